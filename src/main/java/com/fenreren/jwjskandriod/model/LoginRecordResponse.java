/*
 * Holds a list of login records, each with a device name, a time string and an IP address, in
 * reply order.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Login records of the account. */
public class LoginRecordResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String deviceName;
        /**
         * Kept as a string, not as epoch milliseconds like MyGifeResponse's createTime, so it
         * needs no conversion for display but cannot be compared numerically.
         */
        private String createTime;
        private String ip;

        public String getDeviceName() { return deviceName; }
        public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getIp() { return ip; }
        public void setIp(String ip) { this.ip = ip; }
    }
}
