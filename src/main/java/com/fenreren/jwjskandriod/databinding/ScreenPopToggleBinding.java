/*
 * Binds the screen_pop_toggle layout, whose root is itself a ToggleRadioButton with no child views
 * bound. inflate creates it and bind wraps it, so getRoot is the only access to the button.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.ToggleRadioButton;

import java.util.Objects;

public final class ScreenPopToggleBinding implements ViewBinding {
  @NonNull
  private final ToggleRadioButton rootView;

  private ScreenPopToggleBinding(@NonNull ToggleRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPopToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPopToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_pop_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPopToggleBinding bind(@NonNull View rootView) {
    // No child lookups happen, so the only checks are these two. A null view throws a
    // NullPointerException with the message "rootView", and a view that is not a ToggleRadioButton
    // throws a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ScreenPopToggleBinding((ToggleRadioButton) rootView);
  }
}
