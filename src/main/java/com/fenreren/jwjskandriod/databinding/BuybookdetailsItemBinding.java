/*
 * Binds the buybookdetails_item layout, a LinearLayout root with four required TextViews, into one
 * immutable holder. inflate builds the view tree and passes it to bind. bind checks tvGiftBalance,
 * tv_name, tv_price and tv_time in that order and stops at the first one that is absent. Callers
 * read and set the four text views through the public fields.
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

public final class BuybookdetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance comes from bind, and all four text views have
   * passed its null checks.
   */
  private BuybookdetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftBalance, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGiftBalance = tvGiftBalance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuybookdetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuybookdetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done by hand, so attachToParent
    // set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.buybookdetails_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuybookdetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the other IDs here, this one is camel-case without underscores, and the lookup
      // matches only a layout that uses exactly that ID.
      id = R.id.tvGiftBalance;
      TextView tvGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BuybookdetailsItemBinding((LinearLayout) rootView, tvGiftBalance, tvName, tvPrice,
          tvTime);
    }
    // id is the last ID assigned before the break. For example, if tv_price and tv_time are both
    // absent, the message names tv_price, because tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
