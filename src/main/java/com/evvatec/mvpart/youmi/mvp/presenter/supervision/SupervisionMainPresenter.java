/*
 * Loads the dashboard for the user's role and handles order checks and service deductions. Six
 * home requests differ only in the repository method they call; each sends the user id and, on a
 * successful reply, delivers the SupervisorHomeBean as what 0, so the caller chooses which one
 * fits the role. mrsHome alone wraps the user id in a JSON request body. All requests share one
 * chain: the repository call on an IO thread with no retries, loading shown on subscribe and
 * hidden in doFinally, and replies handled on the main thread.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.supervision;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SupervisorHomeBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VerifyOrderBean;
import com.evvatec.mvpart.youmi.mvp.model.supervision.SupervisionMainRepository;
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

/**
 * Presenter for the role dashboard: every role's home data arrives as what 0 with a SupervisorHomeBean,
 * a scanned order's check as what 2 with a VerifyOrderBean, and the service deduction's reply message
 * as what 1 (success) or 500 (failure).
 */
public class SupervisionMainPresenter extends BasePresenter<SupervisionMainRepository> {
    /**
     * Taken from the AppComponent in the constructor and handed to every ErrorHandleSubscriber, so
     * network and parse errors go to the app-wide handler.
     */
    private RxErrorHandler mErrorHandler;

    public SupervisionMainPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SupervisionMainRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * It and the other home loads all answer with what 0, so the target cannot tell from the code
     * which of them replied.
     */
    public void supervisorHome(Message msg, String userId) {
        mModel.supervisorHome(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    // The subscribeOn(mainThread) that follows makes this block, and so
                    // showLoading, run on the main thread even though the request itself runs on
                    // IO.
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SupervisorHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SupervisorHomeBean> classifyJson) {
                        // Only a reply with its success flag set reaches the target; otherwise the
                        // server's message is shown and msg is left as it was.
                        if (classifyJson.isSuccess()) {
                            msg.what = 0;
                            // obj holds whatever getData returns, including null if the server
                            // reports success without data.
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
     * Same request shape as supervisorHome against another repository endpoint; the user id is the
     * only input.
     */
    public void newRoleHome(Message msg, String userId) {
        mModel.newRoleHome(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SupervisorHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SupervisorHomeBean> classifyJson) {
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

    /**
     * If a screen calls two home loads with one Message, the last reply to arrive decides what and
     * obj.
     */
    public void regionalManagerHome(Message msg, String userId) {
        mModel.regionalManagerHome(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SupervisorHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SupervisorHomeBean> classifyJson) {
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

    /**
     * Another role's home load, identical in flow and in the what 0 it reports.
     */
    public void otherRoleHome(Message msg, String userId) {
        mModel.otherRoleHome(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SupervisorHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SupervisorHomeBean> classifyJson) {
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

    /**
     * Home load for the differentEarningsHome endpoint, again reported as what 0 with a
     * SupervisorHomeBean.
     */
    public void differentEarningsHome(Message msg, String userId) {
        mModel.differentEarningsHome(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SupervisorHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SupervisorHomeBean> classifyJson) {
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

    public void mrsHome(Message msg, String userId) {
        // Unlike the other home loads, this one sends a JSON body built from an object holding the
        // single key userId.
        JSONObject jsonObject = new JSONObject();
        try {
            // If userId is null, Android's JSONObject.put removes the key instead of failing, so
            // the body goes out as an empty object.
            jsonObject.put("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // RequestBodyUitl.createRequestBody turns the object into the request body; the rest of
        // the chain matches the other home loads.
        mModel.mrsHome(RequestBodyUitl.createRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // Registering the disposable lets BasePresenter dispose this request when the
                    // presenter is destroyed.
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<SupervisorHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SupervisorHomeBean> classifyJson) {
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

    /**
     * Both values pass to the repository as strings in this order; the order number goes out
     * exactly as the caller supplies it.
     */
    public void beautificationVerifyOrder(Message msg, String orderNumber, String allianceBusinessId) {
        mModel.beautificationVerifyOrder(orderNumber, allianceBusinessId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<VerifyOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<VerifyOrderBean> classifyJson) {
                        // A failed verification shows the server's message and sends no what code,
                        // so the target gets no what 2 for that order.
                        if (classifyJson.isSuccess()) {
                            msg.what = 2;
                            // what 2 keeps the verification result apart from the home data's what
                            // 0 in the same handler.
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
     * times is sent as a string and not parsed here, so a non-numeric count reaches the server
     * unchanged.
     */
    public void beautificationEwmCoupons(Message msg, String orderNumber, String times) {
        mModel.beautificationEwmCoupons(orderNumber, times)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    // Loading starts when the deduction is subscribed; doFinally hides it after
                    // either reply, since both end the stream.
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> classifyJson) {
                        // This is the one call that delivers on failure too: success sends what 1,
                        // a failed flag sends what 500, and both put the server message, not the
                        // data, in obj.
                        if (classifyJson.isSuccess()) {
                            msg.what = 1;
                            // obj is the message String here, so the target reads it as a String
                            // for both what 1 and what 500, not as a bean.
                            msg.obj = classifyJson.getMessage();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // 500 is a local code for a failed deduction carried by a normally
                            // completed request; thrown errors still go to onError instead.
                            msg.what = 500;
                            msg.obj = classifyJson.getMessage();
                            msg.handleMessageToTargetUnrecycle();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport and parse errors skip both codes; the RxErrorHandler handles
                        // them and the target gets neither 1 nor 500.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests must be started before this point; after it the error handler is gone.
        this.mErrorHandler = null;
    }
}
