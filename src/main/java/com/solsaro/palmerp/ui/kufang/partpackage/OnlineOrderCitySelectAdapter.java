/*
 * Shows start addresses, one per row, for OnlineOrderCitySelectActivity and reports a tapped row's
 * position through the given OnItemClickListener. It holds the activity's own contentBeans list,
 * so the activity clears and refills that list and then calls notifyDataSetChanged. getItemCount
 * and onBindViewHolder read the list live. The row layout and holder have the same shape as the
 * destination-address adapter's.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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
import com.solsaro.palmerp.vo.OnlineOrderCityListVO;

import java.util.List;

import callback.OnItemClickListener;

public class OnlineOrderCitySelectAdapter extends RecyclerView.Adapter<OnlineOrderCitySelectAdapter.ViewHolder> {

    private List<OnlineOrderCityListVO.ContentBean> contentBeans;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public OnlineOrderCitySelectAdapter(List<OnlineOrderCityListVO.ContentBean> contentBeans,
                                        Context context,
                                        OnItemClickListener kufangCheckCallBack) {
        this.contentBeans = contentBeans;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The start address shown here is the value the activity returns as the "name" extra on
        // tap.
        holder.tvWareHouseName.setText(contentBeans.get(position).getStartAddress());
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was fixed when this row was last bound and is used to index
                // contentBeans at the time of the tap.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_search_ware, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is empty, for example right after each keystroke clears it.
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
