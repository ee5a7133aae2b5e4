/*
 * Lists packages waiting to ship for the selected warehouses and merchants, and lets staff claim
 * them, cancel claims, send them back, ship them in batches and print shipping labels. initData
 * loads the paged list into contentBeans and initDataCount loads the total. Both filter by the
 * sort tab in position, the claim filter in ClaimType and the warehouse, merchant and
 * parent-merchant id lists that come from the arguments or from a MultiWareHouseChangeEvent.
 * Scanned codes enter through scanData and run one of two request chains: one ends in a claim, the
 * other in a list narrowed to a single sales contract. Labels print either on a connected
 * Bluetooth printer with TSC commands, one package request after another, or as remote tasks for
 * configured print stations. Most actions end with recyclerview.refresh(), which resets paging and
 * reloads both the list and the count.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsThirdAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickListDialogActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;
import com.solsaro.palmerp.vo.DeliverGoodsClaimDetailVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.WarehouseScanBoxVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDeliverClaimCancelDialog;
import com.solsaro.palmerp.widget.WareHouseDeliverygoodClaimDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import event.BusProvider;

import retrofit2.Callback;
import callback.ItemClickListener;


import event.PendingListRefreshEvent;
import event.MultiWareHouseChangeEvent;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.ContactPhoneUtil;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PackageBoxParser;
import app.permission.PrinterSelector;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class DelivergoodsThirdFragment extends BaseFragment {

    /**
     * These argument keys pair newInstance with onCreate. param1 holds the warehouse (package
     * point) ids, param2 the distribution type, param3 the merchant ids and param4 the parent
     * merchant ids.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Message codes shared by handler and handlerMerge. CONN_PRINTER is posted when no Bluetooth
     * printer is connected, so printing falls back to print stations. PRINTER_COMMAND_ERROR is
     * posted when a printer is connected but does not use TSC label commands.
     */
    private static final int CONN_PRINTER = 18;
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * Bound by ButterKnife.bind in onCreateView, so none of these views exist before the view is
     * created.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_select_tab)
    LinearLayout llSelectTab;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Header select-all box. isAllCheck recomputes its state after each load, and the type-10 row
     * toggle recomputes it after each tap.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_print)
    TextView dctvPrint;
    @BindView(R.id.dctv_send_batch)
    DrawableCenterTextView dctvSendBatch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    /**
     * Expanded print menu. It and the floating ivScanPart button are shown in turn, and each
     * finished print hides the menu and shows the button again.
     */
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * In the scan flows every result, success or failure, is written here instead of shown as a
     * toast, and scanData clears it at the start of each scan.
     */
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_filter_layout)
    LinearLayout  llFilterLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Sort-tab label and icons; the sort popup in showPopuWindowType rewrites them when a choice
     * is made.
     */
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.iv_customer_left)
    ImageView ivCustomerLeft;
    /**
     * Three API clients, created in initUI from three different BaseFragment factories. Each
     * request below uses the client that holds its endpoint.
     */
    private ErpApi warehouseApi;
    /**
     * Warehouse ids. They are sent as WarehouseIds, PackagePointIds or PackagePointList, and a
     * scanned package's package point must be one of them.
     */
    private ArrayList<Integer> mParam1;
    /**
     * Distribution type, sent unchanged as DistributionType with list and count requests.
     */
    private String mParam2;
    /**
     * Merchant filter for ordinary loads. A scanned contract code passes only if its merchant is
     * in this list.
     */
    private ArrayList<Integer> mchId;
    private ArrayList<Integer> ParentMerchantIds;
    private PartWarehouseApi currencyPCApi;
    /**
     * 1-based page index. onLoadMore raises it before the request, and a failed or rejected load
     * lowers it again so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Selected sort tab, 0 to 3, which initData turns into OrderbyType Logistics, Pressing, Date
     * or Client. Several methods have a parameter also named position that hides this field inside
     * them.
     */
    private int position = 0;
    /**
     * Adapter built in initUI over contentBeans; its row callback handles every per-row action by
     * type code.
     */
    private DelivergoodsThirdAdapter delivergoodsThirdAdapter;
    /**
     * The same list object is handed to the adapter, so it is changed in place (clear, addAll, row
     * setters) and followed by notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Request code for the camera permission asked for by llScanLayout.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Index into DeviceConnFactoryManager's connection array, used for every Bluetooth connection
     * check and label send. It is 0 and is never reassigned in this class.
     */
    private int id = 0;
    /**
     * Only read in scanData, which dismisses it when a box code arrives.
     */
    NormalShowDialog normalShowDialog;
    private PartWarehouseApi currencyPCMobileApi;

    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Which popup is open: 0 for the sort list, 1 for the claim filter. onViewClicked sets it
     * before showPopuWindowType, and the popup's item and dismiss listeners read it again.
     */
    private int popType;
    private PopupWindow popupWindow;
    /**
     * Claim filter index chosen in the popup. 0 sends an empty ClaimType (all rows). 1 sends
     * ClaimType 1 together with the current user as ClaimUser. Any other index is sent as it is.
     */
    private int ClaimType;
    /**
     * Receives the outcome posted from printerOrder's ThreadPool task. It is built with the
     * no-argument constructor on the thread that creates the fragment, so its messages run on that
     * thread and may touch views. CONN_PRINTER starts the print-station chain at the first package
     * of orderPrints.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printerOrderByPrintStation(0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    /**
     * Merge-print counterpart of handler. For CONN_PRINTER, arg1 carries the total label count,
     * and the package ids of orderPrintsMerge become one merged print-station task.
     */
    private Handler handlerMerge = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    List<Long> businessIds = new ArrayList<>();
                    for (int i = 0; i < orderPrintsMerge.size(); i++) {
                        businessIds.add(orderPrintsMerge.get(i).getPackageId());
                    }
                    printerOrderByPrintStationMerge(businessIds, msg.arg1);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }
        }
    };
    /**
     * Packages for single-package printing, filled by row type 9 (one row) or ivOrder (all checked
     * rows). Both print chains address it by index, so it must stay unchanged while a chain runs.
     */
    private List<DelivergoodsThirdListVO.ContentBean> orderPrints = new ArrayList<>();
    /**
     * Checked rows for merge printing. Entry 0 supplies the merchant, parent merchant, report and
     * template for the merged request.
     */
    private List<DelivergoodsThirdListVO.ContentBean> orderPrintsMerge = new ArrayList<>();
    /**
     * Popup labels. Both popup adapters keep this same list object, so onViewClicked clears and
     * refills it before opening either popup.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * The list request most recently sent by initData, kept so editBtn can cancel it when the tab
     * changes.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    /**
     * Package last claimed by scan. A non-scan claim or a successful claim cancel resets it to 0.
     */
    private long lastClaimPackageId = 0;
    /**
     * Sent with every list and count request. A scanned box claim sets it to the claimed package
     * so the first row can be flagged when it matches. onRefresh and contract scans reset it to 0.
     */
    private long PackageId = 0;
    /**
     * True once any package in the current send-back chain has been rejected.
     */
    private boolean sendBackFailed = false;
    WareHouseDeliverygoodClaimDialog wareHouseDeliverygoodClaimDialog;
    WareHousePackageBoxPrintDialog wareHousePackageBoxPrintDialog;

    /**
     * Claims every checked row in one batchConfirmPackageClaim request. It runs after the
     * dctv_claim confirmation, which already requires at least one checked row.
     */
    private void batchClaim() {
        List<Long> packageList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                packageList.add(contentBean.getPackageId());
            }
        }
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("PackageList", packageList);
        requestEnqueue(true, currencyPCApi.batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Status "1" means the server handled the request, and Content.Result 1 means the
                // claim itself went through, so both are needed before reporting success.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        recyclerview.refresh();
                        showToast("批量认领成功", true);
                    } else {
                        // A rejected claim shows the content message, while a failed status (else
                        // branch) shows the body's top-level message.
                        if (response.body() != null && response.body().getContent() != null) {
                            showToast(response.body().getContent().getMsg(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                // Network failure shows a fixed claim-failure message and leaves the list as it
                // was.
                showToast("认领失败", false);
            }
        });
    }

    /**
     * Cancels the claim on the boxes picked in WareHouseDeliverClaimCancelDialog, sent as ItemList
     * for one package and parent merchant. Success reloads from page 1 and clears
     * lastClaimPackageId. A rejected request shows the server message, and a network failure shows
     * nothing.
     */
    private void claimBoxCancelSubmit(long packageId, List<DeliverGoodsClaimBoxListVO.ContentBean> contentBeans, long ParentMerchantId) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("ItemList", contentBeans);
        requestEnqueue(true, currencyPCApi.cancelPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        pageNum = 1;
                        recyclerview.refresh();
                        lastClaimPackageId = 0;
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * Claims the given box numbers of one package. isScan chooses between scan feedback (optional
     * voice plus tvScanTip) and toasts. packageNo is the label prefix for the scan tip and may be
     * empty.
     */
    final void claimBoxSubmit(long packageId, final List<Integer> boxList, final boolean isScan, int logisticsId, final String packageNo, long ParentMerchantId) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("BoxList", boxList);
        requestEnqueue(true, currencyPCApi.confirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                                if (isScan) {
                                    // Scan success. The package is remembered, a voice prompt
                                    // plays according to how many boxes remain, and the tip names
                                    // the box. Example: packageNo "【#3箱】" with UnClaimAmount 2
                                    // gives the tip "【#3箱】认领成功,此单还有2箱未认领".
                                    lastClaimPackageId = packageId;
                                    if (LoginUtil.getSendVoiceOff()) {
                                        if (response.body().getContent().getUnClaimAmount() == 0) {
                                            LabelPrintHelper.playClaimSuccess(getActivity());
                                        } else {
                                            LabelPrintHelper.playClaimCount(getActivity(), response.body().getContent().getUnClaimAmount());
                                        }
                                    }
                                    if (!TextUtils.isEmpty(packageNo)) {
                                        if (response.body().getContent().getUnClaimAmount() == 0) {
                                            tvScanTip.setText(packageNo + "认领成功");
                                        } else {
                                            tvScanTip.setText(packageNo + "认领成功,此单还有" + response.body().getContent().getUnClaimAmount() + "箱未认领");
                                        }
                                    }

                                    // Reloads page 1 by calling initData and initDataCount
                                    // directly instead of recyclerview.refresh(). onRefresh would
                                    // reset PackageId to 0, and the request would then no longer
                                    // carry the claimed package.
                                    PackageId = packageId;
                                    pageNum = 1;
                                    initData(null, mchId);
                                    initDataCount(null, mchId);
                                } else {
                                    // A claim started from a row button clears the scan marker and
                                    // reloads through the normal refresh path.
                                    lastClaimPackageId = 0;
                                    showToast("认领成功", true);
                                    pageNum = 1;
                                    recyclerview.refresh();
                                }
                            } else {
                                // Rejected claim. A scan writes the server message into tvScanTip
                                // and may play the failure sound; a button claim shows it as a
                                // toast.
                                if (isScan) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playClaimFail(getActivity());
                                    }
                                    tvScanTip.setText(response.body().getMessage());
                                } else {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (isScan) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playClaimFail(getActivity());
                                }

                                if (response.body() != null) {
                                    tvScanTip.setText(response.body().getMessage());
                                }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        // tvScanTip is checked here because a network failure can arrive after the
                        // view is gone.
                        if (isScan) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimFail(getActivity());
                            }
                            if (tvScanTip != null) {
                                tvScanTip.setText("认领失败");
                            }
                        } else {
                            showToast("认领失败", false);
                        }
                    }
                });
    }

    /**
     * Sets every row to the header checkbox's state and redraws. The header's click listener is
     * its only caller.
     */
    private void editAllData(boolean isChecked) {
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            contentBean.setChecked(isChecked);
        }
        delivergoodsThirdAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the highlight from the tab at position to tab i and cancels any list request still
     * running, so a late response for the old tab cannot fill the list. position -1 means no tab
     * was highlighted. btnTitles must hold an entry at both indexes.
     */
    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }

        position = i;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * First step of a box-code scan. Asks the server which box the raw QR text stands for, limited
     * to the current parent merchants and package points. A non-zero package id goes on to
     * getPackageHeadById. Package id 0 or no content counts as a failed claim.
     */
    private void getClaim(final KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO, String QRCodeInfo) {
        Map map = new HashMap();
        map.put("QRCodeInfo", QRCodeInfo);
        map.put("MerchantId", 0);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("PackagePointIds", mParam1);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(ErpApi.class).getPackageBoxInfoByQrcode(RequestBodyBuilder.toRequestBody(map)),
                new Callback<WarehouseScanBoxVO>() {
                    @Override
                    public void onResponse(Call<WarehouseScanBoxVO> call, Response<WarehouseScanBoxVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().getPackageId() != 0) {
                                    // Replaces the package id parsed from the code with the one
                                    // the server resolved, since getPackageHeadById and the box
                                    // claim read it from pi.
                                    kufangPackageBoxScanResultVO.setPi(String.valueOf(response.body().getContent().getPackageId()));
                                    getPackageHeadById(kufangPackageBoxScanResultVO);
                                } else {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playClaimFail(getActivity());
                                    }
                                    tvScanTip.setText("认领失败");
                                }
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playClaimFail(getActivity());
                                }
                                tvScanTip.setText("认领失败");
                            }
                        } else {
                            // A failed status shows the server message and plays the scan-failure
                            // sound, not the claim-failure one.
                            if (response.body() != null) {
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WarehouseScanBoxVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Asks how many boxes of a package are still unclaimed and passes the answer, together with
     * the scan context, to UnclaimedBoxNumberCallback. Row type 2 calls it with isScan false, no
     * scan result and an amount of 0.
     */
    private void getClaimBoxList(final long packageId, final boolean isScan, final KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO, int packageAmount, final long ParentMerchantId) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        requestEnqueue(true, currencyPCApi.getPackageUnClaimBoxNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new UnclaimedBoxNumberCallback(this, isScan, packageId, ParentMerchantId,
                        kufangPackageBoxScanResultVO, packageAmount));
    }

    /**
     * Loads a row's claim detail, stores it on the row and expands the row. Later expand toggles
     * (row type 1) reuse the stored detail. A failure leaves the row collapsed with no message.
     */
    private void getClaimInfo(final DelivergoodsThirdListVO.ContentBean contentBean) {
        Map map = new HashMap();
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        map.put("PackageId", contentBean.getPackageId());
        requestEnqueue(true, currencyPCMobileApi.getPackageClaimDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<DeliverGoodsClaimDetailVO>() {
                    @Override
                    public void onResponse(Call<DeliverGoodsClaimDetailVO> call, Response<DeliverGoodsClaimDetailVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                contentBean.setContentBean(response.body().getContent());
                                contentBean.setExpand(true);
                                delivergoodsThirdAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeliverGoodsClaimDetailVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Handles codes that are not box codes. The second comma-separated part of the code must match
     * one of mchId; only then is the server asked for the sales contract. The code must contain at
     * least one comma, since strings[1] is read without a length check.
     */
    private void getOrderInfo(String packageNo) {
        boolean isHave = false;
        String[] strings = packageNo.split(",");
        for (int i = 0; i < mchId.size(); i++) {
            // The ids are compared as text. Example: merchant id 12 matches the part "12" but not
            // "012".
            if (TextUtils.equals(strings[1], String.valueOf(mchId.get(i)))) {
                isHave = true;
            }
        }
        if (isHave) {
            Map map = new HashMap();
            map.put("QRCodeInfo", packageNo);
            // The merchant id sent is the one read from the code, not the mchId list.
            map.put("BusinessType", "D091017");
            map.put("MerchantId", strings[1]);
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("PackagePointIds", mParam1);
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true, warehouseApi.getBusinessInfoByQrcode(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<SaleContractDetailsBean>() {
                        @Override
                        public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null) {
                                    // This check is repeated on the server result because the
                                    // contract's real branch may differ from the one in the code.
                                    // Load-more stays off until a refresh, so no unfiltered page
                                    // is appended to the scanned contract's rows.
                                    if (mchId.contains(response.body().getContent().getMerchantId())) {
                                        PackageId = 0;
                                        pageNum = 1;
                                        recyclerview.setLoadingMoreEnabled(false);
                                        // The list is narrowed to the contract's own merchant and
                                        // the contract number goes into SaleContractNo. initData
                                        // then writes the scan result to tvScanTip, depending on
                                        // whether any rows came back.
                                        ArrayList<Integer> m = new ArrayList<>();
                                        m.add(response.body().getContent().getMerchantId());
                                        initData(response.body().getContent().getContractNo(), m);
                                        initDataCount(response.body().getContent().getContractNo(), m);
                                    } else {
                                        tvScanTip.setText("非所选分店销售单");
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(getActivity());
                                        }
                                    }
                                }
                            } else {
                                // Whatever the server says, the tip shows a fixed "scan a valid
                                // code" message.
                                if (response.body() != null) {
                                    tvScanTip.setText("扫码失败：请扫描正确的二维码");
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {

                        }
                    });
        } else {
            // The code's merchant is not in mchId, so no request is made.
            tvScanTip.setText("非所选分店销售单");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    /**
     * Second step of a box-code scan. The package's package point must be one of mParam1.
     * ClaimConfigValue "1" means whole packages are claimed: an unclaimed package (ClaimUser 0)
     * goes to getSanOrderList, and a claimed one gets a message that tells the current user apart
     * from others. Any other value claims just the scanned box.
     */
    private void getPackageHeadById(final KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO) {
        Map map = new HashMap();
        map.put("PackageId", kufangPackageBoxScanResultVO.getPi());
        map.put("MerchantId", 0);
        map.put("ParentMerchantIds", ParentMerchantIds);
        requestEnqueue(true, warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PackageHeadInfoVO>() {
                    @Override
                    public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                boolean is = false;
                                for (int i = 0; i < mParam1.size(); i++) {
                                    // mParam1 holds boxed Integers, and the comparison unboxes
                                    // them against the returned package point id.
                                    if (mParam1.get(i) == response.body().getContent().getPackagePointId()) {
                                        is = true;
                                    }
                                }
                                if (is) {
                                    if (TextUtils.equals("1", response.body().getContent().getClaimConfigValue())) {
                                        if (response.body().getContent().getClaimUser() == 0) {
                                            getSanOrderList(response.body().getContent().getPackageId(), response.body().getContent().getParentMerchantId());
                                        } else {
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playClaimFail(getActivity());
                                            }

                                            // The claim owner is compared with the logged-in user
                                            // to choose between "already claimed by you" and "one
                                            // package cannot be claimed by several people".
                                            if (response.body().getContent().getClaimUser() == LoginUtil.getUserId(getActivity())) {
                                                tvScanTip.setText("箱子已认领，无需重复认领");
                                            } else {
                                                tvScanTip.setText("同一发货单不允许被多人认领");
                                            }
                                        }
                                    } else {
                                        // Box mode. bn is the box number from the code and must be
                                        // numeric, or parseInt throws. Example: pi "5001", bn "3"
                                        // gives claimBoxSubmit(5001, [3], true, …) with the tip
                                        // prefix "【#3箱】".
                                        List<Integer> boxList = new ArrayList<>();
                                        boxList.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                                        String packageNo = "【#" + kufangPackageBoxScanResultVO.getBn() + "箱】";
                                        claimBoxSubmit(Long.parseLong(kufangPackageBoxScanResultVO.getPi()),
                                                boxList, true, response.body().getContent().getLogisticsId(), packageNo, response.body().getContent().getParentMerchantId());
                                    }
                                } else {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playClaimFail(getActivity());
                                    }
                                    tvScanTip.setText("不是当前选择发货点的打包单");
                                }
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playClaimFail(getActivity());
                                }
                                tvScanTip.setText("箱子不存在");
                            }
                        } else {
                            if (response.body() != null) {
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Lists the unclaimed packages that go with a scanned package within the selected package
     * points. One result is claimed at once as a scan. Several results open a dialog with the
     * first one preselected, where the user claims a chosen subset or merge-prints it. An empty
     * list counts as a claim failure.
     */
    private void getSanOrderList(long id, long ParentMerchantId) {
        Map map = new HashMap();
        map.put("PackageId", id);
        map.put("PackagePointList", mParam1);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getUnClaimPackageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<DelivergoodsThirdListVO>() {
                    @Override
                    public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                if (response.body().getContent().size() == 1) {
                                    List<Long> longs = new ArrayList<>();
                                    longs.add(response.body().getContent().get(0).getPackageId());
                                    scanOrderClaim(longs, true);
                                } else {
                                    tvScanTip.setText("扫码成功");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccess(getActivity());
                                    }

                                    // Preselects the first entry so the dialog always opens with
                                    // one package chosen.
                                    response.body().getContent().get(0).setSelect(true);
                                    wareHouseDeliverygoodClaimDialog = new WareHouseDeliverygoodClaimDialog(getActivity(), response.body().getContent(),
                                            new WareHouseDeliverygoodClaimDialog.KufangCheckCallMoreBack() {
                                                @Override
                                                public void onitemclick(List<DelivergoodsThirdListVO.ContentBean> contentBeans) {
                                                    // Claiming from the dialog is reported with toasts
                                                    // (isScan false), and on success scanOrderClaim
                                                    // closes this dialog.
                                                    List<Long> packageIds = new ArrayList<>();
                                                    for (int i = 0; i < contentBeans.size(); i++) {
                                                        packageIds.add(contentBeans.get(i).getPackageId());
                                                    }
                                                    scanOrderClaim(packageIds, false);
                                                }

                                                @Override
                                                public void onitemclickPrint(List<DelivergoodsThirdListVO.ContentBean> contentBeans) {
                                                    // Builds the same merge-print request as ivPart, but
                                                    // with the dialog's selection and without ivPart's
                                                    // same-merchant and same-customer checks. The four
                                                    // fee totals are plain sums over the chosen
                                                    // packages.
                                                    ArrayList<String> businessIds = new ArrayList<>();
                                                    int i;
                                                    int totalPackageAmount = 0;
                                                    double packageTotalFee = 0;
                                                    double confirmCollectionFee = 0;
                                                    double agentCollectionFee = 0;
                                                    double otherCollectionFee = 0;
                                                    int logisticsId = 0;
                                                    boolean isLogisticsIdFind = true;
                                                    for (i = 0; i < contentBeans.size(); i++) {
                                                        businessIds.add(String.valueOf(contentBeans.get(i).getPackageId()));
                                                        packageTotalFee = packageTotalFee + contentBeans.get(i).getPackageTotalFee();
                                                        confirmCollectionFee = confirmCollectionFee + contentBeans.get(i).getConfirmCollectionFee();
                                                        agentCollectionFee = agentCollectionFee + contentBeans.get(i).getAgentCollectionFee();
                                                        otherCollectionFee = otherCollectionFee + contentBeans.get(i).getOtherCollectionFee();

                                                        // The first non-zero logistics id becomes the
                                                        // reference, and any later different id clears
                                                        // isLogisticsIdFind. Example: ids 5, 5, 7 clear it.
                                                        // Ids 0, 5, 5 keep it true, but the check below
                                                        // still fails because entry 0 has id 0.
                                                        if (logisticsId == 0) {
                                                            logisticsId = contentBeans.get(i).getLogisticsId();
                                                        } else if (logisticsId != contentBeans.get(i).getLogisticsId()) {
                                                            isLogisticsIdFind = false;
                                                        }
                                                    }
                                                    // The label count is the sum of the packages' box
                                                    // counts. Example: 2 and 3 boxes give inputNum 5.
                                                    for (i = 0; i < contentBeans.size(); i++) {
                                                        totalPackageAmount = totalPackageAmount + contentBeans.get(i).getPackageAmount();
                                                    }
                                                    Intent intent = new Intent(getActivity(), DelivergoodsThirdMergePrintActivity.class);
                                                    intent.putExtra("ParentMerchantId", contentBeans.get(0).getParentMerchantId());
                                                    intent.putExtra("businessIds", businessIds);
                                                    intent.putExtra("inputNum", totalPackageAmount);
                                                    intent.putExtra("MerchantId", contentBeans.get(0).getMerchantId());
                                                    intent.putExtra("WarehouseId", contentBeans.get(0).getPackagePointId());
                                                    intent.putExtra("AssCompanyId", contentBeans.get(0).getAssCompanyId());
                                                    intent.putExtra("AssName", contentBeans.get(0).getAssCompanyName());
                                                    intent.putExtra("DistributionType", contentBeans.get(0).getDistributionType());
                                                    intent.putExtra("PackageTotalFee", packageTotalFee);
                                                    intent.putExtra("ConfirmCollectionFee", confirmCollectionFee);
                                                    intent.putExtra("AgentCollectionFee", agentCollectionFee);
                                                    intent.putExtra("OtherCollectionFee", otherCollectionFee);
                                                    // Logistics details are passed only when every
                                                    // chosen package shares entry 0's logistics id and
                                                    // that id is neither 0 nor -1.
                                                    if (isLogisticsIdFind && contentBeans.get(0).getLogisticsId() != 0 && contentBeans.get(0).getLogisticsId() != -1) {
                                                        intent.putExtra("LogisticsId", (long) contentBeans.get(0).getLogisticsId());
                                                        intent.putExtra("LogisticsName", contentBeans.get(0).getLogisticsName());
                                                        intent.putExtra("LogisticsContact", contentBeans.get(0).getLogisticsContact());
                                                        intent.putExtra("LogisticsPhone", contentBeans.get(0).getLogisticsPhone());
                                                        intent.putExtra("TransportName", contentBeans.get(0).getTransportName());
                                                        intent.putExtra("TransportType", contentBeans.get(0).getTransportType());
                                                        intent.putExtra("LogisticsLineId", contentBeans.get(0).getLogisticsLineId());
                                                        intent.putExtra("LogisticsScheduleId", contentBeans.get(0).getLogisticsScheduleId());
                                                    }
                                                    intent.putExtra("ReceiveUser", contentBeans.get(0).getReceiveUserId());
                                                    intent.putExtra("ReportHeaderId", contentBeans.get(0).getReportHeaderId());
                                                    intent.putExtra("ReportHeaderId", contentBeans.get(0).getReportHeaderId());
                                                    intent.putExtra("LogisticsFeePaymentType", contentBeans.get(0).getLogisticsFeePaymentType());
                                                    intent.putExtra("SourceType", contentBeans.get(0).getSourceType());
                                                    intent.putExtra("OrderSourceType", contentBeans.get(0).getSourceType());
                                                    intent.putExtra("ReceiveAssociatecompanyId", contentBeans.get(0).getReceiveAssociatecompanyId());
                                                    // Request code 300 reloads the list when the
                                                    // merge-print screen returns RESULT_OK with data.
                                                    startActivityForResult(intent, 300);
                                                }
                                            });
                                    wareHouseDeliverygoodClaimDialog.show();
                                }
                            } else {
                                // The server found no matching unclaimed package.
                                tvScanTip.setText("认领失败");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Fetches a package's claimed box list (the request body is just the package id, wrapped with
     * the header) and opens the cancel dialog. The boxes picked there go to claimBoxCancelSubmit
     * with the same package and parent merchant. Failures are silent.
     */
    private void getUnClaimBoxList(final long packageId, final long ParentMerchantId) {
        requestEnqueue(true, currencyPCApi.getPackageClaimBoxList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId))),
                new Callback<DeliverGoodsClaimBoxListVO>() {
                    @Override
                    public void onResponse(Call<DeliverGoodsClaimBoxListVO> call, Response<DeliverGoodsClaimBoxListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                new WareHouseDeliverClaimCancelDialog(getActivity(), response.body().getContent(),
                                        new WareHouseDeliverClaimCancelDialog.KufangCheckCallMoreBack() {
                                            @Override
                                            public void onitemclick(List<DeliverGoodsClaimBoxListVO.ContentBean> contentBeans) {
                                                claimBoxCancelSubmit(packageId, contentBeans, ParentMerchantId);
                                            }
                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeliverGoodsClaimBoxListVO> call, Throwable t) {

                    }
                });

    }

    /**
     * Loads one page of 20 rows with the current filters. Page 1 replaces contentBeans and later
     * pages are appended. A non-empty SaleContractNo marks a load started by a contract scan, and
     * its outcome is reported in tvScanTip. The business date range runs from 00:00:00 thirty days
     * ago to 23:59:59 today.
     */
    private void initData(String SaleContractNo, ArrayList<Integer> mch) {
        String mOrderBy = "";
        // A position outside 0 to 3 sends an empty OrderbyType.
        switch (position) {
            case 0:
                mOrderBy = "Logistics";
                break;
            case 1:
                mOrderBy = "Pressing";
                break;
            case 2:
                mOrderBy = "Date";
                break;
            case 3:
                mOrderBy = "Client";
                break;
        }
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("DistributionType", mParam2);
        map.put("WarehouseIds", mParam1);
        map.put("PackageId", PackageId);
        map.put("SaleContractNo", SaleContractNo);  //搜索条件
        map.put("MerchantIds", mch);
        // Filter example: ClaimType 1 sends ClaimUser set to the logged-in user's id together with
        // ClaimType 1, so only that user's claims are listed.
        if (ClaimType == 0) {
            map.put("ClaimType", "");  //认领类型
        } else if (ClaimType == 1) {
            map.put("ClaimUser", LoginUtil.getUserId(getActivity()));
            map.put("ClaimType", ClaimType);  //认领类型
        } else {
            map.put("ClaimType", ClaimType);  //认领类型
        }
        map.put("AssCompanyId", 0);
        map.put("OutWarehouseNo", "");  //搜索条件
        map.put("LogisticsId", 0);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("OrderbyType", mOrderBy);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
        map.put("BusinessEndDate", LabelPrintHelper.getTodayDate() + " 23:59:59");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // The call is stored while it is enqueued so editBtn can cancel it.
        requestEnqueue(true, kufangCheckListVOCall = initApiMobileV2(ErpApi.class).querySendConfirmList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<DelivergoodsThirdListVO>() {

                    @Override
                    public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // On page 1 the list is cleared only after a successful response, so a
                            // failed refresh keeps the old rows on screen.
                            if (pageNum == 1) {
                                contentBeans.clear();
                            }
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                            }

                            // Flags the first row when it is the package just claimed by scan
                            // (PackageId). After ordinary refreshes PackageId is 0 and no row is
                            // flagged.
                            if (pageNum == 1) {
                                if (contentBeans.size() > 0 && PackageId == contentBeans.get(0).getPackageId()) {
                                    contentBeans.get(0).setFrist(true);
                                }
                            }

                            // Scan-driven load: any row counts as a successful scan, and an empty
                            // result counts as an invalid code.
                            if (!TextUtils.isEmpty(SaleContractNo)) {
                                if (contentBeans.size() > 0) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccess(getActivity());
                                    }
                                    tvScanTip.setText("【" + SaleContractNo + "】扫码成功，请确认发货信息");
                                } else {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                    tvScanTip.setText("扫码失败：请扫描正确的二维码");
                                }
                            }

                            // alternate the colour type whenever the grouping name changes
                            String packageAmout = "0";
                            String packageAmoutName = "";
                            // Example for the logistics sort with names A, A, B, B, A: colour
                            // types 0, 0, 1, 1, 0. Sorts 1 and 2 give every row the empty group
                            // name, so every row gets 0. The loop covers the whole list, not just
                            // the new page, so a load-more recomputes colours and print counts for
                            // every row.
                            for (int i1 = 0; i1 < contentBeans.size(); i1++) {
                                String groupName;
                                switch (position) {
                                    case 0:
                                        groupName = contentBeans.get(i1).getLogisticsName();
                                        break;
                                    case 1:
                                        groupName = "";
                                        break;
                                    case 2:
                                        groupName = "";
                                        break;
                                    case 3:
                                        groupName = contentBeans.get(i1).getAssCompanyName();
                                        break;
                                    default:
                                        groupName = "";
                                        break;
                                }
                                if (i1 == 0) {
                                    contentBeans.get(i1).setColorType(packageAmout);
                                    packageAmoutName = groupName;
                                } else {
                                    if (TextUtils.equals(groupName, packageAmoutName)) {
                                        contentBeans.get(i1).setColorType(packageAmout);
                                    } else {
                                        if (TextUtils.equals("0", packageAmout)) {
                                            packageAmout = "1";
                                        } else if (TextUtils.equals("1", packageAmout)) {
                                            packageAmout = "0";
                                        }
                                        contentBeans.get(i1).setColorType(packageAmout);
                                        packageAmoutName = groupName;
                                    }
                                }

                                // A row's label count starts at its box count, or at 1 when the
                                // package reports 0 boxes.
                                if (contentBeans.get(i1).getPackageAmount() != 0) {
                                    contentBeans.get(i1).setPrintAmount(contentBeans.get(i1).getPackageAmount());
                                } else {
                                    contentBeans.get(i1).setPrintAmount(1);
                                }
                            }
                            delivergoodsThirdAdapter.notifyDataSetChanged();
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                        // Switches between the list and the empty image, which can be tapped to
                        // reload.
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        if(null != recyclerview) {
                            // Both spinners are stopped because the method does not track whether
                            // a refresh or a load-more started it.
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                        // Keeps the header checkbox in step after rows were replaced or added; new
                        // rows may arrive unchecked.
                        isAllCheck();
                    }

                    @Override
                    public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if(null != recyclerview) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Requests the total count for the same filters as initData, with PageIndex 0, and writes it
     * with a label into tvTotalShow and as a bare number into tvTotalShowScan. Only a successful
     * status updates the views; failures keep the old count.
     */
    private void initDataCount(String SaleContractNo, ArrayList<Integer> mch) {
        String mOrderBy = "";
        switch (position) {
            case 0:
                mOrderBy = "Logistics";
                break;
            case 1:
                mOrderBy = "Pressing";
                break;
            case 2:
                mOrderBy = "Date";
                break;
            case 3:
                mOrderBy = "Client";
                break;
        }
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("DistributionType", mParam2);
        map.put("WarehouseIds", mParam1);
        map.put("PackageId", PackageId);
        map.put("SaleContractNo", SaleContractNo);  //搜索条件
        map.put("MerchantIds", mch);
        if (ClaimType == 0) {
            map.put("ClaimType", "");  //认领类型
        } else if (ClaimType == 1) {
            map.put("ClaimUser", LoginUtil.getUserId(getActivity()));
            map.put("ClaimType", ClaimType);  //认领类型
        } else {
            map.put("ClaimType", ClaimType);  //认领类型
        }
        map.put("AssCompanyId", 0);
        map.put("OutWarehouseNo", "");  //搜索条件
        map.put("LogisticsId", 0);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("OrderbyType", mOrderBy);
        map.put("PageIndex", 0);
        map.put("PageSize", 20);
        map.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
        map.put("BusinessEndDate", LabelPrintHelper.getTodayDate() + " 23:59:59");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(false, initApiMobileV2(ErpApi.class).querySendConfirmListCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<FinanceQuickCheckSummaryVO>() {
                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            tvTotalShow.setText("待发货: " + response.body().getContent().getTotalCount());
                            tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Creates the API clients, wires the list, its row actions, paging and every button, then
     * starts the first load. onCreateView calls it right after binding, so the views exist here.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        currencyPCMobileApi = initApiMobileV2(PartWarehouseApi.class);
        // The API clients above must be ready before recyclerview.refresh() at the end of this
        // method sends the first requests.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row callback. type picks the action: 0 open detail, 1 expand claim info, 2 claim, 3
        // cancel claim, 4 open normal detail, 5 dial, 6 to 8 edit print count, 9 print one row, 10
        // toggle check.
        delivergoodsThirdAdapter = new DelivergoodsThirdAdapter(getActivity(),
                contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // position here is the row index and hides the sort-tab field of the same name.
                DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                if (type == 0) {
                    // An online waybill whose shipping status is D187001 cannot be registered for
                    // shipping, so the detail screen is not opened.
                    if (contentBean.getLogisticsTrackingOrderId() != 0 && TextUtils.equals("D187001", contentBean.getShippingStatus())) {
                        showToast("在线运单待揽件不允许登记出库", false);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), DelivergoodsThirdDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
                    intent.putExtra("mchId", (int) contentBean.getMerchantId());
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                    intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("Phone", ContactPhoneUtil.getDeliveryContact(contentBean));
                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                    intent.putExtra("TransportName", contentBean.getTransportName());
                    intent.putExtra("TransportType", contentBean.getTransportType());
                    intent.putExtra("DistributionTime", contentBean.getDistributionTime());
                    intent.putExtra("PackageTime", contentBean.getPackageTime());
                    intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                    // The collection fee passed on is net of the special money used. Example:
                    // 100.0 - 20.0 gives 80.0.
                    double confirmCollectionFee = contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney();
                    intent.putExtra("ConfirmCollectionFee", confirmCollectionFee);
                    intent.putExtra("OtherCollectionFee", contentBean.getOtherCollectionFee());
                    intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", contentBean.getPartAmount());
                    intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                    intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                    intent.putExtra("isChangeSettlementType", contentBean.isChangeSettlementType());
                    intent.putExtra("receiveUserId", contentBean.getReceiveUserId());
                    intent.putExtra("packagePointId", contentBean.getPackagePointId());
                    intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                    intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                    intent.putExtra("SourceType", contentBean.getSourceType());  //单据来源
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());  //运费结算方式
                    intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                    intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    intent.putExtra("LogisticsLineId", contentBean.getLogisticsLineId());       //物流线路Id
                    intent.putExtra("LogisticsScheduleId", contentBean.getLogisticsScheduleId());   //物流班次ID
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    intent.putExtra("IsOnLineOrderHas", contentBean.getLogisticsTrackingOrderId() != 0);
                    // Request code 100 reloads the list when the detail screen returns RESULT_OK
                    // with data.
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    // Collapses an open row at once. Expands from the stored detail if present;
                    // otherwise getClaimInfo fetches it and expands when it arrives.
                    if (contentBean.isExpand()) {
                        contentBean.setExpand(false);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBean.getContentBean() != null) {
                            contentBean.setExpand(true);
                            delivergoodsThirdAdapter.notifyDataSetChanged();
                        } else {
                            getClaimInfo(contentBean);
                        }
                    }
                } else if (type == 2) {
                    // ClaimConfigValue "1" claims the whole package in a batch request. Any other
                    // value goes through the unclaimed-box count for box-level claiming.
                    if (TextUtils.equals("1", contentBean.getClaimConfigValue())) {
                        List<Long> longs = new ArrayList<>();
                        longs.add(contentBean.getPackageId());
                        scanOrderClaim(longs, false);
                    } else {
                        getClaimBoxList(contentBean.getPackageId(), false, null, 0, contentBean.getParentMerchantId());
                    }
                } else if (type == 3) {
                    // Cancels claims on this package's boxes through the box list dialog.
                    getUnClaimBoxList(contentBean.getPackageId(), contentBean.getParentMerchantId());
                } else if (type == 4) {
                    // Request code 200 reloads the list when this detail screen returns RESULT_OK
                    // with data.
                    Intent intent = new Intent(getActivity(), DelivergoodsThirdNormalDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
                    intent.putExtra("mchId", contentBean.getMerchantId());
                    intent.putExtra("ClaimConfigValue", contentBean.getClaimConfigValue());
                    intent.putExtra("MerchantName", contentBean.getMerchantName());
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                    intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                    intent.putExtra("TransportName", contentBean.getTransportName());
                    intent.putExtra("TransportType", contentBean.getTransportType());
                    intent.putExtra("DistributionTime", contentBean.getDistributionTime());
                    intent.putExtra("PackageTime", contentBean.getPackageTime());
                    intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                    double confirmCollectionFee = contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney();
                    intent.putExtra("ConfirmCollectionFee", confirmCollectionFee);
                    intent.putExtra("OtherCollectionFee", contentBean.getOtherCollectionFee());
                    intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", contentBean.getPartAmount());
                    intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                    intent.putExtra("IsOnlineOrder", contentBean.isOnlineOrder());
                    intent.putExtra("isChangeSettlementType", contentBean.isChangeSettlementType());
                    intent.putExtra("receiveUserId", contentBean.getReceiveUserId());
                    intent.putExtra("packagePointId", contentBean.getPackagePointId());
                    intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                    intent.putExtra("logisticsLineId", contentBean.getLogisticsLineId());
                    intent.putExtra("logisticsScheduleId", contentBean.getLogisticsScheduleId());
                    intent.putExtra("SourceType", contentBean.getSourceType());  //单据来源
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());  //运费结算方式
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());  //运费结算方式
                    intent.putExtra("ClaimAmount", contentBean.getClaimAmount());
                    intent.putExtra("ClaimUserName", contentBean.getClaimUserName());  //认领人姓名
                    intent.putExtra("ClaimUser", (long) contentBean.getClaimUser());  //认领人Id
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    intent.putExtra("LogisticsTrackingOrderId", contentBean.getLogisticsTrackingOrderId());
                    intent.putExtra("IsSupportTracking", contentBean.isSupportTracking());       //是否需要物流追踪
                    intent.putExtra("ShippingStatus", contentBean.getShippingStatus());
                    intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                    intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());  //运费

                    intent.putExtra("ReceiveUserHandphone", contentBean.getReceiveUserHandphone());
                    intent.putExtra("ReceiveUserTelephone", contentBean.getReceiveUserTelephone());
                    intent.putExtra("AssCompanyHandphone", contentBean.getAssCompanyHandphone());
                    intent.putExtra("AssCompanyTelephone", contentBean.getAssCompanyTelephone());
                    intent.putExtra("boxVolume",contentBean.getPackageVolume());
                    intent.putExtra("boxWeight",contentBean.getPackageWeight());
                    intent.putExtra("IsDropShipping",contentBean.isDropShipping());
                    intent.putExtra("ReceiveAssociatecompanyName",contentBean.getReceiveAssociatecompanyName());
                    intent.putExtra("PackageSourceTypeName",contentBean.getPackageSourceTypeName());
                    intent.putExtra("LogisticsScheduleName",contentBean.getLogisticsScheduleName());
                    startActivityForResult(intent, 200);
                } else if (type == 5) {
                    // Uses the dial action, which only fills in the dialer and needs no call
                    // permission. Rows without a contact number do nothing.
                    String deliveryContact = ContactPhoneUtil.getDeliveryContact(contentBean);
                    if (!TextUtils.isEmpty(deliveryContact)) {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + deliveryContact));
                        startActivity(phoneIntent);
                    }
                } else if (type == 6) {
                    // The dialog starts at the current count and writes the confirmed number back
                    // to the row only; nothing is sent to the server.
                    new WareHouseEditNumNormalDialog(getActivity(),
                            contentBean.getPrintAmount(),
                            new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(int number) {
                                    contentBean.setPrintAmount(number);
                                    delivergoodsThirdAdapter.notifyDataSetChanged();
                                }
                            }).show();
                } else if (type == 7) {
                    // The count never drops below 1; at 1 a toast refuses the decrement.
                    if (contentBean.getPrintAmount() > 1) {
                        contentBean.setPrintAmount(contentBean.getPrintAmount() - 1);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    } else {
                        showToast("不能再小了", false);
                    }
                } else if (type == 8) {
                    // Increment has no upper bound.
                    contentBean.setPrintAmount(contentBean.getPrintAmount() + 1);
                    delivergoodsThirdAdapter.notifyDataSetChanged();
                } else if (type == 9) {
                    // Prints just this row. A saved tag-printer list supplies the selected
                    // print-station ids; with no list at all, a connected Bluetooth printer is
                    // required.
                    orderPrints.clear();
                    orderPrints.add(contentBean);
                    List<Integer> printerIds = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());
                    if (printerLists != null) {
                        for (int i = 0; i < printerLists.size(); i++) {
                            if (printerLists.get(i).isSelect()) {
                                printerIds.add(printerLists.get(i).getId());
                            }
                        }
                    } else {
                        if (!LoginUtil.getPrinterState(getActivity())) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }

                    // Example: a saved list with no printer selected and no Bluetooth printer is
                    // refused. One selected station or a connected printer lets printing go ahead.
                    if (printerIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    } else {
                        printerOrder();
                    }
                } else if (type == 10) {
                    // Toggles one row, then sets the header box only if every row is now checked,
                    // stopping at the first unchecked one.
                    contentBean.setChecked(!contentBean.isChecked());
                    delivergoodsThirdAdapter.notifyDataSetChanged();
                    boolean isAllCheck = true;
                    for (int i = 0, len = contentBeans.size(); i < len; i++) {
                        if (!contentBeans.get(i).isChecked()) {
                            isAllCheck = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(isAllCheck);
                }
            }
        });
        recyclerview.setAdapter(delivergoodsThirdAdapter);
        // onRefresh and onLoadMore run both for pull gestures and for recyclerview.refresh(),
        // which the rest of the class uses to reload.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh drops the scanned-package marker and turns load-more back on
                // after a contract scan turned it off.
                PackageId = 0;
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData(null, mchId);
                initDataCount(null, mchId);
            }

            @Override
            public void onLoadMore() {
                // Only the list is paged; the count stays from the last refresh.
                pageNum++;
                initData(null, mchId);
            }
        });
        // Initial load, which goes through onRefresh.
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });

        // Only clicks call editAllData. Programmatic setChecked calls from isAllCheck and row
        // toggles therefore never check or uncheck every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        dctvCreate.setVisibility(View.VISIBLE);
        tvTotalShowScan.setVisibility(View.VISIBLE);

        // Opens the scanner (request 400) when the camera permission is already granted; otherwise
        // only the permission is requested.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Collects all checked rows into orderPrints and runs the same printer check as row type 9
        // before printing.
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderPrints.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        orderPrints.add(contentBean);
                    }
                }
                if (orderPrints.size() > 0) {
                    List<Integer> printerIds = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());
                    if (printerLists != null) {
                        for (int i = 0; i < printerLists.size(); i++) {
                            if (printerLists.get(i).isSelect()) {
                                printerIds.add(printerLists.get(i).getId());
                            }
                        }
                    } else {
                        if (!LoginUtil.getPrinterState(getActivity())) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }

                    if (printerIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    } else {
                        printerOrder();
                    }
                } else {
                    showToast("请选择物流单", false);
                }
            }
        });

        // Merge print. All checked rows must share merchant, customer and drop-ship customer, and
        // none may be claimed or tied to an online waybill; the first failed rule shows its
        // message and stops. Rows with different logistics ids are allowed, but the logistics
        // details are then left out.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderPrintsMerge.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        orderPrintsMerge.add(contentBean);
                    }
                }
                if (orderPrintsMerge.size() > 0) {
                    long mchId = 0;
                    int assCompanyId = 0;
                    int logisticsId = 0;
                    long receiveAssociatecompanyId = 0;
                    int printAmount = 0;
                    boolean isLogisticsIdFind = true;
                    for (int i = 0; i < orderPrintsMerge.size(); i++) {
                        // the first package supplies the values the others must match
                        if (i == 0) {
                            mchId = orderPrintsMerge.get(i).getMerchantId();
                            assCompanyId = orderPrintsMerge.get(i).getAssCompanyId();
                            logisticsId = orderPrintsMerge.get(i).getLogisticsId();
                            receiveAssociatecompanyId = orderPrintsMerge.get(i).getReceiveAssociatecompanyId();
                            orderPrintsMerge.get(i).getLogisticsTrackingOrderId();
                            if (orderPrintsMerge.get(i).getClaimAmount() > 0) {
                                showToast("已认领不可合单打印", false);
                                return;
                            }
                            if (orderPrintsMerge.get(i).getLogisticsTrackingOrderId() != 0) {
                                showToast("线上运单不可合单打印", false);
                                return;
                            }
                        } else {
                            if (mchId != orderPrintsMerge.get(i).getMerchantId()) {
                                showToast("不同分店不可合单打印", false);
                                return;
                            }
                            if (assCompanyId != orderPrintsMerge.get(i).getAssCompanyId()) {
                                showToast("不同客户不可合单打印", false);
                                return;
                            }

                            if (logisticsId != orderPrintsMerge.get(i).getLogisticsId()) {
                                isLogisticsIdFind = false;
                            }

                            if (receiveAssociatecompanyId != orderPrintsMerge.get(i).getReceiveAssociatecompanyId()) {
                                showToast("不同代发客户不可合单打印", false);
                                return;
                            }

                            if (orderPrintsMerge.get(i).getClaimAmount() > 0) {
                                showToast("已认领不可合单打印", false);
                                return;
                            }
                            if (orderPrintsMerge.get(i).getLogisticsTrackingOrderId() != 0) {
                                showToast("线上运单不可合单打印", false);
                                return;
                            }
                        }
                        // Total labels are the sum of the rows' print counts. Example: rows set to
                        // 2 and 3 give inputNum 5.
                        printAmount = printAmount + orderPrintsMerge.get(i).getPrintAmount();
                    }

                    List<Integer> printerIds = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());
                    if (printerLists != null) {
                        for (int i = 0; i < printerLists.size(); i++) {
                            if (printerLists.get(i).isSelect()) {
                                printerIds.add(printerLists.get(i).getId());
                            }
                        }
                    } else {
                        if (!LoginUtil.getPrinterState(getActivity())) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }

                    if (printerIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    } else {
                        // Opens the merge-print screen (request 300) with the summed fees instead
                        // of printing here.
                        ArrayList<String> businessIds = new ArrayList<>();
                        double packageTotalFee = 0;
                        double confirmCollectionFee = 0;
                        double agentCollectionFee = 0;
                        double otherCollectionFee = 0;
                        for (int i = 0; i < orderPrintsMerge.size(); i++) {
                            businessIds.add(String.valueOf(orderPrintsMerge.get(i).getPackageId()));
                            packageTotalFee = packageTotalFee + orderPrintsMerge.get(i).getPackageTotalFee();
                            confirmCollectionFee = confirmCollectionFee + orderPrintsMerge.get(i).getConfirmCollectionFee();
                            agentCollectionFee = agentCollectionFee + orderPrintsMerge.get(i).getAgentCollectionFee();
                            otherCollectionFee = otherCollectionFee + orderPrintsMerge.get(i).getOtherCollectionFee();
                        }

                        Intent intent = new Intent(getActivity(), DelivergoodsThirdMergePrintActivity.class);
                        intent.putExtra("ParentMerchantId", orderPrintsMerge.get(0).getParentMerchantId());
                        intent.putExtra("businessIds", businessIds);
                        intent.putExtra("inputNum", printAmount);
                        intent.putExtra("MerchantId", orderPrintsMerge.get(0).getMerchantId());
                        intent.putExtra("WarehouseId", orderPrintsMerge.get(0).getPackagePointId());
                        intent.putExtra("AssCompanyId", assCompanyId);
                        intent.putExtra("AssName", orderPrintsMerge.get(0).getAssCompanyName());
                        intent.putExtra("DistributionType", orderPrintsMerge.get(0).getDistributionType());
                        intent.putExtra("PackageTotalFee", packageTotalFee);
                        intent.putExtra("ConfirmCollectionFee", confirmCollectionFee);
                        intent.putExtra("AgentCollectionFee", agentCollectionFee);
                        intent.putExtra("OtherCollectionFee", otherCollectionFee);
                        // Logistics details are passed only when every row shares entry 0's
                        // logistics id and that id is neither 0 nor -1.
                        if (isLogisticsIdFind && orderPrintsMerge.get(0).getLogisticsId() != 0 && orderPrintsMerge.get(0).getLogisticsId() != -1) {
                            intent.putExtra("LogisticsId", (long) orderPrintsMerge.get(0).getLogisticsId());
                            intent.putExtra("LogisticsName", orderPrintsMerge.get(0).getLogisticsName());
                            intent.putExtra("LogisticsContact", orderPrintsMerge.get(0).getLogisticsContact());
                            intent.putExtra("LogisticsPhone", orderPrintsMerge.get(0).getLogisticsPhone());
                            intent.putExtra("TransportName", orderPrintsMerge.get(0).getTransportName());
                            intent.putExtra("TransportType", orderPrintsMerge.get(0).getTransportType());
                            intent.putExtra("LogisticsLineId", orderPrintsMerge.get(0).getLogisticsLineId());
                            intent.putExtra("LogisticsScheduleId", orderPrintsMerge.get(0).getLogisticsScheduleId());
                        }
                        intent.putExtra("ReceiveUser", orderPrintsMerge.get(0).getReceiveUserId());
                        intent.putExtra("ReportHeaderId", orderPrintsMerge.get(0).getReportHeaderId());
                        intent.putExtra("ReportHeaderId", orderPrintsMerge.get(0).getReportHeaderId());
                        intent.putExtra("LogisticsFeePaymentType", orderPrintsMerge.get(0).getLogisticsFeePaymentType());
                        intent.putExtra("SourceType", orderPrintsMerge.get(0).getSourceType());
                        intent.putExtra("OrderSourceType", orderPrintsMerge.get(0).getSourceType());
                        intent.putExtra("ReceiveAssociatecompanyId", orderPrintsMerge.get(0).getReceiveAssociatecompanyId());
                        startActivityForResult(intent, 300);
                    }
                } else {
                    showToast("请选择物流单", false);
                }
            }
        });

        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button opens the print menu; ivAdd and a tap on the menu background
                // close it again.
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivScanPart.setVisibility(View.GONE);
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivScanPart.setVisibility(View.VISIBLE);
            }
        });

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivScanPart.setVisibility(View.VISIBLE);
            }
        });

        // Lets the user drag the floating button to another spot.
        DragTouchHelper.makeDraggable(ivScanPart);

        // INVISIBLE rather than GONE keeps both views in the layout so their positions can be
        // measured. The posted runnable runs after layout, moves ivScanPart onto ivAdd's spot
        // relative to viewTop, then shows the button and removes the menu. Example: ivAdd at (900,
        // 1600) on screen and viewTop at y 200 give margins left 900 and top 1400.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivScanPart.setVisibility(View.INVISIBLE);
        ivScanPart.post(new Runnable() {
            @Override
            public void run() {
                int[] br = new int[2];
                ivAdd.getLocationOnScreen(br);

                int[] mb = new int[2];
                viewTop.getLocationOnScreen(mb);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivScanPart
                        .getLayoutParams();
                layoutParams.leftMargin = br[0];
                layoutParams.topMargin = br[1] - mb[1];
                ivScanPart.setLayoutParams(layoutParams);

                ivScanPart.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });


        // Each action button shows only when the user holds the matching function permission.
        if (PermissionChecker.hasFunction10010402(getActivity())) {
            dctvClaim.setVisibility(View.VISIBLE);
        } else {
            dctvClaim.setVisibility(View.GONE);
        }

        if (PermissionChecker.hasFunction10010404(getActivity())) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }

        if (PermissionChecker.hasFunction10010406(getActivity())) {
            dctvSendBatch.setVisibility(View.VISIBLE);
        } else {
            dctvSendBatch.setVisibility(View.GONE);
        }

        // Batch shipping. Checked rows of an online waybill with status D187001 are skipped. All
        // remaining rows must share one merchant, or the action stops with a message. The
        // per-package lists are built in the same order, so index k of each refers to the same
        // package.
        dctvSendBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> orders = new ArrayList<>();
                List<String> logistics = new ArrayList<>();
                List<String> productLogisticsSettlementType = new ArrayList<>();
                List<String> productLogisticsTrackingNumber = new ArrayList<>();
                List<String> productLogistcsCostFee = new ArrayList<>();
                List<String> productLogisticsFeePaymentType = new ArrayList<>();
                Set<Integer> assIdSet = new HashSet<>();
                ArrayList<Integer> assIds = new ArrayList<>();
                int mchId = 0;
                int ParentMerchantId = 0;
                boolean isCanSend = true;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                        if (contentBean.getLogisticsTrackingOrderId() != 0 && TextUtils.equals("D187001", contentBean.getShippingStatus())) {
                            isCanSend = false;
                        } else {
                            // A merchant id of 0 counts as "not set yet", so the first kept row
                            // fixes the merchant and parent merchant.
                            if (mchId == 0) {
                                mchId = (int) contentBean.getMerchantId();
                                ParentMerchantId = (int) contentBean.getParentMerchantId();
                            } else {
                                if (mchId != (int) contentBean.getMerchantId()) {
                                    showToast("请选择相同分店的发货单", false);
                                    return;
                                }
                            }
                            assIds.add(contentBean.getAssCompanyId());
                            assIdSet.add(contentBean.getAssCompanyId());
                            orders.add(String.valueOf(contentBean.getPackageId()));
                            logistics.add(String.valueOf(contentBean.getLogisticsId()));
                            productLogisticsSettlementType.add(String.valueOf(contentBean.getLogisticsFeeSettlementType()));
                            productLogisticsTrackingNumber.add(String.valueOf(contentBean.getTrackingNumber()));
                            productLogistcsCostFee.add(String.valueOf(contentBean.getLogisticsCostFee()));
                            productLogisticsFeePaymentType.add(String.valueOf(contentBean.getLogisticsFeePaymentType()));
                        }
                    }
                }
                if (orders.size() > 0) {
                    if (isCanSend) {
                        Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                        // Example: customers 7, 7 send assIds [7]; customers 7, 7, 9 send [7, 7,
                        // 9], one entry for each order.
                        if (assIdSet.size() == 1) {
                            ArrayList<Integer> integers = new ArrayList<>();
                            integers.add(assIds.get(0));
                            intent.putIntegerArrayListExtra("assIds", integers);
                        } else {
                            intent.putIntegerArrayListExtra("assIds", assIds);
                        }
                        intent.putStringArrayListExtra("orders", (ArrayList<String>) orders);
                        intent.putStringArrayListExtra("logistics", (ArrayList<String>) logistics);
                        intent.putStringArrayListExtra("LogisticsFeeSettlementTypes", (ArrayList<String>) productLogisticsSettlementType);
                        intent.putStringArrayListExtra("TrackingNumbers", (ArrayList<String>) productLogisticsTrackingNumber);
                        intent.putStringArrayListExtra("LogisticsCostFees", (ArrayList<String>) productLogistcsCostFee);
                        intent.putStringArrayListExtra("LogisticsFeePaymentTypes", (ArrayList<String>) productLogisticsFeePaymentType);
                        intent.putExtra("mchId", mchId);
                        intent.putExtra("parentMerchantId", ParentMerchantId);
                        startActivityForResult(intent, 100);
                    } else {
                        // Some checked rows were skipped, so the user confirms before the
                        // remaining ones go on.
                        SpannableStringBuilder builder = new SpannableStringBuilder("已过滤不可发货的发货单，是否批量发货？");
                        // The lambda-style callback can only capture effectively final locals.
                        // mchId and ParentMerchantId are reassigned in the loop, so final copies
                        // are made.
                        int mchIdEnd = mchId;
                        int parentMerchantIdEnd = ParentMerchantId;
                        new NormalShowDialog(getActivity(), builder,
                                "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                // The confirmed-partial path forwards the same lists and branch
                                // as the full path.
                                Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                                if (assIdSet.size() == 1) {
                                    ArrayList<Integer> integers = new ArrayList<>();
                                    integers.add(assIds.get(0));
                                    intent.putIntegerArrayListExtra("assIds", integers);
                                } else {
                                    intent.putIntegerArrayListExtra("assIds", assIds);
                                }
                                intent.putStringArrayListExtra("orders", (ArrayList<String>) orders);
                                intent.putStringArrayListExtra("logistics", (ArrayList<String>) logistics);
                                intent.putStringArrayListExtra("LogisticsFeeSettlementTypes", (ArrayList<String>) productLogisticsSettlementType);
                                intent.putStringArrayListExtra("TrackingNumbers", (ArrayList<String>) productLogisticsTrackingNumber);
                                intent.putStringArrayListExtra("LogisticsCostFees", (ArrayList<String>) productLogistcsCostFee);
                                intent.putStringArrayListExtra("LogisticsFeePaymentTypes", (ArrayList<String>) productLogisticsFeePaymentType);
                                intent.putExtra("mchId", mchIdEnd);
                                intent.putExtra("parentMerchantId", parentMerchantIdEnd);
                                startActivityForResult(intent, 100);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                            }
                        }).show();
                    }
                } else {
                    // Nothing was left to ship, either because nothing was checked or because
                    // every checked row was skipped.
                    showToast("请选择可发货的发货单", false);
                }
            }
        });
    }

    /**
     * Checks the header box only when the list is non-empty and every row is checked.
     */
    private void isAllCheck() {
        boolean isAllCheck = contentBeans.size() != 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (!contentBean.isChecked()) {
                isAllCheck = false;
            }
        }
        selectCheckBox.setChecked(isAllCheck);
    }

    /**
     * Bus event sent after pending data changes elsewhere; it just reloads.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(PendingListRefreshEvent event) {
        if(null != recyclerview) {
            recyclerview.refresh();
        }
    }

    /**
     * Creates the fragment with the four id and type arguments that onCreate reads back.
     */
    public static DelivergoodsThirdFragment newInstance(ArrayList<Integer> param1, String param2, ArrayList<Integer> param3,
                                       ArrayList<Integer> param4) {
        DelivergoodsThirdFragment fragment = new DelivergoodsThirdFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putIntegerArrayList(ARG_PARAM3, param3);
        args.putIntegerArrayList(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends back every checked row, one request at a time, through xiajiashuju. The dctv_create
     * confirmation is its only caller and already requires at least one checked row.
     */
    private void piliangxiajia() {
        List<Long> longs = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                longs.add(contentBean.getPackageId());
            }
        }

        // The failure flag is shared across the chain, so it is cleared before the first request.
        sendBackFailed = false;
        xiajiashuju(longs, 0);
    }

    /**
     * Prints Bluetooth labels for orderPrints one package at a time. Each response starts the
     * request for position + 1, so the packages print strictly in list order. isCanPrint1 carries
     * whether every earlier package was refused. A failed request shows a message and the chain
     * moves on to the next package.
     */
    private void printOrderByGetOrderInfo(int position, boolean isCanPrint1) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMchId", orderPrints.get(position).getParentMerchantId());
        map.put("MchId", orderPrints.get(position).getMerchantId());
        map.put("BusinessId", orderPrints.get(position).getPackageId());
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PackagePrintInfoVO>() {
                    @Override
                    public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                        // isCanPrint true means this package was refused (drop-shipped or online
                        // waybill), not that it printed.
                        boolean isCanPrint = false;
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                                if (contentBean.isDropShipping()) {
                                    showToast("代发货配件不可蓝牙打印发货贴", false);
                                    isCanPrint = true;
                                } else {
                                    // Only packages without a logistics tracking order print over
                                    // Bluetooth; others get a message and count as refused.
                                    if (!contentBean.isHaveLogisticsTrackingOrder()) {
                                        if (contentBean.getPackageBoxList() != null) {

                                            // The transport line shows the logistics name,
                                            // followed by the transport name in brackets when
                                            // there is one. Example: "Express[Air]".
                                            String TransportName = contentBean.getLogisticsName();
                                            if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                                TransportName = TransportName + "[" + contentBean.getTransportName() + "]";
                                            }
                                            // One label per box, numbered total-index. Example: 3
                                            // boxes give "3-1", "3-2", "3-3". The QR text starts
                                            // with SCD3, which scanData sends back into the
                                            // box-claim flow.
                                            for (int i = 0; i < contentBean.getPackageBoxList().size(); i++) {
                                                sendLabel(contentBean.getReportPrintName(),
                                                        contentBean.getReportOperatingrange(),
                                                        contentBean.getAssCompanyName(),
                                                        contentBean.getContactPhone(),
                                                        contentBean.getLogisticsReceive(),
                                                        contentBean.getPackageBoxList().size() + "-" + (i + 1),
                                                        contentBean.getCollectionFee(),
                                                        contentBean.getLogisticsFeePaymentType(),
                                                        contentBean.getLogisticsSend(),
                                                        contentBean.getLogisticsPhone(),
                                                        TransportName,
                                                        contentBean.getReportPhone(),
                                                        contentBean.getPackageTime(),
                                                        contentBean.getPackageRemark(),
                                                        "SCD3&pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" +
                                                                contentBean.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" +
                                                                orderPrints.get(position).getParentMerchantId(),
                                                        contentBean.getPackageUser(),
                                                        contentBean.getSalesMan());
                                            }
                                        }
                                    } else {
                                        showToast("线上订单不可蓝牙打印发货贴", false);
                                        isCanPrint = true;
                                    }
                                }
                            }
                        }

                        // Last package: report, hide the print menu and reload.
                        if (position == (orderPrints.size() - 1)) {
                            // With a single package the message shows only if it printed, but the
                            // menu is hidden either way.
                            if (position == 0) {
                                if (!isCanPrint) {
                                    showToast("发货贴打印完成", true);
                                }
                                rlPrintLayout.setVisibility(View.GONE);
                                ivScanPart.setVisibility(View.VISIBLE);
                            } else {
                                // With several packages the message and the menu change happen
                                // unless every package was refused.
                                if(!isCanPrint1 || !isCanPrint){
                                    showToast("发货贴打印完成", true);
                                    rlPrintLayout.setVisibility(View.GONE);
                                    ivScanPart.setVisibility(View.VISIBLE);
                                }
                            }
                            if (null != recyclerview) {
                                recyclerview.refresh();
                            }
                        } else {
                            // The first call starts the "all refused" flag with package 0's own
                            // result. Later calls keep it true only while each package is also
                            // refused.
                            if (position == 0) {
                                printOrderByGetOrderInfo(position + 1, isCanPrint);
                            } else {
                                if(isCanPrint1 && isCanPrint){
                                    printOrderByGetOrderInfo(position + 1, isCanPrint);
                                }else{
                                    printOrderByGetOrderInfo(position + 1, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {
                        showToast("发货贴信息获取失败", false);
                        if (position < (orderPrints.size() - 1)) {
                            printOrderByGetOrderInfo(position + 1, position == 0 || isCanPrint1);
                        } else if (null != recyclerview) {
                            recyclerview.refresh();
                        }
                    }
                });
    }

    /**
     * Bluetooth merge print. Refuses at once if any row has an online waybill. Otherwise fetches
     * one merged label set for all package ids and prints printAmount labels.
     */
    private void printOrderByGetOrderInfoMerge(List<Long> packageIds, int printAmount) {
        for (int i = 0; i < orderPrintsMerge.size(); i++) {
            if (orderPrintsMerge.get(i).getLogisticsTrackingOrderId() != 0) {
                showToast("线上订单不可蓝牙打印发货贴", false);
                return;
            }
        }
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map map = new HashMap();
        map.put("MchId", orderPrintsMerge.get(0).getMerchantId());
        map.put("ParentMchId", orderPrintsMerge.get(0).getParentMerchantId());
        map.put("BusinessIds", packageIds);
        map.put("BusinessId", orderPrintsMerge.get(0).getPackageId());
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PackagePrintInfoVO>() {
                    @Override
                    public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                                if (contentBean.isDropShipping()) {
                                    showToast("代发货配件不可蓝牙打印发货贴", false);
                                } else {
                                    if (contentBean.getPackageBoxList() != null) {
                                        String TransportName = contentBean.getLogisticsName();
                                        if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                            TransportName = TransportName + "[" + contentBean.getTransportName() + "]";
                                        }
                                        // Labels are numbered against printAmount, and boxes are
                                        // used in order until they run out. Example: printAmount 4
                                        // with 2 boxes gives 4-1 (box 0), 4-2 (box 1), 4-3 (box
                                        // 0), 4-4 (box 0).
                                        for (int i = 0; i < printAmount; i++) {
                                            if (contentBean.getPackageBoxList().size() > 0) {
                                                if (i < contentBean.getPackageBoxList().size()) {
                                                    sendLabel(contentBean.getReportPrintName(),
                                                            contentBean.getReportOperatingrange(),
                                                            contentBean.getAssCompanyName(),
                                                            contentBean.getContactPhone(),
                                                            contentBean.getLogisticsReceive(),
                                                            printAmount + "-" + (i + 1),
                                                            contentBean.getCollectionFee(),
                                                            contentBean.getLogisticsFeePaymentType(),
                                                            contentBean.getLogisticsSend(),
                                                            contentBean.getLogisticsPhone(),
                                                            TransportName,
                                                            contentBean.getReportPhone(),
                                                            contentBean.getPackageTime(),
                                                            contentBean.getPackageRemark(),
                                                            "SCD3&pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" +
                                                                    contentBean.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" +
                                                                    orderPrintsMerge.get(0).getParentMerchantId(),
                                                            contentBean.getPackageUser(),
                                                            contentBean.getSalesMan());
                                                } else {
                                                    // more labels than boxes: the extra labels reuse the first box
                                                    sendLabel(contentBean.getReportPrintName(),
                                                            contentBean.getReportOperatingrange(),
                                                            contentBean.getAssCompanyName(),
                                                            contentBean.getContactPhone(),
                                                            contentBean.getLogisticsReceive(),
                                                            printAmount + "-" + (i + 1),
                                                            contentBean.getCollectionFee(),
                                                            contentBean.getLogisticsFeePaymentType(),
                                                            contentBean.getLogisticsSend(),
                                                            contentBean.getLogisticsPhone(),
                                                            TransportName,
                                                            contentBean.getReportPhone(),
                                                            contentBean.getPackageTime(),
                                                            contentBean.getPackageRemark(),
                                                            "SCD3&pi=" + contentBean.getPackageBoxList().get(0).getPackageId() + "&bn=" +
                                                                    contentBean.getPackageBoxList().get(0).getBoxNumber() + "&pmch=" +
                                                                    orderPrintsMerge.get(0).getParentMerchantId(),
                                                            contentBean.getPackageUser(),
                                                            contentBean.getSalesMan());
                                                }

                                            }
                                        }

                                        showToast("发货贴打印完成", true);
                                        rlPrintLayout.setVisibility(View.GONE);
                                        ivScanPart.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Prints orderPrints. After the printer check, a device without Bluetooth gets a message. With
     * Bluetooth switched off, the saved printer state is cleared and the print-station chain
     * starts. Otherwise a ThreadPool task checks the connection and reports back.
     */
    private void printerOrder() {
        List<Integer> printerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    printerIds.add(printerLists.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (printerIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        } else {
            // Reads the device's default Bluetooth adapter; it is null on hardware without
            // Bluetooth.
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else if (!mBluetoothAdapter.isEnabled()) {
                // Marks the saved Bluetooth printer as disconnected so later printer checks fall
                // back to print stations.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrderByPrintStation(0);
                return;
            }
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    // Runs on a pool thread, so results go back through handler or runOnUiThread
                    // before any view or request work.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                            || !DeviceConnFactoryManager
                            .getDeviceConnFactoryManagers()[id]
                            .getConnState()) {
                        handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    } else {
                        PrinterCommand printerCommand = DeviceConnFactoryManager
                                .getDeviceConnFactoryManagers()[id]
                                .getCurrentPrinterCommand();
                        // Only TSC label mode can print these labels; any other command set
                        // reports PRINTER_COMMAND_ERROR.
                        if (printerCommand == PrinterCommand.TSC) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    printOrderByGetOrderInfo(0, false);
                                }
                            });
                        } else {
                            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends a remote print task for package position of orderPrints to the print stations selected
     * for that package's merchant. Each success starts the next package, and after the last one
     * the list reloads. A rejected task stops the chain with the server message. A network failure
     * stops it silently.
     */
    private void printerOrderByPrintStation(int position) {
        List<String> printLabels = new ArrayList<>();
        Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());

        List printServerIds = new ArrayList<>();
        if (printerLists != null) {
            // With no saved printer list the id list stays empty and the task is sent anyway.
            printServerIds.addAll(PrinterSelector.getSelectedPrinterIds(printerLists, orderPrints.get(position).getMerchantId()));
        }
        map.put("ParentMchId", orderPrints.get(position).getParentMerchantId());
        map.put("PrintServerIds", printServerIds);
        map.put("PrintAmount", orderPrints.get(position).getPrintAmount());

        Integer PrintAmount = orderPrints.get(position).getPrintAmount();
        // One tag number per label, numbered count-index. Example: PrintAmount 3 gives "3-1",
        // "3-2", "3-3".
        for (int y = 0; y < PrintAmount; y++) {
            printLabels.add(orderPrints.get(position).getPrintAmount() + "-" + (y + 1));
        }
        map.put("TagNumber", printLabels);

        map.put("PrintType", "D108002");
        map.put("MchId", orderPrints.get(position).getMerchantId());
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("BusinessType", "D076009");
        map.put("BusinessId", orderPrints.get(position).getPackageId());
        map.put("ReportId", orderPrints.get(position).getReportHeaderId());
        map.put("PrintTemplateId", orderPrints.get(position).getPrintTemplateId());
        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // A successful response with no body is also treated as success here. The
                        // chain then moves on to the next package instead of stopping.
                        if (response.isSuccessful() && (response.body() == null || response.body().getStatus().equals("1"))) {
                            if (position == (orderPrints.size() - 1)) {
                                showToast("发货贴打印完成", true);
                                if (null != recyclerview) {
                                    recyclerview.refresh();
                                }
                                rlPrintLayout.setVisibility(View.GONE);
                                ivScanPart.setVisibility(View.VISIBLE);
                            } else {
                                printerOrderByPrintStation(position + 1);
                            }
                            return;
                        }
                        // A rejected task ends the chain here; later packages are not sent.
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends a single merged print task for all package ids. Merchant, parent merchant, report and
     * template come from orderPrintsMerge entry 0, and PrintAmount gives the label count. Success
     * reloads the list and closes the print menu.
     */
    private void printerOrderByPrintStationMerge(List<Long> merge, int PrintAmount) {
        Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());

        List printServerIds = new ArrayList<>();
        if (printerLists != null) {
            printServerIds.addAll(PrinterSelector.getSelectedPrinterIds(printerLists, orderPrintsMerge.get(0).getMerchantId()));
        }
        map.put("ParentMchId", orderPrintsMerge.get(0).getParentMerchantId());
        map.put("PrintServerIds", printServerIds);
        map.put("PrintType", "D108002");
        map.put("MchId", orderPrintsMerge.get(0).getMerchantId());
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
        map.put("BusinessType", "D076009");
        map.put("BusinessIds", merge);
        map.put("ReportId", orderPrintsMerge.get(0).getReportHeaderId());
        map.put("PrintTemplateId", orderPrintsMerge.get(0).getPrintTemplateId());
        map.put("IsMergePrint", true);
        map.put("PrintAmount", PrintAmount);
        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("发货贴打印完成", true);
                            if (null != recyclerview) {
                                recyclerview.refresh();
                            }
                            rlPrintLayout.setVisibility(View.GONE);
                            ivScanPart.setVisibility(View.VISIBLE);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Merge counterpart of printerOrder. Falls back to a print-station task when Bluetooth is off
     * or no printer is connected, and prints over Bluetooth when a TSC printer is connected.
     * PrintAmount is the total label count.
     */
    private void printerOrderMerge(int PrintAmount) {
        List<Integer> printerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getTagPrinter(getActivity());
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    printerIds.add(printerLists.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (printerIds.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        } else {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                List<Long> merge = new ArrayList<>();
                for (int i = 0; i < orderPrintsMerge.size(); i++) {
                    merge.add(orderPrintsMerge.get(i).getPackageId());
                }
                printerOrderByPrintStationMerge(merge, PrintAmount);
                return;
            }
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                            || !DeviceConnFactoryManager
                            .getDeviceConnFactoryManagers()[id]
                            .getConnState()) {
                        // The label count rides in arg1 because the handler rebuilds the package
                        // ids itself.
                        handlerMerge.obtainMessage(CONN_PRINTER, PrintAmount, 0).sendToTarget();
                    } else {
                        PrinterCommand printerCommand = DeviceConnFactoryManager
                                .getDeviceConnFactoryManagers()[id]
                                .getCurrentPrinterCommand();
                        if (printerCommand == PrinterCommand.TSC) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<Long> merge = new ArrayList<>();
                                    for (int i = 0; i < orderPrintsMerge.size(); i++) {
                                        merge.add(orderPrintsMerge.get(i).getPackageId());
                                    }
                                    printOrderByGetOrderInfoMerge(merge, PrintAmount);
                                }
                            });
                        } else {
                            handlerMerge.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    }
                }
            });
        }
    }

    /**
     * Claims whole packages by id in one batch request. isScan chooses scan feedback in tvScanTip
     * (with optional voice) or toasts. Any success reloads the list.
     */
    private void scanOrderClaim(List<Long> ids, final boolean isScan) {
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("PackageList", ids);
        requestEnqueue(true, currencyPCApi.batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {

                        if (isScan) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimSuccess(getActivity());
                            }
                            tvScanTip.setText("认领成功");
                        } else {
                            showToast("认领成功", true);
                            // A claim made from the multi-package dialog closes that dialog on
                            // success.
                            if (wareHouseDeliverygoodClaimDialog != null && wareHouseDeliverygoodClaimDialog.isShowing()) {
                                wareHouseDeliverygoodClaimDialog.dismiss();
                            }
                        }
                        recyclerview.refresh();
                    } else {
                        if (isScan) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playClaimFail(getActivity());
                            }
                            if (response.body() != null && response.body().getContent() != null) {
                                tvScanTip.setText(response.body().getContent().getMsg());
                            }
                        } else {
                            if (response.body() != null && response.body().getContent() != null) {
                                showToast(response.body().getContent().getMsg(), false);
                            }
                        }
                    }
                } else {
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playClaimFail(getActivity());
                        }

                        if (response.body() != null) {
                            tvScanTip.setText(response.body().getMessage());
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                // Network failure always shows a toast, even for scans.
                showToast("认领失败", false);
            }
        });
    }

    /**
     * Builds one TSC label with the text and QR content given and sends it straight to the
     * Bluetooth connection at slot id. The saved delivery template chooses the layout. Without a
     * connection at that slot a toast is shown and nothing is sent.
     */
    private void sendLabel(String orderTitle, String orderNumber, String customer, String phone, String receiver,
                           String boxNumber, String collectDelivery, String deliverayType, String sender,
                           String senderPhone, String packageName, String printPhone, String createDate, String remark,
                           String orderNo, String packageUser, String salesMan) {
        LabelCommand instruction = new LabelCommand();
        // Page setup before drawing: tear-off on, 2-unit gap, backward print direction, status
        // reply on, origin at 0,0, then a buffer clear so no earlier drawing remains.
        instruction.addTear(EscCommand.ENABLE.ON);
        instruction.addGap(2);
        instruction.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        instruction.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        instruction.addReference(0, 0);
        instruction.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(getActivity()).equals("80")) {
            // the 80 template carries no order code
            LabelPrintHelper.drawPackageSheetSmall(instruction, orderTitle, orderNumber, customer, phone, receiver, boxNumber,
                    collectDelivery, deliverayType, sender, senderPhone, packageName, printPhone, createDate, remark, packageUser, salesMan);
        } else {
            LabelPrintHelper.drawPackageSheet(instruction, orderTitle, orderNumber, customer, phone, receiver, boxNumber,
                    collectDelivery, deliverayType, sender, senderPhone, packageName, printPhone, createDate, remark, orderNo, packageUser, salesMan);
        }
        // Prints the drawn label once, then adds the library's beep and cash-drawer commands.
        instruction.addPrint(1, 1);
        instruction.addSound(2, 100);
        instruction.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = instruction.getCommand();
        // 发送标签
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Opens the sort (popType 0) or claim-filter (popType 1) list under the anchor view, as wide
     * as the anchor. Choosing an item changes position or ClaimType, resets to page 1 and reloads.
     * The arrow icons flip while the popup is open.
     */
    private void showPopuWindowType(View rl) {
        View popupWindow_view = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract_deliver_10, null, false);
        ListView listView_popuwindow = popupWindow_view.findViewById(R.id.listview_popuwindow);
        if (popType == 1) {
            listView_popuwindow.setAdapter(new LitviewAdapter(getActivity(), listType));
        } else if (popType == 0) {
            listView_popuwindow.setAdapter(new LitviewAdapterType(getActivity(), listType));
        }
        // A focusable popup with a background drawable closes on outside touches; the transparent
        // ColorDrawable supplies that background without showing anything.
        popupWindow = new PopupWindow(popupWindow_view, rl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(rl);
        if (popType == 0) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
        } else if (popType == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchType.setCompoundDrawables(null, null, drawable, null);
        }
        listView_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (popType == 0) {
                    tvTabWarehouse.setText(listType.get(i));
                    // The list index becomes the sort tab, so the labels in onViewClicked must
                    // keep the order Logistics, Pressing, Date, Client that initData expects.
                    position = i;
                    pageNum = 1;
                    recyclerview.refresh();
                    popupWindow.dismiss();

                    if (i == 0) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_wuliu_drawable);
                    } else if (i == 1) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_drawable);
                    } else if (i == 2) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_date_drawable);
                    } else if (i == 3) {
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                    }
                } else if (popType == 1) {
                    tvSearchType.setText(listType.get(i));
                    // The list index is the claim filter value: 0 all, 1 mine, 2 unclaimed,
                    // matching the labels in onViewClicked.
                    ClaimType = i;
                    pageNum = 1;
                    recyclerview.refresh();
                    popupWindow.dismiss();
                }
            }
        });
        // Restores the closed-state arrow for whichever popup was open.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popType == 0) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                } else if (popType == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSearchType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Updates an urgent take amount with a remark and reloads on success. A rejected request shows
     * the server message, and a network failure shows a fixed failure toast.
     */
    private void updateNumber(int id, int number, String remark) {
        requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(id, number, remark)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            showToast("取货成功", true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("取货失败", false);
                    }
                });
    }

    /**
     * Returns packages one request at a time, in list order. Each response, success or error,
     * starts the next request. A network failure stops the chain, and the success toast appears
     * after the last response only if no return was rejected. An empty id list throws.
     */
    private void xiajiashuju(List<Long> ids, int m) {
        // Sends back package ids[m]; the Id field carries that one package.
        ErpApi errApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("Id", ids.get(m));
        requestEnqueue(true, errApi.sendBackToPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Each success reloads the list and clears the header box, so a chain of n
                        // packages reloads n times.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            selectCheckBox.setChecked(false);
                        } else {
                            sendBackFailed = true;
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                        // Example with three ids where the second is rejected: all three requests
                        // are sent, the rejection shows its message, and no success toast appears
                        // at the end.
                        if (m < (ids.size() - 1)) {
                            xiajiashuju(ids, m + 1);
                        } else if (!sendBackFailed) {
                            showToast("退回成功", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        // A network failure ends the chain; the remaining packages are not sent.
                        showToast("退回失败", false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 100, 200 and 300 are the detail, normal detail, send and merge-print screens;
        // each reloads the list on RESULT_OK with data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("result_type", 0) == 1) {
            // Request 400 is the scanner; only result_type 1 carries a code to process.
            scanData(data.getStringExtra("result_string"));
        }
    }

    /**
     * Public reload for the host; it does nothing before the view exists.
     */
    public void refresh() {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Entry point for every scanned code, from the camera result or from outside. An empty code
     * only plays the failure sound. Codes starting with SCD2 or SCD3 are box codes and go through
     * getClaim; other codes must pass isValidBoxCode and go through getOrderInfo.
     */
    public void scanData(String packageNo) {
        tvScanTip.setText(null);
        if (TextUtils.isEmpty(packageNo)) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
            return;
        }

        // Closes any open box-print dialog so the scan result is not hidden behind it.
        if (wareHousePackageBoxPrintDialog != null && wareHousePackageBoxPrintDialog.isShowing()) {
            wareHousePackageBoxPrintDialog.dismiss();
        }

        if (packageNo.startsWith("SCD2") || packageNo.startsWith("SCD3")) {
            KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO =
                    PackageBoxParser.parseBoxScanResult(packageNo);
            // A box code that cannot be parsed is dropped with no message.
            if (kufangPackageBoxScanResultVO != null) {
                if (normalShowDialog != null && normalShowDialog.isShowing()) {
                    normalShowDialog.dismiss();
                }

                // Claiming needs the same function permission that shows the claim button.
                if (!PermissionChecker.hasFunction10010402(getActivity())) {
                    tvScanTip.setText("没有认领权限");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    return;
                }
                getClaim(kufangPackageBoxScanResultVO, packageNo);
            }
        } else {
            if (PackageBoxParser.isValidBoxCode(packageNo)) {
                getOrderInfo(packageNo);
            } else {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
                tvScanTip.setText("扫码失败：请扫描正确的二维码");
            }
        }
    }

    /**
     * Handles the sort tab, claim filter, search, history, send-back and batch-claim buttons.
     */
    @OnClick({R.id.ll_select_tab, R.id.tv_total_show, R.id.iv_search_pandian, R.id.dctv_create, R.id.dctv_claim,
            R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_tab:
                // The sort labels are padded with spaces, and their order must match initData's
                // position mapping.
                popType = 0;
                listType.clear();
                listType.add("物流  ");
                listType.add("紧急  ");
                listType.add("时间  ");
                listType.add("客户  ");
                showPopuWindowType(llFilterLayout);
                break;
            case R.id.tv_search_type:
                popType = 1;
                listType.clear();
                listType.add("全部  ");
                listType.add("我的  ");
                listType.add("未认领");
                showPopuWindowType(tvSearchType);
                break;
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), DelivergoodsThirdSearchNewActivity.class);
                // When warehouses are not shared, the search screen also gets the first parent
                // merchant.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (ParentMerchantIds != null && ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0));
                    }
                }
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("ParentMerchantIds", ParentMerchantIds);
                intent.putExtra("WarehouseIds", mParam1);
                intent.putExtra("MerchantIds", mchId);
                intent.putExtra("DistributionType", mParam2);
                startActivity(intent);
                break;
            case R.id.tv_total_show:
                // Opens the history screen for the same warehouses and merchants.
                Intent intent2 = new Intent(getActivity(), DelivergoodsThirdHistoryActivity.class);
                intent2.putExtra("warehouseId", mParam1);
                intent2.putExtra("mchId", mchId);
                startActivity(intent2);
                break;
            // Send-back needs at least one checked row and a confirmation, then runs
            // piliangxiajia.
            case R.id.dctv_create:
                int tickCount = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        tickCount = tickCount + 1;
                    }
                }
                if (tickCount == 0) {
                    showToast("请至少选择一项", false);
                    return;
                }
                SpannableStringBuilder builderSea = new SpannableStringBuilder("是否退回？");
                new NormalShowDialog(getActivity(), builderSea,
                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        piliangxiajia();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                }).show();
                break;
            // Batch claim. The warning changes when any checked row already has a claim owner
            // (ClaimUser not 0), but the user may still continue.
            case R.id.dctv_claim:
                int tickCount1 = 0;
                boolean isCheck = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                    if (contentBean.isChecked()) {
                        tickCount1 = tickCount1 + 1;
                        if (contentBean.getClaimUser() != 0) {
                            isCheck = true;
                        }
                    }
                }
                if (tickCount1 == 0) {
                    showToast("请至少选择一项", false);
                    return;
                }
                CharSequence description;
                if (isCheck) {
                    description = "存在已认领或部分认领的箱子，是否继续？";
                } else {
                    description = "确认批量认领吗？";
                }

                SpannableStringBuilder builder = new SpannableStringBuilder(description);
                new NormalShowDialog(getActivity(), builder,
                        "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        batchClaim();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                }).show();
                break;
        }
    }

    /**
     * Inflates and binds the layout, then runs initUI, which starts the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_delivergoods_third, container, false);
        ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy. Bus events can arrive while no
        // view exists, which is why the handlers check recyclerview for null.
        BusProvider.getInstance().register(this);
        // Without arguments all four filter lists stay null until a MultiWareHouseChangeEvent sets
        // them.
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
            ParentMerchantIds = getArguments().getIntegerArrayList(ARG_PARAM4);
        }
    }

    /**
     * Replaces the warehouse, merchant and parent-merchant filters together and reloads. Events
     * without warehouse ids are ignored, so the other two fields are not touched then.
     */
    @Subscribe
    public void onWareHouseChange(MultiWareHouseChangeEvent event) {
        if (event.warehouseIds != null) {
            mParam1 = event.warehouseIds;
            mchId = event.merchantIds;
            ParentMerchantIds = event.parentMerchantIds;
            Logger.debug("onWareHouseChange---------" + mParam1);
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * Re-reads the voice setting on every resume, since another screen may have changed it. The
     * click listener flips the stored setting and redraws the icon from the new value.
     */
    @Override
    public void onResume() {
        super.onResume();
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * The first time the page becomes visible it reloads once. The voice icon is refreshed on
     * every show.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (isFrist) {
                isFrist = false;
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }

            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Plain text list for the claim-filter popup. It reads the shared listType object, so its
     * contents are whatever onViewClicked last put there.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View arg1, ViewGroup arg2) {
            // Inflates a new row on every call instead of reusing the view it is given; the lists
            // here hold at most four entries.
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            View view_line = view.findViewById(R.id.view_line);
            // The last entry has no divider.
            if (i == (list.size() - 1)) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    /**
     * Text list with a leading icon for the sort popup; each icon matches the sort tab at the same
     * index.
     */
    class LitviewAdapterType extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterType(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View arg1, ViewGroup arg2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            Drawable drawable = null;
            // Only indexes 0 to 3 have an icon, so the list must hold at most four entries or
            // drawable stays null.
            if (i == 0) {
                drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_wuliu_drawable);
            }else if (i == 1) {
                drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_drawable);
            }else if (i == 2) {
                drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_date_drawable);
            }else if (i == 3) {
                drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            View view_line = view.findViewById(R.id.view_line);
            if (i == (list.size() - 1)) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }
}
