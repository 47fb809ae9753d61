/*
 * Inflates or wraps the fragment_recharge1 layout and keeps typed references to its root
 * LinearLayout, its XRefreshView and its RecyclerView. Both inflate overloads end in bind, which
 * finds each required child once and throws if one is absent, so any instance that is returned has
 * every field set.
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

public final class FragmentRecharge1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final RecyclerView rvRecharge;

  private FragmentRecharge1Binding(@NonNull LinearLayout rootView,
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
  public static FragmentRecharge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecharge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from the
    // parent's type but still return the inflated root rather than the parent; attaching happens
    // by hand below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recharge1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecharge1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshView;
      XRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise this throws
      // ClassCastException.
      return new FragmentRecharge1Binding((LinearLayout) rootView, refreshView, rvRecharge);
    }
    // Converts the numeric id into its package-qualified resource name so the message identifies
    // the view, for example the refreshView id when that lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
