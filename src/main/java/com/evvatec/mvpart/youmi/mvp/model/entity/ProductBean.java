package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A product or service of a list: its id, its type ("0" a product, else a service) and what a row shows.
 */
public class ProductBean {
    private String id;
    private String type;
    private String name;
    private String picture;
    private double price;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public double getPrice() {
        return price;
    }
}
