package com.evvatec.mvpart.youmi.mvp.model.vip;

import com.evvatec.mvpart.youmi.mvp.model.api.service.VipService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.VipEquityBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import org.json.JSONObject;

/**
 * The user's membership types and one type's equity.
 */
public class MemberBenefitsRepository implements IModel {
    private IRepositoryManager mManager;

    public MemberBenefitsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The whole reply as a JSONObject: the screen reads its "data" array both as JSON and as VipTypeBeans.
     */
    public Observable<JSONObject> loadByVipTypeMy(String userId) {
        return mManager.createRetrofitService(VipService.class).loadByVipTypeMy(userId)
                .map(body -> new JSONObject(body.string()));
    }

    public Observable<BaseJson<VipEquityBean>> getOneVipEquity(String vipTypeId, String userId) {
        return mManager.createRetrofitService(VipService.class).getOneVipEquity(vipTypeId, userId);
    }

    @Override
    public void onDestroy() {
    }
}
