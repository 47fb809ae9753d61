/*
 * Binds the mainpg_item_detail layout, whose ConstraintLayout root contains a ConstraintLayout and
 * three image views bound by id. It resolves the same four ids as MainpgItemBinding, but from a
 * different layout resource. inflate calls bind, which returns a binding only after every lookup
 * succeeds and otherwise throws an exception naming the first missing id.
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

public final class MainpgItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: findChildViewById searches descendants only, so this cannot be the
   * root even though its type matches.
   */
  @NonNull
  public final ConstraintLayout clGridItem;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSelctOne;

  @NonNull
  public final ImageView imgSelctTwo;

  private MainpgItemDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static MainpgItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainpgItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached by the inflater, so the item root is
    // what bind receives; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mainpg_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainpgItemDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The first id not found ends the block, so a layout missing both cl_grid_item and img_grid
      // reports only cl_grid_item.
      id = R.id.cl_grid_item;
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

      return new MainpgItemDetailBinding((ConstraintLayout) rootView, clGridItem, imgGrid,
          imgSelctOne, imgSelctTwo);
    }
    // getResourceName maps the int id to package:id/entry form for the message, which is then
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
