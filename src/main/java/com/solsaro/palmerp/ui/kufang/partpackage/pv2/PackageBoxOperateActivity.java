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
import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;
import app.permission.LabelPrintHelper;

public class PackageBoxOperateActivity extends BaseActivity {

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

    private long AllianceId;
    private long AllianceMerchantId;
    private long AllianceParentMerchantId;
    private int ParentMerchantId;
    private List<PackageOperateBoxListVO.ContentBean> boxListBeans = new ArrayList<>();
    private List<PackageUnInputPartVO.ContentBean> partListBeans = new ArrayList<>();

    // 表示在盒子列表中选定那个盒子
    private int selectBox = 0;
    // 表示在装箱操作的时候当前操作的盒子ID
    private long BusinessBoxId = 0;
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    private List<PackageOperateBoxListVO.ContentBean> integerBoxPrint = new ArrayList<>();
    // 添加状态
    private boolean isEdit;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private ThreadPool threadPool;
    private long ReceiveAssCompanyId;
    private long PackagePointId;
    private boolean IsDropshipping;
    private long warehouseId;
    private long assId;
    private long mchId;
    private boolean isScan;
    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;
    WarehousePackageNewSelectBoxJoinDialog warehousePackageNewSelectBoxJoinDialog;
    WarehousePackageNewSelectBoxAddPartDialog warehousePackageNewSelectBoxAddPartDialog;
    WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxDeleteDialog;
    WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxPrintDialog;
    PopupWindow popupWindowSingle;
    private PackageBoxOperatePartListAdapter packageBoxOperatePartListAdapter;
    private PackageBoxOperateBoxListAdapter packageBoxOperateBoxListAdapter;
    private PackageBoxOperateTopWarehouseAdapter packageBoxOperateTopWarehouseAdapter;
    private IntentFilter intentFilter;
    private String scanData;
    private ScannerInterface scanner;

    /**
     * Main-thread handler for printer events: CONN_PRINTER starts QR printing from index 0, and
     * PRINTER_COMMAND_ERROR shows a toast. Any other message code is ignored.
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

    private int id = 0;

    /**
     * Creates one new box (BoxCount 1) under the current merchant, packing point and company. On
     * success it refreshes the box list through initBoxListEnd and shows a success toast. A
     * network failure is silently ignored.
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
        ApiCall<PackageBoxAddVO> call = initApiPc(ErpApi.class).addBusinessBox(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.buildParams(loadParams)));
        requestEnqueue(true, call, new ApiCallback<PackageBoxAddVO>() {
            @Override
            public void onResponse(ApiCall<PackageBoxAddVO> call, ApiResponse<PackageBoxAddVO> response) {
                // response.body() is dereferenced before the null check in the else branch, so a
                // successful HTTP response with an empty body throws here.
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
            public void onFailure(ApiCall<PackageBoxAddVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same request as addBox, but on success it only reloads via initBoxList with the second flag
     * set and shows no toast. It is the variant used when the first box is created.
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
        ApiCall<PackageBoxAddVO> call = initApiPc(ErpApi.class).addBusinessBox(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.buildParams(loadParams)));
        requestEnqueue(true, call, new ApiCallback<PackageBoxAddVO>() {
            @Override
            public void onResponse(ApiCall<PackageBoxAddVO> call, ApiResponse<PackageBoxAddVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initBoxList(true, true, false, 0);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PackageBoxAddVO> call, Throwable t) {
            }
        });
    }

    /**
     * Packs a batch of parts into the box at boxIndex. The shared order fields (drop-shipping,
     * source types, distribution type, business id) are taken from the first element only. The
     * list must therefore be non-empty, and all items are assumed to share those fields.
     */
    private void addBoxPart(List<PackageUnInputPartVO.ContentBean> packageUnInputPartVOList, int boxIndex) {
        Map<String, Object> loadParams = new HashMap<>();
        loadParams.put("ParentMerchantId", ParentMerchantId);
        loadParams.put("MerchantId", mchId);
        loadParams.put("PackagePointId", PackagePointId);
        loadParams.put("AssCompanyId", assId);
        loadParams.put("BoxIndex", boxIndex);
        loadParams.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        // get(0) throws IndexOutOfBoundsException on an empty list, so callers must pass at least
        // one part.
        loadParams.put("IsDropShipping", packageUnInputPartVOList.get(0).isIsDropShipping());
        loadParams.put("SourceType", packageUnInputPartVOList.get(0).getSourceType());
        loadParams.put("OrderSourceType", packageUnInputPartVOList.get(0).getOrderSourceType());
        loadParams.put("DistributionType", packageUnInputPartVOList.get(0).getDistributionType());
        loadParams.put("BusinessId", packageUnInputPartVOList.get(0).getBusinessId());
        loadParams.put("ItemList", packageUnInputPartVOList);
        ApiCall<BaseVO> call = initApiPc(ErpApi.class).addBusinessBoxItems(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.buildParams(loadParams)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> response) {
                // On success it closes the add-part dialog if it is open, reloads both the box
                // list and the delivery summary, and marks the screen as edited.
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
            public void onFailure(ApiCall<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Packs a single part into the box at boxIndex; it is used for per-scan packing. ItemList is
     * always a one-element list built from the first argument. The optional second item is the
     * on-screen row whose packed count is bumped locally. positionPart is the count announced by
     * voice and shown in the scan tip.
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
        ApiCall<BaseVO> call = initApiPc(ErpApi.class).addBusinessBoxItems(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.buildParams(loadParams)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // This is a local optimistic increment of one, so the row updates before the
                    // reload. With a null item, only the reload below updates the display.
                    if (packageUnInputPartVOItem != null) {
                        packageUnInputPartVOItem.setPackingQuantity(packageUnInputPartVOItem.getPackingQuantity() + 1);
                        packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    }
                    // Voice feedback plays only when the send-voice setting returns true.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanPackageNum(positionPart);
                    }
                    tvScanTip.setText("【" + packageUnInputPartVOList.getPartNumber() + "/" + packageUnInputPartVOList.getPartAliase() + "】扫码成功, 本次装箱数为" + positionPart);
                    initDeliveryData(false);
                    // The last argument passes the business item id so that the reloaded box list
                    // can locate the item just packed.
                    initBoxList(true, false, true, packageUnInputPartVOList.getBusinessItemId());
                    isEdit = true;
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Scan variant of addBoxPartSingle. It updates no local row and plays no voice; it only toasts
     * and reloads the delivery data and box list.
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
        ApiCall<BaseVO> call = initApiPc(ErpApi.class).addBusinessBoxItems(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.buildParams(loadParams)));
        requestEnqueue(true, call, new ApiCallback<BaseVO>() {
            @Override
            public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> response) {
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
            public void onFailure(ApiCall<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sums getUnPackageCnt over the selected parts, not the number of selected rows. For example,
     * two selected parts with 3 and 5 unpacked give 8. With no selection the total is 0.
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

    private int deliveryShelfId;

    private BroadcastReceiver scanReceiver;

    /**
     * Hides the print panel and brings back the bottom add button; the two views are shown
     * alternately.
     */
    private void closePrintView() {
        rlPrintLayout.setVisibility(View.GONE);
        ivAddBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Groups boxes into one shipping order. With isSelect it keeps only the boxes matching the
     * first box's distribution and source types. Box index 0 groups only with other index-0 boxes,
     * and non-zero indexes group together. If every box matches, the order is created directly.
     * Otherwise, or when isSelect is false, a dialog lets the user choose the boxes.
     */
    private void createSendOrder(boolean isSelect, List<PackageOperateBoxListVO.ContentBean> packageOperateBeanList, boolean IsDeleteEmptyBox) {
        List<PackageOperateBoxListVO.ContentBean> packageOperateBeanListSelect = new ArrayList<>();
        if (isSelect) {
            // An empty input list leaves the selection empty too, so the sizes are equal (0 == 0)
            // and getAssPackageList receives an empty list without a dialog.
            if (packageOperateBeanList.size() != 0) {
                String Distribution = packageOperateBeanList.get(0).getDistributionType();
                String OrderSource = packageOperateBeanList.get(0).getSourceType();
                int DistributionId = packageOperateBeanList.get(0).getBoxIndex();
                for (int i = 0; i < packageOperateBeanList.size(); i++) {
                    if (TextUtils.equals(Distribution, packageOperateBeanList.get(i).getDistributionType())
                            && TextUtils.equals(OrderSource, packageOperateBeanList.get(i).getSourceType())) {
                        // With first index 0, only index-0 boxes are kept. With a non-zero first
                        // index, index-0 boxes are skipped and all other indexes are kept. For
                        // example, indexes [2, 0, 5] select [2, 5].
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
                // The dialog receives the full unfiltered list, so the user can choose across
                // distribution and source types.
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
     * Row model for the warehouse filter list in the title bar, holding an id, a display name and
     * a selected flag.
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

    private List<WarehouseBeanTop> warehouseBeanTopList = new ArrayList<>();
    private List<Long> selectWarehouseIds = new ArrayList<>();
    /**
     * Keeps a copy of the part list separate from partListBeans, which holds the list currently
     * displayed.
     */
    private List<PackageUnInputPartVO.ContentBean> partListBeansTemp = new ArrayList<>();
    private boolean onResume = false;

    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int REQUEST_CODE = 0x111;


}
