// The app's start command: opens one screen in Robolectric, with MyApplication, a logged-in user when a
// user file is given and the API stand-in serving a replies folder; prints the screen's visible texts and
// the requests the stand-in got, and saves a screenshot when Robolectric's native graphics can draw it.
//   mvn -q test -Dtest=Start -Dscreen=CLASS [-Dextras="k=v;k2=Bean{json}"] [-Dreplies=FOLDER] [-Duser=FILE]
package com.evvatec.mvpart.youmi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static ApiStandIn api;

    @org.junit.BeforeClass
    public static void startServer() throws Exception {
        api = new ApiStandIn();
    }

    @Test
    public void start() throws Exception {
        String replies = System.getProperty("replies");
        if (replies != null) api.replyFrom(new File(replies));
        String user = System.getProperty("user");
        if (user != null) {
            String json = Files.readString(new File(user).toPath());
            LoginUserInfoUtil.setLoginUserInfoBean(new Gson().fromJson(json, UserBean.class));
            JsonObject o = new Gson().fromJson(json, JsonObject.class);
            if (o.has("token")) LoginUserInfoUtil.setToken(o.get("token").getAsString());
        }
        String screen = System.getProperty("screen");
        Class<?> cls;
        try {
            cls = Class.forName(screen);
        } catch (ClassNotFoundException e) {
            cls = Class.forName("com.evvatec.mvpart.youmi." + screen);
        }
        Intent intent = new Intent();
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim(), value = pair.substring(eq + 1);
            int brace = value.indexOf('{');
            if (brace > 0 && value.endsWith("}")) { // Bean{json}: a bean of mvp.model.entity, e.g. CouponBean{"id":"9"}
                intent.putExtra(key, (Serializable) new Gson().fromJson(value.substring(brace),
                        Class.forName("com.evvatec.mvpart.youmi.mvp.model.entity." + value.substring(0, brace))));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 40; i++) {
            shadowOf(activity.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + cls.getSimpleName() + " " + extras);
        View root = activity.getWindow().getDecorView();
        print(root);
        System.out.println("== requests");
        for (ApiStandIn.Recorded r : api.requests()) System.out.println(r);
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/" + cls.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== screenshot " + out);
        } catch (Throwable t) {
            System.out.println("== no screenshot: " + t);
        }
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            System.out.println("[web] " + shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
