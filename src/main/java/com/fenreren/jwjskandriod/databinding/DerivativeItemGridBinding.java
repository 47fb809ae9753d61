/*
 * Holds direct references to the views of the derivative_item_grid layout: a ConstraintLayout root
 * with three TextViews below it. Both inflate overloads create the layout and pass its root to
 * bind, which finds each required child by id and builds the binding. Callers that already have a
 * root view can call bind directly.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DerivativeItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDerivate;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleGrid;

  private DerivativeItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDerivate, @NonNull TextView tvAuthor, @NonNull TextView tvNum,
      @NonNull TextView tvTitleGrid) {
    this.rootView = rootView;
    this.clDerivate = clDerivate;
    this.tvAuthor = tvAuthor;
    this.tvNum = tvNum;
    this.tvTitleGrid = tvTitleGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivativeItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so its layout_*
    // attributes are not applied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivativeItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; the parent only supplies layout params. When
    // attachToParent is true the root is added below, so parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.derivative_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivativeItemGridBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clDerivate = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title_grid;
      TextView tvTitleGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGrid == null) {
        break missingId;
      }

      return new DerivativeItemGridBinding((ConstraintLayout) rootView, clDerivate, tvAuthor, tvNum,
          tvTitleGrid);
    }
    // For example, if tv_author exists but tv_num does not, id is R.id.tv_num and the message ends
    // with a name of the form "package:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
