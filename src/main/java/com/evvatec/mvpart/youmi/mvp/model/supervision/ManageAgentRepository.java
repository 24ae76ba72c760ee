/*
 * Fetches the managed-agent data for one id, with a separate method for each role service. The
 * four methods send the same id to getManageAgent and return the same bean type. They differ only
 * in the service interface, so the caller picks the method that matches the user's role.
 */
package com.evvatec.mvpart.youmi.mvp.model.supervision;

import com.evvatec.mvpart.youmi.mvp.model.api.service.NewRoleService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.OtherRoleService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.RegionalManagerService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.SupervisorService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ManageAgentBean;

import io.reactivex.Observable;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class ManageAgentRepository implements IModel {
    private IRepositoryManager mManager;

    public ManageAgentRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * This variant and the three after it take an id and return a ManageAgentBean. Adding a new
     * role means adding another method here that targets that role's service.
     */
    public Observable<BaseJson<ManageAgentBean>> getManageAgent(String id) {
        return mManager.createRetrofitService(SupervisorService.class).getManageAgent(id);
    }

    public Observable<BaseJson<ManageAgentBean>> getManageAgentNewRole(String id) {
        return mManager.createRetrofitService(NewRoleService.class).getManageAgent(id);
    }

    public Observable<BaseJson<ManageAgentBean>> getManageAgentOtherRole(String id) {
        return mManager.createRetrofitService(OtherRoleService.class).getManageAgent(id);
    }

    public Observable<BaseJson<ManageAgentBean>> getManageAgentRegionalManager(String id) {
        return mManager.createRetrofitService(RegionalManagerService.class).getManageAgent(id);
    }

    @Override
    public void onDestroy() {
    }
}
