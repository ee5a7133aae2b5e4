/*
 * Shows a modal dialog for one stock-count entry, built entirely in the constructor. It inflates
 * the layout, binds its views through ViewHolder, wires the listeners and fills in the normal and
 * defective profit amounts, their sign labels and the locked amounts from the given bean. The user
 * may type a position. Cancel and Confirm both hand the current text to DialogCallBack, with false
 * or true, and then dismiss, while the close icon and taps on the outer root area dismiss without
 * any callback. The buttons call the callback directly, so it must not be null.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;

/**
 * 描述：仓库盘点-单条弹框
 */

public class WarehouseCheckProcessSingleDialog extends Dialog {

    private Context mContext;
    private int positionId;

    /**
     * Receives true from Confirm and false from Cancel, together with the position field's text at
     * that moment, which may be empty.
     */
    public interface DialogCallBack {
        void onitemclick(boolean confire, String position);
    }

    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;

    public WarehouseCheckProcessSingleDialog(Context context, KufangCheckListVO.ContentBean checkBean, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, checkBean, dialogCallBack);
    }

    private void init(Context context, KufangCheckListVO.ContentBean checkBean, DialogCallBack dialogCallBack) {
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_process_single, null);
        // The holder has to exist before the listeners below, since every one of them reads its
        // fields.
        viewHolder = new ViewHolder(view);

        // Taps on the root layout outside the content panel close the dialog without telling the
        // callback.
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
                dialogCallBack.onitemclick(false, viewHolder.tvPosition.getText().toString());
                dismiss();
            }
        });

        // Setting even a null click listener makes the content panel clickable, so taps inside it
        // are consumed there and do not reach the root's dismissing listener.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.onitemclick(true, viewHolder.tvPosition.getText().toString());
                dismiss();
            }
        });

        viewHolder.tvPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's length rather than s; both hold the same text, so the clear
                // icon is shown exactly while the field is non-empty.
                if (viewHolder.tvPosition.length() == 0) {
                    viewHolder.ivDelPosition.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelPosition.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which then hides this icon.
                viewHolder.tvPosition.setText("");
            }
        });

        // Both numbers go through String.valueOf, so they appear exactly as the bean returns them,
        // with no formatting.
        viewHolder.tvCheckAmount.setText(String.valueOf(checkBean.getProfitAmount()));
        viewHolder.tvCheckAmountLock.setText(String.valueOf(checkBean.getInventoryAmountLock()));
        // The label follows the sign of the profit amount: 0 gives 盘平, 3 gives 盘盈 and -2 gives 盘亏.
        if (checkBean.getProfitAmount() == 0) {
            viewHolder.tvCheckAmountStatus.setText("盘平");
        } else if (checkBean.getProfitAmount() > 0) {
            viewHolder.tvCheckAmountStatus.setText("盘盈");
        } else if (checkBean.getProfitAmount() < 0) {
            viewHolder.tvCheckAmountStatus.setText("盘亏");
        }

        // The defective amount gets the same treatment, labelled by the sign of its own profit
        // value and independent of the normal one.
        viewHolder.tvDefectiveAmount.setText(String.valueOf(checkBean.getDefectiveProfitAmount()));
        viewHolder.tvDefectiveAmountLock.setText(String.valueOf(checkBean.getInventoryDefAmountLock()));
        if (checkBean.getDefectiveProfitAmount() == 0) {
            viewHolder.tvDefectiveAmountStatus.setText("盘平");
        } else if (checkBean.getDefectiveProfitAmount() > 0) {
            viewHolder.tvDefectiveAmountStatus.setText("盘盈");
        } else if (checkBean.getDefectiveProfitAmount() < 0) {
            viewHolder.tvDefectiveAmountStatus.setText("盘亏");
        }

        // Content is set last, after all texts and listeners are in place.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;

        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_check_amount_status)
        TextView tvCheckAmountStatus;
        @BindView(R.id.tv_check_amount_lock)
        TextView tvCheckAmountLock;
        @BindView(R.id.tv_defective_amount)
        TextView tvDefectiveAmount;
        @BindView(R.id.tv_defective_amount_status)
        TextView tvDefectiveAmountStatus;
        @BindView(R.id.tv_defective_amount_lock)
        TextView tvDefectiveAmountLock;
        @BindView(R.id.tv_position)
        EditText tvPosition;
        @BindView(R.id.iv_del_position)
        ImageView ivDelPosition;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            // Fills the fields above from view; a missing or wrongly typed view throws here,
            // during dialog construction.
            ButterKnife.bind(this, view);
        }

    }

}
