/*
 * Wraps the bookshelf_item_menu layout, a LinearLayout root holding one required TextView,
 * txtBookshelfTab. Either inflate overload creates the views and passes the root to bind. bind
 * fails fast if the tab text view is absent; otherwise it returns an immutable holder whose
 * getRoot is the view to display.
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

public final class BookshelfItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBookshelfTab;

  private BookshelfItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBookshelfTab) {
    this.rootView = rootView;
    this.txtBookshelfTab = txtBookshelfTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only shapes the layout parameters. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bookshelf_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfItemMenuBinding bind(@NonNull View rootView) {
    // With a single required view there is no need to track which lookup failed, so the ID is
    // written directly into the error path.
    TextView txtBookshelfTab = ViewBindings.findChildViewById(rootView, R.id.txt_bookshelf_tab);
    if (txtBookshelfTab == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txt_bookshelf_tab);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is some view type other than LinearLayout.
    return new BookshelfItemMenuBinding((LinearLayout) rootView, txtBookshelfTab);
  }
}
