/*
 * Binds the recently_item_fragment layout, whose ConstraintLayout root holds two ImageViews, a
 * LinearLayout and two TextViews, to typed fields. inflate builds the tree and passes it to bind.
 * bind checks each required child by id and returns a binding with all of them, or throws naming
 * the first absent id. The root is exposed twice: as the private rootView returned by getRoot, and
 * as the public clRecentlyItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class RecentlyItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRecentlyItem;

  @NonNull
  public final ImageView imgFag;

  @NonNull
  public final ImageView imgRecentlyItem;

  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecentlyItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentlyItem, @NonNull ImageView imgFag,
      @NonNull ImageView imgRecentlyItem, @NonNull LinearLayout llRecently,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRecentlyItem = clRecentlyItem;
    this.imgFag = imgFag;
    this.imgRecentlyItem = imgRecentlyItem;
    this.llRecently = llRecently;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recently_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, so this step cannot miss. It throws
      // ClassCastException if the root is not a ConstraintLayout, before any child is checked.
      ConstraintLayout clRecentlyItem = (ConstraintLayout) rootView;

      // From here id is set before each lookup so the failure branch can report the one that broke
      // off the block. For example, a missing tv_time leaves id at R.id.tv_time, and tv_title is
      // left unchecked.
      id = R.id.img_fag;
      ImageView imgFag = ViewBindings.findChildViewById(rootView, id);
      if (imgFag == null) {
        break missingId;
      }

      id = R.id.img_recently_item;
      ImageView imgRecentlyItem = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentlyItem == null) {
        break missingId;
      }

      id = R.id.ll_recently;
      LinearLayout llRecently = ViewBindings.findChildViewById(rootView, id);
      if (llRecently == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecentlyItemFragmentBinding((ConstraintLayout) rootView, clRecentlyItem, imgFag,
          imgRecentlyItem, llRecently, tvTime, tvTitle);
    }
    // Only reached through a break, with id holding the missing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
