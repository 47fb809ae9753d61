/*
 * Gives typed access to the fragment_new_suggest_main layout, rooted at a RelativeLayout, through
 * five fields: two ImageViews, a ConstraintLayout, a Material TabLayout and an AndroidX ViewPager.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves each id in
 * turn and either builds the instance or throws naming the first missing id. This class only holds
 * the TabLayout and ViewPager and does not connect them to each other.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentNewSuggestMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFind;

  /**
   * Typed as ConstraintLayout here, while the FragmentMyBinding field of the same name is a
   * LinearLayout. Each binding follows its own layout's view for ll_bg_vip, so a shared id does
   * not imply a shared type.
   */
  @NonNull
  public final ConstraintLayout llBgVip;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final TabLayout tabSuggestLayout;

  @NonNull
  public final ViewPager viewSuggestPager;

  private FragmentNewSuggestMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFind, @NonNull ConstraintLayout llBgVip, @NonNull ImageView llBgVipIm,
      @NonNull TabLayout tabSuggestLayout, @NonNull ViewPager viewSuggestPager) {
    this.rootView = rootView;
    this.imgFind = imgFind;
    this.llBgVip = llBgVip;
    this.llBgVipIm = llBgVipIm;
    this.tabSuggestLayout = tabSuggestLayout;
    this.viewSuggestPager = viewSuggestPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSuggestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSuggestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching happens only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_suggest_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSuggestMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      ConstraintLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.tab_suggest_layout;
      TabLayout tabSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSuggestLayout == null) {
        break missingId;
      }

      id = R.id.view_suggest_pager;
      ViewPager viewSuggestPager = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires rootView to be this layout's root. The five child views
      // are passed in constructor parameter order, which must stay in step with the constructor's
      // parameter list.
      return new FragmentNewSuggestMainBinding((RelativeLayout) rootView, imgFind, llBgVip,
          llBgVipIm, tabSuggestLayout, viewSuggestPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
