/*
 * Binds the my_recharge_item layout, exposing two ConstraintLayout sections, two divider views,
 * two LinearLayoutCompat containers and many text views. inflate creates the tree and always
 * finishes in bind. bind looks up all 25 children one by one and stops at the first missing id,
 * throwing with its name. Only when every lookup succeeds does it call the private constructor.
 * Unlike the root-aliasing fields of the other bindings, every field here is a descendant found by
 * id; the root is kept only for getRoot.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;

// ViewBinding binds XML view to element
public final class MyRechargeItemBinding implements ViewBinding {
/**
 * The outer ConstraintLayout; clMyAccount and clMyMonthly are separate layouts found inside it.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clMyAccount;

@NonNull
public final ConstraintLayout clMyMonthly;

/**
 * line and line1 are typed as plain View, so any widget with those ids binds without a narrowing
 * cast.
 */
@NonNull
public final View line;

@NonNull
public final View line1;

/**
 * These must be LinearLayoutCompat or a subclass in the XML; a platform LinearLayout with the same
 * id fails the cast during bind.
 */
@NonNull
public final LinearLayoutCompat llAccountView;

@NonNull
public final LinearLayoutCompat llAccountView1;

/**
 * Most text views come in pairs, the second name adding a trailing 1 (tvBuy and tvBuy1). The
 * currency ones pair 1 with 11 and 2 with 22, and tvAccount1 has no unsuffixed partner.
 */
@NonNull
public final TextView tvAccount1;

@NonNull
public final TextView tvBuy;

@NonNull
public final TextView tvBuy1;

@NonNull
public final TextView tvCurrency1;

@NonNull
public final TextView tvCurrency11;

@NonNull
public final TextView tvCurrency2;

@NonNull
public final TextView tvCurrency22;

@NonNull
public final TextView tvRead;

@NonNull
public final TextView tvRead1;

@NonNull
public final TextView tvReadV;

@NonNull
public final TextView tvReadV1;

@NonNull
public final TextView tvTime;

@NonNull
public final TextView tvTime1;

@NonNull
public final TextView tvTimeV;

@NonNull
public final TextView tvTimeV1;

@NonNull
public final TextView tvXiaofei;

@NonNull
public final TextView tvXiaofei1;

@NonNull
public final TextView tvXiaofeiV;

@NonNull
public final TextView tvXiaofeiV1;

/**
 * Takes 26 views, the root plus 25 fields, and is reachable only from bind. Most parameters are
 * TextView, so swapping two arguments still compiles but wires the wrong views.
 */
private MyRechargeItemBinding(
@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout clMyAccount,
@NonNull ConstraintLayout clMyMonthly,
@NonNull View line,
@NonNull View line1,
@NonNull LinearLayoutCompat llAccountView,
@NonNull LinearLayoutCompat llAccountView1,
@NonNull TextView tvAccount1,
@NonNull TextView tvBuy,
@NonNull TextView tvBuy1,
@NonNull TextView tvCurrency1,
@NonNull TextView tvCurrency11,
@NonNull TextView tvCurrency2,
@NonNull TextView tvCurrency22,
@NonNull TextView tvRead,
@NonNull TextView tvRead1,
@NonNull TextView tvReadV,
@NonNull TextView tvReadV1,
@NonNull TextView tvTime,
@NonNull TextView tvTime1,
@NonNull TextView tvTimeV,
@NonNull TextView tvTimeV1,
@NonNull TextView tvXiaofei,
@NonNull TextView tvXiaofei1,
@NonNull TextView tvXiaofeiV,
@NonNull TextView tvXiaofeiV1) {
this.rootView = rootView;
this.clMyAccount = clMyAccount;
this.clMyMonthly = clMyMonthly;
this.line = line;
this.line1 = line1;
this.llAccountView = llAccountView;
this.llAccountView1 = llAccountView1;
this.tvAccount1 = tvAccount1;
this.tvBuy = tvBuy;
this.tvBuy1 = tvBuy1;
this.tvCurrency1 = tvCurrency1;
this.tvCurrency11 = tvCurrency11;
this.tvCurrency2 = tvCurrency2;
this.tvCurrency22 = tvCurrency22;
this.tvRead = tvRead;
this.tvRead1 = tvRead1;
this.tvReadV = tvReadV;
this.tvReadV1 = tvReadV1;
this.tvTime = tvTime;
this.tvTime1 = tvTime1;
this.tvTimeV = tvTimeV;
this.tvTimeV1 = tvTimeV1;
this.tvXiaofei = tvXiaofei;
this.tvXiaofei1 = tvXiaofei1;
this.tvXiaofeiV = tvXiaofeiV;
this.tvXiaofeiV1 = tvXiaofeiV1;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

// initialize ViewBinding inflate XML layout file with LayoutInflater
@NonNull
public static MyRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
// With no parent, the root's layout_ attributes get no matching params, and the caller must add
// the view itself.
return inflate(inflater, null, false);
}

// initialize ViewBinding inflate XML layout file with LayoutInflater, ViewGroup, boolean
@NonNull
public static MyRechargeItemBinding inflate(
@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
// attachToRoot stays false so inflate returns the item; attaching, if requested, happens next and
// requires a non-null parent.
View root = inflater.inflate(R.layout.my_recharge_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

// initialize ViewBinding with rootView
@NonNull
public static MyRechargeItemBinding bind(@NonNull View rootView) {
int id;
// Each of the 25 lookups assigns id before searching, so a break carries the exact failing id out
// of the labeled block.
missingId: {
// Resource ids here mix camelCase (clMyAccount) and snake_case (tv_account1); each constant must
// match the XML id exactly.
id = R.id.clMyAccount;
// findChildViewById is generic, so the result is cast to ConstraintLayout on assignment. A view of
// another class with this id throws ClassCastException rather than taking the missing-id path.
ConstraintLayout clMyAccount = ViewBindings.findChildViewById(rootView, id);
if (clMyAccount == null) {
break missingId;
}

id = R.id.clMyMonthly;
ConstraintLayout clMyMonthly = ViewBindings.findChildViewById(rootView, id);
if (clMyMonthly == null) {
break missingId;
}

id = R.id.line;
// Declared as View, so no cast can fail here; only absence stops the bind.
View line = ViewBindings.findChildViewById(rootView, id);
if (line == null) {
break missingId;
}

id = R.id.line1;
View line1 = ViewBindings.findChildViewById(rootView, id);
if (line1 == null) {
break missingId;
}

id = R.id.llAccountView;
LinearLayoutCompat llAccountView = ViewBindings.findChildViewById(rootView, id);
if (llAccountView == null) {
break missingId;
}

id = R.id.llAccountView1;
LinearLayoutCompat llAccountView1 = ViewBindings.findChildViewById(rootView, id);
if (llAccountView1 == null) {
break missingId;
}

id = R.id.tv_account1;
TextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
if (tvAccount1 == null) {
break missingId;
}

id = R.id.tv_buy;
TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
if (tvBuy == null) {
break missingId;
}

id = R.id.tv_buy1;
TextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
if (tvBuy1 == null) {
break missingId;
}

id = R.id.tvCurrency1;
TextView tvCurrency1 = ViewBindings.findChildViewById(rootView, id);
if (tvCurrency1 == null) {
break missingId;
}

id = R.id.tvCurrency11;
TextView tvCurrency11 = ViewBindings.findChildViewById(rootView, id);
if (tvCurrency11 == null) {
break missingId;
}

id = R.id.tvCurrency2;
TextView tvCurrency2 = ViewBindings.findChildViewById(rootView, id);
if (tvCurrency2 == null) {
break missingId;
}

id = R.id.tvCurrency22;
TextView tvCurrency22 = ViewBindings.findChildViewById(rootView, id);
if (tvCurrency22 == null) {
break missingId;
}

id = R.id.tv_read;
TextView tvRead = ViewBindings.findChildViewById(rootView, id);
if (tvRead == null) {
break missingId;
}

id = R.id.tv_read1;
TextView tvRead1 = ViewBindings.findChildViewById(rootView, id);
if (tvRead1 == null) {
break missingId;
}

id = R.id.tv_read_v;
TextView tvReadV = ViewBindings.findChildViewById(rootView, id);
if (tvReadV == null) {
break missingId;
}

id = R.id.tv_read_v1;
TextView tvReadV1 = ViewBindings.findChildViewById(rootView, id);
if (tvReadV1 == null) {
break missingId;
}

id = R.id.tv_time;
TextView tvTime = ViewBindings.findChildViewById(rootView, id);
if (tvTime == null) {
break missingId;
}

id = R.id.tv_time1;
TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
if (tvTime1 == null) {
break missingId;
}

id = R.id.tv_time_v;
TextView tvTimeV = ViewBindings.findChildViewById(rootView, id);
if (tvTimeV == null) {
break missingId;
}

id = R.id.tv_time_v1;
TextView tvTimeV1 = ViewBindings.findChildViewById(rootView, id);
if (tvTimeV1 == null) {
break missingId;
}

id = R.id.tv_xiaofei;
TextView tvXiaofei = ViewBindings.findChildViewById(rootView, id);
if (tvXiaofei == null) {
break missingId;
}

id = R.id.tv_xiaofei1;
TextView tvXiaofei1 = ViewBindings.findChildViewById(rootView, id);
if (tvXiaofei1 == null) {
break missingId;
}

id = R.id.tv_xiaofei_v;
TextView tvXiaofeiV = ViewBindings.findChildViewById(rootView, id);
if (tvXiaofeiV == null) {
break missingId;
}

id = R.id.tv_xiaofei_v1;
TextView tvXiaofeiV1 = ViewBindings.findChildViewById(rootView, id);
if (tvXiaofeiV1 == null) {
break missingId;
}

// Arguments follow the constructor's order exactly; rootView is cast to ConstraintLayout only at
// this point, after every child has been found.
return new MyRechargeItemBinding((ConstraintLayout) rootView, clMyAccount, clMyMonthly,
line, line1, llAccountView, llAccountView1, tvAccount1, tvBuy, tvBuy1, tvCurrency1,
tvCurrency11, tvCurrency2, tvCurrency22, tvRead, tvRead1, tvReadV, tvReadV1, tvTime,
tvTime1, tvTimeV, tvTimeV1, tvXiaofei, tvXiaofei1, tvXiaofeiV, tvXiaofeiV1);
}
// If, say, tv_time_v were absent, id still holds R.id.tv_time_v and its name ends the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
