/*
 * Wraps the activity_device layout, whose only bound child is the RecyclerView rvDevice, for
 * callers that either inflate the layout or bind an existing view. Both inflate overloads end in
 * bind, which looks up that one id and throws if it is absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDevice;

  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the view is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though the lookup succeeded.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, rvDevice);
    }
    // Reached only through the break above, with id still holding R.id.rv_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
