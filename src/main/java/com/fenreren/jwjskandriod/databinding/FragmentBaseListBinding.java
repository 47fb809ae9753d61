/*
 * Holds typed references to the views of the fragment_base_list layout: a FrameLayout root with a
 * RecyclerView, a TextView, a SmartRefreshLayout and a FloatingActionButton. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and
 * builds an instance only once all four are found; otherwise it throws and names the first missing
 * id. The fields are final, so a binding keeps the same views for its whole life.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenreren.jwjskandriod.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView recyclerviewFailedTv;

  @NonNull
  public final SmartRefreshLayout recyclerviewPtr;

  @NonNull
  public final FloatingActionButton recyclerviewReturnTop;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentBaseListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView recyclerviewFailedTv,
      @NonNull SmartRefreshLayout recyclerviewPtr,
      @NonNull FloatingActionButton recyclerviewReturnTop) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewFailedTv = recyclerviewFailedTv;
    this.recyclerviewPtr = recyclerviewPtr;
    this.recyclerviewReturnTop = recyclerviewReturnTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is done separately below, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_failed_tv;
      TextView recyclerviewFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFailedTv == null) {
        break missingId;
      }

      id = R.id.recyclerview_ptr;
      SmartRefreshLayout recyclerviewPtr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPtr == null) {
        break missingId;
      }

      id = R.id.recyclerview_return_top;
      FloatingActionButton recyclerviewReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReturnTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; it runs only
      // after all four lookups succeed.
      return new FragmentBaseListBinding((FrameLayout) rootView, recyclerview, recyclerviewFailedTv,
          recyclerviewPtr, recyclerviewReturnTop);
    }
    // getResourceName turns the int id into its full resource name, in package:id/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
