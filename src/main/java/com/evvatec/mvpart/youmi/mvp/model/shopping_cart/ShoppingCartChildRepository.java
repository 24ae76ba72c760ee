/*
 * Lists, updates and deletes shopping-cart entries through the shopping-cart service. Each method
 * gets the service from the repository manager and returns the call's Observable unsubscribed. The
 * calls are independent and need no set order.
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

public class ShoppingCartChildRepository implements IModel {
    private IRepositoryManager mManager;

    public ShoppingCartChildRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<BaseJson<List<ShoppingCartBean>>> shoppingCart(String userId, String type) {
        return mManager.createRetrofitService(ShoppingCartService.class).shoppingCart(userId, type);
    }

    /**
     * The body is built by the caller and passed unchanged; this repository does not check or
     * convert the quantity.
     */
    public Observable<BaseJson<Object>> changeNumber(RequestBody requestBody) {
        return mManager.createRetrofitService(ShoppingCartService.class).changeNumber(requestBody);
    }

    /**
     * All ids go to the service as one string, so the caller must join them in the form the
     * service accepts.
     */
    public Observable<BaseJson<Object>> delete(String ids) {
        return mManager.createRetrofitService(ShoppingCartService.class).delete(ids);
    }
    @Override
    public void onDestroy() {
    }
}
