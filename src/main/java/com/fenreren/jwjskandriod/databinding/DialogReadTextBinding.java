/*
 * Wraps the dialog_read_text layout, a LinearLayout root holding three row containers, a typeface
 * row, font-size text views with minus and plus controls, and a line-spacing radio group with four
 * radio buttons. inflate creates the view tree and then always calls bind. bind also accepts an
 * existing root, finds each child by id and builds the instance only when all of them are present.
 * Otherwise it throws with the name of the first absent id, so the public fields are never null on
 * a returned object.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class DialogReadTextBinding implements ViewBinding {
  /**
   * Same object as llBg; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutopage;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llTypeface;

  /**
   * The group and its four buttons are separate fields, each found by its own id. Code can
   * therefore reach a button directly without going through the group's children.
   */
  @NonNull
  public final RadioGroup readSettingLineSpacing;

  @NonNull
  public final TextView readSettingTvFont;

  @NonNull
  public final TextView readSettingTvFontMinus;

  @NonNull
  public final TextView readSettingTvFontPlus;

  @NonNull
  public final RadioButton readerIconLineSpacingBig;

  @NonNull
  public final RadioButton readerIconLineSpacingMiddle;

  @NonNull
  public final RadioButton readerIconLineSpacingSmall;

  @NonNull
  public final RadioButton readerIconLineSpacingTwo;

  @NonNull
  public final TextView tvTypeface;

  /**
   * Reachable only through bind, which passes views it has already found.
   */
  private DialogReadTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAutopage,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llTypeface, @NonNull RadioGroup readSettingLineSpacing,
      @NonNull TextView readSettingTvFont, @NonNull TextView readSettingTvFontMinus,
      @NonNull TextView readSettingTvFontPlus, @NonNull RadioButton readerIconLineSpacingBig,
      @NonNull RadioButton readerIconLineSpacingMiddle,
      @NonNull RadioButton readerIconLineSpacingSmall,
      @NonNull RadioButton readerIconLineSpacingTwo, @NonNull TextView tvTypeface) {
    this.rootView = rootView;
    this.llAutopage = llAutopage;
    this.llBg = llBg;
    this.llMoreSetting = llMoreSetting;
    this.llTypeface = llTypeface;
    this.readSettingLineSpacing = readSettingLineSpacing;
    this.readSettingTvFont = readSettingTvFont;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.readerIconLineSpacingBig = readerIconLineSpacingBig;
    this.readerIconLineSpacingMiddle = readerIconLineSpacingMiddle;
    this.readerIconLineSpacingSmall = readerIconLineSpacingSmall;
    this.readerIconLineSpacingTwo = readerIconLineSpacingTwo;
    this.tvTypeface = tvTypeface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind expects.
    // The parent still supplies layout params. When attachToParent is true, the root is added by
    // hand afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_read_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup. The first null result breaks out of this block with
    // id still naming the view that failed, and later lookups are skipped.
    missingId: {
      id = R.id.ll_autopage;
      LinearLayout llAutopage = ViewBindings.findChildViewById(rootView, id);
      if (llAutopage == null) {
        break missingId;
      }

      // No lookup happens here: llBg is the root cast to LinearLayout. A root of another type
      // throws ClassCastException at this point rather than the missing-view exception.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_typeface;
      LinearLayout llTypeface = ViewBindings.findChildViewById(rootView, id);
      if (llTypeface == null) {
        break missingId;
      }

      id = R.id.read_setting_line_spacing;
      RadioGroup readSettingLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (readSettingLineSpacing == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font;
      TextView readSettingTvFont = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFont == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      TextView readSettingTvFontMinus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      TextView readSettingTvFontPlus = ViewBindings.findChildViewById(rootView, id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_big;
      RadioButton readerIconLineSpacingBig = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingBig == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_middle;
      RadioButton readerIconLineSpacingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingMiddle == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_small;
      RadioButton readerIconLineSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingSmall == null) {
        break missingId;
      }

      id = R.id.reader_icon_line_spacing_two;
      RadioButton readerIconLineSpacingTwo = ViewBindings.findChildViewById(rootView, id);
      if (readerIconLineSpacingTwo == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all twelve child views were
      // found.
      id = R.id.tv_typeface;
      TextView tvTypeface = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeface == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and llBg end up as the same
      // LinearLayout.
      return new DialogReadTextBinding((LinearLayout) rootView, llAutopage, llBg, llMoreSetting,
          llTypeface, readSettingLineSpacing, readSettingTvFont, readSettingTvFontMinus,
          readSettingTvFontPlus, readerIconLineSpacingBig, readerIconLineSpacingMiddle,
          readerIconLineSpacingSmall, readerIconLineSpacingTwo, tvTypeface);
    }
    // Example: if ll_autopage, the first id checked, is missing, id is still R.id.ll_autopage.
    // getResourceName then gives its package:type/entry name, and the NullPointerException message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
