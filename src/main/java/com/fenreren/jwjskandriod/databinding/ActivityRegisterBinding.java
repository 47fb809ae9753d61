/*
 * Inflates or wraps the registration layout and exposes its thirteen required child views as final
 * typed fields, including two EditText inputs and a CheckBox. inflate parses
 * R.layout.activity_register and delegates to bind. bind is the only path to the private
 * constructor and refuses to build an instance unless every view is found. A missing view ends
 * binding with a NullPointerException that names its id, so code using the fields never has to
 * null-check them.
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

public final class ActivityRegisterBinding implements ViewBinding {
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
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegOne;

  @NonNull
  public final TextView tvRegTwo;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvS86;

  /**
   * Parameter order must match the constructor call in bind exactly. The seven TextView parameters
   * share a type, so a swap among them would not be caught by the compiler.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull RelativeLayout actionBarLl,
      @NonNull TextView actionBarTitle, @NonNull CheckBox checkbox, @NonNull EditText edCode,
      @NonNull EditText edPhone, @NonNull LinearLayout llFanhui, @NonNull TextView tvCode,
      @NonNull TextView tvNext, @NonNull TextView tvRegOne, @NonNull TextView tvRegTwo,
      @NonNull TextView tvRegister, @NonNull TextView tvS86) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.checkbox = checkbox;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.llFanhui = llFanhui;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. The parent
    // only supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout. Views are searched beneath it,
   * and the final cast fails for any other root type.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Example: if ed_code is absent, the first four lookups succeed and id is left as
    // R.id.ed_code. The later views are never searched, so ed_phone is not reported even if it is
    // also missing.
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

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // Reached only once all thirteen lookups have returned non-null views.
      return new ActivityRegisterBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarLl, actionBarTitle, checkbox, edCode, edPhone, llFanhui, tvCode, tvNext,
          tvRegOne, tvRegTwo, tvRegister, tvS86);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either hand back a complete
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
