/*
 * Binds the dialog_permission layout: a LinearLayout root with two Buttons and one TextView.
 * inflate creates the view tree and calls bind, which looks up button_one, button_two and
 * tv_yhzcxy and then builds the binding. bind checks only ids and types, so any LinearLayout root
 * holding those three views passes.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView tvYhzcxy;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull TextView tvYhzcxy) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.tvYhzcxy = tvYhzcxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; addView below does it, so a true attachToParent with
    // a null parent throws.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, and the first null breaks out with id naming that
    // view.
    missingId: {
      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.tv_yhzcxy;
      TextView tvYhzcxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhzcxy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new DialogPermissionBinding((LinearLayout) rootView, buttonOne, buttonTwo, tvYhzcxy);
    }
    // For example, if button_two is missing, the exception names button_two's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
