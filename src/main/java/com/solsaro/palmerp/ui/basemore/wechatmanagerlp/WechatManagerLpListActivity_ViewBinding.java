/*
 * Looks up views by id under a root view and stores each one in the matching field of
 * WechatManagerLpListActivity, then clears those fields again in unbind. The one-argument
 * constructor uses the window's decor view as that root, so it has to run after the activity's
 * layout is set. Every lookup is required: a missing id or a view of the wrong class makes the
 * constructor throw rather than leave a field null. unbind may be called once, and a second call
 * throws.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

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

public class WechatManagerLpListActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; null means unbind has already run.
     */
    private WechatManagerLpListActivity target;

    @UiThread
    public WechatManagerLpListActivity_ViewBinding(WechatManagerLpListActivity target) {
        // The decor view is the window's root, so ids from the content layout are found beneath
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatManagerLpListActivity_ViewBinding(WechatManagerLpListActivity target, View source) {
        this.target = target;

        // Bound with findRequiredView and no cast, so statusBarView accepts any View subclass at
        // that id.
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

        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.ivDelSearchname = Utils.findRequiredViewAsType(source, R.id.iv_del_searchname, "field 'ivDelSearchname'", ImageView.class);
        target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
        target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
        target.llUsedLayout = Utils.findRequiredViewAsType(source, R.id.ll_used_layout, "field 'llUsedLayout'", LinearLayout.class);

        // The list must be an XRecyclerView in the layout; a plain RecyclerView at this id fails
        // the type check here.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatManagerLpListActivity target = this.target;
        // Rejects a second unbind instead of quietly nulling the same fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to the views, so code that touches them after
        // unbind sees null rather than a detached view.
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

        target.etSearchContent = null;
        target.ivDelSearchname = null;
        target.tvUsed = null;
        target.ivUsed = null;
        target.llUsedLayout = null;


        target.recyclerview = null;
        target.ivEmpty = null;
    }
}
