/*
 * Holds the eight child views of the LinearLayout inflated from
 * R.layout.activity_monthly_card_exchange, including an AppCompatEditText, a FrameLayout and
 * several actionBar views, in final fields. Callers get an instance from inflate, which inflates
 * detached, optionally adds the root to a parent, and hands it to bind; bind looks up each id in
 * the order the fields are declared and constructs the binding only after the eighth succeeds. On
 * the first missing id it throws a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityMonthlyCardExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarBackLl;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final AppCompatEditText edInputCodeStr;

  @NonNull
  public final FrameLayout fragmentExchange;

  @NonNull
  public final LinearLayout llCoinTwo;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Callable only from bind, so every stored reference has already passed a null check.
   */
  private ActivityMonthlyCardExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull RelativeLayout actionBarLl, @NonNull TextView actionBarTitle,
      @NonNull AppCompatEditText edInputCodeStr, @NonNull FrameLayout fragmentExchange,
      @NonNull LinearLayout llCoinTwo, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.edInputCodeStr = edInputCodeStr;
    this.fragmentExchange = fragmentExchange;
    this.llCoinTwo = llCoinTwo;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyCardExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means parent may be null here; when non-null it only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_monthly_card_exchange, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyCardExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup uses the exact id from the layout, so renaming an id in the layout without
    // changing it here makes bind throw at that step.
    missingId: {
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

      id = R.id.actionBar_ll;
      RelativeLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionBar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // Example: if edInputCodeStr is absent, the four actionBar lookups pass, id becomes
      // R.id.edInputCodeStr, the null check breaks, and fragmentExchange and later ids are never
      // looked up.
      id = R.id.edInputCodeStr;
      AppCompatEditText edInputCodeStr = ViewBindings.findChildViewById(rootView, id);
      if (edInputCodeStr == null) {
        break missingId;
      }

      id = R.id.fragmentExchange;
      FrameLayout fragmentExchange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchange == null) {
        break missingId;
      }

      id = R.id.ll_coin_two;
      LinearLayout llCoinTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCoinTwo == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind fails with ClassCastException rather than the
      // missing-view message if it is not a LinearLayout.
      return new ActivityMonthlyCardExchangeBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarBackLl, actionBarLl, actionBarTitle, edInputCodeStr, fragmentExchange, llCoinTwo,
          tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
