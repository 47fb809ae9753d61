package com.fenreren.jwjskandriod.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/** The gifts on offer (/book/giftList); getGifts gives the same list as Gift items. */
public class GifListResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    @JSONField(serialize = false)
    public List<Gift> getGifts() { return data == null ? null : new ArrayList<Gift>(data); }

    public static class DataBean extends Gift {
    }
}
