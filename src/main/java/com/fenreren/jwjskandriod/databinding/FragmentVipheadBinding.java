/*
 * Binds the fragment_viphead layout, a LinearLayout root with a RecyclerView and a TextView. Both
 * inflate overloads call bind, which looks up the RecyclerView and then the TextView and throws,
 * naming the id, as soon as one is missing.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FragmentVipheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child found by the rv_rechargeinfo id; bind fails if the layout does not contain it.
   */
  @NonNull
  public final RecyclerView rvRechargeinfo;

  @NonNull
  public final TextView tvUse;

  private FragmentVipheadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRechargeinfo, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.rvRechargeinfo = rvRechargeinfo;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the root and not the parent, while still
    // deriving layout params from the parent; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_viphead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipheadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_rechargeinfo;
      // Searches the root's descendants only; the root itself is never matched by this lookup.
      RecyclerView rvRechargeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeinfo == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, otherwise ClassCastException is thrown after both
      // lookups succeed.
      return new FragmentVipheadBinding((LinearLayout) rootView, rvRechargeinfo, tvUse);
    }
    // Resolves the failed id to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
