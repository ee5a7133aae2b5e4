/*
 * Shows one shipping package: a header fetched by package id, its list of boxes, and a floating
 * print menu. From here the user can revoke the package, merge boxes, edit a box's size and
 * photos, and print documents or labels. onCreate reads the ids from the Intent in initUI, then
 * initData loads the header. Only after that reply does it load the box list and ask the server
 * which print buttons to show. The header kept in contentBean is shared state that most actions
 * read. Labels go to a connected Bluetooth TSC printer when one is found and otherwise to a print
 * station through the server; box edits save the fields, upload new photos one by one to Tencent
 * COS, then submit the image list and reload.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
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
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderCreateActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.OnlineOrderShowActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.OrderNormalPrintTypeVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxEditVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PackagePrintListVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxEditDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinConfireDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxPrintDialog;
import com.google.gson.Gson;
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
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import app.compress.listener.CompressListener;
import app.network.Logger;
import com.gprinter.command.LabelCommand;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.DragTouchHelper;
import app.permission.FileCleaner;
import app.permission.FunctionPermission;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.OrderTypeButtons;
import app.permission.PrinterSelector;
import app.permission.ScreenUtil;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import com.zhihu.matisse.MimeType;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class PackageDetailV2Activity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_package_un)
    TextView tvPackageUn;
    @BindView(R.id.tv_package_online_order)
    TextView tvPackageOnlineOrder;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_phone)
    TextView tvLogisticsPhone;
    @BindView(R.id.tv_logistics_contract)
    TextView tvLogisticsContract;
    @BindView(R.id.ll_logistics_layout)
    LinearLayout llLogisticsLayout;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.ll_logistics_type)
    LinearLayout llLogisticsType;
    @BindView(R.id.ll_other_type)
    LinearLayout llOtherType;
    @BindView(R.id.tv_logistics_name_type)
    TextView tvLogisticsNameType;
    @BindView(R.id.tv_box_weight)
    TextView tvBoxWeight;
    @BindView(R.id.tv_package_join_box)
    TextView tvPackageJoinBox;
    @BindView(R.id.tv_box_num)
    TextView tvBoxNum;
    @BindView(R.id.tv_item_num)
    TextView tvItemNum;
    @BindView(R.id.tv_amount_num)
    TextView tvAmountNum;
    @BindView(R.id.tv_package_sn)
    TextView tvPackageSn;
    @BindView(R.id.tv_package_user)
    TextView tvPackageUser;
    @BindView(R.id.tv_package_date)
    TextView tvPackageDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_package_price)
    TextView tvPackagePrice;
    @BindView(R.id.tv_package_price_total)
    TextView tvPackagePriceTotal;
    @BindView(R.id.tv_package_price_tuo)
    TextView tvPackagePriceTuo;
    @BindView(R.id.tv_package_price_dai)
    TextView tvPackagePriceDai;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_ass_package_un_intput_num)
    TextView tvAssPackageUnIntputNum;
    /**
     * Floating toggle: tapping it shows rlPrintLayout and hides itself. It stays hidden until
     * getPrintButtonShow receives a non-empty button list.
     */
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;//拖动按钮
    /**
     * Panel holding the five print buttons around ivPrintCenter; tapping its background closes it
     * and brings the floating button back.
     */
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
    @BindView(R.id.iv_print_center)
    ImageView ivPrintCenter;

    /**
     * Request code for the camera and storage permission prompts raised from the box edit dialog.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;//权限申请自定义码
    /**
     * Matisse picker results arrive in onActivityResult under this code; request code 200 is used
     * separately for the online order screens.
     */
    private int REQUEST_CODE = 0X111;//选择图片自定义码


    /**
     * These ids are read from Intent extras in initUI and are 0 when an extra is absent; nearly
     * every request in this class sends them.
     */
    private long packageId;
    private int ParentMerchantId;
    private int merchantId;
    private int warehouseId;
    /**
     * The adapter is given this same list instance, so initBoxList refills it in place with clear
     * and addAll instead of assigning a new list, then notifies the adapter.
     */
    private List<PackageBoxDetailVO> contentBeans = new ArrayList<>();
    private PackageDetailV2BoxAdapter packageDetailV2BoxAdapter;
    /**
     * Package header from initData; it is null until the first successful header reply, and
     * several actions return early or skip work while it is null.
     */
    PackageHeadInfoVO.ContentBean contentBean;

    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's connection array; nothing here reassigns it, so every
     * Bluetooth check and send uses slot 0.
     */
    private int id = 0;
    /**
     * Message codes for handler: CONN_PRINTER is posted when no Bluetooth connection is found and
     * makes printing fall back to the print station; PRINTER_COMMAND_ERROR is posted when the
     * connected printer is not in TSC mode.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Kept as a field so luban can add compressed images to the open dialog and submitdataImage
     * can close it after a save.
     */
    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;

    /**
     * The handler is created by the field initializer on the main thread, so handleMessage runs on
     * the UI thread even though printerOrder posts its messages from a ThreadPool task.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // The box count is passed along, but the labels printed are taken from
                    // printListEnd, which printerOrder filled before this message was posted.
                    printerOrderByPrintStation(String.valueOf(contentBeans.size()));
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
     * Reads the ids from the Intent, wires the box list, the draggable print menu and the action
     * buttons, and shows or hides buttons by permission. It must run before initData, because the
     * requests there use the ids read here.
     */
    private void initUI() {
        titleNameText.setText("发货单详情");
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        packageId = getIntent().getLongExtra("packageId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // itemPosition tells which part of a row was tapped: 0 opens the box detail screen, 1
        // opens the edit dialog, and 2 toggles the box's merge selection.
        packageDetailV2BoxAdapter = new PackageDetailV2BoxAdapter(this, contentBeans, new PackageDetailV2BoxAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, int itemPosition) {
                if (itemPosition == 0) {
                    // The detail screen also receives header fields such as the company name,
                    // packer and package time, so nothing opens until the header has loaded.
                    if (contentBean != null) {
                        Intent intent = new Intent(PackageDetailV2Activity.this, PackageDetailBoxV2Activity.class);
                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                        intent.putExtra("packageId", packageId);
                        intent.putExtra("merchantId", merchantId);
                        intent.putExtra("warehouseId", warehouseId);
                        // Box-level values come from the tapped row while package-level values
                        // come from the header; the unit string is fixed to m³.
                        intent.putExtra("boxNumber", contentBeans.get(position).getBoxNumber());
                        intent.putExtra("boxWeight", contentBeans.get(position).getBoxWeight());
                        intent.putExtra("assName", contentBean.getAssCompanyName());
                        intent.putExtra("boxItem", contentBeans.get(position).getPartKinds());
                        intent.putExtra("boxAmount", contentBeans.get(position).getPackingQuantity());
                        intent.putExtra("packageUser", contentBean.getPackageUser());
                        intent.putExtra("packageDate", contentBean.getPackageTime());
                        intent.putExtra("unitStr", "m³");
                        intent.putExtra("boxVolume", contentBeans.get(position).getBoxVolume());
                        startActivity(intent);
                    }
                } else if (itemPosition == 1) {
                    // A box flagged as having images first fetches its image list and opens the
                    // dialog from that reply; otherwise the dialog opens at once with a null image
                    // list.
                    if (contentBeans.get(position).isBoxHasImage()) {
                        getImages(contentBeans.get(position));
                    } else {
                        showBoxInfo(contentBeans.get(position), null);
                    }
                } else if (itemPosition == 2) {
                    //切换选中状态
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    // The whole list is redrawn; the selection flag lives on the shared
                    // PackageBoxDetailVO and is read again by the merge button.
                    packageDetailV2BoxAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(packageDetailV2BoxAdapter);

        //底部按钮
        DragTouchHelper.makeDraggable(ivAddBottom);

        //设置属性（需要设置点击事件）
        rlPrintLayout.setVisibility(View.INVISIBLE);
        // The panel starts INVISIBLE rather than GONE because an INVISIBLE view is still laid out,
        // so ivPrintCenter has a real screen position when the posted Runnable reads it.
        ivAddBottom.setVisibility(View.INVISIBLE);
        // post runs after the first layout pass and moves the floating button onto the centre
        // button. For a centre at screen (500, 1700) with a 60 px status bar the margins become
        // 500 and 1640, since getLocationOnScreen counts the status bar while the margins are
        // measured inside the content area. Only after that is the panel set to GONE.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivPrintCenter.getLocationOnScreen(location);
                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                rp.leftMargin = location[0];
                rp.topMargin = location[1] - ScreenUtil.getStatusBarHeight(PackageDetailV2Activity.this);
                ivAddBottom.setLayoutParams(rp);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // The floating button and the panel swap visibility, so only one of them shows at a time.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        //撤销拆箱
        tvPackageUn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Revoking is offered when the header has not loaded yet, or when
                // FunctionPermission.canRevokeOthers approves the packer's user id. The server
                // call runs only from the confirm dialog's first button; the second does nothing.
                if (contentBean == null || FunctionPermission.canRevokeOthers(PackageDetailV2Activity.this, contentBean.getPackageUserId())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要撤销吗？");
                    NormalShowDialog normalShooDialog = new NormalShowDialog(PackageDetailV2Activity.this,
                            builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int line) {
                            unPackage();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int line) {

                        }
                    });
                    normalShooDialog.show();
                } else {
                    showToast("没有撤销他人单据权限，不可撤销", false);
                }
            }
        });

        /**
         * 生成线上运单
         */
        tvPackageOnlineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-zero tracking order id means an online waybill already exists, so the view
                // screen opens; 0 opens the create screen. Both use request code 200, so
                // onActivityResult reloads the header on RESULT_OK and the button text follows the
                // new state.
                if (contentBean.getLogisticsTrackingOrderId() != 0) {
                    //去详情
                    Intent intent = new Intent(PackageDetailV2Activity.this, OnlineOrderShowActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("packageId", contentBean.getPackageId());
                    intent.putExtra("merchantId", (long) merchantId);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasFunction10010907(PackageDetailV2Activity.this));
                    startActivityForResult(intent, 200);
                } else {
                    //生成
                    Intent intent = new Intent(PackageDetailV2Activity.this, OnlineOrderCreateActivity.class);
                    intent.putExtra("ParentMerchantId", ParentMerchantId);
                    intent.putExtra("packageId", contentBean.getPackageId());
                    intent.putExtra("merchantId", (long) merchantId);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasFunction10010907(PackageDetailV2Activity.this));
                    startActivityForResult(intent, 200);
                }

            }
        });
        // The merge and revoke buttons show only when the matching PermissionChecker call returns
        // true; the online order button is set later in initData because it also depends on the
        // distribution type.
        if (PermissionChecker.hasFunction10010903(this)) {
            tvPackageJoinBox.setVisibility(View.VISIBLE);
        } else {
            tvPackageJoinBox.setVisibility(View.GONE);
        }
        if (PermissionChecker.hasAuthFunction10010904(this)) {
            tvPackageUn.setVisibility(View.VISIBLE);
        } else {
            tvPackageUn.setVisibility(View.GONE);
        }
        //合并箱子
        tvPackageJoinBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Boxes come from the rows whose select flag is set, and each has its checkJoin
                // flag reset to false before going to the dialog. At least two boxes are needed:
                // with one or none selected only a message shows.
                if (contentBean == null) {
                    return;
                }
                List<PackageBoxDetailVO> packageBoxDetailVOS = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeans.get(i).setCheckJoin(false);
                        packageBoxDetailVOS.add(contentBeans.get(i));
                    }
                }
                if (packageBoxDetailVOS.size() > 1) {
                    WarehousePackageNewBoxJoinDialog warehousePackageNewBoxJoinDialog = new WarehousePackageNewBoxJoinDialog(PackageDetailV2Activity.this, new WarehousePackageNewBoxJoinDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(List<Map<String, Object>> alljoinData) {
                            // The join dialog returns the merged box data, then a confirm dialog
                            // supplies a checkbox value that joinBox sends as IsSaveBusinessBox.
                            new WarehousePackageNewBoxJoinConfireDialog(PackageDetailV2Activity.this, new WarehousePackageNewBoxJoinConfireDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(boolean checked) {
                                    joinBox(alljoinData, checked);
                                }
                            }).show();
                        }
                    }, packageBoxDetailVOS, contentBean.getDistributionType(),
                            contentBean.isDropShipping(),
                            contentBean.getPackageSourceTypeName(),
                            contentBean.getReceiveAssociatecompanyName()
                    );
                    warehousePackageNewBoxJoinDialog.show();
                } else {
                    showToast("请先选择要合并的箱子", false);
                }
            }
        });
    }

    /**
     * 撤销拆箱
     */
    private void unPackage() {
        // Uses the initApiPc client with a header-wrapped body. On a reply whose status is "1" the
        // screen sets RESULT_OK and finishes, so the screen that opened it can refresh; other
        // replies show the server message, and network failures are ignored.
        ErpApi partInStoreApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", packageId);
        requestEnqueue(true, partInStoreApi.businessBoxUnPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("撤销成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable error) {

            }
        });
    }

    /**
     * 获取发货单信息
     */
    private void initData() {
        // Loads the header through initApi with a plain, unwrapped body. initBoxList and
        // getPrintButtonShow are called after any reply, whatever its status, so the box list and
        // print buttons load even when the header does not; a network failure ends the chain here.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);
        map.put("MerchantId", merchantId);

        requestEnqueue(true, initApi(ErpApi.class).getPackageHeaderById(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageHeadInfoVO>() {
            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                // Fields are filled only when the status is "1" and content is present; otherwise
                // contentBean keeps its previous value, which may still be null.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBean = response.body().getContent();
                        tvAssName.setText(contentBean.getAssCompanyName());
                        // The distribution type picks the layout. D009002 shows the logistics
                        // block and type row, plus the online order button when
                        // hasAuthFunction10010905 allows. D009001 and D009003 hide the logistics
                        // block and the online order button. Any other value leaves those views as
                        // they were.
                        if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
                            tvDistribution.setText("物流");
                            tvDistribution.setTextColor(getResources().getColor(R.color.colorPrimary));
                            if (PermissionChecker.hasAuthFunction10010905(PackageDetailV2Activity.this)) {
                                tvPackageOnlineOrder.setVisibility(View.VISIBLE);
                            } else {
                                tvPackageOnlineOrder.setVisibility(View.GONE);
                            }
                            llLogisticsLayout.setVisibility(View.VISIBLE);
                            llLogisticsType.setVisibility(View.VISIBLE);
                            llOtherType.setVisibility(View.GONE);
                            // Only logistics that support tracking show the extra
                            // logistics-name-type label.
                            if (contentBean.isSupportTracking()) {
                                //执行显示
                                tvLogisticsNameType.setVisibility(View.VISIBLE);
                            } else {
                                tvLogisticsNameType.setVisibility(View.GONE);
                            }
                        } else if (TextUtils.equals("D009001", contentBean.getDistributionType())) {
                            tvDistribution.setText("自提");
                            tvDistribution.setTextColor(getResources().getColor(R.color.color_87d068));
                            llLogisticsLayout.setVisibility(View.GONE);
                            llLogisticsType.setVisibility(View.GONE);
                            llOtherType.setVisibility(View.VISIBLE);
                            tvPackageOnlineOrder.setVisibility(View.GONE);
                        } else if (TextUtils.equals("D009003", contentBean.getDistributionType())) {
                            tvDistribution.setText("送货");
                            tvDistribution.setTextColor(getResources().getColor(R.color.color_ffaa00));
                            llLogisticsLayout.setVisibility(View.GONE);
                            llLogisticsType.setVisibility(View.GONE);
                            llOtherType.setVisibility(View.VISIBLE);
                            tvPackageOnlineOrder.setVisibility(View.GONE);
                        }
                        // A dash shows only when both weight and volume are 0; otherwise both are
                        // shown as volume m³ / weight kg through sixDecimalFormat, even when one
                        // of them is 0.
                        if (contentBean.getPackageWeight() == 0 && contentBean.getPackageVolume() == 0) {
                            tvBoxWeight.setText("-");
                        } else {
                            tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(contentBean.getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(contentBean.getPackageWeight()) + "kg");
                        }
                        // Both price fields show a dash without hasFunction10010907, while the two
                        // collection fees below are shown regardless of it.
                        boolean priceIsShow = PermissionChecker.hasFunction10010907(PackageDetailV2Activity.this);
                        if (priceIsShow) {
                            tvPackagePriceTotal.setText(MoneyFormatter.formatAmountSpan(contentBean.getPackageTotalFee()));
                        } else {
                            tvPackagePriceTotal.setText("-");
                        }
                        // The shown value is the confirmed collection fee minus the special money
                        // used: 100 and 20 give 80.
                        tvPackagePriceTuo.setText(MoneyFormatter.formatAmountSpan(contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney()));
                        tvPackagePriceDai.setText(MoneyFormatter.formatAmountSpan(contentBean.getAgentCollectionFee()));
                        // The transport name is added in brackets only when a logistics name
                        // exists: names A and B give "A[B]", and a missing logistics name leaves
                        // the field empty even when a transport name is set.
                        String name = "";
                        if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
                            name = name + contentBean.getLogisticsName();
                            if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                name = name + "[" + contentBean.getTransportName() + "]";
                            }
                        }
                        tvLogisticsName.setText(name);
                        tvLogisticsContract.setText(contentBean.getLogisticsContact());
                        tvLogisticsPhone.setText(contentBean.getLogisticsPhone());

                        tvWarehouseName.setText(contentBean.getPackagePointName());
                        tvBoxNum.setText(String.valueOf(contentBean.getPackageAmount()));
                        tvItemNum.setText(String.valueOf(contentBean.getPartKinds()));
                        tvAmountNum.setText(String.valueOf(contentBean.getPartAmount()));
                        if (priceIsShow) {
                            tvPackagePrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getPackageTotalFee()));
                        } else {
                            tvPackagePrice.setText("-");
                        }
                        tvPackageSn.setText(contentBean.getPackageNo());
                        tvPackageUser.setText(contentBean.getPackageUser());
                        // The server time is parsed with dateTimeFormat and shown in
                        // shortDateTimeFormat; a null or unparsable value shows empty text.
                        if (contentBean.getPackageTime() != null) {
                            try {
                                Date parse = LabelPrintHelper.dateTimeFormat.parse(contentBean.getPackageTime());
                                tvPackageDate.setText(LabelPrintHelper.shortDateTimeFormat.format(parse));
                            } catch (Exception e) {
                                tvPackageDate.setText("");
                            }
                        } else {
                            tvPackageDate.setText("");
                        }
                        // The button text uses the same non-zero tracking id test as its click
                        // handler, so the label matches the screen it opens.
                        if (contentBean.getLogisticsTrackingOrderId() != 0) {
                            tvPackageOnlineOrder.setText("查看线上运单");
                        } else {
                            tvPackageOnlineOrder.setText("生成线上运单");
                        }
                    }
                }
                // These run after the header fields are set. getPrintButtonShow reads contentBean
                // to add the distribution type, so the header has to be stored before it is
                // called.
                initBoxList();
                getPrintButtonShow();
            }

            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable error) {

            }
        });
    }

    /**
     * 箱例表
     */
    private void initBoxList() {
        // Replaces the box rows only when the reply is successful with status "1" and content; any
        // other reply keeps the old rows on screen.
        ErpApi partInStoreApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PackageId", packageId);

        requestEnqueue(false, partInStoreApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageBoxDetailFullVO>() {
            @Override
            public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    packageDetailV2BoxAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable error) {

            }
        });
    }

    /**
     * 获得打印按钮
     */
    private void getPrintButtonShow() {
        // Asks the server which print buttons apply to this warehouse and business type, adding
        // the distribution type only once the header exists. A non-empty list shows the floating
        // button, an empty list hides it, and a failed status or network error leaves it as it
        // was.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", merchantId);
        map.put("PackagePointId", warehouseId);
        if (contentBean != null) {
            map.put("DistributionType", contentBean.getDistributionType());
        }
        map.put("BusinessType", "D076008");

        requestEnqueue(true, erpApi.getPrintBusinessTypeByWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderNormalPrintTypeVO>() {
            @Override
            public void onResponse(Call<OrderNormalPrintTypeVO> call, Response<OrderNormalPrintTypeVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            // The five views and the five listeners are built in the same order
                            // and handed with the server's list to
                            // OrderTypeButtons.applyOrderTypeButtons, which decides which buttons
                            // to use.
                            List<ImageView> imageViews = new ArrayList<>();
                            imageViews.add(ivPrint1);
                            imageViews.add(ivPrint2);
                            imageViews.add(ivPrint3);
                            imageViews.add(ivPrint4);
                            imageViews.add(ivPrint5);
                            View.OnClickListener packingListClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The packing-list and send-list buttons share
                                    // printCurrencyMethod and differ only in the business type
                                    // code they pass.
                                    printCurrencyMethod("D076001");
                                }
                            };
                            View.OnClickListener sendListClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    printCurrencyMethod("D076007");
                                }
                            };
                            View.OnClickListener sendWayClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    zhuangxiangdan();
                                }
                            };
                            View.OnClickListener sendLabelClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //发货标签
                                    if (contentBean != null) {
                                        // With a print amount of 1, the single tag "1-1" prints
                                        // without asking. Otherwise a dialog lists one preselected
                                        // tag per box: an amount of 3 gives "3-1", "3-2" and
                                        // "3-3", and the names the user leaves selected become the
                                        // print list.
                                        if (contentBean.getPrintPackageAmount() == 1) {
                                            List<String> printList = new ArrayList<>();
                                            printList.add("1-1");
                                            printerOrder(String.valueOf(contentBeans.size()), printList);
                                        } else {
                                            List<PackagePrintListVO> lineOuts = new ArrayList<>();
                                            for (int i = 0; i < contentBean.getPrintPackageAmount(); i++) {
                                                PackagePrintListVO packagePrintListVO = new PackagePrintListVO();
                                                packagePrintListVO.setName(contentBean.getPrintPackageAmount() + "-" + (i + 1));
                                                packagePrintListVO.setSelect(true);
                                                lineOuts.add(packagePrintListVO);
                                            }
                                            WarehousePackageNewSelectBoxPrintDialog warehousePackageNewSelectBoxPrintDialog = new WarehousePackageNewSelectBoxPrintDialog(PackageDetailV2Activity.this, new WarehousePackageNewSelectBoxPrintDialog.DialogCallBack() {
                                                @Override
                                                public void onitemclick(List<PackagePrintListVO> newPrintList) {
                                                    List<String> printList = new ArrayList<>();
                                                    for (int i = 0; i < newPrintList.size(); i++) {
                                                        printList.add(newPrintList.get(i).getName());
                                                    }
                                                    // contentBeans.size() is passed as the box amount,
                                                    // while the tags actually printed are those in
                                                    // printList.
                                                    printerOrder(String.valueOf(contentBeans.size()), printList);
                                                }
                                            }, lineOuts);
                                            warehousePackageNewSelectBoxPrintDialog.show();
                                        }
                                    }
                                }
                            };
                            View.OnClickListener shortListClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    chukudan();
                                }
                            };

                            List<View.OnClickListener> onClickListeners = new ArrayList<>();
                            onClickListeners.add(packingListClick);
                            onClickListeners.add(sendListClick);
                            onClickListeners.add(sendWayClick);
                            onClickListeners.add(sendLabelClick);
                            onClickListeners.add(shortListClick);

                            // After the buttons are applied, the floating button becomes visible
                            // so the panel can be opened.
                            OrderTypeButtons.applyOrderTypeButtons(imageViews, ivAddBottom, response.body().getContent(), onClickListeners);
                            ivAddBottom.setVisibility(View.VISIBLE);
                        } else {
                            ivAddBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderNormalPrintTypeVO> call, Throwable error) {

            }
        });
    }

    /**
     * 按业务类型发送打印任务
     */
    private void printCurrencyMethod(String businessType) {
        // Collects the ids of the order printers marked as selected in LoginUtil. When no list is
        // stored or no printer is selected, a setup message shows and nothing is sent; otherwise
        // one remote print task is queued for this package with the given business type.
        List<Integer> arrayList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    arrayList.add(printerListBeans.get(i).getId());
                }
            }
            if (arrayList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", ParentMerchantId);
            map.put("PrintServerIds", arrayList);
            map.put("BusinessPrintType", "D076008");
            map.put("BusinessType", businessType);
            map.put("PrintType", "D108005");
            map.put("BusinessId", packageId);
            map.put("MchId", merchantId);
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // Success only shows a message; here the print panel stays open, unlike the
                    // other print calls.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        showToast("打印任务发送成功", true);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable error) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    private void zhuangxiangdan() {
        // The print request needs the header's report id; until the header has loaded a tap does
        // nothing.
        if (contentBean == null) {
            return;
        }
        // Uses the same printer selection as printCurrencyMethod, but sends a fixed print type and
        // business type together with the header's report id; on success the panel closes and the
        // floating button returns.
        List<Integer> arrayList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    arrayList.add(printerListBeans.get(i).getId());
                }
            }
            if (arrayList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", contentBean.getPackageId());
            map.put("PrintServerIds", arrayList);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076008");
            map.put("BusinessId", packageId);
            map.put("ReportHeaderId", contentBean.getReportHeaderId());
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                        ivAddBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable error) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    private void chukudan() {
        // The print request needs the header's report id; until the header has loaded a tap does
        // nothing.
        if (contentBean == null) {
            return;
        }
        // Same flow as zhuangxiangdan, with a different print type and business type code.
        List<Integer> arrayList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    arrayList.add(printerListBeans.get(i).getId());
                }
            }
            if (arrayList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", contentBean.getPackageId());
            map.put("PrintServerIds", arrayList);
            map.put("PrintType", "D108005");
            map.put("BusinessType", "D076020");
            map.put("BusinessId", packageId);
            map.put("ReportHeaderId", contentBean.getReportHeaderId());
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                        ivAddBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable error) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Tags chosen for the current label print. printerOrder fills it, and both the Bluetooth path
     * and the print-station path read it later, because the handler message carries only the box
     * amount.
     */
    private List<String> printListEnd = new ArrayList<>();

    /**
     * 打印标签：蓝牙打印机已连接时蓝牙打印，否则走打印服务站
     */
    private void printerOrder(String boxAmount, List<String> printList) {
        // Labels can go to a Bluetooth printer or a print station. Printing is refused only when
        // there is no selected station and LoginUtil reports no Bluetooth printer. A present but
        // disabled adapter sends to the print station at once; otherwise a ThreadPool task checks
        // the Bluetooth connection.
        List<Integer> arrayList = new ArrayList<>();//打印服务站的id
        Logger.info("printList" + new Gson().toJson(printList));
        // The list is cleared and refilled so that a later print never reuses tags from an earlier
        // one.
        printListEnd.clear();
        printListEnd.addAll(printList);
        Logger.info("printListEnd" + new Gson().toJson(printListEnd));
        List<OrderPrinterListBean.ContentBean.PrinterListBean> labelPrinters = LoginUtil.getTagPrinter(this);
        if (labelPrinters != null) {
            for (int i = 0; i < labelPrinters.size(); i++) {
                if (labelPrinters.get(i).isSelect()) {
                    arrayList.add(labelPrinters.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // For example, two stored stations with neither selected and no Bluetooth state give an
        // empty id list and stop here.
        if (arrayList.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        // Only a disabled adapter returns early; with no adapter at all the message shows and the
        // connection check below still runs.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                // Resetting the stored state and setting the MAC to "0" makes later
                // getPrinterState checks treat Bluetooth as absent.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrderByPrintStation(boxAmount);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 判断本地连接设置
                if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(boxAmount);
                            }
                        });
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
     * 通过打印服务站打印标签
     */
    private void printerOrderByPrintStation(String boxAmount) {
        // Uses the label printers from getTagPrinter, filtered by PrinterSelector for this
        // merchant, and sends the tags in printListEnd together with the header's report and
        // template ids. When no list is stored or no printer matches, a setup message shows.
        List<Integer> arrayList = new ArrayList<>();//打印服务站的id
        List<String> printList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(this);
        if (printerListBeans != null) {
            arrayList.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeans, merchantId));
            if (arrayList.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", arrayList);
            Logger.info("printListEnd" + new Gson().toJson(printListEnd));
            map.put("ParentMchId", ParentMerchantId);
            map.put("TagNumber", printListEnd);
            map.put("PrintType", "D108002");//打印标签是D108002
            map.put("MchId", merchantId);
            map.put("BusinessType", "D076009");
            map.put("BusinessId", packageId);
            map.put("ReportId", contentBean.getReportHeaderId());
            map.put("PrintTemplateId", contentBean.getPrintTemplateId());
            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // Success closes the panel and restores the floating button.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                        ivAddBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable error) {

                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    private void printOrderByGetOrderInfo(String boxAmount) {
        // Fetches the label data, refuses drop-shipping and online-waybill packages, then sends
        // one label per tag in printListEnd to the Bluetooth printer.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", merchantId);
        map.put("BusinessId", packageId);
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                // Nothing prints unless the reply is successful with status "1" and has content.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    PackagePrintInfoVO.ContentBean printInfoContent = response.body().getContent();
                    if (printInfoContent.isDropShipping()) {
                        showToast("代发货配件不可蓝牙打印发货贴", false);
                        return;
                    } else if (printInfoContent.isHaveLogisticsTrackingOrder()) {
                        showToast("线上订单不可蓝牙打印发货贴", false);
                        return;
                    }
                    try {
                        String name = printInfoContent.getLogisticsName();
                        // Here the transport name is appended even when the logistics name is
                        // empty.
                        if (!TextUtils.isEmpty(printInfoContent.getTransportName())) {
                            name = name + "[" + printInfoContent.getTransportName() + "]";
                        }
                        // The part of each tag after the dash becomes bn in the code string:
                        // packageId 5001, tag "3-2" and ParentMerchantId 7 give
                        // "SCD3&pi=5001&bn=2&pmch=7". A tag without a dash throws, and the catch
                        // then stops the remaining labels without a message.
                        for (int i = 0; i < printListEnd.size(); i++) {
                            sendLabel(printInfoContent.getReportPrintName(),
                                    printInfoContent.getReportOperatingrange(),
                                    printInfoContent.getAssCompanyName(),
                                    printInfoContent.getContactPhone(),
                                    printInfoContent.getLogisticsReceive(),
                                    printListEnd.get(i),
                                    printInfoContent.getCollectionFee(),
                                    printInfoContent.getLogisticsFeePaymentType(),
                                    printInfoContent.getLogisticsSend(),
                                    printInfoContent.getLogisticsPhone(),
                                    name,
                                    printInfoContent.getReportPhone(),
                                    printInfoContent.getPackageTime(),
                                    printInfoContent.getPackageRemark(),
                                    ("SCD3&pi=" + packageId + "&bn=" + printListEnd.get(i).split("-")[1] + "&pmch=" + ParentMerchantId),
                                    printInfoContent.getPackageUser(),
                                    printInfoContent.getSalesMan()
                            );
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable error) {

            }
        });
    }

    /**
     * 发送标签
     */
    private void sendLabel(String reportName,
                           String reportTerritory,
                           String logisticseGuestName,
                           String contactPhone,
                           String logisticsReceive,
                           String tagNumber,

                           String collectionFee,
                           String logisticsFeePaymentType,
                           String logisticsSend,
                           String logisticsPhone,
                           String logisticsName,
                           String reportPhone,
                           String packageTime,
                           String packageRemark,

                           String sn,
                           String packageUser,
                           String goodsEmployee) {
        // 标签纸打印
        LabelCommand mBuilder = new LabelCommand();
        // Label setup before drawing: tear mode on, gap 2, backward print direction, status reply
        // on, origin at 0,0, then the buffer is cleared.
        mBuilder.addTear(EscCommand.ENABLE.ON);
        mBuilder.addGap(2);
        mBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        mBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        mBuilder.addReference(0, 0);
        mBuilder.addCls();

        // The stored delivery template picks the layout: "80" uses drawPackageSheetSmall, which
        // takes no code string, and any other value uses drawPackageSheet with sn.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSheetSmall(mBuilder,
                    reportName,
                    reportTerritory,
                    logisticseGuestName,
                    contactPhone,
                    logisticsReceive,
                    tagNumber,
                    collectionFee,
                    logisticsFeePaymentType,
                    logisticsSend,
                    logisticsPhone,
                    logisticsName,
                    reportPhone,
                    packageTime,
                    packageRemark,
                    packageUser,
                    goodsEmployee);

        } else {
            LabelPrintHelper.drawPackageSheet(mBuilder,
                    reportName,
                    reportTerritory,
                    logisticseGuestName,
                    contactPhone,
                    logisticsReceive,
                    tagNumber,
                    collectionFee,
                    logisticsFeePaymentType,
                    logisticsSend,
                    logisticsPhone,
                    logisticsName,
                    reportPhone,
                    packageTime,
                    packageRemark,
                    sn,
                    packageUser,
                    goodsEmployee);

        }


        // After drawing, the label prints one copy, sounds, and adds a cash drawer pulse. The
        // whole command buffer then goes out in one sendDataImmediately call; an empty connection
        // slot only shows a message.
        mBuilder.addPrint(1, 1);
        mBuilder.addSound(2, 100);
        mBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = mBuilder.getCommand();
        if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        } else {
            showToast("sendLabel: 打印机为空", false);
        }
    }

    /**
     * 弹出框
     */
    private void showBoxInfo(PackageBoxDetailVO packageBoxDetailVO, List<PartImageListBean.ContentBean> imageList) {
        // Opens the edit dialog with the box's size fields and any existing images; imageList is
        // null for a box without images. The dialog calls back when images are to be added and
        // when the user saves.
        warehousePackageNewBoxEditDialog = new WarehousePackageNewBoxEditDialog(this, new WarehousePackageNewBoxEditDialog.DialogCallBack() {

            @Override
            public void onClickAddImage(int picturesCount) {
                //添加图片
                if (ContextCompat.checkSelfPermission(PackageDetailV2Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //请求权限
                    ActivityCompat.requestPermissions(PackageDetailV2Activity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(PackageDetailV2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The camera permission is checked first, then storage, and each tap asks for
                    // at most one missing permission; the picker opens only on a tap when both are
                    // already granted.
                    ActivityCompat.requestPermissions(PackageDetailV2Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    // A box holds at most 3 images, so with 1 already in the dialog the picker
                    // allows 2 more. The picked images return to onActivityResult under
                    // REQUEST_CODE.
                    Matisse.from(PackageDetailV2Activity.this)//在activity中使用
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false).spanCount(3)
                            .maxSelectable(3 - picturesCount)
                            .autoHideToolbarOnSingleTap(false)
                            .maxOriginalSize(10)
                            .showPreview(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .forResult(REQUEST_CODE);
                }
            }

            @Override
            public void onitemclick(Map<String, Object> allData, List<Uri> listImage, List<PartImageListBean.ContentBean> imageListUrl, long businessId) {

                // The dialog supplies the field map, every image it holds (remote and local), the
                // server image records and the box's business id.
                submitBoxInfo(allData, listImage, imageListUrl, businessId);
            }
        }, packageBoxDetailVO.getBoxNumber(),
                packageBoxDetailVO.getBusinessBoxId(),
                packageBoxDetailVO.getBoxWeight(),
                packageBoxDetailVO.getBoxLength(),
                packageBoxDetailVO.getBoxHeight(),
                packageBoxDetailVO.getBoxWidth(),
                packageBoxDetailVO.getBoxVolume(),
                packageBoxDetailVO.getBoxVolumeUnit(),
                imageList);
        warehousePackageNewBoxEditDialog.show();
    }

    private void getImages(PackageBoxDetailVO packageBoxDetailVO) {
        // Fetches the box's images with image type 18, the same type submitJoinData saves with.
        // The dialog opens only on a status "1" reply with content, so otherwise the tap shows
        // nothing.
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("BusinessId", packageBoxDetailVO.getBusinessBoxId());
        map.put("ImageType", 18);

        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            showBoxInfo(packageBoxDetailVO, response.body().getContent());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable error) {

            }
        });
    }

    /**
     * Saves the box fields first, adding the parent merchant id and package id to the dialog's
     * map. Images are handled only after that save succeeds: local URIs, meaning non-null and not
     * starting with "http", are uploaded, and with none to upload the image list is submitted
     * directly.
     */
    private void submitBoxInfo(Map<String, Object> allData, List<Uri> listImage, List<PartImageListBean.ContentBean> imageListUrl, long businessId) {
        allData.put("ParentMerchantId", ParentMerchantId);
        allData.put("PackageId", packageId);
        requestEnqueue(true, initApiPc(ErpApi.class).updateBusinessBoxInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(allData))), new Callback<PackageBoxEditVO>() {
            @Override
            public void onResponse(Call<PackageBoxEditVO> call, Response<PackageBoxEditVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // imageUploadBeans is cleared and boxImageUris is set before any upload,
                    // because uploadImgTencent appends to the first and submitJoinData reads both.
                    imageUploadBeans.clear();
                    boxImageUris = listImage;
                    if (listImage.size() != 0) {
                        //先去掉网络文件
                        List<Uri> uriUploads = new ArrayList<>();
                        for (int i = 0; i < listImage.size(); i++) {
                            if (listImage.get(i) != null && !listImage.get(i).toString().startsWith("http")) {
                                uriUploads.add(listImage.get(i));
                            }
                        }
                        // For example, two remote images and one local image give one upload; two
                        // remote images alone go straight to submitJoinData with an empty upload
                        // list.
                        if (uriUploads.size() != 0) {
                            uploadImgTencent(uriUploads, 0, imageListUrl, businessId);
                        } else {
                            submitJoinData(uriUploads, imageListUrl, businessId);
                        }
                    } else {
                        submitJoinData(new ArrayList<>(), imageListUrl, businessId);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxEditVO> call, Throwable error) {

            }
        });
    }

    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    private List<Uri> boxImageUris = new ArrayList<>();

    /**
     * 上传图片到腾讯服务器
     */
    private void uploadImgTencent(List<Uri> uriUploads, int position, List<PartImageListBean.ContentBean> imageListUrl, long businessId) {
        // Uploads the URI at position, then calls itself for position + 1 until the list is done,
        // and finally calls submitJoinData; three local images are uploaded at 0, 1 and 2 in turn.
        // The progress dialog shows on each call and is dismissed after the last one. A new COS
        // service and transfer manager are built on every call.
        dialog.show();
        // Credentials come from AppConstants with a 300 second lifetime, created fresh for each
        // image.
        ShortTimeCredentialProvider qCloudCredentialProvider = new ShortTimeCredentialProvider(AppConstants.cosSecretId, AppConstants.cosSecretKey, 300);
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, qCloudCredentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = AppConstants.cosBucketName;
        // The object name is a random UUID with its dashes removed, upper-cased, plus ".jpg",
        // giving 32 hex characters and the extension. The key places it under mch-<merchant id>/
        // and the logistics image folder.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + fileName;
        Uri imageUri = uriUploads.get(position);
        List<PicOperationRule> rules = new LinkedList<>();
        // Attaches a COS image-processing rule, imageView2/format/jpg, to the upload; the upload
        // result's accessUrl is what gets recorded.
        PicOperationRule rule2 = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
        rules.add(rule2);
        PicOperations picOperations = new PicOperations(true, rules);

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, imageUri);
        putObjectRequest.setPicOperations(picOperations);

        COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {

            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Only an upload with a non-empty accessUrl is recorded, named by the generated
                // file name.
                if (!TextUtils.isEmpty(cOSXMLUploadTaskResult.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(fileName);
                    imageUploadBean.setImageUrl(cOSXMLUploadTaskResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                // The next step is posted back with runOnUiThread because this code runs inside
                // the COS result listener.
                if ((position + 1) < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, position + 1, imageListUrl, businessId);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(uriUploads, imageListUrl, businessId);
                        }
                    });
                }
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // A failed image is logged and skipped. The chain continues just as after a
                // success, so the saved list only lacks that image.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if ((position + 1) < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, position + 1, imageListUrl, businessId);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(uriUploads, imageListUrl, businessId);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the final image list from the kept remote images and the newly uploaded ones in
     * imageUploadBeans. Each entry gets ImageHandle ANDROID and empty content, and the list is
     * sent with image type 18 and the box's business id.
     */
    private void submitJoinData(List<Uri> uriUploads, List<PartImageListBean.ContentBean> imageListUrl, long businessId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        List<Map<String, Object>> updateImageUrl = new ArrayList<>();
        // This loop runs over all images chosen in the edit dialog, so the "http" entries are the
        // kept remote images. Kept remote images reach updateImageUrl only through this block.
        if (imageListUrl != null && imageListUrl.size() > 0) {
            for (int i = 0; i < boxImageUris.size(); i++) {
                if (boxImageUris.get(i) != null) {
                    String url = boxImageUris.get(i).toString();
                    if (url.startsWith("http")) {
                        for (int j = 0; j < imageListUrl.size(); j++) {
                            if (TextUtils.equals(imageListUrl.get(j).getImageUrl(), url)) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("ImageName", imageListUrl.get(j).getImageName());
                                map.put("ImageUrl", url);
                                map.put("ImageContent", "");
                                map.put("ImageHandle", "ANDROID");
                                updateImageUrl.add(map);
                            }
                        }
                    }
                }
            }
        }
        // Failed uploads never entered imageUploadBeans, and the empty-URL test skips any record
        // without a URL. One kept remote image and two new uploads give three entries, with the
        // remote one first.
        for (int a = 0; a < imageUploadBeans.size(); a++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(a).getImageUrl())) {
                Map<String, Object> map = new HashMap<>();
                map.put("ImageName", imageUploadBeans.get(a).getImageName());
                map.put("ImageUrl", imageUploadBeans.get(a).getImageUrl());
                map.put("ImageContent", "");
                map.put("ImageHandle", "ANDROID");
                updateImageUrl.add(map);
            }
        }
        stringObjectMap.put("UploadImageList", updateImageUrl);
        stringObjectMap.put("ImageType", 18);
        stringObjectMap.put("BusinessId", businessId);
        stringObjectMap.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(stringObjectMap, uriUploads);
    }

    /**
     * 提交数据
     */
    private void submitdataImage(Map<String, Object> stringObjectMap, List<Uri> uriUploads) {
        // Sends the full image list for the box. On status "1" the local files behind uriUploads
        // are deleted, the edit dialog closes and initData reloads the header, boxes and print
        // buttons; other replies keep the dialog open and show the server message. The progress
        // dialog is dismissed on every outcome.
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, partWarehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("修改成功", true);
                    FileCleaner.cleanUriFiles(uriUploads, PackageDetailV2Activity.this);
                    if (warehousePackageNewBoxEditDialog != null && warehousePackageNewBoxEditDialog.isShowing()) {
                        warehousePackageNewBoxEditDialog.dismiss();
                    }
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable error) {
                dialog.dismiss();
            }
        });
    }

    //合并箱子
    private void joinBox(List<Map<String, Object>> joinData, boolean isSave) {
        // Sends the merged box data and the save flag for this package; success reloads the
        // header, the box rows and the print buttons through initData, and failure shows the
        // server message.
        Map<String, Object> allJoindata = new HashMap<>();
        allJoindata.put("ParentMerchantId", ParentMerchantId);
        allJoindata.put("IsSaveBusinessBox", isSave);
        allJoindata.put("PackageId", packageId);
        allJoindata.put("BoxList", joinData);
        requestEnqueue(true, initApiPc(ErpApi.class).mergePackageBox(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(allJoindata))), new Callback<PackageBoxEditVO>() {
            @Override
            public void onResponse(Call<PackageBoxEditVO> call, Response<PackageBoxEditVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    initData();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PackageBoxEditVO> call, Throwable error) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For picker results with at least one URI, compression starts at index 0 and walks the
        // list one image at a time.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() > 0) {
                    luban(uris, 0);
                }
            }
        }
        // Request 200 comes from the online order screens; RESULT_OK with data reloads the header
        // so the button shows the new waybill state.
        if (data != null && requestCode == 200 && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Compresses the picked images one at a time, to at most 640x640 at quality 80. Each image is
     * pushed into the open edit dialog and then the next is started. An error shows a message and
     * the chain moves on, so the images after it are still added.
     */
    private void luban(List<Uri> uris, int position) {
        // A null URI stops the chain here with a message, so the images after it are not
        // compressed or added.
        Uri imageUri = uris.get(position);
        final String imagePath;
        if (imageUri == null) {
            showToast("图片获取失败", false);
            return;
        }
        // URIs from the app's own file provider are resolved with resolveUriPath; other URIs, such
        // as gallery picks, go through getImagePathFromUri.
        if (imageUri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            imagePath = CodecUtil.resolveUriPath(PackageDetailV2Activity.this, imageUri);
        } else {
            imagePath = CodecUtil.getImagePathFromUri(PackageDetailV2Activity.this, imageUri);
        }
        Logger.info("图片路径---"+imagePath);
        ImageCompressor
                .with(this, new File(imagePath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //路径
                        //根据路径生成uri
                        List<Uri> lists = new ArrayList<>();
                        // The compressed file is wrapped in a file URI. submitBoxInfo later treats
                        // it as local because it does not start with "http", and submitdataImage
                        // deletes it after a successful save.
                        Uri imageUri = Uri.fromFile(file);
                        lists.add(imageUri);
                        //生成后回调
                        warehousePackageNewBoxEditDialog.addImage(lists);
                        // The next compression starts only after this one reports back, so images
                        // reach the dialog in the order they were picked.
                        if ((position + 1) < uris.size()) {
                            luban(uris, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if ((position + 1) < uris.size()) {
                            luban(uris, position + 1);
                        }
                    }

                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMode(1)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initUI, which touches the bound views, and initUI must
        // come before initData, which sends the ids read from the Intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail_v2);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
        initData();
    }
}
