/*
 * Wraps the deriva_bang_list_item layout, a LinearLayout root with one required TextView,
 * txtAllstackTab. inflate creates the views and passes the root to bind. bind either returns an
 * immutable holder or throws a NullPointerException naming txt_allstack_tab.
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

public final class DerivaBangListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAllstackTab;

  private DerivaBangListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAllstackTab) {
    this.rootView = rootView;
    this.txtAllstackTab = txtAllstackTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivaBangListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivaBangListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. With attachToParent set to true it must be
    // non-null, because the view is attached by hand with addView.
    View root = inflater.inflate(R.layout.deriva_bang_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivaBangListItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by the full resource name of txt_allstack_tab, in the
    // package:type/entry form that getResourceName returns.
    TextView txtAllstackTab = ViewBindings.findChildViewById(rootView, R.id.txt_allstack_tab);
    if (txtAllstackTab == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txt_allstack_tab);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new DerivaBangListItemBinding((LinearLayout) rootView, txtAllstackTab);
  }
}
