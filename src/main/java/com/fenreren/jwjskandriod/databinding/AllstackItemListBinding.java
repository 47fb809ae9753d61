/*
 * Binds the allstack_item_list layout, whose ConstraintLayout root holds an ImageView and four
 * TextViews, to typed fields. inflate builds the tree and hands its root to bind. bind takes the
 * root itself as clAllstackList, then looks up the five child ids in order and throws a
 * NullPointerException naming the first absent one. A returned instance therefore has every field
 * non-null, and clAllstackList and getRoot refer to the same object.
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

public final class AllstackItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clAllstackList;

  @NonNull
  public final ImageView imgAllstackItem;

  @NonNull
  public final TextView tvAllstackTab;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBooknameAllstack;

  /**
   * Receives the root twice, once as rootView and once as clAllstackList.
   */
  private AllstackItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllstackList, @NonNull ImageView imgAllstackItem,
      @NonNull TextView tvAllstackTab, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookInfo, @NonNull TextView tvBooknameAllstack) {
    this.rootView = rootView;
    this.clAllstackList = clAllstackList;
    this.imgAllstackItem = imgAllstackItem;
    this.tvAllstackTab = tvAllstackTab;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBooknameAllstack = tvBooknameAllstack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllstackItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllstackItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.allstack_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllstackItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
      // findChildViewById searches only descendants and would never return the root, so the root
      // is taken directly by cast; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout clAllstackList = (ConstraintLayout) rootView;

      id = R.id.img_allstack_item;
      ImageView imgAllstackItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAllstackItem == null) {
        break missingId;
      }

      id = R.id.tv_allstack_tab;
      TextView tvAllstackTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAllstackTab == null) {
        break missingId;
      }

      // Each failed lookup jumps past the constructor call to the throw below, with id naming this
      // view.
      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_bookname_allstack;
      TextView tvBooknameAllstack = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknameAllstack == null) {
        break missingId;
      }

      // The first two arguments are the same view.
      return new AllstackItemListBinding((ConstraintLayout) rootView, clAllstackList,
          imgAllstackItem, tvAllstackTab, tvBookAuthor, tvBookInfo, tvBooknameAllstack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
