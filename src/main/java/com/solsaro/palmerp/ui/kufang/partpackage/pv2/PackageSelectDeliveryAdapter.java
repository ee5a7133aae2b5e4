/*
 * Shows PackageListNewBean rows, each with a shelf id, a company name and a drop-shipping icon,
 * and reports row taps through KufangCheckCallBack. onCreateViewHolder inflates
 * item_package_select_delivery, the holder binds its views with ButterKnife, and onBindViewHolder
 * fills them from the list entry at the same position. The list is kept as passed, so later
 * changes to it appear only after the caller notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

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
import com.solsaro.palmerp.vo.PackageListNewBean;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class PackageSelectDeliveryAdapter extends RecyclerView.Adapter<PackageSelectDeliveryAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<PackageListNewBean> list;
    LayoutInflater inflater;
    private KufangCheckCallBack kufangCheckCallBack;

    public PackageSelectDeliveryAdapter(Context context, List<PackageListNewBean> list, KufangCheckCallBack kufangCheckCallBack) {
        new ArrayList<>();
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PackageListNewBean packageListNewBean = list.get(position);
        // Shelf id 0 shows as "-"; any other value as its decimal text, e.g. 17 shows "17".
        if (packageListNewBean.getDeliveryShelfId() == 0) {
            holder.tvDeliveryId.setText("-");
        } else {
            holder.tvDeliveryId.setText(String.valueOf(packageListNewBean.getDeliveryShelfId()));
        }
        holder.tvAssName.setText(packageListNewBean.getAssCompanyName());
        // Visibility is set in both branches because recycled holders keep the state of their
        // previous row.
        if (packageListNewBean.getReceiveAssociatecompanyId() == 0) {
            holder.ivDropShipping.setVisibility(View.GONE);
        } else {
            holder.ivDropShipping.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the one from the holder's previous row on each bind. It reports
        // the position captured at this bind with 0 for the two other arguments, and does nothing
        // when no callback was given.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 0, 0);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_package_select_delivery, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delivery_id)
        TextView tvDeliveryId;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.iv_drop_shipping)
        ImageView ivDropShipping;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
