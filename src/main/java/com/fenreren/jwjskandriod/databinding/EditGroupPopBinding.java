/*
 * Connects the edit_group_pop layout to code. inflate builds the tree from a ConstraintLayout root
 * and passes it to bind, which requires three children (llViews, tvQuxiao and tvXinjian) below
 * that root. bind either stores them in final public fields or throws a NullPointerException
 * naming the first one it could not find.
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

public final class EditGroupPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvXinjian;

  /**
   * Private, so only bind creates instances, and only once all three views have been found.
   */
  private EditGroupPopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llViews,
      @NonNull TextView tvQuxiao, @NonNull TextView tvXinjian) {
    this.rootView = rootView;
    this.llViews = llViews;
    this.tvQuxiao = tvQuxiao;
    this.tvXinjian = tvXinjian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.edit_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run ll_views, tv_quxiao, tv_xinjian; when several are missing, only the first in
    // that order is named.
    missingId: {
      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_xinjian;
      TextView tvXinjian = ViewBindings.findChildViewById(rootView, id);
      if (tvXinjian == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a wrong root type that still holds these children
      // fails here with a ClassCastException.
      return new EditGroupPopBinding((ConstraintLayout) rootView, llViews, tvQuxiao, tvXinjian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
