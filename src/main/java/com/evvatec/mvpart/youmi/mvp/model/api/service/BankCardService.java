/*
 * Retrofit declaration of the bank card list request: a form-encoded POST of the user id, answered
 * by a BaseJson wrapping the user's cards.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BankCardBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BankCardService {
    @FormUrlEncoded
    @POST("bankCard/getBankCardList")
    Observable<BaseJson<List<BankCardBean>>> getBankCardList(@Field("userId") String userId);
}
