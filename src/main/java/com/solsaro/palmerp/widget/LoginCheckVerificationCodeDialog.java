/*
 * Shows a bundled HTML verification page in a WebView with JavaScript enabled. The page reports
 * back through an object registered under the name "JavaScriptInterface". actionClick passes the
 * ticket and random string to the callback and then closes the dialog, while closeClick only
 * closes it. The phone number and a fixed label go into the page URL's query string.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import app.network.Logger;

public class LoginCheckVerificationCodeDialog extends Dialog{

    private Context mContext;
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;

    public LoginCheckVerificationCodeDialog(Context context, DialogCallBack dialogCallBack, String phoneNum) {
        // Uses the loading-dialog style rather than the style of the other login dialogs.
        super(context, R.style.BlackLoadingDialogStyle);
        init(context, dialogCallBack, phoneNum);
    }



    /**
     * Receives the ticket and random string produced by the verification page.
     */
    public interface DialogCallBack{
        void onitemclick(String ticket, String randoomStr);
    }

    private class MyJavaScriptInterface {

        private Context mContext;
        public MyJavaScriptInterface(Context context) {
            mContext = context;
        }
        @JavascriptInterface
        public void actionClick(String ticket,String randoomStr) {
            //这是一个可以被js调用的java方法
            dialogCallBack.onitemclick(ticket,randoomStr);
            // The callback runs before the dialog closes, so the request it starts is already
            // under way when the page disappears.
            LoginCheckVerificationCodeDialog.this.dismiss();
            Logger.info("res-----"+ticket+randoomStr);
        }

        @JavascriptInterface
        public void closeClick() {
            //这是一个可以被js调用的java方法
            LoginCheckVerificationCodeDialog.this.dismiss();
        }
    }

    private void init(final Context context, final DialogCallBack dialogCallBack, String phoneNum) {
        this.mContext=context;
        this.dialogCallBack=dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_login_check_verification_code_dialog, null);
        viewHolder= new ViewHolder(view);
        viewHolder.viewWeb.getSettings().setUseWideViewPort(true);// 设定支持viewport
        viewHolder.viewWeb.getSettings().setLoadWithOverviewMode(true);
        // JavaScript must be enabled for the page to reach the bridge registered below.
        viewHolder.viewWeb.getSettings().setJavaScriptEnabled(true);
        viewHolder.viewWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewHolder.viewWeb.requestFocus();
        //添加一个对象, 让JS可以访问该对象的方法, 该对象中可以调用JS中的方法
        viewHolder. viewWeb.addJavascriptInterface(new MyJavaScriptInterface(context), "JavaScriptInterface");
        // Setting a WebViewClient keeps any navigation inside this WebView instead of handing URLs
        // to another app; the page-finished hook does nothing.
        viewHolder.viewWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        WindowManager windowManager = (WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE));
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        float screenDensity = mContext.getResources().getDisplayMetrics().density;
        // Loads the page from the app's assets and passes the phone number and a fixed label as
        // the mobile and content query parameters.
        viewHolder.viewWeb.loadUrl("file:///android_asset/template/verificationCode.html?mobile="+phoneNum+"&content=erp店铺认证");
        // An alpha of 1 out of 255 makes the WebView background almost fully transparent white.
        viewHolder.viewWeb.setBackgroundColor(Color.argb(1,255,255,255));

        // The light-status-bar flag asks the system to draw dark status-bar icons over this
        // dialog's window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setStatusColors();
        setContentView(view);
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. Any
     * Exception is printed and the dialog keeps its default bar.
     */
    private void setStatusColors() {
        try{
            Window window = getWindow();

            //通知栏即status bar全透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * ButterKnife fills the WebView field through the generated binding when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.view_web)
        WebView viewWeb;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
