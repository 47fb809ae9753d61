/*
 * Binds the fragment_portrait layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to two typed fields. bind checks rvPortrait first and tv_use second, so if both are absent the
 * exception names rvPortrait. Otherwise it returns an instance whose two fields are both non-null.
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

public final class FragmentPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPortrait;

  @NonNull
  public final TextView tvUse;

  private FragmentPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPortrait, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.rvPortrait = rvPortrait;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root. The RecyclerView and TextView fields were found among its
    // descendants, so attaching this one view brings both along.
    return rootView;
  }

  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind working on the layout's own root. With
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.fragment_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvPortrait;
      RecyclerView rvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rvPortrait == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new FragmentPortraitBinding((LinearLayout) rootView, rvPortrait, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
