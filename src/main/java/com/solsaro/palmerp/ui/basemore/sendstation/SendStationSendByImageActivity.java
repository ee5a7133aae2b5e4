/*
 * Shows the delivery details for one garage and a set of order ids, and lets the user attach
 * photos and mark those orders delivered in one batch. A pull-to-refresh list loads the detail,
 * and updateUI fills the header, the shared order list and the collect buttons. Picked images pass
 * through luban and uploadImgTencent one index at a time, and each uploaded URL is appended to the
 * grid adapter. The send button submits every loaded order together with those URLs. While the
 * screen is visible, a chain of five-second payment checks reloads the detail once any order is
 * paid. The tagStatus counter stops chains from an earlier load or visit. Tapping an order's first
 * button draws a QR payment card and shares it as an image through the WeChat SDK.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.PayStatusCheckBatchVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.vo.SendStationSendingDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.SendStationListSelectPhoneDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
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
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ItemClickListener;
import app.network.Logger;
import app.network.RetrofitClient;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import app.network.ProgressHelper;
import app.compress.listener.CompressListener;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.MoneyFormatter;
import app.permission.QrCodeHelper;
import android.support.v4.content.ContextCompat;

/**
 * Relies on the inherited dialog, showToast and requestEnqueue members. The one dialog is shown by
 * the upload and share paths and dismissed at the end of each chain, so each path must reach a
 * dismiss on every branch.
 */
public class SendStationSendByImageActivity extends BaseActivity {
    /**
     * Thumbnail size for the share message; the captured card is scaled to exactly 400 by 350
     * whatever its aspect ratio.
     */
    private static final int THUMB_SIZE_W = 400;
    private static final int THUMB_SIZE_H = 350;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_call_btn)
    ImageView ivCallBtn;
    @BindView(R.id.view_dotted_line)
    View viewDottedLine;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_box_amount)
    TextView tvBoxAmount;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.tv_collect_money_has)
    TextView tvCollectMoneyHas;
    @BindView(R.id.tv_collect_order_amount)
    TextView tvCollectOrderAmount;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.dctv_send)
    DrawableCenterTextView dctvSend;
    @BindView(R.id.dctv_collect_enable)
    DrawableCenterTextView dctvCollectEnable;
    @BindView(R.id.dctv_collect)
    DrawableCenterTextView dctvCollect;
    @BindView(R.id.tv_collect_money_un)
    TextView tvCollectMoneyUn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_collect_money_un)
    LinearLayout llCollectMoneyUn;
    @BindView(R.id.tv_wait_pay_money)
    TextView tvWaitPayMoney;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_collection_name)
    TextView tvCollectionName;
    @BindView(R.id.ll_share_content)
    LinearLayout llShareContent;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.rl_content_view)
    RelativeLayout rlContentView;

    /**
     * The same list instance is handed to the order adapter, so updateUI clears and refills it in
     * place rather than replacing it. It is also the source for the send and payment-status
     * request bodies.
     */
    List<SendStationSendingDetailVO.Data.OrderList> contentBeans = new ArrayList<>();
    /**
     * Passed unchanged both to the detail request and to the collection screen, so both work on
     * the same order set.
     */
    private String orderIds;
    private long garageId;
    private SendStationSendByImageAdapter sendStationSendByImageAdapter;
    private SendStationSendImageAdapter sendStationSendImageAdapter;
    /**
     * Detail from the last successful load; it stays null until then, so the call button does
     * nothing before the first load finishes.
     */
    private SendStationSendingDetailVO.Data headData;
    /**
     * Used for both the camera and storage requests. The picker opens only on a later tap once
     * both permissions are granted.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code for the image picker; onActivityResult tells it apart from 100, which is used
     * for the collection screen.
     */
    private int REQUEST_CODE=273;
    /**
     * Generation counter for the payment polling chain. A chain keeps rescheduling only while its
     * tag equals this value, so any increment ends every older chain.
     */
    private int tagStatus=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_station_send_by_image);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling with the current tag each time the screen becomes visible again.
        getPayStatus(tagStatus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Bumping the counter here means a chain rescheduled after the pause finds a stale tag and
        // stops.
        tagStatus++;

    }

    private void initUI() {
        titleNameText.setText("拍照送达");
        orderIds = getIntent().getStringExtra("orderIds");
        // A missing extra yields garage 0, which is still sent in the detail request.
        garageId = getIntent().getLongExtra("garageId",0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);      //不能上拉加载
        sendStationSendByImageAdapter = new SendStationSendByImageAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int btn) {
                // Button 0 fills the hidden share card with this order's supplier, amount and QR
                // code before capturing it. Orders with no pay URL update the text but are not
                // shared.
                if (btn==0){
                    tvCollectionName.setText(contentBeans.get(postion).getSupplierName());
                    tvWaitPayMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBeans.get(postion).getCollectAmount()));
                    if (contentBeans.get(postion).getPayUrl() != null) {
                        // Renders the pay URL as a 1000 by 1000 QR bitmap inside the card that
                        // getViewBp captures.
                        ivQrcode.setImageBitmap(QrCodeHelper.createQrCodeBitmap(contentBeans.get(postion).getPayUrl(), 1000, 1000));
                        shareWX();
                    }
                }


            }
        });
        recyclerview.setAdapter(sendStationSendByImageAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Every refresh reloads with the progress dialog; payment-triggered reloads call
                // initData(false) instead.
                initData(true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Triggers onRefresh, which performs the first load; there is no other initial data
        // request.
        recyclerview.refresh();

        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));//宫格6个
        sendStationSendImageAdapter = new SendStationSendImageAdapter(this,2);
        imageRecycleview.setAdapter(sendStationSendImageAdapter);
        sendStationSendImageAdapter.addMediaPic(new SendStationSendImageAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {//添加图片
                // Caps the grid at six images, matching the six-column grid.
                if (sendStationSendImageAdapter.getList().size() >= 6){
                    showToast("最多上传6张",false);
                }else {
                    // Camera permission is checked first, then storage. Only one permission is
                    // requested per tap.
                    if (ContextCompat.checkSelfPermission(SendStationSendByImageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        //申请拍照权限
                        ActivityCompat.requestPermissions(SendStationSendByImageActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else if (ContextCompat.checkSelfPermission(SendStationSendByImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        //外部存储权限申请权限
                        ActivityCompat.requestPermissions(SendStationSendByImageActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        // The picker's limit is the remaining capacity, for example 6 - 2 = 4 when
                        // two images are already attached. The capture authority given here is the
                        // same string luban checks to choose a path resolver.
                        Matisse.from(SendStationSendByImageActivity.this)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .capture(false)
                                .spanCount(3)
                                .maxSelectable(6-sendStationSendImageAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .showPreview(true)
                                .imageEngine(new MyGlideEngine())
                                .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(),"com.solsaro.palmerp.fileprovider"))
                                .forResult(REQUEST_CODE);
                    }
                }


            }
        });
        sendStationSendImageAdapter.setOnItemClickListener(new SendStationSendImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds a list of viewable paths for the full-screen viewer from the grid's URIs.
                if (sendStationSendImageAdapter.getList().size() > 0) {
                    List<Uri> list = sendStationSendImageAdapter.getList();
                    List<String> listImgs = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).toString() != null) {
                            // Strings that do not start with http are resolved to a local file
                            // path, and empty results are dropped. Uploaded URLs are passed
                            // through as they are.
                            if (!list.get(i).toString().startsWith("http")) {
                                String imagePathFromUri = CodecUtil.getImagePathFromUri(SendStationSendByImageActivity.this, list.get(i));
                                if (!TextUtils.isEmpty(imagePathFromUri)) {
                                    listImgs.add(imagePathFromUri);
                                }
                            } else if (!TextUtils.isEmpty(list.get(i).toString())) {
                                listImgs.add(list.get(i).toString());
                            }
                        }
                    }
                    try {
                        if (listImgs.size() > 0) {
                            List<CharSequence> imgsPathList = new ArrayList<CharSequence>();
                            for (int i = 0; i < listImgs.size(); i++) {
                                imgsPathList.add(listImgs.get(i));
                            }
                            Intent intent = new Intent(SendStationSendByImageActivity.this,ShowBigImageByUrlActivity.class);
                            // Cast to the raw ArrayList type so the list can be stored as an
                            // intent extra.
                            intent.putExtra("imgList",(ArrayList)imgsPathList);
                            intent.putExtra("position",position);
                            // The extra image_is_show_shop_name is added only when merchant config
                            // D080201 equals "1", and it carries D080202's value.
                            if (TextUtils.equals("1",LoginUtil.getMchConfig("D080201"))){
                                intent.putExtra("image_is_show_shop_name",LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }            }
        });

        dctvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result; a RESULT_OK return with code 100 refreshes this list.
                Intent intent = new Intent(SendStationSendByImageActivity.this,SendStationCollectionActivity.class);
                intent.putExtra("garageId",garageId);
                intent.putExtra("orderIds",orderIds);
                startActivityForResult(intent,100);
            }
        });
        dctvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Map<String , Object>> mapList1 = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    Map<String , Object> map = new HashMap<>();
                    map.put("parentMchId",contentBeans.get(i).getSaleParentMchId());
                    map.put("orderId",contentBeans.get(i).getOrderId());
                    mapList1.add(map);
                }
                // With no loaded orders the send stops here with a toast, before any images are
                // gathered.
                if(mapList1.size() == 0){
                    showToast("无可送达单据",false);
                    return;
                }
                List<String> list = new ArrayList<>();
                // Only grid entries whose string starts with http, meaning uploaded URLs, go into
                // imgList. An empty grid sends an empty list.
                if (sendStationSendImageAdapter.getList().size()!=0){
                    for (int i = 0; i < sendStationSendImageAdapter.getList().size(); i++) {
                        if (sendStationSendImageAdapter.getList().get(i)!=null){
                            if (sendStationSendImageAdapter.getList().get(i).toString().startsWith("http")) {
                                String imgUrl = sendStationSendImageAdapter.getList().get(i).toString();
                                list.add(imgUrl);
                            }
                        }
                    }
                }

                // Each order is sent as its sale parent merchant id plus order id, in the list's
                // order.
                List<Map<String , Object>> mapList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    Map<String , Object> map = new HashMap<>();
                    map.put("parentMchId",contentBeans.get(i).getSaleParentMchId());
                    map.put("orderId",contentBeans.get(i).getOrderId());
                    mapList.add(map);
                }
                batchSendData(mapList,list);
            }
        });
        ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialed contacts are looked up by the garage id from the loaded header.
                if (headData != null){
                    getPhoneListData(headData.getGarageId());
                }
            }
        });

    }

    /**
     * 获取拍照送达数据
     */
    private void initData(boolean isShowDialog){
        // The same garage id and order id string that came in the launching intent.
        Map<String,Object> resMap = new HashMap<>();
        resMap.put("garageId",garageId);
        resMap.put("orderIds",orderIds);

        // Called before each request in this class, ahead of building the service call.
        ProgressHelper.useApi1();
        requestEnqueue(isShowDialog, RetrofitClient.getInstance().getService(ErpApi.class).stationGarageOrderDetail(RequestBodyBuilder.toRequestBody(resMap)), new Callback<SendStationSendingDetailVO>() {
            @Override
            public void onResponse(Call<SendStationSendingDetailVO> call, Response<SendStationSendingDetailVO> response) {
                // A successful response with null data leaves the current screen unchanged; a
                // failed one shows the server message if there is a body.
                if (response.isSuccessful() && response.body().isSuccess()){
                    if (response.body().getData() != null){
                        updateUI(response.body().getData());

                    }

                }else {
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }

                // Both the success path and the failure path end the refresh animation; the null
                // check covers views that are no longer bound.
                if(recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();

                }
            }

            @Override
            public void onFailure(Call<SendStationSendingDetailVO> call, Throwable t) {
                if(recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });

    }
    private void updateUI(SendStationSendingDetailVO.Data data){
        // Cleared before the header is read, so a response without an order list leaves the list
        // empty.
        contentBeans.clear();
        headData = data;

        tvCustomerName.setText(data.getGarageName());

        tvAssName.setText(data.getFullAddress());
        tvBoxAmount.setText(String.valueOf(data.getBoxNum()));
        tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(data.getCollectAmount()));
        tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(data.getCollectedMoney()));
        tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(data.getUnCollectMoney()));
        tvCollectOrderAmount.setText(String.valueOf(data.getOrderNum()));

        tvPayName.setText(data.getGarageName());
        if (data.getOrderInfoList() != null){
            contentBeans.addAll(data.getOrderInfoList());
        }

        // Sums the per-order uncollected amounts; for example, 0 and 12.5 give 12.5, so the active
        // collect button is shown. A total of 0 shows the disabled look instead.
        double unCollectMoney = 0.0d;
        for (int i = 0; i < contentBeans.size(); i++) {
            unCollectMoney += contentBeans.get(i).getUnCollectMoney();
        }
        if (unCollectMoney > 0.0d){     //催收还未变灰
            dctvCollectEnable.setVisibility(View.GONE);
            dctvCollect.setVisibility(View.VISIBLE);
        }else {
            dctvCollectEnable.setVisibility(View.VISIBLE);
            dctvCollect.setVisibility(View.GONE);
        }
        // Passes the garage name to the adapter before the redraw so every row uses the same payer
        // name.
        sendStationSendByImageAdapter.setPayName(data.getGarageName());
        sendStationSendByImageAdapter.notifyDataSetChanged();

        // Pre-increment starts a new polling chain for the fresh list and retires any chain
        // started before this load.
        getPayStatus(++tagStatus);
    }

    /**
     * 批量送达
     */
    private void batchSendData(List<Map<String , Object>> batchList,List<String> imgList){
        // Request body with the order batch under batchList and the uploaded image URLs under
        // imgList.
        Map<String,Object> resMap = new HashMap<>();
        resMap.put("batchList",batchList);
        resMap.put("imgList",imgList);
        Logger.info(batchList.toString());
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationBatchDelivered(RequestBodyBuilder.toRequestBody(resMap)), new Callback<BaseOrderVO>() {
            @Override
            public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                // On success the screen closes with RESULT_OK so the caller can react; on failure
                // it stays open for a retry.
                if (response.isSuccessful() && response.body().isSuccess()){
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }

            }

            // Nothing extra on network failure; only what requestEnqueue itself does applies.
            @Override
            public void onFailure(Call<BaseOrderVO> call, Throwable t) {

            }
        });
    }

    /**
     * Compresses the image at index postion, then hands it to uploadImgTencent, which calls back
     * here with postion + 1. The URIs are therefore processed strictly one after another, and the
     * dialog is dismissed after the last one. A null URI ends the chain with a toast.
     */
    private void luban(final List<Uri> uriList,int postion) {
        final Uri next = uriList.get(postion);
        if (next == null) {
            showToast("图片获取失败", false);
            return;
        }
        String resolveUriPath = "";
        // URIs from the picker's capture provider need resolveUriPath; all others go through
        // getImagePathFromUri.
        if (next.toString().contains("com.solsaro.palmerp.fileprovider")) {
            resolveUriPath = CodecUtil.resolveUriPath(this, next);
        } else {
            resolveUriPath = CodecUtil.getImagePathFromUri(this, next);
        }
        Logger.info("图片路径---" + resolveUriPath);
        // Runs on the io scheduler with quality 80 and mode 1, bounded to 640 by 640.
        ImageCompressor.with(this, new File(resolveUriPath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File imgFile) {
                        // The compressed file, not the original, is what gets uploaded.
                        uploadImgTencent(uriList,postion,Uri.fromFile(imgFile));                    }
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed compression skips that image and moves on; after the
                                // last index it only dismisses the dialog.
                                if ((postion+1) < uriList.size()){
                                    luban(uriList,postion+1);
                                }else {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                }).setQuality(80).setScheduler(CompressScheduler.io()).setMaxWidth(640f).setMaxHeight(640f).setMode(1).launch();
    }
    /**
     * 上传图片 到腾讯云
     */
    private void uploadImgTencent(List<Uri> uriList,int postion,Uri image) {
        try {
            // Stops the whole chain if the screen is gone, because later steps touch the dialog
            // and adapter.
            if (isDestroyed()){
                return;
            }
            // Shown once for each image; the same dialog is dismissed only after the last one.
            dialog.show();
            String secretId = AppConstants.cosSecretId;//秘钥id
            String secretKey = AppConstants.cosSecretKey;//秘钥私钥
            // Lifetime of the short-term credential signing this request.
            long keyDuration = 300; //秒
            // 创建 ShortTimeCredentialProvider 对象
            ShortTimeCredentialProvider shortTimeCredentialProvider =
                    new ShortTimeCredentialProvider(secretId, secretKey, keyDuration);
            // 创建 CosXmlServiceConfig 对象
            CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")//桶地域
                    .isHttps(true)//使用https传输协议
                    .builder();

            // 创建 CosXmlService 对象，实现对象存储服务各项操作.
            CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, shortTimeCredentialProvider);

            // 初始化 TransferConfig，这里使用默认配置
            TransferConfig transferConfig = new TransferConfig.Builder().build();

            // 初始化 TransferManager
            TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

            // 存储桶名称
            String bucket = AppConstants.cosBucketName;
            //对象在存储桶中的位置，即称对象键.
            String uuidName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";//图片命名
            // Object key of the form mch-<merchant id>/<image folder>/<32 uppercase hex
            // chars>.jpg. A random UUID with its dashes removed gives 32 characters, so uploads do
            // not overwrite each other.
            String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + uuidName;//图片路径

            // One picture-processing rule is attached to the upload, requesting conversion to jpg
            // format.
            List<PicOperationRule> rules = new LinkedList<>();
            // 图片格式转换为jpg
            rules.add(new PicOperationRule("examplepngobject", "imageView2/format/jpg"));
            PicOperations picOperations = new PicOperations(true, rules);

            // 上传对象
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, image);
            putObjectRequest.setPicOperations(picOperations);
            COSXMLTask cosxmlUploadTask = transferManager.upload(putObjectRequest, null);

            cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                }
            });
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // The transfer manager's upload result carries accessUrl, the address stored
                    // in the grid.
                    final COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only a non-empty URL is added to the grid; the chain still continues
                            // either way.
                            if(!TextUtils.isEmpty(cOSXMLUploadTaskResult.accessUrl)) {
                                List<Uri> list = new ArrayList<>();
                                list.add(Uri.parse(cOSXMLUploadTaskResult.accessUrl));
                                sendStationSendImageAdapter.addList(list);
                                sendStationSendImageAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // The next image is started on the UI thread so luban's toast and file work
                    // begin there.
                    if ((postion+1) < uriList.size()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                luban(uriList,postion+1);
                            }
                        });
                    }else {
                        dialog.dismiss();
                    }

                }

                @Override
                public void onFail(CosXmlRequest request,
                                   @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
                    // Either the client or the service exception is set; the one present is
                    // printed.
                    if (exception != null) {
                        exception.printStackTrace();
                    } else {
                        serviceException.printStackTrace();
                    }
                    // A failed upload skips that image rather than stopping the remaining ones.
                    if ((postion+1) < uriList.size()){
                        luban(uriList,postion+1);
                    }else {
                        dialog.dismiss();
                    }
                }
            });
        }catch (Exception ex){

        }
    }



    /**
     * The header's garage id is what gets sent under the key assId.
     */
    private void getPhoneListData(long assId){
        Map<String,Object> resMap = new HashMap<>();
        resMap.put("assId", assId);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationPhoneList(RequestBodyBuilder.toRequestBody(resMap)), new Callback<SendStationPhoneListVO>() {
            @Override
            public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()){
                    // Opens the selection dialog with the returned phone numbers.
                    new SendStationListSelectPhoneDialog(SendStationSendByImageActivity.this,response.body().getData().getPhoneList()).show();
                }else {
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }

            }

            @Override
            public void onFailure(Call<SendStationPhoneListVO> call, Throwable t) {

            }
        });
    }


    /**
     * Schedules one check five seconds later, but only if the tag is still current at scheduling
     * time. The delayed check itself runs without rechecking, and its result path calls back here,
     * where a stale tag ends the chain.
     */
    private void getPayStatus(final int tag){
        if (tag == tagStatus){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPayStatusStart(tag);
                }
            },5000);
        }
    }
    /**
     * 获取支付状态
     */
    private void getPayStatusStart(final int tag){
        List<Map<String , Object>> mapList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            // Only orders with a pay URL and a nonzero uncollected amount are polled. For example,
            // a fully paid order with 0 left is skipped.
            if (!TextUtils.isEmpty(contentBeans.get(i).getPayUrl()) && contentBeans.get(i).getUnCollectMoney() != 0.0d) {
                Map<String , Object> map = new HashMap<>();
                map.put("orderId",contentBeans.get(i).getOrderId());
                map.put("parentMchId",contentBeans.get(i).getSaleParentMchId());
                mapList.add(map);
            }
        }
        // With nothing left to poll the chain ends without rescheduling.
        if (mapList.size()==0){
            return;
        }
        Map<String , Object> map = new HashMap<>();
        map.put("batchList",mapList);

        ProgressHelper.useApi1();
        requestEnqueue(false, RetrofitClient.getInstance().getService(ErpApi.class).stationPayStatus(RequestBodyBuilder.toRequestBody(map)), new Callback<PayStatusCheckBatchVO>() {
            @Override
            public void onResponse(Call<PayStatusCheckBatchVO> call, Response<PayStatusCheckBatchVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()){
                    // At least one new payment reloads the detail without a dialog. updateUI then
                    // starts a fresh chain under a new tag.
                    if (response.body().getData() != null && response.body().getData().getPaySuccessNum() > 0){
                        initData(false);
                    }else {
                        // No payment yet: the same tag is rescheduled, ending only if the counter
                        // has moved. A failed response or network error ends the chain.
                        getPayStatus(tag);
                    }
                }

            }

            @Override
            public void onFailure(Call<PayStatusCheckBatchVO> call, Throwable t) {

            }
        });

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Picked URIs are compressed and uploaded starting from index 0.
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected.size()>0){
                    luban(mSelected,0);
                }
            }
        }else if (requestCode == 100 && resultCode == RESULT_OK){
            recyclerview.refresh();

        }
    }





    /**
     * Capture runs on the UI thread and sharing runs off it. wXsharePic dismisses the dialog on every path it
     * takes.
     */
    private void shareWX() {
        // The dialog is shown before capture and is dismissed by wXsharePic.
        dialog.show();
        final Bitmap viewBp = getViewBp();
        new Thread() {
            @Override
            public void run() {
                wXsharePic(SendStationSendByImageActivity.this, viewBp,true);
            }
        }.start();
    }
    /**
     * 把一个view转换为bitmap图片
     */
    public Bitmap getViewBp() {
        View view = llShareContent;
        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 必须要调用measure()，这样View才会被赋予大小
        // 必须调用measure和layout方法才能成功的截图
        view.buildDrawingCache();
        // Forces a measure at the card's current width and height and a layout at its current
        // position, so the drawing cache covers exactly that area.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        // 布局size大小
        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());
        // 获得可绘制的缓存图像
        Bitmap drawingCache = Bitmap.createBitmap(view.getDrawingCache(),0,0,view.getMeasuredWidth(),view.getMeasuredHeight());

        // 释放图像缓冲区,释放后将不可截图
        view.setDrawingCacheEnabled(false);
        // Safe to destroy here because createBitmap above copied the cache into its own bitmap
        // first.
        view.destroyDrawingCache();
        return drawingCache;
    }


    /**
     * Runs on the worker thread from shareWX; only the toast branch is posted back to the UI
     * thread. isWeChat true sends to a chat session, false to the timeline.
     */
    public void wXsharePic(Context context, Bitmap bitmap,boolean isWeChat) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // Creates a fresh API handle for each share; the install check below returns early
            // with a toast when the app is missing.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
            boolean wxInstalled = api.isWXAppInstalled();
            if (!wxInstalled) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("您还没有安装微信",false);
                        dialog.dismiss();
                    }
                });
                return;
            }

            // 初始化一个WXImageObject对象
            WXImageObject imageObject;
            // Images taller than 1.5 times their width are sent as recompressed JPEG bytes. For
            // example, 400 by 700 has 700 > 600 and takes this branch, while other shapes pass the
            // bitmap directly.
            if (bitmap.getHeight() > bitmap.getWidth() * 1.5){
                imageObject = new WXImageObject(bmpToByteArray(bitmap, 5 * 1000));
            }else {
                imageObject = new WXImageObject(bitmap);
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The thumbnail is scaled from the bitmap before it is recycled on the next line, so
            // the order of these two calls matters.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE_W, THUMB_SIZE_H, true);
            bitmap.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, 32);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = isWeChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
            dialog.dismiss();
        } else {
            Logger.info("图片为空");
            dialog.dismiss();
        }
    }


    private static String buildTransaction(final String type) {
        // Transaction id is the type followed by the current millisecond time, or just the time
        // when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * JPEG-encodes the bitmap, then re-encodes at falling quality while the byte count exceeds
     * maxkb. The comparison is against output bytes.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int maxkb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int options = 100;
        // Quality steps 100, 90, 80 and so on down to 20; at 10 the loop stops. The result may
        // still be above the limit.
        while (output.toByteArray().length > maxkb && options != 10) {
            output.reset(); //清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);//这里压缩options%，把压缩后的数据存放到output中
            options -= 10;
        }
        return output.toByteArray();
    }
    /**
     * 是否已经安装了微信
     */
    public static boolean isWxAppInstalled() {
        // Asks the application-wide API instance, not the one wXsharePic creates.
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

}
