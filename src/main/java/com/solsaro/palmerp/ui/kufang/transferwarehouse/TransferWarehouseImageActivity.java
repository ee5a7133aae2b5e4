/*
 * Lets the user view, add and submit up to nine proof images for one business record. onCreate
 * binds the views, initUI reads the intent extras and wires the grid, and initData loads the
 * record's stored images into the adapter as http URLs. Photos picked in the gallery or camera are
 * compressed one by one in luban and appended as local file URIs. On confirm, only the local URIs
 * are uploaded in sequence by uploadImgTencent. Each successful upload is gathered in
 * imageUploadBeans, and submitJoinData then merges those with the remote URLs still shown and
 * posts the full list through submitdata.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.network.Logger;
import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * Relies on helpers inherited from BaseActivity: initApi, initApiPc, requestEnqueue, showToast,
 * initBackBtn and the dialog used as a busy indicator during uploads.
 */
public class TransferWarehouseImageActivity extends BaseActivity {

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
     * Server records from the last load, replaced as a whole by initData; submitJoinData looks up
     * each kept http URL here to recover its ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Passed to requestPermissions for both the camera and storage prompts.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Matches the Matisse picker result in onActivityResult.
     */
    private int REQUEST_CODE = 0x111;
    /**
     * imageType and businessId come from the intent (default 0) and are sent with both the load
     * and the submit, so they pick which record's images are read and replaced.
     */
    private int imageType = 0;
    private long businessId;
    private String ids;
    /**
     * Holds one list that mixes remote images (URIs starting with "http") and local compressed
     * files; every other method tells the two apart by that prefix.
     */
    private MediaAdapter mediaAdapter;
    private int mchId;
    private int ParentMerchantId;
    private ErpApi warehouseApi;
    /**
     * Results of the current upload pass only; cleared at each confirm tap so a repeated tap does
     * not send earlier uploads twice.
     */
    private List<ImageUploadBean> imageUploadBeans =new ArrayList<>();


    private void initData() {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("BusinessId", businessId);
        map.put("ImageType", imageType);
        Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(map);

        requestEnqueue(true, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(json)), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // A status of "1" is read as success here, as in submitdata.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) return;
                    imageList = response.body().getContent();
                    if (imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            String url = imageList.get(i).getImageUrl();
                            // Appends rather than replaces, so local picks already in the adapter
                            // stay in place.
                            mediaAdapter.getList().add(Uri.parse(url));
                        }
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Must run before initData, because initData writes into mediaAdapter and needs the extras
     * read here.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        mchId = getIntent().getIntExtra("mchId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        imageType = getIntent().getIntExtra("imageType", 0);
        businessId = getIntent().getLongExtra("businessId", 0);

        // Three columns, matching the span passed to MediaAdapter.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The cap counts remote and local items together; with 4 shown, the picker below
                // allows 9 - 4 = 5 more.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                    return;
                }
                // A value of 0 is PERMISSION_GRANTED. The method returns after each request, so
                // the user taps add again once it is granted: camera first, then storage, then the
                // picker opens.
                if (ContextCompat.checkSelfPermission(TransferWarehouseImageActivity.this, Manifest.permission.CAMERA) != 0) {
                    ActivityCompat.requestPermissions(
                            TransferWarehouseImageActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE
                    );
                    return;
                }
                if (ContextCompat.checkSelfPermission(TransferWarehouseImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                    ActivityCompat.requestPermissions(
                            TransferWarehouseImageActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST_CODE
                    );
                    return;
                }
                // The capture strategy uses the same FileProvider authority that luban checks for
                // when it resolves a camera photo's path.
                Matisse.from(TransferWarehouseImageActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .showSingleMediaType(true)
                        .countable(false)
                        .spanCount(3)
                        .maxSelectable(9 - mediaAdapter.getList().size())
                        .originalEnable(false)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .imageEngine(new MyGlideEngine())
                        .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                        .forResult(REQUEST_CODE);
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds a viewer list in adapter order: local URIs are resolved to file paths,
                // remote ones pass through as URLs, and entries that resolve to an empty path are
                // left out.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> realPath = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString() == null) continue;
                        if (!list.get(i).toString().startsWith("http")) {
                            String path = CodecUtil.getImagePathFromUri(TransferWarehouseImageActivity.this, list.get(i));
                            if (!TextUtils.isEmpty(path)) {
                                realPath.add(path);
                            }
                        } else {
                            if (!TextUtils.isEmpty(list.get(i).toString())) {
                                realPath.add(list.get(i).toString());
                            }
                        }
                    }
                    try {
                        if (realPath.size() > 0) {
                            ArrayList<CharSequence> strings = new ArrayList<>();
                            for (int i = 0; i < realPath.size(); i++) {
                                strings.add(realPath.get(i));
                            }
                            Intent intent = new Intent(TransferWarehouseImageActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", strings);
                            intent.putExtra("position", position);
                            // The D080202 config value is passed to the viewer only when the
                            // D080201 flag equals "1".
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
        titleNameText.setText("凭证上传");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageUploadBeans.clear();
                if (mediaAdapter.getList().size() != 0) {
                    List<Uri> tencentList = new ArrayList<>();
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        // Only non-null, non-http entries (the local compressed files) need
                        // uploading; remote ones are already stored.
                        if (mediaAdapter.getList().get(i) != null && !mediaAdapter.getList().get(i).toString().startsWith("http")) {
                            tencentList.add(mediaAdapter.getList().get(i));
                        }
                    }
                    // Both branches end in submitJoinData, either right away or after the last
                    // upload callback.
                    if (tencentList.size() != 0) {
                        uploadImgTencent(tencentList, 0);
                    } else {
                        submitJoinData();
                    }
                } else {
                    submitJoinData();
                }
            }
        });
    }

    /**
     * Compresses picks one at a time, recursing from the success callback so the order stays the
     * same as selection order. An error shows a toast and the chain moves on to the next pick. A null
     * URI also stops it after showing a toast.
     */
    private void luban(List<Uri> uris, int position) {
        // position must be within the list; onActivityResult starts at 0 only when the list is
        // non-empty.
        Uri uri = uris.get(position);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String realFilePath;
        // Camera captures come through the app's FileProvider and need resolveUriPath; gallery
        // picks go through getImagePathFromUri.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            realFilePath = CodecUtil.resolveUriPath(this, uri);
        } else {
            realFilePath = CodecUtil.getImagePathFromUri(this, uri);
        }
        Logger.debug("图片路径---" + realFilePath);

        // Scales to at most 640×640 at quality 80 on an IO scheduler; the result file becomes the
        // adapter entry in place of the original.
        ImageCompressor.with(this, new File(realFilePath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> uriList = new ArrayList<>();
                        uriList.add(Uri.fromFile(file));
                        // Added as a file URI, so the confirm handler sees it as local and uploads
                        // it.
                        mediaAdapter.addList(uriList);
                        mediaAdapter.notifyDataSetChanged();
                        // Starting the next compression only from this callback keeps one job
                        // running at a time.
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
                .setMaxWidth(640f)
                .setMaxHeight(640f)
                .setMode(1)
                .launch();
    }

    private void submitJoinData() {
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        map.put("ParentMerchantId", ParentMerchantId);
        // Remote entries are matched by URL against imageList to get their ImageName; a URL
        // matching two records adds two entries, and one matching none is not sent.
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) == null) continue;
            String path = mediaAdapter.getList().get(i).toString();
            if (path.startsWith("http")) {
                for (int k = 0; k < imageList.size(); k++) {
                    if (TextUtils.equals(imageList.get(k).getImageUrl(), path)) {
                        Map<String, Object> map5 = new HashMap<>();
                        map5.put("ImageName", imageList.get(k).getImageName());
                        map5.put("ImageUrl", path);
                        map5.put("ImageContent", "");
                        map5.put("ImageHandle", "ANDROID");
                        list.add(map5);
                    }
                }
            }
        }
        // Adds the images uploaded in this pass, using the generated name and the returned access
        // URL.
        for (int j=0;j<imageUploadBeans.size();j++){
            if (!TextUtils.isEmpty(imageUploadBeans.get(j).getImageUrl())){
                Map<String, Object> map5 = new HashMap<>();
                map5.put("ImageName", imageUploadBeans.get(j).getImageName());
                map5.put("ImageUrl", imageUploadBeans.get(j).getImageUrl());
                map5.put("ImageContent", "");
                map5.put("ImageHandle", "ANDROID");
                list.add(map5);
            }
        }
        // The request carries the full list, remote images kept plus new uploads, under
        // UploadImageList together with ImageType and BusinessId.
        map.put("UploadImageList", list);
        map.put("ImageType", imageType);
        map.put("BusinessId", businessId);
        submitdata(map);
    }

    private void submitdata(Map<String, Object> map) {
        PartWarehouseApi warehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(map);

        requestEnqueue(true, warehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(json)), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("修改成功", true);
                    // Local files are cleaned only after success, so a failed submit leaves them
                    // in place for another try.
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), TransferWarehouseImageActivity.this);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On a failed status the server message is shown if a body exists; the screen
                    // stays open.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

            }
        });

    }

    /**
     * Uploads uris[position], records the result, then calls itself for position + 1; after the
     * last item it dismisses the dialog and submits. Any exception thrown while setting up the
     * request is caught and ends the chain silently.
     */
    private void uploadImgTencent(List<Uri> uris,int position) {
        try {
            // Stops the chain once the activity is gone, so no dialog or submit touches a
            // destroyed screen.
            if (isDestroyed()) {
                return;
            }
            // Shown at each step; only the last item's callback dismisses it.
            dialog.show();
            String secretId = AppConstants.cosSecretId;
            String secretKey = AppConstants.cosSecretKey;

            // 初始化 COS Service
            ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId,
                    secretKey, 300);
            CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")
                    .isHttps(true)
                    .builder();
            CosXmlService realCosXmlService = new CosXmlService(this, configuration, credentialProvider);
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(realCosXmlService, transferConfig);

            String bucket = AppConstants.cosBucketName;
            // A random UUID with its 4 hyphens removed and uppercased gives 32 hex characters,
            // plus ".jpg", so each upload gets a new object key.
            String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
            // The key layout is "mch-<merchant id>/<logisticsImageBucket>/<name>"; the merchant id
            // comes from LoginUtil, not from the mchId extra.
            String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + imageName;
            Uri uri = uris.get(position);

            List<PicOperationRule> rules = new LinkedList<>();
            // Asks COS image processing to store the object in jpg format.
            PicOperationRule rule2 = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
            rules.add(rule2);
            PicOperations picOperations = new PicOperations(true, rules);

            PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri);
            putObjectRequest.setPicOperations(picOperations);
            // The upload runs asynchronously, and its callbacks are not on the UI thread, so later
            // steps are posted with runOnUiThread.
            COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                }
            });
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {

                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // The cast to the upload task result exposes accessUrl, the URL that is stored
                    // and submitted.
                    final COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    if (!TextUtils.isEmpty(cOSXMLUploadTaskResult.accessUrl)) {
                        ImageUploadBean bean = new ImageUploadBean();
                        bean.setImageName(imageName);
                        bean.setImageUrl(cOSXMLUploadTaskResult.accessUrl);
                        imageUploadBeans.add(bean);
                    }
                    if ((position + 1) < uris.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadImgTencent(uris, position + 1);
                            }
                        });
                    }else{
                        dialog.dismiss();
                        //提交数据
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               submitJoinData();
                            }
                        });
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                    // A failed item is logged and skipped, so it simply drops out of the submitted
                    // list while the chain goes on.
                    if (clientException != null) {
                        clientException.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    if ((position + 1) < uris.size()) {
                        uploadImgTencent(uris, position + 1);
                    }else{
                        dialog.dismiss();
                        //提交数据
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                submitJoinData();
                            }
                        });
                    }
                }
            });

        } catch (Exception exception) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Matisse request is handled; a cancelled or empty pick changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result.size() > 0) {
                luban(result, 0);
            }
        }
    }

    /**
     * ButterKnife.bind must come before initUI, which uses the bound views; initData runs last so
     * the adapter already exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_image);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }
}
