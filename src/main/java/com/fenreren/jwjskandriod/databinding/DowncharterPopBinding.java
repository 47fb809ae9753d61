/*
 * Connects the downcharter_pop layout to code. inflate builds the tree from a LinearLayout root
 * and passes it to bind, which looks up nine required children, one of them a RecyclerView, and
 * stores them in final public fields. bind stops at the first child it cannot find and throws a
 * NullPointerException that carries that view's resource name. The binding holds only these
 * references.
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

public final class DowncharterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGmxy;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyprice;

  @NonNull
  public final TextView tvCategory;

  /**
   * Typed ImageView despite its tv prefix, because that is the type of the view under tv_quxiao;
   * TextView calls will not compile against it.
   */
  @NonNull
  public final ImageView tvQuxiao;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, after all nine lookups have passed.
   */
  private DowncharterPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGmxy,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvAllSelect, @NonNull TextView tvBalance,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyprice, @NonNull TextView tvCategory,
      @NonNull ImageView tvQuxiao, @NonNull View view) {
    this.rootView = rootView;
    this.llGmxy = llGmxy;
    this.rvCategory = rvCategory;
    this.tvAllSelect = tvAllSelect;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvBuyprice = tvBuyprice;
    this.tvCategory = tvCategory;
    this.tvQuxiao = tvQuxiao;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowncharterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowncharterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout's own root; with true it
    // would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.downcharter_pop, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowncharterPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // IDs are tried in field-name order, from ll_gmxy through view; the first one not found below
    // rootView ends the block.
    missingId: {
      id = R.id.ll_gmxy;
      LinearLayout llGmxy = ViewBindings.findChildViewById(rootView, id);
      if (llGmxy == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_allSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buyprice;
      TextView tvBuyprice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyprice == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      // Casting the root happens last; a non-LinearLayout root that passed every lookup fails here
      // with a ClassCastException.
      return new DowncharterPopBinding((LinearLayout) rootView, llGmxy, rvCategory, tvAllSelect,
          tvBalance, tvBuy, tvBuyprice, tvCategory, tvQuxiao, view);
    }
    // id holds the failed ID, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
