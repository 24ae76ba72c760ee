/*
 * Retrofit declarations for the user's member records and for adding a member record by phone,
 * both form-encoded POSTs.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.MyVips;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyVipService {
    @FormUrlEncoded
    @POST("myVip/getMyVip")
    Observable<BaseJson<MyVips>> getMyVip(@Field("userId") String userId);

    /**
     * The field is sent under the key "vipid" exactly as written here.
     */
    @FormUrlEncoded
    @POST("myVip/add")
    Observable<BaseJson<Object>> add(@Field("userId") String userId, @Field("vipid") String vipid, @Field("phone") String phone);
}
