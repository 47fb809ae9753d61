/*
 * Binds the ff_menu_text layout, a lone Button root, with no child lookups. inflate creates the
 * button, may add it to a parent, and passes it to bind, which wraps it.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class FfMenuTextBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private FfMenuTextBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FfMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ff_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfMenuTextBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException for a null root despite the annotation; a
    // root that is not a Button throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FfMenuTextBinding((Button) rootView);
  }
}
