/*
 * Wraps the product list request for the goods screens. The Observable is returned unsubscribed,
 * so the caller picks the threads and starts the request by subscribing; paging is done by the
 * caller sending the next page number.
 */
package com.evvatec.mvpart.youmi.mvp.model.home;

import com.evvatec.mvpart.youmi.mvp.model.api.service.ProductService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * One page of a product list, filtered and sorted as the goods screens ask.
 */
public class ClassifiedGoodsRepository implements IModel {
    private IRepositoryManager mManager;

    public ClassifiedGoodsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<List<ProductBean>>> loadByProduct(String categoryId, String name, String recommend, String type,
                                                                 String rank, String pageNumber, String welfareGoods, String couponId) {
        // Passes the eight filters through in the service's order; since all are Strings, a
        // swapped argument still compiles but sends the wrong field, and a null one is left out of
        // the form.
        return mManager.createRetrofitService(ProductService.class)
                .loadByProduct(categoryId, name, recommend, type, rank, pageNumber, welfareGoods, couponId);
    }

    @Override
    public void onDestroy() {
    }
}
