/*
 * Retrofit declarations for the beautician side: the agreement page, the own earnings dashboard,
 * checking a scanned order and using up service times on it.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SupervisorHomeBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VerifyOrderBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MRSService {
    /**
     * Sends no fields; the request carries only the token header that the client adds.
     */
    @POST("mrs/getBeautifullAgreement")
    Observable<BaseJson<EquityBean>> getBeautifullAgreement();

    /**
     * Not form-encoded: the caller builds the whole body, content type included, and Retrofit
     * sends it unchanged.
     */
    @POST("mrs/getOwnEarnings")
    Observable<BaseJson<SupervisorHomeBean>> getOwnEarnings(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mrs/beautificationVerifyOrder")
    Observable<BaseJson<VerifyOrderBean>> beautificationVerifyOrder(@Field("orderNumber") String orderNumber, @Field("allianceBusinessId") String allianceBusinessId, @Field("userId") String userId);

    /**
     * The times field is a String, so the caller formats the count itself.
     */
    @FormUrlEncoded
    @POST("mrs/beautificationEwmCoupons")
    Observable<BaseJson<Object>> beautificationEwmCoupons(@Field("orderNumber") String orderNumber, @Field("times") String times, @Field("userId") String userId);
}
