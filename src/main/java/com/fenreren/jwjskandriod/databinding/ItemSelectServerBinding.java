/*
 * Binds the item_select_server layout, whose root is a single TextView with no children to look
 * up. bind checks the view for null and wraps it, so text1 and getRoot return the same view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenreren.jwjskandriod.R;

import java.util.Objects;

public final class ItemSelectServerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSelectServerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectServerBinding bind(@NonNull View rootView) {
    // A null argument gives a NullPointerException with the message rootView; the casts below
    // throw ClassCastException for a root that is not a TextView.
    Objects.requireNonNull(rootView, "rootView");

    TextView text1 = (TextView) rootView;
    return new ItemSelectServerBinding((TextView) rootView, text1);
  }
}
