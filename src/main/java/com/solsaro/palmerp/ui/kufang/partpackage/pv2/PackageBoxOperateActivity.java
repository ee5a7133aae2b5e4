package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PackageBoxAddVO;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxEditDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxAddPartDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxDeleteDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxJoinDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxPackageDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import app.api.PartWarehouseApi;
import app.config.AppConstants;
import app.network.Logger;
import app.permission.CodecUtil;
import app.permission.DragTouchHelper;
import app.permission.FileCleaner;
import app.permission.PackageBoxParser;
import app.permission.PermissionChecker;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxEditVO;
import com.solsaro.palmerp.vo.PackageDeliveryInfoOneVO;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SaleGetLastLogisticsVO;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseInputNumNormalDialog;
import com.solsaro.palmerp.widget.WareHousePackageSelectSendOrderDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinConfireDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinOperateDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxAddPartScanDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

/**
 * Keeps all screen state in fields that the network callbacks read and change on the main thread,
 * so a method that starts a request sees the values as they are when the response arrives, not
 * when it was sent. selectBox and BusinessBoxId name the box currently shown, boxListBeans mirrors
 * the strip and partListBeans the lower list, and isEdit records that something was changed so
 * that leaving returns RESULT_OK to the caller.
 */
public class PackageBoxOperateActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate through ButterKnife.bind, before initUI
     * runs, so every method here that touches a view depends on onCreate having bound them first.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_ass_package_num)
    TextView tvAssPackageNum;
    @BindView(R.id.tv_ass_package_un_intput_num)
    TextView tvAssPackageUnIntputNum;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_ass_package_intput_num)
    TextView tvAssPackageIntputNum;
    @BindView(R.id.tv_delivery_id)
    TextView tvDeliveryId;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_unpackage_item)
    TextView tvUnpackageItem;
    @BindView(R.id.tv_unpackage_num)
    TextView tvUnpackageNum;
    @BindView(R.id.ll_un_package_select)
    LinearLayout llUnPackageSelect;
    @BindView(R.id.tv_select_un_package_add)
    TextView tvSelectUnPackageAdd;
    @BindView(R.id.tv_select_un_package_num)
    TextView tvSelectUnPackageNum;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_btn_more)
    TextView tvBtnMore;
    @BindView(R.id.recyclerViewBox)
    RecyclerView recyclerViewBox;
    @BindView(R.id.tv_add_box)
    TextView tvAddBox;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_delete_box)
    TextView tvDeleteBox;
    @BindView(R.id.tv_box_edit)
    TextView tvBoxEdit;
    @BindView(R.id.ll_print_order)
    LinearLayout llPrintOrder;
    @BindView(R.id.iv_print_order)
    ImageView ivPrintOrder;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_print_box)
    ImageView ivPrintBox;

    /**
     * The alliance ids are set only by a successful initDeliveryData response and read by
     * startNextEnd and getAllianceClientLogisticsName; while they are still 0, startNextEnd skips
     * the alliance logistics lookup and starts the shipping screen directly.
     */
    private long AllianceId;
    private long AllianceMerchantId;
    private long AllianceParentMerchantId;
    private int ParentMerchantId;
    /**
     * Backing list of the box strip adapter, which holds this same instance, so it is cleared and
     * refilled in place rather than replaced. Its entries come in server order, and initBoxListEnd
     * reads the first entry as the unpacked entry when it checks whether everything is packed.
     */
    private List<PackageOperateBoxListVO.ContentBean> boxListBeans = new ArrayList<>();
    /**
     * Backing list of the part adapter; it holds the filtered packable parts while box index 0 is
     * selected and the items of the chosen box otherwise. Loads clear it before the request so
     * rows of the previous box disappear at once instead of staying until the response arrives.
     */
    private List<PackageUnInputPartVO.ContentBean> partListBeans = new ArrayList<>();

    // 表示在盒子列表中选定那个盒子
    private int selectBox = 0;
    // 表示在装箱操作的时候当前操作的盒子ID
    private long BusinessBoxId = 0;
    /**
     * Collects the name and URL of each image that uploadImgTencent stores; submitBoxInfo clears
     * it before a new upload round and submitJoinData reads it to build the list of new images.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    /**
     * Boxes the user picked in the print dialog. printQRcode sends all of them in one remote task,
     * while printOrderByGetOrderInfo walks them one position at a time, so the list must stay
     * unchanged until that chain ends.
     */
    private List<PackageOperateBoxListVO.ContentBean> integerBoxPrint = new ArrayList<>();
    // 添加状态
    private boolean isEdit;
    /**
     * Looked up again on each print request through BluetoothAdapter.getDefaultAdapter; it is null
     * on devices without Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message codes that the Bluetooth check in btnLabelPrint posts from a worker thread to
     * mHandler, so the follow-up toast or remote print runs on the main thread.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    /**
     * The customer, pack-point and warehouse ids below are read from intent extras in initUI, with
     * 0 or false when an extra is absent, and are copied into nearly every request body. A
     * non-zero warehouseId also adds IsWarehouseMode=true to the list queries.
     */
    private long ReceiveAssCompanyId;
    private long PackagePointId;
    private boolean IsDropshipping;
    private long warehouseId;
    private long assId;
    private long mchId;
    private boolean isScan;
    /**
     * Dialogs are kept in fields so later callbacks can reach the open instance: addBoxPart
     * dismisses the add-part dialog, deleteBoxBatch dismisses the delete dialog, luban adds
     * compressed images to the box edit dialog, and the print dialog dismisses itself.
     */
    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;
    WarehousePackageNewSelectBoxJoinDialog warehousePackageNewSelectBoxJoinDialog;
    WarehousePackageNewSelectBoxAddPartDialog warehousePackageNewSelectBoxAddPartDialog;
    WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxDeleteDialog;
    /**
     * The box print picker reuses the delete dialog class; only its title text and its callback
     * differ.
     */
    WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxPrintDialog;
    PopupWindow popupWindowSingle;
    /**
     * The three adapters are created once in initUI around the lists above and are refreshed with
     * notifyDataSetChanged after each in-place change.
     */
    private PackageBoxOperatePartListAdapter packageBoxOperatePartListAdapter;
    private PackageBoxOperateBoxListAdapter packageBoxOperateBoxListAdapter;
    private PackageBoxOperateTopWarehouseAdapter packageBoxOperateTopWarehouseAdapter;
    /**
     * intentFilter and scanReceiver are built in initScanPda; scanData, when it is not empty, is
     * replayed through scanData() once a part list finishes loading and is then set back to null,
     * so it is handled once.
     */
    private IntentFilter intentFilter;
    private String scanData;
    private ScannerInterface scanner;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so these cases can touch views and show toasts. CONN_PRINTER means no
     * Bluetooth printer is connected, so the shipping labels for integerBoxPrint go out as a
     * remote print task with type 0 instead; PRINTER_COMMAND_ERROR means the connected printer
     * does not use TSC commands.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode(0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Slot index into DeviceConnFactoryManager's printer array; this class only reads it, so every
     * Bluetooth check and send uses slot 0.
     */
    private int id = 0;

    /**
     * Creates one new box (BoxCount 1) for the current customer and pack point. On success it
     * reloads the strip with isAddBox set, so the strip scrolls to its last entry, while selectBox
     * is left as it was and the previously selected box stays selected if it still exists.
     */
    private void addBox() {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("ParentMerchantId", ParentMerchantId);
        loadParams.put("MerchantId", mchId);
        loadParams.put("PackagePointId", PackagePointId);
        loadParams.put("AssCompanyId", assId);
        loadParams.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        loadParams.put("IsDropshipping", IsDropshipping);
        loadParams.put("BoxCount", 1);
        Call<PackageBoxAddVO> call = initApiPc(ErpApi.class).addBusinessBox(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(loadParams)));
        requestEnqueue(true, call, new Callback<PackageBoxAddVO>() {
            @Override
            public void onResponse(Call<PackageBoxAddVO> call, Response<PackageBoxAddVO> response) {
                // A call counts as successful only when the HTTP call succeeded and the body
                // status is "1"; otherwise the server message is shown when a body exists, and the
                // failure callback below stays silent.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // 刷新列表
                    initBoxListEnd(true, false, false, 0, true, false);
                    showToast("新箱创建成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxAddVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same request as addBox, but used when the first load finds only the unpacked entry. It
     * reloads with isFrist=true, and since the strip then holds more than one entry,
     * initBoxListEnd selects the last entry, which is the box just created.
     */
    private void addBoxOnFrist() {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("ParentMerchantId", ParentMerchantId);
        loadParams.put("MerchantId", mchId);
        loadParams.put("PackagePointId", PackagePointId);
        loadParams.put("AssCompanyId", assId);
        loadParams.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        loadParams.put("IsDropshipping", IsDropshipping);
        loadParams.put("BoxCount", 1);
        Call<PackageBoxAddVO> call = initApiPc(ErpApi.class).addBusinessBox(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(loadParams)));
        requestEnqueue(true, call, new Callback<PackageBoxAddVO>() {
            @Override
            public void onResponse(Call<PackageBoxAddVO> call, Response<PackageBoxAddVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initBoxList(true, true, false, 0);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxAddVO> call, Throwable t) {
            }
        });
    }

    /**
     * Packs a batch of selected parts into the box with boxIndex. The order-level fields come from
     * the first item only; the batch button has already required all selected rows to share
     * distribution and source type, and it set each row's PackingQuantity to its full
     * UnPackageCnt. On success the box picker closes, the strip, part list and header reload, and
     * isEdit makes leaving return RESULT_OK.
     */
    private void addBoxPart(List<PackageUnInputPartVO.ContentBean> packageUnInputPartVOList, int boxIndex) {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("ParentMerchantId", ParentMerchantId);
        loadParams.put("MerchantId", mchId);
        loadParams.put("PackagePointId", PackagePointId);
        loadParams.put("AssCompanyId", assId);
        loadParams.put("BoxIndex", boxIndex);
        loadParams.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        loadParams.put("IsDropShipping", packageUnInputPartVOList.get(0).isIsDropShipping());
        loadParams.put("SourceType", packageUnInputPartVOList.get(0).getSourceType());
        loadParams.put("OrderSourceType", packageUnInputPartVOList.get(0).getOrderSourceType());
        loadParams.put("DistributionType", packageUnInputPartVOList.get(0).getDistributionType());
        loadParams.put("BusinessId", packageUnInputPartVOList.get(0).getBusinessId());
        loadParams.put("ItemList", packageUnInputPartVOList);
        Call<BaseVO> call = initApiPc(ErpApi.class).addBusinessBoxItemList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(loadParams)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (warehousePackageNewSelectBoxAddPartDialog != null && warehousePackageNewSelectBoxAddPartDialog.isShowing()) {
                        warehousePackageNewSelectBoxAddPartDialog.dismiss();
                    }
                    showToast("装箱成功", true);
                    // 刷新列表
                    initBoxList(true, false, false, 0);
                    initDeliveryData(false);
                    isEdit = true;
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
     * Adds one scanned unit to the selected box. The first bean is the server's part row with
     * PackingQuantity 1; packageUnInputPartVOItem is the matching row already shown (null when the
     * part is new to this box); positionPart is the row's new packed total, used for the voice
     * prompt and the tip.
     */
    private void addBoxPartSingle(PackageUnInputPartVO.ContentBean packageUnInputPartVOList, int boxIndex
            , PackageUnInputPartVO.ContentBean packageUnInputPartVOItem, int positionPart) {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("ParentMerchantId", ParentMerchantId);
        loadParams.put("MerchantId", mchId);
        loadParams.put("PackagePointId", PackagePointId);
        loadParams.put("AssCompanyId", assId);
        loadParams.put("BoxIndex", boxIndex);
        loadParams.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        loadParams.put("SourceType", packageUnInputPartVOList.getSourceType());
        loadParams.put("OrderSourceType", packageUnInputPartVOList.getOrderSourceType());
        loadParams.put("DistributionType", packageUnInputPartVOList.getDistributionType());
        loadParams.put("BusinessId", packageUnInputPartVOList.getBusinessId());
        List<PackageUnInputPartVO.ContentBean> packageUnInputPartVOS = new ArrayList<>();
        packageUnInputPartVOS.add(packageUnInputPartVOList);
        loadParams.put("ItemList", packageUnInputPartVOS);
        Call<BaseVO> call = initApiPc(ErpApi.class).addBusinessBoxItemList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(loadParams)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Bumps the visible row right away so the count changes before the reload
                    // arrives; for example, a row showing 2 shows 3, matching positionPart. A new
                    // part has no row yet and shows up only after the reload.
                    if (packageUnInputPartVOItem != null) {
                        packageUnInputPartVOItem.setPackingQuantity(packageUnInputPartVOItem.getPackingQuantity() + 1);
                        packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanPackageNum(positionPart);
                    }
                    tvScanTip.setText("【" + packageUnInputPartVOList.getPartNumber() + "/" + packageUnInputPartVOList.getPartAliase() + "】扫码成功, 本次装箱数为" + positionPart);
                    initDeliveryData(false);
                    // Reloads with isScanPart so the list scrolls to this item and initBoxListEnd
                    // checks whether the last unpacked part has just been packed.
                    initBoxList(true, false, true, packageUnInputPartVOList.getBusinessItemId());
                    isEdit = true;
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
     * Adds one unit chosen in the scan dialog of getPackagedParts, used while the unpacked view is
     * shown. The box index comes from the chosen bean itself, and no local row is updated because
     * the shown list is the unpacked list, which the reload replaces.
     */
    private void addBoxPartSingleScan(PackageUnInputPartVO.ContentBean packageUnInputPartVOList, int boxIndex) {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("ParentMerchantId", ParentMerchantId);
        loadParams.put("MerchantId", mchId);
        loadParams.put("PackagePointId", PackagePointId);
        loadParams.put("AssCompanyId", assId);
        loadParams.put("BoxIndex", boxIndex);
        loadParams.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        loadParams.put("SourceType", packageUnInputPartVOList.getSourceType());
        loadParams.put("OrderSourceType", packageUnInputPartVOList.getOrderSourceType());
        loadParams.put("DistributionType", packageUnInputPartVOList.getDistributionType());
        loadParams.put("BusinessId", packageUnInputPartVOList.getBusinessId());
        List<PackageUnInputPartVO.ContentBean> packageUnInputPartVOS = new ArrayList<>();
        packageUnInputPartVOS.add(packageUnInputPartVOList);
        loadParams.put("ItemList", packageUnInputPartVOS);
        Call<BaseVO> call = initApiPc(ErpApi.class).addBusinessBoxItemList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(loadParams)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("装箱成功", true);
                    initDeliveryData(false);
                    initBoxList(true, false, true, packageUnInputPartVOList.getBusinessItemId());
                    isEdit = true;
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
     * Sums the unpacked counts of the ticked rows for the batch bar; for example, ticked rows with
     * 3 and 5 unpacked and an unticked row with 2 show 8.
     */
    private void calSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < partListBeans.size(); i++) {
            if (partListBeans.get(i).isSelect()) {
                selectNum += partListBeans.get(i).getUnPackageCnt();
            }
        }
        tvSelectUnPackageNum.setText(String.valueOf(selectNum));
    }

    /**
     * Shelf id from the intent extra "deliveryShelfId"; it is sent with the list queries and
     * passed on to the shipping screen.
     */
    private int deliveryShelfId;

    /**
     * Registered in initScanPda and unregistered in onDestroy; onCreate always runs initScanPda,
     * so the receiver is registered whenever onDestroy unregisters it.
     */
    private BroadcastReceiver scanReceiver;

    /**
     * Hides the print menu and brings back the floating button that opens it.
     */
    private void closePrintView() {
        rlPrintLayout.setVisibility(View.GONE);
        ivAddBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses which boxes go to shipping. With isSelect true (the automatic path after the last
     * scan) it keeps boxes whose distribution and source type equal the first box's, and goes
     * straight to getAssPackageList when every box qualifies; otherwise, or with isSelect false
     * from the button, the user picks boxes in a dialog. For example, two boxes of the same types
     * skip the dialog, while boxes of two distribution types open it.
     */
    private void createSendOrder(boolean isSelect, List<PackageOperateBoxListVO.ContentBean> packageOperateBeanList, boolean IsDeleteEmptyBox) {
        List<PackageOperateBoxListVO.ContentBean> packageOperateBeanListSelect = new ArrayList<>();
        if (isSelect) {
            if (packageOperateBeanList.size() != 0) {
                String Distribution = packageOperateBeanList.get(0).getDistributionType();
                String OrderSource = packageOperateBeanList.get(0).getSourceType();
                int DistributionId = packageOperateBeanList.get(0).getBoxIndex();
                for (int i = 0; i < packageOperateBeanList.size(); i++) {
                    if (TextUtils.equals(Distribution, packageOperateBeanList.get(i).getDistributionType())
                            && TextUtils.equals(OrderSource, packageOperateBeanList.get(i).getSourceType())) {
                        // Box index 0 is matched only with itself: when the first box or the
                        // current box has index 0, the box is kept only if both have index 0, so
                        // index-0 rows never mix with numbered boxes in the direct path.
                        if (DistributionId == 0 || packageOperateBeanList.get(i).getBoxIndex() == 0) {
                            if (DistributionId == 0 && packageOperateBeanList.get(i).getBoxIndex() == 0) {
                                packageOperateBeanListSelect.add(packageOperateBeanList.get(i));
                            }
                        } else {
                            packageOperateBeanListSelect.add(packageOperateBeanList.get(i));
                        }
                    }
                }
            }
            // 只有一种配送和单据类型时，直接创建,不弹窗
            if (packageOperateBeanListSelect.size() == packageOperateBeanList.size()) {
                getAssPackageList(packageOperateBeanListSelect, IsDeleteEmptyBox);
            } else {
                new WarehousePackageNewSelectBoxPackageDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxPackageDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(List<PackageOperateBoxListVO.ContentBean> packageOperateBeanList) {
                        getAssPackageList(packageOperateBeanList, IsDeleteEmptyBox);
                    }
                }, packageOperateBeanList).show();
            }
        } else {
            new WarehousePackageNewSelectBoxPackageDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxPackageDialog.DialogCallBack() {
                @Override
                public void onitemclick(List<PackageOperateBoxListVO.ContentBean> packageOperateBeanList) {
                    getAssPackageList(packageOperateBeanList, IsDeleteEmptyBox);
                }
            }, packageOperateBeanList).show();
        }
    }

    /**
     * One warehouse tab in the title dropdown. Its isSelect is only the tick shown while the
     * dropdown is open; the filter actually in force is selectWarehouseIds, which tvSubmit updates
     * from these ticks and the dropdown reopens from.
     */
    class WarehouseBeanTop {

        private long warehouseId;
        private String warehouseName;
        private boolean isSelect;

        public long getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * partListBeansTemp keeps the unfiltered packable parts from the last getBoxDetaiListUnpackage
     * response, so filterPartData can refilter locally when the warehouse choice changes without
     * another request.
     */
    private List<WarehouseBeanTop> warehouseBeanTopList = new ArrayList<>();
    private List<Long> selectWarehouseIds = new ArrayList<>();
    private List<PackageUnInputPartVO.ContentBean> partListBeansTemp = new ArrayList<>();
    /**
     * Set true in onResume and false in onPause; ScannerResultReceiver drops broadcasts while it
     * is false, so scans made while another screen is in front are ignored.
     */
    private boolean onResume = false;

    /**
     * PERMISSIONS_REQUEST_CODE tags the camera and storage permission prompts and REQUEST_CODE the
     * image picker result; onActivityResult also handles the literals 200 (shipping screen) and
     * 400 (camera scanner).
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int REQUEST_CODE = 0x111;

    /**
     * Deletes the box in BusinessBoxId; the menu calls it only while a numbered box is selected.
     * On success it reloads with isDeleteBox, which selects the last entry of the new strip,
     * because the deleted box can no longer be the selection.
     */
    private void deleteBox() {
        HashMap hashMap = new HashMap();
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        hashMap.put("BusinessBoxId", Long.valueOf(this.BusinessBoxId));
        requestEnqueue(true, initApiPc(ErpApi.class).deleteBusinessBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.initBoxListEnd(true, false, false, 0L, false, true);
                    PackageBoxOperateActivity.this.initDeliveryData(false);
                    PackageBoxOperateActivity.this.showToast("\u62c6\u7bb1\u6210\u529f", true);
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Deletes the picked boxes one at a time, starting at index and recursing from each response,
     * so the server handles one delete at a time. A failed delete shows its message and the chain
     * moves on; for three boxes the calls run for 0, 1 and 2, and only after the one for 2 does
     * the dialog close and the screen reload once.
     */
    private void deleteBoxBatch(final List<PackageOperateBoxListVO.ContentBean> list, final int index) {
        HashMap hashMap = new HashMap();
        hashMap.put("BusinessBoxId", Long.valueOf(list.get(index).getBusinessBoxId()));
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        requestEnqueue(true, initApiPc(ErpApi.class).deleteBusinessBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
                // delete the boxes one after another, then refresh once at the end
                if (index < list.size() - 1) {
                    PackageBoxOperateActivity.this.deleteBoxBatch(list, index + 1);
                    return;
                }
                WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxDeleteDialog = PackageBoxOperateActivity.this.warehousePackageNewSelectBoxDeleteDialog;
                if (warehousePackageNewSelectBoxDeleteDialog != null && warehousePackageNewSelectBoxDeleteDialog.isShowing()) {
                    PackageBoxOperateActivity.this.warehousePackageNewSelectBoxDeleteDialog.dismiss();
                }
                PackageBoxOperateActivity.this.initBoxList(true, false, false, 0L);
                PackageBoxOperateActivity.this.initDeliveryData(false);
                PackageBoxOperateActivity.this.showToast("\u62c6\u7bb1\u6210\u529f", true);
            }
        });
    }

    /**
     * Sends the single row as a one-element list, so the server removes exactly that item from its
     * box; the whole screen then reloads because both the box totals and the unpacked counts
     * change.
     */
    private void deletePartInBox(PackageUnInputPartVO.ContentBean contentBean) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(contentBean);
        requestEnqueue(true, initApiPc(ErpApi.class).deleteBusinessBoxItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(arrayList))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.showToast("\u79fb\u9664\u6210\u529f", true);
                    PackageBoxOperateActivity.this.initBoxList(true, false, false, 0L);
                    PackageBoxOperateActivity.this.initDeliveryData(false);
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Sets one row's packed quantity to num and its unpacked count to cnt. Callers keep num + cnt
     * equal to the row's total; for example, packed 3 and unpacked 2 becomes (2, 3) for minus, (4,
     * 1) for plus and (5, 0) for pack all. The strip reloads without refreshing the part list,
     * since the row has already been updated in place.
     */
    private void editPart(final PackageUnInputPartVO.ContentBean contentBean, final int num, final int cnt) {
        // send a copy so the shown item only changes once the server accepts the new quantity
        PackageUnInputPartVO.ContentBean editedBean = new Gson().fromJson(new Gson().toJson(contentBean), PackageUnInputPartVO.ContentBean.class);
        editedBean.setPackingQuantity(num);
        requestEnqueue(true, initApiPc(ErpApi.class).updateBusinessBoxItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(editedBean))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(Call<BaseVO> apiCall, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.showToast("\u4fee\u6539\u6210\u529f", true);
                    contentBean.setPackingQuantity(num);
                    contentBean.setUnPackageCnt(cnt);
                    PackageBoxOperateActivity.this.packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    PackageBoxOperateActivity.this.initBoxList(false, false, false, 0L);
                    PackageBoxOperateActivity.this.initDeliveryData(false);
                    PackageBoxOperateActivity.this.isEdit = true;
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Rebuilds the shown part list from partListBeansTemp. When every tab is selected (or there
     * are no tabs, as 0 >= 0), all rows are shown; otherwise rows of item type "D069001" are kept
     * only when their warehouse is selected, and rows of other types only when their business id
     * already appears among those kept rows.
     */
    private void filterPartData() {
        this.partListBeans.clear();
        if (this.selectWarehouseIds.size() >= this.warehouseBeanTopList.size()) {
            for (int i = 0; i < this.partListBeansTemp.size(); i++) {
                this.partListBeansTemp.get(i).setSelect(false);
                this.partListBeans.add(this.partListBeansTemp.get(i));
            }
        } else {
            // Example: with only warehouse W1 selected, a "D069001" row in W1 for business 10 is
            // kept, a "D069001" row in W2 for business 11 is dropped, and a row of another type
            // for business 10 is kept, because business 10 is in the set.
            ArrayList arrayList = new ArrayList();
            HashSet hashSet = new HashSet();
            for (int i = 0; i < this.partListBeansTemp.size(); i++) {
                if (TextUtils.equals(this.partListBeansTemp.get(i).getContractItemType(), "D069001")) {
                    if (this.selectWarehouseIds.contains(Long.valueOf(this.partListBeansTemp.get(i).getWarehouseId()))) {
                        this.partListBeansTemp.get(i).setSelect(false);
                        this.partListBeans.add(this.partListBeansTemp.get(i));
                        hashSet.add(Long.valueOf(this.partListBeansTemp.get(i).getBusinessId()));
                    }
                } else {
                    arrayList.add(this.partListBeansTemp.get(i));
                }
            }
            // other item types are kept only when they belong to a business already shown
            for (int i = 0; i < arrayList.size(); i++) {
                if (hashSet.contains(Long.valueOf(((PackageUnInputPartVO.ContentBean) arrayList.get(i)).getBusinessId()))) {
                    ((PackageUnInputPartVO.ContentBean) arrayList.get(i)).setSelect(false);
                    this.partListBeans.add((PackageUnInputPartVO.ContentBean) arrayList.get(i));
                }
            }
        }
        // Every kept row was unticked above, so the ticked count and the select-all box are reset
        // to match.
        TextView textView = this.tvSelectUnPackageNum;
        textView.setText("" + String.valueOf(0));
        this.cbSelect.setChecked(false);
        Logger.info(String.valueOf(this.partListBeans.size()));
        this.packageBoxOperatePartListAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the shipping intent with the alliance's default logistics company when the server
     * returns one with a non-zero id, adding transport fields only when a transport type is
     * present. The shipping screen starts with request code 200 only on a successful status; on
     * any other outcome nothing opens.
     */
    private void getAllianceClientLogisticsName(final Intent intent) {
        HashMap hashMap = new HashMap();
        hashMap.put("AllianceParentMerchantId", Long.valueOf(this.AllianceParentMerchantId));
        hashMap.put("AllianceMerchantId", Long.valueOf(this.AllianceMerchantId));
        hashMap.put("AllianceId", Long.valueOf(this.AllianceId));
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getLogisticsByAllianceId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<SaleGetLastLogisticsVO>() {
            @Override
            public void onFailure(Call<SaleGetLastLogisticsVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(Call<SaleGetLastLogisticsVO> apiCall, Response<SaleGetLastLogisticsVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")) {
                    if (!(apiResponse.body().getContent() == null || apiResponse.body().getContent().getId() == 0)) {
                        intent.putExtra("LogisticsId", apiResponse.body().getContent().getId());
                        intent.putExtra("LogisticsName", apiResponse.body().getContent().getLogisticsName());
                        intent.putExtra("LogisticsContact", apiResponse.body().getContent().getContact());
                        intent.putExtra("LogisticsPhone", apiResponse.body().getContent().getPhone());
                        if (!TextUtils.isEmpty(apiResponse.body().getContent().getTransportType())) {
                            intent.putExtra("TransportName", apiResponse.body().getContent().getTransportName());
                            intent.putExtra("TransportType", apiResponse.body().getContent().getTransportType());
                        }
                    }
                    PackageBoxOperateActivity.this.startActivityForResult(intent, 200);
                }
            }
        });
    }

    /**
     * Looks up unfinished packages for this customer that match the first box's distribution,
     * source and order source types. When there are none, shipping starts a new package with id 0;
     * otherwise a dialog lets the user append to one of them by its id, and an empty choice also
     * gives 0.
     */
    private void getAssPackageList(final List<PackageOperateBoxListVO.ContentBean> list, final boolean isDeleteEmptyBox) {
        HashMap hashMap = new HashMap();
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        hashMap.put("PackagePointId", Long.valueOf(this.PackagePointId));
        hashMap.put("AssId", Long.valueOf(this.assId));
        hashMap.put("ReceiveAssociateCompanyId", Long.valueOf(this.ReceiveAssCompanyId));
        hashMap.put("MerchantId", Long.valueOf(this.mchId));
        hashMap.put("DistributionType", list.get(0).getDistributionType());
        hashMap.put("SourceType", list.get(0).getSourceType());
        hashMap.put("OrderSourceType", list.get(0).getOrderSourceType());
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).getUnfinishedPackages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<PackageListUnFinishVO>() {
            @Override
            public void onFailure(Call<PackageListUnFinishVO> apiCall, Throwable e) {
            }

            @Override
            public void onResponse(Call<PackageListUnFinishVO> apiCall, Response<PackageListUnFinishVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    if (apiResponse.body().getContent() == null || apiResponse.body().getContent().size() == 0) {
                        PackageBoxOperateActivity.this.startNext(list, 0, isDeleteEmptyBox);
                    } else {
                        new WareHousePackageSelectSendOrderDialog(PackageBoxOperateActivity.this, apiResponse.body().getContent(), new WareHousePackageSelectSendOrderDialog.KufangCheckCallMoreBack() {
                            @Override // com.solsaro.palmerp.widget.WareHousePackageSelectSendOrderDialog.KufangCheckCallMoreBack
                            public void onitemclick(PackageListUnFinishVO.ContentBean contentBean) {
                                if (contentBean != null) {
                                    PackageBoxOperateActivity.this.startNext(list, contentBean.getId(), isDeleteEmptyBox);
                                } else {
                                    PackageBoxOperateActivity.this.startNext(list, 0, isDeleteEmptyBox);
                                }
                            }
                        }).show();
                    }
                }
            }
        });
    }

    /**
     * Loads the parts that can still be packed and rebuilds the warehouse tabs from them; callers
     * pass box index 0. Before the request it records whether tabs exist and all of them are
     * ticked, so that after reloading, a selection that covered every warehouse grows to include
     * any newly listed warehouse.
     */
    private void getBoxDetaiListUnpackage(final int boxId) {
        this.partListBeans.clear();
        this.packageBoxOperatePartListAdapter.notifyDataSetChanged();
        HashMap hashMap = new HashMap();
        hashMap.put("ParentMerchantId", Integer.valueOf(this.ParentMerchantId));
        hashMap.put("MerchantId", Long.valueOf(this.mchId));
        if (this.warehouseId != 0) {
            hashMap.put("IsWarehouseMode", Boolean.TRUE);
        }
        hashMap.put("WarehouseId", Long.valueOf(this.warehouseId));
        hashMap.put("PackagePointId", Long.valueOf(this.PackagePointId));
        hashMap.put("DeliveryShelfId", Integer.valueOf(this.deliveryShelfId));
        hashMap.put("AssCompanyId", Long.valueOf(this.assId));
        hashMap.put("BoxIndex", Integer.valueOf(boxId));
        hashMap.put("ReceiveAssCompanyId", Long.valueOf(this.ReceiveAssCompanyId));
        // true when there are warehouse tabs and every one of them is selected
        boolean isWarehouseAllSelect = false;
        if (this.warehouseBeanTopList.size() > 0) {
            int i = 0;
            while (true) {
                if (i >= this.warehouseBeanTopList.size()) {
                    isWarehouseAllSelect = true;
                    break;
                } else if (!this.warehouseBeanTopList.get(i).isSelect()) {
                    break;
                } else {
                    i++;
                }
            }
        }
        final boolean isWarehouseAllSelectTemp = isWarehouseAllSelect;
        requestEnqueue(true, initApiMobileV2(ErpApi.class).queryCanPackagePartList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<PackageUnInputPartVO>() {
            @Override
            public void onFailure(Call<PackageUnInputPartVO> apiCall, Throwable e) {
                XRecyclerView xRecyclerView = PackageBoxOperateActivity.this.recyclerView;
                if (xRecyclerView != null) {
                    xRecyclerView.loadMoreComplete();
                    PackageBoxOperateActivity.this.recyclerView.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PackageUnInputPartVO> apiCall, Response<PackageUnInputPartVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    PackageBoxOperateActivity.this.partListBeans.clear();
                    PackageBoxOperateActivity.this.partListBeansTemp.clear();
                    if (apiResponse.body().getContent() != null) {
                        PackageBoxOperateActivity.this.partListBeansTemp.addAll(apiResponse.body().getContent());
                    }
                    ArrayList arrayList = new ArrayList();
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < PackageBoxOperateActivity.this.partListBeansTemp.size(); i++) {
                        // Rows of source "D085006" are rewritten to source "D085001" and order
                        // source "D117002" before any comparison, so they pass the same-source
                        // checks together with "D085001" rows.
                        if (TextUtils.equals("D085006", PackageBoxOperateActivity.this.partListBeansTemp.get(i).getSourceType())) {
                            PackageBoxOperateActivity.this.partListBeansTemp.get(i).setSourceType("D085001");
                            PackageBoxOperateActivity.this.partListBeansTemp.get(i).setOrderSourceType("D117002");
                        }
                        // Builds one ticked tab per distinct non-zero warehouse id, in the order
                        // the warehouses first appear in the response.
                        if (PackageBoxOperateActivity.this.partListBeansTemp.get(i).getWarehouseId() != 0 && !hashSet.contains(Long.valueOf(PackageBoxOperateActivity.this.partListBeansTemp.get(i).getWarehouseId()))) {
                            WarehouseBeanTop warehouseBeanTop = new WarehouseBeanTop();
                            warehouseBeanTop.setWarehouseId(PackageBoxOperateActivity.this.partListBeansTemp.get(i).getWarehouseId());
                            warehouseBeanTop.setWarehouseName(PackageBoxOperateActivity.this.partListBeansTemp.get(i).getWarehouseName());
                            warehouseBeanTop.setSelect(true);
                            arrayList.add(warehouseBeanTop);
                            arrayList2.add(Long.valueOf(PackageBoxOperateActivity.this.partListBeansTemp.get(i).getWarehouseId()));
                            hashSet.add(Long.valueOf(PackageBoxOperateActivity.this.partListBeansTemp.get(i).getWarehouseId()));
                        }
                    }
                    String warehouseName = "";
                    // On the first load there are no tabs yet, so every warehouse in the response
                    // is adopted and selected.
                    if (PackageBoxOperateActivity.this.warehouseBeanTopList.size() == 0) {
                        PackageBoxOperateActivity.this.warehouseBeanTopList.clear();
                        PackageBoxOperateActivity.this.warehouseBeanTopList.addAll(arrayList);
                        PackageBoxOperateActivity.this.selectWarehouseIds.clear();
                        PackageBoxOperateActivity.this.selectWarehouseIds.addAll(arrayList2);
                        if (PackageBoxOperateActivity.this.warehouseBeanTopList.size() > 0) {
                            warehouseName = PackageBoxOperateActivity.this.warehouseBeanTopList.get(0).getWarehouseName();
                        }
                    } else {
                        // Walks backwards so that removing a selected id does not shift ids that
                        // are yet to be checked; ids of warehouses no longer in the response are
                        // dropped.
                        for (int size = PackageBoxOperateActivity.this.selectWarehouseIds.size() - 1; size >= 0; size--) {
                            if (!hashSet.contains(PackageBoxOperateActivity.this.selectWarehouseIds.get(size))) {
                                PackageBoxOperateActivity.this.selectWarehouseIds.remove(size);
                            }
                        }
                        // When none of the previous choices remain, the selection resets to every
                        // warehouse in the response, so the list is never filtered down to
                        // nothing. For example, a selection of {W1} with a response listing only
                        // W3 becomes {W3}.
                        if (PackageBoxOperateActivity.this.selectWarehouseIds.size() == 0) {
                            PackageBoxOperateActivity.this.selectWarehouseIds.addAll(arrayList2);
                            PackageBoxOperateActivity.this.warehouseBeanTopList.clear();
                            PackageBoxOperateActivity.this.warehouseBeanTopList.addAll(arrayList);
                            if (PackageBoxOperateActivity.this.warehouseBeanTopList.size() > 0) {
                                warehouseName = PackageBoxOperateActivity.this.warehouseBeanTopList.get(0).getWarehouseName();
                            }
                        } else {
                            // Tick each new tab from the kept selection; for example, selection
                            // {W2} with a response listing W2 and W3 leaves W2 ticked, W3 unticked
                            // and the subtitle showing W2's name.
                            if (isWarehouseAllSelectTemp) {
                                PackageBoxOperateActivity.this.selectWarehouseIds.clear();
                                PackageBoxOperateActivity.this.selectWarehouseIds.addAll(arrayList2);
                            }
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (PackageBoxOperateActivity.this.selectWarehouseIds.contains(Long.valueOf(((WarehouseBeanTop) arrayList.get(i)).getWarehouseId()))) {
                                    ((WarehouseBeanTop) arrayList.get(i)).setSelect(true);
                                    warehouseName = ((WarehouseBeanTop) arrayList.get(i)).getWarehouseName();
                                } else {
                                    ((WarehouseBeanTop) arrayList.get(i)).setSelect(false);
                                }
                            }
                            PackageBoxOperateActivity.this.warehouseBeanTopList.clear();
                            PackageBoxOperateActivity.this.warehouseBeanTopList.addAll(arrayList);
                        }
                    }
                    // A single selected warehouse shows its name; more than one shows a label
                    // carrying the count.
                    if (PackageBoxOperateActivity.this.selectWarehouseIds.size() == 1) {
                        PackageBoxOperateActivity.this.tvTitleNameSub.setText(warehouseName);
                    } else {
                        PackageBoxOperateActivity.this.tvTitleNameSub.setText("" + ("\u591a\u9009(" + PackageBoxOperateActivity.this.selectWarehouseIds.size() + "\u4e2a)"));
                    }
                    PackageBoxOperateActivity.this.filterPartData();
                    PackageBoxOperateActivity.this.packageBoxOperatePartListAdapter.setBoxNumber(boxId);
                    // A scan that arrived during the load is handled now that the list matches the
                    // selected box, and is cleared so it runs only once.
                    if (!TextUtils.isEmpty(PackageBoxOperateActivity.this.scanData)) {
                        PackageBoxOperateActivity packageBoxOperateActivity = PackageBoxOperateActivity.this;
                        packageBoxOperateActivity.scanData(packageBoxOperateActivity.scanData);
                        PackageBoxOperateActivity.this.scanData = null;
                    }
                } else if (apiResponse.body() != null) {
                    PackageBoxOperateActivity.this.showToast(apiResponse.body().getMessage(), false);
                }
                // Ends the pull-to-refresh spinner on every response, successful or not.
                XRecyclerView xRecyclerView = PackageBoxOperateActivity.this.recyclerView;
                if (xRecyclerView != null) {
                    xRecyclerView.loadMoreComplete();
                    PackageBoxOperateActivity.this.recyclerView.refreshComplete();
                }
            }
        });
    }


  /**
   * Loads the items of box BoxIndex into the part list. When BusinessItemId is non-zero the list
   * scrolls to the row with that id; the +1 skips the refresh header that XRecyclerView puts at
   * adapter position 0, and with several matching rows the last one wins because the loop does not
   * stop.
   */
  private void getBoxDetail(int BoxIndex, long BusinessItemId) {
    partListBeans.clear();
    packageBoxOperatePartListAdapter.notifyDataSetChanged();
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("BoxIndex", BoxIndex);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);
    requestEnqueue(true, initApiPc(ErpApi.class).queryBusinessBoxItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageUnInputPartVO>() {
      @Override
      public void onFailure(Call<PackageUnInputPartVO> apiCall, Throwable throwable) {
        if (recyclerView != null) {
          recyclerView.loadMoreComplete();
          recyclerView.refreshComplete();
        }
      }

      @Override
      public void onResponse(Call<PackageUnInputPartVO> apiCall, Response<PackageUnInputPartVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          partListBeans.clear();
          if (response.body().getContent() != null) {
            partListBeans.addAll(response.body().getContent());
          }
          packageBoxOperatePartListAdapter.notifyDataSetChanged();
          // The adapter needs the box number to know it is showing a numbered box rather than the
          // unpacked view.
          packageBoxOperatePartListAdapter.setBoxNumber(BoxIndex);
          if (BusinessItemId != 0) {
            for (int i = 0; i < partListBeans.size(); i++) {
              if (partListBeans.get(i).getBusinessItemId() == BusinessItemId) {
                recyclerView.scrollToPosition(i + 1);
              }
            }
          }
          if (!TextUtils.isEmpty(scanData)) {
            scanData(scanData);
            scanData = null;
          }
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
        if (recyclerView != null) {
          recyclerView.loadMoreComplete();
          recyclerView.refreshComplete();
        }
      }
    });
  }

  /**
   * Shows the box picker for a batch of selected parts, with one box pre-ticked and a new blank
   * entry appended to the end of the list; the box index of the entry the user picks goes to
   * addBoxPart.
   */
  private void getCanAddPartBoxs(List<PackageUnInputPartVO.ContentBean> contentBeansSelectPart) {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessBoxSummaryForAddBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageOperateBoxListVO>() {
      @Override
      public void onFailure(Call<PackageOperateBoxListVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(Call<PackageOperateBoxListVO> apiCall, Response<PackageOperateBoxListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageOperateBoxListVO.ContentBean> list = new ArrayList<>();
          if (response.body().getContent() != null) {
            list.addAll(response.body().getContent());
          }
          //在默认的箱子上打勾，否则就在其他里面的打勾
          boolean disMatch = false;
          // Because && binds tighter than ||, a box is pre-ticked when its distribution and source
          // types both equal the first part's, or when both of its types are empty; the first such
          // box wins. Parts with source "D085011" skip this search entirely.
          if (!TextUtils.equals("D085011", contentBeansSelectPart.get(0).getSourceType())) {
            for (int i = 0; i < list.size(); i++) {
              if (TextUtils.equals(contentBeansSelectPart.get(0).getDistributionType(), list.get(i).getDistributionType())
                  && TextUtils.equals(contentBeansSelectPart.get(0).getSourceType(), list.get(i).getSourceType())
                  ||
                  TextUtils.isEmpty(list.get(i).getDistributionType()) && TextUtils.isEmpty(list.get(i).getSourceType())) {
                list.get(i).setSelect(true);
                disMatch = true;
                break;
              }
            }
          }
          PackageOperateBoxListVO.ContentBean contentBean = new PackageOperateBoxListVO.ContentBean();
          list.add(contentBean);
          // Without a match, the first entry whose distribution type is empty is ticked, which can
          // be the blank entry appended just above.
          if (!disMatch) {
            for (int i = 0; i < list.size(); i++) {
              if (TextUtils.isEmpty(list.get(i).getDistributionType())) {
                list.get(i).setSelect(true);
                break;
              }
            }
          }
          warehousePackageNewSelectBoxAddPartDialog = new WarehousePackageNewSelectBoxAddPartDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxAddPartDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position) {
              addBoxPart(contentBeansSelectPart, list.get(position).getBoxIndex());
            }
          }, list, contentBeansSelectPart.get(0).getDistributionType(), contentBeansSelectPart.get(0).getSourceType());
          warehousePackageNewSelectBoxAddPartDialog.show();
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  /**
   * Handles a scan in the unpacked view for a part that already has packed units. It fetches every
   * boxed item of this customer, keeps the ones with the scanned business item id, appends the
   * scanned bean itself, and lets the user pick where one more unit goes; with no boxed match the
   * user is told to select a box first.
   */
  private void getPackagedParts(PackageUnInputPartVO.ContentBean selectScanBean) {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).queryBusinessBoxItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageUnInputPartVO>() {
      @Override
      public void onFailure(Call<PackageUnInputPartVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(Call<PackageUnInputPartVO> apiCall, Response<PackageUnInputPartVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageUnInputPartVO.ContentBean> list = new ArrayList<>();
          for (int i = 0; i < response.body().getContent().size(); i++) {
            if (response.body().getContent().get(i).getBusinessItemId() == selectScanBean.getBusinessItemId()) {
              list.add(response.body().getContent().get(i));
            }
          }
          if (list.size() != 0) {
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playSaomaSuccessTwo(PackageBoxOperateActivity.this);
            }
            tvScanTip.setText("扫码成功，请选择要装入的箱子");
            list.add(selectScanBean);
            WarehousePackageNewSelectBoxAddPartScanDialog warehousePackageNewSelectBoxAddPartScanDialog = new WarehousePackageNewSelectBoxAddPartScanDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxAddPartScanDialog.DialogCallBack() {
              @Override
              public void onitemclick(PackageUnInputPartVO.ContentBean contentBean) {
                // The picked bean is turned into a one-unit add: quantity 1, and one fewer
                // unpacked, and its own box index chooses the box.
                contentBean.setPackingQuantity(1);
                contentBean.setUnPackageCnt(contentBean.getUnPackageCnt() - 1);
                addBoxPartSingleScan(contentBean, contentBean.getBoxIndex());
              }
            }, list);
            warehousePackageNewSelectBoxAddPartScanDialog.show();
          } else {
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
            }
            tvScanTip.setText("请先选择箱子");
          }
        } else {
          if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
          }
          tvScanTip.setText("扫码失败");
        }
      }
    });
  }

  //0 打印发货贴，其他值打印箱条码
  private void getPrintBoxList(int isPrintBox) {
    // Fetches the boxes and lets the user pick which to print. With isPrintBox 0, the picks go to
    // btnLabelPrint, which prints shipping labels over Bluetooth or falls back to a remote task;
    // any other value sends box-code labels through printQRcode with that value as the type.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessBoxSummaryForAddBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageOperateBoxListVO>() {
      @Override
      public void onFailure(Call<PackageOperateBoxListVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(Call<PackageOperateBoxListVO> apiCall, Response<PackageOperateBoxListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageOperateBoxListVO.ContentBean> list = new ArrayList<>();
          if (response.body().getContent() != null) {
            list.addAll(response.body().getContent());
          }
          if (list.size() == 0) {
            showToast("暂无可打印的箱子", false);
            return;
          }
          warehousePackageNewSelectBoxPrintDialog = new WarehousePackageNewSelectBoxDeleteDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxDeleteDialog.DialogCallBack() {
            @Override
            public void onitemclick(List<PackageOperateBoxListVO.ContentBean> contentBeans) {
              warehousePackageNewSelectBoxPrintDialog.dismiss();
              if (isPrintBox == 0) {
                integerBoxPrint.clear();
                integerBoxPrint.addAll(contentBeans);
                btnLabelPrint();
              } else {
                integerBoxPrint.clear();
                integerBoxPrint.addAll(contentBeans);
                printQRcode(isPrintBox);
              }
            }
          }, list, isPrintBox == 0 ? "打印发货贴" : "打印箱条码");
          warehousePackageNewSelectBoxPrintDialog.show();
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  //0 拆箱，1 合并箱子
  private void getDeleteBoxList(int isDel) {
    // Fetches the customer's boxes for the more menu. With isDel 0 the user picks boxes to delete,
    // and deleteBoxBatch starts at index isDel, which is 0; with isDel 1 the boxes with parts go
    // through three dialogs (pick boxes, arrange the merge, confirm) before joinBox.
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessBoxSummaryForAddBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageOperateBoxListVO>() {
      @Override
      public void onFailure(Call<PackageOperateBoxListVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(Call<PackageOperateBoxListVO> apiCall, Response<PackageOperateBoxListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageOperateBoxListVO.ContentBean> list = new ArrayList<>();
          if (response.body().getContent() != null) {
            list.addAll(response.body().getContent());
          }
          if (list.size() == 0) {
            showToast("暂无箱子", false);
            return;
          }

          if (isDel == 0) {
            warehousePackageNewSelectBoxDeleteDialog = new WarehousePackageNewSelectBoxDeleteDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxDeleteDialog.DialogCallBack() {
              @Override
              public void onitemclick(List<PackageOperateBoxListVO.ContentBean> contentBeans) {
                deleteBoxBatch(contentBeans, isDel);
              }
            }, list, "拆箱");
            warehousePackageNewSelectBoxDeleteDialog.show();
          } else if (isDel == 1) {
            // Removes empty boxes from the back so earlier indexes stay valid during removal; only
            // boxes holding parts can be merged.
            for (int i = list.size() - 1; i >= 0; i--) {
              if (list.get(i).getPartAmount() == 0) {
                list.remove(i);
              }
            }
            if (list.size() == 0) {
              showToast("暂无可合并箱子", false);
              return;
            }
            warehousePackageNewSelectBoxJoinDialog = new WarehousePackageNewSelectBoxJoinDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxJoinDialog.DialogCallBack() {
              @Override
              public void onitemclick(List<PackageOperateBoxListVO.ContentBean> contentBeans) {
                WarehousePackageNewBoxJoinOperateDialog warehousePackageNewBoxJoinOperateDialog;
                warehousePackageNewBoxJoinOperateDialog = new WarehousePackageNewBoxJoinOperateDialog(PackageBoxOperateActivity.this, new WarehousePackageNewBoxJoinOperateDialog.DialogCallBack() {
                  @Override
                  public void onitemclick(List<Map<String, Object>> mapList) {
                    WarehousePackageNewBoxJoinConfireDialog warehousePackageNewBoxJoinConfireDialog = new WarehousePackageNewBoxJoinConfireDialog(PackageBoxOperateActivity.this, new WarehousePackageNewBoxJoinConfireDialog.DialogCallBack() {
                      @Override
                      public void onitemclick(boolean isbool) {
                        // isbool from the confirm dialog is sent as IsSaveBusinessBox.
                        joinBox(mapList, isbool);
                      }
                    });
                    warehousePackageNewBoxJoinConfireDialog.show();
                  }
                }, contentBeans);
                warehousePackageNewBoxJoinOperateDialog.show();
              }
            }, list, "选择箱子");
            warehousePackageNewSelectBoxJoinDialog.show();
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
   * Loads the stored images of one box (image type 18, keyed by the box id) and then opens the box
   * edit dialog with them. When the request fails or returns no content, the dialog does not open.
   */
  private void getImages(PackageOperateBoxListVO.ContentBean contentBean) {
    PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("BusinessId", contentBean.getBusinessBoxId());
    map.put("ImageType", 18);
    map.put("ParentMerchantId", ParentMerchantId);
    requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
      @Override
      public void onResponse(Call<PartImageListBean> apiCall, Response<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            showBoxInfo(contentBean, response.body().getContent());
          }
        }
      }

      @Override
      public void onFailure(Call<PartImageListBean> apiCall, Throwable throwable) {
      }
    });
  }

  /**
   * Loads a part's images (image type 1, by part and brand) and opens the full-screen viewer at
   * the first one. The shop-name extra is added only when merchant config "D080201" equals "1",
   * and its value is config "D080202".
   */
  private void getImageList(long PartId, long BrandId) {
    PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("PartId", PartId);
    map.put("BrandId", BrandId);
    map.put("ImageType", 1);
    requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
      @Override
      public void onResponse(Call<PartImageListBean> apiCall, Response<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            List<String> listimage = new ArrayList<>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              listimage.add(response.body().getContent().get(i).getImageUrl());
            }
            Intent intent = new Intent(PackageBoxOperateActivity.this, ShowBigImageByUrlActivity.class);
            intent.putExtra("imgList", (Serializable) listimage);
            intent.putExtra("position", 0);
            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
              intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
            }
            startActivity(intent);
          }
        }
      }

      @Override
      public void onFailure(Call<PartImageListBean> apiCall, Throwable throwable) {
      }
    });
  }

    /**
     * Receives scan broadcasts from the PDA scanner; a result is handled only while the screen is
     * resumed and the reader returns a non-empty code.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String code = ScanResultReader.getScanResult(intent);
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                scanData(code);
            }

        }
    }

    /**
     * Reloads the box strip and sets the selection. isRefreshList also reloads the part list for
     * the selected box; isFrist marks the startup load; isScanPart checks for completion after a
     * scan; partItem is the item to scroll to; isAddBox scrolls the strip to its end; isDeleteBox
     * reselects the last entry.
     */
    private void initBoxListEnd(final boolean isRefreshList, final boolean isFrist, final boolean isScanPart, final long partItem, final boolean isAddBox,final boolean isDeleteBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        if(warehouseId!=0){
            map.put("IsWarehouseMode", true);
        }
        map.put("WarehouseId", warehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("DeliveryShelfId", deliveryShelfId);
        map.put("AssCompanyId", assId);
        map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        Call<PackageOperateBoxListVO> call = initApiMobileV2(ErpApi.class).queryUnPackageAndBusinessBoxSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackageOperateBoxListVO>() {
            @Override
            public void onResponse(Call<PackageOperateBoxListVO> call, Response<PackageOperateBoxListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    boxListBeans.clear();
                    boxListBeans.addAll(response.body().getContent());
                    // A startup load that finds only the unpacked entry creates a first box, and
                    // addBoxOnFrist then reloads, instead of this call continuing.
                    if (isFrist && boxListBeans.size() == 1) {
                        addBoxOnFrist();
                    } else {
                        // On startup the last entry is selected, which is the newest box when
                        // boxes exist.
                        if(isFrist){
                            Logger.info("isFrist---"+isFrist);
                            selectBox = boxListBeans.get(boxListBeans.size() - 1).getBoxIndex();
                            BusinessBoxId = boxListBeans.get(boxListBeans.size() - 1).getBusinessBoxId();
                        }
                        int packageNum = 0;
                        boolean isSelect = false;
                        int mPos = 0;
                        // Numbered boxes add up to the packed total, while the index-0 entry's
                        // amount is shown as the unpacked total; for example, entries (index 0,
                        // 4), (1, 3) and (2, 5) show 4 unpacked and 8 packed.
                        for (int i = 0; i < boxListBeans.size(); i++) {
                            if(boxListBeans.get(i).getBoxIndex()!=0){
                                packageNum = packageNum + boxListBeans.get(i).getPartAmount();
                                Logger.info("packageNum---"+packageNum);
                            }else{
                                tvAssPackageUnIntputNum.setText(String.valueOf(boxListBeans.get(i).getPartAmount()));
                            }

                            // Select flags arrive fresh from the server, so the entry whose box
                            // index equals selectBox is ticked here again to keep the previous
                            // selection.
                            if (selectBox == boxListBeans.get(i).getBoxIndex()) {
                                boxListBeans.get(i).setSelect(true);
                                isSelect = true;
                                mPos = i;
                            }
                        }

                        // After a delete the selected box may no longer exist, so the last entry
                        // is selected whenever more than one entry remains.
                        if(isDeleteBox && boxListBeans.size()>1){
                            boxListBeans.get(boxListBeans.size()-1).setSelect(true);
                            selectBox = boxListBeans.get(boxListBeans.size() - 1).getBoxIndex();
                            BusinessBoxId = boxListBeans.get(boxListBeans.size() - 1).getBusinessBoxId();
                            isSelect = true;
                            mPos=boxListBeans.size()-1;
                        }
                        tvAssPackageIntputNum.setText(String.valueOf(packageNum));
                        // If nothing matched, for example because the selected box was merged
                        // away, the first entry is selected instead.
                        if (!isSelect && boxListBeans.size() > 0) {
                            boxListBeans.get(0).setSelect(true);
                            selectBox = boxListBeans.get(0).getBoxIndex();
                            BusinessBoxId = boxListBeans.get(0).getBusinessBoxId();
                        }
                        // The unpacked view shows the batch bar with its count reset to 0; a
                        // numbered box hides it.
                        if (selectBox == 0) {
                            if (isRefreshList) {
                                getBoxDetaiListUnpackage(0);
                            }
                            llUnPackageSelect.setVisibility(View.VISIBLE);
                            tvSelectUnPackageNum.setText(String.valueOf(0));
                        } else {
                            if (isRefreshList) {
                                getBoxDetail(selectBox, partItem);
                            }
                            llUnPackageSelect.setVisibility(View.GONE);
                        }
                        packageBoxOperateBoxListAdapter.notifyDataSetChanged();
                        if(isAddBox){
                            recyclerViewBox.scrollToPosition(boxListBeans.size()-1);
                        }else{
                            recyclerViewBox.scrollToPosition(mPos);
                        }

                        // The count excludes the unpacked entry; with entries for index 0, 1 and 2
                        // it shows 2 boxes.
                        tvAssPackageNum.setText(String.valueOf(boxListBeans.size() - 1));
                        // Everything is packed once the unpacked entry (first in the list) holds no parts
                        if (isScanPart) {
                            if (boxListBeans.size() != 0) {
                                if (boxListBeans.get(0).getPartAmount() == 0) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LabelPrintHelper.playSaomaSuccess(PackageBoxOperateActivity.this);
                                            }
                                        }, 1000);
                                    }
                                    // Only users with function 10010901 go on to shipping
                                    // automatically; others hear the sound but stay on this
                                    // screen. packageFinish(true, false) takes the direct path of
                                    // createSendOrder and keeps empty boxes.
                                    if (!PermissionChecker.hasAuthFunction10010901(PackageBoxOperateActivity.this))
                                        return;
                                    tvScanTip.setText("装箱完成，可进行发货");
                                    packageFinish(true, false);
                                }
                            }
                        }
                    }

                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }

            }

            @Override
            public void onFailure(Call<PackageOperateBoxListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the header summary for this customer: name, shelf, totals, packable counts and the
     * alliance ids. With isFrist true it then starts the first box-list load, so on startup the
     * boxes load only after this summary succeeds.
     */
    private void initDeliveryData(final boolean isFrist) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        if(warehouseId!=0){
            map.put("IsWarehouseMode", true);
        }
        map.put("WarehouseId", warehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("DeliveryShelfId", deliveryShelfId);
        map.put("IsDropshipping", IsDropshipping);
        map.put("AssCompanyId", assId);
        map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        Call<PackageDeliveryInfoOneVO> call = initApiMobileV2(ErpApi.class).queryUnPackageOneClientSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackageDeliveryInfoOneVO>() {
            @Override
            public void onResponse(Call<PackageDeliveryInfoOneVO> call, Response<PackageDeliveryInfoOneVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The name is set only while the view is still empty, so later reloads keep
                    // the name from the first response.
                    if (tvAssName.getText().length() == 0)
                        tvAssName.setText(response.body().getContent().getDisplayAssCompanyName());
                    // Shelf id 0 shows "-", any other id shows as "#" followed by the id, for
                    // example "#12".
                    if (response.body().getContent().getDeliveryShelfId() == 0) {
                        tvDeliveryId.setText("-");
                    } else {
                        tvDeliveryId.setText("#" + response.body().getContent().getDeliveryShelfId());
                    }
                    tvTotalNum.setText(String.valueOf(response.body().getContent().getAllPartAmount()));
                    tvTotalItem.setText(String.valueOf(response.body().getContent().getAllPartKinds()));
                    tvUnpackageNum.setText(String.valueOf(response.body().getContent().getCanPackagePartAmount()));
                    tvUnpackageItem.setText(String.valueOf(response.body().getContent().getCanPackagePartKinds()));
                    AllianceId = response.body().getContent().getAllianceId();
                    AllianceMerchantId = response.body().getContent().getAllianceMerchantId();
                    AllianceParentMerchantId = response.body().getContent().getAllianceParentMerchantId();
                    if (isFrist) {
                        initBoxList(true, true, false, 0);
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PackageDeliveryInfoOneVO> call, Throwable t) {
            }
        });
    }

    /**
     * Creates and initializes the PDA scanner and registers the receiver for the actions that
     * ScanResultReader lists; onDestroy unregisters it.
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
     * Sets up views and listeners and reads the ids from the intent. onCreate calls it before
     * initDeliveryData, because every request reads the ids read here.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onfinish();
            }
        });
        titleNameText.setText("付货位详情");
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        deliveryShelfId = getIntent().getIntExtra("deliveryShelfId", 0);
        assId = getIntent().getLongExtra("assId", 0);
        warehouseId = getIntent().getLongExtra("warehouseId", 0);
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        mchId = getIntent().getLongExtra("mchId", 0);
        isScan = getIntent().getBooleanExtra("isScan", false);
        IsDropshipping = getIntent().getBooleanExtra("IsDropshipping", false);
        ReceiveAssCompanyId = getIntent().getLongExtra("ReceiveAssCompanyId", 0);

        LinearLayoutManager boxLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewBox.setLayoutManager(boxLayoutManager);
        // A tap on the box that is already selected does nothing. Any other box becomes the only
        // selected one, selectBox and BusinessBoxId follow it, and the lower list reloads as the
        // unpacked view for index 0 or as that box's items otherwise.
        packageBoxOperateBoxListAdapter = new PackageBoxOperateBoxListAdapter(this, boxListBeans, new PackageBoxOperateBoxListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int item, int type) {
                if (!boxListBeans.get(item).isSelect()) {
                    for (int i = 0; i < boxListBeans.size(); i++) {
                        if (boxListBeans.get(i).isSelect()) {
                            boxListBeans.get(i).setSelect(false);
                        }
                    }
                    boxListBeans.get(item).setSelect(!boxListBeans.get(item).isSelect());

                    packageBoxOperateBoxListAdapter.notifyDataSetChanged();
                    selectBox = boxListBeans.get(item).getBoxIndex();
                    BusinessBoxId = boxListBeans.get(item).getBusinessBoxId();
                    if (boxListBeans.get(item).getBoxIndex() == 0) {
                        getBoxDetaiListUnpackage(0);
                        llUnPackageSelect.setVisibility(View.VISIBLE);
                        tvSelectUnPackageNum.setText(String.valueOf(0));
                    } else {
                        getBoxDetail(selectBox, 0);
                        llUnPackageSelect.setVisibility(View.GONE);
                    }
                }
            }
        });
        recyclerViewBox.setAdapter(packageBoxOperateBoxListAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        recyclerView.setLoadingMoreEnabled(false);

        // Row actions by type: 1 tick, 0 open detail, 2 remove from box, 3 toggle edit mode, 4 one
        // fewer, 5 one more, 6 pack all remaining, 7 type a quantity, 8 show part images.
        packageBoxOperatePartListAdapter = new PackageBoxOperatePartListAdapter(this, partListBeans, new PackageBoxOperatePartListAdapter.OnItemClick() {
            @Override
            public void onItemClick(final int item, int type) {
                if (type == 1) {
                    // Ticking a row must match the first already-ticked row's distribution type
                    // and its source type, with "D085006" read as "D085001"; unticking skips the
                    // checks. For example, with a delivery row ticked, ticking a logistics row is
                    // refused with a toast.
                    if (!partListBeans.get(item).isSelect()) {//配送方式
                        String deliveryType = "";
                        String sourceType = "";
                        long businessId = 0;
                        for (int i = 0; i < partListBeans.size(); i++) {
                            if (partListBeans.get(i).isSelect()) {
                                deliveryType = partListBeans.get(i).getDistributionType();
                                sourceType = partListBeans.get(i).getSourceType();
                                if (TextUtils.equals("D085006", sourceType)) {
                                    sourceType = "D085001";
                                }
                                businessId = partListBeans.get(i).getBusinessId();
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(deliveryType)) {
                            if (!TextUtils.equals(deliveryType, partListBeans.get(item).getDistributionType())) {
                                showToast("配送方式不同不可同时打包", false);
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(sourceType)) {
                            if (!TextUtils.equals(sourceType, partListBeans.get(item).getSourceType())) {
                                showToast("订单来源不同不可同时打包", false);
                                return;
                            }
                        }
                    }
                    partListBeans.get(item).setSelect(!partListBeans.get(item).isSelect());
                    packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    calSelectNum();//计算已勾选的待包装数

                    // The select-all box is checked only when every row is ticked.
                    boolean checkBoxSelect = true;
                    for (int i = 0; i < partListBeans.size(); i++) {
                        if (!partListBeans.get(i).isSelect()) {
                            checkBoxSelect = false;
                        }
                    }
                    cbSelect.setChecked(checkBoxSelect);
                } else if (type == 0) {//details
                    Intent intent = new Intent(PackageBoxOperateActivity.this, PackagePartOperateActivity.class);
                    // Passes the row as a JSON string, so the detail screen gets a copy and edits
                    // there do not change this row object.
                    String partListBeansString = new Gson().toJson(partListBeans.get(item));
                    intent.putExtra("contentBean", partListBeansString);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    startActivity(intent);
                } else if (type == 2) {//移除配件
                    SpannableStringBuilder informationNoString = new SpannableStringBuilder("确定要移除吗？");
                    NormalShowDialog normalshowdialog = new NormalShowDialog(PackageBoxOperateActivity.this, informationNoString, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position_item, int pos) {
                            deletePartInBox(partListBeans.get(item));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position_item, int pos) {

                        }
                    });
                    normalshowdialog.show();
                } else if (type == 3) {//编辑
                    // Edit mode applies only inside a numbered box, because the unpacked view has
                    // no packed quantity to edit.
                    if (selectBox != 0) {
                        partListBeans.get(item).setEdit(!partListBeans.get(item).isEdit());
                        packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    }
                } else if (type == 4) {
                    // Minus stops at 1 packed; taking a part out completely goes through remove
                    // (type 2).
                    if (partListBeans.get(item).getPackingQuantity() > 1) {
                        editPart(partListBeans.get(item), partListBeans.get(item).getPackingQuantity() - 1, partListBeans.get(item).getUnPackageCnt() + 1);
                    }
                } else if (type == 5) {
                    if (partListBeans.get(item).getUnPackageCnt() != 0) {
                        editPart(partListBeans.get(item), partListBeans.get(item).getPackingQuantity() + 1, partListBeans.get(item).getUnPackageCnt() - 1);
                    } else {
                        showToast("该配件已装完", false);
                    }
                } else if (type == 6) {
                    // Example: packed 3 with 2 unpacked becomes packed 5 with 0 unpacked.
                    if (partListBeans.get(item).getUnPackageCnt() != 0) {
                        editPart(partListBeans.get(item), partListBeans.get(item).getPackingQuantity() + partListBeans.get(item).getUnPackageCnt(), 0);
                    } else {
                        showToast("该配件已装完", false);
                    }
                } else if (type == 7) {
                    if (partListBeans.get(item).isEdit()) {
                        // Passes the current packed count and the row total to the dialog; for a
                        // row with 2 packed and 3 unpacked these are 2 and 5, and confirming 4
                        // sends 4 packed and 1 unpacked. The callback reads the row again at
                        // confirm time.
                        int startNum = partListBeans.get(item).getPackingQuantity();
                        int endNum = partListBeans.get(item).getPackingQuantity() + partListBeans.get(item).getUnPackageCnt();
                        WareHouseInputNumNormalDialog.KufangCheckNewListDialogCallBack kufangCheckNewListDialogCallBack = new WareHouseInputNumNormalDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int paramInt) {
                                editPart(partListBeans.get(item), paramInt, partListBeans.get(item).getPackingQuantity() + partListBeans.get(item).getUnPackageCnt() - paramInt);
                            }
                        };

                        WareHouseInputNumNormalDialog wareHouseInputNumNormalDialog = new WareHouseInputNumNormalDialog(PackageBoxOperateActivity.this, startNum, endNum, kufangCheckNewListDialogCallBack);
                        wareHouseInputNumNormalDialog.show();
                    }
                } else if (type == 8) {
                    getImageList(partListBeans.get(item).getPartId(), partListBeans.get(item).getBrandId());
                }
            }
        });
        recyclerView.setAdapter(packageBoxOperatePartListAdapter);
        // Pull-to-refresh reloads the header and the strip without a list reload, then reloads the
        // lower list itself for the box that is currently selected.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initDeliveryData(false);
                initBoxList(false, false, false, 0);
                if (selectBox == 0) {
                    getBoxDetaiListUnpackage(0);
                    llUnPackageSelect.setVisibility(View.VISIBLE);
                    tvSelectUnPackageNum.setText(String.valueOf(0));
                } else {
                    getBoxDetail(selectBox, 0);
                    llUnPackageSelect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        tvAddBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBox();
            }
        });
        // Packs all ticked rows at once. All ticked rows must share distribution and source type;
        // each row's packed quantity is set to its full unpacked count, then the boxes are fetched
        // so the user can choose the target box.
        tvSelectUnPackageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PackageUnInputPartVO.ContentBean> selectPackageBeans = new ArrayList<>();
                String deliveryType = "";
                String sourceType = "";
                for (int i = 0; i < partListBeans.size(); i++) {
                    if (partListBeans.get(i).isSelect()) {
                        if (TextUtils.isEmpty(deliveryType)) {
                            deliveryType = partListBeans.get(i).getDistributionType();
                        } else {
                            if (!TextUtils.equals(deliveryType, partListBeans.get(i).getDistributionType())) {
                                showToast("配送方式不同不可同时打包", false);
                                return;
                            }
                        }

                        if (TextUtils.isEmpty(sourceType)) {
                            sourceType = partListBeans.get(i).getSourceType();
                        } else {
                            if (!TextUtils.equals(sourceType, partListBeans.get(i).getSourceType())) {
                                showToast("订单来源不同不可同时打包", false);
                                return;
                            }
                        }
                        partListBeans.get(i).setPackingQuantity(partListBeans.get(i).getUnPackageCnt());
                        selectPackageBeans.add(partListBeans.get(i));
                    }
                }
                if (selectPackageBeans.size() == 0) {
                    showToast("请勾选需要装箱的配件", false);
                    return;
                }
                getCanAddPartBoxs(selectPackageBeans);
            }
        });

        // The ship button is shown only with function 10010901, and the click checks the function
        // again.
        if (!PermissionChecker.hasAuthFunction10010901(this)) {
            tvPackage.setVisibility(View.GONE);
        } else {
            tvPackage.setVisibility(View.VISIBLE);
        }
        tvPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionChecker.hasAuthFunction10010901(PackageBoxOperateActivity.this)) {
                    return;
                }
                // With more than two entries, that is at least two real boxes (non-zero
                // BusinessBoxId), shipping is refused when every real box is empty. With a single
                // real box neither this check nor the empty-box prompt below runs.
                if (boxListBeans.size() > 2) {
                    boolean noBoxHasPart = true;
                    for (int i = 0; i < boxListBeans.size(); i++) {
                        if (boxListBeans.get(i).getBusinessBoxId() != 0) {
                            if (boxListBeans.get(i).getPartAmount() != 0) {
                                noBoxHasPart = false;
                            }
                        }
                    }
                    if (noBoxHasPart) {
                        showToast("箱子没有装箱明细，不允许去发货", false);
                        return;
                    }
                }
                boolean isBoxEmpty = false;
                if (boxListBeans.size() > 2) {
                    for (int i = 0; i < boxListBeans.size(); i++) {
                        if (boxListBeans.get(i).getBusinessBoxId() != 0) {
                            if (boxListBeans.get(i).getPartAmount() == 0) {
                                isBoxEmpty = true;
                                break;
                            }
                        }
                    }
                }
                // Example: boxes with 3, 0 and 5 parts raise the prompt; "yes" ships with
                // IsDeleteEmptyBox=true, "no" does nothing.
                if (isBoxEmpty) {
                    SpannableStringBuilder message = new SpannableStringBuilder("客户装箱列表存在空箱，是否删除空箱去发货？");
                    NormalShowDialog dialog = new NormalShowDialog(PackageBoxOperateActivity.this, message, "提示", "是","否" , true, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int item) {
                            packageFinish(false, true);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int item) {

                        }
                    });
                    dialog.show();
                } else {
                    packageFinish(false, false);
                }
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the camera permission is missing, only the request is made; the scanner
                // opens on a later tap, and its result comes back under request code 400.
                if (ContextCompat.checkSelfPermission(PackageBoxOperateActivity.this, Manifest.permission.CAMERA)//判断是否有相机权限
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxOperateActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(PackageBoxOperateActivity.this, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }
            }
        });

        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Without a connected TSC Bluetooth printer, a configured print station is required
                if (mBluetoothAdapter == null
                        || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                        || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                    // Printing can go ahead when a ticked tag printer is stored or the stored
                    // printer state is true; the list of shipping labels to print is chosen next
                    // in getPrintBoxList(0).
                    List<Integer> integers = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(PackageBoxOperateActivity.this);
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                integers.add(list.get(i).getId());
                            }
                        }
                    } else {
                        if (!LoginUtil.getPrinterState(PackageBoxOperateActivity.this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }

                    if (integers.size() == 0) {
                        if (!LoginUtil.getPrinterState(PackageBoxOperateActivity.this)) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                getPrintBoxList(0);

            }
        });

        ivPrintOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (partListBeans.size() == 0) {
                    showToast("没有装箱明细，不可打印", false);
                    return;
                }
                printBusinessOrder();
            }
        });

        ivPrintBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Box codes are sent only as remote print tasks, so this button checks the stored
                // printer settings and not Bluetooth.
                List<Integer> integers = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getTagPrinter(PackageBoxOperateActivity.this);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            integers.add(list.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(PackageBoxOperateActivity.this)) {
                        showToast("需要配置打印服务站", false);
                        return;
                    }
                }

                if (integers.size() == 0) {
                    if (!LoginUtil.getPrinterState(PackageBoxOperateActivity.this)) {
                        showToast("需要配置打印服务站", false);
                        return;
                    }
                }

                getPrintBoxList(1);
            }
        });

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

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });


        // Tapping the backdrop hides the print menu and brings back the floating button.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // Both views stay invisible until the post below runs after layout, when ivAdd's position
        // is known. The floating button is then placed over ivAdd; getLocationOnScreen counts from
        // the top of the screen, so the status bar height is taken off to get the top margin.
        DragTouchHelper.makeDraggable(ivAddBottom);

        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(PackageBoxOperateActivity.this);
                ivAddBottom.setLayoutParams(params);
                ivAddBottom.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Opens the box settings dialog for the selected real box; BusinessBoxId is 0 while no
        // real box is selected. Boxes flagged with images load them first through getImages.
        tvBoxEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BusinessBoxId == 0) {
                    showToast("请先选择箱子", false);
                    return;
                }
                PackageOperateBoxListVO.ContentBean contentBean = null;
                for (int i = 0; i < boxListBeans.size(); i++) {
                    if (BusinessBoxId == boxListBeans.get(i).getBusinessBoxId()) {
                        contentBean = boxListBeans.get(i);
                        break;
                    }
                }
                if (contentBean == null) {
                    return;
                }

                if (contentBean.isBoxHasImage()) {
                    getImages(contentBean);
                } else {
                    showBoxInfo(contentBean, null);
                }
            }
        });

        packageBoxOperateTopWarehouseAdapter = new PackageBoxOperateTopWarehouseAdapter(this, warehouseBeanTopList);
        listviewMch.setAdapter(packageBoxOperateTopWarehouseAdapter);
        // Taps only change the ticks; the filter changes when tvSubmit is pressed.
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                warehouseBeanTopList.get(position).setSelect(!warehouseBeanTopList.get(position).isSelect());
                packageBoxOperateTopWarehouseAdapter.notifyDataSetChanged();
            }
        });

        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        tvTitleMchName.setVisibility(View.GONE);

        tvTitleNameSub.setText("多选");

        // Applies the ticked warehouses as the filter and refilters locally without a new request;
        // at least one must be ticked. With a single pick its name becomes the subtitle; with
        // more, the count does.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> ids = new ArrayList<>();
                String name = "";
                for (int i = 0; i < warehouseBeanTopList.size(); i++) {
                    if (warehouseBeanTopList.get(i).isSelect()) {
                        ids.add(warehouseBeanTopList.get(i).getWarehouseId());
                        name = warehouseBeanTopList.get(i).getWarehouseName();
                    }
                }
                if (ids.size() == 0) {
                    showToast("请选择仓库", false);
                    return;
                }

                llWareHouseSelectShow.setVisibility(View.GONE);
                ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                tvTitleMchName.setVisibility(View.GONE);
                if (ids.size() == 1) {
                    tvTitleNameSub.setText(name);
                } else {
                    tvTitleNameSub.setText("多选(" + ids.size() + "个)");
                }

                selectWarehouseIds.clear();
                selectWarehouseIds.addAll(ids);
                filterPartData();
            }
        });

        // Opening the dropdown resets the ticks from selectWarehouseIds, so ticks that were
        // changed but not submitted are discarded; with no tabs the dropdown does not open.
        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warehouseBeanTopList.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    for (int i = 0; i < warehouseBeanTopList.size(); i++) {
                        warehouseBeanTopList.get(i).setSelect(false);
                        if (selectWarehouseIds.contains(warehouseBeanTopList.get(i).warehouseId)) {
                            warehouseBeanTopList.get(i).setSelect(true);
                        } else {
                            warehouseBeanTopList.get(i).setSelect(false);
                        }
                    }
                    packageBoxOperateTopWarehouseAdapter.notifyDataSetChanged();
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                }
            }
        });

        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
            }
        });

        // Uses a click listener instead of a checked-change listener, because setChecked calls in
        // filterPartData and in the row handler do not fire clicks, so they cannot tick or untick
        // every row by accident. Select-all skips the same-type check, and the batch button checks
        // it later.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = cbSelect.isChecked();
                int allUnPackageCnt = 0;
                for (int i = 0; i < partListBeans.size(); i++) {
                    partListBeans.get(i).setSelect(isCheck);
                    if (isCheck) {
                        allUnPackageCnt += partListBeans.get(i).getUnPackageCnt();
                    }
                }
                packageBoxOperatePartListAdapter.notifyDataSetChanged();
                tvSelectUnPackageNum.setText(String.valueOf(allUnPackageCnt));
            }
        });

        tvBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowSingle();
            }
        });
    }

    /**
     * Merges boxes as described by the map list built in the merge dialog; the confirm dialog's
     * answer is sent as IsSaveBusinessBox. On success the strip and the header reload.
     */
    private void joinBox(List<Map<String, Object>> boxList, boolean IsSaveBusinessBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("IsSaveBusinessBox", IsSaveBusinessBox);
        map.put("BoxList", boxList);
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<PackageBoxEditVO> call = erpApi.mergeBusinessBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackageBoxEditVO>() {

            @Override
            public void onResponse(Call<PackageBoxEditVO> call, Response<PackageBoxEditVO> response) {

                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    initBoxList(true,false,false,0);
                    initDeliveryData(false);
                } else {
                    if (response.body()!=null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxEditVO> call, Throwable t) {
            }
        });

    }
    /**
     * Compresses the picked images one after another (quality 80, at most 640 by 640) and adds
     * each result to the open box edit dialog. URIs from the app's file provider go through
     * resolveUriPath, others through getImagePathFromUri; a null URI shows a toast and stops the
     * remaining images.
     */
    private void luban(List<Uri> uriList, int position) {
        Uri uri = uriList.get(position);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String imagePath = null;
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            imagePath = CodecUtil.resolveUriPath(this, uri);
        } else {
            imagePath = CodecUtil.getImagePathFromUri(this, uri);
        }
        Logger.debug("图片路径---" + imagePath);
        ImageCompressor.with(this, new File(imagePath))
                .setCompressListener(new CompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> localMedias=new ArrayList<>();
                        localMedias.add(Uri.fromFile(file));
                        warehousePackageNewBoxEditDialog.addImage(localMedias);
                        // The next image starts after this one finishes. onError shows a message
                        // and moves on, so one failed compression does not stop the remaining images.
                        if (position + 1 < uriList.size()) {
                            luban(uriList, position + 1);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if (position + 1 < uriList.size()) {
                            luban(uriList, position + 1);
                        }
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640.0F)
                .setMaxHeight(640.0F)
                .setMode(1)
                .launch();
    }

    /**
     * Returns RESULT_OK only after a change, so the calling screen knows to reload.
     */
    private void onfinish() {
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Loads the boxes that can be shipped. isSkip selects the direct path in createSendOrder and
     * IsDeleteEmptyBox is passed on to the shipping screen; an empty result refuses shipping with
     * a toast.
     */
    private void packageFinish(boolean isSkip,boolean IsDeleteEmptyBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("PackagePointId", PackagePointId);
        map.put("AssId", assId);
        map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<PackageOperateBoxListVO> call = erpApi.getBusinessBoxSummaryForPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));

        requestEnqueue(true, call, new Callback<PackageOperateBoxListVO>() {

            @Override
            public void onResponse(Call<PackageOperateBoxListVO> call, Response<PackageOperateBoxListVO> response) {

                if (response.isSuccessful()&& TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent()!=null&&response.body().getContent().size()!=0){
                        createSendOrder(isSkip,response.body().getContent(),IsDeleteEmptyBox);
                    }else {
                        showToast("该客户没有可发货配件,不允许发货", false);
                    }
                }else {
                    if (response.body()!=null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageOperateBoxListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the packing list for this customer as a remote print task to the ticked order
     * printers. The print menu closes on success and also when no printer is ticked or none is
     * stored.
     */
    private void printBusinessOrder (){
        List<Object> array = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printBeans= LoginUtil.getOrderPrinter(this);
        if (printBeans !=null){
            for (int i=0;i<printBeans.size();i++){
                if (printBeans.get(i).isSelect()){
                    array.add(printBeans.get(i).getId());
                }
            }
            if (array.size()==0){
                showToast("请先配置打印服务站", false);
                closePrintView();
                return;
            }
            map.put("PrintServerIds",array);
            map.put("PrintType", "D108011");
            map.put("BusinessType", "D076088");
            map.put("MchId", mchId);
            map.put("AssCompanyId", assId);
            map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
            map.put("PackagePointId", PackagePointId);
            ErpApi erpApi = initApi(ErpApi.class);
            Call<BaseVO> call = erpApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        closePrintView();
                        showToast(response.body().getMessage(), true);
                    } else {
                        if (response.body()!=null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        }else {
            showToast("请先配置打印服务站", false);
            closePrintView();
        }
    }

    /**
     * Prints one shipping label per box in integerBoxPrint over Bluetooth, one request at a time,
     * starting at position 0. isAllShip arrives true only while every earlier box was skipped, so
     * the completion toast is left out only when all boxes were skipped; a network failure ends
     * the chain without a message.
     */
    private void printOrderByGetOrderInfo(int position,boolean isAllShip) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        map.put("BusinessId", integerBoxPrint.get(position).getBusinessBoxId());
        map.put("BusinessType", "D076074");
        Call<PackagePrintInfoVO> call = erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                boolean isNeedToLookPrint=false;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        // Drop-shipping boxes and boxes with an online tracking order are skipped
                        // with a toast; they are marked in isNeedToLookPrint for the completion
                        // logic below.
                        if (!contentBean.isDropShipping()) {
                            if (!contentBean.isHaveLogisticsTrackingOrder()){
                                String logisticsString=contentBean.getLogisticsName();
                                if (!TextUtils.isEmpty(contentBean.getTransportName())){
                                    logisticsString = contentBean.getLogisticsName() + "["+contentBean.getTransportName()+"]";
                                }
                                sendLabel(contentBean.getReportPrintName(),
                                        contentBean.getReportOperatingrange(),
                                        contentBean.getAssCompanyName(),
                                        contentBean.getContactPhone(),
                                        contentBean.getLogisticsReceive(), "1-1",
                                        contentBean.getCollectionFee(),
                                        contentBean.getLogisticsFeePaymentType(),
                                        contentBean.getLogisticsSend(),
                                        contentBean.getLogisticsPhone(),
                                        logisticsString,
                                        contentBean.getReportPhone(),
                                        contentBean.getPackageTime(),
                                        contentBean.getPackageRemark(),
                                        "SCD3&pi=" + "0" + "&bn=" + integerBoxPrint.get(position).getBoxIndex()+"&bi="+integerBoxPrint.get(position).getBusinessBoxId()+"&pmch="+ParentMerchantId,
                                        contentBean.getPackageUser(),
                                        contentBean.getSalesMan()
                                );
                            }else {
                                isNeedToLookPrint=true;
                                showToast("线上订单不可蓝牙打印发货贴",false);
                            }
                        }else {
                            isNeedToLookPrint=true;
                            showToast("代发货配件不可蓝牙打印发货贴",false);
                        }
                    }
                }
                // Example with three boxes (skipped, printed, skipped): position 1 gets true and
                // passes false, so position 2 gets false and shows the completion toast.
                if (position==integerBoxPrint.size()-1){
                    if (position==0){
                        if (!isNeedToLookPrint){
                            showToast("发货贴打印完成",true);
                        }
                    }else {
                        if (!isAllShip||!isNeedToLookPrint){
                            showToast("发货贴打印完成",true);
                        }
                    }

                }else {
                    if (position==0){
                        printOrderByGetOrderInfo(position+1,isNeedToLookPrint);
                    }else {
                        if (isAllShip&&isNeedToLookPrint){
                            printOrderByGetOrderInfo(position+1,true);
                        }else {
                            printOrderByGetOrderInfo(position+1,false);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }
        });

    }

    /**
     * Sends box labels for every box in integerBoxPrint as one remote task to the printers that
     * PrinterSelector picks for this merchant. Type 0 uses business type "D076074", the one used
     * for shipping-label info, and any other value uses "D076096"; without a printer only a toast
     * is shown.
     */
    private void printQRcode(int Type) {
        List<Object> array = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printBeans= LoginUtil.getTagPrinter(this);
        if (printBeans !=null){
            array.addAll(PrinterSelector.getSelectedPrinterIds(printBeans, mchId));
            if (array.size()==0){
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", ParentMerchantId);
            map.put("PrintServerIds",array);
            map.put("PrintType", "D108002");
            map.put("MchId", mchId);
            List<Object> businessBoxListBeans = new ArrayList<>();
            for (int i = 0; i < integerBoxPrint.size(); i++) {
                Map<String, Object> mapBoxBean = new HashMap<>();
                mapBoxBean.put("BoxNumber", integerBoxPrint.get(i).getBoxIndex());
                mapBoxBean.put("BusinessBoxId", integerBoxPrint.get(i).getBusinessBoxId());
                businessBoxListBeans.add(mapBoxBean);
            }
            map.put("BusinessBoxList", businessBoxListBeans);
            if (Type==0){
                map.put("BusinessType", "D076074");
            }else {
                map.put("BusinessType", "D076096");
            }
            ErpApi erpApi = initApi(ErpApi.class);
            Call<BaseVO> call = erpApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast("打印任务发送成功", true);
                    } else {
                        if (response.body()!=null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        }else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }
    /**
     * Codes starting with "SCD2" or "SCD3" are box codes; the parsed bi value is compared with
     * each box's id as text. A known numbered box becomes the selection and its items load, index
     * 0 or an unknown box fails, and any other code is looked up as a part.
     */
    private void scanData(String codeData){
        if (codeData.startsWith("SCD2")||codeData.startsWith("SCD3")){
            KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO=PackageBoxParser.parseBoxScanResult(codeData);
            if (kufangPackageBoxScanResultVO!=null){
                PackageOperateBoxListVO.ContentBean  contentBean=null;
                for (int i=0;i<boxListBeans.size();i++){
                    if (TextUtils.equals(String.valueOf(boxListBeans.get(i).getBusinessBoxId()),kufangPackageBoxScanResultVO.getBi())){
                        contentBean=boxListBeans.get(i);
                        break;
                    }
                }
                if (contentBean!=null){
                    if (contentBean.getBoxIndex()==0){
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(this);
                        }
                        tvScanTip.setText("扫码失败");
                        return;
                    }else {
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playSaomaSuccessThree(this);
                        }
                        for (int i=0;i<boxListBeans.size();i++){
                            if (boxListBeans.get(i).isSelect()){
                                boxListBeans.get(i).setSelect(false);
                            }
                        }
                        contentBean.setSelect(true);
                        packageBoxOperateBoxListAdapter.notifyDataSetChanged();
                        selectBox=contentBean.getBoxIndex();
                        BusinessBoxId=contentBean.getBusinessBoxId() ;
                        if (contentBean.getBoxIndex()==0){
                            getBoxDetaiListUnpackage(0);
                            llUnPackageSelect.setVisibility(View.VISIBLE);
                            tvSelectUnPackageNum.setText(String.valueOf(0));
                        }else {
                            getBoxDetail(selectBox,0);
                            llUnPackageSelect.setVisibility(View.GONE);
                        }
                    }
                    tvScanTip.setText("扫码成功");
                }else {
                    if (LoginUtil.getSendVoiceOff()){
                        LabelPrintHelper.playScanFail(this);
                    }
                    tvScanTip.setText("扫码失败:箱子不存在");
                }
            }else {
                if (LoginUtil.getSendVoiceOff()){
                    LabelPrintHelper.playScanFail(this);
                }
                tvScanTip.setText("扫码失败:箱子不存在");
            }
        }else {
            scanDataPart(codeData);
        }

    }

    /**
     * 打包扫码
     */
    private void scanDataPart(String str) {
        // Looks up the scanned part for this customer. In the unpacked view only the first result
        // is used, and it can be placed only if some of it is already packed. Inside a box, the
        // first result whose distribution and source types match the box's first row is packed one
        // unit at a time; an empty box takes the first result as is.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId",ParentMerchantId);
        map.put("AssCompanyId", assId);
        map.put("MchId", mchId);
        if (warehouseId!=0){
            map.put("IsWarehouseMode", true);
        }
        map.put("WarehouseId", warehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        map.put("IsDropshipping", IsDropshipping);
        map.put("BrandPartInfo", str);
        map.put("BusinessType", "D091015");
        requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcodeForPackage(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageUnInputPartVO>() {
            @Override
            public void onResponse(Call<PackageUnInputPartVO> call, Response<PackageUnInputPartVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        PackageUnInputPartVO.ContentBean bean = null;
                        if (selectBox == 0) {
                            bean = response.body().getContent().get(0);
                            if (bean.getPackingQuantity() != 0) {
                                getPackagedParts(bean);
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
                                }
                                tvScanTip.setText("请先选择箱子");
                            }
                        } else {
                            //获取当前配送类型
                            String toPalceType = "";
                            //获取当前来源类型
                            String sourceType = "";
                            //获取当前业务ID
                            long businessId = 0;
                            if (partListBeans.size() != 0) {
                                toPalceType = partListBeans.get(0).getDistributionType();
                                sourceType = partListBeans.get(0).getSourceType();
                                businessId = partListBeans.get(0).getBusinessId();
                            }
                            boolean isFlag = true; //是否未找到匹配的配件
                            if (!TextUtils.isEmpty(toPalceType)) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    //配送类型
                                    if (!TextUtils.equals(toPalceType, response.body().getContent().get(i).getDistributionType())) {
                                        continue;
                                    }
                                    //来源
                                    if (!TextUtils.equals(sourceType, response.body().getContent().get(i).getSourceType())) {
                                        continue;
                                    }
                                    // Business id is compared only when the source type is not
                                    // "D085001", so parts of that source from different businesses
                                    // can share one box.
                                    if (!TextUtils.equals(sourceType, "D085001")) {
                                        //业务ID
                                        if (response.body().getContent().get(i).getBusinessId() != businessId) {
                                            continue;
                                        }
                                    }
                                    isFlag = false;
                                    bean = response.body().getContent().get(i);
                                    break;
                                }
                            } else {
                                isFlag = false;
                                bean = response.body().getContent().get(0);
                            }

                            if (!isFlag) {
                                // newNum starts at 1 for a part new to the box; if the box already
                                // shows the item, it becomes that row's count plus one, for
                                // example 2 packed giving 3.
                                int newNum = 1;

                                bean.setPackingQuantity(1);
                                bean.setUnPackageCnt(bean.getUnPackageCnt() - 1);
                                PackageUnInputPartVO.ContentBean finalBean = null;
                                //先在原列表中查找相同明细
                                for (int i = 0; i < partListBeans.size(); i++) {
                                    if (bean.getBusinessItemId() == partListBeans.get(i).getBusinessItemId()) {
                                        newNum = partListBeans.get(i).getPackingQuantity() + 1;
                                        bean.setPackingQuantity(1);
                                        finalBean = partListBeans.get(i);
                                        break;
                                    }
                                }
                                //绑定当前服务端bean 与原列表bean
                                addBoxPartSingle(bean, selectBox, finalBean, newNum);
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
                                }
                            }
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageUnInputPartVO> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
                }
            }
        });
    }

    /**
     * 打印
     */

    private void sendLabel(String partNumber, String spec, String serial,
                           String node, String wareHouseShelfName,
                           String customerCode, String merchantCode,
                           String merchantName, String linkman,
                           String linkTel, String orderCode, String keeper,
                           String saleUser, String brand, String note,
                           String takeProduct, String factory) {

        // The label is built in order: job settings first, then addCls(), then the template
        // content, then print, sound and cash drawer, and finally the command bytes are read out.
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        // Template "80" selects the small layout, which takes every field except note; any other
        // setting uses the full layout. Arguments are passed positionally.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(tsc, partNumber, spec, serial, node, wareHouseShelfName, customerCode, merchantCode, merchantName, linkman, linkTel, orderCode, keeper, saleUser, brand, takeProduct, factory);
        } else {
            LabelPrintHelper.drawPackageSheet(tsc,partNumber,spec,serial,node,wareHouseShelfName,customerCode,merchantCode,merchantName,linkman,linkTel,orderCode,keeper,saleUser,brand,note,takeProduct,factory);
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // The command is built before the check, but with no printer manager in slot id nothing is
        // sent and only a toast is shown.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Opens the box settings dialog with the box's size and weight fields and its stored images,
     * with urls null when it has none. Saving goes to submitBoxInfo; adding images asks for the
     * camera permission and then the storage permission, one per tap, before opening the picker.
     */
    private void showBoxInfo(PackageOperateBoxListVO.ContentBean bean, List<PartImageListBean.ContentBean> urls) {
        warehousePackageNewBoxEditDialog = new WarehousePackageNewBoxEditDialog(this, new WarehousePackageNewBoxEditDialog.DialogCallBack() {
            @Override
            public void onitemclick(Map<String, Object> map, List<Uri> imageListBinary,
                                    List<PartImageListBean.ContentBean> imageListUrl, long BusinessBoxId) {
                submitBoxInfo(map, imageListBinary, imageListUrl, BusinessBoxId);
            }

            @Override
            public void onClickAddImage(int maxNum) {
                if (ContextCompat.checkSelfPermission(PackageBoxOperateActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxOperateActivity.this, new String[]{android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(PackageBoxOperateActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxOperateActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Matisse.from(PackageBoxOperateActivity.this)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false)
                            .spanCount(3)
                            .maxSelectable(3 - maxNum)
                            .autoHideToolbarOnSingleTap(false)
                            .maxOriginalSize(10)
                            .showPreview(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .forResult(REQUEST_CODE);
                }
            }
        }, bean.getBoxIndex(), bean.getBusinessBoxId(), bean.getBoxWeight(), bean.getBoxLength(), bean.getBoxHeight(), bean.getBoxWidth(), bean.getBoxVolume(), bean.getBoxVolumeUnit(), urls);
        warehousePackageNewBoxEditDialog.show();
    }

    private void showPopuWindowSingle() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_kufang_package_detail_more, null, false);
        TextView tvJoinBox = view.findViewById(R.id.tv_join_box);
        TextView tvUnPack = view.findViewById(R.id.tv_unpackage);
        TextView tvBoxSetting = view.findViewById(R.id.tv_box_edit);
        View viewLineJoin = view.findViewById(R.id.view_line_join);
        View viewLineUnPackage = view.findViewById(R.id.view_line_unpckage);
        // The popup is placed wm pixels above the more button: 15, plus tvBtnMore's height for
        // each optional entry shown, plus one more for the box settings entry. With a height of 40
        // and both entries shown that gives 135.
        int wm = 15;
        if (PermissionChecker.hasFunction10010903(this)) {
            tvJoinBox.setVisibility(View.VISIBLE);
            wm = wm + tvBtnMore.getHeight();
        } else {
            tvJoinBox.setVisibility(View.GONE);
            viewLineJoin.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasAuthFunction10010904(this)) {
            tvUnPack.setVisibility(View.VISIBLE);
            wm = wm + tvBtnMore.getHeight();
        } else {
            tvUnPack.setVisibility(View.GONE);
            viewLineUnPackage.setVisibility(View.GONE);
        }
        wm = wm + tvBtnMore.getHeight();
        tvJoinBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowSingle.dismiss();
                getDeleteBoxList(1);
            }
        });

        // Unpacking in the unpacked view means choosing boxes to delete; inside a numbered box it
        // deletes the current box directly.
        tvUnPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectBox == 0) {
                    getDeleteBoxList(0);
                } else {
                    deleteBox();
                }

                popupWindowSingle.dismiss();
            }
        });

        tvBoxSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BusinessBoxId == 0) {
                    showToast("请先选择箱子", false);
                    return;
                }
                PackageOperateBoxListVO.ContentBean bean = null;
                for (int i = 0; i < boxListBeans.size(); i++) {
                    if (BusinessBoxId == boxListBeans.get(i).getBusinessBoxId()) {
                        bean = boxListBeans.get(i);
                        break;
                    }
                }
                if (bean == null) {
                    return;
                }
                if (bean.isBoxHasImage()) {
                    getImages(bean);
                } else {
                    showBoxInfo(bean, null);
                }
                popupWindowSingle.dismiss();
            }
        });

        popupWindowSingle = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowSingle.setOutsideTouchable(true);
        popupWindowSingle.setTouchable(true);
        popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] location = new int[2];
        tvBtnMore.getLocationOnScreen(location);
        int posX = location[0];
        int posY = location[1] - wm;
        popupWindowSingle.showAtLocation(tvBtnMore, Gravity.NO_GRAVITY,
                posX, posY);
    }

    /**
     * 进行数据的传递
     */
    private void startNextEnd(List<PackageOperateBoxListVO.ContentBean> boxListBeans, long businessId, boolean IsDeleteEmptyBox) {
        // Collects the boxes' data for the shipping screen: fee sums, box indexes and the part
        // count. LogisticsId starts at -1 for unset, takes the first box's id, and turns to 0 for
        // good when a later box differs; for example, ids 5 and 5 keep 5, ids 5 and 7 give 0.
        // LogisticsScheduleId follows the same rule.
        List<Integer> boxList = new ArrayList<>();
        Set<String> transportTypeList = new HashSet<>();
        double PackageTotalFee = 0;
        double ConfirmCollectionFee = 0;
        double AgentCollectionFee = 0;
        long LogisticsId = -1;
        long LogisticsScheduleId = -1;
        boolean isChange = false;
        int inputNum = 0;
        for (int i = 0; i < boxListBeans.size(); i++) {
            PackageTotalFee = PackageTotalFee + boxListBeans.get(i).getPackageTotalFee();
            ConfirmCollectionFee = ConfirmCollectionFee + boxListBeans.get(i).getConfirmCollectionFee();
            AgentCollectionFee = AgentCollectionFee + boxListBeans.get(i).getAgentCollectionFee();
            boxList.add(boxListBeans.get(i).getBoxIndex());
            inputNum = inputNum + boxListBeans.get(i).getPartAmount();
            if (LogisticsId != 0) {
                if (LogisticsId == -1) {
                    LogisticsId = boxListBeans.get(i).getLogisticsId();
                } else if (LogisticsId != boxListBeans.get(i).getLogisticsId()) {
                    LogisticsId = 0;
                }
            }
            if (boxListBeans.get(i).getLogisticsId() != 0) {
                isChange = true;
            }
            if (LogisticsScheduleId != 0) {
                if (LogisticsScheduleId == -1) {
                    LogisticsScheduleId = boxListBeans.get(i).getLogisticsScheduleId();
                } else if (LogisticsScheduleId != boxListBeans.get(i).getLogisticsScheduleId()) {
                    LogisticsScheduleId = 0;
                }
            }
            transportTypeList.add(boxListBeans.get(i).getTransportType());
        }
        Intent intent;
        // Distribution type "D009002" opens the logistics shipping screen, any other type the
        // direct send screen.
        if (TextUtils.equals("D009002", boxListBeans.get(0).getDistributionType())) {
            intent = new Intent(this, PackageCreateLogisticsActivity.class);
        } else {
            intent = new Intent(this, PackageCreateSendActivity.class);
        }
        intent.putExtra("ParentMerchantId",ParentMerchantId);
        intent.putExtra("inputNum", inputNum);
        intent.putExtra("IsDeleteEmptyBox", IsDeleteEmptyBox);
        intent.putExtra("boxList", (Serializable) boxList);
        intent.putExtra("MerchantId", mchId);
        intent.putExtra("packageId", businessId);
        intent.putExtra("WarehouseId", PackagePointId);
        intent.putExtra("AssCompanyId", assId);
        intent.putExtra("DeliveryShelfId", deliveryShelfId);
        intent.putExtra("AssName", tvAssName.getText().toString());
        intent.putExtra("DistributionType", boxListBeans.get(0).getDistributionType());
        intent.putExtra("PackageTotalFee", PackageTotalFee);
        intent.putExtra("ConfirmCollectionFee", ConfirmCollectionFee);
        intent.putExtra("AgentCollectionFee", AgentCollectionFee);
        // Logistics extras from the first box are passed only when all boxes share one non-zero
        // company, and the transport fields only when every box has the same transport type.
        if (LogisticsId != 0 && LogisticsId != -1) {
            intent.putExtra("LogisticsId", boxListBeans.get(0).getLogisticsId());
            intent.putExtra("LogisticsName", boxListBeans.get(0).getLogisticsName());
            intent.putExtra("LogisticsContact", boxListBeans.get(0).getLogisticsContact());
            intent.putExtra("LogisticsPhone", boxListBeans.get(0).getLogisticsPhone());
            if (transportTypeList.size() == 1) {
                intent.putExtra("TransportName", boxListBeans.get(0).getTransportName());
                intent.putExtra("TransportType", boxListBeans.get(0).getTransportType());
            }
        }
        if (LogisticsScheduleId != 0 && LogisticsScheduleId != -1) {
            intent.putExtra("LogisticsLineId", boxListBeans.get(0).getLogisticsLineId());
            intent.putExtra("LogisticsScheduleId", boxListBeans.get(0).getLogisticsScheduleId());
        }
        intent.putExtra("ReceiveUser", boxListBeans.get(0).getReceiveUser());
        intent.putExtra("ReportHeaderId", boxListBeans.get(0).getReportHeaderId());
        intent.putExtra("ReportHeaderId", boxListBeans.get(0).getReportHeaderId());
        intent.putExtra("LogisticsFeePaymentType", boxListBeans.get(0).getLogisticsFeePaymentType());
        intent.putExtra("SourceType", boxListBeans.get(0).getSourceType());
        intent.putExtra("OrderSourceType",boxListBeans.get(0).getOrderSourceType());
        intent.putExtra("IsDropshipping",boxListBeans.get(0).isDropshipping());
        intent.putExtra("ReceiveAssociatecompanyId",boxListBeans.get(0).getReceiveAssociatecompanyId());
        // For an alliance customer shipping by "D009002" where no box has a logistics company yet,
        // the alliance default is looked up first and that lookup starts the screen instead.
        if ( AllianceId!=0){
            if (TextUtils.equals("D009002", boxListBeans.get(0).getDistributionType())) {
                if (!isChange){
                    getAllianceClientLogisticsName(intent);
                    return;
                }
            }
        }
        startActivityForResult(intent, 200);
    }

    /**
     * 提交箱子信息
     */
    private void submitBoxInfo(Map<String, Object> map, List<Uri> imageListBinary, List<PartImageListBean.ContentBean> imageListUrl, long BusinessBoxId) {
        // Saves the box fields and then the images. Entries that are non-null and do not start
        // with "http" are local files and are uploaded in turn; "http" entries are already stored.
        // With nothing to upload, the image list is saved directly.
        map.put("ParentMerchantId",ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).updateBusinessBoxInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageBoxEditVO>() {
            @Override
            public void onResponse(Call<PackageBoxEditVO> call, Response<PackageBoxEditVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    //先上传腾讯云
                    imageUploadBeans.clear();
                    if (imageListBinary.size() != 0) {
                        List<Uri> uriUploads = new ArrayList<>();
                        for (int i = 0; i < imageListBinary.size(); i++) {
                            if (imageListBinary.get(i) != null && !imageListBinary.get(i).toString().startsWith("http")) {
                                uriUploads.add(imageListBinary.get(i));
                            }
                        }
                        if (uriUploads.size() != 0) {
                            uploadImgTencent(imageListBinary, uriUploads, 0, imageListUrl, BusinessBoxId);
                        } else {
                            submitJoinData(imageListBinary, uriUploads, imageListUrl, BusinessBoxId);
                        }
                    } else {
                        List<Uri> uriUploads = new ArrayList<>();
                        submitJoinData(imageListBinary, uriUploads, imageListUrl, BusinessBoxId);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxEditVO> call, Throwable t) {

            }
        });
    }

    /**
     * Android creates the activity through this no-argument constructor; work that needs views
     * waits for onCreate.
     */
    public PackageBoxOperateActivity() {
        imageUploadBeans = new ArrayList<>();
    }


    /**
     * Builds the box's full image list for saving, so images removed in the dialog are left out.
     * Stored images are kept by matching each remaining "http" entry to imageListUrl to keep its
     * stored name, and the new uploads come from imageUploadBeans. For example, stored A and B,
     * with B removed and local C added, saves A and C.
     */
    private void submitJoinData(List<Uri> selected,List<Uri> uriUploads,List<PartImageListBean.ContentBean> imageListUrl,long boxId){
        Map<String,Object> submitData = new HashMap<>();
        List<Map<String,Object>> uploadList = new ArrayList<>();

        //原图
        if (imageListUrl!=null&&imageListUrl.size()>0){
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i)!=null){
                    String localUrl = selected.get(i).toString();
                    if (localUrl.startsWith("http")){
                        for (int j = 0; j < imageListUrl.size(); j++) {
                            if (TextUtils.equals(imageListUrl.get(j).getImageUrl(),localUrl)){
                                Map<String,Object> uploadImg = new HashMap<>();
                                uploadImg.put("ImageName", imageListUrl.get(j).getImageName());
                                uploadImg.put("ImageUrl", localUrl);
                                uploadImg.put("ImageContent", "");
                                uploadImg.put("ImageHandle", "ANDROID");
                                uploadList.add(uploadImg);
                            }
                        }
                    }
                }
            }
        }


        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())){
                Map<String,Object> uploadImg = new HashMap<>();
                uploadImg.put("ImageName", imageUploadBeans.get(i).getImageName());
                uploadImg.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                uploadImg.put("ImageContent", "");
                uploadImg.put("ImageHandle", "ANDROID");
                uploadList.add(uploadImg);
            }
        }
        submitData.put("UploadImageList", uploadList);
        submitData.put("ImageType", 18);
        submitData.put("BusinessId", boxId);
        submitData.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(submitData,uriUploads);
    }

    /**
     * Saves the box image list as image type 18. On success the local files that were uploaded are
     * deleted, the edit dialog closes, and the strip reloads without reloading the part list; the
     * inherited progress dialog is dismissed on every outcome.
     */
    private void submitdataImage(Map<String,Object> submitData,List<Uri> uriUploads){
        Call<PartEditImageResultVO> call = initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(submitData)));
        requestEnqueue(true,call,new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()&&TextUtils.equals("1",response.body().getStatus())){
                    showToast("修改成功",true);
                    FileCleaner.cleanUriFiles(uriUploads, PackageBoxOperateActivity.this);
                    if (warehousePackageNewBoxEditDialog != null && warehousePackageNewBoxEditDialog.isShowing()) {
                        warehousePackageNewBoxEditDialog.dismiss();
                    }
                    initBoxList(false,false,false,0);
                }else {
                    if (response.body()!=null){
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**腾讯云上传**/
    private void uploadImgTencent(List<Uri> selected,List<Uri> uriUploads,int i,List<PartImageListBean.ContentBean> imageListUrl,long boxId){


        // Uploads uriUploads at position i to COS as a random 32-character uppercase hex name
        // ending in ".jpg" under the merchant's folder, using short-lived credentials valid for
        // 300 seconds. Each success adds the returned URL to imageUploadBeans; a failure skips
        // that image. The next image follows from the result callback, and after the last one
        // submitJoinData saves the list on the UI thread.
        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        long keyDuration = 300; // 秒
        ShortTimeCredentialProvider shortTimeCredentialProvider = new ShortTimeCredentialProvider(secretId,
                secretKey, keyDuration);

        String region = "ap-guangzhou";
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        CosXmlService cosXmlService = new CosXmlService(PackageBoxOperateActivity.this, serviceConfig,
                shortTimeCredentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager cosXmlService_transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = AppConstants.cosBucketName; //存储桶
        String imgName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        String cosPath = "mch-" + LoginUtil.getMchId(PackageBoxOperateActivity.this)+"/"+AppConstants.logisticsImageBucket+"/"+imgName; //对象在存储桶中的位置，即称对象键.
        Uri uriUpload = uriUploads.get(i);
        List<PicOperationRule> rules = new LinkedList<>();
        PicOperationRule rule = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
        rules.add(rule);
        PicOperations picOperations = new PicOperations(true, rules);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket,cosPath,uriUpload);
        putObjectRequest.setPicOperations(picOperations);
        COSXMLUploadTask cosxmlUploadTask = cosXmlService_transferManager.upload(putObjectRequest, null);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {

            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(final CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                if (!TextUtils.isEmpty(result.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imgName);
                    imageUploadBean.setImageUrl(result.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                if (i + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(selected,uriUploads,i + 1,imageListUrl,boxId);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(selected,uriUploads,imageListUrl,boxId);
                        }
                    });
                }
            }
            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if (i + 1 < uriUploads.size()) {
                    uploadImgTencent(selected,uriUploads,i + 1,imageListUrl,boxId);
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(selected,uriUploads,imageListUrl,boxId);
                        }
                    });
                }

            }

        });

    }

    //蓝牙打印
    public void btnLabelPrint() {
        // With Bluetooth turned off, the stored printer state is cleared and the labels go out as
        // a remote print task instead. Otherwise a pool thread checks slot id: a connected TSC
        // printer prints the labels on the UI thread from position 0, another command set reports
        // an error, and no connection falls back to the remote task through mHandler.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()){
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand()== PrinterCommand.TSC){//针对TSC的指令
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(0,false);
                            }
                        });
                    }else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }

            }
        });
    }


    /**
     * Handles only RESULT_OK with data: 200 means shipping finished, so this screen also returns
     * RESULT_OK and closes; 400 passes a camera scan of result_type 1 to scanData; REQUEST_CODE
     * compresses the picked images.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 200){
                setResult(RESULT_OK,new Intent());
                this.finish();
            }else if (requestCode == 400){
                int type=data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String info = data.getStringExtra("result_string");
                    scanData(info);
                }
            }else if (requestCode == REQUEST_CODE) {
                // 图片选择结果回调
                final List<Uri> selected = com.zhihu.matisse.Matisse.obtainResult(data);
                if (selected.size() > 0) {
                    luban(selected, 0);
                }
            }
        }
    }

    /**
     * Order matters: views are bound before initUI sets them up and reads the ids,
     * initDeliveryData(true) then loads the summary and chains the first box-list load, and the
     * scanner receiver is registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_operate);
        ButterKnife.bind(this);
        initUI();
        initDeliveryData(true);
        initScanPda();
    }

    /**
     * Unregisters the receiver that initScanPda registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(scanReceiver);
    }


    /**
     * Stops scan broadcasts from being handled while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * The voice icon follows the stored voice switch, and tapping it flips that switch; the
     * listener is set again on each resume, replacing the previous one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(v -> {
            LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        });
    }


    /**
     * 获取包装箱列表数据
     */
    private void initBoxList(boolean isRefrsh,boolean isJustNews,boolean isScanPart,long partItem) {
        // Reloads the strip without the add-box scroll or the delete-box reselection; isJustNews
        // is passed on as the startup flag isFrist.
        initBoxListEnd(isRefrsh,isJustNews,isScanPart,partItem,false,false);
    }

    private void printBoxBatch(List<PackageOperateBoxListVO.ContentBean> lists,int position){
    }

    /**
     * partBoxId becomes the shipping screen's packageId extra, with 0 for a new package, and
     * isOnlyDeleteItem becomes IsDeleteEmptyBox.
     */
    private void startNext(List<PackageOperateBoxListVO.ContentBean> boxList,long partBoxId,boolean isOnlyDeleteItem){
        startNextEnd(boxList,partBoxId,isOnlyDeleteItem);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves through onfinish, so a changed screen returns RESULT_OK; the method returns
        // false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onfinish();
        }
        return false;
    }


}
