/*
 * Binds the layout_show_safety layout: a FrameLayout root, also exposed as animBackView, with an
 * AppCompat edit text, two AppCompat image views and three text views beneath it. The inflate
 * methods pass the inflated root to bind, which reads the root by cast and the six children by id
 * in a fixed order. bind stops at the first missing id and throws an exception naming it. A
 * binding is built only once every lookup has returned a view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class LayoutShowSafetyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final FrameLayout animBackView;

  @NonNull
  public final AppCompatEditText edSecInput;

  @NonNull
  public final AppCompatImageView ivSafeBg;

  @NonNull
  public final AppCompatImageView ivSafeBgReTry;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvSecQueding;

  @NonNull
  public final TextView tvSecQuxiao;

  private LayoutShowSafetyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animBackView, @NonNull AppCompatEditText edSecInput,
      @NonNull AppCompatImageView ivSafeBg, @NonNull AppCompatImageView ivSafeBgReTry,
      @NonNull TextView tvErrorHint, @NonNull TextView tvSecQueding, @NonNull TextView tvSecQuxiao) {
    this.rootView = rootView;
    this.animBackView = animBackView;
    this.edSecInput = edSecInput;
    this.ivSafeBg = ivSafeBg;
    this.ivSafeBgReTry = ivSafeBgReTry;
    this.tvErrorHint = tvErrorHint;
    this.tvSecQueding = tvSecQueding;
    this.tvSecQuxiao = tvSecQuxiao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while returning the root
    // itself; addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_show_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowSafetyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById skips the root itself, so it is cast here; a root of another type throws
      // ClassCastException before any lookup.
      FrameLayout animBackView = (FrameLayout) rootView;

      id = R.id.edSecInput;
      AppCompatEditText edSecInput = ViewBindings.findChildViewById(rootView, id);
      if (edSecInput == null) {
        break missingId;
      }

      id = R.id.ivSafeBg;
      AppCompatImageView ivSafeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeBg == null) {
        break missingId;
      }

      id = R.id.ivSafeBgReTry;
      AppCompatImageView ivSafeBgReTry = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeBgReTry == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_sec_queding;
      TextView tvSecQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvSecQueding == null) {
        break missingId;
      }

      id = R.id.tv_sec_quxiao;
      TextView tvSecQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvSecQuxiao == null) {
        break missingId;
      }

      return new LayoutShowSafetyBinding((FrameLayout) rootView, animBackView, edSecInput, ivSafeBg,
          ivSafeBgReTry, tvErrorHint, tvSecQueding, tvSecQuxiao);
    }
    // If only tvErrorHint is absent, the three earlier lookups have passed, the two after it are
    // skipped, and the message ends in id/tvErrorHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
