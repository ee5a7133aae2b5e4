/*
 * Shows each function entry of a user model as a RecyclerView row with its name and an icon. The
 * icon is found in BusinessMessageRegistry by function code. Rows use the same
 * item_main_user_model layout as the function list, and MyViewHolder binds the three views through
 * ButterKnife. A tap reports the row's position to the OnItemClickListener.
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
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.List;

import app.config.BusinessMessageRegistry;
import callback.OnItemClickListener;

public class MainUserModelAdapter extends RecyclerView.Adapter<MainUserModelAdapter.MyViewHolder> {

    List<MainUserModelVO.ContentBean.FunctionListBeanX> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public MainUserModelAdapter(Context context, List<MainUserModelVO.ContentBean.FunctionListBeanX> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack=kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context on each call instead of being cached.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_user_model, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = data.get(position);
        holder.tvModelName.setText(functionListBeanX.getFunctionName());
        // The registry is looked up twice: once to test for a model and once to read its small
        // image.
        if(BusinessMessageRegistry.messageModels.get(functionListBeanX.getFunctionCode())!=null){
            holder.ivModelImg.setImageResource(BusinessMessageRegistry.messageModels.get(functionListBeanX.getFunctionCode()).getSmallImage());
        }else {
            // Resource id 0 clears the icon. A reused holder therefore keeps no icon from an
            // earlier row when the code has no model.
            holder.ivModelImg.setImageResource(0);
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at the last bind.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * This holder is static, so it does not keep a reference to the adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_model_img)
        ImageView ivModelImg;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the row view. Each id must be present in the
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
