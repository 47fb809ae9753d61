/*
 * Binds the activity_find layout by inflating it or accepting its root, finding eleven children by
 * id and exposing them as final fields on one instance. Two of those children are TagGroupView, a
 * class from this app's widget package, and the rest are Android or ConstraintLayout views. The
 * single-argument inflate delegates to the three-argument one, which delegates to bind, so every
 * route to an instance passes the same checks. bind either returns an instance with all fields
 * non-null or throws, never a partial binding.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.TagGroupView;

/**
 * The constructor is private, so bind is the only place an instance is created, and its null
 * checks cannot be skipped.
 */
public final class ActivityFindBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, stored by reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clHotViewTitle;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final LinearLayout llDelect;

  @NonNull
  public final TagGroupView tgvFindOne;

  @NonNull
  public final TagGroupView tgvFindTwo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvZhankai;

  private ActivityFindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clHotViewTitle,
      @NonNull EditText edComment, @NonNull ImageView imgFind, @NonNull LinearLayout llDelect,
      @NonNull TagGroupView tgvFindOne, @NonNull TagGroupView tgvFindTwo, @NonNull TextView tvLine,
      @NonNull TextView tvZhankai) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.clHistory = clHistory;
    this.clHotViewTitle = clHotViewTitle;
    this.edComment = edComment;
    this.imgFind = imgFind;
    this.llDelect = llDelect;
    this.tgvFindOne = tgvFindOne;
    this.tgvFindTwo = tgvFindTwo;
    this.tvLine = tvLine;
    this.tvZhankai = tvZhankai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    // Attaching after inflation rather than inside inflate keeps the returned view equal to the
    // layout's own root, which bind then casts; with attachToRoot true the inflater would return
    // the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if both cl_history and tv_zhankai were missing, the exception
    // would name cl_history because the search stops at the first failure.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clHotViewTitle;
      ConstraintLayout clHotViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHotViewTitle == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.img_find;
      ImageView imgFind = ViewBindings.findChildViewById(rootView, id);
      if (imgFind == null) {
        break missingId;
      }

      id = R.id.ll_delect;
      LinearLayout llDelect = ViewBindings.findChildViewById(rootView, id);
      if (llDelect == null) {
        break missingId;
      }

      id = R.id.tgv_find_one;
      TagGroupView tgvFindOne = ViewBindings.findChildViewById(rootView, id);
      if (tgvFindOne == null) {
        break missingId;
      }

      id = R.id.tgv_find_two;
      TagGroupView tgvFindTwo = ViewBindings.findChildViewById(rootView, id);
      if (tgvFindTwo == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityFindBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl,
          clHistory, clHotViewTitle, edComment, imgFind, llDelect, tgvFindOne, tgvFindTwo, tvLine,
          tvZhankai);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
