/*
 * Screen for a set of delivery-proof photos. It shows the images already stored for one package
 * and lets the user add more from the picker, up to nine in total. Each pick is compressed, local
 * images are uploaded to COS when the user confirms, and the full list is then posted to the
 * server. Intent extras choose the mode: single mode has a nonzero PackageId and loads existing
 * images first, while batch mode has PackageId 0 and comma-separated PackageIds and loads nothing.
 * Picks flow through luban into the adapter, the confirm button chains non-http entries through
 * uploadImgTencent, and its last success calls submitJoinData, which picks the endpoint and
 * finishes with RESULT_OK on success.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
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
import retrofit2.Callback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import app.compress.listener.CompressListener;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import android.support.v4.content.ContextCompat;

public class QuickByHistoryImagesActivity extends BaseActivity {

    /**
     * Both the camera and the storage permission requests use this one request code.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.backBtn)
    ImageView backBtn;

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
    private MediaAdapter mediaAdapter;
    /**
     * Request code for the Matisse picker; onActivityResult matches it before reading the picked
     * URIs.
     */
    private int REQUEST_CODE = 0x111;//媒体
    /**
     * Read from the intent with -1 as the default, and echoed back unchanged in the single-mode
     * result so the caller knows which row changed.
     */
    private int selectPosition;
    /**
     * Zero means batch mode: onCreate skips loading existing images and submitJoinData posts to
     * the batch endpoint instead.
     */
    private long PackageId;
    private int ParentMerchantId;
    private int mchId;
    /**
     * Comma-separated business ids, used only by submitdataBatch; when it is non-empty, onCreate
     * does not load existing images.
     */
    private String ids;
    private ErpApi warehouseApi;
    /**
     * Images the server already holds for PackageId. submitJoinData looks up an http adapter entry
     * here by URL to recover its ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();

    private void initData() {
        // Uses a local PartWarehouseApi built with initApiPc rather than the warehouseApi field.
        PartWarehouseApi warehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("BusinessId", PackageId);
        map.put("ImageType", 2);
        Call<PartImageListBean> call = warehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> apiCall, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    // Status "1" with non-null content counts as success; any other reply leaves
                    // the grid unchanged.
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        imageList = response.body().getContent();
                        if (imageList.size() > 0) {
                            for (int i = 0; i < imageList.size(); i++) {
                                String url;
                                url = imageList.get(i).getImageUrl();
                                // Remote images go into the adapter as http URIs, which is what
                                // later sets them apart from local picks that still need
                                // uploading.
                                mediaAdapter.getList().add(Uri.parse(url));
                            }
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> apiCall, Throwable throwable) {

            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // Every extra is read here, before onCreate decides whether to call initData, because that
        // decision depends on ids and PackageId.
        mchId = getIntent().getIntExtra("mchId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        selectPosition = getIntent().getIntExtra("selectPosition", -1);
        PackageId = getIntent().getLongExtra("PackageId", 0);
        ids = getIntent().getStringExtra("PackageIds");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        imageRecycleview.setLayoutManager(layoutManager);
        // initData's callback writes into mediaAdapter, so the adapter has to exist before that
        // request is sent.
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The cap of nine counts both remote and local entries already in the grid.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                } else {
                    // Each tap asks for at most one missing permission, camera first and then
                    // storage. The picker opens only when both are already granted.
                    if (ContextCompat.checkSelfPermission(QuickByHistoryImagesActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(QuickByHistoryImagesActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else if (ContextCompat.checkSelfPermission(QuickByHistoryImagesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(QuickByHistoryImagesActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        // maxSelectable is what is left of nine; for example, four images in the
                        // grid allow five more picks. The provider authority passed here is the
                        // same string luban checks to choose how it resolves a path.
                        Matisse.from(QuickByHistoryImagesActivity.this)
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
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Builds a viewer list in which remote entries keep their URL and local URIs are
                // turned into file paths; entries that give an empty path are dropped.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> vo = mediaAdapter.getList();
                    List<String> importImgList = new ArrayList<>();
                    for (int i = 0; i < vo.size(); i++) {
                        if (vo.get(i).toString() != null) {
                            if (!vo.get(i).toString().startsWith("http")) {
                                String path = CodecUtil.getImagePathFromUri(QuickByHistoryImagesActivity.this, vo.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    importImgList.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(vo.get(i).toString())) {
                                    importImgList.add(vo.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (importImgList.size() > 0) {
                            Intent intent = new Intent(QuickByHistoryImagesActivity.this, ShowBigImageByUrlActivity.class);
                            ArrayList<CharSequence> cs = new ArrayList<CharSequence>();
                            for (int i = 0; i < importImgList.size(); i++) {
                                cs.add(importImgList.get(i));
                            }
                            // ShowBigImageByUrlActivity receives the paths as a CharSequence list
                            // along with the tapped position.
                            intent.putExtra("imgList", cs);
                            intent.putExtra("position", position);
                            // The shop-name option is forwarded only when merchant config D080201
                            // equals "1"; its value comes from config D080202.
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

        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first means each confirm builds its upload list from scratch, so a
                // retry after a failed batch does not keep the earlier results.
                imageUploadBeans.clear();
                if (mediaAdapter.getList().size() != 0) {
                    List<Uri> uriUploads = new ArrayList<>();
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        if (mediaAdapter.getList().get(i) != null) {
                            // Only entries that do not start with "http" need uploading; remote
                            // ones already have a URL and are matched again in submitJoinData.
                            if (!mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                uriUploads.add(mediaAdapter.getList().get(i));
                            }
                        }
                    }
                    if (uriUploads.size() != 0) {
                        //需要去上传图片
                        uploadImgTencent(uriUploads, 0);
                    } else {
                        // With nothing local to upload, the request goes straight out. An empty
                        // grid also submits, with an empty image list.
                        submitJoinData();
                    }
                } else {
                    submitJoinData();
                }

            }
        });
    }

    /**
     * Compresses uriUploads[position], appends the result to the adapter, then moves on to the
     * next one. The calls run one after another; a failed compression shows a message and the
     * chain moves on to the next one.
     */
    private void luban(final List<Uri> uriUploads, final int position) {
        String path = "";
        Uri mediaUri = uriUploads.get(position);
        // A null URI ends the chain at this index, while an empty path (below) skips ahead to the
        // next one.
        if (mediaUri == null) {
            showToast("图片获取失败", false);
            return;
        }
        // URIs from the app's own file provider are resolved with resolveUriPath, and all other
        // URIs with getImagePathFromUri.
        if (mediaUri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            path = CodecUtil.resolveUriPath(QuickByHistoryImagesActivity.this, mediaUri);
        } else {
            path = CodecUtil.getImagePathFromUri(QuickByHistoryImagesActivity.this, mediaUri);
        }
        Logger.info("图片路径---" + path);
        if (TextUtils.isEmpty(path)) {
            showToast("图片获取失败", false);
            // Recursing on position + 1 runs one compression at a time and stops after the last
            // index.
            if (position + 1 < uriUploads.size()) {
                luban(uriUploads, position + 1);
            }
            return;
        }
        ImageCompressor.with(QuickByHistoryImagesActivity.this, new File(path))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        List<Uri> uris = new ArrayList<>();
                        uris.add(Uri.fromFile(file));
                        mediaAdapter.addList(uris);
                        mediaAdapter.notifyDataSetChanged();
                        if (position + 1 < uriUploads.size()) {
                            luban(uriUploads, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if (position + 1 < uriUploads.size()) {
                            luban(uriUploads, position + 1);
                        }
                    }
                }).setQuality(80)
                .setScheduler(CompressScheduler.io()).setMaxWidth(640).setMaxHeight(640).setMode(1)//自定义宽高、
                .launch();
    }

    private void submitJoinData() {
        Map<String, Object> dataParams = new HashMap<>();
        List<Map<String, Object>> fileList = new ArrayList<>();
        dataParams.put("ParentMerchantId", ParentMerchantId);
        dataParams.put("PackageId", PackageId);
        // Adds remote images still in the grid, so any the user has removed from the adapter are
        // left out of the new list.
        for (int j = 0; j < mediaAdapter.getList().size(); j++) {
            if (mediaAdapter.getList().get(j) != null) {
                String imagePath = mediaAdapter.getList().get(j).toString();
                if (imagePath.startsWith("http")) {
                    // Every record in imageList with the same URL adds an entry, so a URL listed
                    // twice on the server is sent twice.
                    for (int k = 0; k < imageList.size(); k++) {
                        if (TextUtils.equals(imageList.get(k).getImageUrl(), imagePath)) {
                            Map<String, Object> fileMap = new HashMap<>();
                            fileMap.put("ImageName", imageList.get(k).getImageName());
                            fileMap.put("ImageUrl", imagePath);
                            fileMap.put("ImageContent", "");
                            fileMap.put("ImageHandle", "ANDROID");
                            fileList.add(fileMap);
                        }
                    }
                }
            }
        }
        //将上传的图片加入列表
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if(!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())){
                Map<String, Object> fileMap = new HashMap<>();
                fileMap.put("ImageName", imageUploadBeans.get(i).getImageName());
                fileMap.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                fileMap.put("ImageContent", "");
                fileMap.put("ImageHandle", "ANDROID");
                fileList.add(fileMap);
            }
        }
        dataParams.put("UploadImageList", fileList);
        dataParams.put("ImageType", 2);
        dataParams.put("BusinessId", PackageId);
        // A nonzero PackageId means one package, so submitdata is used; otherwise the same
        // parameters go to submitdataBatch along with the ids list.
        if (PackageId != 0) {
            submitdata(dataParams);
        } else {
            submitdataBatch(dataParams);
        }
    }

    private void submitdata(final Map<String, Object> dataParams) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Call<PartEditImageResultVO> editImage = partWarehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataParams)));

        requestEnqueue(true, editImage, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                // On success, the adapter's URIs go to FileCleaner. The result then carries
                // selectPosition and hasImage, which is true when the grid holds at least one URI.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("修改成功", true);
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), QuickByHistoryImagesActivity.this);
                    Intent intent = new Intent();
                    intent.putExtra("selectPosition", selectPosition);
                    intent.putExtra("hasImage", mediaAdapter.getList().size() > 0 ? true : false);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

            }
        });
    }

    private void submitdataBatch(final Map<String, Object> dataParams) {
        // With no ids, the method returns without sending a request and the screen stays open.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        List<Map<String, Object>> businessList = new ArrayList<>();
        // For example, ids "12,34" gives two BusinessList entries, each with MerchantId set to
        // mchId and a BusinessId of "12" or "34" as a string.
        String[] s = ids.split(",");
        for (int i = 0; i < s.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("MerchantId", mchId);
            map.put("BusinessId", s[i]);
            businessList.add(map);
        }
        dataParams.put("BusinessList", businessList);
        dataParams.put("ParentMerchantId", ParentMerchantId);
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Call<PartEditImageResultVO> editImage = partWarehouseApi.uploadBusinessImagesMore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataParams)));

        requestEnqueue(true, editImage, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                // TextUtils.equals puts the "1" first, so a null status fails the check instead of
                // throwing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), QuickByHistoryImagesActivity.this);
                    Intent intent = new Intent();
                    // Unlike single mode, the batch result carries no extras.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it belongs to the picker and was not cancelled.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                final List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() > 0) {
                    // Compression starts at index 0 and chains through every picked URI.
                    luban(uris, 0);
                }
            }
        }
    }

    /**
     * Filled by uploadImgTencent as each upload succeeds and read by submitJoinData; it is cleared
     * at the start of every confirm.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();

    /**
     * Uploads uriUploads[position] to COS under mch-<id>/<folder>/<random>.jpg, then chains to the
     * next index on the UI thread. A failed file stops the batch with a message and nothing is
     * submitted; after the last file the dialog is dismissed and the data is submitted.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int position) {
        try {
            // Stops the chain once the activity has been destroyed, so no dialog is shown and no
            // submit is made for a screen that is gone.
            if(isDestroyed()){
                return;
            }
            // The dialog is shown again for each file; it is dismissed after the last upload or on
            // the first failure.
            dialog.show();
            // A new short-lived credential provider (300 seconds), service and transfer manager
            // are built for every file in the chain.
            QCloudCredentialProvider credentialProvider = new ShortTimeCredentialProvider(AppConstants.cosSecretId, AppConstants.cosSecretKey, 300);

            CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion("ap-guangzhou")
                    .isHttps(true)//使用https请求(默认http)
                    .builder();
            CosXmlService cosXmlService = new CosXmlService(this, config, credentialProvider);
            //存储桶名称
            String bucket = AppConstants.cosBucketName;
            //文件夹名字
            final String filePath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.COS_FOLDER;

            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
            //对象在存储桶中的位置，即称对象键.
            final String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";

            final String cosPath = filePath + "/" + imageName;
            Uri mediaUri = uriUploads.get(position);
            List<PicOperationRule> ruleDynamicList = new LinkedList<>();
            // The processing rule imageView2/format/jpg is attached to the put request through
            // PicOperations.
            PicOperationRule ruleDynamic1 = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
            ruleDynamicList.add(ruleDynamic1);
            PicOperations picOperationsDynamic = new PicOperations(true, ruleDynamicList);
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, mediaUri);
            putObjectRequest.setPicOperations(picOperationsDynamic);
            COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
            //设置上传进度回调
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                }
            });
            //设置返回结果回调
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // accessUrl on the upload result is the stored object's URL, which
                    // submitJoinData sends as ImageUrl.
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // A success with an empty accessUrl records nothing, but the chain still moves
                    // on.
                    if (!TextUtils.isEmpty(uploadResult.accessUrl)) {
                        ImageUploadBean imageUploadBean = new ImageUploadBean();
                        imageUploadBean.setImageName(imageName);
                        imageUploadBean.setImageUrl(uploadResult.accessUrl);
                        imageUploadBeans.add(imageUploadBean);
                    }
                    // The next step is posted to the UI thread because the recursion shows the
                    // dialog and the submit touches the adapter.
                    if (position + 1 < uriUploads.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadImgTencent(uriUploads, position + 1);
                            }
                        });
                    } else {
                        //上传结束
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
                public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                    // Either exception may be null; the client exception is printed when present,
                    // otherwise the service exception.
                    if (clientException != null) {
                        clientException.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            showToast("图片上传失败，请重试", false);
                        }
                    });
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_by_history_images);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Existing images are loaded only in single mode, after initUI has read the extras and
        // built the adapter.
        if (TextUtils.isEmpty(ids) && PackageId != 0) {
            //查询以前的图片
            initData();
        }
    }
}
