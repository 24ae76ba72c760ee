/*
 * Shows a product listing fetched page by page from ClassifiedGoodsPresenter, opened for a
 * category (welfare goods), for a recommendation, or for the goods a coupon can be used on, with
 * the launch extras deciding which query parameters are sent. initData reads the extras, wires one
 * shared list into a list adapter and a two-column grid adapter, and fires the first request.
 * initListener makes the sort checkboxes, pull-to-refresh and load-more re-issue the same request
 * with changed sort or page fields. Replies arrive in handleMessage, which replaces or appends
 * rows and refreshes both adapters, so type, rank and page must be set before each loadByProduct
 * call.
 */
package com.evvatec.mvpart.youmi.mvp.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.CategoryBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.CouponBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.ProductBean;
import com.evvatec.mvpart.youmi.mvp.presenter.home.ClassifiedGoodsPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.home.adapter.ClassifiedGoodsAdapter;
import com.evvatec.mvpart.youmi.mvp.ui.home.adapter.ClassifiedGoodsGridAdapter;
import com.evvatec.mvpart.youmi.util.LoadingDialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

/**
 * 分类商品
 */
public class FuliGoodsActivity extends BaseActivity<ClassifiedGoodsPresenter> implements IView, View.OnClickListener {

    @BindView(R.id.classified_goods_head_iv)
    ImageView classified_goods_head_iv;
    @BindView(R.id.classified_goods_title_back_img)
    ImageView classified_goods_title_back_img;
    @BindView(R.id.classified_goods_title_center_text)
    TextView classified_goods_title_center_text;
    @BindView(R.id.classified_goods_search_iv)
    ImageView classified_goods_search_iv;

    @BindView(R.id.classified_goods_price_check)
    CheckBox classified_goods_price_check;
    @BindView(R.id.classified_goods_sales_volume_check)
    CheckBox classified_goods_sales_volume_check;
    @BindView(R.id.classified_goods_score_check)
    CheckBox classified_goods_score_check;
    @BindView(R.id.classified_goods_display_method_check)
    CheckBox classified_goods_display_method_check;
    @BindView(R.id.classified_goods_bg)
    RelativeLayout classified_goods_bg;
    @BindView(R.id.classified_goods_list_rv)
    RecyclerView classified_goods_list_rv;
    @BindView(R.id.classified_goods_grid_rv)
    RecyclerView classified_goods_grid_rv;
    @BindView(R.id.classified_goods_srl)
    SmartRefreshLayout classified_goods_srl;
    @BindView(R.id.classified_no_product_tv)
    TextView classified_no_product_tv;
    @BindView(R.id.used_coupon_tv_id)
    TextView used_coupon_tv_id;

    private Intent intent;
    private CategoryBean category;
    /**
     * Backing list shared by both adapters, so one clear or addAll feeds both the list and the
     * grid once each is notified.
     */
    private List<ProductBean> mData = new ArrayList<>();
    private ClassifiedGoodsAdapter classifiedGoodsAdapter;
    private ClassifiedGoodsGridAdapter classifiedGoodsGridAdapter;
    /**
     * Stays empty unless the activity was opened with a category; sent as the category filter on
     * every request.
     */
    private String categoryId = "";
    private String couponId = "";
    /**
     * Read from the "recomment" extra; when no category is passed, any non-null value is replaced
     * by "1" before the first request, and it stays null when the extra is absent.
     */
    private String recomentID = "";
    private CouponBean couponBean;
    /**
     * Sort direction sent with each request: "0" while the active sort checkbox is checked, "1"
     * once it is unchecked.
     */
    private String rank = "0";
    /**
     * Sort key set by the matching checkbox listener: "0" for price, "1" for sales volume, "2" for
     * score.
     */
    private String type = "0";
    /**
     * One-based page number; reset to 1 by refresh and by every sort change, raised by load-more,
     * and lowered again by handleMessage when a later page comes back empty.
     */
    private int page = 1;
    //福利商品的网络参数
    private String welfareGoods = "";
    /**
     * Set only when opened with a coupon, and used solely to build the coupon notice text.
     */
    private String priceNum;//优惠券面额

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain every id bound in FuliGoodsActivity_ViewBinding, since
        // each of those lookups is required.
        return R.layout.activity_classified_goods;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        // Either extra may be absent, leaving category or couponBean null; the branches below pick
        // the query mode from which ones are present.
        category = (CategoryBean) intent.getSerializableExtra("category");
        couponBean = (CouponBean) intent.getSerializableExtra("couponBean");
        recomentID = intent.getStringExtra("recomment");
        ArtUtils.configRecyclerView(classified_goods_list_rv, new LinearLayoutManager(this));
        classifiedGoodsAdapter = new ClassifiedGoodsAdapter(mData, this);
        classified_goods_list_rv.setAdapter(classifiedGoodsAdapter);
        ArtUtils.configRecyclerView(classified_goods_grid_rv, new GridLayoutManager(this, 2));
        classifiedGoodsGridAdapter = new ClassifiedGoodsGridAdapter(mData, this);
        classified_goods_grid_rv.setAdapter(classifiedGoodsGridAdapter);
        // A category takes priority: it sets welfareGoods to "1" and sends the category id, and
        // only without one does the recommendation branch run.
        if (category != null) {
            welfareGoods = "1";
            categoryId = category.getId();
            classified_goods_head_iv.setImageDrawable(getResources().getDrawable(R.mipmap.pic_bg_fl));
        } else if (recomentID != null) {
            recomentID = "1";
            classified_goods_head_iv.setImageDrawable(getResources().getDrawable(R.mipmap.pic_bg2));
        }
        // Runs after the category branch and clears welfareGoods, so a coupon plus a category
        // sends the category id, an empty welfare flag and the coupon id. Example: money "5" gives
        // the notice 以下商品可用使用此5元优惠劵.
        if (couponBean != null) {
            welfareGoods = "";
            couponId = couponBean.getId();
            priceNum = couponBean.getMoney();
            classified_goods_title_center_text.setText("优惠券可用商品");
            used_coupon_tv_id.setVisibility(View.VISIBLE);
            used_coupon_tv_id.setText("以下商品可用使用此" + priceNum + "元优惠劵");
        }
        // The first request uses page 1 with type "0" and rank "0", which is price order; the
        // second argument is an empty string in every call in this activity.
        mPresenter.loadByProduct(Message.obtain(this, "msg"), categoryId, "", recomentID, type, rank, page + "", welfareGoods, couponId);
        // Attached only after both adapters exist, because initListener registers item clicks on
        // them.
        initListener();

    }

    private void initListener() {
        classified_goods_title_back_img.setOnClickListener(this);
        classified_goods_search_iv.setOnClickListener(this);
        classified_goods_price_check.setOnClickListener(this);
        classified_goods_sales_volume_check.setOnClickListener(this);
        classified_goods_score_check.setOnClickListener(this);
        //价格升序降序
        classified_goods_price_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Shows the loading dialog before each sort reload; hideLoading cancels it.
                LoadingDialogUtil.show(FuliGoodsActivity.this);
                // Checked sends rank "0" and unchecked sends "1", so each tap flips the direction;
                // page returns to 1 so handleMessage replaces the list instead of appending.
                if (isChecked) {
                    type = "0";
                    rank = "0";
                    page = 1;
                } else {
                    type = "0";
                    rank = "1";
                    page = 1;
                }
                mPresenter.loadByProduct(Message.obtain(FuliGoodsActivity.this, "msg"), categoryId, "", recomentID, type, rank, page + "", welfareGoods,couponId);
            }
        });
        //销量
        classified_goods_sales_volume_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoadingDialogUtil.show(FuliGoodsActivity.this);
                // Same pattern with type "1"; type and rank are overwritten each time, so only the
                // most recently tapped sort box takes effect.
                if (isChecked) {
                    type = "1";
                    rank = "0";
                    page = 1;
                } else {
                    type = "1";
                    rank = "1";
                    page = 1;
                }
                mPresenter.loadByProduct(Message.obtain(FuliGoodsActivity.this, "msg"), categoryId, "", recomentID, type, rank, page + "", welfareGoods,couponId);
            }
        });
        //评分
        classified_goods_score_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoadingDialogUtil.show(FuliGoodsActivity.this);
                // Type "2" selects score order, with the same checked/unchecked rank rule.
                if (isChecked) {
                    type = "2";
                    rank = "0";
                    page = 1;
                } else {
                    type = "2";
                    rank = "1";
                    page = 1;
                }
                mPresenter.loadByProduct(Message.obtain(FuliGoodsActivity.this, "msg"), categoryId, "", recomentID, type, rank, page + "", welfareGoods,couponId);
            }
        });
        //展示方式
        classified_goods_display_method_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only visibility changes; both RecyclerViews stay bound to mData, so switching
                // needs no reload and keeps the loaded pages.
                if (isChecked) {
                    classified_goods_list_rv.setVisibility(View.VISIBLE);
                    classified_goods_grid_rv.setVisibility(View.GONE);
                } else {
                    classified_goods_list_rv.setVisibility(View.GONE);
                    classified_goods_grid_rv.setVisibility(View.VISIBLE);
                }
            }
        });
        classifiedGoodsAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes mData directly, which holds because this adapter was built on
                // mData. Type "0" opens ProductDetailsActivity and any other type opens
                // ServiceDetailsActivity, both given the item id as productId.
                if (mData.get(position).getType().equals("0")) {
                    startActivity(new Intent(FuliGoodsActivity.this, ProductDetailsActivity.class).putExtra("productId", mData.get(position).getId()));
                } else {
                    startActivity(new Intent(FuliGoodsActivity.this, ServiceDetailsActivity.class).putExtra("productId", mData.get(position).getId()));
                }

            }
        });
        classifiedGoodsGridAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Same routing as the list adapter, since both adapters share mData and its
                // positions.
                if (mData.get(position).getType().equals("0")) {
                    startActivity(new Intent(FuliGoodsActivity.this, ProductDetailsActivity.class).putExtra("productId", mData.get(position).getId()));
                } else {
                    startActivity(new Intent(FuliGoodsActivity.this, ServiceDetailsActivity.class).putExtra("productId", mData.get(position).getId()));
                }

            }
        });
        classified_goods_srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; if that page comes back empty, handleMessage lowers
                // it again, so repeated pulls retry the same page number.
                page++;
                mPresenter.loadByProduct(Message.obtain(FuliGoodsActivity.this, "msg"), categoryId, "", recomentID, type, rank, page + "", welfareGoods,couponId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes handleMessage clear mData before adding the fresh results.
                page = 1;
                mPresenter.loadByProduct(Message.obtain(FuliGoodsActivity.this, "msg"), categoryId, "", recomentID, type, rank, page + "", welfareGoods,couponId);
            }
        });

    }

    @Override
    public ClassifiedGoodsPresenter obtainPresenter() {
        return new ClassifiedGoodsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    /**
     * Left empty because the sort listeners show the loading dialog themselves.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.cancel();
    }

    @Override
    public void showMessage(String message) {
        // Error path: ends any running refresh or load-more animation so the layout is not left
        // spinning, then shows the text in a snackbar.
        Preconditions.checkNotNull(message);
        if (classified_goods_srl.getState() == RefreshState.Refreshing) {
            classified_goods_srl.finishRefresh();
        }
        if (classified_goods_srl.getState() == RefreshState.Loading) {
            classified_goods_srl.finishLoadMore();
        }
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // Only what == 0 is handled, with a product page in message.obj; any other code is
        // ignored.
        switch (message.what) {
            case 0:
                // Both state checks are needed because this handler serves pull-to-refresh and
                // load-more replies alike.
                if (classified_goods_srl.getState() == RefreshState.Refreshing) {
                    classified_goods_srl.finishRefresh();
                }
                if (classified_goods_srl.getState() == RefreshState.Loading) {
                    classified_goods_srl.finishLoadMore();
                }
                // Page 1 means a first load, refresh or sort change, so old rows are dropped;
                // later pages append.
                if (page == 1) {
                    mData.clear();
                }
                List<ProductBean> productBeans = (List<ProductBean>) message.obj;
                // An empty later page undoes the increment from onLoadMore. Example: page is 3,
                // the reply is empty, page becomes 2, and the next load-more asks for 3 again.
                // Page 1 is never lowered.
                if (productBeans == null || productBeans.size() == 0) {
                    if (page != 1) {
                        page--;
                    }
                }
                if (productBeans != null) {
                    mData.addAll(productBeans);
                }
                classifiedGoodsAdapter.notifyDataSetChanged();
                classifiedGoodsGridAdapter.notifyDataSetChanged();
                // With no rows at all, the refresh layout is hidden and the empty notice shown;
                // any rows reverse this.
                if (mData.size() == 0) {
                    classified_no_product_tv.setVisibility(View.VISIBLE);
                    classified_goods_srl.setVisibility(View.GONE);
                } else {
                    classified_no_product_tv.setVisibility(View.GONE);
                    classified_goods_srl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks on the sort checkboxes also reach onCheckedChanged; this handler only restyles
        // them, setting the chosen one to 18 and bold while the other two drop to 15 and plain.
        switch (v.getId()) {
            case R.id.classified_goods_title_back_img://返回
                finish();
                break;
            case R.id.classified_goods_search_iv://搜索按钮
                // Passes the category, which may be null, and couponId, which is empty unless a
                // coupon was given, together with type "1".
                startActivity(new Intent(this, ClassifiedSearchActivity.class).putExtra("category", category).putExtra("couponId",couponId).putExtra("type", "1"));
                break;
            case R.id.classified_goods_sales_volume_check://销量
                classified_goods_price_check.setTextSize(15);
                classified_goods_sales_volume_check.setTextSize(18);
                classified_goods_score_check.setTextSize(15);
                classified_goods_price_check.getPaint().setFakeBoldText(false);
                classified_goods_sales_volume_check.getPaint().setFakeBoldText(true);
                classified_goods_score_check.getPaint().setFakeBoldText(false);
                break;
            case R.id.classified_goods_score_check://评分
                classified_goods_price_check.setTextSize(15);
                classified_goods_sales_volume_check.setTextSize(15);
                classified_goods_score_check.setTextSize(18);
                classified_goods_price_check.getPaint().setFakeBoldText(false);
                classified_goods_sales_volume_check.getPaint().setFakeBoldText(false);
                classified_goods_score_check.getPaint().setFakeBoldText(true);
                break;
            case R.id.classified_goods_price_check://价格
                classified_goods_price_check.setTextSize(18);
                classified_goods_sales_volume_check.setTextSize(15);
                classified_goods_score_check.setTextSize(15);
                classified_goods_price_check.getPaint().setFakeBoldText(true);
                classified_goods_sales_volume_check.getPaint().setFakeBoldText(false);
                classified_goods_score_check.getPaint().setFakeBoldText(false);
                break;
        }
    }
}
