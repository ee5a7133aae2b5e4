/*
 * Lists robots in a RecyclerView, one row each showing avatar, name and index, and passes row taps
 * to a callback. It keeps the caller's list as is, so WechatManagerRobotActivity's handler can
 * index that same list with the position it gets back.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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

import callback.KufangCheckCallBack;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.WechatRobotList;

import java.util.ArrayList;
import java.util.List;

import app.permission.ImageLoader;

public class WechatManagerRobotAdapter extends RecyclerView.Adapter<WechatManagerRobotAdapter.ViewHolder> {
    private List<WechatRobotList> list = new ArrayList<>();
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;

    public WechatManagerRobotAdapter(Context context, List<WechatRobotList> list, KufangCheckCallBack callBack) {
        this.context = context;
        // Keeps the reference the caller passed, not a copy. Positions given to the callback index
        // into this same list.
        this.list = list;
        this.kufangCheckCallBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_manager_robot_list, parent, false);
        return new WechatManagerRobotAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WechatRobotList bean = list.get(position);
        ImageLoader.loadAvatar(context, bean.getWxImage(), holder.ivHeaderView);
        holder.tvRobotName.setText(bean.getWxName());
        // String.valueOf turns the index into text. TextView.setText with an int argument would
        // instead treat it as a string resource id.
        holder.tvRobotIndex.setText(String.valueOf(bean.getRobotIndex()));

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position bound here, with 0 for both other arguments. The activity
                // ignores those two arguments.
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, and an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Caches the four row views bound through ButterKnife, so each rebind only sets content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header_view)
        ImageView ivHeaderView;

        @BindView(R.id.tv_robot_name)
        TextView tvRobotName;

        @BindView(R.id.tv_robot_index)
        TextView tvRobotIndex;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
