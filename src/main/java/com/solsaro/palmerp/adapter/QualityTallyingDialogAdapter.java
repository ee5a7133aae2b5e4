/*
 * Shows prepared-part rows from a list the caller passes in, and lets the user change each row's
 * inAmount with a counter and its select flag with a checkbox. The changes are written straight
 * into the list's items, so the caller reads the results from its own list. There is no refresh
 * method, so the caller changes that list and notifies the adapter. Rows with a positive
 * stockSource show position and business type plus supplier details; other rows show the given
 * warehouse name with the position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.List;

import callback.CountChangeCallback;

public class QualityTallyingDialogAdapter extends RecyclerView.Adapter<QualityTallyingDialogAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so edits made here reach the caller. It may be null,
     * in which case getItemCount reports 0 rows.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    private Context context;
    private String warehouseName;

    public QualityTallyingDialogAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list, String warehouseName) {
        this.context = context;
        this.list = list;
        this.warehouseName = warehouseName;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(position);

        // Any positive value, such as 1, shows "positionName/businessTypeName" and the supplier
        // line. Zero or a negative value hides that line and shows "warehouseName/positionName"
        // instead.
        if (contentBean.getStockSource() > 0) {
            holder.tvWarehouse.setText(contentBean.getPositionName() + "/" + contentBean.getBusinessTypeName());
            holder.tvJianSupplier.setText(contentBean.getAssociatecompanyName());
            holder.tvJianTime.setText(contentBean.getBusinessTime());
            holder.llySupplier.setVisibility(View.VISIBLE);
        } else {
            holder.llySupplier.setVisibility(View.GONE);
            holder.tvWarehouse.setText(warehouseName + "/" + contentBean.getPositionName());
        }

        // Defective items show defectiveAmount in place of amount.
        if (contentBean.isIsDefective()) {
            holder.tvAmount.setText(String.valueOf(contentBean.getDefectiveAmount()));
        } else {
            holder.tvAmount.setText(String.valueOf(contentBean.getAmount()));
        }

        // The counter's lower bound is 0. The callback ignores its position argument, and the
        // captured contentBean alone decides which item is updated.
        holder.cclJian.setMinValue(0);
        holder.cclJian.setCountValue(contentBean.getInAmount());
        holder.cclJian.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newValue, int position) {
                contentBean.setInAmount(newValue);
            }
        });

        // The listener copies each checkbox change into this row's item, so the selection is kept
        // when the row scrolls off and is bound again.
        holder.cboxJianhuo.setOnCheckedChangeListener(null);
        holder.cboxJianhuo.setChecked(contentBean.isSelect());
        holder.cboxJianhuo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                contentBean.setSelect(b);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_quality_tallying_dialog, parent, false);
        return new ViewHolder(rootView);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills the
     * fields when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbox_jianhuo)
        CheckBox cboxJianhuo;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.ccl_jian)
        CarCountLayout cclJian;
        @BindView(R.id.tv_jian_supplier)
        TextView tvJianSupplier;
        @BindView(R.id.tv_jian_time)
        TextView tvJianTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
