/*
 * Binds the ff_progress layout, a LinearLayout root holding two ImageViews and a message TextView,
 * to public final fields. inflate produces the tree and passes its root to bind. bind finds the
 * three children in a fixed order and stops at the first one it cannot find, naming it in a
 * NullPointerException. Only a full set of children reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FfProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ffImageView;

  @NonNull
  public final ImageView ffReverseImageView;

  @NonNull
  public final TextView tvMessage;

  private FfProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ffImageView,
      @NonNull ImageView ffReverseImageView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ffImageView = ffImageView;
    this.ffReverseImageView = ffReverseImageView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root; when attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.ff_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ff_imageView, then ff_reverse_imageView, then tv_message, and id is updated
    // before each. If only tv_message is absent, the first two succeed and the message names
    // tv_message.
    missingId: {
      id = R.id.ff_imageView;
      ImageView ffImageView = ViewBindings.findChildViewById(rootView, id);
      if (ffImageView == null) {
        break missingId;
      }

      id = R.id.ff_reverse_imageView;
      ImageView ffReverseImageView = ViewBindings.findChildViewById(rootView, id);
      if (ffReverseImageView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new FfProgressBinding((LinearLayout) rootView, ffImageView, ffReverseImageView,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
