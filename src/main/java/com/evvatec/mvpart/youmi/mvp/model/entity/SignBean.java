package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A placed order: the sign that the payment screen pays with.
 */
public class SignBean {
    private String sign;

    public String getSign() {
        return sign;
    }
}
