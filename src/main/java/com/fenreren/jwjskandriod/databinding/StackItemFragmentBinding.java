/*
 * Wraps the stack_item_fragment layout, whose root is itself a RadioButton, so bind does no child
 * lookup. inflate creates the button and passes it to bind, which rejects null and casts it. The
 * same button is exposed both through getRoot and as txtCollectTab.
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
public final class StackItemFragmentBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final RadioButton txtCollectTab;

  private StackItemFragmentBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton txtCollectTab) {
    this.rootView = rootView;
    this.txtCollectTab = txtCollectTab;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static StackItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stack_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackItemFragmentBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would produce a binding
    // whose fields are null instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RadioButton fails here with a ClassCastException.
    RadioButton txtCollectTab = (RadioButton) rootView;

    return new StackItemFragmentBinding((RadioButton) rootView, txtCollectTab);
  }
}
