/*
 * Binds the item_my_menu_list layout: an image view, a text view and the LinearLayout root, which
 * is exposed twice, as getRoot and as itemRoot. The inflate methods feed bind, which requires both
 * child ids and throws for the first one missing.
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

public final class ItemMyMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMyMenu;

  @NonNull
  public final TextView imMyMenuName;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  private ItemMyMenuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMyMenu,
      @NonNull TextView imMyMenuName, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.imMyMenu = imMyMenu;
    this.imMyMenuName = imMyMenuName;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; the root is attached by hand, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_my_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMenuListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.im_my_menu;
      ImageView imMyMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMyMenu == null) {
        break missingId;
      }

      id = R.id.im_my_menu_name;
      TextView imMyMenuName = ViewBindings.findChildViewById(rootView, id);
      if (imMyMenuName == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById looks only at descendants and would never return
      // the root itself.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemMyMenuListBinding((LinearLayout) rootView, imMyMenu, imMyMenuName, itemRoot);
    }
    // If im_my_menu is absent, the lookup of im_my_menu_name is skipped and the message names
    // im_my_menu in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
