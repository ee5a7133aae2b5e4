/*
 * Shows group records as rows of group names and highlights the row whose id equals the selected
 * group id passed in at construction. A tap on a row is passed to the callback as that row's
 * position. The adapter reads the caller's list directly, so the caller changes that list and then
 * notifies the adapter. The selected id is set only in the constructor, so changing the highlight
 * needs a new adapter.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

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
import com.solsaro.palmerp.vo.WechatLpParentmemberGroupListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class WechatManagerLpGroupAdapter extends RecyclerView.Adapter<WechatManagerLpGroupAdapter.ViewHolder> {
    /**
     * Compared with each row's getId() in onBindViewHolder; a row is highlighted only on an exact
     * match.
     */
    private long seletGroupId;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_template_name)
        TextView tvTemplateName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            // Fills the two @BindView fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<WechatLpParentmemberGroupListVO.Data> list = new ArrayList<>();
    private KufangCheckCallBack kufangCheckCallBack;

    public WechatManagerLpGroupAdapter(Context context, List<WechatLpParentmemberGroupListVO.Data> list, long seletGroupId, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.seletGroupId = seletGroupId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WechatLpParentmemberGroupListVO.Data datasBean = list.get(position);
        holder.tvTemplateName.setText(datasBean.getGroupName());
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when the row was bound; the two other arguments are
                // always 0.
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        // Both branches set the background and the text colour, because a recycled holder keeps
        // the colours of its previous row. For example, a highlighted holder reused for another
        // group is reset to a white background with 333 text.
        if (seletGroupId == datasBean.getId()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvTemplateName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvTemplateName.setTextColor(context.getResources().getColor(R.color.color333));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so the RecyclerView can supply
        // its layout params and attach it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_manager_template_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
