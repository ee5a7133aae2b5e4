/*
 * Shows a read-only preview of a part share built from Intent extras, then sends a WeChat web-page
 * link for it to a chat session. onCreate sets the layout, binds the views and fills them in
 * initUI. Text comes from string extras, supplier details come from the login and shop
 * preferences, and up to six image URIs come from a nested bundle and are loaded with Glide. The
 * share number read there is the only state kept: the share button passes it to shareWX, which
 * builds the link and a PNG thumbnail and hands the request to the WeChat SDK, while the back
 * button closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.config.ShareUrls;

public class PartSharePreviewActivity extends BaseActivity {

    /**
     * Six fixed slots, filled in order from the first six entries of the image list.
     */
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    @BindView(R.id.iv_image4)
    ImageView ivImage4;
    @BindView(R.id.iv_image5)
    ImageView ivImage5;
    @BindView(R.id.iv_image6)
    ImageView ivImage6;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_part_oe)
    TextView tvPartOe;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_share_link_title)
    TextView tvShareLinkTitle;
    @BindView(R.id.iv_share_img)
    ImageView ivShareImg;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_phone)
    TextView tvSupplierPhone;
    @BindView(R.id.tv_supplier_company)
    TextView tvSupplierCompany;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc_content)
    TextView tvDescContent;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_link_content)
    TextView tvLinkContent;
    /**
     * Read from the shareNo extra in initUI and appended to the share URL as share_no; stays null
     * if the extra is absent.
     */
    private String shareNo;

    /**
     * Encodes the bitmap as PNG into a byte array; PNG is lossless, so the quality value of 100
     * has no effect. Recycling happens after compress has read the pixels, so when needRecycle is
     * true the caller must not use the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so the catch branch only logs.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before bind, since binding searches the window for the layout's
        // views. initUI writes into the bound fields, so it comes last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_share_preview);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Relies on the static API object held by the application class having been set before this is
     * called.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Each getStringExtra returns null for a missing key, and a TextView given null shows empty
     * text.
     */
    private void initUI() {
        titleNameText.setText("预览");
        shareNo = getIntent().getStringExtra("shareNo");
        tvPartName.setText(getIntent().getStringExtra("partAliase"));
        tvPartNum.setText(getIntent().getStringExtra("partNumber"));
        tvPartBrand.setText(getIntent().getStringExtra("brandName"));
        tvSpec.setText(getIntent().getStringExtra("spec"));
        String price = getIntent().getStringExtra("defaultRetailPrice");
        tvPartPrice.setText("￥" + price);
        tvShareLinkTitle.setText(getIntent().getStringExtra("linkTitle"));
        tvLinkContent.setText(getIntent().getStringExtra("linkContent"));
        tvDescTitle.setText(getIntent().getStringExtra("descTitle"));
        String partDescContent = getIntent().getStringExtra("descContent");
        tvPartOe.setText(getIntent().getStringExtra("oeNumber"));
        tvDescContent.setText(partDescContent);
        // The supplier lines come from stored login and shop data rather than from the Intent, so
        // they reflect whoever is signed in.
        tvSupplierName.setText(LoginUtil.getUserName(this));
        tvSupplierPhone.setText(LoginUtil.getPhone(this));
        tvSupplierCompany.setText(PreferenceBindShopUtil.getMchName());
        //bundle数据
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The bundle and its list are both optional; if either is missing, the six image views
        // keep their layout defaults.
        if (bundle != null) {
            // The list arrives as a Serializable and the cast is unchecked, so the sender must put
            // a serializable List of Uri under the imageList key.
            List<Uri> imageList = (List<Uri>) bundle.getSerializable("imageList");
            if (imageList != null) {
                // The index picks the slot. With a list of 8, entries 0 to 5 load into slots 1 to
                // 6 and entries 6 and 7 are skipped. With 3 entries, slots 4 to 6 are left
                // untouched.
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == 0) {
                        Glide.with(PartSharePreviewActivity.this).
                                load(imageList.get(i)).into(ivImage1);
                    }
                    if (i == 1) {
                        Glide.with(PartSharePreviewActivity.this).
                                load(imageList.get(i)).into(ivImage2);
                    }
                    if (i == 2) {
                        Glide.with(PartSharePreviewActivity.this).
                                load(imageList.get(i)).into(ivImage3);
                    }
                    if (i == 3) {
                        Glide.with(PartSharePreviewActivity.this).
                                load(imageList.get(i)).into(ivImage4);
                    }
                    if (i == 4) {
                        Glide.with(PartSharePreviewActivity.this).
                                load(imageList.get(i)).into(ivImage5);
                    }
                    if (i == 5) {
                        Glide.with(PartSharePreviewActivity.this).
                                load(imageList.get(i)).into(ivImage6);
                    }
                }
            }
        }
    }

    /**
     * Registered for back and share through the binding class; any other id falls through the
     * switch with no effect.
     */
    @OnClick({R.id.tv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_share:
                shareWX(shareNo);
                break;
        }
    }

    //分享到微信
    private void shareWX(String shareNo) {
        // A new API object is created for each share with this id, separate from the
        // application-wide object used by isWxAppInstalled.
        String appId = "YOUR_WX_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        // Stops with a toast, before building anything, when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            showToast("您还没有安装微信", false);
            return;
        }
        WXWebpageObject localWXMediaMessage = new WXWebpageObject();
        // With shareNo null the link ends in share_no=null, because string concatenation prints
        // null.
        localWXMediaMessage.webpageUrl = ShareUrls.promotionPartShareUrl + "?share_no=" + shareNo;
        WXMediaMessage msg = new WXMediaMessage(localWXMediaMessage);
        // The title and description are taken from the preview's text views, so they match what
        // the user sees.
        msg.title = tvShareLinkTitle.getText().toString();//标题
        msg.description = tvLinkContent.getText().toString();//内容
        // The thumbnail is a fixed drawable resource, not one of the part images. It is recycled
        // after encoding because only the bytes are sent.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.pic_cu);
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a transaction string the SDK's
        // response can be matched against.
        localReq.transaction = String.valueOf(System.currentTimeMillis());
        localReq.message = msg;
        // WXSceneSession sends the link to a chat conversation rather than to Moments or
        // favourites.
        localReq.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(localReq);
    }
}
