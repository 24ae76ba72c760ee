/*
 * Shows the order confirmation for a franchisee grade and starts its payment. initData reads a
 * BusinessEquityBean and a grade id from the launching Intent. It shows the price, the grade name
 * and the points offer, and hooks up the points checkbox, which moves discountPrice down or up by
 * the deduction and sets ifDeduction. Tapping confirm_order_ok_rl sends gradeId, the user id, "1"
 * and ifDeduction to the presenter's memberOrderAdd. A reply with what 1 then opens
 * FranchiseeOrderPayActivity with the grade, the current discountPrice as two-decimal text and the
 * returned sign.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.app.utils.StringUtils;
import com.evvatec.mvpart.youmi.mvp.model.entity.BusinessEquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.presenter.franchisee.FranchiseeRightsPresenter;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class FranchiseesOrderComfirmActivity extends BaseActivity<FranchiseeRightsPresenter> implements IView, View.OnClickListener {

    /**
     * Grade id from the Intent; it picks the name shown and is sent with the order and on to the
     * payment screen.
     */
    private String gradeId = "";

    /**
     * Price and deduction data passed in under the "businessEquityBean" extra.
     */
    private BusinessEquityBean businessEquityBean;
    /**
     * Running total: it starts at the full price and drops by deductionPrices while the points box
     * is checked.
     */
    private double discountPrice = 0.00;//优惠价
    /**
     * Money value of the points, parsed once from the bean's deduction amount.
     */
    private Double deductionPrices = 0.0;
    /**
     * Sent to memberOrderAdd as the string "0" or "1".
     */
    private int ifDeduction = 0;//是否积分抵扣，0不抵扣，1抵扣

    /**
     * These view fields are filled by FranchiseesOrderComfirmActivity_ViewBinding when ButterKnife
     * binds the activity.
     */
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.item_name_tv)
    TextView itemNameTv;
    @BindView(R.id.item_price_tv)
    TextView itemPriceTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.confirm_order_jf_tv)
    TextView confirmOrderJfTv;
    @BindView(R.id.confirm_order_jf_chb)
    CheckBox confirmOrderJfChb;
    @BindView(R.id.confirm_order_jf_rl)
    RelativeLayout confirmOrderJfRl;
    @BindView(R.id.confirm_order_total_price_tv)
    TextView confirmOrderTotalPriceTv;
    @BindView(R.id.confirm_order_ok_tv)
    TextView confirmOrderOkTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleCenterText.setText("确认订单");
        titleCenterText.setVisibility(View.VISIBLE);
        titleBackImg.setVisibility(View.VISIBLE);

        // The launching Intent is expected to carry a BusinessEquityBean under this key, because
        // its price and deduction are read right after.
        businessEquityBean = (BusinessEquityBean) getIntent().getSerializableExtra("businessEquityBean");

        // Both amounts arrive as strings and are parsed to doubles here; text that is not a number
        // makes parseDouble throw NumberFormatException.
        discountPrice = Double.parseDouble(businessEquityBean.getPrice());
        deductionPrices = Double.parseDouble(businessEquityBean.getDeductionMoney());

        // This uses Double's own text, so a price of 100 shows as "100.0" until the checkbox
        // reformats the total with two decimals.
        itemPriceTv.setText(discountPrice + "");
        confirmOrderTotalPriceTv.setText(discountPrice + "");
        gradeId = getIntent().getStringExtra("gradeId");
        // Only "1", "2" and "3" set a grade name; any other id leaves item_name_tv as the layout
        // has it.
        switch (gradeId) {
            case "1":
                itemNameTv.setText("普通加盟商");
                break;
            case "2":
                itemNameTv.setText("银钻加盟商");
                break;
            case "3":
                itemNameTv.setText("金钻加盟商");
                break;
        }
        // Shows the bean's price text as given, not the parsed double.
        priceTv.setText(businessEquityBean.getPrice());
        // Builds the points line from the user's total points, the bean's usable points and their
        // money value.
        confirmOrderJfTv.setText("共" + LoginUserInfoUtil.getLoginUserInfoBean().getIntegral() + "积分，可用" + businessEquityBean.getDeductionIntegral() + "积分抵扣￥" + businessEquityBean.getDeductionMoney());

        // Each toggle changes discountPrice relative to its current value, so checking and
        // unchecking alternate between price minus deduction and the full price.
        confirmOrderJfChb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // With a price of 100 and a deduction of 10, checking gives 90, shown as
                    // "90.00"; unchecking adds 10 back to reach 100.
                    discountPrice = discountPrice - deductionPrices;
                    confirmOrderTotalPriceTv.setText(StringUtils.floadFormatStrTwoPoint(discountPrice));
                    ifDeduction = 1;
                } else {
                    discountPrice = discountPrice + deductionPrices;
                    confirmOrderTotalPriceTv.setText(StringUtils.floadFormatStrTwoPoint(discountPrice));
                    ifDeduction = 0;
                }
            }
        });
    }

    /**
     * Builds the presenter from this context's app component.
     */
    @Override
    public FranchiseeRightsPresenter obtainPresenter() {
        return new FranchiseeRightsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the text in a snackbar; a null message fails checkNotNull first.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // Only what 1 is handled, and its obj is read as a SignBean; other codes are ignored.
        if (message.what == 1) {
            SignBean signBean = (SignBean) message.obj;
            // The price passed on is the two-decimal text on screen, so 90.0 becomes "90.00".
            startActivity(new Intent(FranchiseesOrderComfirmActivity.this, FranchiseeOrderPayActivity.class)
            .putExtra("gradeId", gradeId)
            .putExtra("price", StringUtils.floadFormatStrTwoPoint(discountPrice))
            .putExtra("sign", signBean.getSign()));
        }
    }

    /**
     * Layout used for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_franchisees_order_comfirm;
    }

    /**
     * Clicks arrive through onViewClicked instead, so this listener body does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The back image closes the screen, and confirm_order_ok_rl places the order.
     */
    @OnClick({R.id.title_back_img, R.id.confirm_order_ok_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.confirm_order_ok_rl:
                // The Message targets this view so the presenter's reply can come back through
                // handleMessage; order type "1" goes with the current deduction flag.
                mPresenter.memberOrderAdd(Message.obtain(this, "msg"), gradeId, LoginUserInfoUtil.getLoginUserInfoBean().getId(), "1", ifDeduction + "");
                break;
        }
    }
}
