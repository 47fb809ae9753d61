/*
 * Holds typed references to four children of the updata_group_pop layout, three TextViews and a
 * plain View, along with its LinearLayout root. inflate creates the layout and passes the root to
 * bind. bind looks up tv_chongming, tv_del, tv_quxiao and view_quxiao in that order. It throws a
 * NullPointerException naming the first ID it cannot find; when all four are present it builds the
 * holder.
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

/**
 * @noinspection ALL
 */
public final class UpdataGroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChongming;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Typed as a plain View, so any class of view under this ID is accepted.
   */
  @NonNull
  public final View viewQuxiao;

  private UpdataGroupPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChongming,
      @NonNull TextView tvDel, @NonNull TextView tvQuxiao, @NonNull View viewQuxiao) {
    this.rootView = rootView;
    this.tvChongming = tvChongming;
    this.tvDel = tvDel;
    this.tvQuxiao = tvQuxiao;
    this.viewQuxiao = viewQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true requires a non-null parent, since
    // addView is called on it on the next line.
    View root = inflater.inflate(R.layout.updata_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataGroupPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before each lookup, so a break leaves the failing ID in place. For example, if
      // tv_del is missing, tv_chongming is found first, id becomes R.id.tv_del, and the exception
      // names that resource; tv_quxiao and view_quxiao are then not searched.
      id = R.id.tv_chongming;
      TextView tvChongming = ViewBindings.findChildViewById(rootView, id);
      if (tvChongming == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.view_quxiao;
      View viewQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (viewQuxiao == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new UpdataGroupPopBinding((LinearLayout) rootView, tvChongming, tvDel, tvQuxiao,
          viewQuxiao);
    }
    // Reached only through a break; it converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
