/*
 * Holds typed references to the views of the fragment_bookshelf layout, whose root is a
 * RelativeLayout holding eleven required children. The inflate overloads create the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order and returns a binding
 * only when every lookup succeeds. If any child is absent, bind throws a NullPointerException that
 * names the first absent id. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMainbg;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final ImageView imgGengduo;

  @NonNull
  public final FrameLayout llBgVip;

  @NonNull
  public final ImageView llBgVipIm;

  @NonNull
  public final TabLayout tabBookLayout;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvReadtime;

  @NonNull
  public final TextView tvSaixuan;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewBook;

  /**
   * Only the ViewPager is stored; this binding does not connect it to tabBookLayout.
   */
  @NonNull
  public final ViewPager viewBookPager;

  /**
   * Private, so instances come only from bind, after all eleven children were found non-null.
   */
  private FragmentBookshelfBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMainbg, @NonNull ImageView imgFind, @NonNull ImageView imgGengduo,
      @NonNull FrameLayout llBgVip, @NonNull ImageView llBgVipIm, @NonNull TabLayout tabBookLayout,
      @NonNull TextView tvBianji, @NonNull TextView tvReadtime, @NonNull TextView tvSaixuan,
      @NonNull View viewBook, @NonNull ViewPager viewBookPager) {
    this.rootView = rootView;
    this.clMainbg = clMainbg;
    this.imgFind = imgFind;
    this.imgGengduo = imgGengduo;
    this.llBgVip = llBgVip;
    this.llBgVipIm = llBgVipIm;
    this.tabBookLayout = tabBookLayout;
    this.tvBianji = tvBianji;
    this.tvReadtime = tvReadtime;
    this.tvSaixuan = tvSaixuan;
    this.viewBook = viewBook;
    this.viewBookPager = viewBookPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the view is added later, and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order below, from cl_mainbg to view_book_pager. If both img_find and
    // tv_bianji are missing, only img_find is reported, because the block exits at the first null.
    missingId: {
      id = R.id.cl_mainbg;
      ConstraintLayout clMainbg = ViewBindings.findChildViewById(rootView, id);
      if (clMainbg == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.img_gengduo;
      ImageView imgGengduo = ViewBindings.findChildViewById(rootView, id);
      if (imgGengduo == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      FrameLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip_im;
      ImageView llBgVipIm = ViewBindings.findChildViewById(rootView, id);
      if (llBgVipIm == null) {
        break missingId;
      }

      id = R.id.tab_book_layout;
      TabLayout tabBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBookLayout == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      TextView tvBianji = ViewBindings.findChildViewById(rootView, id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_readtime;
      TextView tvReadtime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadtime == null) {
        break missingId;
      }

      id = R.id.tv_saixuan;
      TextView tvSaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSaixuan == null) {
        break missingId;
      }

      id = R.id.view_book;
      // view_book is fetched as a generic View, so any view type with this id passes the check.
      View viewBook = ViewBindings.findChildViewById(rootView, id);
      if (viewBook == null) {
        break missingId;
      }

      id = R.id.view_book_pager;
      ViewPager viewBookPager = ViewBindings.findChildViewById(rootView, id);
      if (viewBookPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout is only reached after every lookup passes; a different root
      // type throws ClassCastException here, not the missing-view error.
      return new FragmentBookshelfBinding((RelativeLayout) rootView, clMainbg, imgFind, imgGengduo,
          llBgVip, llBgVipIm, tabBookLayout, tvBianji, tvReadtime, tvSaixuan, viewBook,
          viewBookPager);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
