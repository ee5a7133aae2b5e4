/*
 * Lists address entries in a RecyclerView. Each row shows the receiving person and phone on one
 * line and the joined address on the next. Taps go to one ItemClickListener with two codes: 0 for
 * the whole row and 1 for the edit icon. The caller tells the two actions apart by that code. On
 * each bind, LoginUtil decides whether the edit icon is shown.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MasterPorterVO;

import java.util.List;

import callback.ItemClickListener;

public class MasterPorterListAdapter extends RecyclerView.Adapter<MasterPorterListAdapter.ViewHolder> {
    private Context context;
    private List<MasterPorterVO.ContentBean> contentBeans;
    /**
     * This one listener handles both the row tap and the edit-icon tap.
     */
    private ItemClickListener kufangCheckCallBack;

    public MasterPorterListAdapter(Context context,ItemClickListener kufangCheckCallBack,List<MasterPorterVO.ContentBean> contentBeans){
        this.context=context;
        this.contentBeans=contentBeans;
        this.kufangCheckCallBack=kufangCheckCallBack;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so the layout_ attributes on the XML root are not
        // applied. RecyclerView's LayoutManager supplies the row's layout params instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master_porter_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MasterPorterVO.ContentBean contentBean = contentBeans.get(position);
        // Name and phone are joined by a comma, for example "A,123".
        holder.tvName.setText(contentBean.getReceivingPerson()+","+contentBean.getHandPhone());
        // Province, city, district and address are joined with no separator. In Java string
        // joining, a null part appears as the text "null".
        holder.tvLocation.setText(contentBean.getProvinceCH()+contentBean.getCityCH()+contentBean.getDistrictCH()+contentBean.getAddress());
        holder.itemMasterPorter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 means the whole row was tapped.
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        holder.ivXiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 means the edit icon was tapped.
                kufangCheckCallBack.onitemclick(position,1);
            }
        });
        //是否是共享仓库成员
        if (LoginUtil.getIsWarehouseShared()) {
            holder.ivXiugai.setVisibility(View.GONE);
        } else {
            holder.ivXiugai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is read directly and must not be null.
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv_xiugai)
        ImageView ivXiugai;
        @BindView(R.id.item_master_porter)
        RelativeLayout itemMasterPorter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
