/*
 * Binds the category_pop layout, a LinearLayout root with fifteen required descendants. These are
 * three ImageViews, plus tvQuxiao, which is also bound as an ImageView; three LinearLayouts; two
 * RecyclerViews; five TextViews; and a plain View. inflate creates the tree and passes it to bind.
 * bind looks up each ID in field order and either builds the holder or throws, naming the first
 * missing ID. Nothing is configured here: the holder only exposes the views, and any setup of the
 * lists or text is left to whoever holds the binding.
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

public final class CategoryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llPiliang;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Only the reference is stored. bind gives this RecyclerView no adapter, so the holder's user
   * must supply one before it can show items; the same applies to rvMark.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategorynum;

  @NonNull
  public final TextView tvJuan;

  /**
   * Declared and looked up as ImageView despite the tv prefix, so code using it must treat it as
   * an image view and not a text view.
   */
  @NonNull
  public final ImageView tvQuxiao;

  /**
   * Bound from R.id.view and typed as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  private CategoryPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCat,
      @NonNull ImageView imgOne, @NonNull ImageView imgTwo, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llPiliang, @NonNull LinearLayout llSort,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvMark, @NonNull TextView tvBookmark,
      @NonNull TextView tvCat, @NonNull TextView tvCategory, @NonNull TextView tvCategorynum,
      @NonNull TextView tvJuan, @NonNull ImageView tvQuxiao, @NonNull View view) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.llCategory = llCategory;
    this.llPiliang = llPiliang;
    this.llSort = llSort;
    this.rvCategory = rvCategory;
    this.rvMark = rvMark;
    this.tvBookmark = tvBookmark;
    this.tvCat = tvCat;
    this.tvCategory = tvCategory;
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
  public static CategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent set to true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.category_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // All fifteen lookups share the single error path after this block. Each one sets id before
    // searching, so the message always names the lookup that failed.
    missingId: {
      id = R.id.img_cat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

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
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_mark;
      RecyclerView rvMark = ViewBindings.findChildViewById(rootView, id);
      if (rvMark == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      // If the widget under tv_quxiao is not an ImageView, this assignment throws
      // ClassCastException rather than reaching the missing-ID path.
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

      // The root is cast only after all fifteen lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CategoryPopBinding((LinearLayout) rootView, imgCat, imgOne, imgTwo, llCategory,
          llPiliang, llSort, rvCategory, rvMark, tvBookmark, tvCat, tvCategory, tvCategorynum,
          tvJuan, tvQuxiao, view);
    }
    // Only the first failure is reported. For example, if rv_category and tv_juan are both
    // missing, the lookups stop at rv_category and only it is named, so fixing one missing ID can
    // reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
