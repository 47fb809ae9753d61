/*
 * Wraps an inflated activity_recharge_new layout, exposing its LinearLayout root, a TabLayout and
 * a ViewPager. Both inflate forms end in bind, which looks up the tab layout and then the pager.
 * It throws a NullPointerException naming the first one missing.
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

public final class ActivityRechargeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPurchaseLayout;

  @NonNull
  public final ViewPager viewPurchasePager;

  private ActivityRechargeNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's own root, not the parent. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same two IDs as ActivityPurchaseBinding, but each bind searches only beneath the
      // root it receives, so which views are found depends only on that root.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException, even when both
      // children are found.
      return new ActivityRechargeNewBinding((LinearLayout) rootView, tabPurchaseLayout,
          viewPurchasePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
