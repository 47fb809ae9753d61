/*
 * View binding for the activity_author layout. inflate builds the layout, and bind resolves an
 * XRefreshView, a RecyclerView and a TextView, then wraps them with the root LinearLayout. The
 * refresh container and the list are exposed separately, so callers set up each one through its
 * own field.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView authorView;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final TextView tvSize;

  private ActivityAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView authorView, @NonNull RecyclerView rvAuthor, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.rvAuthor = rvAuthor;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself. The first lookup
    // that returns null breaks out of the block with id set to that view.
    missingId: {
      id = R.id.author_view;
      // The result is cast to XRefreshView through the generic return type, so a view of another
      // class under this ID throws ClassCastException.
      XRefreshView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView rvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout.
      return new ActivityAuthorBinding((LinearLayout) rootView, authorView, rvAuthor, tvSize);
    }
    // The failing ID is resolved to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
