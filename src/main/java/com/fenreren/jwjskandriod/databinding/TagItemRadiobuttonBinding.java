/*
 * Wraps the tag_item_radiobutton layout, whose root is a single RadioButton. The binding exposes
 * nothing but that root through getRoot. inflate creates the button, and bind rejects null and
 * casts the view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

/**
 * @noinspection ALL
 */
public final class TagItemRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private TagItemRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is added to parent only on the next line, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tag_item_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemRadiobuttonBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a binding with a null root from
    // being returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with a ClassCastException.
    return new TagItemRadiobuttonBinding((RadioButton) rootView);
  }
}
