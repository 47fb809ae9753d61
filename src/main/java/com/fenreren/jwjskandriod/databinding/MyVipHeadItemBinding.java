/*
 * Provides typed access to the my_vip_head_item layout: a LinearLayout root holding a
 * ConstraintLayout, two or more ImageViews and a TextView. Both inflate overloads end in bind,
 * which resolves five children by id in a fixed order. The private constructor is called only
 * after all five are found; the first missing one makes bind throw with its resource name. The
 * root is kept solely for getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

// ViewBinding binds XML view to element
public final class MyVipHeadItemBinding implements ViewBinding {
/**
 * The outer LinearLayout; clGridItem is a distinct ConstraintLayout found among its descendants.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ConstraintLayout clGridItem;

@NonNull
public final ImageView imgGrid;

@NonNull
public final ImageView imgSelctOne;

@NonNull
public final ImageView imgSelctTwo;

@NonNull
public final TextView tvName;

private MyVipHeadItemBinding(
@NonNull LinearLayout rootView,
@NonNull ConstraintLayout clGridItem,
@NonNull ImageView imgGrid,
@NonNull ImageView imgSelctOne,
@NonNull ImageView imgSelctTwo,
@NonNull TextView tvName) {
this.rootView = rootView;
this.clGridItem = clGridItem;
this.imgGrid = imgGrid;
this.imgSelctOne = imgSelctOne;
this.imgSelctTwo = imgSelctTwo;
this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

// initialize ViewBinding inflate XML layout file with LayoutInflater
@NonNull
public static MyVipHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

// initialize ViewBinding inflate XML layout file with LayoutInflater, ViewGroup, boolean
@NonNull
public static MyVipHeadItemBinding inflate(
@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
// attachToRoot stays false so the new item view is returned; parent still shapes its layout
// params.
View root = inflater.inflate(R.layout.my_vip_head_item, parent, false);
if (attachToParent) {
// Needs a non-null parent whenever attachToParent is true.
parent.addView(root);
}
return bind(root);
}

// initialize ViewBinding with rootView
@NonNull
public static MyVipHeadItemBinding bind(@NonNull View rootView) {
int id;
// Lookups run cl_grid_item, img_grid, img_selct_one, img_selct_two, tv_name, and each sets id
// first so a break reports the view actually missing.
missingId: {
id = R.id.cl_grid_item;
ConstraintLayout clGridItem = ViewBindings.findChildViewById(rootView, id);
if (clGridItem == null) {
break missingId;
}

id = R.id.img_grid;
ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
if (imgGrid == null) {
break missingId;
}

// Both img_selct_one and img_selct_two are required; the layout must declare each id with exactly
// this spelling.
id = R.id.img_selct_one;
ImageView imgSelctOne = ViewBindings.findChildViewById(rootView, id);
if (imgSelctOne == null) {
break missingId;
}

id = R.id.img_selct_two;
ImageView imgSelctTwo = ViewBindings.findChildViewById(rootView, id);
if (imgSelctTwo == null) {
break missingId;
}

id = R.id.tv_name;
TextView tvName = ViewBindings.findChildViewById(rootView, id);
if (tvName == null) {
break missingId;
}

// Casting the root to LinearLayout happens last; a different root class throws ClassCastException
// even when all children were found.
return new MyVipHeadItemBinding((LinearLayout) rootView, clGridItem, imgGrid, imgSelctOne,
imgSelctTwo, tvName);
}
// Converts the id left by the break into its resource name so the exception names the missing
// view.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
