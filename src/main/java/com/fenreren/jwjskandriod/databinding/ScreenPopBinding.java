/*
 * Gives typed access to the screen_pop layout: a ConstraintLayout root with one LinearLayout and
 * four TagGroupView children. Both inflate overloads build the tree and call bind. bind looks up
 * the five children by id in a fixed order, then either constructs the binding or throws with the
 * name of the first id not found.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

public final class ScreenPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQuxiao;

  @NonNull
  public final TagGroupView tgvFour;

  @NonNull
  public final TagGroupView tgvOne;

  @NonNull
  public final TagGroupView tgvThree;

  @NonNull
  public final TagGroupView tgvTwo;

  private ScreenPopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llQuxiao,
      @NonNull TagGroupView tgvFour, @NonNull TagGroupView tgvOne, @NonNull TagGroupView tgvThree,
      @NonNull TagGroupView tgvTwo) {
    this.rootView = rootView;
    this.llQuxiao = llQuxiao;
    this.tgvFour = tgvFour;
    this.tgvOne = tgvOne;
    this.tgvThree = tgvThree;
    this.tgvTwo = tgvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here only on request, so parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.screen_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves the failed id behind. With
    // ll_quxiao and tgv_four present but tgv_one absent, the message names tgv_one, and tgv_three
    // and tgv_two go unchecked.
    missingId: {
      id = R.id.ll_quxiao;
      LinearLayout llQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llQuxiao == null) {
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

      return new ScreenPopBinding((ConstraintLayout) rootView, llQuxiao, tgvFour, tgvOne, tgvThree,
          tgvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
