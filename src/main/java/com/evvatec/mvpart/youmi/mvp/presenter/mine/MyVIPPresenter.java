/*
 * Serves the member screen with three requests built on one chain: the repository call on an IO
 * thread with no retries, loading shown on subscribe and hidden in doFinally, and results handled
 * on the main thread. The member records and the bank card list reach the target as Message codes
 * only when the reply is flagged successful. The invitation call never sets what or obj and never
 * calls the target's handleMessage.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.mine;

import com.evvatec.mvpart.youmi.mvp.model.entity.BankCardBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.MyVips;
import com.evvatec.mvpart.youmi.mvp.model.mine.MyVIPRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the member screen: what 0 is the member records (MyVips), 1 the bank card list. An
 * invitation answers with its message alone, success or not.
 */
public class MyVIPPresenter extends BasePresenter<MyVIPRepository> {
    private RxErrorHandler mErrorHandler;

    public MyVIPPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyVIPRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Sends only the user id; the MyVips object is forwarded as obj without any check on its
     * contents.
     */
    public void getMyVip(Message msg, String userId) {
        mModel.getMyVip(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyVips>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyVips> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // A failed flag shows the message and leaves msg unchanged, so the
                            // target hears nothing through handleMessage.
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getBankCardList(Message msg, String userId) {
        // The bank card list arrives as List<BankCardBean> and is passed unmodified; an empty list
        // with the success flag set still reaches the target as what 1.
        mModel.getBankCardList(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BankCardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BankCardBean>> classifyJson) {
                        if (classifyJson.isSuccess()) {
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

    /**
     * userId, vipid and phone go to the repository's add in that order; the phone is sent as the
     * caller typed it, with no format check here.
     */
    public void add(Message msg, String userId, String vipid, String phone) {
        mModel.add(userId, vipid, phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> classifyJson) {
                        // There is no isSuccess check, so success and failure both end in
                        // showMessage with the reply's text and the screen cannot tell them apart
                        // through msg.
                        msg.getTarget().showMessage(classifyJson.getMessage());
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
        // After this the presenter must not start requests, since new subscribers would get no
        // error handler.
        this.mErrorHandler = null;
    }
}
