/*
 * Shows a quick-send print notice with an option checkbox and confirm and cancel actions. init
 * inflates and binds the layout and makes the root, close icon and cancel dismiss. It routes
 * confirm to the DialogCallBack and saves a print flag through LoginUtil whenever the checkbox is
 * clicked. The checkbox's starting state is not set here.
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

public class WarehouseQuickSendPrintShowDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private Calendar c;
    private DialogCallBack dialogCallBack;

    /**
     * Signals only the confirm tap; the checkbox choice reaches storage through LoginUtil, not
     * through this callback.
     */
    public interface DialogCallBack {
        void onitemclick();
    }

    public WarehouseQuickSendPrintShowDialog(Context context, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        c = Calendar.getInstance();
        init(context, "", "", dialogCallBack);
    }

    private void init(Context context, String beginDate, String endDate, DialogCallBack dialogCallBack) {
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_quick_send_print_show_dialog, null);
        viewHolder = new ViewHolder(view);
        // Root, close and cancel taps dismiss without calling the callback.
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
        // The null listener still marks the panel clickable, so taps inside it are absorbed
        // instead of passing to a clickable parent such as the dismissing root.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss here, so the dialog stays open after the callback
                // returns unless the callback closes it.
                dialogCallBack.onitemclick();
            }
        });
        // No checked-change listener is kept, because the flag is saved from the click handler
        // below. Changing the state in code with setChecked therefore saves nothing.
        viewHolder.cbContent.setOnCheckedChangeListener(null);
        viewHolder.cbContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.saveIsQuickSendCheckPrint(!viewHolder.cbContent.isChecked());
            }
        });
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
        @BindView(R.id.tv_content)
        TextView tvContent;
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
