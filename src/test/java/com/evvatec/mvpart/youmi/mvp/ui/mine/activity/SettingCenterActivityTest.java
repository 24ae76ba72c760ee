/*
 * Tests the settings screen: bind-state labels built from the logged-in user, rows that need
 * login, QQ and WeChat binding, cache clearing and logout. open keeps the controller so close can
 * pause, stop and destroy the screen after each test; every test calls open, which close needs.
 * The helper next takes the next started activity and asserts its class. Binding is driven by
 * calling the screen's QQ listener field directly and by posting a WXOpenBean on the WechatLogin
 * tag.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.WXOpenBean;
import com.evvatec.mvpart.youmi.mvp.ui.login.activity.LoginActivity;
import com.evvatec.mvpart.youmi.mvp.ui.login.activity.UserAgreementActivity;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingCenterActivityTest extends AppTest {
    private ActivityController<SettingCenterActivity> controller;

    private SettingCenterActivity open() {
        controller = Robolectric.buildActivity(SettingCenterActivity.class).setup();
        return controller.get();
    }

    @After
    public void close() {
        // Walks the screen through the rest of its lifecycle so it is torn down after each test.
        controller.pause().stop().destroy();
    }

    private Intent next(SettingCenterActivity activity, Class<?> screen) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the following start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheBindStatesAndThePhone() {
        // qq is set, wechat is absent and aliAccount is empty; both of the latter are expected to
        // show as unbound.
        login("{\"id\":\"7\",\"phone\":\"13800000000\",\"qq\":\"q1\",\"aliAccount\":\"\"}", "t-7");
        SettingCenterActivity activity = open();
        assertEquals("已绑定", activity.setting_qq_bind_status_tv.getText().toString());
        assertEquals("未绑定", activity.setting_wechat_bind_status_tv.getText().toString());
        assertEquals("未绑定", activity.setting_alipay_account_staytus_tv.getText().toString());
        assertEquals("13800000000", activity.phone_tv.getText().toString());
    }

    @Test
    public void rowsOpenTheirScreensOrAskForLogin() {
        SettingCenterActivity activity = open();
        activity.setting_change_password_ll.performClick();
        // Logged out, the change-password row shows a toast and opens the login screen.
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
        next(activity, LoginActivity.class);

        // Logging in on the already open screen; the following clicks are expected to see the new
        // login.
        login("{\"id\":\"7\",\"aliAccount\":\"a1\"}", "t-7");
        activity.setting_change_password_ll.performClick();
        next(activity, ChangePasswordActivity.class);
        activity.setting_center_pay_password_ll.performClick();
        // With aliAccount a1 set, the pay-password row only shows a toast and starts nothing.
        assertEquals("支付宝已绑定", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.setting_user_agreement_ll.performClick();
        // The user agreement row passes type UserAgreement to the agreement screen.
        assertEquals("UserAgreement", next(activity, UserAgreementActivity.class).getStringExtra("type"));
    }

    @Test
    public void qqAndWechatSignInsBindTheAccount() throws Exception {
        login("{\"id\":\"7\",\"phone\":\"13800000000\"}", "t-7");
        // The bind reply carries a new token t-8, which the screen is expected to store.
        api.reply("user/bind", "{\"code\":200,\"message\":\"绑定成功\",\"data\":{\"token\":\"t-8\"}}");
        // One-element array so the anonymous subscriber can record what it receives.
        String[] posted = new String[1];
        Object listener = new Object() {
            @Subscriber(tag = "UpDataUser")
            public void upDataUser(String event) {
                posted[0] = event;
            }
        };
        EventBus.getDefault().register(listener);
        try {
            SettingCenterActivity activity = open();
            activity.setting_qq_bind_ll.performClick();
            // Hands the screen's QQ listener an openid to complete the QQ sign-in started by the
            // click.
            activity.listener.onComplete(new JSONObject("{\"openid\":\"o1\"}"));
            ApiStandIn.Recorded qq = awaitRequest("user/bind");
            assertEquals("13800000000", qq.params.get("phone"));
            // QQ binding sends type 0 with the user's phone and the openid.
            assertEquals("0", qq.params.get("type"));
            assertEquals("o1", qq.params.get("openId"));
            // The screen posts on the UpDataUser tag with the tag itself as value once the bind
            // reply arrives; the token t-8 and the reply message follow.
            await(() -> "UpDataUser".equals(posted[0]));
            assertEquals("t-8", LoginUserInfoUtil.getToken());
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

            // Clearing makes the next awaitRequest return the WeChat bind rather than the QQ one.
            api.clear();
            EventBus.getDefault().post(new Gson().fromJson("{\"openid\":\"w1\"}", WXOpenBean.class), "WechatLogin");
            ApiStandIn.Recorded wx = awaitRequest("user/bind");
            // WeChat binding sends type 1 with its own openid.
            assertEquals("1", wx.params.get("type"));
            assertEquals("w1", wx.params.get("openId"));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void clearingTheCacheCountsAndDeletesItsFiles() throws Exception {
        SettingCenterActivity activity = open();
        File file = new File(activity.getCacheDir(), "page.tmp");
        // Writes 2048 zero bytes into the cache directory.
        Files.write(file.toPath(), new byte[2048]);
        activity.setting_clear_cache_ll.performClick();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.clear_cache_tv);
        // 2048 bytes divided by 1024 gives 2.00 KB with two decimals, shown in the dialog after
        // clearing.
        assertEquals("已清除缓存2.00KB", text.getText().toString());
        assertFalse(file.exists());
    }

    @Test
    public void confirmingLogoutLogsOutAndCloses() {
        login("{\"id\":\"7\"}", "t-7");
        SettingCenterActivity activity = open();
        activity.setting_center_logout_iv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要退出登录？", ((TextView) dialog.findViewById(R.id.dialog_message_tv)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm_tv).performClick();
        // Confirming logs out, empties the stored token and finishes the screen.
        assertFalse(LoginUserInfoUtil.isLogin());
        assertEquals("", LoginUserInfoUtil.getToken());
        assertTrue(activity.isFinishing());
    }
}
