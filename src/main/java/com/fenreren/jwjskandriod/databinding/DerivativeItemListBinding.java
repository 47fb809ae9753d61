/*
 * Binds the derivative_item_list layout, a ConstraintLayout root holding an ImageView and two
 * TextViews, to typed fields. The inflate overloads build the view tree and hand it to bind, which
 * resolves the children by id or throws naming the first missing one. getRoot returns the view to
 * put on screen or into a list row.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DerivativeItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDerivate;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private DerivativeItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDerivate, @NonNull ImageView imgHot, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDerivate = clDerivate;
    this.imgHot = imgHot;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivativeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which suits code that adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivativeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is added here instead, and
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.derivative_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivativeItemListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_hot, tv_author, tv_title, and the first null ends the block. A
    // view found under the right id but of the wrong type throws ClassCastException on assignment
    // instead.
    missingId: {
      ConstraintLayout clDerivate = (ConstraintLayout) rootView;

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DerivativeItemListBinding((ConstraintLayout) rootView, clDerivate, imgHot,
          tvAuthor, tvTitle);
    }
    // getResourceName turns the numeric id back into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
