/*
 * Wraps the profile page, follow and unfollow requests of FindService. Every method returns an
 * unsubscribed Observable, so the caller starts each request and chooses its threads.
 */
package com.evvatec.mvpart.youmi.mvp.model.mine;

import com.evvatec.mvpart.youmi.mvp.model.api.service.FindService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.FindUserBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * A user's profile page, and following or unfollowing that user.
 */
public class MyUserInfoActivityRepository implements IModel {
    private IRepositoryManager mManager;

    public MyUserInfoActivityRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<FindUserBean>> getUserHomePage(String userId) {
        return mManager.createRetrofitService(FindService.class).getUserHomePage(userId);
    }

    public Observable<BaseJson<Object>> addFollow(String userId, String followUserId) {
        // The viewer's id first, then the followed user's id.
        return mManager.createRetrofitService(FindService.class).addFollow(userId, followUserId);
    }

    public Observable<BaseJson<Object>> deleteFollow(String followUserId, String userId) {
        // Here the followed user's id comes first, the reverse of addFollow; callers must keep
        // this order since both are Strings.
        return mManager.createRetrofitService(FindService.class).deleteFollow(followUserId, userId);
    }

    @Override
    public void onDestroy() {
    }
}
