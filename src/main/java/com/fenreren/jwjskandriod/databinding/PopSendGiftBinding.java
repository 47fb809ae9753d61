/*
 * Binds R.layout.pop_send_gift, whose root must be a ConstraintLayout, to two fields: clGife,
 * which is the root itself, and the TextView tvGife found beneath it. inflate builds the tree and
 * passes it to bind, which throws if tvGife is missing.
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

public final class PopSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGife;

  @NonNull
  public final TextView tvGife;

  private PopSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGife,
      @NonNull TextView tvGife) {
    this.rootView = rootView;
    this.clGife = clGife;
    this.tvGife = tvGife;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, so it needs no id check; id gets its first value only on the
      // next step, before the single break that can read it.
      ConstraintLayout clGife = (ConstraintLayout) rootView;

      id = R.id.tv_gife;
      TextView tvGife = ViewBindings.findChildViewById(rootView, id);
      if (tvGife == null) {
        break missingId;
      }

      return new PopSendGiftBinding((ConstraintLayout) rootView, clGife, tvGife);
    }
    // Reached only when tv_gife was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
