/*
 * Asks the user to confirm enabling or disabling one part, showing its number, alias name and
 * brand from a PartSearchListVO.ContentBean. init inflates the layout, binds the views and wires
 * the two buttons, then fills the text before setting the content view. Cancel only dismisses.
 * Confirm dismisses and then calls the ConfirmCallBack, which takes no arguments, so the caller
 * must already know which part and action apply.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartSearchListVO;

import callback.ConfirmCallBack;

public class WareHousePartStopDialog extends Dialog {

    private Context mContext;
    private KufangCheckListVO.ContentBean contentBean;
    private DialogInterface.OnClickListener onClickListener;
    private ViewHolder viewHolder;

    public WareHousePartStopDialog(Context context, PartSearchListVO.ContentBean contentBean, final ConfirmCallBack confirmCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, confirmCallBack);
    }

    private void init(Context context, PartSearchListVO.ContentBean contentBean, final ConfirmCallBack confirmCallBack) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_part_stop_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before the callback runs, so any work done in the
                // callback happens while the dialog is already closing.
                confirmCallBack.onBtnConfire();
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // Merged brand names are appended in brackets only when present: brand "A" with merged
        // names "B" shows A[B], and with none it shows A alone.
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }

        // isUsed picks between two fixed prompts, one for each current state of the part.
        if (contentBean.isUsed()) {
            viewHolder.tvShowTip.setText("确认停用该配件？");
        } else {
            viewHolder.tvShowTip.setText("确认启用该配件？");
        }

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_show_tip)
        TextView tvShowTip;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
