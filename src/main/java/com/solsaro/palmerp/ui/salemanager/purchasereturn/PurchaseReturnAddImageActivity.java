/*
 * Lets the user attach up to nine shipping-proof images to one package or to a comma-separated
 * batch of packages, then submits the image list to the server. onCreate reads the intent extras
 * in initUI. For a single package with no batch ids, it also loads the images already stored, so
 * they appear in the grid as http URIs. Picked images flow from the Matisse picker through
 * onActivityResult into luban, which compresses them one at a time and adds local file URIs to the
 * adapter. On confirm, uploadImgTencent sends only the local URIs to COS in sequence and collects
 * the results in imageUploadBeans. submitJoinData then merges those results with the kept remote
 * images and chooses the single or batch endpoint by PackageId.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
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
import com.zhihu.matisse.MimeType;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;

import retrofit2.Callback;

import app.network.Logger;

import app.permission.CodecUtil;
import app.permission.FileCleaner;

import retrofit2.Response;

import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class PurchaseReturnAddImageActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;

    /**
     * Images already stored on the server for this package; submitJoinData matches the adapter's
     * http URIs against this list by URL to recover each image's name, and only initData fills it.
     */
    private List<PartImageListBean.ContentBean> imageList=new ArrayList<>();
    private MediaAdapter mediaAdapter;
    /**
     * Shared by both the camera and the storage permission requests, so a grant of either comes
     * back with the same code.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ErpApi warehouseApi;
    /**
     * Zero when the screen was opened for a batch; that value skips loading existing images and
     * sends submitJoinData to the batch endpoint.
     */
    private long PackageId;
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * Name and URL of each image uploaded during the current confirm; cleared at the start of
     * every confirm click so a second attempt does not send the same entries twice.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    /**
     * Comma-separated package ids for batch mode, read from the PackageIds extra.
     */
    private String ids;

    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private int REQUEST_CODE = 0X111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_add_image);
        ButterKnife.bind(this);
        // initUI must run before the check below because it is what reads PackageId and ids from
        // the intent; existing images load only for a single package, meaning no batch ids and a
        // nonzero PackageId.
        initBackBtn();
        initUI();
        if (TextUtils.isEmpty(ids)) {
            if (PackageId != 0) {
                initData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker or missing data are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris.size() > 0) {
                // Compression starts at index 0 and luban chains itself through the rest of the
                // list.
                luban(uris, 0);
            }
        }
    }

    /**
     * Fetches the images already attached to PackageId with image type 8 and appends their URLs to
     * the adapter; because these stay http URIs, later steps can tell remote images from local
     * ones.
     */
    private void initData() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);

        Map<String, Object> wrapHttp = new HashMap<>();
        wrapHttp.put("ParentMerchantId", ParentMerchantId);
        wrapHttp.put("BusinessId", PackageId);
        wrapHttp.put("ImageType", 8);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(wrapHttp))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        // Anything but a successful HTTP response whose body status is "1" leaves
                        // the grid unchanged.
                        if (!(response.isSuccessful() && response.body().getStatus().equals("1"))) {
                            return;
                        }
                        if (response.body().getContent() != null) {
                            // Replaces imageList so submitJoinData can look up names for these
                            // URLs later.
                            imageList = response.body().getContent();
                            if (imageList.size() > 0) {
                                for (int i = 0; i < imageList.size(); i++) {
                                    String url=imageList.get(i).getImageUrl();
                                    mediaAdapter.getList().add(Uri.parse(url));
                                }
                                mediaAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * Reads the intent extras, sets up a three-column grid and wires the add, preview and confirm
     * actions to the adapter's list, which is what every later step reads to decide what to show,
     * upload and submit.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        PackageId = getIntent().getLongExtra("PackageId", 0);
        ParentMerchantId= getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId=  getIntent().getLongExtra("MerchantId",0);
        ids=getIntent().getStringExtra("PackageIds");
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Caps the grid at nine images; the picker below also limits selection to the free
                // slots, e.g. with 6 images already shown only 3 more can be picked.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                    return;
                }
                // Permissions are requested one at a time, and each request returns without
                // opening the picker, so the user taps add again after granting.
                if (ContextCompat.checkSelfPermission(PurchaseReturnAddImageActivity.this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PurchaseReturnAddImageActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                if (ContextCompat.checkSelfPermission(PurchaseReturnAddImageActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PurchaseReturnAddImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                // Capture is off, so only gallery images are offered; the capture strategy still
                // names the app's file provider, whose authority luban checks for in the URI
                // string.
                Matisse.from(PurchaseReturnAddImageActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .capture(false)
                        .spanCount(3)
                        .maxSelectable(9 - mediaAdapter.getList().size())
                        .autoHideToolbarOnSingleTap(false)
                        .maxOriginalSize(10)
                        .showPreview(true)
                        .imageEngine(new MyGlideEngine())
                        .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                        .forResult(REQUEST_CODE);
            }
        });
        // Builds the path list for the full-screen viewer: local URIs are resolved to file paths,
        // http URIs pass through as strings, and entries that resolve to an empty string are
        // dropped.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> taskBeanList = mediaAdapter.getList();
                    List<String> urlList = new ArrayList<>();
                for(int i=0;i<taskBeanList.size();i++){
                    if(taskBeanList.get(i).toString()!=null){
                        if(!taskBeanList.get(i).toString().startsWith("http")){
                            String imagePath =  CodecUtil.getImagePathFromUri(PurchaseReturnAddImageActivity.this,taskBeanList.get(i));
                            if(!TextUtils.isEmpty(imagePath)){
                                urlList.add(imagePath);
                            }
                        }else {
                            if(!TextUtils.isEmpty(taskBeanList.get(i).toString())){
                                urlList.add( taskBeanList.get(i).toString());
                            }
                        }
                    }


                }
                try {
                    if (urlList.size() > 0) {
                        ArrayList<CharSequence> urlTemp = new ArrayList<>();
                        for (int i = 0; i < urlList.size(); i++) {
                            urlTemp.add(urlList.get(i));
                        }
                        Intent intent = new Intent(PurchaseReturnAddImageActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", urlTemp);
                        // The viewer receives the tapped adapter position as its start index.
                        intent.putExtra("position", position);
                        // When merchant config D080201 equals "1", the value of D080202 is passed
                        // to the viewer as image_is_show_shop_name.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                }
            }
        });
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        titleNameText.setText("发货凭证");
        // Uploads only the local (non-http) images. If there are none, or the grid is empty, it
        // submits at once so the remote images are still saved.
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageUploadBeans.clear();
                if (mediaAdapter.getList().size() != 0) {
                    List<Uri> uriUpload = new ArrayList<>();
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        if (mediaAdapter.getList().get(i) != null) {
                            if (!mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                uriUpload.add(mediaAdapter.getList().get(i));
                            }
                        }
                    }
                    if (uriUpload.size() != 0) {
                        uploadImgTencent(uriUpload, 0);
                    } else {
                        submitJoinData();
                    }
                } else {
                    submitJoinData();
                }
            }
        });
    }


    // Compresses the picked images one after another and adds each result to the grid
    private void luban(List<Uri> uriList, int index) {
        // index must be within uriList. Each compression callback moves on to index + 1, so images
        // are processed in order and a failure skips only that image.
        Uri uri = uriList.get(index);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String fileRealPath;
        // URIs from the app's own file provider go through a different path resolver than gallery
        // content URIs.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            fileRealPath = CodecUtil.resolveUriPath(this, uri);
        } else {
            fileRealPath = CodecUtil.getImagePathFromUri(this, uri);
        }
        Logger.debug("图片路径---" + fileRealPath);
        // Compresses at quality 80, scaled to fit within 640 by 640, on the IO scheduler; each
        // result is added as a file URI, which the confirm handler treats as local and uploads.
        ImageCompressor.with(this, new File(fileRealPath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> compressedList = new ArrayList<>();
                        compressedList.add(Uri.fromFile(file));
                        mediaAdapter.addList(compressedList);
                        mediaAdapter.notifyDataSetChanged();
                        // Recursion stops after the last URI: with 3 picked images, indexes 0, 1
                        // and 2 run, and start 3 ends the chain.
                        int start = index + 1;
                        if (start < uriList.size()) {
                            luban(uriList, start);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        int start = index + 1;
                        if (start < uriList.size()) {
                            luban(uriList, start);
                        }
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640f)
                .setMaxHeight(640f)
                .setMode(1)
                .launch();
    }

    /**
     * Builds the submit payload from two sources: remote adapter images, matched by URL against
     * imageList to recover their names, and the images uploaded during this confirm, taken from
     * imageUploadBeans.
     */
    private void submitJoinData() {
        Map<String, Object> wrapHttp = new HashMap<>();
        List<Map<String, Object>> stringObjectMapList = new ArrayList<>();
        wrapHttp.put("PackageId", PackageId);
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) != null) {
                String imageurl2 = mediaAdapter.getList().get(i).toString();
                // Only http entries came from the server; local URIs are represented by their
                // uploaded counterparts in imageUploadBeans instead.
                if (imageurl2.startsWith("http")) {
                    for (int j = 0; j < imageList.size(); j++) {
                        if (TextUtils.equals(imageList.get(j).getImageUrl(), imageurl2)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ImageName", imageList.get(j).getImageName());
                            map.put("ImageUrl", imageurl2);
                            map.put("ImageContent", "");
                            map.put("ImageHandle", "ANDROID");
                            stringObjectMapList.add(map);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            // Uploads that returned no access URL are left out of the payload.
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> map = new HashMap<>();
                map.put("ImageName", imageUploadBeans.get(i).getImageName());
                map.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                map.put("ImageContent", "");
                map.put("ImageHandle", "ANDROID");
                stringObjectMapList.add(map);
            }
        }
        wrapHttp.put("UploadImageList", stringObjectMapList);
        wrapHttp.put("ImageType", 8);
        wrapHttp.put("BusinessId", PackageId);
        wrapHttp.put("ParentMerchantId", ParentMerchantId);
        // A zero PackageId means batch mode, which submitdataBatch handles.
        if (PackageId != 0) {
            submitdata(wrapHttp);
        } else {
            submitdataBatch(wrapHttp);
        }
    }

    /**
     * Saves the image list for a single package. On status "1" it cleans up the files behind the
     * adapter's URIs, returns RESULT_OK and closes.
     */
    private void submitdata(Map<String, Object> wrapHttp) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, partWarehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(wrapHttp))),
                new Callback<PartEditImageResultVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("凭证上传成功", true);
                            FileCleaner.cleanUriFiles(mediaAdapter.getList(), PurchaseReturnAddImageActivity.this);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * Sends the same image list once for every id in ids, each paired with MerchantId, through the
     * batch endpoint; when ids is empty nothing is sent.
     */
    private void submitdataBatch(Map<String, Object> wrapHttp) {
        if(TextUtils.isEmpty(ids)){
            return;
        }
        List<Map<String, Object>> stringObjectMapList = new ArrayList<>();
        // For example "12,15" yields two entries with BusinessId "12" and "15", put into the map
        // as strings rather than numbers.
        String[] shipIds=ids.split(",");
        for (int i=0;i<shipIds.length;i++){
            Map<String, Object> map = new HashMap<>();
            map.put("MerchantId", MerchantId);
            map.put("BusinessId", shipIds[i]);
            stringObjectMapList.add(map);
        }
        wrapHttp.put("BusinessList", stringObjectMapList);
        wrapHttp.put("ParentMerchantId", ParentMerchantId);
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, partWarehouseApi.uploadBusinessImagesMore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(wrapHttp))),
                new Callback<PartEditImageResultVO>() {
                    @Override
                    public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())) {
                            FileCleaner.cleanUriFiles(mediaAdapter.getList(), PurchaseReturnAddImageActivity.this);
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
                    public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Tells the server whether the grid holds any image for the contract in PackageId, then closes
     * with RESULT_OK when the status is "1".
     */
    private void updateBuyReturnSendInfo() {

        Map<String, Object> wrapHttp = new HashMap<>();
        wrapHttp.put("ContractId", PackageId);
        if (mediaAdapter.getList()!= null &&mediaAdapter.getList().size()>0) {
            wrapHttp.put("HasImage",true);
        } else{
            wrapHttp.put("HasImage",false);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.updateBuyReturnSendInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(wrapHttp))), new Callback<BaseVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }
        });
    }

    // Uploads the local images to COS one after another, then submits the image list
    private void uploadImgTencent(List<Uri> uriUploads, int index) {
        // Each call builds a fresh COS client with a short-lived credential provider (duration
        // 300) and uploads only the image at index; the result callbacks then chain to the next
        // index.
        dialog.show();
        ShortTimeCredentialProvider cosCredentialProvider =
                new ShortTimeCredentialProvider(AppConstants.cosSecretId,
                        AppConstants.cosSecretKey, 300);

        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, cosXmlServiceConfig, cosCredentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        String cosPath = AppConstants.cosBucketName;
        // A random UUID without dashes, upper-cased, plus ".jpg" gives each upload a unique object
        // name, which is stored in imageUploadBeans next to its URL.
        String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // Objects are stored under a per-merchant prefix in the bucket named in AppConstants.
        String cosPathAlbum = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + imageName;

        Uri selectedFile = uriUploads.get(index);
        List<PicOperationRule> rules = new LinkedList<>();

        PicOperationRule rule = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
        rules.add(rule);
        PicOperations picOperations = new PicOperations(true, rules);

        PutObjectRequest putObjectRequest = new PutObjectRequest(cosPath, cosPathAlbum, selectedFile);
        putObjectRequest.setPicOperations(picOperations);
        COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);

        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
            }
        });

        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Only a non-empty access URL is recorded. Whether the upload succeeds or fails,
                // the chain moves on, so one bad image does not block the rest.
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (!TextUtils.isEmpty(uploadResult.accessUrl)) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imageName);
                    imageUploadBean.setImageUrl(uploadResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                int start = index + 1;
                if (start < uriUploads.size()) {
                    // runOnUiThread moves the next upload, or the final submit, onto the main
                    // thread, where the dialog and adapter are used.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, start);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
                        }
                    });
                }
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
                // A failed upload is only logged; the image stays out of imageUploadBeans and the
                // chain continues just as on success.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                int start = index + 1;
                if (start < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, start);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData();
                        }
                    });
                }
            }
        });

    }
}
