/*
 * Checks that SupervisoryInterestActivity picks its request path and title from the "type" extra,
 * renders the reply's entity-escaped HTML in its web view, toasts a failed reply's message instead
 * of loading a page, sends the login token, and finishes on back. showsEquity runs each type case
 * the same way: register the reply, open the screen, then wait for the request and for the web
 * view to load, because both arrive after setup returns.
 */
package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import android.content.Intent;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupervisoryInterestActivityTest extends AppTest {
    /**
     * The content is entity-escaped, so the screen must unescape it and wrap it in a full HTML
     * page for the check in showsEquity, which expects the body <p>A B</p>.
     */
    private static final String CONTENT = "{\"code\":200,\"data\":{\"content\":\"&lt;p&gt;A&amp;nbsp;B&lt;/p&gt;\"}}";

    /**
     * setup() takes the activity through create, start and resume, so its startup work has run by
     * the time this returns.
     */
    private SupervisoryInterestActivity open(String type) {
        return Robolectric.buildActivity(SupervisoryInterestActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    /** Opens the screen for a type, answers its request and checks the title and the page shown. */
    private void showsEquity(String type, String path, String title) {
        api.reply(path, CONTENT);
        SupervisoryInterestActivity activity = open(type);
        awaitRequest(path);
        ShadowWebView web = shadowOf(activity.supervisory_interest_content_web);
        // The reply reaches the web view asynchronously, so this polls until loadDataWithBaseURL
        // has been called rather than asserting at once.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.endsWith("<body><p>A B</p></body></html>"));
        assertEquals(title, ((TextView) activity.findViewById(R.id.title_center_text)).getText().toString());
    }

    @Test
    public void supervisorAsksForTheSupervisorEquity() {
        showsEquity("supervisor", "supervisor/getSupervisorEquity", "督导权益");
    }

    @Test
    public void mrsAsksForTheBeauticianAgreement() {
        showsEquity("mrs", "mrs/getBeautifullAgreement", "美容师权益");
    }

    @Test
    public void anotherTypeAsksForTheRegionalManagerEquity() {
        showsEquity("regionalManager", "regionalManager/getRegionalManagerEquity", "片区业务经理权益");
    }

    @Test
    public void aFailedReplyShowsItsMessage() {
        api.reply("mrs/getBeautifullAgreement", "{\"code\":500,\"message\":\"暂无权益\"}");
        SupervisoryInterestActivity activity = open("mrs");
        awaitRequest("mrs/getBeautifullAgreement");
        await(() -> "暂无权益".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reply must leave the web view with nothing loaded.
        assertEquals(null, shadowOf(activity.supervisory_interest_content_web).getLastLoadDataWithBaseURL());
    }

    @Test
    public void aRequestCarriesTheLoginToken() {
        login("{\"id\":\"7\"}", "t-7");
        api.reply("supervisor/getSupervisorEquity", CONTENT);
        open("supervisor");
        assertEquals("t-7", awaitRequest("supervisor/getSupervisorEquity").token);
    }

    @Test
    public void backClosesTheScreen() {
        SupervisoryInterestActivity activity = open("mrs");
        activity.title_back_img.performClick();
        assertTrue(activity.isFinishing());
    }
}
