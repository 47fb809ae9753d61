package com.fenreren.jwjskandriod.model.response;

import com.fenreren.jwjskandriod.model.Response;

/** A server answer whose data is a T. */
public abstract class BaseResponse<T> extends Response {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
