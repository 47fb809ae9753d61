/*
 * Binds the verification_code layout, a RelativeLayout root whose LinearLayout child
 * ll_code_content is exposed to callers. Inflation always goes through bind, so a missing or
 * wrongly typed child fails when the binding is created rather than on later use.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCodeContent;

  private VerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the root is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_code_content;
      // The lookup returns null if no child carries ll_code_content, and that null leads to the
      // exception after the block.
      LinearLayout llCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContent == null) {
        break missingId;
      }

      return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
