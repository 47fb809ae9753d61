/*
 * Serializable message made of a method name, an int callback id, a JSDataInfo payload and a
 * position int.
 */
package com.fenreren.jwjskandriod.model;

import java.io.Serializable;

public class JSInfoBean implements Serializable {
    public String method;
    public int callbackId;
    public JSDataInfo data;
    public int openReCommentPosition;
}
