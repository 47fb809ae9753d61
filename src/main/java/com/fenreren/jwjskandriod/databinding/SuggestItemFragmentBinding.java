/*
 * Holds the TextView txtSuggestTab from the suggest_item_fragment layout, together with its
 * LinearLayout root. Either inflate method creates the layout and sends its root through bind.
 * bind searches beneath the root for txt_suggest_tab and throws a NullPointerException carrying
 * that ID's resource name when the view is missing.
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
public final class SuggestItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSuggestTab;

  private SuggestItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSuggestTab) {
    this.rootView = rootView;
    this.txtSuggestTab = txtSuggestTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The view is attached on the next line, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.suggest_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_suggest_tab;
      // A null result breaks out of the block with id still set to R.id.txt_suggest_tab, and the
      // message below reports that ID.
      TextView txtSuggestTab = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SuggestItemFragmentBinding((LinearLayout) rootView, txtSuggestTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
