/*
 * Each screen supplies getContentViewId, findView, setListener and afterCreate; onCreate builds
 * ff_base with ff_actionbar first, inflates the screen's layout into baseActivity_content and only
 * then calls the three hooks, so their findViewById calls succeed. allActivities, filled on create
 * and emptied on destroy, feeds removeAllActivity and removeAboveActivity; transactionActivities
 * collects screens between startTransaction and endTransaction. Requests go through a new
 * FFNetWork per call.
 */
package com.fenreren.jwjskandriod.framework.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil;
import com.fenreren.jwjskandriod.framework.widget.FFProgress;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Base of every screen: lays out ff_base with the title bar (ff_actionbar) above the screen's own
 * layout, then runs findView, setListener and afterCreate. Keeps the list of open activities and
 * registers the screen for EventBus while it is started.
 */
public abstract class FFBaseActivity extends AppCompatActivity implements FFActivity {
    private View actionBar;
    private TextView actionBarTitle;
    private View flCover;
    private FFProgress progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added first, so a screen that finishes itself in its hooks stays listed until onDestroy
        // removes it.
        allActivities.add(this);
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.ff_base, null);
        ViewGroup content = root.findViewById(R.id.baseActivity_content);
        actionBar = getLayoutInflater().inflate(R.layout.ff_actionbar, root, false);
        root.addView(actionBar, 0);
        // Below the bar, or at the top once setNoTitle hides it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) content.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, actionBar.getId());
        lp.alignWithParent = true;
        actionBarTitle = actionBar.findViewById(R.id.actionBar_title);
        actionBar.findViewById(R.id.actionBar_back_ll).setOnClickListener(this::onBackPressed);
        flCover = root.findViewById(R.id.fl_cover);
        getLayoutInflater().inflate(getContentViewId(), content, true);
        setContentView(root);
        // Hooks run last and in this order; setTitle called in findView works because
        // actionBarTitle is already set.
        findView();
        setListener();
        afterCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a stopped screen receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its window.
        dismissProgress();
        allActivities.remove(this);
        transactionActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also writes the text into the custom bar, which is the title the user sees.
        actionBarTitle.setText(title);
    }

    public void setNoTitle() {
        actionBar.setVisibility(View.GONE);
    }

    /** The title bar's back button. */
    public void onBackPressed(View v) {
        onBackPressed();
    }

    /** Shows or hides the night-mode cover over the whole screen. */
    public void setFlCoverView(boolean show) {
        flCover.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void removeAllActivity() {
        // Iterates a copy so the list can change while screens finish; the clear afterwards
        // empties it at once.
        for (Activity a : new ArrayList<>(allActivities)) {
            a.finish();
        }
        allActivities.clear();
    }

    /** Finishes every activity opened after the newest instance of cls. */
    public static void removeAboveActivity(Class<?> cls) {
        // Walks from the newest screen down to the first exact instance of cls, with subclasses
        // not matching: for [Main, A, B, C] and cls A, C then B are finished and A stays; if cls
        // is not listed, every screen is finished.
        for (int i = allActivities.size() - 1; i >= 0 && allActivities.get(i).getClass() != cls; i--) {
            allActivities.remove(i).finish();
        }
    }

    @Override
    public boolean getDestroyed() {
        return isDestroyed();
    }

    @Override
    public void showProgress(String showText) {
        if (progress == null) {
            // One dialog per screen, made on first use; a call while it is showing only updates
            // the message.
            progress = new FFProgress(this);
        }
        progress.setMessage(showText);
        // Not shown while finishing, since the window is going away.
        if (!progress.isShowing() && !isFinishing()) {
            progress.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** Begins a multi-screen flow; endTransaction(true) finishes every screen that joined it. */
    @Override
    public void startTransaction(boolean rollBack) {
        transactionActivities.add(this);
    }

    @Override
    public void endTransaction(boolean rollBack) {
        // With rollBack false the screens stay open; either way the list is emptied for the next
        // flow.
        if (rollBack) {
            for (Activity a : transactionActivities) a.finish();
        }
        transactionActivities.clear();
    }

    @Override
    public void showToast(Object msg) {
        // String.valueOf takes any object; null shows as the text null.
        FFApplication.showToast(String.valueOf(msg));
    }

    @Override
    public void i(String info) {
        Log.i(getClass().getSimpleName(), info);
    }

    @Override
    public void d(String debug) {
        FFLogUtil.d(getClass().getSimpleName(), debug);
    }

    @Override
    public void e(String error) {
        Log.e(getClass().getSimpleName(), error);
    }

    @Override
    public <T> void get(String url, String dlg, Class<T> bodyClass, FFNetWorkCallBack<T> callBack) {
        get(url, dlg, bodyClass, callBack, null);
    }

    @Override
    public <T> void get(String url, String dlg, Class<T> bodyClass, FFNetWorkCallBack<T> callBack, JSONObject params) {
        // A new FFNetWork for each request; its argument order puts the callback before the body
        // class.
        new FFNetWork().get(url, dlg, callBack, bodyClass, params);
    }

    @Override
    public <T> void post(String url, String dlg, Class<T> bodyClass, FFNetWorkCallBack<T> callBack) {
        post(url, dlg, bodyClass, callBack, null);
    }

    @Override
    public <T> void post(String url, String dlg, Class<T> bodyClass, FFNetWorkCallBack<T> callBack, Object body) {
        new FFNetWork().post(url, dlg, callBack, bodyClass, body);
    }
}
