/*
 * Binds the adolescent_pop layout, a ConstraintLayout root with two TextViews, to typed fields.
 * inflate builds the tree and passes its root to bind, which returns an instance only when both
 * TextViews are found and otherwise throws a NullPointerException naming the missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class AdolescentPopBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the narrowed getRoot below; a layout whose root is another
   * type fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdoleOk;

  @NonNull
  public final TextView tvAdolescent;

  private AdolescentPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdoleOk,
      @NonNull TextView tvAdolescent) {
    this.rootView = rootView;
    this.tvAdoleOk = tvAdoleOk;
    this.tvAdolescent = tvAdolescent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdolescentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is free for the caller to add wherever
    // it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdolescentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adolescent_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdolescentPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
      // tv_adole_ok is checked first, so if it and tv_adolescent are both absent the message names
      // tv_adole_ok.
      id = R.id.tv_adole_ok;
      TextView tvAdoleOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoleOk == null) {
        break missingId;
      }

      id = R.id.tv_adolescent;
      TextView tvAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdolescent == null) {
        break missingId;
      }

      return new AdolescentPopBinding((ConstraintLayout) rootView, tvAdoleOk, tvAdolescent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
