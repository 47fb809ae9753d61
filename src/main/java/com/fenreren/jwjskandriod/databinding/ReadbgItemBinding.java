/*
 * Binds R.layout.readbg_item to a ConstraintLayout child clGridItem and three ImageViews, all
 * found by id beneath a root that must itself be a ConstraintLayout. inflate builds the tree, and
 * bind resolves the four ids in order, throwing on the first one that is missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ReadbgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGridItem;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSelctOne;

  @NonNull
  public final ImageView imgSelctTwo;

  private ReadbgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGridItem, @NonNull ImageView imgGrid,
      @NonNull ImageView imgSelctOne, @NonNull ImageView imgSelctTwo) {
    this.rootView = rootView;
    this.clGridItem = clGridItem;
    this.imgGrid = imgGrid;
    this.imgSelctOne = imgSelctOne;
    this.imgSelctTwo = imgSelctTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadbgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadbgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.readbg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadbgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_grid_item;
      // Found by its own id rather than taken from the root, so bind fails if cl_grid_item is
      // absent, even though the root has the same type.
      ConstraintLayout clGridItem = ViewBindings.findChildViewById(rootView, id);
      if (clGridItem == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.img_selct_one;
      ImageView imgSelctOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSelctOne == null) {
        break missingId;
      }

      id = R.id.img_selct_two;
      ImageView imgSelctTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSelctTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReadbgItemBinding((ConstraintLayout) rootView, clGridItem, imgGrid, imgSelctOne,
          imgSelctTwo);
    }
    // Names the first missing id, in the order the lookups above run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
