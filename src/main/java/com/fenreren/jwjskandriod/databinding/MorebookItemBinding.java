/*
 * Wraps the morebook_item layout in an object holding typed references to its image and four text
 * views. inflate creates the view tree and bind resolves it: the root ConstraintLayout is taken as
 * clMorebook, then five children are found by id. If every child is present, the private
 * constructor stores them; otherwise bind throws with the first missing id's name. getRoot and
 * clMorebook return the same view.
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
public final class MorebookItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clMorebook;

@NonNull
public final ImageView imgMorebookItem;

@NonNull
public final TextView tvBookAuthor;

@NonNull
public final TextView tvBookText;

@NonNull
public final TextView tvBookname;

@NonNull
public final TextView tvMorebookTab;

private MorebookItemBinding(
@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout clMorebook,
@NonNull ImageView imgMorebookItem,
@NonNull TextView tvBookAuthor,
@NonNull TextView tvBookText,
@NonNull TextView tvBookname,
@NonNull TextView tvMorebookTab) {
this.rootView = rootView;
this.clMorebook = clMorebook;
this.imgMorebookItem = imgMorebookItem;
this.tvBookAuthor = tvBookAuthor;
this.tvBookText = tvBookText;
this.tvBookname = tvBookname;
this.tvMorebookTab = tvMorebookTab;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

// initialize ViewBinding inflate XML layout file with LayoutInflater
@NonNull
public static MorebookItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

// initialize ViewBinding inflate XML layout file with LayoutInflater, ViewGroup, boolean
@NonNull
public static MorebookItemBinding inflate(
@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
// attachToRoot is false so the returned view is the item, not the parent; parent only supplies
// layout params here.
View root = inflater.inflate(R.layout.morebook_item, parent, false);
if (attachToParent) {
// Only reached when attachToParent is true, which needs a non-null parent.
parent.addView(root);
}
return bind(root);
}

// initialize ViewBinding with rootView
@NonNull
public static MorebookItemBinding bind(@NonNull View rootView) {
int id;
missingId: {
// The root stands in for clMorebook because the lookup helper does not test rootView itself. The
// cast runs before any id is set, so a wrong root type fails with ClassCastException instead of
// the missing-id message.
ConstraintLayout clMorebook = (ConstraintLayout) rootView;
// Five lookups follow in a fixed order; each assigns id first so a break reports that exact view.
id = R.id.img_morebook_item;
ImageView imgMorebookItem = ViewBindings.findChildViewById(rootView, id);
if (imgMorebookItem == null) {
break missingId;
}

id = R.id.tv_book_author;
TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
if (tvBookAuthor == null) {
break missingId;
}

id = R.id.tv_book_text;
TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
if (tvBookText == null) {
break missingId;
}

id = R.id.tv_bookname;
TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
if (tvBookname == null) {
break missingId;
}

id = R.id.tv_morebook_tab;
TextView tvMorebookTab = ViewBindings.findChildViewById(rootView, id);
if (tvMorebookTab == null) {
break missingId;
}

// rootView is cast again for the root field, so rootView and clMorebook hold the same object.
return new MorebookItemBinding((ConstraintLayout) rootView, clMorebook, imgMorebookItem,
tvBookAuthor, tvBookText, tvBookname, tvMorebookTab);
}
// Reached only through a break, with id still naming the view that was null.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
