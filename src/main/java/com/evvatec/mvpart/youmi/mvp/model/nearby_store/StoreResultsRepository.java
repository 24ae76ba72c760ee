/*
 * Searches for alliance businesses near a position with a name filter and paging, through the
 * business service. The repository forwards the call and leaves subscription to the caller.
 */
package com.evvatec.mvpart.youmi.mvp.model.nearby_store;

import com.evvatec.mvpart.youmi.mvp.model.api.service.BusinessService;
import com.evvatec.mvpart.youmi.mvp.model.entity.AllianceBusinessBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class StoreResultsRepository implements IModel {
    private IRepositoryManager mManager;

    public StoreResultsRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Coordinates and page number travel as strings, so the caller formats them. All six values
     * reach the service in the order declared here, and the reply wraps a list of businesses.
     */
    public Observable<BaseJson<List<AllianceBusinessBean>>> allianceBusiness(String name, String longitude, String latitude, String type, String pageNumber, String userId) {
        return mManager.createRetrofitService(BusinessService.class).allianceBusiness(name, longitude, latitude, type, pageNumber, userId);
    }

    @Override
    public void onDestroy() {
    }
}
