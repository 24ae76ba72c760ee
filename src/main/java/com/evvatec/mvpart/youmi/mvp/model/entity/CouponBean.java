package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.io.Serializable;

/**
 * A coupon of the user's: its id and how much it takes off.
 */
public class CouponBean implements Serializable {
    private String id;
    private String money;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
