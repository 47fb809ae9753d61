/*
 * Binds the item_portrait layout, a LinearLayout root whose four bound descendants are a
 * ConstraintLayout and three image views. Both inflate methods funnel into bind, which resolves
 * the four child ids in a fixed order. bind either builds the binding or throws for the first id
 * not found. The child ids and field names match those of MainpgItemBinding, but here the root is
 * a LinearLayout.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGridItem;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSelctOne;

  @NonNull
  public final ImageView imgSelctTwo;

  private ItemPortraitBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss: with cl_grid_item absent, img_grid and the two img_selct
      // ids are not searched.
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

      // The root is cast only here, after all four lookups succeeded; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemPortraitBinding((LinearLayout) rootView, clGridItem, imgGrid, imgSelctOne,
          imgSelctTwo);
    }
    // Turns the stored int id into its package:id/entry name, such as one ending in
    // id/img_selct_one, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
