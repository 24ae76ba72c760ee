/*
 * Retrofit declaration of binding a phone to a QQ or WeChat open id; the reply holds the token to
 * use afterwards.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.OtherLoginBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {
    @FormUrlEncoded
    @POST("user/bind")
    Observable<BaseJson<OtherLoginBean>> bind(@Field("phone") String phone, @Field("type") String type, @Field("openId") String openId);
}
