/*
 * Makes the same three shopping-cart calls as ShoppingCartChildRepository, one method per
 * ShoppingCartService endpoint. Each method builds the service through the repository manager and
 * returns the Observable without subscribing, so the caller controls when the request runs.
 */
package com.evvatec.mvpart.youmi.mvp.model.shopping_cart;

import com.evvatec.mvpart.youmi.mvp.model.api.service.ShoppingCartService;
import com.evvatec.mvpart.youmi.mvp.model.entity.BaseJson;
import com.evvatec.mvpart.youmi.mvp.model.entity.ShoppingCartBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.RequestBody;

public class ShoppingCartServiceRepository implements IModel {
    private IRepositoryManager mManager;

    public ShoppingCartServiceRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<List<ShoppingCartBean>>> shoppingCart(String userId, String type) {
        return mManager.createRetrofitService(ShoppingCartService.class).shoppingCart(userId, type);
    }

    /**
     * The caller builds the request body, and this method forwards it unchanged without checking
     * or converting the quantity.
     */
    public Observable<BaseJson<Object>> changeNumber(RequestBody requestBody) {
        return mManager.createRetrofitService(ShoppingCartService.class).changeNumber(requestBody);
    }

    /**
     * Multiple ids travel as a single string, so joining them is the caller's job.
     */
    public Observable<BaseJson<Object>> delete(String ids) {
        return mManager.createRetrofitService(ShoppingCartService.class).delete(ids);
    }
    @Override
    public void onDestroy() {
    }
}
