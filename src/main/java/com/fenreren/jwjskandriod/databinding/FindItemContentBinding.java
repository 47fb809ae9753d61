/*
 * Binds the find_item_content layout, whose root is itself the RadioButton exposed as txtFindTab,
 * so no child lookup is done. inflate creates the button and hands it to bind.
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

public final class FindItemContentBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same object as rootView; getRoot and txtFindTab return one RadioButton.
   */
  @NonNull
  public final RadioButton txtFindTab;

  private FindItemContentBinding(@NonNull RadioButton rootView, @NonNull RadioButton txtFindTab) {
    this.rootView = rootView;
    this.txtFindTab = txtFindTab;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, because the view with this ID is the root itself.
    // A root of another type throws ClassCastException.
    RadioButton txtFindTab = (RadioButton) rootView;

    return new FindItemContentBinding((RadioButton) rootView, txtFindTab);
  }
}
