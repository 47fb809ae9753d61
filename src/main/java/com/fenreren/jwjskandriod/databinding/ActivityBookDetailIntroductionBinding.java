/*
 * Binds the activity_book_detail_introduction layout, whose LinearLayout root must contain one
 * AppCompatTextView with id tvBookIntro. inflate builds the tree and calls bind, which either
 * wraps the found view or throws, naming the missing id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityBookDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBookIntro;

  private ActivityBookDetailIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBookIntro) {
    this.rootView = rootView;
    this.tvBookIntro = tvBookIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent LayoutParams; use the three-argument overload to
    // inflate against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report tvBookIntro.
      id = R.id.tvBookIntro;
      AppCompatTextView tvBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIntro == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new ActivityBookDetailIntroductionBinding((LinearLayout) rootView, tvBookIntro);
    }
    // The resource name, not the bare integer, goes into the exception message, so the missing
    // view can be identified from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
