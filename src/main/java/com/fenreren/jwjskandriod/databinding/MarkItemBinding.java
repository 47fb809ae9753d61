/*
 * Gives typed access to the views of the mark_item layout, whose root is a LinearLayout. Either
 * inflate overload produces the view and passes it to bind. bind finds the four required children
 * in a fixed order and throws with the name of the first missing id. Otherwise the private
 * constructor stores the root and the four views for getRoot and direct field access.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

// ViewBinding binds XML view to element
public final class MarkItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgDel;

@NonNull
public final LinearLayout llMark;

@NonNull
public final TextView tvInfo;

@NonNull
public final TextView tvName;

private MarkItemBinding(
@NonNull LinearLayout rootView,
@NonNull ImageView imgDel,
@NonNull LinearLayout llMark,
@NonNull TextView tvInfo,
@NonNull TextView tvName) {
this.rootView = rootView;
this.imgDel = imgDel;
this.llMark = llMark;
this.tvInfo = tvInfo;
this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

// initialize ViewBinding inflate XML layout file with LayoutInflater
@NonNull
public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

// initialize ViewBinding inflate XML layout file with LayoutInflater, ViewGroup, boolean
@NonNull
public static MarkItemBinding inflate(
@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
// Passing parent with attachToRoot false keeps parent-based layout params while returning the item
// itself; any attaching happens in the next step, which needs a non-null parent.
View root = inflater.inflate(R.layout.mark_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

// initialize ViewBinding with rootView
@NonNull
public static MarkItemBinding bind(@NonNull View rootView) {
int id;
// Lookups run img_del, ll_mark, tv_info, tv_name, and each sets id first, so only the first absent
// view is reported.
missingId: {
id = R.id.img_del;
ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
if (imgDel == null) {
break missingId;
}

id = R.id.ll_mark;
// ll_mark is resolved among the descendants, so llMark is a different LinearLayout from the one
// getRoot returns.
LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
if (llMark == null) {
break missingId;
}

id = R.id.tv_info;
TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
if (tvInfo == null) {
break missingId;
}

id = R.id.tv_name;
TextView tvName = ViewBindings.findChildViewById(rootView, id);
if (tvName == null) {
break missingId;
}

// The cast throws ClassCastException, not the missing-id exception, if the layout's root is not a
// LinearLayout.
return new MarkItemBinding((LinearLayout) rootView, imgDel, llMark, tvInfo, tvName);
}
// getResourceName turns the int id into a readable name such as the package-qualified tv_name
// entry.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
