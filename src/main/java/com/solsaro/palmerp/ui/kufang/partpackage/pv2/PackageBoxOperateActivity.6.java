package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import compressor.ImageCompressor;
import listener.CompressListener;
import logging.Logger;
import network.ApiCall;
import network.ApiResponse;
import scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.LabelPrintHelper;
import app.permission.PackageBoxParser;
import app.permission.PrinterSelector;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxEditVO;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxEditDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageBoxOperateActivity extends BaseActivity {
    private long mchId;
    private long assId;
    private int ParentMerchantId;
    private long PackagePointId;
    private boolean isEdit;
    private List<PackageOperateBoxListVO.ContentBean> boxListBeans=new ArrayList<>();
    private PackageBoxOperateBoxListAdapter packageBoxOperateBoxListAdapter;
    private long ReceiveAssCompanyId;
    private int selectBox=0;
    private long BusinessBoxId=0;
    @BindView(R.id.ll_un_package_select)
    LinearLayout llUnPackageSelect;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.tv_select_un_package_num)
    TextView tvSelectUnPackageNum;

    /**
     * Sends every box in boxList in one merge request. IsSaveBusinessBox is passed to the server
     * unchanged.
     */
    private void joinBox(List<Map<String, Object>> boxList, boolean IsSaveBusinessBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("IsSaveBusinessBox", IsSaveBusinessBox);
        map.put("BoxList", boxList);
        ErpApi erpApi = initApiPc(ErpApi.class);
        ApiCall<PackageBoxEditVO> call = erpApi.mergeBusinessBox(RequestBodyBuilder.buildBody(RequestBodyBuilder.toJson(map)));
        requestEnqueue(true, call, new ApiCallback<PackageBoxEditVO>() {

            @Override
            public void onResponse(ApiCall<PackageBoxEditVO> call, ApiResponse<PackageBoxEditVO> response) {

                // After a successful merge, both the box list and the delivery data are reloaded
                // so the screen shows the merged state.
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
            public void onFailure(ApiCall<PackageBoxEditVO> call, Throwable t) {
            }
        });

    }

    private List<PackageOperateBoxListVO.ContentBean> integerBoxPrint=new ArrayList<>();

    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;
    private void luban(List<Uri> uriList, int position) {
        // The caller starts with position 0. The method recurses until position reaches the end of
        // uriList.
        Uri uri = uriList.get(position);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String imagePath = null;
        // Uris from the app's own FileProvider need a different path lookup from gallery or other
        // content uris.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            imagePath = CodecUtil.resolveUriPath(this, uri);
        } else {
            imagePath = CodecUtil.getImagePathFromUri(this, uri);
        }
        Logger.debug("图片路径---" + imagePath);
        // Output is limited to 640 x 640 at quality 80, and compression runs on the io scheduler,
        // not the UI thread.
        ImageCompressor.load(this, new File(imagePath))
                .setListener(new CompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Compressed images are passed to the dialog one at a time, in the order
                        // of uriList.
                        List<Uri> localMedias=new ArrayList<>();
                        localMedias.add(Uri.fromFile(file));
                        warehousePackageNewBoxEditDialog.addImage(localMedias);
                        // The next image starts only after this one succeeds. onError is empty, so
                        // one failed compression stops the remaining images from being added.
                        if (position + 1 < uriList.size()) {
                            luban(uriList, position + 1);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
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
     * RESULT_OK is returned only when isEdit is set, so the caller reloads only after a change.
     * Otherwise the result is left at its default.
     */
    private void onfinish() {
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Fetches the box summary first. The shipping order is created only if the customer has at
     * least one box ready to ship.
     */
    private void packageFinish(boolean isSkip,boolean IsDeleteEmptyBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        map.put("PackagePointId", PackagePointId);
        map.put("AssId", assId);
        map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);
        ErpApi erpApi = initApiPc(ErpApi.class);
        ApiCall<PackageOperateBoxListVO> call = erpApi.getBusinessBoxSummaryForPackage(RequestBodyBuilder.buildBody(RequestBodyBuilder.toJson(map)));

        requestEnqueue(true, call, new ApiCallback<PackageOperateBoxListVO>() {

            @Override
            public void onResponse(ApiCall<PackageOperateBoxListVO> call, ApiResponse<PackageOperateBoxListVO> response) {

                if (response.isSuccessful()&& TextUtils.equals("1", response.body().getStatus())) {
                    // A null or empty summary blocks shipping, and the user is told there are no
                    // parts to ship.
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
            public void onFailure(ApiCall<PackageOperateBoxListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sends a remote print task to every order printer marked as selected. If none is selected, or
     * no list is stored, the user is told to set up a print station and the print view is closed.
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
            // The server ids are collected in the order the selected printers appear in the stored
            // list.
            map.put("PrintServerIds",array);
            map.put("PrintType", "D108011");
            map.put("BusinessType", "D076088");
            map.put("MchId", mchId);
            map.put("AssCompanyId", assId);
            map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
            map.put("PackagePointId", PackagePointId);
            ErpApi erpApi = initApi(ErpApi.class);
            ApiCall<BaseVO> call = erpApi.addRemotePrintTask(RequestBodyBuilder.buildMapBody(map));
            requestEnqueue(true, call, new ApiCallback<BaseVO>() {
                @Override
                public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // The print view closes only on success, so the user can retry after a
                        // server error.
                        closePrintView();
                        showToast(response.body().getMessage(), true);
                    } else {
                        if (response.body()!=null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<BaseVO> call, Throwable t) {

                }
            });
        }else {
            showToast("请先配置打印服务站", false);
            closePrintView();
        }
    }

    private void printOrderByGetOrderInfo(int position,boolean isAllShip) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", mchId);
        // Each call prints one entry of integerBoxPrint and then calls itself for the next index,
        // so label requests run one at a time in list order. A failed request ends the chain
        // because onFailure does nothing.
        map.put("BusinessId", integerBoxPrint.get(position).getBusinessBoxId());
        map.put("BusinessType", "D076074");
        ApiCall<PackagePrintInfoVO> call = erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.buildBody(RequestBodyBuilder.toJson(map)));
        requestEnqueue(true, call, new ApiCallback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(ApiCall<PackagePrintInfoVO> call, ApiResponse<PackagePrintInfoVO> response) {
                // Set when this box is skipped for Bluetooth printing (drop-shipped, or it already
                // has a logistics tracking order). It decides whether the closing toast is shown.
                boolean isNeedToLookPrint=false;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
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
                                        "SCD3&pi=" + "0" + "&bn=" + integerBoxPrint.get(position).getBoxIndex()+"bi="+integerBoxPrint.get(position).getBusinessBoxId()+"&pmch="+ParentMerchantId,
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
                // The last box decides the closing toast. With one box, the toast shows only if
                // that box was printed. Otherwise isAllShip carries "every earlier box was
                // skipped", and the toast is held back only when all boxes, this one included,
                // were skipped.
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
                    // The first box starts the running flag with its own result. Later boxes keep
                    // it true only while every box so far has been skipped. For example, skip,
                    // print, skip passes true, then false, and the toast shows.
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
            public void onFailure(ApiCall<PackagePrintInfoVO> call, Throwable t) {

            }
        });

    }

    /**
     * Sends one tag print task for all boxes in integerBoxPrint. Type 0 selects one business type,
     * and any other value selects the other.
     */
    private void printQRcode(int Type) {
        List<Object> array = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printBeans= LoginUtil.getTagPrinter(this);
        if (printBeans !=null){
            // PrinterSelector picks the printer ids for this merchant. If it finds none, nothing
            // is sent.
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
            // Each box goes into the request with its box number and business box id, in list
            // order.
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
            ApiCall<BaseVO> call = erpApi.addRemotePrintTagTask(RequestBodyBuilder.buildMapBody(map));
            requestEnqueue(true, call, new ApiCallback<BaseVO>() {
                @Override
                public void onResponse(ApiCall<BaseVO> call, ApiResponse<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast("打印任务发送成功", true);
                    } else {
                        if (response.body()!=null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<BaseVO> call, Throwable t) {

                }
            });
        }else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    private String scanData;
    private void scanData(String codeData){
        // Only codes starting with "SCD2" or "SCD3" are box labels. Any other code is handled as a
        // part scan.
        if (codeData.startsWith("SCD2")||codeData.startsWith("SCD3")){
            KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO=PackageBoxParser.parseBoxScanResult(codeData);
            if (kufangPackageBoxScanResultVO!=null){
                PackageOperateBoxListVO.ContentBean  contentBean=null;
                for (int i=0;i<boxListBeans.size();i++){
                    // The scanned box id is held as a string, so the local long id is turned into
                    // a string before comparing.
                    if (TextUtils.equals(String.valueOf(boxListBeans.get(i).getBusinessBoxId()),kufangPackageBoxScanResultVO.getBi())){
                        contentBean=boxListBeans.get(i);
                        break;
                    }
                }
                if (contentBean!=null){
                    // Box index 0 cannot be picked by scanning. The scan is reported as failed and
                    // the current selection stays as it was.
                    if (contentBean.getBoxIndex()==0){
                        // The sound plays only when getSendVoiceOff returns true, in this branch
                        // and in the other scan branches.
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playScanFail(this);
                        }
                        tvScanTip.setText("扫码失败");
                        return;
                    }else {
                        if (LoginUtil.getSendVoiceOff()){
                            LabelPrintHelper.playSaomaSuccessThree(this);
                        }
                        // Only one box is selected at a time: every other selection is cleared
                        // before the scanned box is marked.
                        for (int i=0;i<boxListBeans.size();i++){
                            if (boxListBeans.get(i).isSelect()){
                                boxListBeans.get(i).setSelect(false);
                            }
                        }
                        contentBean.setSelect(true);
                        packageBoxOperateBoxListAdapter.notifyDataSetChanged();
                        // selectBox and BusinessBoxId track the box that is now selected, for
                        // later box operations.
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

}
