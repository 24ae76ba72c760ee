package com.evvatec.mvpart.youmi.mvp.ui.home.adapter;

import android.content.Context;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;

import java.util.List;

/**
 * A grid cell per product: its picture, name and price, as the list's rows show them.
 */
public class ClassifiedGoodsGridAdapter extends ClassifiedGoodsAdapter {
    public ClassifiedGoodsGridAdapter(List<ProductBean> infos, Context context) {
        super(infos, context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_classified_goods_grid;
    }
}
