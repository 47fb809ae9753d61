/*
 * Builds a typed holder for the dialog_read_bg layout. Its root is a LinearLayout that must
 * contain a checkbox, a frame, an image, two radio buttons, a seek bar, a radio group and a tab
 * layout. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind on a view that is already inflated. bind resolves every child by resource id and either
 * returns a fully populated instance or throws, so every public field is non-null once an instance
 * exists.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;

public final class DialogReadBgBinding implements ViewBinding {
  /**
   * The same object that llBg refers to; getRoot hands it back to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFollowSystem;

  @NonNull
  public final FrameLayout flFollowSystem;

  @NonNull
  public final ImageView ivFollowSystem;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RadioButton rbRijian;

  @NonNull
  public final RadioButton rbYejian;

  @NonNull
  public final SeekBar readSettingSbBrightness;

  @NonNull
  public final RadioGroup rgDialogReadModel;

  @NonNull
  public final TabLayout tabRead;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DialogReadBgBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFollowSystem,
      @NonNull FrameLayout flFollowSystem, @NonNull ImageView ivFollowSystem,
      @NonNull LinearLayout llBg, @NonNull RadioButton rbRijian, @NonNull RadioButton rbYejian,
      @NonNull SeekBar readSettingSbBrightness, @NonNull RadioGroup rgDialogReadModel,
      @NonNull TabLayout tabRead) {
    this.rootView = rootView;
    this.cbFollowSystem = cbFollowSystem;
    this.flFollowSystem = flFollowSystem;
    this.ivFollowSystem = ivFollowSystem;
    this.llBg = llBg;
    this.rbRijian = rbRijian;
    this.rbYejian = rbYejian;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.rgDialogReadModel = rgDialogReadModel;
    this.tabRead = tabRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching happens
    // separately because passing true here would make inflate return the parent rather than the
    // layout root, and bind would then search the wrong view. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id holding the first view that was not found, and the code after the block turns that
    // id into the exception message.
    missingId: {
      id = R.id.cb_follow_system;
      CheckBox cbFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbFollowSystem == null) {
        break missingId;
      }

      id = R.id.fl_follow_system;
      FrameLayout flFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (flFollowSystem == null) {
        break missingId;
      }

      id = R.id.iv_follow_system;
      ImageView ivFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSystem == null) {
        break missingId;
      }

      // llBg is the root itself, cast rather than looked up. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rb_rijian;
      RadioButton rbRijian = ViewBindings.findChildViewById(rootView, id);
      if (rbRijian == null) {
        break missingId;
      }

      id = R.id.rb_yejian;
      RadioButton rbYejian = ViewBindings.findChildViewById(rootView, id);
      if (rbYejian == null) {
        break missingId;
      }

      id = R.id.read_setting_sb_brightness;
      SeekBar readSettingSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.rg_dialog_read_model;
      RadioGroup rgDialogReadModel = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogReadModel == null) {
        break missingId;
      }

      id = R.id.tab_read;
      TabLayout tabRead = ViewBindings.findChildViewById(rootView, id);
      if (tabRead == null) {
        break missingId;
      }

      return new DialogReadBgBinding((LinearLayout) rootView, cbFollowSystem, flFollowSystem,
          ivFollowSystem, llBg, rbRijian, rbYejian, readSettingSbBrightness, rgDialogReadModel,
          tabRead);
    }
    // Example: if cb_follow_system is absent, id still equals R.id.cb_follow_system, and the
    // message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
