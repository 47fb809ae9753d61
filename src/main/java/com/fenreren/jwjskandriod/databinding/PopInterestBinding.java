/*
 * Binds the views of the R.layout.pop_interest layout to typed final fields: two LinearLayouts,
 * six TagGroupViews and eight TextViews, with a ConstraintLayout as the root. Either inflate
 * overload builds the view tree and passes it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up every required child by id and builds the binding only when all
 * of them are found. Once built, the binding holds only final references, so callers read the
 * public fields and getRoot without any further lookups.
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

public final class PopInterestBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references in the order bind passes them.
   */
  private PopInterestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llQuxiao,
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

  /**
   * Returns the same root view that was handed to bind, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PopInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Given a parent, the inflater can derive layout params for the root even though attaching is
   * done separately; when attachToParent is true, parent must be non-null because addView is then
   * called on it.
   */
  @NonNull
  public static PopInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.pop_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInterestBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below; the checks run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.ll_quxiao;
      // Looks among the views below rootView; a null result means this id is absent from the
      // inflated tree.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed a view from another layout.
      return new PopInterestBinding((ConstraintLayout) rootView, llQuxiao, llTime, tgvFive,
          tgvFour, tgvOne, tgvSix, tgvThree, tgvTwo, tvFour, tvOk, tvQuxiao, tvTabOne, tvTabTwo,
          tvThree, tvTime, tvTwo);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException whose message carries that id's
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
