/*
 * Checks that MemberBenefitsYoumiActivity loads the logged-in user's VIP types, fills its texts
 * from them, asks for the equity of the type with the shortest validity, and orders that type
 * through ConfirmOrderActivity. It also checks that without types the renew button only toasts.
 * Each test logs in as user 7 first and registers its replies before opening the screen, so they
 * are in place for its startup requests.
 */
package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import android.content.Intent;

import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.mvp.ui.home.activity.ConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MemberBenefitsYoumiActivityTest extends AppTest {
    /**
     * There are two types: 5 lasts 12 months at 300 and 6 lasts 1 month at 30. The screen must
     * pick 6, the shorter one, even though it comes second, while the name and the dates come from
     * the first entry.
     */
    private static final String TYPES = "{\"code\":200,\"data\":["
            + "{\"id\":\"5\",\"name\":\"黄金会员\",\"ifBay\":\"0\",\"pastdueTime\":\"2027.01.01\",\"buyTime\":\"2026.01.01\",\"noVipExplain\":\"&lt;p&gt;包邮&lt;/p&gt;\","
            + "\"yesVipExplain\":\"\",\"image\":\"\",\"validity\":12,\"priceOne\":{\"price\":300},\"integralPrice\":{\"price\":280,\"deductionIntegral\":2000}},"
            + "{\"id\":\"6\",\"validity\":1,\"priceOne\":{\"price\":30},\"integralPrice\":{\"price\":25,\"deductionIntegral\":500},"
            + "\"giveCoinNumber\":10,\"giftMoney\":50,\"invitedThreeFriendsNum\":1,\"inviteThreeFriends\":5}]}";

    @Before
    public void setUp() {
        login("{\"id\":\"7\"}", "t-7");
        // Starts each test with no recorded requests.
        api.clear();
    }

    private MemberBenefitsYoumiActivity open() {
        return Robolectric.buildActivity(MemberBenefitsYoumiActivity.class,
                new Intent().putExtra("id", "5").putExtra("type", "1")).setup().get();
    }

    @Test
    public void theTypesFillTheScreenAndTheShortestValidityIsOrdered() {
        api.reply("vip/loadByVipTypeMy", TYPES).reply("vip/getOneVipEquity", "{\"code\":200,\"data\":{\"ifVip\":\"1\"}}");
        MemberBenefitsYoumiActivity activity = open();
        assertEquals("7", awaitRequest("vip/loadByVipTypeMy").params.get("userId"));
        ApiStandIn.Recorded equity = awaitRequest("vip/getOneVipEquity");
        assertEquals("6", equity.params.get("vipTypeId"));
        assertEquals("7", equity.params.get("userId"));
        assertEquals("黄金会员", activity.vipNameTv.getText().toString());
        assertEquals("购买黄金会员，能够享受以下服务", activity.vipName2Tv.getText().toString());
        assertEquals("立即开通", activity.memberBenefitsRenewalPayTv.getText().toString());
        // Joins the first entry's buyTime and pastdueTime with a dash.
        assertEquals("有效期至：2026.01.01-2027.01.01", activity.vipValidityTimeTv.getText().toString());
        // This is type 6's priceOne.price of 30, printed as a double.
        assertEquals("￥30.0", activity.vipPriceTv.getText().toString());
        assertEquals("赠送10悠密币", activity.vipValidityCoinTv.getText().toString());
        // ifVip comes from the later equity reply, so the test waits for it before ordering.
        await(() -> "1".equals(activity.ifVip));

        activity.memberBenefitsRenewalPayTv.performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("30.0", order.getStringExtra("price"));
        assertEquals("6", order.getStringExtra("vipId"));
        assertEquals("5", order.getStringExtra("vipTypeId"));
        assertEquals(1, order.getIntExtra("validity", 0));
        // jfNum is type 6's deductionIntegral, 500, and vipTypeId 5 matches the id extra the
        // screen was opened with.
        assertEquals(500, order.getIntExtra("jfNum", 0));
    }

    @Test
    public void withoutTheTypesRenewOnlyToasts() {
        api.reply("vip/loadByVipTypeMy", "{\"code\":500,\"message\":\"暂无会员\"}");
        MemberBenefitsYoumiActivity activity = open();
        await(() -> "暂无会员".equals(ShadowToast.getTextOfLatestToast()));
        activity.memberBenefitsRenewalPayTv.performClick();
        // With no type loaded, no validity is chosen, so the tap only toasts and starts nothing.
        assertEquals("请先选择有效期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
