/*
 * Tests the user profile screen, for the logged-in user and for another user given by the id
 * extra. Before each test user 7 is logged in and recorded requests are cleared; each test
 * registers the profile reply, and open builds the activity and waits until the nickname from that
 * reply is shown. The controller field keeps the built activity so close can drain the main looper
 * and destroy it afterwards. Tests cover the shown counts and tabs, following and unfollowing, a
 * failed profile load, and reloading on the refreshMyInfo event.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.chat_tx.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyUserInfoActivityActivityTest extends AppTest {
    private static final String PAGE = "find/getUserHomePage";
    /**
     * Set by every test when it builds the screen; close uses it, so a test that never builds the
     * activity would fail in teardown.
     */
    private ActivityController<MyUserInfoActivityActivity> controller;

    /**
     * Builds a profile reply for the given user, age and area with fixed like, fan and follow
     * counts of 8, 12 and 5, two video materials and one image material, which the tab titles
     * count.
     */
    private static String page(String userId, String age, String area) {
        return "{\"code\":200,\"data\":{\"userId\":\"" + userId + "\",\"nickName\":\"小林\",\"age\":\"" + age
                + "\",\"area\":\"" + area + "\",\"sex\":\"1\",\"likeNum\":\"8\",\"fansNum\":\"12\",\"followNum\":\"5\",\"vedioMaterials\":[{\"title\":\"v1\"},"
                + "{\"title\":\"v2\"}],\"imageMaterials\":[{\"title\":\"i1\"}]}}";
    }

    @Before
    public void logIn() {
        login("{\"id\":\"7\"}", "t-7");
        // Clearing after login means api.last and awaitRequest see only requests made by the
        // screen.
        api.clear();
    }

    /** Runs what is left queued (ButterKnife re-enables clicks there), then closes the screen. */
    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    /** Opens the screen and waits for the profile to be shown. */
    private MyUserInfoActivityActivity open(Intent intent) {
        controller = Robolectric.buildActivity(MyUserInfoActivityActivity.class, intent).setup();
        MyUserInfoActivityActivity activity = controller.get();
        // Waiting on the nickname guarantees the profile reply has been applied before any
        // assertion.
        await(() -> "小林".equals(activity.user_name.getText().toString()));
        return activity;
    }

    @Test
    public void ownProfileShowsTheLoggedInUsersPage() {
        api.reply(PAGE, page("7", "25", "杭州"));
        MyUserInfoActivityActivity activity = open(new Intent());
        // With no id extra the page is requested for the logged-in user's id 7.
        assertEquals("7", api.last(PAGE).params.get("userId"));
        assertEquals("25岁", activity.tvSex.getText().toString());
        assertEquals("杭州", activity.tvAdress.getText().toString());
        assertEquals("8 获赞", activity.tvZan.getText().toString());
        assertEquals("12 粉丝", activity.tvFs.getText().toString());
        assertEquals("5 关注", activity.tvGz.getText().toString());
        // The tab titles carry the counts of video (2) and image (1) materials from the reply.
        assertEquals("视频作品（2）", activity.tablayout.getTabAt(0).getText().toString());
        assertEquals("图文作品（1）", activity.tablayout.getTabAt(1).getText().toString());
        // The follow button is hidden on one's own page.
        assertEquals(View.GONE, activity.hu_guanzhu.getVisibility());
    }

    @Test
    public void followAndUnfollowAnotherUser() {
        api.reply(PAGE, page("9", "", "")).reply("find/addFollow", "{\"code\":200}")
                .reply("find/deleteFollow", "{\"code\":200}");
        MyUserInfoActivityActivity activity = open(new Intent().putExtra("id", "9").putExtra("isfollow", false));
        // An empty age and area hide their fields rather than showing blanks.
        assertEquals(View.GONE, activity.tvSex.getVisibility());
        assertEquals(View.GONE, activity.tvAdress.getVisibility());
        // isfollow false makes the button start in the not-followed state.
        assertEquals("关注", activity.hu_guanzhu.getText().toString());
        activity.hu_guanzhu.performClick();
        // Follow and unfollow send the same two ids; the expected strings differ only in key
        // order.
        assertEquals("{userId=7, followUserId=9}", awaitRequest("find/addFollow").params.toString());
        // The label changes only after the follow reply arrives, so wait for it before clicking
        // again.
        await(() -> "已关注".equals(activity.hu_guanzhu.getText().toString()));
        activity.hu_guanzhu.performClick();
        assertEquals("{followUserId=9, userId=7}", awaitRequest("find/deleteFollow").params.toString());
        await(() -> "关注".equals(activity.hu_guanzhu.getText().toString()));
    }

    @Test
    public void chatDoesNothingWithoutTheProfile() {
        api.reply(PAGE, "{\"code\":500,\"message\":\"用户不存在\"}");
        controller = Robolectric.buildActivity(MyUserInfoActivityActivity.class, new Intent().putExtra("id", "9")).setup();
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The profile load failed, so the chat button must start nothing.
        controller.get().buttonSx.performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void refreshEventReloadsAndChatOpensTheUsersChat() {
        api.reply(PAGE, page("9", "25", "杭州"));
        MyUserInfoActivityActivity activity = open(new Intent().putExtra("id", "9"));
        api.clear();
        // Posting on the refreshMyInfo tag makes the screen request the page again for the same
        // user 9.
        EventBus.getDefault().post("", "refreshMyInfo");
        assertEquals("9", awaitRequest(PAGE).params.get("userId"));
        activity.buttonSx.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id joins a fixed prefix with the shown user's id 9.
        assertEquals("xyq_user_pro_9", chat.getStringExtra("chatId"));
    }
}
