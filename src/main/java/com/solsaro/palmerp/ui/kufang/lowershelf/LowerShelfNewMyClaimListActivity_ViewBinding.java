/*
 * Connects the claim-list screen's view fields to views found by id. It also wires a debounced
 * click on the search icon to the screen's onViewClicked, and undoes both on unbind. Construction
 * looks up every view under the given root, so the activity's layout must already be set; the
 * one-argument constructor uses the window's decor view as that root. unbind clears each field and
 * the click listener, and can succeed only once, because it clears its own target first and a
 * second call then throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfNewMyClaimListActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards; that null is what makes a second unbind call
     * fail.
     */
    private LowerShelfNewMyClaimListActivity target;

    /**
     * Kept apart from the activity's field so unbind can still detach the click listener after it
     * has already nulled the activity's view fields.
     */
    private View ivSearchPandianView;
    @UiThread
    public LowerShelfNewMyClaimListActivity_ViewBinding(LowerShelfNewMyClaimListActivity target) {
        // Searches the whole window, so any id in the activity's content view is found; binding
        // before the content view is set makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerShelfNewMyClaimListActivity_ViewBinding(final LowerShelfNewMyClaimListActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted description if the id is absent from source,
        // and the typed variant also fails if the view is not of the given class. A layout change
        // therefore shows up here at bind time rather than later as a null field.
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

        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        // Looked up once as a plain View so the same object can be cast into the field, given the
        // listener, and remembered for unbind. The description names both the field and the method
        // because both depend on this id.
        View search_pandian = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
        target.ivSearchPandian = Utils.castView(search_pandian, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        ivSearchPandianView = search_pandian;
        // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not run twice for
        // one double tap.
        search_pandian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
        target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        target.tvTotalWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_total_warehouse, "field 'tvTotalWarehouse'", TextView.class);
        target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
        target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
        target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies and then nulls the target before clearing anything, so a repeated call hits the
        // null check and throws instead of clearing twice.
        LowerShelfNewMyClaimListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.tvSearchType = null;
        target.ivSearchPandian = null;
        target.tvSearchText = null;
        target.ivCloseSearch = null;
        target.llSearchContent = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.tvTotalWarehouse = null;
        target.tvTotalItem = null;
        target.tvTotalShowScan = null;
        target.dctvCreate = null;

        // The anonymous listener holds the final target captured in the constructor, so detaching
        // it stops this view from keeping the activity reachable.
        ivSearchPandianView.setOnClickListener(null);
        ivSearchPandianView = null;

    }
}
