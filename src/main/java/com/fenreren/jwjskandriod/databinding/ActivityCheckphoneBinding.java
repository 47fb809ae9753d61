/*
 * Wraps the views of the activity_checkphone layout so callers reach them as typed fields instead
 * of repeated id lookups. Callers get an instance from either inflate overload, which builds the
 * layout and hands its root to bind, or they call bind directly on a view already built from that
 * layout. bind resolves nine child views by id and fails on the first one it cannot find. The
 * private constructor runs only after every lookup succeeds, so any existing instance has every
 * field set.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivityCheckphoneBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBackBackIcon;

  @NonNull
  public final RelativeLayout actionBarLl;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvS86;

  private ActivityCheckphoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBackBackIcon, @NonNull RelativeLayout actionBarLl,
      @NonNull TextView actionBarTitle, @NonNull EditText edCode, @NonNull EditText edPhone,
      @NonNull LinearLayout llFanhui, @NonNull TextView tvCode, @NonNull TextView tvNext,
      @NonNull TextView tvS86) {
    this.rootView = rootView;
    this.actionBarBackBackIcon = actionBarBackBackIcon;
    this.actionBarLl = actionBarLl;
    this.actionBarTitle = actionBarTitle;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.llFanhui = llFanhui;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvS86 = tvS86;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout params from a parent
    // and is left for the caller to place, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and the inflater returns the layout root itself; attaching is then done by hand below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_checkphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckphoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found in the order below; the views after it are never looked up.
    missingId: {
      id = R.id.actionBar_back_backIcon;
      ImageView actionBarBackBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackBackIcon == null) {
        break missingId;
      }

      id = R.id.actionBar_ll;
      RelativeLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionBar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_s86;
      TextView tvS86 = ViewBindings.findChildViewById(rootView, id);
      if (tvS86 == null) {
        break missingId;
      }

      return new ActivityCheckphoneBinding((LinearLayout) rootView, actionBarBackBackIcon,
          actionBarLl, actionBarTitle, edCode, edPhone, llFanhui, tvCode, tvNext, tvS86);
    }
    // The message carries the resource's full name, so a missing tv_code reports a
    // package-qualified name ending in id/tv_code rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
