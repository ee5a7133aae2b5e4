/*
 * Fills HtmlCurrencyActivity's view fields from its inflated layout and nulls them again in
 * unbind. The bound views include the title bar, the DWebView that shows the page and an
 * empty-state image. The constructor taking a source View does every lookup in order, and the
 * single-argument one only supplies the window's decor view as that source. Each binding is tied
 * to one target and cannot be reused after unbind.
 */
package com.solsaro.palmerp.ui.basemore.html;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

import wendu.dsbridge.DWebView;

public class HtmlCurrencyActivity_ViewBinding implements Unbinder {
    private HtmlCurrencyActivity target;

    @UiThread
    public HtmlCurrencyActivity_ViewBinding(HtmlCurrencyActivity target) {
        // The decor view covers the whole window, so setContentView must already have run when
        // this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HtmlCurrencyActivity_ViewBinding(HtmlCurrencyActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // mainWebview is checked against the dsbridge DWebView class, so a plain WebView under
        // main_webview would fail at bind time rather than when the page is used.
        target.mainWebview = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'mainWebview'", DWebView.class);
        // iv_empty is required, so the layout must contain it at bind time whether or not it is
        // currently shown.
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlCurrencyActivity target = this.target;
        // this.target is nulled just below, so a repeated unbind always reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.shdzAddThree = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        // Nulling the web view field only drops the activity's reference to it and does not
        // destroy the web view itself.
        target.mainWebview = null;
        target.ivEmpty = null;
    }
}
