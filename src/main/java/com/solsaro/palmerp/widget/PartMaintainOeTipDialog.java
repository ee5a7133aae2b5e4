/*
 * A modal tip dialog showing a styled message with tappable links and a checkbox, whose state goes
 * to a DialogCallBack when the confirm text is tapped. The checkbox starts from the map entry
 * "IsSyncSamePartNumbOrOE_Oprate". Cancel, the close image and taps on the root area only dismiss,
 * without calling back.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.Map;

public class PartMaintainOeTipDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public PartMaintainOeTipDialog(Context context, Map<String, Object> filterMap, SpannableStringBuilder tipSpannableBuilder, final DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, filterMap, tipSpannableBuilder, dialogCallBack);
    }

    private void init(Context context, Map<String, Object> filterMap, SpannableStringBuilder tipSpannableBuilder, final DialogCallBack dialogCallBack) {
        mContext = context;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_part_maintain_oe_tip_dialog, null);
        viewHolder = new ViewHolder(dialogView);
        // A missing map or key leaves the box unchecked; a present value is cast to boolean, so it
        // must be a Boolean.
        if (filterMap == null || filterMap.get("IsSyncSamePartNumbOrOE_Oprate") == null) {
            viewHolder.selectCheckBox.setChecked(false);
        } else {
            viewHolder.selectCheckBox.setChecked(((boolean) filterMap.get("IsSyncSamePartNumbOrOE_Oprate")));
        }
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, passing 0 and 0 as the first two arguments and
                // the checkbox state as the third.
                dismiss();
                dialogCallBack.onitemclick(0, 0, viewHolder.selectCheckBox.isChecked());
            }
        });
        viewHolder.tvContent.setText(tipSpannableBuilder);
        // Needed for clickable spans in the tip text to react to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting even a null listener makes the content area clickable, so taps on it are
        // consumed and do not reach the dismissing root listener below.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Taps on the root layout outside the content area close the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(dialogView);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Its fields are filled through Butter Knife by the matching ViewBinding class when the holder
     * is constructed.
     */
    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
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

    public interface DialogCallBack {

        /**
         * From this dialog it always receives zeros for i and i1 and the checkbox state at the
         * moment of confirming.
         */
        void onitemclick(int i, int i1, boolean isChecked);
    }
}
