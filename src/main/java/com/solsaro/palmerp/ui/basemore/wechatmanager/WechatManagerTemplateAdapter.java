/*
 * Draws each template's name in a row and reports taps on a row to a callback. It shows the list
 * it was given rather than a copy, so the owner changes the rows by editing that list and then
 * calling notifyDataSetChanged. A click reports only the row position, and the owner looks the
 * template up in the same list.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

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
import com.solsaro.palmerp.vo.WechatTemplateListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class WechatManagerTemplateAdapter extends RecyclerView.Adapter<WechatManagerTemplateAdapter.ViewHolder> {

    private Context context;
    private List<WechatTemplateListVO.Data.ListBean> list = new ArrayList<>();
    private KufangCheckCallBack kufangCheckCallBack;

    public WechatManagerTemplateAdapter(Context context, List<WechatTemplateListVO.Data.ListBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        // Stores the caller's reference; getItemCount and onBindViewHolder read this list
        // directly.
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WechatTemplateListVO.Data.ListBean bean = list.get(position);
        holder.tvTemplateName.setText(bean.getTemplateName());

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound; type and index are
                // always 0 here.
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
    }

    @Override
    public WechatManagerTemplateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false so the parent's layout params apply,
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_manager_template_list, parent, false);
        return new WechatManagerTemplateAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_template_name)
        TextView tvTemplateName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTemplateName and llRootView from the item view when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
