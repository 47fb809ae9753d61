/*
 * Binds the activity_server_config layout to typed fields for its edit fields, spinners, check
 * box, button, image and title text, under a LinearLayout root. The inflate overloads produce the
 * view tree and delegate to bind. bind checks each required view in a fixed order and either
 * builds the instance or throws, naming the first missing ID. The fields are final and set once in
 * the private constructor, so callers can read them for the binding's lifetime without null
 * checks.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityServerConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final EditText etTimeOut;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout nested inside the layout, separate from the root held in rootView.
   */
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView tvTitle;

  private ActivityServerConfigBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CheckBox checkbox, @NonNull EditText etH5, @NonNull EditText etTimeOut,
      @NonNull ImageView ivBack, @NonNull LinearLayout llLanguage, @NonNull Spinner spinner,
      @NonNull Spinner spinnerLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.checkbox = checkbox;
    this.etH5 = etH5;
    this.etTimeOut = etTimeOut;
    this.ivBack = ivBack;
    this.llLanguage = llLanguage;
    this.spinner = spinner;
    this.spinnerLanguage = spinnerLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root receives no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static ActivityServerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to supply layout params. Attaching is done by addView
   * afterwards, so the returned root is the layout's own and not the parent. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ActivityServerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Order matters for the message: if both et_h5 and spinner were absent, et_h5 is checked first
    // and is the only one reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      id = R.id.et_time_out;
      EditText etTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (etTimeOut == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityServerConfigBinding((LinearLayout) rootView, button, checkbox, etH5,
          etTimeOut, ivBack, llLanguage, spinner, spinnerLanguage, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
