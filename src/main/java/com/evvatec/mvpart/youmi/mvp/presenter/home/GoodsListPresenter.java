/*
 * Gets GoodsListRepository from the AppComponent's repository manager as its model, and keeps the
 * app's RxErrorHandler, whose error action shows the failed-request message.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.home;

import com.evvatec.mvpart.youmi.mvp.model.home.GoodsListRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GoodsListPresenter extends BasePresenter<GoodsListRepository> {
    private RxErrorHandler mErrorHandler;

    public GoodsListPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(GoodsListRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base class's own teardown and drops the handler reference once the
        // screen is gone.
        this.mErrorHandler = null;
    }
}
