/*
 * Serializable holder for two public strings, url and navhide, with no behaviour.
 */
package com.fenreren.jwjskandriod.model;

import java.io.Serializable;

public class CopyDetailInfoBean implements Serializable {
    public String url;
    public String navhide;
}
