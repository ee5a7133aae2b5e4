/*
 * Shows a tappable list of names from SpotgoodsCustomListVO.ContentBean items, one row per bean.
 * Binding sets the name text, and a tap on the row container sends only the row position to the
 * OnItemClickListener passed in. The caller must look the bean up in its own list.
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
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import java.util.List;

import callback.OnItemClickListener;

public class WuLiuListAdapter extends RecyclerView.Adapter<WuLiuListAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's later edits appear after a notify call, and the item
     * count follows its size.
     */
    private List<SpotgoodsCustomListVO.ContentBean> contentBeans;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public WuLiuListAdapter(List<SpotgoodsCustomListVO.ContentBean> contentBeans, Context context, OnItemClickListener kufangCheckCallBack) {
        this.contentBeans = contentBeans;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public WuLiuListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_search_ware, null);
        return new WuLiuListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WuLiuListAdapter.ViewHolder holder, final int position) {
        holder.tvWareHouseName.setText(contentBeans.get(position).getName());
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This position is the one captured at bind time, so after inserts or removals the
                // list must be refreshed for taps to report the right index.
                kufangCheckCallBack.onitemclick(position);
            }
        });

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
            ButterKnife.bind(this, view);
        }
    }
}
