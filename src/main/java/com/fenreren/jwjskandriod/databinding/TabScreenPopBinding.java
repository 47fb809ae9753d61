/*
 * Holds typed references to the five child views of the tab_screen_pop layout and to its
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind looks up ll_one,
 * ll_quxiao, tgv_one, tv_ok and tv_quxiao in that order. It stops at the first one it cannot find
 * and throws a NullPointerException naming that ID; when all are present it builds an immutable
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
import com.fenreren.jwjskandriod.widget.TagGroupView;

/**
 * @noinspection ALL
 */
public final class TabScreenPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llQuxiao;

  /**
   * Typed as the project's TagGroupView; a view with ID tgv_one of any other class fails at the
   * lookup in bind.
   */
  @NonNull
  public final TagGroupView tgvOne;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuxiao;

  private TabScreenPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llQuxiao, @NonNull TagGroupView tgvOne, @NonNull TextView tvOk,
      @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llQuxiao = llQuxiao;
    this.tgvOne = tgvOne;
    this.tvOk = tvOk;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabScreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabScreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. attachToParent true with a null parent fails at the
    // addView call on the next line.
    View root = inflater.inflate(R.layout.tab_screen_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabScreenPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break reports the right view. For example, if
      // tv_ok is missing, the first three lookups succeed, id becomes R.id.tv_ok, and the
      // exception names that resource.
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_quxiao;
      LinearLayout llQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llQuxiao == null) {
        break missingId;
      }

      id = R.id.tgv_one;
      // The result is cast to TagGroupView on assignment, so a view of another class under this ID
      // throws a ClassCastException.
      TagGroupView tgvOne = ViewBindings.findChildViewById(rootView, id);
      if (tgvOne == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new TabScreenPopBinding((LinearLayout) rootView, llOne, llQuxiao, tgvOne, tvOk,
          tvQuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
