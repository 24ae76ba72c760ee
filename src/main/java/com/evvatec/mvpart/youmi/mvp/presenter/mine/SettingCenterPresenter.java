/*
 * Runs the account-bind request for the settings screen and reports the result through the
 * caller's Message. The call goes to the repository on an IO thread with no retries, the target's
 * loading indicator is shown on subscribe and hidden in doFinally, and the reply is handled on the
 * main thread. Unlike the other presenters, it also copies the server message into msg.str on
 * success.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.mine;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.OtherLoginBean;
import com.evvatec.mvpart.youmi.mvp.model.mine.SettingCenterRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the settings screen: a QQ or WeChat bind answers as what 0 with an OtherLoginBean,
 * and str holds the reply's message.
 */
public class SettingCenterPresenter extends BasePresenter<SettingCenterRepository> {
    private RxErrorHandler mErrorHandler;

    public SettingCenterPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SettingCenterRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * phone, type and openId pass through unchanged in that order.
     */
    public void bind(Message msg, String phone, String type, String openId) {
        mModel.bind(phone, type, openId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<OtherLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OtherLoginBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            // Setting str before delivery lets the target show the server's
                            // success text alongside the OtherLoginBean in obj.
                            msg.str = classifyJson.getMessage();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // On failure, str and obj keep whatever the caller had put in msg, and
                            // the target's handleMessage is not called.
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
        // No request may be started after this, as the error handler is gone.
        this.mErrorHandler = null;
    }
}
