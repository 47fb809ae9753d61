/*
 * Holds typed references to the forty-four child views of the ballot_buy_pop layout, whose root is
 * a LinearLayout. Both inflate overloads inflate R.layout.ballot_buy_pop and pass the result to
 * bind. bind looks up every child by id in a fixed order and breaks out at the first missing one
 * to throw with its resource name. Otherwise it hands all views to the private constructor.
 * Callers then use the public final fields and getRoot; no further calls or shared state are
 * involved.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and each instance
 * refers to the single view tree it was bound from.
 */
public final class BallotBuyPopBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout root of any other class fails there
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Thirteen ImageView fields, nine LinearLayout fields and twenty-two TextView fields follow;
   * every one is non-null once the object exists, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final ImageView actionBarBackBackIcon;

  /**
   * A LinearLayout declared among the image views; its lookup in bind runs second, right after
   * actionBar_back_backIcon.
   */
  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDmOne;

  @NonNull
  public final ImageView imgDmTwo;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgHeadOne;

  @NonNull
  public final ImageView imgHeadThree;

  @NonNull
  public final ImageView imgHeadTwo;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Each of these ids must sit on a LinearLayout or subclass in the layout, otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDmOne;

  @NonNull
  public final LinearLayout llDmTwo;

  @NonNull
  public final LinearLayout llHeadOne;

  @NonNull
  public final LinearLayout llHeadThree;

  @NonNull
  public final LinearLayout llHeadTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * From here every field is a TextView, each looked up under the matching tv_ id.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDmNum;

  @NonNull
  public final TextView tvDmNumTwo;

  @NonNull
  public final TextView tvDmUser;

  @NonNull
  public final TextView tvDmUserTwo;

  @NonNull
  public final TextView tvNameFive;

  @NonNull
  public final TextView tvNameFour;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvNumBuy;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsernameOne;

  @NonNull
  public final TextView tvUsernameThree;

  @NonNull
  public final TextView tvUsernameTwo;

  /**
   * Constructor
   *
   * @param rootView root view (android.widget.LinearLayout)
   * @param actionBarBackBackIcon ImageView
   * @param backLl LinearLayout
   * @param imgAdd ImageView
   * @param imgDmOne ImageView
   * @param imgDmTwo ImageView
   * @param imgFive ImageView
   * @param imgFour ImageView
   * @param imgHeadOne ImageView
   * @param imgHeadThree ImageView
   * @param imgHeadTwo ImageView
   * @param imgOne ImageView
   * @param imgSub ImageView
   * @param imgThree ImageView
   * @param imgTwo ImageView
   * @param llDmOne LinearLayout
   * @param llDmTwo LinearLayout
   * @param llHeadOne LinearLayout
   * @param llHeadThree LinearLayout
   * @param llHeadTwo LinearLayout
   * @param llOne LinearLayout
   * @param llThree LinearLayout
   * @param llTwo LinearLayout
   * @param tvBalance TextView
   * @param tvDmNum TextView
   * @param tvDmNumTwo TextView
   * @param tvDmUser TextView
   * @param tvDmUserTwo TextView
   * @param tvNameFive TextView
   * @param tvNameFour TextView
   * @param tvNameOne TextView
   * @param tvNameThree TextView
   * @param tvNameTwo TextView
   * @param tvNumBuy TextView
   * @param tvNumFive TextView
   * @param tvNumFour TextView
   * @param tvNumOne TextView
   * @param tvNumThree TextView
   * @param tvNumTwo TextView
   * @param tvPaiming TextView
   * @param tvPay TextView
   * @param tvPrice TextView
   * @param tvUsernameOne TextView
   * @param tvUsernameThree TextView
   * @param tvUsernameTwo TextView
   */
  private BallotBuyPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDmOne, @NonNull ImageView imgDmTwo,
      @NonNull ImageView imgFive, @NonNull ImageView imgFour, @NonNull ImageView imgHeadOne,
      @NonNull ImageView imgHeadThree, @NonNull ImageView imgHeadTwo, @NonNull ImageView imgOne,
      @NonNull ImageView imgSub, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull LinearLayout llDmOne, @NonNull LinearLayout llDmTwo,
      @NonNull LinearLayout llHeadOne, @NonNull LinearLayout llHeadThree,
      @NonNull LinearLayout llHeadTwo, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TextView tvBalance, @NonNull TextView tvDmNum,
      @NonNull TextView tvDmNumTwo, @NonNull TextView tvDmUser, @NonNull TextView tvDmUserTwo,
      @NonNull TextView tvNameFive, @NonNull TextView tvNameFour, @NonNull TextView tvNameOne,
      @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo, @NonNull TextView tvNumBuy,
      @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumOne,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo, @NonNull TextView tvPaiming,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvUsernameOne,
      @NonNull TextView tvUsernameThree, @NonNull TextView tvUsernameTwo) {
    // Fields are set in parameter order; with long runs of same-typed parameters, a misordered
    // argument in bind would compile and still attach a field to the wrong view.
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.imgAdd = imgAdd;
    this.imgDmOne = imgDmOne;
    this.imgDmTwo = imgDmTwo;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgHeadOne = imgHeadOne;
    this.imgHeadThree = imgHeadThree;
    this.imgHeadTwo = imgHeadTwo;
    this.imgOne = imgOne;
    this.imgSub = imgSub;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llDmOne = llDmOne;
    this.llDmTwo = llDmTwo;
    this.llHeadOne = llHeadOne;
    this.llHeadThree = llHeadThree;
    this.llHeadTwo = llHeadTwo;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvBalance = tvBalance;
    this.tvDmNum = tvDmNum;
    this.tvDmNumTwo = tvDmNumTwo;
    this.tvDmUser = tvDmUser;
    this.tvDmUserTwo = tvDmUserTwo;
    this.tvNameFive = tvNameFive;
    this.tvNameFour = tvNameFour;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvNumBuy = tvNumBuy;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvPaiming = tvPaiming;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvUsernameOne = tvUsernameOne;
    this.tvUsernameThree = tvUsernameThree;
    this.tvUsernameTwo = tvUsernameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, returning the LinearLayout so callers can add or
    // size it without a cast.
    return rootView;
  }

  @NonNull
  public static BallotBuyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallotBuyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root itself; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.ballot_buy_pop, parent, false);
    // Attaching happens here instead of inside inflate; this path needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths yield the same set of fields.
    return bind(root);
  }

  @NonNull
  public static BallotBuyPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Forty-four lookups run in the order below; the first null breaks out of this block and skips
    // the constructor call at its end.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      // The result is assigned to ImageView, so a non-ImageView carrying this id throws
      // ClassCastException instead of reaching the missing-view path.
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      // img_add and img_sub are separated by eight other lookups; if both are missing, img_add is
      // the one named in the exception.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_dm_one;
      ImageView imgDmOne = ViewBindings.findChildViewById(rootView, id);
      if (imgDmOne == null) {
        break missingId;
      }

      id = R.id.img_dm_two;
      ImageView imgDmTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgDmTwo == null) {
        break missingId;
      }

      id = R.id.img_five;
      ImageView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.img_four;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_head_one;
      ImageView imgHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadOne == null) {
        break missingId;
      }

      id = R.id.img_head_three;
      ImageView imgHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadThree == null) {
        break missingId;
      }

      id = R.id.img_head_two;
      ImageView imgHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTwo == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // Fifteenth lookup, after the thirteen image views and back_ll; a missing ll_dm_one is
      // reported only if all fourteen earlier views were found.
      id = R.id.ll_dm_one;
      LinearLayout llDmOne = ViewBindings.findChildViewById(rootView, id);
      if (llDmOne == null) {
        break missingId;
      }

      id = R.id.ll_dm_two;
      LinearLayout llDmTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDmTwo == null) {
        break missingId;
      }

      id = R.id.ll_head_one;
      LinearLayout llHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (llHeadOne == null) {
        break missingId;
      }

      id = R.id.ll_head_three;
      LinearLayout llHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (llHeadThree == null) {
        break missingId;
      }

      id = R.id.ll_head_two;
      LinearLayout llHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // Twenty-third lookup and the first TextView; a missing tv_balance is reported only when the
      // twenty-two earlier views all exist.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_dm_num;
      TextView tvDmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDmNum == null) {
        break missingId;
      }

      id = R.id.tv_dm_num_two;
      TextView tvDmNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDmNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_dm_user;
      TextView tvDmUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDmUser == null) {
        break missingId;
      }

      id = R.id.tv_dm_user_two;
      TextView tvDmUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDmUserTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_five;
      TextView tvNameFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFive == null) {
        break missingId;
      }

      id = R.id.tv_name_four;
      TextView tvNameFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFour == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_num_buy;
      TextView tvNumBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBuy == null) {
        break missingId;
      }

      id = R.id.tv_num_five;
      TextView tvNumFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFive == null) {
        break missingId;
      }

      id = R.id.tv_num_four;
      TextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFour == null) {
        break missingId;
      }

      id = R.id.tv_num_one;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tv_num_three;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tv_num_two;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_username_one;
      TextView tvUsernameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameOne == null) {
        break missingId;
      }

      id = R.id.tv_username_three;
      TextView tvUsernameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameThree == null) {
        break missingId;
      }

      // Last lookup: if only tv_username_two is missing, the forty-three earlier views were found
      // and the message names tv_username_two.
      id = R.id.tv_username_two;
      TextView tvUsernameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameTwo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; with twenty-two
      // TextViews in a row, two swapped arguments compile but bind fields to the wrong views.
      return new BallotBuyPopBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl, imgAdd,
          imgDmOne, imgDmTwo, imgFive, imgFour, imgHeadOne, imgHeadThree, imgHeadTwo, imgOne, imgSub,
          imgThree, imgTwo, llDmOne, llDmTwo, llHeadOne, llHeadThree, llHeadTwo, llOne, llThree,
          llTwo, tvBalance, tvDmNum, tvDmNumTwo, tvDmUser, tvDmUserTwo, tvNameFive, tvNameFour,
          tvNameOne, tvNameThree, tvNameTwo, tvNumBuy, tvNumFive, tvNumFour, tvNumOne, tvNumThree,
          tvNumTwo, tvPaiming, tvPay, tvPrice, tvUsernameOne, tvUsernameThree, tvUsernameTwo);
    }
    // getResourceName gives the full name, e.g. "com.fenreren.jwjskandriod:id/tv_pay", so the message
    // reads "Missing required view with ID: com.fenreren.jwjskandriod:id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to whoever called bind or inflate; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
