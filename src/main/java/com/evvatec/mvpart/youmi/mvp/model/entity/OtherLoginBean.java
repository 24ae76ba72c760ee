package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * The reply to a QQ or WeChat bind: the login token to use from now on.
 */
public class OtherLoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
