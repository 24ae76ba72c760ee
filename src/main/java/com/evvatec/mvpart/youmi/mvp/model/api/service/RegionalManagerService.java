package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;

import io.reactivex.Observable;
import retrofit2.http.POST;

public interface RegionalManagerService {
    @POST("regionalManager/getRegionalManagerEquity")
    Observable<BaseJson<EquityBean>> getRegionalManagerEquity();
}
