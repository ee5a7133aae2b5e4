/*
 * Collects the fields of one child part of a dismantled car (name, number, brand, condition,
 * prices, OE number, spec, unit, remark and images) and either adds it to a dismantle contract
 * (type 0) or edits an existing item (type 1, seeded from a serialized contentBean). Startup
 * chains requests: condition dictionary, then unit dictionary, then initConfig, which in edit mode
 * fills the form and loads the item's server images. On submit, local images are compressed on an
 * IO scheduler and Base64-encoded on a worker thread, and the handler then merges them with
 * server-image entries into mapImg before calling the add or update endpoint. After the item is
 * saved, updatePartImage uploads mapImg for the resulting part and the screen finishes with
 * RESULT_OK; the shared fields mapChild, mapImg, images, base64List, lubanList and luBanAccount
 * carry state between these steps and are reset at the start of each submit.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartAddBrandActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DismantleCarOrderAddPartResultVO;
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.WareHousePartNumberAutoDisDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import retrofit2.Call;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;

/**
 * Screen for adding or editing one dismantle-contract child item; the mode comes from the "type"
 * intent extra and decides the title, the submit endpoint and whether the form is prefilled.
 */
public class DismantleCarOrderDetailAddPartActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_part_number_auto)
    TextView tvPartNumberAuto;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.tv_part_degree)
    TextView tvPartDegree;
    @BindView(R.id.ed_part_cost)
    EditText edPartCost;
    @BindView(R.id.iv_del_part_cost)
    ImageView ivDelPartCost;
    @BindView(R.id.ed_part_cost_price)
    EditText edPartCostPrice;
    @BindView(R.id.iv_del_part_cost_price)
    ImageView ivDelPartCostPrice;
    @BindView(R.id.ed_part_sale_price)
    EditText edPartSalePrice;
    @BindView(R.id.iv_del_part_sale_price)
    ImageView ivDelPartSalePrice;
    @BindView(R.id.ed_part_low_price)
    EditText edPartLowPrice;
    @BindView(R.id.iv_del_part_low_price)
    ImageView ivDelPartLowPrice;
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;
    @BindView(R.id.iv_del_part_oe)
    ImageView ivDelPartOe;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_inherit)
    TextView tvInherit;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.rl_part_info)
    RelativeLayout rlPartInfo;
    /**
     * Grid adapter holding every image Uri on the form; entries whose string starts with "http"
     * count as already uploaded, all others are local picks that must be compressed and encoded
     * before upload.
     */
    private MediaAdapter mediaAdapter;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    /**
     * Last batch of Uris returned by the Matisse picker, appended to mediaAdapter in
     * onActivityResult.
     */
    private List<Uri> imageUris;
    /**
     * Nulled by the condition and unit click handlers before each showPopuWindow call, so a fresh
     * popup is built for every opening.
     */
    private PopupWindow popupWindow;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity, normally the main thread. Message 2 means every local image has compressed;
     * message 1 means every compressed file has been Base64-encoded and the request can be sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Builds the final image list in two passes: server images first, matched by URL
                // against BrandPartImageList to recover their ImageName with an empty
                // ImageContent, then one entry per Base64 string with empty name and URL.
                case 1:
                    // Starts at zero, so the loop below adds every encoded string in base64List.
                    int flag_image = 0;
                    for (int k = 0; k < mediaAdapter.getList().size(); k++) {
                        String newPath = mediaAdapter.getList().get(k).toString();
                        // Each match adds one entry, so a URL listed twice in BrandPartImageList
                        // produces two entries.
                        for (int s = 0; s < BrandPartImageList.size(); s++) {
                            if (BrandPartImageList.get(s).getImageUrl().equals(newPath)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(s).getImageName());
                                imageMap.put("ImageUrl", newPath);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    for (int k = flag_image; k < base64List.size(); k++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(k));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    // mapImg is only stored here; it is sent later by updatePartImage, once the
                    // add or update call has returned a part id.
                    mapImg.put("UploadImageList", images);
                    mapImg.put("ImageType", 1);
                    // type 0 creates a new contract item; any other value updates the item
                    // described by contentBean.
                    if (type == 0) {
                        submitData(mapChild);
                    } else {
                        submitUpdateData(mapChild);
                    }
                    break;
                // File reads and Base64 encoding run on a new plain thread so the UI thread stays
                // free; the worker's only contact with the UI is posting message 1 back through
                // handler.
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int g = 0; g < lubanList.size(); g++) { // 将压缩后的文件转成 Base64
                                // A null result from readFileBase64 is not added to base64List.
                                String base64_1 = CodecUtil.readFileBase64(lubanList.get(g));
                                if (base64_1 != null) {
                                    base64List.add(base64_1);
                                }
                                // Fires once base64List holds as many strings as there were
                                // successful compressions; with three compressed files it fires
                                // right after the third string is added.
                                if (base64List.size() == luBanAccount) {
                                    Message ms = handler.obtainMessage();
                                    ms.what = 1;
                                    handler.sendMessage(ms);
                                }
                            }
                        }
                    }).start();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * PartId and BrandId come from the intent and identify the dismantled parent part and its
     * brand: they are sent as DismantledPartId and DismantleBrandId and passed to the
     * image-inherit screen. ContractId is sent with every add or update.
     */
    private long PartId, BrandId, ContractId;
    /**
     * 0 for add, 1 for edit; getIntExtra falls back to 0 when the extra is missing.
     */
    private int type;

    /**
     * Only set in edit mode, from the "bundle" extra; it supplies the prefill values and the
     * identifiers of the existing item.
     */
    private DismantleCheckDetailVO.ContentBean contentBean;

    /**
     * Brand chosen for the child part; 0 means none has been chosen, and submit refuses to
     * continue in that case.
     */
    private long PartBrandId;
    /**
     * Degree and Unit hold dictionary codes, not the display names shown in the text views; Spec
     * holds the chosen spec text and is reset to "" by the clear button.
     */
    private String Degree, Unit, Spec;
    /**
     * Taken from the "BusinessCategoryId" extra in add mode, and from contentBean in
     * getMchUnitList in edit mode.
     */
    private long bussinessTypeId;
    /**
     * Request body for the add or update call, rebuilt from the form on each submit.
     */
    Map<String, Object> mapChild = new HashMap<>();
    /**
     * Request body for the image upload; UploadImageList and ImageType are filled during submit,
     * PartId and BrandId in updatePartImage.
     */
    Map<String, Object> mapImg = new HashMap<>();


    /**
     * Compressed output files, in the order their compressions finish.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Scratch map, reassigned for each image entry before being added to images.
     */
    Map<String, Object> imageMap;
    /**
     * Entries that become UploadImageList, one map per image.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * Base64 strings of the compressed files, filled by the worker thread in message 2.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Count of successful compressions; the worker thread compares base64List's size against it to
     * decide when to post message 1.
     */
    private int luBanAccount = 0;
    /**
     * 1 while the condition popup is open, 2 while the unit popup is open; the popup's item click
     * uses it to decide which field to write.
     */
    private int popuTag = 0;
    /**
     * Display names for the open popup, built in the same order as partDegreeList or unitList so a
     * clicked position maps straight to the matching dictionary code.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Name and URL of each image that already lives on the server (loaded by getImageList or
     * returned by the inherit screen); submit uses it to look up ImageName by URL.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partDegreeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    /**
     * Whether the add-brand button is shown, decided in initConfig from merchant configuration.
     */
    boolean hasAddBrand = false;
    /**
     * The same request code is used for both the camera and the storage permission requests.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private LitviewAdapter litviewAdapter;
    private String prefixStr;//自动生成编号的前缀配置

    /**
     * The order matters: initUI must read type and contentBean before the dictionary request chain
     * started by getPartDegreeList reads them, and initMediaRececle creates mediaAdapter, which
     * getImageList fills once the responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_order_detail_add_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getPartDegreeList();
        initMediaRececle();
        getDefaultConfig();
    }


    /**
     * Reads the merchant configuration value used as the part-number prefix; it is handed to the
     * auto-number dialog each time that dialog opens.
     */
    private void getDefaultConfig() {
        //配件编码前缀
        prefixStr = LoginUtil.getMchConfig("D080150");
    }

    /**
     * Asks the server for a generated part number built from the given prefix, puts it in
     * edPartNumber and moves the cursor to its end. A failed or rejected request leaves the field
     * unchanged.
     */
    private void getAutoPartNumber(String prefix) {
        Call<PartNumberAutoVO> bussinessCall = initApiPc(PartWarehouseApi.class)
                .createPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(prefix)));
        requestEnqueue(true, bussinessCall, new Callback<PartNumberAutoVO>() {
            @Override
            public void onResponse(Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        edPartNumber.setText(response.body().getContent());
                        edPartNumber.setSelection(response.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(Call<PartNumberAutoVO> call, Throwable t) {

            }
        });
    }

    //获取品牌图片
    private void getImageList(long partId, long brandId) {
        // Loads the server images of ImageType 1 for a part and brand; each URL is appended to
        // both BrandPartImageList and the grid, so submit later treats them as already uploaded
        // and sends only their names and URLs.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        Call<PartImageListBean> bussinessCall = initApiPc(PartWarehouseApi.class)
                .getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));

        requestEnqueue(true, bussinessCall, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                    if (response.body().getContent() != null) {
                        List<PartImageListBean.ContentBean> imageList1 = response.body().getContent();
                        // Appends rather than replaces, so images added earlier stay in the list.
                        BrandPartImageList.addAll(imageList1);
                        if (BrandPartImageList.size() > 0) {
                            for (int i = 0; i < BrandPartImageList.size(); i++) {
                                String imageUrl = BrandPartImageList.get(i).getImageUrl();
                                mediaAdapter.getList().add(Uri.parse(imageUrl));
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

    /**
     * Loads the condition dictionary and, only on success, goes on to the unit dictionary; a
     * rejected response shows the server message and stops the chain, so initConfig is not
     * reached.
     */
    private void getPartDegreeList() {
        // The group id passed here selects which merchant dictionary comes back; its entries fill
        // the condition popup.
        Call<BackOutCauseBean> bussinessCall = initApi(UserAuthApi.class).getMerchantDictByGroupId(192);

        requestEnqueue(true, bussinessCall, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    List<BackOutCauseBean.ContentBean> partDegreeList1 = response.body().getContent();
                    partDegreeList.addAll(partDegreeList1);
                    getMchUnitList();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });

    }


    /**
     * Loads the unit dictionary with an empty request body, then calls initConfig after any
     * response, success or not; in edit mode it first copies the business category from
     * contentBean.
     */
    private void getMchUnitList() {
        Map<String, Object> hashMap = new HashMap<>();
        Call<BackOutCauseBean> bussinessCall = initApi(UserAuthApi.class)
                .getMerchantDictUnitList(RequestBodyBuilder.toRequestBody(hashMap));

        requestEnqueue(true, bussinessCall, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    List<BackOutCauseBean.ContentBean> unitList1 = response.body().getContent();
                    unitList.addAll(unitList1);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                if (type == 0) {
                    initConfig();
                } else {
                    bussinessTypeId = contentBean.getBusinessCategoryId();
                    initConfig();
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Copies contentBean into the form. Condition and unit codes are turned into display names by
     * linear search over the loaded dictionaries, so this has to run after both lists have loaded,
     * which the request chain ensures. If no dictionary entry matches, Degree or Unit stays unset
     * and submit will ask for a selection.
     */
    private void initDataUI() {
        if (contentBean != null) {
            edPartName.setText(contentBean.getPartAliase());
            edPartNumber.setText(contentBean.getPartNumber());
            tvPartBrand.setText(contentBean.getBrandName());
            PartBrandId = contentBean.getBrandId();

            for (int i = 0; i < partDegreeList.size(); i++) {
                if (TextUtils.equals(partDegreeList.get(i).getDictCode(), contentBean.getNewOldDegree())) {
                    tvPartDegree.setText(partDegreeList.get(i).getDictName());
                    Degree = contentBean.getNewOldDegree();
                    // Stops at the first condition entry whose code matches.
                    break;
                }
            }

            edPartCost.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee()));
            edPartCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostPrice()));
            edPartSalePrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDefaultRetailPrice()));
            edPartLowPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getMinSalePrice()));
            edPartOe.setText(contentBean.getOeNumber());
            tvSpec.setText(contentBean.getSpec());
            Spec = contentBean.getSpec();

            // Does not stop early, so if several unit entries share the code the last one sets the
            // name.
            for (int j = 0; j < unitList.size(); j++) {
                if (TextUtils.equals(contentBean.getUnit(), unitList.get(j).getDictCode())) {
                    Unit = unitList.get(j).getDictCode();
                    tvPartUnit.setText(unitList.get(j).getDictName());
                }
            }

            edRemark.setText(contentBean.getBrandPartRemark());

            // Puts the edited item's existing images into the grid and into BrandPartImageList.
            getImageList(contentBean.getPartId(), contentBean.getBrandId());
        }
    }

    /**
     * Sets up the three-column image grid, the add-image handler that checks permissions and opens
     * the picker, and the tap handler that opens the full-screen viewer.
     */
    private void initMediaRececle() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        imageRecycleview.setLayoutManager(mLayoutManager);
        mediaAdapter = new MediaAdapter(this, 2);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // The grid holds at most 10 images, counting both server and local ones.
                if (mediaAdapter.getList().size() >= 10) {
                    showToast("最多上传10张", false);
                } else {
                    // Camera permission is checked first and storage second, and one tap requests
                    // at most one missing permission, so the picker opens only on a tap made after
                    // both have been granted.
                    int hasCameraPermission = ContextCompat.checkSelfPermission(DismantleCarOrderDetailAddPartActivity.this,
                            Manifest.permission.CAMERA);
                    if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {//没有相机权限时申请
                        ActivityCompat.requestPermissions(DismantleCarOrderDetailAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        int hasWriteContactsPermission1 = ContextCompat.checkSelfPermission(DismantleCarOrderDetailAddPartActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (hasWriteContactsPermission1 != PackageManager.PERMISSION_GRANTED) {//没有读写权限时申请
                            ActivityCompat.requestPermissions(DismantleCarOrderDetailAddPartActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    PERMISSIONS_REQUEST_CODE);
                        } else {
                            // The picker result arrives in onActivityResult under request code
                            // 400; maxSelectable is the remaining room, so with 7 images already
                            // in the grid at most 3 more can be chosen.
                            Matisse.from(DismantleCarOrderDetailAddPartActivity.this)
                                    .choose(MimeType.ofImage())//需要展示照片的格式
                                    .theme(R.style.Matisse_Dracula)//样式
                                    .countable(true)
                                    .capture(false)
                                    .spanCount(3)
                                    .maxSelectable(10 - mediaAdapter.getList().size())//最多可选择的图片的数量
                                    .autoHideToolbarOnSingleTap(false)
                                    .maxOriginalSize(10)
                                    .showPreview(true)
                                    .imageEngine(new MyGlideEngine())//图片的加载器
                                    .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                    .forResult(400);
                        }
                    }

                }
            }
        });

        // Builds the list the viewer shows: http URLs are passed as they are, local Uris are
        // resolved to file paths, and entries that cannot be resolved are left out.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> uriList = mediaAdapter.getList();
                    List<String> strList = new ArrayList<>();
                    for (int i = 0; i < uriList.size(); i++) {
                        if (uriList.get(i).toString().startsWith("http")) {
                            if (!TextUtils.isEmpty(uriList.get(i).toString()))
                                strList.add(uriList.get(i).toString());
                        } else {
                            String mediaPath = CodecUtil.getImagePathFromUri(DismantleCarOrderDetailAddPartActivity.this, uriList.get(i));
                            if (!TextUtils.isEmpty(mediaPath))
                                strList.add(mediaPath);
                        }

                    }
                    try {
                        if (strList.size() > 0) {
                            ArrayList<CharSequence> cons = new ArrayList<>();
                            for (int i = 0; i < strList.size(); i++) {
                                cons.add(strList.get(i));
                            }
                            Intent intent = new Intent(DismantleCarOrderDetailAddPartActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", cons);
                            intent.putExtra("position", position);
                            // The shop-name extra is added only when that merchant configuration
                            // value is "1", and it carries the value of the second configuration
                            // key.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Reads the intent extras, sets the title for add or edit, and wires every field: clear
     * buttons, pickers, popups and the submit button.
     */
    private void initUI() {
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        ContractId = getIntent().getLongExtra("ContractId", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleNameText.setText("新增子件明细");
        } else if (type == 1) {
            titleNameText.setText("修改子件明细");
        }

        if (type == 1) {
            // Edit mode needs a "bundle" extra holding the serialized item under "contentBean".
            Bundle bundle = getIntent().getBundleExtra("bundle");
            contentBean = (DismantleCheckDetailVO.ContentBean) bundle.getSerializable("contentBean");
        } else {
            bussinessTypeId = getIntent().getLongExtra("BusinessCategoryId", 0);
        }

        // The clear icon next to a text field is shown only while the field has text; the same
        // watcher-and-clear-button pair is repeated below for number, cost, cost price, sale
        // price, lowest price, OE number and remark.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });

        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() == 0) {
                    ivDelPartNumber.setVisibility(View.GONE);
                } else {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });

        edPartCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartCost.length() == 0) {
                    ivDelPartCost.setVisibility(View.GONE);
                } else {
                    ivDelPartCost.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartCost.setText("");
            }
        });

        edPartCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartCostPrice.length() == 0) {
                    ivDelPartCostPrice.setVisibility(View.GONE);
                } else {
                    ivDelPartCostPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartCostPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartCostPrice.setText("");
            }
        });

        edPartSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartSalePrice.length() == 0) {
                    ivDelPartSalePrice.setVisibility(View.GONE);
                } else {
                    ivDelPartSalePrice.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartSalePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartSalePrice.setText("");
            }
        });

        edPartLowPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartLowPrice.length() == 0) {
                    ivDelPartLowPrice.setVisibility(View.GONE);
                } else {
                    ivDelPartLowPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartLowPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartLowPrice.setText("");
            }
        });

        edPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartOe.length() == 0) {
                    ivDelPartOe.setVisibility(View.GONE);
                } else {
                    ivDelPartOe.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartOe.setText("");
            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRemark.length() == 0) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edRemark.setText("");
            }
        });

        // Opens the auto-number dialog with the configured prefix; the mchName value passed to the
        // confirm callback is used as the prefix for the number request.
        tvPartNumberAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WareHousePartNumberAutoDisDialog(DismantleCarOrderDetailAddPartActivity.this,
                        new CheckDialogCallBack() {
                            @Override
                            public void onBtnConfire(int code, int type, long merchantId, String mchName, String mchCode) {
                                getAutoPartNumber(mchName);
                            }

                            @Override
                            public void onScan() {

                            }
                        }, prefixStr).show();
            }
        });
        // The brand list returns its choice under request code 200.
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarOrderDetailAddPartActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        // The add-brand screen returns the new brand under request code 500, with different extra
        // keys from the brand list.
        ivAddBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarOrderDetailAddPartActivity.this, PartAddBrandActivity.class);
                startActivityForResult(intent, 500);
            }
        });
        // The spec list returns its choice under request code 300.
        tvSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarOrderDetailAddPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
            }
        });
        // Clearing also resets Spec, so the next submit sends an empty spec.
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSpec.setText("");
                Spec = "";
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        // Rebuilds listStr from partDegreeList each time so popup positions line up with
        // dictionary codes.
        tvPartDegree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int j = 0; j < partDegreeList.size(); j++) {
                    listStr.add(partDegreeList.get(j).getDictName());
                }
                showPopuWindow(tvPartDegree);
            }
        });
        // Same pattern as the condition picker, using unitList and tag 2.
        tvPartUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = null;
                popuTag = 2;
                listStr.clear();
                for (int j = 0; j < unitList.size(); j++) {
                    listStr.add(unitList.get(j).getDictName());
                }
                showPopuWindow(tvPartUnit);
            }
        });
        // The inherit screen returns chosen image URLs and names under request code 100; it
        // receives the parent part, the brand and the number of images already in the grid.
        tvInherit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarOrderDetailAddPartActivity.this, DismantleCarOrderDetailPartImageInheritActivity.class);
                intent.putExtra("PartId", PartId);
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("selectItemCount", mediaAdapter.getList().size());
                startActivityForResult(intent, 100);
            }
        });
        // Submit first resets every piece of shared state left by an earlier attempt, then
        // validates in a fixed order: name, number, brand, condition, cost, sale price, lowest
        // price, unit. The first missing value shows a toast and stops; cost price, OE number,
        // spec and remark are optional.
        tvNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapChild.clear();
                mapImg.clear();
                images.clear();
                base64List.clear();
                lubanList.clear();
                luBanAccount = 0;
                if (edPartName.length() == 0) {
                    showToast("请输入配件名称", false);
                    return;
                }

                if (edPartNumber.length() == 0) {
                    showToast("请输入配件编码", false);
                    return;
                }

                // A brand id of 0 means no brand has been picked from either brand screen.
                if (PartBrandId == 0l) {
                    showToast("请选择品牌", false);
                    return;
                }

                if (TextUtils.isEmpty(Degree)) {
                    showToast("请选择新旧程度", false);
                    return;
                }

                if (edPartCost.length() == 0) {
                    showToast("请输入成本", false);
                    return;
                }
                if (edPartSalePrice.length() == 0) {
                    showToast("请输入销售价", false);
                    return;
                }

                if (edPartLowPrice.length() == 0) {
                    showToast("请输入最低售价", false);
                    return;
                }

                if (TextUtils.isEmpty(Unit)) {
                    showToast("请选择单位", false);
                    return;
                }

                // In edit mode the request also carries the identifiers of the existing item so
                // the server can find and update it.
                if (type == 1) {
                    mapChild.put("OldBrandId", contentBean.getBrandId());
                    mapChild.put("OldPartId", contentBean.getPartId());
                    mapChild.put("PartId", contentBean.getPartId());
                    mapChild.put("BrandPartId", contentBean.getBrandPartId());
                    mapChild.put("DismantleContractItemId", contentBean.getId());
                    mapChild.put("PositionId", contentBean.getPositionId());
                    mapChild.put("WarehouseId", contentBean.getWarehouseId());
                }
                mapChild.put("ContractId", ContractId);

                mapChild.put("NewOldDegree", Degree);
                mapChild.put("BrandId", PartBrandId);
                mapChild.put("BrandName", tvPartBrand.getText().toString());
                mapChild.put("BrandPartRemark", edRemark.getText().toString());
                mapChild.put("BusinessCategoryId", bussinessTypeId);
                // The contract amount for a child item is sent as a fixed 1.
                mapChild.put("ContractAmount", 1);
                mapChild.put("CostFee", edPartCost.getText().toString());
                mapChild.put("CostPrice", edPartCostPrice.getText().toString());
                mapChild.put("DismantleBrandId", BrandId);
                mapChild.put("DismantledPartId", PartId);
                mapChild.put("MerchantId", LoginUtil.getMchId(DismantleCarOrderDetailAddPartActivity.this));
                mapChild.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                mapChild.put("PartAliase", edPartName.getText().toString());
                mapChild.put("PartNumber", edPartNumber.getText().toString());
                mapChild.put("Spec", Spec);
                mapChild.put("Unit", Unit);

                // Nested brand-part payload built from the same form values; it goes under a
                // different key depending on whether the item is added or updated.
                Map<String, Object> map = new HashMap<>();
                map.put("BrandId", PartBrandId);
                map.put("BrandName", tvPartBrand.getText().toString());
                map.put("OENumber", edPartOe.getText().toString());
                map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                map.put("PartAliase", edPartName.getText().toString());
                map.put("PartNumber", edPartNumber.getText().toString());
                map.put("Remark", edRemark.getText().toString());
                map.put("Spec", Spec);
                map.put("Unit", Unit);
                map.put("BusinessCategoryId", bussinessTypeId);
                map.put("NewOldDegree", Degree);
                map.put("DefaultRetailPrice", edPartSalePrice.getText().toString());
                map.put("MinSalePrice", edPartLowPrice.getText().toString());

                if (type == 1) {
                    mapChild.put("BrandPartJsonModel", map);
                } else if (type == 0) {
                    mapChild.put("DismantBrandPartJsonParam", map);
                }

                // 首先判断是否有图片，如果有的话在进行压缩，否则直接添加
                int picNum = mediaAdapter.getList().size();  // 总的图片个数
                // Counts the local images still to be compressed: with 5 images of which 2 are
                // http URLs, tempSize ends at 3.
                int tempSize = mediaAdapter.getList().size();
                // The progress dialog stays up until the image pipeline errors, a path cannot be
                // resolved, or the no-image branch dismisses it.
                dialog.show();
                if (picNum > 0) {
                    // 有
                    for (int i = 0; i < picNum; i++) {
                        String imageUrl = mediaAdapter.getList().get(i).toString();
                        if (imageUrl.startsWith("http")) {
                            tempSize--;
                        }
                    }

                    // 对非url图片进行处理
                    for (int y = 0; y < picNum; y++) {
                        // Compression is started for each local image in turn; server URLs are
                        // skipped because they need no upload.
                        String urlPath = mediaAdapter.getList().get(y).toString();

                        if (urlPath.startsWith("http")) {
                            // 是url
                            continue;
                        } else {
                            String path;
                            // Uris from the app's own file provider are resolved with
                            // resolveUriPath, and every other Uri goes through
                            // getImagePathFromUri.
                            if (urlPath.contains("com.solsaro.palmerp.fileprovider")) {
                                path = CodecUtil.resolveUriPath(DismantleCarOrderDetailAddPartActivity.this,
                                        mediaAdapter.getList().get(y));
                            } else {
                                path = CodecUtil.getImagePathFromUri(DismantleCarOrderDetailAddPartActivity.this,
                                        mediaAdapter.getList().get(y));
                            }
                            // A local image whose file path cannot be found ends the submit with a
                            // toast before any request is sent.
                            if (path == null) {
                                dialog.dismiss();
                                showToast("图片处理失败", false);
                                return;
                            }

                            // Every local image waits for the same total. Submission goes on only
                            // when all of them have compressed. If one compression fails, onError
                            // closes the dialog and tells the user, and nothing is submitted.
                            final int finalTempSize = tempSize;
                            // Each local file is compressed on the IO scheduler at quality 80 with
                            // width and height capped at 640, and the results are collected into
                            // lubanList.
                            ImageCompressor.with(DismantleCarOrderDetailAddPartActivity.this, new File(path)).setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    luBanAccount++;
                                    lubanList.add(file);
                                    // Posts message 2 when the number of compressed files equals
                                    // the local count; with finalTempSize 3 that is right after
                                    // the third success.
                                    if (lubanList.size() == finalTempSize) {
                                        Message ms = handler.obtainMessage();
                                        ms.what = 2;
                                        handler.sendMessage(ms);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // onError may run off the main thread, so the dialog and toast
                                    // work is posted through handler.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            showToast("图片处理失败", false);
                                        }
                                    });
                                }
                            }).setQuality(80).setScheduler(CompressScheduler.io()).setMaxWidth(640f).setMaxHeight(640f).setMode(1).launch();
                        }
                    }

                    // 对url图片进行处理
                    if (tempSize == 0) {
                        // When every image is a server URL there is nothing to compress, so the
                        // upload list is built directly from BrandPartImageList matches and the
                        // item is submitted at once.
                        for (int k = 0; k < mediaAdapter.getList().size(); k++) {
                            String newPath = mediaAdapter.getList().get(k).toString();
                            for (int s = 0; s < BrandPartImageList.size(); s++) {
                                if (BrandPartImageList.get(s).getImageUrl().equals(newPath)) {
                                    imageMap = new HashMap<>();
                                    imageMap.put("ImageName", BrandPartImageList.get(s).getImageName());
                                    imageMap.put("ImageUrl", newPath);
                                    imageMap.put("ImageContent", "");
                                    imageMap.put("ImageHandle", "ANDROID");
                                    images.add(imageMap);
                                }
                            }
                        }

                        mapImg.put("UploadImageList", images);
                        mapImg.put("ImageType", 1);
                        if (type == 0) {
                            submitData(mapChild);
                        } else {
                            submitUpdateData(mapChild);
                        }
                    }
                } else {
                    // 没有
                    dialog.dismiss();
                    // With no images the upload body still carries an empty UploadImageList, and
                    // it is sent by updatePartImage after the item is saved.
                    mapImg.put("UploadImageList", images);
                    mapImg.put("ImageType", 1);
                    if (type == 0) {
                        submitData(mapChild);
                    } else {
                        submitUpdateData(mapChild);
                    }
                }

            }
        });

    }

    /**
     * Shows the dictionary list under the tapped text view, as wide as that view. With more than 5
     * entries the height is capped at five rows measured from the first row, so a 48-pixel row
     * gives a 240-pixel popup. The arrow icon switches to the expanded form while the popup is
     * open and back to the collapsed form when it closes.
     */
    private void showPopuWindow(final TextView view) {
        View popuView = LayoutInflater.from(DismantleCarOrderDetailAddPartActivity.this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView popu_listview = popuView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(DismantleCarOrderDetailAddPartActivity.this, listStr);
        popu_listview.setAdapter(litviewAdapter);
        // The click handlers null popupWindow before calling here, so a new popup is normally
        // created; the else branch reuses one that is already there.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable, here a fully transparent one, lets touches outside the popup
            // dismiss it on older platform versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, popu_listview);
                // Measuring with zero specs means unspecified width and height, so the row reports
                // its natural height.
                listItem.measure(0, 0);
                int listItemHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(listItemHeight * 5);
            }
            popupWindow.showAsDropDown(view);

        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Both tags currently use the same expanded icon.
        switch (popuTag) {
            case 1:
                view.setCompoundDrawables(null, null, drawable, null);

                break;

            case 2:
                view.setCompoundDrawables(null, null, drawable, null);
                break;

        }
        popu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // listStr was built in the same order as the dictionary list, so the clicked
                // position selects the matching code.
                switch (popuTag) {
                    case 1:
                        tvPartDegree.setText(listStr.get(position));
                        Degree = partDegreeList.get(position).getDictCode();
                        break;
                    case 2:
                        tvPartUnit.setText(listStr.get(position));
                        Unit = unitList.get(position).getDictCode();
                        break;
                }
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Runs for every way the popup closes, including outside touches, so the arrow always
        // returns to the collapsed icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        view.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        view.setCompoundDrawables(null, null, drawable, null);
                        break;
                }

            }
        });
    }

    /**
     * Creates the contract item. On success the response content supplies the new part id, which
     * goes with PartBrandId to the image upload; if the content is null, no upload follows and the
     * screen stays open.
     */
    private void submitData(final Map<String, Object> mapChild) {
        Call<DismantleCarOrderAddPartResultVO> bussinessCall = initApiPc(ErpApi.class).newDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapChild)));

        requestEnqueue(true, bussinessCall, new Callback<DismantleCarOrderAddPartResultVO>() {
            @Override
            public void onResponse(Call<DismantleCarOrderAddPartResultVO> call, Response<DismantleCarOrderAddPartResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        updatePartImage(PartBrandId, response.body().getContent().getPartId());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<DismantleCarOrderAddPartResultVO> call, Throwable t) {

            }
        });

    }

    /**
     * Updates the existing item; on success the image upload uses the part id of the item being
     * edited.
     */
    private void submitUpdateData(final Map<String, Object> mapChild) {
        Call<BaseVO> bussinessCall = initApiPc(ErpApi.class).updateDismantleContractItemDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapChild)));

        requestEnqueue(true, bussinessCall, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    updatePartImage(PartBrandId, contentBean.getPartId());
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }

    /**
     * Adds the part and brand ids to the pending image body and uploads it. Only a status of "1"
     * with a content result of 1 counts as success, which deletes the local image files, returns
     * RESULT_OK and closes the screen; anything else shows the server message.
     */
    private void updatePartImage(long PartBrandId, long partId) {
        mapImg.put("PartId", partId);
        mapImg.put("BrandId", PartBrandId);
        Call<PartEditImageResultVO> bussinessCall = initApiPc(PartWarehouseApi.class).uploadBusinessImages((RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapImg))));
        requestEnqueue(true, bussinessCall, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null
                        && response.body().getContent().getResult() == 1) {
                    // 清除缓存
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), DismantleCarOrderDetailAddPartActivity.this);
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
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {

            }
        });

    }


    /**
     * Runs at the end of the dictionary chain: one merchant configuration value equal to "1" shows
     * the add-brand button, and in edit mode the form is then filled from contentBean.
     */
    public void initConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080033"))) {
            hasAddBrand = true;
        } else {
            hasAddBrand = false;
        }
        if (hasAddBrand) {
            ivAddBrand.setVisibility(View.VISIBLE);
        } else {
            ivAddBrand.setVisibility(View.GONE);
        }
        if (type == 1) {
            initDataUI();
        }
    }


    /**
     * Cancelled results and results without data are ignored, so the current field values stay as
     * they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // The inherit screen returns two index-aligned lists of URLs and names; each image
                // is added to the grid and recorded in BrandPartImageList so submit sends it by
                // URL instead of compressing it.
                List<String> list = data.getStringArrayListExtra("list");
                List<String> listName = data.getStringArrayListExtra("listName");
                for (int i = 0; i < list.size(); i++) {
                    String mediaPath = list.get(i);
                    Uri uri = Uri.parse(mediaPath);
                    mediaAdapter.getList().add(uri);
                    PartImageListBean.ContentBean bean = new PartImageListBean.ContentBean();
                    bean.setImageUrl(mediaPath);
                    bean.setImageName(listName.get(i));
                    BrandPartImageList.add(bean);
                }

                mediaAdapter.notifyDataSetChanged();
            } else if (requestCode == 200) {
                String brandName = data.getStringExtra("name");
                long brandId = data.getLongExtra("id", 0);
                // A result without a name or with id 0 leaves the current brand unchanged.
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    tvPartBrand.setText(brandName);
                    PartBrandId = brandId;
                }
                InputUtil.hideSoftKeyboard();
            } else if (requestCode == 300) {
                String data1 = data.getStringExtra("name");
                // A null spec leaves the field unchanged; a chosen spec also shows the clear icon.
                if (data1 != null) {
                    tvSpec.setText(data1);
                    Spec = data1;
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
                InputUtil.hideSoftKeyboard();
            } else if (requestCode == 500) {
                long brandId = data.getLongExtra("brandId", 0);
                String brandName = data.getStringExtra("brandName");
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    tvPartBrand.setText(brandName);
                    PartBrandId = brandId;
                }
            } else if (requestCode == 400) {
                // Picker results are appended after the images already in the grid.
                imageUris = Matisse.obtainResult(data);
                mediaAdapter.addList(imageUris);
                mediaAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * List adapter for the popup; it keeps a reference to listStr itself, so it shows whatever
     * that list holds when rows are drawn, and getItem returns the position instead of a value.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // Inflates a new row on every call and does not reuse convertView.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = v.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return v;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
