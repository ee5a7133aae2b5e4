package com.solsaro.palmerp.ui.kufang.partpackage.pv2;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseInputNumNormalDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;

import compat.PermissionCompat;
import app.permission.DragTouchHelper;
import util.PermissionChecker;
import app.permission.ScreenUtil;

public class PackageBoxOperateActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_add_box)
    TextView tvAddBox;
    @BindView(R.id.recyclerViewBox)
    RecyclerView recyclerViewBox;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView; //配件列表
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_select_un_package_num)
    TextView tvSelectUnPackageNum;
    @BindView(R.id.tv_select_un_package_add)
    TextView tvSelectUnPackageAdd;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_print_order)
    ImageView ivPrintOrder;
    @BindView(R.id.iv_print_box)
    ImageView ivPrintBox;

    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_un_package_select)
    LinearLayout llUnPackageSelect;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.tv_box_edit)
    TextView tvBoxEdit;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_btn_more)
    TextView tvBtnMore;

    private PackageBoxOperateBoxListAdapter packageBoxOperateBoxListAdapter;
    private PackageBoxOperatePartListAdapter packageBoxOperatePartListAdapter;
    private List<PackageOperateBoxListVO.ContentBean> boxListBeans = new ArrayList<>();

    private List<PackageUnInputPartVO.ContentBean> partListBeans = new ArrayList<>();

    private int ParentMerchantId; //主商户id
    private long PackagePointId;//打包点id
    private int deliveryShelfId;//发货货架id
    private long assId;
    private long mchId;//商户id
    private long warehouseId; //仓库id
    private long ReceiveAssCompanyId;

    private int selectBox = 0;
    private long BusinessBoxId = 0;

    private boolean isEdit;//是否编辑
    private boolean isScan;//是否扫码进入
    private boolean IsDropshipping;

    private int id = 0;

    private BluetoothAdapter mBluetoothAdapter;
    private PackageBoxOperateTopWarehouseAdapter packageBoxOperateTopWarehouseAdapter;
    private List<WarehouseBeanTop> warehouseBeanTopList = new ArrayList<>();
    private List<Long> selectWarehouseIds = new ArrayList<>();
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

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
        // Missing extras default to 0 or false.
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
        packageBoxOperateBoxListAdapter = new PackageBoxOperateBoxListAdapter(this, boxListBeans, new PackageBoxOperateBoxListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int item, int type) {
                // Tapping the box that is already selected does nothing, so at least one box stays
                // selected once one is picked. The loop clears every other selection before this
                // one is set.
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
                    // Box index 0 holds the unpacked parts; it shows the tick-and-add bar and
                    // resets the ticked count to 0, while a real box hides that bar and loads its
                    // contents.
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

        packageBoxOperatePartListAdapter = new PackageBoxOperatePartListAdapter(this, partListBeans, new PackageBoxOperatePartListAdapter.OnItemClick() {
            @Override
            public void onItemClick(final int item, int type) {
                if (type == 1) {
                    // Only a tap that ticks a part is checked; unticking is always allowed. The
                    // new part must match the delivery type and source type of the first part
                    // already ticked, and empty values on that part skip the matching test.
                    if (!partListBeans.get(item).isSelect()) {//配送方式
                        String deliveryType = "";
                        String sourceType = "";
                        long businessId = 0;
                        for (int i = 0; i < partListBeans.size(); i++) {
                            if (partListBeans.get(i).isSelect()) {
                                deliveryType = partListBeans.get(i).getDistributionType();
                                sourceType = partListBeans.get(i).getSourceType();
                                // Within this check a selected part with source D085006 is
                                // compared as D085001, so parts of those two sources can be ticked
                                // together. The add-to-box handler at 343 compares raw source
                                // types and would still reject that mix.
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
                    // Reached only when the checks above pass or the tap is an untick, so the
                    // ticked set keeps one delivery type and, within the D085006/D085001 rule, one
                    // source type.
                    partListBeans.get(item).setSelect(!partListBeans.get(item).isSelect());
                    packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    calSelectNum();//计算已勾选的待包装数

                    // The select-all box is checked only when every part is ticked. An empty list
                    // leaves it checked.
                    boolean checkBoxSelect = true;
                    for (int i = 0; i < partListBeans.size(); i++) {
                        if (!partListBeans.get(i).isSelect()) {
                            checkBoxSelect = false;
                        }
                    }
                    cbSelect.setChecked(checkBoxSelect);
                } else if (type == 0) {//details
                    Intent intent = new Intent(PackageBoxOperateActivity.this, PackagePartOperateActivity.class);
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
                            // The part is read by position when the dialog is confirmed, not when
                            // it opens.
                            deletePartInBox(partListBeans.get(item));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position_item, int pos) {

                        }
                    });
                    normalshowdialog.show();
                } else if (type == 3) {//编辑
                    // Edit mode is toggled only for parts inside a real box; the unpacked list
                    // (box 0) ignores this action.
                    if (selectBox != 0) {
                        partListBeans.get(item).setEdit(!partListBeans.get(item).isEdit());
                        packageBoxOperatePartListAdapter.notifyDataSetChanged();
                    }
                } else if (type == 4) {
                    // Takes one unit out of the box and returns it to the unpacked count. It stops
                    // at 1, so a packed quantity cannot reach 0 this way.
                    if (partListBeans.get(item).getPackingQuantity() > 1) {
                        editPart(partListBeans.get(item), partListBeans.get(item).getPackingQuantity() - 1, partListBeans.get(item).getUnPackageCnt() + 1);
                    }
                } else if (type == 5) {
                    // Moves one unpacked unit into the box; the packed plus unpacked total stays
                    // the same. Example: packed 3, unpacked 2 becomes packed 4, unpacked 1.
                    if (partListBeans.get(item).getUnPackageCnt() != 0) {
                        editPart(partListBeans.get(item), partListBeans.get(item).getPackingQuantity() + 1, partListBeans.get(item).getUnPackageCnt() - 1);
                    } else {
                        showToast("该配件已装完", false);
                    }
                } else if (type == 6) {
                    if (partListBeans.get(item).getUnPackageCnt() != 0) {
                        // Packs all remaining units at once. Example: packed 3, unpacked 2 becomes
                        // packed 5, unpacked 0.
                        editPart(partListBeans.get(item), partListBeans.get(item).getPackingQuantity() + partListBeans.get(item).getUnPackageCnt(), 0);
                    } else {
                        showToast("该配件已装完", false);
                    }
                } else if (type == 7) {
                    // Manual quantity entry is offered only while the row is in edit mode. The
                    // dialog is bounded by the current packed count and the packed plus unpacked
                    // total. The unpacked value sent is that total minus the entered number, so
                    // the total is kept. Example: packed 3, unpacked 2, entered 4 gives unpacked
                    // 1.
                    if (partListBeans.get(item).isEdit()) {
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
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads delivery data and the box list, then reloads the list for the
                // box still selected. The same index 0 split as in the box tap applies.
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
        tvSelectUnPackageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every ticked part must share the delivery type and source type of the first
                // ticked part with a non-empty value; any mismatch cancels the whole add. Each
                // ticked part is also set to pack its full unpacked count before the request.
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
                // Nothing is sent when no part is ticked.
                if (selectPackageBeans.size() == 0) {
                    showToast("请勾选需要装箱的配件", false);
                    return;
                }
                getCanAddPartBoxs(selectPackageBeans);
            }
        });

        if (!PermissionChecker.hasAuthFunction10010901(this)) {
            tvPackage.setVisibility(View.GONE);
        } else {
            tvPackage.setVisibility(View.VISIBLE);
        }
        tvPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked again on click, not only when the button's visibility
                // is set.
                if (!PermissionChecker.hasAuthFunction10010901(PackageBoxOperateActivity.this)) {
                    return;
                }
                // The empty-box rules apply only when the list has more than two entries. Entries
                // with BusinessBoxId 0 are not real boxes and are skipped. Finishing is refused
                // when no real box holds parts.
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
                // If some real box is empty, the user must confirm before continuing; the second
                // argument to packageFinish is true only on that path.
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
                // Without camera permission a request is made instead of scanning; the scan result
                // comes back under request code 400.
                if (PermissionCompat.checkSelfPermission(PackageBoxOperateActivity.this, Manifest.permission.CAMERA)//判断是否有相机权限
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxOperateActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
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
                // Order printing needs at least one row in the list currently shown.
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
                // Box labels always go through a print station, never Bluetooth: a ticked tag
                // printer or the saved printer state is required.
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


        // setOnClickListener replaces the listener set earlier on rlPrintLayout, so this one is in
        // effect: a tap hides the panel and brings back the floating button.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        DragTouchHelper.makeDraggable(ivAddBottom);

        // Both start INVISIBLE rather than GONE so they still take part in layout before the
        // posted positioning runs; GONE views would not be laid out.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);
        // Runs after layout so ivAdd has a position on screen; the floating button is then placed
        // exactly over it, with the status bar height taken off the top because the margins are
        // relative to the content area. Example: ivAdd at screen y=300 with a 72px status bar
        // gives topMargin 228.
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

        tvBoxEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A real box must be selected first; BusinessBoxId 0 means none is. If the id is
                // not in the current list, nothing happens.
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

                // Box images are fetched first only when the box reports it has them; otherwise
                // the info dialog opens with no images.
                if (contentBean.isBoxHasImage()) {
                    getImages(contentBean);
                } else {
                    showBoxInfo(contentBean, null);
                }
            }
        });

        packageBoxOperateTopWarehouseAdapter = new PackageBoxOperateTopWarehouseAdapter(this, warehouseBeanTopList);
        listviewMch.setAdapter(packageBoxOperateTopWarehouseAdapter);
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ticks in the warehouse list are only a draft; they apply when submit is pressed.
                warehouseBeanTopList.get(position).setSelect(!warehouseBeanTopList.get(position).isSelect());
                packageBoxOperateTopWarehouseAdapter.notifyDataSetChanged();
            }
        });

        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        tvTitleMchName.setVisibility(View.GONE);

        tvTitleNameSub.setText("多选");

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one warehouse must be picked. With one, its name becomes the subtitle;
                // with more, the count is shown. The selection is then applied to the part list.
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

        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list cannot open before any warehouses are loaded.
                if (warehouseBeanTopList.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                } else {
                    // Reopening the list resets every tick to the last applied selection, so
                    // unsubmitted changes are dropped.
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

        // Only clicks drive select-all. Calls to setChecked from code, as in the part tap handler,
        // do not fire this handler or re-tick the rows.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = cbSelect.isChecked();
                // The count shown is the sum of unpacked units over all parts when checking, and 0
                // when unchecking.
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
     * One row of the warehouse filter list. isSelect holds the draft tick while the list is open.
     */
    class WarehouseBeanTop {
        private long warehouseId;
        private String warehouseName;
        private boolean isSelect;

        public long getWarehouseId() {
            return warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }

}
