/*
 * Wraps the fragment_recharge2 layout with the same two children as the first recharge binding, an
 * XRefreshView and a RecyclerView under a LinearLayout root. Inflation defers to bind, which
 * resolves the children in declaration order and fails fast with the name of the first one it
 * cannot find.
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
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentRecharge2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvRecharge;

  private FragmentRecharge2Binding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView refreshView, @NonNull RecyclerView rvRecharge) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvRecharge = rvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to size the root's layout params; it is attached separately so the
    // returned root is the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecharge2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshView;
      // findChildViewById searches beneath the root's children, not the root itself, and the
      // assignment casts the result to XRefreshView.
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new FragmentRecharge2Binding((LinearLayout) rootView, refreshView, rvRecharge);
    }
    // getResourceName yields a package-qualified name for the failed id, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
