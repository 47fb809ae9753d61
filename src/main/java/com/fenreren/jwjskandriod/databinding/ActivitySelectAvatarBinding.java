/*
 * Wraps the inflated activity_select_avatar layout and keeps typed references to its TabLayout and
 * ViewPager, so callers avoid repeated ID lookups. Both inflate overloads build the view tree and
 * pass it to bind, which resolves the two child views and constructs the instance. bind can also
 * be used on a root inflated elsewhere. The private constructor is reached only from bind after
 * both lookups succeed, so a returned binding never holds a null view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class ActivitySelectAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHead;

  @NonNull
  public final ViewPager vpHead;

  private ActivitySelectAvatarBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHead,
      @NonNull ViewPager vpHead) {
    this.rootView = rootView;
    this.tabHead = tabHead;
    this.vpHead = vpHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so the call returns the
   * layout's own root instead of the parent. Passing true for attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAvatarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tabHead;
      TabLayout tabHead = ViewBindings.findChildViewById(rootView, id);
      if (tabHead == null) {
        break missingId;
      }

      id = R.id.vpHead;
      ViewPager vpHead = ViewBindings.findChildViewById(rootView, id);
      if (vpHead == null) {
        break missingId;
      }

      return new ActivitySelectAvatarBinding((LinearLayout) rootView, tabHead, vpHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
