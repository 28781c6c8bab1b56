/*
 * Holds one add-on package purchase as shown in the purchase-record list. The record test sets
 * 1990 here and expects the row to read "19.90", and it passes the timestamp in server form.
 */
package com.norvinor.sdk.model;

/**
 * One purchase of an add-on package; money is in fen and postDate is a server date string.
 */
public class AddPackageBuyRecordEntity {
    private String title;
    private long money;
    private String payType;
    private String orderId;
    private String payOrderId;
    /**
     * NormalUtil.getFullTimeForServerDate rewrites only the "yyyy-MM-dd'T'HH:mm:ss" form. Any
     * other string comes back unchanged.
     */
    private String postDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }
}
