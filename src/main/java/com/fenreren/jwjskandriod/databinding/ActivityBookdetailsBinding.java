/*
 * Wraps the view tree inflated from the activity_bookdetails layout and keeps a typed, final
 * reference to each child view that code needs, so callers use fields instead of repeated
 * findViewById calls. Both inflate overloads build the views and then hand the root to bind, which
 * looks up every required id in a fixed order and builds the binding only when all are present. If
 * any lookup returns null, bind throws a NullPointerException naming that id, so a binding that
 * exists always has every field filled. The root must be a RelativeLayout, because bind casts it
 * to that type.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XScrollView;

public final class ActivityBookdetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, not a
   * copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned, and bind checks each
   * one for null before construction, so callers can read them without null checks.
   */
  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarBackLl;

  @NonNull
  public final RelativeLayout actionBarDetailBookBar;

  @NonNull
  public final XScrollView bookDetailScroll;

  @NonNull
  public final XRefreshView bookdetailView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final LinearLayout clRecommendedSimilarBooks;

  @NonNull
  public final FrameLayout flDetailShare;

  @NonNull
  public final ImageView imgFlg;

  @NonNull
  public final ImageView imgSuggestBook;

  @NonNull
  public final ImageView ivFag;

  @NonNull
  public final LinearLayout llDetailsOne;

  @NonNull
  public final LinearLayout llDetailsTwo;

  @NonNull
  public final LinearLayout llFag;

  @NonNull
  public final LinearLayout llFagTab;

  @NonNull
  public final LinearLayout llHeadB;

  @NonNull
  public final LinearLayout llHeadBg;

  @NonNull
  public final RecyclerView rvBooksuggest;

  @NonNull
  public final TabLayout tlTuijian;

  @NonNull
  public final TextView tvBallot;

  @NonNull
  public final TextView tvCollet;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final TextView tvDown;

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
  public final TextView tvMoreOne;

  @NonNull
  public final TextView tvMoreTwo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSuggestName;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Many parameters share a
   * type, such as the LinearLayouts and the TextViews, so swapping two arguments of the same type
   * would still compile but would wire a field to the wrong view; the order here must match the
   * call in bind.
   */
  private ActivityBookdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull RelativeLayout actionBarDetailBookBar, @NonNull XScrollView bookDetailScroll,
      @NonNull XRefreshView bookdetailView, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clCategory, @NonNull LinearLayout clRecommendedSimilarBooks,
      @NonNull FrameLayout flDetailShare, @NonNull ImageView imgFlg,
      @NonNull ImageView imgSuggestBook, @NonNull ImageView ivFag,
      @NonNull LinearLayout llDetailsOne, @NonNull LinearLayout llDetailsTwo,
      @NonNull LinearLayout llFag, @NonNull LinearLayout llFagTab, @NonNull LinearLayout llHeadB,
      @NonNull LinearLayout llHeadBg, @NonNull RecyclerView rvBooksuggest,
      @NonNull TabLayout tlTuijian, @NonNull TextView tvBallot, @NonNull TextView tvCollet,
      @NonNull TextView tvDetails, @NonNull TextView tvDirectory, @NonNull TextView tvDown,
      @NonNull TextView tvFag, @NonNull TextView tvFagFour, @NonNull TextView tvFagOne,
      @NonNull TextView tvFagThree, @NonNull TextView tvFagTwo, @NonNull TextView tvMoreOne,
      @NonNull TextView tvMoreTwo, @NonNull TextView tvNum, @NonNull TextView tvRead,
      @NonNull TextView tvSuggestName) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.actionBarDetailBookBar = actionBarDetailBookBar;
    this.bookDetailScroll = bookDetailScroll;
    this.bookdetailView = bookdetailView;
    this.clButton = clButton;
    this.clCategory = clCategory;
    this.clRecommendedSimilarBooks = clRecommendedSimilarBooks;
    this.flDetailShare = flDetailShare;
    this.imgFlg = imgFlg;
    this.imgSuggestBook = imgSuggestBook;
    this.ivFag = ivFag;
    this.llDetailsOne = llDetailsOne;
    this.llDetailsTwo = llDetailsTwo;
    this.llFag = llFag;
    this.llFagTab = llFagTab;
    this.llHeadB = llHeadB;
    this.llHeadBg = llHeadBg;
    this.rvBooksuggest = rvBooksuggest;
    this.tlTuijian = tlTuijian;
    this.tvBallot = tvBallot;
    this.tvCollet = tvCollet;
    this.tvDetails = tvDetails;
    this.tvDirectory = tvDirectory;
    this.tvDown = tvDown;
    this.tvFag = tvFag;
    this.tvFagFour = tvFagFour;
    this.tvFagOne = tvFagOne;
    this.tvFagThree = tvFagThree;
    this.tvFagTwo = tvFagTwo;
    this.tvMoreOne = tvMoreOne;
    this.tvMoreTwo = tvMoreTwo;
    this.tvNum = tvNum;
    this.tvRead = tvRead;
    this.tvSuggestName = tvSuggestName;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes in the XML are not applied until something else adds the view to a
   * container.
   */
  @NonNull
  public static ActivityBookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityBookdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match the parent's type, while
    // passing false keeps inflate returning the layout's own root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_bookdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout edit that drops or renames a required id
    // fails here, at creation time.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Each call runs every lookup again and returns a new
   * binding object, so repeated calls do not share state.
   */
  @NonNull
  public static ActivityBookdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break skips the return below and falls through to the code after the block, where id still
    // holds the value assigned just before the failed lookup; that is why id is set before every
    // lookup and not after.
    missingId: {
      // Lookups run in this order and stop at the first failure, so only one id is ever reported.
      // For example, if both tv_down and tv_read were missing, the message would name tv_down,
      // because it is checked first.
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_back_ll;
      LinearLayout actionBarBackLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackLl == null) {
        break missingId;
      }

      id = R.id.actionBarDetailBookBar;
      RelativeLayout actionBarDetailBookBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDetailBookBar == null) {
        break missingId;
      }

      id = R.id.bookDetailScroll;
      // findChildViewById is generic and its result type comes from this variable, so a view with
      // this id but of an unrelated class would raise ClassCastException here instead of returning
      // null.
      XScrollView bookDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailScroll == null) {
        break missingId;
      }

      id = R.id.bookdetail_view;
      XRefreshView bookdetailView = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailView == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clRecommendedSimilarBooks;
      LinearLayout clRecommendedSimilarBooks = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendedSimilarBooks == null) {
        break missingId;
      }

      id = R.id.flDetailShare;
      FrameLayout flDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (flDetailShare == null) {
        break missingId;
      }

      id = R.id.img_flg;
      ImageView imgFlg = ViewBindings.findChildViewById(rootView, id);
      if (imgFlg == null) {
        break missingId;
      }

      id = R.id.img_suggest_book;
      ImageView imgSuggestBook = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestBook == null) {
        break missingId;
      }

      id = R.id.iv_fag;
      ImageView ivFag = ViewBindings.findChildViewById(rootView, id);
      if (ivFag == null) {
        break missingId;
      }

      id = R.id.ll_details_one;
      LinearLayout llDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsOne == null) {
        break missingId;
      }

      id = R.id.ll_details_two;
      LinearLayout llDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsTwo == null) {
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

      id = R.id.rv_booksuggest;
      RecyclerView rvBooksuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvBooksuggest == null) {
        break missingId;
      }

      id = R.id.tl_tuijian;
      TabLayout tlTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tlTuijian == null) {
        break missingId;
      }

      id = R.id.tv_ballot;
      TextView tvBallot = ViewBindings.findChildViewById(rootView, id);
      if (tvBallot == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      TextView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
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

      id = R.id.tv_more_one;
      TextView tvMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOne == null) {
        break missingId;
      }

      id = R.id.tv_more_two;
      TextView tvMoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTwo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_suggest_name;
      TextView tvSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestName == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast requires the layout's root
      // element to be a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityBookdetailsBinding((RelativeLayout) rootView, actionBarBackBackIcon,
          actionBarBackLl, actionBarDetailBookBar, bookDetailScroll, bookdetailView, clButton,
          clCategory, clRecommendedSimilarBooks, flDetailShare, imgFlg, imgSuggestBook, ivFag,
          llDetailsOne, llDetailsTwo, llFag, llFagTab, llHeadB, llHeadBg, rvBooksuggest, tlTuijian,
          tvBallot, tvCollet, tvDetails, tvDirectory, tvDown, tvFag, tvFagFour, tvFagOne,
          tvFagThree, tvFagTwo, tvMoreOne, tvMoreTwo, tvNum, tvRead, tvSuggestName);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, for example
    // com.fenreren.jwjskandriod:id/tv_read, which is easier to read in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a missing view stops things at bind time
    // instead of causing a null dereference later on some field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
