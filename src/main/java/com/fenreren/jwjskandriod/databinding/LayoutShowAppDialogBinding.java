/*
 * Binds the layout_show_app_dialog layout: a FrameLayout root, exposed again as animBackView, plus
 * two AppCompat image views and an AppCompat text view. Both inflate methods end in bind, which
 * reads the root by cast and the three children by id. bind either returns the binding or throws
 * an exception naming the first id not found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class LayoutShowAppDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so changes made through animBackView affect the view returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout animBackView;

  @NonNull
  public final AppCompatImageView ivAdvertise;

  @NonNull
  public final AppCompatImageView ivClosedPic;

  @NonNull
  public final AppCompatTextView tvPicDesc;

  private LayoutShowAppDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animBackView, @NonNull AppCompatImageView ivAdvertise,
      @NonNull AppCompatImageView ivClosedPic, @NonNull AppCompatTextView tvPicDesc) {
    this.rootView = rootView;
    this.animBackView = animBackView;
    this.ivAdvertise = ivAdvertise;
    this.ivClosedPic = ivClosedPic;
    this.tvPicDesc = tvPicDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater, so the result is
    // the dialog root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_show_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowAppDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only
      // descendants; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout animBackView = (FrameLayout) rootView;

      id = R.id.ivAdvertise;
      AppCompatImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.ivClosedPic;
      AppCompatImageView ivClosedPic = ViewBindings.findChildViewById(rootView, id);
      if (ivClosedPic == null) {
        break missingId;
      }

      id = R.id.tvPicDesc;
      AppCompatTextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      return new LayoutShowAppDialogBinding((FrameLayout) rootView, animBackView, ivAdvertise,
          ivClosedPic, tvPicDesc);
    }
    // With ivAdvertise present but ivClosedPic absent, the message ends in id/ivClosedPic and
    // tvPicDesc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
