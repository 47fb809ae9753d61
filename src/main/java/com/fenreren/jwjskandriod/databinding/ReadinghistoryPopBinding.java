/*
 * Gives typed access to the views of the readinghistory_pop layout: a ConstraintLayout root
 * holding one LinearLayout and five TagGroupView children. Both inflate overloads build the view
 * tree from that layout and hand it to bind. bind looks up each required child by id and returns a
 * binding holding all of them, or throws naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding always refers to the one tree it was
 * made from.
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

public final class ReadinghistoryPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQuxiao;

  @NonNull
  public final TagGroupView tgvFive;

  @NonNull
  public final TagGroupView tgvFour;

  @NonNull
  public final TagGroupView tgvOne;

  @NonNull
  public final TagGroupView tgvThree;

  @NonNull
  public final TagGroupView tgvTwo;

  private ReadinghistoryPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQuxiao, @NonNull TagGroupView tgvFive, @NonNull TagGroupView tgvFour,
      @NonNull TagGroupView tgvOne, @NonNull TagGroupView tgvThree, @NonNull TagGroupView tgvTwo) {
    this.rootView = rootView;
    this.llQuxiao = llQuxiao;
    this.tgvFive = tgvFive;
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
  public static ReadinghistoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadinghistoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be made for it, and
    // attaching is left to addView below. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.readinghistory_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadinghistoryPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that failed.
    // Lookups run in a fixed order and stop at the first miss: if tgv_four is absent, id holds
    // R.id.tgv_four and tgv_one, tgv_three and tgv_two are never searched.
    missingId: {
      id = R.id.ll_quxiao;
      LinearLayout llQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llQuxiao == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ReadinghistoryPopBinding((ConstraintLayout) rootView, llQuxiao, tgvFive, tgvFour,
          tgvOne, tgvThree, tgvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
