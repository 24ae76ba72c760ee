package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A role's benefits: the page content (HTML with its entities escaped) and the price.
 */
public class EquityBean {
    private String content;
    private String price;

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }
}
