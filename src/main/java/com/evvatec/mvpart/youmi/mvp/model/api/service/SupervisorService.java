/*
 * Retrofit declarations for the supervisor's equity page and dashboard, the second keyed by the
 * user id.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SupervisorHomeBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SupervisorService {
    @POST("supervisor/getSupervisorEquity")
    Observable<BaseJson<EquityBean>> getSupervisorEquity();

    @FormUrlEncoded
    @POST("supervisor/supervisorHome")
    Observable<BaseJson<SupervisorHomeBean>> supervisorHome(@Field("userId") String userId);
}
