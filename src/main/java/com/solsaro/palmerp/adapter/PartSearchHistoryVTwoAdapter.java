/*
 * RecyclerView adapter that lists VIN search history entries, one ContentBean per row.
 * onCreateViewHolder inflates the row layout, and MyViewHolder binds its views through Butter
 * Knife. onBindViewHolder then fills the VIN, vehicle details and time text and attaches three
 * click handlers. A row tap and a clear-icon tap go to the ItemClickListener with the position and
 * an action code. A copy-icon tap sends the VIN string to the OnItemClick set through
 * setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinSearchListHistoryVO;

import java.util.List;

import callback.ItemClickListener;

public class PartSearchHistoryVTwoAdapter extends RecyclerView.Adapter<PartSearchHistoryVTwoAdapter.MyViewHolder> {

    /**
     * The caller's list reference is kept as is; getItemCount and onBindViewHolder both read it,
     * so its current size decides how many rows exist.
     */
    List<VinSearchListHistoryVO.ContentBean> data;
    private Context context;
    private ItemClickListener recycleViewCallBack;
    private OnItemClick onItemClick;

    public PartSearchHistoryVTwoAdapter(Context context, List<VinSearchListHistoryVO.ContentBean> data, ItemClickListener recycleViewCallBack) {
        this.data = data;
        this.context = context;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is captured as final inside the listeners, so a callback reports the index the
        // row had when it was last bound, not its current place.
        final VinSearchListHistoryVO.ContentBean contentBean = data.get(position);
        holder.tvVinCode.setText(contentBean.getVinCode());
        holder.tvVehicleName.setText(contentBean.getVinDetails());
        holder.tvDataStr.setText(contentBean.getVinTime());
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 0 means the whole row was tapped; the receiver tells this apart from
                // a clear tap by the second argument.
                recycleViewCallBack.onitemclick(position, 0);
            }
        });
        holder.ivHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 means the clear icon was tapped.
                recycleViewCallBack.onitemclick(position, 1);
            }
        });
        holder.ivCopyVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // onItemClick is assigned only by setOnItemClick, never by the constructor, so it
               // must be set before a copy icon is tapped.
               onItemClick.onItemClick(contentBean.getVinCode());
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_search_history, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_copy_vin)
        ImageView ivCopyVin;
        @BindView(R.id.iv_history_clear)
        ImageView ivHistoryClear;
        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;
        @BindView(R.id.tv_vehicle_name)
        TextView tvVehicleName;
        @BindView(R.id.tv_data_str)
        TextView tvDataStr;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields by running the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Replaces any previously set copy listener.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick {
        public void onItemClick(String vinCode);
    }
}
