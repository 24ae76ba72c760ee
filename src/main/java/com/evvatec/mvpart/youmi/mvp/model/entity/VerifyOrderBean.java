package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A scanned order's check: its type (1 = service package), the verify result and the service times.
 */
public class VerifyOrderBean {
    private String type;
    private String verify;
    private String totalNumber;
    private String useNumber;
    private String residueNumber;

    public String getType() {
        return type;
    }

    public String getVerify() {
        return verify;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public String getResidueNumber() {
        return residueNumber;
    }
}
