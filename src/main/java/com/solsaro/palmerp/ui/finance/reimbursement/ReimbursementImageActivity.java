/*
 * Lets the user collect up to nine reimbursement voucher images and returns them to the calling
 * screen as JSON. onCreate binds the views and initUI reads the intent extras and wires the grid
 * adapter; when typeImage is 1, initData first loads the server's existing images (type 11) into
 * the adapter. The add tile checks the camera and then the storage permission before opening the
 * Matisse picker, and onActivityResult appends the picked URIs. The confirm button runs
 * submitJoinData, which compresses each local image; once all have finished, handler message 2
 * gathers the file paths on a worker thread and message 1 builds the result list and finishes with
 * RESULT_OK.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;
import app.compress.ImageCompressor;
import app.network.Logger;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

public class ReimbursementImageActivity extends BaseActivity {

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
     * The adapter's list is the one record of the images shown. Entries are either server URLs
     * starting with "http" or local URIs, and the submit code tells them apart by that prefix.
     */
    private MediaAdapter mediaAdapter;
    /**
     * Read from the "ImageId" extra (default 0) and sent as BusinessId.
     */
    private long ImageId;
    private List<Uri> imageUris;
    /**
     * Server images from initData. The result code looks up each server URL here to reuse its
     * ImageName.
     */
    private List<PartImageListBean.ContentBean> imageList=new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;
    private NormalShowNoneButtonDialog normalShowDialog;
    private int REQUEST_CODE = 0x111;
    /**
     * Read from the "typeImage" extra; only the value 1 makes onCreate load existing images.
     */
    private int typeImage;
    private ErpApi warehouseApi;

    /**
     * Result entries, each a map with ImageName, ImageUrl, ImageContent and ImageHandle. The list
     * is serialized to JSON for the caller.
     */
    ArrayList<Map<String, Object>> images = new ArrayList<Map<String, Object>>();
    /**
     * Filled in handler case 2 with the absolute paths of the compressed files, which become the
     * ImageContent of local entries.
     */
    List<String> base64List = new ArrayList<>();
    Map<String, Object> imageMap;
    Map<String,Object> map = new HashMap<>();
    /**
     * One file per local image, added as compressions finish, so the order follows completion
     * rather than the adapter.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Counts finished compressions, success or error alike. Case 2 compares the collected paths
     * against it.
     */
    private int luBanAccount = 0;

    /**
     * Uses the no-argument Handler constructor while the activity is being built, so messages run
     * on the main thread. Message 2 means every compression has finished; message 1 means the
     * paths are ready and the result can be built.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Server images are added first in adapter order, then the local ones. For
                // example, 2 server and 3 local images give 5 entries, the last three carrying
                // paths.
                case 1:
                    int j = 0;
                    for(int i = 0;i < mediaAdapter.getList().size();i++){
                        String urlStr=mediaAdapter.getList().get(i).toString();
                        // Matches each adapter URL against imageList. Local URIs match nothing, so
                        // they get no entry in this loop.
                        for(int imagesSize =0;imagesSize<imageList.size();imagesSize++){
                            if(imageList.get(imagesSize).getImageUrl().equals(urlStr)){
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(imagesSize).getImageName());
                                imageMap.put("ImageUrl", urlStr);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    // Local entries have an empty name and URL, and the file path as their
                    // content.
                    while (j < base64List.size()) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(j));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                        j += 1;
                    }
                    map.put("UploadImageList", images);
                    map.put("ImageType", 11);
                    map.put("BusinessId", ImageId);
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(),ReimbursementImageActivity.this);
                    Intent intent = new Intent();
                    // The caller receives only the JSON of images, under "ImageList"; map is not
                    // put into the intent.
                    intent.putExtra("ImageList", new Gson().toJson(images));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case 2:
                    // Copying the paths runs on a new thread. It posts message 1 back to the
                    // handler, so the list is built and finish is called on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            //添加图片
                            for(int i = 0;i < lubanList.size();i++){
                                String url = lubanList.get(i).getAbsolutePath();
                                if(url != null){
                                    base64List.add(url);
                                }
                                // Message 1 is sent once the path count reaches luBanAccount. When
                                // every path is non-null this happens at the last iteration: with
                                // 3 compressions, the third pass sends it.
                                if(base64List.size() == luBanAccount){
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                    break;
            }
        }
    };
    private void initData(){
        // Requests the images stored for this BusinessId with ImageType 11. The map is wrapped
        // with the request header before it becomes the body.
        PartWarehouseApi replyWarehouseInApi=initApiPc(PartWarehouseApi.class);
        Map<String,Object> map=new HashMap<>();
        map.put("BusinessId",ImageId);
        map.put("ImageType",11);
        requestEnqueue(false,
                replyWarehouseInApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
              // A failed request or a non-"1" status closes the screen without a result, so the
              // caller keeps its existing images.
              if(response.isSuccessful()&&response.body().getStatus().equals("1")){
                  if(response.body().getContent()!=null){
                      imageList=response.body().getContent();
                      // Each server URL is added to the adapter as a Uri, after any entries
                      // already there. An empty list leaves the grid unchanged.
                      if(imageList.size() > 0){
                          for(int i = 0;i < imageList.size();i++){
                              String url=imageList.get(i).getImageUrl();
                              mediaAdapter.getList().add(Uri.parse(url));
                          }
                          mediaAdapter.notifyDataSetChanged();
                      }
                  }
              }else{
                  showToast("获取图片失败", false);
                  finish();
              }

            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
                showToast("获取图片失败", false);
                finish();
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ImageId=getIntent().getLongExtra("ImageId",0);
        typeImage =getIntent().getIntExtra("typeImage",0);
        // Three-column vertical grid; the adapter is also built with 3.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayout.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 3);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The limit of nine counts server and local images together.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                } else {
                    // Camera is checked first, so a single tap asks for at most one permission and
                    // does not open the picker. The user taps again after answering. The
                    // explanation dialog stays up during the system prompt and is dismissed in
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(ReimbursementImageActivity.this, Manifest.permission
                            .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ReimbursementImageActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                        SpannableStringBuilder b = new SpannableStringBuilder();
                        b.append("需要获取相机权限，来拍照上传凭证");
                        normalShowDialog =
                                new NormalShowNoneButtonDialog(ReimbursementImageActivity.this, b);
                        normalShowDialog.show();
                    } else if (ContextCompat.checkSelfPermission(ReimbursementImageActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                            .PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ReimbursementImageActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSIONS_REQUEST_CODE);
                        SpannableStringBuilder b = new SpannableStringBuilder();
                        b.append("需要相册权限，来上传凭证");
                        normalShowDialog =
                                new NormalShowNoneButtonDialog(ReimbursementImageActivity.this, b);
                        normalShowDialog.show();
                    } else {
                        // maxSelectable keeps the total at most nine: with 4 images already shown,
                        // 5 more can be picked. capture(false) hides the camera tile, though a
                        // capture strategy with the file provider authority is still set.
                        Matisse.from(ReimbursementImageActivity.this)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .capture(false)
                                .spanCount(3)
                                .maxSelectable(9 - mediaAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .showPreview(true)
                                //自定义图片加载工具类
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
                // Builds the preview list: local URIs are resolved to file paths, and http URLs
                // are passed as they are. Entries whose path comes back empty are left out.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> pathList = mediaAdapter.getList();
                    ArrayList<String> strList = new ArrayList<>();
                    for (int i = 0; i < pathList.size(); i++) {
                        if (pathList.get(i).toString() != null) {
                            if (!pathList.get(i).toString().startsWith("http")) {
                                String path = CodecUtil.getImagePathFromUri(ReimbursementImageActivity.this, pathList.get(i));
                                if (!TextUtils.isEmpty(path)) {
                                    strList.add(path);
                                }
                            } else {
                                if (!TextUtils.isEmpty(pathList.get(i).toString())) {
                                    strList.add(pathList.get(i).toString());
                                }
                            }
                        }
                    }

                    try {
                        if (strList.size() > 0) {
                            ArrayList<CharSequence> array = new ArrayList<>();
                            for (int i = 0; i < strList.size(); i++) {
                                array.add(strList.get(i));
                            }
                            Intent intent = new Intent(ReimbursementImageActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", array);
                            intent.putExtra("position",position);
                            // The shop-name extra is added only when merchant config D080201
                            // equals "1"; its value comes from D080202.
                            if(TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))){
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
        titleNameText.setText("报销凭证");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交相册
                submitJoinData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked URIs are appended after the existing ones. The picker's cap keeps the total
        // within nine.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                imageUris = Matisse.obtainResult(data);
                mediaAdapter.addList(imageUris);
                mediaAdapter.notifyDataSetChanged();
            }
        }
    }
    //提交相册
    private void submitJoinData() {
        map.put("BusinessId",ImageId);
        int mediaSize =  mediaAdapter.getList().size();
        // tempSize ends as the number of local images: 5 entries with 2 http URLs give 3. Each
        // listener captures it as finalTempSize and uses it to detect when all compressions are
        // done.
        int tempSize = mediaAdapter.getList().size();
        dialog.show();

        if(mediaSize > 0 ){
            for(int i = 0;i  < mediaSize;i++){
                if(mediaAdapter.getList().get(i).toString().startsWith("http")){
                    tempSize -= 1;
                }
            }

            for(int i = 0;i < mediaSize;i++){
                String urlStr=mediaAdapter.getList().get(i).toString();
                if(!urlStr.startsWith("http")){
                    String path;
                    // URIs from the app's own file provider are resolved with resolveUriPath;
                    // other local URIs use getImagePathFromUri.
                    if(urlStr.contains("com.solsaro.palmerp.fileprovider")){
                        path = CodecUtil.resolveUriPath(ReimbursementImageActivity.this, mediaAdapter.getList().get(i));
                    }else{
                        path = CodecUtil.getImagePathFromUri(ReimbursementImageActivity.this, mediaAdapter.getList().get(i));
                    }
                    int finalTempSize = tempSize;
                    // Starts one compression per local image at quality 80, within 640x640 and
                    // mode 1, on the IO scheduler. Results arrive only through the listener, so
                    // this loop does not wait for them.
                    ImageCompressor.with(this, new File(path)).setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            Logger.debug("图片压缩后大小Compress-----" + String.valueOf(file.length()));
                            luBanAccount += 1;
                            lubanList.add(file);
                            // Completion is detected by count. A failed compression falls back to
                            // the original file in onError.
                            if(lubanList.size() == finalTempSize){
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Adding the original file keeps the count moving, so one failure
                            // still lets lubanList reach finalTempSize.
                            luBanAccount += 1;
                            lubanList.add(new File(path));
                            if(lubanList.size() == finalTempSize){
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }
                    }).setQuality(80).setScheduler(CompressScheduler.io()).setMaxWidth(640.0F).setMaxHeight(640.0F).setMode(1).launch();
                }
            }
            // Zero means every image is already on the server. Nothing is compressed, and the
            // result is built straight from the imageList matches.
            if(tempSize == 0){
                for(int i = 0;i < mediaAdapter.getList().size();i++){
                    String urlStr=mediaAdapter.getList().get(i).toString();
                    for(int imagesSize =0;imagesSize<imageList.size();imagesSize++){
                        if(imageList.get(imagesSize).getImageUrl().equals(urlStr)){
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName",imageList.get(imagesSize).getImageName());
                            imageMap.put("ImageUrl", urlStr);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }
                map.put("UploadImageList", images);
                map.put("ImageType", 11);
                map.put("BusinessId", ImageId);
                Intent intent = new Intent();
                intent.putExtra("ImageList", new Gson().toJson(images));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }else{
            // With an empty grid, no path here has added to images. The JSON sent is that of the
            // list as it stands, an empty array if nothing was added earlier.
            map.put("UploadImageList", images);
            map.put("ImageType", 11);
            map.put("BusinessId", ImageId);
            Intent intent = new Intent();
            intent.putExtra("ImageList", new Gson().toJson(images));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }
    private void submitdata() {
        requestEnqueue(false,
                initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PartEditImageResultVO>() {
                    @Override
                    public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                        dialog.dismiss();
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("修改成功",true);
                            Intent intent = new Intent();
                            intent.putExtra("imageSize", images.size());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (!TextUtils.isEmpty(response.body().getMessage())) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initUI uses them. initUI also sets typeImage and the
        // adapter, and the check below and initData rely on both.
        setContentView(R.layout.activity_reimbursement_image);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        if(typeImage==1){
            initData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the explanation dialog is closed. The grant result is not examined, so the picker
        // opens on the next tap once both permissions are held.
        if (normalShowDialog != null) {
            if (normalShowDialog.isShowing()) {
                normalShowDialog.dismiss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
