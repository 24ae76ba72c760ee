/*
 * Wraps the member record, bank card and add member requests, building each service through the
 * manager on every call. The Observables are returned unsubscribed, so the screen decides when
 * each request runs.
 */
package com.evvatec.mvpart.youmi.mvp.model.mine;

import com.evvatec.mvpart.youmi.mvp.model.api.service.BankCardService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.MyVipService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BankCardBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.MyVips;

import java.util.List;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * The user's member records, bank cards and invitations to a membership.
 */
public class MyVIPRepository implements IModel {
    private IRepositoryManager mManager;

    public MyVIPRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<MyVips>> getMyVip(String userId) {
        return mManager.createRetrofitService(MyVipService.class).getMyVip(userId);
    }

    public Observable<BaseJson<List<BankCardBean>>> getBankCardList(String userId) {
        // The reply wraps the user's cards; BankCardBean has no fields yet, so only the list's
        // presence can be used.
        return mManager.createRetrofitService(BankCardService.class).getBankCardList(userId);
    }

    public Observable<BaseJson<Object>> add(String userId, String vipid, String phone) {
        // Sends the phone of the person to add together with the membership id.
        return mManager.createRetrofitService(MyVipService.class).add(userId, vipid, phone);
    }

    @Override
    public void onDestroy() {
    }
}
