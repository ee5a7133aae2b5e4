/*
 * Connects the activity's @BindView fields to views found in an inflated layout, and clears them
 * again on unbind. The constructor looks up each id in the source view and assigns the matching
 * field, failing if a required view is missing. unbind nulls every field it set and drops the
 * activity reference, so the activity's callbacks can see null fields once unbind has run.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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

public class WechatManagerListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
     */
    private WechatManagerListActivity target;

    @UiThread
    public WechatManagerListActivity_ViewBinding(WechatManagerListActivity target) {
        // Without an explicit root view, the lookups search the window's decor view, which holds
        // the whole content layout set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatManagerListActivity_ViewBinding(WechatManagerListActivity target, View source) {
        this.target = target;

        // The findRequired methods throw if the id is absent from the source view. The quoted
        // field name goes into that error. The AsType variants also cast the view to the given
        // class.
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
        target.tvChatType = Utils.findRequiredViewAsType(source, R.id.tv_chat_type, "field 'tvChatType'", TextView.class);
        target.ivChatType = Utils.findRequiredViewAsType(source, R.id.iv_chat_type, "field 'ivChatType'", ImageView.class);
        target.llChatType = Utils.findRequiredViewAsType(source, R.id.ll_chat_type, "field 'llChatType'", LinearLayout.class);
        target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
        target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
        target.llUsedLayout = Utils.findRequiredViewAsType(source, R.id.ll_used_layout, "field 'llUsedLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.ivDelSearchname = Utils.findRequiredViewAsType(source, R.id.iv_del_searchname, "field 'ivDelSearchname'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatManagerListActivity target = this.target;
        // A second unbind throws instead of quietly passing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding views after unbind. This is why the
        // network callbacks check recyclerview for null.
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
        target.tvChatType = null;
        target.ivChatType = null;
        target.llChatType = null;
        target.tvUsed = null;
        target.ivUsed = null;
        target.llUsedLayout = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.ivDelSearchname = null;
    }
}
