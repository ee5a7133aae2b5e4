/*
 * Shows one sale-return order handed over by a list screen, loads its part rows into a list, and
 * lets a user with the matching permission submit a business review or an overdue (finance)
 * review. The order summary arrives as a serialized bean in the intent's "bundle" extra. initUI
 * fills the header from it, editCheckStatus derives the status badge, reviewer panels and button
 * visibility from its bit flags, and initData fetches the detail rows into the shared list. A
 * review runs from the dialog through checkOneWarehouse (for the approve choice) into checkSubmit.
 * checkSubmit updates the bean in place, redraws via editCheckStatus and, on a final overall
 * approval, calls updateOrder to confirm the return through one of two endpoints. isEdit records
 * that a review succeeded, so onBack can report RESULT_OK.
 */
package com.solsaro.palmerp.ui.check.salereturn;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.CheckSaleReturnDetailVO;
import com.solsaro.palmerp.vo.CheckSaleReturnListVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAffirmBean;
import com.solsaro.palmerp.vo.SpeedySaleBackToCheckBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

/**
 * Its working state lives in contentBean, the order summary that is rewritten after each review,
 * and in list, the detail rows backing the adapter. Both should be loaded before a review gives
 * meaningful results.
 */
public class CheckSaleReturnDetailActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.tv_man_check)
    TextView tvManCheck;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.ll_check_layout)
    LinearLayout llCheckLayout;
    @BindView(R.id.tv_check_finance_remark)
    TextView tvCheckFinanceRemark;
    @BindView(R.id.tv_man_finance_check)
    TextView tvManFinanceCheck;
    @BindView(R.id.tv_check_finance_date)
    TextView tvCheckFinanceDate;
    @BindView(R.id.ll_check_finance_layout)
    LinearLayout llCheckFinanceLayout;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.iv_order_status_this)
    ImageView ivOrderStatusThis;
    @BindView(R.id.tv_guazhang)
    TextView tvGuazhang;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_supplier)
    TextView tvOrderSupplier;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_check_finance)
    TextView tvCheckFinance;
    @BindView(R.id.tv_check_business)
    TextView tvCheckBusiness;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private CheckSaleReturnDetailAdapter checkSaleReturnDetailAdapter;
    /**
     * Detail rows shared by the adapter, checkOneWarehouse and checkItemHasWarehouseType. The list
     * stays empty until initData's request succeeds, so a review submitted earlier sees no rows.
     */
    private List<CheckSaleReturnDetailVO.ContentBean> list = new ArrayList<>();
    private WareHouseCheckSaleDialog wareHouseCheckSaleDialog;
    /**
     * Set once a review submission succeeds; onBack reads it to decide whether to return
     * RESULT_OK.
     */
    private boolean isEdit = false;
    /**
     * Order summary read from the launching intent. checkSubmit overwrites its check status, check
     * state and reviewer fields after each successful review, so editCheckStatus can redraw from
     * it.
     */
    CheckSaleReturnListVO.ContentBean contentBean;

    private int checkFlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_return_detail);
        ButterKnife.bind(this);
        initUI();
    }


    private void initUI() {
        titleNameText.setText("销售退货详情");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        // Without the "bundle" extra the method stops here, leaving only the title and back button
        // set up, with no rows loaded and no review buttons wired.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        contentBean = (CheckSaleReturnListVO.ContentBean) bundle.getSerializable("bean");

        tvSaleNum.setText(contentBean.getBusinessNo());
        // 结算类型 挂账，财务现款，物流托收，送货取款，平台托收，业务代收
        String settlementTypeName = "";
        String settlementType = contentBean.getSettlementType();
        // Any code outside the six cases falls to the default and shows an empty settlement label.
        switch (settlementType) {
            case "D019001":
                settlementTypeName = "挂账";
                break;
            case "D019002":
                settlementTypeName = "财务现款";
                break;
            case "D019003":
                settlementTypeName = "物流托收";
                break;
            case "D019004":
                settlementTypeName = "送货取款";
                break;
            case "D019005":
                settlementTypeName = "平台托收";
                break;
            case "D019006":
                settlementTypeName = "业务代收";
                break;
            default:
                settlementTypeName = "";
                break;
        }
        tvOrderType.setText(settlementTypeName);
        tvOrderSupplier.setText(contentBean.getAssociatecompanyName());
        tvGuazhang.setText(contentBean.getSalesManName());
        // The total fee is shown through the shared two-decimal formatter.
        tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getTotalFee()));
        tvMan.setText(contentBean.getCreateUserName());
        // A null create time shows the prefix alone instead of the text "null".
        tvCreateDate.setText("制单:" + (contentBean.getCreateTime() != null ? contentBean.getCreateTime() : ""));
        // Return type D043001 selects one badge image. Any other value, including null, selects
        // the other, since TextUtils.equals accepts null.
        if (TextUtils.equals("D043001", contentBean.getReturnType())) {
            ivOrderStatus.setImageResource(R.drawable.pic_youdan);
        } else {
            ivOrderStatus.setImageResource(R.drawable.pic_wudan);
        }
        // ItemKinds is a bit set: bit 1 marks a return to the warehouse and bit 2 a return to the
        // supplier. So 3 shows both labels joined by "|", 2 only the supplier, 1 only the
        // warehouse, and 0 an empty reason.
        boolean warehouseReject = (contentBean.getItemKinds() & 1) == 1;
        boolean supplierReject = (contentBean.getItemKinds() & 2) == 2;
        if (warehouseReject && supplierReject) {
            tvReason.setText("退仓库|退供应商");
        } else if (supplierReject) {
            tvReason.setText("退供应商");
        } else if (warehouseReject) {
            tvReason.setText("退仓库");
        } else {
            tvReason.setText("");
        }

        // Must run after contentBean is set, because it reads the check flags and state to decide
        // which panels and buttons show.
        editCheckStatus();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is off, so the rows are loaded once, by initData below.
        recyclerview.setPullRefreshEnabled(false);
        checkSaleReturnDetailAdapter = new CheckSaleReturnDetailAdapter(this, list, new CheckSaleReturnDetailAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
            }
        });

        // The adapter is attached before initData, so notifyDataSetChanged in the response reaches
        // the list view.
        recyclerview.setAdapter(checkSaleReturnDetailAdapter);
        initData();
        // Business review: the dialog's flag picks the path. True goes through checkOneWarehouse
        // with D027010; false goes straight to checkSubmit with D027015. The final false argument
        // marks this as not the overdue review.
        tvBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isNotFastClick()) {
                    // A new dialog is built on each tap that FastClickUtil accepts, and kept in
                    // wareHouseCheckSaleDialog.
                    wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckSaleReturnDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                        @Override
                        public void onitemclick(String remark, boolean checkOneWarehouseFlag) {
                            if (checkOneWarehouseFlag) {
                                checkOneWarehouse("D027010", remark, false);
                            } else {
                                checkSubmit("D027015", remark, false);
                            }
                        }
                    }, "业务审核");
                    wareHouseCheckSaleDialog.show();
                }
            }
        });
        // Same flow as the business button, but it passes true. checkSubmit then sends
        // IsFinanceCheck true and records the result in the finance reviewer fields.
        tvFinance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isNotFastClick()) {
                    wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(CheckSaleReturnDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                        @Override
                        public void onitemclick(String remark, boolean checkOneWarehouseFlag) {
                            if (checkOneWarehouseFlag) {
                                checkOneWarehouse("D027010", remark, true);
                            } else {
                                checkSubmit("D027015", remark, true);
                            }
                        }
                    }, "超期审核");
                    wareHouseCheckSaleDialog.show();
                }
            }
        });
    }

    /**
     * 更改审核状态
     */
    private void editCheckStatus() {
        // Maps the check status code to a badge. Codes outside the five cases, and an empty
        // status, leave the current image unchanged.
        if (!TextUtils.isEmpty(contentBean.getCheckStatus())) {
            switch (contentBean.getCheckStatus()) {
                case "D027000":
                    ivOrderStatusThis.setImageDrawable(getResources().getDrawable(R.drawable.label_wuxushenhe));
                    break;
                case "D027001":
                    ivOrderStatusThis.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                    break;
                case "D027005":
                    ivOrderStatusThis.setImageDrawable(getResources().getDrawable(R.mipmap.label_bufenshen));
                    break;
                case "D027010":
                    ivOrderStatusThis.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                    break;
                case "D027015":
                    ivOrderStatusThis.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                    break;
            }
        }
        // A non-zero reviewer id means that review has been done, so its panel with time, name and
        // remark is shown; zero hides the panel.
        if (contentBean.getBusinessCheckUser() != 0) {
            llCheckLayout.setVisibility(View.VISIBLE);
            tvCheckDate.setText("业务审核:" + (contentBean.getBusinessCheckTime() != null ? contentBean.getBusinessCheckTime() : ""));
            tvManCheck.setText((contentBean.getBusinessCheckUserName()));
            tvCheckRemark.setText((contentBean.getBusinessCheckRemark()));
        } else {
            llCheckLayout.setVisibility(View.GONE);
        }
        if (contentBean.getFinanceCheckUser() != 0) {
            llCheckFinanceLayout.setVisibility(View.VISIBLE);
            tvCheckFinanceDate.setText("超期审核:" + (contentBean.getFinanceCheckTime() != null ? contentBean.getFinanceCheckTime() : ""));
            tvManFinanceCheck.setText((contentBean.getFinanceCheckUserName()));
            tvCheckFinanceRemark.setText((contentBean.getFinanceCheckRemark()));
        } else {
            llCheckFinanceLayout.setVisibility(View.GONE);
        }

        // Review buttons can only appear while the status is D027001 or D027005; every other
        // status hides both.
        if (TextUtils.equals(contentBean.getCheckStatus(), "D027001") || TextUtils.equals(contentBean.getCheckStatus(), "D027005")) {
            // Bit 1 of CheckFlg means the order needs a business review. Bits 1 and 2 of
            // CheckState record that review as approved or rejected (checkSubmit sets them), so
            // either bit hides the button; otherwise hasPermission30010501 decides.
            if ((contentBean.getCheckFlg() & 1) == 1) {
                if ((contentBean.getCheckState() & 1) == 1 || (contentBean.getCheckState() & 2) == 2) {
                    tvBusiness.setVisibility(View.GONE);
                } else {

                    if (PermissionChecker.hasPermission30010501(this)) {
                        tvBusiness.setVisibility(View.VISIBLE);
                    } else {
                        tvBusiness.setVisibility(View.GONE);
                    }
                }
            } else {
                tvBusiness.setVisibility(View.GONE);
            }

            // Same rule for the overdue review: bit 2 of CheckFlg requires it, bits 4 and 8 of
            // CheckState mark it approved or rejected, and hasPermission30010502 gates the button.
            // Example: CheckFlg 3 with CheckState 1 hides the business button but can still show
            // the finance one.
            if ((contentBean.getCheckFlg() & 2) == 2) {
                if ((contentBean.getCheckState() & 4) == 4 || (contentBean.getCheckState() & 8) == 8
                        ) {
                    tvFinance.setVisibility(View.GONE);
                } else {
                    if (PermissionChecker.hasPermission30010502(this)) {
                        tvFinance.setVisibility(View.VISIBLE);
                    } else {
                        tvFinance.setVisibility(View.GONE);
                    }
                }
            } else {
                tvFinance.setVisibility(View.GONE);
            }

        } else {
            tvBusiness.setVisibility(View.GONE);
            tvFinance.setVisibility(View.GONE);
        }

        // The review labels follow CheckFlg alone, whatever the status or the user's permissions.
        if ((contentBean.getCheckFlg() & 1) == 1) {
            tvCheckBusiness.setVisibility(View.VISIBLE);
        } else {
            tvCheckBusiness.setVisibility(View.GONE);
        }
        if ((contentBean.getCheckFlg() & 2) == 2) {
            tvCheckFinance.setVisibility(View.VISIBLE);
        } else {
            tvCheckFinance.setVisibility(View.GONE);
        }
    }


    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        // Requests the detail rows for contentBean's business id, wrapped by RequestBodyBuilder
        // like every other call here.
        requestEnqueue(true, erpApi.getCheaperCheckSaleReturnDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getBusinessId()))), new Callback<CheckSaleReturnDetailVO>() {
            @Override
            public void onResponse(Call<CheckSaleReturnDetailVO> call, Response<CheckSaleReturnDetailVO> response) {
                // Success needs both an HTTP success and a body status of "1"; a null content
                // leaves the current rows untouched.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The list is cleared and refilled rather than reassigned, because the
                        // adapter holds this same list object.
                        list.clear();
                        list.addAll(response.body().getContent());
                        checkSaleReturnDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a failed reply, the server message is shown only when a body exists.
                    if (response.body() == null) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<CheckSaleReturnDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * 检查配件是否已有仓位，然后提交审核
     */
    private void checkOneWarehouse(String statusEnd, String remark, boolean isFinanceCheck) {
        // Reached only for the approve choice. Only rows with an empty direct supplier name are
        // sent to checkWarehouseOnePosition, each with shop ids, part, brand, warehouse and
        // position.
        ErpApi erpApi = initApiPc(ErpApi.class);

        List<Map<String, Object>> checkOneWarehouseMap = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getDirectSupplierName())) {
                Map map = new HashMap<>();
                map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                map.put("MerchantId", LoginUtil.getMchId(this));
                map.put("PartId", list.get(i).getPartId());
                map.put("BrandId", list.get(i).getBrandId());
                map.put("WarehouseId", list.get(i).getWarehouseId());
                map.put("PositionId", list.get(i).getPositionId());
                // RowNo is the 1-based index in the full list, so skipped rows leave gaps. For
                // example, if rows 0 and 2 qualify, their RowNo values are 1 and 3.
                map.put("RowNo", i + 1);
                checkOneWarehouseMap.add(map);
            }
        }
        // With no qualifying rows, including before initData has loaded, the position check is
        // skipped and the review is submitted at once.
        if (checkOneWarehouseMap.size() == 0) {
            checkSubmit(statusEnd, remark, isFinanceCheck);
            return;
        }

        requestEnqueue(true, erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(checkOneWarehouseMap))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                // A non-success reply, a status other than "1", or null or empty content all fall
                // through to submitting the review unchanged.
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    checkSubmit(statusEnd, remark, isFinanceCheck);
                    return;
                }
                if (response.body().getContent() == null) {
                    checkSubmit(statusEnd, remark, isFinanceCheck);
                    return;
                }
                if (response.body().getContent().size() == 0) {
                    checkSubmit(statusEnd, remark, isFinanceCheck);
                    return;
                }

                int haveWarehouseCount = 0;
                for (int i = 0; i < response.body().getContent().size(); i++) {
                    // A result of -1 counts as a row that already has a position, matching the
                    // dialog text. For example, results [-1, 0, -1] give 2.
                    if (response.body().getContent().get(i).getResult() == -1) {
                        haveWarehouseCount++;
                    }
                }

                // With no such rows there is nothing to confirm, so the review is submitted
                // directly.
                if (haveWarehouseCount == 0) {
                    checkSubmit(statusEnd, remark, isFinanceCheck);
                    return;
                }

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("当前有" + haveWarehouseCount + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                // The confirm callback only calls checkSubmit with the same arguments. The cancel
                // callback does nothing, so cancelling leaves the order unreviewed.
                NormalShowDialog normalShowDialogNoClose = new NormalShowDialog(CheckSaleReturnDetailActivity.this, spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int btn, int tag) {

                        checkSubmit(statusEnd, remark, isFinanceCheck);
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int btn, int tag) {
                    }
                });
                normalShowDialogNoClose.show();
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

            }
        });
    }

    /**
     * 提交审核
     *
     * @param statusEnd   状态
     * @param remark      备注
     * @param checkCheves 是否是超期审核
     */
    private void checkSubmit(String statusEnd, String remark, boolean checkCheves) {
        // Sends IsFinanceCheck, CheckStatus, Remark and BusinessId to checkSaleReturn. Local state
        // changes only when HTTP succeeds and the body has status "1" and result 1; other statuses
        // or results show the server message.
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map;
        map = new HashMap<>();
        map.put("IsFinanceCheck", checkCheves);
        map.put("CheckStatus", statusEnd);
        map.put("Remark", remark);
        map.put("BusinessId", contentBean.getBusinessId());
        requestEnqueue(true, erpApi.checkSaleReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<SpeedySaleBackToCheckBean>() {
            @Override
            public void onResponse(Call<SpeedySaleBackToCheckBean> call, Response<SpeedySaleBackToCheckBean> response) {
                // statusNew starts as the requested status and is replaced below by the order's
                // overall status.
                String statusNew = statusEnd;
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().getResult() == 1) {
                            // A CheckState of 0 in the reply is filled in from this review:
                            // finance approve 4, finance reject 8, business approve 1, business
                            // reject 2.
                            if (response.body().getContent().getCheckState() == 0) {
                                if (checkCheves) {
                                    if (TextUtils.equals("D027010", statusNew)) {
                                        response.body().getContent().setCheckState(4);
                                    } else {
                                        response.body().getContent().setCheckState(8);
                                    }
                                } else {
                                    if (TextUtils.equals("D027010", statusNew)) {
                                        response.body().getContent().setCheckState(1);
                                    } else {
                                        response.body().getContent().setCheckState(2);
                                    }
                                }
                            }
                            // For an approval when both reviews are required, the overall status
                            // combines the bits. Any rejection bit (2 or 8) gives D027015, both
                            // approvals (1 and 4) give D027010, and anything else gives D027005.
                            // For example, state 1 gives D027005, 5 gives D027010 and 6 gives
                            // D027015. With only one review required, the approval stays D027010.
                            if (TextUtils.equals("D027010", statusNew)) {
                                if ((contentBean.getCheckFlg() & 1) == 1 && (contentBean.getCheckFlg() & 2) == 2) {
                                    // 判断状态是否是 进行中 or 已完成 or 已拒绝
                                    if ((response.body().getContent().getCheckState() & 2) == 2 || (response.body().getContent().getCheckState() & 8) == 8) {
                                        statusNew = "D027015";
                                    } else if ((response.body().getContent().getCheckState() & 1) == 1 && (response.body().getContent().getCheckState() & 4) == 4) {
                                        statusNew = "D027010";
                                    } else {
                                        statusNew = "D027005";
                                    }
                                }
                            } else {
                                // Any request other than D027010 marks the whole order D027015.
                                statusNew = "D027015";
                            }
                            // Copies the new state and status into contentBean and records the
                            // current user, time and remark on the finance or business side. This
                            // lets editCheckStatus redraw the badge, panels and buttons from it.
                            contentBean.setCheckState(response.body().getContent().getCheckState());
                            contentBean.setCheckStatus(statusNew);
                            if (checkCheves) {
                                contentBean.setFinanceCheckTime(response.body().getContent().getCheckTime());
                                contentBean.setFinanceCheckUserName(LoginUtil.getUserName(CheckSaleReturnDetailActivity.this));
                                contentBean.setFinanceCheckRemark(remark);
                                contentBean.setFinanceCheckUser(LoginUtil.getUserId(CheckSaleReturnDetailActivity.this));
                            } else {
                                contentBean.setBusinessCheckTime(response.body().getContent().getCheckTime());
                                contentBean.setBusinessCheckUserName(LoginUtil.getUserName(CheckSaleReturnDetailActivity.this));

                                contentBean.setBusinessCheckRemark(remark);
                                contentBean.setBusinessCheckUser(LoginUtil.getUserId(CheckSaleReturnDetailActivity.this));
                            }
                            editCheckStatus();
                            // From here on, onBack returns RESULT_OK.
                            isEdit = true;
                            // Only a final overall approval triggers updateOrder; a partial
                            // D027005 does not.
                            if (TextUtils.equals("D027010", statusNew)) {
                                updateOrder();
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleBackToCheckBean> call, Throwable t) {

            }
        });
    }

    private void updateOrder() {//审核同意
        // When PackagePointType is D157001 and no row has a different non-empty warehouse type,
        // the return is confirmed through affirmContract; otherwise affirmContractFront is used.
        if ((TextUtils.equals("D157001", contentBean.getPackagePointType()) && !checkItemHasWarehouseType())) {
            affirmContract();
        } else {
            affirmContractFront();
        }
    }

    /**
     * Returns true at the first row whose warehouse type is non-empty and not D157001. Empty types
     * and D157001 are skipped, so an empty list returns false.
     */
    private boolean checkItemHasWarehouseType() {
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getWarehouseType()) && !TextUtils.equals("D157001", list.get(i).getWarehouseType())) {
                return true;
            }
        }
        return false;
    }

    private void affirmContract() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // ContractId is the business id, with IsConfirmModify and IsCheck both sent as true.
        stringObjectMap.put("ContractId", contentBean.getBusinessId());
        stringObjectMap.put("IsConfirmModify", Boolean.TRUE);
        stringObjectMap.put("IsCheck", Boolean.TRUE);
        requestEnqueue(true, initApiPc(ErpApi.class).saleReturnConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))), new Callback<SaleContractBackOutAffirmBean>() {
            @Override
            public void onResponse(Call<SaleContractBackOutAffirmBean> call, Response<SaleContractBackOutAffirmBean> response) {
                // A non-success reply, a status other than "1" or null content shows the server
                // message when a body exists, then stops.
                if (!response.isSuccessful() || !response.body().getStatus().equals("1") || response.body().getContent() == null) {
                    if (response.body() == null) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                    return;
                }

                // A content result other than 1 shows a fixed message asking the user to confirm
                // the return manually.
                if (response.body().getContent().getResult() != 1) {
                    showToast("直接上架模式：存在配件未设置仓位或者仓位已停用，请手动退货确认", false);
                }
            }

            @Override
            public void onFailure(Call<SaleContractBackOutAffirmBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends only the business id to updateSaleReturnOnRoad; a non-success reply shows the server
     * message when a body exists.
     */
    private void affirmContractFront() {
        requestEnqueue(true, initApiPc(ErpApi.class).updateSaleReturnOnRoad(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getBusinessId()))), new Callback<SaleContractBackOutAffirmBean>() {
            @Override
            public void onResponse(Call<SaleContractBackOutAffirmBean> call, Response<SaleContractBackOutAffirmBean> response) {
                if (!response.isSuccessful() || !response.body().getStatus().equals("1") || response.body().getContent() == null) {
                    if (response.body() == null) {
                        return;
                    }
                    showToast(response.body().getMessage(), false);
                    return;
                }
                response.body().getContent().getResult();
            }

            @Override
            public void onFailure(Call<SaleContractBackOutAffirmBean> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs onBack, so the result is set before finish(), and the event is then
        // handed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both branches finish the activity. Only after a successful review does it set RESULT_OK with
     * an empty intent, which tells the caller that the order changed.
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
