/*
 * Loads role-specific home data, which supervisors, new roles, other roles, regional managers and
 * a separate earnings service each fetch by id. It also makes two requests for orders and coupons.
 * Every method builds its service through the repository manager and returns the Observable
 * unsubscribed. The MRS calls read the logged-in user's id from LoginUserInfoUtil, so the user's
 * info must be stored before those methods run.
 */
package com.evvatec.mvpart.youmi.mvp.model.supervision;

import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.api.service.DifferentEarningsService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.MRSService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.NewRoleService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.OtherRoleService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.RegionalManagerService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.SupervisorService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.SupervisorHomeBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VerifyOrderBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class SupervisionMainRepository implements IModel {
    private IRepositoryManager mManager;

    public SupervisionMainRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<SupervisorHomeBean>> supervisorHome(String id) {
        return mManager.createRetrofitService(SupervisorService.class).supervisorHome(id);
    }

    /**
     * Unlike the other home calls, this one takes a caller-built request body and calls the
     * service's getOwnEarnings endpoint. Its reply still maps to SupervisorHomeBean.
     */
    public Observable<BaseJson<SupervisorHomeBean>> mrsHome(RequestBody body) {
        return mManager.createRetrofitService(MRSService.class).getOwnEarnings(body);
    }

    public Observable<BaseJson<VerifyOrderBean>> beautificationVerifyOrder(String orderNumber, String allianceBusinessId) {
        // The user id is read when this method is called, not when the Observable is subscribed. A
        // subscription made later still sends the id that was current at build time.
        return mManager.createRetrofitService(MRSService.class).beautificationVerifyOrder(orderNumber, allianceBusinessId, LoginUserInfoUtil.getLoginUserInfoBean().getId());
    }

    public Observable<BaseJson<SupervisorHomeBean>> newRoleHome(String id) {
        return mManager.createRetrofitService(NewRoleService.class).newRoleHome(id);
    }

    public Observable<BaseJson<Object>> beautificationEwmCoupons(String orderNumber, String number) {
        // The user id is read from LoginUserInfoUtil when the call is built and sent as the third
        // argument, after the order number and the number.
        return mManager.createRetrofitService(MRSService.class).beautificationEwmCoupons(orderNumber, number, LoginUserInfoUtil.getLoginUserInfoBean().getId());
    }

    public Observable<BaseJson<SupervisorHomeBean>> otherRoleHome(String id) {
        return mManager.createRetrofitService(OtherRoleService.class).otherRoleHome(id);
    }

    /**
     * This home call uses its own earnings service instead of a role service, yet returns the same
     * SupervisorHomeBean.
     */
    public Observable<BaseJson<SupervisorHomeBean>> differentEarningsHome(String id) {
        return mManager.createRetrofitService(DifferentEarningsService.class).differentEarningsHome(id);
    }

    public Observable<BaseJson<SupervisorHomeBean>> regionalManagerHome(String id) {
        return mManager.createRetrofitService(RegionalManagerService.class).regionalManagerHome(id);
    }

    @Override
    public void onDestroy() {
    }
}
