/*
 * Shows the quality-check detail of one sales delivery: header fields come from the launching
 * intent, the line list comes from the server, and a search box filters that list while the totals
 * follow. Two lists share the line data: contentBeans is the list the adapter draws and the search
 * rewrites, while tempcontentBeans keeps every row of the last load so filtering and
 * isFullyChecked can start again from the full set. onCreate binds the views and calls initUI,
 * which reads the extras, builds the adapter, triggers the first refresh (which runs initData) and
 * asks the server which print buttons to show. Order, delivery and document prints go to remote
 * print servers as tasks. Package labels go through a chain: fetch the packages into orderPrints,
 * confirm a copy count in a dialog, then walk orderPrints by index, either drawing labels on a
 * connected bluetooth TSC printer or sending tag tasks to print stations.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpotgoodsEdDetailListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.salemanager.OnlineOrderCollectionActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderNormalPrintGetPackagesVO;
import com.solsaro.palmerp.vo.OrderNormalPrintTypeVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;
import com.solsaro.palmerp.widget.WareHouseDeliveryPrintNumDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.OrderTypeButtons;
import app.permission.PrinterSelector;
import app.permission.ScreenUtil;

import retrofit2.Callback;
import callback.ItemClickListener;

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

/**
 * Activity behind the delivery detail screen; every view below is bound by ButterKnife in
 * onCreate, so none of them can be touched before setContentView and bind have run.
 */
public class SpotgoodsEdDetailActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_shelf_name)
    TextView tvShelfName;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.tv_total_ke)
    TextView tvTotalKe;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    private List<TextView> btnTitles = new ArrayList<>();
    private int position = -1;
    /**
     * Rows the adapter draws. The same list object is handed to the adapter, so changes take
     * effect in place and are followed by notifyDataSetChanged; while a search is active it holds
     * only the matching rows.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Full copy of the last server load. It is refilled only by initData, the search filters from
     * it, and isFullyChecked reads it, so a search never hides unchecked rows from the print
     * checks.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> tempcontentBeans = new ArrayList<>();
    /**
     * Read from the intent in initUI with a default of 0 and sent as the parent merchant in every
     * request of this screen, including the image list and all print requests.
     */
    private int ParentMerchantId;
    private SpotgoodsEdDetailListAdapter spotgoodsUnDetailListAdapter;
    /**
     * Holds the call made by the latest initData run; each refresh replaces it with a new call.
     */
    private Call<SpotgoodsUnDetailListVO> kufangCheckListVOCall;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ml_jindu_bei)
    MyRoundLayout mlJinduBei;
    @BindView(R.id.ml_jindu_zhi)
    MyRoundLayout mlJinduZhi;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Delivery id from the intent, used as DeliveryId when loading the lines and as BusinessId for
     * the delivery, document and package print requests.
     */
    private long DeliveryItemId;
    private long warehouseId;
    private ErpApi warehouseApi;
    private int mchId;
    private String DeliveryTime;
    private String ContractType;
    private long BusinessId;
    private long BusinessDispatchId;
    private long ReportHeaderId;
    private String DistributionType;
    private long PackagePointId;
    private String saleRemark;
    private String BusinessInnerRemark;
    private String MerchantName;
    private String DistributionTypeName;
    private String SettlementType;
    private String LogisticsName;
    @BindView(R.id.tv_logistics_name_schedule)
    TextView tvLogisticsNameSchedule;
    @BindView(R.id.tv_sale_remark)
    TextView tvSaleRemark;
    @BindView(R.id.tv_mch_name)
    TextView tvMchName;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.schedule_view_bei)
    ScheduleView scheduleViewBei;
    @BindView(R.id.schedule_view_zhi)
    ScheduleView scheduleViewZhi;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.ll_logistics_name_layout)
    LinearLayout llLogisticsNameLayout;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Slot index into the DeviceConnFactoryManager array, read by printerOrderTag and sendLabel;
     * nothing in this class assigns it, so slot 0 is the one used.
     */
    private int id = 0;

    /**
     * Loads the image list for one part and brand, then opens the full-screen viewer. Nothing
     * opens unless the status is "1" and content is present; an empty content list still opens the
     * viewer with no images.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        Call<PartImageListBean> call =
                partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // Image URLs are copied in server order, and the viewer starts on the first one
                // because position is fixed at 0.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        imgList.add(response.body().getContent().get(i).getImageUrl());
                    }
                    Intent intent = new Intent(SpotgoodsEdDetailActivity.this, ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", imgList);
                    intent.putExtra("position", 0);
                    // The shop-name extra is added only when the login setting read by getD080201
                    // equals "1"; otherwise the viewer gets no such extra.
                    if (TextUtils.equals("1", LoginUtil.getD080201(SpotgoodsEdDetailActivity.this))) {
                        intent.putExtra("image_is_show_shop_name", LoginUtil.getD080202(SpotgoodsEdDetailActivity.this));
                    }
                    startActivity(intent);
                }
            }
        });
    }

    //打印按钮
    @BindView(R.id.iv_print_1)
    ImageView ivPrint1;
    @BindView(R.id.iv_print_2)
    ImageView ivPrint2;
    @BindView(R.id.iv_print_3)
    ImageView ivPrint3;
    @BindView(R.id.iv_print_4)
    ImageView ivPrint4;
    @BindView(R.id.iv_print_5)
    ImageView ivPrint5;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_print_center)
    ImageView ivPrintCenter;

    /**
     * Asks the server which print types this merchant, package point and distribution type may
     * use, then hands the answer to OrderTypeButtons to set up the five print icons. Nothing is
     * set up when the request fails or the status is not "1".
     */
    private void getPrintButtonShow() {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("PackagePointId", PackagePointId);
        map.put("DistributionType", DistributionType);
        map.put("BusinessType", "D076007");
        Call<OrderNormalPrintTypeVO> call =
                erpApi.getPrintBusinessTypeByWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<OrderNormalPrintTypeVO>() {
            @Override
            public void onFailure(Call<OrderNormalPrintTypeVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OrderNormalPrintTypeVO> call, Response<OrderNormalPrintTypeVO> response) {
                // Both the HTTP result and the body's status "1" must hold; any other outcome
                // leaves the print icons and the floating button in whatever state initUI gave
                // them.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null
                            && !(response.body().getContent().size() == 0)) {
                        // The image views and the click listeners further down are added in the
                        // same order, so entry i of one list goes with entry i of the other when
                        // both are passed to applyOrderTypeButtons.
                        List<ImageView> imageViews = new ArrayList<>();//声明一个imageview的集合
                        imageViews.add(ivPrint1);
                        imageViews.add(ivPrint2);
                        imageViews.add(ivPrint3);
                        imageViews.add(ivPrint4);
                        imageViews.add(ivPrint5);
                        // The first two actions send remote print tasks straight away. The other
                        // three first require isFullyChecked and otherwise show a toast saying
                        // that pending, partly checked or dispatch-changed deliveries cannot be
                        // printed.
                        View.OnClickListener onClickListener1 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                printerOrder();
                            }
                        };
                        View.OnClickListener onClickListener2 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                printerDeliveryOrder();
                            }
                        };
                        View.OnClickListener onClickListener3 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The checks run at click time against tempcontentBeans, so they
                                // see the latest loaded data even if that arrived after the
                                // buttons were set up.
                                if (isFullyChecked()) {
                                    printCurrencyMethod("D076008");
                                } else {
                                    showToast("待质检、部分质检、调度变更不可打印", false);
                                }
                            }
                        };
                        View.OnClickListener onClickListener4 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isFullyChecked()) {
                                    printCurrencyGetPackageIds();
                                } else {
                                    showToast("待质检、部分质检、调度变更不可打印", false);
                                }
                            }
                        };
                        View.OnClickListener onClickListener5 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isFullyChecked()) {
                                    printCurrencyMethod("D076020");
                                } else {
                                    showToast("待质检、部分质检、调度变更不可打印", false);
                                }
                            }
                        };
                        List<View.OnClickListener> onClickListeners = new ArrayList<>();
                        onClickListeners.add(onClickListener1);
                        onClickListeners.add(onClickListener2);
                        onClickListeners.add(onClickListener3);
                        onClickListeners.add(onClickListener4);
                        onClickListeners.add(onClickListener5);
                        // The server content decides how the icons are used; this class does not
                        // read that content itself.
                        OrderTypeButtons.applyOrderTypeButtons(imageViews, ivAddBottom, response.body().getContent(), onClickListeners);
                    } else {
                        // With an empty or null list there is nothing to print, so the floating
                        // print button is hidden. That undoes the VISIBLE set by the post in
                        // initUI if the post ran first.
                        ivAddBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Loads the delivery's lines and refreshes the list, the totals and the QC progress. It runs
     * from the XRecyclerView refresh listener, so recyclerview.refresh() in initUI and a tap on
     * the empty image both trigger it.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("WarehouseId", warehouseId);
        map.put("DeliveryId", DeliveryItemId);
        // This request body is not wrapped with wrapWithHeader, unlike the image and print-config
        // requests.
        kufangCheckListVOCall = warehouseApi.getDeliveryItemListById(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new Callback<SpotgoodsUnDetailListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnDetailListVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnDetailListVO> call, Response<SpotgoodsUnDetailListVO> response) {
                // On success both lists are replaced with the same server content. On a failed
                // status the old rows stay, but the empty-state and refresh-complete steps below
                // still run.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    tempcontentBeans.clear();
                    tempcontentBeans.addAll(response.body().getContent());
                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();

                    // Worked totals: an urgent row with assigned 10 and checked 4 adds 6 to
                    // totalKe, and a normal row with prepared 8 and checked 8 adds 0, so totalKe
                    // is 6 and totalYi is 4+8=12.
                    int totalKe = 0;
                    int totalYi = 0;
                    int tempFinishedChecked = 0;
                    int tempTotalChecked = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        int tempCount;
                        // Urgent rows are measured against the assigned amount, other rows against
                        // the prepared amount; the result can be negative if checked exceeds that
                        // amount.
                        if (contentBeans.get(i).isIsUrgent()) {//优先
                            tempCount = contentBeans.get(i).getAssignedAmount() - contentBeans.get(i).getCheckedAmount();
                        } else {
                            tempCount = contentBeans.get(i).getPreparedAmount() - contentBeans.get(i).getCheckedAmount();
                        }
                        totalKe += tempCount;
                        totalYi += contentBeans.get(i).getCheckedAmount();
                        tempFinishedChecked += contentBeans.get(i).getCheckedAmount();
                        // The progress base is always the assigned amount, whatever the urgent
                        // flag says, while the totals above switch between assigned and prepared.
                        tempTotalChecked += contentBeans.get(i).getAssignedAmount();
                    }
                    tvTotalKe.setText(String.valueOf(totalKe));
                    tvTotalYi.setText(String.valueOf(totalYi));
                    int scheuduleCheck = 0;
                    // The zero check keeps an empty delivery from dividing by zero; the percentage
                    // is then shown as 0. The division is integer, so checked 12 of assigned 18
                    // gives 1200/18 = 66.
                    if (tempTotalChecked != 0) {
                        scheuduleCheck = (tempFinishedChecked * 100) / tempTotalChecked;
                    }
                    scheduleViewZhi.intoData(scheuduleCheck, "质检：", R.color.color_02c69a);
                    // Writing the same text back fires the TextWatcher, which filters the freshly
                    // loaded rows with the current query and recomputes the totals for them.
                    // setSelection then moves the cursor to the end of the text.
                    if (!TextUtils.isEmpty(editSearchContent.getText())) {
                        editSearchContent.setText(editSearchContent.getText().toString());
                        editSearchContent.setSelection(editSearchContent.length());
                    }
                }
                // The empty image takes the list's place when no rows are present; it also acts as
                // a retry, since tapping it calls refresh again.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Ends the pull-to-refresh animation whatever the outcome; load-more is disabled
                // in initUI, so that second call has nothing in progress to stop.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Whether every line of the whole delivery, not only the rows the search shows, has as many
     * checked as assigned units, so the delivery is fully quality-checked; the three print
     * buttons refuse otherwise. An empty list passes.
     */
    private boolean isFullyChecked() {
        for (int i = 0; i < tempcontentBeans.size(); i++) {
            if (tempcontentBeans.get(i).getCheckedAmount() < tempcontentBeans.get(i).getAssignedAmount()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads all header extras, fills the header views, sets up the list, search, print overlay and
     * payment icon, then starts the first load and the print-button query. It must run after
     * ButterKnife.bind because it writes to the bound views.
     */
    private void initUI() {
        String AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        int DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        String CreateTime = getIntent().getStringExtra("CreateTime");
        String BusinessNo = getIntent().getStringExtra("BusinessNo");
        String Salesman = getIntent().getStringExtra("Salesman");
        int PrepareProgressRate = getIntent().getIntExtra("PrepareProgressRate", 0);
        // Missing int and long extras default to 0, and missing string extras are null; the null
        // strings are handled by the TextUtils checks below.
        this.ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        tvSaleName.setText(Salesman);
        scheduleViewBei.intoData(PrepareProgressRate, "备货：", R.color.color_54d06b);
        String LogisticsName = getIntent().getStringExtra("LogisticsName");
        String TransportName = getIntent().getStringExtra("TransportName");
        String LogisticsScheduleName = getIntent().getStringExtra("LogisticsScheduleName");
        // Transport is appended in brackets when present, for example "A" and "B" give "A[B]"; the
        // logistics section is hidden only when both the logistics name and the schedule name are
        // empty.
        String logisticsText = LogisticsName;
        if (!TextUtils.isEmpty(TransportName)) {
            logisticsText = LogisticsName + "[" + TransportName + "]";
        }
        tvLogisticsName.setText(logisticsText);
        tvLogisticsNameSchedule.setText(LogisticsScheduleName);
        if (TextUtils.isEmpty(LogisticsName) && TextUtils.isEmpty(LogisticsScheduleName)) {
            llLogisticsNameLayout.setVisibility(View.GONE);
        } else {
            llLogisticsNameLayout.setVisibility(View.VISIBLE);
        }
        tvCustomerName.setText("[" + AssCompanyName + "]");//客户名称
        // A shelf id of 0, which is also the value when the extra is missing, is shown as "-".
        if (DeliveryShelfId != 0) {
            tvShelfName.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvShelfName.setText("-");
        }

        // CreateTime is parsed with the long date-time pattern of LabelPrintHelper and redisplayed
        // in its short pattern; any parse failure leaves the date blank instead of showing the raw
        // text.
        if (CreateTime != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(CreateTime);
                tvOrderDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                tvOrderDate.setText("");
            }
        } else {
            tvOrderDate.setText("");
        }
        tvOrderSn.setText(BusinessNo);//业务单号
        titleNameText.setText("销售单详情");
        DeliveryItemId = getIntent().getLongExtra("DeliveryItemId", 0);//销售明细id
        mchId = getIntent().getIntExtra("mchId", 0);
        DeliveryTime = getIntent().getStringExtra("DeliveryTime");
        ContractType = getIntent().getStringExtra("ContractType");//合同类型
        BusinessId = getIntent().getLongExtra("BusinessId", 0);
        BusinessDispatchId = getIntent().getLongExtra("BusinessDispatchId", 0);
        ReportHeaderId = getIntent().getLongExtra("ReportHeaderId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        warehouseId = getIntent().getLongExtra("warehouseId", 0);
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        saleRemark = getIntent().getStringExtra("saleRemark");
        BusinessInnerRemark = getIntent().getStringExtra("BusinessInnerRemark");
        MerchantName = getIntent().getStringExtra("MerchantName");
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        SettlementType = getIntent().getStringExtra("SettlementType");
        tvMchName.setText(MerchantName);
        tvSendType.setText(DistributionTypeName);
        // Only these three distribution codes recolour the text; any other code keeps the layout's
        // colour.
        if (TextUtils.equals("D009001", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_ffaa00));
        }
        // Joins the sale remark and the inner remark with "|" only when both are present: "a" and
        // "b" give "a|b", only "b" gives "b", and neither hides the remark view.
        String remark = "";
        if (!TextUtils.isEmpty(saleRemark)) {
            remark += saleRemark;
        }
        if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(BusinessInnerRemark)) {
            remark += "|";
        }
        if (!TextUtils.isEmpty(BusinessInnerRemark)) {
            remark += BusinessInnerRemark;
        }
        tvSaleRemark.setText(remark);
        if (!TextUtils.isEmpty(remark)) {
            tvSaleRemark.setVisibility(View.VISIBLE);
        } else {
            tvSaleRemark.setVisibility(View.GONE);
        }
        // Maps the settlement code to its display label; null or an unlisted code leaves the label
        // empty.
        String settlementTypeName = "";
        if (SettlementType != null) {
            switch (SettlementType) {
                case "D019001"://挂账
                    settlementTypeName = "挂账";
                    break;
                case "D019002"://财务现款
                    settlementTypeName = "财务现款";
                    break;
                case "D019003"://物流托收
                    settlementTypeName = "物流托收";
                    break;
                case "D019004"://送货取款
                    settlementTypeName = "送货取款";
                    break;
                case "D019005"://平台托收
                    settlementTypeName = "平台托收";
                    break;
                case "D019006"://业务代收
                    settlementTypeName = "业务代收";
                    break;
                default:
                    break;
            }
        }
        tvSettlementType.setText(settlementTypeName);
        // Must be created before the refresh below, because initData calls warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager loginLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(loginLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        // Click type 0 opens the operation history for the tapped line with its details copied
        // into extras; type 3 loads that part's images. Other types do nothing. The position
        // indexes contentBeans, the filtered list.
        spotgoodsUnDetailListAdapter = new SpotgoodsEdDetailListAdapter(SpotgoodsEdDetailActivity.this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    Intent intent = new Intent(SpotgoodsEdDetailActivity.this, SpotgoodsOprateHistoryActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("BusinessDeliveryId", DeliveryItemId);
                    intent.putExtra("BusinessDeliveryItemId", contentBeans.get(position).getDeliveryItemId());
                    intent.putExtra("PartNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(position).getPartAliase());
                    intent.putExtra("Spec", contentBeans.get(position).getSpec());
                    intent.putExtra("BrandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("IsDefective", contentBeans.get(position).isIsDefective());
                    intent.putExtra("IsUrgent", contentBeans.get(position).isIsUrgent());
                    intent.putExtra("CheckedAmount", contentBeans.get(position).getCheckedAmount());
                    intent.putExtra("AssignedAmount", contentBeans.get(position).getAssignedAmount());
                    intent.putExtra("PreparedAmount", contentBeans.get(position).getPreparedAmount());

                    intent.putExtra("ContractPrice", contentBeans.get(position).getContractPrice());
                    intent.putExtra("UrgentSupplierName", contentBeans.get(position).getUrgentSupplierName());
                    intent.putExtra("WarehouseName", contentBeans.get(position).getWarehouseName());
                    intent.putExtra("PositionName", contentBeans.get(position).getPositionName());

                    intent.putExtra("HasImage", contentBeans.get(position).isHasImage());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("PartSaleRemark", contentBeans.get(position).getSaleRemark());
                    intent.putExtra("ManufacturerNumber", contentBeans.get(position).getManufacturerNumber());
                    startActivity(intent);
                } else if (type == 3) {
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                }
            }
        });
        recyclerview.setAdapter(spotgoodsUnDetailListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the first load through the refresh listener, which calls initData.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });

        // Filters on every keystroke. A non-empty query keeps rows whose part number or alias
        // contains it, case-sensitive, and an empty query restores every row; in both cases the
        // two totals are recomputed with the same rule initData uses, but the QC progress bar is
        // left unchanged.
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String searchContent = s.toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    contentBeans.clear();
                    for (int j = 0; j < tempcontentBeans.size(); j++) {
                        // getPartNumber and getPartAliase are called on every row, so each row
                        // needs both values present for the filter to run.
                        if (tempcontentBeans.get(j).getPartNumber().contains(searchContent)
                                || tempcontentBeans.get(j).getPartAliase().contains(searchContent)) {
                            contentBeans.add(tempcontentBeans.get(j));
                        }
                    }
                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                    int totalKe = 0;
                    int totalYi = 0;
                    for (int j = 0; j < contentBeans.size(); j++) {
                        int tempCount;
                        if (contentBeans.get(j).isIsUrgent()) {//优先
                            tempCount = contentBeans.get(j).getAssignedAmount() - contentBeans.get(j).getCheckedAmount();
                        } else {
                            tempCount = contentBeans.get(j).getPreparedAmount() - contentBeans.get(j).getCheckedAmount();
                        }
                        totalKe += tempCount;
                        totalYi += contentBeans.get(j).getCheckedAmount();
                    }
                    tvTotalKe.setText(String.valueOf(totalKe));
                    tvTotalYi.setText(String.valueOf(totalYi));
                } else {
                    contentBeans.clear();
                    contentBeans.addAll(tempcontentBeans);
                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                    int totalKe = 0;
                    int totalYi = 0;
                    for (int j = 0; j < contentBeans.size(); j++) {
                        int tempCount;
                        if (contentBeans.get(j).isIsUrgent()) {//优先
                            tempCount = contentBeans.get(j).getAssignedAmount() - contentBeans.get(j).getCheckedAmount();
                        } else {
                            tempCount = contentBeans.get(j).getPreparedAmount() - contentBeans.get(j).getCheckedAmount();
                        }
                        totalKe += tempCount;
                        totalYi += contentBeans.get(j).getCheckedAmount();
                    }
                    tvTotalKe.setText(String.valueOf(totalKe));
                    tvTotalYi.setText(String.valueOf(totalYi));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //点击白色区域隐藏界面
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        //点击浮动按钮出现打印界面
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });

        // Tapping the dimmed overlay closes the print panel and brings back the floating button.
        // Because setOnClickListener keeps only the last listener, this one is the handler that
        // takes effect.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // The second title icon becomes a printer shortcut that opens the bluetooth device list,
        // where a label printer can be connected for printerOrderTag.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        DragTouchHelper.makeDraggable(ivAddBottom);
        // INVISIBLE rather than GONE keeps both views in the layout, so ivPrintCenter has a real
        // position when the post below reads it, without anything flashing on screen.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);

        // Runs after the first layout pass, when on-screen coordinates are valid. It moves the
        // floating button onto the print-center icon, then shows the button and removes the panel.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivPrintCenter.getLocationOnScreen(location);

                RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layout.leftMargin = location[0];
                layout.topMargin = location[1] - ScreenUtil.getStatusBarHeight(SpotgoodsEdDetailActivity.this); // Y轴不一致，要减去状态栏高度

                ivAddBottom.setLayoutParams(layout);
                ivAddBottom.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // Runs once on entry; the print icons are not refreshed by later pulls.
        getPrintButtonShow();

        //在线支付
        OnlinePaymentId = getIntent().getLongExtra("OnlinePaymentId", 0);
        OnlinePaymentStatus = getIntent().getStringExtra("OnlinePaymentStatus");
        if (TextUtils.equals("unPaid", OnlinePaymentStatus)) {//待支付
            ivPayStatus.setVisibility(View.VISIBLE);
            ivPayStatus.setImageResource(R.mipmap.icon_daizhifu_x);
            ivPayStatus.setEnabled(true);
        } else if (TextUtils.equals("paid", OnlinePaymentStatus)) {//已支付
            ivPayStatus.setVisibility(View.VISIBLE);
            ivPayStatus.setImageResource(R.mipmap.icon_yizhifu_x);
            ivPayStatus.setEnabled(true);
        } else {
            ivPayStatus.setVisibility(View.GONE);
            ivPayStatus.setEnabled(false);
        }
        // Opens online collection for this payment id with request code 1000, which
        // onActivityResult checks.
        ivPayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpotgoodsEdDetailActivity.this, OnlineOrderCollectionActivity.class);
                intent.putExtra("orderId", OnlinePaymentId);
                startActivityForResult(intent, 1000);
            }
        });
    }

    //在线支付
    private long OnlinePaymentId;
    private String OnlinePaymentStatus;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;

    /**
     * A result for request 1000 that is OK and carries data hides the payment icon; any other
     * result leaves it as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ivPayStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    //打印事件
    private void printerDeliveryOrder() {
        // Sends one remote print task for the delivery itself to every order-print server the user
        // has selected. A missing printer list and an empty selection both stop with the same
        // toast before any request is sent.
        List<Integer> serverIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinters = LoginUtil.getOrderPrinter(this);
        if (orderPrinters != null) {
            for (int i = 0; i < orderPrinters.size(); i++) {
                if (orderPrinters.get(i).isSelect()) {
                    serverIds.add(orderPrinters.get(i).getId());
                }
            }
            if (serverIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", mchId);
            map.put("PrintServerIds", serverIds);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076007");
            map.put("BusinessId", DeliveryItemId);
            map.put("ReportHeaderId", ReportHeaderId);
            Call<BaseVO> call = warehouseApi
                    .addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // On success the server's message is shown as a success toast; on failure its
                    // message is shown only when a body is present, and a network failure shows
                    // nothing.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);

                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Like printerDeliveryOrder, but it prints the order the delivery belongs to. The business
     * type and id depend on the contract type, so the same button can target two different
     * documents.
     */
    private void printerOrder() {
        List<Integer> serverIds = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinters = LoginUtil.getOrderPrinter(this);
        if (orderPrinters != null) {
            for (int i = 0; i < orderPrinters.size(); i++) {
                if (orderPrinters.get(i).isSelect()) {
                    serverIds.add(orderPrinters.get(i).getId());
                }
            }
            if (serverIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", mchId);
            map.put("PrintServerIds", serverIds);
            map.put("PrintType", "D108001");
            // For this contract type the dispatch id is required: with a dispatch id of 0 nothing
            // is sent. Every other contract type prints by BusinessId.
            if (TextUtils.equals(ContractType, "D096001")) {
                if (BusinessDispatchId == 0) {
                    showToast("无调度单，不可打印", false);
                    return;
                }
                map.put("BusinessType", "D076017");
                map.put("BusinessId", BusinessDispatchId);
            } else {
                map.put("BusinessType", "D076019");
                map.put("BusinessId", BusinessId);
            }
            map.put("ReportHeaderId", ReportHeaderId);
            Call<BaseVO> call = warehouseApi
                    .addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Sends one tag-print task for orderPrints[index] to the print stations, then calls itself
     * with index+1, one request at a time, until the last package. Callers start it at 0 and it
     * needs orderPrints to be non-empty.
     */
    private void printerOrderByPrintStation(int index) {
        List<String> tagNumber = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> stationPrinters = LoginUtil.getTagPrinter(this);
        List<Integer> stationPrintId = new ArrayList<>();
        // The station ids are those PrinterSelector returns for this package's merchant; with no
        // tag printers saved, the list is sent empty.
        if (stationPrinters != null) {
            stationPrintId.addAll(PrinterSelector.getSelectedPrinterIds(stationPrinters, orderPrints.get(index).getMerchantId()));
        }
        map.put("ParentMchId", ParentMerchantId);
        map.put("PrintServerIds", stationPrintId);
        map.put("PrintAmount", orderPrints.get(index).getPrintPackageAmount());
        // One tag number per copy, written as total-copy: an amount of 3 gives "3-1", "3-2" and
        // "3-3". An amount of 0 sends no tag numbers.
        for (int j = 0; j < orderPrints.get(index).getPrintPackageAmount(); j++) {
            tagNumber.add(orderPrints.get(index).getPrintPackageAmount() + "-" + (j + 1));
        }
        map.put("TagNumber", tagNumber);
        map.put("PrintType", "D108002");
        map.put("MchId", orderPrints.get(index).getMerchantId());
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BusinessType", "D076009");
        map.put("BusinessId", orderPrints.get(index).getId());
        map.put("ReportId", orderPrints.get(index).getReportHeaderId());
        Call<BaseVO> call = warehouseApi
                .addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("网络请求失败", false);
                // A network failure still moves on to the next package so one bad request does not
                // stop the rest; on the last package a failure shows only the network toast.
                if (index != orderPrints.size() - 1) {
                    printerOrderByPrintStation(index + 1);
                }
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Server errors are shown but do not break the chain; the completion toast comes
                // after the last package's response whatever its outcome.
                if (index == orderPrints.size() - 1) {
                    showToast("发货贴打印完成", true);
                } else {
                    printerOrderByPrintStation(index + 1);
                }
            }
        });
    }

    //直接打印方法
    private void printCurrencyMethod(String dPrintType) {
        // Direct print of one document type for this delivery. The caller passes the type, it is
        // sent as BusinessType, and BusinessPrintType is fixed to the delivery type.
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinter = LoginUtil.getOrderPrinter(this);
        if (orderPrinter != null) {
            for (int i = 0; i < orderPrinter.size(); i++) {
                if (orderPrinter.get(i).isSelect()) {
                    printServerIds.add(orderPrinter.get(i).getId());
                }
            }
            // No selected order printer means nothing is sent; only the toast appears.
            if (printServerIds.size() == 0) {
                showToast("请先配置打印服务站", false);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("ParentMchId", ParentMerchantId);
                map.put("MchId", mchId);
                map.put("PrintServerIds", printServerIds);
                map.put("BusinessPrintType", "D076007");
                map.put("BusinessType", dPrintType);
                map.put("PrintType", "D108005");
                map.put("BusinessId", DeliveryItemId);
                Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
                requestEnqueue(true, call, new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable throwable) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast(response.body().getMessage(), true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
    }

    /**
     * Starts package-label printing. The tag-printer selection only decides whether printing may
     * go on: at least one selected station or a bluetooth printer flagged as connected is needed,
     * and the ids themselves are not sent with this request.
     */
    private void printCurrencyGetPackageIds() {
        List<Integer> serverIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinters = LoginUtil.getTagPrinter(this);
        if (tagPrinters != null) {
            for (int i = 0; i < tagPrinters.size(); i++) {
                if (tagPrinters.get(i).isSelect()) {
                    serverIds.add(tagPrinters.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (serverIds.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        map.put("BusinessType", "D076007");
        map.put("BusinessId", DeliveryItemId);
        Call<OrderNormalPrintGetPackagesVO> call =
                initApiMobileV2(ErpApi.class).getPackageListByBusinessId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<OrderNormalPrintGetPackagesVO>() {
            @Override
            public void onFailure(Call<OrderNormalPrintGetPackagesVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<OrderNormalPrintGetPackagesVO> call, Response<OrderNormalPrintGetPackagesVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Stores the returned packages in orderPrints and asks for a copy count,
                    // starting from the first package's amount. Confirming writes that amount to
                    // every package, so all labels use the same count, e.g. 2 copies for each of 3
                    // packages.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        orderPrints.clear();
                        orderPrints.addAll(response.body().getContent());
                        if (orderPrints.size() > 0) {
                            WareHouseDeliveryPrintNumDialog wareHouseDeliveryPrintNumDialog = new WareHouseDeliveryPrintNumDialog(SpotgoodsEdDetailActivity.this, orderPrints.get(0).getPrintPackageAmount(), new WareHouseDeliveryPrintNumDialog.KufangCheckNewListDialogCallBack() {
                                @Override
                                public void onBtnConfire(int amount) {
                                    for (int i = 0; i < orderPrints.size(); i++) {
                                        orderPrints.get(i).setPrintPackageAmount(amount);
                                    }
                                    printerOrderTag();
                                }
                            });
                            wareHouseDeliveryPrintNumDialog.show();
                        }
                    } else {
                        showToast("未查询到发货单", false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    //标签打印
    private List<OrderNormalPrintGetPackagesVO.DataBean> orderPrints = new ArrayList<>();

    /**
     * Chooses between bluetooth labels and print stations. With bluetooth present but off, the
     * saved printer state is reset and station printing starts at package 0. Otherwise a pool
     * thread checks the connection in slot id and routes the result.
     */
    private void printerOrderTag() {
        //蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrderByPrintStation(0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // This runs off the main thread, so it does not start printing itself: the handler
                // or runOnUiThread moves the next step onto the main thread. No manager or a lost
                // connection falls back to station printing through CONN_PRINTER.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    // Only a printer using TSC commands can draw these labels; any other command
                    // set ends with an error toast and prints nothing.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                            .getCurrentPrinterCommand() == PrinterCommand.TSC) {//TSC标签打印机
                        runOnUiThread(new Runnable() {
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

    /**
     * Fetches the label data for orderPrints[index] and sends one label per box, then calls itself
     * for the next package. isAllShip is true only while every package so far was refused for drop
     * shipping or an online order, which decides whether the final toast appears.
     */
    private void printOrderByGetOrderInfo(int index, final boolean isAllShip) {
        final ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", orderPrints.get(index).getMerchantId());
        map.put("BusinessId", orderPrints.get(index).getId());
        Call<PackagePrintInfoVO> getOrderInfoCall =
                erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, getOrderInfoCall, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable throwable) {
                showToast("网络请求失败", false);
                if (index != orderPrints.size() - 1) {
                    printOrderByGetOrderInfo(index + 1, false);
                }
            }

            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                // Set only when the package is refused; a failed request leaves it false, so such
                // a package counts as not refused.
                boolean isReturn = false;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean data = response.body().getContent();
                        // Drop-shipped packages and packages with an online tracking order are
                        // skipped with a toast; neither prints a label.
                        if (data.isDropShipping()) {
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                            isReturn = true;
                        } else if (data.isHaveLogisticsTrackingOrder()) {
                            showToast("线上订单不可蓝牙打印发货贴", false);
                            isReturn = true;
                        } else {
                            if (data.getPackageBoxList() != null) {
                                String logistics = data.getLogisticsName();
                                if (!TextUtils.isEmpty(data.getTransportName())) {
                                    logistics = logistics + "[" + data.getTransportName() + "]";
                                }
                                // Each box prints one label numbered box count-box number: 3 boxes
                                // give "3-1", "3-2" and "3-3". The built string is passed to
                                // sendLabel as its barcode argument.
                                for (int i = 0; i < data.getPackageBoxList().size(); i++) {
                                    int packageNo = i + 1;
                                    String remoteName = "SCD3&pi=" + data.getPackageBoxList().get(i).getPackageId() + "&bn=" +
                                            data.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + ParentMerchantId;
                                    sendLabel(data.getReportPrintName(), data.getReportOperatingrange(), data.getAssCompanyName(),
                                            data.getContactPhone(), data.getLogisticsReceive(), "" + data.getPackageBoxList().size() + '-' + (packageNo),
                                            data.getCollectionFee(),
                                            data.getLogisticsFeePaymentType(), data.getLogisticsSend(), data.getLogisticsPhone(),
                                            logistics, data.getReportPhone(), data.getPackageTime(), data.getPackageRemark(),
                                            remoteName, data.getPackageUser(), data.getSalesMan());
                                }
                            }
                        }
                    }
                }
                // Trace with three packages, all refused: index 0 passes true, index 1 passes
                // true, and the last one suppresses the toast. If index 1 had printed, it would
                // pass false and the last package would show the completion toast.
                if (index == orderPrints.size() - 1) {
                    if (index == 0) {
                        if (!isReturn) {
                            showToast("发货贴打印完成", true);
                        }
                    } else {
                        if (isAllShip && isReturn) {

                        } else {
                            showToast("发货贴打印完成", true);
                        }
                    }
                } else {
                    // From index 0 the refusal flag itself is passed on; from later indexes true
                    // is passed only while both the incoming flag and this package's refusal hold.
                    if (index == 0) {
                        printOrderByGetOrderInfo(index + 1, isReturn);
                    } else {
                        if (isAllShip && isReturn) {
                            printOrderByGetOrderInfo(index + 1, true);
                        } else {
                            printOrderByGetOrderInfo(index + 1, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one label as a command buffer and sends it to the connected printer at slot id. Setup
     * calls such as tear, gap, direction, status query and reference come before addCls and the draw
     * calls, so the whole label is composed before getCommand.
     */
    private void sendLabel(String Title, String status, String CompanyName, String iPhone, String
            sendCompanyName, String trueNum, String collection, String PaymentType, String sendName, String sendPhone, String
                                   logistics, String remark, String Time, String mark, String barcode, String sendPerson, String
                                   businessSalesMan) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);//偏移
        labelCommand.addCls();
        // Template "80" selects the small layout, which takes no barcode; any other template value
        // uses the full layout with the barcode.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(labelCommand, Title, status, CompanyName, iPhone, sendCompanyName,
                    trueNum, collection, PaymentType, sendName, sendPhone, logistics, remark, Time, mark, sendPerson, businessSalesMan);
        } else {
            LabelPrintHelper.drawPackageSheet(labelCommand, Title, status, CompanyName, iPhone, sendCompanyName,
                    trueNum, collection, PaymentType, sendName, sendPhone, logistics, remark, Time, mark, barcode, sendPerson, businessSalesMan);
        }
        // Print, sound and cash-drawer commands close the buffer after the drawing, so they run
        // once the label content is complete.
        labelCommand.addPrint(1, 1);//打印位置偏移
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        Vector<Byte> datas = labelCommand.getCommand();
        // The slot check comes after the buffer is built; an empty slot shows a toast and nothing
        // is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_ed_detail);
        ButterKnife.bind(this);
        // initUI must come after bind, because it writes to the bound views right away.
        initBackBtn();

        initUI();
    }

    private static final int PRINTER_COMMAND_ERROR = 0x008;//当前使用打印机 不支持 票据指令打印
    private static final int CONN_PRINTER = 0x12;//未连接打印机
    /**
     * Created on the main thread with the no-argument constructor, so it handles messages on that
     * thread's looper. That lets the pool thread in printerOrderTag pass work back to the main
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // A missing bluetooth connection is not an error here: it starts station tag
                    // printing from the first package.
                    printerOrderByPrintStation(0);
                    break;
                default:
                    break;
            }
        }
    };
}
