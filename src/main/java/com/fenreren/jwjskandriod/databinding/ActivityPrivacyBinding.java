/*
 * Wraps an inflated activity_privacy layout, exposing its root and nine child views as typed final
 * fields. Both inflate methods end in bind, which can also take a root inflated elsewhere. bind
 * looks the nine IDs up in a fixed order and throws at the first one it cannot find, so an
 * instance never holds a null view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding requires, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaochu;

  @NonNull
  public final ConstraintLayout clTuijian;

  @NonNull
  public final ImageView imgOne5;

  @NonNull
  public final ImageView imgOne6;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne5;

  @NonNull
  public final TextView tvOne6;

  @NonNull
  public final TextView tvOneQuanxian;

  @NonNull
  public final TextView tvTwoQuanxian;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaochu, @NonNull ConstraintLayout clTuijian,
      @NonNull ImageView imgOne5, @NonNull ImageView imgOne6, @NonNull TextView tvOne,
      @NonNull TextView tvOne5, @NonNull TextView tvOne6, @NonNull TextView tvOneQuanxian,
      @NonNull TextView tvTwoQuanxian) {
    this.rootView = rootView;
    this.clDaochu = clDaochu;
    this.clTuijian = clTuijian;
    this.imgOne5 = imgOne5;
    this.imgOne6 = imgOne6;
    this.tvOne = tvOne;
    this.tvOne5 = tvOne5;
    this.tvOne6 = tvOne6;
    this.tvOneQuanxian = tvOneQuanxian;
    this.tvTwoQuanxian = tvTwoQuanxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand. With true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind needs that root. The parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Tracks the latest lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_daochu;
      ConstraintLayout clDaochu = ViewBindings.findChildViewById(rootView, id);
      if (clDaochu == null) {
        break missingId;
      }

      id = R.id.cl_tuijian;
      ConstraintLayout clTuijian = ViewBindings.findChildViewById(rootView, id);
      if (clTuijian == null) {
        break missingId;
      }

      id = R.id.img_one5;
      ImageView imgOne5 = ViewBindings.findChildViewById(rootView, id);
      if (imgOne5 == null) {
        break missingId;
      }

      id = R.id.img_one6;
      ImageView imgOne6 = ViewBindings.findChildViewById(rootView, id);
      if (imgOne6 == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one5;
      TextView tvOne5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne5 == null) {
        break missingId;
      }

      id = R.id.tv_one6;
      TextView tvOne6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne6 == null) {
        break missingId;
      }

      id = R.id.tv_one_quanxian;
      TextView tvOneQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvOneQuanxian == null) {
        break missingId;
      }

      id = R.id.tv_two_quanxian;
      TextView tvTwoQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoQuanxian == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all nine children exist.
      return new ActivityPrivacyBinding((LinearLayout) rootView, clDaochu, clTuijian, imgOne5, imgOne6, tvOne, tvOne5, tvOne6, tvOneQuanxian, tvTwoQuanxian);
    }
    // For example, if the first six lookups succeed and tv_one6 is absent, id still equals
    // R.id.tv_one6. The message then ends with that entry's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
