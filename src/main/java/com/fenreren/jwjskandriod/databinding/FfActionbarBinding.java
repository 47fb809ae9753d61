/*
 * Connects the ff_actionbar layout to code. inflate builds a tree whose root is a RelativeLayout
 * and passes it to bind, which finds four children by ID and uses the root itself as actionBarLl.
 * bind returns a binding whose fields all point into that one tree, or throws a
 * NullPointerException that names the first child it could not find. getRoot and actionBarLl
 * return the same view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FfActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarBackLl;

  /**
   * Not looked up: this is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final LinearLayout actionBarMenuContainer;

  @NonNull
  public final TextView actionBarTitle;

  private FfActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarBackLl,
      @NonNull RelativeLayout actionBarLl, @NonNull LinearLayout actionBarMenuContainer,
      @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarBackLl = actionBarBackLl;
    this.actionBarLl = actionBarLl;
    this.actionBarMenuContainer = actionBarMenuContainer;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the RelativeLayout root; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ff_actionbar, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_back_ll;
      LinearLayout actionBarBackLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackLl == null) {
        break missingId;
      }

      // Taken from rootView rather than found by ID, since findChildViewById searches only below
      // the root. id is left unchanged, so a later failure still names the child that was being
      // sought.
      RelativeLayout actionBarLl = (RelativeLayout) rootView;

      id = R.id.actionBar_menu_container;
      LinearLayout actionBarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMenuContainer == null) {
        break missingId;
      }

      id = R.id.actionBar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as actionBarLl; the cast throws a
      // ClassCastException if it is not a RelativeLayout.
      return new FfActionbarBinding((RelativeLayout) rootView, actionBarBackBackIcon, actionBarBackLl,
          actionBarLl, actionBarMenuContainer, actionBarTitle);
    }
    // id holds the child that was not found, for example actionBar_menu_container if that lookup
    // failed, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
