/*
 * One bean serves every role's dashboard reply: supervisor, regional manager, new role, other
 * role, different earnings and own earnings. Gson fills the fields whose keys a reply carries and
 * leaves the rest null, so a screen reads only the id field of its own role.
 */
package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A role's dashboard: profile, income, merchant and evaluation counts, the role's own id, and a
 * beautician's business.
 */
public class SupervisorHomeBean {
    private String avatar;
    private String name;
    private String phone;
    /**
     * Amounts and counts are Strings, as the server sends them; a screen that does arithmetic must
     * parse them and handle null.
     */
    private String dayTotal;
    private String total;
    private String manageNumber;
    private String dayAllianceBusiness;
    private String totalAllianceBusiness;
    private String evaluateNumber;
    /**
     * Each of these ids belongs to one role; a reply for another role leaves it null.
     */
    private String supervisorId;
    private String newRoleId;
    private String regionalManagerId;
    private String otherRoleUserId;
    private String userId;
    private String differentId;
    /**
     * Sent back as allianceBusinessId when verifying a scanned order.
     */
    private String allianceBusinessId;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDayTotal() {
        return dayTotal;
    }

    public String getTotal() {
        return total;
    }

    public String getManageNumber() {
        return manageNumber;
    }

    public String getDayAllianceBusiness() {
        return dayAllianceBusiness;
    }

    public String getTotalAllianceBusiness() {
        return totalAllianceBusiness;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public String getSupervisorId() {
        return supervisorId;
    }

    public String getNewRoleId() {
        return newRoleId;
    }

    public String getRegionalManagerId() {
        return regionalManagerId;
    }

    public String getOtherRoleUserId() {
        return otherRoleUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDifferentId() {
        return differentId;
    }

    public String getAllianceBusinessId() {
        return allianceBusinessId;
    }
}
