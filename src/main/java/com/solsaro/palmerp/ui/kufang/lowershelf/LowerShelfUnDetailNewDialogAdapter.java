/*
 * Shows one RecyclerView row per stock entry of a part, with its position name, available amount,
 * an editable count and optional business details. Rows change no data themselves: every tap goes
 * to the ItemClickListener as the row position plus an action code. The global
 * AppConstants.stateCodeD decides whether the count can be edited. A permission check and the
 * shared-warehouse flag decide whether the stocktake link is shown.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;

import java.util.List;

import callback.ItemClickListener;

import app.config.AppConstants;

import app.permission.PermissionChecker;

public class LowerShelfUnDetailNewDialogAdapter extends RecyclerView.Adapter<LowerShelfUnDetailNewDialogAdapter.ViewHolder> {

    /**
     * Receives every tap as (position, code): 0 for the row, 1 for minus, 2 for plus, 3 for the
     * stocktake link and 4 for the count text.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private List<BrandPartListForPrepareItemBean.ContentBean> list;
    private Context context;
    private String warehouseName;

    public LowerShelfUnDetailNewDialogAdapter(Context context, List<BrandPartListForPrepareItemBean.ContentBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(LowerShelfUnDetailNewDialogAdapter.ViewHolder holder, final int position) {
        // 绑定数据
        final BrandPartListForPrepareItemBean.ContentBean bean = list.get(position);
        holder.tvWarehouse.setText(bean.getPositionName());
        // Defective entries show their defective amount instead of the normal amount.
        if (bean.isIsDefective()) {
            holder.tvKe.setText(String.valueOf(bean.getDefectiveAmount()));
        } else {
            holder.tvKe.setText(String.valueOf(bean.getAmount()));
        }
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // selection changes.
        if (bean.isSelect()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on every bind, which replaces those of the item this recycled
        // holder showed before. Each reports the position given to this bind.
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });
        holder.tvCount.setText(String.valueOf(bean.getCheckAmount()));
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // State 1 makes the count read-only: the +/- buttons are hidden, a tap on the count does
        // nothing and its box background is removed. State 0 restores all three, and a tap on the
        // count sends code 4.
        int state = AppConstants.stateCodeD;
        if (state == 1) {
            holder.ivCountAdd.setVisibility(View.INVISIBLE);
            holder.ivCountMinus.setVisibility(View.INVISIBLE);
            holder.tvCount.setOnClickListener(null);
            holder.tvCount.setBackground(null);
        } else if (state == 0) {
            holder.ivCountAdd.setVisibility(View.VISIBLE);
            holder.ivCountMinus.setVisibility(View.VISIBLE);
            holder.tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallMoreBack.onitemclick(position, 4);
                }
            });
            holder.tvCount.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));
        }
        // 盘点
        holder.tvPandian.getPaint().setFlags(holder.tvPandian.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The underline flag is OR-ed into the paint, so repeating it on a recycled view changes
        // nothing. The link shows only when the entry is not in stocktaking, its position type
        // equals "D060001", hasFunction10010104 passes and the warehouse is not shared. Every
        // other case hides it.
        if (bean.isStocktaking()) {
            holder.tvPandian.setVisibility(View.INVISIBLE);
        }else if (TextUtils.equals("D060001", bean.getPositionType()) && PermissionChecker.hasFunction10010104(context)){
            if (LoginUtil.getIsWarehouseShared()) {
                holder.tvPandian.setVisibility(View.INVISIBLE);
            } else {
                holder.tvPandian.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvPandian.setVisibility(View.INVISIBLE);
        }
        // 业务数据
        if (bean.getStockSource() > 0) {
            // Business details appear only when the stock source is positive. GONE collapses the
            // block so rows without details are shorter.
            holder.llBusinessType.setVisibility(View.VISIBLE);
        } else {
            holder.llBusinessType.setVisibility(View.GONE);
        }
        holder.tvBusinessAss.setText(bean.getAssociatecompanyName());
        holder.tvBusinessType.setText(bean.getBusinessTypeName());
        // Only the text before the first space is shown, so a time "A B" displays "A". An empty or
        // null time clears the field so a recycled row shows no old value.
        if (!TextUtils.isEmpty(bean.getBusinessTime())) {
            holder.tvBusinessDate.setText(bean.getBusinessTime().split(" ")[0]);
        } else {
            holder.tvBusinessDate.setText("");
        }
    }

    @Override
    public LowerShelfUnDetailNewDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout parameters are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lower_shelf_un_detail_new_dialog, parent, false);
        return new LowerShelfUnDetailNewDialogAdapter.ViewHolder(view);
    }

    /**
     * ButterKnife fills the annotated fields from the inflated row in the constructor, matching
     * each field to the id in its annotation.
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
