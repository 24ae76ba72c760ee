/*
 * The user bean that LoginUserInfoUtil stores as Gson JSON, so each field name is a stored key:
 * renaming one makes a user saved earlier read back with that field null.
 */
package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.io.Serializable;

/**
 * The logged-in user, as the screens read it.
 */
public class UserBean implements Serializable {
    /**
     * isLogin tests this id; null or empty means logged out.
     */
    private String id;
    private String phone;
    private String qq;
    private String wx;
    private String aliAccount;
    private String identityType;
    /**
     * Points balance as a String.
     */
    private String integral;
    private String otherRoleName;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIntegral() {
        return integral;
    }

    public String getOtherRoleName() {
        return otherRoleName;
    }
}
