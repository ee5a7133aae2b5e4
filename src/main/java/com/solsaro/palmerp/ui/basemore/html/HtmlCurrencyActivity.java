/*
 * Hosts an H5 page inside a DWebView and acts as its native side. The intent extras set the title
 * bar, the right button and the page path, and the path is resolved against the app host before it
 * is loaded. Each time a page finishes loading, params and user data are pushed to it through the
 * refreshUserData and then refreshPageData handlers. JsEchoApi answers the page's calls by opening
 * screens, dialogs, the dialer, the camera or new instances of this same activity. Calls that need
 * a later answer park their CompletionHandler in handlerThis, which onActivityResult or the image
 * upload then completes.
 */
package com.solsaro.palmerp.ui.basemore.html;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.compress.CompressFilter;
import app.compress.listener.CompressListener;
import app.compress.ImageCompressor;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.HtmlRightBtnBean;
import com.solsaro.palmerp.vo.StartNewPageJson;
import com.solsaro.palmerp.widget.MapNavigationDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import app.config.AppConstants;
import app.permission.CameraHelper;
import app.permission.CodecUtil;
import app.permission.PreferenceFlag;
import app.permission.ScreenUtil;
import app.network.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;
import android.support.v4.content.ContextCompat;

public class HtmlCurrencyActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.main_webview)
    DWebView mainWebview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Title for this page, shown in titleNameText and read from the nextTitle extra.
     */
    private String nextTitle;
    /**
     * Raw params string sent to the page in refreshUserData. It is replaced by a Base64 JPEG when
     * an images extra is present, and it is parsed as StartNewPageJson when a modal page closes.
     */
    private String params;
    private String url;
    private String pageTag;
    /**
     * JSON array of HtmlRightBtnBean entries; at most the first entry is ever drawn, into btnText.
     */
    private String nextPageRightItems;
    /**
     * Hides the title bar, and makes onPageFinished report the status bar height plus the title
     * height to the page.
     */
    private boolean isFullScreen;
    private boolean isNotShowTitle;
    private boolean isRightButtonCallHtml;
    /**
     * Picks the close path in onFinishPage when the page has no onClickLeftBackButton handler:
     * modal pages return a delta result, while other pages reset their page data.
     */
    private boolean modal;
    /**
     * Only hides backBtn; the hardware back key still reaches onFinishPage through onKeyDown.
     */
    private boolean isNotCanback;
    /**
     * Last CompletionHandler handed in by a bridge call that answers later. Each such call
     * overwrites it, so only the newest pending request receives the answer from onActivityResult
     * or from the upload.
     */
    private CompletionHandler handlerThis;
    /**
     * Turns true only inside the refreshUserData reply, so every onPageFinished before that reply
     * resends the user data.
     */
    private boolean hasOnPageFinished = false;
    /**
     * True from a load error until the empty image is tapped. While true, onPageFinished keeps the
     * error image in front, and onFinishPage closes at once.
     */
    private boolean isError = false;
    /**
     * Depth counter that defaults to 2. Each page opened through onStartNewPage gets this value
     * plus one, and the value is sent to the page inside userInfo.
     */
    private int delta;
    /**
     * Path returned by CameraHelper.captureImage, read back when request 1000 returns OK.
     */
    private String mCurrentPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_currency);
        // Binding has to come before initUI, which touches the bound views.
        ButterKnife.bind(this);
        initUI();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void initUI() {
        // The extra keys read here match the ones onStartNewPage writes for a child page.
        params = getIntent().getStringExtra("params");
        url = getIntent().getStringExtra("url");
        nextTitle = getIntent().getStringExtra("nextTitle");
        pageTag = getIntent().getStringExtra("pageTag");
        nextPageRightItems = getIntent().getStringExtra("nextPageRightItems");

        isFullScreen = getIntent().getBooleanExtra("isFullScreen", false);
        isNotShowTitle = getIntent().getBooleanExtra("isNotShowTitle", false);
        isRightButtonCallHtml = getIntent().getBooleanExtra("isRightButtonCallHtml", false);
        modal = getIntent().getBooleanExtra("modal", false);
        isNotCanback = getIntent().getBooleanExtra("isNotCanback", false);
        // Without a delta extra, the page starts at 2.
        delta = getIntent().getIntExtra("delta", 2);


        if (isNotCanback) {
            backBtn.setVisibility(View.GONE);
        }
        // When an images path is given, params is replaced by that file's bitmap as Base64 JPEG,
        // so the page receives the image instead of any params extra.
        String image = getIntent().getStringExtra("images");
        if (!TextUtils.isEmpty(image)) {
            params = Bitmap2StrByBase64(getLoacalBitmap(image));
        }

        titleNameText.setText(nextTitle);

        // A null or empty list from Gson leaves btnText hidden in its layout state.
        if (!TextUtils.isEmpty(nextPageRightItems)) {
            Logger.info("nextPageRightItems---" + nextPageRightItems);
            List<HtmlRightBtnBean> htmlRightBtnBeanList = new Gson().fromJson(nextPageRightItems, new TypeToken<List<HtmlRightBtnBean>>() {
            }.getType());
            if (htmlRightBtnBeanList != null && htmlRightBtnBeanList.size() != 0) {
                Logger.info(new Gson().toJson(htmlRightBtnBeanList));

                // A list of one, two or three items draws only its first item into btnText; a list
                // of four or more draws nothing.
                if (htmlRightBtnBeanList.size() == 1) {
                    setBtnStyle(htmlRightBtnBeanList.get(0), btnText);
                } else if (htmlRightBtnBeanList.size() == 2) {
                    setBtnStyle(htmlRightBtnBeanList.get(0), btnText);
                } else if (htmlRightBtnBeanList.size() == 3) {
                    setBtnStyle(htmlRightBtnBeanList.get(0), btnText);
                }
            }
        }

        if (isFullScreen) {
            titleLayout.setVisibility(View.GONE);
            fullScreen(this);
        }
        // isNotShowTitle on its own only hides the title bar; fullScreen is called only in the
        // full-screen case.
        if (isNotShowTitle && !isFullScreen) {
            titleLayout.setVisibility(View.GONE);
        }
        // This setting is static, so it applies to every WebView in the process, not just this
        // one.
        DWebView.setWebContentsDebuggingEnabled(false);
        // A null namespace lets the page call the JsEchoApi methods by their bare names.
        mainWebview.addJavascriptObject(new JsEchoApi(), null);
        // The H5 pages are served from the app host the login router gave; url is a path on it.
        java.net.URI baseUri = java.net.URI.create(LoginUtil.getUrlBaseApp());
        // Resolving accepts both relative paths and absolute URLs. For example, a relative path
        // such as pages/list.html keeps the base host and scheme. An absolute URL with another
        // host or another scheme makes the activity finish without loading anything.
        java.net.URI resolvedUri = baseUri.resolve(url);
        if (!TextUtils.equals(baseUri.getHost(), resolvedUri.getHost())
                || !TextUtils.equals(baseUri.getScheme(), resolvedUri.getScheme())) {
            finish();
            return;
        }
        // urlEnd is also reused by the retry on the empty image below.
        String urlEnd = resolvedUri.toString();
        Logger.info(urlEnd);
        mainWebview.loadUrl(urlEnd);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(mainWebview, true);
        cookieManager.setCookie(urlEnd, "Name=Value; SameSite=None; Secure",
                new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean aBoolean) {

                    }
                });
        // Every origin's geolocation prompt is granted. The final false passed to invoke means the
        // grant is not retained for later requests.
        mainWebview.getSettings().setGeolocationEnabled(true);
        mainWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, false);
            }
        });
        mainWebview.setWebViewClient(new WebViewClient() {
            // Runs after every finished load, including the reloads started from the empty image.
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (!hasOnPageFinished) {
                        Logger.info("在页面加载结束时调用" + url);
                        Map<String, Object> map = new HashMap<>();
                        // The payload is encoded twice: userInfo is Gson JSON compressed by
                        // CodecUtil.gzipString, and then the whole map becomes one JSON string
                        // argument.
                        map.put("params", params);
                        Map<String, Object> userInfo = LoginUtil.getUserInfo();
                        // delta is added to the map LoginUtil returns before that map is encoded.
                        userInfo.put("delta", delta);
                        map.put("userInfo", CodecUtil.gzipString(new Gson().toJson(userInfo)));
                        Logger.info("new Gson().toJson(map)---"+new Gson().toJson(map));
                        mainWebview.callHandler("refreshUserData", new Object[]{new Gson().toJson(map)}, new OnReturnValue<Object>() {
                            @Override
                            public void onValue(Object retValue) {
                                Logger.info("refreshUserData返回结果--" + retValue);
                                hasOnPageFinished = true;
                                Map<String, Object> map = new HashMap<>();
                                map.put("params", "");
                                map.put("userInfo", CodecUtil.gzipString(new Gson().toJson(LoginUtil.getUserInfo())));
                                // refreshPageData is sent only after refreshUserData has replied,
                                // with empty params and with userInfo freshly fetched, so the page
                                // always gets its user data first.
                                mainWebview.callHandler("refreshPageData", new Object[]{new Gson().toJson(map)}, new OnReturnValue<String>() {
                                    @Override
                                    public void onValue(String retValue) {
                                        Logger.info("refreshPageData返回结果--" + retValue);
                                    }
                                });
                                // Closes the dialog that was shown at the end of initUI, posted to
                                // the UI thread.
                                HtmlCurrencyActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        if (isFullScreen) {
                            int barHeight = ScreenUtil.getStatusBarHeight(HtmlCurrencyActivity.this);
                            float dimension = getResources().getDimension(R.dimen.dp_48);
                            Logger.info("barHeight----" + barHeight);
                            Logger.info("heightTitle----" + dimension);
                            Map<String, Object> mapHeight = new HashMap<>();
                            // Height in dp is the status bar pixels plus the dp_48 dimension in
                            // pixels, divided by density. For example, density 3, a 72 px status
                            // bar and dp_48 at 144 px give (72 + 144) / 3 = 72, truncated to an
                            // int.
                            int totalHeight = (int) ((barHeight + dimension) / getResources().getDisplayMetrics().density);
                            mapHeight.put("params", totalHeight);
                            Logger.info("mapHeight---"+mapHeight.toString());
                            mainWebview.callHandler("refreshNavHeight", new Object[]{new Gson().toJson(mapHeight)}, new OnReturnValue<Object>() {
                                @Override
                                public void onValue(@Nullable Object retValue) {
                                    Logger.info("retValue----" + retValue);
                                }
                            });
                        }
                    }

                    // Only a tap on the empty image clears isError, so a later load finish does
                    // not hide the error image.
                    if (!isError) {
                        ivEmpty.setVisibility(View.GONE);
                        mainWebview.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // This callback fires for each failing resource request, not only for the main frame,
            // so any failed sub-resource also swaps in the empty image and sets isError.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mainWebview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                isError = true;
            }

        });
        // Retries the same resolved URL with the dialog shown; onPageFinished then brings the web
        // view back.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                isError = false;
                mainWebview.loadUrl(urlEnd);
            }
        });

        // The dialog stays up until the page answers refreshUserData or calls onCloseDialog.
        dialog.show();
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The right button always passes "1" to the page's onClickNavRightButton handler.
                onclickBtn("1");
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishPage();
            }
        });

        // Posted so that the location check runs after the view is attached; request code 3 is the
        // same one onRequestLocationPermission uses.
        backBtn.post(new Runnable() {
            @Override
            public void run() {
                if (ContextCompat.checkSelfPermission(HtmlCurrencyActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(HtmlCurrencyActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // When the stored flag keyed by the coarse-location permission name is true,
                    // the user is asked to enable it by hand instead of being prompted again.
                    if (PreferenceFlag.getBooleanPreference(HtmlCurrencyActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        showToast("请手动打开定位权限");
                    } else {
                        ActivityCompat.requestPermissions(HtmlCurrencyActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 3);
                    }
                }
            }
        });
    }

    /**
     * 根据路径加载本地的图片
     */
    public static Bitmap getLoacalBitmap(String url) {
        // Returns null when the file is missing, and whatever decodeStream gives for data it
        // cannot decode. The stream is closed in finally on every path.
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //bitmap转base64
    public static String Bitmap2StrByBase64(Bitmap bit) {
        // Expects a non-null bitmap. It is encoded as JPEG at quality 100 and then as Base64 with
        // DEFAULT flags, which break the output into lines.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    /**
     * An image entry carries Base64 bitmap data that is drawn to the left of the button text, and
     * a bad Base64 string is caught and leaves only the shown button. Any other type sets the
     * content as white text.
     */
    private void setBtnStyle(HtmlRightBtnBean htmlRightBtnBean, TextView btn) {
        btn.setVisibility(View.VISIBLE);
        if (TextUtils.equals(htmlRightBtnBean.getType(), "image")) {
            try {
                byte[] bytes = Base64.decode(htmlRightBtnBean.getContent(), Base64.DEFAULT);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                BitmapDrawable bd = new BitmapDrawable(getResources(), decodeByteArray);
                btn.setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            btn.setText(htmlRightBtnBean.getContent());
            if (TextUtils.equals(htmlRightBtnBean.getLevel(), "normal")) {
                btn.setTextColor(getResources().getColor(R.color.colorwhite));
            } else {
                btn.setTextColor(getResources().getColor(R.color.colorwhite));
            }

        }
    }

    private void onclickBtn(String cameraImgUrl) {
        // The page's reply to the button press is ignored.
        mainWebview.callHandler("onClickNavRightButton", new Object[]{cameraImgUrl}, new OnReturnValue<Object>() {

            @Override
            public void onValue(Object retValue) {
            }
        });
    }


    /**
     * 压缩上传
     *
     * @param picPath 图片路径
     */
    private void lubanYasuo(String picPath) {
        // Compresses the captured photo and hands the output file to uploadImgTencent. The dialog
        // is shown when compression starts and dismissed on success or on error.
        Logger.info(picPath);
        ImageCompressor.with(this)
                .load(picPath).ignoreBy(100).setFocusAlpha(false)
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        // Null or empty paths, and paths ending in .gif in any letter case, are
                        // kept out of compression.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        dialog.dismiss();
                        Logger.info("lubanLog--" + file.getAbsolutePath());
                        Logger.info("lubanLognew/图片的大小为：" + file.length() / 1024 + "KB");
                        // A zero-length output is treated as a failed capture and is never
                        // uploaded.
                        if (file.length() == 0) {
                            HtmlCurrencyActivity.this.showToast("获取图片失败");
                        } else {
                            uploadImgTencent(Uri.fromFile(file));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        e.printStackTrace();
                        dialog.dismiss();
                        HtmlCurrencyActivity.this.showToast("图片获取失败");
                    }
                }).launch();
    }


    /**
     * Asks the page whether it defines onClickLeftBackButton. If it does, the page decides how to
     * close; otherwise the activity closes itself along the modal or non-modal path.
     */
    private void onFinishPage() {
        mainWebview.hasJavascriptMethod("onClickLeftBackButton", new OnReturnValue<Boolean>() {

            @Override
            public void onValue(Boolean retValue) {
                if (retValue) {
                    mainWebview.callHandler("onClickLeftBackButton", new Object[]{""}, new OnReturnValue<String>() {
                        @Override
                        public void onValue(String retValue) {
                            Logger.info("onClickLeftBackButton" + retValue);
                        }
                    });
                } else {
                    if (modal) {
                        Logger.info("onFinishPage--" + modal);
                        StartNewPageJson startNewPageJson = null;
                        try {
                            startNewPageJson = new Gson().fromJson(params, StartNewPageJson.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A delta of 0, or params that do not parse, sets no result here. For
                        // example, a delta of 2 returns 1 for the opener to pass on.
                        if (startNewPageJson != null && startNewPageJson.getDelta() != 0) {
                            Intent intent = new Intent();
                            intent.putExtra("params", params);
                            intent.putExtra("delta", startNewPageJson.getDelta() - 1);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    } else {
                        mainWebview.callHandler("resetPageData", new Object[]{""}, new OnReturnValue<String>() {
                            @Override
                            public void onValue(String retValue) {

                            }
                        });
                        //关闭页面
                        finish();
                    }
                }
            }
        });
        // This check runs right after the query is sent, without waiting for its answer, so an
        // error page closes even if the page never replies.
        if (isError) {
            finish();
        }

    }


    /**
     * Back is consumed here and routed through onFinishPage, so the WebView's own history is never
     * walked.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onFinishPage();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Methods exposed to the page. JavascriptInterface calls arrive off the UI thread, which is
     * why the dialog methods post to it. Methods that take a CompletionHandler answer the page
     * later instead of returning a value.
     */
    public class JsEchoApi {

        @JavascriptInterface
        public void editAsscompany(Object msg, CompletionHandler handler) throws JSONException {
            Logger.info("editAsscompany--" + (String) msg);
            // The handler is stored before msg is checked, so even a call that is then ignored
            // replaces any earlier pending handler.
            handlerThis = handler;
            if (msg != null) {
                if (!TextUtils.isEmpty((String) msg)) {

                    StartNewPageJson startNewPageJson = null;
                    try {
                        startNewPageJson = new Gson().fromJson((String) msg, StartNewPageJson.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (startNewPageJson != null) {
                        // Only a non-zero assId opens the client editor; its result returns as
                        // request 101.
                        if (startNewPageJson.getAssId() != 0) {
                            Intent intent = new Intent(HtmlCurrencyActivity.this, CreatClientActivity.class);
                            intent.putExtra("clientType", 3);
                            intent.putExtra("isModify", 2);
                            //商户编号
                            intent.putExtra("mchId", LoginUtil.getMchId(HtmlCurrencyActivity.this));
                            //总商户编号
                            intent.putExtra("parentMchId", PreferenceBindShopUtil.getParentMchId());
                            //客户编号
                            intent.putExtra("assCompanyId", startNewPageJson.getAssId());
                            HtmlCurrencyActivity.this.startActivityForResult(intent, 101);
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        public void onOpenCamera(Object msg, CompletionHandler handler) throws JSONException {
            handlerThis = handler;
            // Both the camera and the storage permission are needed. Without them, the call only
            // shows a toast or requests them with code 2, and no photo is taken.
            if (ContextCompat.checkSelfPermission(HtmlCurrencyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(HtmlCurrencyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (PreferenceFlag.getBooleanPreference(HtmlCurrencyActivity.this, Manifest.permission.CAMERA)) {
                    showToast("请手动打开相机、文件夹权限");
                } else {
                    ActivityCompat.requestPermissions(HtmlCurrencyActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }
            } else {
                // The path is kept for request 1000 in onActivityResult, which starts compression
                // and upload.
                mCurrentPhotoPath = CameraHelper.captureImage(HtmlCurrencyActivity.this);
            }
        }

        /**
         * Tells the page to reset its data, then closes without setting a result.
         */
        @JavascriptInterface
        public void onFinish(String msg) throws JSONException {
            Logger.info("关闭页面");
            mainWebview.callHandler("resetPageData", new Object[]{""}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {

                }
            });
            finish();
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
         */
        @JavascriptInterface
        public void onCallPhone(Object msg) throws JSONException {
            Logger.info("onCallPhone--" + (String) msg);
            if (msg != null) {
                if (!TextUtils.isEmpty((String) msg)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + (String) msg));
                    startActivity(intent);
                }
            }
        }

        /**
         * Page data is reset before LoginUtil.loginOutAuto runs.
         */
        @JavascriptInterface
        public void onStartLogin(Object msg) throws JSONException {
            mainWebview.callHandler("resetPageData", new Object[]{""}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {

                }
            });
            LoginUtil.loginOutAuto();
        }


        /**
         * The handler completes with the confirm text only when the confirm button is chosen, so
         * cancelling leaves the page's call unanswered. Empty text shows no dialog.
         */
        @JavascriptInterface
        public void onRequestConfirmDialog(Object msg, CompletionHandler handler) throws JSONException {
            String text = (String) msg;
            if (!TextUtils.isEmpty(text)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                NormalShowDialog showDialog = new NormalShowDialog(HtmlCurrencyActivity.this,
                        builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int which, int statue) {
                        handler.complete("确定");
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int which, int statue) {
                        //取消
                    }
                });
                showDialog.show();
            }
        }


        /**
         * Same check as at startup; when both permissions are already granted, only a log line is
         * written.
         */
        @JavascriptInterface
        public void onRequestLocationPermission(Object msg) throws JSONException {
            Logger.info("onRequestLocationPermission--" + (String) msg);
            if (ContextCompat.checkSelfPermission(HtmlCurrencyActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(HtmlCurrencyActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (PreferenceFlag.getBooleanPreference(HtmlCurrencyActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    showToast("请手动打开定位权限");
                } else {
                    ActivityCompat.requestPermissions(HtmlCurrencyActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 3);
                }
            } else {
                //开始定位
                Logger.info("开始定位");
            }
        }

        /**
         * Opens the user list with type 24. The chosen user's id and name come back as request 103
         * and reach handlerThis.
         */
        @JavascriptInterface
        public void onRequestSearchUser(Object msg, CompletionHandler handler) throws JSONException {
            handlerThis = handler;
            //跳转搜索用户界面
            Intent intent = new Intent(HtmlCurrencyActivity.this, DelivergoodsUserListActivity.class);
            intent.putExtra("ParentMerchantId", PreferenceBindShopUtil.getShopId());
            intent.putExtra("mchId", LoginUtil.getMchId(HtmlCurrencyActivity.this));
            intent.putExtra("type", "24");
            HtmlCurrencyActivity.this.startActivityForResult(intent, 103);
        }

        /**
         * Opens another HtmlCurrencyActivity for request 10000, with delta one higher than this
         * page's own value; for example, a page at 2 opens a child at 3.
         */
        @JavascriptInterface
        public void onStartNewPage(Object msg) throws JSONException {
            String jsonStr = (String) msg;
            Logger.info("跳转新界面" + jsonStr);
            StartNewPageJson startNewPageJson = new Gson().fromJson(jsonStr, StartNewPageJson.class);
            if (startNewPageJson != null) {
                Logger.info(new Gson().toJson(startNewPageJson));
                Intent intent = new Intent(HtmlCurrencyActivity.this, HtmlCurrencyActivity.class);
                intent.putExtra("params", startNewPageJson.getParams());
                intent.putExtra("url", startNewPageJson.getUrl());
                intent.putExtra("modal", startNewPageJson.isModal());
                intent.putExtra("nextTitle", startNewPageJson.getNextPageTitle());
                intent.putExtra("nextPageRightItems", startNewPageJson.getNextPageRightItems());
                intent.putExtra("isFullScreen", startNewPageJson.isFullScreen());
                intent.putExtra("isNotShowTitle", startNewPageJson.isNotShowTitle());
                intent.putExtra("viewType", startNewPageJson.getViewType());
                intent.putExtra("pageTag", startNewPageJson.getPageTag());
                intent.putExtra("delta", delta + 1);
                HtmlCurrencyActivity.this.startActivityForResult(intent, 10000);
            }
        }

        /**
         * Both longitude and latitude must be non-empty for the navigation dialog to open; the
         * address is passed as it is.
         */
        @JavascriptInterface
        public void onRequestMapNavigation(Object msg) throws JSONException {
            Logger.info("onFinishCallBack--" + (String) msg);

            if (msg != null) {
                if (!TextUtils.isEmpty((String) msg)) {

                    StartNewPageJson startNewPageJson = null;
                    try {
                        startNewPageJson = new Gson().fromJson((String) msg, StartNewPageJson.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (startNewPageJson != null) {
                        if (!TextUtils.isEmpty(startNewPageJson.getLongitude()) && !TextUtils.isEmpty(startNewPageJson.getLatitude())) {
                            new MapNavigationDialog(HtmlCurrencyActivity.this, startNewPageJson.getLongitude(), startNewPageJson.getLatitude(), startNewPageJson.getAddress()).show();
                        }
                    }
                }
            }

        }

        /**
         * Returns the page's message unchanged as params to the opener. A non-zero JSON delta n is
         * sent as n - 1, and each opener subtracts one again and closes while the value stays
         * non-zero. For example, delta 2 here gives the parent 1; the parent then passes 0 to the
         * grandparent and closes, and the grandparent stays.
         */
        @JavascriptInterface
        public void onFinishCallBack(Object msg) throws JSONException {
            String s = (String) msg;
            Logger.info("onFinishCallBack--" + msg);
            mainWebview.callHandler("resetPageData", new Object[]{""}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {

                }
            });

            StartNewPageJson startNewPageJson = null;
            try {
                startNewPageJson = new Gson().fromJson((String) msg, StartNewPageJson.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (startNewPageJson != null) {
                // A delta of 0, or a message that does not parse, returns params with no delta
                // extra, which the opener reads as 0.
                if (startNewPageJson.getDelta() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("params", s);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("params", s);
                    intent.putExtra("delta", startNewPageJson.getDelta() - 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("params", s);
                setResult(RESULT_OK, intent);
                finish();
            }

        }

        /**
         * Posted to the UI thread because bridge calls do not run on it.
         */
        @JavascriptInterface
        public void onCloseDialog(Object msg) throws JSONException {
            HtmlCurrencyActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onShowDialog(Object msg) throws JSONException {
            HtmlCurrencyActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onShowToast(Object msg) throws JSONException {
            HtmlCurrencyActivity.this.showToast((String) msg);
        }
    }

    /**
     * Dispatches on the request code: 10000 for a child page, 1000 for the photo, 101 for the
     * client editor and 103 for the user search. Results that are not OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10000) {
            if (data != null) {
                String params = data.getStringExtra("params");
                Logger.info("onActivityResult" + params);
                // The child's params reach the page through refreshFromLastPageData before any
                // delta handling.
                mainWebview.callHandler("refreshFromLastPageData", new Object[]{params}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                        Logger.info("refreshFromLastPageData返回结果--" + retValue);
                    }
                });

                int delta = data.getIntExtra("delta", 0);
                // A non-zero delta keeps closing pages: this page sets delta - 1 and finishes,
                // without forwarding the params.
                if (delta != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("delta", delta - 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        } else if (resultCode == RESULT_OK && requestCode == 1000) {
            lubanYasuo(mCurrentPhotoPath);
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            // Client fields are packed into one JSON object for the page. Missing numbers default
            // to 0, and missing strings are null, which Gson leaves out of the JSON by default.
            Map<String, Object> map = new HashMap<>();
            map.put("CustomerCredit", data.getDoubleExtra("CustomerCredit", 0));
            map.put("CustomerSettlementTypeName", data.getStringExtra("CustomerSettlementTypeName"));
            map.put("CustomerSettlementType", data.getStringExtra("CustomerSettlementType"));
            map.put("CustomerReputation", data.getStringExtra("CustomerReputation"));
            map.put("CustomerActivity", data.getStringExtra("CustomerActivity"));
            map.put("Handphone", data.getStringExtra("Handphone"));
            map.put("AssCompanyLabelName", data.getStringExtra("AssCompanyLabelName"));
            map.put("AssCompanyLabel", data.getStringExtra("AssCompanyLabel"));
            // The extra key here is lower-case assCompanyName, while the JSON key is
            // AssCompanyName.
            map.put("AssCompanyName", data.getStringExtra("assCompanyName"));
            map.put("Address", data.getStringExtra("Address"));
            map.put("Latitude", data.getDoubleExtra("Latitude", 0));
            map.put("Longitude", data.getDoubleExtra("Longitude", 0));
            map.put("ProvinceCH", data.getStringExtra("ProvinceCH"));
            map.put("CityCH", data.getStringExtra("CityCH"));
            map.put("DistrictCH", data.getStringExtra("DistrictCH"));
            map.put("Province", data.getIntExtra("Province", 0));
            map.put("City", data.getIntExtra("City", 0));
            map.put("District", data.getIntExtra("District", 0));
            if (handlerThis != null) {
                handlerThis.complete(new Gson().toJson(map));
            }

        } else if (resultCode == RESULT_OK && requestCode == 103) {
            // A missing id becomes 0, and the pair goes to the page as one JSON object with the
            // keys Id and Name.
            String name = data.getStringExtra("name");
            int id = data.getIntExtra("id", 0);

            Map<String, Object> map = new HashMap<>();
            map.put("Id", id);
            map.put("Name", name);
            if (handlerThis != null) {
                handlerThis.complete(new Gson().toJson(map));
            }
        }
    }


    /**
     * 上传图片到腾讯云
     *
     * @param uri 图片地址
     */
    private void uploadImgTencent(Uri uri) {
        // Uploads the compressed photo and completes handlerThis with the stored object's access
        // URL. Nothing is done once the activity is destroyed, and any exception thrown while
        // setting up is discarded.
        try {
            if (!isDestroyed()) {
                dialog.show();

                //初始化secretId，secretKey
                String secretId = AppConstants.cosSecretId;
                String secretKey =  AppConstants.cosSecretKey;

                final long duration = 300;
                //创建临时密钥对象，duration为密钥过期时长，单位为秒
                ShortTimeCredentialProvider credentialProvider =
                        new ShortTimeCredentialProvider(secretId, secretKey, duration);

                //创建CosXmlServiceConfig对象，根据需要修改默认的配置参数
                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion("ap-guangzhou")
                        .isHttps(true) // 使用HTTPS请求
                        .builder();

                //创建CosXmlService对象，实现对象存储服务各项操作.
                CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

                TransferConfig transferConfigNew = new TransferConfig.Builder().build();
                //初始化 TransferManager
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfigNew);
                String bucket = AppConstants.cosBucketName;//存储桶
                // The object key is a random UUID with its hyphens removed, upper-cased, plus
                // .jpg, which makes 32 hex characters and the extension. It is placed under mch-,
                // then the merchant id, then the logisticsImageBucket folder.
                String cosPath = UUID.randomUUID().toString()
                        .replaceAll("-", "").toUpperCase() + ".jpg";
                cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + cosPath;

                List<PicOperationRule> ruleList = new LinkedList<>();
                // The single rule asks the storage service to process the upload with
                // imageView2/format/jpg.
                ruleList.add(new PicOperationRule("examplepngobject", "imageView2/format/jpg"));
                PicOperations picOperations = new PicOperations(true, ruleList);

                //上传文件

                PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri);
                putObjectRequest.setPicOperations(picOperations);
                COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);

                //设置进度回调
                cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(final long complete, final long target) {

                    }
                });
                //设置返回结果回调
                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        final COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        HtmlCurrencyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a non-empty accessUrl reaches the page. A failed upload
                                // only dismisses the dialog and never completes handlerThis.
                                if (!TextUtils.isEmpty(uploadResult.accessUrl)) {
                                    if (handlerThis != null) {
                                        handlerThis.complete(uploadResult.accessUrl);
                                    }
                                }
                            }
                        });
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail(CosXmlRequest request,
                                       @Nullable CosXmlClientException exception,
                                       @Nullable CosXmlServiceException serviceException) {
                        dialog.dismiss();
                    }
                });

            }
        } catch (Exception e) {
        }
    }
}
