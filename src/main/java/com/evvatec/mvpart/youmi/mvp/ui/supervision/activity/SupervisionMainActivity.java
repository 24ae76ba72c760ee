/*
 * Shows a home dashboard for one of six roles (supervisor, newRole, regionalManager, otherRole,
 * mrs, differentEarnings) and lets the user open that role's detail screens. The intent's "type"
 * extra decides which labels and tiles show and which presenter home request runs. Results come
 * back through handleMessage, which stores the bean that setData renders and that onClick reads
 * for the role's id. For mrs, a QR scan feeds onActivityResult, which asks the presenter to verify
 * the code; a passing verification opens a dialog that submits a service count against the same
 * scanned order number.
 */
package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.app.utils.LoginUserInfoUtil;
import com.evvatec.mvpart.youmi.mvp.model.entity.SupervisorHomeBean;
import com.evvatec.mvpart.youmi.mvp.model.entity.VerifyOrderBean;
import com.evvatec.mvpart.youmi.mvp.presenter.supervision.SupervisionMainPresenter;
import com.evvatec.mvpart.youmi.mvp.ui.agent.activity.AgentCumulativeIncomeActivity;
import com.evvatec.mvpart.youmi.mvp.ui.agent.activity.NewFranchiseeActivity;
import com.evvatec.mvpart.youmi.mvp.ui.agent.activity.ReceivedEvaluationActivity;
import com.evvatec.mvpart.youmi.mvp.ui.agent.activity.TodayIncomeActivity;
import com.evvatec.mvpart.youmi.mvp.ui.mine.activity.VipCollectionQrcodeActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

/**
 * The activity is its own click listener, so initListener registers it on every tile and a single
 * onClick switches on the view id to decide where to go.
 */
public class SupervisionMainActivity extends BaseActivity<SupervisionMainPresenter> implements IView, View.OnClickListener {


    @BindView(R.id.title_back_img)
    ImageView title_back_img;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.supervision_main_avatar_iv)
    CircleImageView supervision_main_avatar_iv;
    @BindView(R.id.supervision_main_name_tv)
    TextView supervision_main_name_tv;
    @BindView(R.id.supervision_main_phone_tv)
    TextView supervision_main_phone_tv;
    @BindView(R.id.supervision_main_day_total_tv)
    TextView supervision_main_day_total_tv;
    @BindView(R.id.supervision_main_total_tv)
    TextView supervision_main_total_tv;
    @BindView(R.id.supervision_main_manage_number_tv)
    TextView supervision_main_manage_number_tv;
    @BindView(R.id.supervision_main_day_alliance_business_tv)
    TextView supervision_main_day_alliance_business_tv;
    @BindView(R.id.supervision_main_total_alliance_business_tv)
    TextView supervision_main_total_alliance_business_tv;
    @BindView(R.id.supervision_main_evaluate_number_tv)
    TextView supervision_main_evaluate_number_tv;
    @BindView(R.id.mine_user_identity_tv)
    TextView mine_user_identity_tv;
    @BindView(R.id.supervision_main_supervisory_interest_tv)
    TextView supervision_main_supervisory_interest_tv;
    @BindView(R.id.supervision_main_supervisory_interest_ll)
    LinearLayout supervision_main_supervisory_interest_ll;
    @BindView(R.id.supervision_main_manage_number_ll)
    LinearLayout supervision_main_manage_number_ll;
    @BindView(R.id.supervision_main_day_alliance_business_ll)
    LinearLayout supervision_main_day_alliance_business_ll;
    @BindView(R.id.supervision_main_total_alliance_business_ll)
    LinearLayout supervision_main_total_alliance_business_ll;
    @BindView(R.id.supervision_main_evaluate_number_ll)
    LinearLayout supervision_main_evaluate_number_ll;
    @BindView(R.id.supervision_main_code_ll)
    LinearLayout supervision_main_code_ll;
    @BindView(R.id.mrs_scan_code_tv)
    TextView mrsScanCodeTv;
    /**
     * Role key; initData overwrites this default with the launching intent's "type" extra, and the
     * role branches in initData and onClick compare against it with equals.
     */
    private String type = "supervisor";
    @BindView(R.id.supervision_number_ll)
    LinearLayout supervisionNumberLl;
    @BindView(R.id.supervision_main_total_rl)
    RelativeLayout supervision_main_total_rl;
    @BindView(R.id.supervision_main_day_total_rl)
    RelativeLayout supervision_main_day_total_rl;
    /**
     * Stays null until the home data message arrives; onClick's early return relies on this to
     * ignore taps that need an id.
     */
    private SupervisorHomeBean supervisorHomeBean;
    /**
     * Empty until a scan returns a code; the service dialog's confirm button reuses this value, so
     * a second scan before confirming replaces the order being charged.
     */
    private String orderNumber = "";
    /**
     * Copied from the home bean and sent with every scan verification; it is still null if a scan
     * completes before the home data has arrived.
     */
    private String allianceBusinessId;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // Message codes used here: 0 carries the home bean, 2 carries a scan verification result,
        // and 1 and 500 carry a plain String to show as a toast.
        switch (message.what) {
            case 0:
                // All six home requests report here, so one bean serves every role. Each role
                // fills only the id getter that its click branches read; mrs also fills the
                // business id that its scans are verified against.
                supervisorHomeBean = (SupervisorHomeBean) message.obj;
                allianceBusinessId = supervisorHomeBean.getAllianceBusinessId();
                setData();
                break;
            case 2://扫码核验订单
                VerifyOrderBean verifyOrderBean = (VerifyOrderBean) message.obj;
                // Only type "1" is handled as a service package code; any other type gets a toast
                // asking the user to scan a service package QR code instead.
                if (verifyOrderBean.getType().equals("1")) {
                    // Verify codes 1, 2 and 3 are handled; any other value falls through the
                    // switch and shows nothing.
                    switch (verifyOrderBean.getVerify()) {
                        case "1":// 验证通过
                            setServiceScanDialog(verifyOrderBean);
                            break;
                        case "2"://验证失败
                            ArtUtils.makeText(this, "验证失败");
                            break;
                        case "3"://服务次数已用完
                            ArtUtils.makeText(this, "服务次数已用完");
                            break;
                    }
                } else {
                    ArtUtils.makeText(this, "请扫描服务套餐二维码");
                }
                break;
            // Both codes expect obj to be a String; the cast fails for any other object type.
            case 1:
            case 500:
                ArtUtils.makeText(this, (String) message.obj);
                break;
            // Unknown codes are ignored without feedback.
            default:
                break;

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_supervision_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Replaces the field default, so the role is whatever the launching screen passed.
        type = getIntent().getStringExtra("type");
        // Title default set before the branches; an unmatched type keeps it, sends no home request
        // and leaves supervisorHomeBean null, so only the back and interest taps then respond.
        title_center_text.setText("督导");
        title_back_img.setVisibility(View.VISIBLE);

        // Each branch sets the title, identity label and interest label, hides the tiles that role
        // lacks, then requests its home data with the logged-in user's id.
        if (type.equals("supervisor")) {
            //督导
            title_center_text.setText("督导");
            mine_user_identity_tv.setText("督导");
            supervision_main_supervisory_interest_tv.setText("督导权益");
            mPresenter.supervisorHome(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        } else if (type.equals("newRole")) {
            //其他角色
            title_center_text.setText(LoginUserInfoUtil.getLoginUserInfoBean().getOtherRoleName());
            mine_user_identity_tv.setText(LoginUserInfoUtil.getLoginUserInfoBean().getOtherRoleName());
            supervision_main_supervisory_interest_tv.setText(LoginUserInfoUtil.getLoginUserInfoBean().getOtherRoleName() + "权益");
            // newRole and otherRole both hide the interest and evaluation tiles and differ only in
            // the presenter call they make.
            supervision_main_supervisory_interest_ll.setVisibility(View.GONE);
            supervision_main_evaluate_number_ll.setVisibility(View.GONE);
            mPresenter.newRoleHome(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        }else if (type.equals("regionalManager")) {
            //片区业务经理
            title_center_text.setText("片区业务经理");
            mine_user_identity_tv.setText("片区业务经理");
            supervision_main_supervisory_interest_tv.setText("片区业务经理权益");
            mPresenter.regionalManagerHome(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        }else if (type.equals("otherRole")) {
            //其他角色
            title_center_text.setText(LoginUserInfoUtil.getLoginUserInfoBean().getOtherRoleName());
            mine_user_identity_tv.setText(LoginUserInfoUtil.getLoginUserInfoBean().getOtherRoleName());
            supervision_main_supervisory_interest_tv.setText(LoginUserInfoUtil.getLoginUserInfoBean().getOtherRoleName() + "权益");
            supervision_main_supervisory_interest_ll.setVisibility(View.GONE);
            supervision_main_evaluate_number_ll.setVisibility(View.GONE);
            mPresenter.otherRoleHome(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        } else if (type.equals("mrs")) {
            //美容师
            title_center_text.setText("美容师");
            mine_user_identity_tv.setText("美容师");
            supervision_main_supervisory_interest_tv.setText("美容师权益");
            // mrs keeps the interest row visible but hides the managed, new-today,
            // total-franchisee and evaluation tiles and the number block, leaving the income tiles
            // as the data-driven taps.
            supervision_main_supervisory_interest_ll.setVisibility(View.VISIBLE);
            supervision_main_manage_number_ll.setVisibility(View.GONE);
            supervision_main_day_alliance_business_ll.setVisibility(View.GONE);
            supervision_main_total_alliance_business_ll.setVisibility(View.GONE);
            supervision_main_evaluate_number_ll.setVisibility(View.GONE);
            supervisionNumberLl.setVisibility(View.GONE);
            mPresenter.mrsHome(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
            // The scan button exists only for mrs; it is wired here rather than in initListener
            // because no other role uses it.
            mrsScanCodeTv.setVisibility(View.VISIBLE);
            mrsScanCodeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SupervisionMainActivity.this, CaptureActivity.class);
                    // Request code 258 is what onActivityResult matches to recognise this
                    // scanner's result.
                    startActivityForResult(intent, 258);
                }
            });
        } else if (type.equals("differentEarnings")) {
            //异业合作商
            title_center_text.setText("异业合作商");
            mine_user_identity_tv.setText("异业合作商");
            supervision_main_supervisory_interest_tv.setText("异业合作商权益");
            supervision_main_supervisory_interest_ll.setVisibility(View.GONE);
            supervision_main_evaluate_number_ll.setVisibility(View.GONE);
            supervisionNumberLl.setVisibility(View.GONE);
            // differentEarnings alone reveals the code tile, which onClick sends to the collection
            // QR screen.
            supervision_main_code_ll.setVisibility(View.VISIBLE);
            mPresenter.differentEarningsHome(Message.obtain(this, "msg"), LoginUserInfoUtil.getLoginUserInfoBean().getId());
        }

        // Listeners are attached for every role, including hidden tiles; a hidden view takes no
        // taps, so those registrations stay inert.
        initListener();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan (result not OK) or any other request code is ignored without a message.
        if (requestCode == 258 && resultCode == RESULT_OK) {
            // A missing result intent shows a parse failure toast, while present data with no
            // extras returns silently.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // The scanner library puts the decoded text under "codedContent"; it is kept as
                // orderNumber for the later service dialog.
                orderNumber = bundle.getString("codedContent");
                // Blank or missing content sends no verification request; the presenter's reply
                // comes back as message 2.
                if (orderNumber!=null&&!orderNumber.equals("")){
                    mPresenter.beautificationVerifyOrder(Message.obtain(this, "msg"), orderNumber, allianceBusinessId);
                }
            } else {
               ArtUtils.makeText(this,"解析二维码失败");
            }
        }
    }

    private void initListener() {

        title_back_img.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_day_total_rl.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_total_rl.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_manage_number_ll.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_day_alliance_business_ll.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_total_alliance_business_ll.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_evaluate_number_ll.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_supervisory_interest_ll.setOnClickListener(SupervisionMainActivity.this);
        supervision_main_code_ll.setOnClickListener(SupervisionMainActivity.this);
    }

    /**
     * Fills the header and counters from supervisorHomeBean; it must run only after that field is
     * set, which handleMessage guarantees by calling it right after the assignment.
     */
    private void setData() {
        // Glide loads the avatar URL and falls back to the default head image both while loading
        // and on failure.
        Glide.with(this)
                .load(supervisorHomeBean.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_head)
                        .error(R.mipmap.img_head))
                .into(supervision_main_avatar_iv);
        supervision_main_name_tv.setText(supervisorHomeBean.getName());
        supervision_main_phone_tv.setText(supervisorHomeBean.getPhone());
        // Amounts get a currency prefix, so a day total of 12.5 shows as "¥12.5".
        supervision_main_day_total_tv.setText("¥" + supervisorHomeBean.getDayTotal());
        supervision_main_total_tv.setText("¥" + supervisorHomeBean.getTotal());
        // Counts get a unit suffix: 3 managed businesses show as "3(家)", and the evaluation count
        // uses "(次)" the same way.
        supervision_main_manage_number_tv.setText(supervisorHomeBean.getManageNumber() + "(家)");
        supervision_main_day_alliance_business_tv.setText(supervisorHomeBean.getDayAllianceBusiness() + "(家)");
        supervision_main_total_alliance_business_tv.setText(supervisorHomeBean.getTotalAllianceBusiness() + "(家)");
        supervision_main_evaluate_number_tv.setText(supervisorHomeBean.getEvaluateNumber() + "(次)");
    }


    @Override
    public SupervisionMainPresenter obtainPresenter() {
        // Builds the presenter that mPresenter refers to from the app-wide component found through
        // this context.
        return new SupervisionMainPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * These branches read supervisorHomeBean, which is set only after the home data message (what
     * 0) arrives; until then a tap on them does nothing. Each detail screen gets the id under a key
     * named after the role: supervisorId, newRoleId, regionalManagerId, otherRoleUserId, mrsUserId
     * or differentEarningsId.
     */
    @Override
    public void onClick(View view) {
        // Back and interest are exempt because neither reads the bean; the interest screen needs
        // only the role type.
        if (supervisorHomeBean == null && view.getId() != R.id.title_back_img
                && view.getId() != R.id.supervision_main_supervisory_interest_ll) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            // Only the four management roles have a branch here; mrs and differentEarnings match
            // none, so the tap does nothing.
            case R.id.supervision_main_manage_number_ll://管理的商家
                if (type.equals("supervisor")) {
                    startActivity(new Intent(this, ManageAgentActivity.class)
                            .putExtra("supervisorId", supervisorHomeBean.getSupervisorId()));
                } else if (type.equals("newRole")) {
                    //其他角色
                    startActivity(new Intent(this, ManageAgentActivity.class)
                            .putExtra("newRoleId", supervisorHomeBean.getNewRoleId()));
                }else if (type.equals("regionalManager")) {
                    //片区业务经理
                    startActivity(new Intent(this, ManageAgentActivity.class)
                            .putExtra("regionalManagerId", supervisorHomeBean.getRegionalManagerId()));
                }else if (type.equals("otherRole")) {
                    //其他角色
                    startActivity(new Intent(this, ManageAgentActivity.class)
                            .putExtra("otherRoleUserId", supervisorHomeBean.getOtherRoleUserId()));
                }
                break;
            // Same role-to-key mapping as the managed-business tile, opening the new-franchisee
            // list instead.
            case R.id.supervision_main_day_alliance_business_ll://今日新增
                if (type.equals("supervisor")) {
                    startActivity(new Intent(this, NewFranchiseeActivity.class)
                            .putExtra("supervisorId", supervisorHomeBean.getSupervisorId()));
                } else if (type.equals("newRole")) {
                    //其他角色
                    startActivity(new Intent(this, NewFranchiseeActivity.class)
                            .putExtra("newRoleId", supervisorHomeBean.getNewRoleId()));
                }else if (type.equals("regionalManager")) {
                    //片区业务经理
                    startActivity(new Intent(this, NewFranchiseeActivity.class)
                            .putExtra("regionalManagerId", supervisorHomeBean.getRegionalManagerId()));
                }else if (type.equals("otherRole")) {
                    //其他角色
                    startActivity(new Intent(this, NewFranchiseeActivity.class)
                            .putExtra("otherRoleUserId", supervisorHomeBean.getOtherRoleUserId()));
                }
                break;
            // Same mapping again, opening the franchisee management list.
            case R.id.supervision_main_total_alliance_business_ll://加盟商总量
                if (type.equals("supervisor")) {
                    startActivity(new Intent(this, ManageFranchiseeActivity.class)
                            .putExtra("supervisorId", supervisorHomeBean.getSupervisorId()));
                } else if (type.equals("newRole")) {
                    //其他角色
                    startActivity(new Intent(this, ManageFranchiseeActivity.class)
                            .putExtra("newRoleId", supervisorHomeBean.getNewRoleId()));
                }else if (type.equals("regionalManager")) {
                    //片区业务经理
                    startActivity(new Intent(this, ManageFranchiseeActivity.class)
                            .putExtra("regionalManagerId", supervisorHomeBean.getRegionalManagerId()));
                }else if (type.equals("otherRole")) {
                    //其他角色
                    startActivity(new Intent(this, ManageFranchiseeActivity.class)
                            .putExtra("otherRoleUserId", supervisorHomeBean.getOtherRoleUserId()));
                }
                break;
            // Same mapping for the received-evaluation list; newRole and otherRole hide this tile,
            // so in practice only supervisor and regionalManager reach it.
            case R.id.supervision_main_evaluate_number_ll://收到评价
                if (type.equals("supervisor")) {
                    startActivity(new Intent(this, ReceivedEvaluationActivity.class)
                            .putExtra("supervisorId", supervisorHomeBean.getSupervisorId()));
                } else if (type.equals("newRole")) {
                    //其他角色
                    startActivity(new Intent(this, ReceivedEvaluationActivity.class)
                            .putExtra("newRoleId", supervisorHomeBean.getNewRoleId()));
                }else if (type.equals("regionalManager")) {
                    //片区业务经理
                    startActivity(new Intent(this, ReceivedEvaluationActivity.class)
                            .putExtra("regionalManagerId", supervisorHomeBean.getRegionalManagerId()));
                }else if (type.equals("otherRole")) {
                    //其他角色
                    startActivity(new Intent(this, ReceivedEvaluationActivity.class)
                            .putExtra("otherRoleUserId", supervisorHomeBean.getOtherRoleUserId()));
                }
                break;
            case R.id.supervision_main_supervisory_interest_ll://查看权益
                // Passes the role type unchanged so the interest screen can choose its own
                // content.
                startActivity(new Intent(this, SupervisoryInterestActivity.class).putExtra("type", type));
                break;
            // Income tiles cover all six roles; mrs sends getUserId under mrsUserId and
            // differentEarnings sends getDifferentId under differentEarningsId.
            case R.id.supervision_main_day_total_rl://今日总收入
                if (type.equals("supervisor")) {
                    startActivity(new Intent(this, TodayIncomeActivity.class)
                            .putExtra("supervisorId", supervisorHomeBean.getSupervisorId()));
                } else if (type.equals("newRole")) {
                    startActivity(new Intent(this, TodayIncomeActivity.class)
                            .putExtra("newRoleId", supervisorHomeBean.getNewRoleId()));
                }else if (type.equals("regionalManager")) {
                    startActivity(new Intent(this, TodayIncomeActivity.class)
                            .putExtra("regionalManagerId", supervisorHomeBean.getRegionalManagerId()));
                }else if (type.equals("otherRole")) {
                    startActivity(new Intent(this, TodayIncomeActivity.class)
                            .putExtra("otherRoleUserId", supervisorHomeBean.getOtherRoleUserId()));
                } else if (type.equals("mrs")) {
                    startActivity(new Intent(this, TodayIncomeActivity.class)
                            .putExtra("mrsUserId", supervisorHomeBean.getUserId()));
                } else if (type.equals("differentEarnings")) {
                    startActivity(new Intent(this, TodayIncomeActivity.class)
                            .putExtra("differentEarningsId", supervisorHomeBean.getDifferentId()));
                }
                break;
            // Mirrors the today-income mapping, opening the cumulative income screen.
            case R.id.supervision_main_total_rl://累计总收入
                if (type.equals("supervisor")) {
                    startActivity(new Intent(this, AgentCumulativeIncomeActivity.class)
                            .putExtra("supervisorId", supervisorHomeBean.getSupervisorId()));
                } else if (type.equals("newRole")) {
                    //其他角色
                    startActivity(new Intent(this, AgentCumulativeIncomeActivity.class)
                            .putExtra("newRoleId", supervisorHomeBean.getNewRoleId()));
                }else if (type.equals("regionalManager")) {
                    //片区业务经理
                    startActivity(new Intent(this, AgentCumulativeIncomeActivity.class)
                            .putExtra("regionalManagerId", supervisorHomeBean.getRegionalManagerId()));
                }else if (type.equals("otherRole")) {
                    //其他角色
                    startActivity(new Intent(this, AgentCumulativeIncomeActivity.class)
                            .putExtra("otherRoleUserId", supervisorHomeBean.getOtherRoleUserId()));
                } else if (type.equals("mrs")) {
                    startActivity(new Intent(this, AgentCumulativeIncomeActivity.class)
                            .putExtra("mrsUserId", supervisorHomeBean.getUserId()));
                } else if (type.equals("differentEarnings")) {
                    startActivity(new Intent(this, AgentCumulativeIncomeActivity.class)
                            .putExtra("differentEarningsId", supervisorHomeBean.getDifferentId()));
                }
                break;
            // Only visible for differentEarnings, so getDifferentId is the id this tile sends
            // under the plain key "id".
            case R.id.supervision_main_code_ll:
                startActivity(new Intent(this, VipCollectionQrcodeActivity.class)
                        .putExtra("id", supervisorHomeBean.getDifferentId()));
                break;
        }
    }

    /**
     * Shows how many service uses the scanned package has and lets the user enter how many to
     * consume now; confirming submits that count together with orderNumber.
     */
    private void setServiceScanDialog(VerifyOrderBean verifyOrderBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        final AlertDialog dialog;
        // Inflated with no parent because builder.setView attaches it to the dialog window.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_service_scan, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView msgTv = view.findViewById(R.id.dialog_service_scan_msg_tv);
        EditText edt = view.findViewById(R.id.dialog_service_scan_times_edt);
        Button cancelBtn = view.findViewById(R.id.dialog_service_scan_cancel_btn);
        Button okBtn = view.findViewById(R.id.dialog_service_scan_ok_btn);
        // Builds the usage summary, e.g. total 10, used 3 and remaining 7 give "总共10次，已使用3次，剩余7次".
        msgTv.setText("总共" + verifyOrderBean.getTotalNumber() + "次，已使用" + verifyOrderBean.getUseNumber() + "次，剩余" + verifyOrderBean.getResidueNumber() + "次");
        // The dialog must exist before the button listeners are set, since both listeners close
        // over it to dismiss it.
        dialog = builder.create();
        dialog.show();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered text is trimmed and sent as a string; this method does no numeric
                // check against the remaining count.
                String times = edt.getText().toString().trim();
                if (times != null && !times.equals("")) {
                    mPresenter.beautificationEwmCoupons(Message.obtain(SupervisionMainActivity.this, "msg"), orderNumber, times);
                    // The dialog closes only after a non-blank count is sent; a blank entry keeps
                    // it open with a prompt to fill in the count.
                    dialog.dismiss();
                } else {
                    ArtUtils.makeText(SupervisionMainActivity.this, "请填写服务次数");
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel just closes the dialog; orderNumber stays set until the next scan
                // replaces it.
                dialog.dismiss();
            }
        });
    }

}
