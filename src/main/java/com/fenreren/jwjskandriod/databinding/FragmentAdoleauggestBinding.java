/*
 * Binds the fragment_adoleauggest layout, a RelativeLayout root, to four required children: an
 * XRefreshView, an ImageView, a LinearLayout and a RecyclerView. inflate builds the tree and
 * passes the root to bind. bind looks up each child by ID in a set order and either builds the
 * binding with all of them or throws a NullPointerException naming the first ID it could not find.
 * Fields are final and set once in the private constructor.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class FragmentAdoleauggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * XRefreshView from the framework.refresh package, found under R.id.adole_view among the root's
   * descendants.
   */
  @NonNull
  public final XRefreshView adoleView;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final LinearLayout llBgVip;

  @NonNull
  public final RecyclerView rvAdolestack;

  private FragmentAdoleauggestBinding(@NonNull RelativeLayout rootView,
      @NonNull XRefreshView adoleView, @NonNull ImageView imgFind, @NonNull LinearLayout llBgVip,
      @NonNull RecyclerView rvAdolestack) {
    this.rootView = rootView;
    this.adoleView = adoleView;
    this.imgFind = imgFind;
    this.llBgVip = llBgVip;
    this.rvAdolestack = rvAdolestack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdoleauggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdoleauggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned for bind;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_adoleauggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdoleauggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is adole_view, img_find, ll_bg_vip, rv_adolestack. If img_find and rv_adolestack are
    // both missing, the message names img_find, because the checks break out at the first failure.
    missingId: {
      id = R.id.adole_view;
      XRefreshView adoleView = ViewBindings.findChildViewById(rootView, id);
      if (adoleView == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.ll_bg_vip;
      LinearLayout llBgVip = ViewBindings.findChildViewById(rootView, id);
      if (llBgVip == null) {
        break missingId;
      }

      id = R.id.rv_adolestack;
      RecyclerView rvAdolestack = ViewBindings.findChildViewById(rootView, id);
      if (rvAdolestack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new FragmentAdoleauggestBinding((RelativeLayout) rootView, adoleView, imgFind,
          llBgVip, rvAdolestack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
