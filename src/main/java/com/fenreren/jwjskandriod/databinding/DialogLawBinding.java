/*
 * Holds the views of the dialog_law layout: a LinearLayout root with two Buttons and two
 * TextViews. inflate builds the layout and calls bind, which resolves button_one, button_two,
 * tv_yhzcxy and tv_yszc in that order and throws on the first one not found. Some of these ids are
 * also used by the dialog_permission binding, but each binding searches only under the root it is
 * given.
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

public final class DialogLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under button_one must be a Button or a subclass, since the lookup result is assigned
   * to a Button.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView tvYhzcxy;

  @NonNull
  public final TextView tvYszc;

  private DialogLawBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOne,
      @NonNull Button buttonTwo, @NonNull TextView tvYhzcxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.tvYhzcxy = tvYhzcxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a true attachToParent then adds it here, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLawBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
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

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children exist.
      return new DialogLawBinding((LinearLayout) rootView, buttonOne, buttonTwo, tvYhzcxy, tvYszc);
    }
    // If tv_yszc is absent, for example, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
