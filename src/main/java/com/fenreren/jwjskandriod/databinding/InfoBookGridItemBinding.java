/*
 * Binds the info_book_grid_item layout, a LinearLayout with an image and two text views. bind
 * resolves the image and text children by id and reuses the root itself for llGridItem, so only
 * three of the four fields can trigger the missing-view exception.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class InfoBookGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGridBook;

  /**
   * Refers to the same object as rootView, since bind assigns the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout llGridItem;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView txtGridBook;

  private InfoBookGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGridBook,
      @NonNull LinearLayout llGridItem, @NonNull TextView tvJindu,
      @NonNull TextView txtGridBook) {
    this.rootView = rootView;
    this.imgGridBook = imgGridBook;
    this.llGridItem = llGridItem;
    this.tvJindu = tvJindu;
    this.txtGridBook = txtGridBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBookGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBookGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the item root while still taking layout params
    // from the parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.info_book_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBookGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_grid_book;
      // findChildViewById searches only beneath the root, which is why the root cannot be found
      // this way.
      ImageView imgGridBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGridBook == null) {
        break missingId;
      }

      // Taken straight from the root by cast rather than looked up, so it can never be missing and
      // leaves id unchanged; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llGridItem = (LinearLayout) rootView;

      id = R.id.tv_jindu;
      // After this lookup id moves on to tv_jindu, so a failure here names it rather than the
      // image id.
      TextView tvJindu = ViewBindings.findChildViewById(rootView, id);
      if (tvJindu == null) {
        break missingId;
      }

      id = R.id.txt_grid_book;
      TextView txtGridBook = ViewBindings.findChildViewById(rootView, id);
      if (txtGridBook == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the root ends up in both rootView and
      // llGridItem.
      return new InfoBookGridItemBinding((LinearLayout) rootView, imgGridBook, llGridItem,
          tvJindu, txtGridBook);
    }
    // id holds whichever of the three looked-up ids failed, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
