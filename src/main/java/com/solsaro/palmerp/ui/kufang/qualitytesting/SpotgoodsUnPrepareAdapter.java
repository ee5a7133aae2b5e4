/*
 * Shows a list of stock position entries as RecyclerView rows and turns taps on a row's controls
 * into numbered callbacks to one ItemClickListener. onCreateViewHolder inflates the row layout,
 * the ViewHolder fills its fields from it, and onBindViewHolder copies one ContentBean's names,
 * quantities, selection flag and business details into the row. The adapter never changes the
 * beans itself; the listener gets the row position and an action code and is left to update the
 * data and refresh. The list passed to the constructor is kept by reference, so the caller's
 * changes to it appear after a refresh.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;

import app.permission.PermissionChecker;

import callback.ItemClickListener;

import java.util.List;

public class SpotgoodsUnPrepareAdapter extends RecyclerView.Adapter<SpotgoodsUnPrepareAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows are read from this list by position; it may be null, which shows no rows.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    /**
     * Receives every tap in a row, with the row position and a code from 0 to 4 naming the
     * control.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private String warehouseName;

    public SpotgoodsUnPrepareAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list with no null
        // check, is never asked for a row.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each click listener below captures this position, so a callback reports the position the
        // row had when it was last bound.
        final BrandPartListForPrepareItemBean.ContentBean bean = list.get(position);
        holder.tvWarehouse.setText(bean.getPositionName());
        // For a defective entry the tvKe column shows the defective amount; otherwise it shows the
        // ordinary amount.
        if (bean.isIsDefective()){
            holder.tvKe.setText(String.valueOf(bean.getDefectiveAmount()));
        }else {
            holder.tvKe.setText(String.valueOf(bean.getAmount()));
        }
        if (bean.isSelect()){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // they are selected.
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
        // Action codes sent to the listener: 0 whole row, 1 minus button, 2 add button, 3
        // tvPandian, 4 the count text.
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });
        holder.tvCount.setText(String.valueOf(bean.getCheckAmount()));
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        holder.tvPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 3);
            }
        });
        // Both buttons are made visible on every bind, so a recycled row cannot keep them hidden.
        holder.ivCountAdd.setVisibility(View.VISIBLE);
        holder.ivCountMinus.setVisibility(View.VISIBLE);
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 4);
            }
        });
        holder.tvCount.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));
        // OR-ing the underline flag keeps the paint's existing flags, and repeating it on each
        // rebind changes nothing.
        holder.tvPandian.getPaint().setFlags(holder.tvPandian.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        // tvPandian is hidden for entries already in stocktaking. Otherwise it shows only when the
        // position type equals the fixed code and the permission check passes.
        if (bean.isStocktaking()){
            holder.tvPandian.setVisibility(View.INVISIBLE);
        } else {
            if (TextUtils.equals("D060001",bean.getPositionType()) && PermissionChecker.hasCode100103004(context)) {
                holder.tvPandian.setVisibility(View.VISIBLE);
            } else {
                holder.tvPandian.setVisibility(View.INVISIBLE);
            }
        }
        // GONE removes the business block and its space when the stock source is zero or negative.
        if (bean.getStockSource() > 0){
            holder.llBusinessType.setVisibility(View.VISIBLE);
        }else{
            holder.llBusinessType.setVisibility(View.GONE);
        }
        holder.tvBusinessAss.setText(bean.getAssociatecompanyName());
        holder.tvBusinessType.setText(bean.getBusinessTypeName());
        // Only the text before the first space is shown, and a value with no space appears whole.
        // Null or empty clears the field so that a recycled row shows no old text.
        if(!TextUtils.isEmpty(bean.getBusinessTime())) {
            holder.tvBusinessDate.setText(bean.getBusinessTime().split(" ")[0]);
        }else {
            holder.tvBusinessDate.setText("");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_spot_goods_un_prepare_dialog, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills each annotated field from the inflated row, so every listed id has to
     * exist in the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_ke)
        TextView tvKe;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_pandian)
        TextView tvPandian;
        @BindView(R.id.tv_business_type)
        TextView tvBusinessType;
        @BindView(R.id.tv_business_ass)
        TextView tvBusinessAss;
        @BindView(R.id.tv_business_date)
        TextView tvBusinessDate;
        @BindView(R.id.ll_business_type)
        LinearLayout llBusinessType;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
