/*
 * Lets the user edit a part's number, name, brand and spec and its set of up to six images, then
 * sends the changes to the server. onCreate reads the part from the launching intent, fills the
 * form and loads the part's existing server images into the grid. Name, brand and spec are picked
 * in other screens and come back through onActivityResult, and new photos come from the Matisse
 * picker. On submit, server images are sent back by name and URL. Local images are compressed,
 * read as Base64 on a worker thread and joined in the Handler before tijiao sends the update.
 * After a successful update, the screen returns the edited values to its caller and starts an EPC
 * sync for the part.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import event.BusProvider;
import app.compress.listener.CompressListener;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;

public class PartMaintainEditActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_part_number)
    EditText etPartNumber;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_vehicle)
    TextView tvPartVehicle;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * Passed with every permission request made from the add-image button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private MediaAdapter mediaAdapter;
    /**
     * Holds the last batch of URIs returned by the picker before they are appended to the adapter
     * list.
     */
    private List<Uri> imageUris;
    /**
     * Base64 text of each compressed local image, filled by the worker thread started for message
     * 2 and read when message 1 builds the upload list.
     */
    private List<String> base64List = new ArrayList<>();
    private long partId;
    /**
     * Starts from the intent and is replaced when a brand is chosen under request code 200, so the
     * submit sends the latest choice.
     */
    private long brandId;
    private long brandPartId;
    private String partNumber;
    private String partAliase;
    private String brandName;
    private String spec;
    private PartWarehouseApi currencyEditPartApi;
    private boolean IsAssociated;
    /**
     * 是否为同一配件
     */
    private boolean isSamePart = false;
    /**
     * 是否为子配件
     */
    private boolean isSubPart = false;

    /**
     * Created on the activity's main thread, so messages sent to it from the worker thread are
     * handled on the main thread, where the adapter, the request map and tijiao are used. Message
     * 2 means every local image has been compressed; message 1 means they have all been read as
     * Base64.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Server images are matched back to their entries in BrandPartImageList by URL
                    // and sent with ImageName and ImageUrl and an empty ImageContent. Local URIs
                    // match no entry and add nothing here; an image the user removed from the grid
                    // is not in the adapter list and so is left out.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String picPath = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < BrandPartImageList.size(); j++) {
                            if (BrandPartImageList.get(j).getImageUrl().equals(picPath)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(j).getImageName());
                                imageMap.put("ImageUrl", picPath);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    // Each new image goes with an empty name and URL and its Base64 text as the
                    // content. With two server images and one new photo, images ends with three
                    // maps: two with URLs and one with content.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    map.put("UploadBrandPartImageList", images);
                    tijiao();
                    break;
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < lubanList.size(); i++) {
                                String path = CodecUtil.readFileBase64(lubanList.get(i));
                                if (path != null) {
                                    base64List.add(path);
                                }
                                // Message 1 is posted once every compressed file has been
                                // read. A file that reads back as null is never added to
                                // base64List and is left out of the submit.
                                if (i == lubanList.size() - 1) {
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
     * The part's images as last returned by the server, kept so that a URL in the grid can be
     * turned back into the image name the update request needs.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    /**
     * The update request body. It is a field reused across submits, so each submit overwrites the
     * same keys rather than starting a new map.
     */
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> imageMap;
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Compressed files, in the order their compressions finish, which need not be the order of the
     * grid.
     */
    List<File> lubanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_edit);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run first: it reads partId and brandId from the intent and creates
        // mediaAdapter, and getImageList uses both.
        initUI();
        getImageList();
    }

    private void getImageList() {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map map = new HashMap();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        // ImageType 1 is the only type this screen requests.
        map.put("ImageType", 1);
        requestEnqueue(true, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                // Only a body with status "1" and a non-null content list fills the grid. A failed
                // or rejected call leaves the grid with no server images, and the request sets off
                // no other step.
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        BrandPartImageList = response.body().getContent();
                        if (BrandPartImageList.size() > 0) {
                            for (int i = 0; i < BrandPartImageList.size(); i++) {
                                // Server images are added as URIs built from their http URLs.
                                // Later code uses the "http" prefix to tell them apart from local
                                // images.
                                mediaAdapter.getList().add(Uri.parse(BrandPartImageList.get(i).getImageUrl()));
                            }
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    private void initMediaRececle() {
        // Passed to the adapter as is. The six-image cap is enforced in the add listener below,
        // not through this value.
        final int uploadImageSize = 2;
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, uploadImageSize);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The cap counts server and local images together, so a part with six server
                // images takes no new photos until one is removed.
                if (mediaAdapter.getList().size() >= 6) {
                    showToast("最多上传6张", false);
                    return;
                }
                // Camera is checked before storage, and only one permission is requested per tap.
                // When either is missing, the picker does not open on that tap.
                if (ContextCompat.checkSelfPermission(PartMaintainEditActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartMaintainEditActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(PartMaintainEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartMaintainEditActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Matisse.from(PartMaintainEditActivity.this)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .countable(true)
                            .capture(false)
                            .spanCount(3)
                            .maxSelectable(6 - mediaAdapter.getList().size())
                            .autoHideToolbarOnSingleTap(false)
                            .maxOriginalSize(10)
                            .showPreview(true)
                            .imageEngine(new MyGlideEngine())
                            .captureStrategy(new CaptureStrategy(true, "com.solsaro.palmerp.fileprovider"))
                            .forResult(400);
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> mediaList = mediaAdapter.getList();
                    List<String> mediaStrList = new ArrayList<>();
                    for (int i = 0; i < mediaList.size(); i++) {
                        // Remote images go to the viewer as their URLs, and local ones as file
                        // paths resolved from their URIs. A local URI whose path resolves empty is
                        // dropped from the viewer list.
                        if (mediaList.get(i).toString().startsWith("http")) {
                            if (!TextUtils.isEmpty(mediaList.get(i).toString())) {
                                mediaStrList.add(mediaList.get(i).toString());
                            }
                        } else {
                            String path = CodecUtil.getImagePathFromUri(PartMaintainEditActivity.this, mediaList.get(i));
                            if (!TextUtils.isEmpty(path)) {
                                mediaStrList.add(path);
                            }
                        }
                    }
                    try {
                        if (mediaStrList.size() > 0) {
                            ArrayList<CharSequence> imgList = new ArrayList<>();
                            for (int i = 0; i < mediaStrList.size(); i++) {
                                imgList.add(mediaStrList.get(i));
                            }
                            Intent imgIntent = new Intent(PartMaintainEditActivity.this, ShowBigImageByUrlActivity.class);
                            imgIntent.putExtra("imgList", imgList);
                            imgIntent.putExtra("position", position);
                            // The shop-name extra is added only when merchant config D080201
                            // equals "1", and its value is taken from config D080202.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                imgIntent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(imgIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Three API clients are built here. The PC client sends the update, and the edit-part
        // client sends the EPC sync after a successful save.
        currencyEditPartApi = initApiEditPart(PartWarehouseApi.class);

        titleNameText.setText("修改配件信息");
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);

        // Missing numeric extras fall back to 0, and missing flags fall back to false.
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        brandPartId = getIntent().getLongExtra("brandPartId", 0);
        partNumber = getIntent().getStringExtra("partNumber");
        partAliase = getIntent().getStringExtra("partAliase");
        brandName = getIntent().getStringExtra("brandName");
        spec = getIntent().getStringExtra("spec");
        IsAssociated = getIntent().getBooleanExtra("IsAssociated", false);
        isSamePart = getIntent().getBooleanExtra("isSamePart", false);
        isSubPart = getIntent().getBooleanExtra("isSubPart", false);

        etPartNumber.setText(partNumber);
        ivDelPartNumber.setVisibility(View.VISIBLE);
        // The caller must pass partNumber, because its length is used to put the cursor at the end
        // of the text.
        etPartNumber.setSelection(partNumber.length());
        tvPartName.setText(partAliase);
        tvPartBrand.setText(brandName);
        tvPartVehicle.setText(spec);

        // A part that is both the same part and a sub-part keeps its number read-only and greyed
        // out. The brand tap in onViewClicked is blocked for the same pair of flags.
        if (isSamePart && isSubPart) {
            etPartNumber.setInputType(InputType.TYPE_NULL);
            etPartNumber.setTextColor(getResources().getColor(R.color.color999));
        }

        initMediaRececle();

        etPartNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the number field has text, and it is shown at
                // start because the field is prefilled.
                if (s.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_del_part_number, R.id.tv_part_vehicle, R.id.tv_part_brand,
            R.id.tv_part_name, R.id.btnText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_part_name:
                Intent pnIntent = new Intent(PartMaintainEditActivity.this, PartNameListActivity.class);
                // Request codes 100, 200 and 300 tell onActivityResult which field the returned
                // "name" extra fills.
                startActivityForResult(pnIntent, 100);
                break;
            case R.id.tv_part_brand:
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改品牌", false);
                } else {
                    Intent intent = new Intent(PartMaintainEditActivity.this, PartBrandListActivity.class);
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.tv_part_vehicle:
                Intent specIntent = new Intent(PartMaintainEditActivity.this, PartSpecListActivity.class);
                startActivityForResult(specIntent, 300);
                break;
            case R.id.iv_del_part_number:
                etPartNumber.setText("");
                ivDelPartNumber.setVisibility(View.GONE);
                break;
            case R.id.btnText:
                submitData();
                break;
        }
    }

    private void submitData() {
        // These per-submit lists are cleared first so that a second tap on the confirm button does
        // not resend images gathered on the first one.
        images.clear();
        lubanList.clear();
        base64List.clear();
        // A blank number or name stops the submit before the dialog is shown, so nothing is left
        // to dismiss.
        if (TextUtils.isEmpty(etPartNumber.getText().toString())) {
            showToast("配件编码不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(tvPartName.getText().toString())) {
            showToast("配件名称不能为空", false);
            return;
        }
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("BrandName", tvPartBrand.getText().toString());
        map.put("BrandPartId", brandPartId);
        map.put("PartAliase", tvPartName.getText().toString());
        map.put("PartNumber", etPartNumber.getText().toString());
        map.put("Spec", tvPartVehicle.getText().toString());
        int size = mediaAdapter.getList().size(); //size是图片集合的总数
        int tempSize = mediaAdapter.getList().size();
        // The dialog is dismissed in the tijiao callbacks, or when an image fails to compress, so
        // each other route through this method must end in tijiao for it to close.
        dialog.show();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                String str = mediaAdapter.getList().get(i).toString();
                // Only non-http entries are compressed. Each http entry lowers tempSize, so after
                // the loop tempSize holds the number of local images.
                if (!str.startsWith("http")) {
                    String picPath = "";
                    // URIs with the app's file-provider authority, the one set on the picker's
                    // capture strategy, are resolved with resolveUriPath. Other URIs go through
                    // getImagePathFromUri.
                    if (str.contains("com.solsaro.palmerp.fileprovider")) {
                        picPath = CodecUtil.resolveUriPath(PartMaintainEditActivity.this, mediaAdapter.getList().get(i));//获取到真实路径
                    } else {
                        picPath = CodecUtil.getImagePathFromUri(PartMaintainEditActivity.this, mediaAdapter.getList().get(i));
                    }

                    // Each compression keeps the value of tempSize from when it was set up. For a
                    // grid of http, http, local, that value is 1, so the single compressed file
                    // sends message 2.
                    int finalTempSize = tempSize;
                    ImageCompressor.with(this, new File(picPath))
                            .setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File result) {
                                    // The encoding thread later walks lubanList and posts
                                    // message 1 after its last entry.
                                    lubanList.add(result);
                                    // Message 2 is sent only when the number of finished
                                    // compressions reaches the captured count. If an image fails,
                                    // the count is never reached and the submit stops at the error
                                    // toast.
                                    if (lubanList.size() == finalTempSize) {
                                        Message message = handler.obtainMessage();
                                        message.what = 2;
                                        handler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The error is posted to the handler so that the dialog and
                                    // the toast are touched on the main thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            showToast("图片压缩失败", false);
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
                } else {
                    //当前图片是网络上的图片
                    tempSize--; //过去一次，将temp总数减1
                }
            }
            //tempSize为0，说明图片集合全是网络图片
            if (tempSize == 0) {
                // Builds the same server-image maps as message 1, because with no local images no
                // compression runs and the handler is never reached.
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    String picPath = mediaAdapter.getList().get(i).toString();
                    for (int j = 0; j < BrandPartImageList.size(); j++) {
                        if (BrandPartImageList.get(j).getImageUrl().equals(picPath)) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", BrandPartImageList.get(j).getImageName());
                            imageMap.put("ImageUrl", picPath);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }
                map.put("UploadBrandPartImageList", images);
                tijiao();
            }
        } else {
            // With an empty grid, the request carries an empty image list.
            map.put("UploadBrandPartImageList", images);
            tijiao();
        }
    }

    private void tijiao() {
        // The update is sent with the shared request map, which by now holds the form fields and
        // UploadBrandPartImageList.
        requestEnqueue(false, currencyPCApi.updateBrandPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartEditResultVO>() {
            @Override
            public void onResponse(Call<PartEditResultVO> call, Response<PartEditResultVO> response) {
                // The dialog is closed on every response and on failure, so each route from
                // submitData that reaches this call ends with it closed.
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    showToast("提交失败", false);
                    return;
                }
                // Success needs both the outer status "1" and a content StatusX of 1. Either check
                // failing shows the server's message and keeps the screen open for another try.
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getStatusX() == 1) {
                        showToast("修改成功", true);
                        // Posts the event on the app's bus in addition to returning a result to
                        // the caller.
                        BusProvider.getInstance().post(new PartMaintainListEventBean());
                        Intent intent = new Intent();
                        intent.putExtra("result", "success");
                        // partId is returned under both partIdSelect and partId, together with the
                        // edited values and the image count.
                        intent.putExtra("partIdSelect", partId);
                        intent.putExtra("partNum", etPartNumber.getText().toString());
                        intent.putExtra("partId", partId);
                        intent.putExtra("partName", tvPartName.getText().toString());
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", tvPartBrand.getText().toString());
                        intent.putExtra("spec", tvPartVehicle.getText().toString());
                        intent.putExtra("imageSize", mediaAdapter.getList().size());
                        List<PartImagesVO.ContentBean.ImageListBean> imageList = response.body().getContent().getImageList();
                        Bundle bundle = new Bundle();
                        // The server's returned image list is put in a Bundle as a Serializable
                        // under the key "bundle".
                        bundle.putSerializable("bundle", (Serializable) imageList);
                        intent.putExtra("images", bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                        // The sync request is still enqueued here, after finish has been called.
                        editPart(partId);
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartEditResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void editPart(long partId) {
        Map map = new HashMap();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        // Sends the parent merchant id, sync type 0 and a one-element array holding the part id as
        // a string. Unlike the other requests, this body is not wrapped with wrapWithHeader.
        map.put("syncTypeEM", 0);
        map.put("PartIds", new String[]{String.valueOf(partId)});
        requestEnqueue(true, currencyEditPartApi.syncPartEpc(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data change nothing.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 100:
                    String partName = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(partName)) {
                        tvPartName.setText(partName);
                    }
                    break;

                case 200:
                    String brandName = data.getStringExtra("name");
                    // A brand is taken only when both a name and a non-zero id come back. The
                    // local variable hides the field, so the field is set through
                    // PartMaintainEditActivity.this.
                    long brandId = data.getLongExtra("id", 0);
                    if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                        tvPartBrand.setText(brandName);
                        PartMaintainEditActivity.this.brandId = brandId;
                    }
                    break;

                case 300:
                    String spec = data.getStringExtra("name");
                    // Only a null spec is ignored, so an empty string returned by the spec screen
                    // clears the field.
                    if (spec != null) {
                        tvPartVehicle.setText(spec);
                    }
                    break;

                case 400:
                    imageUris = Matisse.obtainResult(data);
                    // Picked URIs are added after the existing ones. They are not local http URLs,
                    // so submitData compresses them.
                    mediaAdapter.addList(imageUris);
                    mediaAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
