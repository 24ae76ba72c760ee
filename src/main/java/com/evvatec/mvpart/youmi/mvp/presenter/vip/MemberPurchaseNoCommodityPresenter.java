/*
 * Places a membership order and reports it to the screen through a framework Message. vipOrderAdd
 * passes its five arguments to the repository and subscribes on an io thread, with the loading
 * view shown on the main thread and hidden in doFinally. On success it sends what 0 with the
 * SignBean. A failed reply only shows the server's message.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.vip;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.model.vip.MemberPurchaseNoCommodityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the membership purchase screen: a placed order arrives as what 0 with its SignBean.
 */
public class MemberPurchaseNoCommodityPresenter extends BasePresenter<MemberPurchaseNoCommodityRepository> {
    /**
     * Shared error handler for the order subscriber.
     */
    private RxErrorHandler mErrorHandler;

    public MemberPurchaseNoCommodityPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MemberPurchaseNoCommodityRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    public void vipOrderAdd(Message msg, String userId, String vipId, String couponId, String type, String vipTypeId) {
        mModel.vipOrderAdd(userId, vipId, couponId, type, vipTypeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // The base presenter keeps the order request with its disposables. showLoading
                    // runs on the main thread because of the lower subscribeOn.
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
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // No message is sent for a failed order; the target only shows the
                            // text.
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to the shared RxErrorHandler; doFinally still hides loading.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
