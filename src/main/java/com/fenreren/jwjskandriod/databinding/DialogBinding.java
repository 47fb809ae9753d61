/*
 * Binds the dialog layout: a LinearLayout root holding four TextViews that bind looks up in a
 * fixed order. The inflate overloads create the view tree and then call bind, which either returns
 * a complete binding or throws naming the first missing id. The finished binding only holds the
 * views and adds no behaviour.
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

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialogLine is a TextView like the others, so the view with id dialog_line in the layout must
   * be a TextView.
   */
  @NonNull
  public final TextView dialogLine;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvRestinfoPopTelContent;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogLine,
      @NonNull TextView dialogNo, @NonNull TextView dialogOk,
      @NonNull TextView tvRestinfoPopTelContent) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.dialogNo = dialogNo;
    this.dialogOk = dialogOk;
    this.tvRestinfoPopTelContent = tvRestinfoPopTelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by the addView call rather than by the inflater, so setting it
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dialog_line, dialog_no, dialog_ok, tv_restinfo_pop_tel_content. A
    // failure stops at the first missing id without checking the rest.
    missingId: {
      id = R.id.dialog_line;
      TextView dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_no;
      TextView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.tv_restinfo_pop_tel_content;
      TextView tvRestinfoPopTelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRestinfoPopTelContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, once all four children are known to
      // exist.
      return new DialogBinding((LinearLayout) rootView, dialogLine, dialogNo, dialogOk,
          tvRestinfoPopTelContent);
    }
    // For example, if dialog_ok is missing, id still holds R.id.dialog_ok, and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
