/*
 * Inflates or wraps the security layout and holds typed references to four ConstraintLayout
 * containers and three TextViews. inflate reads R.layout.activity_security and delegates to bind,
 * which must find all seven children before the private constructor runs. A missing child ends
 * binding with a NullPointerException naming its id.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clNick;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clTuichu;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserNum;

  /**
   * The four ConstraintLayout parameters share one type and the three TextView parameters share
   * another, so their order must match the call at the end of bind.
   */
  private ActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clNick,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clTuichu,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.clNick = clNick;
    this.clPassword = clPassword;
    this.clTuichu = clTuichu;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only through the
    // explicit addView, and only when requested.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast on return. Lookups run beneath it in alphabetical
   * order of the field names.
   */
  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_nick;
      ConstraintLayout clNick = ViewBindings.findChildViewById(rootView, id);
      if (clNick == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_tuichu;
      ConstraintLayout clTuichu = ViewBindings.findChildViewById(rootView, id);
      if (clTuichu == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_userNum;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new ActivitySecurityBinding((LinearLayout) rootView, clDevice, clNick, clPassword,
          clTuichu, tvNickName, tvPhone, tvUserNum);
    }
    // Example: with tv_phone missing, the four containers and tv_nickName are found and id stays
    // R.id.tv_phone. tv_userNum is never searched, and the message ends in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
