package com.evvatec.mvpart.youmi.mvp.model.entity;

import java.io.Serializable;

/**
 * A franchisee grade's price and the points deduction it allows; the order confirm screen gets it as
 * "businessEquityBean".
 */
public class BusinessEquityBean implements Serializable {
    private String price;
    private String deductionMoney;
    private String deductionIntegral;

    public String getPrice() {
        return price;
    }

    public String getDeductionMoney() {
        return deductionMoney;
    }

    public String getDeductionIntegral() {
        return deductionIntegral;
    }
}
