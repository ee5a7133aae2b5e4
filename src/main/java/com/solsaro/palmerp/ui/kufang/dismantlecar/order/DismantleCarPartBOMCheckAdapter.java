/*
 * Shows a list of part groups, with the group name and a selected or unselected marker on each
 * row, and reports row taps to the supplied ItemClickListener. The adapter keeps the caller's list
 * reference rather than its own copy. The owner changes selection flags in that list and then
 * notifies the adapter, because the adapter never toggles selection itself.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.EpcRepairProjectGroupVO;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarPartBOMCheckAdapter extends RecyclerView.Adapter<DismantleCarPartBOMCheckAdapter.MyViewHolder> {

    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * The same list the caller passed in, so changes made by the owner show up after a notify
     * call.
     */
    List<EpcRepairProjectGroupVO.ContentBean> data;


    public DismantleCarPartBOMCheckAdapter(Context plContext, List<EpcRepairProjectGroupVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        context = plContext;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        EpcRepairProjectGroupVO.ContentBean dataDTO = data.get(position);
        holder.tvPartName.setText(dataDTO.getPartGroupName());
        // Both branches set an image because a recycled holder still shows the image from its
        // previous row.
        if (dataDTO.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, with a fixed second
                // argument of 0.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_part_bom_check_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so any change to that list must be followed by
        // a notify call.
        return data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from the row view through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
