/*
 * Lists PackageListUnFinishVO.ContentBean entries with logistics name, package number, box count
 * and part count, and forwards row taps to KufangCheckCallBack. onCreateViewHolder inflates
 * item_package_select_send_order, the holder binds its views through ButterKnife, and
 * onBindViewHolder fills them from the list entry at the same position.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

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
import com.solsaro.palmerp.vo.PackageListUnFinishVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class PackageSelectSendOrderAdapter extends RecyclerView.Adapter<PackageSelectSendOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference and must be non-null, because getItemCount calls size on it directly.
     */
    private List<PackageListUnFinishVO.ContentBean> list;
    LayoutInflater inflater;
    private KufangCheckCallBack kufangCheckCallBack;

    public PackageSelectSendOrderAdapter(Context context, List<PackageListUnFinishVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        new ArrayList<>();
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PackageListUnFinishVO.ContentBean contentBean = list.get(position);
        holder.tvLogisticsName.setText(contentBean.getLogisticsName());
        holder.tvLogisticsNo.setText(contentBean.getPackageNo());
        // Both counts are turned into text with String.valueOf, e.g. 3 boxes shows "3".
        holder.tvBoxNum.setText(String.valueOf(contentBean.getPackageAmount()));
        holder.tvPartNum.setText(String.valueOf(contentBean.getPartAmount()));
        // Replaced on each bind, since holders are recycled. A tap reports the position captured
        // at this bind with 0 for the two other arguments, and is ignored when no callback was
        // passed.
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
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_package_select_send_order, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_logistics_no)
        TextView tvLogisticsNo;
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
