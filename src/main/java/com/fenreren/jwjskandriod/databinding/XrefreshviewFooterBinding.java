/*
 * Binds xrefreshview_footer, a RelativeLayout root with a click text, a hint text and a progress
 * bar as children. bind resolves the three children in order and stops at the first one that is
 * missing, naming it in the exception. The root is exposed twice, through getRoot() and through
 * xrefreshviewFooterContent, and both refer to the same object.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class XrefreshviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView xrefreshviewFooterClickTextview;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast, not by finding it
   * by id.
   */
  @NonNull
  public final RelativeLayout xrefreshviewFooterContent;

  @NonNull
  public final TextView xrefreshviewFooterHintTextview;

  @NonNull
  public final ProgressBar xrefreshviewFooterProgressbar;

  private XrefreshviewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView xrefreshviewFooterClickTextview,
      @NonNull RelativeLayout xrefreshviewFooterContent,
      @NonNull TextView xrefreshviewFooterHintTextview,
      @NonNull ProgressBar xrefreshviewFooterProgressbar) {
    this.rootView = rootView;
    this.xrefreshviewFooterClickTextview = xrefreshviewFooterClickTextview;
    this.xrefreshviewFooterContent = xrefreshviewFooterContent;
    this.xrefreshviewFooterHintTextview = xrefreshviewFooterHintTextview;
    this.xrefreshviewFooterProgressbar = xrefreshviewFooterProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrefreshviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed so the root gets layout params suited to
    // it, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.xrefreshview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrefreshviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.xrefreshview_footer_click_textview;
      TextView xrefreshviewFooterClickTextview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewFooterClickTextview == null) {
        break missingId;
      }

      // There is no lookup and no change to id here. The content view is the root, so this step
      // cannot fail, and a later failure still reports the later id.
      RelativeLayout xrefreshviewFooterContent = (RelativeLayout) rootView;

      // Example: with the click text present and the hint text missing, id becomes
      // R.id.xrefreshview_footer_hint_textview. The break then skips the progress bar lookup, and
      // the message names the hint text id.
      id = R.id.xrefreshview_footer_hint_textview;
      TextView xrefreshviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xrefreshview_footer_progressbar;
      ProgressBar xrefreshviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshviewFooterProgressbar == null) {
        break missingId;
      }

      return new XrefreshviewFooterBinding((RelativeLayout) rootView,
          xrefreshviewFooterClickTextview, xrefreshviewFooterContent, xrefreshviewFooterHintTextview,
          xrefreshviewFooterProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
