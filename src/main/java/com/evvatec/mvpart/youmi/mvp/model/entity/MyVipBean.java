package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * One member record of the user's: its id, the membership's name and when it ends.
 */
public class MyVipBean {
    private String id;
    private String name;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEndTime() {
        return endTime;
    }
}
