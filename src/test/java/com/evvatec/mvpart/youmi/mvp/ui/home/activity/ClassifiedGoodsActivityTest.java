/*
 * Drives ClassifiedGoodsActivity under Robolectric: each test queues a canned reply for the
 * product list path, opens the screen and waits for the list request. It then checks the request's
 * parameters and what the list, the title or the launched intent shows. next() clears the recorded
 * requests after each wait, so the following next() blocks until a new request arrives instead of
 * returning the previous one.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.CategoryBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ClassifiedGoodsActivityTest extends AppTest {
    static final String PATH = "product/loadByProduct";
    /**
     * Two items, one of type 0 and one of type 1, so one reply covers both detail screens; prices
     * 99 and 128.5 are expected to show as ¥99.00 and ¥128.50.
     */
    static final String TWO = "{\"code\":200,\"data\":[{\"id\":\"p1\",\"type\":\"0\",\"name\":\"面膜\",\"price\":99},"
            + "{\"id\":\"s2\",\"type\":\"1\",\"name\":\"护理\",\"price\":128.5}]}";
    /**
     * An empty first page, used to reach the no-product state.
     */
    static final String NONE = "{\"code\":200,\"data\":[]}";

    static CategoryBean category() {
        return new Gson().fromJson("{\"id\":\"c3\",\"name\":\"彩妆\"}", CategoryBean.class);
    }

    /**
     * The reply is queued before setup(), since setup() takes the activity to resumed and the
     * first request can go out during it.
     */
    private ClassifiedGoodsActivity open(String reply) {
        api.clear();
        api.reply(PATH, reply);
        return Robolectric.buildActivity(ClassifiedGoodsActivity.class,
                new Intent().putExtra("category", category())).setup().get();
    }

    /** Waits for the next request to the list and returns it. */
    static ApiStandIn.Recorded next() {
        ApiStandIn.Recorded r = awaitRequest(PATH);
        api.clear();
        return r;
    }

    /** Pulls the finger up across the refresh layout, as a user asks for more at the end of a list. */
    static void pullUp(View layout) {
        // Starts 10 px above the bottom edge, moves up 40 px every 20 ms for ten steps, then lifts
        // 400 px higher at 220 ms: a drag the layout reads as a pull-up.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    static String text(RecyclerView rv, int position) {
        return ((TextView) rv.getChildAt(position).findViewById(R.id.item_goods_name_tv)).getText() + " "
                + ((TextView) rv.getChildAt(position).findViewById(R.id.item_goods_price_tv)).getText();
    }

    @Test
    public void openingAsksForTheCategoryAndShowsItInListAndGrid() {
        ClassifiedGoodsActivity activity = open(TWO);
        ApiStandIn.Recorded r = next();
        // The trailing space shows that welfareGoods arrives as an empty string; a missing
        // parameter would read as null.
        assertEquals("c3 0 0 1 ", r.params.get("categoryId") + " " + r.params.get("type") + " "
                + r.params.get("rank") + " " + r.params.get("pageNumber") + " " + r.params.get("welfareGoods"));
        await(() -> activity.classified_goods_list_rv.getChildCount() == 2);
        assertEquals("面膜 ¥99.00", text(activity.classified_goods_list_rv, 0));
        assertEquals("彩妆", activity.classified_goods_title_center_text.getText().toString());
        // The check box switches to the grid list, which must show the same two items.
        activity.classified_goods_display_method_check.performClick();
        await(() -> activity.classified_goods_grid_rv.getChildCount() == 2);
        assertEquals("护理 ¥128.50", text(activity.classified_goods_grid_rv, 1));
    }

    @Test
    public void withoutACategoryAllGoodsAreAskedForUnderTheFallbackTitle() {
        api.clear();
        api.reply(PATH, TWO);
        ClassifiedGoodsActivity activity = Robolectric.buildActivity(ClassifiedGoodsActivity.class).setup().get();
        // Without the extra, categoryId is sent empty, and the expected title is the same text as
        // the name in category().
        assertEquals("", next().params.get("categoryId"));
        assertEquals("彩妆", activity.classified_goods_title_center_text.getText().toString());
    }

    @Test
    public void theSalesBoxSortsBySalesBothWays() {
        ClassifiedGoodsActivity activity = open(TWO);
        next();
        // The first click asks with type 1, rank 0 and page 1; a second click on the same box
        // changes rank to 1.
        activity.classified_goods_sales_volume_check.performClick();
        ApiStandIn.Recorded r = next();
        assertEquals("1 0 1", r.params.get("type") + " " + r.params.get("rank") + " " + r.params.get("pageNumber"));
        activity.classified_goods_sales_volume_check.performClick();
        assertEquals("1", next().params.get("rank"));
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPageAndAppendsIt() {
        ClassifiedGoodsActivity activity = open(TWO);
        next();
        await(() -> activity.classified_goods_list_rv.getChildCount() == 2);
        pullUp(activity.classified_goods_srl);
        // Page 2 is requested, and the adapter reaching four items shows the new page was appended
        // rather than swapped in.
        assertEquals("2", next().params.get("pageNumber"));
        await(() -> activity.classified_goods_list_rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void anEmptyFirstPageShowsNoProduct() {
        ClassifiedGoodsActivity activity = open(NONE);
        next();
        // An empty first page shows the no-product text and hides the refresh layout entirely, as
        // GONE rather than INVISIBLE.
        await(() -> activity.classified_no_product_tv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.classified_goods_srl.getVisibility());
    }

    @Test
    public void aProductOpensProductDetailsAndAServiceServiceDetails() {
        ClassifiedGoodsActivity activity = open(TWO);
        await(() -> activity.classified_goods_list_rv.getChildCount() == 2);
        // Rows open by item type: row 0 (p1, type 0) starts product details and row 1 (s2, type 1)
        // starts service details, each with its id passed as productId.
        activity.classified_goods_list_rv.getChildAt(0).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p1", product.getStringExtra("productId"));
        activity.classified_goods_list_rv.getChildAt(1).performClick();
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("s2", service.getStringExtra("productId"));
    }
}
