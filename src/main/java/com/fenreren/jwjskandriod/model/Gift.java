package com.fenreren.jwjskandriod.model;

/** A gift that can be sent to a book; price in coins. */
public class Gift {
    private String giftId;
    private String name;
    private int price;

    public String getGiftId() { return giftId; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
}
