/*
 * Serializable server choice, holding the API url, an h5 value, a label and a release flag.
 * ServerConfigUtils stores it and ServerConfigActivity compares it.
 */
package com.fenreren.jwjskandriod.config;

import java.io.Serializable;

public class ServerConfigBean implements Serializable {

    public boolean isH5Local = false;

    public String url;
    public String msg;
    public String h5;
    public boolean release;

    public ServerConfigBean(String url, String h5, String msg, boolean release) {
        this.url = url;
        this.h5 = h5;
        this.msg = msg;
        this.release = release;
    }

    /**
     * Always sets release to false; used for addresses typed on the config screen.
     */
    public ServerConfigBean( String url, String h5, boolean isH5Local,String msg) {
        this.url = url;
        this.h5 = h5;
        this.msg = msg;
        this.release =false;
        this.isH5Local = isH5Local;
    }

    /**
     * Null-aware comparison of release, url, h5 and msg, with hashCode mixing the same four
     * fields. isH5Local is not compared, so two beans that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ServerConfigBean that = (ServerConfigBean) o;

        if (release != that.release) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (h5 != null ? !h5.equals(that.h5) : that.h5 != null) return false;
        return msg != null ? msg.equals(that.msg) : that.msg == null;
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (h5 != null ? h5.hashCode() : 0);
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (release?1:0);
        return result;
    }
}
