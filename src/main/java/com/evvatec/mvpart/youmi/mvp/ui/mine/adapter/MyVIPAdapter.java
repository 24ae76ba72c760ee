/*
 * Lists MyVipBean records in rows of a single layout and sends each row's invite click back to the
 * owning MyVIPActivity with that record's id; the adapter holds the activity for its whole
 * lifetime.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.MyVipBean;
import com.evvatec.mvpart.youmi.mvp.ui.mine.activity.MyVIPActivity;

import java.util.List;

import me.jessyan.art.base.BaseHolder;
import me.jessyan.art.base.DefaultAdapter;

/**
 * The member records: a row shows the membership and its end; its invite control opens the screen's
 * invitation dialog for that record.
 */
public class MyVIPAdapter extends DefaultAdapter<MyVipBean> {
    private MyVIPActivity mActivity;

    public MyVIPAdapter(List<MyVipBean> infos, MyVIPActivity activity) {
        super(infos);
        mActivity = activity;
    }

    @Override
    public BaseHolder<MyVipBean> getHolder(View v, int viewType) {
        return new MyVIPHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_vip;
    }

    class MyVIPHolder extends BaseHolder<MyVipBean> {
        TextView item_my_vip_name_tv;
        TextView item_my_vip_end_tv;
        TextView item_my_vip_invite_tv;

        /**
         * The three text views are looked up once when the holder is created and reused for every
         * record bound to it.
         */
        MyVIPHolder(View itemView) {
            super(itemView);
            item_my_vip_name_tv = itemView.findViewById(R.id.item_my_vip_name_tv);
            item_my_vip_end_tv = itemView.findViewById(R.id.item_my_vip_end_tv);
            item_my_vip_invite_tv = itemView.findViewById(R.id.item_my_vip_invite_tv);
        }

        @Override
        public void setData(MyVipBean data, int position) {
            item_my_vip_name_tv.setText(data.getName());
            // The end time is appended after a fixed label exactly as the bean returns it; no date
            // formatting happens here.
            item_my_vip_end_tv.setText("有效期至：" + data.getEndTime());
            // Each bind sets a new listener that replaces the old one, so a recycled row opens the
            // dialog for the record it now shows.
            item_my_vip_invite_tv.setOnClickListener(v -> mActivity.showInvitationUserDialog(data.getId()));
        }
    }
}
