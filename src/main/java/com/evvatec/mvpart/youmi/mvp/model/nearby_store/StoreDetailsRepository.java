/*
 * Loads a business's details and adds or removes it from the user's collection. Details come from
 * the business service and collection changes from the user service. Each method builds its
 * service through the shared repository manager and returns the call's Observable without
 * subscribing.
 */
package com.evvatec.mvpart.youmi.mvp.model.nearby_store;

import com.evvatec.mvpart.youmi.mvp.model.api.service.BusinessService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.UserService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.BusinessData;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class StoreDetailsRepository implements IModel {
    private IRepositoryManager mManager;

    public StoreDetailsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The second argument to the service is always the fixed string "1"; callers supply only the
     * business id and the user id.
     */
    public Observable<BaseJson<BusinessData>> oneAllianceBusiness(String id, String userId) {
        return mManager.createRetrofitService(BusinessService.class).oneAllianceBusiness(id, "1", userId);
    }

    /**
     * The request body is built by the caller and sent unchanged; its fields must match what the
     * user service expects for adding a collection entry.
     */
    public Observable<BaseJson<Object>> addMyCollect(RequestBody requestBody) {
        return mManager.createRetrofitService(UserService.class).addMyCollect(requestBody);
    }

    public Observable<BaseJson<Object>> deleteCollect(RequestBody requestBody) {
        return mManager.createRetrofitService(UserService.class).deleteCollect(requestBody);
    }

    @Override
    public void onDestroy() {
    }
}
