/*
 * Binds the activity_billboard layout to typed references for three child views, one of them the
 * app's XRefreshView. inflate creates the tree and calls bind, which finds each id in order and
 * then either builds the binding or throws, naming the first missing id. The root is kept as a
 * LinearLayout.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView billBoardView;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final RadioGroup tabFindLayout;

  /**
   * Reachable only from bind, so every field is set to a view that was found.
   */
  private ActivityBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView billBoardView, @NonNull RecyclerView rvFind,
      @NonNull RadioGroup tabFindLayout) {
    this.rootView = rootView;
    this.billBoardView = billBoardView;
    this.rvFind = rvFind;
    this.tabFindLayout = tabFindLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; attaching
    // is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // bill_board_view, rv_find and tab_find_layout are checked in that order, so a tree missing
    // both rv_find and tab_find_layout reports rv_find.
    missingId: {
      id = R.id.bill_board_view;
      XRefreshView billBoardView = ViewBindings.findChildViewById(rootView, id);
      if (billBoardView == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tab_find_layout;
      RadioGroup tabFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFindLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBillboardBinding((LinearLayout) rootView, billBoardView, rvFind,
          tabFindLayout);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
