/*
 * View binding for the activity_adolescent layout. inflate builds the layout, and bind looks up a
 * GjySerialnumberLayout and two TextViews, tvAppeal and tvQueding, then wraps them with the root
 * LinearLayout. Each view is required, so a layout without one of them throws when bound.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.GjySerialnumberLayout;

public final class ActivityAdolescentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GjySerialnumberLayout gjyserial;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvQueding;

  private ActivityAdolescentBinding(@NonNull LinearLayout rootView,
      @NonNull GjySerialnumberLayout gjyserial, @NonNull TextView tvAppeal,
      @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.gjyserial = gjyserial;
    this.tvAppeal = tvAppeal;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.gjyserial;
      // The generic lookup is cast to the field type; a view with this ID of another class causes
      // a ClassCastException, not the missing-view error.
      GjySerialnumberLayout gjyserial = ViewBindings.findChildViewById(rootView, id);
      if (gjyserial == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout.
      return new ActivityAdolescentBinding((LinearLayout) rootView, gjyserial, tvAppeal, tvQueding);
    }
    // Builds the message from the resource name of whichever ID failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
