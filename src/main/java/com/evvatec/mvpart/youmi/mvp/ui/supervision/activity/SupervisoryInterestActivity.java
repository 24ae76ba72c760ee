/*
 * Shows a role-specific benefits page for one of three roles, picked by the type intent extra:
 * supervisor, mrs, or any other value for the regional business manager. initData sets the title
 * and labels for that role and asks the presenter for the matching content. The presenter replies
 * through handleMessage, which stores the EquityBean and calls setData, which unescapes the HTML
 * and loads it into the WebView wrapped by getHtmlData. The back image is the only click handled
 * and closes the screen.
 */
package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.EquityBean;
import com.evvatec.mvpart.youmi.mvp.presenter.supervision.SupervisoryInterestPresenter;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class SupervisoryInterestActivity extends BaseActivity<SupervisoryInterestPresenter> implements IView ,View.OnClickListener{



    @BindView(R.id.title_back_img)                    ImageView title_back_img;
    @BindView(R.id.title_center_text)
    TextView            title_center_text;
    @BindView(R.id.supervisory_interest_type_tv)
    TextView            supervisory_interest_type_tv;
    @BindView(R.id.supervisory_interest_tips_tv)
    TextView            supervisory_interest_tips_tv;
    @BindView(R.id.supervisory_interest_content_web)
    WebView supervisory_interest_content_web;

    @BindView(R.id.supervisory_interest_tips_img)
    ImageView            supervisoryInterestTipsImg;


    /**
     * Filled only by handleMessage; setData treats null or empty content as nothing to show.
     */
    private EquityBean equityBean;

    private String type = "supervisor";


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_supervisory_interest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        type = getIntent().getStringExtra("type");
        title_center_text.setText("督导权益");
        title_back_img.setVisibility(View.VISIBLE);
        title_back_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrow));

        // Only the exact values supervisor and mrs pick their own branch; any other string, e.g. a
        // misspelt one, falls through to the regional manager case.
        if (type.equals("supervisor")) {
            title_center_text.setText("督导权益");
            supervisory_interest_type_tv.setText("督导经理");
            supervisory_interest_tips_tv.setText("成为督导，能够享受以下服务");
            mPresenter.getSupervisorEquity(Message.obtain(this, "msg"));
        } else if(type.equals("mrs")){
            title_center_text.setText("美容师权益");
            supervisory_interest_type_tv.setText("美容师");
            supervisory_interest_tips_tv.setText("成为美容师，能够享受以下服务");
            mPresenter.getBeautifullAgreement(Message.obtain(this, "msg"));
        }else {
            title_center_text.setText("片区业务经理权益");
            supervisory_interest_type_tv.setText("片区业务经理");
            supervisory_interest_tips_tv.setText("成为片区业务经理，能够享受以下服务");
            mPresenter.getRegionalManagerEquity(Message.obtain(this, "msg"));
        }
        initListener();

    }

    private void initListener() {
        title_back_img.setOnClickListener(this);
    }

    private void setData() {
        // Example: content &amp;lt;b&amp;gt; becomes &lt;b&gt; after the first replacement and <b>
        // after the lt and gt ones; the spaced forms such as & lt; are replaced before the bare "
        // lt;" form, otherwise & lt; would turn into &< and leave a stray ampersand.
        if (equityBean != null && equityBean.getContent() != null && !equityBean.getContent().equals("")) {
            // "&amp;" is turned into "&" first, so "&amp;nbsp;" becomes "&nbsp;" and then " ".
            String resultHtml = equityBean.getContent().replaceAll("&amp;", "&").replaceAll("&quot;", "\"").replaceAll("& lt;", "<").replaceAll("&lt;", "<").replaceAll("& gt;", ">").replaceAll("&gt;", ">").replaceAll(" gt;", ">").replaceAll(" lt;", "<").replaceAll("&nbsp;", " ")
                    .replaceAll("nbsp;", " ");

            // With a null base URL the page is treated as about:blank, so relative links and image
            // paths in the content cannot resolve.
            supervisory_interest_content_web.loadDataWithBaseURL(null, "" + getHtmlData(resultHtml), "text/html", "utf-8", null);
        }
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
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // Only what 0 is handled, and its obj is cast to EquityBean; any other code is ignored,
        // and a different obj type would throw ClassCastException.
        switch (message.what) {
            case 0:
                equityBean = (EquityBean) message.obj;
                setData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
                                // Only the back image is registered in initListener, so this is
                                // the only id that arrives here.
                                switch (v.getId()){
                                    case R.id.title_back_img:
                                        finish();
                                        break;
                                }
                            }

    @Override
    public SupervisoryInterestPresenter obtainPresenter() {
        return new SupervisoryInterestPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    // WebView 加载
    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a full page: the viewport meta fits the width to the device and
        // disables zoom, and the img rule caps images at the screen width while keeping their
        // proportions. Example: <p>x</p> returns the head, then <p>x</p></body></html>.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String data = bodyHTML + "</body></html>";
        return head + data;
    }
}
