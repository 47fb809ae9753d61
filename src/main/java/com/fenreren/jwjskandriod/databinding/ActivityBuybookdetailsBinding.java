/*
 * Binds the activity_buybookdetails layout, holding typed final references to six child views and
 * its LinearLayout root. inflate creates the tree and passes the root to bind, which looks up each
 * id in order and throws a NullPointerException naming the first one not found, so no partly
 * filled binding is ever returned.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityBuybookdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout actionBarLl;

  @NonNull
  public final XRefreshView buybookView;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final RecyclerView rvBuybook;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor. The two LinearLayout parameters share a type, so their order
   * must match bind's call.
   */
  private ActivityBuybookdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout actionBarLl,
      @NonNull XRefreshView buybookView, @NonNull LinearLayout llFanhui,
      @NonNull RecyclerView rvBuybook, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarLl = actionBarLl;
    this.buybookView = buybookView;
    this.llFanhui = llFanhui;
    this.rvBuybook = rvBuybook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuybookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuybookdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buybookdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuybookdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out to the exception code below, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_ll;
      LinearLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.buybook_view;
      XRefreshView buybookView = ViewBindings.findChildViewById(rootView, id);
      if (buybookView == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.rv_buybook;
      RecyclerView rvBuybook = ViewBindings.findChildViewById(rootView, id);
      if (rvBuybook == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The result is typed AppCompatTextView, so the view with this id must be one, or a
      // subclass, or the call throws ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded; the root must be a LinearLayout for
      // this cast.
      return new ActivityBuybookdetailsBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarLl, buybookView, llFanhui, rvBuybook, tvTitle);
    }
    // The resource name, such as com.fenreren.jwjskandriod:id/tvTitle, makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
