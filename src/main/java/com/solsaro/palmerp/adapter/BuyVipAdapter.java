/*
 * Lists PackageInfoBean entries as rows that can each be toggled selected on tap, independently of
 * the other rows. The caller's list is held by reference. A tap flips the isSelect flag of the
 * tapped item in that list, redraws all rows so the select icon follows the flag, and then passes
 * the item to the OnItemClick listener. A null list shows no rows.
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
import com.solsaro.palmerp.vo.YearPackageBugInitBean;

import java.util.List;

public class BuyVipAdapter extends RecyclerView.Adapter<BuyVipAdapter.ViewHolder> {

    private Context context;

    private List<YearPackageBugInitBean.PackageInfoBean> list;
    private OnItemClick onItemclick;

    public BuyVipAdapter(Context context, List<YearPackageBugInitBean.PackageInfoBean> orderItemBean) {
        this.context = context;
        this.list = orderItemBean;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final YearPackageBugInitBean.PackageInfoBean item = list.get(position);
        holder.ivSelect.setSelected(item.isSelect());
        // The row text is the brand name followed by the price and its unit in brackets.
        holder.tvConent.setText(item.getFac_brand_name() + "(" + item.getPrices() + "/年)");

        // A new listener is set each time a row is bound, so it always refers to the item
        // currently in that row, even after the row is recycled.
        holder.llyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                // The listener receives the item with its flag already flipped, and the redraw
                // makes the icon match the new flag.
                notifyDataSetChanged();
                // setOnItemClick has to be called before any tap, because the listener is invoked
                // directly.
                onItemclick.onItemClick(item);
            }
        });
    }


    @Override
    public BuyVipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_vip_bottom, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClick(OnItemClick onItemclick) {
        this.onItemclick = onItemclick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_conent)
        TextView tvConent;
        @BindView(R.id.lly_parent)
        LinearLayout llyParent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        void onItemClick(YearPackageBugInitBean.PackageInfoBean item);
    }
}
