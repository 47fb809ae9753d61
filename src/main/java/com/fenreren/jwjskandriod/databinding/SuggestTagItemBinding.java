/*
 * Wraps the suggest_tag_item layout, whose root is a single RadioButton, so bind needs no child
 * lookup. bind rejects null, casts the root, and stores the same button both as the root and as
 * txtCollectTab.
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
public final class SuggestTagItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final RadioButton txtCollectTab;

  private SuggestTagItemBinding(@NonNull RadioButton rootView,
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
  public static SuggestTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only on the next line, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.suggest_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestTagItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with a ClassCastException.
    RadioButton txtCollectTab = (RadioButton) rootView;

    return new SuggestTagItemBinding((RadioButton) rootView, txtCollectTab);
  }
}
