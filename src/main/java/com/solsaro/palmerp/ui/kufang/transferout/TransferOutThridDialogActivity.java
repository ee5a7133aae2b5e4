/*
 * Presents a send-confirmation form for a package. The form holds the logistics company, route and
 * schedule, send user and time, logistics fee with its payment and settlement type, tracking
 * number, remark, up to three photos and WeChat recipients, and submits them in two requests.
 * onCreate reads the intent extras and loads the package head, the WeChat-bound contact and a
 * merchant config. Picker screens report back through onActivityResult, and popups edit shared
 * fields such as LogisticsId, logisticsLineId and LogisticsFeePaymentType. On submit, submitData
 * fills map; local photos are compressed, Base64-encoded on a worker thread and handed back
 * through handler, after which tijiao posts the confirmation and, only on success, submitdataImage
 * uploads mapImage. The route and payment-type popups share list, popupWindow and popuTag, so each
 * opener sets popuTag and refills list before showing.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.AddLogisticsActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BanCiVO;
import com.solsaro.palmerp.vo.BindWxUserVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.BinningCloseDialog;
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
import app.api.UserAuthApi;

import retrofit2.Callback;

import event.BusProvider;

import event.PendingListRefreshEvent;

import com.zhihu.matisse.internal.entity.CaptureStrategy;


import app.compress.ImageCompressor;

import app.compress.listener.CompressListener;

import retrofit2.Call;
import retrofit2.Response;

import app.compress.scheduler.CompressScheduler;

import app.permission.CodecUtil;
import app.permission.FastClickUtil;
import app.permission.FileCleaner;
import app.permission.MoneyFormatter;
import android.support.v4.content.ContextCompat;

/**
 * Extends BaseActivity, from which initApi, initApiPc, initApiPcNormal, requestEnqueue, showToast
 * and the loading dialog used throughout are inherited.
 */
public class TransferOutThridDialogActivity extends BaseActivity {
    /**
     * Route line id picked in the route popup or matched at load; it starts at 0, which
     * initByPartData treats as nothing preselected and submitData sends as is.
     */
    private int logisticsLineId = 0;
    /**
     * Ids come from intent extras or picker results; LogisticsId 0 means no company is chosen,
     * which blocks both submit and the route popup in onViewClicked.
     */
    private int logisticsScheduleId, LogisticsId, ParentMerchantId, receiveUserId, packagePointId,mchId;
    private String banCiName,LogisticsName,LogisticsFeePaymentType;
    /**
     * Selects which popup owns list and popupWindow: 1 is the route list, 2 is the payment-type
     * list; showPopuWindow and both of its listeners branch on it.
     */
    private int popuTag;
    /**
     * Rows shown by showPopuWindow. For routes, row 0 is a blank placeholder so row n maps to
     * contentBeans.get(n - 1); for payment types, the row index alone picks the code in the item
     * listener.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Route entries from the last route request, in the same order as list rows 1 onward.
     */
    private List<BanCiVO.ContentBean> contentBeans = new ArrayList<>();
    private PopupWindow popupWindow;
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    private String priceStr;
    private LitviewAdapter adapter;
    private LitviewAdapterSelectMore adapterSelectMore;
    /**
     * True while the route request should only resolve the name of an already chosen line; false
     * when the user asked to open the route list.
     */
    private boolean isInit = true;
    /**
     * Taken once when the activity is created; the date and time pickers start from it, not from
     * the text currently in tvSendTime.
     */
    private Calendar c = Calendar.getInstance();
    private int sendUser;
    private String sendUserName;
    private String currentTime;
    private int InMerchantId;

    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    private List<Uri> imageUris;
    private MediaAdapter mediaAdapter;
    /**
     * Request code for the Matisse photo picker, matched in onActivityResult.
     */
    private int REQUEST_CODE = 273;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Body of the send-confirmation request, built in submitData and posted by tijiao; it is a
     * field because tijiao may run later from handler.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Body of the image upload, filled either directly in submitData or in handler case 1, and
     * read by submitdataImage.
     */
    Map<String, Object> mapImage = new HashMap<>();

    private long packageId;
    private long ContractId;
    private SpeedySalePackageDetailsBean.ContentBean contentBeanPackage;
    /**
     * Compressed copies of the local photos, added by the compressor callbacks in completion
     * order.
     */
    List<File> lubanList = new ArrayList<>();
    /**
     * Entries for UploadImageList; remote photos carry only name and URL, local ones carry Base64
     * content.
     */
    List<Map<String, Object>> images = new ArrayList<>();
    Map<String, Object> imageMap;
    List<String> base64List = new ArrayList<>();
    /**
     * Known remote images; a photo URI is sent as a remote entry only if its string equals one of
     * these ImageUrl values.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();

    /**
     * Count of successful compressions for the current submit; handler case 2 posts message 1 once
     * base64List reaches the same count.
     */
    private int luBanAccount = 0;
    /**
     * Joins the asynchronous image steps back on the main thread, since the activity, and thus
     * this Handler, is created there. Message 2 arrives when every local photo has been
     * compressed; message 1 arrives when they are all Base64-encoded, and then the upload body is
     * assembled and the send confirmation is posted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // File reads run on a worker thread to keep them off the main thread; only the
                    // finished list is handed back through message 1.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            base64List.clear();
                            for (int i = 0; i < lubanList.size(); i++) {
                                String s = CodecUtil.readFileBase64(lubanList.get(i));
                                if (s != null) {
                                    base64List.add(s);
                                }
                                // Checked after every file, so message 1 is sent once, right after
                                // the last read; with two compressed files the sizes match only
                                // when the second string is added.
                                if (base64List.size() == luBanAccount) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }).start();
                    break;
                case 1:
                    // Remote photos go first: each URI string is matched against imageList and, on
                    // a match, sent by name and URL with empty content.
                    for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                        String s = mediaAdapter.getList().get(i).toString();
                        for (int j = 0; j < imageList.size(); j++) {
                            if (imageList.get(j).getImageUrl().equals(s)) {
                                imageMap = new HashMap<>();
                                imageMap.put("ImageName", imageList.get(j).getImageName());
                                imageMap.put("ImageUrl", s);
                                imageMap.put("ImageContent", "");
                                imageMap.put("ImageHandle", "ANDROID");
                                images.add(imageMap);
                            }
                        }
                    }
                    // Local photos follow as Base64 content with blank name and URL.
                    for (int i = 0; i < base64List.size(); i++) {
                        imageMap = new HashMap<>();
                        imageMap.put("ImageName", "");
                        imageMap.put("ImageUrl", "");
                        imageMap.put("ImageContent", base64List.get(i));
                        imageMap.put("ImageHandle", "ANDROID");
                        images.add(imageMap);
                    }

                    // ImageType 2 with BusinessId set to the package id ties the upload to this
                    // package.
                    mapImage.put("UploadImageList", images);
                    mapImage.put("ImageType", 2);
                    mapImage.put("BusinessId", packageId);
                    mapImage.put("ParentMerchantId", ParentMerchantId);

                    // mapImage is only stored here; submitdataImage sends it after tijiao
                    // succeeds.
                    tijiao();
                    break;
            }
        }
    };

    // 微信推送
    @BindView(R.id.ll_wechat_send_layout)
    LinearLayout llWechatSendLayout;
    @BindView(R.id.tv_wechat_send)
    TextView tvWechatSend;
    private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();
    private PopupWindow popupWindowSelectMore;
    List<String> selectWechatList = new ArrayList<String>();
    private ArrayList<Integer> listWarehouse = new ArrayList<>();
    private ArrayList<Integer> mchList = new ArrayList<>();

    /**
     * Asks the PC API whether a WeChat user is bound for InMerchantId. A non-empty OpenId adds one
     * contact to the picker list, marked selected when SelOpenIds is not empty, shows its name and
     * resets selectWechatList to that OpenId. The WeChat row is made visible only when
     * selectWechatList ends up non-empty; a failed call leaves the row as the layout declares it.
     */
    private void getWechatSendUser() {
        Call<BindWxUserVO> call = initApiPc(ErpApi.class).isBindingWxUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(InMerchantId)));
        requestEnqueue(true, call, new Callback<BindWxUserVO>() {
            @Override
            public void onResponse(Call<BindWxUserVO> apiCall, Response<BindWxUserVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getOpenId())) { // OpenId为空，不显示微信推送
                        AssUserListVO.Content content = new AssUserListVO.Content();
                        content.setOpenId(response.body().getContent().getOpenId());
                        content.setContactor(response.body().getContent().getContactor());
                        content.setHandphone(response.body().getContent().getHandphone());
                        if (!TextUtils.isEmpty(response.body().getContent().getSelOpenIds())) { // 微信推送是否选中
                            content.setSelect(true);
                        }
                        contentBeansSelectWechatUser.add(content);
                        tvWechatSend.setText(response.body().getContent().getContactor());
                        selectWechatList.clear();
                        selectWechatList.add(response.body().getContent().getOpenId());
                    }
                }
                if (selectWechatList.size()>0){
                    llWechatSendLayout.setVisibility(View.VISIBLE);
                }
                else
                    llWechatSendLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BindWxUserVO> apiCall, Throwable t) {

            }
        });
    }

    /**
     * Fetches the routes and schedules for the chosen company and package point, adding
     * ReceiveUserId only when it is non-zero. With isInit true it only looks up the name of the
     * line and schedule already held, and only when both ids are non-zero. With isInit false it
     * rebuilds list and contentBeans and opens the route popup under llyLuxian.
     */
    private void initByPartData() {
        Map map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("LogisticsId", LogisticsId);
        if (receiveUserId != 0)
            map.put("ReceiveUserId", receiveUserId);
        map.put("PackagePointId", packagePointId);
        Call<BanCiVO> call = warehouseApi.getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BanCiVO>() {
            @Override
            public void onResponse(Call<BanCiVO> apiCall, Response<BanCiVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        List<BanCiVO.ContentBean> donNotExportGoodsVOList = response.body().getContent();
                        if (isInit) {
                            if (logisticsLineId != 0 && logisticsScheduleId != 0) {
                                for (int i = 0; i < donNotExportGoodsVOList.size(); i++) {
                                    BanCiVO.ContentBean contentBean = donNotExportGoodsVOList.get(i);
                                    // Both ids must match, since one line can carry several
                                    // schedules.
                                    if (logisticsLineId == contentBean.getLogisticsLineId() && logisticsScheduleId == contentBean.getLogisticsScheduleId()) {
                                        banCiName = contentBean.getLogisticsLineScheduleName();
                                        break;
                                    }
                                }
                                tvLuxian.setText(banCiName);
                            }
                        } else {
                            popuTag = 1;
                            list.clear();
                            // A blank first row lets the user clear the route; picking it resets
                            // both ids to 0 in the item listener.
                            list.add(" ");
                            contentBeans.clear();
                            contentBeans.addAll(donNotExportGoodsVOList);
                            for (int i = 0; i < donNotExportGoodsVOList.size(); i++) {
                                BanCiVO.ContentBean contentBean = donNotExportGoodsVOList.get(i);
                                list.add(contentBean.getLogisticsLineScheduleName());
                            }
                            // When the server returns no routes only the blank row is left;
                            // clearing it makes showPopuWindow return without showing anything.
                            if (list.size() == 1 && list.get(0).equals(" ")) {
                                list.clear();
                            }
                            // Nulling popupWindow forces showPopuWindow to build a new window on
                            // this anchor, because the payment-type popup uses the same field.
                            popupWindow = null;
                            showPopuWindow(llyLuxian);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BanCiVO> call, Throwable t) {
            }
        });
    }
    /**
     * Sets up the three-column photo grid and its add and click handlers. Adding is refused at
     * three photos, and the picker opens only when camera and storage permission are both already
     * granted; a tap that triggers a permission request ends there.
     */
    private void initMediaRececle() {
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mediaAdapter = new MediaAdapter(this, 1);
        imageRecycleview.setAdapter(mediaAdapter);
        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                if (mediaAdapter.getList().size() >= 3) {
                    showToast("最多上传3张", false);
                } else {
                    // Camera is requested before storage, one permission per tap.
                    if (ContextCompat.checkSelfPermission(TransferOutThridDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TransferOutThridDialogActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        if (ContextCompat.checkSelfPermission(TransferOutThridDialogActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(TransferOutThridDialogActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                        } else {
                            Matisse.from(TransferOutThridDialogActivity.this)
                                    .choose(MimeType.ofImage())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .capture(false)
                                    .spanCount(3)
                                    .maxSelectable(3 - mediaAdapter.getList().size())
                                    .autoHideToolbarOnSingleTap(false)
                                    .maxOriginalSize(10)
                                    .showPreview(true)
                                    .imageEngine(new MyGlideEngine())
                                    .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                    .forResult(REQUEST_CODE);
                        }
                    }
                }
            }
        });
        // Opens the full-screen viewer with the file paths of all photos; URIs that resolve to no
        // path are left out of the list.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                if (mediaAdapter.getList().size() > 0) {
                    List<Uri> uriList = mediaAdapter.getList();
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < uriList.size(); i++) {
                        String imagePathFromUri = CodecUtil.getImagePathFromUri(TransferOutThridDialogActivity.this, uriList.get(i));
                        if (!TextUtils.isEmpty(imagePathFromUri)) {
                            imgList.add(imagePathFromUri);
                        }
                    }
                    try {
                        if (imgList.size() > 0) {
                            ArrayList arrayList = new ArrayList();
                            for (int i = 0; i < imgList.size(); i++) {
                                arrayList.add(imgList.get(i));
                            }
                            Intent intent = new Intent(TransferOutThridDialogActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", arrayList);
                            intent.putExtra("position", pos);
                            // When merchant config D080201 is "1", the value of D080202 is passed
                            // along under image_is_show_shop_name.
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
     * Loads the package head using ContractId as Id. The result is kept in contentBeanPackage,
     * whose package id the submit button later uses, and it fills the fee with two decimals and
     * the tracking number. Because the reply arrives after initUI set the fee to 0.00, the loaded
     * fee replaces that value, even when the payment type has disabled the field.
     */
    private void initPackageInfo() {
        Map map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", ContractId);
        Call<SpeedySalePackageDetailsBean> call = warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<SpeedySalePackageDetailsBean>() {
            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> apiCall, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                        contentBeanPackage = response.body().getContent();
                        etWuliufei.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanPackage.getLogisticsCostFee()));
                        etHuizhidan.setText(contentBeanPackage.getTrackingNumber());
                    }
                }
            }

            @Override
            public void onFailure(Call<SpeedySalePackageDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the user and intent extras, then puts the fee controls into the state for
     * LogisticsFeePaymentType. D144001, D144003 and D144005 enable the fee and both settlement
     * rows with rbYunfeiXiankuan checked, and the last two also show the explanation icon;
     * D144002, D144004 or an empty type disable them and show 0.00. It then stamps the send time,
     * applies the online-order lock, sets up the photo grid and the WeChat row, and starts the
     * WeChat user request.
     */
    private void initUI() {
        sendUserName = LoginUtil.getUserName(TransferOutThridDialogActivity.this);
        sendUser = LoginUtil.getUserId(TransferOutThridDialogActivity.this);
        tvSendUser.setText(sendUserName);
        // warehouseApi must be set here before initPackageInfo and initByPartData use it.
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        priceStr = getResources().getString(R.string.price_str);
        // Each extra falls back to 0, false or null when the caller omits it; a missing
        // LogisticsId leaves the screen in the no-company state.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        LogisticsFeePaymentType = getIntent().getStringExtra("LogisticsFeePaymentType");
        ContractId = getIntent().getLongExtra("ContractId", 0);
        receiveUserId = getIntent().getIntExtra("receiveUserId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        logisticsScheduleId = getIntent().getIntExtra("logisticsScheduleId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        InMerchantId = getIntent().getIntExtra("InMerchantId", 0);
        IsOnLineOrderHas = getIntent().getBooleanExtra("IsOnLineOrderHas", false);

        rlLogicCompany.setText(LogisticsName);
        if (!TextUtils.isEmpty(LogisticsName)) {
            ivDelLogicCompany.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(LogisticsFeePaymentType)) {
            switch (LogisticsFeePaymentType) {
                case "D144001":
                    tvLogisticPayType.setText("我方付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                    llYunfeiXiankuan.setEnabled(true);
                    llYunfeiGuazhang.setEnabled(true);
                    ivLogisticsPayExplain.setVisibility(View.GONE);
                    tvYunfeiTips.setVisibility(View.VISIBLE);
                    break;
                case "D144002":
                    tvLogisticPayType.setText("对方付");
                    etWuliufei.setEnabled(false);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                    etWuliufei.setText("0.00");
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(false);
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                    llYunfeiXiankuan.setEnabled(false);
                    llYunfeiGuazhang.setEnabled(false);
                    ivLogisticsPayExplain.setVisibility(View.GONE);
                    tvYunfeiTips.setVisibility(View.GONE);
                    break;
                case "D144003":
                    tvLogisticPayType.setText("我方垫付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                    llYunfeiXiankuan.setEnabled(true);
                    llYunfeiGuazhang.setEnabled(true);
                    ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                    tvYunfeiTips.setVisibility(View.VISIBLE);
                    break;
                case "D144004":
                    tvLogisticPayType.setText("平台付");
                    etWuliufei.setEnabled(false);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                    etWuliufei.setText("0.00");
                    rbYunfeiXiankuan.setChecked(false);
                    rbYunfeiGuazhang.setChecked(false);
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                    llYunfeiXiankuan.setEnabled(false);
                    llYunfeiGuazhang.setEnabled(false);
                    ivLogisticsPayExplain.setVisibility(View.GONE);
                    tvYunfeiTips.setVisibility(View.GONE);
                    break;
                case "D144005":
                    tvLogisticPayType.setText("对方垫付");
                    etWuliufei.setEnabled(true);
                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiXiankuan.setChecked(true);
                    rbYunfeiGuazhang.setChecked(false);
                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                    llYunfeiXiankuan.setEnabled(true);
                    llYunfeiGuazhang.setEnabled(true);
                    ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                    tvYunfeiTips.setVisibility(View.VISIBLE);
                    break;
            }
        }else{
            // A null type becomes empty so submitData sends an empty string for
            // LogisticsFeePaymentType.
            LogisticsFeePaymentType = "";
            tvLogisticPayType.setText("");
            etWuliufei.setEnabled(false);
            etWuliufei.setTextColor(getResources().getColor(R.color.color999));
            etWuliufei.setText("0.00");
            rbYunfeiXiankuan.setChecked(false);
            rbYunfeiGuazhang.setChecked(false);
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            ivLogisticsPayExplain.setVisibility(View.GONE);
            tvYunfeiTips.setVisibility(View.GONE);
        }
        // Runs after the switch, so every type starts with 0.00 in the fee field until
        // initPackageInfo's reply fills it.
        etWuliufei.setText("0.00");
        // The pattern puts exactly one space between date and time; the send-time pickers split
        // the text at that space.
        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis()));
        tvSendTime.setText(currentTime);
        // For orders flagged IsOnLineOrderHas the tracking number, payment type and fee are locked
        // and the settlement is forced to rbYunfeiXiankuan; disabled views receive no clicks, so
        // the payment-type popup cannot open.
        if (IsOnLineOrderHas){
            etHuizhidan.setEnabled(false);
            tvLogisticPayType.setEnabled(false);
            etWuliufei.setEnabled(false);
            rbYunfeiXiankuan.setChecked(true);
            rbYunfeiGuazhang.setChecked(false);
            llYunfeiXiankuan.setEnabled(false);
            llYunfeiGuazhang.setEnabled(false);
            etHuizhidan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            etWuliufei.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            tvLogisticPayType.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color_c9c9c9));
            rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color_c9c9c9));

        }

        initMediaRececle();

        tvWechatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when at least one contact exists, which also keeps
                // showPopuWindowSelectMore from measuring a row of an empty list.
                if(contentBeansSelectWechatUser.size()>0){
                    showPopuWindowSelectMore(tvWechatSend);
                }
            }
        });

        getWechatSendUser();
    }

    /**
     * Shows list as a drop-down under view, at the same width. popupWindow is built only when
     * null, so callers null it first to bind it to a new anchor. While open, the arrow of the
     * current popuTag shows the expanded icon, and the dismiss listener restores the collapsed
     * one.
     */
    private void showPopuWindow(View view) {
        if (list.size() == 0) {
            return;
        }
        View contentVieew = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentVieew.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentVieew, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        switch (popuTag) {
            case 1:
                ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
            case 2:
                Drawable drawableDw = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
                drawableDw.setBounds(0, 0, drawableDw.getMinimumWidth(), drawableDw.getMinimumHeight());
                tvLogisticPayType.setCompoundDrawables(null, null, drawableDw, null);
                break;

        }

        // Row clicks act on popuTag. For routes, position 0 is the blank row; otherwise position n
        // takes ids from contentBeans.get(n - 1), so tapping the third row uses the second route.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        if (position > 0) {
                            logisticsScheduleId = contentBeans.get(position - 1).getLogisticsScheduleId();
                            logisticsLineId = contentBeans.get(position - 1).getLogisticsLineId();
                        } else {
                            logisticsScheduleId = 0;
                            logisticsLineId = 0;
                        }
                        banCiName = list.get(position);
                        tvLuxian.setText(banCiName);
                        break;
                    case 2:
                        tvLogisticPayType.setText(list.get(position));
                        // Rows map to codes by position: 0 empty, 1 D144001, 2 D144002, 3 D144003,
                        // 4 D144005, so D144004 can only come in through the intent. Each
                        // non-blank case changes the controls only when the code differs, so
                        // choosing the current type again keeps the entered fee and settlement
                        // choice.
                        switch (position){
                            case 0:
                                //空
                                LogisticsFeePaymentType = "";
                                etWuliufei.setEnabled(false);
                                etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                etWuliufei.setText("0.00");
                                rbYunfeiXiankuan.setChecked(false);
                                rbYunfeiGuazhang.setChecked(false);
                                rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                                rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                                llYunfeiXiankuan.setEnabled(false);
                                llYunfeiGuazhang.setEnabled(false);
                                ivLogisticsPayExplain.setVisibility(View.GONE);
                                tvYunfeiTips.setVisibility(View.GONE);
                                break;
                            case 1:
                                //我方付
                                if (!TextUtils.equals(LogisticsFeePaymentType, "D144001")) {
                                    LogisticsFeePaymentType = "D144001";
                                    etWuliufei.setEnabled(true);
                                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                    rbYunfeiXiankuan.setChecked(true);
                                    rbYunfeiGuazhang.setChecked(false);
                                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                    llYunfeiXiankuan.setEnabled(true);
                                    llYunfeiGuazhang.setEnabled(true);
                                    ivLogisticsPayExplain.setVisibility(View.GONE);
                                    tvYunfeiTips.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 2:
                                //对方付
                                if (!TextUtils.equals(LogisticsFeePaymentType, "D144002")) {
                                    LogisticsFeePaymentType = "D144002";
                                    etWuliufei.setEnabled(false);
                                    etWuliufei.setTextColor(getResources().getColor(R.color.color999));
                                    etWuliufei.setText("0.00");
                                    rbYunfeiXiankuan.setChecked(false);
                                    rbYunfeiGuazhang.setChecked(false);
                                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color999));
                                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color999));
                                    llYunfeiXiankuan.setEnabled(false);
                                    llYunfeiGuazhang.setEnabled(false);
                                    ivLogisticsPayExplain.setVisibility(View.GONE);
                                    tvYunfeiTips.setVisibility(View.GONE);
                                }
                                break;
                            case 3:
                                //我方垫付
                                if (!TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
                                    LogisticsFeePaymentType = "D144003";
                                    etWuliufei.setEnabled(true);
                                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                    rbYunfeiXiankuan.setChecked(true);
                                    rbYunfeiGuazhang.setChecked(false);
                                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                    llYunfeiXiankuan.setEnabled(true);
                                    llYunfeiGuazhang.setEnabled(true);
                                    ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                                    tvYunfeiTips.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 4:
                                //对方垫付
                                if (!TextUtils.equals(LogisticsFeePaymentType, "D144005")) {
                                    LogisticsFeePaymentType = "D144005";
                                    etWuliufei.setEnabled(true);
                                    etWuliufei.setTextColor(getResources().getColor(R.color.color333));
                                    rbYunfeiXiankuan.setChecked(true);
                                    rbYunfeiGuazhang.setChecked(false);
                                    rbYunfeiXiankuan.setTextColor(getResources().getColor(R.color.color333));
                                    rbYunfeiGuazhang.setTextColor(getResources().getColor(R.color.color333));
                                    llYunfeiXiankuan.setEnabled(true);
                                    llYunfeiGuazhang.setEnabled(true);
                                    ivLogisticsPayExplain.setVisibility(View.VISIBLE);
                                    tvYunfeiTips.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                        break;
                }
                // Every row click closes the popup, which runs the dismiss listener and restores
                // the collapsed arrow.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (popuTag) {
                    case 1:
                        ivXlu.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                    case 2:
                        Drawable drawableDw = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                        drawableDw.setBounds(0, 0, drawableDw.getMinimumWidth(), drawableDw.getMinimumHeight());
                        tvLogisticPayType.setCompoundDrawables(null, null, drawableDw, null);
                        break;
                }
            }
        });
    }
    /**
     * Plain text adapter over list; getItem returns the position, and a new row is inflated on
     * every call without reusing convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;


        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvSearchStr = convertView.findViewById(R.id.tv_ware_house_name);
            tvSearchStr.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Builds a fresh multi-select popup of the WeChat contacts each time it opens. Its height is
     * one measured row times the row count, capped at five rows; eight contacts with 48-pixel rows
     * give 240 pixels and the list scrolls. At least one contact must exist, since the first row
     * is always measured.
     */
    private void showPopuWindowSelectMore(View view) {
        View contentVieew = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentVieew.findViewById(R.id.listview_popuwindow);
        adapterSelectMore = new LitviewAdapterSelectMore(this, contentBeansSelectWechatUser);
        listView.setAdapter(adapterSelectMore);

        popupWindowSelectMore = new PopupWindow(contentVieew, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowSelectMore.setOutsideTouchable(true);
        popupWindowSelectMore.setTouchable(true);
        popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (adapterSelectMore.getCount() > 5) {
            View listItem = adapterSelectMore.getView(0, null, listView);
            // measure(0, 0) passes unspecified specs, so the row reports its natural height.
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * 5);
        } else if (adapterSelectMore.getCount() > 1) {
            View listItem = adapterSelectMore.getView(0, null, listView);
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * (adapterSelectMore.getCount()));
        } else {
            View listItem = adapterSelectMore.getView(0, null, listView);
            listItem.measure(0, 0);
            int itemHeight = listItem.getMeasuredHeight();
            popupWindowSelectMore.setHeight(itemHeight * 1);
        }
        popupWindowSelectMore.showAsDropDown(view);

        Drawable drawableDw = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableDw.setBounds(0, 0, drawableDw.getMinimumWidth(), drawableDw.getMinimumHeight());
        tvWechatSend.setCompoundDrawables(null, null, drawableDw, null);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click only toggles the flag and redraws; the chosen OpenIds are applied when
                // the popup closes.
                contentBeansSelectWechatUser.get(position).setSelect(!contentBeansSelectWechatUser.get(position).isSelect());
                adapterSelectMore.notifyDataSetChanged();
            }
        });

        popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableDw = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableDw.setBounds(0, 0, drawableDw.getMinimumWidth(), drawableDw.getMinimumHeight());
                tvWechatSend.setCompoundDrawables(null, null, drawableDw, null);

                // On close, selectWechatList is rebuilt from the selected contacts and their names
                // are joined with commas; with A and B selected the text becomes "A,B" once the
                // trailing comma is cut. With none selected the text is blank and submit sends an
                // empty OpenIds list.
                List<String> selectOpenIdList = new ArrayList<>();
                String selectNames = "";
                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                    if (contentBeansSelectWechatUser.get(i).isSelect()) {
                        selectOpenIdList.add(contentBeansSelectWechatUser.get(i).getOpenId());
                        selectNames += contentBeansSelectWechatUser.get(i).getContactor() + ",";
                    }
                }
                if (!TextUtils.isEmpty(selectNames))
                    selectNames = selectNames.substring(0, selectNames.length() - 1);
                tvWechatSend.setText(selectNames);
                selectWechatList.clear();
                selectWechatList.addAll(selectOpenIdList);
            }
        });
    }
    /**
     * Each row shows contact and phone, with a null replaced by an empty string, and a selected or
     * unselected icon from isSelect.
     */
    class LitviewAdapterSelectMore extends BaseAdapter {
        private Context context;
        private List<AssUserListVO.Content> list;

        public LitviewAdapterSelectMore(Context context, List<AssUserListVO.Content> list) {
            this.context = context;
            this.list = list;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvSearchStr = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);
            tvSearchStr.setText((list.get(position).getContactor() == null ? "" : list.get(position).getContactor()) +
                    " " + (list.get(position).getHandphone() != null ? list.get(position).getHandphone() : ""));

            if (list.get(position).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return convertView;
        }
    }
    /**
     * Builds the send confirmation and then takes one of three paths. With no photos, mapImage
     * gets an empty list and tijiao runs at once; with only http photos, those are listed and
     * tijiao runs at once. With local photos, each is compressed off the main thread and the flow
     * continues in handler, which calls tijiao after encoding. Clearing the shared maps, lists and
     * counter first keeps a repeated submit from reusing the previous attempt's data.
     */
    private void submitData(long packageId) {
        mapImage.clear();
        map.clear();
        images.clear();
        lubanList.clear();
        luBanAccount = 0;
        this.packageId = packageId;
        double logisticsCostFee = 0;
        // A non-numeric fee such as 12,5 fails parsing and is sent as 0.
        if (!TextUtils.isEmpty(etWuliufei.getText().toString().trim())) {
            try {
                logisticsCostFee = Double.parseDouble(etWuliufei.getText().toString());
            } catch (Exception e) {
                logisticsCostFee = 0.0d;
            }
        }
        String LogisticsFeeSettlementType = "";
        // Settlement comes from the two radio buttons: rbYunfeiXiankuan gives D072001,
        // rbYunfeiGuazhang gives D072002, neither gives an empty string.
        if (rbYunfeiXiankuan.isChecked()) {
            LogisticsFeeSettlementType = "D072001";
        } else if (rbYunfeiGuazhang.isChecked()) {
            LogisticsFeeSettlementType = "D072002";
        }
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        map.put("Id", packageId);
        map.put("LogisticsId", LogisticsId);
        map.put("LogisticsName", LogisticsName);
        map.put("LogisticsCostFee", logisticsCostFee);
        map.put("LogisticsFeeSettlementType", LogisticsFeeSettlementType);
        map.put("LogisticsLineId", logisticsLineId);
        map.put("LogisticsScheduleId", logisticsScheduleId);
        map.put("IsAdvanced", false);
        map.put("IsPayByCustomer", false);
        map.put("SendUser", sendUser);
        map.put("SendUserName", sendUserName);
        map.put("SendTime", tvSendTime.getText().toString().trim());
        map.put("TrackingNumber", etHuizhidan.getText().toString().trim());
        map.put("ConfirmRemark", etBeizhu.getText().toString());
        map.put("OpenIds", selectWechatList);
        // imageTag is the total photo count; netImageTag starts equal and loses one per URI
        // starting with http, ending as the number of local photos. With three photos of which one
        // is remote, it ends at 2.
        int imageTag = mediaAdapter.getList().size();
        int netImageTag = mediaAdapter.getList().size();
        // The dialog stays up through compression and is closed by tijiao, by an error path, or by
        // the image upload.
        dialog.show();
        if (imageTag > 0) {
            for (int i = 0; i < imageTag; i++) {
                if (mediaAdapter.getList().get(i).toString().startsWith("http")) {
                    netImageTag--;
                }
            }
            for (int i = 0; i < imageTag; i++) {
                String imageUri = mediaAdapter.getList().get(i).toString();
                if (!imageUri.startsWith("http")) {
                    String imagePath = "";
                    // URIs served by the app's FileProvider need resolveUriPath; all others go
                    // through getImagePathFromUri.
                    if (imageUri.contains("com.solsaro.palmerp.fileprovider")) {
                        imagePath = CodecUtil.resolveUriPath(TransferOutThridDialogActivity.this, mediaAdapter.getList().get(i));
                    } else {
                        imagePath = CodecUtil.getImagePathFromUri(TransferOutThridDialogActivity.this, mediaAdapter.getList().get(i));
                    }
                    // A photo without a path stops the submit with a toast; message 2 is never
                    // reached, so no request is sent.
                    if (imagePath == null) {
                        dialog.dismiss();
                        showToast("图片处理失败", false);
                        return;
                    }
                    // Copied into an effectively final local so the callback can compare against
                    // the number of local photos.
                    int finalTempSize = netImageTag;
                    ImageCompressor.with(TransferOutThridDialogActivity.this, new File(imagePath)).setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Callbacks may finish in any order; the one that brings lubanList to
                            // the local-photo count sends message 2. With two local photos, the
                            // second success triggers it.
                            luBanAccount++;
                            lubanList.add(file);
                            if (lubanList.size() == finalTempSize) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Posted to handler so the dialog and toast are touched on the main
                            // thread, as this callback can run on the io scheduler.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    showToast("图片压缩失败", false);
                                }
                            });
                        }
                    }).setQuality(80).setScheduler(CompressScheduler.io()).setMaxWidth(640.0F).setMaxHeight(640.0F).setMode(1).launch();
                }
            }
            // No local photos means no compression callbacks will come, so the remote entries are
            // assembled and tijiao is called here instead.
            if (netImageTag == 0) {
                for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                    String s = mediaAdapter.getList().get(i).toString();
                    for (int j = 0; j < imageList.size(); j++) {
                        if (imageList.get(j).getImageUrl().equals(s)) {
                            imageMap = new HashMap<>();
                            imageMap.put("ImageName", imageList.get(j).getImageName());
                            imageMap.put("ImageUrl", s);
                            imageMap.put("ImageContent", "");
                            imageMap.put("ImageHandle", "ANDROID");
                            images.add(imageMap);
                        }
                    }
                }

                mapImage.put("UploadImageList", images);
                mapImage.put("ImageType", 2);
                mapImage.put("BusinessId", packageId);
                mapImage.put("ParentMerchantId", ParentMerchantId);

                tijiao();
            }
        } else {
            // Even without photos mapImage is filled, so the later upload request carries the
            // package id with an empty list.
            mapImage.put("UploadImageList", images);
            mapImage.put("ImageType", 2);
            mapImage.put("BusinessId", packageId);
            mapImage.put("ParentMerchantId", ParentMerchantId);
            tijiao();
        }


    }
    /**
     * Uploads the images for the package, tied to it through BusinessId and ImageType 2. Success
     * is reported to the user only after this second request succeeds. The screen then returns
     * RESULT_OK and posts PendingListRefreshEvent so other screens can reload.
     */
    private void submitdataImage() {
        Call<PartEditImageResultVO> call = initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapImage)));
        requestEnqueue(true, call, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("已发货成功", true);
                    // Cleanup of the photo URIs runs only on this success path.
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(),TransferOutThridDialogActivity.this);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    BusProvider.getInstance().post(new PendingListRefreshEvent());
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

    /**
     * Posts map as the send confirmation. Only status "1" with Result 1 leads on to
     * submitdataImage; any other successful reply shows the server message when there is one, and
     * a failed call just closes the dialog. The dialog is closed before the image upload starts.
     */
    private void tijiao() {
        Call<PcResultNormalVO> call = initApiPcNormal(ErpApi.class).businessPackageSendConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(false, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> apiCall, Response<PcResultNormalVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        submitdataImage();
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage()))
                            showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads merchant config D080034 for the bound shop. The add-logistics icon is shown only when
     * the value is "1" and the warehouse is not shared; another value or missing content hides it,
     * while a failed call or a status other than "1" leaves it unchanged.
     */
    public void initConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", PreferenceBindShopUtil.getShopId());
        map.put("ConfigCode", "D080034");
        Call<UserConfigByCodeVO> call = userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().getConfigValue().equals("1")) {
                                if (LoginUtil.getIsWarehouseShared()) {
                                    ivAddClient.setVisibility(View.GONE);
                                } else {
                                    ivAddClient.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ivAddClient.setVisibility(View.GONE);
                            }
                        } else {
                            ivAddClient.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.rl_logic_company)
    TextView rlLogicCompany;
    @BindView(R.id.iv_del_logic_company)
    ImageView ivDelLogicCompany;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.rl_logic_select)
    RelativeLayout rlLogicSelect;
    @BindView(R.id.iv_logistics_pay_explain)
    ImageView ivLogisticsPayExplain;// 问号
    @BindView(R.id.tv_fahuoren_show)
    TextView tvFahuorenShow;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.rl_send_user)
    RelativeLayout rlSendUser;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_send_time_name)
    TextView tvSendTimeName;
    @BindView(R.id.iv_xlu)
    ImageView ivXlu;
    @BindView(R.id.tv_luxian)
    TextView tvLuxian;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.et_wuliufei)
    EditText etWuliufei;
    @BindView(R.id.et_huizhidan)
    EditText etHuizhidan;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.tv_logistic_pay_type)
    TextView tvLogisticPayType;
    @BindView(R.id.rb_yunfei_xiankuan)
    RadioButton rbYunfeiXiankuan;
    @BindView(R.id.ll_yunfei_xiankuan)
    LinearLayout llYunfeiXiankuan;
    @BindView(R.id.rb_yunfei_guazhang)
    RadioButton rbYunfeiGuazhang;
    @BindView(R.id.ll_yunfei_guazhang)
    LinearLayout llYunfeiGuazhang;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;
    @BindView(R.id.lly_luxian)
    LinearLayout llyLuxian;

    /**
     * Set from the intent in initUI; true locks the fee-related inputs.
     */
    private boolean IsOnLineOrderHas;
    /**
     * initUI must run first: it reads ParentMerchantId and ContractId and creates warehouseApi,
     * which initPackageInfo and initConfig rely on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_thrid_dialog);
        ButterKnife.bind(this);
        initUI();
        initPackageInfo();
        initConfig();
    }

    /**
     * Handles the pickers: 100 is the company list, 101 the send-user list, 103 the add or edit
     * logistics screen, and REQUEST_CODE the photo picker. Each branch requires RESULT_OK and
     * non-null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String logisticsName = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = logisticsName;
            rlLogicCompany.setText(LogisticsName);
            ivDelLogicCompany.setVisibility(View.VISIBLE);
            // A new company invalidates the chosen route, so both ids go back to 0; with isInit
            // true and zero ids the route request leaves tvLuxian unchanged.
            isInit = true;
            logisticsLineId = 0;
            logisticsScheduleId = 0;
            initByPartData();
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            imageUris = Matisse.obtainResult(data);
            // New picks are appended, which is why the picker's cap is computed from the current
            // count.
            mediaAdapter.addList(imageUris);
            mediaAdapter.notifyDataSetChanged();
        }else if (requestCode == 101 && resultCode == RESULT_OK && data != null){
            String name = data.getStringExtra("name");
            int id = data.getIntExtra("id", 0);
            this.sendUser = id;
            this.sendUserName = name;
            tvSendUser.setText(sendUserName);
        }else if (requestCode == 103 && resultCode == RESULT_OK && data != null){
            // Unlike code 100, returning from the add or edit screen keeps the current route and
            // schedule.
            String logisticsName = data.getStringExtra("name");
            LogisticsId = data.getIntExtra("id", 0);
            LogisticsName = logisticsName;
            rlLogicCompany.setText(LogisticsName);
            ivDelLogicCompany.setVisibility(View.VISIBLE);

        }
    }

    @OnClick({R.id.tv_add, R.id.tv_clear, R.id.tv_luxian, R.id.rl_logic_company,
            R.id.rl_send_user, R.id.tv_send_time,R.id.iv_add_client, R.id.tv_logistic_pay_type, R.id.ll_yunfei_xiankuan,
            R.id.ll_yunfei_guazhang,R.id.iv_logistics_pay_explain, R.id.iv_del_logic_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_client: //新增物流公司
                // With no company chosen the screen opens in create mode with mchId; otherwise it
                // edits LogisticsId. Both return through code 103.
                Intent addLogisticsIntent = new Intent(this, AddLogisticsActivity.class);
                addLogisticsIntent.putExtra("IsOnlineOrder",false);
                if (LogisticsId == 0) {
                    addLogisticsIntent.putExtra("mchId",mchId);
                    addLogisticsIntent.putExtra("isModify",0);
                }else {
                    addLogisticsIntent.putExtra("LogisticsId", LogisticsId);
                    addLogisticsIntent.putExtra("isModify",1);
                }
                startActivityForResult(addLogisticsIntent,103);
                break;
            case R.id.iv_logistics_pay_explain:
                // Explains the advance-payment option; the icon is visible only for D144003 and
                // D144005.
                BinningCloseDialog.Builder builder0 = new BinningCloseDialog.Builder(this);
                builder0.setTitleStr("我方垫付说明");
                builder0.setMessage("我方垫付物流费转客户挂账应收");
                builder0.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder0.create().show();
                break;
            // The two settlement rows act as one radio group by setting both buttons by hand.
            case R.id.ll_yunfei_guazhang:
                //挂账
                rbYunfeiXiankuan.setChecked(false);
                rbYunfeiGuazhang.setChecked(true);
                break;
            case R.id.ll_yunfei_xiankuan:
                // 现款
                rbYunfeiXiankuan.setChecked(true);
                rbYunfeiGuazhang.setChecked(false);
                break;
            case R.id.tv_logistic_pay_type:
                // Payment types use an empty first row, and the item listener maps rows to codes
                // by position, so this order must match that listener.
                popuTag = 2;
                // Nulling popupWindow rebuilds it for this anchor instead of reusing the route
                // popup.
                popupWindow = null;
                list.clear();
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("对方垫付");
                showPopuWindow(tvLogisticPayType);
                break;
            case R.id.rl_logic_company:
                //物流公司选择
                Intent intent = new Intent(this,DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId",ParentMerchantId);
                intent.putExtra("IsOnlineOrder",1);
                intent.putExtra("mchId",mchId);
                startActivityForResult(intent,100);
                break;
            case R.id.rl_send_user:
                Intent intent1 = new Intent(this,DelivergoodsUserListActivity.class);
                intent1.putExtra("ParentMerchantId",ParentMerchantId);
                intent1.putExtra("mchId",mchId);
                intent1.putExtra("type","7");
                intent1.putExtra("IsUsed",true);
                startActivityForResult(intent1,101);
                break;
            case R.id.tv_add:
                try{
                    // Submit needs a company; submitData takes the package id from
                    // contentBeanPackage, which initPackageInfo fills.
                    if (LogisticsId == 0){
                        showToast("物流公司不能为空",false);
                        return;
                    }
                    submitData(contentBeanPackage.getPackageId());
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_luxian:
                // The route list needs a company. FastClickUtil drops rapid repeat taps so only
                // one route request goes out, and an open popup is closed before the list is
                // rebuilt.
                if (LogisticsId == 0){
                    showToast("请选择物流公司",false);
                    return;
                }
                if (FastClickUtil.isNotFastClick()) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    isInit = false;
                    initByPartData();
                }
                break;
            case R.id.tv_send_time:
                // Both dialogs open at once; the date dialog is shown last, so it sits on top and
                // is answered first. Each listener replaces only its half of tvSendTime, split at
                // the first space.
                new android.app.TimePickerDialog(this, R.style.MyDatePickerDialogTheme, new android.app.TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        String hourStr = String.valueOf(hour);
                        String minuteStr = String.valueOf(minute);
                        // Pads to two digits, so hour 9 and minute 5 become 09:05:00, with seconds
                        // fixed at 00.
                        hourStr = hour < 10 ? "0" + hourStr : hourStr;
                        minuteStr = minute < 10 ? "0" + minuteStr : minuteStr;
                        String timeStr = hourStr + ":" + minuteStr + ":00";
                        String substring = tvSendTime.getText().toString().trim();
                        int index = substring.indexOf(" ");
                        String substring2 = substring.substring(0, index);
                        tvSendTime.setText(substring2 + " " + timeStr);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();

                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so monthOfYear 2 is written as 03, and
                        // a day of 7 is written as 07.
                        String monthStr = String.valueOf(monthOfYear + 1);
                        String dayStr = String.valueOf(dayOfMonth);
                        monthStr = monthStr.length() < 2 ? "0" + monthStr : monthStr;
                        dayStr = dayStr.length() < 2 ? "0" + dayStr : dayStr;
                        String dateStr = year + "-" + monthStr + "-" + dayStr;
                        String substring2 = tvSendTime.getText().toString().trim();
                        int index = substring2.indexOf(" ");
                        String substring = substring2.substring(index + 1);
                        tvSendTime.setText(dateStr + " " + substring);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }
}
