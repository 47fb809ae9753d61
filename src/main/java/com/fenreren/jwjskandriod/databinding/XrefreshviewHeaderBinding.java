/*
 * Binds xrefreshview_header, a RelativeLayout root containing two RelativeLayout groups, an arrow
 * image, an ok image, a progress bar, a hint text and a time text. bind resolves these seven
 * children by id in a fixed order and builds the binding only if all are present; the first absent
 * one is reported by name. xrefreshviewHeaderText is not a child but the root itself, so it and
 * getRoot() return the same view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class XrefreshviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftImages;

  @NonNull
  public final RelativeLayout rightText;

  @NonNull
  public final ImageView xrefreshviewHeaderArrow;

  @NonNull
  public final TextView xrefreshviewHeaderHintTextview;

  @NonNull
  public final ImageView xrefreshviewHeaderOk;

  @NonNull
  public final ProgressBar xrefreshviewHeaderProgressbar;

  /**
   * This holds the root view, not a separate child, so changes made through it affect the whole
   * header layout.
   */
  @NonNull
  public final RelativeLayout xrefreshviewHeaderText;

  @NonNull
  public final TextView xrefreshviewHeaderTime;

  private XrefreshviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftImages, @NonNull RelativeLayout rightText,
      @NonNull ImageView xrefreshviewHeaderArrow,
      @NonNull TextView xrefreshviewHeaderHintTextview, @NonNull ImageView xrefreshviewHeaderOk,
      @NonNull ProgressBar xrefreshviewHeaderProgressbar,
      @NonNull RelativeLayout xrefreshviewHeaderText, @NonNull TextView xrefreshviewHeaderTime) {
    this.rootView = rootView;
    this.leftImages = leftImages;
    this.rightText = rightText;
    this.xrefreshviewHeaderArrow = xrefreshviewHeaderArrow;
    this.xrefreshviewHeaderHintTextview = xrefreshviewHeaderHintTextview;
    this.xrefreshviewHeaderOk = xrefreshviewHeaderOk;
    this.xrefreshviewHeaderProgressbar = xrefreshviewHeaderProgressbar;
    this.xrefreshviewHeaderText = xrefreshviewHeaderText;
    this.xrefreshviewHeaderTime = xrefreshviewHeaderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrefreshviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrefreshviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request, so the root is never
    // added twice. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xrefreshview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrefreshviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, and a break leaves id at the one that failed. Example:
    // if left_images and right_text are found but xrefreshview_header_arrow is not, id stays
    // R.id.xrefreshview_header_arrow and the remaining four lookups are skipped.
    missingId: {
      id = R.id.left_images;
      RelativeLayout leftImages = ViewBindings.findChildViewById(rootView, id);
      if (leftImages == null) {
        break missingId;
      }

      id = R.id.right_text;
      RelativeLayout rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.xrefreshview_header_arrow;
      ImageView xrefreshviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.xrefreshview_header_hint_textview;
      TextView xrefreshviewHeaderHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewHeaderHintTextview == null) {
        break missingId;
      }

      id = R.id.xrefreshview_header_ok;
      ImageView xrefreshviewHeaderOk = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewHeaderOk == null) {
        break missingId;
      }

      id = R.id.xrefreshview_header_progressbar;
      ProgressBar xrefreshviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewHeaderProgressbar == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so id still holds
      // R.id.xrefreshview_header_progressbar. The time lookup overwrites it next, so any later
      // failure still reports the right id.
      RelativeLayout xrefreshviewHeaderText = (RelativeLayout) rootView;

      id = R.id.xrefreshview_header_time;
      TextView xrefreshviewHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewHeaderTime == null) {
        break missingId;
      }

      // bind casts the root to RelativeLayout twice. A root of another type throws
      // ClassCastException at the first cast, before any binding is built.
      return new XrefreshviewHeaderBinding((RelativeLayout) rootView, leftImages, rightText,
          xrefreshviewHeaderArrow, xrefreshviewHeaderHintTextview, xrefreshviewHeaderOk,
          xrefreshviewHeaderProgressbar, xrefreshviewHeaderText, xrefreshviewHeaderTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
