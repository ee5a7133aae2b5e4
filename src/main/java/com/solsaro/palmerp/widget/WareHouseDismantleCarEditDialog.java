/*
 * Shows a dialog for editing one dismantle-order line. It inflates the layout and binds its views
 * through ViewHolder, fills the read-only labels from the entity, and prefills the remark and the
 * checkbox. Confirm passes the current remark text and checkbox state to the caller's listener.
 * Close, cancel and taps on the root outside the content panel dismiss the dialog. The entity is
 * read only once, in the constructor, so later changes to it do not appear in the dialog.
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
import com.solsaro.palmerp.vo.DismantleCarOrderListVO;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

/**
 * All setup happens in the constructor; the class keeps no state that it updates after that.
 */
public class WareHouseDismantleCarEditDialog extends Dialog {

    private Context mContext;

    private ViewHolder viewHolder;

    private OnItemClickListener onItemClickListener;

    /**
     * The custom style is passed to the superclass before init runs, so the content view set in
     * init is shown with that theme.
     */
    public WareHouseDismantleCarEditDialog(Context context, DismantleCarOrderListVO.ContentBean entity, OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        init(context, entity, onItemClickListener);
    }

    private void init(Context context, DismantleCarOrderListVO.ContentBean entity, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        // The layout is inflated with no parent, so the root view gets no parent-based layout
        // params until setContentView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dismantle_car_create_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm only reports to the listener and does not dismiss; the listener is called
        // without a null check, so it must be non-null by the time confirm is tapped.
        viewHolder.btnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(viewHolder.etPartRemark.getText().toString(), viewHolder.selectCheckBox.isChecked());
            }
        });
        viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvTitle.setText("修改拆解单");
        // The four field captions go through the same helper with the same argument of 4, so they
        // stay consistent with each other.
        viewHolder.tvPartQuantityShow.setText(PartNumberFormatter.spreadCharacters("拆件数", 4));
        viewHolder.tvPartChengShow.setText(PartNumberFormatter.spreadCharacters("成本", 4));
        viewHolder.tvPartOutWarehouseShow.setText(PartNumberFormatter.spreadCharacters("出库仓", 4));
        viewHolder.tvPartRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        // The part number is shown inside 【】 brackets with the alias after it, for example
        // "【ABC】Door".
        viewHolder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(entity.getPartNumber()) + "】" + entity.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        viewHolder.tvPartBrand.setText(entity.getBrandName());
        viewHolder.tvPartDegree.setText(entity.getNewOldDegree());
        viewHolder.tvPartQuantity.setText(String.valueOf(entity.getContractAmount()));
        // The dismantled cost is shown as String.valueOf renders it, not through the two-decimal
        // formatter used for the two cost values below.
        viewHolder.tvPartChildCheng.setText(String.valueOf(entity.getDismantledCostFee()));
        viewHolder.tvPartCheng.setText(MoneyFormatter.twoDecimalFormat.format(entity.getCostFee()));
        // The remaining value is the cost minus the dismantled cost. For example, a cost of 100
        // with 30 already dismantled shows "70.00".
        viewHolder.tvPartSheng.setText(MoneyFormatter.twoDecimalFormat.format(entity.getCostFee() - entity.getDismantledCostFee()));
        viewHolder.tvPartOe.setText(entity.getOENumber());
        viewHolder.tvPartSpec.setText(entity.getSpec());
        // The OE/spec row is hidden only when both values are empty; TextUtils.isEmpty also counts
        // null as empty.
        if (TextUtils.isEmpty(entity.getOENumber()) && TextUtils.isEmpty(entity.getSpec())) {
            viewHolder.llOeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.llOeLayout.setVisibility(View.VISIBLE);
        }
        // Builds the label as 【warehouse position】. "A" and "3" give "【A 3】", a missing warehouse
        // gives "【 3】" with a leading space, and both missing give "【】".
        String warehouse = "【";
        if (!TextUtils.isEmpty(entity.getWarehouseName())) {
            warehouse = warehouse + entity.getWarehouseName();
        }
        if (!TextUtils.isEmpty(entity.getPositionName())) {
            warehouse = warehouse + " " + entity.getPositionName();
        }
        warehouse = warehouse + "】";
        viewHolder.tvPartOutWarehouse.setText(warehouse);
        viewHolder.etPartRemark.setText(entity.getRemark());
        // The checkbox starts from the entity's remaining flag, and its current state is what
        // confirm reports.
        viewHolder.selectCheckBox.setChecked(entity.isRemaining());
        // A tap on the root, which includes the area around the content panel, dismisses the
        // dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting a listener, even a null one, makes the view clickable, so taps inside the
        // content panel are consumed and do not reach the root's dismiss handler.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(view);
    }

    /**
     * Receives the edited remark and the checkbox state each time confirm is tapped; it may be
     * called more than once while the dialog stays open.
     */
    public interface OnItemClickListener {
        void onItemClick(String remark, boolean isSelect);
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * The annotations give the id of the layout view that each field receives when bind runs.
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

        /**
         * Binding happens here, so every field is filled once construction returns, and init can
         * use the fields right away.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
