/*
 * Wraps the dialog_read_turning layout, a LinearLayout root holding two checkboxes, a row
 * container, a page-mode radio group with three radio buttons, and a Switch. Both inflate
 * overloads create the tree and pass it to bind. bind locates each child by id and constructs the
 * holder only when none are missing, so every field is non-null on a returned instance. When a
 * child is missing, bind throws a NullPointerException naming the resource id of the first absent
 * view.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogReadTurningBinding implements ViewBinding {
  /**
   * Same object as llReadTurn; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCache10;

  @NonNull
  public final CheckBox cbCache5;

  @NonNull
  public final LinearLayout llFanhui;

  @NonNull
  public final LinearLayout llReadTurn;

  @NonNull
  public final RadioButton readSettingRbCover;

  @NonNull
  public final RadioButton readSettingRbScroll;

  @NonNull
  public final RadioButton readSettingRbSimulation;

  @NonNull
  public final RadioGroup readSettingRgPageMode;

  @NonNull
  public final Switch swWifi;

  /**
   * Private; bind is the only caller, and it has checked each argument first.
   */
  private DialogReadTurningBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCache10,
      @NonNull CheckBox cbCache5, @NonNull LinearLayout llFanhui,
      @NonNull LinearLayout llReadTurn, @NonNull RadioButton readSettingRbCover,
      @NonNull RadioButton readSettingRbScroll, @NonNull RadioButton readSettingRbSimulation,
      @NonNull RadioGroup readSettingRgPageMode, @NonNull Switch swWifi) {
    this.rootView = rootView;
    this.cbCache10 = cbCache10;
    this.cbCache5 = cbCache5;
    this.llFanhui = llFanhui;
    this.llReadTurn = llReadTurn;
    this.readSettingRbCover = readSettingRbCover;
    this.readSettingRbScroll = readSettingRbScroll;
    this.readSettingRbSimulation = readSettingRbSimulation;
    this.readSettingRgPageMode = readSettingRgPageMode;
    this.swWifi = swWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTurningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTurningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching here instead would make inflate return
    // the parent rather than the root, so the root is added by hand below. A null parent with
    // attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.dialog_read_turning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTurningBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every step records its id in id before the search. A break lands after the block with id
    // pointing at the view that was not found, and the lookups after it do not run.
    missingId: {
      id = R.id.cb_cache_10;
      CheckBox cbCache10 = ViewBindings.findChildViewById(rootView, id);
      if (cbCache10 == null) {
        break missingId;
      }

      id = R.id.cb_cache_5;
      CheckBox cbCache5 = ViewBindings.findChildViewById(rootView, id);
      if (cbCache5 == null) {
        break missingId;
      }

      id = R.id.ll_fanhui;
      LinearLayout llFanhui = ViewBindings.findChildViewById(rootView, id);
      if (llFanhui == null) {
        break missingId;
      }

      // llReadTurn is the root cast to LinearLayout, not a looked-up child. A different root type
      // throws ClassCastException here.
      LinearLayout llReadTurn = (LinearLayout) rootView;

      id = R.id.read_setting_rb_cover;
      RadioButton readSettingRbCover = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbCover == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_scroll;
      RadioButton readSettingRbScroll = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbScroll == null) {
        break missingId;
      }

      id = R.id.read_setting_rb_simulation;
      RadioButton readSettingRbSimulation = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRbSimulation == null) {
        break missingId;
      }

      id = R.id.read_setting_rg_page_mode;
      RadioGroup readSettingRgPageMode = ViewBindings.findChildViewById(rootView, id);
      if (readSettingRgPageMode == null) {
        break missingId;
      }

      id = R.id.sw_wifi;
      Switch swWifi = ViewBindings.findChildViewById(rootView, id);
      if (swWifi == null) {
        break missingId;
      }

      // The private root field receives the same cast root as llReadTurn.
      return new DialogReadTurningBinding((LinearLayout) rootView, cbCache10, cbCache5, llFanhui,
          llReadTurn, readSettingRbCover, readSettingRbScroll, readSettingRbSimulation,
          readSettingRgPageMode, swWifi);
    }
    // Example: if cb_cache_5 is missing, the cb_cache_10 lookup has already succeeded and id holds
    // R.id.cb_cache_5, so the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
