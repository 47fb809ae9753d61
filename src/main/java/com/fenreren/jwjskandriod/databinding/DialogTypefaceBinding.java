/*
 * Connects the dialog_typeface layout to code: inflate builds the view tree and hands its root to
 * bind. bind looks up 25 required views by ID, then either stores them all through the private
 * constructor or throws a NullPointerException that names the first view it could not find. The
 * views form four sets numbered One to Six (cl, img, imgS and tv prefixes), plus llFanhui, and
 * each is a final public field. getRoot returns the LinearLayout they all sit under. A binding
 * keeps no other state, so it is ready as soon as inflate or bind returns, and it stays tied to
 * that one view tree.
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

/**
 * Every reference is assigned once in the constructor and never changed, so a caller can keep the
 * binding and read its fields for as long as it holds the view tree.
 */
public final class DialogTypefaceBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed only through getRoot; this is
   * what gets added to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clSix;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView imgFive;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgSFive;

  @NonNull
  public final ImageView imgSFour;

  @NonNull
  public final ImageView imgSOne;

  @NonNull
  public final ImageView imgSSix;

  @NonNull
  public final ImageView imgSThree;

  @NonNull
  public final ImageView imgSTwo;

  @NonNull
  public final ImageView imgSix;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Holds a ConstraintLayout, the same type as the clX fields, because that is the type of the
   * view found under ll_fanhui.
   */
  @NonNull
  public final ConstraintLayout llFanhui;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has already
   * been checked against null.
   */
  private DialogTypefaceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFive,
      @NonNull ConstraintLayout clFour, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clSix, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ImageView imgFive, @NonNull ImageView imgFour,
      @NonNull ImageView imgOne, @NonNull ImageView imgSFive, @NonNull ImageView imgSFour,
      @NonNull ImageView imgSOne, @NonNull ImageView imgSSix, @NonNull ImageView imgSThree,
      @NonNull ImageView imgSTwo, @NonNull ImageView imgSix, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull ConstraintLayout llFanhui, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.clFive = clFive;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clSix = clSix;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSFive = imgSFive;
    this.imgSFour = imgSFour;
    this.imgSOne = imgSOne;
    this.imgSSix = imgSSix;
    this.imgSThree = imgSThree;
    this.imgSTwo = imgSTwo;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.llFanhui = llFanhui;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DialogTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true the inflater would return the parent instead of the
    // layout's root, and bind would then search the wrong view. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.dialog_typeface, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout, for example a dialog's content view.
   * Lookups run in field-name order (cl, img, ll, tv) and search only below rootView.
   */
  @NonNull
  public static DialogTypefaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Only the first gap is reported. If both img_two and tv_one are absent, the block exits at
    // img_two, and tv_one shows up only on the next run after that is fixed.
    missingId: {
      id = R.id.cl_five;
      // findChildViewById returns null when rootView is not a ViewGroup at all, so a wrong kind of
      // root fails here as a missing cl_five rather than as a cast error.
      ConstraintLayout clFive = ViewBindings.findChildViewById(rootView, id);
      if (clFive == null) {
        break missingId;
      }

      id = R.id.cl_four;
      ConstraintLayout clFour = ViewBindings.findChildViewById(rootView, id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_six;
      ConstraintLayout clSix = ViewBindings.findChildViewById(rootView, id);
      if (clSix == null) {
        break missingId;
      }

      id = R.id.cl_three;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.img_five;
      ImageView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.img_four;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_s_five;
      ImageView imgSFive = ViewBindings.findChildViewById(rootView, id);
      if (imgSFive == null) {
        break missingId;
      }

      id = R.id.img_s_four;
      ImageView imgSFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSFour == null) {
        break missingId;
      }

      id = R.id.img_s_one;
      ImageView imgSOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSOne == null) {
        break missingId;
      }

      id = R.id.img_s_six;
      ImageView imgSSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSSix == null) {
        break missingId;
      }

      id = R.id.img_s_three;
      ImageView imgSThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSThree == null) {
        break missingId;
      }

      id = R.id.img_s_two;
      ImageView imgSTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSTwo == null) {
        break missingId;
      }

      id = R.id.img_six;
      ImageView imgSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSix == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      ConstraintLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is a ViewGroup but not a
      // LinearLayout fails here with a ClassCastException.
      return new DialogTypefaceBinding((LinearLayout) rootView, clFive, clFour, clOne, clSix,
          clThree, clTwo, imgFive, imgFour, imgOne, imgSFive, imgSFour, imgSOne, imgSSix, imgSThree,
          imgSTwo, imgSix, imgThree, imgTwo, llFanhui, tvFive, tvFour, tvOne, tvSix, tvThree, tvTwo);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName expands it to
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a failure always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
