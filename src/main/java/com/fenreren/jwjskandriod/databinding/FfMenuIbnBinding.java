/*
 * Binds the ff_menu_ibn layout, a single ImageButton root with no looked-up children, so the
 * binding only wraps that root. inflate builds the view and passes it to bind, which checks for
 * null and casts.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

public final class FfMenuIbnBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private FfMenuIbnBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FfMenuIbnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfMenuIbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the ImageButton itself comes back; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ff_menu_ibn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfMenuIbnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FfMenuIbnBinding((ImageButton) rootView);
  }
}
