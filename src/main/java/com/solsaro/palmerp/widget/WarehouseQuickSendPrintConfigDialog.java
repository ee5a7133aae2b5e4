/*
 * Lets the user turn a stored quick-send print flag on or off in a dialog. init inflates the
 * layout, binds its views and preloads the checkbox from LoginUtil. It then wires the buttons: the
 * root layout, close icon and cancel dismiss without saving, while confirm writes the checkbox
 * state back through LoginUtil and then dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;

import java.util.Calendar;

public class WarehouseQuickSendPrintConfigDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private Calendar c;
    private DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void onitemclick(String orderNo, String minSalePrice, long comCode);
    }

    public WarehouseQuickSendPrintConfigDialog(Context context, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        c = Calendar.getInstance();
        init(context, "", "", dialogCallBack);
    }

    private void init(Context context, String beginDate, String endDate, DialogCallBack dialogCallBack) {
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_quick_send_print_config_dialog, null);
        viewHolder = new ViewHolder(view);
        // Root, close and cancel taps all leave the saved flag as it was, since only confirm
        // writes it.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null listener still makes the panel clickable, so taps inside it stop there instead of
        // reaching a clickable parent such as the dismissing root.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's state is read at the moment of confirm, so toggling it and then
                // cancelling changes nothing that is stored.
                LoginUtil.saveIsQuickSendCheckPrint(viewHolder.cbContent.isChecked());
                dismiss();
            }
        });
        // The box starts from the stored value each time a dialog is built. The listeners above
        // only read it on confirm, so setting it here triggers no save.
        viewHolder.cbContent.setChecked(LoginUtil.getIsQuickSendCheckPrint());
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.cb_content)
        CheckBox cbContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
