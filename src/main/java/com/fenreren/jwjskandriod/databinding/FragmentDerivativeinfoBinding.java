/*
 * Holds a typed reference to the single RecyclerView in the fragment_derivativeinfo layout, whose
 * root is a LinearLayout. The inflate overloads create the tree and call bind. bind returns a
 * binding only if the RecyclerView is found; otherwise it throws and names the missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class FragmentDerivativeinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDerivativeinfo;

  private FragmentDerivativeinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDerivativeinfo) {
    this.rootView = rootView;
    this.rvDerivativeinfo = rvDerivativeinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDerivativeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDerivativeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_derivativeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDerivativeinfoBinding bind(@NonNull View rootView) {
    // Reports the id of the child view if it is missing.
    int id;
    // With only one lookup, a failure here always reports rv_derivativeinfo.
    missingId: {
      id = R.id.rv_derivativeinfo;
      RecyclerView rvDerivativeinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDerivativeinfo == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root has another type; this
      // happens after the lookup succeeds.
      return new FragmentDerivativeinfoBinding((LinearLayout) rootView, rvDerivativeinfo);
    }
    // The message carries the full resource name from getResourceName, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
