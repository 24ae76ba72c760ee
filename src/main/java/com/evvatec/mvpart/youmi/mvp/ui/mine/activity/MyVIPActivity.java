/*
 * Shows the logged-in user's VIP entries together with the total saved amount. The VIP list and
 * the bank card list are both requested in initData and again in every onResume. The presenter
 * answers through handleMessage: what 0 fills the list or shows the empty layout, and what 1
 * stores the cards in a static list. Clicks on the title bar, the pay button and the upload entry
 * go through one onClick switch, and the invitation dialog sends an entered phone number to
 * presenter.add.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.MyApplication;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.BankCardBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.MyVipBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.MyVips;
import com.evvatec.mvpart.youmi.mvp.presenter.mine.MyVIPPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.mine.adapter.MyVIPAdapter;
import com.evvatec.mvpart.youmi.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class MyVIPActivity extends BaseActivity<MyVIPPresenter> implements IView, View.OnClickListener {


    @BindView(R.id.my_vip_no_vip_ll)
    LinearLayout my_vip_no_vip_ll;
    @BindView(R.id.my_vip_rv)
    RecyclerView my_vip_rv;
    @BindView(R.id.my_vip_to_pay_tv)
    TextView my_vip_to_pay_tv;
    @BindView(R.id.title_bg_ll)
    LinearLayout titleBgLl;
    private MyVIPAdapter myVIPAdapter;
    /**
     * The adapter is given this same list instance, so handleMessage changes it in place instead
     * of replacing it.
     */
    private List<MyVipBean> mData = new ArrayList<>();

    @BindView(R.id.title_back_img)
    ImageView title_back_img;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.title_right_text)
    TextView title_right_text;

    /**
     * Static, so it is shared by all instances and outlives this activity; each what 1 reply
     * replaces it as a whole instead of merging.
     */
    public static List<BankCardBean> bankCardBeans = new ArrayList<>();
    @BindView(R.id.my_vip_to_uploud)
    TextView myVipToUploud;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_center_text.setText("我的优享");
        title_right_text.setText("优享记录");
        // The gray set here is overwritten by the white set a few lines later, so white is what
        // shows.
        title_right_text.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        titleBgLl.setBackgroundColor(Color.TRANSPARENT);
        title_right_text.setTextSize(14);
        title_right_text.setVisibility(View.VISIBLE);
        title_back_img.setVisibility(View.VISIBLE);
        title_center_text.setTextColor(Color.WHITE);
        title_right_text.setTextColor(Color.WHITE);
        title_back_img.setImageResource(R.mipmap.icon_arrow_white);
        ArtUtils.configRecyclerView(my_vip_rv, new LinearLayoutManager(this));
        myVIPAdapter = new MyVIPAdapter(mData, this);
        my_vip_rv.setAdapter(myVIPAdapter);
        // Both requests are keyed by the logged-in user's id, and their replies arrive as what 0
        // and what 1.
        mPresenter.getMyVip(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        mPresenter.getBankCardList(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        initListener();
    }


    private void initListener() {
        title_back_img.setOnClickListener(this);
        title_right_text.setOnClickListener(this);
        my_vip_to_pay_tv.setOnClickListener(this);
        myVipToUploud.setOnClickListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_vip;
    }

    @Override
    public MyVIPPresenter obtainPresenter() {
        return new MyVIPPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            case 0:
                MyVips myVips = (MyVips) message.obj;
                // The total is appended without formatting, exactly as getTotalSaveMoney returns
                // it.
                my_vip_all_save.setText("共累计节省：￥" + myVips.getTotalSaveMoney());
                List<MyVipBean> list = myVips.getMyVips();
                // A null or empty list shows the empty-state layout and hides both the list and
                // the upload entry.
                if (null == list || list.size() == 0) {
                    my_vip_no_vip_ll.setVisibility(View.VISIBLE);
                    my_vip_rv.setVisibility(View.GONE);
                    myVipToUploud.setVisibility(View.GONE);
                } else {
                    my_vip_no_vip_ll.setVisibility(View.GONE);
                    my_vip_rv.setVisibility(View.VISIBLE);
                    // The upload entry appears only when app config is loaded and applyEnjoy is 1.
                    if (null != MyApplication.appConfig && MyApplication.appConfig.getApplyEnjoy() == 1) {
                        myVipToUploud.setVisibility(View.VISIBLE);
                    } else {
                        myVipToUploud.setVisibility(View.GONE);
                    }
                }
                // Clearing and then refilling the shared list lets notifyDataSetChanged show
                // exactly the new rows; a null list leaves it empty.
                mData.clear();
                if (null != list) {
                    mData.addAll(list);
                }
                myVIPAdapter.notifyDataSetChanged();
                break;
            case 1:
                bankCardBeans = (List<BankCardBean>) message.obj;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.title_right_text:
                startActivity(new Intent(this,MemberPurchaseRecordActivity.class));
                break;
            case R.id.my_vip_to_pay_tv:
                // The screen closes before the "toVip" event is posted with the "toVip" tag, so a
                // subscriber elsewhere handles the move to purchase.
                finish();
                //跳入会员购买界面
                EventBus.getDefault().post("toVip","toVip");
                break;
            case R.id.my_vip_to_uploud:
                startActivity(new Intent(this,MyVipUploudActivity.class));
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMyVip(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        mPresenter.getBankCardList(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.my_vip_all_save)
    TextView my_vip_all_save;


    /**
     * Opens a dialog that collects a phone number and sends it to presenter.add together with the
     * logged-in id and the given vipid.
     */
    public void showInvitationUserDialog(String vipid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_invitation_user, null, false);
        TextView confirm_tv = inflate.findViewById(R.id.confirm_tv);
        TextView cancel_tv = inflate.findViewById(R.id.cancel_tv);
        ImageView cancel_iv = inflate.findViewById(R.id.cancel_iv);
        EditText number = inflate.findViewById(R.id.phone_edt);
        builder.setView(inflate);
        builder.setCancelable(true);
        AlertDialog finalDialog = builder.create();
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneStr = number.getText().toString().trim();
                // The number is trimmed and must then be exactly 11 characters long, for example
                // "138 0000 0000" has 13 characters and is rejected. On rejection a toast appears
                // and the dialog stays open.
                if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11) {
                    ToastUtil.TextToast(MyVIPActivity.this, "请输入正确电话号码后再试");
                    return;
                }
                mPresenter.add(Message.obtain(MyVIPActivity.this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId(), vipid, phoneStr);
                // The dialog closes as soon as the request is sent, without waiting for its reply.
                finalDialog.cancel();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.cancel();
            }
        });
        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.cancel();
            }
        });
        finalDialog.show();
    }


}
