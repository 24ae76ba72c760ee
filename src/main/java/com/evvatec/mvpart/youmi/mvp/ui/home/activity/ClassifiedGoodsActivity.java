/*
 * Shows the products of one category, fetched page by page through the presenter and drawn as
 * either a list or a two-column grid. initData reads an optional category from the intent, builds
 * both adapters on the same mData list, sends the first request and then wires the listeners. The
 * sort checkboxes, pull-to-refresh and load-more each set the shared type, rank and page fields
 * before calling loadByProduct again with the same argument layout. Replies arrive in
 * handleMessage, which ends any refresh or load-more state, replaces or appends to mData and
 * switches the empty-state text on or off.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.model.entity.CategoryBean;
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
 * Acts as the IView the presenter answers through handleMessage and showMessage, and as the one
 * click listener for the back, search and sort views.
 */
public class ClassifiedGoodsActivity extends BaseActivity<ClassifiedGoodsPresenter> implements IView,
        View.OnClickListener {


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

    private ClassifiedGoodsAdapter classifiedGoodsAdapter;
    private ClassifiedGoodsGridAdapter classifiedGoodsGridAdapter;
    /**
     * Single backing list shared by both adapters, so one update serves list and grid; it is
     * cleared only when a reply arrives while page is 1.
     */
    private List<ProductBean> mData = new ArrayList<>();
    /**
     * Sort direction sent to the server: each sort checkbox sets "0" when checked and "1" when
     * unchecked.
     */
    private String rank = "0";
    /**
     * Kept across paging, so load-more and refresh reuse the last chosen sort.
     */
    private String type = "0";//0价格,1销量,2分数
    /**
     * One-based page number, sent as a string; every sort change and refresh resets it to 1, and
     * each load-more raises it by one.
     */
    private int page = 1;
    /**
     * Set only to the empty string in the shown code; passed through unchanged as a loadByProduct
     * argument.
     */
    private String welfareGoods = "";//福利商品
    private CategoryBean category;//分类商品
    /**
     * Stays empty when no category extra is given, so the first request goes out with an empty id.
     */
    private String categoryId = "";//分类id

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_classified_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Default title, replaced by the category name when a category extra is present.
        classified_goods_title_center_text.setText("彩妆");
        // Null when the starting intent carries no "category" extra; the check below guards every
        // step that reads it.
        category = (CategoryBean) getIntent().getSerializableExtra("category");

        ArtUtils.configRecyclerView(classified_goods_list_rv, new LinearLayoutManager(this));
        classifiedGoodsAdapter = new ClassifiedGoodsAdapter(mData, this);
        classified_goods_list_rv.setAdapter(classifiedGoodsAdapter);

        // Grid with two columns per row; it shares mData with the list adapter, and the display
        // checkbox decides which of the two is visible.
        ArtUtils.configRecyclerView(classified_goods_grid_rv, new GridLayoutManager(this, 2));
        classifiedGoodsGridAdapter = new ClassifiedGoodsGridAdapter(mData, this);
        classified_goods_grid_rv.setAdapter(classifiedGoodsGridAdapter);

        // Without a category, categoryId stays empty, the title keeps its default and no header
        // image is loaded; with one, Glide shows pic_bg3 while the icon loads and if loading
        // fails.
        if (category != null) {
            welfareGoods = "";
            categoryId = category.getId();
            classified_goods_title_center_text.setText(category.getName());//分类名称
            //分类图片
            Glide.with(this).load(category.getBigIcon()).apply(new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.pic_bg3).error(R.mipmap.pic_bg3)).into(classified_goods_head_iv);
        }
        // First request uses the defaults type "0", rank "0", page 1; the arguments are, in order,
        // the message, category id, two empty strings, type, rank, page, welfareGoods and one more
        // empty string, and every later call keeps this layout.
        mPresenter.loadByProduct(Message.obtain(this, "msg"), categoryId, "", "", type,
                rank, page + "", welfareGoods, "");

        // Listeners are attached only after both adapters exist, since initListener sets item
        // click listeners on them.
        initListener();
    }


    /**
     * Wires every interactive view. Each sort checkbox has two listeners: onClick restyles the
     * three labels, while its check-change listener sets type and rank, resets page to 1, shows
     * the loading dialog and reloads.
     */
    private void initListener() {
        classified_goods_title_back_img.setOnClickListener(this);//返回
        classified_goods_search_iv.setOnClickListener(this);//搜索
        classified_goods_price_check.setOnClickListener(this);
        classified_goods_sales_volume_check.setOnClickListener(this);
        classified_goods_score_check.setOnClickListener(this);
        classified_goods_price_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The dialog shown here is closed by hideLoading; because page is 1, the reply
                // then replaces mData.
                LoadingDialogUtil.show(ClassifiedGoodsActivity.this);
                // Example: checking the price box sends type "0", rank "0", page "1"; unchecking
                // it sends type "0", rank "1", page "1".
                if (isChecked) {
                    type = "0";
                    rank = "0";
                    page = 1;
                } else {
                    type = "0";
                    rank = "1";
                    page = 1;
                }
                mPresenter.loadByProduct(Message.obtain(ClassifiedGoodsActivity.this, "msg"), categoryId,
                        "", "", type, rank, page + "", welfareGoods, "");
            }
        });
        // Same pattern as the price box, with type "1".
        classified_goods_sales_volume_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoadingDialogUtil.show(ClassifiedGoodsActivity.this);
                if (isChecked) {
                    type = "1";
                    rank = "0";
                    page = 1;
                } else {
                    type = "1";
                    rank = "1";
                    page = 1;
                }
                mPresenter.loadByProduct(Message.obtain(ClassifiedGoodsActivity.this, "msg"), categoryId,
                        "", "", type, rank, page + "", welfareGoods, "");
            }
        });
        // Same pattern as the price box, with type "2".
        classified_goods_score_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoadingDialogUtil.show(ClassifiedGoodsActivity.this);
                if (isChecked) {
                    type = "2";
                    rank = "0";
                    page = 1;
                } else {
                    type = "2";
                    rank = "1";
                    page = 1;
                }
                mPresenter.loadByProduct(Message.obtain(ClassifiedGoodsActivity.this, "msg"), categoryId,
                        "", "", type, rank, page + "", welfareGoods, "");
            }
        });
        // Only swaps visibility between the two RecyclerViews; no request is made because both
        // already show mData.
        classified_goods_display_method_check.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//列表
                    classified_goods_list_rv.setVisibility(View.VISIBLE);
                    classified_goods_grid_rv.setVisibility(View.GONE);
                } else {//网格
                    classified_goods_list_rv.setVisibility(View.GONE);
                    classified_goods_grid_rv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens a detail screen for the tapped item: an item whose type is "0" goes to
        // ProductDetailsActivity, any other type to ServiceDetailsActivity, both keyed by the
        // product id.
        classifiedGoodsAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (mData.get(position).getType().equals("0")) {
                    startActivity(new Intent(ClassifiedGoodsActivity.this, ProductDetailsActivity.class)
                            .putExtra("productId", mData.get(position).getId()));
                } else {
                    startActivity(new Intent(ClassifiedGoodsActivity.this, ServiceDetailsActivity.class)
                            .putExtra("productId", mData.get(position).getId()));
                }
            }
        });
        // Same routing as the list adapter, so a tap opens the same screen in either display mode.
        classifiedGoodsGridAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (mData.get(position).getType().equals("0")) {
                    startActivity(new Intent(ClassifiedGoodsActivity.this, ProductDetailsActivity.class)
                            .putExtra("productId", mData.get(position).getId()));
                } else {
                    startActivity(new Intent(ClassifiedGoodsActivity.this, ServiceDetailsActivity.class)
                            .putExtra("productId", mData.get(position).getId()));
                }
            }
        });
        classified_goods_srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so when the reply arrives page is not 1 and
                // handleMessage appends instead of clearing.
                page++;
                mPresenter.loadByProduct(Message.obtain(ClassifiedGoodsActivity.this, "msg"),
                        categoryId, "", "", type, rank, page + "", welfareGoods, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes handleMessage clear mData before adding the fresh first
                // page; type and rank keep the current sort.
                page = 1;
                mPresenter.loadByProduct(Message.obtain(ClassifiedGoodsActivity.this, "msg"),
                        categoryId, "", "", type, rank, page + "", welfareGoods, "");
            }
        });
    }


    @Override
    public ClassifiedGoodsPresenter obtainPresenter() {
        // Builds the presenter from the app component reached through this context.
        return new ClassifiedGoodsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by the sort listeners; the first request in initData opens
        // none.
        LoadingDialogUtil.cancel();
    }

    /**
     * Ends any running refresh or load-more so the layout is not left in that state, then shows
     * the text in a snackbar.
     */
    @Override
    public void showMessage(String message) {
        // Throws on a null message before any view is touched.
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
        // Only what 0 is handled; any other value is ignored.
        switch (message.what) {
            case 0:
                if (classified_goods_srl.getState() == RefreshState.Refreshing) {
                    classified_goods_srl.finishRefresh();
                }
                if (classified_goods_srl.getState() == RefreshState.Loading) {
                    classified_goods_srl.finishLoadMore();
                }
                // Page 1 means a first load, sort change or refresh, so old items are dropped;
                // later pages append. Example: pages 1 and 2 of 10 items each give 20 items, and
                // after a refresh only the next page-1 reply's items remain.
                if (page == 1) {
                    mData.clear();
                }
                // The presenter must put a List of ProductBean in obj when what is 0.
                List<ProductBean> list = (List<ProductBean>) message.obj;
                mData.addAll(list);
                // Both adapters share mData, so both are notified even though only one is visible.
                classifiedGoodsAdapter.notifyDataSetChanged();
                classifiedGoodsGridAdapter.notifyDataSetChanged();
                // An empty total hides the whole refresh layout and shows the no-product text in
                // its place.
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
        // Back closes the screen; search opens ClassifiedSearchActivity with the current category,
        // which may be null, and type "1".
        switch (v.getId()) {
            case R.id.classified_goods_title_back_img:
                finish();
                break;
            case R.id.classified_goods_search_iv:
                startActivity(new Intent(ClassifiedGoodsActivity.this, ClassifiedSearchActivity.class)
                        .putExtra("category", category).putExtra("type", "1"));
                break;
            // The three sort cases only restyle the labels: the tapped one becomes size 18 and
            // fake bold, the other two size 15 and plain.
            case R.id.classified_goods_price_check:
                classified_goods_price_check.setTextSize(18);
                classified_goods_sales_volume_check.setTextSize(15);
                classified_goods_score_check.setTextSize(15);
                classified_goods_price_check.getPaint().setFakeBoldText(true);
                classified_goods_sales_volume_check.getPaint().setFakeBoldText(false);
                classified_goods_score_check.getPaint().setFakeBoldText(false);
                break;
            case R.id.classified_goods_sales_volume_check:
                classified_goods_price_check.setTextSize(15);
                classified_goods_sales_volume_check.setTextSize(18);
                classified_goods_score_check.setTextSize(15);
                classified_goods_price_check.getPaint().setFakeBoldText(false);
                classified_goods_sales_volume_check.getPaint().setFakeBoldText(true);
                classified_goods_score_check.getPaint().setFakeBoldText(false);
                break;
            case R.id.classified_goods_score_check:
                classified_goods_price_check.setTextSize(15);
                classified_goods_sales_volume_check.setTextSize(15);
                classified_goods_score_check.setTextSize(18);
                classified_goods_price_check.getPaint().setFakeBoldText(false);
                classified_goods_sales_volume_check.getPaint().setFakeBoldText(false);
                classified_goods_score_check.getPaint().setFakeBoldText(true);
                break;
        }
    }
}
