/*
 * Holds one voucher's server fields and turns them into display strings. Amounts go through
 * NormalUtil.fen2yuan, so money 1000 reads "10" and minPay 5001 reads "50.01". The end date goes
 * through NormalUtil.getFullTimeForServerDate.
 */
package com.norvinor.sdk.model;

import com.norvinor.sdk.presenter.NormalUtil;

/**
 * A voucher; money and minPay are in fen, gameId 0 means any game.
 */
public class VoucherEntity {
    private long id;
    private String name;
    private int money;
    private int minPay;
    private int num;
    private boolean noUse;
    /**
     * Defaults to an empty string, so a voucher without a remaining-time value still yields text
     * rather than null.
     */
    private String surplusTime = "";
    /**
     * Has no getter; it is read only by getVoucherTimeStringForUseVoucherAdapter.
     */
    private String endDate;
    private int gameId;
    private String gameName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMinPay() {
        return minPay;
    }

    public void setMinPay(int minPay) {
        this.minPay = minPay;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isNoUse() {
        return noUse;
    }

    public void setNoUse(boolean noUse) {
        this.noUse = noUse;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getVoucherMoneyString() {
        return NormalUtil.fen2yuan(money);
    }

    public String getVoucherHintString() {
        // Trailing zeros are stripped, so minPay 5000 yields "满50元可用".
        return "满" + NormalUtil.fen2yuan(minPay) + "元可用";
    }

    public String getVoucherNameString() {
        return name;
    }

    public String getVoucherTimeStringForUseVoucherAdapter() {
        // An endDate not in the server's T-separated form is appended after the prefix unchanged.
        return "有效期至" + NormalUtil.getFullTimeForServerDate(endDate);
    }
}
