/*
 * Wraps the fragment_my layout, whose root is a ScrollView, in one object whose public final
 * fields give typed access to 22 child views. A caller either uses inflate, which builds the view
 * tree from R.layout.fragment_my and passes it to bind, or calls bind directly on a tree it
 * already holds. bind looks up every child once, in a fixed order. It then either returns an
 * instance with all fields set or throws naming the first id it could not find, so no field of a
 * constructed instance is null.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is typed as ScrollView because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSettingBg;

  @NonNull
  public final ImageView imgVipicon;

  @NonNull
  public final ImageView imgViptrue;

  /**
   * Typed as ImageView, unlike the LinearLayout fields that share the ll prefix. bind assigns the
   * ll_bg_heads lookup to an ImageView, so the layout must put that id on an ImageView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView llBgHeads;

  @NonNull
  public final LinearLayout llBgTopOne;

  @NonNull
  public final LinearLayout llBgTopTwo;

  @NonNull
  public final LinearLayout llBgVip;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView rvMyMenuList;

  @NonNull
  public final TabLayout tabMyLayout;

  @NonNull
  public final TextView tvCustomerno;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvYouxiaoqi;

  /**
   * Uses the project's AutoHeightViewPager type, so view_my_pager must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AutoHeightViewPager viewMyPager;

  @NonNull
  public final TextView vipBtnZhuan;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   * The argument order must match the call in bind exactly: many parameters share a type, so a
   * swapped pair would still compile but bind the wrong views.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clHead,
      @NonNull ImageView imgHead, @NonNull ImageView imgHeadBg, @NonNull ImageView imgNight,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSettingBg,
      @NonNull ImageView imgVipicon, @NonNull ImageView imgViptrue, @NonNull ImageView llBgHeads,
      @NonNull LinearLayout llBgTopOne, @NonNull LinearLayout llBgTopTwo,
      @NonNull LinearLayout llBgVip, @NonNull LinearLayout llBuy,
      @NonNull RecyclerView rvMyMenuList, @NonNull TabLayout tabMyLayout,
      @NonNull TextView tvCustomerno, @NonNull TextView tvName, @NonNull TextView tvShengyu,
      @NonNull TextView tvVipName, @NonNull TextView tvYouxiaoqi,
      @NonNull AutoHeightViewPager viewMyPager, @NonNull TextView vipBtnZhuan) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgNight = imgNight;
    this.imgSetting = imgSetting;
    this.imgSettingBg = imgSettingBg;
    this.imgVipicon = imgVipicon;
    this.imgViptrue = imgViptrue;
    this.llBgHeads = llBgHeads;
    this.llBgTopOne = llBgTopOne;
    this.llBgTopTwo = llBgTopTwo;
    this.llBgVip = llBgVip;
    this.llBuy = llBuy;
    this.rvMyMenuList = rvMyMenuList;
    this.tabMyLayout = tabMyLayout;
    this.tvCustomerno = tvCustomerno;
    this.tvName = tvName;
    this.tvShengyu = tvShengyu;
    this.tvVipName = tvVipName;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.viewMyPager = viewMyPager;
    this.vipBtnZhuan = vipBtnZhuan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only to build matching layout params, and attaches
    // separately below. With attachToRoot true, inflate would return the parent rather than the
    // layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the failing resource,
    // which skips the return. Reaching the end of the block means all 22 views were found. Lookups
    // run in the order written, so when both clHead and tv_name are absent, only clHead is
    // reported.
    missingId: {
      id = R.id.clHead;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared local type. A view of the wrong class under this id therefore throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_night;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_setting_bg;
      ImageView imgSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBg == null) {
        break missingId;
      }

      id = R.id.img_vipicon;
      ImageView imgVipicon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipicon == null) {
        break missingId;
      }

      id = R.id.img_viptrue;
      ImageView imgViptrue = ViewBindings.findChildViewById(rootView, id);
      if (imgViptrue == null) {
        break missingId;
      }

      id = R.id.ll_bg_heads;
      ImageView llBgHeads = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeads == null) {
        break missingId;
      }

      id = R.id.ll_bg_top_one;
      LinearLayout llBgTopOne = ViewBindings.findChildViewById(rootView, id);
      if (llBgTopOne == null) {
        break missingId;
      }

      id = R.id.ll_bg_top_two;
      LinearLayout llBgTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBgTopTwo == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      LinearLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rvMyMenuList;
      RecyclerView rvMyMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMenuList == null) {
        break missingId;
      }

      id = R.id.tab_my_layout;
      TabLayout tabMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMyLayout == null) {
        break missingId;
      }

      id = R.id.tv_customerno;
      TextView tvCustomerno = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerno == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_vipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.view_my_pager;
      AutoHeightViewPager viewMyPager = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPager == null) {
        break missingId;
      }

      id = R.id.vip_btn_zhuan;
      TextView vipBtnZhuan = ViewBindings.findChildViewById(rootView, id);
      if (vipBtnZhuan == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; any other root class fails here with
      // ClassCastException even when every id was found.
      return new FragmentMyBinding((ScrollView) rootView, clHead, imgHead, imgHeadBg, imgNight,
          imgSetting, imgSettingBg, imgVipicon, imgViptrue, llBgHeads, llBgTopOne, llBgTopTwo,
          llBgVip, llBuy, rvMyMenuList, tabMyLayout, tvCustomerno, tvName, tvShengyu, tvVipName,
          tvYouxiaoqi, viewMyPager, vipBtnZhuan);
    }
    // The name takes the package:type/entry form, for example "com.fenreren.jwjskandriod:id/clHead".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
