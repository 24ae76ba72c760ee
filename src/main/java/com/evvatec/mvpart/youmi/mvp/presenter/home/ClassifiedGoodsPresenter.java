/*
 * Fetches one page of products for a set of filters and delivers it to the screen through the
 * caller's Message. The request runs on an IO thread, the loading indicator is shown when the
 * subscription starts and hidden in doFinally, which runs after success, error or disposal. Only a
 * reply flagged successful reaches the target; other replies surface just the server's message
 * through showMessage.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.home;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;
import com.evvatec.mvpart.youmi.mvp.model.home.ClassifiedGoodsRepository;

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
 * Presenter for the category and welfare goods screens: a page of products arrives as what 0 with a
 * List of ProductBean.
 */
public class ClassifiedGoodsPresenter extends BasePresenter<ClassifiedGoodsRepository> {
    private RxErrorHandler mErrorHandler;

    public ClassifiedGoodsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ClassifiedGoodsRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    public void loadByProduct(Message msg, String categoryId, String name, String recommend, String type, String rank,
                              String pageNumber, String welfareGoods, String couponId) {
        // All eight filters, pageNumber included, go to the repository as strings in this order;
        // the caller keeps the paging state and must pass the next page number itself.
        mModel.loadByProduct(categoryId, name, recommend, type, rank, pageNumber, welfareGoods, couponId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // Registering the disposable with BasePresenter lets the request be disposed
                    // together with the presenter.
                    addDispose(disposable);
                    // This runs on the main thread because the subscribeOn(mainThread) below
                    // decides where doOnSubscribe executes, while the first subscribeOn keeps the
                    // request on IO.
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProductBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ProductBean>> classifyJson) {
                        // isSuccess is the server's flag inside BaseJson; a delivered reply with
                        // the flag false lands in the else branch, not in onError.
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
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
