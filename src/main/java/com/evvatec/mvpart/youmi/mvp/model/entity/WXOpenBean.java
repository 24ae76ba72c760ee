package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A WeChat sign-in's result: the user's open id.
 */
public class WXOpenBean {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
