/*
 * Binds the allsuggest_item_list layout, a ConstraintLayout root with an ImageView and four
 * TextViews, to typed fields. inflate builds the tree and passes its root to bind. bind uses the
 * root itself as clAllsuggest, then looks up five child ids in order and throws a
 * NullPointerException naming the first absent one. Every field of a returned instance is
 * non-null, and clAllsuggest is the same object getRoot returns.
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

public final class AllsuggestItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, set from a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clAllsuggest;

  @NonNull
  public final ImageView imgAllsuggestItem;

  @NonNull
  public final TextView tvAllsuggestTab;

  @NonNull
  public final TextView tvBookAllsuggest;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBooknameAllsuggest;

  /**
   * Gets the root twice, as rootView and as clAllsuggest.
   */
  private AllsuggestItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllsuggest, @NonNull ImageView imgAllsuggestItem,
      @NonNull TextView tvAllsuggestTab, @NonNull TextView tvBookAllsuggest,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBooknameAllsuggest) {
    this.rootView = rootView;
    this.clAllsuggest = clAllsuggest;
    this.imgAllsuggestItem = imgAllsuggestItem;
    this.tvAllsuggestTab = tvAllsuggestTab;
    this.tvBookAllsuggest = tvBookAllsuggest;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBooknameAllsuggest = tvBooknameAllsuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllsuggestItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllsuggestItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.allsuggest_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllsuggestItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
      // findChildViewById never matches the root itself, so the root is cast directly; a root of
      // another type throws ClassCastException before any child is searched.
      ConstraintLayout clAllsuggest = (ConstraintLayout) rootView;

      id = R.id.img_allsuggest_item;
      ImageView imgAllsuggestItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAllsuggestItem == null) {
        break missingId;
      }

      id = R.id.tv_allsuggest_tab;
      TextView tvAllsuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAllsuggestTab == null) {
        break missingId;
      }

      // tv_book_allsuggest and tv_book_author are separate ids, and both are required.
      id = R.id.tv_book_allsuggest;
      TextView tvBookAllsuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAllsuggest == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname_allsuggest;
      TextView tvBooknameAllsuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknameAllsuggest == null) {
        break missingId;
      }

      // The first two arguments are the same view.
      return new AllsuggestItemListBinding((ConstraintLayout) rootView, clAllsuggest,
          imgAllsuggestItem, tvAllsuggestTab, tvBookAllsuggest, tvBookAuthor, tvBooknameAllsuggest);
    }
    // The message names the id set just before the failing lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
