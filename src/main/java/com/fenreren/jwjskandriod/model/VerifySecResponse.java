/*
 * Response model whose JSON data value is a single boolean, which fastjson maps onto the field str
 * through the annotation.
 */
package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;

public class VerifySecResponse extends Response {

    /**
     * data : true
     */

    @JSONField(name = "data")
    private boolean str;

    public boolean isStr() {
        return str;
    }

    public void setStr(boolean str) {
        this.str = str;
    }
}
