/*
 * Binds the activity_similarity layout to typed fields under a LinearLayout root: an ImageView,
 * four LinearLayouts, the project's XRefreshView, a RecyclerView and six TextViews. The inflate
 * overloads build the tree and call bind, which looks up thirteen views in a fixed order and
 * throws, naming the first one absent. A binding is constructed only after every lookup succeeds,
 * so its final fields are never null.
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
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivitySimilarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuggestBook;

  @NonNull
  public final LinearLayout llFag;

  @NonNull
  public final LinearLayout llFagTab;

  @NonNull
  public final LinearLayout llHeadB;

  @NonNull
  public final LinearLayout llHeadBg;

  /**
   * Declared as the project's XRefreshView. The generic lookup in bind casts to this type on
   * assignment, so a different view class under refreshView throws ClassCastException.
   */
  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvSimilarity;

  @NonNull
  public final TextView tvFag;

  @NonNull
  public final TextView tvFagFour;

  @NonNull
  public final TextView tvFagOne;

  @NonNull
  public final TextView tvFagThree;

  @NonNull
  public final TextView tvFagTwo;

  @NonNull
  public final TextView tvSuggestName;

  /**
   * Private and called only from bind. Six parameters are TextViews and four are LinearLayouts, so
   * the argument order in bind must match this list exactly; a swap would still compile.
   */
  private ActivitySimilarityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuggestBook, @NonNull LinearLayout llFag,
      @NonNull LinearLayout llFagTab, @NonNull LinearLayout llHeadB,
      @NonNull LinearLayout llHeadBg, @NonNull XRefreshView refreshView,
      @NonNull RecyclerView rvSimilarity, @NonNull TextView tvFag, @NonNull TextView tvFagFour,
      @NonNull TextView tvFagOne, @NonNull TextView tvFagThree, @NonNull TextView tvFagTwo,
      @NonNull TextView tvSuggestName) {
    this.rootView = rootView;
    this.imgSuggestBook = imgSuggestBook;
    this.llFag = llFag;
    this.llFagTab = llFagTab;
    this.llHeadB = llHeadB;
    this.llHeadBg = llHeadBg;
    this.refreshView = refreshView;
    this.rvSimilarity = rvSimilarity;
    this.tvFag = tvFag;
    this.tvFagFour = tvFagFour;
    this.tvFagOne = tvFagOne;
    this.tvFagThree = tvFagThree;
    this.tvFagTwo = tvFagTwo;
    this.tvSuggestName = tvSuggestName;
  }

  /**
   * Returns the root as LinearLayout, the type the cast in bind requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate. Attaching happens through addView, so the
   * returned view is the layout root rather than the parent. attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivitySimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_similarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Checks run in alphabetical ID order, so tv_fag_four comes before tv_fag_one. If both were
    // absent, the exception names tv_fag_four.
    missingId: {
      id = R.id.img_suggest_book;
      ImageView imgSuggestBook = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestBook == null) {
        break missingId;
      }

      id = R.id.ll_fag;
      LinearLayout llFag = ViewBindings.findChildViewById(rootView, id);
      if (llFag == null) {
        break missingId;
      }

      id = R.id.ll_fag_tab;
      LinearLayout llFagTab = ViewBindings.findChildViewById(rootView, id);
      if (llFagTab == null) {
        break missingId;
      }

      id = R.id.ll_head_b;
      LinearLayout llHeadB = ViewBindings.findChildViewById(rootView, id);
      if (llHeadB == null) {
        break missingId;
      }

      id = R.id.ll_head_bg;
      LinearLayout llHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadBg == null) {
        break missingId;
      }

      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_similarity;
      RecyclerView rvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_fag;
      TextView tvFag = ViewBindings.findChildViewById(rootView, id);
      if (tvFag == null) {
        break missingId;
      }

      id = R.id.tv_fag_four;
      TextView tvFagFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFagFour == null) {
        break missingId;
      }

      id = R.id.tv_fag_one;
      TextView tvFagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFagOne == null) {
        break missingId;
      }

      id = R.id.tv_fag_three;
      TextView tvFagThree = ViewBindings.findChildViewById(rootView, id);
      if (tvFagThree == null) {
        break missingId;
      }

      id = R.id.tv_fag_two;
      TextView tvFagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFagTwo == null) {
        break missingId;
      }

      id = R.id.tv_suggest_name;
      TextView tvSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivitySimilarityBinding((LinearLayout) rootView, imgSuggestBook, llFag, llFagTab,
          llHeadB, llHeadBg, refreshView, rvSimilarity, tvFag, tvFagFour, tvFagOne, tvFagThree,
          tvFagTwo, tvSuggestName);
    }
    // id still holds the failed lookup's value here. getResourceName turns it into the full
    // resource name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
