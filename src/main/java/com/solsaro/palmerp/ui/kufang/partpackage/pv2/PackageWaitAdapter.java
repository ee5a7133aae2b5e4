/*
 * Lists PackageWaitListVO.ContentBean entries, each with shelf id, bracketed company name,
 * merchant name and three item counts, and reports row taps through the nested OnItemClick
 * interface. onCreateViewHolder inflates item_package_wait_list, the inner ViewHolder binds its
 * views with ButterKnife, and onBindViewHolder fills them and sets the tap handler. The bind step
 * reads the list without a null check, so it runs only after getItemCount has reported rows.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PackageWaitListVO;

import java.util.List;

public class PackageWaitAdapter extends RecyclerView.Adapter<PackageWaitAdapter.ViewHolder> {

    private Context context;
    private List<PackageWaitListVO.ContentBean> list;
    /**
     * Called on every row tap with no null check, so it must be supplied.
     */
    private OnItemClick kufangCheckCallMoreBack;

    public PackageWaitAdapter(Context context, List<PackageWaitListVO.ContentBean> list, OnItemClick kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // reads it.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PackageWaitListVO.ContentBean myTemplateBean = list.get(position);
        // The tap reports the position captured at this bind and type 0.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 0);
            }
        });
        // Shelf id 0 shows "-"; any other id gets a "#" prefix, e.g. 12 shows "#12".
        if (myTemplateBean.getDeliveryShelfId() == 0) {
            holder.tvDeliveryId.setText("-");
        } else {
            holder.tvDeliveryId.setText("#" + myTemplateBean.getDeliveryShelfId());
        }
        // The name is wrapped in brackets, e.g. "ABC" shows "[ABC]". Through string concatenation
        // a null name would show "[null]".
        holder.tvAssName.setText("[" + myTemplateBean.getDisplayAssCompanyName() + "]");
        holder.tvBeihuo.setText(String.valueOf(myTemplateBean.getUnPrepareItemAmount()));
        holder.tvZhijian.setText(String.valueOf(myTemplateBean.getUnDeliveryItemAmount()));
        holder.tvZhuangxiang.setText(String.valueOf(myTemplateBean.getUnPackageItemAmount()));
        // Color is set in both branches because holders are recycled. A count of 0 shows in
        // color333, and any other count, e.g. 3, shows in colorPrimary.
        if (myTemplateBean.getUnPackageItemAmount() == 0) {
            holder.tvZhuangxiang.setTextColor(context.getResources().getColor(R.color.color333));
        } else {
            holder.tvZhuangxiang.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        holder.tvMchName.setText(myTemplateBean.getMerchantName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_package_wait_list, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Not static, so each holder keeps a reference to its enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delivery_id)
        TextView tvDeliveryId;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_zhijian)
        TextView tvZhijian;
        @BindView(R.id.tv_zhuangxiang)
        TextView tvZhuangxiang;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This adapter always passes 0 as type.
     */
    public interface OnItemClick {
        void onItemClick(int position, int type);
    }
}
