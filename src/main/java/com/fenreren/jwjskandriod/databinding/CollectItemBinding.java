/*
 * Binds the collect_item layout, whose root is itself the ToggleRadioButton, so there is no child
 * lookup. inflate creates the view and calls bind, which checks for null and casts the root.
 * getRoot and txtCollectTab then return the same object.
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

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final ToggleRadioButton rootView;

  @NonNull
  public final ToggleRadioButton txtCollectTab;

  private CollectItemBinding(@NonNull ToggleRadioButton rootView,
      @NonNull ToggleRadioButton txtCollectTab) {
    this.rootView = rootView;
    this.txtCollectTab = txtCollectTab;
  }

  @Override
  @NonNull
  public ToggleRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null in both fields, so a null argument is
    // rejected here before anything is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type. This line and the
    // constructor call below yield the same reference, which fills both fields.
    ToggleRadioButton txtCollectTab = (ToggleRadioButton) rootView;

    return new CollectItemBinding((ToggleRadioButton) rootView, txtCollectTab);
  }
}
