/*
 * Keeps the logged-in user, as Gson JSON, and the login token in one private SharedPreferences
 * file, behind static methods. init must run before any other call, because every method reads
 * sPreferences and it is null until then. Writes use apply, so they return before the value
 * reaches disk.
 */
package com.evvatec.mvpart.youmi.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evvatec.mvpart.youmi.mvp.model.entity.UserBean;
import com.google.gson.Gson;

/**
 * The logged-in user and the login token, kept in SharedPreferences.
 */
public class LoginUserInfoUtil {
    private static final String KEY_USER = "loginUserInfo";
    private static final String KEY_TOKEN = "token";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences("login_user_info", Context.MODE_PRIVATE);
    }

    public static void setLoginUserInfoBean(UserBean userBean) {
        sPreferences.edit().putString(KEY_USER, new Gson().toJson(userBean)).apply();
    }

    /** The logged-in user; logged out, an empty UserBean. */
    public static UserBean getLoginUserInfoBean() {
        String json = sPreferences.getString(KEY_USER, null);
        // With no stored user this returns a fresh UserBean rather than null, whose null id makes
        // isLogin false.
        return json == null ? new UserBean() : new Gson().fromJson(json, UserBean.class);
    }

    public static boolean isLogin() {
        // A null or empty id counts as logged out.
        return !TextUtils.isEmpty(getLoginUserInfoBean().getId());
    }

    public static void delLoginInfo() {
        // Only the user is removed; the token stays, and getToken still returns it.
        sPreferences.edit().remove(KEY_USER).apply();
    }

    public static void setToken(String token) {
        sPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getToken() {
        // An empty string, not null, when no token was ever set.
        return sPreferences.getString(KEY_TOKEN, "");
    }
}
