/*
 * Gives typed access to the pop_buy_monthly layout: a LinearLayout root with four TextViews and
 * one plain View. The inflate overloads inflate the layout and hand its root to bind. Bind looks
 * up the five children by id and builds the instance only if all of them are found. Otherwise it
 * throws with the resource name of the first missing id.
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

public final class PopBuyMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGmxy;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvShuku;

  /**
   * Typed as plain View, so whatever view class sits under view_view satisfies the lookup.
   */
  @NonNull
  public final View viewView;

  private PopBuyMonthlyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGmxy,
      @NonNull TextView tvPriceOne, @NonNull TextView tvQueding, @NonNull TextView tvShuku,
      @NonNull View viewView) {
    this.rootView = rootView;
    this.tvGmxy = tvGmxy;
    this.tvPriceOne = tvPriceOne;
    this.tvQueding = tvQueding;
    this.tvShuku = tvShuku;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; parent only supplies layout params, and
    // addView attaches the root when asked.
    View root = inflater.inflate(R.layout.pop_buy_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyMonthlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order, tv_gmxy first and view_view last, with the id stored
    // first so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.tv_gmxy;
      TextView tvGmxy = ViewBindings.findChildViewById(rootView, id);
      if (tvGmxy == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_shuku;
      TextView tvShuku = ViewBindings.findChildViewById(rootView, id);
      if (tvShuku == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new PopBuyMonthlyBinding((LinearLayout) rootView, tvGmxy, tvPriceOne, tvQueding,
          tvShuku, viewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
