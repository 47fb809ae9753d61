/*
 * Holds typed references to the views of the item_exchange_records layout. Both inflate methods
 * end in bind, which looks up the three text views by id and reuses the root as clMorebook. bind
 * then either returns a filled binding or throws an exception naming the first id it could not
 * find.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

public final class ItemExchangeRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clMorebook;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvExchangeDate;

  @NonNull
  public final TextView tvExchangeName;

  private ItemExchangeRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMorebook, @NonNull TextView tvExchangeCode,
      @NonNull TextView tvExchangeDate, @NonNull TextView tvExchangeName) {
    this.rootView = rootView;
    this.clMorebook = clMorebook;
    this.tvExchangeCode = tvExchangeCode;
    this.tvExchangeDate = tvExchangeDate;
    this.tvExchangeName = tvExchangeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater give the root layout params for
    // that parent while still returning the root itself; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_exchange_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root is taken by cast instead; a
      // root of another type throws ClassCastException.
      ConstraintLayout clMorebook = (ConstraintLayout) rootView;

      id = R.id.tvExchangeCode;
      TextView tvExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = R.id.tvExchangeDate;
      TextView tvExchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDate == null) {
        break missingId;
      }

      id = R.id.tvExchangeName;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      return new ItemExchangeRecordsBinding((ConstraintLayout) rootView, clMorebook,
          tvExchangeCode, tvExchangeDate, tvExchangeName);
    }
    // For a missing tvExchangeDate this yields a name of the form package:id/tvExchangeDate, and
    // tvExchangeName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
