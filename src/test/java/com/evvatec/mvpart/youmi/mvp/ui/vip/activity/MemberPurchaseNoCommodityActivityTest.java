/*
 * Checks MemberPurchaseNoCommodityActivity end to end. The price extra is shown with two decimals,
 * and a coupon returned by CouponActivity is subtracted from the payment. Confirming sends the
 * order with the coupon's id and opens OrderPaymentActivity with the reply's sign. A "clear"
 * result restores the full price and an empty couponId. The same coupon request intent is reused
 * to hand back both results.
 */
package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import android.content.Intent;

import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.mvp.model.entity.CouponBean;
import com.evvatec.mvpart.youmi.mvp.ui.mine.activity.CouponActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MemberPurchaseNoCommodityActivityTest extends AppTest {

    @Test
    public void aCouponTakesItsMoneyOffAndTheOrderCarriesItUntilCleared() {
        login("{\"id\":\"7\"}", "t-7");
        api.reply("vip/vipOrderAdd", "{\"code\":200,\"data\":{\"sign\":\"s-1\"}}");
        MemberPurchaseNoCommodityActivity activity = Robolectric.buildActivity(MemberPurchaseNoCommodityActivity.class,
                new Intent().putExtra("price", 100.0).putExtra("type", "2").putExtra("vipId", "6").putExtra("vipTypeId", "5"))
                .setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("￥100.00", activity.member_purchase_no_commodity_price_tv.getText().toString());
        assertEquals("100.00", activity.member_purchase_no_commodity_payment_tv.getText().toString());

        activity.member_purchase_no_commodity_coupon_ll.performClick();
        ShadowActivity.IntentForResult coupons = shadow.getNextStartedActivityForResult();
        assertEquals(CouponActivity.class.getName(), coupons.intent.getComponent().getClassName());
        CouponBean coupon = new Gson().fromJson("{\"id\":\"c9\",\"money\":\"20\"}", CouponBean.class);
        // 1874 is the request code handed back from CouponActivity. The money "20" shows as -￥20
        // and takes 100.00 down to 80.00.
        shadow.receiveResult(coupons.intent, 1874, new Intent().putExtra("couponBean", coupon));
        assertEquals("-￥20", activity.member_purchase_no_commodity_coupon_tv.getText().toString());
        assertEquals("80.00", activity.member_purchase_no_commodity_payment_tv.getText().toString());

        // Drops recorded requests and started screens so the waits below see only what the confirm
        // tap causes.
        api.clear();
        shadow.clearNextStartedActivities();
        activity.no_commodity_confirm_purchase_rl.performClick();
        ApiStandIn.Recorded order = awaitRequest("vip/vipOrderAdd");
        // The params are compared as a string, so they must keep this order: userId, vipId,
        // couponId, type, vipTypeId.
        assertEquals("{userId=7, vipId=6, couponId=c9, type=2, vipTypeId=5}", order.params.toString());
        // The payment screen starts once the order reply arrives, so the test waits for it.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent payment = shadow.getNextStartedActivity();
        assertEquals(OrderPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("s-1", payment.getStringExtra("sign"));

        shadow.receiveResult(coupons.intent, 1874, new Intent().putExtra("clear", true));
        assertEquals("", activity.member_purchase_no_commodity_coupon_tv.getText().toString());
        assertEquals("100.00", activity.member_purchase_no_commodity_payment_tv.getText().toString());
        api.clear();
        activity.no_commodity_confirm_purchase_rl.performClick();
        // After clearing, the coupon id is still sent, as an empty string.
        assertEquals("", awaitRequest("vip/vipOrderAdd").params.get("couponId"));
    }
}
