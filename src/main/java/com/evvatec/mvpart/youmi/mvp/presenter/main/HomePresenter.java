/*
 * Fetches product lists, popup ads, categories, a home page block, one product's detail and
 * messageNum data from HomeRepository. Each successful result goes to the caller's Message target,
 * told apart by what: 0, 1, 3, 4, 5 and 100 respectively. Every method runs the same pipeline:
 * subscribe on an IO thread, show loading on the main thread at subscription, deliver on the main
 * thread, and hide loading in doFinally. A non-success BaseJson only shows its message. Transport
 * errors go to the RxErrorHandler taken from the AppComponent.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.main;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.CategoryBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.HomePageBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.MessageNumBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.PopupAdBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductData;
import com.evvatec.mvpart.youmi.mvp.model.main.HomeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePresenter extends BasePresenter<HomeRepository> {
    /**
     * Shared by all six subscribers and nulled in onDestroy, so requests must be started before
     * teardown.
     */
    private RxErrorHandler mErrorHandler;

    public HomePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(HomeRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * All six parameters reach the repository unchanged as strings, pageNumber included, so no
     * paging or number check happens here; a caller loading the next page passes it as text, e.g.
     * "2".
     */
    public void loadByProduct(Message msg, String categoryId, String name, String recommend, String rank, String pageNumber, String welfareGoods) {
        mModel.loadByProduct(categoryId, name, recommend, rank, pageNumber, welfareGoods)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // Registered with the presenter so it can be disposed along with the other
                    // requests; showLoading pairs with hideLoading in doFinally.
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProductBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ProductBean>> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            // The List<ProductBean> is passed on without any null or emptiness
                            // check; the target receives it as returned.
                            msg.what = 0;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // A non-success answer never reaches the target's message handler; the
                            // user only sees the server message.
                            msg.getTarget().showMessage(classifyJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the parent, so errors reach the shared RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests popup ads for the given alertType and delivers the list with code 1.
     */
    public void loadByPopupAd(Message msg, String alertType) {
        mModel.loadByPopupAd(alertType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PopupAdBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<PopupAdBean>> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 1;
                            msg.obj = classifyJson.getData();
                            // If the caller shares one Message across requests, each answer
                            // overwrites what and obj before delivery, so the target should read
                            // them inside its handler.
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
     * Takes no filters; the category list arrives with code 3.
     */
    public void getAllCategory(Message msg) {
        mModel.getAllCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CategoryBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CategoryBean>> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 3;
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
     * Both arguments are forwarded unchanged, and the HomePageBean is delivered with code 4.
     */
    public void loadByHome(Message msg, String advertisingType, String recommend) {
        mModel.loadByHome(advertisingType, recommend)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomePageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomePageBean> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 4;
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
     * id, type and userId go to the repository as given; the single ProductData comes back with
     * code 5.
     */
    public void loadByOneProduct(Message msg, String id, String type, String userId) {
        mModel.loadByOneProduct(id, type, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProductData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProductData> classifyJson) {
                        if (classifyJson.isSuccess()) {
                            msg.what = 5;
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
     * Shows and hides loading like every other call here; the result uses code 100, the same code
     * MinePresenter uses for its messageNum.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; a request started afterwards would give its subscriber
        // a null handler.
        this.mErrorHandler = null;
    }
}
