/*
 * Holds the TextView txtStackTab from the tab_item_current layout, along with its LinearLayout
 * root. inflate creates the layout and passes the root to bind. bind looks for txt_stack_tab
 * beneath that root; if it is found, bind builds the holder, and if not, it throws a
 * NullPointerException whose message carries the ID's resource name.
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
public final class TabItemCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStackTab;

  private TabItemCurrentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStackTab) {
    this.rootView = rootView;
    this.txtStackTab = txtStackTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but leaves the view detached; adding it on the
    // next line requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCurrentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the failure path below can name the ID that was
      // missing.
      id = R.id.txt_stack_tab;
      TextView txtStackTab = ViewBindings.findChildViewById(rootView, id);
      if (txtStackTab == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with a ClassCastException.
      return new TabItemCurrentBinding((LinearLayout) rootView, txtStackTab);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
