package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.util.List;

/**
 * The user's member records and how much they have saved in all.
 */
public class MyVips {
    private String totalSaveMoney;
    private List<MyVipBean> myVips;

    public String getTotalSaveMoney() {
        return totalSaveMoney;
    }

    public List<MyVipBean> getMyVips() {
        return myVips;
    }
}
