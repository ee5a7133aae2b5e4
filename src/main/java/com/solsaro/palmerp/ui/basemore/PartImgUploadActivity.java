/*
 * Lets the user maintain up to 20 images of type 1 for one part and brand: it loads the existing
 * images into a draggable three-column grid, adds new ones picked from the gallery, and saves the
 * whole ordered list. Picked images go through a chain one at a time: luban compresses image n,
 * uploadImgTencent puts the result into a COS bucket and appends its URL, then luban runs for n +
 * 1. The adapter's list is the shared state that the loader, the uploads, share toggles and
 * dragging all change. submitJoinData sends that list in its current order.
 */
package com.solsaro.palmerp.ui.basemore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImageOperationVO;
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
import callback.DragItemCallback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.listener.CompressListener;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import android.support.v7.widget.helper.ItemTouchHelper;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import android.support.v4.content.ContextCompat;

public class PartImgUploadActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    /**
     * Read from the launching intent in initUI, and 0 when the extra is absent; the load, save and
     * main-image requests all send it.
     */
    private long PartId;
    private long BrandId;
    /**
     * Serves as the request code for both the camera and the storage permission requests.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;//相机读写权限
    private MediaMoveAdapter mediaAdapter;
    Map<String, Object> mapImg = new HashMap<>();
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    /**
     * Holds the first 20 images the server returned, and is used only to seed the adapter's list.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_img_upload);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI has to run first, because it reads PartId and BrandId and creates mediaAdapter,
        // which getImageList depends on.
        initUI();
        getImageList();
    }

    /**
     * Asks the server for the existing images of this part and brand and appends them to the
     * adapter's list in the order the server returns them.
     */
    private void getImageList() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", PartId);
        params.put("BrandId", BrandId);
        params.put("ImageType", 1);
        requestEnqueue(
                true,
                partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> moduleResponse) {
                        if(moduleResponse.isSuccessful()) {
                            // Only status "1" with content fills the grid. Other statuses leave it
                            // as it was; a failed request closes the screen.
                            if(moduleResponse.body().getStatus().equals("1")) {
                                if(moduleResponse.body().getContent() != null) {
                                    List<PartImageListBean.ContentBean> contentBeans = moduleResponse.body().getContent();
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        // Keeps only the first 20 entries to match the grid's cap;
                                        // for example, 25 returned images give 20 tiles.
                                        if (i < 20) {
                                            BrandPartImageList.add(contentBeans.get(i));
                                        }
                                    }
                                    if (BrandPartImageList.size() > 0) {
                                        // Each kept entry becomes a PartImageOperationVO with URL,
                                        // name and share flag, the same form the upload chain
                                        // adds.
                                        for (int i =0;i<BrandPartImageList.size();i++)
                                        {
                                            String url=BrandPartImageList.get(i).getImageUrl();
                                            PartImageOperationVO vo = new PartImageOperationVO();
                                            vo.setImageUrl(url);
                                            vo.setImageName(BrandPartImageList.get(i).getImageName());
                                            vo.setShare(BrandPartImageList.get(i).isShare());
                                            mediaAdapter.getList().add(vo);
                                        }
                                        // One refresh after the loop redraws the grid once instead
                                        // of once per image.
                                        mediaAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {
                        showToast("图片加载失败", false);
                        finish();
                    }
                }
        );
    }

    /**
     * Reads the ids from the intent, builds the grid with drag support, and installs the handlers
     * for add, preview, share toggle and confirm.
     */
    private void initUI() {
        this.PartId = getIntent().getLongExtra("PartId", 0);
        this.BrandId = getIntent().getLongExtra("BrandId", 0);
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        DragItemCallback dragItemCallback = new DragItemCallback();
        // The same touch helper is attached to the grid and also handed to the adapter. Because
        // submitJoinData numbers images by list position, the order shown when saving becomes
        // ImageSort.
        ItemTouchHelper itemDragHelper = new ItemTouchHelper(dragItemCallback);
        itemDragHelper.attachToRecyclerView(imageRecycleview);
        mediaAdapter = new MediaMoveAdapter(this, itemDragHelper, 4);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaMoveAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {//添加照片功能
                // The count covers loaded and newly uploaded tiles together; at 20 or more, the
                // picker does not open.
                if (mediaAdapter.getList().size() >= 20) {
                    showToast("最多上传20张", false);
                } else {
                    // Each tap requests at most one missing permission, camera before storage. The
                    // picker opens only on a tap made after both permissions are granted.
                    if (ContextCompat.checkSelfPermission(PartImgUploadActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PartImgUploadActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else if (ContextCompat.checkSelfPermission(PartImgUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PartImgUploadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        // Opens the image picker limited to the free slots; for example, with 14
                        // tiles the user can pick 6. Results come back to onActivityResult under
                        // request code 400.
                        com.zhihu.matisse.Matisse.from(PartImgUploadActivity.this)
                                .choose(com.zhihu.matisse.MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .capture(false)
                                .spanCount(3)
                                .maxSelectable(20 - mediaAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .showPreview(true)
                                .imageEngine(new MyGlideEngine())
                                .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                .forResult(400);
                    }
                }
            }

        });
        mediaAdapter.setOnItemClickListener(new MediaMoveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Collects the URLs in grid order, so the tapped position points at the same image
                // in the viewer.
                if (mediaAdapter.getList().size() > 0) {
                    List<PartImageOperationVO> pickList = mediaAdapter.getList();
                    List urlList = new ArrayList();
                    for (int i=0;i<pickList.size();i++)
                    {
                        urlList.add(pickList.get(i).getImageUrl());
                    }
                    try {
                        if (urlList.size() > 0) {
                            ArrayList<CharSequence> imgList = new ArrayList<>();
                            for(int i = 0; i < urlList.size(); i++) {
                                imgList.add((CharSequence)urlList.get(i));
                            }
                            Intent intent = new Intent(PartImgUploadActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgList);
                            intent.putExtra("position", position);
                            // Adds the shop-name extra only when merchant config D080201 is "1";
                            // the extra's value is config D080202.
                            if(TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onItemShareClick(int position, View v) {
                // Flips the share flag of the tapped image. The flag is sent as IsShare when the
                // user saves.
                mediaAdapter.getList().get(position).setShare(!mediaAdapter.getList().get(position).isShare());
                mediaAdapter.notifyDataSetChanged();
            }
        });
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        titleNameText.setText("图片维护");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageUploadBeans.clear();
                submitJoinData();


            }
        });
    }

    /**
     * Compresses the image at the given position and hands the result to uploadImgTencent, which
     * calls back here with position + 1. The chain ends after the last index. A null URI stops the
     * chain at that image and shows a toast.
     */
    private void luban(final List<Uri> uriUploads, final int position) {
        Uri uriUpload = uriUploads.get(position);
        String imageUrl = "";
        if (uriUpload == null) {
            showToast("图片获取失败",false);
            return;
        }
        // URIs issued under the app's own file-provider authority are resolved with
        // resolveUriPath; all others use getImagePathFromUri. Both give a file path for the
        // compressor.
        if (uriUpload.toString().contains("com.solsaro.palmerp.fileprovider")) {
            imageUrl = CodecUtil.resolveUriPath(PartImgUploadActivity.this, uriUpload);
        } else {
            imageUrl = CodecUtil.getImagePathFromUri(PartImgUploadActivity.this, uriUpload);
        }
        Logger.info("图片路径---" + imageUrl);
        // Compresses at quality 80 within 640×640. A failed compression skips this image and
        // continues with the next one.
        ImageCompressor.with(PartImgUploadActivity.this, new File(imageUrl))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is uploaded, not the picked original.
                        uploadImgTencent(uriUploads, position, Uri.fromFile(file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The next step is posted to the UI thread because compression runs on the
                        // io scheduler.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (position + 1 < uriUploads.size()) {
                                    luban(uriUploads, position + 1);
                                } else {
                                    // Closing the dialog after the last index ends the chain. For
                                    // example, with 3 URIs, a failure at index 2 closes it.
                                    dialog.dismiss();
                                }
                            }
                        });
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
     * Builds the save request from the whole current grid, not only the new images. Each entry
     * gets its name, URL, share flag and ImageSort = position + 1, so the third tile gets 3.
     */
    private void submitJoinData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        List uploadImageList = new ArrayList();
        // Takes the first tile's name, which becomes the main image after a save. It stays null
        // for an empty grid, and then no main image is set.
        String ImageName = null;
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            Map<String, Object> imgmap = new HashMap<>();
            imgmap.put("ImageName", mediaAdapter.getList().get(i).getImageName());
            imgmap.put("ImageUrl", mediaAdapter.getList().get(i).getImageUrl());
            imgmap.put("ImageContent", "");
            imgmap.put("ImageHandle", "ANDROID");
            imgmap.put("ImageSort", i + 1);
            imgmap.put("IsShare", mediaAdapter.getList().get(i).isShare());
            uploadImageList.add(imgmap);
            if (i == 0)
                ImageName = mediaAdapter.getList().get(i).getImageName();
        }
        map.put("UploadImageList", uploadImageList);
        map.put("ImageType", 1);
        submitdata(map, ImageName);
    }

    /**
     * Saves the image list. It counts as success only with an HTTP success, status "1", non-null
     * content and a content result of 1. Otherwise the server's message is shown and the screen
     * stays open.
     */
    private void submitdata(Map<String, Object> map, final String ImageName) {
        requestEnqueue(
                true,
                initApiPc(PartWarehouseApi.class)
                        .uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PartEditImageResultVO>() {
                    @Override
                    public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                        if(response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null && response.body().getContent().getResult() == 1) {//成功
                            // cleanPartImageFiles runs only after the server has confirmed the
                            // save.
                            FileCleaner.cleanPartImageFiles(mediaAdapter.getList(),PartImgUploadActivity.this);
                            if (!TextUtils.isEmpty(ImageName))
                                updateImgFrist(PartId, BrandId, ImageName);
                            Intent intent = new Intent();
                            // RESULT_OK tells the caller the images were saved.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if(response.body() != null)
                                showToast(response.body().getMessage(),false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

                    }
                }
        );

    }


    /**
     * Marks ImageName as the main image of type 1 for this part and brand under the current and
     * parent merchant ids. The response is not read.
     */
    private void updateImgFrist(long PartId, long BrandId, String ImageName) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> parmap = new HashMap<>();
        parmap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        parmap.put("MerchantId", LoginUtil.getMchId(this));
        parmap.put("PartId", PartId);
        parmap.put("BrandId", BrandId);
        parmap.put("ImageType", 1);
        parmap.put("ImageName", ImageName);
        requestEnqueue(
                false,
                erpApi
                        .setMainBusinessImage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(parmap))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {


                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                }
        );
    }


    /**
     * Uploads one compressed image to COS at mch-<merchant id>/<partImageBucket>/<generated
     * name>.jpg, adds the returned access URL to the grid, and then moves the chain on.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int position, Uri uriUpload) {
        try {
            // Once the activity is destroyed, no upload starts and the chain stops at this image.
            if (!isDestroyed()) {
                dialog.show();
                // Builds a credential provider with a 300-second key lifetime, a new one for each
                // image.
                ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(AppConstants.cosSecretId, AppConstants.cosSecretKey, 300);
                CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion("ap-guangzhou")
                        .isHttps(true)
                        .builder();
                CosXmlService cosXmlService = new CosXmlService(this, cosXmlServiceConfig, credentialProvider);
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = AppConstants.cosBucketName;
                final StringBuilder imageNameSb = new StringBuilder();
                // The name is a random UUID with its dashes removed and upper-cased, plus ".jpg":
                // 32 hex characters and the suffix. It becomes both the object key's last part and
                // the stored image name.
                imageNameSb.append(UUID.randomUUID().toString().replaceAll("-", "").toUpperCase()).append(".jpg");
                StringBuilder pathSb = new StringBuilder();
                pathSb.append("mch-").append(LoginUtil.getMchId(this)).append("/").append(AppConstants.partImageBucket).append("/").append(imageNameSb.toString());
                List<PicOperationRule> ruleList = new LinkedList<>();
                // Attaches an image-processing rule that converts the upload to JPEG, with its
                // output named after the same generated name.
                ruleList.add(new PicOperationRule(imageNameSb.toString(), "imageView2/format/jpg"));
                PicOperations picOperations = new PicOperations(true, ruleList);
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, pathSb.toString(), uriUpload);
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
                        final COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        // Adapter changes are posted to the UI thread. An empty access URL adds no
                        // tile, but the chain still continues below.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(uploadResult.accessUrl)) {
                                    PartImageOperationVO vo = new PartImageOperationVO();
                                    vo.setImageUrl(uploadResult.accessUrl);
                                    vo.setImageName(imageNameSb.toString());
                                    // Newly uploaded images start out shared.
                                    vo.setShare(true);
                                    mediaAdapter.getList().add(vo);
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // After a success, the next image starts on the UI thread; after the last
                        // image, the progress dialog closes.
                        if (position + 1 < uriUploads.size()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    luban(uriUploads, position + 1);
                                }
                            });

                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException serviceException) {
                        if (e != null) {
                            e.printStackTrace();
                        } else {
                            serviceException.printStackTrace();
                        }
                        // A failed upload skips its image and goes on with the next, just as a
                        // failed compression does.
                        if (position + 1 < uriUploads.size()) {
                            luban(uriUploads, position + 1);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker started with request code 400. Its URIs start the
        // compress-and-upload chain at index 0, and an empty result does nothing.
        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            List<Uri> cameraScanResult = com.zhihu.matisse.Matisse.obtainResult(data);
            if (cameraScanResult.size() > 0) {
                luban(cameraScanResult, 0);
            }
        }
    }

}
