/*
 * Binds the add_group_pop layout, a LinearLayout root with an EditText, two TextViews and a plain
 * View, to typed fields. inflate builds the tree and hands its root to bind. bind looks up the
 * four ids in order and throws a NullPointerException naming the first one absent, so a returned
 * instance never holds a null field.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class AddGroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etViews;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewQuxiao;

  /**
   * Private; bind is the only caller, after all four lookups succeed.
   */
  private AddGroupPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etViews,
      @NonNull TextView tvQueding, @NonNull TextView tvQuxiao, @NonNull View viewQuxiao) {
    this.rootView = rootView;
    this.etViews = etViews;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
    this.viewQuxiao = viewQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when the
    // flag is true and parent is non-null.
    View root = inflater.inflate(R.layout.add_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId:
    {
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

      // Any View subclass satisfies this lookup, since the target type is View.
      id = R.id.view_quxiao;
      View viewQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (viewQuxiao == null) {
        break missingId;
      }

      return new AddGroupPopBinding((LinearLayout) rootView, etViews, tvQueding, tvQuxiao,
          viewQuxiao);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
