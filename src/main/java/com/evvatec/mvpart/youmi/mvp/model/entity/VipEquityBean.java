package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * One membership type's equity for the user: whether the user holds it.
 */
public class VipEquityBean {
    private String ifVip;

    public String getIfVip() {
        return ifVip;
    }
}
