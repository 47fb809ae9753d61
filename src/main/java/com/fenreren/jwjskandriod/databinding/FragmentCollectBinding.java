/*
 * Holds typed references to the views of the fragment_collect layout: a LinearLayout root holding
 * an XRefreshView, an ImageView, a RecyclerView and a RadioGroup. The inflate overloads create the
 * views and call bind. bind finds each child by id and returns a binding only if all four exist;
 * otherwise it throws and names the first missing one.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRefreshView collectView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final RadioGroup tabCollectLayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshView collectView, @NonNull ImageView imgAdd, @NonNull RecyclerView rvSpace,
      @NonNull RadioGroup tabCollectLayout) {
    this.rootView = rootView;
    this.collectView = collectView;
    this.imgAdd = imgAdd;
    this.rvSpace = rvSpace;
    this.tabCollectLayout = tabCollectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is only used
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookup order is collect_view, img_add, rv_space, tab_collect_layout, and the first null
    // ends the search.
    missingId: {
      id = R.id.collect_view;
      XRefreshView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      id = R.id.tab_collect_layout;
      RadioGroup tabCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCollectLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all lookups
      // have succeeded.
      return new FragmentCollectBinding((LinearLayout) rootView, collectView, imgAdd, rvSpace,
          tabCollectLayout);
    }
    // Builds the error text from the resource name of the id that failed, not from its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
