/*
 * Binds the activity_information layout, finding six children (three ConstraintLayouts and three
 * TextViews) under a LinearLayout root. Both inflate overloads end in bind, which checks every
 * child in turn and throws on the first missing one, so a returned instance never holds a null
 * view. The binding only looks views up and sets nothing on them.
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

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaochu;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clNick;

  /**
   * The view fields are final and set only in the constructor, so binding a different view tree
   * needs a new instance from bind.
   */
  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserNum;

  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaochu, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clNick, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
      @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.clDaochu = clDaochu;
    this.clDevice = clDevice;
    this.clNick = clNick;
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
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order cl_daochu, cl_device, cl_nick, tv_nickName, tv_phone, tv_userNum;
    // if cl_device and tv_phone were both absent, the exception would name cl_device.
    missingId: {
      id = R.id.cl_daochu;
      ConstraintLayout clDaochu = ViewBindings.findChildViewById(rootView, id);
      if (clDaochu == null) {
        break missingId;
      }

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

      return new ActivityInformationBinding((LinearLayout) rootView, clDaochu, clDevice, clNick,
          tvNickName, tvPhone, tvUserNum);
    }
    // Builds the message from the name of the id left by the last lookup, so a missing tv_userNum
    // reports a name ending in id/tv_userNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
