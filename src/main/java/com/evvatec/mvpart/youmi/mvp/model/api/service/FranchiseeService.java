/*
 * Retrofit declarations for a franchisee grade's equity and for placing a franchisee order, whose
 * reply carries the sign that pays it.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FranchiseeService {
    /**
     * Sends the equity id and the grade id as form fields.
     */
    @FormUrlEncoded
    @POST("franchisee/getOneEquity")
    Observable<BaseJson<EquityBean>> getOneEquity(@Field("id") String id, @Field("gradeId") String gradeId);

    /** Places a franchisee order; a null ifDeduction is left out of the request. */
    @FormUrlEncoded
    @POST("franchisee/memberOrderAdd")
    Observable<BaseJson<SignBean>> memberOrderAdd(@Field("gradeId") String gradeId, @Field("userId") String userId,
                                                  @Field("type") String type, @Field("ifDeduction") String ifDeduction);
}
