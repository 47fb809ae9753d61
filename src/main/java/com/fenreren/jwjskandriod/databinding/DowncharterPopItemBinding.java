/*
 * Connects the downcharter_pop_item layout, whose root is a ConstraintLayout, to code. bind takes
 * the root itself as clDown and looks up three children below it. It either returns a binding
 * holding all four or throws a NullPointerException that names the first child it could not find.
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

public final class DowncharterPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot() and clDown refer to one view.
   */
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private DowncharterPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDown, @NonNull ImageView imgDown, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.imgDown = imgDown;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowncharterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowncharterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; attaching, when
    // asked for, happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.downcharter_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowncharterPopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // No lookup is made for the root: findChildViewById searches only below rootView, so it
      // could never return the root itself. id is not set here, so a failure can only name
      // img_down, tv_name or tv_price.
      ConstraintLayout clDown = (ConstraintLayout) rootView;

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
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

      // Both of the first two arguments are the same root; the cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new DowncharterPopItemBinding((ConstraintLayout) rootView, clDown, imgDown, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
