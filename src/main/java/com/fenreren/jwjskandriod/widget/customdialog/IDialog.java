package com.fenreren.jwjskandriod.widget.customdialog;

import android.view.View;

/**
 * A dialog built by ShootDialog.Builder, as its build listener and callers see it.
 */
public interface IDialog {
    void dismiss();

    interface OnBuildListener {
        /** Called with the inflated layout before the dialog shows, to fill and wire its views. */
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }
}
