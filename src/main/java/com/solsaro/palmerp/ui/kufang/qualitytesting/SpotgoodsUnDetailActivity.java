/*
 * Shows the lines of one pending goods-check (点货) sale delivery and lets the user check goods
 * against it by tapping a row, editing a count, batch-selecting or scanning a barcode from the PDA
 * broadcast or the camera. Data loads in initData into contentBeansTemp. screen() then copies the
 * rows that pass the current filter and search text into contentBeans, which the list adapter
 * shows, and recomputes the three totals. Every check request goes through xiajiashuju or
 * xiajiashujuPrepare, and on success both reload with initData(true). That reload can lead through
 * getWarehouseSwitch to skipPackageModel, which offers to jump to packing once every line is fully
 * checked. Lines that are not yet prepared go to SpotgoodsUnPrepareActivity under request code 100
 * instead. Printing goes either to remote print stations or, for shipping labels, to a connected
 * label printer, walking orderPrints one package per callback.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.solsaro.palmerp.adapter.SpotgoodsUnDetailListAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partpackage.pv2.PackageListV2Activity;
import com.solsaro.palmerp.ui.salemanager.OnlineOrderCollectionActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.LogistcisCheckIsAllowVO;
import com.solsaro.palmerp.vo.OrderNormalPrintGetPackagesVO;
import com.solsaro.palmerp.vo.OrderNormalPrintTypeVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.vo.WarehouseSwitchVO;
import com.solsaro.palmerp.widget.CustomMyDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.ScheduleView;
import com.solsaro.palmerp.widget.WareHouseDeliveryPrintNumDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import event.BusProvider;
import retrofit2.Callback;
import callback.ItemClickListener;
import app.config.AppConstants;
import event.DataRefreshEvent;
import com.gprinter.command.LabelCommand;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.RequestBody;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.OrderTypeButtons;
import app.permission.PartScanApi;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * 点货单-待点货单详情
 */
public class SpotgoodsUnDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.warehouseNameTypeText)
    TextView warehouseNameTypeText;
    @BindView(R.id.warehouseNameText)
    TextView warehouseNameText;
    @BindView(R.id.schedule_view_zhi)
    ScheduleView scheduleViewZhi;
    @BindView(R.id.ml_jindu_zhi)
    MyRoundLayout mlJinduZhi;
    @BindView(R.id.schedule_view_bei)
    ScheduleView scheduleViewBei;
    @BindView(R.id.ml_jindu_bei)
    MyRoundLayout mlJinduBei;
    @BindView(R.id.tv_total_ke)
    TextView tvTotalKe;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.tv_total_dai)
    TextView tvTotalDai;
    @BindView(R.id.dctv_edit)
    DrawableCenterTextView dctvEdit;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_name_schedule)
    TextView tvLogisticsNameSchedule;
    @BindView(R.id.ll_logistics_name_layout)
    LinearLayout llLogisticsNameLayout;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.tv_shelf_name)
    TextView tvShelfName;
    @BindView(R.id.tv_sale_remark)
    TextView tvSaleRemark;
    @BindView(R.id.tv_mch_name)
    TextView tvMchName;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.iv_print_center)
    ImageView ivPrintCenter;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;

    /**
     * Vendor PDA scanner handle; configured once in initScanPda before the broadcast receiver is
     * registered.
     */
    private ScannerInterface scanner;
    /**
     * Read from the "autoDelivery" intent extra in initUI.
     */
    private boolean autoDelivery;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private List<TextView> btnTitles = new ArrayList<>();
    private SpotgoodsUnDetailListAdapter spotgoodsUnDetailListAdapter;
    /**
     * Rows currently shown; the adapter is built on this same list object, so it is always cleared
     * and refilled in place and then followed by notifyDataSetChanged, never reassigned.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Full row set from the last successful load; screen() filters it into contentBeans, and the
     * packing check after a load reads it so the search filter does not affect that decision.
     */
    private List<SpotgoodsUnDetailListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    private CommonAdapter commonAdapter;

    private int mchId;
    private int AssCompanyId;
    private long warehouseId;

    private String DistributionType;
    private String DistributionTypeName;
    private String DeliveryTime;
    private ErpApi warehouseApi;
    /**
     * Request code for the camera permission prompt used by the scan buttons.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private String warehouseName;
    private String AssCompanyName;
    private long DeliveryItemId;
    /**
     * Shelf id from the intent; shown in the header (or "-" when 0) and forwarded to the prepare
     * page.
     */
    int DeliveryShelfId;

    private int selectScanInt = -1;
    /**
     * Row last handed to getItemPosition, from a tap or a scan.
     */
    private SpotgoodsUnDetailListVO.ContentBean contentBeanTemp;
    private String SettlementType;
    /**
     * Set after any successful check, prepare or payment return; onClosePage reports RESULT_OK to
     * the caller only when it is true.
     */
    private boolean isEdit;
    private UserAuthApi loginApi;
    private long PackagePointId;
    private String saleRemark;
    private PartWarehouseApi currencyPCApi;
    private long OnlinePaymentId;
    private String OnlinePaymentStatus;
    private String ContractType;
    private long BusinessId;
    private long BusinessDispatchId;
    private long PrintTemplateId;
    private long ReportHeaderId;
    private int ParentMerchantId;
    private BluetoothAdapter mBluetoothAdapter;
    private String BusinessInnerRemark;
    /**
     * True only between onResume and onPause; ScannerResultReceiver ignores broadcasts while
     * false, so a scan made while another screen is in front is not applied here.
     */
    private boolean onResume = false;
    private ThreadPool threadPool;
    /**
     * Index into the DeviceConnFactoryManager array of the label printer used by printerOrderTag
     * and sendLabel; it stays 0 here.
     */
    private int id = 0;
    /**
     * Message code sent from the printer thread when no label printer is connected; handled by
     * falling back to print-station printing.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Message code sent from the printer thread when the connected printer does not use the TSC
     * command set.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    /**
     * Created during field initialisation on the main thread, so it runs messages on the main
     * looper; it is how the background task in printerOrderTag reaches the UI. CONN_PRINTER
     * restarts the print-station chain at package 0.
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
     * Holds the most recent list request built in initData.
     */
    private Call<SpotgoodsUnDetailListVO> kufangCheckListVOCall;
    /**
     * Packages of this delivery fetched by printCurrencyGetPackageIds; both printing chains walk
     * it by index, one request per package, so it must not change while a chain is running.
     */
    private List<OrderNormalPrintGetPackagesVO.DataBean> orderPrints = new ArrayList<>();
    /**
     * Filter labels for the popup; the position in this list is the case number screen() switches
     * on (0 all, 1 checked, 2 unchecked, 3 changed).
     */
    private List<String> listType = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Current filter position, reapplied by every reload and every keystroke in the search box.
     */
    private int popType = 0;
    /**
     * Recomputed on each successful load: true when any row reports a change that has not been
     * handled. While true, taps, batch checks and scans are refused and the confirm-change button
     * is enabled.
     */
    private boolean isNeedEditChange = false;
    /**
     * When true, a RESULT_OK with data for request code 200 triggers printerOrder.
     */
    boolean isPrintOrder = false;
    /**
     * Read by the next initData, which marks the matching row as scanned after the reload and then
     * resets this to 0, so the highlight survives the list being rebuilt.
     */
    private long lastScanItemId = 0L;//记录最后一个扫码的配件itemId
    private boolean isCanSend;
    Dialog dialogPart;

    /**
     * Applies the select-all box to the shown rows. Unchecking clears every row. Checking only
     * selects rows that are not fully checked and that the user may check under the permission and
     * stock rules below. Rows that fail those rules keep the selection they had, since `continue`
     * skips both the setter and the counter.
     */
    private void editAllData(boolean editState) {
        int notNum = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (editState) {
                // Rows whose checked amount already reached the assigned amount are never selected
                // by select-all.
                if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                    // Urgent rows are judged by how much has been prepared, and the permission
                    // required depends on that.
                    if (contentBeans.get(i).isIsUrgent()) {
                        //急件
                        if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                            // Nothing prepared yet, for example assigned 3 and prepared 0:
                            // selectable only with function 100103003.
                            if (contentBeans.get(i).getPreparedAmount() == 0) {
                                if (PermissionChecker.hasFunction100103003(SpotgoodsUnDetailActivity.this)) {
                                    contentBeans.get(i).setChecked(editState);
                                } else {
                                    continue;
                                }
                            } else if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                if (PermissionChecker.hasFunction100103003(SpotgoodsUnDetailActivity.this)) {
                                    contentBeans.get(i).setChecked(editState);
                                } else {
                                    continue;
                                }
                            } else {
                                // Fully prepared: requires function 100103002; a prepared amount
                                // above assigned falls to the skip below.
                                if (contentBeans.get(i).getPreparedAmount() == contentBeans.get(i).getAssignedAmount()) {
                                    if (PermissionChecker.hasFunction100103002(SpotgoodsUnDetailActivity.this)) {
                                        contentBeans.get(i).setChecked(editState);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        } else {
                            continue;
                        }
                    } else {
                        //不急件
                        if (PermissionChecker.hasFunction100103002(SpotgoodsUnDetailActivity.this)) {
                            // Prepared stock still waiting to be checked, for example prepared 4
                            // and checked 1, makes the row selectable.
                            if (contentBeans.get(i).getPreparedAmount() - contentBeans.get(i).getCheckedAmount() > 0) {
                                contentBeans.get(i).setChecked(editState);
                            } else {
                                // No pending prepared stock: selectable only when preparation is
                                // incomplete and the row's flow config value is 1, the same case
                                // the batch button sends through the check-and-prepare endpoint.
                                // Example: assigned 5, prepared 3, checked 3, config 1 is
                                // selected.
                                if (contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                    if ((contentBeans.get(i).getWarehouseFlowConfigValue()) == 1) {
                                        contentBeans.get(i).setChecked(editState);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        } else {
                            continue;
                        }
                    }
                } else {
                    continue;
                }
                // Counts rows this pass actually selected.
                notNum++;
            } else {
                contentBeans.get(i).setChecked(editState);
            }
        }
        spotgoodsUnDetailListAdapter.notifyDataSetChanged();
        // The batch button's enabled state is only touched here when AppConstants.stateCodeF is
        // not 1; for 1, initUI enables it once.
        if (AppConstants.stateCodeF != 1) {
            if (notNum > 0) {
                dctvCreate.setEnabled(true);
            } else {
                dctvCreate.setEnabled(true);
            }
        }
    }

    /**
     * Loads the part's images for one brand and opens them in the full-screen viewer starting at
     * the first image. A failed request, a non-"1" status or null content opens nothing and shows
     * nothing.
     */
    private void getImageList(long PartId, long BrandId) {
        final PartWarehouseApi currencyPCApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("PartId", PartId);
        params.put("BrandId", BrandId);
        params.put("ImageType", 1);
        // The first argument is passed as true, the same as every other request in this screen.
        requestEnqueue(true,
                currencyPCApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {

                        // Only the image URLs are kept, in server order.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                ArrayList<String> imgList = new ArrayList<>();
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    imgList.add(response.body().getContent().get(i).getImageUrl());
                                }
                                Intent intent = new Intent(SpotgoodsUnDetailActivity.this, ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", imgList);
                                intent.putExtra("position", 0);
                                // Adds the shop-name extra only when the D080201 login setting
                                // equals "1"; its value is taken from D080202.
                                if (TextUtils.equals("1", LoginUtil.getD080201(SpotgoodsUnDetailActivity.this))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getD080202(SpotgoodsUnDetailActivity.this));
                                }
                                startActivity(intent);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 查询配件可备货库位，跳转备货页
     */
    private void getItemPosition(SpotgoodsUnDetailListVO.ContentBean contentBean, boolean isScan) {
        // Goods for these warehouse types are not prepared here, so the request is not made and
        // the user is told to wait.
        if (WarehouseFilter.isType157002(contentBean.getWarehouseType()) || WarehouseFilter.isType157003(contentBean.getWarehouseType()) || WarehouseFilter.isType157005(contentBean.getWarehouseType())) {
            showToast("备货数量不足, 等待托管仓出库", false);
            return;
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        final Map<String, Object> param = new HashMap<>();
        param.put("WarehouseId", contentBean.getWarehouseId());
        param.put("BrandId", contentBean.getBrandId());
        param.put("PartId", contentBean.getPartId());
        param.put("IsDefective", contentBean.isIsDefective());
        param.put("MerchantId", contentBean.getMerchantId());
        param.put("ParentMerchantId", ParentMerchantId);
        // QueryType 1 is sent unchanged on every call.
        param.put("QueryType", 1);
        Call<BrandPartListForPrepareItemBean> call = erpApi.getBrandPartListForPrepareItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param)));
        requestEnqueue(true, call, new Callback<BrandPartListForPrepareItemBean>() {
            @Override
            public void onFailure(Call<BrandPartListForPrepareItemBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BrandPartListForPrepareItemBean> call, Response<BrandPartListForPrepareItemBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // An empty list of positions means nothing can be prepared; scans report
                        // this in the scan tip and with the failure sound when voice is on, taps
                        // use a toast.
                        if (response.body().getContent().size() < 1) {
                            if (isScan) {
                                tvScanTip.setText("该配件没有可备货数量");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                                }
                            } else {
                                showToast("该配件没有可备货数量", false);
                            }
                            return;
                        }

                        // Amount still to prepare. It is spread over the returned positions in
                        // server order, each taking as much as it holds, until nothing is left.
                        // Defective positions offer their defective amount and others their normal
                        // amount. Example: need 7, positions holding 4 and 5 get 4 and 3.
                        // Positions after the need reaches 0 get no setInAmount call.
                        int instockAmount = contentBean.getAssignedAmount() - contentBean.getPreparedAmount();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Inside this loop contentBean names the position entry, which shadows
                            // the delivery row; after the loop the name refers to the delivery row
                            // again.
                            BrandPartListForPrepareItemBean.ContentBean contentBean = response.body().getContent().get(i);
                            if (instockAmount != 0) {
                                if (contentBean.isIsDefective()) {
                                    if (instockAmount > contentBean.getDefectiveAmount()) {
                                        contentBean.setInAmount(contentBean.getDefectiveAmount());
                                        instockAmount = instockAmount - contentBean.getDefectiveAmount();
                                    } else {
                                        contentBean.setInAmount(instockAmount);
                                        instockAmount = 0;
                                    }
                                } else {
                                    if (instockAmount > contentBean.getAmount()) {
                                        contentBean.setInAmount(contentBean.getAmount());
                                        instockAmount = instockAmount - contentBean.getAmount();
                                    } else {
                                        contentBean.setInAmount(instockAmount);
                                        instockAmount = 0;
                                    }
                                }
                            }
                        }

                        // Opens the prepare page under request code 100; onActivityResult reloads
                        // the list with isFinish true when it returns RESULT_OK.
                        Intent intent = new Intent(SpotgoodsUnDetailActivity.this, SpotgoodsUnPrepareActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole position list, including the per-position amounts set above,
                        // travels in the bundle.
                        bundle.putSerializable("bean", (Serializable) response.body().getContent());
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("deliveryId", DeliveryItemId);
                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                        intent.putExtra("checkTime", contentBean.getCheckTime());
                        intent.putExtra("deliveryItemId", contentBean.getDeliveryItemId());
                        intent.putExtra("assignedAmount", contentBean.getAssignedAmount());
                        intent.putExtra("preparedAmount", contentBean.getPreparedAmount());
                        intent.putExtra("checkedAmount", contentBean.getCheckedAmount());
                        intent.putExtra("type", 1);
                        intent.putExtra("isfromorder", true);
                        intent.putExtra("warehouseName", contentBean.getWarehouseName());
                        intent.putExtra("PartNumber", contentBean.getPartNumber());
                        intent.putExtra("PartAliase", contentBean.getPartAliase());
                        intent.putExtra("BrandName", contentBean.getBrandName());
                        intent.putExtra("PartId", contentBean.getPartId());
                        intent.putExtra("BrandId", contentBean.getBrandId());
                        intent.putExtra("PartQualityName", contentBean.getPartQualityName());
                        intent.putExtra("Spec", contentBean.getSpec());
                        intent.putExtra("IsDefective", contentBean.isIsDefective());
                        intent.putExtra("DeliveryShelfId", DeliveryShelfId);
                        intent.putExtra("isScan", isScan);
                        SpotgoodsUnDetailActivity.this.startActivityForResult(intent, 100);
                    } else {
                        if (isScan) {
                            tvScanTip.setText("该配件没有可备货数量");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                            }
                        } else {
                            showToast("该配件没有可备货数量", false);
                        }
                    }
                } else {
                    // Server message only; a response without a body shows nothing.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Asks which print types are configured for this packing point and distribution type, then
     * lets OrderTypeButtons place the five print actions on the image buttons of the floating
     * print panel. When the server returns none, the floating print button is hidden. Failures are
     * silent and leave the panel as initialised.
     */
    private void getPrintButtonShow() {
        ErpApi model = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("MerchantId", mchId);
        params.put("PackagePointId", PackagePointId);
        params.put("DistributionType", DistributionType);
        // Business type D076007 is the same value used as the business type of this delivery in
        // the print requests below.
        params.put("BusinessType", "D076007");

        requestEnqueue(true,
                model.getPrintBusinessTypeByWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<OrderNormalPrintTypeVO>() {
                    @Override
                    public void onFailure(Call<OrderNormalPrintTypeVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<OrderNormalPrintTypeVO> call, Response<OrderNormalPrintTypeVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                List<ImageView> ivList = new ArrayList<>();
                                ivList.add(ivPrint1);
                                ivList.add(ivPrint2);
                                ivList.add(ivPrint3);
                                ivList.add(ivPrint4);
                                ivList.add(ivPrint5);

                                View.OnClickListener printerOrder = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        printerOrder();
                                    }
                                };
                                View.OnClickListener printerDeliveryOrder = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        printerDeliveryOrder();
                                    }
                                };
                                // Three of the actions are only allowed once every row's checked
                                // amount has reached its assigned amount; a single short row, for
                                // example checked 2 of 3, blocks printing with a toast. With no
                                // rows the loop finds none short and printing proceeds.
                                View.OnClickListener currencyMethod = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        boolean isPart = true;
                                        for (int i = 0; i < contentBeans.size(); i++) {
                                            if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                                isPart = false;
                                            }
                                        }
                                        if (isPart) {
                                            printCurrencyMethod("D076008");
                                        } else {
                                            showToast("待点货、部分点货、调度变更不可打印", false);
                                        }
                                    }
                                };
                                View.OnClickListener currencyGetPackageIds = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        boolean isPart = true;
                                        for (int i = 0; i < contentBeans.size(); i++) {
                                            if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                                isPart = false;
                                            }
                                        }
                                        if (isPart) {
                                            printCurrencyGetPackageIds();
                                        } else {
                                            showToast("待点货、部分点货、调度变更不可打印", false);
                                        }
                                    }
                                };
                                View.OnClickListener currencyTag = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        boolean isPart = true;
                                        for (int i = 0; i < contentBeans.size(); i++) {
                                            if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                                                isPart = false;
                                            }
                                        }
                                        if (isPart) {
                                            printCurrencyMethod("D076020");
                                        } else {
                                            showToast("待点货、部分点货、调度变更不可打印", false);
                                        }
                                    }
                                };
                                // The listeners are handed over in this fixed order next to the
                                // five image views.
                                List<View.OnClickListener> clickListeners = new ArrayList<>();
                                clickListeners.add(printerOrder);
                                clickListeners.add(printerDeliveryOrder);
                                clickListeners.add(currencyMethod);
                                clickListeners.add(currencyGetPackageIds);
                                clickListeners.add(currencyTag);
                                OrderTypeButtons.applyOrderTypeButtons(ivList, ivAddBottom, response.body().getContent(), clickListeners);
                            } else {
                                ivAddBottom.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Reads the warehouse flow config for the packing point. Only when the response says packing
     * is not automatic, or carries no config at all, does it offer the jump to the packing module.
     */
    private void getWarehouseSwitch() {
        ErpApi model = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("WarehouseId", PackagePointId);
        params.put("DistributionType", DistributionType);

        requestEnqueue(true,
                model.getWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<WarehouseSwitchVO>() {
                    @Override
                    public void onFailure(Call<WarehouseSwitchVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<WarehouseSwitchVO> call, Response<WarehouseSwitchVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (!response.body().getContent().isIsAutoPackage()) {
                                    skipPackageModel();
                                }
                            } else {
                                skipPackageModel();
                            }
                        }
                    }
                });
    }

    /**
     * Loads every line of the delivery and rebuilds the screen from it. The body is sent as the
     * bare map, without the header wrapper the other requests use. isFinish is true only after a
     * check or prepare succeeded; in that case, if every line is then fully checked, the packing
     * prompt chain starts. Pull-to-refresh passes false so it never prompts.
     */
    private void initData(final boolean isFinish) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("WarehouseId", warehouseId);
        map.put("DeliveryId", DeliveryItemId);

        requestEnqueue(true, kufangCheckListVOCall = warehouseApi.getDeliveryItemListById(RequestBodyBuilder.toRequestBody(map)), new Callback<SpotgoodsUnDetailListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnDetailListVO> call, Throwable t) {
                // The view can be gone once the activity is destroyed, so the spinners are only
                // stopped when it still exists.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnDetailListVO> call, Response<SpotgoodsUnDetailListVO> response) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                int allNum = 0;
                int preparedNum = 0;
                int checkedNum = 0;
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A reload resets select-all and the change flag; rows come back unselected.
                    selectCheckBox.setChecked(false);
                    isNeedEditChange = false;
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Sums across all rows for the two progress bars, before any filter is
                            // applied.
                            preparedNum = preparedNum + response.body().getContent().get(i).getPreparedAmount();
                            checkedNum = checkedNum + response.body().getContent().get(i).getCheckedAmount();
                            allNum = allNum + response.body().getContent().get(i).getAssignedAmount();
                            // Each row is stamped with the delivery id it belongs to.
                            response.body().getContent().get(i).setDeliveryId(DeliveryItemId);
                            // The default count to check differs: urgent rows may be checked up to
                            // assigned minus checked, others only up to prepared minus checked.
                            // Example: assigned 5, prepared 3, checked 1 gives 4 for an urgent row
                            // and 2 otherwise.
                            if (response.body().getContent().get(i).isIsUrgent()) {
                                response.body().getContent().get(i).setWaitCheckAmount(response.body().getContent().get(i).getAssignedAmount() - response.body().getContent().get(i).getCheckedAmount());
                            } else {
                                response.body().getContent().get(i).setWaitCheckAmount(response.body().getContent().get(i).getPreparedAmount() - response.body().getContent().get(i).getCheckedAmount());
                            }
                            // One changed but unhandled row is enough to lock the whole screen.
                            if (response.body().getContent().get(i).isHasChanged() && !response.body().getContent().get(i).isIsHandledChanged()) {
                                isNeedEditChange = true;
                            }
                        }
                    }
                    int zhiInt = 0;
                    // Integer percentage, truncated: 7 checked of 9 assigned gives 77. With
                    // nothing assigned the bar stays at 0 instead of dividing by zero.
                    if (allNum != 0) {
                        zhiInt = checkedNum * 100 / allNum;
                    }
                    scheduleViewZhi.intoData(zhiInt, "质检：", R.color.color_02c69a);
                    int beiInt = 0;
                    if (allNum != 0) {
                        beiInt = preparedNum * 100 / allNum;
                    }
                    scheduleViewBei.intoData(beiInt, "备货：", R.color.color_54d06b);
                    if (isNeedEditChange) {
                        dctvEdit.setEnabled(true);
                    } else {
                        dctvEdit.setEnabled(false);
                    }
                    contentBeans.clear();
                    contentBeansTemp.clear();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Reapplies the scan highlight to the row scanned before this reload,
                            // then forgets it.
                            if (response.body().getContent().get(i).getDeliveryItemId() == lastScanItemId) {
                                response.body().getContent().get(i).setOnScan(true);
                                lastScanItemId = 0L;
                            }
                        }
                        contentBeansTemp.addAll(response.body().getContent());
                    }
                    // Rebuilds the visible rows and the totals with the current filter and search
                    // text.
                    screen(popType);
                }

                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                // Runs on failed responses too, then using the rows kept from the previous load;
                // an empty row set counts as fully checked.
                boolean isSkipPackageModel = true;
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    if (contentBeansTemp.get(i).getCheckedAmount() < contentBeansTemp.get(i).getAssignedAmount()) {
                        isSkipPackageModel = false;
                    }
                }
                if (isSkipPackageModel && isFinish) {
                    getWarehouseSwitch();
                }
            }
        });
    }

    /**
     * Hooks up the PDA scanner: configures it, registers the scan-result actions and starts
     * listening. onDestroy unregisters the receiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(SpotgoodsUnDetailActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reads the intent extras, fills the header, builds the list adapter and wires every control.
     * It ends up starting the first load through the list refresh and the print-button request, so
     * the extras and warehouseApi have to be set before those calls, as they are.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClosePage();
            }
        });
        warehouseName = getIntent().getStringExtra("warehouseName");
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        String createTime = getIntent().getStringExtra("CreateTime");
        String businessNo = getIntent().getStringExtra("BusinessNo");
        String salesman = getIntent().getStringExtra("Salesman");
        String merchantName = getIntent().getStringExtra("MerchantName");
        String logisticsName = getIntent().getStringExtra("LogisticsName");
        String logisticsScheduleName = getIntent().getStringExtra("LogisticsScheduleName");
        String TransportName = getIntent().getStringExtra("TransportName");
        // The logistics row is hidden only when both names are empty.
        if (TextUtils.isEmpty(logisticsName) && TextUtils.isEmpty(logisticsScheduleName)) {
            llLogisticsNameLayout.setVisibility(View.GONE);
        } else {
            llLogisticsNameLayout.setVisibility(View.VISIBLE);
        }
        String logistics = logisticsName;
        if (!TextUtils.isEmpty(TransportName)) {
            logistics += "[" + TransportName + "]";
        }
        tvLogisticsName.setText(logistics);
        tvLogisticsNameSchedule.setText(logisticsScheduleName);
        getIntent().getIntExtra("PrepareProgressRate", 0);
        tvSaleName.setText(salesman);
        tvMerchantName.setText(merchantName);
        warehouseNameText.setText(warehouseName);
        warehouseNameTypeText.setText("");
        // A missing customer name shows as "[]" instead of text containing null.
        if (AssCompanyName == null) {
            AssCompanyName = "";
        }
        tvCustomerName.setText("[" + AssCompanyName + "]");
        String scanTip = getIntent().getStringExtra("tvScanTip");
        tvScanTip.setText(scanTip);
        // A shelf id of 0 from the intent is shown as "-".
        if (DeliveryShelfId != 0) {
            tvShelfName.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvShelfName.setText("-");
        }
        // The create time is reformatted from the long to the short date-time pattern of
        // LabelPrintHelper; a missing or unparsable value leaves the date blank.
        try {
            if (createTime != null) {
                Date date = LabelPrintHelper.dateTimeFormat.parse(createTime);
                createTime = LabelPrintHelper.shortDateTimeFormat.format(date);
                tvOrderDate.setText(createTime);
            } else {
                tvOrderDate.setText("");
            }
        } catch (Exception e) {
            tvOrderDate.setText("");
        }
        tvOrderSn.setText(businessNo);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        titleNameVtText.setText("待点货销售单详情");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        DeliveryItemId = getIntent().getLongExtra("DeliveryItemId", 0L);
        mchId = getIntent().getIntExtra("mchId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        SettlementType = getIntent().getStringExtra("SettlementType");
        autoDelivery = getIntent().getBooleanExtra("autoDelivery", false);
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        DeliveryTime = getIntent().getStringExtra("DeliveryTime");
        ContractType = getIntent().getStringExtra("ContractType");
        BusinessId = getIntent().getLongExtra("BusinessId", 0L);
        BusinessDispatchId = getIntent().getLongExtra("BusinessDispatchId", 0L);
        ReportHeaderId = getIntent().getLongExtra("ReportHeaderId", 0L);
        PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0L);
        warehouseId = getIntent().getLongExtra("warehouseId", 0L);
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0L);
        saleRemark = getIntent().getStringExtra("saleRemark");
        BusinessInnerRemark = getIntent().getStringExtra("BusinessInnerRemark");
        tvMchName.setText(merchantName);
        tvSendType.setText(DistributionTypeName);
        // The three known distribution types get their own colours; any other code clears the
        // label.
        if (TextUtils.equals("D009001", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", DistributionType)) {
            tvSendType.setTextColor(getResources().getColor(R.color.color_ffaa00));
        } else {
            tvSendType.setText("");
        }
        // Joins the sale remark and the inner remark with "|" only when both are present: "A" and
        // "B" give "A|B", "A" alone gives "A". An empty result hides the row.
        String saleRemarkStr = "";
        if (!TextUtils.isEmpty(saleRemark)) {
            saleRemarkStr = saleRemarkStr + saleRemark;
        }
        if (!TextUtils.isEmpty(saleRemarkStr) && !TextUtils.isEmpty(BusinessInnerRemark)) {
            saleRemarkStr += "|";
        }
        if (!TextUtils.isEmpty(BusinessInnerRemark)) {
            saleRemarkStr += BusinessInnerRemark;
        }
        tvSaleRemark.setText(saleRemarkStr);
        if (!TextUtils.isEmpty(saleRemarkStr)) {
            tvSaleRemark.setVisibility(View.VISIBLE);
        } else {
            tvSaleRemark.setVisibility(View.GONE);
        }
        // Maps the settlement code to its label; null or an unknown code shows an empty label.
        String settlementType = "";
        if (SettlementType != null) {
            switch (SettlementType) {
                case "D019001":
                    settlementType = "挂账";
                    break;
                case "D019002":
                    settlementType = "财务现款";
                    break;
                case "D019003":
                    settlementType = "物流托收";
                    break;
                case "D019004":
                    settlementType = "送货取款";
                    break;
                case "D019005":
                    settlementType = "平台托收";
                    break;
                case "D019006":
                    settlementType = "业务代收";
                    break;
            }
        }
        tvSettlementType.setText(settlementType);
        // Shared by initData and the remote print requests.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row callback; type says what was tapped: 0 check this row, 1 minus, 2 plus, 3 history, 4
        // type a count, 5 selection box, 6 images.
        spotgoodsUnDetailListAdapter = new SpotgoodsUnDetailListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                if (type == 0) {
                    // Any unconfirmed change blocks single-row checks as well.
                    if (isNeedEditChange) {
                        showToast("质检单有变更还未确认，不可点货", false);
                        return;
                    }
                    //点货
                    if (contentBeans.get(position).getWarehouseFlowConfigValue() == 1 &&
                            contentBeans.get(position).getPreparedAmount() < contentBeans.get(position).getAssignedAmount() &&
                            !contentBeans.get(position).isIsUrgent()) {
                        // Non-urgent rows under flow config 1 that are not fully prepared are sent
                        // to the prepare page instead of being checked directly.
                        contentBeanTemp = contentBeans.get(position);
                        getItemPosition(contentBeans.get(position), false);
                    } else {
                        // Otherwise checks the row with its current waiting count and reloads on
                        // success.
                        List list = new ArrayList<>();
                        list.add(RequestBodyBuilder.checkItemMap(DeliveryItemId, contentBeans.get(position).getDeliveryItemId(), contentBeans.get(position).getCheckTime(), contentBeans.get(position).getWaitCheckAmount(), ParentMerchantId));
                        xiajiashuju(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)), false, 0, "");
                    }
                } else if (type == 1) {
                    //减
                    if (contentBeans.get(position).getWaitCheckAmount() > 0) {
                        // The count never goes below 0; the footer total is the sum of waiting
                        // counts over the shown rows only.
                        contentBeans.get(position).setWaitCheckAmount(contentBeans.get(position).getWaitCheckAmount() - 1);
                        spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                        int all = 0;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            all = all + contentBeans.get(i).getWaitCheckAmount();
                        }
                        tvTotalDai.setText(String.valueOf(all));
                    }
                } else if (type == 2) {
                    //加
                    if (contentBeans.get(position).isIsUrgent()) {
                        //没备按可检算
                        if (contentBeans.get(position).getWaitCheckAmount() < contentBeans.get(position).getAssignedAmount() - contentBeans.get(position).getCheckedAmount()) {
                            // Urgent rows are capped at assigned minus checked. When the cap is
                            // already reached the plus does nothing, and the toast appears only
                            // when the cap is not 0, so a finished row stays silent.
                            contentBeans.get(position).setWaitCheckAmount(contentBeans.get(position).getWaitCheckAmount() + 1);
                            spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                            int all = 0;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                all = all + contentBeans.get(i).getWaitCheckAmount();
                            }
                            tvTotalDai.setText(String.valueOf(all));
                        } else {
                            if ((contentBeans.get(position).getAssignedAmount() - contentBeans.get(position).getCheckedAmount() != 0)) {
                                showToast("待检数不能大于可检数", false);
                            }
                        }
                    } else {
                        //有备按已备算
                        if (contentBeans.get(position).getWaitCheckAmount() < contentBeans.get(position).getPreparedAmount() - contentBeans.get(position).getCheckedAmount()) {
                            // Non-urgent rows are capped at prepared minus checked. Example:
                            // prepared 4, checked 1, waiting 3 is at the cap of 3, so the tap only
                            // shows the toast.
                            contentBeans.get(position).setWaitCheckAmount(contentBeans.get(position).getWaitCheckAmount() + 1);
                            spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                            int all = 0;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                all = all + contentBeans.get(i).getWaitCheckAmount();
                            }
                            tvTotalDai.setText(String.valueOf(all));
                        } else {
                            if ((contentBeans.get(position).getPreparedAmount() - contentBeans.get(position).getCheckedAmount()) != 0) {
                                showToast("待检数不能大于可检数", false);
                            }
                        }
                    }
                } else if (type == 3) {
                    //操作历史
                    Intent intent = new Intent(SpotgoodsUnDetailActivity.this, SpotgoodsOprateHistoryActivity.class);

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
                } else if (type == 4) {
                    // Opens the number dialog pre-filled with the current waiting count.
                    final int amountNum = contentBeans.get(position).getWaitCheckAmount();
                    WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack checkListDialogCallBack = new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            //输入确定
                            if (num == 0) {
                                // Confirming 0 leaves the row as it was.
                                return;
                            }
                            if (contentBeans.get(position).isIsUrgent()) {
                                //没备按可检算
                                if (num <= contentBeans.get(position).getAssignedAmount() - contentBeans.get(position).getCheckedAmount()) {
                                    contentBeans.get(position).setWaitCheckAmount(num);
                                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                                    int all = 0;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        all = all + contentBeans.get(i).getWaitCheckAmount();
                                    }
                                    tvTotalDai.setText(String.valueOf(all));
                                } else {
                                    if ((contentBeans.get(position).getAssignedAmount() - contentBeans.get(position).getCheckedAmount() != 0)) {
                                        showToast("待检数不能大于可检数", false);
                                    }
                                }
                            } else {
                                //有备按已备算
                                if (num <= contentBeans.get(position).getPreparedAmount() - contentBeans.get(position).getCheckedAmount()) {
                                    contentBeans.get(position).setWaitCheckAmount(num);
                                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                                    int all = 0;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        all = all + contentBeans.get(i).getWaitCheckAmount();
                                    }
                                    tvTotalDai.setText(String.valueOf(all));
                                } else {
                                    if ((contentBeans.get(position).getPreparedAmount() - contentBeans.get(position).getCheckedAmount()) != 0) {
                                        showToast("待检数不能大于可检数", false);
                                    }
                                }
                            }
                        }
                    };
                    WareHouseEditNumNormalDialog kufangCheckListGoodsNumnDialog = new WareHouseEditNumNormalDialog(SpotgoodsUnDetailActivity.this, amountNum, checkListDialogCallBack);
                    kufangCheckListGoodsNumnDialog.show();
                } else if (type == 5) {
                    //是否全选
                    isAllCheck();
                } else if (type == 6) {
                    // Opens the image viewer for this row's part and brand.
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                }
            }
        });
        recyclerview.setAdapter(spotgoodsUnDetailListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Manual pull-to-refresh reloads without the packing prompt.
                initData(false);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Starts the first load through the refresh listener above.
        recyclerview.refresh();
        spotgoodsUnDetailListAdapter.setOnItemClick(new SpotgoodsUnDetailListAdapter.OnItemClick() {
            @Override
            public void onItemClick() {
                boolean isALlCheck = true;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                        if (!contentBeans.get(i).isChecked()) {
                            isALlCheck = false;
                        }
                    }
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Every keystroke re-filters with the current filter type; the clear icon only shows while
        // there is text.
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                screen(popType);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopuWindowType(tvSearchType);
            }
        });
        // Labels carry a trailing space; screen() uses only the position, not the text.
        listType.add("全部 ");
        listType.add("已检 ");
        listType.add("未检 ");
        listType.add("变更 ");

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        // Replaces the listener set a few lines above on the same view, so tapping the open print
        // panel hides it and brings the floating print button back.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // The floating print button can be dragged by the user.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // Both are hidden until the post below has positioned the floating button.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);

        // Runs after layout, when the centre print icon has real screen coordinates. The floating
        // button is placed there, with the status-bar height taken off the screen y, and only then
        // made visible.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivPrintCenter.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(SpotgoodsUnDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                ivAddBottom.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the tap only asks for it; the scanner opens on a later
                // tap. Camera results come back under request code 400.
                if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(SpotgoodsUnDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        getPrintButtonShow();
        // When AppConstants.stateCodeF is 1 the batch button is always enabled and select-all is
        // hidden; otherwise isAllCheck drives the button.
        if (AppConstants.stateCodeF == 1) {
            dctvCreate.setVisibility(View.VISIBLE);
            dctvCreate.setEnabled(true);
            selectCheckBox.setVisibility(View.GONE);
        } else {
            dctvCreate.setVisibility(View.VISIBLE);
            selectCheckBox.setVisibility(View.VISIBLE);
        }
        // Select-all reacts to clicks only, so the setChecked calls in initData and isAllCheck
        // update the box without running editAllData.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // Without function 100103005 the batch button is INVISIBLE, keeping its space in the
        // layout.
        if (PermissionChecker.hasFunction100103005(SpotgoodsUnDetailActivity.this)) {
            //点货
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.INVISIBLE);
        }

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 批量点货
                if (isNeedEditChange) {
                    showToast("质检单有变更还未确认，不可点货", false);
                    return;
                }
                int number = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        if (contentBeans.get(i).isHasChanged() && !contentBeans.get(i).isIsHandledChanged()) {
                            showToast("质检单有变更还未确认，不可点货", false);
                            return;
                        }
                        number++;
                    }
                }
                if (number == 0) {
                    showToast("请至少选择一项未点货，且备货充足的配件", false);
                    return;
                }
                boolean isPrepare = false;
                List list = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        // Urgent rows send everything still unchecked, assigned minus checked.
                        if (contentBeans.get(i).isIsUrgent()) {//急件
                            if (contentBeans.get(i).getAssignedAmount() - contentBeans.get(i).getCheckedAmount() > 0) {
                                list.add(RequestBodyBuilder.checkItemMap(DeliveryItemId, contentBeans.get(i).getDeliveryItemId(), contentBeans.get(i).getCheckTime(), contentBeans.get(i).getAssignedAmount() - contentBeans.get(i).getCheckedAmount(), ParentMerchantId));
                            }
                        } else {//不急件
                            if (contentBeans.get(i).getPreparedAmount() - contentBeans.get(i).getCheckedAmount() > 0) {
                                // Non-urgent rows with prepared stock pending: under flow config 1
                                // with preparation incomplete, the full remainder is sent and
                                // marked as needing preparation; otherwise only the prepared part.
                                // Example: assigned 10, prepared 6, checked 2 sends 8 with
                                // preparation under config 1, else 4.
                                if (contentBeans.get(i).getWarehouseFlowConfigValue() == 1 &&
                                        contentBeans.get(i).getPreparedAmount() < contentBeans.get(i).getAssignedAmount()) {//部分备货
                                    list.add(RequestBodyBuilder.checkItemMap(DeliveryItemId, contentBeans.get(i).getDeliveryItemId(), contentBeans.get(i).getCheckTime(), contentBeans.get(i).getAssignedAmount() - contentBeans.get(i).getCheckedAmount(), ParentMerchantId));
                                    isPrepare = true;
                                } else {
                                    list.add(RequestBodyBuilder.checkItemMap(DeliveryItemId, contentBeans.get(i).getDeliveryItemId(), contentBeans.get(i).getCheckTime(), contentBeans.get(i).getPreparedAmount() - contentBeans.get(i).getCheckedAmount(), ParentMerchantId));
                                }
                            } else {
                                // Nothing prepared pending but preparation incomplete: the
                                // remainder is sent with preparation, whatever the config value.
                                // Example: assigned 10, prepared 6, checked 6 sends 4.
                                if (contentBeans.get(i).getAssignedAmount() - contentBeans.get(i).getPreparedAmount() > 0) {
                                    list.add(RequestBodyBuilder.checkItemMap(DeliveryItemId, contentBeans.get(i).getDeliveryItemId(), contentBeans.get(i).getCheckTime(), contentBeans.get(i).getAssignedAmount() - contentBeans.get(i).getCheckedAmount(), ParentMerchantId));
                                    isPrepare = true;
                                }
                            }
                        }
                    }
                }
                // Selected rows can all fall through without adding anything, for example
                // non-urgent rows that are fully prepared and fully checked.
                if (list.size() == 0) {
                    showToast("请至少选择一项未点货，且备货充足的配件", false);
                    return;
                }
                // One row needing preparation sends the whole batch to the check-and-prepare
                // endpoint after confirmation; otherwise the plain check endpoint is used.
                if (isPrepare) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("是否批量质检?\n未备货配件将按推荐仓位自动分配数量进行质检");
                    NormalShowDialog quitLoginDialog = new NormalShowDialog(
                            SpotgoodsUnDetailActivity.this,
                            spannableString,
                            "提示", "确认", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    xiajiashujuPrepare(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
                                }
                            },
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                }
                            }
                    );
                    quitLoginDialog.show();
                } else {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("批量质检，质检数默认为可检数");
                    NormalShowDialog quitLoginDialog = new NormalShowDialog(
                            SpotgoodsUnDetailActivity.this,
                            spannableString,
                            "提示", "确认", "取消", false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    xiajiashuju(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)), false, 0, "");
                                }
                            },
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                }
                            }
                    );
                    quitLoginDialog.show();
                }
            }
        });
        OnlinePaymentId = getIntent().getLongExtra("OnlinePaymentId", 0L);
        OnlinePaymentStatus = getIntent().getStringExtra("OnlinePaymentStatus");
        // Only the "unPaid" and "paid" statuses show the payment badge; tapping it opens the
        // collection page under request code 1000.
        if (TextUtils.equals("unPaid", OnlinePaymentStatus)) {
            ivPayStatus.setVisibility(View.VISIBLE);
            ivPayStatus.setImageResource(R.mipmap.icon_daizhifu_x);
            ivPayStatus.setEnabled(true);
        } else if (TextUtils.equals("paid", OnlinePaymentStatus)) {
            ivPayStatus.setVisibility(View.VISIBLE);
            ivPayStatus.setImageResource(R.mipmap.icon_yizhifu_x);
            ivPayStatus.setEnabled(true);
        } else {
            ivPayStatus.setVisibility(View.GONE);
            ivPayStatus.setEnabled(false);
        }
        ivPayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpotgoodsUnDetailActivity.this, OnlineOrderCollectionActivity.class);
                intent.putExtra("orderId", OnlinePaymentId);
                startActivityForResult(intent, 1000);
            }
        });
    }

    /**
     * 根据未点货配件的选中情况更新全选框和点货按钮
     */
    private void isAllCheck() {
        // Only rows not yet fully checked take part.
        boolean isALlCheck = true;
        int number = 0;
        boolean isReturn = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getCheckedAmount() < contentBeans.get(i).getAssignedAmount()) {
                if (!contentBeans.get(i).isChecked()) {
                    isALlCheck = false;
                } else {
                    number++;
                }
                isReturn = false;
            }
        }
        // With no rows, or one row that is already fully checked, the box stays unchecked.
        if (contentBeans.size() == 0 || (contentBeans.size() == 1 && (contentBeans.get(0).getCheckedAmount() >= contentBeans.get(0).getAssignedAmount()))) {
            isALlCheck = false;
        }
        // isReturn stays true when no row is open, so the box is unchecked then too.
        if (isReturn) {
            isALlCheck = false;
        }
        selectCheckBox.setChecked(isALlCheck);
        // The batch button is enabled when at least one open row is selected.
        if (AppConstants.stateCodeF != 1) {
            if (number > 0) {
                dctvCreate.setEnabled(true);
            } else {
                dctvCreate.setEnabled(false);
            }
        }
    }

    /**
     * Used by the back button and by the Back key.
     */
    private void onClosePage() {
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Confirms every pending change of this delivery. Only a Result of 1 reloads the list, which
     * clears isNeedEditChange when the server no longer reports unhandled changes; any other
     * outcome shows the server message.
     */
    private void piliangEditChange() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("Id", DeliveryItemId);

        requestEnqueue(true,
                currencyPCApi.confirmBusinessDeliveryChanged(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<LogistcisCheckIsAllowVO>() {
                    @Override
                    public void onFailure(Call<LogistcisCheckIsAllowVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<LogistcisCheckIsAllowVO> call, Response<LogistcisCheckIsAllowVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                            if (response.body().getContent().getResult() == 1) {
                                initData(false);
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Shipping-label printing. It needs a selected tag print station, or a label printer state
     * that LoginUtil reports as set. It then fetches the delivery's packages, asks once for the
     * number of labels per package and starts printerOrderTag.
     */
    private void printCurrencyGetPackageIds() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printers = LoginUtil.getTagPrinter(SpotgoodsUnDetailActivity.this);
        if (printers != null) {
            for (int i = 0; i < printers.size(); i++) {
                if (printers.get(i).isSelect()) {
                    integers.add(printers.get(i).getId());
                }
            }
        } else {
            // With no stored tag printer list, only the label printer state can allow printing.
            if (!LoginUtil.getPrinterState(SpotgoodsUnDetailActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // A stored list with nothing selected also needs that printer state.
        if (integers.size() == 0 && !LoginUtil.getPrinterState(SpotgoodsUnDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }


        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("BusinessType", "D076007");
        params.put("BusinessId", DeliveryItemId);

        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        requestEnqueue(true,
                erpApi.getPackageListByBusinessId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<OrderNormalPrintGetPackagesVO>() {
                    @Override
                    public void onFailure(Call<OrderNormalPrintGetPackagesVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<OrderNormalPrintGetPackagesVO> call, Response<OrderNormalPrintGetPackagesVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                // Replaces the package list used by both printing chains.
                                orderPrints.clear();
                                orderPrints.addAll(response.body().getContent());

                                if (orderPrints.size() > 0) {
                                    WareHouseDeliveryPrintNumDialog.KufangCheckNewListDialogCallBack checkListDialogCallBack = new WareHouseDeliveryPrintNumDialog.KufangCheckNewListDialogCallBack() {
                                        @Override
                                        public void onBtnConfire(int num) {
                                            //输入确定
                                            for (int i = 0; i < orderPrints.size(); i++) {
                                                // The number typed applies to every package; the
                                                // dialog starts with the first package's stored
                                                // amount.
                                                orderPrints.get(i).setPrintPackageAmount(num);
                                            }
                                            printerOrderTag();
                                        }
                                    };
                                    WareHouseDeliveryPrintNumDialog dctvCreatePartNumberDialog = new WareHouseDeliveryPrintNumDialog(SpotgoodsUnDetailActivity.this,
                                            orderPrints.get(0).getPrintPackageAmount(), checkListDialogCallBack);
                                    dctvCreatePartNumberDialog.show();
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
                }
        );
    }

    /**
     * Sends a remote print task of the given business type to every selected order print station
     * for this delivery. Nothing is sent when no station is stored or selected. The map goes out
     * without the header wrapper.
     */
    private void printCurrencyMethod(String businessType) {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printers = LoginUtil.getOrderPrinter(SpotgoodsUnDetailActivity.this);
        if (printers != null) {
            for (int i = 0; i < printers.size(); i++) {
                if (printers.get(i).isSelect()) {
                    integers.add(printers.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("PrintServerIds", integers);
        params.put("BusinessPrintType", "D076007");
        params.put("BusinessType", businessType);
        params.put("PrintType", "D108005");
        params.put("BusinessId", DeliveryItemId);

        final ErpApi erpApi = initApi(ErpApi.class);
        requestEnqueue(true, erpApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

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

    /**
     * Prints the shipping labels of package index on the connected label printer, then moves on to
     * index + 1 from its callback, so packages are handled strictly one after another. isB is true
     * only when every package before this one was refused; the completion toast is skipped only
     * when all packages were refused.
     */
    private void printOrderByGetOrderInfo(final int index, final boolean isB) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", orderPrints.get(index).getMerchantId());
        params.put("BusinessId", orderPrints.get(index).getId());

        final boolean[] isB1 = {false};
        final boolean finalIsB = isB;
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PackagePrintInfoVO>() {

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {
                // A network failure skips this package and continues with the next one, passing
                // false; a failure on the last package ends the chain without the completion
                // toast.
                showToast("网络请求失败", false);
                if (index != orderPrints.size() - 1) {
                    printOrderByGetOrderInfo(index + 1, false);
                }
            }

            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        // Drop-shipped and online-order packages are refused here with a toast and
                        // count as refused for the completion toast.
                        if (contentBean.isDropShipping()) {
                            isB1[0] = true;
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                        } else if (contentBean.isHaveLogisticsTrackingOrder()) {
                            isB1[0] = true;
                            showToast("线上订单不可蓝牙打印发货贴", false);
                        } else {
                            // One label per box; the page text is total-number: three boxes print
                            // "3-1", "3-2", "3-3".
                            if (contentBean.getPackageBoxList() != null) {
                                String LogisticsName = contentBean.getLogisticsName();
                                if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                    LogisticsName += "[" + contentBean.getTransportName() + "]";
                                }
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
                                            LogisticsName,
                                            contentBean.getReportPhone(),
                                            contentBean.getPackageTime(),
                                            contentBean.getPackageRemark(),
                                            "SCD3&" + "pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" + contentBean.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + ParentMerchantId,
                                            contentBean.getPackageUser(),
                                            contentBean.getSalesMan()
                                    );
                                }
                            }
                        }
                    }
                }
                // A failed status or empty content counts as not refused, so it still allows the
                // completion toast.
                if (index == orderPrints.size() - 1) {
                    if (index == 0) {
                        if (!isB1[0]) {
                            showToast("发货贴打印完成", true);
                        }
                    } else {
                        if (!finalIsB || !isB1[0]) {
                            showToast("发货贴打印完成", true);
                        }
                    }
                } else {
                    // After the first package the flag passed on is this package's outcome; later
                    // on it stays true only while every package so far was refused.
                    if (index == 0) {
                        printOrderByGetOrderInfo(index + 1, isB1[0]);
                    } else {
                        if (finalIsB && isB1[0]) {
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
     * Sends the delivery document print task for this delivery to the selected order print
     * stations, with the report header and template ids taken from the intent.
     */
    private void printerDeliveryOrder() {
        List<Integer> integers = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printers = LoginUtil.getOrderPrinter(SpotgoodsUnDetailActivity.this);
        if (printers != null) {
            for (int i = 0; i < printers.size(); i++) {
                if (printers.get(i).isSelect()) {
                    integers.add(printers.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("PrintServerIds", integers);
        params.put("PrintType", "D108001");
        params.put("BusinessType", "D076007");
        params.put("BusinessId", DeliveryItemId);
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("PrintTemplateId", PrintTemplateId);

        requestEnqueue(true,
                warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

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
    }

    /**
     * Sends the order print task to the selected order print stations. For contract type D096001
     * the dispatch document is printed and it must have a non-zero id; other types print the
     * business document by BusinessId.
     */
    private void printerOrder() {
        List<Integer> integers = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printers = LoginUtil.getOrderPrinter(SpotgoodsUnDetailActivity.this);
        if (printers != null) {
            for (int i = 0; i < printers.size(); i++) {
                if (printers.get(i).isSelect()) {
                    integers.add(printers.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", mchId);
        params.put("PrintServerIds", integers);
        params.put("PrintType", "D108001");

        if (TextUtils.equals(ContractType, "D096001")) {
            if (BusinessDispatchId == 0) {
                showToast("无调度单，不可打印", false);
                return;
            }
            params.put("BusinessType", "D076017");
            params.put("BusinessId", BusinessDispatchId);
        } else {
            params.put("BusinessType", "D076019");
            params.put("BusinessId", BusinessId);
        }
        params.put("ReportHeaderId", ReportHeaderId);
        params.put("PrintTemplateId", PrintTemplateId);

        requestEnqueue(true,
                warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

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
    }

    /**
     * Sends one package's tag print task to the print stations that PrinterSelector picks for that
     * package's merchant, then continues with the next package from the callback. The chain stops
     * at the first failure.
     */
    private void printerOrderByPrintStation(final int index) {
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printers = LoginUtil.getTagPrinter(SpotgoodsUnDetailActivity.this);
        List<Integer> printerIds = new ArrayList<>();
        if (printers != null) {
            printerIds.addAll(PrinterSelector.getSelectedPrinterIds(printers, orderPrints.get(index).getMerchantId()));
        }
        params.put("ParentMchId", ParentMerchantId);
        params.put("PrintServerIds", printerIds);
        params.put("PrintAmount", orderPrints.get(index).getPrintPackageAmount());
        List<String> boxnumbers = new ArrayList<>();
        // Tag numbers are amount-number: an amount of 3 gives "3-1", "3-2", "3-3"; an amount of 0
        // sends an empty list.
        for (int i = 0, j = orderPrints.get(index).getPrintPackageAmount(); i < j; i++) {
            boxnumbers.add(orderPrints.get(index).getPrintPackageAmount() + "-" + (i + 1));
        }
        params.put("TagNumber", boxnumbers);
        params.put("PrintType", "D108002");
        params.put("MchId", orderPrints.get(index).getMerchantId());
        params.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        params.put("BusinessType", "D076009");
        params.put("BusinessId", orderPrints.get(index).getId());
        params.put("ReportId", orderPrints.get(index).getReportHeaderId());
        params.put("PrintTemplateId", orderPrints.get(index).getPrintTemplateId());
        requestEnqueue(true,
                warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        // A network failure ends the chain here; later packages are not sent.
                        showToast("网络请求失败", false);
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // A successful response with a null body is treated as success here, so
                        // the chain moves on to the next package instead of stopping. Any other
                        // result stops the chain and shows the server message when there is one.
                        if (response.isSuccessful() && (response.body() == null || "1".equals(response.body().getStatus()))) {
                            if (index == (orderPrints.size() - 1)) {
                                showToast("打印任务发送成功", true);
                            } else {
                                printerOrderByPrintStation(index + 1);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
    }

    /**
     * Chooses where shipping labels go. Bluetooth switched off clears the stored printer state and
     * mac and prints through the stations instead. With Bluetooth on, a pool task checks the
     * connection at slot id. When the device has no adapter, only the toast is shown and control
     * goes on to that same connection check.
     */
    private void printerOrderTag() {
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
                // Runs on a pool thread, so every UI step is posted back: a TSC printer starts the
                // label chain on the UI thread, another command set posts the error, and no
                // connection posts the fall-back to print stations.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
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
                    return;
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
            }
        });
    }

    /**
     * Handles one scanned code from the PDA or the camera. It looks the code up among this
     * delivery's lines and picks the first line that can still be checked. It then either sends
     * that line to the prepare page or checks exactly one unit of it. Results go to the scan tip
     * text and, when voice is on, to a sound.
     */
    private void scan(String result) {
        if (isNeedEditChange) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
            }
            tvScanTip.setText("质检单有变更还未确认，不可点货");
            return;
        }
        try {
            if (!TextUtils.isEmpty(result)) {
                PartScanApi.listSpotgoodsUnDetail(mchId, result,
                        warehouseId, "",
                        "D091006",
                        DeliveryItemId, dialog, new PartScanApi.SpotgoodsUnDetailCallback() {
                            @Override
                            public void fail() {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                                }
                                tvScanTip.setText("该配件不在销售单中，请重新扫描");

                            }

                            @Override
                            public void success(Response<SpotgoodsUnDetailListScanVO> response) {
                                // The lookup can return several lines for one code; the loop takes
                                // the first usable one.
                                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {

                                    SpotgoodsUnDetailListVO.ContentBean spotgoodUnDetailBean = null;

                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // Urgent lines are usable while checked is below assigned.
                                        if (response.body().getContent().get(i).isIsUrgent()) {
                                            if (response.body().getContent().get(i).getCheckedAmount() >= response.body().getContent().get(i).getAssignedAmount()) {
                                                continue;
                                            } else {
                                                spotgoodUnDetailBean = response.body().getContent().get(i);
                                                break;
                                            }
                                        } else {
                                            // Non-urgent lines with prepared stock left to check
                                            // are taken. Fully checked lines are skipped. A line
                                            // under flow config 1 that is not fully prepared ends
                                            // the scan by opening the prepare page, when the user
                                            // has function 100103002.
                                            if (response.body().getContent().get(i).getCheckedAmount() >= response.body().getContent().get(i).getPreparedAmount()) {//已点货配件跳过
                                                if (response.body().getContent().get(i).getCheckedAmount() >= response.body().getContent().get(i).getAssignedAmount()) {
                                                    continue;
                                                } else {
                                                    if (response.body().getContent().get(i).getWarehouseFlowConfigValue() == 1) {
                                                        if (response.body().getContent().get(i).getPreparedAmount() < response.body().getContent().get(i).getAssignedAmount()) {
                                                            //部分备货，跳转备货
                                                            if (PermissionChecker.hasFunction100103002(SpotgoodsUnDetailActivity.this)) {
                                                                lastScanItemId = response.body().getContent().get(i).getDeliveryItemId();
                                                                for (int j = 0; j < contentBeans.size(); j++) {
                                                                    if (contentBeans.get(j).getDeliveryItemId() == lastScanItemId) {
                                                                        contentBeans.get(j).setOnScan(true);
                                                                        // The position is offset by one for the list's
                                                                        // refresh header row.
                                                                        recyclerview.scrollToPosition(j + 1);
                                                                        spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                                                                    }
                                                                }
                                                                contentBeanTemp = response.body().getContent().get(i);
                                                                getItemPosition(response.body().getContent().get(i), true);
                                                            } else {
                                                                if (LoginUtil.getSendVoiceOff()) {
                                                                    LabelPrintHelper.playVoiceCheckFail(SpotgoodsUnDetailActivity.this);
                                                                }
                                                                tvScanTip.setText("用户没有点货权限");
                                                            }
                                                            return;
                                                        } else {
                                                            continue;
                                                        }
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        spotgoodUnDetailBean = response.body().getContent().get(i);
                                        break;
                                    }
                                    if (spotgoodUnDetailBean != null) {//有配件没质检
                                        if (spotgoodUnDetailBean.isIsUrgent()) {//急件
                                            // An urgent line that is not fully prepared cannot be
                                            // checked by scanning.
                                            if (spotgoodUnDetailBean.getPreparedAmount() < spotgoodUnDetailBean.getAssignedAmount()) {//未备货，不允许扫码续扫
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                                                }
                                                tvScanTip.setText("急件未备不允许扫码点货");
                                                return;
                                            }
                                        }
                                        if (PermissionChecker.hasFunction100103002(SpotgoodsUnDetailActivity.this)) {
                                            // Remembered so initData can reapply the highlight
                                            // after the reload that follows the check.
                                            lastScanItemId = spotgoodUnDetailBean.getDeliveryItemId();
                                            for (int j = 0; j < contentBeans.size(); j++) {
                                                if (contentBeans.get(j).getDeliveryItemId() == lastScanItemId) {
                                                    contentBeans.get(j).setOnScan(true);
                                                    recyclerview.scrollToPosition(j + 1);
                                                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            List list = new ArrayList<>();
                                            // A scan always checks exactly one unit; the success
                                            // message shows the new checked count, the old count
                                            // plus 1.
                                            list.add(RequestBodyBuilder.checkItemMap(DeliveryItemId, spotgoodUnDetailBean.getDeliveryItemId(), spotgoodUnDetailBean.getCheckTime(), 1, ParentMerchantId));
                                            xiajiashuju(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)), true,
                                                    spotgoodUnDetailBean.getCheckedAmount() + 1,
                                                    "【" + spotgoodUnDetailBean.getPartNumber() + "/" + spotgoodUnDetailBean.getPartAliase() + "】");
                                        } else {
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playVoiceCheckFail(SpotgoodsUnDetailActivity.this);
                                            }
                                            tvScanTip.setText("用户没有点货权限");
                                        }
                                    } else {
                                        // Every line matching the code is already fully checked,
                                        // or waits on preparation that was not offered.
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFailFive(SpotgoodsUnDetailActivity.this);
                                        }
                                        tvScanTip.setText("可检数为0不可进行质检");
                                    }
                                } else {
                                    if (response.body() != null) {
                                        // Status "9999" gets its own sound; other failures use the
                                        // general failure sound and show the server message.
                                        if (TextUtils.equals("9999", response.body().getStatus())) {//可检数为0不可进行质检
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFailFive(SpotgoodsUnDetailActivity.this);
                                            }
                                            tvScanTip.setText("可检数为0不可进行质检");
                                        } else {
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                                            }
                                            tvScanTip.setText(response.body().getMessage());
                                        }
                                    }
                                }
                            }
                        }
                        , ParentMerchantId);
            } else {
                // An empty scan only plays the failure sound.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds contentBeans from contentBeansTemp for filter position 0 all, 1 fully checked, 2
     * not fully checked or 3 changed and unhandled. The search text is then applied, and the
     * totals are recomputed over the result. Search ignores case and spaces and matches the part
     * number or the alias as a substring: "ab 12" becomes "AB12" and matches "XAB12Y". Any other
     * position leaves the list unchanged.
     */
    private void screen(int position) {
        switch (position) {
            case 0:
                contentBeans.clear();
                if (!TextUtils.isEmpty(editSearchContent.getText().toString())) {
                    contentBeans.clear();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeansTemp.get(i);
                        String partNumber = editSearchContent.getText().toString().toUpperCase().trim().replaceAll(" ", "");
                        String numOne = contentBean.getPartNumber().toUpperCase().replaceAll(" ", "");
                        String numTwo = contentBean.getPartAliase().toUpperCase().replaceAll(" ", "");
                        if (numOne.contains(partNumber)) {
                            contentBeans.add(contentBean);
                        } else if (numTwo.contains(partNumber)) {
                            contentBeans.add(contentBean);
                        }
                    }
                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                } else {
                    contentBeans.addAll(contentBeansTemp);
                    spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                }

                // Footer totals over the shown rows: checkable is assigned minus checked for
                // urgent rows and prepared minus checked for others; checked and waiting are
                // summed as stored.
                int ke = 0;
                int yi = 0;
                int dai = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean item = contentBeans.get(i);
                    int keAmount = 0;
                    if (item.isIsUrgent()) {
                        keAmount = item.getAssignedAmount() - item.getCheckedAmount();
                    } else {
                        keAmount = item.getPreparedAmount() - item.getCheckedAmount();
                    }
                    ke = ke + keAmount;
                    yi = yi + item.getCheckedAmount();
                    dai = dai + item.getWaitCheckAmount();
                }
                tvTotalKe.setText(String.valueOf(ke));
                tvTotalYi.setText(String.valueOf(yi));
                tvTotalDai.setText(String.valueOf(dai));
                break;
            case 1:
                contentBeans.clear();
                for (int j = 0; j < contentBeansTemp.size(); j++) {
                    // Fully checked means the checked amount has reached the assigned amount.
                    if (contentBeansTemp.get(j).getCheckedAmount() >= contentBeansTemp.get(j).getAssignedAmount()) {
                        if (!TextUtils.isEmpty(editSearchContent.getText().toString())) {
                            SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeansTemp.get(j);
                            String partNumberNum = editSearchContent.getText().toString().toUpperCase().trim().replaceAll(" ", "");
                            String numOne = contentBean.getPartNumber().toUpperCase().replaceAll(" ", "");
                            String numTwo = contentBean.getPartAliase().toUpperCase().replaceAll(" ", "");
                            if (numOne.contains(partNumberNum)) {
                                contentBeans.add(contentBean);
                            } else if (numTwo.contains(partNumberNum)) {
                                contentBeans.add(contentBean);
                            }
                        } else {
                            contentBeans.add(contentBeansTemp.get(j));
                        }
                    }
                }
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                int ke1 = 0;
                int yi1 = 0;
                int dai1 = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean item = contentBeans.get(i);
                    int keAmount = 0;
                    if (item.isIsUrgent()) {
                        keAmount = item.getAssignedAmount() - item.getCheckedAmount();
                    } else {
                        keAmount = item.getPreparedAmount() - item.getCheckedAmount();
                    }
                    ke1 = ke1 + keAmount;
                    yi1 = yi1 + item.getCheckedAmount();
                    dai1 = dai1 + item.getWaitCheckAmount();
                }
                tvTotalKe.setText(String.valueOf(ke1));
                tvTotalYi.setText(String.valueOf(yi1));
                tvTotalDai.setText(String.valueOf(dai1));
                break;
            case 2:
                contentBeans.clear();
                for (int j = 0; j < contentBeansTemp.size(); j++) {
                    if (contentBeansTemp.get(j).getCheckedAmount() < contentBeansTemp.get(j).getAssignedAmount()) {
                        if (!TextUtils.isEmpty(editSearchContent.getText().toString())) {
                            SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeansTemp.get(j);
                            String partNumberNum = editSearchContent.getText().toString().toUpperCase().trim().replaceAll(" ", "");
                            String numOne = contentBean.getPartNumber().toUpperCase().replaceAll(" ", "");
                            String numTwo = contentBean.getPartAliase().toUpperCase().replaceAll(" ", "");
                            if (numOne.contains(partNumberNum)) {
                                contentBeans.add(contentBean);
                            } else if (numTwo.contains(partNumberNum)) {
                                contentBeans.add(contentBean);
                            }
                        } else {
                            contentBeans.add(contentBeansTemp.get(j));
                        }
                    }
                }
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                int ke2 = 0;
                int yi2 = 0;
                int dai2 = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean item = contentBeans.get(i);
                    int keAmount = 0;
                    if (item.isIsUrgent()) {
                        keAmount = item.getAssignedAmount() - item.getCheckedAmount();
                    } else {
                        keAmount = item.getPreparedAmount() - item.getCheckedAmount();
                    }
                    ke2 = ke2 + keAmount;
                    yi2 = yi2 + item.getCheckedAmount();
                    dai2 = dai2 + item.getWaitCheckAmount();
                }
                tvTotalKe.setText(String.valueOf(ke2));
                tvTotalYi.setText(String.valueOf(yi2));
                tvTotalDai.setText(String.valueOf(dai2));
                break;
            case 3:
                contentBeans.clear();
                for (int j = 0; j < contentBeansTemp.size(); j++) {
                    // Only rows that changed and whose change is not yet handled.
                    if (!contentBeansTemp.get(j).isHasChanged() || contentBeansTemp.get(j).isIsHandledChanged()) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(editSearchContent.getText().toString())) {
                        SpotgoodsUnDetailListVO.ContentBean contentBean = contentBeansTemp.get(j);
                        String partNumberNum = editSearchContent.getText().toString().toUpperCase().trim().replaceAll(" ", "");
                        String numOne = contentBean.getPartNumber().toUpperCase().replaceAll(" ", "");
                        String numTwo = contentBean.getPartAliase().toUpperCase().replaceAll(" ", "");
                        if (numOne.contains(partNumberNum)) {
                            contentBeans.add(contentBean);
                        } else if (numTwo.contains(partNumberNum)) {
                            contentBeans.add(contentBean);
                        }
                    } else {
                        contentBeans.add(contentBeansTemp.get(j));
                    }
                }
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                int ke3 = 0;
                int yi3 = 0;
                int dai3 = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    SpotgoodsUnDetailListVO.ContentBean item = contentBeans.get(i);
                    int keAmount = 0;
                    if (item.isIsUrgent()) {
                        keAmount = item.getAssignedAmount() - item.getCheckedAmount();
                    } else {
                        keAmount = item.getPreparedAmount() - item.getCheckedAmount();
                    }
                    ke3 = ke3 + keAmount;
                    yi3 = yi3 + item.getCheckedAmount();
                    dai3 = dai3 + item.getWaitCheckAmount();
                }
                tvTotalKe.setText(String.valueOf(ke3));
                tvTotalYi.setText(String.valueOf(yi3));
                tvTotalDai.setText(String.valueOf(dai3));
                break;
        }
    }

    /**
     * 发货贴
     */
    private void sendLabel(String reportPrintName, String reportOperatingRange, String assCompanyName,
                           String contactPhone, String logisticsReceive, String pageInfo,
                           String collectionFee, String logisticsFeePaymentType, String logisticsSend,
                           String logisticsPhone, String logisticsName, String reportPhone,
                           String packageTime, String packageRemark, String qrCodeIndexId,
                           String packageUser, String salesMan) {
        // Builds one shipping label as a TSC label command and sends it straight to the printer at
        // slot id. A null printer slot shows a toast and sends nothing.
        LabelCommand command = new LabelCommand();
        command.addTear(EscCommand.ENABLE.ON);
        command.addGap(2);
        command.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        command.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        command.addReference(0, 0);
        command.addCls();
        // The "80" delivery template uses the small layout, which takes no QR content; any other
        // value uses the full layout with the QR.
        if (LoginUtil.getPrinterTemplateDelivery(SpotgoodsUnDetailActivity.this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(command, reportPrintName, reportOperatingRange, assCompanyName,
                    contactPhone, logisticsReceive, pageInfo, collectionFee, logisticsFeePaymentType,
                    logisticsSend, logisticsPhone, logisticsName, reportPhone, packageTime, packageRemark,
                    packageUser, salesMan);
        } else {
            LabelPrintHelper.drawPackageSheet(command, reportPrintName, reportOperatingRange, assCompanyName,
                    contactPhone, logisticsReceive, pageInfo, collectionFee, logisticsFeePaymentType,
                    logisticsSend, logisticsPhone, logisticsName, reportPhone, packageTime, packageRemark,
                    qrCodeIndexId, packageUser, salesMan);
        }
        // One copy, then a beep and a cash-drawer pulse after the label.
        command.addPrint(1, 1);
        command.addSound(2, 100);
        command.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        /*
         * 获取打印指令
         */
        Vector<Byte> commandBytes = command.getCommand();
        /*
         * 发送打印指令到打印机
         */
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {//如果该打印机对象为空
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(commandBytes);//往打印机发送指令数据
    }

    /**
     * Opens the filter list as a drop-down as wide as the anchor, with the arrow icon flipped
     * while it is open. Choosing an entry stores its position in popType and re-filters.
     */
    private void showPopuWindowType(final TextView view) {
        View
                contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter ada = new LitviewAdapter(SpotgoodsUnDetailActivity.this, listType);
        listView.setAdapter(ada);
        popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置窗口可触摸
        popupWindow.setTouchable(true);
        // Lists with more than five entries are limited to five rows high, measured from the first
        // row.
        if (ada.getCount() > 5) {
            View itemView = ada.getView(0, null, listView);
            itemView.measure(0, 0);
            int itemHeight = itemView.getMeasuredHeight();
            popupWindow.setHeight(itemHeight * 5);
        }
        // 实例化一个透明的ColorDrawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        // 设置 drawable的大小和位置
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 使用setCompoundDrawables方法设置图片
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSearchType.setText(listType.get(i));
                popType = i;
                screen(popType);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                // 设置 drawable的大小和位置
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // 使用setCompoundDrawables方法设置图片
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Plain text list for the filter popup; getItem returns the position itself, and each row view
     * is inflated fresh.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return view;
        }
    }

    /**
     * Offers to open the packing module for this customer once checking is complete. It needs auth
     * function 100109, and the activity must not be destroyed by the time the response arrives.
     */
    private void skipPackageModel() {
        if (PermissionChecker.hasAuthFunction100109(SpotgoodsUnDetailActivity.this) && !isDestroyed()) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder("质检完成，是否跳转至装箱发货模块？");
            //显示dialog
            NormalShowDialog quitLoginDialog = new NormalShowDialog(
                    SpotgoodsUnDetailActivity.this,
                    spannableString,
                    "提示", "确认", "取消", false,
                    new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            Intent intent = new Intent(SpotgoodsUnDetailActivity.this, PackageListV2Activity.class);
                            intent.putExtra("AssCompanyId", AssCompanyId);
                            startActivity(intent);
                        }
                    },
                    new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                        }
                    }
            );
            quitLoginDialog.show();
        }
    }

    /**
     * Sends check requests for one or more lines. Success reloads with isFinish true so the
     * packing prompt can follow, and marks the screen as edited. isSanMa switches the feedback to
     * the scan tip and voice, where currentNum is the announced count and message the part label.
     * A failure with a body reloads the list to show the server's current amounts.
     */
    private void xiajiashuju(RequestBody studentListRequestBody, final boolean isSanMa, final int currentNum, final String message) {
        requestEnqueue(true,
                initApiPc(ErpApi.class).businessDeliveryCheckGoods(studentListRequestBody),
                new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("点货失败", false);
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            initData(true);
                            if (isSanMa) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playGoodsSuccessNum(currentNum);
                                }
                                tvScanTip.setText(message + "扫码成功, 质检" + currentNum);
                            } else {
                                showToast("质检成功", true);
                            }
                            isEdit = true;
                        } else {
                            if (response.body() != null) {
                                if (isSanMa) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(SpotgoodsUnDetailActivity.this);
                                    }
                                    tvScanTip.setText(response.body().getMessage());
                                } else {
                                    showToast(response.body().getMessage(), false);
                                }
                                recyclerview.refresh();
                            }
                        }
                    }
                });
    }

    /**
     * Batch variant that also prepares unprepared lines; success needs status "1" and a content
     * Result of 1, otherwise the message shown comes from the content or the body and the list
     * reloads.
     */
    private void xiajiashujuPrepare(RequestBody studentListRequestBody) {
        requestEnqueue(true,
                initApiPc(ErpApi.class).businessDeliveryCheckGoodsAndPrepare(studentListRequestBody),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("点货失败", false);
                    }

                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                            if (response.body().getContent().getResult() == 1) {
                                initData(true);
                                showToast("质检成功", true);
                                isEdit = true;
                            } else {
                                showToast(response.body().getContent().getMessage(), false);
                                recyclerview.refresh();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                                recyclerview.refresh();
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 returns from the prepare page, 200 posts a data refresh event whatever the result,
        // 400 is the camera scanner where result_type 1 carries the code, 1000 is the payment page
        // whose success hides the payment badge.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    initData(true);
                    isEdit = true;
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (isPrintOrder) {
                            printerOrder();
                        }
                    }
                }
                BusProvider.getInstance().post(new DataRefreshEvent());
                break;
            case 400:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int resultType = data.getIntExtra("result_type", 0);
                        //获得扫描的条形码
                        if (resultType == 1) {
                            final String result_string = data.getStringExtra("result_string");
                            scan(result_string);
                        }
                    }
                }
                break;
            case 1000:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        ivPayStatus.setVisibility(View.GONE);
                        isEdit = true;
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI touches them; the bus registration lets
        // WaitPackageEventBean close this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_un_detail);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        initUI();

        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册广播；
        if (scanReceiver != null) {
            // Matches the registration in initScanPda.
            unregisterReceiver(scanReceiver);
        }
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sets the result before the page finishes.
            onClosePage();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("SpotgoodsUnDetail", "onPause()");
        // Stops this screen from acting on scanner broadcasts while it is not in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Syncs the voice icon with the stored setting; tapping flips the setting, and every sound
        // in this screen checks that setting.
        if (LoginUtil.getSendVoiceOff()) {
            ivVoice.setImageResource(R.mipmap.db_icon_laba);
        } else {
            ivVoice.setImageResource(R.mipmap.icon_jingyin);
        }
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                if (LoginUtil.getSendVoiceOff()) {
                    ivVoice.setImageResource(R.mipmap.db_icon_laba);
                } else {
                    ivVoice.setImageResource(R.mipmap.icon_jingyin);
                }
            }
        });
    }

    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean kufangCheckEventBean) {
        // Any WaitPackageEventBean posted on the bus closes this screen.
        finish();
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans while paused are dropped, not queued.
            if (!onResume) return;
            String result = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(result)) {
                scan(result);
            }
        }

    }

    @OnClick({R.id.iv_del_content, R.id.iv_search_saoma, R.id.shdz_add, R.id.dctv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_content:
                // Clearing the text also runs the search watcher; the visible list is then reset
                // to the full row set, whatever the chosen filter type.
                ivDelContent.setVisibility(View.GONE);
                editSearchContent.setText("");
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                spotgoodsUnDetailListAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_search_saoma:
                if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
                break;
            // Asks for confirmation before confirming all pending changes; here the positive
            // button is the cancel action and the negative one confirms.
            case R.id.dctv_edit:
                CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsUnDetailActivity.this);
                builder.setMessage("确定确认变更吗？");
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        piliangEditChange();
                    }
                });
                builder.create().show();
                break;
            case R.id.shdz_add:
                if (ContextCompat.checkSelfPermission(SpotgoodsUnDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpotgoodsUnDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
                break;
        }
    }

}
