/*
 * Registers the outbound shipment of a delivery. The screen shows delivery details from the
 * launching Intent and lets the user pick a handover person, a send time and up to three images.
 * Submitting runs three requests in strict order: turnToSend obtains a package id, tijiao confirms
 * the shipment, and only then does submitdataImage upload the images. Between the first two,
 * submitData builds the request bodies and compresses local images, and the handler base64-encodes
 * the results on a worker thread before finishing the image list on the main thread. The request
 * maps and lists are shared activity fields that submitData resets at the start of each
 * submission.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.DeliverGoodSendTurnVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.listener.CompressListener;
import app.compress.ImageCompressor;
import event.BusProvider;
import event.DataRefreshEvent;
import event.DelivergoodsSendEditEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.MoneyFormatter;
import android.support.v4.content.ContextCompat;

/**
 * The ButterKnife-bound views are only usable after onCreate calls ButterKnife.bind, and initUI
 * depends on that.
 */
public class DelivergoodsSendDetailTestingActivity extends BaseActivity {
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_tuoshou_price)
    TextView tvTuoshouPrice;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_part_price_show)
    TextView tvPartPriceShow;
    @BindView(R.id.tv_tuoshou_price_show)
    TextView tvTuoshouPriceShow;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    /**
     * Captured once at creation, so the time and date pickers always open at this moment rather
     * than at the value currently shown in tvSendTime.
     */
    private Calendar c = Calendar.getInstance();
    private String priceStr;
    private String fahuorenStr;
    /**
     * Starts as the logged-in user and is replaced when a person is chosen from the user list
     * (request code 100); it is sent as SendUser.
     */
    private int fahuorenId;
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    private String currentTime;

    private List<Uri> imageUris;
    /**
     * Request code for the Matisse image picker; onActivityResult compares against it to tell
     * picker results apart from the user-list result with code 100.
     */
    private int REQUEST_CODE = 0x111;
    private MediaAdapter mediaAdapter;
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Set by turnToSend and must be set before submitData runs, because both the confirm body and
     * the image upload body carry it.
     */
    private long PackageId;
    /**
     * imageMap is a scratch map that is reassigned for each image entry before being added to
     * images. map holds the shipment confirm body sent by tijiao, and mapImage holds the image
     * upload body sent by submitdataImage.
     */
    Map<String, Object> imageMap = new HashMap<String, Object>();
    Map<String, Object> map = new HashMap<String, Object>();
    Map<String, Object> mapImage = new HashMap<String, Object>();

    /**
     * An adapter URI that starts with http goes into the upload list only when its URL matches an
     * entry here, and it takes its ImageName from that entry.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();

    private int mchId;
    private long DeliveryId;
    private int AssCompanyId;
    private String AssCompanyName;
    private String DistributionTime;
    private double PackageTotalFee;
    private String SettlementType;
    private String DistributionType;
    private int PartAmount;


    /**
     * Entries for UploadImageList, each with ImageName, ImageUrl, ImageContent and ImageHandle
     * keys.
     */
    List<Map<String, Object>> images = new ArrayList<Map<String, Object>>();

    /**
     * lubanList collects compressed files from the ImageCompressor callbacks; base64List holds
     * their encoded content and is filled on the worker thread started in case 2.
     */
    List<File> lubanList = new ArrayList<File>();
    List<String> base64List = new ArrayList<>();
    /**
     * The handler is created with the activity, so it runs on the main thread; case 1 therefore
     * builds the request and calls tijiao there even when the worker thread below triggers it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Final assembly step. Matched remote images keep their name and URL with empty
                // content, and each local image adds its base64 content with an empty name and
                // URL. The upload body is then completed and the shipment is confirmed.
                case 1:
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String imageUrl = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(imageUrl)) {
                                imageMap = new HashMap<String, Object>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", imageUrl);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }

                    for (int m = 0; m < base64List.size(); m++) {
                        imageMap = new HashMap<String, Object>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(m));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }

                    mapImage.put("UploadImageList", images);
                    mapImage.put("ImageType", 2);
                    mapImage.put("BusinessId", PackageId);

                    tijiao();

                    break;

                // File reading runs on a new thread. Case 1 is requested only once the number of
                // encoded strings reaches luBanAccount; for example, two compressed files produce
                // a what=1 message after the second string is added.
                case 2:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int a = 0; a < lubanList.size(); a++) {
                                String base64 = CodecUtil.readFileBase64(lubanList.get(a));
                                if (base64 != null) {
                                    base64List.add(base64);
                                }
                                if (base64List.size() == luBanAccount) {
                                    Message message2 = handler.obtainMessage();
                                    message2.what = 1;
                                    handler.sendMessage(message2);
                                }
                            }
                        }
                    }).start();
                    break;
            }
        }
    };
    /**
     * Number of successful compressions in the current submission, reset in submitData and
     * compared against base64List in case 2.
     */
    private int luBanAccount = 0;

    /**
     * Views are bound before initUI runs, because initUI writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_detail);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Sets up a three-column image grid whose add tile opens the picker and whose items open a
     * full-screen viewer.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Keeps the total at three images; the picker only offers the remaining slots, so
                // with one image already present maxSelectable is 3 - 1 = 2.
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else {
                    // Camera permission has not been granted.
                    if (ContextCompat.checkSelfPermission(DelivergoodsSendDetailTestingActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Each tap asks for at most one missing permission, camera first and then
                        // storage, so the picker opens only on a later tap once both are granted.
                        ActivityCompat.requestPermissions(DelivergoodsSendDetailTestingActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        if (ContextCompat.checkSelfPermission(DelivergoodsSendDetailTestingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(DelivergoodsSendDetailTestingActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    PERMISSIONS_REQUEST_CODE);
                        } else {
                            // The capture strategy names the same file provider authority that
                            // submitData looks for when choosing how to resolve a local path.
                            Matisse.from(DelivergoodsSendDetailTestingActivity.this).choose(MimeType.ofImage()).theme(R.style.Matisse_Dracula)
                                    .countable(true).capture(false).spanCount(3).maxSelectable(3 - mediaAdapter.getList().size())
                                    .autoHideToolbarOnSingleTap(false).maxOriginalSize(10).showPreview(true)
                                    .imageEngine(new MyGlideEngine())
                                    .captureStrategy(new CaptureStrategy(true, "com.solsaro.palmerp.fileprovider")).forResult(REQUEST_CODE);
                        }
                    }
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Converts every adapter URI into a file path for the viewer and drops URIs that
                // yield no path; exceptions while building the intent are only printed.
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> selectData = mediaAdapter.getList();
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < selectData.size(); i++) {
                        String absolutePath = CodecUtil.getImagePathFromUri(DelivergoodsSendDetailTestingActivity.this, selectData.get(i));
                        if (!TextUtils.isEmpty(absolutePath)) {
                            imgList.add(absolutePath);
                        }
                    }
                    try {
                        if (imgList.size() > 0) {
                            ArrayList<CharSequence> data = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                data.add(imgList.get(i));
                            }
                            Intent intent = new Intent(DelivergoodsSendDetailTestingActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", data);
                            intent.putExtra("position", position);
                            // When merchant config D080201 equals "1", the value of D080202 is
                            // passed to the viewer as image_is_show_shop_name.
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


    /**
     * Fills the header from Intent extras; missing numeric extras default to 0 and missing strings
     * stay null.
     */
    private void initUI() {
        fahuorenStr = LoginUtil.getUserName(this);
        fahuorenId = LoginUtil.getUserId(this);
        Intent intent = getIntent();
        mchId = intent.getIntExtra("mchId", 0);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);

        titleNameText.setText("登记出库");
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("确定");

        // turnToSend sends DeliveryId to obtain PackageId.
        DeliveryId = getIntent().getLongExtra("DeliveryId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        DistributionTime = getIntent().getStringExtra("DistributionTime");

        PackageTotalFee = getIntent().getDoubleExtra("PackageTotalFee", 0);
        SettlementType = getIntent().getStringExtra("SettlementType");
        DistributionType = getIntent().getStringExtra("DistributionType");

        tvBussinessDate.setText("");

        // Only the part of DistributionTime before the first space is shown, so a value "A B"
        // displays as A.
        if (!TextUtils.isEmpty(DistributionTime)) {
            tvSendDate.setText("到货日期:" + DistributionTime.split(" ")[0]);
        } else {
            tvSendDate.setText("");
        }
        tvCustomerName.setText(AssCompanyName);
        tvPartPrice.setText(SettlementType);
        tvTuoshouPrice.setText(MoneyFormatter.twoDecimalFormat.format(PackageTotalFee));
        rlLogicCompany.setText(fahuorenStr);
        // DistributionType D009001, marked self-pickup in the code, also selects the user-list
        // type in onViewClicked and the event posted after upload.
        if (TextUtils.equals(DistributionType, "D009001")) {//自提
            tvOrderType.setText("自提");
            tvSendTimeName.setText("交货时间:");
            tvFahuorenShow.setText("交接员");
        } else {//送货
            tvOrderType.setText("送货");
            tvSendTimeName.setText("送货时间:");
            tvFahuorenShow.setText("送货员");
        }

        // The pickers in onViewClicked split this text on its single space between date and time,
        // so the shown value must keep that shape.
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        tvSendTime.setText(currentTime);
        initMediaRececle();
    }

    /**
     * Handles the back button, the confirm button, the person picker and the send-time field.
     */
    @OnClick({R.id.backBtn, R.id.tv_send_time, R.id.btnText, R.id.rl_logic_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Going back reports success to the caller.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnText:
                // An exception thrown while starting the request is printed and the screen stays
                // open.
                try {
                    turnToSend();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.rl_logic_select:
                // Opens the person picker with type 6 for D009001 and 4 otherwise; the choice
                // comes back in onActivityResult with code 100.
                Intent intent = new Intent(this, DelivergoodsUserListActivity.class);
                if (TextUtils.equals(DistributionType, "D009001")) {//自提
                    intent.putExtra("type", "6");
                } else {//送货
                    intent.putExtra("type", "4");
                }
                intent.putExtra("mchId", mchId);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_send_time:
                // A single tap opens both dialogs, time first and then date. Each listener
                // replaces only its own half of the text around the first space, so the two
                // choices combine.
                new TimePickerDialog(DelivergoodsSendDetailTestingActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Zero-pads hour and minute and fixes seconds at 00; for example, hour 9
                        // and minute 5 give 09:05:00, which replaces everything after the date.
                        String fahuoTime = (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" + "00";
                        String fahuoDate = tvSendTime.getText().toString().trim();
                        fahuoDate = fahuoDate.substring(0, fahuoDate.indexOf(" "));
                        fahuoDate = fahuoDate + " " + fahuoTime;
                        tvSendTime.setText(fahuoDate);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
                new DatePickerDialog(DelivergoodsSendDetailTestingActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 0 becomes 01, and the day is padded the
                        // same way. The new date replaces everything before the first space and
                        // the time part is kept.
                        String fahuoTime = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        String fahuoDate = tvSendTime.getText().toString().trim();
                        fahuoDate = fahuoDate.substring(fahuoDate.indexOf(" ") + 1);
                        fahuoDate = fahuoTime + " " + fahuoDate;
                        tvSendTime.setText(fahuoDate);

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//结果回传回来的参数
        super.onActivityResult(requestCode, resultCode, data);
        // Updates both the id and the name later sent as SendUser and SendUserName; a missing id
        // falls back to 0.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            fahuorenId = data.getIntExtra("id", 0);
            fahuorenStr = name;
            rlLogicCompany.setText(name);
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Appends the new selection to the adapter; because onaddMedia limits the picker, the
            // adapter holds at most three URIs.
            imageUris = Matisse.obtainResult(data);
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the confirm body in map and decides how images reach mapImage. With no images the
     * upload list is empty and tijiao runs at once. With only remote images the list is built
     * here. Otherwise the compression callbacks and the handler finish the work.
     */
    private void submitData() {
        // Clears the maps and lists from any earlier attempt so a resubmission starts from a clean
        // request. lubanList and luBanAccount are reset here as well.
        mapImage.clear();
        lubanList.clear();
        luBanAccount = 0;
        map.clear();
        images.clear();
        map.put("Id", PackageId);
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);
        map.put("SendUser", fahuorenId);
        map.put("SendUserName", fahuorenStr);
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", "");
        map.put("ConfirmRemark", etBeizhu.getText().toString());

        // tempSize ends as the number of local images. For example, three entries with one http
        // URL give tempSize 2, and the handler chain starts after the second compression succeeds.
        int uploadCount = mediaAdapter.getList().size();
        int tempSize = mediaAdapter.getList().size();
        // The dialog is dismissed on a path failure, on a compression error, or in the
        // submitdataImage callbacks.
        dialog.show();
        if (uploadCount > 0) {
            for (int i = 0; i < uploadCount; i++) {
                if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                    tempSize--;
                }
            }
            for (int a = 0; a < uploadCount; a++) {
                String path = null;
                String imageUri = mediaAdapter.getList().get(a).toString();
                if (!imageUri.startsWith("http")) {//上传本地图片
                    // URIs from the app's file provider and other URIs go through different
                    // CodecUtil resolvers.
                    if (imageUri.contains("com.solsaro.palmerp.fileprovider")) {
                        path = CodecUtil.resolveUriPath(this, mediaAdapter.getList().get(a));
                    } else {
                        path = CodecUtil.getImagePathFromUri(this, mediaAdapter.getList().get(a));
                    }
                    // One unresolvable path stops the submission before the confirm request is
                    // sent, although compressions already launched for earlier images still run.
                    if (path == null) {
                        dialog.dismiss();
                        showToast("图片路径获取失败", false);
                        return;
                    }
                    // Effectively final copy so that the anonymous listener can read the expected
                    // local count.
                    int finalTempSize = tempSize;
                    // Each local image is compressed on the io scheduler to quality 80 within 640
                    // by 640.
                    ImageCompressor.with(this, new File(path))
                            .setCompressListener(new CompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Runs on the compressor's scheduler; message 2 is sent when
                                    // the number of collected files first equals the expected
                                    // local count.
                                    luBanAccount++;
                                    lubanList.add(file);
                                    if (lubanList.size() == finalTempSize) {
                                        Message message2 = handler.obtainMessage();
                                        message2.what = 2;
                                        handler.sendMessage(message2);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // UI calls are posted to the main thread. A failed image adds
                                    // nothing to lubanList, so the count never reaches
                                    // finalTempSize and the confirm request is not sent.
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
                            .setMaxWidth(Float.valueOf(640))
                            .setMaxHeight(Float.valueOf(640))
                            .setMode(1)
                            .launch();
                }
            }
            // When every image is remote there is nothing to compress, so the entries are matched
            // against imageList and tijiao runs directly.
            if (tempSize == 0) {
                for (int a = 0; a < mediaAdapter.getList().size(); a++) {
                    String imageUrl = mediaAdapter.getList().get(a).toString();
                    for (int j = 0; j < imageList.size(); j++) {
                        if (imageList.get(j).getImageUrl().equals(imageUrl)) {
                            imageMap = new HashMap<String, Object>();
                            imageMap.put("ImageName", imageList.get(j).getImageName());
                            imageMap.put("ImageUrl", imageUrl);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }
                mapImage.put("UploadImageList", images);
                mapImage.put("ImageType", 2);
                mapImage.put("BusinessId", PackageId);

                tijiao();
            }
        } else {
            // With no images, UploadImageList is sent as an empty list.
            mapImage.put("UploadImageList", images);
            mapImage.put("ImageType", 2);
            mapImage.put("BusinessId", PackageId);
            tijiao();
        }
    }

    /**
     * Reached only after tijiao succeeds; it uploads mapImage and, on status "1", closes the
     * screen with RESULT_OK and posts a refresh event.
     */
    private void submitdataImage() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        requestEnqueue(true, partWarehouseApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(mapImage))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("已发货成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    // D009001 posts DataRefreshEvent and other types post
                    // DelivergoodsSendEditEvent, after finish has already been requested.
                    if (TextUtils.equals(DistributionType, "D009001")) {
                        BusProvider.getInstance().post(new DataRefreshEvent());
                    } else {
                        BusProvider.getInstance().post(new DelivergoodsSendEditEvent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the confirm body in map; images are uploaded only when the response has both status
     * "1" and content result 1.
     */
    private void tijiao() {
        ErpApi erpApi = initApiPcNormal(ErpApi.class);
        requestEnqueue(true, erpApi.businessPackageSendConfirm(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // An unsuccessful HTTP response ends the chain without a message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        submitdataImage();
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showToast("发货失败", false);
            }

        });
    }

    /**
     * First request in the chain: it converts DeliveryId into a business package id. submitData
     * runs only when that id is non-zero; otherwise nothing further happens.
     */
    private void turnToSend() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.businessDeliveryToSendTurn(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(DeliveryId))), new Callback<DeliverGoodSendTurnVO>() {
            @Override
            public void onResponse(Call<DeliverGoodSendTurnVO> call, Response<DeliverGoodSendTurnVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().getBusinessPackageId() != 0) {
                        PackageId = response.body().getContent().getBusinessPackageId();
                        submitData();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<DeliverGoodSendTurnVO> call, Throwable t) {
                showToast("发货失败", false);
            }

        });
    }

}
