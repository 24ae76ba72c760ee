/*
 * Retrofit declarations for a user's profile page and for following or unfollowing a user, each a
 * form-encoded POST answered by a BaseJson.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.FindUserBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FindService {
    @FormUrlEncoded
    @POST("find/getUserHomePage")
    Observable<BaseJson<FindUserBean>> getUserHomePage(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("find/addFollow")
    Observable<BaseJson<Object>> addFollow(@Field("userId") String userId, @Field("followUserId") String followUserId);

    /**
     * The two ids come in the opposite order to addFollow; both are Strings, so a swap still
     * compiles.
     */
    @FormUrlEncoded
    @POST("find/deleteFollow")
    Observable<BaseJson<Object>> deleteFollow(@Field("followUserId") String followUserId, @Field("userId") String userId);
}
