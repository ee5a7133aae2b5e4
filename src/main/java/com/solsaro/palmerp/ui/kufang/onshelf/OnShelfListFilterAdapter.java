/*
 * Shows filter options as rows of selectable names whose visible count depends on an expand flag.
 * Tapping a row flips that option's selection flag and redraws every row. The list is kept by
 * reference, so selections are written into the caller's objects.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OnShelfFilterVO;

import java.util.List;

import callback.ItemClickListener;

public class OnShelfListFilterAdapter extends RecyclerView.Adapter<OnShelfListFilterAdapter.MyViewHolder> {

    List<OnShelfFilterVO> data;

    private Context context;
    private boolean isExpand = false;
    private ItemClickListener kufangCheckCallMoreBack;

    public OnShelfListFilterAdapter(Context context,List<OnShelfFilterVO> data,ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // More than 15 options shows 9 rows collapsed and all of them expanded, e.g. 20 gives 9 or
        // 20; 15 or fewer shows no rows collapsed and all of them expanded, e.g. 10 gives 0 or 10.
        if(data.size() > 15){
            if(isExpand){
                return data.size();
            }
            return 9;
        }else{
            if(isExpand){
                return data.size();
            }
            return 0;
        }
    }

    /**
     * The item count depends on this flag, so a full refresh is needed for the list to grow or
     * shrink.
     */
    public void setExpand(boolean isExpand){
        this.isExpand = isExpand;
        notifyDataSetChanged();
    }

    public boolean getExpand(){
        return isExpand;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_online_filter_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OnShelfFilterVO contentBean = data.get(position);
        // A new listener is attached on every bind and captures this position's option, so a
        // recycled row always toggles the option it is showing.
        holder.tvNameShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setSelect(!contentBean.isSelect());
                // A full refresh redraws every visible row with its new selected state.
                notifyDataSetChanged();
            }
        });
        // The selected state lets the row's drawable and colour state lists show the option's
        // selection.
        holder.tvNameShow.setSelected(contentBean.isSelect());
        holder.tvNameShow.setText(contentBean.getName());
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name_show)
        TextView tvNameShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
