/*
 * Applies the builder's settings to a new dialog in show(), then calls the build listener with the
 * inflated root before the dialog appears. The constructor is private, so every instance comes
 * from the Builder.
 */
package com.fenreren.jwjskandriod.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.fenreren.jwjskandriod.R;

/**
 * A dialog showing one layout over a dimmed window; the builder's listener fills the layout.
 */
public class ShootDialog extends Dialog implements IDialog {

    private ShootDialog(Context context) {
        // The my_dialog style supplies the dialog's theme.
        super(context, R.style.my_dialog);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        /**
         * Defaults: half dimming, and closing allowed by back key and by a touch outside.
         */
        private float dimAmount = 0.5f;
        private boolean cancelable = true, cancelableOutSide = true;
        private IDialog.OnBuildListener buildListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** How dark the window behind gets, 0 to 1. */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        /** false: the back key does not close it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener listener) {
            this.buildListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog. setDialogView must have been called first, or there is no
         * layout to inflate.
         */
        public IDialog show() {
            ShootDialog dialog = new ShootDialog(context);
            View root = LayoutInflater.from(context).inflate(layoutRes, null);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            // Set after setContentView, so the window spans the full width and wraps its content's
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
            // The listener runs before show, so views are filled before the first draw; a dismiss
            // called here happens before show.
            if (buildListener != null) buildListener.onBuildChildView(dialog, root, layoutRes);
            dialog.show();
            // Returned as IDialog so callers can dismiss it later.
            return dialog;
        }
    }
}
