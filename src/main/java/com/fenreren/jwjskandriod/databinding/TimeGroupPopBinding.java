/*
 * Holds typed references to two children of the time_group_pop layout, a LinearLayout and a plain
 * View, along with its LinearLayout root. inflate creates the layout and passes the root to bind.
 * bind looks up ll_views and then view_view. It throws a NullPointerException naming the first ID
 * it cannot find, or else builds the holder.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * @noinspection ALL
 */
public final class TimeGroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViews;

  /**
   * Typed as a plain View, so the lookup in bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View viewView;

  private TimeGroupPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llViews,
      @NonNull View viewView) {
    this.rootView = rootView;
    this.llViews = llViews;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only on the next line, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.time_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeGroupPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. For example, if ll_views is present but view_view is not, id
      // is R.id.view_view when the break happens, and the exception names that resource.
      id = R.id.ll_views;
      // The result is cast to LinearLayout on assignment, so a view of another class under this ID
      // throws a ClassCastException.
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new TimeGroupPopBinding((LinearLayout) rootView, llViews, viewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
