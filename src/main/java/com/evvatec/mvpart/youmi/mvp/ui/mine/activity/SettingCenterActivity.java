/*
 * Runs the settings screen for the logged-in user: it shows the cached phone number and whether
 * QQ, WeChat and Alipay accounts are bound, and sends each settings row to its own screen, most of
 * them only when logged in. QQ and WeChat binding share one path: the SDK login gives an openid,
 * the fields type and openId hold it with a type code, and the presenter's bind call sends them
 * with the phone number. The presenter's reply reaches handleMessage, which stores the new token
 * and posts an "UpDataUser" event. Events tagged "upDataBindData" refresh the status labels, and
 * WeChat results come back as "WechatLogin" events.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.MyApplication;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.OtherLoginBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.UserBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.WXOpenBean;
import com.evvatec.mvpart.youmi.mvp.presenter.mine.SettingCenterPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.activity.WebViewActivity;
import com.evvatec.mvpart.youmi.mvp.ui.dialog.OutToAppDialog;
import com.evvatec.mvpart.youmi.mvp.ui.login.activity.LoginActivity;
import com.evvatec.mvpart.youmi.mvp.ui.login.activity.UserAgreementActivity;
import com.evvatec.mvpart.youmi.util.DataCleanManager;
import com.evvatec.mvpart.youmi.util.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @item 设置中心
 */
public class SettingCenterActivity extends BaseActivity<SettingCenterPresenter> implements IView, View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView title_back_img;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.setting_about_us_ll)
    LinearLayout setting_about_us_ll;
    @BindView(R.id.setting_alipay_account_ll)
    LinearLayout setting_alipay_account_ll;
    @BindView(R.id.setting_center_logout_iv)
    ImageView setting_center_logout_iv;
    @BindView(R.id.setting_center_pay_password_ll)
    LinearLayout setting_center_pay_password_ll;
    @BindView(R.id.setting_change_password_ll)
    LinearLayout setting_change_password_ll;
    @BindView(R.id.setting_clear_cache_ll)
    LinearLayout setting_clear_cache_ll;
    @BindView(R.id.setting_feedback_ll)
    LinearLayout setting_feedback_ll;
    @BindView(R.id.setting_help_center_ll)
    LinearLayout setting_help_center_ll;
    @BindView(R.id.setting_modify_phone_number_ll)
    LinearLayout setting_modify_phone_number_ll;
    @BindView(R.id.setting_user_agreement_ll)
    LinearLayout setting_user_agreement_ll;
    @BindView(R.id.setting_wechat_bind_ll)
    LinearLayout setting_wechat_bind_ll;
    @BindView(R.id.setting_qq_bind_ll)
    LinearLayout setting_qq_bind_ll;
    @BindView(R.id.setting_unbind)
    LinearLayout setting_unbind;
    @BindView(R.id.setting_privacy_agreement_ll)
    LinearLayout setting_privacy_agreement_ll;
    @BindView(R.id.setting_wechat_bind_status_tv)
    TextView setting_wechat_bind_status_tv;
    @BindView(R.id.setting_qq_bind_status_tv)
    TextView setting_qq_bind_status_tv;
    @BindView(R.id.setting_alipay_account_staytus_tv)
    TextView setting_alipay_account_staytus_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.to_join_ll)
    LinearLayout to_join_ll;
    @BindView(R.id.agency_ll)
    LinearLayout agency_ll;


    /**
     * Creates the WeChat API object, registered with APP_ID, and the QQ Tencent instance before
     * the listeners are attached, so the bind rows have their SDK objects ready. The phone label
     * is only set when the cached phone is non-empty; otherwise the layout's own text stays.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        title_center_text.setText("设置中心");
        title_back_img.setVisibility(View.VISIBLE);
        wx_api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        wx_api.registerApp(APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID,getApplicationContext());
        if (!TextUtils.isEmpty(LoginUserInfoUtil.getLoginUserInfoBean().getPhone())){
            phone_tv.setText(LoginUserInfoUtil.getLoginUserInfoBean().getPhone());
        }
        setData();
        initListener();
    }

    /**
     * The activity is the one listener for every row, so a new row needs both a setOnClickListener
     * call here and a matching case in onClick.
     */
    private void initListener(){
        title_back_img.setOnClickListener(this);
        setting_modify_phone_number_ll.setOnClickListener(this);   //跟换绑定手机号
        setting_change_password_ll.setOnClickListener(this);    //更变密码
        setting_alipay_account_ll.setOnClickListener(this);    //支付宝账号
        setting_clear_cache_ll.setOnClickListener(this);    //清除缓存
        setting_user_agreement_ll.setOnClickListener(this);    //用户协议
        setting_feedback_ll.setOnClickListener(this);    //意见反馈
        setting_help_center_ll.setOnClickListener(this);    //帮助中心
        setting_about_us_ll.setOnClickListener(this);    //关于我们
        setting_unbind.setOnClickListener(this);    //注销账号
        setting_center_pay_password_ll.setOnClickListener(this);    //支付密码
        setting_center_logout_iv.setOnClickListener(this);    //退出
        to_join_ll.setOnClickListener(this);    //加入卖家
        agency_ll.setOnClickListener(this);    //经纪人权益
        setting_wechat_bind_ll.setOnClickListener(this);    //微信绑定
        setting_qq_bind_ll.setOnClickListener(this);    //QQ绑定
        setting_privacy_agreement_ll.setOnClickListener(this);    //隐私协议
    }
    /**
     * Each label reads 已绑定 only when its field is non-null and non-empty; a null and an empty
     * string both give 未绑定. The values come from the cached user bean, not from the server.
     */
    private void setData(){
        //已绑定     未绑定
        UserBean userBean =  LoginUserInfoUtil.getLoginUserInfoBean();

        //QQ绑定
        if(userBean.getQq() != null && !userBean.getQq().equals("")){
            setting_qq_bind_status_tv.setText("已绑定");
        }else {
            setting_qq_bind_status_tv.setText("未绑定");
        }

        //微信绑定
        if(userBean.getWx() != null && !userBean.getWx().equals("")){
            setting_wechat_bind_status_tv.setText("已绑定");
        }else {
            setting_wechat_bind_status_tv.setText("未绑定");
        }

        //支付宝绑定
        if(userBean.getAliAccount() != null && !userBean.getAliAccount().equals("")){
            setting_alipay_account_staytus_tv.setText("已绑定");
        }else {
            setting_alipay_account_staytus_tv.setText("未绑定");
        }

    }
    //刷新绑定状态
    @Subscriber(tag = "upDataBindData")
    public void upDataBindData(String state){
        // The state argument is ignored; any post with this tag re-reads the cached user and
        // refreshes the three binding labels, so it shows only what LoginUserInfoUtil holds at
        // that moment.
        setData();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_center;
    }

    @Override
    public SettingCenterPresenter obtainPresenter() {
        return new SettingCenterPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(me.jessyan.art.mvp.Message message) {
        // Only what 0, the bind result, is handled; other codes fall through silently. obj must be
        // an OtherLoginBean or the cast throws. The token is stored before "UpDataUser" is posted,
        // so subscribers reloading the user already see the new token. message.str + "" turns a
        // null str into the text "null".
        Preconditions.checkNotNull(message);
        switch (message.what){
            case 0:      //QQ / 微信 绑定
                LoginUserInfoUtil.setToken(((OtherLoginBean)message.obj).getToken());
                EventBus.getDefault().post("UpDataUser" ,"UpDataUser");
                ToastUtil.TextToast(this ,message.str+"");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Most rows check login first: when logged out they toast, open LoginActivity and return.
        // Back, clear cache, the two agreements, about us, join and agency work without login.
        switch (v.getId()){
            case R.id.title_back_img:
                finish();
                break;
            case R.id.setting_modify_phone_number_ll:        //修改手机号码

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }
                // Opens the same screen as the pay password row; the "type" extra, "0" here and
                // "1" there, selects the mode.
                startActivity(new Intent(this , PaymentPasswordManagementActivity.class).putExtra("type","0"));
                break;
            case R.id.setting_change_password_ll:        //修改密码

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                startActivity(new Intent(this , ChangePasswordActivity.class));
                break;
            case R.id.setting_alipay_account_ll:        //绑定支付宝账号

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                startActivity(new Intent(this , AlipayAccountActivity.class));
                break;
            case R.id.setting_clear_cache_ll:         //清理缓存
                showClearCacheDialog();
                break;
            case R.id.setting_user_agreement_ll:       //用户协议
                startActivity(new Intent(this , UserAgreementActivity.class).putExtra("type" ,"UserAgreement"));
                break;

            case R.id.setting_privacy_agreement_ll:
                // Opens a web view at the privacyAgreement path, built by appending it to
                // APP_DOMAIN.
                WebViewActivity.start(this, MyApplication.APP_DOMAIN + "share/privacyAgreement");
                break;

            case R.id.setting_feedback_ll:            //意见反馈

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                startActivity(new Intent(this , FeedbackActivity.class));
                break;

            case R.id.setting_help_center_ll:          //帮助中心

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                startActivity(new Intent(this , HelpCenterActivity.class));
                break;
            case R.id.setting_about_us_ll:            //关于我们
                startActivity(new Intent(this , AboutUsActivity.class));
                break;
            case R.id.setting_unbind:           //注销账号

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                startActivity(new Intent(this , CancelAccountActivity.class));
                break;
            case R.id.setting_center_pay_password_ll:        //支付设置

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                // The pay password row does nothing but toast once an Alipay account is cached; it
                // only opens the screen while that field is null or empty.
                if(LoginUserInfoUtil.getLoginUserInfoBean().getAliAccount() != null && !LoginUserInfoUtil.getLoginUserInfoBean().getAliAccount().equals("")){
                    ToastUtil.TextToast(this , "支付宝已绑定");
                    break;
                }

                startActivity(new Intent(this , PaymentPasswordManagementActivity.class).putExtra("type","1"));
                break;
            case R.id.to_join_ll : //加入卖家
                startActivity(new Intent(this , UserAgreementActivity.class).putExtra("type","ToJoin"));
                break;

            case R.id.agency_ll : //经纪人权益
                startActivity(new Intent(this , UserAgreementActivity.class).putExtra("type" ,"Agency"));
                break;

            case R.id.setting_qq_bind_ll:            //QQ绑定

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                // Binding starts only while the cached QQ field is empty; a bound account just
                // gets a toast. The WeChat case below follows the same rule.
                if(LoginUserInfoUtil.getLoginUserInfoBean().getQq() != null && !LoginUserInfoUtil.getLoginUserInfoBean().getQq().equals("")){
                    ToastUtil.TextToast(this , "QQ已绑定");
                    break;
                }

                qqLogin();
                break;

            case R.id.setting_wechat_bind_ll:            //微信绑定

                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                if(LoginUserInfoUtil.getLoginUserInfoBean().getWx() != null && !LoginUserInfoUtil.getLoginUserInfoBean().getWx().equals("")){
                    ToastUtil.TextToast(this , "微信已绑定");
                    break;
                }

                wxLogin();
                break;

            case R.id.setting_center_logout_iv:       //退出


                if(!LoginUserInfoUtil.isLogin()){
                    ArtUtils.makeText(getApplicationContext(),"未登录，请先登录");
                    startActivity(new Intent(this , LoginActivity.class));
                    return;
                }

                // On confirm the push alias is removed, local login data and the token are
                // cleared, and IM logout starts. The dialog closes and the activity finishes at
                // once, without waiting for the IM callback.
                new OutToAppDialog(this, true, "提示", "是否要退出登录？", new OutToAppDialog.OnConfirmListener() {
                    @Override
                    public void OnConfirm(Dialog dialog) {
                        // getId() is parsed as an int, so a non-numeric id throws here before any
                        // local data is cleared. The id is read before delLoginInfo runs.
                        JPushInterface.deleteAlias(SettingCenterActivity.this, Integer.parseInt(LoginUserInfoUtil.getLoginUserInfoBean().getId()));
                        LoginUserInfoUtil.delLoginInfo();
                        LoginUserInfoUtil.setToken("");
                        //退出IM
                        TIMManager.getInstance().logout(new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                            }

                            @Override
                            public void onSuccess() {
                                // TUIKit is uninitialised only when IM logout succeeds; onError
                                // leaves it as it is.
                                TUIKit.unInit();
                            }
                        });

                        dialog.dismiss();
                        finish();
                    }
                }).show();

                // The "dismiss" broadcast goes out as soon as the dialog is shown, whether or not
                // the user then confirms.
                Intent intent = new Intent();
                intent.setAction("dismiss");
                sendBroadcast(intent);
                break;
        }
    }
    /**
     * The cache size is measured and put in the text before clearAllCache runs, so the dialog
     * reports the amount about to be removed. Clearing follows straight after show(), with no
     * confirm step. If measuring throws, the trace is printed and the layout's default text stays.
     */
    private void showClearCacheDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this , R.style.dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_clear_cache, null);
        alertDialog.setView(v);
        alertDialog.setCancelable(true);
        TextView clear_cache_tv = v.findViewById(R.id.clear_cache_tv);
        try {
            clear_cache_tv.setText("已清除缓存"+DataCleanManager.getTotalCacheSize(this));
        }catch (Exception e){
            e.printStackTrace();
        }
        alertDialog.create().show();
        DataCleanManager.clearAllCache(this);

    }



    /**
     * Set in initData and used by wxLogin to send the auth request.
     */
    private IWXAPI wx_api;
    private String APP_ID ="YOUR_WECHAT_APP_ID";
    private  String QQ_APP_ID ="YOUR_QQ_APP_ID";
    private String SCOPE = "all";

    /**
     * Replaced with a new instance on each qqLogin call.
     */
    private Tencent mTencent;


    /**
     * Login starts only when the session is invalid; with a valid session nothing happens and no
     * bind request is sent.
     */
    public void qqLogin() {
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
        if (!mTencent.isSessionValid()) {          //如果当前会话无效，或者登陆以失效重新登陆
            mTencent.login(SettingCenterActivity.this, SCOPE, listener);
        }
    }

    /**
     * Casts the SDK result to JSONObject and passes it to doComplete. Error, cancel and warning
     * are empty, so a failed or cancelled QQ login leaves the screen unchanged.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            doComplete((JSONObject) o);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    }


    /**
     * Shared by the QQ listener, the handler and wechatLogin: each path writes both fields just
     * before bind reads them, "0" for QQ and "1" for WeChat.
     */
    private String type = "";
    private String openId = "";

    /**
     * optString gives an empty string when "openid" is missing. The bind call goes through the
     * handler, not straight from the SDK callback.
     */
    IUiListener listener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            openId = values.optString("openid");
            type = "0";
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so bind runs
     * there. The message carries nothing; type and openId are read when it is handled.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Sends the cached phone, the type code and the openid to the presenter; the result
            // comes back through handleMessage with what 0.
            mPresenter.bind(me.jessyan.art.mvp.Message.obtain(SettingCenterActivity.this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getPhone(), type, openId);
        }
    };

    /**
     * Sends a WeChat auth request with the snsapi_userinfo scope. The result does not return here;
     * it arrives as a WXOpenBean through the "WechatLogin" event.
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wx_api.sendReq(req);
    }

    //微信登录返回回来的信息
    @Subscriber(tag = "WechatLogin")
    public void wechatLogin(WXOpenBean wxOpenBean) {
        // Unlike the QQ path, this calls bind directly, with no handler in between.
        openId = wxOpenBean.getOpenid();
        type = "1";
        mPresenter.bind(me.jessyan.art.mvp.Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getPhone(), type, openId);
    }

    @Override
    protected void onRestart() {
        // When the screen comes back, the phone text is refreshed and "UpDataUser" is posted only
        // if the cached phone is non-empty; the binding labels are not refreshed here.
        super.onRestart();
        if (!TextUtils.isEmpty(LoginUserInfoUtil.getLoginUserInfoBean().getPhone())){
            phone_tv.setText(LoginUserInfoUtil.getLoginUserInfoBean().getPhone());
            EventBus.getDefault().post("UpDataUser","UpDataUser");
        }
    }
}
