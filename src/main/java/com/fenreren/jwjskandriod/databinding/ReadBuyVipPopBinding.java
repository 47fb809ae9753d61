/*
 * Binds R.layout.read_buy_vip_pop, rooted at a ConstraintLayout, to three ImageViews and four
 * TextViews found beneath the root by id. inflate builds the tree and passes it to bind. bind
 * checks the seven ids in a fixed order and returns the binding only if all are present; otherwise
 * it throws with the name of the first one missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ReadBuyVipPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView one;

  @NonNull
  public final ImageView three;

  @NonNull
  public final TextView tvBollot;

  @NonNull
  public final TextView tvBuymore;

  @NonNull
  public final TextView tvBuymoth;

  @NonNull
  public final TextView tvVipdistance;

  @NonNull
  public final ImageView two;

  /**
   * Private; bind calls it only once all seven views are found, so no field is ever null.
   */
  private ReadBuyVipPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView one,
      @NonNull ImageView three, @NonNull TextView tvBollot, @NonNull TextView tvBuymore,
      @NonNull TextView tvBuymoth, @NonNull TextView tvVipdistance, @NonNull ImageView two) {
    this.rootView = rootView;
    this.one = one;
    this.three = three;
    this.tvBollot = tvBollot;
    this.tvBuymore = tvBuymore;
    this.tvBuymoth = tvBuymoth;
    this.tvVipdistance = tvVipdistance;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBuyVipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBuyVipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's root; attaching then happens through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.read_buy_vip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBuyVipPopBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup for the error message after a break.
    int id;
    missingId: {
      id = R.id.one;
      // Returns null when no view below rootView has this id, which sends control to the
      // exception.
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_bollot;
      TextView tvBollot = ViewBindings.findChildViewById(rootView, id);
      if (tvBollot == null) {
        break missingId;
      }

      id = R.id.tv_buymore;
      TextView tvBuymore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuymore == null) {
        break missingId;
      }

      id = R.id.tv_buymoth;
      TextView tvBuymoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBuymoth == null) {
        break missingId;
      }

      id = R.id.tv_vipdistance;
      TextView tvVipdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVipdistance == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ReadBuyVipPopBinding((ConstraintLayout) rootView, one, three, tvBollot, tvBuymore,
          tvBuymoth, tvVipdistance, two);
    }
    // id here is the first id, in lookup order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
