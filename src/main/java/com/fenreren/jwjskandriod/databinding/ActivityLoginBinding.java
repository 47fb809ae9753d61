/*
 * Wraps the view tree inflated from R.layout.activity_login in an object whose final fields hold
 * each of its sixteen looked-up child views plus the LinearLayout root. Both inflate overloads end
 * in bind, which looks up every id in a fixed order and only then calls the private constructor,
 * so an instance exists only when all views were found. A missing view instead aborts bind with a
 * NullPointerException that names the resource id, so callers never see a partly filled binding.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that narrower type than ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final TextView tvGopassword;

  @NonNull
  public final TextView tvGophone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneMsg;

  @NonNull
  public final TextView tvRegOne;

  @NonNull
  public final TextView tvRegTwo;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvS86;

  /**
   * Only bind calls this, after checking each view for null, so the constructor stores them
   * without checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull RelativeLayout actionBarLl,
      @NonNull TextView actionBarTitle, @NonNull CheckBox checkbox, @NonNull EditText edPassword,
      @NonNull EditText edPhone, @NonNull ImageView imgShow, @NonNull LinearLayout llFanhui,
      @NonNull TextView tvGopassword, @NonNull TextView tvGophone, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneMsg, @NonNull TextView tvRegOne, @NonNull TextView tvRegTwo,
      @NonNull TextView tvRegister, @NonNull TextView tvS86) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.checkbox = checkbox;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.imgShow = imgShow;
    this.llFanhui = llFanhui;
    this.tvGopassword = tvGopassword;
    this.tvGophone = tvGophone;
    this.tvLogin = tvLogin;
    this.tvPhoneMsg = tvPhoneMsg;
    this.tvRegOne = tvRegOne;
    this.tvRegTwo = tvRegTwo;
    this.tvRegister = tvRegister;
    this.tvS86 = tvS86;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; whether the root is attached is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label gives all sixteen null checks one exit; id is declared outside the block so it
    // still holds the failing resource id after the break.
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

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      // Example: if ed_phone is absent, the five lookups above succeed, id is set to
      // R.id.ed_phone, this check breaks, and the exception names ed_phone without any later id
      // being tried.
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.tv_gopassword;
      TextView tvGopassword = ViewBindings.findChildViewById(rootView, id);
      if (tvGopassword == null) {
        break missingId;
      }

      id = R.id.tv_gophone;
      TextView tvGophone = ViewBindings.findChildViewById(rootView, id);
      if (tvGophone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_msg;
      TextView tvPhoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMsg == null) {
        break missingId;
      }

      id = R.id.tv_reg_one;
      TextView tvRegOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRegOne == null) {
        break missingId;
      }

      id = R.id.tv_reg_two;
      TextView tvRegTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegTwo == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_s86;
      TextView tvS86 = ViewBindings.findChildViewById(rootView, id);
      if (tvS86 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the view given to bind
      // to be a LinearLayout, otherwise a ClassCastException is thrown instead.
      return new ActivityLoginBinding((LinearLayout) rootView, actionBarBackBackIcon, actionBarLl,
          actionBarTitle, checkbox, edPassword, edPhone, imgShow, llFanhui, tvGopassword, tvGophone,
          tvLogin, tvPhoneMsg, tvRegOne, tvRegTwo, tvRegister, tvS86);
    }
    // Runs only after a break; getResourceName turns the int id into its full name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, never as a null field, so code catching
    // the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
