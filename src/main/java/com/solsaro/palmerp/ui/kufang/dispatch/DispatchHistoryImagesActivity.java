/*
 * Shows the inbound-voucher images of one business record in a three-column grid, lets the user
 * add pictures up to a total of three, uploads new ones to COS object storage and saves the full
 * set back to the server. onCreate binds views, then initUI reads the BusinessId extra and builds
 * the adapter before initData fetches the existing images, so that order matters. Picked pictures
 * go from the picker through onActivityResult to luban, which compresses them one at a time into
 * the adapter. The confirm button sends local entries through uploadImgTencent in sequence, then
 * submitJoinData merges the results with the remote entries and submitdata posts them. The adapter
 * list, imageList and imageUploadBeans are shared by these steps.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.Manifest;
import android.app.Activity;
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
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import android.support.v4.content.ContextCompat;

public class DispatchHistoryImagesActivity extends BaseActivity {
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
     * Server records from the last successful fetch; submitJoinData looks up the ImageName of each
     * remote grid entry here by exact URL.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();

    private MediaAdapter mediaAdapter;

    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code given to the picker and checked in onActivityResult to recognise its result.
     */
    private int REQUEST_CODE = 0b100010001;

    /**
     * Read from the intent as an int extra defaulting to 0, then sent with both the fetch and the
     * save.
     */
    private long BusinessId;
    private int mchId;
    private int PackageId;

    /**
     * Filled by uploadImgTencent with one entry per upload that returned an access URL; cleared at
     * the start of every confirm.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();

    /**
     * Set by any failed upload in the current run and reset on each confirm; checked after the
     * last file so that a single failure blocks the submit.
     */
    private boolean uploadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_history_images);
        ButterKnife.bind(DispatchHistoryImagesActivity.this);
        initBackBtn();
        // initUI must run before initData, because initData sends BusinessId and appends to
        // mediaAdapter, and both are set up in initUI.
        initUI();
        initData();
    }

    /**
     * Fetches images of type 5 for BusinessId and appends each returned URL to the adapter as a
     * remote Uri, so these entries start with "http" and are never uploaded again.
     */
    private void initData() {
        PartWarehouseApi service = initApiPc(PartWarehouseApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("BusinessId", BusinessId);
        param.put("ImageType", 5);
        requestEnqueue(true, service.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
                showToast("图片获取失败", false);
                // After a failed fetch the confirm button is disabled, so no save can be posted
                // from this screen.
                btnText.setEnabled(false);
            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if(response.isSuccessful()){
                    // Only status "1" with non-null content fills the grid; any other reply
                    // leaves it empty with no message.
                    if(response.body().getStatus().equals("1")&&response.body().getContent()!=null){
                        // Kept for submitJoinData, which needs each remote image's ImageName when
                        // re-sending it.
                        imageList=response.body().getContent();
                        if(imageList.size()>0){
                            for(int i=0;i<imageList.size();i++){
                                String path=imageList.get(i).getImageUrl();
                                mediaAdapter.getList().add(Uri.parse(path));
                            }
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void initUI() {
        BusinessId = getIntent().getIntExtra("BusinessId", 0);
        // Three columns, matching the three-image limit, so all images fit in one row.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        // Checks run in order: the three-image limit, then camera permission, then storage
        // permission. A missing permission is requested and the picker is not opened on that tap,
        // so the user taps again after granting.
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else if (ContextCompat.checkSelfPermission(DispatchHistoryImagesActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DispatchHistoryImagesActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(DispatchHistoryImagesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DispatchHistoryImagesActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    // Selection is capped at the remaining slots; for example, with one image
                    // shown at most 3 - 1 = 2 more can be picked. Results come back to
                    // onActivityResult under REQUEST_CODE.
                    Matisse.from(DispatchHistoryImagesActivity.this)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false)
                            .spanCount(3)
                            .maxSelectable(3 - mediaAdapter.getList().size())
                            .autoHideToolbarOnSingleTap(false)
                            .gridExpectedSize(10)
                            .showSingleMediaType(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .forResult(REQUEST_CODE);
                }
            }
        });

        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The viewer gets plain strings: local URIs become file paths, remote ones stay
                // URLs, and entries that resolve to empty are dropped, so position is shifted back
                // by the entries dropped before it.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> mediaList = mediaAdapter.getList();
                    List<String> imageList = new ArrayList<>();
                    // Example: for entries [local URI resolving to empty, remote URL, local file]
                    // with position 2, the first is dropped, showPosition becomes 1, and the
                    // viewer opens the local file at index 1.
                    int showPosition = position;
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (mediaList.get(i).toString() == null) {
                        } else {
                            if (!mediaList.get(i).toString().startsWith("http")) {
                                String fileName = CodecUtil.getImagePathFromUri(DispatchHistoryImagesActivity.this, mediaList.get(i));
                                if (!TextUtils.isEmpty(fileName)) {
                                    imageList.add(fileName);
                                } else if (i < position) {
                                    showPosition--;
                                }
                            } else {
                                if (!TextUtils.isEmpty(mediaList.get(i).toString()))
                                    imageList.add(mediaList.get(i).toString());
                            }

                        }
                    }

                    try {
                        if (imageList.size() > 0) {
                            ArrayList<CharSequence> options1Items = new ArrayList<>();
                            for (int i = 0; i < imageList.size(); i++) {
                                options1Items.add(imageList.get(i));
                            }
                            Intent intent = new Intent(DispatchHistoryImagesActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", options1Items);
                            // Clamped so that the index stays within the list when dropped entries
                            // leave fewer strings than position.
                            intent.putExtra("position", Math.min(showPosition, imageList.size() - 1));
                            // The shop-name option is passed to the viewer only when config
                            // D080201 equals "1".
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
        titleNameText.setText("入库凭证");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results from a previous confirm are reset so that uploads and the failure flag
                // don't carry over between attempts.
                imageUploadBeans.clear();
                uploadFailed = false;
                // Remote entries are already stored and only re-sent by submitJoinData, so only
                // local entries are uploaded. With no local entries, or an empty grid, the save is
                // posted directly; an empty grid sends an empty UploadImageList.
                if (mediaAdapter.getList().size() != 0) {
                    List<Uri> waitUpLoadImg = new ArrayList<>();
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        if (mediaAdapter.getList().get(i) == null) {
                            continue;
                        }
                        if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                            // already uploaded
                        } else {
                            waitUpLoadImg.add(mediaAdapter.getList().get(i));
                        }
                    }
                    if (waitUpLoadImg.size() != 0) {
                        // Starts the sequential upload chain at index 0; submitJoinData runs from
                        // its last callback.
                        uploadImgTencent(waitUpLoadImg, 0);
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
     * 压缩图片
     */
    private void luban(List<Uri> uriUploads, int position) {
        // Compresses uriUploads[position] and recurses to the next index from each callback, so
        // images are handled one at a time in selection order. A null entry shows a toast and ends
        // the chain there. An unresolvable path or a compression error shows a toast and moves on
        // to the next entry.
        Uri uri = uriUploads.get(position);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String pathStr;
        // URIs under the app's file-provider authority, the same one set in the picker's capture
        // strategy, are resolved with resolveUriPath; all other URIs use getImagePathFromUri.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            pathStr = CodecUtil.resolveUriPath(DispatchHistoryImagesActivity.this, uri);
        } else {
            pathStr = CodecUtil.getImagePathFromUri(DispatchHistoryImagesActivity.this, uri);
        }
        if (TextUtils.isEmpty(pathStr)) {
            showToast("图片获取失败", false);
            if (position + 1 < uriUploads.size()) {
                luban(uriUploads, position + 1);
            }
            return;
        }
        Logger.debug("图片路径---" + pathStr);
        File file = new File(pathStr);
        // Compression runs on the IO scheduler with quality 80 and a bound of 640 by 640.
        ImageCompressor.with(DispatchHistoryImagesActivity.this, file).setCompressListener(new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The compressed file, not the picked original, is what the grid shows and what a
                // later confirm uploads.
                List<Uri> list = new ArrayList<>();
                list.add(Uri.fromFile(file));
                mediaAdapter.addList(list);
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
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640f)
                .setMaxHeight(640f)
                .setMode(1)
                .launch();
    }

    /**
     * 提交入库图片
     */
    private void submitJoinData() {
        // Builds UploadImageList from remote entries first, in grid order, then from this run's
        // uploads. Each item carries a name, a URL, empty content and the ANDROID handle.
        Map<String, Object> param = new HashMap<>();
        List<Map<String, Object>> imgBodyList = new ArrayList<>();
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) == null) {
                continue;
            }
            String imgPath = mediaAdapter.getList().get(i).toString();
            if (imgPath.startsWith("http")) {
                // A remote entry with no matching fetched record is left out. Records that share
                // the same URL each add one item.
                for (int j = 0; j < imageList.size(); j++) {
                    if (TextUtils.equals(imageList.get(j).getImageUrl(), imgPath)) {
                        Map<String, Object> imgBody = new HashMap<>();
                        imgBody.put("ImageName", imageList.get(j).getImageName());
                        imgBody.put("ImageUrl", imgPath);
                        imgBody.put("ImageContent", "");
                        imgBody.put("ImageHandle", "ANDROID");
                        imgBodyList.add(imgBody);
                    }
                }
            }
        }

        for (int k = 0; k < imageUploadBeans.size(); k++) {
            // Uploads that returned no access URL are skipped, so such an image is quietly left
            // out of the submission.
            if (TextUtils.isEmpty(imageUploadBeans.get(k).getImageUrl()))
                continue;
            Map<String, Object> imgBody = new HashMap<>();
            imgBody.put("ImageName", imageUploadBeans.get(k).getImageName());
            imgBody.put("ImageUrl", imageUploadBeans.get(k).getImageUrl());
            imgBody.put("ImageContent", "");
            imgBody.put("ImageHandle", "ANDROID");
            imgBodyList.add(imgBody);
        }
        param.put("UploadImageList", imgBodyList);
        // ImageType 5 matches the fetch in initData, so the save targets the same image set.
        param.put("ImageType", 5);
        param.put("BusinessId",BusinessId);
        submitdata(param);
    }

    /**
     * 提交入库信息
     */
    private void submitdata(Map<String, Object> param) {
        // Posts the assembled list. Both callbacks dismiss the progress dialog before anything
        // else.
        PartWarehouseApi service = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, service.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // On a status "1" reply, the adapter's URIs are passed to FileCleaner and the
                    // screen closes. Any other reply shows the server message, or nothing if the
                    // body is null.
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), DispatchHistoryImagesActivity.this);
                    showToast("修改成功", true);
                    DispatchHistoryImagesActivity.this.finish();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Uploads uriUploads[position] and, on either outcome, posts the next index to the UI thread,
     * so files go up one after another. After the last file it submits only if no step failed. A
     * new credential provider, service and transfer manager are built for each file.
     */
    private void uploadImgTencent(List<Uri> uriUploads, final int position) {
        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        // Credentials from the provider last 5 * 60 = 300 seconds.
        long keyDuration = 5 * 60;
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, keyDuration);
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = AppConstants.cosBucketName;
        // The object name is a random UUID with hyphens removed and upper-cased, giving 32 hex
        // characters, plus ".jpg", so each upload gets its own key.
        final String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // Key layout: mch-<merchant id>/<in-storage folder>/<name>.
        String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.inStorageImageBucket + "/" + imageName;
        Uri uriUpload = uriUploads.get(position);
        final List<PicOperationRule> pics = new LinkedList<>();
        PicOperationRule info = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
        pics.add(info);
        final PicOperations picOperations = new PicOperations(true, pics);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uriUpload);
        putObjectRequest.setPicOperations(picOperations);
        final COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Only a non-empty accessUrl is recorded. An empty one adds nothing to
                // imageUploadBeans but does not set uploadFailed.
                COSXMLUploadTask.COSXMLUploadTaskResult cLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (TextUtils.isEmpty(cLUploadTaskResult.accessUrl)) {
                } else {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setImageName(imageName);
                    imageUploadBean.setImageUrl(cLUploadTaskResult.accessUrl);
                    imageUploadBeans.add(imageUploadBean);
                }
                if (position + 1 < uriUploads.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, position + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // uploadFailed may have been set by an earlier file, so a later
                            // success on the last file still reports failure instead of
                            // submitting.
                            if (uploadFailed) {
                                showToast("图片上传失败", false);
                            } else {
                                submitJoinData();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(final CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable final CosXmlServiceException serviceException) {
                uploadFailed = true;
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if (position + 1 < uriUploads.size()) {
                    // As in onSuccess, the next step is posted to the UI thread because it
                    // touches dialog and views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(uriUploads, position + 1);
                        }
                    });
                } else {
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("图片上传失败", false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only a picker result with RESULT_OK and non-null data starts compression; a cancelled pick
     * leaves the grid unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<Uri> uriUploads = Matisse.obtainResult(data);
            if (uriUploads.size() > 0) {
            luban(uriUploads, 0);
            }
        }
    }
}
