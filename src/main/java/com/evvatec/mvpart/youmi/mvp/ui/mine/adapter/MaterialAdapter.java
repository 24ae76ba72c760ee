/*
 * Renders MaterialBean items as rows of a single layout: getLayoutId returns that layout whatever
 * the view type, and each holder's setData loads the cover URL through GlideUtils and writes the
 * title.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.MaterialBean;
import com.evvatec.mvpart.youmi.util.GlideUtils;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * A profile tab's posts, one row each: the cover picture and the title.
 */
public class MaterialAdapter extends DefaultAdapter<MaterialBean> {
    public MaterialAdapter(List<MaterialBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MaterialBean> getHolder(View v, int viewType) {
        return new BaseHolder<MaterialBean>(v) {
            @Override
            public void setData(MaterialBean data, int position) {
                // The holder keeps no view references, so both findViewById lookups run again each
                // time a row is bound.
                GlideUtils.loadImage(itemView.getContext(), data.getCover(), (ImageView) itemView.findViewById(R.id.item_material_img));
                ((TextView) itemView.findViewById(R.id.item_material_title)).setText(data.getTitle());
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_material;
    }
}
