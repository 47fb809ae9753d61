/*
 * Holds a typed reference to the one TabLayout in the fragment_mainbg layout, whose root is a
 * LinearLayout. The inflate overloads create the views and pass the root to bind. bind returns a
 * binding once the TabLayout is found, and otherwise throws and names the missing id.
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

public final class FragmentMainbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMainpgLayout;

  private FragmentMainbgBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMainbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true. That case needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mainbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainbgBinding bind(@NonNull View rootView) {
    // Reports the id of the child view if it is missing.
    int id;
    // Only one child is required, so a failure always names tab_mainpg_layout.
    missingId: {
      id = R.id.tab_mainpg_layout;
      TabLayout tabMainpgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMainpgLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new FragmentMainbgBinding((LinearLayout) rootView, tabMainpgLayout);
    }
    // Turns the failed id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
