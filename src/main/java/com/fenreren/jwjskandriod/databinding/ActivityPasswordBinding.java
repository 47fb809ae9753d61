/*
 * Collects the nine child views of the LinearLayout inflated from R.layout.activity_password,
 * among them the three actionBar views, two EditTexts, imgShowOne, imgShowTwo, llFanhui and tvOk,
 * into final fields beside the root. Instances come only from bind, reached directly or via
 * inflate, which inflates without attaching, adds the root to the parent when asked, and then
 * binds. bind looks up each id in declaration order and throws a NullPointerException naming the
 * first missing one, so a returned binding always has all nine views.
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

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * edPasswordOne and edPasswordTwo, like imgShowOne and imgShowTwo, are separate views found by
   * separate ids; nothing here links them to each other.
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

  /**
   * Private and free of checks; bind is its only caller and has already rejected every null.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; false keeps the inflater from attaching so the
    // attach decision below is the single one.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Example: if ed_password_one is missing, the three actionBar lookups succeed, id becomes
      // R.id.ed_password_one, and the break leaves with that id; ed_password_two is never checked
      // even if it is missing too.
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

      // Only reached once all nine lookups returned non-null; the root cast throws
      // ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityPasswordBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarLl, actionBarTitle, edPasswordOne, edPasswordTwo, imgShowOne, imgShowTwo,
          llFanhui, tvOk);
    }
    // getResourceName converts the saved int id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
