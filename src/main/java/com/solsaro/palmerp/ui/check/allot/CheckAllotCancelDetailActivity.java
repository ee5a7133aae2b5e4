/*
 * Shows one allot-cancel record that arrives as a serializable bean in the launching intent's
 * bundle, loads its line items from the server and lets the user approve or reject it. initUI
 * fills the header from the bean, links the two expand icons, draws the review state and starts
 * the item request; the confirm button opens a dialog whose answer goes to checkSubmit. After a
 * successful submit the bean is updated locally, editCheckStatus redraws the review state, and
 * isEdit makes onBack return RESULT_OK so the launching screen can tell the record changed.
 */
package com.solsaro.palmerp.ui.check.allot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.CheckAllotCancelDetailVO;
import com.solsaro.palmerp.vo.CheckAllotCancelListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;

public class CheckAllotCancelDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_warehouse)
    TextView tvOrderWarehouse;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.iv_expand_check)
    ImageView ivExpandCheck;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_mch_name)
    TextView tvMchName;
    @BindView(R.id.tv_business_man)
    TextView tvBusinessMan;
    @BindView(R.id.tv_business_date)
    TextView tvBusinessDate;
    @BindView(R.id.ll_expand_layout)
    LinearLayout llExpandLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_man_check)
    TextView tvManCheck;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.ll_check_layout)
    LinearLayout llCheckLayout;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Record passed in by the caller; every field shown on screen and both request ids come from
     * it, and checkSubmit writes the new review status, time, user and remark back into it.
     */
    CheckAllotCancelListVO.ContentBean contentBean;
    /**
     * Set only after a successful review submit; onBack uses it to choose between returning
     * RESULT_OK and finishing with no result.
     */
    private boolean isEdit = false;

    /**
     * The same list instance is handed to the adapter, so initData refills it in place rather than
     * replacing it.
     */
    private List<CheckAllotCancelDetailVO.ContentBean> list = new ArrayList<>();

    private CheckAllotCancelDetailAdapter checkAllotCancelDetailAdapter;

    /**
     * ButterKnife.bind must run before initUI, because every view field is null until it is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_allot_cancel_detail);

        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        titleNameText.setText("调拨单详情");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // With no "bundle" extra only the title and back button are set up: no header values, no
        // listeners on the expand icons or confirm button, and no item request.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Every later step in this block reads contentBean, so a bundle without a "bean" entry
            // fails at the first getter call.
            contentBean = (CheckAllotCancelListVO.ContentBean) bundle.getSerializable("bean");

            tvSaleNum.setText(contentBean.getContractNo());
            tvOrderDate.setText(contentBean.getAllotInMerchantName());
            tvOrderWarehouse.setText(contentBean.getPackagePointName());
            // A null update time shows just the label prefix instead of the text "null".
            tvCreateDate.setText("取消:" + (contentBean.getUpdateTime() != null ? contentBean.getUpdateTime() : ""));
            tvMan.setText(contentBean.getUpdateUserName());
            tvMchName.setText(contentBean.getCreateMerchantName());
            tvBusinessMan.setText(contentBean.getCreateUserName());
            tvBusinessDate.setText(contentBean.getCreateTime());

            // Both expand icons always get the same selected state, so the first check flips them
            // together; the second check then shows the expanded icon and the detail layout when
            // selected, and the collapsed icon with the layout gone otherwise.
            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ivExpand.isSelected()) {
                        ivExpand.setSelected(false);
                        ivExpandCheck.setSelected(false);
                    } else {
                        ivExpand.setSelected(true);
                        ivExpandCheck.setSelected(true);
                    }
                    if (ivExpand.isSelected()) {
                        ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
                        ivExpandCheck.setImageResource(R.drawable.icon_zhankai_hui);
                        llExpandLayout.setVisibility(View.VISIBLE);
                    } else {
                        ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
                        ivExpandCheck.setImageResource(R.drawable.icon_shouqi_hui);
                        llExpandLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Same toggle as ivExpand but reading this icon's own state; since the two are always
            // kept equal, tapping either one flips both and the detail layout.
            ivExpandCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ivExpandCheck.isSelected()) {
                        ivExpand.setSelected(false);
                        ivExpandCheck.setSelected(false);
                    } else {
                        ivExpand.setSelected(true);
                        ivExpandCheck.setSelected(true);
                    }
                    if (ivExpandCheck.isSelected()) {
                        ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
                        ivExpandCheck.setImageResource(R.drawable.icon_zhankai_hui);
                        llExpandLayout.setVisibility(View.VISIBLE);
                    } else {
                        ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
                        ivExpandCheck.setImageResource(R.drawable.icon_shouqi_hui);
                        llExpandLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Runs before the item list loads so the status label, bottom button and review block
            // are correct as soon as the screen shows.
            editCheckStatus();


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerview.setLayoutManager(linearLayoutManager);
            // Pull-to-refresh is off, so the item list is requested once per screen open.
            recyclerview.setPullRefreshEnabled(false);
            // Tapping an item does nothing.
            checkAllotCancelDetailAdapter = new CheckAllotCancelDetailAdapter(this, list, new CheckAllotCancelDetailAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {

                }
            });
            recyclerview.setAdapter(checkAllotCancelDetailAdapter);
            // Called after setAdapter so the adapter exists when the response calls
            // notifyDataSetChanged on it.
            initData();

            tvAffirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // FastClickUtil filters rapid repeat taps so a double tap does not open two
                    // dialogs.
                    if (FastClickUtil.isNotFastClick()) {
                        // The dialog hands back the remark text first and the pass flag second;
                        // checkSubmit takes them in the opposite order, so the arguments are
                        // swapped at the call.
                        wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckAllotCancelDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(String str, boolean isPass) {
                                checkSubmit(isPass, str);

                            }
                        },"调拨取消确认审核");
                        wareHouseCheckSaleDialog.show();
                    }
                }
            });

        }
    }

    /**
     * 审核
     */
    WareHouseCheckSaleDialog wareHouseCheckSaleDialog;
    /**
     * Sends the review of the cancellation. IsAudit is always true, and isCheck decides IsAgreed.
     * A result of 1, 2 or 3 counts as success and the screen is updated from local values. Any
     * other result shows the content message. Any status other than "1" shows the body message. A
     * network failure shows a message.
     */
    private void checkSubmit(boolean isCheck, String reason) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        // The record id from the bean identifies the contract; the other three fields carry the
        // review decision and its remark.
        params.put("ContractId", contentBean.getId());
        params.put("IsAudit", true);
        params.put("IsAgreed", isCheck);
        params.put("CheckRemark", reason);
        requestEnqueue(true, api.cancelAllotOutConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // Only a successful HTTP response is inspected; an unsuccessful one shows
                        // nothing and leaves the screen unchanged.
                        if (response.isSuccessful())
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent().getResult() == 1
                                        || response.body().getContent().getResult() == 2
                                        || response.body().getContent().getResult() == 3) {
                                    // Approval stores D118002 and rejection D118003, the two codes
                                    // editCheckStatus treats as reviewed. For example, approving
                                    // sets D118002, so the bottom button and the expand icon are
                                    // hidden and the review block becomes visible.
                                    if (isCheck) {
                                        contentBean.setCheckStatus("D118002");
                                    } else {
                                        contentBean.setCheckStatus("D118003");
                                    }
                                    // The review time is the device's current time in the full
                                    // date format, not a value returned by the server.
                                    contentBean.setCheckTime(TimeUtil.SIMPLE_DATE_FORMAT_FULL.format(new Date()));
                                    // The reviewer name comes from the locally stored login, and
                                    // the remark is the text entered in the dialog.
                                    contentBean.setCheckUserName(LoginUtil.getUserName(CheckAllotCancelDetailActivity.this));
                                    contentBean.setCheckRemark(reason);
                                    // Redraws the review block from the values just written into
                                    // the bean.
                                    editCheckStatus();
                                    // From here on, leaving the screen returns RESULT_OK to the
                                    // caller.
                                    isEdit = true;
                                } else {
                                    showToast(response.body().getContent().getMsg(), false);
                                }
                            } else {
                                showToast(response.body().getMessage(), false);
                            }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("审核提交失败，请检查网络后重试", false);
                    }
                });
    }

    /**
     * Maps the bean's review status to the status label and to which sections are visible. D118001
     * shows the bottom confirm button and the expand icon and hides the review block; D118002 and
     * D118003 do the reverse with different labels. Any other code leaves the views as they were.
     * The status must not be null, since a switch on a null String throws NullPointerException.
     */
    private void editCheckStatus() {
        //订单审核状态
        String checkStatus = contentBean.getCheckStatus();
        switch (checkStatus) {
            case "D118001":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llCheckLayout.setVisibility(View.GONE);
                ivExpand.setVisibility(View.VISIBLE);
                break;
            case "D118002":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
                break;
            case "D118003":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
                break;
        }
        // The review time, reviewer and remark are written for every status, even when the review
        // block is hidden; a null time shows only the prefix.
        tvCheckDate.setText("审批:" + (contentBean.getCheckTime() != null ? contentBean.getCheckTime() : ""));
        tvManCheck.setText(contentBean.getCheckUserName());
        tvCheckRemark.setText(contentBean.getCheckRemark());
    }

    private void initData() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        // The item request sends a fixed ParentMerchantId of 0 together with the record's id.
        params.put("ParentMerchantId", 0);
        params.put("Id", contentBean.getId());
        requestEnqueue(true, api.getAllotOutDetailListForCheck(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<CheckAllotCancelDetailVO>() {
                    @Override
                    public void onResponse(Call<CheckAllotCancelDetailVO> call, Response<CheckAllotCancelDetailVO> response) {
                        // TextUtils.equals tolerates a null status, which then counts as a failure
                        // instead of throwing.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            // A null content leaves whatever the list already holds.
                            if (response.body().getContent() != null) {
                                // Clearing before adding replaces the rows instead of appending a
                                // second copy on a repeat load.
                                list.clear();
                                list.addAll(response.body().getContent());
                                checkAllotCancelDetailAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An error body that failed to parse leaves body null, so no message
                            // is shown in that case.
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckAllotCancelDetailVO> call, Throwable t) {

                    }
                });
    }

    /**
     * The back key runs onBack so the result is set before the activity finishes; the event is
     * still passed on to the superclass afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the title back button and the back key. After a successful review it returns
     * RESULT_OK with an empty intent; otherwise no result is set, so the caller gets Android's
     * default RESULT_CANCELED.
     */
    private void onBack() {
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }
}
