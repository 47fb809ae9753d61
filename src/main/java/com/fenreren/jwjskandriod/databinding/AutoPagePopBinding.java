/*
 * Wraps the auto_page_pop layout so callers reach its twelve child views through typed fields
 * instead of repeated lookups. Both inflate overloads inflate R.layout.auto_page_pop and hand the
 * root to bind. bind looks up each child by id in a fixed order and throws at the first one it
 * cannot find; otherwise it passes every view to the private constructor. The instance keeps
 * nothing but these final references, so it is valid for as long as its root view is.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.widget.CircleSeekBar;

public final class AutoPagePopBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to ConstraintLayout, so this is always
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once from a view that bind actually found, so none is null
   * once an instance exists.
   */
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView imgXuanOne;

  @NonNull
  public final ImageView imgXuanTwo;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llQuxiao;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Typed as the app's CircleSeekBar, so the view with id seek_bar must be that class or bind
   * fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final CircleSeekBar seekBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView txtNameOne;

  @NonNull
  public final TextView txtNameTwo;

  /**
   * Constructor
   *
   * @param rootView root view (androidx.constraintlayout.widget.ConstraintLayout)
   * @param imgAdd ImageView
   * @param imgSub ImageView
   * @param imgXuanOne ImageView
   * @param imgXuanTwo ImageView
   * @param llClose LinearLayout
   * @param llOne LinearLayout
   * @param llQuxiao LinearLayout
   * @param llTwo LinearLayout
   * @param seekBar CircleSeekBar
   * @param tvOne TextView
   * @param txtNameOne TextView
   * @param txtNameTwo TextView
   */
  private AutoPagePopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgSub, @NonNull ImageView imgXuanOne, @NonNull ImageView imgXuanTwo,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llOne, @NonNull LinearLayout llQuxiao,
      @NonNull LinearLayout llTwo, @NonNull CircleSeekBar seekBar, @NonNull TextView tvOne,
      @NonNull TextView txtNameOne, @NonNull TextView txtNameTwo) {
    // Assigned in parameter order; many parameters share a type, so bind must pass views in this
    // exact order or fields point at the wrong views.
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgSub = imgSub;
    this.imgXuanOne = imgXuanOne;
    this.imgXuanTwo = imgXuanTwo;
    this.llClose = llClose;
    this.llOne = llOne;
    this.llQuxiao = llQuxiao;
    this.llTwo = llTwo;
    this.seekBar = seekBar;
    this.tvOne = tvOne;
    this.txtNameOne = txtNameOne;
    this.txtNameTwo = txtNameTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static AutoPagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params and returns
    // the inflated view itself rather than parent.
    View root = inflater.inflate(R.layout.auto_page_pop, parent, false);
    // With attachToParent true, parent must be non-null, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPagePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks past the return with id still holding the missing
    // view's id, and control falls to the throw.
    missingId: {
      id = R.id.img_add;
      // findChildViewById returns null when no view has the id; its generic result is cast to
      // ImageView on assignment, so a view of another class throws ClassCastException instead of
      // breaking out.
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.img_xuan_one;
      ImageView imgXuanOne = ViewBindings.findChildViewById(rootView, id);
      if (imgXuanOne == null) {
        break missingId;
      }

      id = R.id.img_xuan_two;
      ImageView imgXuanTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgXuanTwo == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_quxiao;
      LinearLayout llQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llQuxiao == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      CircleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.txt_name_one;
      TextView txtNameOne = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOne == null) {
        break missingId;
      }

      id = R.id.txt_name_two;
      TextView txtNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTwo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AutoPagePopBinding((ConstraintLayout) rootView, imgAdd, imgSub, imgXuanOne,
          imgXuanTwo, llClose, llOne, llQuxiao, llTwo, seekBar, tvOne, txtNameOne, txtNameTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both img_sub and tv_one are absent, img_sub is looked up first, so only its name appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
