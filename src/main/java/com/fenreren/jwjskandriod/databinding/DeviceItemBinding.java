/*
 * Gives typed access to the four TextViews of the device_item layout, which has a ConstraintLayout
 * root. inflate creates the layout and passes the root to bind; bind resolves tv_ip, tv_name,
 * tv_select and tv_time in that order. Unlike a layout whose root gets its own field, only getRoot
 * exposes the root here.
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

public final class DeviceItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the only handle on the top-level ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTime;

    private DeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIp,
                              @NonNull TextView tvName, @NonNull TextView tvSelect, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvIp = tvIp;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false and then calling addView gives the same attached result as letting the
        // inflater attach, while the inflater still returns the root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so falling out of this block means that id was not
        // found under the root.
        missingId: {
            id = R.id.tv_ip;
            // The search covers the root's descendants by id; each result is cast to the declared
            // TextView type on assignment.
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all four lookups succeed, so a wrong
            // root type shows up as ClassCastException here.
            return new DeviceItemBinding((ConstraintLayout) rootView, tvIp, tvName, tvSelect, tvTime);
        }
        // Turns the failing numeric id into its resource name, for example "package:id/tv_select",
        // so the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
