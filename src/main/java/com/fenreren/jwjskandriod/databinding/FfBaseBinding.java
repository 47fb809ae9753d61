/*
 * Binds the ff_base layout to typed fields: a RelativeLayout root holding a ResizeLayout content
 * area and a FrameLayout cover. Both inflate overloads end in bind, which looks up each child by
 * ID and builds the instance through the private constructor. As a result, every instance has all
 * three references set.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.ResizeLayout;

public final class FfBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ResizeLayout found under R.id.baseActivity_content; bind throws before construction if it is
   * absent, so it is never null here.
   */
  @NonNull
  public final ResizeLayout baseActivityContent;

  @NonNull
  public final FrameLayout flCover;

  private FfBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizeLayout baseActivityContent, @NonNull FrameLayout flCover) {
    this.rootView = rootView;
    this.baseActivityContent = baseActivityContent;
    this.flCover = flCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with a parent but attach false still lets the parent supply the root's layout
    // params, and it returns the layout root rather than the parent, which is what bind expects.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ff_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so after a break it names the first missing child; if
    // both children are absent, that is baseActivity_content.
    missingId: {
      id = R.id.baseActivity_content;
      ResizeLayout baseActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityContent == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FfBaseBinding((RelativeLayout) rootView, baseActivityContent, flCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
