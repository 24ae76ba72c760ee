/*
 * Gson fills the fields by name from the membership type list, and the natural order sorts by
 * validity.
 */
package com.evvatec.mvpart.youmi.mvp.model.entity;

/**
 * A membership type for one validity: its prices and gifts. Sorted by validity, shortest first.
 */
public class VipTypeBean implements Comparable<VipTypeBean> {
    private String id;
    /**
     * Nested object in the reply; null when the key is absent.
     */
    private Price priceOne;
    /**
     * Its deductionIntegral gives the points the points price needs.
     */
    private Price integralPrice;
    private int validity;
    private String giveCoinNumber;
    private String giftMoney;
    private String invitedThreeFriendsNum;
    private String inviteThreeFriends;

    @Override
    public int compareTo(VipTypeBean o) {
        // Integer.compare cannot overflow as subtraction could; validity 30 against 365 gives a
        // negative result, so 30 sorts first.
        return Integer.compare(validity, o.validity);
    }

    public String getId() {
        return id;
    }

    public Price getPriceOne() {
        return priceOne;
    }

    public Price getIntegralPrice() {
        return integralPrice;
    }

    public int getValidity() {
        return validity;
    }

    public String getGiveCoinNumber() {
        return giveCoinNumber;
    }

    public String getGiftMoney() {
        return giftMoney;
    }

    public String getInvitedThreeFriendsNum() {
        return invitedThreeFriendsNum;
    }

    public String getInviteThreeFriends() {
        return inviteThreeFriends;
    }

    /** A price; a points price also says how many points it takes. */
    public static class Price {
        /**
         * A double, as Gson parses it; StringUtils.floadFormatStrTwoPoint turns 90 into "90.00".
         */
        private double price;
        private int deductionIntegral;

        public double getPrice() {
            return price;
        }

        public int getDeductionIntegral() {
            return deductionIntegral;
        }
    }
}
