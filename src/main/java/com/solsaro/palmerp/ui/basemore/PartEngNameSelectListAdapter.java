/*
 * Shows a list of strings with one row each, and sends the position of a tapped row to the
 * callback passed to the constructor. Rows are inflated from a shared item layout, and each holder
 * binds its text and container views through ButterKnife.
 */
package com.solsaro.palmerp.ui.basemore;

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

public class PartEngNameSelectListAdapter extends RecyclerView.Adapter<PartEngNameSelectListAdapter.ViewHolder> {

    private Context context;
    private List<String> contentBeans;
    private OnItemClickListener kufangCheckCallBack;

    public PartEngNameSelectListAdapter(Context context, List<String> contentBeans, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The position indexes the list directly, so the list passed in must stay in step with the
        // change notifications sent to this adapter.
        viewHolder.tvWareHouseName.setText(contentBeans.get(position));
        viewHolder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the position captured when the row was bound; no adapter
                // position is looked up again at tap time.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_width and layout_height are ignored, and the
        // RecyclerView applies its default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_series_select_list, null);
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
            ButterKnife.bind(this, view);
        }

    }

}
