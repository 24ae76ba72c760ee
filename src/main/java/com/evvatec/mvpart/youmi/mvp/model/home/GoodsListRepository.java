/*
 * Keeps the repository manager that it is built with, as GoodsListPresenter asks createRepository
 * for it; onDestroy has nothing to release.
 */
package com.evvatec.mvpart.youmi.mvp.model.home;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class GoodsListRepository implements IModel {
    private IRepositoryManager mManager;

    public GoodsListRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
