/*
 * Serializable login result: a code string plus a nested JSLoginInfo holding state, user id, name,
 * face, mobile and token, all as public fields.
 */
package com.fenreren.jwjskandriod.model;

import java.io.Serializable;

public class JSLoginInfoBean implements Serializable{

    public String code;
    public JSLoginInfo data;
    public static class JSLoginInfo implements Serializable{
        public int state;
        public String userId;
        public String userName;
        public String face;
        public String mobile;
        public String token;
    }
}
