/*
 * Shows a modal dialog with a checkbox and reports the checkbox state when the user confirms. The
 * constructor inflates the layout, binds its views through ViewHolder, wires the click handlers
 * and sets the view as content, so everything is ready before show. Tapping the outer root, the
 * close icon or cancel only dismisses. Confirm passes isChecked to the callback and then
 * dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class WarehousePackageNewBoxJoinConfireDialog extends Dialog {

    private Context mContext;

    private ViewHolder viewHolder;
    /**
     * Kept from the constructor and called by confirm without a null check, so a null callback
     * throws only when confirm is tapped.
     */
    private DialogCallBack dialogCallBack;

    public WarehousePackageNewBoxJoinConfireDialog(Context context, final DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack);
    }

    private void init(Context context, final DialogCallBack dialogCallBack) {

        mContext = context;

        this.dialogCallBack = dialogCallBack;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_dialog_package_new_box_join_confire, null);
        viewHolder = new ViewHolder(view);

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

        // A null listener still marks the content panel clickable, so taps inside the card stop
        // there and do not reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so the value reflects the box as the user left it; the
                // callback runs before dismiss.
                dialogCallBack.onitemclick(viewHolder.cboxCheck.isChecked());
                dismiss();
            }
        });

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface DialogCallBack {
        void onitemclick(boolean noDrainage);

    }

    /**
     * Fields are package-private so the generated binding class can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.cbox_check)
        CheckBox cboxCheck;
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
