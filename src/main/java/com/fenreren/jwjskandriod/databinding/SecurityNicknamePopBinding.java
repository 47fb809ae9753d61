/*
 * Binds the security_nickname_pop layout: a ConstraintLayout root holding an EditText and two
 * TextViews. inflate builds the tree and passes it to bind. bind finds all three by id or throws
 * with the name of the first missing one, then creates the binding through the private
 * constructor.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class SecurityNicknamePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etViews;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  private SecurityNicknamePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etViews, @NonNull TextView tvQueding, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.etViews = etViews;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityNicknamePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityNicknamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.security_nickname_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityNicknamePopBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_views, tv_queding, tv_quxiao. id keeps the last id tried, so a failure
    // message names the first view that returned null, and later ones are not searched.
    missingId: {
      id = R.id.et_views;
      EditText etViews = ViewBindings.findChildViewById(rootView, id);
      if (etViews == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // Reached only once all three lookups have succeeded.
      return new SecurityNicknamePopBinding((ConstraintLayout) rootView, etViews, tvQueding,
          tvQuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
