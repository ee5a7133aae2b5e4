/*
 * Shows a dialog for creating a dismantle order from one part: every text view is filled once in
 * init from the given bean, and the user enters a remark and ticks a checkbox. Confirm passes the
 * remark text and the checkbox state to the listener without closing the dialog, while the close
 * icon, the cancel button and taps outside the content all dismiss it. Nothing refreshes the views
 * after init, so later changes to the bean are not shown.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DismantleCarPartListVO;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class WareHouseDismantleCarCreateDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private OnItemClickListener onItemClickListener;

    /**
     * contentBean must be non-null, since init calls its getters directly; the listener must be
     * non-null before confirm is pressed.
     */
    public WareHouseDismantleCarCreateDialog(Context context, DismantleCarPartListVO.ContentBean contentBean, OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, onItemClickListener);
    }

    /**
     * remark is the raw EditText text, an empty string when nothing is typed; isNext is whether
     * selectCheckBox is ticked.
     */
    public interface OnItemClickListener {
        void onItemClick(String remark, boolean isNext);
    }


    private void init(Context mContext, DismantleCarPartListVO.ContentBean contentBean, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_dismantle_car_create_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.btnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call, so the listener decides whether to
                // dismiss it.
                onItemClickListener.onItemClick(viewHolder.etPartRemark.getText().toString(), viewHolder.selectCheckBox.isChecked());
            }
        });
        viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The title and labels are fixed text; only the fields below depend on the bean.
        viewHolder.tvTitle.setText("新增拆解单");
        viewHolder.tvPartQuantityShow.setText(PartNumberFormatter.spreadCharacters("拆件数",4));
        viewHolder.tvPartChengShow.setText(PartNumberFormatter.spreadCharacters("成本",4));
        viewHolder.tvPartOutWarehouseShow.setText(PartNumberFormatter.spreadCharacters("出库仓",4));
        viewHolder.tvPartRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注",4));

        // Part number in 【】 brackets followed by the alias; if stripCurrency returns A1 and the
        // alias is Gear, the text is 【A1】Gear.
        viewHolder.tvPartNumber.setText(
                "【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】"
                        + contentBean.getPartAliase()
        );
        // setBreakStrategy exists only from API 23, so older devices keep the default wrapping;
        // newer ones use BREAK_STRATEGY_SIMPLE for the part line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvPartDegree.setText(contentBean.getNewOldDegree());
        // String.valueOf makes the amount plain text; passing an int straight to setText would be
        // read as a resource id.
        viewHolder.tvPartQuantity.setText(String.valueOf(contentBean.getCanDismantleAmount()));

        // tvPartCheng shows the original cost price and tvPartSheng the average cost price, both
        // through the shared MoneyFormatter.twoDecimalFormat.
        viewHolder.tvPartCheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getOriCostPrice()));
        viewHolder.tvPartSheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getAverageCostPrice()));
        viewHolder.tvPartOe.setText(contentBean.getOENumber());
        viewHolder.tvPartSpec.setText(contentBean.getSpec());
        // The OE/spec row hides only when both values are empty; with an empty OE number but spec
        // 10mm it stays visible.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && (TextUtils.isEmpty(contentBean.getSpec()))) {
            viewHolder.llOeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.llOeLayout.setVisibility(View.VISIBLE);
        }

        // Builds the out-warehouse text: warehouse W1 and position P2 give 【W1 P2】, only position
        // P2 gives 【 P2】 with a leading space, and neither gives 【】.
        String warehouseName = "【";
        if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
            warehouseName += contentBean.getWarehouseName();
        }
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            warehouseName += " " + contentBean.getPositionName();
        }
        warehouseName += "】";
        viewHolder.tvPartOutWarehouse.setText(warehouseName);

        // Taps on the root outside the content area dismiss the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Even a null listener makes the content view clickable, so taps inside it stop there
        // instead of reaching the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views, filled from the inflated layout by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_degree)
        TextView tvPartDegree;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_quantity_show)
        TextView tvPartQuantityShow;
        @BindView(R.id.tv_part_quantity)
        TextView tvPartQuantity;
        @BindView(R.id.tv_part_cheng_show)
        TextView tvPartChengShow;
        @BindView(R.id.tv_part_cheng)
        TextView tvPartCheng;
        @BindView(R.id.tv_part_child_cheng)
        TextView tvPartChildCheng;
        @BindView(R.id.tv_part_sheng)
        TextView tvPartSheng;
        @BindView(R.id.tv_part_out_warehouse_show)
        TextView tvPartOutWarehouseShow;
        @BindView(R.id.tv_part_out_warehouse)
        TextView tvPartOutWarehouse;
        @BindView(R.id.tv_part_remark_show)
        TextView tvPartRemarkShow;
        @BindView(R.id.et_part_remark)
        EditText etPartRemark;
        @BindView(R.id.iv_clean_part_remark)
        ImageView ivCleanPartRemark;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.btn_confire)
        Button btnConfire;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
