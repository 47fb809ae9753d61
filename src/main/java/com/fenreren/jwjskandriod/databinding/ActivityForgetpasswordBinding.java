/*
 * Binds the activity_forgetpassword layout: nine children are located by id under a LinearLayout
 * root and kept as final fields. These are two EditTexts, two ImageViews with matching One and Two
 * suffixes, three views with actionBar ids, a LinearLayout and a TextView. Callers obtain it
 * through inflate, which builds the tree and calls bind, or through bind on an existing tree.
 * Either way, bind throws before construction if any child is missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * edPasswordOne and edPasswordTwo share a type, so only their ids tell them apart; the
   * constructor receives them in that order.
   */
  @NonNull
  public final EditText edPasswordOne;

  @NonNull
  public final EditText edPasswordTwo;

  @NonNull
  public final ImageView imgShowOne;

  @NonNull
  public final ImageView imgShowTwo;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final TextView tvOk;

  private ActivityForgetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull RelativeLayout actionBarLl,
      @NonNull TextView actionBarTitle, @NonNull EditText edPasswordOne,
      @NonNull EditText edPasswordTwo, @NonNull ImageView imgShowOne,
      @NonNull ImageView imgShowTwo, @NonNull LinearLayout llFanhui, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.edPasswordOne = edPasswordOne;
    this.edPasswordTwo = edPasswordTwo;
    this.imgShowOne = imgShowOne;
    this.imgShowTwo = imgShowTwo;
    this.llFanhui = llFanhui;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the resulting root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the LinearLayout root itself, which bind
    // casts; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpasswordBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control leaves it without returning only through a break; id
    // then names the lookup that failed, for example R.id.img_show_one when that is the first
    // absent view.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_ll;
      RelativeLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionBar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.ed_password_one;
      EditText edPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordOne == null) {
        break missingId;
      }

      id = R.id.ed_password_two;
      EditText edPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordTwo == null) {
        break missingId;
      }

      id = R.id.img_show_one;
      ImageView imgShowOne = ViewBindings.findChildViewById(rootView, id);
      if (imgShowOne == null) {
        break missingId;
      }

      id = R.id.img_show_two;
      ImageView imgShowTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgShowTwo == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityForgetpasswordBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarLl, actionBarTitle, edPasswordOne, edPasswordTwo, imgShowOne, imgShowTwo,
          llFanhui, tvOk);
    }
    // Converts the failing id to its resource name so the exception text identifies the view, for
    // example a name ending in id/tv_ok when only tv_ok is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
