/*
 * Gives the shared Response wrapper a data field typed as AdverInfo, for JSON parsing.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

import com.fenreren.jwjskandriod.model.Response;

public class AdverInfoBean extends Response {
    private AdverInfo data;

    public AdverInfo getData() { return data; }
    public void setData(AdverInfo data) { this.data = data; }
}
