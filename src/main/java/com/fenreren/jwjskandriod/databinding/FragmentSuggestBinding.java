/*
 * Binds the fragment_suggest layout, giving typed access to an ImageView, a LinearLayout, a
 * TabLayout and a ViewPager under a RelativeLayout root. Inflation hands the tree to bind, which
 * resolves the four children in order and either returns a complete binding or throws for the
 * first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentSuggestBinding implements ViewBinding {
  /**
   * Returned by getRoot; held as RelativeLayout because bind casts the supplied view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final LinearLayout llBgVip;

  @NonNull
  public final TabLayout tabSuggestLayout;

  @NonNull
  public final ViewPager viewSuggestPager;

  private FragmentSuggestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFind,
      @NonNull LinearLayout llBgVip, @NonNull TabLayout tabSuggestLayout,
      @NonNull ViewPager viewSuggestPager) {
    this.rootView = rootView;
    this.imgFind = imgFind;
    this.llBgVip = llBgVip;
    this.tabSuggestLayout = tabSuggestLayout;
    this.viewSuggestPager = viewSuggestPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout param creation here; the root is attached manually afterwards
    // so the method returns the inflated root, and attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      // In this layout ll_bg_vip is read as a LinearLayout, and the assignment casts it, so a
      // different view class under this id throws ClassCastException.
      LinearLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.tab_suggest_layout;
      TabLayout tabSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSuggestLayout == null) {
        break missingId;
      }

      id = R.id.view_suggest_pager;
      // The ViewPager is checked last; a layout missing both it and the TabLayout reports
      // tab_suggest_layout because that check runs first.
      ViewPager viewSuggestPager = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all four children were
      // found.
      return new FragmentSuggestBinding((RelativeLayout) rootView, imgFind, llBgVip, tabSuggestLayout,
          viewSuggestPager);
    }
    // Builds a package-qualified name from the failed id so the exception identifies the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
