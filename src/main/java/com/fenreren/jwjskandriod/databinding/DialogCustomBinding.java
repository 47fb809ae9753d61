/*
 * Exposes the views of the dialog_custom layout, whose root is a ConstraintLayout, as typed final
 * fields. inflate builds the layout and calls bind. bind resolves btn_cancel, btn_confirm,
 * ll_Bottom, txtUPMsg and view in that order and then constructs the binding. If any lookup
 * returns null, construction stops with a NullPointerException naming that id. The first two
 * fields are TextViews, so whatever click handling callers add is attached to TextViews.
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

public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView txtUPMsg;

    /**
     * Declared as View, so any widget type with the id view passes the lookup.
     */
    @NonNull
    public final View view;

    private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
                                @NonNull TextView btnConfirm, @NonNull LinearLayout llBottom, @NonNull TextView txtUPMsg,
                                @NonNull View view) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.llBottom = llBottom;
        this.txtUPMsg = txtUPMsg;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does that, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set to the id being searched for, which lets the code after the
        // block report exactly which view was absent.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The id is spelled ll_Bottom with a capital B, and resource ids are matched exactly,
            // so the layout must use the same spelling.
            id = R.id.ll_Bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // The resource id txtUPMsg is spelled the same as its field, so the layout attribute
            // must match this case exactly.
            id = R.id.txtUPMsg;
            TextView txtUPMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtUPMsg == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only after all five lookups succeed.
            return new DialogCustomBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, llBottom, txtUPMsg,
                    view);
        }
        // If, say, only txtUPMsg is missing, the message ends with the name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
