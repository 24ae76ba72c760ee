/*
 * Loads a user's membership tiers and the equity of one tier, and reports each result to the
 * screen through a framework Message. Both methods run the same pipeline: the request runs on an
 * io thread, the loading view is shown on the main thread at subscribe and hidden in doFinally,
 * and the reply's success is checked. loadByVipTypeMy receives raw JSON, parses it itself and then
 * sends the same Message twice. getOneVipEquity receives a typed reply and sends it once with what
 * 2. A failed reply only shows the server's message.
 */
package com.evvatec.mvpart.youmi.mvp.presenter.vip;

import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.VipEquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VipTypeBean;
import com.evvatec.mvpart.youmi.mvp.model.vip.MemberBenefitsRepository;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * Presenter for the membership benefits screen. One reply of loadByVipTypeMy answers twice: what 0 with the
 * reply as a JSONObject, then what 1 with its "data" as a List of VipTypeBean; what 2 is a VipEquityBean.
 */
public class MemberBenefitsPresenter extends BasePresenter<MemberBenefitsRepository> {
    /**
     * Shared error handler passed to both subscribers built here.
     */
    private RxErrorHandler mErrorHandler;

    public MemberBenefitsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MemberBenefitsRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    public void loadByVipTypeMy(Message msg, String userId) {
        // The lower subscribeOn puts showLoading on the main thread, and the upper one subscribes
        // the request on io. A retry count of 0 means a failure goes straight to onError.
        mModel.loadByVipTypeMy(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void onNext(JSONObject object) {
                        // The reply is reparsed from its string form. The TypeToken keeps the
                        // List<VipTypeBean> element type, which a plain class argument would lose
                        // to erasure. For a reply whose data array holds two entries, getData()
                        // gives a list of two VipTypeBean.
                        BaseJson<List<VipTypeBean>> classifyJson = new Gson().fromJson(object.toString(),
                                new TypeToken<BaseJson<List<VipTypeBean>>>() {}.getType());
                        if (classifyJson.isSuccess()) {
                            // what 0 gives the target the untouched reply object.
                            msg.what = 0;
                            msg.obj = object;
                            // The unrecycled send keeps msg usable, which the second send with
                            // what 1 relies on; the target sees what 0 before what 1.
                            msg.handleMessageToTargetUnrecycle();
                            msg.what = 1;
                            msg.obj = classifyJson.getData();
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            // Neither message is sent on failure.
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
     * Same pipeline; a success is sent with what 2, which doesn't clash with the two codes above.
     */
    public void getOneVipEquity(Message msg, String vipTypeId, String userId) {
        mModel.getOneVipEquity(vipTypeId, userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.getTarget().hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson<VipEquityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<VipEquityBean> classifyJson) {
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
        // Base teardown first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
