/*
 * Holds typed references to the ProgressBar and the two TextViews of the upload_dialog layout,
 * along with its LinearLayout root. inflate creates the layout and passes its root to bind. bind
 * looks up progressBar, tv_progress and tv_title in turn. It throws a NullPointerException naming
 * the first ID it cannot find; when all three are present it builds the holder.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

/**
 * @noinspection ALL
 */
public final class UploadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private UploadDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. The view is attached on the next line, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id. For example, if tv_title is absent, the first two
      // lookups succeed, id becomes R.id.tv_title, and the exception below names that resource.
      id = R.id.progressBar;
      // The result is cast to ProgressBar on assignment, so a view of another class under this ID
      // throws a ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new UploadDialogBinding((LinearLayout) rootView, progressBar, tvProgress, tvTitle);
    }
    // Runs only after a break, turning the missing numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
