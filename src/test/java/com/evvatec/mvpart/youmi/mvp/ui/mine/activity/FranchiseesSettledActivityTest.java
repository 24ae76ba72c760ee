/*
 * Exercises the franchisee settle-in screen for grade 2: loading its equity details, and the
 * buy-now button for a logged-out visitor, an ordinary user, a user whose equity request failed,
 * and an existing franchisee. open registers the equity reply, builds the activity and waits until
 * the price 1999 is shown, so tests that use it start with the equity already applied. The buy-now
 * tests register the order reply and follow the order request through to the started payment
 * activity.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;

import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.mvp.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FranchiseesSettledActivityTest extends AppTest {
    /**
     * Request paths for the equity lookup and for placing the order.
     */
    private static final String EQUITY = "franchisee/getOneEquity";
    private static final String ORDER = "franchisee/memberOrderAdd";

    /** Opens grade "2" and waits for its equity reply to fill the screen. */
    private FranchiseesSettledActivity open() {
        // The content arrives HTML-escaped; the web view check below expects it unescaped.
        api.reply(EQUITY, "{\"code\":200,\"data\":{\"price\":\"1999\",\"content\":\"&lt;p&gt;培训&lt;/p&gt;\"}}");
        FranchiseesSettledActivity activity = Robolectric.buildActivity(FranchiseesSettledActivity.class,
                new Intent().putExtra("id", "5").putExtra("gradeId", "2")).setup().get();
        await(() -> "1999".equals(activity.franchisees_settled_price_tv.getText().toString()));
        return activity;
    }

    @Test
    public void theEquityReplyFillsTheScreen() {
        FranchiseesSettledActivity activity = open();
        assertEquals("2", api.last(EQUITY).params.get("gradeId"));
        assertEquals("银钻加盟商", activity.franchisees_settled_franchisee_type_tv.getText().toString());
        ShadowWebView web = shadowOf(activity.franchisees_settled_content_web);
        // The screen wraps the content in a full HTML page, so only the ending with the unescaped
        // paragraph is compared.
        assertTrue(web.getLastLoadDataWithBaseURL().data.endsWith("<body><p>培训</p></body></html>"));
    }

    @Test
    public void buyNowLoggedOutOpensLogin() {
        FranchiseesSettledActivity activity = open();
        // No login() in this test, so buy now opens the login screen instead of ordering.
        activity.franchisees_settled_buy_now_tv.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowAsUserPlacesTheOrderAndOpensPayment() {
        login("{\"id\":\"7\",\"identityType\":\"0\"}", "t-7");
        api.reply(ORDER, "{\"code\":200,\"data\":{\"sign\":\"s-1\"}}");
        FranchiseesSettledActivity activity = open();
        activity.franchisees_settled_buy_now_tv.performClick();
        ApiStandIn.Recorded order = awaitRequest(ORDER);
        // A user with identityType 0 sends type=0, where the confirmation screen's order sent
        // type=1.
        assertEquals("{gradeId=2, userId=7, type=0}", order.params.toString());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(FranchiseeOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("gradeId"));
        // The price passed on to payment is the one taken from the equity reply.
        assertEquals("1999", pay.getStringExtra("price"));
        assertEquals("s-1", pay.getStringExtra("sign"));
    }

    @Test
    public void buyNowWithoutTheEquityStillOpensPayment() {
        login("{\"id\":\"7\",\"identityType\":\"0\"}", "t-7");
        // The equity request fails with code 500, so no price is ever set; reply() returns the api
        // object, letting the order reply be chained.
        api.reply(EQUITY, "{\"code\":500,\"message\":\"暂无权益\"}").reply(ORDER, "{\"code\":200,\"data\":{\"sign\":\"s-1\"}}");
        FranchiseesSettledActivity activity = Robolectric.buildActivity(FranchiseesSettledActivity.class,
                new Intent().putExtra("id", "5").putExtra("gradeId", "2")).setup().get();
        // The error message shown as a toast marks that the failed reply has been handled before
        // buy now is clicked.
        await(() -> "暂无权益".equals(ShadowToast.getTextOfLatestToast()));
        activity.franchisees_settled_buy_now_tv.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("s-1", pay.getStringExtra("sign"));
        // Without the equity the payment screen gets no price extra, yet the order is still placed
        // and payment still opens with the sign.
        assertNull(pay.getStringExtra("price"));
    }

    @Test
    public void buyNowAsFranchiseeOnlyShowsANotice() {
        login("{\"id\":\"7\",\"identityType\":\"2\"}", "t-7");
        FranchiseesSettledActivity activity = open();
        // Clearing after open leaves only requests made by the click for api.last to find.
        api.clear();
        activity.franchisees_settled_buy_now_tv.performClick();
        assertEquals("你已经完成商家入驻", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // For identityType 2 the click only shows the notice: no activity is started and no order
        // request is sent.
        assertNull(api.last(ORDER));
    }
}
