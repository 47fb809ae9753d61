/*
 * Holds every field of a login call in one shape: a loginType, a mobile and password pair, a
 * refreshToken, and a deviceId and deviceName identifying the device. Fields left unset stay null.
 */
package com.fenreren.jwjskandriod.model;

/** Body of /portal/sso/login. */
public class LoginRequest {
    private String loginType;
    private String mobile;
    /**
     * Held as a plain string both in memory and in the serialized body.
     */
    private String password;
    private String refreshToken;
    private String deviceId;
    private String deviceName;

    public String getLoginType() { return loginType; }
    public void setLoginType(String loginType) { this.loginType = loginType; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
}
