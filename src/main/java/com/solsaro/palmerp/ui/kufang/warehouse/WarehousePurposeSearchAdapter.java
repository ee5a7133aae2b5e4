/*
 * Shows each purpose entry's DictName as a row and reports taps to the caller's listener as row
 * positions. The adapter keeps the caller's list by reference, so it always reads whatever the
 * caller currently holds and takes the row count from that list's size.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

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
import com.solsaro.palmerp.vo.WarehouseManagePositionPurposeVO;

import java.util.List;

import callback.OnItemClickListener;

public class WarehousePurposeSearchAdapter extends RecyclerView.Adapter<WarehousePurposeSearchAdapter.ViewHolder> {

    private Context context;
    private List<WarehouseManagePositionPurposeVO.ContentBean> contentBeans;
    private OnItemClickListener kufangCheckCallBack;

    public WarehousePurposeSearchAdapter(Context context, List<WarehouseManagePositionPurposeVO.ContentBean> contentBeans, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Binds both views when it is built, so a row layout missing either id fails as soon as the
     * holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WarehouseManagePositionPurposeVO.ContentBean bean = contentBeans.get(position);
        holder.tvWareHouseName.setText(bean.getDictName());
        // The listener keeps the position from bind time, and the caller uses it to look the entry
        // up again in its own list.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_car_series_select_list, which must contain tv_ware_house_name and
        // ll_house_name.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_series_select_list, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

}
