/*
 * Wraps the recharge_item_2 layout, a ConstraintLayout root with five required TextViews, in
 * public final fields. inflate creates the tree from that layout and passes it to bind. bind finds
 * every TextView by id or throws naming the first one missing, then builds the binding through the
 * private constructor.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class RechargeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidityPeriod;

  private RechargeItem2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvShengyu, @NonNull TextView tvTime,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShengyu = tvShengyu;
    this.tvTime = tvTime;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout params be made for
    // that parent. The addView below then attaches the root only when asked, and needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.recharge_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_num, tv_price, tvShengyu, tv_time, tvValidityPeriod. The first null breaks out
    // with id still set to that view, so a layout lacking both tv_price and tv_time reports
    // tv_price.
    missingId: {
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

      id = R.id.tvShengyu;
      TextView tvShengyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvValidityPeriod;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is of another type.
      return new RechargeItem2Binding((ConstraintLayout) rootView, tvNum, tvPrice, tvShengyu,
          tvTime, tvValidityPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
