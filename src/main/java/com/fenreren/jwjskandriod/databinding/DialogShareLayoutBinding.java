/*
 * Declares the abstract data-binding type for dialog_share_layout. It exposes four
 * LinearLayoutCompat rows and a cancel text view as fields, which the subclass constructor fills.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * ends in ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.R;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llShare1;

  @NonNull
  public final LinearLayoutCompat llShare2;

  @NonNull
  public final LinearLayoutCompat llShare3;

  @NonNull
  public final LinearLayoutCompat llShare4;

  @NonNull
  public final AppCompatTextView tvShareCancel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The view fields are taken exactly as the subclass passes them.
   */
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llShare1, LinearLayoutCompat llShare2, LinearLayoutCompat llShare3,
      LinearLayoutCompat llShare4, AppCompatTextView tvShareCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShare1 = llShare1;
    this.llShare2 = llShare2;
    this.llShare3 = llShare3;
    this.llShare4 = llShare4;
    this.tvShareCancel = tvShareCancel;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the layout id, parent and attach flag through to inflateInternal with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_layout, null, false, component);
  }

  public static DialogShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding that matches this view. The cast assumes
    // the view was inflated from dialog_share_layout.
    return (DialogShareLayoutBinding)bind(component, view, R.layout.dialog_share_layout);
  }
}
