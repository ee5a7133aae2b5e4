/*
 * Shows one RecyclerView row per merchant entry of a part, with merchant name, brand name and
 * stock amount. onCreateViewHolder inflates item_part_detail_branch_info, and MyViewHolder fills
 * its fields through PartDetailBranchInfoAdapter$MyViewHolder_ViewBinding. onBindViewHolder then
 * copies the entry at the given position into those views. The constructor keeps the caller's list
 * itself, so it must be non-null, and later changes to it appear only after a notify call.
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
import com.solsaro.palmerp.vo.PartDetailMechantVO;

import java.util.List;

public class PartDetailBranchInfoAdapter extends RecyclerView.Adapter<PartDetailBranchInfoAdapter.MyViewHolder> {
    private Context context;
    private List<PartDetailMechantVO.ContentBean> content;

    public PartDetailBranchInfoAdapter(Context context, List<PartDetailMechantVO.ContentBean> content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartDetailMechantVO.ContentBean contentBean = content.get(position);
        holder.tvMerchantName.setText(contentBean.getMerchantName());
        holder.tvBrandName.setText(contentBean.getBrandName());
        // String.valueOf turns the amount into text; an int passed straight to setText would
        // select the resource-id overload.
        holder.tvNum.setText(String.valueOf(contentBean.getStockAmount()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent supplies layout params but RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_detail_branch_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
