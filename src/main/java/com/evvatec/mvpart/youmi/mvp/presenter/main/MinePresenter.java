/*
 * Fetches a user record and messageNum data from MineRepository and sends a referrer code update
 * for the logged-in user. Answers reach the caller's Message target by what code: 0 user, 10 user
 * lookup refused, 100 messageNum, 20 update done. Each request subscribes on an IO thread, shows
 * loading on the main thread when it starts, delivers on the main thread and hides loading in
 * doFinally. Errors go to the shared RxErrorHandler, which is held until onDestroy.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.main;

import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.MessageNumBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.UserBean;
import com.evvatec.mvpart.youmi.mvp.model.main.MineRepository;
import com.evvatec.mvpart.youmi.util.RequestBodyUitl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

public class MinePresenter extends BasePresenter<MineRepository> {
    private RxErrorHandler mErrorHandler;

    public MinePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MineRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Loads a user by id; unlike every other method in these presenters, it also reports a
     * non-success answer through the Message.
     */
    public void getByUser(Message msg, String id) {
        mModel.getByUser(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // The failure is delivered as code 10 with whatever data the response
                            // holds, and the target handles it before showMessage runs.
                            msg.what = 10;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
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
     * Same request shape and code 100 as HomePresenter.messageNum, so one handler can serve both.
     */
    public void messageNum(Message msg, String userId) {
        mModel.messageNum(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MessageNumBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 100;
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
     * Builds the body from the logged-in user's id and the given code; recomment is sent under the
     * key referrerInvitaCode.
     */
    public void updateUser(Message msg, String recomment) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If reading the user id throws, the catch also skips the next put, so the body is
            // sent with neither field.
            jsonObject.put("userId", LoginUserInfoUtil.getLoginUserInfoBean().getId());
            jsonObject.put("referrerInvitaCode", recomment);
        } catch (Exception e){
            e.printStackTrace();
        }
        mModel.updateUser(RequestBodyUitl.createRequestBody(jsonObject))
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
                        if (classifyJson.isSuccess()) {
                            // Code 20 signals success; the data is typed Object because this
                            // call's BaseJson carries no specific bean.
                            msg.what = 20;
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
        // Released after the base teardown; later requests would pass null to their subscribers.
        this.mErrorHandler = null;
    }
}
