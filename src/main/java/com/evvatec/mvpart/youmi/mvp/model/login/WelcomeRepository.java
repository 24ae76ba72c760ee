/*
 * Keeps the repository manager that it is built with, ready to create Retrofit services, and has
 * nothing to release in onDestroy.
 */
package com.evvatec.mvpart.youmi.mvp.model.login;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class WelcomeRepository implements IModel {
    private IRepositoryManager mManager;

    public WelcomeRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }
    @Override
    public void onDestroy() {
    }
}
