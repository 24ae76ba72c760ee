/*
 * Turns the franchisee order request into a screen message. memberOrderAdd runs the repository
 * call on an IO thread, shows and hides the target's loading state on the main thread, and writes
 * a successful reply's data into the caller's Message before handing it to the target. A reply
 * flagged as failed only shows the server message, and a thrown error goes to the shared
 * RxErrorHandler. The error handler taken in the constructor is cleared in onDestroy, so requests
 * must be started before then.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.franchisee;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.model.franchisee.FranchiseeRightsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the franchisee order confirm screen: the placed order arrives as what 1 with a
 * SignBean.
 */
public class FranchiseeRightsPresenter extends BasePresenter<FranchiseeRightsRepository> {
    private RxErrorHandler mErrorHandler;

    public FranchiseeRightsPresenter(AppComponent appComponent) {
        // The repository manager builds the model that BasePresenter keeps as mModel.
        super(appComponent.repositoryManager().createRepository(FranchiseeRightsRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    public void memberOrderAdd(Message msg, String gradeId, String userId, String type, String ifDeduction) {
        // Grade, user, type and deduction flag pass to the repository unchanged; with a retry
        // count of 0, RetryWithDelay does not repeat a failed request and the error goes on to
        // onError.
        mModel.memberOrderAdd(gradeId, userId, type, ifDeduction)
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
                            msg.what = 1;
                            msg.obj = classifyJson.getData();
                            // The target receives this same msg object, tagged what 1 with
                            // whatever getData returned, which may be null.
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
        this.mErrorHandler = null;
    }
}
