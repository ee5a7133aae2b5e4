package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxEditDialog;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import app.config.AppConstants;
import net.ApiCall;
import net.ApiResponse;
import app.permission.FileCleaner;
import app.permission.ScanResultReader;

/**
 * 扫描 配件包装箱
 */
public class PackageBoxOperateActivity extends BaseActivity{

    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    private long warehouseId;
    private BroadcastReceiver scanReceiver;

    private String scanData;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    private List<ImageUploadBean> imageUploadBeans;
    private int id=0;
    private boolean onResume = false;
    private int REQUEST_CODE = 273;
    WarehousePackageNewBoxEditDialog warehousePackageNewBoxEditDialog;

    public PackageBoxOperateActivity() {
        imageUploadBeans = new ArrayList<>();
    }


    /**
     * Builds the image list sent for a box. Images already on the server come first, in the order
     * of `selected`, followed by the newly uploaded ones. `uriUploads` is passed through so its
     * files can be cleaned up only after the server accepts the list.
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


        // Adds every upload that returned a non-empty access URL. Files that failed to upload were
        // never added to `imageUploadBeans`, so they drop out of the request here.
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
        // Image type 18 tells the server these images belong to a box, identified by `BusinessId`.
        submitData.put("ImageType", 18);
        submitData.put("BusinessId", boxId);
        submitData.put("ParentMerchantId", ParentMerchantId);
        submitdataImage(submitData,uriUploads);
    }

    /**
     * Sends the combined image list. The shared `dialog` is dismissed on every outcome.
     */
    private void submitdataImage(Map<String,Object> submitData,List<Uri> uriUploads){
        ApiCall<PartEditImageResultVO> call = initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.buildRequestBody(RequestBodyBuilder.encryptParams(submitData)));
        requestEnqueue(true,call,new ApiCallback<PartEditImageResultVO>() {
            @Override
            public void onResponse(ApiCall<PartEditImageResultVO> call, ApiResponse<PartEditImageResultVO> response) {
                dialog.dismiss();
                // Success needs both an HTTP success and a body status of "1". Only then are the
                // local upload files deleted, the edit dialog closed and the box list reloaded.
                // Otherwise the files stay and the server message is shown when there is a body.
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
            public void onFailure(ApiCall<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }



    private int ParentMerchantId;

    /**腾讯云上传**/
    private void uploadImgTencent(List<Uri> selected,List<Uri> uriUploads,int i,List<PartImageListBean.ContentBean> imageListUrl,long boxId){


        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        // The short-time credential is valid for 300 seconds. A new one is built for each file,
        // since every call creates its own service.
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
        // Gives a 32-character uppercase hex name. A UUID has 36 characters; removing its 4
        // hyphens leaves 32. The key ends up as "mch-<merchant id>/<image folder>/<name>.jpg".
        String imgName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        String cosPath = "mch-" + LoginUtil.getMchId(PackageBoxOperateActivity.this)+"/"+AppConstants.logisticsImageBucket+"/"+imgName; //对象在存储桶中的位置，即称对象键.
        Uri uriUpload = uriUploads.get(i);
        List<PicOperationRule> rules = new LinkedList<>();
        // Asks the storage service to also produce a jpg-format copy of the uploaded image.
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
                // Only uploads with a non-empty access URL are recorded, keeping the name
                // generated above.
                if (!TextUtils.isEmpty(result.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imgName);
                    imageUploadBean.setImageUrl(result.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                // The result callback is not guaranteed to run on the main thread, so the next
                // step is posted to it.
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
                // A failed file is logged and then skipped. The chain still goes on, so one
                // failure does not stop the remaining uploads or the final submit.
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
        // Checks the Bluetooth state before printing. When Bluetooth is off, the saved printer
        // state is cleared, the MAC is set to "0", and printing goes through `printQRcode(0)`
        // instead.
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
        // Checks the connection for printer slot `id` on a pool thread. A connected TSC printer
        // prints from the UI thread. Any other connected command set is handed to the handler as
        // message 8. A missing or disconnected printer is sent as message 18.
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
                        mHandler.obtainMessage(8).sendToTarget();
                    }
                } else {
                    mHandler.obtainMessage(18).sendToTarget();
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled. Code 200 passes OK back to the caller and
        // closes this screen. Code 400 is a scanner result and is used only when `result_type` is
        // 1.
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
                // Picked images are compressed first, starting from index 0. An empty selection
                // does nothing.
                if (selected.size() > 0) {
                    luban(selected, 0);
                }
            }
        }
    }

    /**
     * Holds one warehouse entry and whether it is selected.
     */
    class WarehouseBeanTop {
        private String warehouseName;
        private long warehouseId;
        private boolean isSelect;

        public long getWarehouseId() {
            return warehouseId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getWarehouseName() {
            return warehouseName;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_operate);
        ButterKnife.bind(this);
        initUI();
        // Screen setup runs in this order: bind views, build the UI, load data, then register the
        // scanner receiver.
        initDeliveryData(true);
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered during `onCreate`.
        this.unregisterReceiver(scanReceiver);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Scanner broadcasts are ignored while this flag is false, so scans made while another
        // screen is in front do not act on this one.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Refreshes the speaker icon on every resume, so a change made on another screen shows up
        // here. A tap flips the stored setting, then redraws the icon from it.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(v -> {
            LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        });
    }

    /**
     * 接受扫码结果的广播
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Empty scan results are dropped.
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    scanData(scanResult);
                }
            }
        }
    }


    /**
     * 获取包装箱列表数据
     */
    private void initBoxList(boolean isRefrsh,boolean isJustNews,boolean isScanPart,long partItem) {
        // Loads the box list, with both trailing flags of `initBoxListEnd` set to false.
        initBoxListEnd(isRefrsh,isJustNews,isScanPart,partItem,false,false);
    }

    private void printBoxBatch(List<PackageOperateBoxListVO.ContentBean> lists,int position){
    }

    private void startNext(List<PackageOperateBoxListVO.ContentBean> boxList,long partBoxId,boolean isOnlyDeleteItem){
        startNextEnd(boxList,partBoxId,isOnlyDeleteItem);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through `onfinish()`. Returning false leaves every key, Back included, to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onfinish();
        }
        return false;
    }
}
