/*
 * Lists schedule names from the caller's list of BanCiVO.ContentBean in a RecyclerView, one text
 * row per item. It reports the tapped row's adapter position to an OnItemClickListener. The list
 * is held by reference, so its size and entries are read at bind time and later changes show only
 * after a notify call.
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
import com.solsaro.palmerp.vo.BanCiVO;

import java.util.List;

import callback.OnItemClickListener;

public class BanCiAdapter extends RecyclerView.Adapter<BanCiAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener kufangCheckCallBack;
    private List<BanCiVO.ContentBean> contentBeans;

    public BanCiAdapter(Context context,
                           OnItemClickListener kufangCheckItemBack,
                           List<BanCiVO.ContentBean> contentBeanList) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckItemBack;
        this.contentBeans = contentBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the row root's layout_* attributes are not applied by the
        // inflater. RecyclerView gives the row default layout params when it adds it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kufang_check_search_ware, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvWareHouseName.setText(contentBeans.get(position).getLogisticsLineScheduleName());

        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so it must not be null.
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
