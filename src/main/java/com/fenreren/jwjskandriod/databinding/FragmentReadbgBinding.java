/*
 * Binds the fragment_readbg layout, a LinearLayout root, to one TabLayout field. inflate builds
 * the tree and passes it to bind, which returns the binding only if tab_mainpg_layout is found
 * below the root and otherwise throws naming that id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class FragmentReadbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMainpgLayout;

  private FragmentReadbgBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMainpgLayout) {
    this.rootView = rootView;
    this.tabMainpgLayout = tabMainpgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_readbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadbgBinding bind(@NonNull View rootView) {
    // Only one lookup sets id, so the exception after the block can only name tab_mainpg_layout.
    int id;
    missingId: {
      id = R.id.tab_mainpg_layout;
      // A view under that id that is not a TabLayout fails with ClassCastException on this
      // assignment, before the null check runs.
      TabLayout tabMainpgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMainpgLayout == null) {
        break missingId;
      }

      return new FragmentReadbgBinding((LinearLayout) rootView, tabMainpgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
