/*
 * Connects the nine view fields of OnlineOrderCitySelectActivity to views of its layout and
 * disconnects them again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. The two-argument one searches any given view. unbind drops its
 * own reference first and then nulls every field, so it may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OnlineOrderCitySelectActivity_ViewBinding implements Unbinder {
    private OnlineOrderCitySelectActivity target;

    @UiThread
    public OnlineOrderCitySelectActivity_ViewBinding(OnlineOrderCitySelectActivity target) {
        // The decor view holds the whole window, so ids from the layout set by setContentView are
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineOrderCitySelectActivity_ViewBinding(OnlineOrderCitySelectActivity target, View source) {
        this.target = target;

        // statusBarView is a plain View, so the untyped lookup is used; it still fails if the id
        // is absent.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineOrderCitySelectActivity target = this.target;
        // A second call sees null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads any of the activity's view fields gets null.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.ivScan = null;
        target.searchEdit = null;
        target.ivClean = null;
        target.tvInputSize = null;
        target.titleLayout = null;
        target.recyclerview = null;
    }
}
