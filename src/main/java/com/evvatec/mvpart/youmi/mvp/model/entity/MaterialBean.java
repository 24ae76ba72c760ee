package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.io.Serializable;

/**
 * A video or picture post on a profile: its cover picture and its title.
 */
public class MaterialBean implements Serializable {
    private String cover;
    private String title;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }
}
