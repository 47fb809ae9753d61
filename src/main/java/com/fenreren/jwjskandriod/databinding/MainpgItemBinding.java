/*
 * Binds the mainpg_item layout, a ConstraintLayout root with a ConstraintLayout, a grid image and
 * two more image views below it. The inflate methods pass the root to bind, which finds the four
 * children by id in order. bind returns the binding or throws an exception naming the first id
 * missing. ItemPortraitBinding and MainpgItemDetailBinding look up the same four ids and expose
 * the same fields.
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

public final class MainpgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl_grid_item id below the root, so it is a view distinct from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clGridItem;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSelctOne;

  @NonNull
  public final ImageView imgSelctTwo;

  private MainpgItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MainpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainpgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attachment is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mainpg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainpgItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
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

      // Cast after the lookups; a root that is not a ConstraintLayout throws ClassCastException.
      return new MainpgItemBinding((ConstraintLayout) rootView, clGridItem, imgGrid, imgSelctOne,
          imgSelctTwo);
    }
    // With img_grid absent, the message ends in id/img_grid and both img_selct ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
