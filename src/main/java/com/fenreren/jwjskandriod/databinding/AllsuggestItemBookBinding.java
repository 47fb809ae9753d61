/*
 * Binds the allsuggest_item_book layout, a LinearLayout root with an ImageView and a TextView, to
 * typed fields. inflate builds the tree and passes its root to bind, which finds img_grid_book
 * then txt_grid_book and throws a NullPointerException naming the first one not found.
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

public final class AllsuggestItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGridBook;

  @NonNull
  public final TextView txtGridBook;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private AllsuggestItemBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGridBook, @NonNull TextView txtGridBook) {
    this.rootView = rootView;
    this.imgGridBook = imgGridBook;
    this.txtGridBook = txtGridBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllsuggestItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllsuggestItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allsuggest_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllsuggestItemBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
      // The image is checked first, so with both views missing the error names img_grid_book.
      id = R.id.img_grid_book;
      ImageView imgGridBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGridBook == null) {
        break missingId;
      }

      id = R.id.txt_grid_book;
      TextView txtGridBook = ViewBindings.findChildViewById(rootView, id);
      if (txtGridBook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AllsuggestItemBookBinding((LinearLayout) rootView, imgGridBook, txtGridBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
