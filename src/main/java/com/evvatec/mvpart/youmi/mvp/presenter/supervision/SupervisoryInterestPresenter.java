/*
 * Fetches three kinds of equity data and returns each successful result to a screen through a
 * framework Message. Every public method runs the same pipeline: the request is made on an io
 * thread, the loading view is shown on the main thread when the subscription starts and hidden
 * when it ends, and the reply is checked with isSuccess. A good reply goes to the message's target
 * with what 0 and the EquityBean. A failed reply only shows the server's text. All three use what
 * 0, so a target that calls more than one must tell the replies apart itself.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.supervision;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.supervision.SupervisoryInterestRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the equity screen: each role's benefits arrive as what 0 with an EquityBean.
 */
public class SupervisoryInterestPresenter extends BasePresenter<SupervisoryInterestRepository> {
    /**
     * Shared error handler from the app component; each ErrorHandleSubscriber built here sends
     * failures to it.
     */
    private RxErrorHandler mErrorHandler;

    public SupervisoryInterestPresenter(AppComponent appComponent) {
        // The repository is created by class through the app's repository manager and becomes
        // mModel in the base presenter.
        super(appComponent.repositoryManager().createRepository(SupervisoryInterestRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * msg must carry a target, since loading, message and result calls all go to msg.getTarget().
     */
    public void getSupervisorEquity(Message msg) {
        // The lower subscribeOn (main thread) decides where doOnSubscribe runs, so showLoading
        // touches the view on the UI thread. The upper one (io) is where the request is
        // subscribed. RetryWithDelay takes a retry count and a delay in seconds, so with a count
        // of 0 a failure goes straight to onError. doFinally hides loading after success, error or
        // disposal.
        mModel.getSupervisorEquity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // The base presenter keeps this disposable with its others.
                    addDispose(disposable);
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
                            // Sent without recycling, so the Message object stays valid after
                            // dispatch.
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // On a failed reply no message is dispatched.
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to the shared RxErrorHandler; doFinally still hides
                        // loading.
                        super.onError(t);
                    }
                });
    }

    /**
     * Same pipeline and what 0 as getSupervisorEquity, using the regional manager request.
     */
    public void getRegionalManagerEquity(Message msg) {
        mModel.getRegionalManagerEquity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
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

    public void getBeautifullAgreement(Message msg) {
        mModel.getBeautifullAgreement()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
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
        // Base teardown runs first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
