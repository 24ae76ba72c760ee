/*
 * Loads another user's profile page and follows or unfollows that user, reporting each successful
 * reply to the profile screen through the caller's Message with its own what code. Every request
 * shares one chain: the repository call on an IO thread with no retries, loading shown on
 * subscribe and hidden in doFinally, and results observed on the main thread. A reply whose
 * success flag is false shows the server's message and leaves the target's handleMessage uncalled.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.mine;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.FindUserBean;
import com.evvatec.mvpart.youmi.mvp.model.mine.MyUserInfoActivityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the profile screen: 6 is the profile page (FindUserBean), 7 a follow and 11 an
 * unfollow.
 */
public class MyUserInfoActivityPresenter extends BasePresenter<MyUserInfoActivityRepository> {
    private RxErrorHandler mErrorHandler;

    public MyUserInfoActivityPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyUserInfoActivityRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Only the user id is sent; the FindUserBean in the reply is passed through as obj without
     * inspection.
     */
    public void getUserHomePage(Message msg, String userId) {
        mModel.getUserHomePage(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<FindUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<FindUserBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 6;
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
     * The order here is userId then followUserId, but deleteFollow takes followUserId first; both
     * pass their arguments straight on, so swapping them at a call site sends the ids reversed.
     */
    public void addFollow(Message msg, String userId, String followUserId) {
        mModel.addFollow(userId, followUserId)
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
                            msg.what = 7;
                            // The follow reply's data is typed Object and forwarded as is, so what
                            // 7 alone tells the target that the follow succeeded.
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
     * followUserId comes before userId, the reverse of addFollow, matching the parameter order of
     * the repository's deleteFollow.
     */
    public void deleteFollow(Message msg, String followUserId, String userId) {
        mModel.deleteFollow(followUserId, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    // Nothing here blocks a second follow or unfollow while one is running; each
                    // call starts its own request with its own show and hide of loading.
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            // The codes 6, 7 and 11 are the only link between these calls and the
                            // target's handler, so changing one means changing the screen's switch
                            // as well.
                            msg.what = 11;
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
        // Once the handler is dropped, this presenter must not start new requests.
        this.mErrorHandler = null;
    }
}
