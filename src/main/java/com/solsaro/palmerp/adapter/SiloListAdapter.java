/*
 * Shows a list of string items in rows inflated from item_silo_list and reports taps on each row's
 * edit view to a listener the caller supplies. RecyclerView calls getItemCount to size the list
 * and onCreateViewHolder to inflate rows, then calls onBindViewHolder for each visible position.
 * The listener receives only the item's index, so the caller resolves it against the same list it
 * passed in.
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

import java.util.List;

import callback.OnItemClickListener;

public class SiloListAdapter extends RecyclerView.Adapter<SiloListAdapter.MyViewHolder> {
    /**
     * Held by reference, so the caller and this adapter share its contents. After changing the
     * list, the caller must use a RecyclerView notify call for the rows to redraw.
     */
    List<String> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public SiloListAdapter(Context context, List<String> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String itemBean = data.get(position);
        // A fresh listener is attached at every bind because holders are recycled. The captured
        // position is the one passed to this bind.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it. RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_silo_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The constructor must receive a non-null list, since size is called on it here. An empty
        // list gives zero rows.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name_out)
        TextView tvWareHouseNameOut;
        @BindView(R.id.tv_position_name_out)
        TextView tvPositionNameOut;
        @BindView(R.id.tv_ware_house_name_in)
        TextView tvWareHouseNameIn;
        @BindView(R.id.tv_position_name_in)
        TextView tvPositionNameIn;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_guige)
        TextView tvPartGuige;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public MyViewHolder(View item) {
            super(item);
            // Runs the matching binding class, which fills the @BindView fields from the row view.
            // The fields can be used only after this line.
            ButterKnife.bind(this, item);
        }
    }
}
