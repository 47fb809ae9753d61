/*
 * Binds the activity_ballot layout to typed references for nineteen of its child views. Both
 * inflate overloads build the view tree from the layout and pass its root to bind. bind looks up
 * each required id in a fixed order, then either hands all the found views to the private
 * constructor or throws, naming the first id that was not found. The resulting object keeps the
 * LinearLayout root and every child as final fields, so callers reach views through fields instead
 * of repeated lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * Instances never change after creation: every field is final and assigned once in the
 * constructor, so the references stay tied to the tree that was bound.
 */
public final class ActivityBallotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView edComment;

  @NonNull
  public final ImageView imgHeadOne;

  @NonNull
  public final ImageView imgHeadThree;

  @NonNull
  public final ImageView imgHeadTwo;

  @NonNull
  public final LinearLayout llHeadOne;

  @NonNull
  public final LinearLayout llHeadThree;

  @NonNull
  public final LinearLayout llHeadTwo;

  @NonNull
  public final RecyclerView rvBallot;

  @NonNull
  public final TextView tvBallOne;

  @NonNull
  public final TextView tvBallThree;

  @NonNull
  public final TextView tvBallTwo;

  @NonNull
  public final TextView tvBallot;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvNo;

  /**
   * Private, so bind is the only way to create a binding, and every instance holds views that were
   * all found and non-null at bind time.
   */
  private ActivityBallotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull TextView edComment, @NonNull ImageView imgHeadOne, @NonNull ImageView imgHeadThree,
      @NonNull ImageView imgHeadTwo, @NonNull LinearLayout llHeadOne,
      @NonNull LinearLayout llHeadThree, @NonNull LinearLayout llHeadTwo,
      @NonNull RecyclerView rvBallot, @NonNull TextView tvBallOne, @NonNull TextView tvBallThree,
      @NonNull TextView tvBallTwo, @NonNull TextView tvBallot, @NonNull TextView tvCompetition,
      @NonNull TextView tvNameOne, @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.edComment = edComment;
    this.imgHeadOne = imgHeadOne;
    this.imgHeadThree = imgHeadThree;
    this.imgHeadTwo = imgHeadTwo;
    this.llHeadOne = llHeadOne;
    this.llHeadThree = llHeadThree;
    this.llHeadTwo = llHeadTwo;
    this.rvBallot = rvBallot;
    this.tvBallOne = tvBallOne;
    this.tvBallThree = tvBallThree;
    this.tvBallTwo = tvBallTwo;
    this.tvBallot = tvBallot;
    this.tvCompetition = tvCompetition;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvNo = tvNo;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root has no container to build LayoutParams from and is left
   * detached; use the three-argument overload to inflate against a container.
   */
  @NonNull
  public static ActivityBallotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return parent instead of the layout root that bind needs; parent is still passed so the root
    // gets LayoutParams that match that container.
    View root = inflater.inflate(R.layout.activity_ballot, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything itself; it only reads views beneath rootView, so it also works on a
   * tree inflated elsewhere from activity_ballot.
   */
  @NonNull
  public static ActivityBallotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one, and the block ends in a return, so the
    // code after it runs only when a lookup broke out, with id still set to the view that failed.
    missingId: {
      // Lookups run in this fixed order, so if both back_ll and tv_no are missing, the block stops
      // at back_ll and that is the id reported.
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      TextView edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.img_head_one;
      ImageView imgHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadOne == null) {
        break missingId;
      }

      id = R.id.img_head_three;
      ImageView imgHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadThree == null) {
        break missingId;
      }

      id = R.id.img_head_two;
      ImageView imgHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTwo == null) {
        break missingId;
      }

      id = R.id.ll_head_one;
      LinearLayout llHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (llHeadOne == null) {
        break missingId;
      }

      id = R.id.ll_head_three;
      LinearLayout llHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (llHeadThree == null) {
        break missingId;
      }

      id = R.id.ll_head_two;
      LinearLayout llHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTwo == null) {
        break missingId;
      }

      id = R.id.rv_ballot;
      RecyclerView rvBallot = ViewBindings.findChildViewById(rootView, id);
      if (rvBallot == null) {
        break missingId;
      }

      id = R.id.tv_ball_one;
      TextView tvBallOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBallOne == null) {
        break missingId;
      }

      id = R.id.tv_ball_three;
      TextView tvBallThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBallThree == null) {
        break missingId;
      }

      id = R.id.tv_ball_two;
      TextView tvBallTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBallTwo == null) {
        break missingId;
      }

      id = R.id.tv_ballot;
      TextView tvBallot = ViewBindings.findChildViewById(rootView, id);
      if (tvBallot == null) {
        break missingId;
      }

      id = R.id.tv_competition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even after all lookups have succeeded.
      return new ActivityBallotBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl,
          edComment, imgHeadOne, imgHeadThree, imgHeadTwo, llHeadOne, llHeadThree, llHeadTwo,
          rvBallot, tvBallOne, tvBallThree, tvBallTwo, tvBallot, tvCompetition, tvNameOne,
          tvNameThree, tvNameTwo, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind; the message
    // carries the full resource name, e.g. com.fenreren.jwjskandriod:id/tv_no for the last lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
