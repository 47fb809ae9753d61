/*
 * Stateless static helpers for the UI and storage. They cover dp-to-pixel conversion (also used to
 * widen touch areas), clipboard copy, a WeChat install check, coloured text spans,
 * ratio-to-percent rounding, and Java serialization of objects to and from files in the app's
 * private files directory.
 */
package com.fenreren.jwjskandriod.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.model.WeXinPayResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CommonMethod {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Widens the view's touch area by dp on every side. */
    public static void expandClickArea(View view, int dp) {
        int px = dip2px(view.getContext(), dp);
        // The same pixel amount is passed for all four sides.
        BindingAdapter.INSTANCE.expandViewClick(view, px, px, px, px);
    }

    public static void copyStr(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text is copied as an empty string.
        cm.setPrimaryClip(ClipData.newPlainText("label", text == null ? "" : text));
    }

    /** Whether the WeChat client is installed. */
    public static boolean isWxAvaliable(Context context) {
        try {
            // Throws NameNotFoundException when the package is absent, and that is the false case.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** WeChat Pay needs the WeChat SDK, which this build has not: the order stays unpaid. */
    public static void transferWxPay(WeXinPayResponse.DataBean data, Activity activity) {
        FFApplication.showToast("支付未完成");
    }

    /** full with the first occurrence of part in the given colour (and bold when bold is set). */
    public static CharSequence getColorSpanString(String full, String part, @ColorRes int color, boolean bold) {
        SpannableString span = new SpannableString(full);
        // Only the first match is styled. When part is missing the text comes back unstyled; an
        // empty part matches at 0 and gives an empty span.
        int start = full.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span unstyled.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FFApplication.getContext(), color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** A ratio as a whole percentage: 0.3 gives 30. */
    public static int multiplyBy100ToInt(double ratio) {
        // Rounds half up: 0.125 gives 12.5, which becomes 13.
        return (int) Math.round(ratio * 100);
    }

    /** The object saved under name in the app's files, or null. */
    public static Object readObject(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Returns the object uncast, so the caller must know its type; any read or class error
            // gives null, the same as a missing file.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static void saveObject(Context context, String name, Serializable object) {
        // Overwrites any earlier file of that name. Failures are only printed, so the caller
        // cannot tell that nothing was saved.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), name)))) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
