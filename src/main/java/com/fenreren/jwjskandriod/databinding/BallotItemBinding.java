/*
 * Binds the four child views of the ballot_item layout, a ConstraintLayout root holding one
 * ImageView and three TextViews. inflate inflates R.layout.ballot_item and calls bind. bind finds
 * each child by id in order and either builds the binding or throws, naming the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class BallotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoll;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to create an instance and each field is non-null.
   */
  private BallotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvNum, @NonNull TextView tvPoll, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvNum = tvNum;
    this.tvPoll = tvPoll;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; parent only supplies layout
    // params, and attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ballot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_poll;
      TextView tvPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvPoll == null) {
        break missingId;
      }

      // The id is tv_userName with mixed case, while the field is tvUserName; both names must stay
      // in step with the layout.
      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BallotItemBinding((ConstraintLayout) rootView, imgHead, tvNum, tvPoll, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
