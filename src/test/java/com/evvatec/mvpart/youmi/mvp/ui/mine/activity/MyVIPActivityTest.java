/*
 * Covers the VIP records screen: the list and savings total from the records reply, the empty
 * layout, the invite dialog's phone check and request, and the to-pay entry. setUp logs in user 7
 * and registers a two-card bank card reply; open registers the given records reply, builds the
 * screen and waits for the records request to be sent. One test sets MyApplication.appConfig and
 * clears it in a finally block, and another registers an EventBus subscriber and unregisters it in
 * a finally block, since both are shared beyond a single test.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.MyApplication;
import com.evvatec.mvpart.youmi.mvp.model.entity.AppConfigBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyVIPActivityTest extends AppTest {
    /**
     * Two records, v1 and v2: tests read the second row's name and invite from the first row.
     */
    private static final String RECORDS = "{\"code\":200,\"data\":{\"totalSaveMoney\":\"12.5\",\"myVips\":"
            + "[{\"id\":\"v1\",\"name\":\"年卡\",\"endTime\":\"2027-01-01\"},{\"id\":\"v2\",\"name\":\"季卡\",\"endTime\":\"2026-03-01\"}]}}";

    @Before
    public void setUp() {
        login("{\"id\":\"7\"}", "t-7");
        // Two empty card objects, so the first test can wait for bankCardBeans to reach size 2.
        api.reply("bankCard/getBankCardList", "{\"code\":200,\"data\":[{},{}]}");
    }

    private MyVIPActivity open(String records) {
        api.reply("myVip/getMyVip", records);
        MyVIPActivity activity = Robolectric.buildActivity(MyVIPActivity.class).setup().get();
        // Only the request is awaited here; rows may not be laid out yet, so tests wait again for
        // what they read.
        awaitRequest("myVip/getMyVip");
        return activity;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void showsTheRecordsTheSavingsAndTheBankCards() {
        // The list is static, so it is replaced first so that the size-2 check counts only this
        // screen's load.
        MyVIPActivity.bankCardBeans = new ArrayList<>();
        // With applyEnjoy set to 1 the upload entry is expected to be visible.
        MyApplication.appConfig = new Gson().fromJson("{\"applyEnjoy\":1}", AppConfigBean.class);
        try {
            MyVIPActivity activity = open(RECORDS);
            await(() -> activity.my_vip_rv.getChildCount() == 2 && MyVIPActivity.bankCardBeans.size() == 2);
            // The savings total 12.5 is shown after a fixed label and currency sign.
            assertEquals("共累计节省：￥12.5", text(activity.my_vip_all_save));
            assertEquals("季卡", text(activity.my_vip_rv.getChildAt(1).findViewById(R.id.item_my_vip_name_tv)));
            assertEquals(View.VISIBLE, activity.myVipToUploud.getVisibility());
            assertEquals(View.GONE, activity.my_vip_no_vip_ll.getVisibility());
            // The bank card list is requested for the logged-in user 7.
            assertEquals("7", api.last("bankCard/getBankCardList").params.get("userId"));
        } finally {
            MyApplication.appConfig = null;
        }
    }

    @Test
    public void anEmptyListShowsTheNoVipLayout() {
        MyVIPActivity activity = open("{\"code\":200,\"data\":{\"totalSaveMoney\":\"0\",\"myVips\":[]}}");
        await(() -> activity.my_vip_no_vip_ll.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.my_vip_rv.getVisibility());
        // With no records the list and the upload entry are hidden and the no-VIP layout is shown.
        assertEquals(View.GONE, activity.myVipToUploud.getVisibility());
    }

    @Test
    public void theInviteControlSendsAnElevenDigitPhone() {
        api.reply("myVip/add", "{\"code\":200,\"message\":\"邀请成功\"}");
        MyVIPActivity activity = open(RECORDS);
        await(() -> activity.my_vip_rv.getChildCount() == 2);
        activity.my_vip_rv.getChildAt(0).findViewById(R.id.item_my_vip_invite_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.phone_edt);
        // Ten digits are rejected: a toast appears and the dialog stays open.
        phone.setText("1380000000");
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertEquals("请输入正确电话号码后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Eleven digits pass: the dialog closes and the request carries the user, the first row's
        // id v1 and the phone.
        phone.setText("13800000001");
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("{userId=7, vipid=v1, phone=13800000001}", awaitRequest("myVip/add").params.toString());
        await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theToPayEntryClosesTheScreenAndPostsToVip() {
        List<String> events = new ArrayList<>();
        // Anonymous subscriber on the toVip tag that collects each posted string.
        Object subscriber = new Object() {
            @Subscriber(tag = "toVip")
            void toVip(String event) {
                events.add(event);
            }
        };
        EventBus.getDefault().register(subscriber);
        try {
            MyVIPActivity activity = open(RECORDS);
            activity.my_vip_to_pay_tv.performClick();
            assertTrue(activity.isFinishing());
            // Exactly one event is posted, and its value is the string toVip.
            assertEquals(List.of("toVip"), events);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
