package com.evvatec.mvpart.youmi;

import android.os.Looper;

import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.UserBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the API stand-in; helpers to log in and to wait for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiStandIn api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiStandIn();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    /** Logs in the user that this JSON describes, with this token. */
    protected static void login(String userJson, String token) {
        LoginUserInfoUtil.setLoginUserInfoBean(new Gson().fromJson(userJson, UserBean.class));
        LoginUserInfoUtil.setToken(token);
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Waits for a request to this path and returns it; await the reply's effect after. */
    protected static ApiStandIn.Recorded awaitRequest(String path) {
        await(() -> api.last(path) != null);
        return api.last(path);
    }
}
