/*
 * Shows one online-payment collection order and lets the user cancel it or share its payment link
 * to a WeChat chat. The order details are its parties, remark, amount, discount, creator and a QR
 * code built from the payment URL. onCreate binds the views, then initUI reads the order id and
 * takes one of two paths. If the intent carries an "orderInfo" JSON extra, the screen is filled
 * from it; otherwise initData fetches the detail from the server. Both paths end in updateUI,
 * which stores the payment URL in shareUrl for shareWX and picks the paid or unpaid panel from the
 * order status. Cancelling goes through a confirmation dialog to cancelData, which finishes the
 * screen with RESULT_OK on success.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import app.permission.MoneyFormatter;

import app.permission.PartNumberFormatter;

import retrofit2.Callback;

import retrofit2.Call;

import retrofit2.Response;

public class OnlineOrderCollectionActivity extends BaseActivity {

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
    @BindView(R.id.tv_collect_ass)
    TextView tvCollectAss;
    @BindView(R.id.tv_pay_ass)
    TextView tvPayAss;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.ll_paid_layout)
    LinearLayout llPaidLayout;
    @BindView(R.id.ll_un_paid_layout)
    LinearLayout llUnPaidLayout;
    @BindView(R.id.tv_create_name_show)
    TextView tvCreateNameShow;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_wait_pay_ed)
    TextView tvWaitPayEd;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_discount_price_ed)
    TextView tvDiscountPriceEd;

    /**
     * Server id of the order, read from the "orderId" intent extra in initUI; a missing extra
     * yields 0, which is still sent to the server unchanged by both requests.
     */
    private long orderId;
    /**
     * Payment URL from the most recent updateUI call; it stays null until then, and the share
     * button does nothing while it is null or empty.
     */
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order_collection);
        // Binding must come before initUI, which sets text, visibility and listeners on the bound
        // views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Asks the server to cancel this order. On status "1" it returns RESULT_OK to the caller
     * and closes the screen. Otherwise it shows the server message. Network failures are silently
     * ignored.
     */
    private void cancelData() {
        // The request body holds only the order id, wrapped in the common header by
        // RequestBodyBuilder; initData sends the same shape.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        requestEnqueue(true, initApiPc(ErpApi.class).onlinePaymentCancelOrder(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable error) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success means an HTTP success plus the string status "1"; any other status with
                // a body falls through to a toast of the server's message.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    // An empty intent with RESULT_OK is the only result this screen returns, and
                    // only after a successful cancel.
                    setResult(RESULT_OK, intent);
                    finish();
                    showToast("线上收款取消成功", true);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Fetches the order detail when no "orderInfo" extra was passed; only a status "1" response
     * with non-null content reaches updateUI, so on any failure the views keep their layout
     * defaults and shareUrl stays null.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        requestEnqueue(true, initApiPc(ErpApi.class).onlinePaymentGetOrderDetail(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<OnlineOrderCollectionDetailVO>() {
            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailVO> call, Throwable error) {
            }

            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailVO> call, Response<OnlineOrderCollectionDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        updateUI(response.body().getContent());
                    }
                }
            }
        });
    }

    private void initUI() {
        orderId = getIntent().getLongExtra("orderId", 0L);
        tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注：",4));
        tvCreateNameShow.setText(PartNumberFormatter.spreadCharacters("创建人：",5));
        titleNameText.setText("在线收款");
        btnText.setText("取消");
        // The cancel button is shown only when the login state allows online payment; updateUI
        // hides it again for any order not in the unpaid state.
        if (LoginUtil.getIsCanOnlinePayment()) {
            btnText.setVisibility(View.VISIBLE);
        } else {
            btnText.setVisibility(View.GONE);
        }
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder builder = new SpannableStringBuilder("请确认是否取消线上收款？");
                new NormalShowDialog(OnlineOrderCollectionActivity.this, builder, "提示",
                        "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int tag) {
                        // Only this first dialog callback acts; the second callback is empty, so
                        // that button leaves the order unchanged.
                        cancelData();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int tag) {

                    }
                }).show();
            }
        });
        rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the receipt list screen for the same order id.
                Intent intent = new Intent(OnlineOrderCollectionActivity.this, OnlineOrderCollectionInfoActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that arrive before updateUI has stored a payment URL, for example
                // while initData is still loading.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareWX();
                }
            }
        });
        // When the caller passes the order as JSON, it is parsed into a Content and shown without
        // a network request; the unpaid panel is set first, but updateUI then switches panels by
        // the parsed status anyway.
        String orderInfo = getIntent().getStringExtra("orderInfo");
        if (TextUtils.isEmpty(orderInfo)) {
            initData();
        } else {
            llUnPaidLayout.setVisibility(View.VISIBLE);
            llPaidLayout.setVisibility(View.GONE);
            updateUI(new Gson().fromJson(orderInfo, OnlineOrderCollectionDetailVO.Content.class));
        }
    }

    /**
     * Sends shareUrl as a web page message with the app icon as thumbnail; if WeChat is not
     * installed it only shows a toast and sends nothing.
     */
    private void shareWX() {
        IWXAPI api = WXAPIFactory.createWXAPI(OnlineOrderCollectionActivity.this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            showToast("您还没有安装微信", false);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "您收到一张新增待支付账单，点击查看";
        msg.description = "";
        // The icon is decoded anew on each share because bmpToByteArray is called with needRecycle
        // true and recycles this bitmap.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the message to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Fills both the unpaid and the paid panel from one Content, so the status check at the end
     * only has to switch their visibility. A null name or remark is concatenated as the text null
     * between the brackets.
     */
    private void updateUI(OnlineOrderCollectionDetailVO.Content content) {
        tvCollectAss.setText("【" + content.getCollectName() + "】");
        tvPayAss.setText("【" + content.getPayName() + "】");
        tvRemark.setText("【" + content.getRemark() + "】");
        tvWaitPay.setText(MoneyFormatter.twoDecimalFormat.format(content.getTradeAmount()));
        tvWaitPayEd.setText(MoneyFormatter.twoDecimalFormat.format(content.getTradeAmount()));
        // The QR code encodes the payment URL at 1000 by 1000 pixels with no logo bitmap; the same
        // URL becomes shareUrl.
        Bitmap bitmap = CodeUtils.createImage(content.getPayUrl(), 1000, 1000, null);
        ivQrCode.setImageBitmap(bitmap);
        shareUrl = content.getPayUrl();
        tvCreateName.setText(content.getOptName());
        tvCreateDate.setText(content.getCreateTime());
        // Discount text appears only for a positive amount, with the formatted number coloured
        // through HTML. Zero or a negative amount clears both views so text from an earlier call
        // does not remain.
        if (content.getDiscountAmount() > 0) {
            tvDiscountPrice.setText(Html.fromHtml("优惠" + "<font color='#00b0ff'>" + MoneyFormatter.twoDecimalFormat.format(content.getDiscountAmount()) + "</font>" + "元"));
            tvDiscountPriceEd.setText(Html.fromHtml("优惠" + "<font color='#00b0ff'>" + MoneyFormatter.twoDecimalFormat.format(content.getDiscountAmount()) + "</font>" + "元"));
        } else {
            tvDiscountPrice.setText("");
            tvDiscountPriceEd.setText("");
        }
        tvPayDate.setText(content.getPayTime());
        // Any status other than exactly "unPaid", null included, counts as paid. The paid panel is
        // shown and the cancel and share buttons are hidden, and no later updateUI call makes them
        // visible again.
        if (TextUtils.equals("unPaid", content.getStatus())) {
            llUnPaidLayout.setVisibility(View.VISIBLE);
            llPaidLayout.setVisibility(View.GONE);
        } else {
            llUnPaidLayout.setVisibility(View.GONE);
            llPaidLayout.setVisibility(View.VISIBLE);
            btnText.setVisibility(View.GONE);
            dctvClaim.setVisibility(View.GONE);
        }
    }

    /**
     * Compresses the bitmap to PNG, for which the quality value is ignored, and returns the bytes.
     * With needRecycle true the caller's bitmap is recycled here and must not be drawn afterwards.
     * Closing a ByteArrayOutputStream has no effect, so the catch block is not expected to run.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
