/*
 * Order screen for buying a VIP tier with no goods attached. initData reads the price, type and
 * ids from the intent and shows the price. An optional coupon picked in CouponActivity changes the
 * payable amount through initOrderData. The confirm button sends the order through the presenter.
 * handleMessage's case 0 then receives a SignBean and opens OrderPaymentActivity with its sign.
 */
package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.app.utils.StringUtils;
import com.evvatec.mvpart.youmi.mvp.model.entity.CouponBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.presenter.vip.MemberPurchaseNoCommodityPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.mine.activity.CouponActivity;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

/**
 * 会员购买
 */
public class MemberPurchaseNoCommodityActivity extends BaseActivity<MemberPurchaseNoCommodityPresenter> implements IView, View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView title_back_img;
    @BindView(R.id.title_center_text)
    TextView title_center_text;

    @BindView(R.id.no_commodity_confirm_purchase_rl)
    RelativeLayout no_commodity_confirm_purchase_rl;
    @BindView(R.id.member_purchase_no_commodity_price_tv)
    TextView member_purchase_no_commodity_price_tv;
    @BindView(R.id.member_purchase_no_commodity_coupon_tv)
    TextView member_purchase_no_commodity_coupon_tv;
    @BindView(R.id.member_purchase_no_commodity_coupon_ll)
    LinearLayout member_purchase_no_commodity_coupon_ll;
    @BindView(R.id.member_purchase_no_commodity_payment_tv)
    TextView member_purchase_no_commodity_payment_tv;


    /**
     * Read with getDoubleExtra and defaults to 0 when the extra is missing or is not a double.
     */
    private double price = 0;
    /**
     * Payable amount: price minus the coupon's money. Nothing floors it at zero, so price 99 with
     * a 120 coupon gives -21.
     */
    private double discountPrice = 0;
    private String type = "";
    private String vipId = "";
    private String vipTypeId = "";
    /**
     * Never reassigned, so its initial value is what vipOrderAdd sends when no coupon is chosen.
     */
    private String couponId = "";
    /**
     * Null means no coupon is applied. onActivityResult sets it or clears it.
     */
    private CouponBean couponBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        price = getIntent().getDoubleExtra("price",0);
        type = getIntent().getStringExtra("type");
        vipId = getIntent().getStringExtra("vipId");
        vipTypeId = getIntent().getStringExtra("vipTypeId");
        //头部
        title_center_text.setText("会员购买");
        title_back_img.setVisibility(View.VISIBLE);

        initListener();
        // couponBean is still null here, so the first display shows the payment equal to the
        // price.
        initOrderData();
    }

    private void initListener() {
        title_back_img.setOnClickListener(this);
        member_purchase_no_commodity_coupon_ll.setOnClickListener(this);//优惠券信息
        no_commodity_confirm_purchase_rl.setOnClickListener(this);
    }

    private void initOrderData() {

        // The list price is always shown undiscounted. Only the payment text reflects the coupon.
        member_purchase_no_commodity_price_tv.setText("￥" + StringUtils.floadFormatStrTwoPoint(price));
        if (couponBean != null){
            // Coupon money is parsed as a double. For example, price 99 and money "10" give 89. A
            // non-numeric value throws NumberFormatException.
            discountPrice = price-Double.parseDouble(couponBean.getMoney());
            member_purchase_no_commodity_payment_tv.setText(StringUtils.floadFormatStrTwoPoint(price-Double.parseDouble(couponBean.getMoney())));
        }else{
            discountPrice = price;
            member_purchase_no_commodity_payment_tv.setText(StringUtils.floadFormatStrTwoPoint(discountPrice));
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_purchase_no_commodity;
    }

    @Override
    public MemberPurchaseNoCommodityPresenter obtainPresenter() {
        return new MemberPurchaseNoCommodityPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            case 0:
                // Case 0 must carry a SignBean. Its sign is what the payment screen receives.
                SignBean signBean = (SignBean) message.obj;
                startActivity(new Intent(MemberPurchaseNoCommodityActivity.this, OrderPaymentActivity.class)
                        .putExtra("type", "2")
                        .putExtra("price", "0")
                        .putExtra("discountPrice", ""+price)
                        .putExtra("sign", signBean.getSign())
                );
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.member_purchase_no_commodity_coupon_ll: //优惠券
                // Request code 2147 is matched in onActivityResult, and type "2" goes to the
                // coupon list.
                startActivityForResult(new Intent(MemberPurchaseNoCommodityActivity.this, CouponActivity.class)
                        .putExtra("type","2"), 2147);
                break;
            case R.id.no_commodity_confirm_purchase_rl: //确认购「会员订单」
                vipOrderAdd();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1874 with a data intent is handled. Any other return, such as leaving
        // the coupon list, keeps the current coupon.
        if (requestCode == 2147 && resultCode == 1874 && data != null) {
            // A "clear" flag removes the coupon. Otherwise a coupon is expected in the
            // "couponBean" extra.
            if (data.getBooleanExtra("clear",false)){  //清除
                //清除优惠券
                couponBean = null;
                member_purchase_no_commodity_coupon_tv.setText("");
                // Recomputes discountPrice and the payment text after the coupon changes.
                initOrderData();
            }else {
                //获取优惠券金额
                couponBean = (CouponBean) data.getSerializableExtra("couponBean");
                member_purchase_no_commodity_coupon_tv.setText("-￥" + couponBean.getMoney());
                initOrderData();
            }
        }
    }
    //会员订单添加
    private void vipOrderAdd() {
        // The chosen coupon's id is sent when there is one; otherwise couponId is sent.
        mPresenter.vipOrderAdd(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId(),vipId,couponBean == null ? couponId : couponBean.getId(),type,vipTypeId);
    }
}
