/*
 * Binds the round_view layout, whose RelativeLayout root contains one required ImageView. bind
 * looks up that ImageView by id and throws naming it if absent. The root itself is exposed both
 * through getRoot and as rlContent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class RoundViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private RoundViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup can fail, so the failure branch can only ever report iv_content.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Taken by cast from the root rather than by lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new RoundViewBinding((RelativeLayout) rootView, ivContent, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
