/*
 * Checks the franchisee order confirmation screen: its total with and without the points
 * deduction, and the order request and payment hand-off when confirming. open logs in user 7 and
 * passes grade 2 with a price of 100 and a deduction of 10, so every expected figure follows from
 * those values.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.BusinessEquityBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FranchiseesOrderComfirmActivityTest extends AppTest {
    /** Opens the screen for grade "2" at price 100 with a deduction of 10, logged in as user 7. */
    private FranchiseesOrderComfirmActivity open() {
        login("{\"id\":\"7\",\"integral\":\"500\"}", "t-7");
        BusinessEquityBean bean = new Gson().fromJson(
                "{\"price\":\"100\",\"deductionMoney\":\"10\",\"deductionIntegral\":\"100\"}", BusinessEquityBean.class);
        return Robolectric.buildActivity(FranchiseesOrderComfirmActivity.class,
                new Intent().putExtra("gradeId", "2").putExtra("businessEquityBean", bean)).setup().get();
    }

    @Test
    public void tickingThePointsBoxTakesOffTheDeduction() {
        FranchiseesOrderComfirmActivity activity = open();
        activity.confirmOrderJfChb.setChecked(true);
        // 100 minus the deduction of 10 gives 90, shown with two decimals; unticking restores
        // 100.00.
        assertEquals("90.00", activity.confirmOrderTotalPriceTv.getText().toString());
        activity.confirmOrderJfChb.setChecked(false);
        assertEquals("100.00", activity.confirmOrderTotalPriceTv.getText().toString());
    }

    @Test
    public void confirmingWithPointsPlacesTheOrderAndOpensPayment() {
        api.reply("franchisee/memberOrderAdd", "{\"code\":200,\"data\":{\"sign\":\"s-2\"}}");
        FranchiseesOrderComfirmActivity activity = open();
        activity.confirmOrderJfChb.setChecked(true);
        activity.findViewById(R.id.confirm_order_ok_rl).performClick();
        // With the box ticked the order request carries ifDeduction=1 alongside the grade and user
        // id from open.
        assertEquals("{gradeId=2, userId=7, type=1, ifDeduction=1}",
                awaitRequest("franchisee/memberOrderAdd").params.toString());
        // The order reply comes back asynchronously, so wait until the payment screen has been
        // started before reading it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(FranchiseeOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the deducted price and the sign s-2 from the order reply.
        assertEquals("90.00", pay.getStringExtra("price"));
        assertEquals("s-2", pay.getStringExtra("sign"));
    }
}
