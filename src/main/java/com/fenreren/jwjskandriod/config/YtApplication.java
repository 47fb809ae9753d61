/*
 * Keeps a static reference to the running application and a main-thread Handler, sets up the
 * analytics SDK, and watches the whole process lifecycle. onCreate runs init first so the static
 * post helpers have a Handler, then pre-initialises analytics with a channel read from assets.
 * Full analytics, sharing and popup setup happen only when the stored XIE_YI flag is true. A
 * process lifecycle observer posts MessageResEvent(true) on EventBus each time the app returns to
 * the foreground, skipping the launch itself.
 */
package com.fenreren.jwjskandriod.config;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.MessageResEvent;
import com.fenreren.jwjskandriod.readActivity.dao.PopupDataManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

public class YtApplication extends FFApplication {
    /**
     * Set in onCreate, so getInstance returns null for anything that runs before the application
     * is created.
     */
    public static YtApplication app;
    private static Handler handler;
    /**
     * True only between the process ON_CREATE and the first ON_RESUME, which is how the observer
     * tells the launch apart from later returns.
     */
    private boolean ifFirstOpen = false;


    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Must come before any call to post, postDelay or removeCallbacks, since they use the
        // static handler without a null check.
        init();

        UMConfigure.setLogEnabled(false);
        String channel = "umeng";
        // The trimmed text of assets/channel.txt becomes the channel; a file containing " store
        // \n" gives "store".
        try (InputStream inputStream = getAssets().open("channel.txt")) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            channel = new String(buffer, StandardCharsets.UTF_8).trim();
            UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", channel);
        } catch (Exception e) {
            // Any failure here falls back to "umeng"; channel also stays "umeng" unless the file
            // was already read before the exception.
            UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng");
        }


        // When the flag is false only preInit has run, so the statistics, page collection, sharing
        // and popup reset below are all skipped.
        boolean xieyi = PreUtils.getBoolean("XIE_YI", false);
        if (xieyi) {//友盟统计
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            PlatformConfig.setFileProvider("com.fenreren.jwjskandriod.fileprovider");
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
            PopupDataManager.INSTANCE.checkAndResetDataIfNewDay(YtApplication.this);

        }

        // ProcessLifecycleOwner reports the whole process, not a single activity, so ON_RESUME
        // here means the app as a whole came to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                switch (event) {
                    case ON_CREATE:
                        ifFirstOpen = true;
                        break;
                    case ON_RESUME:
                        // On the launch resume the flag is still true and nothing is posted; on a
                        // later resume it is false and the event fires.
                        if (!ifFirstOpen) {
                            EventBus.getDefault().post(new MessageResEvent(true));
                        }
                        ifFirstOpen = false;
                        break;
                    default:
                        break;
                }
            }
        });


    }

    public static YtApplication getInstance() {
        return app;
    }

    public void init() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Removes only pending posts of this same Runnable instance.
     */
    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelay(Runnable runnable, long time) {
        handler.postDelayed(runnable, time);
    }


}
