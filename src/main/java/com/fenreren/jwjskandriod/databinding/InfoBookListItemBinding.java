/*
 * Binds the info_book_list_item layout, whose views mirror the grid item except that the second
 * text view is tv_time rather than tv_jindu. bind resolves the image and two text views by id and
 * reuses the LinearLayout root for llGridItem, so a missing-view exception can come only from the
 * three searched ids.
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

public final class InfoBookListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGridBook;

  /**
   * Holds the root itself, the same object returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llGridItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtGridBook;

  private InfoBookListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGridBook,
      @NonNull LinearLayout llGridItem, @NonNull TextView tvTime, @NonNull TextView txtGridBook) {
    this.rootView = rootView;
    this.imgGridBook = imgGridBook;
    this.llGridItem = llGridItem;
    this.tvTime = tvTime;
    this.txtGridBook = txtGridBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done separately so the returned view is
    // the item root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.info_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBookListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_grid_book;
      // Only views beneath the root are searched; the result is cast to ImageView on assignment.
      ImageView imgGridBook = ViewBindings.findChildViewById(rootView, id);
      if (imgGridBook == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this step cannot break out and does not change
      // id; a root of another type throws ClassCastException.
      LinearLayout llGridItem = (LinearLayout) rootView;

      id = R.id.tv_time;
      // Because id is updated before each lookup, a null here reports tv_time even though the
      // earlier image lookup succeeded.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_grid_book;
      TextView txtGridBook = ViewBindings.findChildViewById(rootView, id);
      if (txtGridBook == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through llGridItem, as a field.
      return new InfoBookListItemBinding((LinearLayout) rootView, imgGridBook, llGridItem, tvTime,
          txtGridBook);
    }
    // Names the failed lookup by its package-qualified resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
