/*
 * Binds the activity_vipinfo layout, a LinearLayout root containing a TabLayout and a ViewPager,
 * to typed fields. Callers either inflate the layout, which then runs bind on its root, or call
 * bind on a tree they already have. bind returns only when both views are found.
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

public final class ActivityVipinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabVipLayout;

  @NonNull
  public final ViewPager viewVipPager;

  /**
   * Reached only from bind; both views are found under the same root passed here.
   */
  private ActivityVipinfoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabVipLayout,
      @NonNull ViewPager viewVipPager) {
    this.rootView = rootView;
    this.tabVipLayout = tabVipLayout;
    this.viewVipPager = viewVipPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_vipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
      // If tab_vip_layout is missing, the break comes before view_vip_pager is looked up, so only
      // the first absent id is named.
      id = R.id.tab_vip_layout;
      TabLayout tabVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabVipLayout == null) {
        break missingId;
      }

      id = R.id.view_vip_pager;
      ViewPager viewVipPager = ViewBindings.findChildViewById(rootView, id);
      if (viewVipPager == null) {
        break missingId;
      }

      return new ActivityVipinfoBinding((LinearLayout) rootView, tabVipLayout, viewVipPager);
    }
    // Runs only after a break, since the labeled block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
