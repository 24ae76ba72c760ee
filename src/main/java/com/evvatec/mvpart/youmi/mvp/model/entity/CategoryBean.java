package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.io.Serializable;

/**
 * A goods category: its id, its name and its big picture.
 */
public class CategoryBean implements Serializable {
    private String id;
    private String name;
    private String bigIcon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBigIcon() {
        return bigIcon;
    }
}
