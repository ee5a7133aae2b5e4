/*
 * Connects the position-list activity's views to its fields and sends clicks on the right-hand
 * scan icon to onViewClicked. The one-argument constructor uses the window's decor view as the
 * lookup root for the two-argument one. unbind nulls every field and removes the click listener,
 * which is why the clicked view is also kept in a field.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfPosionListActivity_ViewBinding implements Unbinder {
    private LowerShelfPosionListActivity target;

    /**
     * Keeps the scan icon view so unbind can detach its click listener.
     */
    private View view2131232223;

    @UiThread
    public LowerShelfPosionListActivity_ViewBinding(LowerShelfPosionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerShelfPosionListActivity_ViewBinding(final LowerShelfPosionListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or its view is of another type,
        // naming the field in the error.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        View view;
        // Fetched as a plain View first, so the same instance can both be cast into the field and
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.iv_scan_right, "field 'ivScanRight' and method 'onViewClicked'");
        target.ivScanRight = Utils.castView(view, R.id.iv_scan_right, "field 'ivScanRight'", ImageView.class);
        view2131232223 = view;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so quick double taps do not
        // each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
    }

    @CallSuper
    public void unbind() {
        LowerShelfPosionListActivity target = this.target;
        // A second call finds target already null and throws, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.btnText = null;
        target.ivScan = null;
        target.searchEdit = null;
        target.ivClean = null;
        target.ivScanRight = null;
        target.tvInputSize = null;
        target.lvLogic = null;

        // The anonymous listener captures target, so removing it drops the view's reference back
        // to the activity.
        view2131232223.setOnClickListener(null);
        view2131232223 = null;
    }
}
