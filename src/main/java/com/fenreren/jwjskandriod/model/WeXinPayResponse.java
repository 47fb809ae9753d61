/*
 * Maps the data object of a WeChat app-pay answer into seven string fields: appid, partnerid,
 * prepayid, package, noncestr, timestamp and sign. Code and message come from Response, and data
 * stays null if the server sends none.
 */
package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;

/** WeChat pay parameters of an order (/portal/payment/wxrecharge); "package" is a Java keyword, hence spackage. */
public class WeXinPayResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The annotation renames in both directions, so serialising this bean also writes the key
         * package, not spackage.
         */
        @JSONField(name = "package")
        private String spackage;
        private String noncestr;
        /**
         * Kept as text, so no number conversion happens here.
         */
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public void setAppid(String appid) { this.appid = appid; }
        public String getPartnerid() { return partnerid; }
        public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
        public String getPrepayid() { return prepayid; }
        public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
        public String getSpackage() { return spackage; }
        public void setSpackage(String spackage) { this.spackage = spackage; }
        public String getNoncestr() { return noncestr; }
        public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
        public String getTimestamp() { return timestamp; }
        public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
    }
}
