/*
 * Binds the dialog_enter_password layout: a LinearLayout root with two ZSerialnumberLayout widgets
 * and two TextViews. inflate creates the layout and passes its root to bind, which looks up
 * gjyserial_one, gjyserial_two, tv_ok and tv_queding in order. Any missing id ends binding with a
 * NullPointerException. Because the fields are typed, the layout must place ZSerialnumberLayout
 * instances under the two gjyserial ids.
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
import com.fenreren.jwjskandriod.widget.ZSerialnumberLayout;

public final class DialogEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ZSerialnumberLayout, so the view under gjyserial_one has to be that
   * class or a subclass.
   */
  @NonNull
  public final ZSerialnumberLayout gjyserialOne;

  @NonNull
  public final ZSerialnumberLayout gjyserialTwo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQueding;

  private DialogEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ZSerialnumberLayout gjyserialOne, @NonNull ZSerialnumberLayout gjyserialTwo,
      @NonNull TextView tvOk, @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.gjyserialOne = gjyserialOne;
    this.gjyserialTwo = gjyserialTwo;
    this.tvOk = tvOk;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens manually below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched for.
    missingId: {
      id = R.id.gjyserial_one;
      // A view found under gjyserial_one but of another type throws ClassCastException here
      // instead of taking the missing-view path.
      ZSerialnumberLayout gjyserialOne = ViewBindings.findChildViewById(rootView, id);
      if (gjyserialOne == null) {
        break missingId;
      }

      id = R.id.gjyserial_two;
      ZSerialnumberLayout gjyserialTwo = ViewBindings.findChildViewById(rootView, id);
      if (gjyserialTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only after every child has been found.
      return new DialogEnterPasswordBinding((LinearLayout) rootView, gjyserialOne, gjyserialTwo,
          tvOk, tvQueding);
    }
    // For example, if tv_queding is missing, the exception names tv_queding's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
