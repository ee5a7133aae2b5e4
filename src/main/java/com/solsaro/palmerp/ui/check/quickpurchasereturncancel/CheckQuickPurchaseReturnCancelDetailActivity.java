/*
 * Shows one quick purchase-return cancellation request passed in through the intent, loads its
 * part lines from the server, and lets the user approve or reject it. initUI fills the header from
 * the serializable bean, and initData then fills the shared list that the adapter renders.
 * Approval goes through checkOneWarehouse, which checks each line's warehouse position before
 * calling checkSubmit; rejection calls checkSubmit directly. After a successful submit, the bean
 * is updated in place, editCheckStatus redraws the header, and isEdit makes onBack report
 * RESULT_OK to the caller.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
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
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelDetailVO;
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelListVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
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
import app.permission.MoneyFormatter;

public class CheckQuickPurchaseReturnCancelDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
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

    /**
     * Shared by the adapter and both requests: initData replaces its contents, and
     * checkOneWarehouse builds one position check per entry. If the user approves before the load
     * finishes, the list is empty and the position check is skipped.
     */
    private List<CheckQuickPurchaseReturnCancelDetailVO.ContentBean> list = new ArrayList<>();
    private CheckQuickPurchaseReturnCancelDetailAdapter checkQuickPurchaseReturnCancelDetailAdapter;
    /**
     * Request summary read from the intent bundle and used by every method. checkSubmit writes the
     * new check fields back into it, so the header can be redrawn without another request.
     */
    CheckQuickPurchaseReturnCancelListVO.ContentBean contentBean;
    WareHouseCheckSaleDialog wareHouseCheckSaleDialog;
    /**
     * Becomes true only after a successful submit. onBack reads it to decide whether to return
     * RESULT_OK to the opener.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_purchase_return_cancel_detail);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * When no bundle is present, only the title and back button are set up: nothing loads and the
     * approve button gets no listener.
     */
    private void initUI() {
        titleNameText.setText("快捷采退撤单详情");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        // The bean is expected under the key "bean", inside the extra named "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (CheckQuickPurchaseReturnCancelListVO.ContentBean) bundle.getSerializable("bean");
            tvSaleNum.setText(contentBean.getContractNo());
            if (!TextUtils.isEmpty(contentBean.getContractTime())) {
                // Keeps only the text before the first space, so a value holding a date and a time
                // shows just the date part.
                tvOrderDate.setText(contentBean.getContractTime().split(" ")[0]);
            } else {
                tvOrderDate.setText("");
            }
            String settlementType = "";
            // Maps the settlement code to its display label. A code outside these four leaves the
            // label empty.
            switch (contentBean.getSettlementType()) {
                case "D020001":
                    settlementType = "挂账";
                    break;
                case "D020002":
                    settlementType = "财务现款";
                    break;
                case "D020003":
                    settlementType = "物流托收";
                    break;
                case "D020004":
                    settlementType = "取货付款";
                    break;
            }
            tvOrderType.setText(settlementType);
            tvOrderSupplier.setText(contentBean.getAssociateName());
            tvGuazhang.setText(contentBean.getSalesManName());

            tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
            tvMan.setText(contentBean.getApplyUserName());
            tvCreateDate.setText("申请:" + contentBean.getApplyTime());
            // TextUtils.equals is null-safe, so a null or any other return type shows the
            // without-order image, and only D043001 shows the with-order image.
            if (TextUtils.equals("D043001", contentBean.getReturnType())) {
                //有单
                ivOrderReturnStatus.setImageResource(R.drawable.pic_youdan);
            } else {
                //无单
                ivOrderReturnStatus.setImageResource(R.drawable.pic_wudan);
            }

            // Sets the status label and which panel is visible before the line list arrives.
            editCheckStatus();

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerview.setLayoutManager(layoutManager);
            // Pull-to-refresh is off, so the list is loaded only once, by initData.
            recyclerview.setPullRefreshEnabled(false);
            // The item click callback is empty, so tapping a line does nothing.
            checkQuickPurchaseReturnCancelDetailAdapter = new CheckQuickPurchaseReturnCancelDetailAdapter(this, list, new CheckQuickPurchaseReturnCancelDetailAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {

                }
            });
            recyclerview.setAdapter(checkQuickPurchaseReturnCancelDetailAdapter);

            initData();

            tvAffirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The review dialog opens only when FastClickUtil.isNotFastClick returns true.
                    if (FastClickUtil.isNotFastClick()) {
                        wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckQuickPurchaseReturnCancelDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(String reason, boolean isTongOver) {
                                // The dialog returns the typed reason and a flag. True sends
                                // status D118002 through the warehouse position check first; false
                                // sends D118003 straight to checkSubmit.
                                if (isTongOver) {
                                    //审核通过
                                    checkOneWarehouse("D118002", reason);
                                } else {
                                    //审核拒绝
                                    checkSubmit("D118003", reason);
                                }
                            }
                        }, "快捷采退撤单审核");
                        wareHouseCheckSaleDialog.show();
                    }
                }
            });

        }
    }

    /**
     * Loads the lines for the request id. On status "1" with non-null content, it replaces the
     * list and refreshes the adapter; on any other status it shows the server message. A network
     * failure is ignored.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<CheckQuickPurchaseReturnCancelDetailVO> call = erpApi.getBuyReturnCheckItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId())));
        requestEnqueue(true, call, new Callback<CheckQuickPurchaseReturnCancelDetailVO>() {
            @Override
            public void onResponse(Call<CheckQuickPurchaseReturnCancelDetailVO> call, Response<CheckQuickPurchaseReturnCancelDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        list.clear();
                        list.addAll(response.body().getContent());
                        checkQuickPurchaseReturnCancelDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckQuickPurchaseReturnCancelDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * Redraws the review area from contentBean. D118001 shows the bottom action bar and hides the
     * review block; D118002 and D118003 do the reverse, each with its own label. Any other code
     * leaves visibility unchanged. It runs at startup and again after each successful submit.
     */
    private void editCheckStatus() {
        switch (contentBean.getCheckStatus()) {
            case "D118001":
                //待审批
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                llyBottomBtn.setVisibility(View.VISIBLE);
                llCheckLayout.setVisibility(View.GONE);
                break;
            case "D118002":
                //审批通过
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
            case "D118003":
                //审批拒绝
                ivOrderStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                llyBottomBtn.setVisibility(View.GONE);
                llCheckLayout.setVisibility(View.VISIBLE);
                break;
        }

        // A null check time shows the prefix with nothing after it.
        tvCheckDate.setText("审批:" + (contentBean.getCheckTime() != null ? contentBean.getCheckTime() : ""));
        tvManCheck.setText(contentBean.getCheckUserName());
        tvCheckRemark.setText(contentBean.getCheckRemark());
    }

    /**
     * Finishes the screen. When isEdit is set, it first sets RESULT_OK with an empty intent so the
     * opener can refresh.
     */
    private void onBack() {
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key onBack runs, and the key is still passed on to the
        // superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    //库房审核
    private void checkOneWarehouse(String status, String reason) {
        // Before an approval, asks the server about each line's position. It sends one map per
        // line with the merchant ids, part, brand, warehouse, position and a 1-based RowNo, so
        // three lines get 1, 2 and 3.
        ErpApi erpApi = initApiPc(ErpApi.class);

        List<Map<String, Object>> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            parameters.put("MerchantId", LoginUtil.getMchId(this));

            parameters.put("PartId", list.get(i).getPartId());
            parameters.put("BrandId", list.get(i).getBrandId());
            parameters.put("WarehouseId", list.get(i).getWareHouseId());

            parameters.put("PositionId", list.get(i).getPositionId());

            parameters.put("RowNo", i + 1);
            dataList.add(parameters);
        }
        // With no lines there is nothing to check, so the decision is submitted at once.
        if (dataList.size() == 0) {
            checkSubmit(status, reason);
            return;
        }
        Call<CheckWarehouseOnePositionVO> call = erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataList)));
        requestEnqueue(true, call, new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                // Every reply except one that flags lines leads straight to checkSubmit, including
                // a status other than "1". Only a network failure stops the approval.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        checkSubmit(status, reason);
                    } else {
                        // Counts the lines whose Result is -1. For example, results -1, 0, -1 give
                        // a count of 2, and the prompt mentions 2 lines.
                        int count = 0;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getResult() == -1) {
                                count++;
                            }
                        }
                        if (count != 0) {
                            SpannableStringBuilder builder = new SpannableStringBuilder("当前有" + count + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                            // Confirming submits the decision. Cancelling does nothing, so the
                            // request stays pending and the user can approve it again.
                            NormalShowDialog normalDialog = new NormalShowDialog(CheckQuickPurchaseReturnCancelDetailActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int position) {
                                    checkSubmit(status, reason);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int position) {

                                }
                            });
                            normalDialog.show();
                        } else {
                            checkSubmit(status, reason);
                        }
                    }
                } else {
                    checkSubmit(status, reason);
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
            }
        });
    }

    /**
     * Posts the decision and remark for the contract. Only when the status is "1" and the result
     * is 1 are the bean's status, remark, current time and user name updated locally and the
     * header redrawn. Otherwise the server message is shown. A failed HTTP response shows nothing.
     */
    private void checkSubmit(String status, String reason) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contentBean.getId());
        map.put("CheckStatus", status);
        map.put("Remark", reason);
        Call<SpeedySaleBackToCheckBean> call = erpApi.checkBuyReturnCancel(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        contentBean.setCheckStatus(status);
                        contentBean.setCheckRemark(reason);
                        contentBean.setCheckTime(TimeUtil.SIMPLE_DATE_FORMAT_FULL.format(new Date()));
                        contentBean.setCheckUserName(LoginUtil.getUserName(CheckQuickPurchaseReturnCancelDetailActivity.this));
                        editCheckStatus();

                        // Marks the request as changed, so leaving the screen returns RESULT_OK.
                        isEdit = true;
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable t) {
                showToast("审核提交失败，请检查网络后重试", false);
            }
        });
    }
}
