/*
 * Shows a row of function shortcuts as image buttons and reports taps to a listener. refreshList
 * replaces the adapter's own copy of the items and redraws. onBindViewHolder picks an image from
 * each item's function code and wires a click, and the clicks call the callback that
 * setOnItemClick supplies.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

public class RapidProcurementAdapter extends RecyclerView.Adapter<RapidProcurementAdapter.ViewHolder> {

    private Context context;
    /**
     * Private list that is never replaced. Because refreshList copies elements into it, later
     * changes to the caller's list do not reach the adapter.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public RapidProcurementAdapter(Context context) {
        this.context = context;
    }

    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        // A null argument is ignored and the current rows stay; an empty list clears all rows.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sale_manager)
        ImageView ivSaleManager;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        // Only code "300102" sets an image. Any other code leaves whatever the layout or a
        // previously bound, recycled row showed. A null code throws NullPointerException, since a
        // String switch calls hashCode.
        switch (functionListBean.getFunctionCode()) {
            case "300102":
                holder.ivSaleManager.setImageDrawable(context.getResources().getDrawable(R.drawable.button_kuaijiecaigou));
                break;
        }
        // The listener captures this row's item, so a tap reports the item bound last.
        // setOnItemClick must have been called before the first tap, or the tap throws
        // NullPointerException.
        holder.ivSaleManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_manager, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX item);
    }
}
