/*
 * Binds the recharge_item_purchase_rewards layout: a ConstraintLayout root with a
 * LinearLayoutCompat and four TextViews. inflate turns the layout into a view tree, and bind
 * resolves each child by id. bind returns the binding only if all five exist, and otherwise throws
 * with the name of the first missing id. Fields are final and fixed at construction.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class RechargeItemPurchaseRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTvNum;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private RechargeItemPurchaseRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTvNum, @NonNull TextView tvBookName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTvNum = llTvNum;
    this.tvBookName = tvBookName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemPurchaseRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemPurchaseRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. The inflater itself never attaches, so
    // the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.recharge_item_purchase_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemPurchaseRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_tv_num, tvBookName, tv_num, tv_price, tv_time. A null at any step breaks
    // to the throw with id naming that step; for example, a missing tvBookName means tv_num onward
    // is never searched.
    missingId: {
      id = R.id.ll_tv_num;
      LinearLayoutCompat llTvNum = ViewBindings.findChildViewById(rootView, id);
      if (llTvNum == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RechargeItemPurchaseRewardsBinding((ConstraintLayout) rootView, llTvNum,
          tvBookName, tvNum, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
