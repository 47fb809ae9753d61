/*
 * Gives typed access to the activity_settring layout: ten ConstraintLayout rows, two ImageViews
 * and three TextViews beneath a LinearLayout root. Inflation runs through inflate, which leaves
 * attachment to an explicit addView and then calls bind. bind resolves all fifteen views in a
 * fixed order and constructs the binding only when none is missing. Because the constructor is
 * private and every field is final, each binding this code returns holds fifteen non-null views
 * for its whole lifetime.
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

public final class ActivitySettringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAdolescent;

  @NonNull
  public final ConstraintLayout clDisanfang;

  @NonNull
  public final ConstraintLayout clGrxx;

  @NonNull
  public final ConstraintLayout clKefu;

  @NonNull
  public final ConstraintLayout clQinghuancun;

  @NonNull
  public final ConstraintLayout clSecurity;

  @NonNull
  public final ConstraintLayout clYinsizhengce;

  @NonNull
  public final ConstraintLayout clYssz;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNextS;

  @NonNull
  public final TextView tvAdolescent;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvTuichu;

  /**
   * Stores each argument unchanged in its field. The argument order must match the call in bind,
   * since ten parameters share the ConstraintLayout type and a swap would compile without error.
   */
  private ActivitySettringBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clAdolescent, @NonNull ConstraintLayout clDisanfang,
      @NonNull ConstraintLayout clGrxx, @NonNull ConstraintLayout clKefu,
      @NonNull ConstraintLayout clQinghuancun, @NonNull ConstraintLayout clSecurity,
      @NonNull ConstraintLayout clYinsizhengce, @NonNull ConstraintLayout clYssz,
      @NonNull ImageView imgNext, @NonNull ImageView imgNextS, @NonNull TextView tvAdolescent,
      @NonNull TextView tvCache, @NonNull TextView tvTuichu) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clAccount = clAccount;
    this.clAdolescent = clAdolescent;
    this.clDisanfang = clDisanfang;
    this.clGrxx = clGrxx;
    this.clKefu = clKefu;
    this.clQinghuancun = clQinghuancun;
    this.clSecurity = clSecurity;
    this.clYinsizhengce = clYinsizhengce;
    this.clYssz = clYssz;
    this.imgNext = imgNext;
    this.imgNextS = imgNextS;
    this.tvAdolescent = tvAdolescent;
    this.tvCache = tvCache;
    this.tvTuichu = tvTuichu;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * no parent-derived layout params.
   */
  @NonNull
  public static ActivitySettringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is given attachToRoot false whatever attachToParent says, because with true it would
   * return the parent instead of the layout root that bind needs. The root is then attached with
   * addView, so attachToParent true requires a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettringBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Lookups follow the declared order, cl_about first and tv_tuichu last, so when several views
    // are missing only the earliest in this order is named. For example, a layout lacking both
    // cl_kefu and tv_cache reports cl_kefu.
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_adolescent;
      ConstraintLayout clAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (clAdolescent == null) {
        break missingId;
      }

      id = R.id.cl_disanfang;
      ConstraintLayout clDisanfang = ViewBindings.findChildViewById(rootView, id);
      if (clDisanfang == null) {
        break missingId;
      }

      id = R.id.cl_grxx;
      ConstraintLayout clGrxx = ViewBindings.findChildViewById(rootView, id);
      if (clGrxx == null) {
        break missingId;
      }

      id = R.id.cl_kefu;
      ConstraintLayout clKefu = ViewBindings.findChildViewById(rootView, id);
      if (clKefu == null) {
        break missingId;
      }

      id = R.id.cl_qinghuancun;
      ConstraintLayout clQinghuancun = ViewBindings.findChildViewById(rootView, id);
      if (clQinghuancun == null) {
        break missingId;
      }

      id = R.id.cl_security;
      ConstraintLayout clSecurity = ViewBindings.findChildViewById(rootView, id);
      if (clSecurity == null) {
        break missingId;
      }

      id = R.id.cl_yinsizhengce;
      ConstraintLayout clYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (clYinsizhengce == null) {
        break missingId;
      }

      id = R.id.cl_yssz;
      ConstraintLayout clYssz = ViewBindings.findChildViewById(rootView, id);
      if (clYssz == null) {
        break missingId;
      }

      id = R.id.img_next;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view of
      // another class under img_next would throw ClassCastException rather than reach the null
      // check.
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_next_s;
      ImageView imgNextS = ViewBindings.findChildViewById(rootView, id);
      if (imgNextS == null) {
        break missingId;
      }

      id = R.id.tv_adolescent;
      TextView tvAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdolescent == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_tuichu;
      TextView tvTuichu = ViewBindings.findChildViewById(rootView, id);
      if (tvTuichu == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; binding a view of another type throws
      // ClassCastException even after all fifteen lookups have passed.
      return new ActivitySettringBinding((LinearLayout) rootView, clAbout, clAccount, clAdolescent,
          clDisanfang, clGrxx, clKefu, clQinghuancun, clSecurity, clYinsizhengce, clYssz, imgNext,
          imgNextS, tvAdolescent, tvCache, tvTuichu);
    }
    // Reached only by a break, when id still holds the failed lookup's ID. getResourceName
    // converts it to the full resource name, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
