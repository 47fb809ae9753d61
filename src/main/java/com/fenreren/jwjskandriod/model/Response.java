package com.fenreren.jwjskandriod.model;

/**
 * The envelope of every server answer: {"code":200,"message":"…","data":…}; each subclass declares
 * its data.
 */
public class Response {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean ok() {
        return code == 200;
    }
}
