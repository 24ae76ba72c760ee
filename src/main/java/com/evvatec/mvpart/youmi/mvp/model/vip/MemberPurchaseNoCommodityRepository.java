/*
 * Passes a membership order straight to VipService.vipOrderAdd via the repository manager; the
 * returned Observable carries the server's BaseJson wrapper around a SignBean and is not
 * subscribed here.
 */
package com.evvatec.mvpart.youmi.mvp.model.vip;

import com.evvatec.mvpart.youmi.mvp.model.api.service.VipService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * Places a membership order.
 */
public class MemberPurchaseNoCommodityRepository implements IModel {
    private IRepositoryManager mManager;

    public MemberPurchaseNoCommodityRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The five arguments go through in the order received with no checks, so a null coupon id or
     * type reaches the service as given.
     */
    public Observable<BaseJson<SignBean>> vipOrderAdd(String userId, String vipId, String couponId, String type, String vipTypeId) {
        return mManager.createRetrofitService(VipService.class).vipOrderAdd(userId, vipId, couponId, type, vipTypeId);
    }

    @Override
    public void onDestroy() {
    }
}
