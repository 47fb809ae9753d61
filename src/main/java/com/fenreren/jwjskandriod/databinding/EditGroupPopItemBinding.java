/*
 * Connects the edit_group_pop_item layout to code. inflate builds one ConstraintLayout-rooted tree
 * and passes it to bind, which finds imgMore, tvLine, tvNumbook and tvTitle below that root. bind
 * either keeps them in final public fields or throws a NullPointerException naming the first
 * missing one. inflate takes an optional parent so the item can be sized for a container without
 * being attached to it.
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

public final class EditGroupPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNumbook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so every field is guaranteed non-null.
   */
  private EditGroupPopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView tvLine, @NonNull TextView tvNumbook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvLine = tvLine;
    this.tvNumbook = tvNumbook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned; this keeps bind searching
    // inside the item. Passing parent with attachToParent false still gives the root layout params
    // for that container.
    View root = inflater.inflate(R.layout.edit_group_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupPopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Order is img_more, tv_line, tv_numbook, tv_title; a missing tv_line is reported even if
    // tv_title is missing too.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_numbook;
      TextView tvNumbook = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookups but fails this cast with a
      // ClassCastException.
      return new EditGroupPopItemBinding((ConstraintLayout) rootView, imgMore, tvLine, tvNumbook,
          tvTitle);
    }
    // The name comes from the ID that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
