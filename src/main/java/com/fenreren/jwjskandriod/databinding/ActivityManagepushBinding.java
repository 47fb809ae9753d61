/*
 * Looks up a ConstraintLayout (cl_dian) and a Switch (sw_switch) in the LinearLayout inflated from
 * R.layout.activity_managepush and exposes them as final fields, with the root behind getRoot.
 * bind checks the two ids in that order and either returns a complete instance or throws a
 * NullPointerException naming the missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityManagepushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDian;

  @NonNull
  public final Switch swSwitch;

  private ActivityManagepushBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDian, @NonNull Switch swSwitch) {
    this.rootView = rootView;
    this.clDian = clDian;
    this.swSwitch = swSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagepushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagepushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_managepush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagepushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_dian;
      ConstraintLayout clDian = ViewBindings.findChildViewById(rootView, id);
      if (clDian == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      Switch swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      return new ActivityManagepushBinding((LinearLayout) rootView, clDian, swSwitch);
    }
    // Reached only after a break; id then holds cl_dian or sw_switch, and getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
