/*
 * Product list screen that inflates activity_goods_list and creates a GoodsListPresenter, but
 * loads nothing: initData is empty and handleMessage has no cases, so every message from the
 * presenter is ignored.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import android.os.Bundle;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.presenter.home.GoodsListPresenter;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity<GoodsListPresenter> implements IView{

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_list;
    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public GoodsListPresenter obtainPresenter() {
        return new GoodsListPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only shows the text as a snackbar; nothing else on the screen reacts to it.
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        }
    }
}
