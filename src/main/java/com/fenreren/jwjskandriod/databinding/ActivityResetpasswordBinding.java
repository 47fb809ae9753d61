/*
 * Inflates or wraps the reset-password layout and exposes its eleven required child views as final
 * typed fields. These include three EditText fields and three ImageViews with One, Two and Three
 * suffixes, plus the action bar views, llFanhui and tvOk. inflate reads
 * R.layout.activity_resetpassword and hands the tree to bind, which finds every child before
 * calling the private constructor. Any missing child aborts with a NullPointerException naming its
 * id, so no returned binding holds a null field.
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

public final class ActivityResetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final EditText edPasswordOne;

  @NonNull
  public final EditText edPasswordThree;

  @NonNull
  public final EditText edPasswordTwo;

  @NonNull
  public final ImageView imgShowOne;

  @NonNull
  public final ImageView imgShowThree;

  @NonNull
  public final ImageView imgShowTwo;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameter order differs from the numeric One, Two, Three order: the Three fields come before
   * the Two fields, matching the call in bind. Keeping this alignment matters because equal types
   * (three EditText, four ImageView) would let a swap compile.
   */
  private ActivityResetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull RelativeLayout actionBarLl,
      @NonNull TextView actionBarTitle, @NonNull EditText edPasswordOne,
      @NonNull EditText edPasswordThree, @NonNull EditText edPasswordTwo,
      @NonNull ImageView imgShowOne, @NonNull ImageView imgShowThree, @NonNull ImageView imgShowTwo,
      @NonNull LinearLayout llFanhui, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.edPasswordOne = edPasswordOne;
    this.edPasswordThree = edPasswordThree;
    this.edPasswordTwo = edPasswordTwo;
    this.imgShowOne = imgShowOne;
    this.imgShowThree = imgShowThree;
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
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent only shapes layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_resetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout whose root is a LinearLayout; another root type
   * fails at the cast after all lookups.
   */
  @NonNull
  public static ActivityResetpasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Example: if img_show_three is missing, lookups of the action bar views, the three password
    // fields and img_show_one succeed, and id is left as R.id.img_show_three. img_show_two,
    // ll_fanhui and tv_ok are never searched.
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

      id = R.id.ed_password_three;
      EditText edPasswordThree = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordThree == null) {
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

      id = R.id.img_show_three;
      ImageView imgShowThree = ViewBindings.findChildViewById(rootView, id);
      if (imgShowThree == null) {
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

      // Arguments follow the constructor's order, with the Three views ahead of the Two views.
      return new ActivityResetpasswordBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarLl, actionBarTitle, edPasswordOne, edPasswordThree, edPasswordTwo, imgShowOne,
          imgShowThree, imgShowTwo, llFanhui, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
