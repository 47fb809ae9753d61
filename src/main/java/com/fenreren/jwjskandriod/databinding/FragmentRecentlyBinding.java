/*
 * Binds the fragment_recently layout, a LinearLayout root, to the project's XRefreshView and a
 * RecyclerView. inflate creates the tree and hands it to bind, which looks up recently_view before
 * rv_recently. bind either returns a binding with both fields set or throws naming the first view
 * that is missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentRecentlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the project's XRefreshView type, so bind accepts only that class or a subclass under
   * recently_view.
   */
  @NonNull
  public final XRefreshView recentlyView;

  @NonNull
  public final RecyclerView rvRecently;

  private FragmentRecentlyBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView recentlyView, @NonNull RecyclerView rvRecently) {
    this.rootView = rootView;
    this.recentlyView = recentlyView;
    this.rvRecently = rvRecently;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The root joins the
    // parent through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recently_view;
      XRefreshView recentlyView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyView == null) {
        break missingId;
      }

      id = R.id.rv_recently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      // Both views were found by searching below rootView, so they need not be its direct
      // children. The cast requires the root to be a LinearLayout.
      return new FragmentRecentlyBinding((LinearLayout) rootView, recentlyView, rvRecently);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
