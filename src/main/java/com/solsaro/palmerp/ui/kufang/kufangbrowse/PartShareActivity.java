/*
 * Lets the user edit a part's details and photos, register a share record with the server, and
 * then either open a preview screen or send a web-page link to a WeChat chat. Intent extras
 * prefill the text fields and seed the image grid with URLs that are already hosted. Each newly
 * picked photo goes through luban (compression) and then uploadImgTencent (COS upload), one image
 * at a time, and the returned access URL is appended to the grid. The share buttons validate the
 * link fields, turn every grid URI into a string and post them through savePartInfo, whose
 * callback uses `type` to choose preview or share. A second route, setImages through the Handler
 * to commitMap, compresses local images, base64-encodes them, exchanges them for URLs and then
 * calls savePartInfo; it relies on the shared fields images, map, base64List, lubanList and
 * luBanAccount, which setImages resets first.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImageUrlListBean;
import com.solsaro.palmerp.vo.SharePartSavePartInfoBean;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.google.gson.Gson;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import app.config.ShareUrls;
import app.compress.listener.CompressListener;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.InputUtil;
import app.permission.PartNumberFormatter;
import android.support.v4.content.ContextCompat;

/**
 * The dialog, showToast, initApi, initBackBtn and requestEnqueue used below are not declared in
 * this class, so they come from BaseActivity.
 */
public class PartShareActivity extends BaseActivity {

    /**
     * These view fields are injected by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_share_preview)
    TextView tvSharePreview;
    @BindView(R.id.tv_share_submit)
    TextView tvShareSubmit;
    @BindView(R.id.et_part_name)
    EditText etPartName;
    @BindView(R.id.iv_clear_part_name)
    ImageView ivClearPartName;
    @BindView(R.id.tv_name_show)
    TextView tvNameShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_number_show)
    TextView tvNumberShow;
    @BindView(R.id.iv_clear_part_number)
    ImageView ivClearPartNumber;
    @BindView(R.id.et_part_number)
    EditText etPartNumber;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_vehicle_show)
    TextView tvVehicleShow;
    @BindView(R.id.et_part_vehicle)
    EditText etPartVehicle;
    @BindView(R.id.iv_clear_part_vechile)
    ImageView ivClearPartVechile;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_brand_show)
    TextView tvBrandShow;
    @BindView(R.id.et_part_brand)
    EditText etPartBrand;
    @BindView(R.id.iv_clear_part_brand)
    ImageView ivClearPartBrand;
    @BindView(R.id.tv_oe_show)
    TextView tvOeShow;
    @BindView(R.id.et_part_oe)
    EditText etPartOe;
    @BindView(R.id.iv_clear_part_oe)
    ImageView ivClearPartOe;
    @BindView(R.id.tv_price_show)
    TextView tvPriceShow;
    @BindView(R.id.et_part_price)
    EditText etPartPrice;
    @BindView(R.id.iv_clear_part_price)
    ImageView ivClearPartPrice;
    @BindView(R.id.tv_price_refer_show)
    TextView tvPriceReferShow;
    @BindView(R.id.tv_price_refer)
    TextView tvPriceRefer;
    @BindView(R.id.et_content_title)
    EditText etContentTitle;
    @BindView(R.id.et_content_content)
    EditText etContentContent;
    @BindView(R.id.et_link_title)
    EditText etLinkTitle;
    @BindView(R.id.et_link_content)
    EditText etLinkContent;

    /**
     * Created in initUI and used for two calls: addBusinessShareInfo in savePartInfo and
     * uploadImageListGetUrl in commitMap.
     */
    private ErpApi warehouseApi;
    /**
     * Images handed in through the intent bundle. The code uses them to recognise grid entries
     * that are already hosted and to copy their ImageName into upload entries.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    /**
     * Read from the intent extra "brandId"; it is 0 when the extra is absent.
     */
    private long brandId;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    private List<Uri> imageUris;
    private MediaAdapter mediaAdapter;
    /**
     * Request code for the camera and storage permission requests made when the user taps add.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Base64 text of the compressed files. Handler case 2 fills it on a worker thread and case 1
     * reads it; setImages clears it before each run.
     */
    List<String> base64List = new ArrayList<>();
    /**
     * Stays -1 until a share button sets 1 (preview) or 2 (send a share). The savePartInfo
     * callback reads it after the network round trip, so any other value makes a successful
     * response do nothing.
     */
    private int type = -1;

    /**
     * This Handler is built without a Looper argument, so it delivers on the thread that creates
     * the activity. Message 2 means every local image has finished compressing, and message 1
     * means every compressed file has been encoded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Rebuilds the upload entries for hosted images. For each grid URI the inner
                    // loop checks each known image, and isUpload is recomputed for every j, so an
                    // entry is added exactly when the URLs match. Example: grid [A, local] and
                    // known [A, B] give one entry, for A. The local URI matches nothing and is
                    // sent as base64 below instead.
                    boolean isUpload = false;
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        Uri uri = mediaAdapter.getList().get(i);
                        String uriPath = uri.toString();
                        for (int j = 0; j < BrandPartImageList.size(); j++) {
                            if (BrandPartImageList.get(j).getImageUrl().equals(uriPath)) {
                                isUpload = false;
                            } else {
                                isUpload = true;
                            }
                            if (!isUpload) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", BrandPartImageList.get(j).getImageName());
                                imageMap.put("ImageUrl", uriPath);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);

                            }
                        }
                    }
                    // Entries for newly compressed images carry only the base64 content; their
                    // name and URL are left empty.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }
                    // commitMap posts `images` directly. The entry added to `map` here only
                    // mirrors that list.
                    map.put("UploadBrandPartImageList", images);
                    commitMap();
                    break;
                case 2: {
                    // File reads and base64 encoding run on a new thread so they do not block the
                    // handler's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //  获取base64的集合
                            Logger.info("--------------5");
                            for (int i = 0; i < lubanList.size(); i++) {
                                String s = CodecUtil.readFileBase64(lubanList.get(i));
                                if (s != null) {
                                    base64List.add(s);
                                }
                                // The check runs inside the loop, so message 1 is sent once
                                // base64List reaches the number of successful compressions. If a
                                // file reads back null, the count stays short and message 1 is not
                                // sent.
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
                default:
                    break;
            }
        }
    };

    /**
     * Read from the intent extra "partId"; it is 0 when the extra is absent.
     */
    private long partId;

    /**
     * Number of successful compressions in setImages. Case 2 uses it as the target size for
     * base64List.
     */
    private int luBanAccount = 0;
    /**
     * Compressed output files from setImages, in completion order, which need not match grid
     * order.
     */
    List<File> lubanList = new ArrayList<>();

    /**
     * Upload payload map for the setImages route. savePartInfo declares its own local `map`, which
     * hides this field inside that method.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Body of the uploadImageListGetUrl request. Each element is one image map with keys
     * ImageName, ImageUrl, ImageContent and ImageHandle.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    /**
     * A new HashMap is assigned before each entry is filled, so entries already in `images` are
     * never overwritten.
     */
    Map<String, Object> imageMap;

    /**
     * setContentView must come before ButterKnife.bind, because bind looks the views up in the
     * inflated layout. initUI runs last, because it uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_share);
        initBackBtn();
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * Wires the image grid, the text watchers and the clear buttons first, then prefills the
     * fields. Setting the text afterwards lets the watchers show the clear icons for prefilled
     * fields.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("分享配件");

        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);

        //配件图片
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 2);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Caps the grid at six images. maxSelectable below allows only the remaining
                // slots, so with 4 images in the grid the picker accepts at most 2 more.
                if (mediaAdapter.getList().size() >= 6) {
                    showToast("最多上传6张", false);
                } else {
                    // Camera permission is checked first and then storage, and each missing one is
                    // requested on its own. The picker opens only on a later tap, once both
                    // permissions are granted.
                    if (ContextCompat.checkSelfPermission(PartShareActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PartShareActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else if (ContextCompat.checkSelfPermission(PartShareActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PartShareActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        // Request code 400 must match the check in onActivityResult, or the picked
                        // images are ignored.
                        Matisse.from(PartShareActivity.this)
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
                                .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                .forResult(400);
                    }
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds the list for the full-screen viewer. Hosted http URLs are passed as
                // strings and local URIs are resolved to file paths. An entry whose path resolves
                // empty is dropped, so later items shift one place relative to `position`.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> lists = mediaAdapter.getList();
                    List<String> oldData = new ArrayList<>();
                    for (int i = 0; i < lists.size(); i++) {
                        String startUrl = lists.get(i).toString();
                        if (startUrl.startsWith("http")) {
                            if (!TextUtils.isEmpty(lists.get(i).toString())) {
                                oldData.add(lists.get(i).toString());
                            }
                        } else {
                            String path = CodecUtil.resolveUriPath(PartShareActivity.this, lists.get(i));
                            if (!TextUtils.isEmpty(path)) {
                                oldData.add(path);
                            }
                        }
                    }
                    try {
                        if (oldData.size() > 0) {
                            ArrayList<CharSequence> datas = new ArrayList<>();
                            for (int i = 0; i < oldData.size(); i++) {
                                datas.add(oldData.get(i));
                            }
                            Intent intent = new Intent(PartShareActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", datas);
                            intent.putExtra("position", position);
                            // The shop-name extra is added only when merchant config D080201
                            // equals "1", and its value is config D080202.
                            if (TextUtils.equals(LoginUtil.getMchConfig("D080201"), "1")) {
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

        // The label texts are passed through PartNumberFormatter.spreadCharacters with widths 4, 4
        // and 5.
        tvBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        tvPriceShow.setText(PartNumberFormatter.spreadCharacters("价格", 4));
        tvPriceReferShow.setText(PartNumberFormatter.spreadCharacters("参考价格:￥", 5));

        // Each of these six watchers shows its clear icon when the field has text and hides it
        // when the field is empty. The clear buttons below also hide the icon directly.
        etPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartName.length() == 0) {
                    ivClearPartName.setVisibility(View.GONE);
                } else {
                    ivClearPartName.setVisibility(View.VISIBLE);
                }
            }
        });
        etPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartNumber.length() == 0) {
                    ivClearPartNumber.setVisibility(View.GONE);
                } else {
                    ivClearPartNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        etPartVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartVehicle.length() == 0) {
                    ivClearPartVechile.setVisibility(View.GONE);
                } else {
                    ivClearPartVechile.setVisibility(View.VISIBLE);
                }
            }
        });
        etPartBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartBrand.length() == 0) {
                    ivClearPartBrand.setVisibility(View.GONE);
                } else {
                    ivClearPartBrand.setVisibility(View.VISIBLE);
                }
            }
        });
        etPartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartPrice.length() == 0) {
                    ivClearPartPrice.setVisibility(View.GONE);
                } else {
                    ivClearPartPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        etPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPartOe.length() == 0) {
                    ivClearPartOe.setVisibility(View.GONE);
                } else {
                    ivClearPartOe.setVisibility(View.VISIBLE);
                }
            }
        });

        ivClearPartOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartOe.setText("");
                ivClearPartOe.setVisibility(View.GONE);
            }
        });
        ivClearPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartName.setText("");
                ivClearPartName.setVisibility(View.GONE);
            }
        });
        ivClearPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartNumber.setText("");
                ivClearPartNumber.setVisibility(View.GONE);
            }
        });
        ivClearPartVechile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartVehicle.setText("");
                ivClearPartVechile.setVisibility(View.GONE);
            }
        });
        ivClearPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartBrand.setText("");
                ivClearPartBrand.setVisibility(View.GONE);
            }
        });
        ivClearPartPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPartPrice.setText("");
                ivClearPartPrice.setVisibility(View.GONE);
            }
        });

        // Prefills the fields from intent extras; a missing string extra leaves its field empty.
        etPartName.setText(getIntent().getStringExtra("partAliase"));
        etPartNumber.setText(getIntent().getStringExtra("partNumber"));
        etPartBrand.setText(getIntent().getStringExtra("brandName"));
        etPartVehicle.setText(getIntent().getStringExtra("spec"));
        etPartOe.setText(getIntent().getStringExtra("oeNumber"));
        // When the price extra is absent it defaults to 0. The formatted value fills both the
        // editable price and the read-only reference price.
        double defaultRetailPrice = getIntent().getDoubleExtra("defaultRetailPrice", 0);
        etPartPrice.setText(InputUtil.formatTwoDecimals(defaultRetailPrice));
        tvPriceRefer.setText(InputUtil.formatTwoDecimals(defaultRetailPrice));

        // The incoming image list sits under the key "bundle" inside the Bundle extra "imageList".
        // Each image URL is parsed into a Uri and appended to the grid.
        Bundle bundle = getIntent().getBundleExtra("imageList");
        if (bundle != null) {
            List<PartImageListBean.ContentBean> imageList = (List<PartImageListBean.ContentBean>) bundle.getSerializable("bundle");
            if (imageList != null) {
                BrandPartImageList.addAll(imageList);
                if (BrandPartImageList.size() > 0) {
                    for (int i = 0; i < BrandPartImageList.size(); i++) {
                        mediaAdapter.getList().add(Uri.parse(BrandPartImageList.get(i).getImageUrl()));
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Both buttons require only the link title and link content; every other field may be blank.
     * Every grid URI is converted to a string, hosted and local alike, before savePartInfo runs.
     */
    @OnClick({R.id.tv_share_preview, R.id.tv_share_submit})
    public void onViewClicked(View view) {
        String linkTitle = etLinkTitle.getText().toString();
        String linkContent = etLinkContent.getText().toString();
        if (TextUtils.isEmpty(linkTitle)) {
            showToast("请输入分享标题", false);
            return;
        }
        if (TextUtils.isEmpty(linkContent)) {
            showToast("请输入分享内容", false);
            return;
        }
        List<String> imageUrlList = new ArrayList<>();
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            imageUrlList.add(mediaAdapter.getList().get(i).toString());
        }
        switch (view.getId()) {
            case R.id.tv_share_preview:
                type = 1;
                savePartInfo(imageUrlList);
                break;
            case R.id.tv_share_submit:
                type = 2;
                savePartInfo(imageUrlList);
                break;
        }
    }

    /**
     * Collects the trimmed field values and the given image URLs into one map, serialises it with
     * Gson, and sends the JSON string as the ShareContent of a request whose ShareBusinessType is
     * D229001.
     */
    private void savePartInfo(final List<String> imageUrlList) {
        String partName = etPartName.getText().toString().trim();
        String partNumber = etPartNumber.getText().toString().trim();
        String partVechile = etPartVehicle.getText().toString().trim();
        String partBrand = etPartBrand.getText().toString().trim();
        String partOe = etPartOe.getText().toString().trim();
        String partPrice = etPartPrice.getText().toString().trim();
        String shareTitle = etContentTitle.getText().toString().trim();
        String shareContent = etContentContent.getText().toString().trim();

        Map<String, Object> shareContentMap = new HashMap<>();
        shareContentMap.put("UserName", LoginUtil.getUserName(PartShareActivity.this));
        shareContentMap.put("UserPhone", LoginUtil.getPhone(PartShareActivity.this));
        shareContentMap.put("MchName", PreferenceBindShopUtil.getMchName());
        shareContentMap.put("PartNumber", partNumber);
        shareContentMap.put("PartAliase", partName);
        shareContentMap.put("BrandName", partBrand);
        shareContentMap.put("OeNumber", partOe);
        shareContentMap.put("Spec", partVechile);
        shareContentMap.put("SalePrice", partPrice);
        shareContentMap.put("ShareTitle", shareTitle);
        shareContentMap.put("ShareContent", shareContent);
        shareContentMap.put("ImageURL", imageUrlList);

        Map<String, Object> map = new HashMap<>();
        map.put("ShareBusinessType", "D229001");
        map.put("ShareContent", new Gson().toJson(shareContentMap));

        // On success, the server's status must equal "1" and getContent must hold the share
        // number, which is used for the preview or the link. An empty content does nothing. On
        // failure the server message is shown only if there is a response body, and a transport
        // failure is ignored.
        requestEnqueue(true, warehouseApi.addBusinessShareInfo(RequestBodyBuilder.toRequestBody(map)), new Callback<SharePartSavePartInfoBean>() {
            @Override
            public void onResponse(Call<SharePartSavePartInfoBean> call, Response<SharePartSavePartInfoBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (!TextUtils.isEmpty(response.body().getContent())) {
                        if (type == 1) {
                            Intent intent = new Intent(PartShareActivity.this, PartSharePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // Passes the live grid list to the preview as a Serializable, together
                            // with the current text of every field and the share number.
                            bundle.putSerializable("imageList", (Serializable) mediaAdapter.getList());
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("partNumber", etPartNumber.getText().toString());
                            intent.putExtra("partAliase", etPartName.getText().toString());
                            intent.putExtra("brandName", etPartBrand.getText().toString());
                            intent.putExtra("oeNumber", etPartOe.getText().toString());
                            intent.putExtra("spec", etPartVehicle.getText().toString());
                            intent.putExtra("defaultRetailPrice", etPartPrice.getText().toString());
                            intent.putExtra("linkTitle", etLinkTitle.getText().toString());
                            intent.putExtra("linkContent", etLinkContent.getText().toString());
                            intent.putExtra("descTitle", etContentTitle.getText().toString());
                            intent.putExtra("descContent", etContentContent.getText().toString());
                            intent.putExtra("shareNo", response.body().getContent());
                            startActivity(intent);
                        } else if (type == 2) {
                            shareWX(response.body().getContent());
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<SharePartSavePartInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a web-page message whose URL is ShareUrls.promotionPartShareUrl plus "?share_no=" and
     * the share number. The link title and content become the message title and description. It
     * stops with a toast if the WeChat app is missing.
     */
    private void shareWX(String shareNo) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            showToast("您还没有安装微信", false);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ShareUrls.promotionPartShareUrl + "?share_no=" + shareNo;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = etLinkTitle.getText().toString();
        msg.description = etLinkContent.getText().toString();
        // The thumbnail is a bundled drawable, and it is recycled inside bmpToByteArray once it
        // has been encoded.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.pic_cu);
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag, so each request gets its
        // own id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the message to a chat session rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;


        wxapi.sendReq(req);
    }

    /**
     * Uses the application-wide API instance on PalmErpApplication instead of creating one, as
     * shareWX does.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Encodes the bitmap as PNG, for which the quality value of 100 has no effect. When
     * needRecycle is true the bitmap is recycled after encoding, so the caller must not use it
     * again.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Handles only the picker's request code 400 with RESULT_OK, and starts the
     * compress-and-upload chain at the first picked image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK) {
            if (data != null) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() > 0) {
                    luban(uris, 0);
                }
            }
        }
    }

    /**
     * Resets the shared upload state and shows the progress dialog before counting the grid. Each
     * http entry decrements remainingSize, so after the loop it equals the number of local images.
     * Each local image is compressed asynchronously and added to lubanList on success.
     */
    private void setImages() {
        images.clear();
        map.clear();
        dialog.show();
        base64List.clear();
        luBanAccount = 0;
        lubanList.clear();
        int tempSize = mediaAdapter.getList().size();
        int remainingSize = mediaAdapter.getList().size();
        Logger.info("--------------1" + tempSize);
        if (tempSize > 0) {
            Logger.info("--------------2" + tempSize);
            for (int i = 0; i < tempSize; i++) {
                String uriPath = mediaAdapter.getList().get(i).toString();
                if (!uriPath.startsWith("http")) {
                    Logger.info("--------------3" + tempSize);
                    String filePath;
                    // URIs from the app's own file provider are resolved with resolveUriPath;
                    // every other URI uses getImagePathFromUri.
                    if (uriPath.contains("com.solsaro.palmerp.fileprovider")) {
                        filePath = CodecUtil.resolveUriPath(this, mediaAdapter.getList().get(i));
                    } else {
                        filePath = CodecUtil.getImagePathFromUri(PartShareActivity.this, mediaAdapter.getList().get(i));
                    }
                    // Captures the value of remainingSize at the moment this image's compression
                    // is launched. onSuccess compares lubanList against it before sending message
                    // 2.
                    final int finalTempSize = remainingSize;
                    ImageCompressor.with(PartShareActivity.this, new File(filePath))
                            .setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    Logger.info("--------------4" + tempSize);
                                    luBanAccount ++;
                                    lubanList.add(file);
                                    if (lubanList.size() == finalTempSize) {
                                        Message message = handler.obtainMessage();
                                        message.what = 2;
                                        handler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            })
                            .setQuality(80) //压缩质量
                            .setScheduler(CompressScheduler.io())
                            .setMaxWidth(640.0F)
                            .setMaxHeight(640.0F)
                            .setMode(1)
                            .launch();
                } else {
                    remainingSize--;
                }
            }
            // When every grid image is hosted, no compression runs, so the entries are built and
            // committed right here without passing through the Handler.
            if (remainingSize == 0) {//配件上都都是网络图片
                boolean isUpload = false;
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    Uri uri = mediaAdapter.getList().get(i);
                    String uriPath = uri.toString();
                    for (int j = 0; j < BrandPartImageList.size(); j++) {
                        if (BrandPartImageList.get(j).getImageUrl().equals(uriPath)) {
                            isUpload = false;
                        } else {
                            isUpload = true;
                        }
                        if (!isUpload) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", BrandPartImageList.get(j).getImageName());
                            imageMap.put("ImageUrl", uriPath);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);

                        }
                    }
                }
                map.put("UploadBrandPartImageList", images);
                commitMap();
            }
        } else {
            // An empty grid commits an empty image list.
            map.put("UploadBrandPartImageList", images);
            commitMap();
        }
    }

    /**
     * Processes uris[position]: it compresses the image to quality 80 within 640 by 640, and on
     * success hands the file to uploadImgTencent, which moves on to position + 1. A null URI shows
     * a toast and the chain ends there.
     */
    private void luban(final List<Uri> uris, final int position) {
        Uri uri = uris.get(position);
        String filePath = "";
        if (uri == null) {
            showToast("图片获取失败", false);
        } else {
            if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
                filePath = CodecUtil.resolveUriPath(PartShareActivity.this, uri);
            } else {
                filePath = CodecUtil.getImagePathFromUri(PartShareActivity.this, uri);
            }
            Logger.info("图片路径---" + filePath);
            // A failed compression skips that image and moves on to the next pick.
            ImageCompressor.with(PartShareActivity.this, new File(filePath))
                    .setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadImgTencent(uris, position, Uri.fromFile(file));
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (position + 1 < uris.size()) {
                                        luban(uris, position + 1);
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    })
                    .setQuality(80) //压缩质量
                    .setScheduler(CompressScheduler.io())
                    .setMaxWidth(640.0F)
                    .setMaxHeight(640.0F)
                    .setMode(1)
                    .launch();
        }
    }

    /**
     * Uploads one compressed file to the COS bucket with short-lived credentials, region
     * ap-guangzhou and HTTPS. It returns at once if the activity has been destroyed. Both success
     * and failure continue the chain with the next picked URI and dismiss the dialog after the
     * last one.
     */
    private void uploadImgTencent(final List<Uri> uriList, final int position, Uri uri) {
        try {
            if (isDestroyed()) {
                return;
            }
            dialog.show();
            // The credential provider is built from the secret id and key in AppConstants, with a
            // lifetime of 300.
            ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(
                    AppConstants.cosSecretId,
                    AppConstants.cosSecretKey,
                    300L);

            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")
                    .isHttps(true)
                    .builder();

            CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

            String bucket = AppConstants.cosBucketName;

            // The object key is a dash-free upper-case UUID with ".jpg", placed under "mch-" plus
            // the merchant id and the AppConstants.partImageBucket folder. This gives every upload
            // a unique name.
            String cosPath = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
            cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.partImageBucket + "/" + cosPath;

            // Attaches an image-processing rule that asks COS to store the object in jpg format.
            List<PicOperationRule> rules = new LinkedList<>();

            PicOperationRule rule = new PicOperationRule("examplepngobject", "imageView2/format/jpg");
            rules.add(rule);

            PicOperations picOperations = new PicOperations(true, rules);


            PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri);
            putObjectRequest.setPicOperations(picOperations);


            // Passing null as the upload id starts a new upload rather than resuming one.
            COSXMLTask copyTask = transferManager.upload(putObjectRequest, null);

            copyTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                }
            });
            // The access URL is added to the grid on the UI thread, because result callbacks are
            // not assumed to arrive there. An empty accessUrl adds nothing, but the chain still
            // continues.
            copyTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                    final COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(cosxmlResult.accessUrl)) {
                                List<Uri> tempUris = new ArrayList<Uri>();
                                tempUris.add(Uri.parse(cosxmlResult.accessUrl));
                                mediaAdapter.addList(tempUris);
                            }
                        }
                    });
                    if (position + 1 < uriList.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                luban(uriList, position + 1);
                            }
                        });

                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFail(CosXmlRequest request,
                                   @Nullable CosXmlClientException exception,
                                   @Nullable CosXmlServiceException serviceException) {

                    // Only one of the two exceptions is expected to be non-null; the one present
                    // is printed.
                    if (exception != null) {
                        exception.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }

                    if (position + 1 < uriList.size()) {
                        luban(uriList, position + 1);

                    } else {
                        dialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Posts the `images` list to get hosted URLs back. On success it passes the grid URIs to
     * FileCleaner.cleanUriFiles and sends the returned URLs to savePartInfo, which reuses whatever
     * `type` the last button press set. Transport failures are ignored.
     */
    private void commitMap() {
        requestEnqueue(false, warehouseApi.uploadImageListGetUrl(
                RequestBodyBuilder.toRequestBody(images))
                , new Callback<PartImageUrlListBean>() {
                    @Override
                    public void onResponse(Call<PartImageUrlListBean> call, Response<PartImageUrlListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            //清空旧的上传记录
                            FileCleaner.cleanUriFiles(mediaAdapter.getList(), PartShareActivity.this);
                            if (response.body().getContent() != null) {
                                List<String> strings = response.body().getContent();

                                //这里处理分享
                                savePartInfo(strings);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageUrlListBean> call, Throwable t) {
                    }
                });
    }
}
