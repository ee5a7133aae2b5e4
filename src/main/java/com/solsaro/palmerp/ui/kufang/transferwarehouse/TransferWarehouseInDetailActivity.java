/*
 * Shows one transfer-warehouse order on the receiving side and lets the user act on it. onCreate
 * binds the views, wires every control in initUI, then calls initDataHead. initDataHead loads the
 * order header into contentBean and, on success, chains to initDataPart, which loads all rows into
 * contentBeansTemp and copies the visible ones into contentBeans, the list the adapter shows. The
 * actions all read that shared state: setting positions, receiving the whole order (after a
 * position check), rejecting, confirming an abnormal arrival, opening the check screens, and
 * printing. Labels go to a connected Bluetooth TSC printer through the handler, or to a remote
 * print service through printQRcode.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferWarehouseDetailVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.TransferWarehouseInSubmitDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInSetWarehouseDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

public class TransferWarehouseInDetailActivity extends BaseActivity {

    /**
     * Handler message codes. CONN_PRINTER starts the remote print chain for the batch queue,
     * CONN_PRINTER_SINGLE sends the single queued row remotely, and PRINTER_COMMAND_ERROR shows an
     * error toast. The literal 1 is used separately to signal a successful Bluetooth send.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.iv_out_abnormal)
    ImageView ivOutAbnormal;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_set_warehouse)
    DrawableCenterTextView tvSetWarehouse;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_operation_info)
    LinearLayout llOperationInfo;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.dctv_refuse_in)
    DrawableCenterTextView dctvRefuseIn;
    @BindView(R.id.dctv_confire_in)
    DrawableCenterTextView dctvConfireIn;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.ll_new_bottom)
    LinearLayout llNewBottom;
    @BindView(R.id.ll_wait_bottom_as)
    LinearLayout llWaitBottomAs;
    @BindView(R.id.dctv_as_submit)
    DrawableCenterTextView dctvAsSubmit;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dctv_check_out)
    DrawableCenterTextView dctvCheckOut;
    @BindView(R.id.dctv_check_turn)
    DrawableCenterTextView dctvCheckTurn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_operation_name)
    TextView tvOperationName;
    @BindView(R.id.tv_operation_date)
    TextView tvOperationDate;
    /**
     * Kept as a field so that onActivityResult, on request code 150, can push a chosen position
     * back into the dialog that is already open.
     */
    private WareHouseTransferInSetWarehouseDialog wareHouseTransferInSetWarehouseDialog;
    /**
     * Read from the intent in initUI with a default of 0. It is sent as the order id in every
     * request made by this screen.
     */
    private long orderId;
    /**
     * Order header from the last successful initDataHead. It stays null until then, and several
     * click handlers dereference it directly, so those controls assume the header has loaded.
     */
    private TransferWarehouseDetailVO.ContentBean contentBean;
    /**
     * Read from the intent with a default of 0 and sent as ParentMerchantId or ParentMchId in
     * every request.
     */
    private int ParentMerchantId;
    private TransferWarehouseInDetailAdapter transferWarehouseInDetailAdapter;
    /**
     * Backing list handed to the adapter when it is built. It is only cleared and refilled, never
     * reassigned, so the adapter keeps pointing at the live data. Adapter positions index this
     * filtered list, not contentBeansTemp.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Every row from the last row load, kept whole so the filter checkbox can hide and restore
     * rows without another request.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Set to true only after a receive or a reject succeeds, and read by onBack.
     */
    private boolean hasChange;
    /**
     * The receive-confirmation dialog, kept so that confireInSubmit can dismiss it once the server
     * accepts. On failure the dialog stays open.
     */
    TransferWarehouseInSubmitDialog normalShowDialog;
    /**
     * False until getDefaultConfig finds the merchant config value "1". It is passed to the
     * per-row print dialog and to both check screens.
     */
    private boolean isPrintCanPrintDefective = false;

    /**
     * Posts ParentMerchantId and Id for the order header. On failure it only stops the list's
     * refresh and load-more indicators. On success it fills the header views, chooses the bottom
     * controls from status and permissions, and then reloads the rows.
     */
    private void initDataHead() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", orderId);
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, erpApi.getTransferWarehouseContract(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<TransferWarehouseDetailVO>() {
            @Override
            public void onFailure(Call<TransferWarehouseDetailVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferWarehouseDetailVO> call, Response<TransferWarehouseDetailVO> apiResponse) {
                // Success needs both an HTTP success and a body status of "1". On any other answer
                // the indicators are stopped here, because initDataPart, which normally stops
                // them, will not run.
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body().getContent() != null) {
                        contentBean = apiResponse.body().getContent();
                        tvOrderSn.setText(contentBean.getContractNo());
                        // The create time is parsed with the long format and shown in the short
                        // one. An empty value or a parse failure leaves the date blank instead of
                        // showing raw text.
                        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
                            try {
                                tvOrderDate.setText(LabelPrintHelper.shortDateTimeFormat.format(LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime())));
                            } catch (Exception e) {
                                tvOrderDate.setText("");
                            }
                        } else {
                            tvOrderDate.setText("");
                        }
                        tvOutWarehouse.setText(contentBean.getOutWarehouseName());
                        tvInWarehouse.setText(contentBean.getInWarehouseName());
                        tvPartType.setText(String.valueOf(contentBean.getPartKinds()));
                        tvPartNum.setText(String.valueOf(contentBean.getPartTotalAmount()));
                        tvCreateUser.setText(contentBean.getCreateUserName());
                        tvRemark.setText(contentBean.getRemark());
                        tvOperationName.setText(contentBean.getAcceptUserName());
                        tvOperationDate.setText(contentBean.getAcceptTime());
                        tvShopName.setText(contentBean.getMerchantName());
                        // All three bottom controls are hidden first, so only what the current
                        // status allows is shown again below. Without this reset, a bar shown for
                        // an earlier status would survive a refresh.
                        llNewBottom.setVisibility(View.GONE);
                        llWaitBottomAs.setVisibility(View.GONE);
                        cbSelect.setVisibility(View.GONE);
                        // Each known status code sets its own badge. Only the second code can show
                        // any action bar or the filter checkbox; every other status leaves them
                        // hidden.
                        if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
                            ivStatus.setImageResource(R.mipmap.label_xinjian);
                            llNewBottom.setVisibility(View.GONE);
                        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063002")) {
                            ivStatus.setImageResource(R.mipmap.label_tiaokuzhong);
                            // When the in-warehouse type is either of these two codes, this branch
                            // is empty. The action bars and the filter checkbox then stay hidden
                            // even in the actionable status.
                            if (TextUtils.equals("D157005", contentBean.getInWarehouseType()) || TextUtils.equals("D157004", contentBean.getInWarehouseType())) {
                            } else {
                                // Three cases follow. An abnormal arrival shows only the
                                // abnormal-confirm bar. An in-warehouse type that passes
                                // isType157003 keeps the action bar hidden. Any other case shows
                                // the bar with per-button permission checks. The filter checkbox
                                // is shown in all three cases.
                                if (contentBean.isAbnormalArrival()) {
                                    llWaitBottomAs.setVisibility(View.VISIBLE);
                                } else if (WarehouseFilter.isType157003(contentBean.getInWarehouseType())) {
                                    llNewBottom.setVisibility(View.GONE);
                                } else {
                                    llNewBottom.setVisibility(View.VISIBLE);
                                    // The reject button needs this permission, and also that
                                    // neither warehouse passes isType157003 and that the
                                    // out-warehouse type is not "D157005". If any of these fails,
                                    // the button is hidden.
                                    if (PermissionChecker.hasPermission100120005(TransferWarehouseInDetailActivity.this)) {
                                        if (WarehouseFilter.isType157003(contentBean.getOutWarehouseType()) || WarehouseFilter.isType157003(contentBean.getInWarehouseType())) {
                                            dctvRefuseIn.setVisibility(View.GONE);
                                        } else if (!TextUtils.equals(contentBean.getOutWarehouseType(), "D157005")) {
                                            dctvRefuseIn.setVisibility(View.VISIBLE);
                                        } else {
                                            dctvRefuseIn.setVisibility(View.GONE);
                                        }
                                    } else {
                                        dctvRefuseIn.setVisibility(View.GONE);
                                    }
                                    // Receive, check-out and check-turn each depend on one
                                    // permission check of their own, independent of the others and
                                    // of the reject rule above.
                                    if (PermissionChecker.hasPermissionCode100120004(TransferWarehouseInDetailActivity.this)) {
                                        dctvConfireIn.setVisibility(View.VISIBLE);
                                    } else {
                                        dctvConfireIn.setVisibility(View.GONE);
                                    }
                                    if (PermissionChecker.hasPermissionCode100120006(TransferWarehouseInDetailActivity.this)) {
                                        dctvCheckOut.setVisibility(View.VISIBLE);
                                    } else {
                                        dctvCheckOut.setVisibility(View.GONE);
                                    }
                                    if (PermissionChecker.hasPermission100120007(TransferWarehouseInDetailActivity.this)) {
                                        dctvCheckTurn.setVisibility(View.VISIBLE);
                                    } else {
                                        dctvCheckTurn.setVisibility(View.GONE);
                                    }
                                }
                                cbSelect.setVisibility(View.VISIBLE);
                            }
                        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063010")) {
                            ivStatus.setImageResource(R.mipmap.label_wancheng);
                            llNewBottom.setVisibility(View.GONE);
                        } else if (TextUtils.equals(contentBean.getContractStatus(), "D063012")) {
                            ivStatus.setImageResource(R.mipmap.label_tiaorujujue);
                            llNewBottom.setVisibility(View.GONE);
                            ivAddBottom.setVisibility(View.GONE);
                        } else {
                            ivStatus.setImageResource(R.mipmap.label_tiaorujujue);
                            llNewBottom.setVisibility(View.GONE);
                            ivAddBottom.setVisibility(View.GONE);
                        }
                        // The abnormal-arrival marker follows the header flag alone, whatever the
                        // status.
                        if (contentBean.isAbnormalArrival()) {
                            ivOutAbnormal.setVisibility(View.VISIBLE);
                        } else {
                            ivOutAbnormal.setVisibility(View.GONE);
                        }
                    }
                    // Rows are reloaded after every successful header load, so the default print
                    // amounts below are worked out from the status just received.
                    initDataPart();
                } else if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Rebuilds contentBeans from contentBeansTemp. With the filter on, rows with nothing left to
     * receive (good and defective both zero) are hidden; the full list stays in contentBeansTemp
     * to restore from.
     */
    private void showRows(boolean filterOn) {
        contentBeans.clear();
        for (int i = 0; i < contentBeansTemp.size(); i++) {
            // A row is hidden only when both its good and defective remainders are zero. For
            // example, confirm 5 / accept 5 with defective 2 / 2 is hidden, while confirm 5 /
            // accept 3 stays visible.
            if (!filterOn || !(contentBeansTemp.get(i).getConfirmAmount() - contentBeansTemp.get(i).getAcceptAmount() == 0 && contentBeansTemp.get(i).getConfirmDefectiveAmount() - contentBeansTemp.get(i).getAcceptDefectiveAmount() == 0)) {
                contentBeans.add(contentBeansTemp.get(i));
            }
        }
    }

    /**
     * Fetches every row of the order in one page, with a page size of 100000, which is why
     * load-more is disabled in initUI. Each row gets a default print amount before the lists are
     * rebuilt.
     */
    private void initDataPart() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("PageIndex", 1);
        map.put("PageSize", 100000);
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, erpApi.queryTransferWarehouseItemListByContractId(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<TransferWarehousePartListVO>() {
            @Override
            public void onFailure(Call<TransferWarehousePartListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferWarehousePartListVO> call, Response<TransferWarehousePartListVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    // Both lists are emptied before filling. If the content is null, the screen
                    // shows no rows, yet the adapter is still notified and select-all is reset.
                    contentBeans.clear();
                    contentBeansTemp.clear();
                    if (apiResponse.body().getContent() != null) {
                        for (int i = 0; i < apiResponse.body().getContent().size(); i++) {
                            // Outside the "D063010" status, or when the header is not loaded yet,
                            // the default is the remaining good plus remaining defective. For
                            // example, confirm 10 / accept 4 with defective confirm 2 / accept 0
                            // gives 6 + 2 = 8. In that status it is accepted good plus accepted
                            // defective instead.
                            if (contentBean == null || !TextUtils.equals(contentBean.getContractStatus(), "D063010")) {
                                apiResponse.body().getContent().get(i).setPrintAmount((apiResponse.body().getContent().get(i).getConfirmAmount() - apiResponse.body().getContent().get(i).getAcceptAmount()) + (apiResponse.body().getContent().get(i).getConfirmDefectiveAmount() - apiResponse.body().getContent().get(i).getAcceptDefectiveAmount()));
                            } else {
                                apiResponse.body().getContent().get(i).setPrintAmount(apiResponse.body().getContent().get(i).getAcceptAmount() + apiResponse.body().getContent().get(i).getAcceptDefectiveAmount());
                            }
                        }
                        contentBeansTemp.addAll(apiResponse.body().getContent());
                        // The filter is applied again only when the checkbox is both visible and
                        // checked. A box left checked from an earlier status, now hidden,
                        // therefore does not hide rows.
                        showRows(cbSelect.getVisibility() == View.VISIBLE && cbSelect.isChecked());
                    }
                    transferWarehouseInDetailAdapter.notifyDataSetChanged();
                    // The rows are fresh objects from the server, so select-all is unchecked to
                    // match their selection state.
                    cbSelectAll.setChecked(false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Reads the order id and merchant id from the intent, configures the list and its adapter, and
     * attaches every click handler. It must run after ButterKnife.bind, since it touches the bound
     * views.
     */
    private void initUI() {
        this.titleNameText.setText("调仓单详情");
        this.orderId = getIntent().getLongExtra("orderId", 0L);
        this.ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        this.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        this.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow's selected state records whether the operation-info panel is expanded.
                // Each tap flips the state, the panel's visibility and the icon together.
                if (TransferWarehouseInDetailActivity.this.ivArrow.isSelected()) {
                    ivArrow.setSelected(false);
                    llOperationInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                    return;
                }
                ivArrow.setSelected(true);
                llOperationInfo.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
            }
        });
        // Refresh is driven by pull-down only; load-more is turned off because initDataPart
        // already returns every row.
        this.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerview.setRefreshProgressStyle(12);
        this.recyclerview.setLoadingMoreProgressStyle(9);
        this.recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        this.recyclerview.setLoadingMoreEnabled(false);
        // Adapter callbacks, by type: 0 opens the single-row print dialog, 1 toggles selection, 2
        // decrements the print amount, 3 increments it, and 5 edits it in a dialog. Position is an
        // index into contentBeans.
        this.transferWarehouseInDetailAdapter = new TransferWarehouseInDetailAdapter(this, this.contentBeans, new ItemClickListener() {

            @Override
            public void onitemclick(final int position, int type) {
                if (type == 0) {
                    // The dialog opens with the row's current print amount and the merchant's
                    // defective-print flag. On confirm it stores the new amount and the defective
                    // mark on the row, then prints that row alone.
                    new WareHousePurchasePrintCodeDialog(TransferWarehouseInDetailActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int printAmount, int amount, long printDefective, String text, String text2) {
                            // Cleared before printing. If btnLabelPrint returns early because no
                            // printer is set up, the field stays null and a later single-print
                            // message prints nothing.
                            TransferWarehouseInDetailActivity.this.contentBeanPrint = null;
                            TransferWarehouseInDetailActivity.this.contentBeans.get(position).setPrintAmount(printAmount);
                            // Only a dialog value of 1 marks the row for defective labels; any
                            // other value clears the mark.
                            TransferWarehouseInDetailActivity.this.contentBeans.get(position).setPrintDefectivePart(printDefective == 1);
                            TransferWarehouseInDetailActivity.this.btnLabelPrint(TransferWarehouseInDetailActivity.this.contentBeans.get(position));
                        }

                        @Override
                        public void onScan() {
                        }
                    }, contentBeans.get(position).getPrintAmount(), isPrintCanPrintDefective).show();
                    return;
                }
                if (type == 1) {
                    // After the toggle, select-all is checked only if every visible row is
                    // selected. An empty list leaves allSelected true.
                    boolean allSelected = true;
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    transferWarehouseInDetailAdapter.notifyDataSetChanged();
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            allSelected = false;
                            break;
                        }
                    }
                    cbSelectAll.setChecked(allSelected);
                } else if (type == 2) {
                    // Decrement stops at 1: 3 becomes 2, while 1 stays 1. An amount of 0 also
                    // stays 0, since it is not above 1.
                    if (contentBeans.get(position).getPrintAmount() > 1) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                    }
                    transferWarehouseInDetailAdapter.notifyDataSetChanged();
                } else if (type == 3) {
                    // Increment has no upper limit.
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    transferWarehouseInDetailAdapter.notifyDataSetChanged();
                } else if (type == 5) {
                    // The edit dialog opens with the current amount. A confirmed 0 is ignored and
                    // the old amount kept, so this path never sets zero.
                    new WareHouseEditNumNormalZeroDialog(TransferWarehouseInDetailActivity.this, contentBeans.get(position).getPrintAmount(), new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {

                        @Override
                        public void onBtnConfire(int amount) {
                            if (amount != 0) {
                                contentBeans.get(position).setPrintAmount(amount);
                                transferWarehouseInDetailAdapter.notifyDataSetChanged();
                            }
                        }
                    }).show();
                }
            }
        });
        this.recyclerview.setAdapter(this.transferWarehouseInDetailAdapter);
        this.recyclerview.refresh();
        this.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
            }

            // Pull-to-refresh reloads only the header. Its success chains to the row reload.
            @Override
            public void onRefresh() {
                initDataHead();
            }
        });
        // Select-all reacts to clicks, not to check changes. The setChecked calls made in code
        // after a row load or a row toggle therefore do not overwrite every row's selection.
        this.cbSelectAll.setOnCheckedChangeListener(null);
        this.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only visible rows are changed. Rows hidden by the filter keep whatever selection
                // they had.
                for (int i = 0; i < TransferWarehouseInDetailActivity.this.contentBeans.size(); i++) {
                    TransferWarehouseInDetailActivity.this.contentBeans.get(i).setSelect(TransferWarehouseInDetailActivity.this.cbSelectAll.isChecked());
                }
                TransferWarehouseInDetailActivity.this.transferWarehouseInDetailAdapter.notifyDataSetChanged();
            }
        });
        this.tvSetWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the selected visible rows. A single selected row with any accepted good
                // or defective amount aborts the whole action with a toast, and an empty selection
                // shows a toast instead of opening the dialog.
                final List<TransferWarehousePartListVO.ContentBean> selectBeans = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (contentBeans.get(i).getAcceptAmount() > 0 || contentBeans.get(i).getAcceptDefectiveAmount() > 0) {
                            showToast("部分入库配件不可设置仓位", false);
                            return;
                        }
                        selectBeans.add(contentBeans.get(i));
                    }
                }
                if (selectBeans.size() == 0) {
                    showToast("请先选择配件", false);
                    return;
                }
                // The dialog opens with the header's merchant ids and in-warehouse. The position
                // it returns is applied to the list captured here, so later selection changes do
                // not affect that request.
                wareHouseTransferInSetWarehouseDialog = new WareHouseTransferInSetWarehouseDialog(
                        TransferWarehouseInDetailActivity.this,
                        contentBean.getParentMerchantId(),
                        contentBean.getMerchantId(),
                        contentBean.getInWarehouseId(),
                        0L,
                        contentBean.getInWarehouseName(),
                        "",
                        new WareHouseTransferInSetWarehouseDialog.CallMoreBack() {
                            @Override
                            public void onitemclick(long positionId) {
                                batchEditPosition(positionId, selectBeans);
                            }
                        });
                wareHouseTransferInSetWarehouseDialog.show();
            }
        });
        this.dctvRefuseIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works only once the header has loaded. Confirming sends the reject request; the
                // cancel callback does nothing.
                if (contentBean != null) {
                    new NormalShowLeftDialog(TransferWarehouseInDetailActivity.this, new SpannableStringBuilder("是否拒绝该调仓事务？\n\n调出库为【" + TransferWarehouseInDetailActivity.this.contentBean.getOutWarehouseName() + "】\n调入库为【" + contentBean.getInWarehouseName() + "】"), "提示", "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {

                        @Override
                        public void onitemclick(int what, int type) {
                            refuseOrderSubmit();
                        }
                    }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int what, int type) {
                        }
                    }).show();
                }
            }
        });
        this.dctvConfireIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two checks run over the visible rows before anything is sent. First, every row
                // needs an in-position; the toast names the first row without one, counting from
                // 1. Second, each remainder must equal the contract amount. For example, contract
                // 10 with confirm 10 / accept 0 passes, while confirm 8 / accept 0 blocks the
                // submit.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getInPositionId() == 0) {
                        showToast("第" + (i + 1) + "行，未设置调入仓位", false);
                        return;
                    }
                }
                for (int i = 0; i < contentBeans.size(); i++) {
                    if ((contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount()) != contentBeans.get(i).getContractAmount() || (contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount()) != contentBeans.get(i).getContractDefectiveAmount()) {
                        showToast("部分出库或部分入库不可整单上架", false);
                        return;
                    }
                }
                if (contentBean != null) {
                    normalShowDialog = new TransferWarehouseInSubmitDialog(TransferWarehouseInDetailActivity.this, new SpannableStringBuilder("是否确认调入？\n调出库为【" + TransferWarehouseInDetailActivity.this.contentBean.getOutWarehouseName() + "】\n调入库为【" + contentBean.getInWarehouseName() + "】"), "提示", new TransferWarehouseInSubmitDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(boolean isPrint) {
                            // hasPrinter starts true when a barcode printer list exists, even with
                            // none selected, or when the printer state is set. It is forced false
                            // when no server is selected and the printer state is off. Without a
                            // printer the device list opens and nothing is submitted.
                            if (isPrint) {
                                List<Integer> printServerIds = new ArrayList<>();
                                boolean hasPrinter = false;
                                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(TransferWarehouseInDetailActivity.this);
                                if (printerListBeans != null) {
                                    for (int i = 0; i < printerListBeans.size(); i++) {
                                        if (printerListBeans.get(i).isSelect()) {
                                            printServerIds.add(printerListBeans.get(i).getId());
                                        }
                                    }
                                    hasPrinter = true;
                                } else if (LoginUtil.getPrinterState(TransferWarehouseInDetailActivity.this)) {
                                    hasPrinter = true;
                                }
                                if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(TransferWarehouseInDetailActivity.this)) {
                                    hasPrinter = false;
                                }
                                if (hasPrinter) {
                                    // When the out-warehouse and in-warehouse ids are equal, the
                                    // position check is skipped and the order is submitted
                                    // directly. Otherwise the check runs first and ends in
                                    // confireInSubmit.
                                    if (contentBean.getOutWarehouseId() == contentBean.getInWarehouseId()) {
                                        confireInSubmit(true);
                                    } else {
                                        checkWarehouseOnePosition(true);
                                    }
                                } else {
                                    startActivity(BluetoothDeviceList.class);
                                }
                            } else if (contentBean.getOutWarehouseId() == contentBean.getInWarehouseId()) {
                                confireInSubmit(false);
                            } else {
                                checkWarehouseOnePosition(false);
                            }
                        }
                    });
                    normalShowDialog.show();
                }
            }
        });
        this.rlPrintLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        this.ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the whole order to the remote order printer; this does not use the label
                // flow.
                printOrder();
            }
        });
        this.ivPart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Queues the selected visible rows for batch label printing. A selected row with a
                // print amount of 0 aborts with its row number, counting from 1. contentBeanPrint
                // is cleared so that a pending single-print message does nothing.
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (contentBeans.get(i).getPrintAmount() == 0) {
                            showToast("第" + (i + 1) + "项打印数为0", false);
                            return;
                        }
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先选择配件", false);
                    return;
                }
                // A config of "1" sorts by part number, "2" by alias and "3" by OE number. Any
                // other value, or an empty one, keeps list order. The comparison is plain
                // String.compareTo, so "A10" sorts before "A9".
                String printConfig = LoginUtil.getPrintConfig();
                if (!TextUtils.isEmpty(printConfig)) {
                    if (TextUtils.equals(printConfig, "1")) {
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {

                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean a, TransferWarehousePartListVO.ContentBean b) {
                                // The comparator writes "" into null fields of the row objects
                                // themselves. That replacement stays on the rows after the sort
                                // and also shows in later label output.
                                if (a.getPartNumber() == null) {
                                    String emptyValue = "";
                                    a.setPartNumber(emptyValue);
                                }
                                if (b.getPartNumber() == null) {
                                    String emptyValue = "";
                                    b.setPartNumber(emptyValue);
                                }
                                String partNumber = a.getPartNumber();
                                return partNumber.compareTo(b.getPartNumber());
                            }
                        });
                    } else if (TextUtils.equals(printConfig, "2")) {
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {

                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean a, TransferWarehousePartListVO.ContentBean b) {
                                if (a.getPartAliase() == null) {
                                    String emptyValue = "";
                                    a.setPartAliase(emptyValue);
                                }
                                if (b.getPartAliase() == null) {
                                    String emptyValue = "";
                                    b.setPartAliase(emptyValue);
                                }
                                String partAliase = a.getPartAliase();
                                return partAliase.compareTo(b.getPartAliase());
                            }
                        });
                    } else if (TextUtils.equals(printConfig, "3")) {
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {

                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean a, TransferWarehousePartListVO.ContentBean b) {
                                if (a.getOENumber() == null) {
                                    String emptyValue = "";
                                    a.setOENumber(emptyValue);
                                }
                                if (b.getOENumber() == null) {
                                    String emptyValue = "";
                                    b.setOENumber(emptyValue);
                                }
                                String oeNumber = a.getOENumber();
                                return oeNumber.compareTo(b.getOENumber());
                            }
                        });
                    }
                }
                btnLabelPrintBatch();
            }
        });
        this.ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button and the print panel swap visibility, so only one of them
                // shows at a time.
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        this.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        this.rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // Both views start INVISIBLE rather than GONE, so they still take part in layout. The
        // posted task then runs after layout, once ivAdd has a real position on screen.
        DragTouchHelper.makeDraggable(this.ivAddBottom);
        this.rlPrintLayout.setVisibility(View.INVISIBLE);
        this.ivAddBottom.setVisibility(View.INVISIBLE);
        this.ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) TransferWarehouseInDetailActivity.this.ivAddBottom.getLayoutParams();
                // Places the floating button exactly over ivAdd. The status bar height is
                // subtracted from the on-screen y, then the button is shown and the panel
                // collapsed.
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(TransferWarehouseInDetailActivity.this);
                TransferWarehouseInDetailActivity.this.ivAddBottom.setLayoutParams(layoutParams);
                TransferWarehouseInDetailActivity.this.ivAddBottom.setVisibility(View.VISIBLE);
                TransferWarehouseInDetailActivity.this.rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // Printer shortcut in the title bar. It opens the Bluetooth device list, and onResume
        // redraws its icon from the saved printer state.
        this.shdzAddThree.setVisibility(View.VISIBLE);
        this.shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        this.shdzAddThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        this.dctvAsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm callback submits the abnormal result; cancel does nothing.
                new NormalShowDialog(TransferWarehouseInDetailActivity.this, new SpannableStringBuilder("是否确认异常？"), "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int what, int type) {
                        submitAbnormal();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int what, int type) {
                    }
                }).show();
            }
        });
        // Same click-only pattern as select-all. Each tap rebuilds the visible rows from the full
        // list using the new checked state.
        this.cbSelect.setOnCheckedChangeListener(null);
        this.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRows(cbSelect.isChecked());
                TransferWarehouseInDetailActivity.this.transferWarehouseInDetailAdapter.notifyDataSetChanged();
            }
        });
        this.dctvCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the check-out screen only if some visible row still has a non-zero good or
                // defective remainder. Request code 200 makes onActivityResult refresh the list
                // when that screen returns RESULT_OK.
                boolean nothingToInbound = true;
                for (int i = 0; i < TransferWarehouseInDetailActivity.this.contentBeans.size(); i++) {
                    if (TransferWarehouseInDetailActivity.this.contentBeans.get(i).getConfirmAmount() - TransferWarehouseInDetailActivity.this.contentBeans.get(i).getAcceptAmount() != 0 || TransferWarehouseInDetailActivity.this.contentBeans.get(i).getConfirmDefectiveAmount() - TransferWarehouseInDetailActivity.this.contentBeans.get(i).getAcceptDefectiveAmount() != 0) {
                        nothingToInbound = false;
                    }
                }
                if (nothingToInbound) {
                    showToast("无可入库配件", false);
                    return;
                }
                Intent intent = new Intent(TransferWarehouseInDetailActivity.this, TransferWarehouseInCheckActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", contentBean.getMerchantId());
                intent.putExtra("isPrintCanPrintDefective", isPrintCanPrintDefective);
                intent.putExtra("orderId", orderId);
                intent.putExtra("outWarehouse", contentBean.getOutWarehouseName());
                intent.putExtra("inWarehouse", contentBean.getInWarehouseName());
                startActivityForResult(intent, 200);
            }
        });
        this.dctvCheckTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same remainder check as check-out, leading to the check-turn screen with the
                // same request code.
                boolean nothingToInbound = true;
                for (int i = 0; i < TransferWarehouseInDetailActivity.this.contentBeans.size(); i++) {
                    if (TransferWarehouseInDetailActivity.this.contentBeans.get(i).getConfirmAmount() - TransferWarehouseInDetailActivity.this.contentBeans.get(i).getAcceptAmount() != 0 || TransferWarehouseInDetailActivity.this.contentBeans.get(i).getConfirmDefectiveAmount() - TransferWarehouseInDetailActivity.this.contentBeans.get(i).getAcceptDefectiveAmount() != 0) {
                        nothingToInbound = false;
                    }
                }
                if (nothingToInbound) {
                    showToast("无可入库配件", false);
                    return;
                }
                Intent intent = new Intent(TransferWarehouseInDetailActivity.this, TransferWarehouseInCheckTurnActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", contentBean.getMerchantId());
                intent.putExtra("isPrintCanPrintDefective", isPrintCanPrintDefective);
                intent.putExtra("orderId", orderId);
                // isSameWarehouse is added only when both warehouse ids match and the header
                // reports exactly one part position; otherwise the extra is absent.
                if (contentBean.getOutWarehouseId() == contentBean.getInWarehouseId() && contentBean.getPartPositionCount() == 1) {
                    intent.putExtra("isSameWarehouse", true);
                }
                intent.putExtra("outWarehouse", contentBean.getOutWarehouseName());
                intent.putExtra("inWarehouse", contentBean.getInWarehouseName());
                startActivityForResult(intent, 200);
            }
        });
        // The shop-name view is made visible only for shared warehouses; otherwise the layout's
        // own visibility is left as is.
        if (LoginUtil.getIsWarehouseShared()) {
            this.tvShopName.setVisibility(View.VISIBLE);
        }
    }

    private void onBack() {
        if (this.hasChange) {
            // RESULT_OK is returned only after a receive or reject succeeds, so the caller
            // refreshes only when something changed.
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Sends every visible row with its contract good and defective amounts and its chosen
     * in-position. On success it reloads the header, records the change for onBack, optionally
     * prints, and closes the confirmation dialog. onFailure does nothing.
     */
    private void confireInSubmit(final boolean isPrint) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        List<Map> list = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map map2 = new HashMap();
            map2.put("Amount", contentBeans.get(i).getContractAmount());
            map2.put("DefectiveAmount", contentBeans.get(i).getContractDefectiveAmount());
            map2.put("BusinessItemId", contentBeans.get(i).getId());
            map2.put("PositionId", contentBeans.get(i).getInPositionId());
            list.add(map2);
        }
        map.put("ItemPositions", list);
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, erpApi.confirmInTransferWarehouseContract(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                // On a rejected answer the server message is shown when a body exists. The dialog
                // stays open so the user can retry.
                if (!apiResponse.isSuccessful() || !TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                } else {
                    initDataHead();
                    showToast("确认调出成功", true);
                    hasChange = true;
                    if (isPrint) {
                        // Rows are queued before the asynchronous reload replaces contentBeans.
                        // The print queue therefore keeps the submitted row objects and their
                        // print amounts.
                        contentBeanPrint = null;
                        contentBeansPrint.clear();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeansPrint.add(contentBeans.get(i));
                        }
                        btnLabelPrintBatch();
                    }
                    if (normalShowDialog != null && normalShowDialog.isShowing()) {
                        normalShowDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Asks the server, row by row with a RowNo counting from 1, whether the chosen in-positions
     * conflict with positions the parts already have. A failed, empty or conflict-free answer
     * submits straight away. Conflicts open a dialog: confirm switches to the existing positions
     * and submits, cancel submits nothing.
     */
    private void checkWarehouseOnePosition(final boolean isPrint) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map> list = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map map = new HashMap();
            map.put("ParentMerchantId", contentBeans.get(i).getParentMerchantId());
            map.put("MerchantId", contentBeans.get(i).getMerchantId());
            map.put("PartId", contentBeans.get(i).getPartId());
            map.put("BrandId", contentBeans.get(i).getBrandId());
            map.put("WarehouseId", contentBeans.get(i).getInWarehouseId());
            map.put("PositionId", contentBeans.get(i).getInPositionId());
            map.put("RowNo", Integer.valueOf(i + 1));
            list.add(map);
        }
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(list);
        requestEnqueue(true, erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, final Response<CheckWarehouseOnePositionVO> apiResponse) {
                String rows = "";
                if (!apiResponse.isSuccessful() || !TextUtils.equals("1", apiResponse.body().getStatus())) {
                    confireInSubmit(isPrint);
                } else if (apiResponse.body().getContent() == null || apiResponse.body().getContent().size() == 0) {
                    confireInSubmit(isPrint);
                } else {
                    // Counts answers with result -1 and collects up to the first 20 of their
                    // indexes, counting from 1. For example, conflicts at indexes 2 and 5 give
                    // "2,5" after the trailing comma is trimmed.
                    int count = 0;
                    for (int i = 0; i < apiResponse.body().getContent().size(); i++) {
                        if (apiResponse.body().getContent().get(i).getResult() == -1) {
                            count++;
                            if (count <= 20) {
                                rows = rows + (i + 1) + ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(rows)) {
                        rows = rows.substring(0, rows.length() - 1);
                    }
                    if (count == 0) {
                        confireInSubmit(isPrint);
                        return;
                    }
                    if (count > 20) {
                        new StringBuilder().append(rows).append("...等共").append(count).append("行");
                    } else {
                        new StringBuilder().append(rows).append("行");
                    }
                    new NormalShowDialog(TransferWarehouseInDetailActivity.this, new SpannableStringBuilder("当前有" + count + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？"), "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int what, int type) {
                            // Matches on part id and brand id rather than row order. Every visible
                            // row with the same part and brand as a conflicting answer takes that
                            // answer's old position.
                            for (int i = 0; i < contentBeans.size(); i++) {
                                for (int j = 0; j < apiResponse.body().getContent().size(); j++) {
                                    if (contentBeans.get(i).getPartId() == apiResponse.body().getContent().get(j).getPartId() && contentBeans.get(i).getBrandId() == apiResponse.body().getContent().get(j).getBrandId() && apiResponse.body().getContent().get(j).getResult() == -1) {
                                        contentBeans.get(i).setInPositionId(apiResponse.body().getContent().get(j).getOldPositionId());
                                    }
                                }
                            }
                            confireInSubmit(isPrint);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int what, int type) {
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Only ever sets the flag to true, never back to false. It runs in onCreate after initUI, and
     * the flag is read at click time, so the order does not matter for the dialogs.
     */
    private void getDefaultConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080151"))) {
            this.isPrintCanPrintDefective = true;
        }
    }

    /**
     * Rejects the order by id. On success it reloads the header, which hides the action bar for
     * the new status, and records the change for onBack. On failure it shows the server message
     * when a body exists.
     */
    private void refuseOrderSubmit() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", orderId);
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, erpApi.refuseTransferWarehouseContract(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    initDataHead();
                    showToast("拒绝调入成功", true);
                    hasChange = true;
                } else if (apiResponse.body() != null) {
                    showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * The parameter shadows the contentBeans field and holds only the rows chosen in the
     * set-position dialog. Every entry carries the same positionId.
     */
    private void batchEditPosition(long positionId, List<TransferWarehousePartListVO.ContentBean> contentBeans) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map> list = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map map = new HashMap();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("Id", contentBeans.get(i).getId());
            map.put("InPositionId", positionId);
            map.put("ContractId", contentBeans.get(i).getContractId());
            map.put("InWarehouseId", contentBeans.get(i).getInWarehouseId());
            list.add(map);
        }
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(list);
        requestEnqueue(true, erpApi.batchUpdateTransferWarehouseItemPosition(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> apiResponse) {
                // Success needs status "1" and a content result of 1; otherwise the server message
                // is shown. Only the rows are reloaded. Fresh row objects replace the old ones,
                // which drops the current selection.
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body().getContent() != null && apiResponse.body().getContent().getResult() == 1) {
                        initDataPart();
                        showToast("设置仓位成功", true);
                    } else {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                } else if (apiResponse.body() != null) {
                    showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Row waiting for a single print. The CONN_PRINTER_SINGLE message reads it on the main thread
     * and skips printing when it is null.
     */
    TransferWarehousePartListVO.ContentBean contentBeanPrint;

    //蓝牙连接
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Shared task pool from ThreadPool.getInstantiation, used so the Bluetooth send runs off the
     * main thread.
     */
    private ThreadPool threadPool;
    /**
     * Built with no Looper argument while the activity is being created, so it runs on the main
     * thread. The print tasks post here so that toasts and remote print requests do not run on the
     * pool thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER: {
                    // The batch chain always starts at index 0 of contentBeansPrint, so the queue
                    // must not be empty when this message is sent.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                }
                break;
                case CONN_PRINTER_SINGLE:
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // Sent by the print tasks after all labels have been written to a connected TSC
                // printer.
                case 1:
                    showToast("打印任务发送成功", true);
                    break;
            }
        }
    };

    /**
     * Index into the DeviceConnFactoryManager array. No code here changes it from 0.
     */
    private int id = 0;

    /**
     * A printer is required first: with a barcode list, at least one selected server or the
     * printer state on; without a list, the printer state on. If Bluetooth is off, the saved
     * printer state and MAC are reset and the row goes to the remote service. Otherwise a pool
     * task prints on a connected TSC printer, or posts CONN_PRINTER_SINGLE when nothing is
     * connected.
     */
    public void btnLabelPrint(TransferWarehousePartListVO.ContentBean contentBeanInfo) {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(TransferWarehouseInDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(TransferWarehouseInDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        contentBeanPrint = contentBeanInfo;

        //蓝牙连接
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // When the device has no Bluetooth adapter, the toast is shown and the method
            // continues to the pool task. With no device at the index, that task posts
            // CONN_PRINTER_SINGLE.
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeanPrint, false, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Each sendLabel call prints one label, so a print amount of 3 writes
                        // three separate label commands.
                        for (int j = 0; j < contentBeanInfo.getPrintAmount(); j++) {
                            sendLabel(contentBeanInfo);
                        }
                        Message message1 = handler.obtainMessage();
                        message1.what = 1;
                        handler.sendMessage(message1);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });

    }

    /**
     * Queue for batch printing. It is filled by the label-print button or by a successful receive
     * with printing, then read by the pool task and by the printQRcode chain.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansPrint = new ArrayList<>();

    //批量打印
    public void btnLabelPrintBatch() {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(TransferWarehouseInDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(TransferWarehouseInDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        //蓝牙连接
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            TransferWarehousePartListVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // Each queued row prints its print amount of labels, one label each.
                            if (contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                            }
                        }
                        Message message1 = handler.obtainMessage();
                        message1.what = 1;
                        handler.sendMessage(message1);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Order printing goes to the remote service only. It needs an order-printer list with at least
     * one selected server and a loaded header. Unlike the other requests, the body is sent without
     * wrapWithHeader and built with initApi.
     */
    private void printOrder() {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        if (printServerIds.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        if (contentBean == null) {
            return;
        }
        Map maps = new HashMap();
        maps.put("ParentMchId", ParentMerchantId);
        maps.put("MchId", contentBean.getMerchantId());
        maps.put("PrintServerIds", printServerIds);
        maps.put("PrintType", "D108001");
        maps.put("BusinessType", "D076010");
        maps.put("BusinessId", orderId);
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(maps)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                if (!apiResponse.isSuccessful() || !TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                } else {
                    showToast(apiResponse.body().getMessage(), true);
                }
            }
        });
    }

    /**
     * Creates one remote barcode print task for one row. It needs at least one selected barcode
     * print server and does not consider the Bluetooth printer state. With isShowPars set, each
     * success sends the next queued row: a queue of 3 sends indexes 0, 1 and 2 one after another.
     * A failure stops the chain with the server message.
     */
    private void printQRcode(TransferWarehousePartListVO.ContentBean contentBeanInfo, final boolean isShowPars, final int i) {
        List<Integer> printServerIds = new ArrayList<>();
        Map fieldValues = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int j = 0; j < printerListBeans.size(); j++) {
                if (printerListBeans.get(j).isSelect()) {
                    printServerIds.add(printerListBeans.get(j).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        fieldValues.put("ParentMchId", ParentMerchantId);
        fieldValues.put("MchId", contentBeanInfo.getMerchantId());
        fieldValues.put("PrintServerIds", printServerIds);
        fieldValues.put("PrintType", "D108003");
        fieldValues.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        fieldValues.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        fieldValues.put("BrandPartId", contentBeanInfo.getBrandPartId());
        fieldValues.put("PartId", contentBeanInfo.getPartId());
        // A null part number becomes "" before any defective prefix is added, so that path never
        // prints "null".
        String partNumber = contentBeanInfo.getPartNumber() != null ? contentBeanInfo.getPartNumber() : "";
        fieldValues.put("PartNumber", contentBeanInfo.isPrintDefectivePart() ? "(残)" + partNumber : partNumber);
        fieldValues.put("PartAliase", contentBeanInfo.getPartAliase());
        fieldValues.put("BrandId", contentBeanInfo.getPrintBrandId());
        fieldValues.put("BrandName", contentBeanInfo.getPrintBrandName());
        fieldValues.put("PartQualityId", contentBeanInfo.getPartQualityId());
        fieldValues.put("PartQualityName", contentBeanInfo.getPartQualityName());
        fieldValues.put("Spec", contentBeanInfo.getSpec());
        fieldValues.put("WarehouseId", contentBeanInfo.getInWarehouseId());
        fieldValues.put("WarehouseName", contentBeanInfo.getInWarehouseName());
        fieldValues.put("PositionId", contentBeanInfo.getInPositionId());
        fieldValues.put("PositionName", contentBeanInfo.getInPositionName());
        fieldValues.put("ManufacturerNumber", contentBeanInfo.getManufacturerNumber());
        // The in-storage time sent is the current date at the moment of printing, not a date from
        // the order.
        fieldValues.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        fieldValues.put("ShopName", PreferenceBindShopUtil.getMchName());
        // The whole print amount goes as a single count in one task, unlike the Bluetooth path,
        // which sends one command per label.
        fieldValues.put("PrintCount", contentBeanInfo.getPrintAmount());
        fieldValues.put("OENumber", contentBeanInfo.getOENumber());
        fieldValues.put("BoxQuantity", contentBeanInfo.getBoxQuantity());
        fieldValues.put("BusinessId", contentBeanInfo.getContractId());
        fieldValues.put("BusinessItemId", contentBeanInfo.getId());
        fieldValues.put("PartStandard", contentBeanInfo.getPartStandard());
        fieldValues.put("Remark", contentBeanInfo.getBrandPartRemark());
        fieldValues.put("PartAliaseEx", contentBeanInfo.getPartAliaseEx());
        fieldValues.put("ManufacturerNumber", contentBeanInfo.getManufacturerNumber());
        fieldValues.put("BusinessType", "D039050");
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(fieldValues)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    if (isShowPars) {
                        if (contentBeansPrint.size() - 1 > i) {
                            printQRcode(contentBeansPrint.get(i + 1), true, i + 1);
                        } else {
                            // Only the chained batch mode reports success here. A single remote
                            // print, with isShowPars false, shows nothing on success.
                            showToast("打印任务发送成功", true);
                        }
                    }
                } else if (apiResponse.body() != null) {
                    showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 设置打印
     */
    private void sendLabel(TransferWarehousePartListVO.ContentBean bean) {
        LabelCommand labelBuilder = new LabelCommand();

        //初始化
        labelBuilder.addTear(EscCommand.ENABLE.ON);
        labelBuilder.addGap(2);
        labelBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelBuilder.addReference(0, 0);
        labelBuilder.addCls();

        String partNumber = bean.getPartNumber() != null ? bean.getPartNumber() : "";
        String beijian = bean.isPrintDefectivePart() ? "(残)" + partNumber : partNumber;

        // Only the "90" and "6040CDZ" templates also receive the in-warehouse name.
        if(LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelBuilder,
                    beijian,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "",
                    bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "",
                    (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity());
        }else if(LoginUtil.getPrinterTemplate(this).equals("90")){
            LabelPrintHelper.drawPackageLogoLabel(labelBuilder,
                    beijian,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "",
                    bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "",
                    (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(),
                    bean.getInWarehouseName() != null ? bean.getInWarehouseName() : "");
        }else if(LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelBuilder,
                    beijian,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "",
                    bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "",
                    (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity());
        }else if(LoginUtil.getPrinterTemplate(this).equals("6040")){
            LabelPrintHelper.drawShelfLabel(labelBuilder,
                    beijian,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "",
                    bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "",
                    (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity());
        }else if(LoginUtil.getPrinterTemplate(this).equals("6040CDZ")){
            LabelPrintHelper.drawPartInfoLabel(labelBuilder,
                    beijian,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "",
                    bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "",
                    (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(),
                    bean.getInWarehouseName() != null ? bean.getInWarehouseName() : "");
        }else{
            LabelPrintHelper.printPartLabel(labelBuilder,
                    beijian,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "",
                    bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "",
                    (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity());
        }

        // Each command prints one set of one copy. Multiple labels come from calling this method
        // repeatedly.
        labelBuilder.addPrint(1, 1);
        labelBuilder.addSound(2, 100);
        labelBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = labelBuilder.getCommand();

        // With no device object at the index, nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空",false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with data. Code 150 passes a chosen position into the open
        // set-position dialog, which must already exist. Code 200 comes from the check screens and
        // refreshes the list.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 150) {
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                wareHouseTransferInSetWarehouseDialog.setPosition(positionId, positionName);
            } else if (requestCode == 200) {
                this.recyclerview.refresh();
            }
        }
    }

    /**
     * Confirms an abnormal arrival by sending each visible row's accepted amounts, not its
     * contract amounts, with a No counting from 1. Success reloads the header. hasChange is not
     * set here, so this action alone does not make onBack return RESULT_OK.
     */
    private void submitAbnormal() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        List<Map> list = new ArrayList<Map>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map mapTemp = new HashMap();
            mapTemp.put("No", i + 1);
            mapTemp.put("Amount", contentBeans.get(i).getAcceptAmount());
            mapTemp.put("DefectiveAmount", contentBeans.get(i).getAcceptDefectiveAmount());
            mapTemp.put("BusinessItemId", contentBeans.get(i).getId());
            mapTemp.put("WarehouseId", contentBeans.get(i).getInWarehouseId());
            mapTemp.put("PositionId", contentBeans.get(i).getInPositionId());
            list.add(mapTemp);
        }
        map.put("ItemPositions", list);
        Map<String, Object> bodyToJson = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, erpApi.handleTransferWarehouseException(RequestBodyBuilder.toRequestBody(bodyToJson)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                if (!apiResponse.isSuccessful() || !TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                } else {
                    initDataHead();
                    showToast("异常确认成功", true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The view must be bound before initUI. The adapter must exist before initDataHead,
        // because its success path ends by notifying the adapter.
        super.onCreate(bundle);
        setContentView(R.layout.activity_transfer_warehouse_in_detail);
        ButterKnife.bind(this);
        initUI();
        initDataHead();
        getDefaultConfig();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The result is set before the default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onResume() {
        // Redraws the printer shortcut icon from the saved printer state, so it is current after
        // returning from the Bluetooth device list.
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            this.shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            this.shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
}
