/*
 * Drives the welfare-goods list screen under Robolectric and checks the query parameters it sends
 * and how it handles replies. Every test goes through open, which clears earlier requests and
 * registers the two-item reply for the shared list path before building the activity, because
 * setup() already sends the first page request. The shared next() then returns that recorded
 * request. Paging, sorting and coupon tests each read the following recorded request after a click
 * or a pull, so they depend on requests being taken in the order they were sent.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.mvp.model.entity.CouponBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static com.evvatec.mvpart.youmi.mvp.ui.home.activity.ClassifiedGoodsActivityTest.NONE;
import static com.evvatec.mvpart.youmi.mvp.ui.home.activity.ClassifiedGoodsActivityTest.PATH;
import static com.evvatec.mvpart.youmi.mvp.ui.home.activity.ClassifiedGoodsActivityTest.TWO;
import static com.evvatec.mvpart.youmi.mvp.ui.home.activity.ClassifiedGoodsActivityTest.category;
import static com.evvatec.mvpart.youmi.mvp.ui.home.activity.ClassifiedGoodsActivityTest.next;
import static com.evvatec.mvpart.youmi.mvp.ui.home.activity.ClassifiedGoodsActivityTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FuliGoodsActivityTest extends AppTest {
    private FuliGoodsActivity open(Intent intent) {
        // Clearing before building means the first next() in a test returns this screen's opening
        // request, not one left from an earlier test.
        api.clear();
        api.reply(PATH, TWO);
        return Robolectric.buildActivity(FuliGoodsActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryAsksForItsWelfareGoods() {
        open(new Intent().putExtra("category", category()));
        ApiStandIn.Recorded r = next();
        // Joining the three values with spaces makes an empty couponId show as a trailing blank,
        // so "c3 1 " expects category c3, welfare flag 1 and an empty coupon id.
        assertEquals("c3 1 ", r.params.get("categoryId") + " " + r.params.get("welfareGoods") + " " + r.params.get("couponId"));
    }

    @Test
    public void aCouponAsksForTheGoodsItServes() {
        CouponBean coupon = new Gson().fromJson("{\"id\":\"k9\",\"money\":\"20\"}", CouponBean.class);
        FuliGoodsActivity activity = open(new Intent().putExtra("category", category()).putExtra("couponBean", coupon));
        ApiStandIn.Recorded r = next();
        // Here welfareGoods is joined with no space, so "c3 k9" holds only if that flag is empty
        // once a coupon is passed, while couponId carries the coupon's id k9.
        assertEquals("c3 k9", r.params.get("categoryId") + r.params.get("welfareGoods") + " " + r.params.get("couponId"));
        assertEquals(View.VISIBLE, activity.used_coupon_tv_id.getVisibility());
        // The banner text includes the coupon's money value 20 from the JSON above.
        assertEquals("以下商品可用使用此20元优惠劵", activity.used_coupon_tv_id.getText().toString());
    }

    @Test
    public void anEmptyLaterPageStepsThePageBack() {
        FuliGoodsActivity activity = open(new Intent().putExtra("category", category()));
        next();
        // Wait for the two-item first page to be laid out before pulling for the next page.
        await(() -> activity.classified_goods_list_rv.getChildCount() == 2);
        // The following reply is empty, so page 2 comes back with nothing.
        api.reply(PATH, NONE);
        pullUp(activity.classified_goods_srl);
        assertEquals("2", next().params.get("pageNumber"));
        // Idle the main looper in 100 ms steps until the layout leaves the Loading state, since
        // finishing the load-more runs as queued main-thread work.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.classified_goods_srl.getState() != RefreshState.Loading;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer slides back
        pullUp(activity.classified_goods_srl);
        // A second pull asks for page 2 again, so the page counter was stepped back after the
        // empty page, and the adapter still holds only the first two items.
        assertEquals("2", next().params.get("pageNumber"));
        assertEquals(2, activity.classified_goods_list_rv.getAdapter().getItemCount());
    }

    @Test
    public void theRecommendedListKeepsItsFilterWhenSorted() {
        FuliGoodsActivity activity = open(new Intent().putExtra("recomment", "x"));
        // The "recomment" extra is expected to send recommend=1, and clicking the price sort must
        // keep that filter on the next request.
        assertEquals("1", next().params.get("recommend"));
        activity.classified_goods_price_check.performClick();
        assertEquals("1", next().params.get("recommend"));
    }

    @Test
    public void theScoreBoxSortsByScore() {
        FuliGoodsActivity activity = open(new Intent().putExtra("category", category()));
        next();
        activity.classified_goods_score_check.performClick();
        // The score sort box is expected to send type 2.
        assertEquals("2", next().params.get("type"));
    }
}
