package com.evvatec.mvpart.youmi.mvp.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;
import com.evvatec.mvpart.youmi.mvp.ui.home.holder.ClassifiedGoodsHolder;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * A grid cell per product: its picture, name and price.
 */
public class ClassifiedGoodsGridAdapter extends DefaultAdapter<ProductBean> {
    private Context mContext;

    public ClassifiedGoodsGridAdapter(List<ProductBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @Override
    public BaseHolder<ProductBean> getHolder(View v, int viewType) {
        return new ClassifiedGoodsHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_classified_goods_grid;
    }
}
