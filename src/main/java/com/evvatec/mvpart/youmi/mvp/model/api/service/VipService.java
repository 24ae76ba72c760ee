/*
 * Retrofit declarations for membership types, one type's equity for a user, and placing a
 * membership order that returns a payment sign.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VipEquityBean;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VipService {
    /**
     * Returns the raw body instead of a BaseJson, so the caller parses the JSON itself and must
     * close the body.
     */
    @FormUrlEncoded
    @POST("vip/loadByVipTypeMy")
    Observable<ResponseBody> loadByVipTypeMy(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("vip/getOneVipEquity")
    Observable<BaseJson<VipEquityBean>> getOneVipEquity(@Field("vipTypeId") String vipTypeId, @Field("userId") String userId);

    /**
     * Retrofit drops any field passed as null, such as a couponId when no coupon is chosen.
     */
    @FormUrlEncoded
    @POST("vip/vipOrderAdd")
    Observable<BaseJson<SignBean>> vipOrderAdd(@Field("userId") String userId, @Field("vipId") String vipId, @Field("couponId") String couponId,
                                               @Field("type") String type, @Field("vipTypeId") String vipTypeId);
}
