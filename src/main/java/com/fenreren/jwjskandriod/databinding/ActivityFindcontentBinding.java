/*
 * Binds the activity_findcontent layout and exposes its thirteen named children, including a
 * RecyclerView, an XRefreshView from this app's refresh package, a RadioGroup and three material
 * TabLayouts. An instance comes from inflate, which creates the view tree and passes its root to
 * bind, or from bind called on a tree built elsewhere. bind looks the children up one by one in a
 * fixed order. It either constructs the binding with all of them or throws, naming the first one
 * that is absent.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;

/**
 * Implements ViewBinding, so code that only needs getRoot can treat this like any other binding.
 */
public final class ActivityFindcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView imgFind;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final XRefreshView morebookView;

  /**
   * bind only finds this view and sets nothing on it; no adapter or layout manager is attached in
   * this class.
   */
  @NonNull
  public final RecyclerView rvFind;

  /**
   * Declared and looked up as a RadioGroup, not a TabLayout, despite the prefix it shares with the
   * three TabLayout fields.
   */
  @NonNull
  public final RadioGroup tabFindLayout;

  @NonNull
  public final TabLayout tabFindOne;

  @NonNull
  public final TabLayout tabFindThree;

  @NonNull
  public final TabLayout tabFindTwo;

  @NonNull
  public final TextView tvJieguo;

  @NonNull
  public final TextView tvTuijian;

  private ActivityFindcontentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull LinearLayout backLl,
      @NonNull EditText edComment, @NonNull ImageView imgFind, @NonNull LinearLayout llOption,
      @NonNull XRefreshView morebookView, @NonNull RecyclerView rvFind,
      @NonNull RadioGroup tabFindLayout, @NonNull TabLayout tabFindOne,
      @NonNull TabLayout tabFindThree, @NonNull TabLayout tabFindTwo, @NonNull TextView tvJieguo,
      @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.backLl = backLl;
    this.edComment = edComment;
    this.imgFind = imgFind;
    this.llOption = llOption;
    this.morebookView = morebookView;
    this.rvFind = rvFind;
    this.tabFindLayout = tabFindLayout;
    this.tabFindOne = tabFindOne;
    this.tabFindThree = tabFindThree;
    this.tabFindTwo = tabFindTwo;
    this.tvJieguo = tvJieguo;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's parent-dependent layout attributes are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params; passing false keeps the returned view
    // as the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_findcontent, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindcontentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the throw below can report which id failed; a
    // layout lacking only tab_find_two passes the first ten lookups, stops at the eleventh and
    // never looks up tv_jieguo or tv_tuijian.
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

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.morebook_view;
      XRefreshView morebookView = ViewBindings.findChildViewById(rootView, id);
      if (morebookView == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tab_find_layout;
      RadioGroup tabFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFindLayout == null) {
        break missingId;
      }

      id = R.id.tab_find_one;
      TabLayout tabFindOne = ViewBindings.findChildViewById(rootView, id);
      if (tabFindOne == null) {
        break missingId;
      }

      id = R.id.tab_find_three;
      TabLayout tabFindThree = ViewBindings.findChildViewById(rootView, id);
      if (tabFindThree == null) {
        break missingId;
      }

      id = R.id.tab_find_two;
      TabLayout tabFindTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabFindTwo == null) {
        break missingId;
      }

      id = R.id.tv_jieguo;
      TextView tvJieguo = ViewBindings.findChildViewById(rootView, id);
      if (tvJieguo == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the arguments follow the constructor's
      // parameter order, and swapping two same-typed ones such as the TabLayouts would still
      // compile but bind the wrong views.
      return new ActivityFindcontentBinding((LinearLayout) rootView, actionBarBackBackIcon, backLl,
          edComment, imgFind, llOption, morebookView, rvFind, tabFindLayout, tabFindOne,
          tabFindThree, tabFindTwo, tvJieguo, tvTuijian);
    }
    // Resolves id through the root's resources, so the message shows the id's name rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
