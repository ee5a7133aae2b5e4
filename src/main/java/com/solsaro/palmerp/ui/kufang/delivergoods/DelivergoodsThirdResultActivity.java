/*
 * Shows a paged list of packages waiting to ship, filtered by values passed in the launching
 * Intent, and lets the user claim, cancel claims, return, batch-ship and print shipping labels for
 * them. initData loads the rows and initDataCount loads the total count. Both read the same filter
 * fields plus pageNum, the sort index position and the PackageId filter, and pull-to-refresh
 * resets paging and PackageId before it reloads. A scan arrives either from the camera screen
 * through onActivityResult or from a hardware scanner broadcast. It then passes through
 * analysisScanData, getClaim and getPackageHeadById and ends in a whole-package claim
 * (scanOrderClaim) or a per-box claim (claimBoxSubmit). Label printing walks orderPrints or
 * orderPrintsMerge by index and either sends TSC commands to a connected Bluetooth printer or
 * queues remote tasks at a print station. Returning packages and station printing run as recursive
 * callback chains that send one request at a time.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsThirdAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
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

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;
import event.PendingListRefreshEvent;

import app.permission.ContactPhoneUtil;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PackageBoxParser;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.PermissionChecker;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

public class DelivergoodsThirdResultActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_customer_left)
    ImageView ivCustomerLeft;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.ll_select_tab)
    LinearLayout llSelectTab;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_filter_layout)
    LinearLayout llFilterLayout;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.dctv_send_batch)
    DrawableCenterTextView dctvSendBatch;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Two clients for the same PartWarehouseApi interface, built by different BaseActivity
     * factories in initUI. The mobile one serves claim details, and the PC one serves claim,
     * cancel, unclaimed-box-count, box-list and batch-claim calls.
     */
    private PartWarehouseApi currencyPCMobileApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * Package point ids from the Intent. They are sent as list filters, and getPackageHeadById
     * uses them to check a scanned package, where an empty list accepts any package point.
     */
    private ArrayList<Integer> WarehouseId;
    /**
     * Parent merchant ids from the Intent. They are sent with list queries, scan lookups, batch
     * claims and package returns.
     */
    private ArrayList<Integer> ParentMerchantIds;
    /**
     * Merchant id filter from the Intent, sent as MerchantIds with the list and count queries.
     */
    private ArrayList<Integer> mchId;
    /**
     * These Intent filters are sent unchanged with every list and count query. Of them, only
     * LogisticsId can change later, when a scan claim narrows it to the claimed package's carrier.
     */
    private String DistributionType;
    private int AssCompanyId;
    private int LogisticsId;
    private String BusinessNo;
    private long SalesMan;
    private String SendStartTime;
    private String SendEndTime;
    private String BusinessBeginDate;
    private String BusinessEndDate;
    /**
     * Claim filter chosen in the second popup: 0 all, 1 mine, 2 unclaimed, matching the order of
     * the options built in onViewClicked. It starts at 0.
     */
    private int ClaimType;
    /**
     * Claimer id from the Intent. It is honoured only while ClaimType is 0, where a non-zero value
     * turns the query into a claim-type 1 query for that user.
     */
    private int ClaimUser;
    /**
     * Next page index to request; 1 means the list is rebuilt from scratch. initData advances it
     * only after a page that had rows.
     */
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Sort choice from 0 to 3, which initData and initDataCount map to Logistics, Pressing, Date
     * and Client. It also decides which field groups rows for the alternating colours.
     */
    private int position = 0;
    /**
     * Backing list handed to the adapter in initUI. Every change to it here is followed by
     * notifyDataSetChanged so the list view shows it.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private DelivergoodsThirdAdapter delivergoodsThirdAdapter;
    /**
     * ErpApi client from the default factory, used for package headers, remote print tasks and
     * take-amount updates.
     */
    private ErpApi warehouseApi;
    /**
     * Latest page-load call, kept so editBtn can cancel a load still in flight.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;

    /**
     * Request code for the camera permission prompt raised by the scan layout.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * The dropdown currently shown; each showPopuWindowType call creates a new one and stores it
     * here.
     */
    private PopupWindow popupWindow;
    /**
     * Options of the current popup, cleared and refilled in onViewClicked before each showing.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * 0 while the sort popup is in use, 1 for the claim filter popup. showPopuWindowType reads it
     * to pick the arrow icon and to decide which field a selection sets.
     */
    private int popType;
    private int selectScanInt = -1;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    /**
     * Hardware scanner receiver, registered in initScanPda and unregistered in onDestroy.
     */
    private BroadcastReceiver scanReceiver;
    /**
     * Dialogs kept as fields so later code can close them: scanOrderClaim closes the claim dialog,
     * and analysisScanData closes the print dialog and the notice dialog when a new scan arrives.
     */
    WareHouseDeliverygoodClaimDialog wareHouseDeliverygoodClaimDialog;
    WareHousePackageBoxPrintDialog wareHousePackageBoxPrintDialog;
    NormalShowDialog normalShowDialog;
    /**
     * True when the launching Intent says the screen was opened from a scan. A successful scan
     * claim then also sets LogisticsId to the claimed package's carrier.
     */
    private boolean isFromScan;
    /**
     * Package of the most recent successful per-box scan claim, or 0 for none. A later scan of a
     * different package first goes through getClaimBoxList for this package. A manual claim or a
     * claim cancel clears it.
     */
    private long lastClaimPackageId = 0;

    /**
     * True only between onResume and onPause. ScannerResultReceiver ignores broadcasts while it is
     * false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_result);
        // Pairs with the unregister in onDestroy. While registered, onDelivergoodsThirdEdit
        // receives PendingListRefreshEvent posts.
        BusProvider.getBus().register(this);
        //绑定黄油刀
        ButterKnife.bind(this);
        initBackBtn();
        // Runs after the views are bound because it reads them, and it ends with
        // recyclerview.refresh(), which loads the first page.
        initUI();
        // The scanner receiver stays registered for the activity's whole life. Delivery is
        // controlled by the onResume flag, not by registration.
        initScanPda();

    }

    /**
     * Rows chosen for one-label-job-per-package printing. The print chains read it by index from
     * their callbacks, so it must not change while a chain runs.
     */
    private List<DelivergoodsThirdListVO.ContentBean> orderPrints = new ArrayList<>();
    /**
     * Rows chosen for merge printing by ivPart. The first row supplies the merchant, report and
     * template for the whole job.
     */
    private List<DelivergoodsThirdListVO.ContentBean> orderPrintsMerge = new ArrayList<>();


    /**
     * Claims the given box numbers of one package. With isScan, the result goes to tvScanTip and
     * the voice prompts, and the list reloads filtered to this package. Otherwise a toast is shown
     * and a full refresh drops the filter. The method is not private, so other classes in the
     * package can call it.
     */
    final void claimBoxSubmit(final long packageId,List<Integer> list,
                                final boolean isScan,final int logisticsId,final String showData, long PMId
                                ){
        Map<String,Object> stringObjectMap= new HashMap<>();

        stringObjectMap.put("ParentMerchantId", PMId);
        stringObjectMap.put("PackageId",packageId);
        stringObjectMap.put("BoxList",list);
        requestEnqueue(true,
                currencyPCApi.confirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))), new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Only result 1 counts as success; any other result falls to the
                            // message branch below.
                            if(response.body().getContent()!= null&&response.body().getContent().getResult()==1){
                                if(isScan){
                                    // Remembered so the next scan can tell whether it belongs to
                                    // the same package.
                                    lastClaimPackageId = packageId;
                                    if(isFromScan){
                                        LogisticsId = logisticsId;
                                    }
                                    if(LoginUtil.getSendVoiceOff()){
                                        // getUnClaimAmount is the number of boxes of this package
                                        // still unclaimed. At 0 the success sound plays; otherwise
                                        // playClaimCount gets the remaining count. Example: a
                                        // 5-box package with 3 boxes claimed gives 2.
                                        if(response.body().getContent().getUnClaimAmount()==0){
                                            LabelPrintHelper.playClaimSuccess(DelivergoodsThirdResultActivity.this);
                                        }else{
                                            LabelPrintHelper.playClaimCount(DelivergoodsThirdResultActivity.this,response.body().getContent().getUnClaimAmount());
                                        }
                                    }
                                    // showData is the box label built by the caller, for example
                                    // 【#3箱】 for box 3. With 2 boxes left, the tip is that label
                                    // followed by the success text and the remaining count.
                                    if(!TextUtils.isEmpty(showData)){
                                        if(response.body().getContent().getUnClaimAmount()==0){
                                            tvScanTip.setText(showData + "认领成功");
                                        }else{
                                            tvScanTip.setText(showData + "认领成功,此单还有"+response.body().getContent().getUnClaimAmount()+"箱未认领");
                                        }
                                    }
                                    // Sets PackageId and calls initData directly instead of
                                    // recyclerview.refresh(), which keeps the package filter,
                                    // because onRefresh would reset PackageId to 0. initData then
                                    // flags the matching first row with setFrist.
                                    PackageId = packageId;
                                    pageNum = 1;
                                    initData();
                                    initDataCount();
                                }else{
                                    // A manual claim ends any scan sequence, so the next scan is
                                    // treated as a fresh package.
                                    lastClaimPackageId =0;
                                    showToast("认领成功", true);
                                    recyclerview.refresh();
                                }
                            }else {
                                // Rejected claim: for scans the fail sound plays and the server
                                // message goes to tvScanTip; for taps it goes to a toast.
                                if(isScan){
                                    if(LoginUtil.getSendVoiceOff()){
                                        LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                                    }
                                    if(response.body() != null){
                                        tvScanTip.setText(response.body().getMessage());
                                    }
                                }else{
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else{
                            // Unsuccessful reply or a status other than "1": routed the same way
                            // as a rejected claim, with the message shown only when a body exists.
                            if(isScan){
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                                }
                                if(response.body() != null){
                                    tvScanTip.setText(response.body().getMessage());
                                }
                            }else{
                                if(response.body()!= null){
                                    showToast(response.body().getMessage(), false);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

                    }
                });
    }


    /**
     * Worker pool that runs the printer connection check for printerOrder and printerOrderMerge
     * away from the UI thread.
     */
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's device array. Nothing in this class changes it, so
     * every printer call uses slot 0.
     */
    private int id = 0;
    /**
     * Message code meaning no usable Bluetooth connection, which makes the handlers fall back to
     * print-station printing.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Message code for a connected printer that is not in TSC command mode.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views and start requests. CONN_PRINTER starts station printing at the first row of
     * orderPrints.
     */
    private Handler handler = new Handler() {
    //重写这个方法用来进行数据的UI的显示
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printerOrderByPrintStation(0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误",false);
                    break;
            }
        }
    };


    /**
     * Package filter sent with the list and count queries. It is non-zero only after a scan claim,
     * and pull-to-refresh resets it to 0.
     */
    private long PackageId = 0;


    /**
     * Fetches one row's claim detail, stores it on the row and expands the row. Later expansions
     * reuse the stored detail and skip this call (click type 1). If the request fails, nothing
     * changes and the row stays collapsed.
     */
    private void getClaimInfo(final DelivergoodsThirdListVO.ContentBean contentBean) {
        Map<String,Object> map =new HashMap<>();
        map.put("ParentMerchantId",contentBean.getParentMerchantId());
        map.put("PackageId",contentBean.getPackageId());
        requestEnqueue(true,
                currencyPCMobileApi.getPackageClaimDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DeliverGoodsClaimDetailVO>() {
                    @Override
                    public void onResponse(Call<DeliverGoodsClaimDetailVO> call, Response<DeliverGoodsClaimDetailVO> response) {
                        if(response.isSuccessful()&&TextUtils.equals("1", response.body().getStatus())){
                            if(response.body().getContent()!=null){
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
     * Second scan step: loads the package header and picks the claim path. The package point must
     * be in WarehouseId, or WarehouseId must be empty. After that, a ClaimConfigValue of "1" means
     * whole-package claiming through getSanOrderList; any other value means per-box claiming
     * through claimBoxSubmit or getClaimBoxList.
     */
    private void getPackageHeadById(final KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO){
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("PackageId", kufangPackageBoxScanResultVO.getPi());
        stringStringMap.put("MerchantId", 0);
        requestEnqueue(true,warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(stringStringMap)), new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())){
                    if(response.body().getContent() != null){
                        boolean isHave = false;
                        // One matching id is enough. Example: with WarehouseId [3, 5], package
                        // point 5 passes and 7 is rejected with the wrong-package-point tip.
                        if(WarehouseId.size()!= 0){
                            for(int n=0;n<WarehouseId.size();n++){
                                if(WarehouseId.get(n)==response.body().getContent().getPackagePointId()){
                                    isHave = true;
                                }
                            }
                        }else{
                            isHave = true;
                        }

                        if(isHave){
                            if(TextUtils.equals("1",response.body().getContent().getClaimConfigValue())){
                                // Only an unclaimed package (ClaimUser 0) goes on. A package
                                // already claimed by this user gets the already-claimed tip; one
                                // claimed by someone else gets the one-claimer-only tip.
                                if(response.body().getContent().getClaimUser()==0){
                                    getSanOrderList(response.body().getContent().getPackageId(),response.body().getContent().getParentMerchantId());
                                }else{
                                    if(LoginUtil.getSendVoiceOff()){
                                        LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                                    }
                                    if(response.body().getContent().getClaimUser()==LoginUtil.getUserId(DelivergoodsThirdResultActivity.this)){
                                        tvScanTip.setText("箱子已认领，无需重复认领");
                                    }else{
                                        tvScanTip.setText("同一发货单不允许被多人认领");
                                    }

                                }
                            }else{
                                // Per-box mode. If an earlier scan claimed boxes of another
                                // package, that earlier package goes to getClaimBoxList together
                                // with the new scan. If it is the same package, or there was no
                                // earlier one, the scanned box is claimed at once.
                                if(lastClaimPackageId != 0){
                                    if(lastClaimPackageId != Long.parseLong(kufangPackageBoxScanResultVO.getPi())){
                                        getClaimBoxList(lastClaimPackageId,true,kufangPackageBoxScanResultVO,response.body().getContent().getLogisticsId(),response.body().getContent().getParentMerchantId());
                                    }else{
                                        List<Integer> idList = new ArrayList<>();
                                        // getBn and getPi are strings from the scan result; a
                                        // value that is not a number throws NumberFormatException
                                        // in these parse calls.
                                        idList.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                                        String showData = "【#"+kufangPackageBoxScanResultVO.getBn()+"箱】";
                                        claimBoxSubmit(Long.parseLong(kufangPackageBoxScanResultVO.getPi()),idList,true,response.body().getContent().getLogisticsId(),showData,response.body().getContent().getParentMerchantId());
                                    }
                                }else {
                                    List<Integer> idList = new ArrayList<>();
                                    idList.add(Integer.parseInt(kufangPackageBoxScanResultVO.getBn()));
                                    String showData = "【#"+kufangPackageBoxScanResultVO.getBn()+"箱】";
                                    claimBoxSubmit(Long.parseLong(kufangPackageBoxScanResultVO.getPi()),idList,true,response.body().getContent().getLogisticsId(),showData,response.body().getContent().getParentMerchantId());
                                }
                            }
                        }else{
                            // Package point outside the selected ones: fail sound and tip, and no
                            // claim is made.
                            if(LoginUtil.getSendVoiceOff()){
                                LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                            }
                            tvScanTip.setText("不是当前选择发货点的打包单");
                        }
                    }else{
                        // No header content: only the fail sound plays. The tip stays empty
                        // because analysisScanData cleared it.
                        if(LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                        }
                    }
                }else{
                    // Unsuccessful reply: the server message goes to the tip and the scan-fail
                    // sound plays.
                    if(response.body()!= null){
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if(LoginUtil.getSendVoiceOff()){
                        LabelPrintHelper.playScanFail(DelivergoodsThirdResultActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * First scan step: sends the raw QR text with the screen's parent merchants and package points
     * and asks the server which package it belongs to. A non-zero package id replaces the parsed
     * pi before getPackageHeadById. Id 0 or no content only plays the fail sound. A reply that is
     * not successful gets no feedback here.
     */
    private void getClaim(final KufangPackageBoxScanResultVO kufangPackageBoxScanResult,String QRCodeInfo){
        Map<String,Object> map =new HashMap<>();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("QRCodeInfo",QRCodeInfo);
        map.put("MerchantId",0);
        map.put("PackagePointIds",WarehouseId);
        map.put("IsWarehouseShared",LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(ErpApi.class).getPackageBoxInfoByQrcode(RequestBodyBuilder.toRequestBody(map)), new Callback<WarehouseScanBoxVO>() {
            @Override
            public void onResponse(Call<WarehouseScanBoxVO> call, Response<WarehouseScanBoxVO> response) {
                if(response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())){
                    if(response.body().getContent() != null){
                        if(response.body().getContent().getPackageId() != 0L){
                            kufangPackageBoxScanResult.setPi(String.valueOf(response.body().getContent().getPackageId()));
                            getPackageHeadById(kufangPackageBoxScanResult);
                        }else{
                            if(LoginUtil.getSendVoiceOff()){
                                LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                            }
                        }
                    }else{
                        if(LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<WarehouseScanBoxVO> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the unclaimed-box count of one package and hands the reply to
     * DelivergoodsThirdResultUnclaimedBoxNumberCallback, which receives this activity and every
     * value passed in. When called from a row tap, isScan is false, the scan result is null and
     * logisticsId is 0.
     */
    private void getClaimBoxList(long packageId, boolean isScan, KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO,
                                 int logisticsId, long PMId) {
        Map<String,Object> map =new HashMap<>();
        map.put("ParentMerchantId", PMId);
        map.put("PackageId", packageId);
        requestEnqueue(true,
                currencyPCApi.getPackageUnClaimBoxNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new DelivergoodsThirdResultUnclaimedBoxNumberCallback(this, isScan, packageId, PMId, kufangPackageBoxScanResultVO, logisticsId));
    }

    /**
     * Loads one package's claimed boxes and opens the cancel dialog. The boxes the user picks go
     * to claimBoxCancelSubmit with the same package and parent merchant. The request body wraps
     * only the package id.
     */
    private void getUnClaimBoxList(final long packageId, final long PMId) {
        requestEnqueue(true,
                currencyPCApi.getPackageClaimBoxList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId))), new Callback<DeliverGoodsClaimBoxListVO>() {
                    @Override
                    public void onResponse(Call<DeliverGoodsClaimBoxListVO> call, Response<DeliverGoodsClaimBoxListVO> response) {
                        if(response.isSuccessful()&&TextUtils.equals("1", response.body().getStatus())){
                            if(response.body().getContent() != null){
                                /**
                                 * 箱码弹窗
                                 */
                                WareHouseDeliverClaimCancelDialog wareHouseDeliverClaimCancelDialog = new WareHouseDeliverClaimCancelDialog(DelivergoodsThirdResultActivity.this,
                                        response.body().getContent(), new WareHouseDeliverClaimCancelDialog.KufangCheckCallMoreBack() {
                                    @Override
                                    public void onitemclick(List<DeliverGoodsClaimBoxListVO.ContentBean> selectData) {
                                        claimBoxCancelSubmit(packageId,selectData,PMId);
                                    }
                                });
                                wareHouseDeliverClaimCancelDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeliverGoodsClaimBoxListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Cancels the chosen box claims. On success the list refreshes and lastClaimPackageId is
     * cleared, so the next scan is not compared with this package.
     */
    private void claimBoxCancelSubmit(long packageId,List<DeliverGoodsClaimBoxListVO.ContentBean> selectData, long PMId){
        Map<String,Object> map =new HashMap<>();
        map.put("ParentMerchantId", PMId);
        map.put("PackageId",packageId);
        map.put("ItemList",selectData);

        requestEnqueue(true,
                currencyPCApi.cancelPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if(response.body().getContent().getResult()==1){
                                recyclerview.refresh();
                                lastClaimPackageId = 0;
                            }else {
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
     * Mirrors onResume. onDelivergoodsThirdEdit refreshes the list only while this is false.
     */
    private boolean isForeground = false;
    /**
     * True once any package in the current return chain has been rejected.
     */
    private boolean sendBackFailed = false;


    /**
     * Whole-package mode after a scan: asks which unclaimed packages go with the scanned one.
     * Exactly one result is claimed at once as a scan claim. Several results open
     * WareHouseDeliverygoodClaimDialog with the first one preselected, where the user either
     * claims or merge-prints the chosen packages. No result gives the scan-fail tip and sound.
     */
    private void getSanOrderList(final long packageId, final long PMId) {
        Map<String,Object> map =new HashMap<>();
        map.put("PackageId", packageId);
        map.put("PackagePointList", WarehouseId);
        map.put("ParentMerchantId", PMId);
        requestEnqueue(true,
                initApiMobileV2(ErpApi.class).getUnClaimPackageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DelivergoodsThirdListVO>() {
                    @Override
                    public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                        if(response.isSuccessful()&&TextUtils.equals("1", response.body().getStatus())){
                            if(response.body().getContent() != null && response.body().getContent().size() > 0){
                                if(response.body().getContent().size() == 1){
                                    List<Long> longList = new ArrayList<>();
                                    longList.add(response.body().getContent().get(0).getPackageId());
                                    scanOrderClaim(longList,true);
                                }else{
                                    tvScanTip.setText("扫码成功");
                                    if(LoginUtil.getSendVoiceOff()){
                                        LabelPrintHelper.playSaomaSuccess(DelivergoodsThirdResultActivity.this);
                                    }
                                    response.body().getContent().get(0).setSelect(true);
                                    wareHouseDeliverygoodClaimDialog = new WareHouseDeliverygoodClaimDialog(DelivergoodsThirdResultActivity.this,
                                            response.body().getContent(), new WareHouseDeliverygoodClaimDialog.KufangCheckCallMoreBack() {
                                        @Override
                                        public void onitemclick(List<DelivergoodsThirdListVO.ContentBean> data) {
                                            // Claims made from the dialog are not scan claims, so
                                            // results show as toasts and the dialog closes on
                                            // success.
                                            List<Long> longList = new ArrayList<>();
                                            for(int i=0;i<data.size();i++){
                                                longList.add(data.get(i).getPackageId());
                                            }
                                            scanOrderClaim(longList,false);
                                        }

                                        @Override
                                        public void onitemclickPrint(List<DelivergoodsThirdListVO.ContentBean> data) {
                                            // Builds the same merge-print launch as ivPart's
                                            // handler, but without its merchant, customer and
                                            // claim checks. The label count here sums
                                            // getPackageAmount rather than getPrintAmount.
                                            ArrayList<String> order = new ArrayList<>();
                                            boolean printerType = true;
                                            int LogisticsId = 0;
                                            double PackageTotalFee = 0;
                                            double ConfirmCollectionFee= 0;
                                            double AgentCollectionFee= 0;
                                            double OtherCollectionFee= 0;
                                            // Fees are summed over all chosen packages.
                                            // printerType stays true only while every package has
                                            // the first non-zero carrier. Example: carriers 4, 4,
                                            // 6 make it false, so no carrier extras are sent.
                                            // LogisticsId here is a local that shadows the field.
                                            for (int i=0;i<data.size();i++){
                                                order.add(String.valueOf(data.get(i).getPackageId()));
                                                PackageTotalFee += data.get(i).getPackageTotalFee();
                                                ConfirmCollectionFee += data.get(i).getConfirmCollectionFee();
                                                AgentCollectionFee += data.get(i).getAgentCollectionFee();
                                                OtherCollectionFee += data.get(i).getOtherCollectionFee();
                                                if(LogisticsId==0){
                                                    LogisticsId = data.get(i).getLogisticsId();
                                                }else{
                                                    if(LogisticsId != data.get(i).getLogisticsId()){
                                                        printerType = false;
                                                    }
                                                }
                                            }
                                            int totalAmount = 0;
                                            for (int i=0;i<data.size();i++){
                                                totalAmount += data.get(i).getPackageAmount();
                                            }
                                            Intent intent = new Intent(DelivergoodsThirdResultActivity.this,DelivergoodsThirdMergePrintActivity.class);
                                            intent.putExtra("ParentMerchantId",data.get(0).getParentMerchantId());
                                            intent.putExtra("businessIds",order);
                                            intent.putExtra("inputNum",totalAmount);
                                            intent.putExtra("MerchantId",data.get(0).getMerchantId());
                                            intent.putExtra("WarehouseId",data.get(0).getPackagePointId());
                                            intent.putExtra("AssCompanyId",data.get(0).getAssCompanyId());
                                            intent.putExtra("AssName",data.get(0).getAssCompanyName());
                                            intent.putExtra("DistributionType",data.get(0).getDistributionType());
                                            intent.putExtra("PackageTotalFee",PackageTotalFee);
                                            intent.putExtra("ConfirmCollectionFee",ConfirmCollectionFee);
                                            intent.putExtra("AgentCollectionFee",AgentCollectionFee);
                                            intent.putExtra("OtherCollectionFee",OtherCollectionFee);
                                            if(printerType){
                                                // Carrier extras need one shared carrier whose id is
                                                // neither 0 nor -1.
                                                if(data.get(0).getLogisticsId()!=0&&data.get(0).getLogisticsId()!= -1){
                                                    intent.putExtra("LogisticsId", (long) data.get(0).getLogisticsId());
                                                    intent.putExtra("LogisticsName",data.get(0).getLogisticsName());
                                                    intent.putExtra("LogisticsContact",data.get(0).getLogisticsContact());
                                                    intent.putExtra("LogisticsPhone",data.get(0).getLogisticsPhone());
                                                    intent.putExtra("TransportName",data.get(0).getTransportName());
                                                    intent.putExtra("TransportType",data.get(0).getTransportType());
                                                    intent.putExtra("LogisticsLineId",data.get(0).getLogisticsLineId());
                                                    intent.putExtra("LogisticsScheduleId",data.get(0).getLogisticsScheduleId());
                                                }
                                            }
                                            intent.putExtra("ReceiveUser",data.get(0).getReceiveUserId());
                                            intent.putExtra("ReportHeaderId",data.get(0).getReportHeaderId());
                                            intent.putExtra("ReportHeaderId",data.get(0).getReportHeaderId());
                                            intent.putExtra("LogisticsFeePaymentType",data.get(0).getLogisticsFeePaymentType());
                                            intent.putExtra("SourceType",data.get(0).getSourceType());
                                            intent.putExtra("OrderSourceType",data.get(0).getSourceType());
                                            intent.putExtra("ReceiveAssociatecompanyId",data.get(0).getReceiveAssociatecompanyId());
                                            // With request code 300, onActivityResult refreshes
                                            // the list when the merge-print screen returns data.
                                            startActivityForResult(intent,300);
                                        }
                                    });
                                    wareHouseDeliverygoodClaimDialog.show();
                                }
                            }else{
                                tvScanTip.setText("扫码失败");
                                if(LoginUtil.getSendVoiceOff()){
                                    LabelPrintHelper.playScanFail(DelivergoodsThirdResultActivity.this);
                                }
                            }
                        }else{
                            if(response.body()!= null){
                                tvScanTip.setText(response.body().getMessage());
                            }
                            if(LoginUtil.getSendVoiceOff()){
                                LabelPrintHelper.playScanFail(DelivergoodsThirdResultActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {

                    }
                });
    }
    /**
     * Adapter for the popup list. Each row shows the string at its position, and getItem returns
     * the position itself, so the click listener reads listType by index.
     */
    class  LitviewAdapter extends BaseAdapter {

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
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row view is inflated on every call, and any recycled convertView is ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));

            return convertView;
        }

    }

    /**
     * Sets every loaded row's check to the given state. The select-all click listener passes the
     * box's new state.
     */
    private void editAllData(boolean flag) {
        for (int i = 0;i<contentBeans.size();i++){
            contentBeans.get(i).setChecked(flag);
        }
        delivergoodsThirdAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the selected look from the previous title to the given one; -1 in position means none
     * was selected before. A page load still in flight is cancelled so its reply does not land
     * after the change.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if(this.position!= -1){
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if(kufangCheckListVOCall != null){
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Requests the total count under the same filters as initData and writes it to both total
     * labels. It always sends PageIndex 0 and leaves the rows alone.
     */
    private void initDataCount(){

        String OrderBy = "";
        switch (position) {
            case 0:
                OrderBy = "Logistics";
                break;
            case 1:
                OrderBy = "Pressing";
                break;
            case 2:
                OrderBy = "Date";
                break;
            case 3:
                OrderBy = "Client";
                break;
        }
        Map<String,Object> map =new HashMap<>();
        map.put("SalesMan",SalesMan);
        map.put("ParentMerchantIds",ParentMerchantIds);
        map.put("DistributionType",DistributionType);
        map.put("WarehouseIds",WarehouseId);
        map.put("MerchantIds",mchId);
        map.put("AssCompanyId",AssCompanyId);
        map.put("SaleContractNo", BusinessNo);
        map.put("PackageId",PackageId);
        // Claim filter mapping, shared with initData. ClaimType 0 sends an empty ClaimType unless
        // the Intent gave a ClaimUser, which turns it into type 1 for that user. Type 1 sends the
        // logged-in user, and type 2 sends no user. Example: choosing "mine" sends ClaimType 1
        // with LoginUtil.getUserId.
        if(ClaimType == 0){
            map.put("ClaimType", "");
            if(ClaimUser !=0){
                map.put("ClaimType", 1);
                map.put("ClaimUser", ClaimUser);
            }

        }else{
            if(ClaimType == 1){
                map.put("ClaimUser", LoginUtil.getUserId(this));
            }
            map.put("ClaimType", ClaimType);
        }
        map.put("LogisticsId", LogisticsId);
        map.put("SendStartTime", SendStartTime);
        map.put("SendEndTime", SendEndTime);
        map.put("OrderbyType",OrderBy);
        map.put("PageIndex", 0);
        map.put("PageSize", 20);
        map.put("BusinessBeginDate", BusinessBeginDate);
        map.put("BusinessEndDate", BusinessEndDate);
        map.put("IsWarehouseShared",LoginUtil.getIsWarehouseShared());
        requestEnqueue(false, initApiMobileV2(ErpApi.class).querySendConfirmListCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    tvTotalShow.setText("待发货: "+response.body().getContent().getTotalCount());
                    tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));

                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads one page of 20 rows for the current filters, sort and PackageId. Page 1 replaces
     * contentBeans and later pages append. Then every row gets a colour group and a starting label
     * count, the empty view and select-all box are updated, and the refresh and load-more spinners
     * are stopped.
     */
    private void initData() {
        String OrderBy = "";
        switch (position) {
            case 0:
                OrderBy = "Logistics";
                break;
            case 1:
                OrderBy = "Pressing";
                break;
            case 2:
                OrderBy = "Date";
                break;
            case 3:
                OrderBy = "Client";
                break;
        }
        Map<String,Object> map =new HashMap<>();
        map.put("SalesMan",SalesMan);
        map.put("ParentMerchantIds",ParentMerchantIds);
        map.put("DistributionType",DistributionType);
        map.put("WarehouseIds",WarehouseId);
        map.put("MerchantIds",mchId);
        map.put("AssCompanyId",AssCompanyId);
        map.put("SaleContractNo", BusinessNo);
        map.put("PackageId",PackageId);
        // Same claim filter mapping as in initDataCount.
        if(ClaimType == 0){
            map.put("ClaimType", "");
            if(ClaimUser !=0){
                map.put("ClaimType", 1);
                map.put("ClaimUser", ClaimUser);
            }
        }else{
            if(ClaimType == 1){
                map.put("ClaimUser", LoginUtil.getUserId(this));
            }
            map.put("ClaimType", ClaimType);
        }
        map.put("LogisticsId", LogisticsId);
        map.put("SendStartTime", SendStartTime);
        map.put("SendEndTime", SendEndTime);
        map.put("OrderbyType",OrderBy);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("BusinessBeginDate", BusinessBeginDate);
        map.put("BusinessEndDate", BusinessEndDate);
        map.put("IsWarehouseShared",LoginUtil.getIsWarehouseShared());
        // Stored so editBtn can cancel this load.
        requestEnqueue(true,kufangCheckListVOCall = initApiMobileV2(ErpApi.class).querySendConfirmList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DelivergoodsThirdListVO>() {
            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Clearing inside the reply rather than before the request keeps the old rows
                    // on screen until the new first page arrives.
                    if(pageNum == 1){
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    // When a scan claim set PackageId and page 1 starts with that package, the row
                    // is flagged with setFrist for the adapter.
                    if(pageNum == 1&&contentBeans.size() > 0&&PackageId==contentBeans.get(0).getPackageId()){
                        contentBeans.get(0).setFrist(true);
                    }
                    String switchword = "0";
                    String contrastStr = "";
                    String logName = "";
                    // The loop covers all loaded rows, not only the new page, so colours stay
                    // continuous across pages, and every reload resets any edited label count.
                    for (int i=0;i<contentBeans.size();i++){
                        // Positions 1 and 2 group nothing, so every row keeps colour 0. Position 0
                        // groups by carrier name and position 3 by customer name.
                        switch (position) {
                            case 0:
                                logName = contentBeans.get(i).getLogisticsName();
                                break;
                            case 1:
                                logName = "";
                                break;
                            case 2:
                                logName = "";
                                break;
                            case 3:
                                logName = contentBeans.get(i).getAssCompanyName();
                                break;
                        }

                        // Alternate the row colour whenever the grouping value changes
                        if(i == 0){
                            contentBeans.get(i).setColorType("0");
                            contrastStr = logName;
                        }else{
                            // Example with carrier names A, A, B, A: colours come out 0, 0, 1, 0,
                            // because only a change from the previous row's value flips the
                            // colour.
                            if(TextUtils.equals(logName,contrastStr)){
                                contentBeans.get(i).setColorType(switchword);
                            }else{
                                if(TextUtils.equals("0",switchword)){
                                    switchword = "1";
                                }else if(TextUtils.equals("1",switchword)){
                                    switchword = "0";
                                }
                                contentBeans.get(i).setColorType(switchword);
                                contrastStr = logName;
                            }
                        }


                        // The label count starts at the box count, or at 1 for a package with 0
                        // boxes. Example: a 3-box package starts at 3 labels.
                        if(contentBeans.get(i).getPackageAmount()!=0){
                            contentBeans.get(i).setPrintAmount(contentBeans.get(i).getPackageAmount());
                        }else{
                            contentBeans.get(i).setPrintAmount(1);
                        }
                    }

                    delivergoodsThirdAdapter.notifyDataSetChanged();
                    // pageNum advances only after a page with rows, so load-more after an empty
                    // page asks for the same index again.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                    }else{
                        pageNum++;
                    }

                }
                // These steps also run when the reply is not successful, so the empty view follows
                // whatever rows are already loaded.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // Re-syncs the select-all box with the rows now loaded.
                isAllCheck();
            }

            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                // On failure only the spinners stop; pageNum and the rows stay as they were.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Reads the filters from the Intent, sets up the list, adapter and click handlers, shows or
     * hides buttons by permission, and starts the first load through recyclerview.refresh().
     */
    private void initUI() {
        currencyPCMobileApi = initApiMobileV2(PartWarehouseApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // These Intent values are the screen's filters. Later, only LogisticsId, ClaimType,
        // position and PackageId change.
        WarehouseId = getIntent().getIntegerArrayListExtra("WarehouseId");
        ParentMerchantIds = getIntent().getIntegerArrayListExtra("ParentMerchantIds");
        mchId = getIntent().getIntegerArrayListExtra("mchId");
        DistributionType = getIntent().getStringExtra("DistributionType");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId",0);
        LogisticsId = getIntent().getIntExtra("LogisticsId",0);
        ClaimUser = getIntent().getIntExtra("ClaimUser",0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SendStartTime = getIntent().getStringExtra("SendStartTime");
        SendEndTime = getIntent().getStringExtra("SendEndTime");
        BusinessBeginDate = getIntent().getStringExtra("BusinessBeginDate");
        BusinessEndDate = getIntent().getStringExtra("BusinessEndDate");
        SalesMan = getIntent().getLongExtra("SalesMan",0);
        isFromScan = getIntent().getBooleanExtra("isFromScan",false);
        lastClaimPackageId = getIntent().getIntExtra("lastClaimPackageId",0);


        titleNameText.setText("发货查询结果");
        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter reports each row tap as a position and a type, and each type branch below
        // acts on contentBeans.get(position).
        delivergoodsThirdAdapter = new DelivergoodsThirdAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                final DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                if(type == 0){
                    // Type 0 opens the detail screen with request code 100. An online waybill
                    // (non-zero tracking order id) with shipping status D187001 is refused with a
                    // toast instead.
                    if (contentBean.getLogisticsTrackingOrderId()!=0&&TextUtils.equals("D187001",contentBean.getShippingStatus())){
                        showToast("在线运单待揽件不允许登记出库", false);
                    } else{
                        Intent intent = new Intent(DelivergoodsThirdResultActivity.this, DelivergoodsThirdDetailActivity.class);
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
                        // The detail screen receives the confirmed fee minus the special money
                        // used. Example: 120 confirmed and 20 used passes 100.
                        intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee()-contentBean.getUseSpecialMoney());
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
                        intent.putExtra("SourceType", contentBean.getSourceType());
                        intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                        intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());
                        intent.putExtra("LogisticsCostFee", contentBean.getLogisticsCostFee());
                        intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                        intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                        intent.putExtra("LogisticsLineId", contentBean.getLogisticsLineId());
                        intent.putExtra("LogisticsScheduleId", contentBean.getLogisticsScheduleId());
                        intent.putExtra("IsOnLineOrderHas", contentBean.getLogisticsTrackingOrderId() != 0);
                        startActivityForResult(intent, 100);
                    }
                }else if(type == 1){
                    // Type 1 toggles the claim detail. A stored detail expands at once; otherwise
                    // getClaimInfo loads it first.
                    if(contentBean.isExpand()){
                        contentBean.setExpand(false);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    }else{
                        if(contentBean.getContentBean() != null){
                            contentBean.setExpand(true);
                            delivergoodsThirdAdapter.notifyDataSetChanged();
                        }else{
                            getClaimInfo(contentBean);
                        }
                    }
                }else if(type == 2){
                    // Type 2 claims the row: as a whole package when ClaimConfigValue is "1",
                    // otherwise through the unclaimed-box count with no scan data.
                    if(TextUtils.equals("1",contentBean.getClaimConfigValue())){
                        List<Long> longList = new ArrayList<>();
                        longList.add(contentBean.getPackageId());
                        scanOrderClaim(longList,false);
                    }else{
                        getClaimBoxList(contentBean.getPackageId(),false,null,0,contentBean.getParentMerchantId());
                    }
                }else if(type == 3){
                    // Type 3 opens the claim cancel dialog for the row's package.
                    getUnClaimBoxList(contentBean.getPackageId(),contentBean.getParentMerchantId());
                }
                else if(type == 4){
                    // Type 4 opens the normal detail screen with request code 200. It passes more
                    // contact, claim and tracking fields than type 0.
                    Intent intent = new Intent(DelivergoodsThirdResultActivity.this, DelivergoodsThirdNormalDetailActivity.class);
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
                    intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee()-contentBean.getUseSpecialMoney());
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
                    intent.putExtra("SourceType", contentBean.getSourceType());
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                    intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                    intent.putExtra("ClaimAmount",contentBean.getClaimAmount());
                    intent.putExtra("ClaimUserName",contentBean.getClaimUserName());
                    intent.putExtra("ClaimUser",(long)contentBean.getClaimUser());
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    intent.putExtra("LogisticsTrackingOrderId", contentBean.getLogisticsTrackingOrderId());
                    intent.putExtra("IsSupportTracking", contentBean.isSupportTracking());
                    intent.putExtra("ShippingStatus", contentBean.getShippingStatus());

                    intent.putExtra("TrackingNumber", contentBean.getTrackingNumber());

                    intent.putExtra("ReceiveUserHandphone", contentBean.getReceiveUserHandphone());
                    intent.putExtra("ReceiveUserTelephone", contentBean.getReceiveUserTelephone());
                    intent.putExtra("AssCompanyHandphone", contentBean.getAssCompanyHandphone());
                    intent.putExtra("AssCompanyTelephone", contentBean.getAssCompanyTelephone());
                    intent.putExtra("AssCompanyTelephone", contentBean.getAssCompanyTelephone());
                    intent.putExtra("AssCompanyTelephone", contentBean.getAssCompanyTelephone());
                    intent.putExtra("boxVolume", contentBean.getPackageVolume());
                    intent.putExtra("boxWeight", contentBean.getPackageWeight());
                    intent.putExtra("LogisticsScheduleName", contentBean.getLogisticsScheduleName());
                    startActivityForResult(intent, 200);
                }else if(type == 5){
                    // Type 5 opens the dialer with the delivery contact picked by
                    // ContactPhoneUtil; an empty number does nothing.
                    String phone = ContactPhoneUtil.getDeliveryContact(contentBean);
                    if(!TextUtils.isEmpty(phone)){
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }else if(type == 6){
                    // Types 6 to 8 adjust the row's label count: 6 opens an edit dialog, 7 lowers
                    // it by one and 8 raises it by one. The value lives on the row until the next
                    // reload.
                    WareHouseEditNumNormalDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalDialog(DelivergoodsThirdResultActivity.this,contentBean.getPrintAmount(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int number) {
                            contentBean.setPrintAmount(number);
                            delivergoodsThirdAdapter.notifyDataSetChanged();

                        }
                    });
                    wareHouseEditNumNormalDialog.show();
                }else if(type == 7){
                    // Example: 2 becomes 1, and another tap at 1 only shows the toast.
                    if(contentBean.getPrintAmount()>1){
                        contentBean.setPrintAmount(contentBean.getPrintAmount()-1);
                        delivergoodsThirdAdapter.notifyDataSetChanged();
                    }else{
                        showToast("不能再小了",false);
                    }

                }else if(type == 8){
                    contentBean.setPrintAmount(contentBean.getPrintAmount()+1);
                    delivergoodsThirdAdapter.notifyDataSetChanged();
                }else if(type == 9){
                    // Type 9 prints this one row: orderPrints is reset to it, and printerOrder
                    // runs once a print station is selected or a Bluetooth printer is marked
                    // connected.
                    orderPrints.clear();
                    orderPrints.add(contentBean);
                    List<Integer> printServerIds = new ArrayList<>();

                    // getTagPrinter gives the configured print stations. A null list with no
                    // Bluetooth printer stops here. A list with none selected still needs a
                    // Bluetooth printer to go on. The same check comes before every print path in
                    // this class.
                    final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);
                    if (printerListBeansO != null) {
                        for (int i = 0; i < printerListBeansO.size(); i++) {
                            if (printerListBeansO.get(i).isSelect()) {
                                printServerIds.add(printerListBeansO.get(i).getId());
                            }
                        }
                    } else if (!LoginUtil.getPrinterState(DelivergoodsThirdResultActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                    if (printServerIds.size() != 0 || LoginUtil.getPrinterState(DelivergoodsThirdResultActivity.this)) {
                        printerOrder();
                    } else {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    }

                }else if(type == 10){
                    // Type 10 toggles one row's check and recomputes select-all, which stays
                    // checked only while every loaded row is checked.
                    contentBean.setChecked(!contentBean.isChecked());
                    delivergoodsThirdAdapter.notifyDataSetChanged();
                    boolean isAll = true;
                    for (int i = 0;i<contentBeans.size();i++){
                        if(!contentBeans.get(i).isChecked()){
                            isAll = false;
                        }
                    }
                    selectCheckBox.setChecked(isAll);
                }

            }
        });
        recyclerview.setAdapter(delivergoodsThirdAdapter);
        // Pull-to-refresh clears the package filter and restarts at page 1, reloading rows and
        // count; load-more fetches the next page only.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PackageId = 0;
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        // refresh() runs onRefresh above, so every full reload in this class also resets the
        // package filter and the page.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        // The check-change listener is removed and a click listener is used instead, so the
        // setChecked calls from isAllCheck and type 10 do not check or uncheck every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });

        dctvCreate.setVisibility(View.VISIBLE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.main_saomiao);
        shdzAdd.setVisibility(View.GONE);
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the tap raises the permission prompt instead of
                // opening CaptureActivity. The camera screen's result comes back with request code
                // 400.
                if (ContextCompat.checkSelfPermission(DelivergoodsThirdResultActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DelivergoodsThirdResultActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(DelivergoodsThirdResultActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        DragTouchHelper.makeDraggable(ivScanPart);
        // Prints every checked row, one package per label job, through printerOrder; with nothing
        // checked it only shows a toast.
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                orderPrints.clear();
                for (int i=0;i<contentBeans.size();i++){
                    if(contentBeans.get(i).isChecked()){
                        orderPrints.add(contentBeans.get(i));
                    }
                }

                if(orderPrints.size()>0){
                    List<Integer> printServerIds = new ArrayList<>();

                    final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);
                    if (printerListBeansO != null) {
                        for (int i = 0; i < printerListBeansO.size(); i++) {
                            if (printerListBeansO.get(i).isSelect()) {
                                printServerIds.add(printerListBeansO.get(i).getId());
                            }
                        }
                    } else if (!LoginUtil.getPrinterState(DelivergoodsThirdResultActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                    if (printServerIds.size() != 0 || LoginUtil.getPrinterState(DelivergoodsThirdResultActivity.this)) {
                        printerOrder();

                    } else {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    }
                }else {
                    showToast("请选择物流单", false);
                }
            }
        });
        // Merge-prints the checked rows as one job in DelivergoodsThirdMergePrintActivity after
        // checking they can be merged.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPrintsMerge.clear();
                for (int i=0;i<contentBeans.size();i++){
                    if(contentBeans.get(i).isChecked()){
                        orderPrintsMerge.add(contentBeans.get(i));
                    }
                }
                if(orderPrintsMerge.size()>0){
                    // Reference values taken from the first row. These locals shadow the activity
                    // fields of the same names, which stay unchanged.
                    long mchId = 0;
                    int AssCompanyId = 0;
                    int LogisticsId = 0;
                    long ReceiveAssociatecompanyId= 0;
                    long LogisticsTrackingOrderId= 0;
                    boolean printerType = true;
                    // The first row sets the reference merchant, customer and drop-ship customer.
                    // Every row must match them and must be neither claimed nor an online waybill.
                    // A carrier mismatch only drops the carrier extras.
                    for (int i=0;i<orderPrintsMerge.size();i++){
                        if(i==0){
                            mchId = orderPrintsMerge.get(i).getMerchantId();
                            AssCompanyId = orderPrintsMerge.get(i).getAssCompanyId();
                            LogisticsId = orderPrintsMerge.get(i).getLogisticsId();
                            ReceiveAssociatecompanyId = orderPrintsMerge.get(i).getReceiveAssociatecompanyId();
                            LogisticsTrackingOrderId = orderPrintsMerge.get(i).getLogisticsTrackingOrderId();
                            if(orderPrintsMerge.get(i).getClaimAmount()>0){
                                showToast("已认领不可合单打印", false);
                                return;
                            }
                            if(orderPrintsMerge.get(i).getLogisticsTrackingOrderId() != 0){
                                showToast("线上运单不可合单打印", false);
                                return;
                            }
                        }else{
                            if(mchId != orderPrintsMerge.get(i).getMerchantId()){
                                showToast("不同分店不可合单打印", false);
                                return;
                            }
                            if(AssCompanyId != orderPrintsMerge.get(i).getAssCompanyId()){
                                showToast("不同客户不可合单打印", false);
                                return;
                            }
                            if(LogisticsId != orderPrintsMerge.get(i).getLogisticsId()){
                                printerType = false;
                            }
                            if(ReceiveAssociatecompanyId != orderPrintsMerge.get(i).getReceiveAssociatecompanyId()){
                                showToast("不同代发客户不可合单打印", false);
                                return;
                            }
                            if(orderPrintsMerge.get(i).getClaimAmount()>0){
                                showToast("已认领不可合单打印", false);
                                return;
                            }
                            if(orderPrintsMerge.get(i).getLogisticsTrackingOrderId() != 0){
                                showToast("线上运单不可合单打印", false);
                                return;
                            }
                        }
                    }

                    List<Integer> printServerIds = new ArrayList<>();
                    final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);
                    if (printerListBeansO != null) {
                        for (int i = 0; i < printerListBeansO.size(); i++) {
                            if (printerListBeansO.get(i).isSelect()) {
                                printServerIds.add(printerListBeansO.get(i).getId());
                            }
                        }
                    } else if (!LoginUtil.getPrinterState(DelivergoodsThirdResultActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                    if (printServerIds.size() != 0 || LoginUtil.getPrinterState(DelivergoodsThirdResultActivity.this)) {

                        // The merge screen receives every package id, the summed fees and the
                        // summed label counts. Example: label counts 2 and 3 give inputNum 5.
                        ArrayList<String> order = new ArrayList<>();
                        double PackageTotalFee = 0;
                        double ConfirmCollectionFee= 0;
                        double AgentCollectionFee= 0;
                        double OtherCollectionFee= 0;

                        for (int i=0;i<orderPrintsMerge.size();i++){
                            order.add(String.valueOf(orderPrintsMerge.get(i).getPackageId()));
                            PackageTotalFee += orderPrintsMerge.get(i).getPackageTotalFee();
                            ConfirmCollectionFee += orderPrintsMerge.get(i).getConfirmCollectionFee();
                            AgentCollectionFee += orderPrintsMerge.get(i).getAgentCollectionFee();
                            OtherCollectionFee += orderPrintsMerge.get(i).getOtherCollectionFee();
                        }
                        int totalAmount = 0;
                        for (int i=0;i<orderPrintsMerge.size();i++){
                            totalAmount += orderPrintsMerge.get(i).getPrintAmount();
                        }
                        Intent intent = new Intent(DelivergoodsThirdResultActivity.this,DelivergoodsThirdMergePrintActivity.class);
                        intent.putExtra("ParentMerchantId",orderPrintsMerge.get(0).getParentMerchantId());
                        intent.putExtra("businessIds",order);
                        intent.putExtra("inputNum",totalAmount);
                        intent.putExtra("MerchantId",orderPrintsMerge.get(0).getMerchantId());
                        intent.putExtra("WarehouseId",orderPrintsMerge.get(0).getPackagePointId());
                        intent.putExtra("AssCompanyId",AssCompanyId);
                        intent.putExtra("AssName",orderPrintsMerge.get(0).getAssCompanyName());
                        intent.putExtra("DistributionType",orderPrintsMerge.get(0).getDistributionType());
                        intent.putExtra("PackageTotalFee",PackageTotalFee);
                        intent.putExtra("ConfirmCollectionFee",ConfirmCollectionFee);
                        intent.putExtra("AgentCollectionFee",AgentCollectionFee);
                        intent.putExtra("OtherCollectionFee",OtherCollectionFee);
                        // Carrier extras are sent only when every row shares the first row's
                        // carrier and that id is neither 0 nor -1. Otherwise the merge screen gets
                        // no carrier.
                        if(printerType){
                            if(orderPrintsMerge.get(0).getLogisticsId()!=0&&orderPrintsMerge.get(0).getLogisticsId() != -1){
                                intent.putExtra("LogisticsId", (long) orderPrintsMerge.get(0).getLogisticsId());
                                intent.putExtra("LogisticsName",orderPrintsMerge.get(0).getLogisticsName());
                                intent.putExtra("LogisticsContact",orderPrintsMerge.get(0).getLogisticsContact());
                                intent.putExtra("LogisticsPhone",orderPrintsMerge.get(0).getLogisticsPhone());
                                intent.putExtra("TransportName",orderPrintsMerge.get(0).getTransportName());
                                intent.putExtra("TransportType",orderPrintsMerge.get(0).getTransportType());
                                intent.putExtra("LogisticsLineId",orderPrintsMerge.get(0).getLogisticsLineId());
                                intent.putExtra("LogisticsScheduleId",orderPrintsMerge.get(0).getLogisticsScheduleId());
                            }
                        }
                        intent.putExtra("ReceiveUser",orderPrintsMerge.get(0).getReceiveUserId());
                        intent.putExtra("ReportHeaderId",orderPrintsMerge.get(0).getReportHeaderId());
                        intent.putExtra("ReportHeaderId",orderPrintsMerge.get(0).getReportHeaderId());
                        intent.putExtra("LogisticsFeePaymentType",orderPrintsMerge.get(0).getLogisticsFeePaymentType());
                        intent.putExtra("SourceType",orderPrintsMerge.get(0).getSourceType());
                        intent.putExtra("OrderSourceType",orderPrintsMerge.get(0).getSourceType());
                        intent.putExtra("ReceiveAssociatecompanyId",orderPrintsMerge.get(0).getReceiveAssociatecompanyId());
                        startActivityForResult(intent,300);
                    } else {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    }
                }else {
                    showToast("请选择物流单", false);
                }


            }
        });
        // The floating button opens the print panel and hides itself. ivAdd or a tap on the panel
        // background reverses this.
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivScanPart.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivScanPart.setVisibility(View.VISIBLE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivScanPart.setVisibility(View.VISIBLE);
            }
        });
        DragTouchHelper.makeDraggable(ivScanPart);
        // Shown only so that ivAdd gets laid out and has a screen position; the posted task hides
        // the panel again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        // Runs after layout, when ivAdd has a screen position. The floating button is moved onto
        // ivAdd, with the status bar height subtracted to turn the screen y into a margin, and
        // then the panel is hidden.
        ivScanPart.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivScanPart.getLayoutParams();
                layoutParams.leftMargin = location[0];
                layoutParams.topMargin = location[1] -ScreenUtil.getStatusBarHeight(DelivergoodsThirdResultActivity.this);
                ivScanPart.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // The claim, return and batch-ship buttons each show only when PermissionChecker grants
        // the matching function. analysisScanData checks the claim function again before it
        // claims.
        if(PermissionChecker.hasFunction10010402(this)){
            dctvClaim.setVisibility(View.VISIBLE);
        }else{
            dctvClaim.setVisibility(View.GONE);
        }

        if(PermissionChecker.hasFunction10010404(this)){
            dctvCreate.setVisibility(View.VISIBLE);
        }else{
            dctvCreate.setVisibility(View.GONE);
        }

        if(PermissionChecker.hasFunction10010406(this)){
            dctvSendBatch.setVisibility(View.VISIBLE);
        }else{
            dctvSendBatch.setVisibility(View.GONE);
        }

        // Batch-ships the checked rows through QuickListDialogActivity with request code 100. Rows
        // with an online waybill in status D187001 are skipped, and any skip makes a confirm
        // dialog appear first. Every other checked row must share the merchant of the first row
        // that is kept.
        dctvSendBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parallel lists: the same index in each list describes the same package.
                List<String> order = new ArrayList<>();
                List<String> logistics = new ArrayList<>();
                List<String> LogisticsFeeSettlementTypes = new ArrayList<>();
                List<String> TrackingNumbers = new ArrayList<>();
                List<String> LogisticsCostFees = new ArrayList<>();
                List<String> LogisticsFeePaymentType = new ArrayList<>();

                Set<Integer> set = new HashSet<>();
                List<Integer> assIds = new ArrayList<>();
                int merchantId = 0;
                int parentMerchantsId = 0;
                // Turns false as soon as one checked row is skipped.
                boolean isOnLineOrder = true;
                for (int i=0;i<contentBeans.size();i++){
                    if(contentBeans.get(i).isChecked()){
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                        if (contentBean.getLogisticsTrackingOrderId()!=0&& TextUtils.equals("D187001",contentBean.getShippingStatus())){
                            isOnLineOrder = false;
                        }else{
                            // merchantId 0 means no row has been kept yet; the first one kept
                            // fixes the merchant and parent merchant for the batch.
                            if(merchantId == 0){
                                merchantId = (int)contentBean.getMerchantId();
                                parentMerchantsId =  (int) contentBean.getParentMerchantId();
                            }else{
                                if(merchantId != (int)contentBean.getMerchantId()){
                                    showToast("请选择相同分店的发货单", false);
                                    return;
                                }
                            }
                            assIds.add(contentBeans.get(i).getAssCompanyId());
                            set.add(contentBeans.get(i).getAssCompanyId());
                            order.add(String.valueOf(contentBeans.get(i).getPackageId()));
                            logistics.add(String.valueOf(contentBeans.get(i).getLogisticsId()));
                            LogisticsFeeSettlementTypes.add(String.valueOf(contentBeans.get(i).getLogisticsFeeSettlementType()));
                            TrackingNumbers.add(String.valueOf(contentBeans.get(i).getTrackingNumber()));
                            LogisticsCostFees.add(String.valueOf(contentBeans.get(i).getLogisticsCostFee()));
                            LogisticsFeePaymentType.add(String.valueOf(contentBeans.get(i).getLogisticsFeePaymentType()));
                        }


                    }
                }
                if(order.size()>0){
                    if(isOnLineOrder){
                        Intent intent = new Intent(DelivergoodsThirdResultActivity.this, QuickListDialogActivity.class);
                        // When every row has the same customer, only that id is sent; otherwise
                        // one id per row, in row order. Example: customers 7, 7 send [7]; 7, 9
                        // send [7, 9].
                        if (set.size() == 1) {
                            List<Integer> assIds2 = new ArrayList<>();
                            assIds2.add(assIds.get(0));
                            intent.putIntegerArrayListExtra("assIds", (ArrayList<Integer>) assIds2);
                        }else{
                            intent.putIntegerArrayListExtra("assIds",  (ArrayList<Integer>) assIds);
                        }
                        intent.putStringArrayListExtra("orders", (ArrayList<String>) order);
                        intent.putStringArrayListExtra("logistics", (ArrayList<String>) logistics);
                        intent.putStringArrayListExtra("LogisticsFeeSettlementTypes", (ArrayList<String>) LogisticsFeeSettlementTypes);
                        intent.putStringArrayListExtra("TrackingNumbers", (ArrayList<String>) TrackingNumbers);
                        intent.putStringArrayListExtra("LogisticsCostFees", (ArrayList<String>) LogisticsCostFees);
                        intent.putStringArrayListExtra("LogisticsFeePaymentTypes", (ArrayList<String>) LogisticsFeePaymentType);
                        intent.putExtra("mchId",merchantId);
                        intent.putExtra("parentMerchantId",parentMerchantsId);
                        startActivityForResult(intent, 100);
                    }else{
                        // Some rows were skipped, so the user confirms before the remaining ones
                        // are sent.
                        SpannableStringBuilder content = new SpannableStringBuilder("已过滤不可发货的发货单，是否批量发货？");
                        final int mchIdEnd = merchantId;
                        final int parentMerchantIdEnd = parentMerchantsId;
                        NormalShowDialog normalShowDialog = new NormalShowDialog(DelivergoodsThirdResultActivity.this, content, "提示", "确认", "取消",
                                false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int status) {
                                // The confirm path passes the same lists as the full path.
                                Intent intent = new Intent(DelivergoodsThirdResultActivity.this, QuickListDialogActivity.class);
                                if (set.size() == 1) {
                                    List<Integer> assIds2 = new ArrayList<>();
                                    assIds2.add(assIds.get(0));
                                    intent.putIntegerArrayListExtra("assIds", (ArrayList<Integer>) assIds2);
                                }else{
                                    intent.putIntegerArrayListExtra("assIds",  (ArrayList<Integer>) assIds);
                                }
                                intent.putStringArrayListExtra("orders", (ArrayList<String>) order);
                                intent.putStringArrayListExtra("logistics", (ArrayList<String>) logistics);
                                intent.putStringArrayListExtra("LogisticsFeeSettlementTypes", (ArrayList<String>) LogisticsFeeSettlementTypes);
                                intent.putStringArrayListExtra("TrackingNumbers", (ArrayList<String>) TrackingNumbers);
                                intent.putStringArrayListExtra("LogisticsCostFees", (ArrayList<String>) LogisticsCostFees);
                                intent.putStringArrayListExtra("LogisticsFeePaymentTypes", (ArrayList<String>) LogisticsFeePaymentType);
                                intent.putExtra("mchId",mchIdEnd);
                                intent.putExtra("parentMerchantId",parentMerchantIdEnd);
                                startActivityForResult(intent, 100);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int status) {

                            }
                        });
                        normalShowDialog.show();
                    }
                }else {
                    showToast("请选择可发货的发货单", false);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 400 is the camera scan, where type 1 carries the text. 100, 200
        // and 300 are the detail, normal-detail and merge-print screens, which refresh the list
        // only when they return data.
        if (resultCode == RESULT_OK) {
            if (requestCode == 400 ) {
                if (data != null) {
                    int type = data.getIntExtra("result_type", 0);
                    if(type== 1){
                        String qrCodeInfo = data.getStringExtra("result_string");
                        analysisScanData(qrCodeInfo);
                    }
                }
            } else if(requestCode == 100){
                if (data != null) {
                    recyclerview.refresh();
                }
            }else if(requestCode == 200){
                if(data != null){
                    recyclerview.refresh();
                }
            }else if(requestCode == 300){
                if(data != null){
                    recyclerview.refresh();
                }
            }
        }
    }

    /**
     * Shows listType as a dropdown under the given view and as wide as that view. The arrow icon
     * flips while the popup is open and flips back in the dismiss listener. A selection sets the
     * sort (popType 0) or the claim filter (popType 1) and reloads through recyclerview.refresh().
     */
    private void showPopuWindowType(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // Lists longer than five rows are capped at five rows' height, measured from the first
        // row. Example: seven rows of 40 px give a 200 px window, while four rows wrap their
        // content.
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight();

            int showHeight = totalHeight * 5;
            popupWindow.setHeight(showHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view);

        if (popType == 0) {
            ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_hei);
        } else if (popType == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchType.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    tvTabWarehouse.setText(listType.get(position));
                    // The popup position becomes the sort index directly, so the option order must
                    // match the OrderBy mapping in initData.
                    DelivergoodsThirdResultActivity.this.position = position;
                    recyclerview.refresh();
                    popupWindow.dismiss();
                    if(position == 0){
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_wuliu_drawable);
                    }else if(position == 1){
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_drawable);
                    }else if(position == 2){
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_date_drawable);
                    }else if(position == 3){
                        ivCustomerLeft.setImageResource(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                    }
                } else if (popType ==1) {
                    tvSearchType.setText(listType.get(position));
                    // Likewise the position becomes ClaimType: 0 all, 1 mine, 2 unclaimed.
                    ClaimType = position;
                    recyclerview.refresh();
                    popupWindow.dismiss();

                }
            }
        });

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
     * Sends a new take amount and remark for one item. Success reloads the list and shows a toast;
     * a network failure shows a failure toast.
     */
    private void updateNumber(int itemId, int number, String remark) {
        requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(itemId, number, remark)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }
        });
    }

    /**
     * Refresh events from the bus, including the one this screen posts after returning packages,
     * reload the list only while the screen is in the background, so a visible screen is not
     * reloaded twice.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(PendingListRefreshEvent event) {
        if (recyclerview != null && !isForeground) {
            recyclerview.refresh();
        }
    }

    /**
     * Undoes the receiver and bus registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        BusProvider.getBus().unregister(this);
    }

    /**
     * Returns the packages one at a time, recursing from each callback, so a server error on one
     * package does not stop the rest. The refresh event is posted once the last index finishes,
     * with "退回成功" only if no package was rejected. A network failure ends the chain early. An
     * empty list throws on list.get(0).
     */
    private void xiajiashuju(final List<Long> list, final int position) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantIds",ParentMerchantIds);
        params.put("Id", list.get(position));
        requestEnqueue(true,erpApi.sendBackToPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Each accepted package reloads the list and unchecks select-all at once, before
                // the next request is sent.
                if (response.isSuccessful()&& response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                } else{
                    sendBackFailed = true;
                    if(response.body()!= null){
                        showToast(response.body().getMessage(),false);
                    }
                }
                // Example with three ids: indexes 0, 1 and 2 each send one request, and only the
                // reply for index 2 shows the final toast and posts the event.
                if(position<list.size()-1){
                    xiajiashuju(list,position+1);
                }else{
                    if (!sendBackFailed) {
                        showToast("退回成功", true);
                    }
                    PendingListRefreshEvent pendingListRefreshEvent = new PendingListRefreshEvent();
                    BusProvider.getBus().post(pendingListRefreshEvent);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                // No refresh event is posted in this case.
                showToast("退回失败", false);
            }
        });
    }

    /**
     * Sets both foreground flags and redraws the voice icon from the stored setting. The click
     * handler flips that setting and redraws the icon from the stored value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        isForeground = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSendVoiceOff stores the new value, and getSendVoiceOff then reads it back for
                // the icon.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Clears both flags, so scanner broadcasts are ignored and bus refresh events reload the list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
        isForeground = false;
    }

    /**
     * Click actions bound by ButterKnife: batch claim, batch return, print the checked rows, and
     * the two popups.
     */
    @OnClick({R.id.dctv_create, R.id.tv_search_type, R.id.ll_select_tab, R.id.dctv_claim, R.id.iv_scan_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_claim:
                // Counts the checked rows and notes whether any is already claimed. That only
                // changes the wording of the confirm dialog, and confirming calls batchClaim
                // either way.
                int checrcount = 0;
                boolean isClaim = false;
                for(int i=0;i<contentBeans.size();i++){
                    if (contentBeans.get(i).isChecked()) {
                        checrcount =  checrcount + 1;
                        if(contentBeans.get(i).getClaimUser()!= 0){
                            isClaim = true;
                        }
                    }
                }
                if (checrcount == 0) {
                    showToast("请至少选择一项",false);
                    return;
                }
                SpannableStringBuilder content;
                if(isClaim){
                    content = new SpannableStringBuilder("存在已认领或部分认领的箱子，是否继续？");
                }else{
                    content = new SpannableStringBuilder("确认批量认领吗？");
                }
                NormalShowDialog normalShowDialog = new NormalShowDialog(this, content, "提示", "确认", "取消",
                        false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int status) {
                        batchClaim();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int status) {

                    }
                });
                normalShowDialog.show();
                break;
            case R.id.dctv_create:
                // Return needs at least one checked row and a confirmation; piliangxiajia then
                // collects the ids.
                int count = 0;
                for(int i=0;i<contentBeans.size();i++){
                    if (contentBeans.get(i).isChecked()) {
                        count = count + 1;
                    }
                }
                if (count == 0) {
                    showToast("请至少选择一项",false);
                    return;
                }
                SpannableStringBuilder  content2 = new SpannableStringBuilder("是否退回？");
                NormalShowDialog normalShowDialog2 = new NormalShowDialog(this, content2, "提示", "确认", "取消",
                        false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int status) {
                        piliangxiajia();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int status) {

                    }
                });
                normalShowDialog2.show();

                break;
            case R.id.iv_scan_part:
                // Prints the checked rows one package at a time, after the same availability check
                // as ivOrder.
                orderPrints.clear();
                for (int i=0;i<contentBeans.size();i++){
                    if(contentBeans.get(i).isChecked()){
                        orderPrints.add(contentBeans.get(i));
                    }
                }
                if(orderPrints.size()<=0){
                    showToast("请至少选择一项",false);
                    return;
                }
                List<Integer> printServerIds = new ArrayList<>();
                final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(this);
                if (printerListBeansO != null) {
                    for (int i = 0; i < printerListBeansO.size(); i++) {
                        if (printerListBeansO.get(i).isSelect()) {
                            printServerIds.add(printerListBeansO.get(i).getId());
                        }
                    }
                } else if (!LoginUtil.getPrinterState(this)) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                if (printServerIds.size() != 0 || LoginUtil.getPrinterState(this)) {
                    printerOrder();
                } else {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                }
                break;

            case R.id.ll_select_tab:
                // Sort options. Their order is the position index used by initData and
                // initDataCount.
                popType = 0;
                    listType.clear();
                    listType.add("物流  ");
                    listType.add("紧急  ");
                    listType.add("时间  ");
                    listType.add("客户  ");

                    popType = 0;
                    showPopuWindowType(llSelectTab);
                break;
            case R.id.tv_search_type:
                // Claim filter options. Their order is the ClaimType value.
                popType = 1;
                listType.clear();
                listType.add("全部  ");
                listType.add("我的  ");
                listType.add("未认领");
                showPopuWindowType(tvSearchType);
                    break;

        }
    }

    /**
     * Queues one remote label task per package in orderPrints, starting at index i and recursing
     * from each reply, so tasks are sent one after another. The print servers are those that
     * PrinterSelector picks for the package's merchant. A server error shows its message but the
     * chain still moves on, and after the last index the finish toast shows and the list reloads.
     */
    private void printerOrderByPrintStation(int i) {
        List<String> reportIdList = new ArrayList<>();
        Map<String, Object> readyInParams = new HashMap<>();
        final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);
        List<Integer> printServerIds = new ArrayList<>();
        if (printerListBeansO != null) {
            printServerIds.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeansO, orderPrints.get(i).getMerchantId()));
        }
        readyInParams.put("ParentMchId", orderPrints.get(i).getParentMerchantId());
        readyInParams.put("PrintServerIds", printServerIds);
        // The station prints the label count the user set on the row.
        readyInParams.put("PrintAmount", orderPrints.get(i).getPrintAmount());
        for (int j = 0; j < orderPrints.get(i).getPrintAmount(); j++) {
            int k = j+1;
            reportIdList.add(orderPrints.get(i).getPrintAmount()+"-"+k);
        }
        readyInParams.put("PrintType", "D108002");
        readyInParams.put("MchId", orderPrints.get(i).getMerchantId());
        readyInParams.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(DelivergoodsThirdResultActivity.this)));
        readyInParams.put("BusinessType", "D076009");
        readyInParams.put("BusinessId", orderPrints.get(i).getPackageId());
        readyInParams.put("ReportId", orderPrints.get(i).getReportHeaderId());
        readyInParams.put("PrintTemplateId", orderPrints.get(i).getPrintTemplateId());
        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(readyInParams)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response != null && response.isSuccessful() && response.body().getStatus().equals("1")) {
                } else {
                    if(response.body()!= null){
                        showToast(response.body().getMessage(),false);
                    }
                }
                if(i==orderPrints.size()-1){
                    showToast("发货贴打印完成", true);
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                }else{
                    printerOrderByPrintStation(i+1);
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }


    /**
     * Merge counterpart of handler. CONN_PRINTER sends a print-station merge job for every merge
     * row, with the label count carried in msg.arg1.
     */
    private Handler handlerMerge = new Handler() {
        //重写这个方法用来进行数据的UI的显示
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    List<Long> list = new ArrayList<>();
                    for(int n=0;n<orderPrintsMerge.size();n++){
                        list.add(orderPrintsMerge.get(n).getPackageId());
                    }
                    printerOrderByPrintStationMerge(list,msg.arg1);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误",false);

                    break;
            }
        }
    };


    /**
     * 合单发货贴交给打印服务站打印
     */
    private void printerOrderByPrintStationMerge(List<Long> list,int times) {
        // One task covers every package id in list. Merchant, report and template come from the
        // first merge row, and IsMergePrint with PrintAmount asks for times labels in total.
        Map<String, Object> readyInParams = new HashMap<>();
        final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);

        List<Integer> printServerIds = new ArrayList<>();
        if (printerListBeansO != null) {
            printServerIds.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeansO, orderPrintsMerge.get(0).getMerchantId()));
        }
        readyInParams.put("ParentMchId", orderPrintsMerge.get(0).getParentMerchantId());
        readyInParams.put("PrintServerIds", printServerIds);

        readyInParams.put("PrintType", "D108002");
        readyInParams.put("MchId", orderPrintsMerge.get(0).getMerchantId());
        readyInParams.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(DelivergoodsThirdResultActivity.this)));
        readyInParams.put("BusinessType", "D076009");
        readyInParams.put("BusinessIds", list);
        readyInParams.put("ReportId", orderPrintsMerge.get(0).getReportHeaderId());
        readyInParams.put("PrintTemplateId", orderPrintsMerge.get(0).getPrintTemplateId());
        readyInParams.put("IsMergePrint", true);
        readyInParams.put("PrintAmount", times);
        requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(readyInParams)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("发货贴打印完成", true);
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                } else {
                    if(response.body()!= null){
                        showToast(response.body().getMessage(),false);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }

    /**
     * 获取连接状态的标签打印机之后执行打印，蓝牙打印机
     */
    private void printerOrderMerge(final int times) {
        // Same routing as printerOrder for a merge job. With Bluetooth switched off, the job goes
        // to the print station. With no connected printer, CONN_PRINTER is posted to handlerMerge
        // with times in arg1. A connected TSC printer prints through printOrderByGetOrderInfoMerge
        // on the UI thread.
        List<Integer> printServerIds = new ArrayList<>();
        final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);
        if (printerListBeansO != null) {
            for (int i = 0; i < printerListBeansO.size(); i++) {
                if (printerListBeansO.get(i).isSelect()) {
                    printServerIds.add(printerListBeansO.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() != 0 || LoginUtil.getPrinterState(this)) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    // Clears the saved Bluetooth printer state and address, so later checks see no
                    // Bluetooth printer, then sends this job to the print station.
                    LoginUtil.setPrinterState(false);
                    LoginUtil.setPrinterMac("0");
                    List<Long> list = new ArrayList<>();
                    for(int i=0;i<orderPrintsMerge.size();i++){
                        list.add(orderPrintsMerge.get(i).getPackageId());
                    }
                    printerOrderByPrintStationMerge(list,times);
                    return;
                }
            }
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        handlerMerge.obtainMessage(CONN_PRINTER,times,0).sendToTarget();
                    } else {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<Long> list = new ArrayList<>();
                                    for(int i=0;i<orderPrintsMerge.size();i++){
                                        list.add(orderPrintsMerge.get(i).getPackageId());
                                    }
                                    printOrderByGetOrderInfoMerge(list,times);
                                }
                            });
                        } else {
                            handlerMerge.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    }
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * 获取连接状态的标签打印机之后执行打印，蓝牙打印机
     */
    private void printerOrder() {
        // Chooses how orderPrints is printed. With Bluetooth off, the saved printer is cleared and
        // the print station is used. Otherwise a pool task checks device slot id. If not connected
        // it posts CONN_PRINTER, which means print-station printing. If connected in TSC mode it
        // prints from index 0 on the UI thread. Any other command mode reports an error through
        // handler.
        List<Integer> printServerIds = new ArrayList<>();
        final List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeansO = LoginUtil.getTagPrinter(DelivergoodsThirdResultActivity.this);
        if (printerListBeansO != null) {
            for (int i = 0; i < printerListBeansO.size(); i++) {
                if (printerListBeansO.get(i).isSelect()) {
                    printServerIds.add(printerListBeansO.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() != 0 || LoginUtil.getPrinterState(this)) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    // Same clearing as in printerOrderMerge, then the station chain starts at
                    // index 0.
                    LoginUtil.setPrinterState(false);
                    LoginUtil.setPrinterMac("0");
                    printerOrderByPrintStation(0);
                    return;
                }
            }
            threadPool = ThreadPool.getInstantiation();
            // The connection check runs on the pool, and every outcome returns to the UI thread
            // through handler or runOnUiThread.
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    } else {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    printOrderByGetOrderInfo(0,false);
                                }
                            });
                        } else {
                            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    }
                }
            });
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Prints Bluetooth labels for orderPrints one package at a time: it fetches the label data for
     * index times, sends one label per box, then recurses. valueFlag says whether every earlier
     * package was refused (drop shipping or an online order). It decides whether the final finish
     * toast appears.
     */
    private void printOrderByGetOrderInfo(final int times,final boolean valueFlag) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", orderPrints.get(times).getParentMerchantId());
        map.put("MchId",orderPrints.get(times).getMerchantId());
        map.put("BusinessId",orderPrints.get(times).getPackageId());
        requestEnqueue(true,erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                // Marks this package as refused. A reply that is not successful leaves it false,
                // so for the toast that package counts as not refused.
                boolean valueFlag2 = false;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        if(contentBean.isDropShipping()){
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                            valueFlag2 = true;
                        }else{
                            if(!contentBean.isHaveLogisticsTrackingOrder()){
                                if(contentBean.getPackageBoxList()!= null){
                                    String logName = contentBean.getLogisticsName();
                                    if(!TextUtils.isEmpty(contentBean.getTransportName())){
                                        logName +="["+contentBean.getTransportName()+"]";
                                    }
                                    // One label per box, numbered total-index, with a code made of
                                    // the SCD3 prefix, package id, box number and parent merchant,
                                    // which analysisScanData accepts when scanned. Example: three
                                    // boxes print 3-1, 3-2 and 3-3.
                                    for(int i=0;i<contentBean.getPackageBoxList().size();i++){
                                        sendLabel(contentBean.getReportPrintName(),contentBean.getReportOperatingrange(),contentBean.getAssCompanyName(),contentBean.getContactPhone(),contentBean.getLogisticsReceive(),contentBean.getPackageBoxList().size()+"-"+(i+1),
                                                contentBean.getCollectionFee(),contentBean.getLogisticsFeePaymentType(),contentBean.getLogisticsSend(),contentBean.getLogisticsPhone(),logName,contentBean.getReportPhone(),contentBean.getPackageTime(),contentBean.getPackageRemark(),"SCD3&pi=" +contentBean.getPackageBoxList().get(i).getPackageId()+"&bn="+
                                                contentBean.getPackageBoxList().get(i).getBoxNumber()+"&pmch="+orderPrints.get(times).getParentMerchantId(),contentBean.getPackageUser(),contentBean.getSalesMan());
                                    }
                                }
                            }else{
                                showToast("线上订单不可蓝牙打印发货贴", false);
                                valueFlag2 = true;
                            }
                        }
                    }
                }
                // Example with three packages where only the middle one prints: the flag passed on
                // goes true, then false, so the last step shows the finish toast. If all three are
                // refused, no finish toast appears. A single package shows it only when not
                // refused.
                if(times == orderPrints.size()-1){
                    if(times == 0){
                        if(!valueFlag2){
                            showToast("发货贴打印完成", true);
                        }
                    }else{
                        if(valueFlag&&valueFlag2){
                        }else{
                            showToast("发货贴打印完成", true);
                        }
                    }
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                }else{
                    if(times == 0){
                        printOrderByGetOrderInfo(times+1,valueFlag2);
                    }else{
                        if(valueFlag&&valueFlag2){
                            printOrderByGetOrderInfo(times+1,true);
                        }else{
                            printOrderByGetOrderInfo(times+1,false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {
                // A failed package is reported and counted as refused, and the chain goes on.
                showToast("发货贴信息获取失败", false);
                if(times < orderPrints.size()-1){
                    printOrderByGetOrderInfo(times+1, times == 0 || valueFlag);
                }else if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
        });
    }

    /**
     * Prints a merge job on the Bluetooth printer from one label-data request covering every
     * package id. Any merge row with an online waybill stops the job before the request. times
     * labels are printed, numbered times-index. Success also closes the print panel and brings
     * back the floating button.
     */
    private void printOrderByGetOrderInfoMerge(List<Long> list,final int times) {
        for(int i=0;i<orderPrintsMerge.size();i++){
            if(orderPrintsMerge.get(i).getLogisticsTrackingOrderId() != 0){
                showToast("线上订单不可蓝牙打印发货贴", false);
                return;
            }
        }
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", orderPrintsMerge.get(0).getParentMerchantId());
        map.put("MchId",orderPrintsMerge.get(0).getMerchantId());
        map.put("BusinessIds",list);
        map.put("BusinessId",orderPrintsMerge.get(0).getPackageId());
        requestEnqueue(true,erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        if(contentBean.isDropShipping()){
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                        }else{
                            if(!contentBean.isHaveLogisticsTrackingOrder()){
                                if(contentBean.getPackageBoxList()!= null){
                                    String logName = contentBean.getLogisticsName();
                                    if(!TextUtils.isEmpty(contentBean.getTransportName())){
                                        logName +="["+contentBean.getTransportName()+"]";
                                    }
                                    // Example: times 5 with three boxes prints 5-1 to 5-3 with
                                    // boxes 0 to 2, and 5-4 and 5-5 with box 0. An empty box list
                                    // prints nothing but still shows the finish toast.
                                    for(int n=0;n<times;n++){
                                        if(contentBean.getPackageBoxList().size()>0){
                                            // Labels beyond the box count reuse the first box's code
                                            if(n<contentBean.getPackageBoxList().size()){
                                                sendLabel(contentBean.getReportPrintName(),contentBean.getReportOperatingrange(),contentBean.getAssCompanyName(),contentBean.getContactPhone(),contentBean.getLogisticsReceive(),times+"-"+(n+1),
                                                        contentBean.getCollectionFee(),contentBean.getLogisticsFeePaymentType(),contentBean.getLogisticsSend(),contentBean.getLogisticsPhone(),logName,contentBean.getReportPhone(),contentBean.getPackageTime(),contentBean.getPackageRemark(),"SCD3&pi=" +contentBean.getPackageBoxList().get(n).getPackageId()+"&bn="+
                                                        contentBean.getPackageBoxList().get(n).getBoxNumber()+"&pmch="+orderPrintsMerge.get(0).getParentMerchantId(),contentBean.getPackageUser(),contentBean.getSalesMan());

                                            }else{
                                                sendLabel(contentBean.getReportPrintName(),contentBean.getReportOperatingrange(),contentBean.getAssCompanyName(),contentBean.getContactPhone(),contentBean.getLogisticsReceive(),times+"-"+(n+1),
                                                        contentBean.getCollectionFee(),contentBean.getLogisticsFeePaymentType(),contentBean.getLogisticsSend(),contentBean.getLogisticsPhone(),logName,contentBean.getReportPhone(),contentBean.getPackageTime(),contentBean.getPackageRemark(),"SCD3&pi=" +contentBean.getPackageBoxList().get(0).getPackageId()+"&bn="+
                                                        contentBean.getPackageBoxList().get(0).getBoxNumber()+"&pmch="+orderPrintsMerge.get(0).getParentMerchantId(),contentBean.getPackageUser(),contentBean.getSalesMan());
                                            }
                                        }
                                    }
                                    showToast("发货贴打印完成", true);
                                    rlPrintLayout.setVisibility(View.GONE);
                                    ivScanPart.setVisibility(View.VISIBLE);
                                }
                            }else{
                                showToast("线上订单不可蓝牙打印发货贴", false);
                            }

                        }

                    }
                }else{
                    if(response.body()!= null){
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }
        });
    }


    /**
     * Builds one TSC label with the printer library's LabelCommand and sends it straight to device
     * slot id. The header commands clear the buffer first. LabelPrintHelper draws the body: the
     * small layout when the saved delivery template is "80", which takes no qrCode, and the full
     * layout with the code otherwise. The label is printed as one copy, followed by a beep.
     */
    private void sendLabel(String ReportPrintName, String ReportOperatingrange, String AssCompanyName, String ContactPhone, String LogisticsReceive,
                           String number, String CollectionFee, String LogisticsFeePaymentType, String LogisticsSend, String LogisticsPhone,
                           String logisticsName, String ReportPhone, String PackageTime, String PackageRemark, String qrCode, String PackageUser, String SalesMan) {

        LabelCommand labelCommandBuilder = new LabelCommand();
        labelCommandBuilder.addTear(EscCommand.ENABLE.ON);

        labelCommandBuilder.addGap(2);

        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommandBuilder.addReference(0,0);
        labelCommandBuilder.addCls();
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(labelCommandBuilder, ReportPrintName,
                    ReportOperatingrange,
                    AssCompanyName,
                    ContactPhone,
                    LogisticsReceive,
                    number,
                    CollectionFee,
                    LogisticsFeePaymentType,
                    LogisticsSend,
                    LogisticsPhone,
                    logisticsName,
                    ReportPhone,
                    PackageTime,
                    PackageRemark,
                    PackageUser,
                    SalesMan);
        }else{
            LabelPrintHelper.drawPackageSheet(labelCommandBuilder, ReportPrintName,
                    ReportOperatingrange,
                    AssCompanyName,
                    ContactPhone,
                    LogisticsReceive,
                    number,
                    CollectionFee,
                    LogisticsFeePaymentType,
                    LogisticsSend,
                    LogisticsPhone,
                    logisticsName,
                    ReportPhone,
                    PackageTime,
                    PackageRemark,
                    qrCode
                    ,
                    PackageUser,
                    SalesMan);
        }


        labelCommandBuilder.addPrint(1,1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> bytes = labelCommandBuilder.getCommand();
        // With no device in slot id, the built command is dropped after a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空",false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(bytes);
    }

    /**
     * Takes results from the hardware scanner broadcast. Because the receiver stays registered
     * until onDestroy, broadcasts that arrive while the screen is paused are dropped by the
     * onResume check.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(onResume){
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    analysisScanData(result);
                }
            }
        }

    }

    /**
     * Sets up the PDA scanner through LabelPrintHelper and registers the receiver for the actions
     * that ScanResultReader adds to the filter.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);

        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Claims every checked package in one request, across the screen's parent merchants and with
     * the warehouse-sharing flag. Success reloads the list. A result other than 1 shows the
     * content message, and other errors show the server message.
     */
    private void batchClaim(){
        List<Long> longList = new ArrayList<>();
        for(int i=0;i<contentBeans.size();i++){
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if(contentBean.isChecked()){
                longList.add(contentBean.getPackageId());
            }
        }
        Map<String,Object> map =new HashMap<>();
        map.put("ParentMerchantIds",ParentMerchantIds);
        map.put("PackageList",longList);
        map.put("IsWarehouseShared",LoginUtil.getIsWarehouseShared());
        requestEnqueue(true,
                currencyPCApi.batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if(response.body().getContent().getResult()==1){
                                recyclerview.refresh();
                                showToast("批量认领成功", true);
                            }else if(response.body() != null&& response.body().getContent() != null){
                                showToast(response.body().getContent().getMsg(), false);
                            }
                        }else{
                            if(response.body()!= null){
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("认领失败", false);
                    }
                });
    }

    /**
     * Whole-package claim used by scans (bo true) and by the claim dialog or row taps (bo false).
     * Scans report through sound and tvScanTip; taps use toasts and close the claim dialog on
     * success. Any success reloads the list. Unlike batchClaim, no warehouse-sharing flag is sent.
     */
    private void scanOrderClaim(List<Long> longList, boolean bo){
        Map<String,Object> map =new HashMap<>();
        map.put("ParentMerchantIds",ParentMerchantIds);
        map.put("PackageList",longList);
        requestEnqueue(true,
                currencyPCApi.batchConfirmPackageClaim(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if(response.body().getContent().getResult()==1){
                                if(bo){
                                    if(LoginUtil.getSendVoiceOff()){
                                        LabelPrintHelper.playClaimSuccess(DelivergoodsThirdResultActivity.this);
                                    }
                                    tvScanTip.setText("认领成功");
                                }else{
                                    showToast("认领成功", true);
                                    if(wareHouseDeliverygoodClaimDialog != null&&wareHouseDeliverygoodClaimDialog.isShowing()){
                                        wareHouseDeliverygoodClaimDialog.dismiss();
                                    }
                                }
                                recyclerview.refresh();
                            }else {
                                if(bo){
                                    if(LoginUtil.getSendVoiceOff()){
                                        LabelPrintHelper.playClaimFail(DelivergoodsThirdResultActivity.this);
                                    }
                                    if(response.body() != null&& response.body().getContent() != null){
                                        tvScanTip.setText(response.body().getContent().getMsg());
                                    }
                                }else{
                                    if(response.body()!= null&& response.body().getContent() != null){
                                        showToast(response.body().getContent().getMsg(), false);
                                    }
                                }
                            }
                        }else {
                            if(response.body()!= null){
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                        showToast("认领失败", false);
                    }
                });
    }

    /**
     * Entry point for every scan, from the camera result or the hardware receiver. Only text
     * starting with SCD2 or SCD3 that PackageBoxParser can parse goes on to getClaim, and only for
     * users allowed to claim. Anything else ends with a tip, a sound, or, when parsing returns
     * null, nothing.
     */
    public void analysisScanData(String result){
        // The previous tip is cleared first, so any tip shown belongs to the current scan.
        tvScanTip.setText(null);
        if(!TextUtils.isEmpty(result)){
            //关闭支持弹窗和绑定弹窗
            if(wareHousePackageBoxPrintDialog != null&&wareHousePackageBoxPrintDialog.isShowing()){
                wareHousePackageBoxPrintDialog.dismiss();
            }
            if (result.startsWith("SCD2")||result.startsWith("SCD3")){
                KufangPackageBoxScanResultVO kufangPackageBoxScanResult;
                kufangPackageBoxScanResult = PackageBoxParser.parseBoxScanResult(result);

                if(kufangPackageBoxScanResult != null){
                    if(normalShowDialog != null&&normalShowDialog.isShowing()){
                        normalShowDialog.dismiss();
                    }
                    if(PermissionChecker.hasFunction10010402(DelivergoodsThirdResultActivity.this)){
                        getClaim(kufangPackageBoxScanResult,result);
                    }else{
                        tvScanTip.setText("没有认领权限");
                    }
                }
            }else{
                if(LoginUtil.getSendVoiceOff()){
                    LabelPrintHelper.playScanFail(DelivergoodsThirdResultActivity.this);
                }
                tvScanTip.setText("请扫描正确的条码");
            }
        }else{
            if(LoginUtil.getSendVoiceOff()){
                LabelPrintHelper.playScanFail(DelivergoodsThirdResultActivity.this);
            }
        }
    }

    /**
     * Checks select-all only when rows exist and all of them are checked; an empty list leaves it
     * unchecked.
     */
    private void isAllCheck(){
        boolean isAll = true;
        for (int i = 0;i<contentBeans.size();i++){
            if(!contentBeans.get(i).isChecked()){
                isAll = false;
            }
        }
        if(contentBeans.size() == 0){
            isAll = false;
        }
        selectCheckBox.setChecked(isAll);
    }

    /**
     * Collects the checked package ids and starts the return chain at index 0. sendBackFailed is
     * reset first because the chain only ever sets it, and the final toast depends on it.
     */
    private void piliangxiajia(){
        List<Long> list = new ArrayList<>();
        for(int i=0;i<contentBeans.size();i++){
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if(contentBean.isChecked()){
                list.add(contentBean.getPackageId());
            }
        }
        sendBackFailed = false;
        xiajiashuju(list,0);
    }

}
