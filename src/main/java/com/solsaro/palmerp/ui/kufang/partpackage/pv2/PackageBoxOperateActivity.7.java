package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PackageBoxEditVO;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxEditDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import capture.PhotoCaptureStrategy;
import net.ApiCall;
import net.ApiResponse;
import permission.PermissionHelper;
import printer.LabelCommandBuilder;
import printer.PrintSwitch;
import app.permission.LabelPrintHelper;
import util.PermissionUtil;

//打包详情页
public class PackageBoxOperateActivity extends BaseActivity {

    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_btn_more)
    TextView tvBtnMore;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    PopupWindow popupWindowSingle;
    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;
    private int deliveryShelfId;
    private long assId, mchId, warehouseId, PackagePointId, ReceiveAssCompanyId, AllianceId;
    private int ParentMerchantId;
    private boolean IsDropshipping;

    //箱子信息
    private List<PackageOperateBoxListVO.ContentBean> boxListBeans = new ArrayList<>();
    //打包明细
    private List<PackageUnInputPartVO.ContentBean> partListBeans = new ArrayList<>();
    //选中的箱子
    private int selectBox = 0;
    private long BusinessBoxId = 0;
    //上传图片
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();

    private int id = 0; //选择蓝牙连接的设备
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1; //权限申请自定义码
    private int REQUEST_CODE = 0x111;

    /**
     * 打包扫码
     */
    private void scanDataPart(String str) {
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
        requestEnqueue(true, initApi(ErpApi.class).getPackageUnInputPartByQrcode(RequestBodyBuilder.buildBody(map)), new ApiCallback<PackageUnInputPartVO>() {
            @Override
            public void onResponse(ApiCall<PackageUnInputPartVO> call, ApiResponse<PackageUnInputPartVO> response) {
                // Status "1" marks success in the body; a non-null body is assumed whenever
                // isSuccessful() is true.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // With no box selected, the first returned row is used only if it already
                        // carries a packing quantity; a zero quantity means the scan needs a
                        // target box, so the user is told to pick one.
                        PackageUnInputPartVO.ContentBean bean = null;
                        if (selectBox == 0) {
                            bean = response.body().getContent().get(0);
                            if (bean.getPackingQuantity() != 0) {
                                getPackagedParts(bean);
                            } else {
                                // The failure sound plays only when the voice setting returned by
                                // LoginUtil.getSendVoiceOff() is true, here and in every other
                                // failure branch.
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
                            // The first row already in the box sets the distribution type, source
                            // type and business ID that later scans must match; an empty box
                            // leaves these empty, so any returned row is accepted.
                            if (partListBeans.size() != 0) {
                                toPalceType = partListBeans.get(0).getDistributionType();
                                sourceType = partListBeans.get(0).getSourceType();
                                businessId = partListBeans.get(0).getBusinessId();
                            }
                            // Stays true when no returned row matches the box's distribution type,
                            // source type and business ID, which makes the scan fail.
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
                                    // The business ID is compared only when the source type is not
                                    // D085001; rows of that source may join the box across
                                    // different business IDs.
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
                                int newNum = 1;

                                // One scan always adds one unit: the server row is reset to a
                                // quantity of 1 and its unpackaged count drops by the same unit.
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
                    // A failed HTTP response can have no body, so the message is shown only when a
                    // body exists.
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PackageUnInputPartVO> call, Throwable t) {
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

        // The label is built in order: job settings first, then clear(), then the template
        // content, then size, speed and font, and finally the command bytes are read out.
        LabelCommandBuilder tsc = new LabelCommandBuilder();
        tsc.setPrint(PrintSwitch.ON);
        tsc.setCopies(2);
        tsc.setDirection(LabelCommandBuilder.PrintDirection.BACKWARD, LabelCommandBuilder.PrintMode.NORMAL);
        tsc.setAutoSwitch(LabelCommandBuilder.SwitchState.ON);
        tsc.setOffset(0, 0);
        tsc.clear();
        // Template "80" selects the small package layout, which takes no note argument; every
        // other value uses the sheet layout.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
            LabelPrintHelper.drawPackageSmall(tsc, partNumber, spec, serial, node, wareHouseShelfName, customerCode, merchantCode, merchantName, linkman, linkTel, orderCode, keeper, saleUser, brand, takeProduct, factory);
        } else {
            LabelPrintHelper.drawPackageSheet(tsc,partNumber,spec,serial,node,wareHouseShelfName,customerCode,merchantCode,merchantName,linkman,linkTel,orderCode,keeper,saleUser,brand,note,takeProduct,factory);
        }
        tsc.setSize(1, 1);
        tsc.setSpeed(2, 100);
        tsc.setFont(LabelCommandBuilder.FontType.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommands();
        // id indexes the device-manager array; an empty slot means no printer is connected on that
        // index, so nothing is sent.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    private void showBoxInfo(PackageOperateBoxListVO.ContentBean bean, List<PartImageListBean.ContentBean> urls) {
        warehousePackageNewBoxEditDialog = new WarehousePackageNewBoxEditDialog(this, new WarehousePackageNewBoxEditDialog.DialogCallBack() {
            @Override
            public void onitemclick(Map<String, Object> map, List<Uri> imageListBinary,
                                    List<PartImageListBean.ContentBean> imageListUrl, long BusinessBoxId) {
                submitBoxInfo(map, imageListBinary, imageListUrl, BusinessBoxId);
            }

            @Override
            public void onClickAddImage(int maxNum) {
                // Camera permission is asked for before storage; each click requests at most one
                // missing permission, and the picker opens only once both are granted.
                if (PermissionHelper.checkPermission(PackageBoxOperateActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxOperateActivity.this, new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else if (PermissionHelper.checkPermission(PackageBoxOperateActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxOperateActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                    Matisse.from(PackageBoxOperateActivity.this)
                            .choose(MimeType.e())
                            .k(R.style.Matisse_Dracula)
                            .i(true)
                            .c(false)
                            .j(3)
                            .g(3 - maxNum)
                            .h(false)
                            .f(10)
                            .a(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new PhotoCaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .d(REQUEST_CODE);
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
        // The vertical offset starts at 15 and grows by one button height for each visible menu
        // row, so the popup opens above the More button; two optional rows plus the always-shown
        // box setting give 15 + 3 × height.
        int wm = 15;
        if (PermissionUtil.hasJoinBoxPermission(this)) {
            tvJoinBox.setVisibility(View.VISIBLE);
            wm = wm + tvBtnMore.getHeight();
        } else {
            tvJoinBox.setVisibility(View.GONE);
            viewLineJoin.setVisibility(View.GONE);
        }
        if (PermissionUtil.hasUnpackagePermission(this)) {
            tvUnPack.setVisibility(View.VISIBLE);
            wm = wm + tvBtnMore.getHeight();
        } else {
            tvUnPack.setVisibility(View.GONE);
            viewLineUnPackage.setVisibility(View.GONE);
        }
        // The box-setting row is always shown, so its height is always added.
        wm = wm + tvBtnMore.getHeight();
        tvJoinBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowSingle.dismiss();
                getDeleteBoxList(1);
            }
        });

        tvUnPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no box selected, unpacking first fetches the box list to choose from;
                // otherwise the selected box is removed.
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
                // Box settings need a selected box ID, and that ID must still exist in the loaded
                // box list.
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
                // Boxes flagged as having images load them before the dialog opens; other boxes
                // open it with no image list.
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
        // A background drawable is set so that outside touches dismiss the popup, together with
        // setOutsideTouchable.
        popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] location = new int[2];
        tvBtnMore.getLocationOnScreen(location);
        int posX = location[0];
        // posY is moved up by wm so the popup sits above the button and not over it.
        int posY = location[1] - wm;
        popupWindowSingle.showAtLocation(tvBtnMore, Gravity.NO_GRAVITY,
                posX, posY);
    }

    /**
     * 进行数据的传递
     */
    private void startNextEnd(List<PackageOperateBoxListVO.ContentBean> boxListBeans, long businessId, boolean IsDeleteEmptyBox) {
        // Totals the fees and part counts over every box and collects the box indexes before
        // opening the next screen.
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
            // LogisticsId uses -1 for "not set yet" and 0 for "boxes disagree"; once it is 0 it
            // stays 0. For example, IDs 5, 5 give 5, while 5, 7 give 0.
            if (LogisticsId != 0) {
                if (LogisticsId == -1) {
                    LogisticsId = boxListBeans.get(i).getLogisticsId();
                } else if (LogisticsId != boxListBeans.get(i).getLogisticsId()) {
                    LogisticsId = 0;
                }
            }
            // isChange becomes true when any box already has a logistics ID.
            if (boxListBeans.get(i).getLogisticsId() != 0) {
                isChange = true;
            }
            // Same -1 / 0 rule as for the logistics ID, applied to the schedule ID.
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
        // The first box decides the next screen and supplies the shared fields, so the list must
        // not be empty; D009002 opens the logistics screen.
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
        // The package point ID is sent under the WarehouseId key.
        intent.putExtra("WarehouseId", PackagePointId);
        intent.putExtra("AssCompanyId", assId);
        intent.putExtra("DeliveryShelfId", deliveryShelfId);
        intent.putExtra("AssName", tvAssName.getText().toString());
        intent.putExtra("DistributionType", boxListBeans.get(0).getDistributionType());
        intent.putExtra("PackageTotalFee", PackageTotalFee);
        intent.putExtra("ConfirmCollectionFee", ConfirmCollectionFee);
        intent.putExtra("AgentCollectionFee", AgentCollectionFee);
        // Logistics details are passed only when every box shares one logistics ID; the transport
        // type is passed only when all boxes share a single one.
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
        // For an alliance on D009002 with no logistics set on any box, the alliance logistics name
        // is looked up first; that path returns here in place of starting the activity.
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
        map.put("ParentMerchantId",ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).updateBusinessBoxInfo(RequestBodyBuilder.buildBody(RequestBodyBuilder.wrap(map))), new ApiCallback<PackageBoxEditVO>() {
            @Override
            public void onResponse(ApiCall<PackageBoxEditVO> call, ApiResponse<PackageBoxEditVO> response) {
                // The box info is saved before any image is uploaded; images are sent only after
                // the server accepts the edit.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    //先上传腾讯云
                    imageUploadBeans.clear();
                    if (imageListBinary.size() != 0) {
                        List<Uri> uriUploads = new ArrayList<>();
                        for (int i = 0; i < imageListBinary.size(); i++) {
                            // Entries that already start with "http" are remote, so only local
                            // URIs are uploaded; null entries are skipped.
                            if (imageListBinary.get(i) != null && !imageListBinary.get(i).toString().startsWith("http")) {
                                uriUploads.add(imageListBinary.get(i));
                            }
                        }
                        // When no local image is left, the join step runs at once with an empty
                        // upload list.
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
            public void onFailure(ApiCall<PackageBoxEditVO> call, Throwable t) {

            }
        });
    }

}
