/*
 * Sends three requests through SetPasswordRepository and reports each successful answer to the
 * target of the Message the caller passes in, with code 0, 1 or 2 in what. All three share one
 * pipeline: the call runs on an IO thread, loading is shown on the main thread when the
 * subscription starts and hidden in doFinally. A non-success BaseJson only shows the server
 * message. Transport errors go to the RxErrorHandler taken from the AppComponent, which is held
 * until onDestroy.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.login;

import com.evvatec.mvpart.youmi.mvp.model.entity.AnnouncementBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.OtherLoginBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.UserBean;
import com.evvatec.mvpart.youmi.mvp.model.login.SetPasswordRepository;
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

public class SetPasswordPresenter extends BasePresenter<SetPasswordRepository> {
    private RxErrorHandler mErrorHandler;

    public SetPasswordPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SetPasswordRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();

    }

    /**
     * Wraps the five strings in one JSON body. Android's JSONObject.put removes a key whose value
     * is null, so a null inviteCode gives a body with only pwd, account, type and key.
     */
    public void bind(Message msg, String pwd, String account, String type, String key, String inviteCode) {
        JSONObject object = new JSONObject();
        try {
            object.put("pwd", pwd);
            object.put("account", account);
            object.put("type", type);
            object.put("key", key);
            object.put("inviteCode", inviteCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mModel.bind(RequestBodyUitl.createRequestBody(object))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // Registering the subscription lets the presenter dispose it together with its
                    // other requests; this showLoading pairs with hideLoading in doFinally.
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
                            // Code 0 marks this result; it is the only method here that also
                            // copies the server message into str.
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            msg.str = classifyJson.getMessage();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so the shared error handler deals with the failure.
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one user record by id and delivers it with code 1, through the same pipeline as bind.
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
     * Takes no arguments and delivers the AnnouncementBean with code 2. On a non-success answer
     * the target gets only the showMessage call.
     */
    public void getUserAgreement(Message msg) {
        mModel.getUserAgreement()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<AnnouncementBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AnnouncementBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 2;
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
        // Cleared after the base teardown; a request started later would hand a null handler to
        // its subscriber.
        this.mErrorHandler = null;
    }
}
