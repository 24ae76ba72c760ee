/*
 * Shows a franchisee or agent grade's entry page and starts buying it. initData reads id and
 * gradeId from the Intent and asks the presenter's getOneEquity for the equity. A what 0 reply
 * stores it as equityBean, and setData fills in the price, the grade texts and an HTML description
 * in the WebView. For a logged-in user with identity type "0" or "1", the buy button sends
 * memberOrderAdd with order type "0"; other logged-in users get a toast, and guests are sent to
 * LoginActivity. A what 1 reply opens FranchiseeOrderPayActivity with the grade, the equity price
 * and the returned sign.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.SignBean;
import com.evvatec.mvpart.youmi.mvp.presenter.mine.FranchiseesSettledPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.login.activity.LoginActivity;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

/**
 * @Describe 加盟商入驻
 */
public class FranchiseesSettledActivity extends BaseActivity<FranchiseesSettledPresenter> implements IView, View.OnClickListener {

    /**
     * View fields filled by FranchiseesSettledActivity_ViewBinding.
     */
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.title_back_img)
    ImageView title_back_img;
    @BindView(R.id.franchisees_settled_franchisee_type_tv)
    TextView franchisees_settled_franchisee_type_tv;
    @BindView(R.id.franchisees_settled_content_web)
    WebView franchisees_settled_content_web;
    @BindView(R.id.franchisees_settled_price_tv)
    TextView franchisees_settled_price_tv;
    @BindView(R.id.franchisees_settled_buy_now_tv)
    TextView franchisees_settled_buy_now_tv;
    @BindView(R.id.franchisees_settled_tips_tv)
    TextView franchisees_settled_tips_tv;
    @BindView(R.id.franchisees_settled_img_iv)
    ImageView franchisees_settled_img_iv;
    /**
     * Equity from the latest what 0 reply; it is null until that reply arrives.
     */
    private EquityBean equityBean;

    /**
     * Equity id from the Intent, used only for the getOneEquity request.
     */
    private String id = "";
    /**
     * Grade id from the Intent; an empty string selects the agent texts in setData.
     */
    private String gradeId = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        gradeId = getIntent().getStringExtra("gradeId");
        title_center_text.setText("加盟商入驻");
        title_back_img.setVisibility(View.VISIBLE);
        // The Message targets this view, and handleMessage reads a what 0 reply as the fetched
        // EquityBean.
        mPresenter.getOneEquity(Message.obtain(this, "msg"), id, gradeId);
        initListener();
    }

    /**
     * Both views send their clicks to onClick below.
     */
    private void initListener() {
        title_back_img.setOnClickListener(this);
        franchisees_settled_buy_now_tv.setOnClickListener(this);
    }

    /**
     * Fills the screen from equityBean, which handleMessage sets just before calling this.
     */
    private void setData() {
        franchisees_settled_price_tv.setText(equityBean.getPrice());
        // An empty gradeId shows the agent texts, and "1" to "3" show the franchisee grades; any
        // other id keeps the title set in initData and leaves the type and tips as the layout has
        // them.
        switch (gradeId) {
            case "":
                title_center_text.setText("代理商入驻");
                franchisees_settled_franchisee_type_tv.setText("代理商");
                franchisees_settled_tips_tv.setText("加入代理商，能够享受以下服务");
                break;
            case "1":
                title_center_text.setText("加盟商入驻");
                franchisees_settled_franchisee_type_tv.setText("普通加盟商");
                franchisees_settled_tips_tv.setText("加入加盟商，能够享受以下服务");
                break;
            case "2":
                title_center_text.setText("加盟商入驻");
                franchisees_settled_franchisee_type_tv.setText("银钻加盟商");
                franchisees_settled_tips_tv.setText("加入加盟商，能够享受以下服务");
                break;
            case "3":
                title_center_text.setText("加盟商入驻");
                franchisees_settled_franchisee_type_tv.setText("金钻加盟商");
                franchisees_settled_tips_tv.setText("加入加盟商，能够享受以下服务");
                break;
        }

        // The WebView is loaded only when the equity has non-empty content.
        if (equityBean != null && equityBean.getContent() != null && !equityBean.getContent().equals("")) {
            // The spaced forms are replaced before the bare " lt;" and " gt;" ones, and "&nbsp;"
            // before "nbsp;". Otherwise "& lt;" would turn into "&<" and "&nbsp;" into "& ".
            // "&amp;" is turned into "&" first, so "&amp;nbsp;" becomes "&nbsp;" and then " ".
            String content = equityBean.getContent().replaceAll("&amp;", "&").replaceAll("&quot;", "\"").replaceAll("& lt;", "<")
                    .replaceAll("&lt;", "<").replaceAll("& gt;", ">").replaceAll("&gt;", ">").replaceAll(" gt;", ">").replaceAll(" lt;", "<")
                    .replaceAll("&nbsp;", " ").replaceAll("nbsp;", " ");
            content = getHtmlData(content);
            // The page is loaded as text/html in UTF-8, with no base URL and no history URL.
            franchisees_settled_content_web.loadDataWithBaseURL(null, "" + content, "text/html", "utf-8", null);
        }
    }

    // Wraps the body in a page that fits the device width and scales images down
    private String getHtmlData(String bodyHTML) {
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        // bodyHTML goes in unchanged, so it must already be HTML markup.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Builds the presenter from this context's app component.
     */
    @Override
    public FranchiseesSettledPresenter obtainPresenter() {
        return new FranchiseesSettledPresenter(ArtUtils.obtainAppComponentFromContext(this));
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
        // what 0 carries the EquityBean and what 1 the SignBean; other codes are ignored.
        switch (message.what) {
            case 0:
                equityBean = (EquityBean) message.obj;
                setData();
                break;
            case 1:
                SignBean signBean = (SignBean) message.obj;
                // The price sent is the full equity price from an earlier what 0 reply, with no
                // points deduction; none is sent while that reply is missing.
                startActivity(new Intent(FranchiseesSettledActivity.this, FranchiseeOrderPayActivity.class)
                .putExtra("gradeId", gradeId)
                .putExtra("price", equityBean == null ? null : equityBean.getPrice())
                .putExtra("sign", signBean.getSign()));
                break;
        }
    }

    /**
     * Layout used for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_franchisees_settled;
    }

    /**
     * Handles the two listeners set in initListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.franchisees_settled_buy_now_tv:
                //判断有无登录
                if (LoginUserInfoUtil.isLogin()) {
                    //判断用户角色
                    if (LoginUserInfoUtil.getLoginUserInfoBean() != null) {
                        // Only identity types "0" and "1" may place the order; any other type gets
                        // a toast saying entry is already done.
                        if (LoginUserInfoUtil.getLoginUserInfoBean().getIdentityType().equals("0")
                                || LoginUserInfoUtil.getLoginUserInfoBean().getIdentityType().equals("1")) {
                            // Sends order type "0" with no deduction argument, unlike the confirm
                            // screen, which sends "1" and a deduction flag.
                            mPresenter.memberOrderAdd(Message.obtain(this, "msg"), gradeId, LoginUserInfoUtil.getLoginUserInfoBean().getId(), "0");
                        } else {
                            ArtUtils.makeText(this, "你已经完成商家入驻");
                        }
                    }
                } else {//去登录
                    // Guests go to login; after they return, the button must be tapped again.
                    startActivity(new Intent(FranchiseesSettledActivity.this, LoginActivity.class));
                }
                break;
        }
    }
}
