/*
 * Binds R.layout.purchasebook_item, rooted at a ConstraintLayout, to a FrameLayout, an ImageView
 * and three TextViews found by id, plus clPurchase, which is the root itself. The inflate
 * overloads create the tree, optionally under a parent, and pass it to bind. bind either returns a
 * binding with every field set or throws, naming the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PurchasebookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final FrameLayout flImgPurchaseItem;

  @NonNull
  public final ImageView imgPurchaseItem;

  @NonNull
  public final TextView tvBookPurchase;

  @NonNull
  public final TextView tvBooknamePurchase;

  @NonNull
  public final TextView tvPurchaseTab;

  /**
   * Private, so instances come only from bind, where every argument has already been found.
   */
  private PurchasebookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchase, @NonNull FrameLayout flImgPurchaseItem,
      @NonNull ImageView imgPurchaseItem, @NonNull TextView tvBookPurchase,
      @NonNull TextView tvBooknamePurchase, @NonNull TextView tvPurchaseTab) {
    this.rootView = rootView;
    this.clPurchase = clPurchase;
    this.flImgPurchaseItem = flImgPurchaseItem;
    this.imgPurchaseItem = imgPurchaseItem;
    this.tvBookPurchase = tvBookPurchase;
    this.tvBooknamePurchase = tvBooknamePurchase;
    this.tvPurchaseTab = tvPurchaseTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.purchasebook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasebookItemBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id so the error message can name the view that was missing.
    int id;
    missingId: {
      // The root itself, reached by a cast rather than a lookup; it throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout clPurchase = (ConstraintLayout) rootView;

      id = R.id.fl_img_purchase_item;
      // Lookups run in this order and stop at the first null, so a layout missing two of these ids
      // reports only the earlier one.
      FrameLayout flImgPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (flImgPurchaseItem == null) {
        break missingId;
      }

      id = R.id.img_purchase_item;
      ImageView imgPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseItem == null) {
        break missingId;
      }

      id = R.id.tv_book_purchase;
      TextView tvBookPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPurchase == null) {
        break missingId;
      }

      id = R.id.tv_bookname_purchase;
      TextView tvBooknamePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvBooknamePurchase == null) {
        break missingId;
      }

      id = R.id.tv_purchase_tab;
      TextView tvPurchaseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTab == null) {
        break missingId;
      }

      // rootView and clPurchase are the same view.
      return new PurchasebookItemBinding((ConstraintLayout) rootView, clPurchase,
          flImgPurchaseItem, imgPurchaseItem, tvBookPurchase, tvBooknamePurchase, tvPurchaseTab);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
