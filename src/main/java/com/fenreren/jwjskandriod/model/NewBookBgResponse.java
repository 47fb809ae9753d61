/*
 * Plain selectable item model in which server fields (id, name, up to four image URLs, vip, rank)
 * sit beside the UI flag select and a local-resource pair (local, imgLocalUrl). This lets one list
 * mix remote choices with built-in ones.
 */
package com.fenreren.jwjskandriod.model;

/** A background / avatar box choice shown in the grids; local ones use imgLocalUrl (a resource id). */
public class NewBookBgResponse {
    private String id;
    private String name;
    private String imgUrl;
    /**
     * Extra image URL slots, imgUrl2 through imgUrl4; any of them may be null.
     */
    private String imgUrl2;
    private String imgUrl3;
    private String imgUrl4;
    private boolean vip;
    private int rank;
    /**
     * UI state only; setting one item's select does not clear it on the other items.
     */
    private boolean select;
    /**
     * An int resource id, not a URL; it stays 0 until set.
     */
    private int imgLocalUrl;
    private boolean local;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getImgUrl2() { return imgUrl2; }
    public void setImgUrl2(String imgUrl2) { this.imgUrl2 = imgUrl2; }
    public String getImgUrl3() { return imgUrl3; }
    public void setImgUrl3(String imgUrl3) { this.imgUrl3 = imgUrl3; }
    public String getImgUrl4() { return imgUrl4; }
    public void setImgUrl4(String imgUrl4) { this.imgUrl4 = imgUrl4; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public int getImgLocalUrl() { return imgLocalUrl; }
    public void setImgLocalUrl(int imgLocalUrl) { this.imgLocalUrl = imgLocalUrl; }
    public boolean isLocal() { return local; }
    public void setLocal(boolean local) { this.local = local; }
}
