/*
 * Holds typed references to the root and sixteen child views of the optional_pop layout: two
 * LinearLayouts, six TagGroupViews and eight TextViews under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind is the only caller of the
 * private constructor. Bind finds every view by id first and builds an instance only when all
 * sixteen are present. Otherwise it throws, naming the first id it could not find. All fields are
 * final, so an instance keeps the same views for its whole life.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class OptionalPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQuxiao;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TagGroupView tgvFive;

  @NonNull
  public final TagGroupView tgvFour;

  @NonNull
  public final TagGroupView tgvOne;

  @NonNull
  public final TagGroupView tgvSix;

  @NonNull
  public final TagGroupView tgvThree;

  @NonNull
  public final TagGroupView tgvTwo;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only source of instances; it passes views already checked non-null, in
   * the same order as the parameters, and nothing is checked again here.
   */
  private OptionalPopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llQuxiao,
      @NonNull LinearLayout llTime, @NonNull TagGroupView tgvFive, @NonNull TagGroupView tgvFour,
      @NonNull TagGroupView tgvOne, @NonNull TagGroupView tgvSix, @NonNull TagGroupView tgvThree,
      @NonNull TagGroupView tgvTwo, @NonNull TextView tvFour, @NonNull TextView tvOk,
      @NonNull TextView tvQuxiao, @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo,
      @NonNull TextView tvThree, @NonNull TextView tvTime, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llQuxiao = llQuxiao;
    this.llTime = llTime;
    this.tgvFive = tgvFive;
    this.tgvFour = tgvFour;
    this.tgvOne = tgvOne;
    this.tgvSix = tgvSix;
    this.tgvThree = tgvThree;
    this.tgvTwo = tgvTwo;
    this.tvFour = tvFour;
    this.tvOk = tvOk;
    this.tvQuxiao = tvQuxiao;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View returned by ViewBinding.getRoot to ConstraintLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static OptionalPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so LayoutInflater returns the layout root rather than the
    // parent; parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.optional_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OptionalPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view in
    // alphabetical id order; if both tv_ok and tv_two are missing, tv_ok is the one reported.
    missingId: {
      id = R.id.ll_quxiao;
      LinearLayout llQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llQuxiao == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tgv_five;
      TagGroupView tgvFive = ViewBindings.findChildViewById(rootView, id);
      if (tgvFive == null) {
        break missingId;
      }

      id = R.id.tgv_four;
      TagGroupView tgvFour = ViewBindings.findChildViewById(rootView, id);
      if (tgvFour == null) {
        break missingId;
      }

      id = R.id.tgv_one;
      TagGroupView tgvOne = ViewBindings.findChildViewById(rootView, id);
      if (tgvOne == null) {
        break missingId;
      }

      id = R.id.tgv_six;
      TagGroupView tgvSix = ViewBindings.findChildViewById(rootView, id);
      if (tgvSix == null) {
        break missingId;
      }

      id = R.id.tgv_three;
      TagGroupView tgvThree = ViewBindings.findChildViewById(rootView, id);
      if (tgvThree == null) {
        break missingId;
      }

      id = R.id.tgv_two;
      TagGroupView tgvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tgvTwo == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // view handed to bind is not a ConstraintLayout.
      return new OptionalPopBinding((ConstraintLayout) rootView, llQuxiao, llTime, tgvFive,
          tgvFour, tgvOne, tgvSix, tgvThree, tgvTwo, tvFour, tvOk, tvQuxiao, tvTabOne, tvTabTwo,
          tvThree, tvTime, tvTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
