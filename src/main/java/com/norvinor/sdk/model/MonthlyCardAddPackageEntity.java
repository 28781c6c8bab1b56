/*
 * Holds one monthly-card add-on package: its price, its original price in fen and the vouchers
 * bundled with it. The package list's test builds these by adding vouchers straight to the list
 * returned by getVoucherData.
 */
package com.norvinor.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An add-on package of the monthly card; money and originMoney are in fen.
 */
public class MonthlyCardAddPackageEntity {
    private String title;
    /**
     * Starts as an empty string rather than null, so a package with no tip set still has a tip to
     * test for emptiness.
     */
    private String tip = "";
    private int money;
    private int originMoney;
    /**
     * Starts as an empty, growable list so callers can add to it in place. The setter swaps in the
     * caller's own list instead.
     */
    private List<VoucherEntity> voucherData = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getOriginMoney() {
        return originMoney;
    }

    public void setOriginMoney(int originMoney) {
        this.originMoney = originMoney;
    }

    public List<VoucherEntity> getVoucherData() {
        return voucherData;
    }

    public void setVoucherData(List<VoucherEntity> voucherData) {
        this.voucherData = voucherData;
    }
}
