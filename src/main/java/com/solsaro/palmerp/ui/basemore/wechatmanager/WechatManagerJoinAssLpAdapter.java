/*
 * A slimmer counterpart of WechatManagerJoinAssAdapter: rows from their own layout show only the
 * name and phone of each AssList entry, and the entry whose assId matches the constructor's id is
 * drawn highlighted. The caller's list is held by reference and counted directly. Each row tap
 * forwards only its position to the KufangCheckCallBack, which must turn it back into an entry and
 * handle any change of selection, because the highlighted id is fixed at construction.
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
import com.solsaro.palmerp.vo.WechatManagerJoinAssVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class WechatManagerJoinAssLpAdapter extends RecyclerView.Adapter<WechatManagerJoinAssLpAdapter.ViewHolder> {

    private Context context;
    private List<WechatManagerJoinAssVO.Data.AssList> list = new ArrayList<>();
    private long selectAssId;
    private KufangCheckCallBack kufangCheckCallBack;

    public WechatManagerJoinAssLpAdapter(Context context, List<WechatManagerJoinAssVO.Data.AssList> list, long assId, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        selectAssId = assId;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // position indexes straight into the caller's list, so that list must not shrink unless
        // the adapter is notified.
        final WechatManagerJoinAssVO.Data.AssList assList = list.get(position);

        viewHolder.tvAssName.setText(assList.getAssName());
        viewHolder.tvAssPhone.setText(assList.getHandphone());

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same callback contract as the other adapter: the position plus two zero
                // arguments.
                kufangCheckCallBack.onitemclick(position,0,0);
            }
        });

        // Both branches set the background and both text colors, so a recycled row never carries
        // the highlight over from a previous entry.
        if (selectAssId == assList.getAssId()) {
            viewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvAssPhone.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            viewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
            viewHolder.tvAssPhone.setTextColor(context.getResources().getColor(R.color.color999));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_manager_ass_lp_list, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_ass_phone)
        TextView tvAssPhone;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; it must run here because onBindViewHolder
            // uses them immediately.
            ButterKnife.bind(this, itemView);
        }
    }
}
