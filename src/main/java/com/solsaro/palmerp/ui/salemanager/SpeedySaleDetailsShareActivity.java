/*
 * Shows a server-rendered image of a sale contract and lets the user send it to WeChat. onCreate
 * binds the views, then initUI reads BusinessId and IsCreateNo from the launching intent and sets
 * up the zoomable PhotoView, and only then does initData post BusinessId to
 * printSaleContractAsImage. On status "1" with a non-empty URL, the URL is kept in shareImg and
 * Glide loads it into the view, zooming tall images to fill the screen width. The share button
 * reloads that URL on a worker thread and hands the bitmap to wXsharePic, which builds a WeChat
 * image message with a thumbnail. Leaving by the back button or the back key returns RESULT_OK
 * when IsCreateNo is set.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import app.permission.UrlBitmapLoader;

public class SpeedySaleDetailsShareActivity extends BaseActivity {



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
    @BindView(R.id.iv_share_img)
    PhotoView ivShareImg;
    /**
     * Image URL from the last successful response, null until then; the share action loads its
     * bitmap again from this URL.
     */
    private String shareImg;
    /**
     * Filled from the intent extras in initUI, defaulting to 0 here and false for IsCreateNo.
     */
    private long BusinessId;
    /**
     * When true, closing the page hands RESULT_OK back to the caller.
     */
    private boolean IsCreateNo;
    /**
     * Created in initUI before initData starts the request, so the Glide callback can already use
     * it.
     */
    PhotoViewAttacher mAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_details_share);
        ButterKnife.bind(this);
        // initUI must run before initData because it fills BusinessId, which the request sends,
        // and creates mAttacher, which the image callback uses.
        initUI();
        initData();
    }

    /**
     * Encodes as JPEG, lowering the quality until the output fits size bytes. The first pass is at
     * 100. While the output is still larger than size, it compresses again at 100, 90 and so on
     * down to 20. The loop ends once quality reaches 10 and returns the last output, even if that
     * is still over size.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap,final int size) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality=100;
        while (output.toByteArray().length>size&&quality!=10){
            // reset drops the previous attempt, so the buffer holds only the newest encoding.
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG,quality, output);
            quality-=10;
        }
        return output.toByteArray();
    }

    private void initData() {
        // The body carries only BusinessId, wrapped by RequestBodyBuilder before it is converted.
        Map<String, Object> parmMap = new HashMap<String, Object>();
        parmMap.put("BusinessId",BusinessId);
        Map<String, Object> parmMap2 = RequestBodyBuilder.wrapWithHeader(parmMap);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).printSaleContractAsImage(RequestBodyBuilder.toRequestBody(parmMap2)), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> apiCall, Response<PcResultNormalVO> apiResponse) {
                // Only status "1" counts as success; any other status or an unsuccessful HTTP code
                // falls through to showing the server message.
                if (apiResponse.isSuccessful()&&apiResponse.body().getStatus().equals("1")) {
                    // An empty URL leaves shareImg unchanged and the view blank.
                    if (!TextUtils.isEmpty(apiResponse.body().getContent().getImageUrl())){
                        shareImg=apiResponse.body().getContent().getImageUrl();
                        Glide.with(SpeedySaleDetailsShareActivity.this)
                                .asBitmap()
                                .load(shareImg)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        ivShareImg.setImageBitmap(resource);
                                        // 图片高于屏幕时按屏幕宽度缩放
                                        if (resource.getHeight()>getWindowManager().getDefaultDisplay().getHeight()){
                                            // Fitted to the screen height, the image shows at a
                                            // width of screenHeight / imageHeight * imageWidth;
                                            // screen width divided by that width is the zoom that
                                            // makes it span the screen. For a 1080x1920 screen and
                                            // a 1080x3840 image, the fitted width is 540, so scale
                                            // is 2.
                                            final float scale = getWindowManager().getDefaultDisplay().getWidth()/ (float) (getWindowManager().getDefaultDisplay().getHeight()/(float)resource.getHeight()*resource.getWidth());
                                            Logger.info("resource---"+scale);
                                            Logger.info("resource---"+mAttacher.getScale());
                                            // Posted to the view's queue so the zoom is applied
                                            // after the new bitmap is set; it is capped at the
                                            // attacher's maximum, focused on the top-left corner
                                            // and not animated.
                                            ivShareImg.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mAttacher.setScale(Math.min(scale, mAttacher.getMaximumScale()), 0, 0,false);
                                                }
                                            });
                                        }
                                    }
                                });
                    }

                } else {
                    // A null body shows nothing.
                    if (apiResponse.body() != null)
                        showToast(apiResponse.body().getMessage(),false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> apiCall, Throwable throwable) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("销售单预览");
        // The first header action icon serves as the share button.
        shdzAdd.setImageResource(R.drawable.icon_fenxiang);
        shdzAdd.setVisibility(View.VISIBLE);
        BusinessId=getIntent().getLongExtra("BusinessId",0);
        IsCreateNo=getIntent().getBooleanExtra("IsCreateNo",false);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWX();
            }
        });
        // Adds pinch zoom to the PhotoView; FIT_START aligns the image to the top-left of the
        // view.
        mAttacher=new PhotoViewAttacher(ivShareImg);
        mAttacher.setScaleType(ImageView.ScaleType.FIT_START);
        // Both listeners only log matrix and scale changes.
        mAttacher.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                Logger.info("rect-----"+rect.toString());
            }
        });
        mAttacher.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                Logger.info("scaleFactor-----"+scaleFactor);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishPage();
            }
        });
    }

    private void onFinishPage() {
        // The result is set before finish so it reaches the caller; when IsCreateNo is false, the
        // caller gets the default result.
        if (IsCreateNo){
            Intent data = new Intent();
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private void shareWX() {
        // The dialog stays up until wXsharePic dismisses it on each of its return paths.
        dialog.show();
        // The bitmap is loaded from the URL on a new thread, so wXsharePic also runs off the UI
        // thread; the argument true targets a chat session.
        new Thread(){
            @Override
            public void run() {
                wXsharePic(SpeedySaleDetailsShareActivity.this, UrlBitmapLoader.loadBitmapFromUrl(SpeedySaleDetailsShareActivity.this, shareImg),true);
            }
        }.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same path as the back button, so the result tied to
        // IsCreateNo is set here too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isWXSession picks a chat session when true and the timeline when false.
     */
    public void wXsharePic(Context context, Bitmap image, boolean isWXSession) {
        if (image == null) {
            Logger.info("图片为空");
            dialog.dismiss();
            return;
        }
        // 获取WXAPI
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) { // 如果没有安装WX
            // This method runs on the worker thread started by shareWX, so the toast is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("您还没有安装微信",false);
                    dialog.dismiss();
                }
            });
            return;
        }
        // 初始化一个WXImageObject对象 ，填写分享的数据
        WXImageObject imgObj=null;
        // Images more than 1.5 times taller than wide are sent as JPEG bytes compressed toward
        // 5000 bytes. For a 1000x2000 image, 2000 exceeds 1500, so that path is taken; other
        // images are passed as the bitmap.
        if (image.getHeight()>image.getWidth()*1.5){
            imgObj=new WXImageObject(bmpToByteArray(image,5000));
        }else {
            imgObj = new WXImageObject(image);
        }
        // 构造一个Msg
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // set thumb 这里似乎是缩略图
        // set Scaled
        Bitmap thumbBmp = Bitmap.createScaledBitmap(image, THUMB_SIZE_W, THUMB_SIZE_H,
                true);
        // The thumbnail is scaled to a fixed 400x350, whatever the aspect ratio, before the source
        // is recycled; image must not be used after this line.
        image.recycle();

        // The thumbnail bytes go through the same quality loop with a 32-byte limit.
        byte[] bytes = bmpToByteArray(thumbBmp, 32);
        msg.thumbData = bytes; // 设置缩略图

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with an id built from the current time; see buildTransaction.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isWXSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;// 分享给好友或者分享到朋友圈

        // 调用api接口发送数据到微信
        api.sendReq(req);
        dialog.dismiss();
    }

    /**
     * Appends the current time in milliseconds to type, so "img" becomes "img" followed by those
     * digits; a null type gives the digits alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * Thumbnail size in pixels used by wXsharePic.
     */
    private static final int THUMB_SIZE_W = 400;
    private static final int THUMB_SIZE_H = 350;

    /**
     * Checks through the application's shared API object, not the one that wXsharePic creates.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

}
