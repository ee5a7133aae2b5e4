/*
 * Shows one quick-sale-return cancellation record passed in through the intent, loads its line
 * items from the server, and lets the user approve or reject it. initUI fills the header from the
 * serialized bean, calls editCheckStatus to pick the status badge and which panel is visible, then
 * initData fetches the items into the list shared with the adapter. The confirm button opens a
 * review dialog whose answer goes to checkSubmit. A successful submit rewrites the bean's check
 * fields, redraws through editCheckStatus and sets isEdit, which onBack turns into RESULT_OK for
 * the starting activity.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

import android.app.Activity;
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
import com.solsaro.palmerp.vo.CheckQuickSaleRetuanCancelDetailVO;
import com.solsaro.palmerp.vo.CheckQuickSaleReturnCancelListVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class CheckQuickSaleReturnCancelDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_supplier)
    TextView tvOrderSupplier;
    @BindView(R.id.tv_guazhang)
    TextView tvGuazhang;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.iv_order_return_status)
    ImageView ivOrderReturnStatus;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_man_check)
    TextView tvManCheck;
    @BindView(R.id.ll_check_layout)
    LinearLayout llCheckLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Created in initUI only when the intent carries a bundle; initData notifies it after
     * refilling list.
     */
    private CheckQuickSaleReturnCancelDetailAdapter checkQuickSaleReturnCancelDetailAdapter;
    /**
     * This same list instance is handed to the adapter, so it is changed in place (clear, then
     * addAll) rather than replaced; assigning a new list would leave the adapter showing the old
     * rows.
     */
    private List<CheckQuickSaleRetuanCancelDetailVO.ContentBean> list = new ArrayList<>();
    /**
     * Record handed over from the list screen; its id keys both requests, and checkSubmit
     * overwrites its check status, remark, time and user so the screen reflects the decision
     * without reloading.
     */
    CheckQuickSaleReturnCancelListVO.ContentBean contentBean;
    /**
     * Recreated on each accepted tap of the confirm button.
     */
    WareHouseCheckSaleDialog wareHouseCheckSaleDialog;
    /**
     * Becomes true only after a submit returns result 1; onBack reports RESULT_OK only in that
     * case.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_sale_return_cancel_detail);
        // Must follow setContentView so the bound views exist in the inflated layout; initUI
        // relies on every @BindView field being set.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        titleNameText.setText("快捷销退撤单详情");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        // The bean arrives inside a nested bundle stored under "bundle", with the key "bean". If
        // that bundle is absent, only the title and back button are set up, the item list stays
        // empty and the confirm button gets no listener.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (CheckQuickSaleReturnCancelListVO.ContentBean) bundle.getSerializable("bean");
            tvSaleNum.setText(contentBean.getContractNo());
            if (!TextUtils.isEmpty(contentBean.getContractTime())){
                // Keeps only the text before the first space, so a date followed by a time shows
                // just the date; an empty or null value shows nothing.
                tvOrderDate.setText(contentBean.getContractTime().split(" ")[0]);
            }else {
                tvOrderDate.setText("");
            }
            String type = "";
            // Maps the settlement codes D019001 through D019006 to display labels; any other code
            // leaves the label empty.
            switch (contentBean.getSettlementType()) {
                case "D019001":
                    type = "挂账";
                    break;
                case "D019002":
                    type = "财务现款";
                    break;
                case "D019003":
                    type = "物流托收";
                    break;
                case "D019004":
                    type = "送货取款";
                    break;
                case "D019005":
                    type = "平台托收";
                    break;
                case "D019006":
                    type = "业务代收";
                    break;
            }
            tvOrderType.setText(type);
            tvOrderSupplier.setText(contentBean.getAssociateName());
            tvGuazhang.setText(contentBean.getSalesManName());
            tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
            tvMan.setText(contentBean.getApplyUserName());
            tvCreateDate.setText("申请:" + contentBean.getApplyTime());
            // The constant comes first so that a null return type falls to the else branch.
            if ("D043001".equals(contentBean.getReturnType())){
                ivOrderReturnStatus.setImageResource(R.drawable.pic_youdan); // 有单退
            }else {
                ivOrderReturnStatus.setImageResource(R.drawable.pic_wudan); // 无单退
            }
            // Runs before the list is set up so the badge and the pending/checked panels match the
            // bean's current status as soon as the screen opens.
            editCheckStatus();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerview.setLayoutManager(linearLayoutManager);
            // Pull-to-refresh is off; the items load once through initData.
            recyclerview.setPullRefreshEnabled(false);
            checkQuickSaleReturnCancelDetailAdapter = new CheckQuickSaleReturnCancelDetailAdapter(this, list, new CheckQuickSaleReturnCancelDetailAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {

                }
            });
            recyclerview.setAdapter(checkQuickSaleReturnCancelDetailAdapter);
            initData();
            tvAffirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each accepted tap builds a fresh dialog. Its callback maps a yes answer to
                    // D118002 and a no answer to D118003, passing the entered text along as the
                    // remark.
                    if (FastClickUtil.isNotFastClick()) {
                        wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckQuickSaleReturnCancelDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(String str, boolean isYes) {
                                if (isYes) {
                                    checkSubmit("D118002", str);
                                } else {
                                    checkSubmit("D118003", str);
                                }
                            }
                        }, "快捷销退撤单审核");
                        wareHouseCheckSaleDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Fetches the line items for contentBean's id. A reply counts as success only when HTTP
     * succeeds and the body status is "1"; then a non-null content replaces the list and the
     * adapter is notified, while a null content keeps the old rows. Otherwise the server message
     * is toasted when a body exists.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.getSaleReturnCheckItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<CheckQuickSaleRetuanCancelDetailVO>() {
            @Override
            public void onResponse(Call<CheckQuickSaleRetuanCancelDetailVO> call, Response<CheckQuickSaleRetuanCancelDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        list.clear();
                        list.addAll(response.body().getContent());
                        checkQuickSaleReturnCancelDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckQuickSaleRetuanCancelDetailVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sends the decision under the ContractId, CheckStatus and Remark keys. State changes only
     * when HTTP succeeds, the body status is "1" and the content result is 1. The bean then gets
     * the new status, the remark, the current time formatted with TimeUtil.SIMPLE_DATE_FORMAT_FULL
     * and the logged-in user name, and editCheckStatus hides the action bar and shows the review
     * panel. Any other status or result shows the server message; a transport failure shows a
     * fixed retry toast.
     */
    private void checkSubmit(final String type, String mark) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ContractId", contentBean.getId());
        hashMap.put("CheckStatus", type);
        hashMap.put("Remark", mark);
        requestEnqueue(true, erpApi.checkSaleReturnCancel(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                // Non-successful HTTP responses give no feedback.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getResult() == 1) {
                            contentBean.setCheckStatus(type);
                            contentBean.setCheckRemark(mark);
                            contentBean.setCheckTime(TimeUtil.SIMPLE_DATE_FORMAT_FULL.format(new Date()));
                            contentBean.setCheckUserName(LoginUtil.getUserName(CheckQuickSaleReturnCancelDetailActivity.this));
                            editCheckStatus();
                            // Marks the record as changed so that leaving the screen returns
                            // RESULT_OK.
                            isEdit = true;
                        } else {
                            showToast(response.body().getMessage(),false);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable throwable) {
                showToast("审核提交失败，请检查网络后重试", false);
            }
        });
    }

    /**
     * Chooses the badge and panel visibility from the bean's check status. Pending shows the
     * bottom action bar and hides the review panel; approved or rejected do the opposite. An
     * unknown code leaves both as they were, but the review date, reviewer and remark texts are
     * refreshed in every case, with a null check time shown as empty after the prefix.
     */
    private void editCheckStatus() {
        //D118001:待审核, D118002:已通过, D118003:已驳回
        switch (contentBean.getCheckStatus()) {
            case "D118001":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llCheckLayout.setVisibility(View.GONE);
                break;
            case "D118002":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
            case "D118003":
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
        }
        tvCheckDate.setText("审批:" + (contentBean.getCheckTime() != null ? contentBean.getCheckTime() : ""));
        tvManCheck.setText(contentBean.getCheckUserName());
        tvCheckRemark.setText(contentBean.getCheckRemark());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through onBack so the RESULT_OK report is not skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            onBack();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * setResult has to come before finish for the result to reach the caller. Without a change no
     * result is set, so the caller receives the default canceled result.
     */
    private void onBack() {
        if (isEdit) {
            setResult(Activity.RESULT_OK, new Intent());
            CheckQuickSaleReturnCancelDetailActivity.this.finish();
        } else {
            CheckQuickSaleReturnCancelDetailActivity.this.finish();
        }
    }
}
