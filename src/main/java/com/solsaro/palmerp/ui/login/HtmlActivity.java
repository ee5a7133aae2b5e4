/*
 * Besides loading the page, it turns the back key into web history navigation and destroys the
 * WebView together with the activity. onCreate sets the title, configures the WebView and installs
 * the link rule before loading, so the first page and every link it follows pass through that
 * rule.
 */
package com.solsaro.palmerp.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

/**
 * Plain web page: "url" is loaded in a WebView and the title follows "type" ("1" user agreement,
 * "2" privacy policy, "3" the bank card payment page). Links that are not http(s), such as a
 * payment app's scheme, are handed to the app that handles them.
 */
public class HtmlActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        initBackBtn();
        String url = getIntent().getStringExtra("url");
        String type = getIntent().getStringExtra("type");
        TextView titleNameText = findViewById(R.id.titleNameText);
        // Any other or missing type leaves the title as the layout sets it.
        if (TextUtils.equals(type, "1")) {
            titleNameText.setText("用户协议");
        } else if (TextUtils.equals(type, "2")) {
            titleNameText.setText("隐私政策");
        } else if (TextUtils.equals(type, "3")) {
            titleNameText.setText("支付");
        }
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on so script-driven pages, such as the payment
        // page, can run and keep their local data.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Returning false lets the WebView load web links itself, inside this screen.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                try {
                    // If no installed app handles the scheme, startActivity throws; the exception
                    // is only logged.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // True in every non-web case, even after a failed launch, so the WebView never
                // tries to load the scheme itself.
                return true;
            }
        });
        // Without a url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView; only when none are left
        // does the screen close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super so its resources are released together with the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
