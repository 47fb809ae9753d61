package com.fenreren.jwjskandriod.framework.http;

/**
 * Result of an FFNetWork request, delivered on the main thread. Every answer the server gives with
 * HTTP success reaches onSuccess, whatever its code; onFail gets transport, HTTP and parse failures,
 * with the parsed body when there is one, else null.
 */
public abstract class FFNetWorkCallBack<T> {

    public abstract void onSuccess(T response);

    /**
     * @return true when the failure was handled
     */
    public boolean onFail(T response) {
        return false;
    }
}
