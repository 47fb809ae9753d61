/*
 * Binds the category_item layout to typed fields, among them a FlexboxLayout, two
 * AppCompatTextViews and a plain View for img_line. inflate creates the tree and hands it to bind.
 * bind checks seven child IDs in turn and uses the root itself as llItem. The result is an
 * immutable holder whose fields all point into the one inflated tree, so llItem and getRoot return
 * the same LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.jwjskandriod.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  /**
   * Typed only as View, so the layout may use any widget for img_line, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final FlexboxLayout llAccountView;

  /**
   * This is not a child view: bind assigns the root LinearLayout here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull View imgLine, @NonNull FlexboxLayout llAccountView, @NonNull LinearLayout llItem,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgLine = imgLine;
    this.llAccountView = llAccountView;
    this.llItem = llItem;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because attaching is done below with
    // addView, not by the inflater.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.llAccountView;
      FlexboxLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so there is no ID check. This cast still
      // throws ClassCastException, before the remaining lookups run, if the root is not a
      // LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      // findChildViewById is generic, so the result is cast to AppCompatTextView on assignment. A
      // view under this ID that is not an AppCompatTextView throws ClassCastException instead of
      // taking the missing-ID path.
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      return new CategoryItemBinding((LinearLayout) rootView, imgDown, imgLine, llAccountView,
          llItem, tvInfo, tvName, tvTag1, tvTag2);
    }
    // id names the first absent view in the order img_down, img_line, llAccountView, tv_info,
    // tv_name, tvTag1, tvTag2. For example, if only tvTag2 is missing, the other six lookups
    // succeed and the message names tvTag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
