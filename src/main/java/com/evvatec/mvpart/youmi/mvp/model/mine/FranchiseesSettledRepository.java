/*
 * Wraps the franchisee equity and order requests for the settle-in screen, building
 * FranchiseeService through the manager on each call and returning unsubscribed Observables.
 */
package com.evvatec.mvpart.youmi.mvp.model.mine;

import com.evvatec.mvpart.youmi.mvp.model.api.service.FranchiseeService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * A grade's equity and the settle-in order, which is placed without a points deduction.
 */
public class FranchiseesSettledRepository implements IModel {
    private IRepositoryManager mManager;

    public FranchiseesSettledRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<EquityBean>> getOneEquity(String id, String gradeId) {
        // The equity id comes first, then the grade id, matching the service's field order.
        return mManager.createRetrofitService(FranchiseeService.class).getOneEquity(id, gradeId);
    }

    public Observable<BaseJson<SignBean>> memberOrderAdd(String gradeId, String userId, String type) {
        // Passing null leaves ifDeduction out of the form, so this order never asks for the points
        // deduction; FranchiseeRightsRepository is the one that sends it.
        return mManager.createRetrofitService(FranchiseeService.class).memberOrderAdd(gradeId, userId, type, null);
    }

    @Override
    public void onDestroy() {
    }
}
