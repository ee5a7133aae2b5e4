/*
 * Shows a list of destination addresses, one text row each, and reports the tapped row's position
 * through the supplied OnItemClickListener. The adapter keeps the caller's list instance rather
 * than a copy, so the caller changes that list in place and then calls a notify method;
 * getItemCount and onBindViewHolder read it on every call.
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
import com.solsaro.palmerp.vo.OnlineOrderCityDestVO;

import java.util.List;

import callback.OnItemClickListener;

public class OnlineOrderCityEndSelectAdapter extends RecyclerView.Adapter<OnlineOrderCityEndSelectAdapter.ViewHolder> {

    private List<OnlineOrderCityDestVO.ContentBean> contentBeans;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public OnlineOrderCityEndSelectAdapter(List<OnlineOrderCityDestVO.ContentBean> contentBeans,
                                           Context context,
                                           OnItemClickListener kufangCheckCallBack) {
        this.contentBeans = contentBeans;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each row shows getDestAddress of the bean at its position.
        holder.tvWareHouseName.setText(contentBeans.get(position).getDestAddress());
        // The listener is attached again on every bind, so a recycled row reports the position it
        // was last bound to.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the same item layout as the start-address adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_search_ware, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the two @BindView fields through the generated holder binding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
