/*
 * Seven public string fields, appid through sign, with the timestamp held as text rather than a
 * number.
 */
package com.fenreren.jwjskandriod.model;

public class WeXinPayInfo {
    public String appid;
    public String noncestr;
    public String partnerid;
    public String timestamp;
    public String prepayid;
    public String spackage;
    public String sign;

}
