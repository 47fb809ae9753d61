/*
 * Shows one short centered toast at a time: each call cancels the previous static toast and
 * replaces it, so rapid calls don't queue toasts.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;

    public static void showToastCenter(Context context ,String text){
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(text);
        toast.show();

    }
}
