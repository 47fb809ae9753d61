/*
 * Inflates or wraps the manage_book_item layout and gives callers typed references to its views.
 * Both inflate overloads end in bind, which looks up each required child by id. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. The root ConstraintLayout is returned by getRoot and is also the same object stored as
 * llItem.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

// ViewBinding binds XML view to element
public final class ManageBookItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

public final ImageView imgManageBook;

public final ImageView imgXuan;

public final ConstraintLayout llItem;

public final TextView txtManageBook;

private ManageBookItemBinding(
@NonNull ConstraintLayout rootView,
ImageView imgManageBook,
ImageView imgXuan,
ConstraintLayout llItem,
TextView txtManageBook) {
this.rootView = rootView;
this.imgManageBook = imgManageBook;
this.imgXuan = imgXuan;
this.llItem = llItem;
this.txtManageBook = txtManageBook;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

// initialize ViewBinding inflate XML layout file with LayoutInflater
@NonNull
public static ManageBookItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

// initialize ViewBinding inflate XML layout file with LayoutInflater, ViewGroup, boolean
@NonNull
public static ManageBookItemBinding inflate(
@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
// attachToRoot stays false so that inflate returns the new item view rather than the parent. The
// parent is still passed so the root's layout params are built for it, and attaching is done by
// hand below.
View root = inflater.inflate(R.layout.manage_book_item, parent, false);
if (attachToParent) {
// When attachToParent is true, parent must be non-null.
parent.addView(root);
}
return bind(root);
}

// initialize ViewBinding with rootView
@NonNull
public static ManageBookItemBinding bind(@NonNull View rootView) {
int id;
// Each lookup sets id before searching, so a break leaves id at the failing view; if img_xuan is
// absent, the message names img_xuan, not img_manage_book.
missingId: {
id = R.id.img_manage_book;
ImageView imgManageBook = ViewBindings.findChildViewById(rootView, id);
if (imgManageBook == null) {
break missingId;
}

id = R.id.img_xuan;
ImageView imgXuan = ViewBindings.findChildViewById(rootView, id);
if (imgXuan == null) {
break missingId;
}

// findChildViewById searches only descendants, so llItem is the root itself, cast rather than
// looked up.
ConstraintLayout llItem = (ConstraintLayout) rootView;

id = R.id.txt_manage_book;
TextView txtManageBook = ViewBindings.findChildViewById(rootView, id);
if (txtManageBook == null) {
break missingId;
}

return new ManageBookItemBinding((ConstraintLayout) rootView, imgManageBook, imgXuan,
llItem, txtManageBook);
}
// Turns the numeric id left by the break into its resource name for the exception text.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
