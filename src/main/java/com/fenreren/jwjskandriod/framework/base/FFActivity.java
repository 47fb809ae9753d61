/*
 * Declares the contract the framework's activities implement: lifecycle setup hooks, progress and
 * transaction control with a rollback flag, toast and logging, and GET and POST helpers that pass
 * a body of the given class to a callback.
 */
package com.fenreren.jwjskandriod.framework.base;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;

import java.util.ArrayList;

public interface FFActivity {
    /**
     * Interface fields are implicitly static and final, so these two lists are single instances
     * shared by every implementer; only their references are fixed, and their contents can still
     * change.
     */
    ArrayList<Activity> allActivities = new ArrayList<>();
    ArrayList<Activity> transactionActivities = new ArrayList<>();

    int getContentViewId();

    boolean getDestroyed();

    void showProgress(String showText);

    void dismissProgress();

    //事务
    void startTransaction(boolean rollBack);

    void endTransaction(boolean rollBack);

    void findView();

    void setListener();

    void afterCreate();

    void showToast(Object msg);
    
    void i(String info);

    void d(String debug);

    void e(String error);

    <T> void get(String dlg, String url, Class<T> bodyClass, FFNetWorkCallBack<T> callBack);

    <T> void get(String dlg, String url, Class<T> bodyClass, FFNetWorkCallBack<T> callBack, JSONObject objectHeader);

    <T> void post(String dlg, String url, Class<T> bodyClass, FFNetWorkCallBack<T> callBack);

    <T> void post(String dlg, String url, Class<T> bodyClass, FFNetWorkCallBack<T> callBack, Object objectHeader);

}
