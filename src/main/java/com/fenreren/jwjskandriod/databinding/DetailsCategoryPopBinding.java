/*
 * Wraps the details_category_pop layout, a LinearLayout root with ten required descendants: three
 * LinearLayouts, a RecyclerView, three TextViews, two ImageViews and one plain View. inflate
 * builds the tree and delegates to bind, which checks every id in a fixed order before
 * constructing the binding. A missing view stops construction with a NullPointerException naming
 * that id. The binding does no setup of its own, so any adapter or listeners on these views are
 * left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DetailsCategoryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llPiliang;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCategorynum;

  @NonNull
  public final TextView tvJuan;

  /**
   * Declared as an ImageView, so the view with id tv_quxiao must be an ImageView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvQuxiao;

  /**
   * Typed as a plain View, so any widget carrying the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private DetailsCategoryPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCat,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llPiliang,
      @NonNull LinearLayout llSort, @NonNull RecyclerView rvCategory, @NonNull TextView tvCat,
      @NonNull TextView tvCategorynum, @NonNull TextView tvJuan, @NonNull ImageView tvQuxiao,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.llCategory = llCategory;
    this.llPiliang = llPiliang;
    this.llSort = llSort;
    this.rvCategory = rvCategory;
    this.tvCat = tvCat;
    this.tvCategorynum = tvCategorynum;
    this.tvJuan = tvJuan;
    this.tvQuxiao = tvQuxiao;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsCategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done manually afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.details_category_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCategoryPopBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow, each setting id before it searches. Only the first missing view is
    // reported, so after adding that one a rerun can report the next.
    missingId: {
      id = R.id.img_cat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_piliang;
      LinearLayout llPiliang = ViewBindings.findChildViewById(rootView, id);
      if (llPiliang == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // rvCategory is returned exactly as inflated; nothing here gives it an adapter or layout
      // manager.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_categorynum;
      TextView tvCategorynum = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorynum == null) {
        break missingId;
      }

      id = R.id.tv_juan;
      TextView tvJuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJuan == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      ImageView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not the missing-view message.
      return new DetailsCategoryPopBinding((LinearLayout) rootView, imgCat, llCategory, llPiliang,
          llSort, rvCategory, tvCat, tvCategorynum, tvJuan, tvQuxiao, view);
    }
    // For example, if all views exist except tv_juan, id is R.id.tv_juan and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
