/*
 * Retrofit declaration of the product list request, answered by a BaseJson wrapping a list of
 * ProductBean.
 */
package com.evvatec.mvpart.youmi.mvp.model.api.service;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductService {
    /**
     * All eight filters are Strings, the page number too; Retrofit drops any field whose value is
     * null, so a caller leaves a filter out by passing null.
     */
    @FormUrlEncoded
    @POST("product/loadByProduct")
    Observable<BaseJson<List<ProductBean>>> loadByProduct(@Field("categoryId") String categoryId, @Field("name") String name,
                                                          @Field("recommend") String recommend, @Field("type") String type,
                                                          @Field("rank") String rank, @Field("pageNumber") String pageNumber,
                                                          @Field("welfareGoods") String welfareGoods, @Field("couponId") String couponId);
}
