/*
 * Displays settlement entries from GatheringFormBean, one row per entry, showing the settlement
 * type and the amount formatted by InputUtil.formatTwoDecimals. addList replaces the whole list
 * and redraws. Rows are inflated from item_buy_form_bottom, and ViewHolder binds their views with
 * ButterKnife.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.GatheringFormBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class GatcheringFormAdapter extends RecyclerView.Adapter<GatcheringFormAdapter.ViewHolder> {
    private Context context;
    private List<GatheringFormBean.ContentBean> beanList = new ArrayList<GatheringFormBean.ContentBean>();

    public GatcheringFormAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces rather than appends: it clears first, so null or an empty list leaves no rows. The
     * redraw happens in every case, including null.
     */
    public void addList(List<GatheringFormBean.ContentBean> list) {
        beanList.clear();
        if (list != null) {
            beanList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public GatcheringFormAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_form_bottom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GatcheringFormAdapter.ViewHolder holder, int position) {
        // position stays below beanList.size(), since getItemCount reports that size.
        GatheringFormBean.ContentBean item = beanList.get(position);
        holder.tvLeftName.setText(item.getSettlementType());
        holder.tvItem1.setText(InputUtil.formatTwoDecimals(item.getSettlementMoney()));
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvLeftName and tvItem1 through the generated binding class, which throws if
            // either view is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
