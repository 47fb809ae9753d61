/*
 * Holds the popup data carried in AdverInfoBean's data field: parallel image-URL and link lists
 * and a title, all plain properties.
 */
package com.fenreren.jwjskandriod.readActivity.bean;

import java.util.ArrayList;
import java.util.List;

/** The global popup: image and link lists (index 0 used) and a title. */
public class AdverInfo {
    /**
     * Null until set, so any reader of index 0 needs a non-null, non-empty list.
     */
    private ArrayList<String> imgUrlList;
    private ArrayList<String> linkList;
    private String title;

    public ArrayList<String> getImgUrlList() { return imgUrlList; }
    public void setImgUrlList(ArrayList<String> imgUrlList) { this.imgUrlList = imgUrlList; }
    public ArrayList<String> getLinkList() { return linkList; }
    public void setLinkList(ArrayList<String> linkList) { this.linkList = linkList; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
