/*
 * Binds twelve views from the inflated layout into fields of TransferOutListDialogActivity and
 * clears them again on unbind. The constructor looks each view up by id and casts it to the
 * field's type, so a missing or mistyped view fails at bind time rather than later. unbind nulls
 * every reference so the activity no longer holds its views, and it may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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

public class TransferOutListDialogActivity_ViewBinding implements Unbinder {
    private TransferOutListDialogActivity target;

    @UiThread
    public TransferOutListDialogActivity_ViewBinding(TransferOutListDialogActivity target) {
        // Uses the window's decor view as the search root, so every bound id must already be in
        // the content view; this constructor only works once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutListDialogActivity_ViewBinding(TransferOutListDialogActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name only appears in that error message.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        // The tvSendRemark field is bound as an EditText, not a TextView, so the layout view
        // behind tv_send_remark must be editable.
        target.tvSendRemark = Utils.findRequiredViewAsType(source, R.id.tv_send_remark, "field 'tvSendRemark'", EditText.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivDelSendRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_send_remark, "field 'ivDelSendRemark'", ImageView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvWechatSend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_send, "field 'tvWechatSend'", TextView.class);
        target.llWechatSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_wechat_send_layout, "field 'llWechatSendLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutListDialogActivity target = this.target;
        // A second unbind finds target already null and throws, which makes a double release show
        // up at once instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding keeps no
        // link to the activity afterwards.
        this.target = null;

        target.tvCustomerName = null;
        target.tvOrderPrice = null;
        target.tvSendUserName = null;
        target.tvSendDate = null;
        target.tvSendRemark = null;
        target.tvClear = null;
        target.tvAdd = null;
        target.ivDelSendRemark = null;
        target.llContentView = null;
        target.llRootView = null;
        target.tvWechatSend = null;
        target.llWechatSendLayout = null;
    }
}
