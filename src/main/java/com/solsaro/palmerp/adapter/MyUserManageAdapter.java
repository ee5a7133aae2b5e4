/*
 * Shows user accounts as rows with the name, the phone number, the role in parentheses, a
 * selection image and an on/off image for the account status. The data list and the
 * ItemClickListener are kept exactly as passed to the constructor. The adapter never changes
 * selection or status itself. It reports taps by position, with 0 for the selection image and 1
 * for the status image, and redraws only when the caller notifies it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.UserManageListVO;

import java.util.List;

import callback.ItemClickListener;

/**
 * 用户列表的recyclerview
 */
public class MyUserManageAdapter extends RecyclerView.Adapter<MyUserManageAdapter.MyViewHolder> {

    /**
     * Owned by the caller. Each entry's select flag and userStatus string are read on every bind.
     */
    List<UserManageListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;


    public MyUserManageAdapter(Context context, List<UserManageListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data=data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final UserManageListVO.ContentBean bean= data.get(position);
        holder.tvUserName.setText(bean.getUserName());
        holder.tvUserPhone.setText(bean.getUserPhone());
        // Wraps the role in parentheses, so a role name Admin appears as (Admin), and a null role
        // name shows as (null).
        holder.tvUserPosition.setText("("+bean.getRoleName()+")");
        if(bean.isSelect()){
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument 0 tells the shared callback that the selection image was
                // tapped.
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        holder.ivIsOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument 1 marks a tap on the status image, letting one callback
                // serve both targets in a row.
                kufangCheckCallBack.onitemclick(position,1);
            }
        });
        // Status "1" and "0" each pick one switch image. Any other value, including null, clears
        // the image, so a recycled row does not keep the image it had before.
        if(TextUtils.equals(bean.getUserStatus(),"1")){
            holder.ivIsOpen.setImageResource(R.drawable.kongjian_no);
        }else if(TextUtils.equals(bean.getUserStatus(),"0")){
            holder.ivIsOpen.setImageResource(R.drawable.kongjian_off);
        }else {
            holder.ivIsOpen.setImageDrawable(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the item root's XML layout parameters are ignored and RecyclerView
        // supplies defaults.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_manage, null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_position)
        TextView tvUserPosition;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
        @BindView(R.id.iv_is_open)
        ImageView ivIsOpen;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
