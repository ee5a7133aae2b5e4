/*
 * Fills a RecyclerView with one row per function entry. Each row shows the entry's name, an icon
 * looked up in BusinessMessageRegistry by function code, and an unread-count badge.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then copies the entry at the given position into those views. A
 * tap on a row is passed to the OnItemClickListener as that position, which the caller maps back
 * to the same list it handed in.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.vo.MainFunctionListVO;

import java.util.List;

import app.config.BusinessMessageRegistry;
import callback.OnItemClickListener;

public class MainFunctionAdapter extends RecyclerView.Adapter<MainFunctionAdapter.ViewHolder> {

    /**
     * The inflater is created once from the constructor's context and reused for every row.
     */
    private LayoutInflater mInflater;
    private Context context;
    private List<MainFunctionListVO.ContentBean> data;
    private OnItemClickListener recycleViewCallback;

    public MainFunctionAdapter(Context context, List<MainFunctionListVO.ContentBean> data,OnItemClickListener recycleViewCallback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context=context;
        this.recycleViewCallback=recycleViewCallback;
    }

    @Override
    public MainFunctionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to RecyclerView. The parent still
        // supplies layout params for the row's root.
        View view = mInflater.inflate(R.layout.item_main_user_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MainFunctionListVO.ContentBean functionListBeanX = data.get(position);
        holder.tvModelName.setText(functionListBeanX.getFunctionName());
        // The registry is keyed by function code. When there is no model for the code, this method
        // leaves the icon alone.
        MessageModel message = BusinessMessageRegistry.messageModels.get(functionListBeanX.getFunctionCode());
        if(message!=null){
            holder.ivModelImg.setImageResource(message.getSmallImage());
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was last bound.
                recycleViewCallback.onitemclick(position);
            }
        });
        // The count is always written as text, but the badge is visible only when it is non-zero.
        // For example, 5 shows "5", while 0 sets "0" and then hides the badge.
        holder.baojiaNumText.setText(String.valueOf(functionListBeanX.getUnReadCount()));
        if(functionListBeanX.getUnReadCount()!=0){
            holder.baojiaNumText.setVisibility(View.VISIBLE);
        }else {
            holder.baojiaNumText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The caller's list is read directly here, so it must not be null.
        return data.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_model_img)
        ImageView ivModelImg;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.baojiaNumText)
        TextView baojiaNumText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields. Every id must exist in item_main_user_model or
            // binding fails.
            ButterKnife.bind(this,itemView);
        }
    }

}
