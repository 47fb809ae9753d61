/*
 * Binds the allstack_item_tab layout, a LinearLayout root around a single TextView, to a typed
 * field. inflate creates the tree and hands its root to bind, which throws a NullPointerException
 * naming txt_allstack_tab if that view is missing.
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

public final class AllstackItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAllstackTab;

  /**
   * Private, so every instance has passed the lookup in bind.
   */
  private AllstackItemTabBinding(@NonNull LinearLayout rootView,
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
  public static AllstackItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllstackItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the return value the layout's root while still
    // matching layout params to the parent.
    View root = inflater.inflate(R.layout.allstack_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllstackItemTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
      // Searched among descendants only, so a root that itself had this id would not match.
      id = R.id.txt_allstack_tab;
      TextView txtAllstackTab = ViewBindings.findChildViewById(rootView, id);
      if (txtAllstackTab == null) {
        break missingId;
      }

      return new AllstackItemTabBinding((LinearLayout) rootView, txtAllstackTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
