/*
 * Binds the fragment_purchaseinfo layout, a LinearLayout root, to its single RecyclerView,
 * rv_rechargeinfo. inflate creates the tree and calls bind, which either returns the binding or
 * throws a NullPointerException naming rv_rechargeinfo when that view is absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FragmentPurchaseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRechargeinfo;

  private FragmentPurchaseinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRechargeinfo) {
    this.rootView = rootView;
    this.rvRechargeinfo = rvRechargeinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchaseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseinfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it; with a single lookup,
    // it can only be rv_rechargeinfo.
    int id;
    missingId: {
      id = R.id.rv_rechargeinfo;
      RecyclerView rvRechargeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeinfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here, after the lookup has already succeeded.
      return new FragmentPurchaseinfoBinding((LinearLayout) rootView, rvRechargeinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
