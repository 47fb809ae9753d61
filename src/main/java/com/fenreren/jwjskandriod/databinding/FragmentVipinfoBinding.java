/*
 * Binds the fragment_vipinfo layout, which needs only a TabLayout under a LinearLayout root.
 * Inflation passes the tree to bind, which returns a binding when the TabLayout is found and
 * otherwise throws naming its id.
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

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentVipinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sole required child; a layout without a TabLayout under tab_vipinfo_layout cannot be bound.
   */
  @NonNull
  public final TabLayout tabVipinfoLayout;

  private FragmentVipinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabVipinfoLayout) {
    this.rootView = rootView;
    this.tabVipinfoLayout = tabVipinfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root itself; the parent still
    // supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_vipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_vipinfo_layout;
      // Matches only views beneath the root, and the result is cast to TabLayout on assignment.
      TabLayout tabVipinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabVipinfoLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentVipinfoBinding((LinearLayout) rootView, tabVipinfoLayout);
    }
    // With one lookup, id can only be tab_vipinfo_layout here, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
