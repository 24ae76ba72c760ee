/*
 * Forwards a social-account bind to UserService.bind through the repository manager and returns
 * the Observable untouched, so the calling presenter picks the threads, retry and subscription.
 */
package com.evvatec.mvpart.youmi.mvp.model.mine;

import com.evvatec.mvpart.youmi.mvp.model.api.service.UserService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.OtherLoginBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * Binds a QQ (type "0") or WeChat (type "1") open id to the account with this phone.
 */
public class SettingCenterRepository implements IModel {
    private IRepositoryManager mManager;

    public SettingCenterRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<OtherLoginBean>> bind(String phone, String type, String openId) {
        // Phone, type and open id pass through in this order, and the Retrofit request is sent
        // only once something subscribes to the returned Observable.
        return mManager.createRetrofitService(UserService.class).bind(phone, type, openId);
    }

    @Override
    public void onDestroy() {
    }
}
