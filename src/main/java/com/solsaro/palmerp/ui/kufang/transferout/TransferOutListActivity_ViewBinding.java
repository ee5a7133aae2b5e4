/*
 * Connects the views of TransferOutListActivity's layout to its fields and later clears them. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set. The two-argument form takes any root view. Each of the fifteen lookups is required, so a
 * missing id, or for typed lookups a view of another class, fails at once with an error naming the
 * field. unbind sets every bound field and the stored target to null, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferOutListActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity until unbind, and unbind sets it to null to mark the binding as
     * cleared.
     */
    private TransferOutListActivity target;

    @UiThread
    public TransferOutListActivity_ViewBinding(TransferOutListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutListActivity_ViewBinding(TransferOutListActivity target, View source) {
        this.target = target;

        // statusBarView is looked up without a type, so any View class is accepted for this id.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        // The printer and scan icons and the right-button group must all be present in the layout,
        // even if the activity hides them.
        target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The list must be an XRecyclerView, not a plain RecyclerView, because the field has that
        // type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        // The search clear icon is bound last, and it is cleared last in unbind.
        target.ivSearchDel = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutListActivity target = this.target;
        // A null target means unbind already ran, so throwing makes a repeated call fail loudly
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views, so later use of any
        // of them after unbind meets null.
        target.statusBarView = null;
        target.backBtn = null;
        target.ivPrinter = null;
        target.ivScan = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.ivSearch = null;
        target.tvSearch = null;
        target.recyclerview = null;
        target.tvCancle = null;
        target.submit = null;
        target.ivEmpty = null;
        target.ivSearchDel = null;
    }
}
