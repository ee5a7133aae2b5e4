/*
 * Shows warehouse rows, each with stock and defective totals, their locked parts, and a nested
 * list of positions, and lets the user pick one position across the whole list. onBindViewHolder
 * rebuilds the nested rows from scratch on every bind and colours each one by its select flag. A
 * tap passes the row's bean and the nested index to the listener. It then rewrites the select
 * flags in the shared list so only the tapped position stays selected, and notifyDataSetChanged
 * redraws everything from those flags. The flags on the beans are the only selection state.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CangWeiPositionVO;

import java.util.ArrayList;
import java.util.List;

public class CangWeiPositionAdapter extends RecyclerView.Adapter<CangWeiPositionAdapter.MyViewHolder> {

    /**
     * Changed in place. The click handler below reads and writes select flags on the beans it
     * holds.
     */
    List<CangWeiPositionVO.ContentBean> list = new ArrayList<>();
    private Context context;
    OnItemClick onItemClick;

    public CangWeiPositionAdapter(Context context) {
        this.context = context;
    }

    public void addList(List<CangWeiPositionVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the rows in place. Because selection lives on the beans, the select flags of the
     * new beans decide what appears selected.
     */
    public void refreshList(List<CangWeiPositionVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final CangWeiPositionAdapter.MyViewHolder holder, final int position) {
        final CangWeiPositionVO.ContentBean contentBean = list.get(position);
        // When both amounts are numeric, they are added before the empty string turns the total
        // into text, so 8 defective and 2 locked show "10". The lock part is also shown separately
        // below.
        holder.cangweiImperfectNumTv.setText(contentBean.getDefectiveAmount() + contentBean.getDefectiveAmountLock() + "");
        holder.cangweiNormalNumTv.setText(contentBean.getStockAmount() + contentBean.getStockAmountLock() + "");
        holder.cangweiCwnameTv.setText(contentBean.getWarehouseName());//一级仓库名字
        // Both branches are needed because holders are recycled. Without the else, a row with no
        // lock could keep "(锁3)" from an earlier bean. A lock of 5 shows as "(锁5)".
        if (contentBean.getStockAmountLock()!=0){//正常锁定
            holder.cangweiNormalNumTvLock.setText("(锁"+contentBean.getStockAmountLock()+")");
        }else{
            holder.cangweiNormalNumTvLock.setText("");

        }
        if (contentBean.getDefectiveAmountLock()!=0){//残次锁定
            holder.cangweiImperfectNumTvLock.setText("(锁"+contentBean.getDefectiveAmountLock()+")");
        }else{
            holder.cangweiImperfectNumTvLock.setText("");

        }
        // A recycled holder still carries the nested rows of its previous bean. Without this
        // removal, rows would pile up on every bind.
        holder.llyItemLl.removeAllViews();
        // A null position list skips this block, leaving no nested rows.
        if (contentBean.getPositionList() != null) {
            for (int i = 0; i < contentBean.getPositionList().size(); i++) {
                // The index and the bean are copied into finals so this nested row's click handler
                // keeps its own values.
                final int finalI = i;
                final CangWeiPositionVO.ContentBean.PositionListBean positionListBeanCurr = contentBean.getPositionList().get(i);
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_cangwei, null);
                ViewHolder viewHolder = new ViewHolder(itemView);
                viewHolder.tvPosition.setText(positionListBeanCurr.getPositionName());
                viewHolder.tvZhengchang.setText(positionListBeanCurr.getStockAmount()+"");
                viewHolder.tvCanci.setText(positionListBeanCurr.getDefectiveAmount()+"");
                if (positionListBeanCurr.getStockAmountLock()!=0){//正常锁定
                    viewHolder.tvZhengchangLock.setText("(锁"+positionListBeanCurr.getStockAmountLock()+")");
                }else{
                    viewHolder.tvZhengchangLock.setText("");

                }
                if (positionListBeanCurr.getDefectiveAmountLock()!=0){//残次锁定
                    viewHolder.tvCanciLock.setText("(锁"+positionListBeanCurr.getDefectiveAmountLock()+")");
                }else{
                    viewHolder.tvCanciLock.setText("");

                }
                // Selected rows get a colorPrimaryDark background with all five texts in white.
                // Other rows get a white background, colorPrimary lock texts and color666 for the
                // rest. Every colour is set in both branches.
                if (positionListBeanCurr.isSelect()) {
                    viewHolder.itemCangwei
                            .setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    viewHolder.tvZhengchangLock.setTextColor(context.getResources().getColor(R.color.colorwhite));
                    viewHolder.tvCanciLock.setTextColor(context.getResources().getColor(R.color.colorwhite));
                    viewHolder.tvPosition.setTextColor(context.getResources().getColor(R.color.colorwhite));
                    viewHolder.tvZhengchang.setTextColor(context.getResources().getColor(R.color.colorwhite));
                    viewHolder.tvCanci.setTextColor(context.getResources().getColor(R.color.colorwhite));
                } else {
                    viewHolder.tvZhengchangLock.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    viewHolder.tvCanciLock.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    viewHolder.itemCangwei
                            .setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    viewHolder.tvPosition.setTextColor(context.getResources().getColor(R.color.color666));
                    viewHolder.tvZhengchang.setTextColor(context.getResources().getColor(R.color.color666));
                    viewHolder.tvCanci.setTextColor(context.getResources().getColor(R.color.color666));
                }
                viewHolder.itemCangwei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before any flag changes, so it sees the tapped bean
                        // still unselected and the earlier selection still set.
                        onItemClick.onItemClickListener(contentBean, finalI);
                        positionListBeanCurr.setSelect(true);
                        // Clears the select flags on all other rows, and in this row on all
                        // positions but the tapped one; a null position list elsewhere is skipped.
                        for (int j = 0; j < list.size(); j++) {
                            if (j != position) {
                                for (int k = 0; list.get(j).getPositionList() != null && k < list.get(j).getPositionList().size(); k++) {
                                    list.get(j).getPositionList().get(k).setSelect(false);
                                }
                            } else {
                                // With the tapped flag set above: tapping nested index 2 of outer
                                // row 1 clears indices 0, 1 and 3 of that row, while the other
                                // branch has cleared every flag of row 0.
                                if (positionListBeanCurr.isSelect()) {
                                    for (int k = 0; k < contentBean.getPositionList().size(); k++) {
                                        if (k != finalI) {
                                            contentBean.getPositionList().get(k).setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                        // Rebinding every row is what moves the highlight, because colours are
                        // applied only in onBindViewHolder, from the flags.
                        notifyDataSetChanged();
                    }
                });
                holder.llyItemLl.addView(itemView);
            }
        }

    }

    @Override
    public CangWeiPositionAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cangwei_position, null);
        return new CangWeiPositionAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cangwei_normal_num_tv)
        TextView cangweiNormalNumTv;
        @BindView(R.id.cangwei_imperfect_num_tv)
        TextView cangweiImperfectNumTv;
        @BindView(R.id.cangwei_cwname_tv)
        TextView cangweiCwnameTv;
        @BindView(R.id.lly_item_ll)
        LinearLayout llyItemLl;
        @BindView(R.id.cangwei_normal_num_tv_lock)
        TextView cangweiNormalNumTvLock;
        @BindView(R.id.cangwei_imperfect_num_tv_lock)
        TextView cangweiImperfectNumTvLock;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Unlike MyViewHolder, this is not a RecyclerView holder. It only binds the views of one
     * nested row while onBindViewHolder fills them, and nothing keeps it afterwards.
     */
    static class ViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_zhengchang)
        TextView tvZhengchang;
        @BindView(R.id.tv_canci)
        TextView tvCanci;
        @BindView(R.id.tv_zhengchang_lock)
        TextView tvZhengchangLock;
        @BindView(R.id.tv_canci_lock)
        TextView tvCanciLock;
        @BindView(R.id.item_cangwei)
        LinearLayout itemCangwei;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        /**
         * position is the index inside the row's position list, not the adapter position.
         */
        public void onItemClickListener(CangWeiPositionVO.ContentBean contentBean, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
