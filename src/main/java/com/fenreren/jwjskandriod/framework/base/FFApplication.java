package com.fenreren.jwjskandriod.framework.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Application base: keeps the application context for the static utilities and shows toasts from
 * any thread.
 */
public class FFApplication extends Application {
    private static Context context;
    private static Handler handler;
    private static Toast toast;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public static Context getContext() {
        return context;
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    /**
     * Replaces the toast still showing, so quick successive messages do not queue up.
     */
    public static void showToast(String msg) {
        runOnUiThread(() -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void errorToast(String msg) {
        showToast(msg);
    }

    public static void successToast(String msg) {
        showToast(msg);
    }
}
