/*
 * Shows the list of sales orders waiting for quality testing and lets the user act on them:
 * reload, filter, sort, scan, change a delivery shelf, or collect payment online. Each reload runs
 * through recyclerviewOrder.refresh(), which calls initDataOrder. That method sends the filter
 * fields, the sort tab index `position` and the id lists stored by onWareHouseChange. It then
 * refills `contentBeansOrder` in place, and that list is shared with the adapter. A scan (request
 * 400) goes through scanPart and opens SpotgoodsUnDetailActivity, either directly or through a
 * choice dialog. The claim button runs a chain of calls: checkHasOpenOnlinePay, then either
 * getBusinessList and createOnlinePayOrder, or createOnlinePayOrderNobill. Each step starts only
 * from the success callback of the step before it.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;
import app.config.AppConstants;
import event.BusProvider;
import event.DetailEditEvent;
import event.PendingListRefreshEvent;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpotgoodsUnOrderListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.salemanager.OnlineOrderCollectionActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionBusinessListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionCheckVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.solsaro.palmerp.widget.WareHouseSpotgoodsSelectOrderDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SpotgoodsUnFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * The only argument key that newInstance writes and onCreate reads. It carries a business
     * number that the first list request uses.
     */
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM_packagePointId = "packagePointId";

    /**
     * ButterKnife fills these view fields in onCreateView. Before that call, and after the view is
     * destroyed, they can be null. That is why the network callbacks and visibility hooks check
     * recyclerviewOrder for null before using it.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tv_tab_fu)
    DrawableCenterTextView tvTabFu;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Holds the three sort tabs in index order: 0 is tvTabCustomer, 1 is tvTabFu and 2 is
     * tvTabWarehouse. editBtn indexes this list with the same number that initDataOrder maps to an
     * OrderbyType, so the order of the add calls must stay in step with that mapping.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected sort tab. It starts at 0 and changes only in editBtn. initDataOrder
     * reads it to choose OrderbyType and the row colour grouping, and the search screen receives
     * it as the "position" extra.
     */
    private int position = 0;
    /**
     * Set once from the fragment arguments. initDataOrder uses it to override BusinessNo on the
     * first request and then sets it to "", so later refreshes use only the normal filter.
     */
    private String businessNoFrist;
    private SpotgoodsUnOrderListAdapter spotgoodsUnOrderListAdapter;
    /**
     * This list is the same instance the adapter was given, so the code clears and refills it
     * instead of replacing it. The pos values that adapter callbacks pass are indexes into this
     * list and are only valid until the next reload.
     */
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();

    /**
     * These lists stay null until onWareHouseChange assigns them. Request maps store them as they
     * are, so before that call the requests carry null for these keys.
     */
    private List<Long> PackagePointIds;
    private List<Long> WarehouseIds;
    private List<Long> MerchantIdList;
    private List<Long> ParentMerchantIds;

    /**
     * Request code passed to requestPermissions for the camera. onRequestPermissionsResult does
     * not check it and closes the explanation dialog whatever the code is.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private NormalShowNoneButtonDialog normalShowDialog;

    private int selectScanInt = -1;
    private int selectScanCInt = -1;

    /**
     * Filter state that onActivityResult sets from the search screen (request 100) and that the
     * close-search handler resets. initDataOrder sends all of these fields on every reload.
     */
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    private String DistributionType;
    private long SaleMan;
    private String SaleStartDate;
    private String SaleEndDate;
    private int prepareStatus;
    private int SelectMchId = 0;
    /**
     * Labels for the filter popup. popType indexes this list, starts at 3, and is overwritten in
     * initUI by the value saved through LoginUtil when one exists.
     */
    private List<String> listType = new ArrayList<>();
    private int popType = 3;

    /**
     * These dialogs are kept as fields so that later callbacks can dismiss them. scanPart closes
     * the order dialog, and editDeliveryId closes the shelf dialog after a successful update.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    WareHouseSpotgoodsSelectOrderDialog wareHouseSpotgoodsSelectOrderDialog;
    /**
     * Created once in initUI with initApi. The list, shelf and shelf-update requests use it, while
     * the scan and payment calls each build their own ErpApi through initApiMobileV2 or initApiPc.
     */
    private ErpApi warehouseApi;
    private PopupWindow popupWindow;
    private boolean isNeedRefresh = false;

    private int needRefreshGroup = -1;
    private int maxNum;
    private int maxNumOrder;

    /**
     * Only the fourth argument key is written. onCreate reads it back into businessNoFrist.
     */
    public static SpotgoodsUnFragment newInstance(String param4) {
        SpotgoodsUnFragment fragment = new SpotgoodsUnFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Each filter value falls back to 0 or null when the extra is missing. These are the
            // same defaults the close-search handler writes, so a missing extra acts like a
            // cleared filter.
            AssCompanyId = data.getIntExtra("AssCompanyId", 0);
            DeliveryShelfId = data.getIntExtra("DeliveryShelfId", 0);
            BusinessNo = data.getStringExtra("BusinessNo");
            DeliveryStartTime = data.getStringExtra("DeliveryStartTime");
            DeliveryEndTime = data.getStringExtra("DeliveryEndTime");
            prepareStatus = data.getIntExtra("PrepareStatus", 0);
            SelectMchId = data.getIntExtra("SelectMchId", 0);
            SaleMan = data.getLongExtra("SaleMan", 0);
            String SaleManName = data.getStringExtra("SaleManName");
            SaleStartDate = data.getStringExtra("SaleStartDate");
            SaleEndDate = data.getStringExtra("SaleEndDate");
            DistributionType = data.getStringExtra("DistributionType");
            String AssCompanyName = data.getStringExtra("AssCompanyName");
            String PrepareStatusName = data.getStringExtra("PrepareStatusName");
            String startDateName = data.getStringExtra("startDateName");
            String sendDateName = data.getStringExtra("sendDateName");
            String mchName = data.getStringExtra("mchName");
            String SaleStartDateName = data.getStringExtra("SaleStartDateName");
            String SaleEndDateName = data.getStringExtra("SaleEndDateName");
            // Builds a comma-joined summary from the display names that are not empty. For
            // example, AssCompanyName "A" and BusinessNo "B1" with no other names give "A,B1,"
            // before the trailing comma is removed.
            String stringSearchText = "";
            if (!TextUtils.isEmpty(AssCompanyName)) {
                stringSearchText = stringSearchText + AssCompanyName + ",";
            }

            // The shelf is shown by its numeric id, not by a name. A value of 0 means no shelf
            // filter, so it is left out.
            if (DeliveryShelfId != 0) {
                stringSearchText = stringSearchText + DeliveryShelfId + ",";
            }

            if (!TextUtils.isEmpty(BusinessNo)) {
                stringSearchText = stringSearchText + BusinessNo + ",";
            }

            if (!TextUtils.isEmpty(PrepareStatusName)) {
                stringSearchText = stringSearchText + PrepareStatusName + ",";
            }

            if (!TextUtils.isEmpty(mchName)) {
                stringSearchText = stringSearchText + mchName + ",";
            }

            if (!TextUtils.isEmpty(SaleManName)) {
                stringSearchText = stringSearchText + SaleManName + ",";
            }

            // A date range is written as "start/end" when at least one side is set. Only
            // startDateName "S" gives "S/", and only sendDateName "E" gives "/E". The slash keeps
            // the missing side visible.
            if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                if (!TextUtils.isEmpty(startDateName)) {
                    stringSearchText = stringSearchText + startDateName;
                }
                stringSearchText = stringSearchText + "/";
                if (!TextUtils.isEmpty(sendDateName)) {
                    stringSearchText = stringSearchText + sendDateName;
                }
                stringSearchText = stringSearchText + ",";
            }

            if (!TextUtils.isEmpty(SaleStartDateName) || !TextUtils.isEmpty(SaleEndDateName)) {
                if (!TextUtils.isEmpty(SaleStartDateName)) {
                    stringSearchText = stringSearchText + SaleStartDateName;
                }
                stringSearchText = stringSearchText + "/";
                if (!TextUtils.isEmpty(SaleEndDateName)) {
                    stringSearchText = stringSearchText + SaleEndDateName;
                }
                stringSearchText = stringSearchText + ",";
            }

            // Every part above ends with a comma, so removing the last character drops exactly
            // that trailing separator. An empty summary is skipped because substring would fail on
            // a length of -1.
            if (!TextUtils.isEmpty(stringSearchText)) {
                stringSearchText = stringSearchText.substring(0, stringSearchText.length() - 1);
            }
            if (!TextUtils.isEmpty(stringSearchText)) {
                tvSearchText.setText(stringSearchText);
                llSearchContent.setVisibility(View.VISIBLE);
            } else {
                llSearchContent.setVisibility(View.GONE);
            }
            // refresh() runs the pull-to-refresh animation and triggers onRefresh, which calls
            // initDataOrder with the new filter.
            recyclerviewOrder.refresh();
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // Only result_type 1 is treated as a decoded code. Other types, or a null intent,
            // leave the list and the scan tip unchanged.
            if (data != null && data.getIntExtra("result_type", 0) == 1) {
                checkScanResult(data.getStringExtra("result_string"));
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // This calls initDataOrder directly, so the list reloads without the refresh
            // animation.
            initDataOrder();
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            recyclerviewOrder.refresh();
        }
    }

    /**
     * A public entry point for a decoded code. An empty or null string is dropped before any
     * request is sent.
     */
    public void checkScanResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            scanPart(result);
        }
    }

    /**
     * Sends the scanned text to the server. A single matching order opens
     * SpotgoodsUnDetailActivity directly. Several matches open WareHouseSpotgoodsSelectOrderDialog
     * so the user can pick one. No match, or an error status, plays the fail sound when sound is
     * enabled and shows the server message in tvScanTip.
     */
    private void scanPart(String result) {
        // Any order dialog left from an earlier scan is closed before the new request. This way a
        // stale list cannot be picked while the new result is loading.
        if (wareHouseSpotgoodsSelectOrderDialog != null && wareHouseSpotgoodsSelectOrderDialog.isShowing()) {
            wareHouseSpotgoodsSelectOrderDialog.dismiss();
        }
        Map map = new HashMap();
        map.put("QRCodeInfo", result);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // IsWarehouseMode is only added when there are warehouse ids. With a null or empty list
        // the key is left out rather than sent as false. The same rule decides below whether
        // warehouseId is passed on.
        if (WarehouseIds != null && WarehouseIds.size() > 0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("QueryType", "0");
        map.put("BusinessType", "D091007");
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, erpApi.mixScanQrcodeForDispatchWaitWarehouse(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                // The dialog is checked again in the callback, because another scan may have
                // opened one while this request was in flight.
                if (wareHouseSpotgoodsSelectOrderDialog != null && wareHouseSpotgoodsSelectOrderDialog.isShowing()) {
                    wareHouseSpotgoodsSelectOrderDialog.dismiss();
                }
                // Status "1" is the success value that every request in this class checks. A
                // successful response with a null content list does nothing, and an empty list
                // does nothing either, so tvScanTip keeps its previous text.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<DiapatchWaitWarehousChildVO.ContentBean> contentBeans = response.body().getContent();
                    if (contentBeans != null) {
                        // With exactly one match the order opens at once, unless isCashLock is
                        // set. In that case the fail sound plays, the tip says the cash payment is
                        // not settled, and no screen opens.
                        if (contentBeans.size() == 1) {//直接进明细
                            if (contentBeans.get(0).isCashLock()) {
                                // Sounds play only when getSendVoiceOff() returns true. The voice
                                // icon in onResume follows the same flag.
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                tvScanTip.setText("现款未结清不可质检");
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSpotSelectPartTwo(getActivity());
                                }
                                tvScanTip.setText("扫码成功请选择或扫码需要质检的配件");
                                // Launched with startActivity, not for a result. This path does
                                // not trigger request 101 on return, so the list only reloads
                                // through a refresh on the bus or on visibility.
                                Intent intent = new Intent(getActivity(), SpotgoodsUnDetailActivity.class);
                                intent.putExtra("DeliveryItemId", contentBeans.get(0).getDeliveryId());
                                intent.putExtra("PackagePointId", contentBeans.get(0).getPackagePointId());
                                if (WarehouseIds != null && WarehouseIds.size() > 0) {
                                    intent.putExtra("warehouseId", contentBeans.get(0).getWarehouseId());
                                }
                                if (WarehouseIds != null && WarehouseIds.size() > 0) {
                                    // The label suffix shows the source: "(仓库)" in warehouse mode,
                                    // otherwise the package point name with "(发货点)". In
                                    // package-point mode the warehouseId extra is not sent at all.
                                    intent.putExtra("warehouseName", contentBeans.get(0).getWarehouseName() + "(仓库)");
                                } else {
                                    intent.putExtra("warehouseName", contentBeans.get(0).getPackagePointName() + "(发货点)");
                                }
                                intent.putExtra("DistributionTypeName", contentBeans.get(0).getDistributionTypeName());
                                intent.putExtra("SettlementType", contentBeans.get(0).getSettlementType());
                                intent.putExtra("DistributionType", contentBeans.get(0).getDistributionType());
                                intent.putExtra("DeliveryTime", contentBeans.get(0).getDeliveryTime());
                                intent.putExtra("AssCompanyId", contentBeans.get(0).getAssCompanyId());
                                intent.putExtra("ContractType", contentBeans.get(0).getContractType());
                                intent.putExtra("BusinessId", contentBeans.get(0).getBusinessId());
                                intent.putExtra("BusinessDispatchId", contentBeans.get(0).getBusinessDispatchId());
                                intent.putExtra("ReportHeaderId", contentBeans.get(0).getReportHeaderId());
                                intent.putExtra("PrintTemplateId", contentBeans.get(0).getPrintTemplateId());
                                intent.putExtra("mchId", contentBeans.get(0).getMerchantId());
                                intent.putExtra("ParentMerchantId", contentBeans.get(0).getParentMerchantId());
                                intent.putExtra("MerchantName", contentBeans.get(0).getMerchantName());
                                // The scan tip text is passed on so the detail screen can show the
                                // same prompt.
                                intent.putExtra("tvScanTip", "扫码成功请选择或扫码需要质检的配件");
                                intent.putExtra("BusinessNo", contentBeans.get(0).getBusinessNo());
                                intent.putExtra("AssCompanyName", contentBeans.get(0).getAssCompanyName());
                                intent.putExtra("DeliveryShelfId", contentBeans.get(0).getDeliveryShelfId());
                                intent.putExtra("CreateTime", contentBeans.get(0).getCreateTime());
                                intent.putExtra("Salesman", contentBeans.get(0).getSalesman());
                                intent.putExtra("PrepareProgressRate", contentBeans.get(0).getPrepareProgressRate());
                                intent.putExtra("saleRemark", contentBeans.get(0).getSaleRemark());
                                intent.putExtra("BusinessInnerRemark", contentBeans.get(0).getBusinessInnerRemark());
                                intent.putExtra("OnlinePaymentId", contentBeans.get(0).getOnlinePaymentId());
                                intent.putExtra("OnlinePaymentStatus", contentBeans.get(0).getOnlinePaymentStatus());
                                intent.putExtra("LogisticsName", contentBeans.get(0).getLogisticsName());
                                intent.putExtra("TransportName", contentBeans.get(0).getTransportName());
                                intent.putExtra("LogisticsScheduleName", contentBeans.get(0).getLogisticsScheduleName());
                                startActivity(intent);
                            }
                        } else if (contentBeans.size() > 1) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSpotSelectOrderThree(getActivity());
                            }
                            tvScanTip.setText("扫码成功, 请选择需要质检的销售单");
                            wareHouseSpotgoodsSelectOrderDialog = new WareHouseSpotgoodsSelectOrderDialog(getActivity(), contentBeans, new WareHouseSpotgoodsSelectOrderDialog.KufangCheckCallMoreBack() {
                                @Override
                                public void onitemclick(DiapatchWaitWarehousChildVO.ContentBean bean) {
                                    Intent intent = new Intent(getActivity(), SpotgoodsUnDetailActivity.class);
                                    intent.putExtra("DeliveryItemId", bean.getDeliveryId());
                                    intent.putExtra("PackagePointId", bean.getPackagePointId());
                                    if (WarehouseIds != null && WarehouseIds.size() > 0) {
                                        intent.putExtra("warehouseId", bean.getWarehouseId());
                                    }
                                    if (WarehouseIds != null && WarehouseIds.size() > 0) {
                                        intent.putExtra("warehouseName", bean.getWarehouseName() + "(仓库)");
                                    } else {
                                        intent.putExtra("warehouseName", bean.getPackagePointName() + "(发货点)");
                                    }
                                    intent.putExtra("DistributionTypeName", bean.getDistributionTypeName());
                                    intent.putExtra("SettlementType", bean.getSettlementType());
                                    intent.putExtra("DistributionType", bean.getDistributionType());
                                    intent.putExtra("DeliveryTime", bean.getDeliveryTime());
                                    intent.putExtra("AssCompanyId", bean.getAssCompanyId());
                                    intent.putExtra("ContractType", bean.getContractType());
                                    intent.putExtra("BusinessId", bean.getBusinessId());
                                    intent.putExtra("BusinessDispatchId", bean.getBusinessDispatchId());
                                    intent.putExtra("ReportHeaderId", bean.getReportHeaderId());
                                    intent.putExtra("PrintTemplateId", bean.getPrintTemplateId());
                                    intent.putExtra("mchId", bean.getMerchantId());
                                    intent.putExtra("ParentMerchantId", bean.getParentMerchantId());
                                    intent.putExtra("MerchantName", bean.getMerchantName());
                                    intent.putExtra("BusinessNo", bean.getBusinessNo());
                                    intent.putExtra("AssCompanyName", bean.getAssCompanyName());
                                    intent.putExtra("DeliveryShelfId", bean.getDeliveryShelfId());
                                    intent.putExtra("CreateTime", bean.getCreateTime());
                                    intent.putExtra("Salesman", bean.getSalesman());
                                    intent.putExtra("PrepareProgressRate", bean.getPrepareProgressRate());
                                    intent.putExtra("saleRemark", bean.getSaleRemark());
                                    intent.putExtra("BusinessInnerRemark", bean.getBusinessInnerRemark());
                                    intent.putExtra("OnlinePaymentId", bean.getOnlinePaymentId());
                                    intent.putExtra("OnlinePaymentStatus", bean.getOnlinePaymentStatus());
                                    intent.putExtra("LogisticsName", bean.getLogisticsName());
                                    intent.putExtra("TransportName", bean.getTransportName());
                                    intent.putExtra("LogisticsScheduleName", bean.getLogisticsScheduleName());
                                    startActivity(intent);
                                }
                            });
                            wareHouseSpotgoodsSelectOrderDialog.show();
                        }
                    }
                } else {
                    // On a failed status the fail sound plays when sound is enabled. The server
                    // message appears only if a body was parsed.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable t) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the one-shot business number before the view exists, so the first initDataOrder
        // can use it.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            businessNoFrist = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The Otto bus registration here matches the unregister in onDestroyView. A fragment whose
        // view is recreated therefore registers once per view.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_spotgoods_un, container,
                false);
        ButterKnife.bind(this, view);
        BusProvider.getInstance().register(this);
        initUI();
        return view;
    }

    /**
     * Wires the UI: the filter popup, the order list and its row callback, the sort tabs, search
     * clearing, scanning, bulk selection, and the claim button. The visibility of the claim
     * controls is set last.
     */
    private void initUI() {
        listType.clear();
        listType.add("全部 ");
        listType.add("未备 ");
        listType.add("部分 ");
        listType.add("已备 ");
        // A value of -1 means no filter index has been saved. The size check stops a stored index
        // past the end of listType from throwing.
        int popTypeNum = LoginUtil.getQualityTestingFilter(getActivity());
        if (popTypeNum != -1) {
            popType = popTypeNum;
            if (listType.size() > popType) {
                tvSearchType.setText(listType.get(popType));
            }
        }

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerviewOrder.setLayoutManager(linearLayoutManager);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is turned off, so one initDataOrder call replaces the whole list and
        // onLoadMore never needs to page.
        recyclerviewOrder.setLoadingMoreEnabled(false);
        // The adapter reports clicks by type. 1 opens the detail screen for a result, 2 starts a
        // shelf change, 3 toggles the row selection, and 4 opens the online collection screen.
        spotgoodsUnOrderListAdapter = new SpotgoodsUnOrderListAdapter(getActivity(), contentBeansOrder, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int pos, int colorPos, int type) {
                if (type == 1) {
                    // FastClickUtil drops taps that come too close together, so a double tap
                    // cannot launch the detail screen twice.
                    if (FastClickUtil.isNotFastClick()) {
                        Intent intent = new Intent(getActivity(), SpotgoodsUnDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(pos).getDeliveryId());
                        intent.putExtra("PackagePointId", contentBeansOrder.get(pos).getPackagePointId());
                        if (WarehouseIds != null && WarehouseIds.size() > 0) {
                            intent.putExtra("warehouseId", contentBeansOrder.get(pos).getWarehouseId());
                        }
                        if (WarehouseIds != null && WarehouseIds.size() > 0) {
                            intent.putExtra("warehouseName", contentBeansOrder.get(pos).getWarehouseName() + "(仓库)");
                        } else {
                            intent.putExtra("warehouseName", contentBeansOrder.get(pos).getPackagePointName() + "(发货点)");
                        }
                        intent.putExtra("DistributionTypeName", contentBeansOrder.get(pos).getDistributionTypeName());
                        intent.putExtra("SettlementType", contentBeansOrder.get(pos).getSettlementType());
                        intent.putExtra("DistributionType", contentBeansOrder.get(pos).getDistributionType());
                        intent.putExtra("DeliveryTime", contentBeansOrder.get(pos).getDeliveryTime());
                        intent.putExtra("AssCompanyId", contentBeansOrder.get(pos).getAssCompanyId());
                        intent.putExtra("ContractType", contentBeansOrder.get(pos).getContractType());
                        intent.putExtra("BusinessId", contentBeansOrder.get(pos).getBusinessId());
                        intent.putExtra("BusinessDispatchId", contentBeansOrder.get(pos).getBusinessDispatchId());
                        intent.putExtra("ReportHeaderId", contentBeansOrder.get(pos).getReportHeaderId());
                        intent.putExtra("PrintTemplateId", contentBeansOrder.get(pos).getPrintTemplateId());
                        intent.putExtra("mchId", contentBeansOrder.get(pos).getMerchantId());
                        intent.putExtra("ParentMerchantId", contentBeansOrder.get(pos).getParentMerchantId());
                        intent.putExtra("MerchantName", contentBeansOrder.get(pos).getMerchantName());
                        intent.putExtra("BusinessNo", contentBeansOrder.get(pos).getBusinessNo());
                        intent.putExtra("AssCompanyName", contentBeansOrder.get(pos).getAssCompanyName());
                        intent.putExtra("DeliveryShelfId", contentBeansOrder.get(pos).getDeliveryShelfId());
                        intent.putExtra("CreateTime", contentBeansOrder.get(pos).getCreateTime());
                        intent.putExtra("Salesman", contentBeansOrder.get(pos).getSalesman());
                        intent.putExtra("PrepareProgressRate", contentBeansOrder.get(pos).getPrepareProgressRate());
                        // Unlike the scan path, this path also sends DeliveryProgressRate and
                        // takes saleRemark from getBusinessRemark.
                        intent.putExtra("DeliveryProgressRate", contentBeansOrder.get(pos).getDeliveryProgressRate());
                        intent.putExtra("saleRemark", contentBeansOrder.get(pos).getBusinessRemark());
                        intent.putExtra("BusinessInnerRemark", contentBeansOrder.get(pos).getBusinessInnerRemark());
                        intent.putExtra("OnlinePaymentId", contentBeansOrder.get(pos).getOnlinePaymentId());
                        intent.putExtra("OnlinePaymentStatus", contentBeansOrder.get(pos).getOnlinePaymentStatus());
                        intent.putExtra("LogisticsName", contentBeansOrder.get(pos).getLogisticsName());
                        intent.putExtra("TransportName", contentBeansOrder.get(pos).getTransportName());
                        intent.putExtra("LogisticsScheduleName", contentBeansOrder.get(pos).getLogisticsScheduleName());
                        // Request 101 makes onActivityResult call initDataOrder when the detail
                        // screen returns RESULT_OK.
                        startActivityForResult(intent, 101);
                    }
                } else if (type == 2) {
                    // A shelf change is only offered when the row already has a delivery shelf.
                    // With shelf id 0 the tap is ignored.
                    if (contentBeansOrder.get(pos).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeansOrder.get(pos).getAssCompanyId()),
                                String.valueOf(contentBeansOrder.get(pos).getDeliveryShelfId()),
                                pos, contentBeansOrder.get(pos).getPackagePointId());
                    }
                } else if (type == 3) {
                    // Flips this row and then recomputes the master checkbox from every row.
                    // Because setChecked here goes through the checked state and not a click, it
                    // does not fire the bulk-select click handler.
                    contentBeansOrder.get(pos).setSelect(!contentBeansOrder.get(pos).isSelect());
                    spotgoodsUnOrderListAdapter.notifyDataSetChanged();
                    boolean isAllSelect = true;
                    boolean isHasNoSettled = false;
                    for (int i = 0; i < contentBeansOrder.size(); i++) {
                        // && binds tighter than ||, so a row is skipped when it is settled, or has
                        // an online payment id, or has the online source type together with both
                        // codes. Only rows that are not skipped decide the master checkbox.
                        if (contentBeansOrder.get(i).isSettled() || contentBeansOrder.get(i).getOnlinePaymentId() != 0
                                || TextUtils.equals(contentBeansOrder.get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)
                                && TextUtils.equals(contentBeansOrder.get(i).getSourceType(), "D085006")
                                && TextUtils.equals(contentBeansOrder.get(i).getSettlementType(), "D019005")) {

                        } else {
                            if (!contentBeansOrder.get(i).isSelect()) {
                                isAllSelect = false;
                            }
                            isHasNoSettled = true;
                        }
                    }
                    // The master box is checked only when at least one eligible row exists and
                    // every eligible row is selected. For example, two eligible rows with one
                    // selected leave it unchecked, and a list of only settled rows also leaves it
                    // unchecked.
                    if (!isAllSelect) {
                        selectCheckBox.setChecked(false);
                    } else {
                        if (isHasNoSettled) {
                            selectCheckBox.setChecked(true);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    }
                } else if (type == 4) {
                    // Opens the collection screen for the row's online payment id. Request 1000
                    // reloads the list when that screen returns RESULT_OK.
                    if (TextUtils.equals("unPaid", contentBeansOrder.get(pos).getOnlinePaymentStatus())) {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", contentBeansOrder.get(pos).getOnlinePaymentId());
                        startActivityForResult(intent, 1000);
                    } else {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", contentBeansOrder.get(pos).getOnlinePaymentId());
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsUnOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every pull-to-refresh, and every programmatic refresh() call, comes through
                // here.
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // The index order here must match the tab numbers that editBtn and initDataOrder use.
        btnTitles.clear();
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabFu);
        btnTitles.add(tvTabWarehouse);
        // 默认选择
        editBtn(0);

        // Tapping the empty-state image retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerviewOrder.refresh();
            }
        });

        Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable_blue);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The padding spaces the icon set above from the tab label.
        tvTabCustomer.setCompoundDrawablePadding(10);

        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the search clears every filter value that onActivityResult set.
                DistributionType = null;
                SaleMan = 0;
                SaleStartDate = "";
                SaleEndDate = "";
                AssCompanyId = 0;
                DeliveryShelfId = 0;
                BusinessNo = null;
                DeliveryStartTime = null;
                DeliveryEndTime = null;
                prepareStatus = 0;
                SelectMchId = 0;
                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerviewOrder.refresh();
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, the fragment asks for it and shows an explanation
                // dialog. onRequestPermissionsResult closes that dialog but does not open the
                // scanner, so the user taps again after granting.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 申请相机权限
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);

                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), builder);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // Request 400 sends the decoded text back through onActivityResult to
                    // checkScanResult.
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Bulk selection is driven by clicks, not by a checked-change listener. The code calls
        // setChecked from the row callback and after each reload, and a checked-change listener
        // would then overwrite every row's selection. By the time onClick runs, isChecked already
        // holds the new state.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the new state only to eligible rows, using the same skip rule as the row
                // toggle. Settled and online-paid rows keep their current selection.
                for (int j = 0; j < contentBeansOrder.size(); j++) {
                    if (contentBeansOrder.get(j).isSettled() || contentBeansOrder.get(j).getOnlinePaymentId() != 0
                            || TextUtils.equals(contentBeansOrder.get(j).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)
                            && TextUtils.equals(contentBeansOrder.get(j).getSourceType(), "D085006")
                            && TextUtils.equals(contentBeansOrder.get(j).getSettlementType(), "D019005")) {

                    } else {
                        // The adapter is notified once after the loop, not once per row.
                        contentBeansOrder.get(j).setSelect(selectCheckBox.isChecked());
                    }
                }
                spotgoodsUnOrderListAdapter.notifyDataSetChanged();
            }
        });

        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the selected rows before any request is sent. They must share one
                // customer and one merchant, must not be online-paid orders with the given codes
                // or foreign-trade orders, and must have a contract status other than the three
                // listed codes. The first failing row shows a toast and stops the whole action.
                if (contentBeansOrder.size() > 0) {
                    List<DiapatchWaitWarehousChildVO.ContentBean> selectList = new ArrayList<>();
                    long AssCompnayId = 0;
                    boolean isNobill = false;
                    int MerchantId = 0;
                    for (int i = 0; i < contentBeansOrder.size(); i++) {
                        if (contentBeansOrder.get(i).isSelect()) {
                            // A company id of 0 marks that no reference has been taken yet. A
                            // selected row whose company id is 0 does not set it, so the next row
                            // becomes the reference.
                            if (AssCompnayId == 0) {
                                AssCompnayId = contentBeansOrder.get(i).getAssCompanyId();
                            } else if (AssCompnayId != contentBeansOrder.get(i).getAssCompanyId()) {//判断选择的订单是否是一个客户的
                                showToast("请选择相同的客户进行合并收款", false);
                                return;
                            }
                            if (TextUtils.equals(contentBeansOrder.get(i).getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)
                                    && TextUtils.equals(contentBeansOrder.get(i).getSourceType(), "D085006")
                                    && TextUtils.equals(contentBeansOrder.get(i).getSettlementType(), "D019005")) {
                                showToast("在线支付订单，不允许在线收款", false);
                                return;
                            }
                            //外贸订单不让在线收款
                            if (TextUtils.equals(contentBeansOrder.get(i).getContractType(), "D096015")) {
                                showToast("外贸订单，不允许在线收款", false);
                                return;
                            }

                            // A selected row with any of these three contract status codes blocks
                            // the claim with a toast.
                            if (TextUtils.equals(contentBeansOrder.get(i).getContractStatus(), "D057001")
                                    || TextUtils.equals(contentBeansOrder.get(i).getContractStatus(), "D057003")
                                    || TextUtils.equals(contentBeansOrder.get(i).getContractStatus(), "D057100")) {
                                showToast("必须确认销售或转备货后才可在线收款", false);
                                return;
                            }

                            // If any selected row has a settlement type other than D019002, the
                            // order is created through createOnlinePayOrderNobill. Only when every
                            // row has D019002 does the flow go through getBusinessList.
                            if (!TextUtils.equals(contentBeansOrder.get(i).getSettlementType(), "D019002")) {
                                isNobill = true;
                            }

                            // Uses the same sentinel pattern as the company check. The first
                            // selected merchant id becomes the reference, and any different
                            // non-zero id stops the claim.
                            if (MerchantId != 0) {
                                if (MerchantId != contentBeansOrder.get(i).getMerchantId()) {
                                    showToast("请选择相同分店的客户进行合并收款", false);
                                    return;
                                }
                            } else {
                                MerchantId = contentBeansOrder.get(i).getMerchantId();
                            }
                            selectList.add(contentBeansOrder.get(i));
                        }
                    }

                    if (selectList.size() > 0) {
                        // The selection is passed on only after every check passed. The wallet
                        // check then decides whether a payment order is created.
                        checkHasOpenOnlinePay(selectList, isNobill);//查询是否有钱包
                    } else {
                        showToast("没有可在线收款的销售单", false);
                    }
                }
            }
        });

        // Bulk select and claim are shown only when online payment is enabled for the login and
        // the warehouse is not shared. In every other case both stay hidden.
        if (LoginUtil.getIsCanOnlinePayment()) {
            if (LoginUtil.getIsWarehouseShared()) {
                selectCheckBox.setVisibility(View.GONE);
                dctvClaim.setVisibility(View.GONE);
            } else {
                selectCheckBox.setVisibility(View.VISIBLE);
                dctvClaim.setVisibility(View.VISIBLE);
            }
        } else {
            selectCheckBox.setVisibility(View.GONE);
            dctvClaim.setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether a wallet is open. Either the company flag or the personal flag is enough to go
     * on. isNobill then picks the no-bill path or the bill-list path. Without an open wallet, or
     * with null content, the user sees the not-opened toast and nothing is created.
     */
    private void checkHasOpenOnlinePay(List<DiapatchWaitWarehousChildVO.ContentBean> selectList, boolean isNobill) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.onlinePaymentWalletVerify(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<OnlineOrderCollectionCheckVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionCheckVO> call, Response<OnlineOrderCollectionCheckVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().isCompanyOpenFlag() || response.body().getContent().isPersonOpenFlag()) {
                            if (isNobill) {
                                createOnlinePayOrderNobill(selectList);
                            } else {
                                getBusinessList(selectList);
                            }
                        } else {
                            showToast("未开通线上钱包，不能进行在线收款", false);
                        }
                    } else {
                        //提示未开通钱包
                        showToast("未开通线上钱包，不能进行在线收款", false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionCheckVO> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server which bills of the selected orders still need payment. It sends one
     * BusinessType, BusinessId and MerchantId entry per selected order. A successful but empty
     * answer ends the flow quietly, which also keeps createOnlinePayOrder from reading index 0 of
     * an empty list.
     */
    private void getBusinessList(List<DiapatchWaitWarehousChildVO.ContentBean> selectList) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        List businessList = new ArrayList();
        for (int i = 0; i < selectList.size(); i++) {
            Map map = new HashMap();
            map.put("BusinessType", "D039010");
            map.put("BusinessId", selectList.get(i).getBusinessId());
            map.put("MerchantId", selectList.get(i).getMerchantId());
            businessList.add(map);
        }
        requestEnqueue(true, erpApi.onlinePaymentGetNeedReceiptBusinessList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(businessList))), new Callback<OnlineOrderCollectionBusinessListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionBusinessListVO> call, Response<OnlineOrderCollectionBusinessListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        createOnlinePayOrder(response.body().getContent(), selectList);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionBusinessListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one payment order from the bill list. TotalFee sums ContractFee over every returned
     * bill. Only bills whose BusinessId matches a selected order get Discount and DiscountFee and
     * add to ReceiptFee and the total DiscountFee.
     */
    private void createOnlinePayOrder(List<OnlineOrderCollectionBusinessListVO.Content> content, List<DiapatchWaitWarehousChildVO.ContentBean> selectList) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        List BusinessList = new ArrayList();
        String numgroup = "";
        double totalFee = 0;
        double totalDisCount = 0;
        double totalReceiptFee = 0;
        for (int i = 0; i < content.size(); i++) {
            Map childmap = new HashMap();
            childmap.put("BusinessType", "D039010");
            childmap.put("BusinessId", content.get(i).getBusinessId());
            childmap.put("BusinessNo", content.get(i).getBusinessContractNo());
            childmap.put("ContractFee", content.get(i).getContractFee());
            childmap.put("BillFeeType", content.get(i).getBillFeeType());
            childmap.put("BillId", content.get(i).getId());

            double itemContractFee;

            // The inner loop writes once for each selected order with the same BusinessId. If two
            // selected entries shared an id, the totals would be added twice for that bill.
            for (int j = 0; j < selectList.size(); j++) {
                if (content.get(i).getBusinessId() == selectList.get(j).getBusinessId()) {
                    itemContractFee = content.get(i).getOnlinePaymentDiscount();
                    // A discount of 0 is read as 100 percent, so the full fee is charged. For
                    // example, a fee of 200 with discount 0 gives a receipt of 200.00 and a
                    // discount fee of 0.
                    if (itemContractFee == 0) {
                        itemContractFee = 100;
                    }
                    childmap.put("Discount", itemContractFee);
                    // receipt = discount × fee / 100, rounded half-up to 2 places. Discount 95 on
                    // a fee of 200 gives 190.00, and the DiscountFee on the next line is 10.
                    // Dividing by 100 always ends, so divide without a rounding mode cannot throw
                    // here.
                    double itemReceiptFee = new BigDecimal(itemContractFee).multiply(new BigDecimal(content.get(i).getContractFee())).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    // The discount fee is the fee minus the rounded receipt and is not rounded
                    // again. new BigDecimal(double) keeps the exact binary value of the fee, so
                    // results such as 3.33 can carry tiny tails.
                    double itemDisCount = new BigDecimal(content.get(i).getContractFee()).subtract(new BigDecimal(itemReceiptFee)).doubleValue();
                    childmap.put("DiscountFee", itemDisCount);
                    totalDisCount = totalDisCount + itemDisCount;
                    totalReceiptFee = totalReceiptFee + itemReceiptFee;
                }
            }
            BusinessList.add(childmap);
            totalFee = totalFee + content.get(i).getContractFee();
            numgroup = numgroup + content.get(i).getBusinessContractNo() + ",";
        }

        // The merchant and account object come from the first bill. getBusinessList only calls
        // this method with a non-empty list, and the claim checks already require one merchant.
        map.put("MerchantId", content.get(0).getMerchantId());
        map.put("TotalFee", totalFee);
        map.put("DiscountFee", totalDisCount);
        map.put("BusinessType", "D039010");
        map.put("AccountObjectType", content.get(0).getAccountObjectType());
        map.put("AccountObjectId", content.get(0).getAccountObjectId());
        map.put("AccountObjectName", content.get(0).getAccountObjectName());
        map.put("ReceiptFee", totalReceiptFee);
        map.put("BusinessList", BusinessList);
        // Removes the trailing comma from the joined numbers. Bills A1 and A2 give the remark "销售单
        // A1,A2 货款".
        if (numgroup.length() > 0) {
            numgroup = numgroup.substring(0, numgroup.length() - 1);
        }
        map.put("Remark", "销售单 " + numgroup + " 货款");
        requestEnqueue(true, erpApi.onlinePaymentCreateOrder(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // The collection screen receives both the id and the full order as JSON.
                        // Request 1000 reloads again when that screen returns RESULT_OK.
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        intent.putExtra("orderInfo", new Gson().toJson(response.body().getContent()));
                        startActivityForResult(intent, 1000);
                        // The list is also refreshed right away, so orders that were just claimed
                        // update while the collection screen is open.
                        recyclerviewOrder.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the payment order straight from the selected rows, without asking for bills. It uses
     * each row's TotalFee and a fixed BillFeeType. The discount and rounding rules are the same as
     * in createOnlinePayOrder. Unlike that method, it sends no top-level MerchantId.
     */
    private void createOnlinePayOrderNobill(List<DiapatchWaitWarehousChildVO.ContentBean> selectList) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        List BusinessList = new ArrayList();
        String numgroup = "";
        double totalFee = 0;
        double totalDisCount = 0;
        double totalReceiptFee = 0;
        for (int i = 0; i < selectList.size(); i++) {
            Map childmap = new HashMap();
            childmap.put("BusinessType", "D039010");
            childmap.put("BusinessId", selectList.get(i).getBusinessId());
            childmap.put("BusinessNo", selectList.get(i).getBusinessNo());
            childmap.put("ContractFee", selectList.get(i).getTotalFee());
            childmap.put("BillFeeType", "D074001");
            double itemContractFee = selectList.get(i).getOnlinePaymentDiscount();
            // As in the bill path, a discount of 0 means the full fee. For example, TotalFee 50
            // with discount 80 gives a receipt of 40.00 and a discount fee of 10.
            if (itemContractFee == 0) {
                itemContractFee = 100;
            }
            childmap.put("Discount", itemContractFee);
            double itemReceiptFee = new BigDecimal(itemContractFee).multiply(new BigDecimal(selectList.get(i).getTotalFee())).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
            double itemDisCount = new BigDecimal(selectList.get(i).getTotalFee()).subtract(new BigDecimal(itemReceiptFee)).doubleValue();
            childmap.put("DiscountFee", itemDisCount);
            totalDisCount = totalDisCount + itemDisCount;
            BusinessList.add(childmap);
            totalFee = totalFee + selectList.get(i).getTotalFee();
            numgroup = numgroup + selectList.get(i).getBusinessNo() + ",";
            totalReceiptFee = totalReceiptFee + itemReceiptFee;
        }

        map.put("TotalFee", totalFee);
        map.put("DiscountFee", totalDisCount);
        map.put("BusinessType", "D039010");
        map.put("AccountObjectType", "D073001");
        // The account object is the first selected row's customer. The claim handler refuses
        // selections that mix non-zero company ids, and selectList is never empty here because
        // dctvClaim only calls on with at least one row.
        map.put("AccountObjectId", selectList.get(0).getAssCompanyId());
        map.put("AccountObjectName", selectList.get(0).getAssCompanyName());
        map.put("ReceiptFee", totalReceiptFee);
        map.put("BusinessList", BusinessList);
        if (numgroup.length() > 0) {
            numgroup = numgroup.substring(0, numgroup.length() - 1);
        }
        // Uses the same remark format as createOnlinePayOrder, built from the rows' own BusinessNo
        // values.
        map.put("Remark", "销售单 " + numgroup + " 货款");
        requestEnqueue(true, erpApi.onlinePaymentCreateOrderNoBill(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        Intent intent = new Intent(getActivity(), OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", response.body().getContent().getId());
                        intent.putExtra("orderInfo", new Gson().toJson(response.body().getContent()));
                        startActivityForResult(intent, 1000);
                        recyclerviewOrder.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.rl_customer, R.id.rl_warehouse, R.id.tv_tab_customer, R.id.tv_tab_fu, R.id.tv_tab_warehouse, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), SpotgoodsSearchNewActivity.class);
                // Without shared warehouses, the first package point and the first parent merchant
                // are passed to the search screen. These lists are the ones that onWareHouseChange
                // set.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (PackagePointIds.size() > 0) {
                        intent.putExtra("PackagePointId", PackagePointIds.get(0).intValue());
                    }
                    if (ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                    }

                }
                intent.putExtra("position", position);
                intent.putExtra("QueryType", "0");
                // Request 100 sends the chosen filters back through onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_customer:
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable_blue);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                // Switches the first tab's icon and label and shows the customer marker. The sort
                // index goes back to 0.
                tvTabCustomer.setText("客户");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                recyclerviewOrder.scrollToPosition(0);
                recyclerviewOrder.refresh();
                break;
            case R.id.rl_warehouse:
                Drawable drawable1 = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable_blue);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);

                // Changes the first tab's icon and label to the delivery-shelf wording. editBtn(0)
                // keeps the sort index at 0, so initDataOrder still sends OrderbyType "Client".
                tvTabCustomer.setText("付货位");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);
                editBtn(0);
                recyclerviewOrder.scrollToPosition(0);
                recyclerviewOrder.refresh();
                break;
            case R.id.tv_tab_customer:
                // Tapping the tab that is already selected does nothing, which avoids a needless
                // reload.
                if (!view.isSelected()) {
                    editBtn(0);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tab_fu:
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(2);
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Selects the tab at the new index and clears the old one, unless both are the same. Going
     * from 0 to 2 selects tvTabWarehouse and clears tvTabCustomer. Calling it with 0 while 0 is
     * current only re-selects that tab.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }

    /**
     * Builds the list request from every filter field, the sort index and the id lists. On success
     * it replaces the list in place, updates the two counters, assigns the grouping colours, and
     * switches between the list and the empty view. The map goes out without the wrapWithHeader
     * wrapper that the scan and payment calls use.
     */
    private void initDataOrder() {
        Map map = new HashMap();
        map.put("DistributionType", DistributionType);
        map.put("SalesMan", SaleMan);
        map.put("BeginContractDate", SaleStartDate);
        map.put("EndContractDate", SaleEndDate);
        map.put("QueryType", "0");

        // A merchant id of 0 means no merchant filter, so the key is left out.
        if (SelectMchId != 0) {
            map.put("MerchantId", SelectMchId);
        }

        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("WarehouseIds", WarehouseIds);
        map.put("PackagePointIds", PackagePointIds);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds != null && WarehouseIds.size() > 0) {
            map.put("IsWarehouseMode", true);
        }
        map.put("AssCompanyId", AssCompanyId);
        map.put("PrepareStatus", prepareStatus);
        map.put("BusinessNo", BusinessNo);
        map.put("DeliveryStartTime", DeliveryStartTime);
        map.put("DeliveryEndTime", DeliveryEndTime);
        map.put("DeliveryShelfId", DeliveryShelfId);
        // Maps the sort tab to the server's order key. 0 gives Client, 1 gives PayPosition and 2
        // gives BusinessNo. The same index decides the colour grouping below.
        if (position == 0) {
            map.put("OrderbyType", "Client");
        } else if (position == 1) {
            map.put("OrderbyType", "PayPosition");
        } else if (position == 2) {
            map.put("OrderbyType", "BusinessNo");
        }

        // The launch business number overrides the BusinessNo filter once and is then cleared. A
        // later refresh falls back to the filter field.
        if (!TextUtils.isEmpty(businessNoFrist)) {
            map.put("BusinessNo", businessNoFrist);
            businessNoFrist = "";
        }

        requestEnqueue(true, warehouseApi.getDeliveryBusinessListByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<DiapatchWaitWarehousChildVO>() {

                    @Override
                    public void onFailure(Call<DiapatchWaitWarehousChildVO> call,
                                          Throwable t) {
                        // The view may be gone by the time the callback arrives, so the spinners
                        // are only stopped while it still exists.
                        if (recyclerviewOrder != null) {
                            recyclerviewOrder.loadMoreComplete();
                            recyclerviewOrder.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<DiapatchWaitWarehousChildVO> call,
                                           Response<DiapatchWaitWarehousChildVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1",
                                response.body().getStatus())) {
                            // The master checkbox is unchecked because the rows are replaced, and
                            // selection comes from the new beans.
                            selectCheckBox.setChecked(false);
                            contentBeansOrder.clear();
                            // The counters come from PageContent and not from the list size. They
                            // show the server's client and order totals.
                            tvTotalItem.setText(String.valueOf(response.body().getPageContent().getClientCount()));
                            tvTotalShowScan.setText(String.valueOf(response.body().getPageContent().getOrderCount()));

                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("1")) {
                                    if (response.body().getContent() != null) {
                                        contentBeansOrder.addAll(response.body().getContent());
                                        // 同组的相邻行沿用颜色，换组时在"0"和"1"之间切换
                                        if (position == 0) {//按客户
                                            // Walks the rows in server order and flips the colour
                                            // each time the key changes. Company ids 5, 5, 7, 7, 5
                                            // give "0", "0", "1", "1", "0". The first row always
                                            // gets "0", whatever preSaleNo starts as.
                                            int preSaleNo = 0;
                                            String showUnHasWay = "0";

                                            for (int i = 0; i < contentBeansOrder.size(); i++) {
                                                int saleNo = contentBeansOrder.get(i).getAssCompanyId();
                                                if (i == 0) {
                                                    contentBeansOrder.get(i).setColorType(showUnHasWay);
                                                } else {
                                                    if (saleNo == preSaleNo) {
                                                        contentBeansOrder.get(i).setColorType(showUnHasWay);
                                                    } else {
                                                        if (TextUtils.equals("0", showUnHasWay)) {
                                                            showUnHasWay = "1";
                                                        } else if (TextUtils.equals("1", showUnHasWay)) {
                                                            showUnHasWay = "0";
                                                        }
                                                        contentBeansOrder.get(i).setColorType(showUnHasWay);
                                                    }
                                                }
                                                preSaleNo = saleNo;
                                            }
                                        } else if (position == 1) {//按付货位
                                            // Uses the same alternation keyed by delivery shelf
                                            // id. For sort index 2, colorType is not assigned in
                                            // this method.
                                            int preSaleNo = 0;
                                            String showUnHasWay = "0";

                                            for (int i = 0; i < contentBeansOrder.size(); i++) {
                                                int saleNo = contentBeansOrder.get(i).getDeliveryShelfId();
                                                if (i == 0) {
                                                    contentBeansOrder.get(i).setColorType(showUnHasWay);
                                                } else {
                                                    if (saleNo == preSaleNo) {
                                                        contentBeansOrder.get(i).setColorType(showUnHasWay);
                                                    } else {
                                                        if (TextUtils.equals("0", showUnHasWay)) {
                                                            showUnHasWay = "1";
                                                        } else if (TextUtils.equals("1", showUnHasWay)) {
                                                            showUnHasWay = "0";
                                                        }
                                                        contentBeansOrder.get(i).setColorType(showUnHasWay);
                                                    }
                                                }
                                                preSaleNo = saleNo;
                                            }
                                        }
                                        spotgoodsUnOrderListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Shows the empty-state image when no rows came back. A failed status
                            // skips this step, and the list and empty view stay as they were.
                            if (contentBeansOrder.size() != 0) {
                                recyclerviewOrder.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerviewOrder.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        // The refresh and load-more spinners stop after every response, whether it
                        // succeeded or not.
                        if (recyclerviewOrder != null) {
                            recyclerviewOrder.loadMoreComplete();
                            recyclerviewOrder.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Loads the shelves that the row's order can move to and opens WareHouseEditFuhuoweiDialog
     * with them. Here position is the row index passed by the adapter, and it hides the sort-tab
     * field of the same name. Confirming sends the dialog's outer shelf number to editDeliveryId.
     */
    private void getDeliveryList(String AssCompanyId, String ShelfNumber, int position, long packagePointId) {
        Map map = new HashMap();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", packagePointId);
        map.put("ShelfNumber", ShelfNumber);
        // The merchant is read from contentBeansOrder with the row index. The row must still be at
        // that index when the response arrives.
        map.put("MerchantId", contentBeansOrder.get(position).getMerchantId());

        requestEnqueue(true, warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(map)), new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int outerShelfInt, int innerShelfInt, long innerShelfLng, String shelfNumber, String shelfPlaceName) {
                            // Of the dialog's values, only outerShelfInt is used, as the new shelf
                            // number.
                            editDeliveryId(AssCompanyId, ShelfNumber, String.valueOf(outerShelfInt), position, packagePointId);
                        }

                        @Override
                        public void onScan() {
                        }
                    }, response.body().getContent(), ShelfNumber, contentBeansOrder.get(position).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the move from ShelfNumber to NewShelfNumber for the row's business. On success it
     * closes the dialog, shows a toast and reloads. An empty server message on failure shows no
     * toast.
     */
    private void editDeliveryId(String AssCompanyId, String ShelfNumber, String NewShelfNumber, int position, long packagePointId) {
        Map map = new HashMap();
        map.put("AssCompanyId", AssCompanyId);
        map.put("PackagePointId", packagePointId);
        map.put("ShelfNumber", ShelfNumber);
        map.put("NewShelfNumber", NewShelfNumber);
        map.put("MerchantId", contentBeansOrder.get(position).getMerchantId());
        map.put("BusinessId", contentBeansOrder.get(position).getBusinessId());

        requestEnqueue(true, warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The toast and the reload run only while the dialog is still showing. If it
                    // was closed earlier, a successful update leaves the list as it is until the
                    // next refresh.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        recyclerviewOrder.refresh();
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView. Because of that, bus events stop once the
        // view is gone, even though the fragment object may still exist.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Stores the caller's lists by reference, not as copies, and reloads when the view exists.
     * Before the view exists, the lists are only stored, and the first later refresh from
     * visibility or a bus event uses them.
     */
    public void onWareHouseChange(List<Long> ParentMerchantIds, List<Long> MerchantId, List<Long> WarehouseId, List<Long> packageId) {
        this.ParentMerchantIds = ParentMerchantIds;
        this.MerchantIdList = MerchantId;
        WarehouseIds = WarehouseId;
        PackagePointIds = packageId;
        if (recyclerviewOrder != null) {
            recyclerviewOrder.refresh();
        }
    }

    @Subscribe
    public void onDetailEdit(DetailEditEvent detailEditEvent) {
        if (recyclerviewOrder != null) {
            recyclerviewOrder.refresh();
        }
    }

    /**
     * List adapter for the filter popup labels. getView inflates a new row on every call without
     * reusing convertView. That works for this short list and lets showPopuWindowType measure a
     * row.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }

    /**
     * Opens the filter dropdown under tvSearchType, as wide as the anchor and focusable so a tap
     * outside closes it. The arrow icon switches to expanded while it is open and back on dismiss.
     * Choosing an item stores the index, saves it through LoginUtil and reloads.
     */
    private void showPopuWindowType(TextView view) {
        //加载布局
        final View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);

        //根据布局创建pop
        int width = view.getWidth();


        ListView litviewPop = popupView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        litviewPop.setAdapter(litviewAdapter);
        popupWindow = new PopupWindow(popupView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // A height cap of five rows applies only to longer lists. listType has four entries, so
        // the popup wraps its content.
        if (litviewAdapter.getCount() > 5) {
            View itemView = litviewAdapter.getView(0, null, litviewPop);
            itemView.measure(0, 0);
            int height = itemView.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }

        // PopupWindow needs a background drawable to close on outside touches on older platform
        // versions, so a transparent one is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        litviewPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                popType = position;
                //0全部，1未备，2部分，3已备
                LoginUtil.saveQualityTestingFilter(getActivity(), popType);
                recyclerviewOrder.refresh();
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        needRefreshGroup = -1;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);//db_icon_laba音响
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);//db_icon_laba音响
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerviewOrder != null) {
                recyclerviewOrder.refresh();
            }
        }
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(PendingListRefreshEvent refreshEvent) {
        if (recyclerviewOrder != null) {
            recyclerviewOrder.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (recyclerviewOrder != null) {
                recyclerviewOrder.refresh();
                recyclerviewOrder.scrollToPosition(0);
            }
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);//db_icon_laba音响
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (null != normalShowDialog) {
            if (normalShowDialog.isShowing()) {
                normalShowDialog.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
