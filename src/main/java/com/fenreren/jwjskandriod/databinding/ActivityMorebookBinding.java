/*
 * Pairs an XRefreshView and a RecyclerView from the LinearLayout inflated from
 * R.layout.activity_morebook with that root in one object. inflate builds the tree detached, adds
 * it to the parent only on request, then calls bind, which looks up morebook_view before
 * rv_morebook and throws a NullPointerException naming whichever is missing first.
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

public final class ActivityMorebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as XRefreshView, so the view with this id must be of that class, since the generic
   * lookup result is cast on assignment in bind.
   */
  @NonNull
  public final XRefreshView morebookView;

  @NonNull
  public final RecyclerView rvMorebook;

  private ActivityMorebookBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView morebookView, @NonNull RecyclerView rvMorebook) {
    this.rootView = rootView;
    this.morebookView = morebookView;
    this.rvMorebook = rvMorebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_morebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.morebook_view;
      XRefreshView morebookView = ViewBindings.findChildViewById(rootView, id);
      if (morebookView == null) {
        break missingId;
      }

      id = R.id.rv_morebook;
      RecyclerView rvMorebook = ViewBindings.findChildViewById(rootView, id);
      if (rvMorebook == null) {
        break missingId;
      }

      // Constructed only when both lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ActivityMorebookBinding((LinearLayout) rootView, morebookView, rvMorebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
