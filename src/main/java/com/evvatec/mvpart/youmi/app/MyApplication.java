package com.evvatec.mvpart.youmi.app;

import android.app.Application;
import android.text.TextUtils;

import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.AppConfigBean;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.RepositoryManager;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the AppComponent: Retrofit services against the API's base URL, each request carrying the
 * login token, and the error handler that tells the user of a failed request.
 */
public class MyApplication extends Application implements App {
    /** The API's address; the system property "api.baseUrl" points it elsewhere. */
    public static final String APP_DOMAIN = "http://api.example/v1/";

    /** The server's app settings; null until something loads them (nothing in these sources does). */
    public static AppConfigBean appConfig;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        LoginUserInfoUtil.init(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = LoginUserInfoUtil.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", APP_DOMAIN))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mAppComponent = new AppComponent(this, new RepositoryManager(retrofit),
                new RxErrorHandler(this, (context, t) -> ArtUtils.makeText(context, "网络请求失败，请稍后重试")));
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
