/*
 * Shows the benefits of one VIP tier and starts the order flow for it. initData reads the tier id,
 * type and a position hint from the intent and asks the presenter for the logged-in user's tiers.
 * handleMessage then branches on message.what. Case 0 is a JSON object whose "data" array fills
 * the name, dates, explanation page, image and button label. Case 1 is a list of VipTypeBean whose
 * first entry, after sorting, fills the price fields and triggers the equity query. Case 2 stores
 * ifVip. onClick passes the fields set by these cases to ConfirmOrderActivity.
 */
package com.evvatec.mvpart.youmi.mvp.ui.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.VipEquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VipTypeBean;
import com.evvatec.mvpart.youmi.mvp.presenter.vip.MemberBenefitsPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.home.activity.ConfirmOrderActivity;
import com.evvatec.mvpart.youmi.mvp.ui.mine.activity.InvitationCodeActivity;
import com.evvatec.mvpart.youmi.mvp.ui.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员权益
 */
public class MemberBenefitsYoumiActivity extends BaseActivity<MemberBenefitsPresenter> implements IView, View.OnClickListener{

    @BindView(R.id.vip_validity_jf_tv)
    TextView vipValidityJfTv;
    @BindView(R.id.vip_validity_gift_tv)
    TextView vipValidityGiftTv;
    @BindView(R.id.vip_validity_coin_tv)
    TextView vipValidityCoinTv;
    @BindView(R.id.vip_price_tv)
    TextView vipPriceTv;
    @BindView(R.id.vip_name_tv)
    TextView vipNameTv;
    @BindView(R.id.vip_validity_time_tv)
    TextView vipValidityTimeTv;
    @BindView(R.id.member_benefits_renewal_pay_tv)
    TextView memberBenefitsRenewalPayTv;
    @BindView(R.id.vip_register_validity_tv)
    TextView vipRegisterValidityTv;
    @BindView(R.id.vip_register_validity_statu_tv)
    TextView vipRegisterValidityStatuTv;
    @BindView(R.id.vip_pay_validity_tv)
    TextView vipPayValidityTv;
    @BindView(R.id.vip_pay_validity_statu_tv)
    TextView vipPayValidityStatuTv;
    @BindView(R.id.vip_name2_tv)
    TextView vipName2Tv;
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.vip_register_validity_price_tv)
    TextView vipRegisterValidityPriceTv;
    @BindView(R.id.vip_pay_validity_price_tv)
    TextView vipPayValidityPriceTv;
    @BindView(R.id.member_benefits_img_iv)
    RoundAngleImageView member_benefits_img_iv;
    @BindView(R.id.agent_interest_content_web)
    WebView agentInterestContentWeb;
    /**
     * Starts as the intent's "id" and is used to find the tier in the case 0 array, but
     * setVipTimeData overwrites it with the first sorted tier's id. If case 1 is handled before
     * case 0, the lookup matches that id instead.
     */
    private String id = "";
    private String type = "";
    /**
     * Holds the tier's "ifBay" string. "0" selects the non-member explanation and the "立即开通"
     * label. Any other value selects the member explanation and the renewal label. It is also sent
     * on as vipType.
     */
    private String ifbuy = "";
    /**
     * Keeps the intent's original id; unlike id it is never reassigned after initData.
     */
    private String vipTypeId = "";
    /**
     * Position hint from the intent. Case 0 replaces it only when the hinted entry does not hold
     * the matching id.
     */
    private int index = 0;
    JSONObject object ;
    JSONArray array ;
    /**
     * Each case 1 message appends to this list and nothing clears it, so a repeated delivery adds
     * its entries again before the sort.
     */
    private List<VipTypeBean> data=new ArrayList<>();
    /**
     * Stays null until setVipTimeData runs on a non-empty list, and onClick refuses to order while
     * it is empty.
     */
    private String price;
    private String buyTimeStr;
    /**
     * Set together with deductionPrices and validity from the first sorted tier and forwarded
     * unchanged to the order screen.
     */
    private int jfNum = 0;
    private double deductionPrices = 0.0;
    private int validity;
    /**
     * Null until a case 2 message arrives, and forwarded as is, even when null.
     */
    String ifVip;
    private String pastdueTimeStr;
    @Override
    public void initData(Bundle savedInstanceState) {

        // id and vipTypeId come from the same extra. Only id is later replaced.
        id = getIntent().getStringExtra("id");
        vipTypeId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        //头部
        titleCenterText.setText("优享权益");
        titleBackImg.setVisibility(View.VISIBLE);

        // Defaults to 0, so without the extra the first array entry is tried first.
        index = getIntent().getIntExtra("index",0);
        // The request is keyed by the logged-in user's id, not by the tier id.
        mPresenter.loadByVipTypeMy(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());

        initListener();
    }

    private void initListener() {
        titleBackImg.setOnClickListener(this);
        vipRegisterValidityStatuTv.setOnClickListener(this);
        vipPayValidityStatuTv.setOnClickListener(this);
        memberBenefitsRenewalPayTv.setOnClickListener(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_benefits3;
    }

    @Override
    public MemberBenefitsPresenter obtainPresenter() {
        return new MemberBenefitsPresenter(ArtUtils.obtainAppComponentFromContext(this));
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
                Log.e("获取详情-----",message.obj.toString());
                // The cast requires case 0 to carry a JSONObject; any other type throws
                // ClassCastException, which the JSONException catch below does not handle.
                object = (JSONObject) message.obj;
                try {
                    array = object.getJSONArray("data");
                    // The hinted index is tried first when it lies inside the array. Otherwise a
                    // linear scan looks for the first entry whose id matches. If none matches,
                    // index keeps its value from the intent.
                    if (index < array.length() && array.getJSONObject(index).getString("id").equals(id)) {

                    }else {
                        for (int i = 0;i<array.length();i++){
                            if (array.getJSONObject(i).getString("id").equals(id)){
                                index = i;
                                break;
                            }
                        }
                    }
                    // If no entry matched, index keeps its old value. When that value is outside
                    // the array, getJSONObject throws JSONException and every update below is
                    // skipped.
                    vipNameTv.setText(array.getJSONObject(index).getString("name"));
                    vipName2Tv.setText(array.getJSONObject(index).getString("name") + "会员权益");
                    // This overwrites the text set on the previous line, so only the "购买…能够享受以下服务"
                    // sentence stays visible.
                    vipName2Tv.setText("购买"+array.getJSONObject(index).getString("name")+"，能够享受以下服务");
                    ifbuy = array.getJSONObject(index).getString("ifBay");
                    pastdueTimeStr = array.getJSONObject(index).getString("pastdueTime");
                    buyTimeStr = array.getJSONObject(index).getString("buyTime");
                    //起始结束时间
                    vipValidityTimeTv.setText("有效期至："+ buyTimeStr+"-"+pastdueTimeStr);
                    //会员说明内容
                    String content = "";
                    if (array.getJSONObject(index).getString("ifBay").equals("0")) {
                        content = array.getJSONObject(index).getString("noVipExplain");
                    } else {
                        content = array.getJSONObject(index).getString("yesVipExplain");
                    }

                    // Entities are turned into literal characters so the WebView renders the
                    // markup. "&nbsp;" is replaced before "nbsp;" so the full form is consumed
                    // whole; the reverse order would leave "& " behind. "&amp;" is turned into "&"
                    // first.
                    String data = getHtmlData(content.replaceAll("&amp;", "&").replaceAll("&quot;", "\"").replaceAll("& lt;", "<").replaceAll("&lt;", "<").replaceAll("& gt;", ">").replaceAll("&gt;", ">").replaceAll(" gt;", ">").replaceAll(" lt;", "<").replaceAll("&nbsp;", " ").replaceAll("nbsp;", " "));
                    // Renders the explanation at 90 percent of the default text size.
                    agentInterestContentWeb.getSettings().setTextZoom(90);
                    // There is no base URL, so the page can only use absolute URLs for its
                    // resources.
                    agentInterestContentWeb.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
                    //按钮显示
                    if (ifbuy.equals("0")) {
                        memberBenefitsRenewalPayTv.setText("立即开通");
                    } else {
                        memberBenefitsRenewalPayTv.setText("立即续费");
                    }
                    //会员图片
                    Glide.with(this).load(array.getJSONObject(index).getString("image"))
                            .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.img_zhanwei).error(R.mipmap.img_zhanwei))
                            .into(member_benefits_img_iv);

                } catch (JSONException e) {
                    // A missing key stops the updates at that point. Fields set before the failure
                    // keep their new values.
                    e.printStackTrace();
                }
                break;
            case 1:
                // Unchecked cast: case 1 must carry a List of VipTypeBean.
                List<VipTypeBean> vipTypeBeans = (List<VipTypeBean>) message.obj;
                data.addAll(vipTypeBeans);
                setVipTimeData();
                break;
            case 2:
                VipEquityBean equityBean = (VipEquityBean) message.obj;
                // Only ifVip is kept from the equity result.
                ifVip = equityBean.getIfVip();
                break;
            default:
                break;
        }
    }

    /**
     * 设置vip开通时间
     */
    private void setVipTimeData() {
        // Sorts by VipTypeBean's own natural order, and only the first element after sorting is
        // used.
        Collections.sort(data);
        // An empty list leaves price and the price texts unset, so the pay button shows the
        // "请先选择有效期" toast.
        if(data.size() > 0){
            id = data.get(0).getId();
            price = data.get(0).getPriceOne().getPrice()+"";
            vipPriceTv.setText("￥"+data.get(0).getPriceOne().getPrice());
            validity = data.get(0).getValidity();
            jfNum = data.get(0).getIntegralPrice().getDeductionIntegral();
            // The deduction is the full price minus the points price. For example, price 100 and
            // points price 80 give 20.
            deductionPrices = data.get(0).getPriceOne().getPrice() - data.get(0).getIntegralPrice().getPrice();
            // Built from the same three values. With 500 deduction points and the numbers above it
            // reads "500积分可抵扣￥20…,抵扣后80…元续费".
            vipValidityJfTv.setText(data.get(0).getIntegralPrice().getDeductionIntegral()+"积分可抵扣￥"+(data.get(0).getPriceOne().getPrice() - data.get(0).getIntegralPrice().getPrice())+",抵扣后"+data.get(0).getIntegralPrice().getPrice()+"元续费");
            vipValidityCoinTv.setText("赠送"+data.get(0).getGiveCoinNumber()+"悠密币");
            vipValidityGiftTv.setText("赠送"+data.get(0).getGiftMoney()+"元大礼包");
            // Shows invitation progress out of three, for example "进度2/3".
            vipRegisterValidityTv.setText("进度"+data.get(0).getInvitedThreeFriendsNum()+"/3");
            vipRegisterValidityPriceTv.setText("邀请三位好友注册立减"+data.get(0).getInviteThreeFriends()+"元");
            // The query uses the first sorted tier's id together with the user id.
            mPresenter.getOneVipEquity(Message.obtain(this, "msg"), data.get(0).getId(), LoginUserInfoUtil.getLoginUserInfoBean().getId());//查询一个会员权益
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.member_benefits_renewal_pay_tv:
                // Blocks ordering until setVipTimeData has filled price and id.
                if (TextUtils.isEmpty(price) || TextUtils.isEmpty(id)){
                    Toast.makeText(this,"请先选择有效期",Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this, ConfirmOrderActivity.class)
                        .putExtra("price", ""+price)
                        .putExtra("type", "2")
                        .putExtra("vipType", ifbuy)
                        .putExtra("vipId", id)
                        .putExtra("from", "vip")
                        .putExtra("vipTypeId", vipTypeId)
                        .putExtra("automaticRenewal", validity==1?"1":"0")
                        .putExtra("validity", validity)
                        .putExtra("ifVip", ifVip)
                        .putExtra("jfNum", jfNum)
                        .putExtra("deductionPrices", deductionPrices)
                );
                break;
            // Both promotion labels open the same invitation screen.
            case R.id.vip_register_validity_statu_tv: //邀请返券
                startActivity(new Intent(this, InvitationCodeActivity.class));
                break;
            case R.id.vip_pay_validity_statu_tv: //续费赠送
                startActivity(new Intent(this, InvitationCodeActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class has finished onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Wraps the fragment in a page with a device-width viewport, user zoom turned off, and images
     * capped at 100% width, so pictures shrink to fit the WebView instead of overflowing it.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
