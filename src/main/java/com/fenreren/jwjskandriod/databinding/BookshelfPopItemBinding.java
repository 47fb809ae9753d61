/*
 * Holds typed references to the six required views of the bookshelf_pop_item layout: two
 * ImageViews, two nested LinearLayouts and two TextViews under a LinearLayout root. inflate builds
 * the tree and defers to bind. bind looks the views up one at a time and either returns a holder
 * with every field set or throws, naming the first view it could not find. The fields are final
 * and checked non-null, so code holding an instance can use them without checking again.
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

public final class BookshelfPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llFengmian;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private BookshelfPopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView imgTwo, @NonNull LinearLayout llFengmian, @NonNull LinearLayout llList,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.llFengmian = llFengmian;
    this.llList = llList;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. A true attachToParent with a null parent
    // makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.bookshelf_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfPopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every failed lookup jumps out of this labeled block to the one shared error path after it,
    // so the message code is not repeated six times.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.ll_fengmian;
      LinearLayout llFengmian = ViewBindings.findChildViewById(rootView, id);
      if (llFengmian == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BookshelfPopItemBinding((LinearLayout) rootView, imgOne, imgTwo, llFengmian,
          llList, tvOne, tvTwo);
    }
    // id still holds the ID of the lookup that broke out. Lookups run in order from img_one to
    // tv_two, so if both tv_one and tv_two are missing, only tv_one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
