/*
 * Wraps the franchisee order request for the order confirm screen. Each call builds the
 * FranchiseeService through the repository manager and returns the Observable unsubscribed, so the
 * request runs only when the caller subscribes.
 */
package com.evvatec.mvpart.youmi.mvp.model.franchisee;

import com.evvatec.mvpart.youmi.mvp.model.api.service.FranchiseeService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * The confirmed franchisee order, with or without the points deduction.
 */
public class FranchiseeRightsRepository implements IModel {
    private IRepositoryManager mManager;

    public FranchiseeRightsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<SignBean>> memberOrderAdd(String gradeId, String userId, String type, String ifDeduction) {
        // A null ifDeduction is dropped from the form, which orders without the deduction.
        return mManager.createRetrofitService(FranchiseeService.class).memberOrderAdd(gradeId, userId, type, ifDeduction);
    }

    /**
     * Nothing to release: the repository holds only the manager.
     */
    @Override
    public void onDestroy() {
    }
}
