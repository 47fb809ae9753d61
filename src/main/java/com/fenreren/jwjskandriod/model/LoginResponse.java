/*
 * Holds a login reply's token, tokenHead and refreshToken, plus touristMode and principalId. The
 * full credential is built by plain concatenation; for example, tokenHead "X " and token "abc"
 * give "X abc".
 */
package com.fenreren.jwjskandriod.model;

/** Tokens of a login; tokenHead ends with its own space and goes straight before the token. */
public class LoginResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String token;
        private String tokenHead;
        private String refreshToken;
        /**
         * Unlike the other fields, touristMode and principalId are public with no accessors, so
         * they are read and written directly; touristMode defaults to false.
         */
        public boolean touristMode;
        public String principalId;

        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public String getTokenHead() { return tokenHead; }
        public void setTokenHead(String tokenHead) { this.tokenHead = tokenHead; }
        public String getRefreshToken() { return refreshToken; }
        public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    }
}
