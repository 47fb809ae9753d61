/*
 * Wraps an inflated activity_read layout, exposing its RelativeLayout root and 28 child views as
 * typed final fields. Among them are a PageView, a SeekBar, a CheckBox and a mix of image, text
 * and layout views. The inflate methods inflate the layout and pass the result to bind, which can
 * also take a root inflated elsewhere. bind looks the 28 IDs up one after another, in the order
 * the fields are declared. It breaks out at the first one not found and throws a
 * NullPointerException carrying that ID's resource name, so a constructed binding never holds a
 * null view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.readActivity.view.PageView;

public final class ActivityReadBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers can use RelativeLayout methods on it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final CheckBox cbAuth;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView imgMore;

  /**
   * Typed as LinearLayout despite its name, so the view at iv_back must be a LinearLayout.
   * readTvCategory, readTvNightMode and readTvSetting below are LinearLayouts too, so TextView
   * methods are not available on them.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llGmxy;

  @NonNull
  public final LinearLayout llLiwu;

  @NonNull
  public final LinearLayout llReadVip;

  @NonNull
  public final LinearLayout llShuqian;

  @NonNull
  public final LinearLayout llXuzhi;

  /**
   * readAblTopMenu is a ConstraintLayout and readLlBottomMenu is a LinearLayout. bind checks each
   * against its own type, so moving either to another container class means changing its field,
   * constructor parameter and lookup together.
   */
  @NonNull
  public final ConstraintLayout readAblTopMenu;

  @NonNull
  public final LinearLayout readLlBottomMenu;

  @NonNull
  public final LinearLayout readLlPageTip;

  @NonNull
  public final PageView readPvPage;

  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final LinearLayout readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final LinearLayout readTvNightMode;

  @NonNull
  public final TextView readTvPageTip;

  /**
   * Backed by the ID read_tv_page_tip_2; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView readTvPageTip2;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final LinearLayout readTvSetting;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMark;

  /**
   * Private, so instances come only from bind after all 28 lookups have succeeded. The argument
   * order here must match the call at the end of bind.
   */
  private ActivityReadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull CheckBox cbAuth, @NonNull ImageView imgMark,
      @NonNull ImageView imgMore, @NonNull LinearLayout ivBack, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llFenxiang, @NonNull LinearLayout llGmxy, @NonNull LinearLayout llLiwu,
      @NonNull LinearLayout llReadVip, @NonNull LinearLayout llShuqian, @NonNull LinearLayout llXuzhi,
      @NonNull ConstraintLayout readAblTopMenu, @NonNull LinearLayout readLlBottomMenu,
      @NonNull LinearLayout readLlPageTip, @NonNull PageView readPvPage,
      @NonNull SeekBar readSbChapterProgress, @NonNull LinearLayout readTvCategory,
      @NonNull TextView readTvNextChapter, @NonNull LinearLayout readTvNightMode,
      @NonNull TextView readTvPageTip, @NonNull TextView readTvPageTip2,
      @NonNull TextView readTvPreChapter, @NonNull LinearLayout readTvSetting,
      @NonNull TextView tvBalance, @NonNull TextView tvBatch, @NonNull TextView tvBuy,
      @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.cbAuth = cbAuth;
    this.imgMark = imgMark;
    this.imgMore = imgMore;
    this.ivBack = ivBack;
    this.llAuth = llAuth;
    this.llFenxiang = llFenxiang;
    this.llGmxy = llGmxy;
    this.llLiwu = llLiwu;
    this.llReadVip = llReadVip;
    this.llShuqian = llShuqian;
    this.llXuzhi = llXuzhi;
    this.readAblTopMenu = readAblTopMenu;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readLlPageTip = readLlPageTip;
    this.readPvPage = readPvPage;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNightMode = readTvNightMode;
    this.readTvPageTip = readTvPageTip;
    this.readTvPageTip2 = readTvPageTip2;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
    this.tvBalance = tvBalance;
    this.tvBatch = tvBatch;
    this.tvBuy = tvBuy;
    this.tvMark = tvMark;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type: the same RelativeLayout that bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make LayoutInflater return the
    // parent instead of the RelativeLayout root that bind expects. The parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first,
      // starting here, is reported. Later ones surface one at a time as each is fixed.
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.cb_auth;
      CheckBox cbAuth = ViewBindings.findChildViewById(rootView, id);
      if (cbAuth == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findChildViewById returns its result as the type of the variable it is assigned to. A view
      // of another class at iv_back therefore throws ClassCastException here rather than returning
      // null.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_gmxy;
      LinearLayout llGmxy = ViewBindings.findChildViewById(rootView, id);
      if (llGmxy == null) {
        break missingId;
      }

      id = R.id.ll_liwu;
      LinearLayout llLiwu = ViewBindings.findChildViewById(rootView, id);
      if (llLiwu == null) {
        break missingId;
      }

      id = R.id.ll_read_vip;
      LinearLayout llReadVip = ViewBindings.findChildViewById(rootView, id);
      if (llReadVip == null) {
        break missingId;
      }

      id = R.id.ll_shuqian;
      LinearLayout llShuqian = ViewBindings.findChildViewById(rootView, id);
      if (llShuqian == null) {
        break missingId;
      }

      id = R.id.ll_xuzhi;
      LinearLayout llXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llXuzhi == null) {
        break missingId;
      }

      id = R.id.read_abl_top_menu;
      ConstraintLayout readAblTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      LinearLayout readLlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.read_ll_page_tip;
      LinearLayout readLlPageTip = ViewBindings.findChildViewById(rootView, id);
      if (readLlPageTip == null) {
        break missingId;
      }

      id = R.id.read_pv_page;
      // PageView comes from the app's readActivity.view package. The view at read_pv_page must be
      // that class or a subclass, or this assignment throws ClassCastException.
      PageView readPvPage = ViewBindings.findChildViewById(rootView, id);
      if (readPvPage == null) {
        break missingId;
      }

      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      LinearLayout readTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_night_mode;
      LinearLayout readTvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (readTvNightMode == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = ViewBindings.findChildViewById(rootView, id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip_2;
      TextView readTvPageTip2 = ViewBindings.findChildViewById(rootView, id);
      if (readTvPageTip2 == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      LinearLayout readTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvSetting == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. Many share a type, such as the
      // LinearLayouts, so swapping two would still compile and silently bind the wrong views.
      return new ActivityReadBinding((RelativeLayout) rootView, actionBarBackBackIcon, cbAuth,
          imgMark, imgMore, ivBack, llAuth, llFenxiang, llGmxy, llLiwu, llReadVip, llShuqian,
          llXuzhi, readAblTopMenu, readLlBottomMenu, readLlPageTip, readPvPage, readSbChapterProgress,
          readTvCategory, readTvNextChapter, readTvNightMode, readTvPageTip, readTvPageTip2,
          readTvPreChapter, readTvSetting, tvBalance, tvBatch, tvBuy, tvMark);
    }
    // For example, if every lookup through tv_buy succeeds and tv_mark is absent, id still equals
    // R.id.tv_mark. The message then ends with the full name of tv_mark, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
