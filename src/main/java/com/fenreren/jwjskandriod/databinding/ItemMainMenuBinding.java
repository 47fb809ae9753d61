/*
 * Wraps the item_main_menu layout, whose LinearLayout root has an image view and a text view
 * beneath it. Inflating goes through bind, which finds img_tab and then txt_tab among the root's
 * descendants. It either builds the binding or throws an exception naming the first id that is
 * absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView txtTab;

  private ItemMainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
      @NonNull TextView txtTab) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.txtTab = txtTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by the addView
    // below, so the returned view is the item root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.txt_tab;
      TextView txtTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      // The root is not checked before this cast, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemMainMenuBinding((LinearLayout) rootView, imgTab, txtTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
