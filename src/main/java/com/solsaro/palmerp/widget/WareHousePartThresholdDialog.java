/*
 * Shows a dialog for editing a warehouse part's upper and lower thresholds, prefilled with the
 * given limits and with the warehouse name in brackets. The constructor inflates the layout, binds
 * its views through ViewHolder, and wires cancel, confirm and a clear icon for each field before
 * setting the content view. Confirm checks that both fields are non-empty and parse as int, and
 * that a non-zero upper limit is not below the lower one. Only then does it dismiss and pass both
 * field texts to CallMoreBack.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

/**
 * <pre>
 *
 *     desc   : 库房--设置阈值
 * </pre>
 */

public class WareHousePartThresholdDialog extends Dialog {
    /**
     * Holds the bound views and is shared by every listener set up in the constructor.
     */
    private ViewHolder viewHolder;
    private Context mContext;
    /**
     * Receives the entered limits only on a confirm that passes every check. Cancel never calls
     * it.
     */
    private CallMoreBack callMoreBack;

    public WareHousePartThresholdDialog(Context context, int upperLimit,int lowerLimit, String warehouseName, CallMoreBack callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        this.mContext = context;
        this.callMoreBack = callMoreBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_part_threshold_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The checks run in order. The first one that fails shows a toast and returns, leaving the
        // dialog open with its input kept.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.tvUpperLimit.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请输入阀值上限", false);
                    return;
                }

                if (viewHolder.tvLowerLimit.length() == 0) {
                    CustomToast.showCustomToast(mContext, "请输入阀值下限", false);
                    return;
                }

                // If parsing fails, for example on a value too large for an int, a toast is shown
                // and the dialog stays open.
                int upperValue = 0;
                int lowerValue = 0;
                try {
                    upperValue = Integer.parseInt(viewHolder.tvUpperLimit.getText()
                            .toString());// 上限值
                    lowerValue = Integer.parseInt(viewHolder.tvLowerLimit.getText()
                            .toString());// 下限值
                } catch (NumberFormatException e) {
                    CustomToast.showCustomToast(mContext, "请输入有效的阀值", false);
                    return;
                }

                // 当上限值不等于零的时候,必须保证上限要大于下限
                if (upperValue != 0 && upperValue < lowerValue) {
                    CustomToast.showCustomToast(mContext, "阀值上限必须大于下限", false);
                    return;
                }

                // Dismisses before calling back and passes the field text rather than the parsed
                // ints, so input such as "007" reaches the caller as typed.
                dismiss();
                callMoreBack.onitemclick(viewHolder.tvUpperLimit.getText().toString(),viewHolder.tvLowerLimit.getText().toString());
            }
        });

        // The name is set as given inside the brackets; a null name shows as "null".
        viewHolder.tvWarehouseName.setText("【"+warehouseName+"】");

        viewHolder.tvUpperLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear icon only while the field has text. The lower-limit watcher does the
            // same for its own field.
            @Override
            public void afterTextChanged(Editable s) {

                if (viewHolder.tvUpperLimit.length() == 0) {
                    viewHolder.ivDelUpperLimit.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelUpperLimit.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.ivDelUpperLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the watcher above, which hides this icon again.
                viewHolder.tvUpperLimit.setText("");
            }
        });

        viewHolder.tvLowerLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.tvLowerLimit.length() == 0) {
                    viewHolder.ivDelLowerLimit.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelLowerLimit.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.ivDelLowerLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.tvLowerLimit.setText("");
            }
        });

        // These run after the watchers are added, so they also make both clear icons visible. A
        // limit of 0 appears as "0" and counts as filled.
        viewHolder.tvUpperLimit.setText(String.valueOf(upperLimit));
        viewHolder.tvLowerLimit.setText(String.valueOf(lowerLimit));

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Both arguments are the raw field texts, each already checked to be non-empty and to parse as
     * an int.
     */
    public interface CallMoreBack {
        void onitemclick(String upperLimit,String lowerLimit);
    }

    /**
     * Field names match the bound ids as they stand. tvUpperLimit and tvLowerLimit are the
     * editable inputs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_upper_limit)
        EditText tvUpperLimit;
        @BindView(R.id.iv_del_upper_limit)
        ImageView ivDelUpperLimit;
        @BindView(R.id.tv_lower_limit)
        EditText tvLowerLimit;
        @BindView(R.id.iv_del_lower_limit)
        ImageView ivDelLowerLimit;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        /**
         * Binding happens here, so every field is set before the dialog constructor touches it. A
         * missing or mistyped view fails at this point.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
