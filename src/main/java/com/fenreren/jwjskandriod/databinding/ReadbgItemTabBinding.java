/*
 * Binds R.layout.readbg_item_tab, rooted at a ConstraintLayout, to two ImageViews and a
 * LinearLayout found by id. inflate builds the tree and passes it to bind. bind returns the
 * binding only when img_vip, ll_bg and tv_bg are all present, and otherwise throws naming the
 * first missing one.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ReadbgItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView tvBg;

  private ReadbgItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVip,
      @NonNull LinearLayout llBg, @NonNull ImageView tvBg) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.llBg = llBg;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadbgItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadbgItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.readbg_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadbgItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      // Assigned to an ImageView, so a view with this id of another type raises ClassCastException
      // here rather than returning null.
      ImageView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ReadbgItemTabBinding((ConstraintLayout) rootView, imgVip, llBg, tvBg);
    }
    // Reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
