/*
 * Only keeps the repository manager and offers no requests of its own; onDestroy releases nothing.
 */
package com.evvatec.mvpart.youmi.mvp.model.nearby_store;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class StoreEvaluationRepository implements IModel {
    private IRepositoryManager mManager;

    public StoreEvaluationRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
