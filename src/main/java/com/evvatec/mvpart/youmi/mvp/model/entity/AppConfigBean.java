package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * The app's settings from the server: applyEnjoy 1 offers the upload of a member application.
 */
public class AppConfigBean {
    private int applyEnjoy;

    public int getApplyEnjoy() {
        return applyEnjoy;
    }
}
