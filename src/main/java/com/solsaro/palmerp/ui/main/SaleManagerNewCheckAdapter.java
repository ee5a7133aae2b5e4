/*
 * Shows a list of CheckSaleOrderShowBean items as cells with a name and a number, and reports a
 * tap to the caller by position. The caller supplies both the list and the tap callback in the
 * constructor. The list is kept without copying, so the caller's later changes to it are read on
 * the next bind.
 */
package com.solsaro.palmerp.ui.main;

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
import com.solsaro.palmerp.vo.CheckSaleOrderShowBean;

import java.util.List;

public class SaleManagerNewCheckAdapter extends RecyclerView.Adapter<SaleManagerNewCheckAdapter.ViewHolder> {

    private Context context;
    private List<CheckSaleOrderShowBean> list;
    private OnItemClick onItemClick;

    /**
     * Receives the position the cell had when it was bound, an index into the list given to the
     * constructor.
     */
    public interface OnItemClick {
        void onItemClick(int pos);
    }

    public SaleManagerNewCheckAdapter(Context context, List<CheckSaleOrderShowBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_manager_new_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CheckSaleOrderShowBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvSaleCheckAmount.setText(String.valueOf(bean.getNum()));
        // hide the right divider on the last item of each row of three
        if ((position + 1) % 3 == 0) {
            holder.viewLineRight.setVisibility(View.GONE);
        } else {
            holder.viewLineRight.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and captures this call's position, so a reused holder
        // reports the item it now shows.
        holder.llySaleCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the name, amount and divider views of one cell, bound in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sale_check_amount)
        TextView tvSaleCheckAmount;
        @BindView(R.id.lly_sale_check)
        LinearLayout llySaleCheck;
        @BindView(R.id.view_line_right)
        View viewLineRight;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
