/*
 * Holds a WelcomeRepository built by the app's repository manager and the shared RxErrorHandler,
 * but starts no requests; onDestroy runs the base teardown and then drops the handler reference.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.login;

import com.evvatec.mvpart.youmi.mvp.model.login.WelcomeRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WelcomePresenter extends BasePresenter<WelcomeRepository> {
    private RxErrorHandler mErrorHandler;

    public WelcomePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(WelcomeRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
