/*
 * Lets the user view, add and upload up to ten photos of one part and brand, both images already
 * on the server and new ones chosen in the picker. On create it binds views, reads partId and
 * brandId from the intent, sets up a three-column media grid and loads the existing image URLs
 * into it. Confirming compresses each local picture to a file and then encodes it as a Base64
 * string, chaining the steps through the handler's messages 2 and 1. It then posts one list
 * holding the kept URLs plus the new contents, and a successful upload ends the activity with
 * RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import app.permission.CodecUtil;
import app.permission.FileCleaner;

import retrofit2.Response;

import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class DismantleCarCheckUploadImageActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;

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
    Map<String, Object> map = new HashMap<>();
    /**
     * Request body for the upload: holds UploadImageList and ImageType, with PartId and BrandId
     * added in updatePartImage; cleared at each submit.
     */
    Map<String, Object> mapImg = new HashMap<>();
    /**
     * Compressed output files of the current submit, kept in completion order rather than grid
     * order.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Entries of UploadImageList: existing images carry a name and URL with empty content, while
     * new ones carry Base64 content with an empty name and URL.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Base64 strings filled on the background thread started by message 2, one per compressed
     * file.
     */
    List<String> base64List = new ArrayList<>();
    Map<String, Object> imageMap;

    private List<Uri> imageUris;
    private long partId;
    private long brandId;
    private MediaAdapter mediaAdapter;
    /**
     * Images returned by the server for this part and brand, at most ten per load; used to map
     * grid URLs back to image names.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Created on the main thread with the default constructor, so messages and posted runnables
     * run there. Message 2 starts encoding, and message 1 builds the upload list and sends it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only grid entries whose string equals a server image URL become URL entries,
                    // so a server image the user removed from the grid is left out of the list.
                    // Local URIs match nothing here and are covered by base64List below.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        //通过本地uri路径获取
                        String string = mediaAdapter.getList().get(i).toString();
                        //遍历图片url
                        for (int y = 0; y < BrandPartImageList.size(); y++) {
                            String imgUrl = BrandPartImageList.get(y).getImageUrl();
                            if (imgUrl.equals(string)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(y).getImageName());
                                imageMap.put("ImageUrl", string);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    // Each new picture becomes an entry with only ImageContent set; for example,
                    // two kept server images and one new picture give three entries.
                    for (int k = 0; k < base64List.size(); k++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(k));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }

                    mapImg.put("UploadImageList", images);
                    mapImg.put("ImageType", 1);
                    updatePartImage();
                    break;
                case 2:
                    // Reading and encoding the files runs off the main thread, and the thread
                    // reports back only through the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < lubanList.size(); i++) {
                                String encoded = CodecUtil.readFileBase64(lubanList.get(i));
                                if (encoded != null) {
                                    base64List.add(encoded);
                                } else {
                                    // On the first file that fails to encode, the remaining files
                                    // are skipped and message 1 is never sent, so no upload
                                    // happens for this submit.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            showToast("图片处理失败", false);
                                        }
                                    });
                                    return;
                                }

                                // luBanAccount equals the number of compressed files, so this is
                                // true right after the last one is encoded; with three files it
                                // fires on the third pass only.
                                if (base64List.size() == luBanAccount) {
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

    /**
     * Loads the server's existing images for partId and brandId and shows them as URIs in the
     * grid; it relies on mediaAdapter already existing, which the call order in onCreate ensures.
     */
    private void getImageList() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("PartId", partId);
        map1.put("BrandId", brandId);
        map1.put("ImageType", 1);

        retrofit2.Call<PartImageListBean> call = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map1)));
        requestEnqueue(true ,call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(retrofit2.Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // Status "1" with non-null content counts as success; an unsuccessful response
                // leaves the grid unchanged and shows nothing.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<PartImageListBean.ContentBean> list = response.body().getContent();
                    for (int i = 0; i < list.size(); i++) {
                        // Only the first ten server images are kept, matching the limit of ten on
                        // the add button; for example, twelve returned images keep indexes 0
                        // through 9.
                        if (i < 10) {
                            BrandPartImageList.add(list.get(i));
                        }
                    }
                    if (BrandPartImageList.size() > 0) {
                        for (int j = 0; j < BrandPartImageList.size(); j++) {
                            String imageUrl = BrandPartImageList.get(j).getImageUrl();
                            mediaAdapter.getList().add(Uri.parse(imageUrl));
                        }
                        mediaAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {
                // After a failed load the confirm button is disabled, so its click listener no
                // longer fires.
                btnText.setEnabled(false);
                showToast("获取图片失败", false);
            }
        });
    }

    private void initMediaRececle() {

        // Vertical grid with three columns.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 2);
        imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {

                // The count includes server and local items together, so a grid holding ten items
                // offers nothing more.
                if(mediaAdapter.getList().size()>=10){
                    showToast("最多上传10张",false);
                }else {
                    // Camera is checked first, then storage; each missing permission triggers a
                    // request, and this tap returns without opening the picker.
                    if (ContextCompat.checkSelfPermission(DismantleCarCheckUploadImageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DismantleCarCheckUploadImageActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(DismantleCarCheckUploadImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(DismantleCarCheckUploadImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                        return;
                    }
                    // The picker can fill only the remaining slots, so with seven items in the
                    // grid three more can be chosen; the result comes back under request code 400,
                    // which onActivityResult handles.
                    Matisse.from(DismantleCarCheckUploadImageActivity.this).choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false)
                            .spanCount(3)
                            .maxSelectable(10 - mediaAdapter.getList().size())
                            .autoHideToolbarOnSingleTap(false)
                            .maxOriginalSize(10)
                            .showPreview(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                            .forResult(400);
                }


            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Builds the viewer's list: remote URLs are kept as strings, local URIs are
                // resolved to file paths, and any entry that resolves to an empty path is dropped.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> list = mediaAdapter.getList();
                    List<String> listString = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString().startsWith("http")) {
                            if (!TextUtils.isEmpty(list.get(i).toString())) {
                                listString.add(list.get(i).toString());
                            }
                        } else {
                            String newImgPic = CodecUtil.getImagePathFromUri(DismantleCarCheckUploadImageActivity.this, list.get(i));
                            if (!TextUtils.isEmpty(newImgPic)) {
                                listString.add(newImgPic);
                            }
                        }

                    }

                    try {
                        if (listString.size() > 0) {
                            ArrayList<CharSequence> ImgList = new ArrayList<>();
                            for (int i = 0; i < listString.size(); i++) {
                                ImgList.add(listString.get(i));
                            }
                            Intent intent = new Intent(DismantleCarCheckUploadImageActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", ImgList);
                            intent.putExtra("position", position);
                            // When merchant config D080201 is "1", the value of D080202 is passed
                            // to the viewer under image_is_show_shop_name.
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
    }

    private PartWarehouseApi currencyPCApi;
    private void initUI() {
        titleNameText.setText("上传实物图");
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Missing extras give 0 for either id, and that 0 is then sent with both the load and the
        // upload.
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                submitData();

            }
        });
    }

    private int luBanAccount = 0;
    /**
     * Resets all per-submit state, then either uploads at once when nothing needs compressing, or
     * starts one compression per local picture and lets the callbacks and the handler finish the
     * upload.
     */
    private void submitData() {

        map.clear();
        mapImg.clear();
        images.clear();
        base64List.clear();
        lubanList.clear();

        luBanAccount =0;

        // size stays fixed as the loop bound, while tempSize drops by one for each remote entry,
        // so it ends as the count of local pictures.
        int size = mediaAdapter.getList().size();
        int tempSize = mediaAdapter.getList().size();
        // localCount is known before any compression starts, which lets each success callback tell
        // when the last file has arrived.
        int localCount = 0;
        for (Uri uri : mediaAdapter.getList()) {
            if (!uri.toString().startsWith("http")) {
                localCount++;
            }
        }
        dialog.show();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                //通过本地uri路径获取
                String string = mediaAdapter.getList().get(i).toString();
                if (!string.startsWith("http")) {
                    String path;
                    // URIs from the app's own file provider and gallery URIs need different
                    // resolvers to reach a real file path.
                    if (string.contains("com.solsaro.palmerp.fileprovider")) {
                        path = CodecUtil.resolveUriPath(DismantleCarCheckUploadImageActivity.this, mediaAdapter.getList().get(i));
                    } else {
                        //通过本地uri根据不同手机获取真正图库路径
                        path = CodecUtil.getImagePathFromUri(DismantleCarCheckUploadImageActivity.this, mediaAdapter.getList().get(i));
                    }
                    // A single local picture whose path cannot be resolved aborts the whole submit
                    // with a toast.
                    if (path == null) {
                        dialog.dismiss();
                        showToast("图片处理失败", false);
                        return;
                    }

                    // total number of local images to compress in this submit
                    final int finalTempSize = localCount;
                    // Each local picture is compressed on its own at quality 80, with each side
                    // limited to 640, on the io scheduler; results come back through the listener.
                    ImageCompressor.with(DismantleCarCheckUploadImageActivity.this, new File(path))
                            .setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {

                                    // If a compression fails, onError reports it and the size
                                    // check is never reached, so no upload starts.
                                    luBanAccount +=1;

                                    lubanList.add(file);

                                    // Compressions finish in any order, and the one that brings
                                    // the list up to the local count sends message 2. For example,
                                    // a grid of two server URLs and one local photo gives a local
                                    // count of 1, so the first success starts encoding.
                                    if (lubanList.size() == finalTempSize) {
                                        Message message = handler.obtainMessage();
                                        message.what = 2;
                                        handler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Posted through the handler so that the dialog and the toast
                                    // are handled on the main thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            showToast("图片处理失败", false);
                                        }
                                    });
                                }
                            }).setQuality(80)
                            .setScheduler(CompressScheduler.io())
                            .setMaxWidth(640f)
                            .setMaxHeight(640f)
                            .setMode(1).launch();
                } else {
                    tempSize = tempSize - 1;
                }
            }

            // Zero means every grid entry is a server URL, so the list is built from URLs alone
            // and sent without the compress and encode steps.
            if (tempSize == 0) {
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    //通过本地uri路径获取
                    String string = mediaAdapter.getList().get(i).toString();
                    //遍历图片url
                    for (int y = 0; y < BrandPartImageList.size(); y++) {
                        String imgUrl = BrandPartImageList.get(y).getImageUrl();
                        if (imgUrl.equals(string)) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", BrandPartImageList.get(y).getImageName());
                            imageMap.put("ImageUrl", string);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }

                mapImg.put("UploadImageList", images);
                mapImg.put("ImageType", 1);
                updatePartImage();
            }

        }else{
            // An empty grid still sends an upload, with an empty UploadImageList.
            dialog.dismiss();
            mapImg.put("UploadImageList", images);
            mapImg.put("ImageType", 1);
            updatePartImage();
        }



    }

    /**
     * Adds the ids and posts mapImg; on success it passes the grid URIs to
     * FileCleaner.cleanUriFiles and closes the activity with RESULT_OK.
     */
    private void updatePartImage() {
        mapImg.put("PartId", partId);
        mapImg.put("BrandId", brandId);
        requestEnqueue(true ,currencyPCApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapImg))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(retrofit2.Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                // Success needs status "1", non-null content and a result of 1; otherwise the
                // server message is shown when a body is present.
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())
                        && response.body().getContent()!=null && response.body().getContent().getResult() == 1){

                    FileCleaner.cleanUriFiles(mediaAdapter.getList(),DismantleCarCheckUploadImageActivity.this);

                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    if(response.body()!=null){
                        showToast(response.body().getMessage(),false);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PartEditImageResultVO> call, Throwable t) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 400:
                // Picked URIs are appended after the existing grid items; a cancelled pick or null
                // data changes nothing.
                if (data != null && resultCode == RESULT_OK) {
                    imageUris = Matisse.obtainResult(data);
                    mediaAdapter.addList(imageUris);
                    mediaAdapter.notifyDataSetChanged();

                }
                break;
            default:
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_check_upload_image);
        initBackBtn();
        // Binding must come before initUI, which writes to titleNameText and btnText.
        ButterKnife.bind(this);
        initUI();
        // The adapter must exist before getImageList runs, because its callback adds to it.
        initMediaRececle();
        getImageList();
    }
}
