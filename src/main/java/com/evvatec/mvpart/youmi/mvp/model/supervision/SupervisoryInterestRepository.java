/*
 * Fetches the equity or agreement content for supervisors, regional managers and the MRS service.
 * None of the three calls takes arguments. Each returns an EquityBean Observable from its service
 * without subscribing.
 */
package com.evvatec.mvpart.youmi.mvp.model.supervision;

import com.evvatec.mvpart.youmi.mvp.model.api.service.MRSService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.RegionalManagerService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.SupervisorService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class SupervisoryInterestRepository implements IModel {
    private IRepositoryManager mManager;

    public SupervisoryInterestRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * No id is sent, so the server alone decides which user's content comes back.
     */
    public Observable<BaseJson<EquityBean>> getSupervisorEquity() {
        return mManager.createRetrofitService(SupervisorService.class).getSupervisorEquity();
    }

    public Observable<BaseJson<EquityBean>> getRegionalManagerEquity() {
        return mManager.createRetrofitService(RegionalManagerService.class).getRegionalManagerEquity();
    }

    /**
     * The MRS agreement comes back as an EquityBean too, so the caller can show it with the same
     * code as the equity content.
     */
    public Observable<BaseJson<EquityBean>> getBeautifullAgreement() {
        return mManager.createRetrofitService(MRSService.class).getBeautifullAgreement();
    }

    @Override
    public void onDestroy() {
    }
}
