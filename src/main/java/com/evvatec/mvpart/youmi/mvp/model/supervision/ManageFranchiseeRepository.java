/*
 * Backs the franchisee-management screen with three groups of calls, each offered once per role
 * service. The groups are paged alliance-business totals, managed-agent data and the list of
 * jurisdiction strings. Every method gets its service from the repository manager and returns the
 * call's Observable unsubscribed. No state is shared between calls beyond the manager, so a caller
 * that tracks the role can call them in any order.
 */
package com.evvatec.mvpart.youmi.mvp.model.supervision;

import com.evvatec.mvpart.youmi.mvp.model.api.service.NewRoleService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.OtherRoleService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.RegionalManagerService;
import com.evvatec.mvpart.youmi.mvp.model.api.service.SupervisorService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ManageAgentBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.TotalAllianceBusinessDetails;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class ManageFranchiseeRepository implements IModel {
    private IRepositoryManager mManager;

    public ManageFranchiseeRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * The four totals methods forward the user id, city, agent id and page number unchanged and in
     * the same order. They differ only in the service interface, so results for one role never go
     * to another role's service. Page number is a string, so the caller formats it.
     */
    public Observable<BaseJson<TotalAllianceBusinessDetails>> getTotalAllianceBusinessDetails(String userId, String city, String agentId, String pageNumber) {
        return mManager.createRetrofitService(SupervisorService.class).getTotalAllianceBusinessDetails(userId, city, agentId, pageNumber);
    }

    public Observable<BaseJson<TotalAllianceBusinessDetails>> getTotalAllianceBusinessDetailsNewRole(String userId, String city, String agentId, String pageNumber) {
        return mManager.createRetrofitService(NewRoleService.class).getTotalAllianceBusinessDetails(userId, city, agentId, pageNumber);
    }

    public Observable<BaseJson<TotalAllianceBusinessDetails>> getTotalAllianceBusinessDetailsOtherRole(String userId, String city, String agentId, String pageNumber) {
        return mManager.createRetrofitService(OtherRoleService.class).getTotalAllianceBusinessDetails(userId, city, agentId, pageNumber);
    }

    public Observable<BaseJson<TotalAllianceBusinessDetails>> getTotalAllianceBusinessDetailsRegionalManager(String userId, String city, String agentId, String pageNumber) {
        return mManager.createRetrofitService(RegionalManagerService.class).getTotalAllianceBusinessDetails(userId, city, agentId, pageNumber);
    }

    /**
     * The managed-agent methods here duplicate ManageAgentRepository's four variants call for
     * call. A caller can load agent data and franchisee totals from this one repository.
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

    /**
     * The jurisdiction calls return plain strings, which a caller can feed back as the city
     * argument of the totals methods. Unlike the other groups, each role service names this
     * endpoint differently.
     */
    public Observable<BaseJson<List<String>>> supervisorJurisdiction(String userId) {
        return mManager.createRetrofitService(SupervisorService.class).supervisorJurisdiction(userId);
    }

    public Observable<BaseJson<List<String>>> newRoleJurisdiction(String userId) {
        return mManager.createRetrofitService(NewRoleService.class).newRoleJurisdiction(userId);
    }
    /**
     * Despite the supervisor prefix in its name, this method calls OtherRoleService's
     * otherRoleJurisdiction.
     */
    public Observable<BaseJson<List<String>>> supervisorJurisdictionOtherRole(String userId) {
        return mManager.createRetrofitService(OtherRoleService.class).otherRoleJurisdiction(userId);
    }
    public Observable<BaseJson<List<String>>> regionalManagerJurisdiction(String userId) {
        return mManager.createRetrofitService(RegionalManagerService.class).regionalManagerJurisdiction(userId);
    }

    @Override
    public void onDestroy() {
    }
}
