/*
 * Lists PackageFrequencyBean entries as rows showing a package name and a select icon that mirrors
 * each entry's isSelect flag. The caller's list is kept by reference, and a null list shows no
 * rows. Unlike BuyVipAdapter, a tap here changes no state: it only hands the entry to the
 * OnItemClick listener. The shown selection therefore changes only if the listener updates
 * isSelect and the adapter is notified.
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

public class BuyVipTopAdapter extends RecyclerView.Adapter<BuyVipTopAdapter.ViewHolder> {

    private Context context;

    private List<YearPackageBugInitBean.PackageFrequencyBean> list;
    private OnItemClick onItemclick;

    public BuyVipTopAdapter(Context context, List<YearPackageBugInitBean.PackageFrequencyBean> orderItemBean) {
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
        final YearPackageBugInitBean.PackageFrequencyBean packageFrequencyBean = list.get(position);


        // The selected state is applied on every bind, so a recycled row never keeps the state of
        // the entry it showed before.
        holder.ivSelect.setSelected(packageFrequencyBean.isSelect());
        holder.tvConent.setText(packageFrequencyBean.getPackage_name());
        // The listener is replaced on each bind so it holds the entry currently in this row.
        holder.llyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClick must be called before any row is tapped, since the listener is
                // invoked directly.
                onItemclick.onItemClick(packageFrequencyBean);
            }
        });
    }


    @Override
    public BuyVipTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_vip_top, parent, false);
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
        void onItemClick(YearPackageBugInitBean.PackageFrequencyBean item);
    }
}
