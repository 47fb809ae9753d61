/*
 * Binds the ff_full_base layout to typed fields: a FrameLayout root with a FrameLayout bottom bar
 * and a ResizeLayout content area. inflate creates the view tree, optionally adds it to a parent,
 * and hands the root to bind. bind must find both children before the private constructor runs.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.ResizeLayout;

public final class FfFullBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseActivityBottomBar;

  @NonNull
  public final ResizeLayout baseActivityContent;

  private FfFullBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseActivityBottomBar, @NonNull ResizeLayout baseActivityContent) {
    this.rootView = rootView;
    this.baseActivityBottomBar = baseActivityBottomBar;
    this.baseActivityContent = baseActivityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfFullBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfFullBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout root, not the parent, so bind receives
    // the right view. addView then does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ff_full_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfFullBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The bottom bar is looked up first, so if both children are missing the exception names
    // baseActivity_bottom_bar.
    missingId: {
      id = R.id.baseActivity_bottom_bar;
      FrameLayout baseActivityBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityBottomBar == null) {
        break missingId;
      }

      id = R.id.baseActivity_content;
      ResizeLayout baseActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityContent == null) {
        break missingId;
      }

      return new FfFullBaseBinding((FrameLayout) rootView, baseActivityBottomBar,
          baseActivityContent);
    }
    // getResourceName converts the numeric ID kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
