package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.io.Serializable;

/**
 * The logged-in user, as the screens read it.
 */
public class UserBean implements Serializable {
    private String id;
    private String phone;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }
}
