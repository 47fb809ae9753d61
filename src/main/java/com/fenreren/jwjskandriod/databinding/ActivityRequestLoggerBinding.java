/*
 * Inflates or wraps the request-logger layout, whose root is a ScrollView, and holds typed
 * references to its clear button and its LinearLayout container. inflate parses
 * R.layout.activity_request_logger and delegates to bind. bind requires both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityRequestLoggerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final LinearLayout llContainer;

  private ActivityRequestLoggerBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnClear, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment is left to the explicit
    // addView so the root is added once.
    View root = inflater.inflate(R.layout.activity_request_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestLoggerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // btn_clear is checked first, so with both views missing the message names btn_clear. The root
    // must be a ScrollView for the cast on return.
    missingId: {
      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ActivityRequestLoggerBinding((ScrollView) rootView, btnClear, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
