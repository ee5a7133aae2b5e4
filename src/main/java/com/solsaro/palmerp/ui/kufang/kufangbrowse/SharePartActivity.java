/*
 * Shows a part's details passed in by Intent, lets the user edit a sale price and a remark, and
 * sends the part as a WeChat web-page message to a chat. initUI copies the extras into fields,
 * fills the text views, and wires two clear icons whose visibility follows their EditText. It also
 * seeds the price with the default retail price and loads the part images. onViewClicked handles
 * the bottom buttons: cancel closes the screen, and share checks the price, builds a link from the
 * part id, price, encoded remark and parent merchant id, then sends it with a launcher-icon
 * thumbnail. The share handler reads fields that initUI writes, so initUI must run first, inside
 * onCreate after the views are bound.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.config.ShareUrls;

import app.permission.InputUtil;

public class SharePartActivity extends BaseActivity {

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
    @BindView(R.id.share_part_number)
    TextView sharePartNumber;
    @BindView(R.id.share_part_name)
    TextView sharePartName;
    @BindView(R.id.share_part_brand)
    TextView sharePartBrand;
    @BindView(R.id.share_spec)
    TextView shareSpec;
    @BindView(R.id.share_price)
    EditText sharePrice;
    @BindView(R.id.share_beizhu)
    EditText shareBeizhu;
    @BindView(R.id.iv_share_iv1)
    ImageView ivShareIv1;//图片1
    @BindView(R.id.iv_share_iv2)
    ImageView ivShareIv2;//图片2
    @BindView(R.id.iv_share_iv3)
    ImageView ivShareIv3;//图片3
    @BindView(R.id.iv_share_iv4)
    ImageView ivShareIv4;//图片4
    @BindView(R.id.iv_share_iv5)
    ImageView ivShareIv5;//图片5
    @BindView(R.id.iv_share_iv6)
    ImageView ivShareIv6;//图片6
    @BindView(R.id.tv_share_clear)
    TextView tvShareClear;
    @BindView(R.id.tv_share_share)
    TextView tvShareShare;
    @BindView(R.id.share_default_price)
    TextView shareDefaultPrice;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_clear_price)
    ImageView ivClearPrice;
    @BindView(R.id.iv_clear_remark)
    ImageView ivClearRemark;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.share_part_oe)
    TextView sharePartOe;
    /**
     * Copied from the launching Intent in initUI. A missing string extra stays null, which a
     * TextView shows as empty; Spec is replaced by an empty string only at share time.
     */
    private String PartNumber;
    private String PartAliase;
    private String BrandName;
    private String OeNumber;
    private String Spec;
    /**
     * Is 0.0 when the extra is absent, so the price field then starts at the formatted zero.
     */
    private double DefaultRetailPrice;
    /**
     * Becomes the id query parameter of the shared link, and is 0 when the extra is missing.
     */
    private long brandPartId;
    private Intent intent;
    /**
     * Image entries from the "imageList" bundle; images are loaded only when it holds one to six
     * entries, so zero or more than six entries load none.
     */
    private List<PartImageListBean.ContentBean> list = new ArrayList<>();
    Bundle bundleimageList;


    /**
     * Encodes the bitmap as lossless PNG, so the quality of 100 has no effect, and returns the
     * bytes. With needRecycle true the bitmap is recycled right after compressing, so the caller
     * must not touch it again.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        // The bytes are taken before close, so they are returned even if close fails and only
        // prints its exception.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks the views up in it; initUI
        // then relies on the bound views.
        setContentView(R.layout.activity_share_part);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("分享配件");
        intent = getIntent();
        PartNumber = intent.getStringExtra("partNumber");
        PartAliase = intent.getStringExtra("partAliase");
        BrandName = intent.getStringExtra("brandName");
        OeNumber = intent.getStringExtra("oeNumber");
        Spec = intent.getStringExtra("spec");
        DefaultRetailPrice = intent.getDoubleExtra("defaultRetailPrice", 0.0);
        brandPartId = intent.getLongExtra("brandPartId", 0L);

        sharePartNumber.setText(PartNumber);
        sharePartName.setText(PartAliase);
        sharePartBrand.setText(BrandName);
        sharePartOe.setText(OeNumber);
        shareSpec.setText(Spec);
        shareDefaultPrice.setText("￥" + InputUtil.formatTwoDecimals(DefaultRetailPrice));

        sharePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden only while the field is empty. The watcher also fires
                // on the programmatic setText below, so the icon starts out matching the seeded
                // price.
                if (sharePrice.length() == 0) {
                    ivClearPrice.setVisibility(View.GONE);
                } else {
                    ivClearPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        ivClearPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the watcher, which then hides the icon.
                sharePrice.setText("");
            }
        });

        shareBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (shareBeizhu.length() == 0) {
                    ivClearRemark.setVisibility(View.GONE);
                } else {
                    ivClearRemark.setVisibility(View.VISIBLE);
                }
            }
        });
        ivClearRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBeizhu.setText("");
            }
        });

        // Seeded after the watcher is attached so the clear icon reflects the initial text; the
        // cursor is moved to the end so typing appends.
        sharePrice.setText(InputUtil.formatTwoDecimals(DefaultRetailPrice));
        sharePrice.setSelection(sharePrice.getText().length());

        // The list travels as a Serializable under the key "bundle". Without the bundle no image
        // is loaded; a bundle without that key makes addAll fail.
        bundleimageList = intent.getBundleExtra("imageList");
        if (bundleimageList != null) {
            list.addAll((List<PartImageListBean.ContentBean>) bundleimageList.getSerializable("bundle"));
            // Branch n loads entries 0 to n-1 into slots 1 to n. For example, 3 entries fill slots
            // 1–3 and leave 4–6 untouched.
            if (list.size() == 1) {
                Glide.with(this).load(list.get(0).getImageUrl()).into(ivShareIv1);
            } else if (list.size() == 2) {
                Glide.with(this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(this).load(list.get(1).getImageUrl()).into(ivShareIv2);
            } else if (list.size() == 3) {
                Glide.with(this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(this).load(list.get(2).getImageUrl()).into(ivShareIv3);
            } else if (list.size() == 4) {
                Glide.with(this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(this).load(list.get(2).getImageUrl()).into(ivShareIv3);
                Glide.with(this).load(list.get(3).getImageUrl()).into(ivShareIv4);
            } else if (list.size() == 5) {
                Glide.with(this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(this).load(list.get(2).getImageUrl()).into(ivShareIv3);
                Glide.with(this).load(list.get(3).getImageUrl()).into(ivShareIv4);
                Glide.with(this).load(list.get(4).getImageUrl()).into(ivShareIv5);
            } else if (list.size() == 6) {
                Glide.with(this).load(list.get(0).getImageUrl()).into(ivShareIv1);
                Glide.with(this).load(list.get(1).getImageUrl()).into(ivShareIv2);
                Glide.with(this).load(list.get(2).getImageUrl()).into(ivShareIv3);
                Glide.with(this).load(list.get(3).getImageUrl()).into(ivShareIv4);
                Glide.with(this).load(list.get(4).getImageUrl()).into(ivShareIv5);
                Glide.with(this).load(list.get(5).getImageUrl()).into(ivShareIv6);
            }

        }
    }


    /**
     * Appends the current millisecond time to type, or returns the time alone for null; for
     * example "webpage" at time 1000 gives "webpage1000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Asks the application-wide wxApi instead of creating a new instance.
     */
    public static boolean isWxAppInstalled() {
        return PalmErpApplication.wxApi.isWXAppInstalled();
    }

    /**
     * Called through the binding's debouncing listeners, so a rapid second tap is dropped. Only
     * the cancel and share ids have cases.
     */
    @OnClick({R.id.shdz_add, R.id.tv_share_clear, R.id.tv_share_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_clear:
                finish();
                break;
            case R.id.tv_share_share:
                // Both inputs are trimmed, so a price of only spaces counts as empty and blocks
                // sharing with a toast.
                String price = sharePrice.getText().toString().trim();
                String beizhu = shareBeizhu.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    showToast("请输入价格", false);
                    return;
                }
                if (TextUtils.isEmpty(beizhu)) {
                    beizhu = "";
                }
                // Keeps the description from showing the text "null" when no spec extra was
                // passed.
                if (Spec == null) {
                    Spec = "";
                }


                // A new API instance is created for each share. Sharing stops with a toast when
                // WeChat is not installed.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
                if (!api.isWXAppInstalled()) {
                    showToast("您还没有安装微信", false);
                    return;
                }
                WXWebpageObject webPage = new WXWebpageObject();

                // Only the remark is URL-encoded, using the platform default charset; the price is
                // inserted as typed. For example, id 42, price 9.90 and remark "a b" give
                // partShareUrl?id=42&saleprice=9.90&remark=a+b&pid= followed by the parent
                // merchant id.
                String beizhus = URLEncoder.encode(beizhu);
                webPage.webpageUrl = ShareUrls.partShareUrl + "?id=" + brandPartId + "&saleprice="
                        + price + "&remark=" + beizhus
                        + "&pid=" + PreferenceBindShopUtil.getParentMchId();
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = "您收到一张新的配件分享，点击查看";
                // The description has three lines, separated by newlines: part name, entered
                // price, and spec.
                msg.description = "配件名称: " + PartAliase + "\n价格: " + price
                        + "\n适用车型: " + Spec;
                // The launcher icon is decoded anew for every share, because bmpToByteArray
                // recycles it after encoding.
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                msg.thumbData = bmpToByteArray(thumb, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is the current millisecond time, which tags this request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends the message to a chat conversation.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

                break;
        }
    }


}
