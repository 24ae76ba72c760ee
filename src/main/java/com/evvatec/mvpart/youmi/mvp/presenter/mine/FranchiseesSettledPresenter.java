/*
 * Drives the settle-in screen through two independent requests that share one chain: run on an IO
 * thread with no retries, show loading when subscribed, hide it in doFinally, and on a successful
 * reply write a what code and the data into the caller's Message before handing it on. The two
 * codes let one handleMessage tell the equity page from the order result. Failed replies show the
 * server's message; thrown errors go to the RxErrorHandler.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.mine;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.model.mine.FranchiseesSettledRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the settle-in screen: the grade's equity arrives as what 0 with an EquityBean, the
 * placed order as what 1 with a SignBean.
 */
public class FranchiseesSettledPresenter extends BasePresenter<FranchiseesSettledRepository> {
    private RxErrorHandler mErrorHandler;

    public FranchiseesSettledPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(FranchiseesSettledRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * id and gradeId pass to the repository in that order; nothing here checks them, so empty
     * values reach the server as given.
     */
    public void getOneEquity(Message msg, String id, String gradeId) {
        mModel.getOneEquity(id, gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    // The loading indicator starts here and is hidden in doFinally whether the
                    // request succeeds, fails or is disposed.
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<EquityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EquityBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            // handleMessageToTargetUnrecycle delivers msg to the target's
                            // handleMessage without recycling it, so the what and obj just set are
                            // what the target reads.
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike the franchisee screen's memberOrderAdd, this sends no deduction flag; gradeId, userId
     * and type reach the repository in that order.
     */
    public void memberOrderAdd(Message msg, String gradeId, String userId, String type) {
        mModel.memberOrderAdd(gradeId, userId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SignBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SignBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            // If the caller passes the same Message to both requests, whichever
                            // reply arrives last decides what and obj, so each request needs its
                            // own Message.
                            msg.what = 1;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point no request may be started, since new subscribers would receive no error
        // handler.
        this.mErrorHandler = null;
    }
}
