/*
 * Binds the views of the R.layout.pop_read_more layout to typed final fields, with a LinearLayout
 * as the root. The fields are six LinearLayouts, an ImageView, a plain View, a Switch and three
 * TextViews, and one of the LinearLayouts, llReadMore, is the root itself. The inflate overloads
 * build the tree and hand it to bind. bind resolves every other field by id beneath the root and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class PopReadMoreBinding implements ViewBinding {
  /**
   * Same object that bind also stores in llReadMore.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAutoBuy;

  @NonNull
  public final LinearLayout llBatchDownload;

  /**
   * Refers to the same instance as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout llReadMore;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSay;

  @NonNull
  public final Switch swAutoBuy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private PopReadMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clLayout,
      @NonNull ImageView imgBook, @NonNull View line, @NonNull LinearLayout llAutoBuy,
      @NonNull LinearLayout llBatchDownload, @NonNull LinearLayout llReadMore,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSay, @NonNull Switch swAutoBuy,
      @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgBook = imgBook;
    this.line = line;
    this.llAutoBuy = llAutoBuy;
    this.llBatchDownload = llBatchDownload;
    this.llReadMore = llReadMore;
    this.llReport = llReport;
    this.llSay = llSay;
    this.swAutoBuy = swAutoBuy;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; with a
   * parent, the inflater can still derive layout params for the root.
   */
  @NonNull
  public static PopReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.pop_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadMoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the last lookup so the exception can name the view that was missing.
    int id;
    missingId: {
      id = R.id.clLayout;
      // Searches below rootView; null means the layout has no view with this id, which breaks to
      // the error path.
      LinearLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_auto_buy;
      LinearLayout llAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAutoBuy == null) {
        break missingId;
      }

      id = R.id.ll_batch_download;
      LinearLayout llBatchDownload = ViewBindings.findChildViewById(rootView, id);
      if (llBatchDownload == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so there is no id check here; id still holds
      // ll_batch_download, but the next step overwrites it before any break can read it. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llReadMore = (LinearLayout) rootView;

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_say;
      LinearLayout llSay = ViewBindings.findChildViewById(rootView, id);
      if (llSay == null) {
        break missingId;
      }

      id = R.id.sw_auto_buy;
      Switch swAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (swAutoBuy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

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

      // rootView and llReadMore are passed as the same view.
      return new PopReadMoreBinding((LinearLayout) rootView, clLayout, imgBook, line, llAutoBuy,
          llBatchDownload, llReadMore, llReport, llSay, swAutoBuy, tvDes, tvInfo, tvName);
    }
    // Reached only after a break; id names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
