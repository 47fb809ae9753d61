/*
 * View binding for the activity_accountdel layout. inflate builds the layout, and bind resolves
 * six required TextViews (dialogNo, dialogOk, tvBuy, tvTime, tvUserInfo, tvWjb) before wrapping
 * them with the root LinearLayout. A layout missing any of them fails at bind time with a
 * NullPointerException naming the first absent ID.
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

public final class ActivityAccountdelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvWjb;

  private ActivityAccountdelBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogNo,
      @NonNull TextView dialogOk, @NonNull TextView tvBuy, @NonNull TextView tvTime,
      @NonNull TextView tvUserInfo, @NonNull TextView tvWjb) {
    this.rootView = rootView;
    this.dialogNo = dialogNo;
    this.dialogOk = dialogOk;
    this.tvBuy = tvBuy;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
    this.tvWjb = tvWjb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountdelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; it is attached below, and only when requested.
    View root = inflater.inflate(R.layout.activity_accountdel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountdelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each assigns id before it searches. If both tv_buy and
    // tv_time were missing, the exception would name tv_buy, because its check runs first.
    missingId: {
      id = R.id.dialog_no;
      TextView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_wjb;
      TextView tvWjb = ViewBindings.findChildViewById(rootView, id);
      if (tvWjb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityAccountdelBinding((LinearLayout) rootView, dialogNo, dialogOk, tvBuy,
          tvTime, tvUserInfo, tvWjb);
    }
    // getResourceName gives the full package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
