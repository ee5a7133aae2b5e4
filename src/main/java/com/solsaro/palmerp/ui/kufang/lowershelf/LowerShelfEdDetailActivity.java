/*
 * Shows the detail of one prepared sales order for off-shelf picking, and lets the user search it,
 * open per-item records and part images, and print documents or shipping labels. Header values
 * come from the launching Intent, and initData loads the items for PrepareId into two lists.
 * contentBeans is the list the adapter draws; contentBeansTemp keeps the last full server result,
 * and search, the popup filter and the clear button all rebuild contentBeans from it. Remote
 * document printing goes through printCurrencyMethod. Shipping labels first load packages into
 * orderPrints, then walk them one request per position, either to a connected TSC Bluetooth
 * printer on slot id or to print stations.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfEdDetailListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;
import com.solsaro.palmerp.vo.OrderNormalPrintGetPackagesVO;
import com.solsaro.palmerp.vo.OrderNormalPrintTypeVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartImageListBean;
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

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.RequestBody;

import com.gprinter.command.LabelCommand;

import app.permission.LabelPrintHelper;
import app.permission.OrderTypeButtons;
import app.permission.PrinterSelector;
import app.permission.DragTouchHelper;
import app.permission.ScreenUtil;
import com.gprinter.command.EscCommand;

/**
 * 下架已备货页面
 */
public class LowerShelfEdDetailActivity extends BaseActivity {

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
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_shelf_name)
    TextView tvShelfName;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.tv_sale_remark)
    TextView tvSaleRemark;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;

    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_print_center)
    ImageView ivPrintCenter;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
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

    /**
     * Assigned in initUI before recyclerview.refresh(), and used by initData, getBeihuoInfo and
     * printerOrderByPrintStation. The first load goes through initData, so it must not be reached
     * before this field is set.
     */
    private ErpApi warehouseApi;
    /**
     * Wraps the contentBeans instance itself, so callers change that list in place and then call
     * notifyDataSetChanged instead of assigning a new list.
     */
    private LowerShelfEdDetailListAdapter adapter;

    /**
     * Rows currently shown. Search, the popup filter and the clear button all rebuild it from
     * contentBeansTemp. Totals from aculAmount are summed over this list.
     */
    List<OffShelfDaibeihuoListEdVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Full item list from the last successful initData, cleared and refilled on every load. Both
     * lists hold the same element objects, so a change to one row object, such as
     * setStockInfoList, shows in both lists.
     */
    List<OffShelfDaibeihuoListEdVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Read from the "PrepareId" extra, default 0. Sent as PrepareId in the list query and as
     * BusinessId in remote print and package requests.
     */
    private long prepareId;
    /**
     * Last popup choice, "0" for all rows or "1" for rows prepared beyond their assigned amount;
     * it is only passed to screen.
     */
    private String isReturn;
    /**
     * Created on the first showPopuwindow call and reused on later calls.
     */
    private PopupWindow popupWindow;
    /**
     * From the "mchId" extra, default 0. Sent as MerchantId or MchId in the list, record and print
     * requests.
     */
    private int mchId;
    /**
     * DistributionType, WarehouseId, ParentMerchantId and PackagePointId come from Intent extras
     * in initUI. They pick the send-type label and go into the print-button, image, list and print
     * requests.
     */
    private String DistributionType;
    private int WarehouseId;
    private int ParentMerchantId;
    private long PackagePointId;
    /**
     * Looked up again on each printerOrderTag call.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    private int selectScanInt = -1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Slot index into DeviceConnFactoryManager's device array. Nothing here changes it from 0, so
     * the connection check and sendLabel always use slot 0.
     */
    private int id = 0;
    /**
     * Message codes for handler: a printer that is not in TSC mode, or no connected Bluetooth
     * printer, which falls back to station printing.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    /**
     * Created while the Activity is constructed, so it runs on the main thread's looper. The
     * thread-pool task in printerOrderTag posts here to show a toast or to start station printing
     * from package 0 on the UI thread.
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
                    printerOrderByPrintStation(0);
                    break;
            }
        }
    };
    /**
     * Packages to label for this order, replaced on each successful getPackageListByBusinessId
     * response. Both print chains index into it by position, and they are started only after a
     * non-empty list is stored.
     */
    private List<OrderNormalPrintGetPackagesVO.DataBean> orderPrints = new ArrayList<>();

    /**
     * Sums PreparedAmount over the visible rows and counts them. For example, two rows with 3 and
     * 5 prepared show a total of 8 and a count of 2. The numbers therefore follow the search
     * filter, unlike initData, which sums the full list.
     */
    private void aculAmount() {
        int ys = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            ys = ys + contentBeans.get(i).getPreparedAmount();
        }
        tvTotalShow.setText(String.valueOf(ys));
        tvTotalShowScan.setText(String.valueOf(contentBeans.size()));
    }

    /**
     * Loads the stock records for one prepare item and puts them on the row at position, marking
     * it expanded so the adapter shows them. position indexes contentBeans, the visible list.
     */
    private void getBeihuoInfo(int Type, int Id, int fatherAxis, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareItemId", Id);
        map.put("MerchantId", mchId);
        requestEnqueue(true, warehouseApi.getOffShelfBusinessItemPrepareRecord(RequestBodyBuilder.toRequestBody(map)), new Callback<LowerShelfPrepareItemInfoVO>() {
            @Override
            public void onResponse(Call<LowerShelfPrepareItemInfoVO> call, Response<LowerShelfPrepareItemInfoVO> response) {
                // Records are applied only on HTTP success with status "1" and a non-null content.
                // Any other outcome, and onFailure, leave the row unchanged with no message.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        contentBeans.get(position).setStockInfoList(response.body().getContent());
                        contentBeans.get(position).setExpand(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfPrepareItemInfoVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Fetches the images for a part and brand (ImageType 1) through the PC API. It collects their
     * URLs in server order and opens the full-screen viewer at the first image.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A non-null but empty content still opens the viewer, with an empty URL list.
                    if (response.body().getContent() != null) {
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            imgList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(LowerShelfEdDetailActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", imgList);
                        intent.putExtra("position", 0);
                        // 水印相关
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Asks which print business types this warehouse flow has configured for business type
     * D076006, given the merchant, warehouse, package point and distribution type. On a non-empty
     * answer it hands the five image buttons, the floating button, the answer and five listeners
     * to OrderTypeButtons.applyOrderTypeButtons.
     */
    private void getPrintButtonShow() {
        ErpApi mszApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("WarehouseId", WarehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("DistributionType", DistributionType);
        map.put("BusinessType", "D076006");
        requestEnqueue(true, mszApi.getPrintBusinessTypeByWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderNormalPrintTypeVO>() {
            @Override
            public void onResponse(Call<OrderNormalPrintTypeVO> call, Response<OrderNormalPrintTypeVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            // Both lists are filled in the same order, ivPrint1 with listener1
                            // through ivPrint5 with listener5, so index i of each list belongs
                            // together.
                            List<ImageView> ivLists = new ArrayList<>();
                            ivLists.add(ivPrint1);
                            ivLists.add(ivPrint2);
                            ivLists.add(ivPrint3);
                            ivLists.add(ivPrint4);
                            ivLists.add(ivPrint5);
                            // This one prints D076001 at once, with no check of prepared amounts.
                            View.OnClickListener listener1 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    printCurrencyMethod("D076001", "D108005");
                                }
                            };
                            View.OnClickListener listener2 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each row must have PreparedAmount at least AssignedAmount.
                                    // For example, a row with 2 prepared against 3 assigned blocks
                                    // printing with a toast. Only the visible rows are checked, so
                                    // an active search narrows the check. An empty list passes.
                                    boolean isComplete = true;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                            isComplete = false;
                                        }
                                    }
                                    if (isComplete) {
                                        printCurrencyMethod("D076007", "D108005");
                                    } else {// 不足
                                        showToast("待备货、部分备货不可打印", false);
                                    }
                                }
                            };
                            View.OnClickListener listener3 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    boolean isComplete = true;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                            isComplete = false;
                                        }
                                    }
                                    if (isComplete) {
                                        printCurrencyMethod("D076008", "D108005");
                                    } else {// 不足
                                        showToast("待备货、部分备货不可打印", false);
                                    }
                                }
                            };
                            View.OnClickListener listener4 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    boolean isComplete = true;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                            isComplete = false;
                                        }
                                    }
                                    if (isComplete) {
                                        // Unlike the others, this button prints shipping labels
                                        // per package instead of sending one remote document task.
                                        printCurrencyGetPackageIds();
                                    } else {// 不足
                                        showToast("待备货、部分备货不可打印", false);
                                    }
                                }
                            };
                            View.OnClickListener listener5 = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    boolean isComplete = true;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                            isComplete = false;
                                        }
                                    }
                                    if (isComplete) {
                                        printCurrencyMethod("D076020", "D108005");
                                    } else {// 不足
                                        showToast("待备货、部分备货不可打印", false);
                                    }
                                }
                            };
                            List<View.OnClickListener> listeners = new ArrayList<>();
                            listeners.add(listener1);
                            listeners.add(listener2);
                            listeners.add(listener3);
                            listeners.add(listener4);
                            listeners.add(listener5);

                            // The floating print button is shown only after the buttons are
                            // applied. An empty config hides it. A failed or non-"1" response
                            // leaves it as initUI left it, which is INVISIBLE.
                            OrderTypeButtons.applyOrderTypeButtons(ivLists, ivAddBottom, response.body().getContent(), listeners);

                            ivAddBottom.setVisibility(View.VISIBLE);
                        } else {
                            ivAddBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderNormalPrintTypeVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Loads every item of this preparation (QueryType "1") and replaces both lists with the
     * result, so pull-to-refresh never appends. Any search text still in the box is not applied to
     * the new rows. The list is shown in full until the text changes again.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PrepareId", prepareId);
        map.put("MerchantId", mchId);
        map.put("QueryType", "1");
        requestEnqueue(false, warehouseApi.getOffShelfBusinessItemListByConditionEd(RequestBodyBuilder.toRequestBody(map)), new Callback<OffShelfDaibeihuoListEdVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListEdVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListEdVO> call, Response<OffShelfDaibeihuoListEdVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBeans.clear();
                    contentBeansTemp.clear();
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        // Compares the package point name from the Intent with the first item's
                        // WarehouseName. A match draws it in color999, a mismatch in color61.
                        // Nothing changes when the content is empty.
                        if (TextUtils.equals(tvPackagePointName.getText().toString(), response.body().getContent().get(0).getWarehouseName())) {
                            tvPackagePointName.setTextColor(getResources().getColor(R.color.color999));
                        } else {
                            tvPackagePointName.setTextColor(getResources().getColor(R.color.color61));
                        }
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        contentBeansTemp.addAll(response.body().getContent());
                    }
                    adapter.notifyDataSetChanged();
                    // Totals here come from the full list. The next search edit recalculates them
                    // over the visible rows through aculAmount.
                    int ys = 0;
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        ys = ys + contentBeansTemp.get(i).getPreparedAmount();
                    }
                    tvTotalShow.setText(String.valueOf(ys));
                    tvTotalShowScan.setText(String.valueOf(contentBeansTemp.size()));
                }
                // Runs after every response, including a non-"1" status. In that case contentBeans
                // still holds the previous rows, and the empty image shows only if there were
                // none.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both indicators are ended so XRecyclerView can take the next pull; load-more is
                // disabled, so refreshComplete is the one that matters.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Fills the header from Intent extras, then sets up the list, search, floating print button
     * and toolbar icons. The steps run in order because recyclerview.refresh() triggers initData
     * through the loading listener. That needs warehouseApi, prepareId, mchId, the adapter and the
     * listener already set, which all happen above the refresh call.
     */
    private void initUI() {
        titleNameText.setText("已备货销售单详情");
        String AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        // 0 stands for no delivery shelf and is shown as "-".
        int DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        String CreateTime = getIntent().getStringExtra("CreateTime");
        String BusinessNo = getIntent().getStringExtra("BusinessNo");
        String PackagePointName = getIntent().getStringExtra("PackagePointName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        String MerchantName = getIntent().getStringExtra("MerchantName");
        String Remark = getIntent().getStringExtra("Remark");


        // Maps the distribution code to a coloured label: D009001 self-pickup (自提), D009002
        // logistics (物流), D009003 delivery (送货). Any other value, null included, leaves the label
        // empty with its default colour.
        if (TextUtils.equals("D009001", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
            tvSendType.setText("自提");
        } else if (TextUtils.equals("D009002", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvSendType.setText("物流");
        } else if (TextUtils.equals("D009003", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_ffaa00));
            tvSendType.setText("送货");
        } else {
            tvSendType.setText("");
        }
        tvSaleRemark.setText(Remark);
        tvMerchantName.setText(MerchantName);
        // The remark view is hidden when the extra is null or empty.
        if (!TextUtils.isEmpty(Remark)) {
            tvSaleRemark.setVisibility(View.VISIBLE);
        } else {
            tvSaleRemark.setVisibility(View.GONE);
        }
        // String concatenation turns a missing AssCompanyName into the text "null" inside the
        // brackets.
        tvCustomerName.setText("【" + AssCompanyName + "】");
        if (DeliveryShelfId != 0) {
            tvShelfName.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvShelfName.setText("-");
        }
        Date date;
        // CreateTime is reparsed from LabelPrintHelper.dateTimeFormat to shortDateTimeFormat. A
        // missing value or a parse failure both show an empty date.
        if (CreateTime != null) {
            try {
                date = LabelPrintHelper.dateTimeFormat.parse(CreateTime);
                tvOrderDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                tvOrderDate.setText("");
            }
        } else {
            tvOrderDate.setText("");
        }
        tvOrderSn.setText(BusinessNo);
        tvPackagePointName.setText(PackagePointName);
        // The filter icon is set but hidden. Its @OnClick handler, and so showPopuwindow and
        // screen, run only if the view is made visible.
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);
        prepareId = getIntent().getLongExtra("PrepareId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        // Must be assigned before the refresh call further down starts initData.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // Load-more is off, yet onLoadMore also maps to initData, so either callback reloads the
        // full list.
        recyclerview.setLoadingMoreEnabled(false); // 关闭上拉加载
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Item click ids: 0 opens the operate-history screen with the row's fields, and 3 loads
        // part images. Any other id is ignored. position indexes contentBeans, the filtered list
        // the adapter shows.
        adapter = new LowerShelfEdDetailListAdapter(contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int id) {
                if (id == 0) { // 备货记录
                    Intent intent = new Intent(LowerShelfEdDetailActivity.this, LowerShelfOperateHistoryActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("PrepareId", prepareId);
                    intent.putExtra("PartNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(position).getPartAliase());
                    intent.putExtra("BrandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("PartQualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("Spec", contentBeans.get(position).getSpec());
                    intent.putExtra("ManufacturerNumber", contentBeans.get(position).getManufacturerNumber());
                    intent.putExtra("ContractPrice", contentBeans.get(position).getContractPrice());
                    intent.putExtra("PreparedAmount", contentBeans.get(position).getPreparedAmount());
                    intent.putExtra("AssignedAmount", contentBeans.get(position).getAssignedAmount());
                    intent.putExtra("PrepareItemId", contentBeans.get(position).getPrepareItemId());
                    intent.putExtra("IsDefective", contentBeans.get(position).isIsDefective());
                    intent.putExtra("HasImage", contentBeans.get(position).isHasImage());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("PartSaleRemark", contentBeans.get(position).getSaleRemark());

                    startActivity(intent);
                } else if (id == 3) {// 图片
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                }
            }
        }, this);
        // The adapter and the loading listener are both set before refresh(), so the first
        // automatic load lands in initData with the adapter ready.
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        recyclerview.refresh();
        // Tapping the empty-state image runs the same pull-to-refresh reload.
        ivEmpty.setOnClickListener(v -> {
            recyclerview.refresh();
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the full list by substring match on part number or alias, case
                // sensitive. A null part number in the data would throw here. Clearing
                // the text restores the full list, and totals follow the visible rows.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    contentBeans.clear();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        OffShelfDaibeihuoListEdVO.ContentBean contentBean = contentBeansTemp.get(i);
                        if (contentBean.getPartNumber().contains(s1) || (contentBean.getPartAliase() != null && contentBean.getPartAliase().contains(s1))) {
                            contentBeans.add(contentBean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                    adapter.notifyDataSetChanged();
                }
                // 计算数量
                aculAmount();
            }

            // The clear icon is visible only while the search box has text.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        // The floating button and the print overlay toggle each other: opening the overlay hides
        // the button, and tapping the overlay hides it and brings the button back.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        DragTouchHelper.makeDraggable(ivAddBottom);
        // INVISIBLE rather than GONE keeps both views laid out, so the post below can measure
        // ivPrintCenter's screen position once layout has finished.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                // 获取打印按钮在屏幕的位置，设置悬浮按钮在打印按钮位置
                int[] location = new int[2];
                ivPrintCenter.getLocationOnScreen(location);
                // getLocationOnScreen includes the status bar, so its height is subtracted. For
                // example, a screen y of 1800 with a 60 px status bar gives topMargin 1740.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(LowerShelfEdDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                // Only the overlay is hidden here. The floating button stays INVISIBLE until
                // getPrintButtonShow makes it VISIBLE or GONE.
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        getPrintButtonShow();
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        // The printer icon opens the Bluetooth device list where a label printer is chosen.
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * 打印发货贴标
     */
    private void printCurrencyGetPackageIds() {
        // Uses the saved tag-printer list, not the order-printer list. When that list is missing,
        // a Bluetooth printer state is required. Then either a selected station or the Bluetooth
        // state is enough to go on. The collected ids only gate the request and are not sent with
        // it.
        List<Integer> printerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerPosList = LoginUtil.getTagPrinter(this);
        if (printerPosList != null) {
            for (int i = 0; i < printerPosList.size(); i++) {
                if (printerPosList.get(i).isSelect()) {
                    printerIds.add(printerPosList.get(i).getId());
                }
            }
        } else {// 设置为空 检测蓝牙打印机
            if (!LoginUtil.getPrinterState(LowerShelfEdDetailActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if ((printerIds.size() == 0) && !LoginUtil.getPrinterState(LowerShelfEdDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // Requests the packages of this preparation (business type D076006, BusinessId prepareId)
        // so each can be labelled.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        map.put("BusinessType", "D076006");
        map.put("BusinessId", prepareId);

        ErpApi consumerApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true, consumerApi.getPackageListByBusinessId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderNormalPrintGetPackagesVO>() {
            @Override
            public void onResponse(Call<OrderNormalPrintGetPackagesVO> call, Response<OrderNormalPrintGetPackagesVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // A non-empty answer replaces orderPrints before printerOrderTag picks
                    // Bluetooth or station printing, because both chains read orderPrints by
                    // position.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        orderPrints.clear();
                        orderPrints.addAll(response.body().getContent());
                        printerOrderTag();
                    } else {
                        showToast("未查询到发货单", false);
                    }
                } else {
                    // For an HTTP error Retrofit gives a null body, so no message is shown. A
                    // status other than "1" shows the server's message.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderNormalPrintGetPackagesVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * 打印通用调用
     */
    private void printCurrencyMethod(final String BusinessType, final String PrintType) {
        // Reads the order-printer list, which is separate from the tag printers used for labels. A
        // missing list or no selected printer stops with a prompt to configure a print station.
        List<Integer> printerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerPosList = LoginUtil.getOrderPrinter(this);
        if (printerPosList != null) {
            for (int i = 0; i < printerPosList.size(); i++) {
                if (printerPosList.get(i).isSelect()) {
                    printerIds.add(printerPosList.get(i).getId());
                }
            }
        } else {// 设置为空 提示去配置打印服务站
            showToast("请先配置打印服务站", false);
            return;
        }
        if (printerIds.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        // Sends the selected station ids with BusinessPrintType fixed to D076006. The caller's
        // BusinessType and PrintType say which document to print. The server's status alone
        // decides the success toast.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        map.put("PrintServerIds", printerIds);
        map.put("BusinessPrintType", "D076006");
        map.put("BusinessType", BusinessType);
        map.put("PrintType", PrintType);
        map.put("BusinessId", prepareId);


        ErpApi mszApi = initApi(ErpApi.class);
        requestEnqueue(true, mszApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("打印任务发送成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * 更具订单信息打印
     *
     * @param position
     */
    private void printOrderByGetOrderInfo(int position, boolean isFirstOrdeSuccess) {
        // Fetches label data for the package at position and prints one TSC label per box, then
        // calls itself for position + 1 from the callback. Packages are therefore handled strictly
        // one after another. isSuccess becomes true only when a package is skipped with a warning,
        // as drop-shipping or as an online order with logistics tracking. isFirstOrdeSuccess
        // carries whether every earlier package was skipped that way.
        ErpApi mszApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", orderPrints.get(position).getMerchantId());
        map.put("BusinessId", orderPrints.get(position).getId());
        requestEnqueue(true, mszApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                boolean isSuccess = false;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        if (contentBean.isDropShipping()) {
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                            isSuccess = true;
                        } else if (contentBean.isHaveLogisticsTrackingOrder()) {
                            showToast("线上订单不可蓝牙打印发货贴", false);
                            isSuccess = true;
                        } else { // 打印标签
                            if (contentBean.getPackageBoxList() != null) {
                                // When a transport name exists it is appended in brackets, so a
                                // logistics name L with transport T becomes "L[T]".
                                String LogisticsName = contentBean.getLogisticsName();
                                if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                    LogisticsName = LogisticsName + "[" + contentBean.getTransportName() + "]";
                                }
                                // The box label is "count-index". For example, three boxes print
                                // "3-1", "3-2" and "3-3". The last argument carries the package
                                // id, box number and parent merchant id, which the full-size
                                // template receives as ImageStr.
                                for (int i = 0; i < contentBean.getPackageBoxList().size(); i++) {
                                    sendLabel(contentBean.getReportPrintName(), // 打印抬头
                                            contentBean.getReportOperatingrange(),
                                            contentBean.getAssCompanyName(), // 收货单位
                                            contentBean.getContactPhone(), // 收货人电话
                                            contentBean.getLogisticsReceive(),
                                            contentBean.getPackageBoxList().size() + "-" + (i + 1), // 箱数
                                            contentBean.getCollectionFee(), // 代收款
                                            contentBean.getLogisticsFeePaymentType(), // 运费结算
                                            contentBean.getLogisticsSend(),
                                            contentBean.getLogisticsPhone(), // 物流电话
                                            LogisticsName, // 物流公司
                                            contentBean.getReportPhone(), //  抬头电话
                                            contentBean.getPackageTime(), // 配货时间
                                            contentBean.getPackageRemark(), // 备注
                                            "SCD3&pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" + contentBean.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + ParentMerchantId,
                                            contentBean.getPackageUser(),
                                            contentBean.getSalesMan()); // 销售员
                                }
                            }
                        }
                    }
                }
                // On the last package the completion toast is suppressed only when every package
                // was skipped. For a single package that means it was skipped. For three packages
                // where the first two are skipped and the third prints, the flags pass true, true,
                // then false, and the toast shows.
                if (position == orderPrints.size() - 1) {// 最后一个打印
                    if (position == 0) {
                        if (!isSuccess) {
                            showToast("发货贴打印完成", true);
                        }
                    } else {
                        if (isFirstOrdeSuccess && isSuccess) {
                            // 不执行
                        } else {
                            showToast("发货贴打印完成", true);
                        }
                    }
                } else {
                    // After the first package its own flag is passed on. Later packages pass true
                    // only while every package so far was skipped. A failed or non-"1" response
                    // counts as not skipped.
                    if (position == 0) {
                        printOrderByGetOrderInfo(position + 1, isSuccess);
                    } else {
                        if (isFirstOrdeSuccess && isSuccess) {
                            printOrderByGetOrderInfo(position + 1, true);
                        } else {
                            printOrderByGetOrderInfo(position + 1, false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable throwable) {
                // A network failure skips to the next package with the flag reset. If the last
                // package fails, no completion toast is shown.
                showToast("发货贴信息获取失败", false);
                if (position < orderPrints.size() - 1) {
                    printOrderByGetOrderInfo(position + 1, false);
                }
            }
        });
    }

    /**
     * 站点打印
     *
     * @param position
     */
    private void printerOrderByPrintStation(int position) {
        // Sends one remote tag-print task for the package at position, then moves to position + 1
        // from the callback, so packages go out in order. Printer ids come from PrinterSelector
        // for that package's merchant. When no tag-printer list is saved, an empty id list is
        // sent.
        List<String> TagNumber = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerPosList = LoginUtil.getTagPrinter(this);
        List<Integer> printServerIds = new ArrayList<>();
        if (printerPosList != null) {
            printServerIds.addAll(PrinterSelector.getSelectedPrinterIds(printerPosList, orderPrints.get(position).getMerchantId()));
        }
        map.put("ParentMchId", ParentMerchantId);
        map.put("PrintServerIds", printServerIds);
        map.put("PrintAmount", orderPrints.get(position).getPrintPackageAmount());
        // One tag number per printed package, as "amount-index". For example, PrintPackageAmount 2
        // gives ["2-1", "2-2"], and 0 gives an empty list.
        for (int j = 0; j < orderPrints.get(position).getPrintPackageAmount(); j++) {
            TagNumber.add(orderPrints.get(position).getPrintPackageAmount() + "-" + (j + 1));
        }
        map.put("TagNumber", TagNumber);
        map.put("PrintType", "D108002");
        map.put("MchId", orderPrints.get(position).getMerchantId());
        map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BusinessType", "D076009");
        map.put("BusinessId", orderPrints.get(position).getId());
        map.put("ReportId", orderPrints.get(position).getReportHeaderId());
        map.put("PrintTemplateId", orderPrints.get(position).getPrintTemplateId());

        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A successful task shows nothing per package. Errors show the server message, and
                // the chain goes on either way.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                } else {// 错误
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                // The completion toast appears after the last package even if some tasks returned
                // errors. A network failure on the last package ends the chain without it.
                if (position == orderPrints.size() - 1) {
                    showToast("发货贴打印完成", true);
                } else {
                    printerOrderByPrintStation(position + 1);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("网络请求失败", false);
                if (position < orderPrints.size() - 1) {
                    printerOrderByPrintStation(position + 1);
                }
            }
        });
    }

    /**
     * Chooses how shipping labels print. With Bluetooth switched off, it clears the saved printer
     * state and MAC and goes straight to station printing. Otherwise it checks printer slot id on
     * a pool thread. Without a Bluetooth adapter only a toast is shown, and the code still goes on
     * to that slot check.
     */
    private void printerOrderTag() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {//支持蓝牙
            if (mBluetoothAdapter.isEnabled()) {

            } else {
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
                // No device or a disconnected one on the slot falls back to station printing
                // through handler, on the main thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                // Only TSC command mode can print these labels. The chain starts at package 0 on
                // the UI thread because it issues requests and shows toasts. Any other mode gets
                // the command-error toast.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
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
        });
    }

    /**
     * 筛选
     */
    private void screen(String isReturn) {
        switch (isReturn) {
            case "0":
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                adapter.notifyDataSetChanged();
                break;
            case "1":
                contentBeans.clear();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    OffShelfDaibeihuoListEdVO.ContentBean contentBean = contentBeansTemp.get(i);
                    if (contentBean.getPreparedAmount() > contentBean.getAssignedAmount()) {
                        contentBeans.add(contentBean);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Builds one TSC label and sends it straight to the printer on slot id. The "80" delivery
     * template uses the small layout, which does not draw ImageStr. Setup commands must come
     * before addCls and the draw calls, and addPrint must follow the drawing.
     */
    private void sendLabel(String UnitName, String OperateType, String CustomerUnit, String Phone, String
            ArrivalPayment, String CartonNumber, String PaymentDelivery, String FreightSettlement, String
                                   SelfPickUp, String LogisticsPhone, String Logistics, String UnitPhone, String TradingTime, String
                                   OrderRemark, String ImageStr, String Men, String Senseman) {
        LabelCommand cmdBuilder = new LabelCommand();
        // These setup commands (tear, gap, backward direction, status reply, origin at 0,0) go
        // ahead of addCls, as the method's ordering rule requires.
        cmdBuilder.addTear(EscCommand.ENABLE.ON);
        cmdBuilder.addGap(2);
        cmdBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        cmdBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        cmdBuilder.addReference(0, 0);
        cmdBuilder.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(cmdBuilder, UnitName, OperateType, CustomerUnit, Phone, ArrivalPayment, CartonNumber, PaymentDelivery, FreightSettlement, SelfPickUp, LogisticsPhone, Logistics, UnitPhone, TradingTime, OrderRemark, Men, Senseman);
        } else {
            LabelPrintHelper.drawPackageSheet(cmdBuilder, UnitName, OperateType, CustomerUnit, Phone, ArrivalPayment, CartonNumber, PaymentDelivery, FreightSettlement, SelfPickUp, LogisticsPhone, Logistics, UnitPhone, TradingTime, OrderRemark, ImageStr, Men, Senseman);
        }
        cmdBuilder.addPrint(1, 1);
        cmdBuilder.addSound(2, 100);

        cmdBuilder.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        // 发送数据
        Vector<Byte> datas = cmdBuilder.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Shows the filter popup under the filter icon, with the second option relabelled. The window
     * is created once, with a transparent background and outside touch enabled so a tap outside
     * closes it. Each option sets isReturn, applies screen and dismisses.
     */
    private void showPopuwindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout, null, false);
        TextView text_all = inflate.findViewById(R.id.tv_all);
        TextView text_wedaishu = inflate.findViewById(R.id.tv_weibeihuo);
        text_wedaishu.setText("未退仓");
        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(shdzAdd);
        }

        text_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "0";
                screen(isReturn);
                popupWindow.dismiss();
            }
        });
        text_wedaishu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "1";
                screen(isReturn);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before initUI, because initUI
        // uses the bound views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_ed_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @OnClick({R.id.shdz_add, R.id.iv_del_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                showPopuwindow();
                break;
            case R.id.iv_del_content:
                // setText("") also fires the TextWatcher, which restores the full list and
                // recalculates totals; the lines after it restore the list once more.
                ivDelContent.setVisibility(View.GONE);
                editSearchContent.setText("");
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void xiajiashuju(RequestBody body, boolean isDialog) {
    }
}
