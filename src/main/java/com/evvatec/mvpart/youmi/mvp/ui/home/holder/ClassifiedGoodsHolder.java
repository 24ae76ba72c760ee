/*
 * Fills one product view: Glide loads the picture with a center crop, the name is set as given,
 * and the price is shown with a ¥ prefix.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.StringUtils;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;

import me.jessyan.art.base.BaseHolder;

/**
 * A product of the goods lists, as a row or a grid cell: its picture, name and price.
 */
public class ClassifiedGoodsHolder extends BaseHolder<ProductBean> {
    /**
     * Left package-private so ClassifiedGoodsHolder_ViewBinding can assign it directly.
     */
    @BindView(R.id.item_goods_img)
    ImageView item_goods_img;
    @BindView(R.id.item_goods_name_tv)
    TextView item_goods_name_tv;
    @BindView(R.id.item_goods_price_tv)
    TextView item_goods_price_tv;

    private Context mContext;

    public ClassifiedGoodsHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    @Override
    public void setData(ProductBean data, int position) {
        // img_zhanwei is shown while the image loads and stays in place when loading fails.
        Glide.with(mContext).load(data.getPicture()).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.img_zhanwei).error(R.mipmap.img_zhanwei)).into(item_goods_img);
        item_goods_name_tv.setText(data.getName());
        // The price text is ¥ followed by whatever floadFormatStrTwoPoint returns for getPrice().
        item_goods_price_tv.setText("¥" + StringUtils.floadFormatStrTwoPoint(data.getPrice()));
    }
}
