/*
 * Serializable payload with public fields for a url, content, channel, a ShareInfoBean card and a
 * callback url string.
 */
package com.fenreren.jwjskandriod.model;

import com.fenreren.jwjskandriod.model.request.ShareInfoBean;

import java.io.Serializable;

public class JSDataInfo implements Serializable {
    public String url;
    public String content;
    public String channel;
    public ShareInfoBean card; //分享信息
    public String callbackUrl; //js回调地址

}
