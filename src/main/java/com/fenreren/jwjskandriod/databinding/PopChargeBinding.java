/*
 * Gives typed access to the pop_charge layout: a LinearLayout root holding four LinearLayouts,
 * eight TextViews and one plain View. An instance comes from inflate, which inflates pop_charge
 * and delegates to bind, or from bind called directly on a tree that is already inflated. Bind is
 * the only caller of the private constructor. It looks up the thirteen children one at a time and
 * returns a binding only when every one is found. Otherwise it throws, naming the first id that
 * was missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopChargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the view passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoinOne;

  @NonNull
  public final LinearLayout llCoinThree;

  @NonNull
  public final LinearLayout llCoinTwo;

  @NonNull
  public final LinearLayout llGmxy;

  @NonNull
  public final TextView tvBalanceYue;

  @NonNull
  public final TextView tvChapterRice;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvWjbOne;

  @NonNull
  public final TextView tvWjbThree;

  @NonNull
  public final TextView tvWjbTwo;

  /**
   * Declared as plain View, so the lookup for R.id.view accepts any view class.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow alphabetical id order, which is why llCoinThree comes before llCoinTwo and
   * tvPriceThree before tvPriceTwo; bind passes its arguments in this same order.
   */
  private PopChargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCoinOne,
      @NonNull LinearLayout llCoinThree, @NonNull LinearLayout llCoinTwo,
      @NonNull LinearLayout llGmxy, @NonNull TextView tvBalanceYue,
      @NonNull TextView tvChapterRice, @NonNull TextView tvPriceOne, @NonNull TextView tvPriceThree,
      @NonNull TextView tvPriceTwo, @NonNull TextView tvWjbOne, @NonNull TextView tvWjbThree,
      @NonNull TextView tvWjbTwo, @NonNull View view) {
    this.rootView = rootView;
    this.llCoinOne = llCoinOne;
    this.llCoinThree = llCoinThree;
    this.llCoinTwo = llCoinTwo;
    this.llGmxy = llGmxy;
    this.tvBalanceYue = tvBalanceYue;
    this.tvChapterRice = tvChapterRice;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvWjbOne = tvWjbOne;
    this.tvWjbThree = tvWjbThree;
    this.tvWjbTwo = tvWjbTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() into a container and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself; attaching, when requested,
    // happens by hand afterwards so bind always receives that root.
    View root = inflater.inflate(R.layout.pop_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id at the first missing view;
    // with both ll_coin_two and tv_wjb_one absent, ll_coin_two is reported because it is checked
    // first.
    missingId: {
      id = R.id.ll_coin_one;
      LinearLayout llCoinOne = ViewBindings.findChildViewById(rootView, id);
      if (llCoinOne == null) {
        break missingId;
      }

      id = R.id.ll_coin_three;
      LinearLayout llCoinThree = ViewBindings.findChildViewById(rootView, id);
      if (llCoinThree == null) {
        break missingId;
      }

      id = R.id.ll_coin_two;
      LinearLayout llCoinTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCoinTwo == null) {
        break missingId;
      }

      id = R.id.ll_gmxy;
      LinearLayout llGmxy = ViewBindings.findChildViewById(rootView, id);
      if (llGmxy == null) {
        break missingId;
      }

      id = R.id.tv_balance_yue;
      TextView tvBalanceYue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceYue == null) {
        break missingId;
      }

      id = R.id.tv_chapter_rice;
      TextView tvChapterRice = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterRice == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_price_three;
      TextView tvPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceThree == null) {
        break missingId;
      }

      id = R.id.tv_price_two;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_wjb_one;
      TextView tvWjbOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbOne == null) {
        break missingId;
      }

      id = R.id.tv_wjb_three;
      TextView tvWjbThree = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbThree == null) {
        break missingId;
      }

      id = R.id.tv_wjb_two;
      TextView tvWjbTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWjbTwo == null) {
        break missingId;
      }

      // The last lookup; its id is simply named view, matching the field it fills.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new PopChargeBinding((LinearLayout) rootView, llCoinOne, llCoinThree, llCoinTwo,
          llGmxy, tvBalanceYue, tvChapterRice, tvPriceOne, tvPriceThree, tvPriceTwo, tvWjbOne,
          tvWjbThree, tvWjbTwo, view);
    }
    // getResourceName converts the stored id into its full resource name, so the error message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
