/*
 * Wraps an inflated activity_purchase layout, exposing its LinearLayout root, a TabLayout and a
 * ViewPager. The one-argument inflate delegates with no parent. The three-argument form inflates,
 * optionally attaches and hands the root to bind. bind throws a NullPointerException naming the
 * first of the two IDs it cannot find.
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

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPurchaseLayout;

  @NonNull
  public final ViewPager viewPurchasePager;

  private ActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabPurchaseLayout, @NonNull ViewPager viewPurchasePager) {
    this.rootView = rootView;
    this.tabPurchaseLayout = tabPurchaseLayout;
    this.viewPurchasePager = viewPurchasePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, not the parent that
    // LayoutInflater would return when attaching. Parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the message names tab_purchase_layout and
      // the pager is never searched.
      id = R.id.tab_purchase_layout;
      TabLayout tabPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.view_purchase_pager;
      ViewPager viewPurchasePager = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchasePager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPurchaseBinding((LinearLayout) rootView, tabPurchaseLayout,
          viewPurchasePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
