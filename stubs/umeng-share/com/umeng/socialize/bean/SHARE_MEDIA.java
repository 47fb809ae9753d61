package com.umeng.socialize.bean;

/** Stand-in for Umeng Share's platform enum (share-core is not served): the platform the app shares to. */
public enum SHARE_MEDIA {
    SINA
}
