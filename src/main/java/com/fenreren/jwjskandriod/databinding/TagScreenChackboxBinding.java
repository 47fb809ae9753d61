/*
 * Wraps the tag_screen_chackbox layout, whose root is a single CheckBox. The binding exposes only
 * that root, through getRoot. inflate creates the box, and bind rejects null and casts the view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

/**
 * @noinspection ALL
 */
public final class TagScreenChackboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private TagScreenChackboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static TagScreenChackboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagScreenChackboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The box is attached to parent only on the next line, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.tag_screen_chackbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagScreenChackboxBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding a null root could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a CheckBox fails here with a ClassCastException.
    return new TagScreenChackboxBinding((CheckBox) rootView);
  }
}
