/*
 * Binds the activity_bookmanage layout. It inflates or takes the root, looks up each required
 * child by id in a fixed order, and exposes the results as final typed fields. bind builds the
 * object only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

public final class ActivityBookmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final XRefreshView bookView;

  @NonNull
  public final TextView edComment;

  @NonNull
  public final LinearLayout llDelect;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llSimilarity;

  @NonNull
  public final RecyclerView rvBookmanage;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSelect;

  /**
   * Only bind calls this constructor. Arguments of the same type, such as the LinearLayouts and
   * the TextViews, must stay in the same order as in bind's call, since the compiler will not
   * catch a swap.
   */
  private ActivityBookmanageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull XRefreshView bookView, @NonNull TextView edComment, @NonNull LinearLayout llDelect,
      @NonNull LinearLayout llMove, @NonNull LinearLayout llSimilarity,
      @NonNull RecyclerView rvBookmanage, @NonNull TextView tvAll, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.bookView = bookView;
    this.edComment = edComment;
    this.llDelect = llDelect;
    this.llMove = llMove;
    this.llSimilarity = llSimilarity;
    this.rvBookmanage = rvBookmanage;
    this.tvAll = tvAll;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmanageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_bookmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmanageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a failed lookup, control jumps to the code after this block with id still set to the
    // failing view's id.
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

      id = R.id.book_view;
      XRefreshView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      // This lookup is typed as TextView, so the view with this id must be a TextView or a
      // subclass of it, or the call throws ClassCastException.
      TextView edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.ll_delect;
      LinearLayout llDelect = ViewBindings.findChildViewById(rootView, id);
      if (llDelect == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.ll_similarity;
      LinearLayout llSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarity == null) {
        break missingId;
      }

      id = R.id.rv_bookmanage;
      RecyclerView rvBookmanage = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmanage == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityBookmanageBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl,
          bookView, edComment, llDelect, llMove, llSimilarity, rvBookmanage, tvAll, tvSelect);
    }
    // Converts the id to its readable resource name, for example
    // com.fenreren.jwjskandriod:id/tv_select, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
