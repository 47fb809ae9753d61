/*
 * Inflates or wraps the recharge-coin layout and holds a final, typed reference to each of its
 * twenty required child views plus the root. Both inflate overloads parse
 * R.layout.activity_rechargecoin and pass the result to bind. bind looks up every child in a fixed
 * order and only then calls the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned instance never has an empty
 * field. getRoot gives back the top LinearLayout.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityRechargecoinBinding implements ViewBinding {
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
  public final LinearLayout llCoinOne;

  @NonNull
  public final LinearLayout llCoinThree;

  @NonNull
  public final LinearLayout llCoinTwo;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWeXinPay;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBalanceYue;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWeXinPay;

  @NonNull
  public final TextView tvWjbOne;

  @NonNull
  public final TextView tvWjbThree;

  @NonNull
  public final TextView tvWjbTwo;

  @NonNull
  public final TextView tvYhxy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind: most parameters share the type TextView or
   * LinearLayout, so swapping two would still compile and silently point a field at the wrong
   * widget.
   */
  private ActivityRechargecoinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull RelativeLayout actionBarLl, @NonNull TextView actionBarTitle,
      @NonNull LinearLayout llCoinOne, @NonNull LinearLayout llCoinThree,
      @NonNull LinearLayout llCoinTwo, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llWeXinPay, @NonNull TextView tvAliPay,
      @NonNull TextView tvBalanceYue, @NonNull TextView tvPriceOne, @NonNull TextView tvPriceThree,
      @NonNull TextView tvPriceTwo, @NonNull TextView tvRecharge, @NonNull TextView tvWeXinPay,
      @NonNull TextView tvWjbOne, @NonNull TextView tvWjbThree, @NonNull TextView tvWjbTwo,
      @NonNull TextView tvYhxy) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.llCoinOne = llCoinOne;
    this.llCoinThree = llCoinThree;
    this.llCoinTwo = llCoinTwo;
    this.llPayType = llPayType;
    this.llWeXinPay = llWeXinPay;
    this.tvAliPay = tvAliPay;
    this.tvBalanceYue = tvBalanceYue;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvRecharge = tvRecharge;
    this.tvWeXinPay = tvWeXinPay;
    this.tvWjbOne = tvWjbOne;
    this.tvWjbThree = tvWjbThree;
    this.tvWjbTwo = tvWjbTwo;
    this.tvYhxy = tvYhxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container and is attached
   * nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRechargecoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargecoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the view yet. Attachment then happens at most once, in the branch
    // below.
    View root = inflater.inflate(R.layout.activity_rechargecoin, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere from this layout. rootView must itself be a
   * LinearLayout: the cast in the constructor call runs only after all lookups succeed, and it
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityRechargecoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups stop at the first null, so when several views are absent only the earliest in this
    // order is reported. The order is alphabetical by field name, so ll_coin_three is checked
    // before ll_coin_two.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id. The local's declared type decides which widget class is expected.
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

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llWeXinPay;
      LinearLayout llWeXinPay = ViewBindings.findChildViewById(rootView, id);
      if (llWeXinPay == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_balance_yue;
      TextView tvBalanceYue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceYue == null) {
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

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvWeXinPay;
      TextView tvWeXinPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeXinPay == null) {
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

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      return new ActivityRechargecoinBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarBackLl, actionBarLl, actionBarTitle, llCoinOne, llCoinThree, llCoinTwo,
          llPayType, llWeXinPay, tvAliPay, tvBalanceYue, tvPriceOne, tvPriceThree, tvPriceTwo,
          tvRecharge, tvWeXinPay, tvWjbOne, tvWjbThree, tvWjbTwo, tvYhxy);
    }
    // Example: with ll_coin_two absent, id still holds R.id.ll_coin_two. getResourceName then
    // yields a name such as com.fenreren.jwjskandriod:id/ll_coin_two, and the exception message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
