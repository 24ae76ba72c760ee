/*
 * Shows a user profile screen for either the logged-in user or another user whose id arrives in
 * the "id" intent extra. initData decides which case applies, shows or hides the edit, chat and
 * follow controls, and asks the presenter for the home page. The presenter answers through
 * handleMessage: what 6 carries a FindUserBean that fills the header and builds the two tabs once,
 * and what 7 and 11 flip the follow state. The follow button picks addFollow or deleteFollow from
 * isfollow. onRestart and the "refreshMyInfo" event both request the same user_id again.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.android.material.tabs.TabLayout;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.chat_tx.ChatActivity;
import com.evvatec.mvpart.youmi.mvp.model.entity.FindUserBean;
import com.evvatec.mvpart.youmi.mvp.presenter.mine.MyUserInfoActivityPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.main.fragment.ImageFragment;
import com.evvatec.mvpart.youmi.mvp.ui.mine.adapter.SimpleFragmentPageAdapter;
import com.evvatec.mvpart.youmi.mvp.ui.mine.fragment.MyVideoFragment;
import com.evvatec.mvpart.youmi.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class MyUserInfoActivityActivity extends BaseActivity<MyUserInfoActivityPresenter> implements IView {
    @BindView(R.id.user_edit)
    TextView user_edit;
    @BindView(R.id.imgAvater)
    CircleImageView imgAvater;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAdress)
    TextView tvAdress;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.buttonSx)
    TextView buttonSx;
    @BindView(R.id.hu_guanzhu)
    TextView hu_guanzhu;
    @BindView(R.id.tvFs)
    TextView tvFs;
    @BindView(R.id.tvZan)
    TextView tvZan;
    @BindView(R.id.tvGz)
    TextView tvGz;
    @BindView(R.id.itemHeader)
    LinearLayout itemHeader;

    /**
     * Built in initData and shared by showLoading, hideLoading and showMessage, so none of those
     * may run before initData.
     */
    private LoadingDailog loading;
    private List<String> orderTitles = new ArrayList<>();

    SimpleFragmentPageAdapter tabFragmentAdapter;
    List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Holds the extra's id, or the logged-in id when the extra was empty; every home page request
     * reads it.
     */
    String user_id = "";
    /**
     * isSelf and isPerson are always set as opposites. isSelf goes to MyVideoFragment and isPerson
     * to ImageFragment when the tabs are built.
     */
    private boolean isSelf = true;
    FindUserBean bean;
    boolean isPerson;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The user can dismiss the dialog with back, but a touch outside it does not close it.
        loading = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        user_id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as opening one's own
        // profile.
        if (TextUtils.isEmpty(user_id)) {
            isSelf = true;
            isPerson = false;
            user_id = LoginUserInfoUtil.getLoginUserInfoBean().getId();
            hu_guanzhu.setVisibility(View.GONE);
            user_edit.setVisibility(View.VISIBLE);
        } else {
            // Passing one's own id through the extra still counts as self, and then buttonSx and
            // hu_guanzhu stay hidden, as in onRestart.
            if (LoginUserInfoUtil.getLoginUserInfoBean().getId().equals(user_id)) {
                isSelf = true;
                isPerson = false;
            } else {
                isSelf = false;
                isPerson = true;
                // The starting follow state comes only from the "isfollow" extra, defaulting to
                // false, so the label is right before any server reply.
                isfollow = getIntent().getBooleanExtra("isfollow", false);
                if (isfollow) {
                    hu_guanzhu.setText("已关注");
                } else {
                    hu_guanzhu.setText("关注");
                }
            }

            buttonSx.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            hu_guanzhu.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        }
        // The result returns asynchronously as a what 6 message to handleMessage.
        mPresenter.getUserHomePage(Message.obtain(this, "msg"), user_id);
    }

    /**
     * An EventBus post with the tag "refreshMyInfo" reloads the profile; the string payload is
     * ignored.
     */
    @Subscriber(tag = "refreshMyInfo")
    public void refreshMyInfo(String str) {
        mPresenter.getUserHomePage(Message.obtain(this, "msg"), user_id);
    }

    @OnClick({R.id.title_back_img, R.id.user_edit, R.id.buttonSx, R.id.hu_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.user_edit:
                startActivity(new Intent(this, PersonalInformationActivity.class));
                break;
            case R.id.buttonSx:
                // Needs bean from a what 6 reply, so a tap before it arrives does nothing. The chat
                // id is the profile's userId with a fixed prefix.
                if (bean != null) {
                    ChatActivity.startC2CChat(this, "xyq_user_pro_" + bean.getUserId());
                }
                break;
            // Which request is sent depends on isfollow. addFollow takes the logged-in id first
            // and the profile id second, while deleteFollow takes them the other way round;
            // isfollow changes only when the what 7 or 11 reply arrives.
            case R.id.hu_guanzhu:
                if (!isfollow) {
                    mPresenter.addFollow(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId(), user_id);
                } else {
                    mPresenter.deleteFollow(Message.obtain(this, "msg"), user_id, LoginUserInfoUtil.getLoginUserInfoBean().getId());
                }
                break;
        }
    }

    @Override
    public MyUserInfoActivityPresenter obtainPresenter() {
        return new MyUserInfoActivityPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {
        // Checking isShowing first means repeated calls during overlapping requests do not call
        // show again on an already visible dialog.
        if (!loading.isShowing())
            loading.show();

    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A message also ends any visible spinner, so an error reply does not leave the loading
        // dialog up.
        loading.dismiss();
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            //查询用户个人主页
            case 6:
                // The latest bean replaces the earlier one, so the chat button and header always
                // use the newest reply.
                bean = (FindUserBean) message.obj;
                initView();
                break;
            case 7:
                hu_guanzhu.setText("已关注");
                isfollow = true;
                break;
            case 11:
                isfollow = false;
                hu_guanzhu.setText("关注");
                break;
        }
    }

    /**
     * Fills the header from bean and returns early when no profile has arrived yet.
     */
    private void initView() {
        if (null == bean) {
            return;
        }
        Drawable drawable;
        GlideUtils.loadImage(this, bean.getAvatar(), imgAvater);
        user_name.setText(bean.getNickName());
        // The age is shown with a suffix, for example age "25" becomes "25岁"; an empty age hides
        // the view instead.
        tvSex.setText(bean.getAge() + "岁");
        tvAdress.setText(bean.getArea());
        //是否选填、
        if (TextUtils.isEmpty(bean.getAge())) {
            tvSex.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getArea())) {
            tvAdress.setVisibility(View.GONE);
        }
        // Only sex "1" gets the icon_sex_find icon; any other value gets the female icon.
        if (bean.getSex().equals("1")) {
            drawable = getResources().getDrawable(R.mipmap.icon_sex_find);
            tvSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvSex.setCompoundDrawablePadding(4);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_sex_find_female);
            tvSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvSex.setCompoundDrawablePadding(4);
        }
        // Each counter falls back to 0 when empty, for example likeNum "" gives "0 获赞" and "12"
        // gives "12 获赞".
        if (TextUtils.isEmpty(bean.getLikeNum())) {
            tvZan.setText("0 获赞");
        } else {
            tvZan.setText(bean.getLikeNum() + " 获赞");
        }
        if (TextUtils.isEmpty(bean.getFansNum())) {
            tvFs.setText("0 粉丝");
        } else {
            tvFs.setText(bean.getFansNum() + " 粉丝");
        }
        if (TextUtils.isEmpty(bean.getFollowNum())) {
            tvGz.setText("0 关注");
        } else {
            tvGz.setText(bean.getFollowNum() + " 关注");
        }

        initPager();
    }

    private void initPager() {
        // Runs only on the first profile reply. Later refreshes update the header but keep the tab
        // titles, counts and fragments from the first load.
        if (viewPager.getAdapter() != null || tabFragmentAdapter != null) {
            return;
        }
        // Tab titles carry the item counts, for example 3 videos give "视频作品（3）".
        orderTitles.add("视频作品（" + bean.getVedioMaterials().size() + "）");
        orderTitles.add("图文作品（" + bean.getImageMaterials().size() + "）");
        MyVideoFragment videoFragment = MyVideoFragment.newInstance(bean.getVedioMaterials(), isSelf);
        list_fragment.add(videoFragment);
        ImageFragment imageFragmentPage = ImageFragment.newInstance("my", "", bean.getUserId(), bean.getImageMaterials(), isPerson);
        list_fragment.add(imageFragmentPage);
        tabFragmentAdapter = new SimpleFragmentPageAdapter(list_fragment, orderTitles, getSupportFragmentManager());
        //必须设置，才能加载多个Fragment
        viewPager.setAdapter(tabFragmentAdapter);

        //必须设置，否则不会联动
        tablayout.setupWithViewPager(viewPager);
        //可选设置属性
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        //选中时的颜色渲染
        tablayout.setTabTextColors(getResources().getColor(R.color.grey), getResources().getColor(R.color.black));
    }

    /**
     * The follow state is shared by the click handler, handleMessage and onRestart; onRestart
     * reuses it rather than rereading the extra.
     */
    boolean isfollow = false;

    /**
     * Coming back to this screen re-derives the self and other state and reloads the profile.
     * Unlike initData, it keeps the current isfollow instead of rereading the extra. Like initData,
     * it hides buttonSx and hu_guanzhu for one's own id.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TextUtils.isEmpty(user_id)) {
            isSelf = true;
            isPerson = false;
            user_id = LoginUserInfoUtil.getLoginUserInfoBean().getId();
            hu_guanzhu.setVisibility(View.GONE);
            user_edit.setVisibility(View.VISIBLE);
        } else {
            if (LoginUserInfoUtil.getLoginUserInfoBean().getId().equals(user_id)) {
                isSelf = true;
                isPerson = false;
            } else {
                isSelf = false;
                isPerson = true;
                if (isfollow) {
                    hu_guanzhu.setText("已关注");
                } else {
                    hu_guanzhu.setText("关注");
                }
            }
            if (isSelf) {
                buttonSx.setVisibility(View.GONE);
                hu_guanzhu.setVisibility(View.GONE);
            } else {
                buttonSx.setVisibility(View.VISIBLE);
                hu_guanzhu.setVisibility(View.VISIBLE);
            }
        }
        mPresenter.getUserHomePage(Message.obtain(this, "msg"), user_id);
    }
}
