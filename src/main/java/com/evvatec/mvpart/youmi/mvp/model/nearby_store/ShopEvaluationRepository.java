/*
 * Fetches one page of a shop's evaluations from the business API through a Retrofit service from
 * the repository manager. The request goes out when the caller subscribes to the returned
 * Observable.
 */
package com.evvatec.mvpart.youmi.mvp.model.nearby_store;

import com.evvatec.mvpart.youmi.mvp.model.api.service.BusinessService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ShopEvaluationBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class ShopEvaluationRepository implements IModel {
    private IRepositoryManager mManager;

    public ShopEvaluationRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The three string arguments are passed to the service unchanged and in the same order. The
     * Observable is returned without being subscribed, so the caller decides when the request
     * starts and which threads it uses.
     */
    public Observable<BaseJson<ShopEvaluationBean>> getShopEvaluation(String pageNumber, String allianceBusinessId, String type) {
        return mManager.createRetrofitService(BusinessService.class).getShopEvaluation(pageNumber, allianceBusinessId, type);
    }

    @Override
    public void onDestroy() {
    }
}
