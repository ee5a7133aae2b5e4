/*
 * Asks whether to give a part a storage position and start a stocktaking task, then reports the
 * chosen position back through a DialogCallBack. The dialog doesn't find positions itself. Tapping
 * the position field calls onSelectPosition on the callback, and tapping the scan area calls
 * onScanPosition. The host then pushes the result back with the dialog's public onSelectPosition
 * or setScanTip. positionId holds the state shared by these paths. Confirm passes it and the shown
 * name to the callback only once a position has been set.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;

public class WarehouseCheckSelectPartSetPositionDialog extends Dialog {
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    /**
     * 0 means that no position is chosen. The dialog starts at 0, the delete icon sets it back to
     * 0, and Confirm refuses to go on while it is 0.
     */
    private int positionId = 0;

    public WarehouseCheckSelectPartSetPositionDialog(Context context, String partNumber, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, partNumber, dialogCallBack);
    }

    private void init(Context context, String partNumber, DialogCallBack dialogCallBack) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_select_part_set_position, null);
        viewHolder = new ViewHolder(view);

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The part number is put into the HTML as-is, in square brackets inside a colored font
        // tag, so only that part of the question is highlighted.
        viewHolder.tvTipShow.setText(Html.fromHtml("该配件在<font color='#00b0ff'>[" + partNumber + "]</font>未分配仓位, 是否分配仓位并生成盘点任务?"));

        // Being clickable with a null listener lets the content area take its own taps, so they
        // don't reach the dismissing root view.
        viewHolder.llContentView.setOnClickListener(null);

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name passed on is whatever tvPosition shows, which is the name last given to
                // onSelectPosition. With no position chosen, a toast is shown and the dialog stays
                // open.
                if (positionId != 0) {
                    dialogCallBack.onitemclick(positionId, viewHolder.tvPosition.getText().toString());
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请选择仓位", false);
                }
            }
        });

        viewHolder.tvPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only signals the request here. The host must call this dialog's
                // onSelectPosition with the result for positionId to change.
                dialogCallBack.onSelectPosition();
            }
        });

        viewHolder.ivDelPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing both the id and the text keeps the two in step, so Confirm cannot send
                // a stale name.
                positionId = 0;
                viewHolder.tvPosition.setText("");
            }
        });

        viewHolder.llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan result also comes back from the host, through onSelectPosition or
                // setScanTip.
                dialogCallBack.onScanPosition();
            }
        });

        // The icon shows the current LoginUtil.getSendVoiceOff flag: db_icon_laba when it is true,
        // icon_jingyin when it is false.
        viewHolder.ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);

        viewHolder.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored flag is flipped first and then read back, so the icon follows the
                // saved value rather than a local copy.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                viewHolder.ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });

        setContentView(view);
    }

    /**
     * The host calls this with the chosen or scanned position. After this, Confirm passes
     * _positionId and positionName on. If _positionId is 0, the name is shown but Confirm still
     * refuses.
     */
    public void onSelectPosition(int _positionId, String positionName) {
        positionId = _positionId;
        viewHolder.tvPosition.setText(positionName);
        viewHolder.tvScanTip.setText("扫码成功");
    }

    /**
     * Lets the host show its own scan status text, such as a failed scan, without changing the
     * chosen position.
     */
    public void setScanTip(String scanTip) {
        viewHolder.tvScanTip.setText(scanTip);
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
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_tip_show)
        TextView tvTipShow;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.iv_del_position)
        ImageView ivDelPosition;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.tv_scan_tip)
        TextView tvScanTip;
        @BindView(R.id.ll_scan_layout)
        LinearLayout llScanLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * onSelectPosition and onScanPosition ask the host to find a position. onitemclick gets the
     * confirmed id and name just before the dialog dismisses itself.
     */
    public interface DialogCallBack {

        void onitemclick(int positonId, String positonName);

        void onSelectPosition();

        void onScanPosition();
    }
}
