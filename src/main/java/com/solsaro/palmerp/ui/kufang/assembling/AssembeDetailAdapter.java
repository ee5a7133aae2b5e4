/*
 * Lists the lines of an assembly in a RecyclerView. A ContentBean of type 0 shows as a part card
 * with required, available, short and prepared amounts and a progress percentage; any other type
 * shows as a surcharge row. Every required amount is scaled by needBeiNum, which setNeedBeiNum
 * sets and then redraws all rows. Taps on part cards go to the ItemClickListener with the position
 * and 0. The list is held by reference, so the caller's changes show after a notify.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.AssembleListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class AssembeDetailAdapter extends RecyclerView.Adapter<AssembeDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied. getItemCount reads its size, so it must not be null.
     */
    List<AssembleListVO.ContentBean> data;
    private ItemClickListener kufangCheckCallBack;
    /**
     * Multiplier for every required amount. It stays 0 until setNeedBeiNum is called; then
     * required amounts read 0 and progress reads 0%.
     */
    private int needBeiNum;

    public AssembeDetailAdapter(Context context, List<AssembleListVO.ContentBean> data,  ItemClickListener callBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callBack;
    }

    public void setNeedBeiNum(int beiNum){
        this.needBeiNum = beiNum;
        // A full refresh is needed because every row's amounts and progress depend on the
        // multiplier.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AssembleListVO.ContentBean datainfo = data.get(position);
        // Type 0 is a part; any other value is a surcharge. Both layouts are shown or hidden on
        // every bind because a holder may be reused across types.
        if(datainfo.getType() == 0){
            holder.rlPartLayout.setVisibility(View.VISIBLE);
            holder.llSurchargeLayout.setVisibility(View.GONE);
            holder.tvPartNumber.setText(datainfo.getPartNumber());
            holder.tvPartName.setText(datainfo.getPartAliase());
            holder.tvPartBrand.setText(datainfo.getBrandName());
            holder.tvPartSpe.setText(datainfo.getSpec());
            if (datainfo.isIsUsed()) {
                holder.ivZu.setVisibility(View.GONE);
                holder.tvBeihuo.setVisibility(View.VISIBLE);
                holder.tvBeihuoUn.setVisibility(View.GONE);
            } else {
                holder.ivZu.setVisibility(View.VISIBLE);
                holder.tvBeihuo.setVisibility(View.GONE);
                holder.tvBeihuoUn.setVisibility(View.VISIBLE);
            }
            // Required amount = combo amount × multiplier; for example 2 per combo × 3 = 6.
            holder.tvUseAmount.setText(String.valueOf(datainfo.getComboAmount() * needBeiNum));
            holder.tvCanUseAmount.setText(String.valueOf(datainfo.getInventoryAmount()));
            // shortfall: required amount not covered by inventory
            holder.tvOutAmount.setText(String.valueOf(datainfo.getInventoryAmount() - datainfo.getComboAmount() * needBeiNum > 0 ? 0 : datainfo.getComboAmount() * needBeiNum - datainfo.getInventoryAmount()));
            holder.tvCosePrice.setText(MoneyFormatter.formatAmountSpan(datainfo.getAverageCostPrice()));
            holder.tvBeiAmount.setText(String.valueOf(datainfo.getBeiAmount()));
            // Skips the percentage when no multiplier is set, so nothing is divided by a zero
            // required amount.
            if (needBeiNum == 0) {
                holder.tvBeiJindu.setText("0%");
                holder.tvBeiJindu.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                // Progress = prepared × 100 / required; for example 3 prepared of 6 gives 50%.
                // Only exactly 100 gets the highlight colour, so any other value, such as 120,
                // stays in the default colour.
                holder.tvBeiJindu.setText(MoneyFormatter.integerFormat.format(datainfo.getBeiAmount() * 100 / (datainfo.getComboAmount() * needBeiNum)) + "%");
                if ((datainfo.getBeiAmount() * 100 / (datainfo.getComboAmount() * needBeiNum)) == 100) {
                    holder.tvBeiJindu.setTextColor(context.getResources().getColor(R.color.colorselect));
                } else {
                    holder.tvBeiJindu.setTextColor(context.getResources().getColor(R.color.color333));
                }
            }
            holder.cvRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time, and the second argument is
                    // always 0 here.
                    kufangCheckCallBack.onitemclick(position,0);
                }
            });
        }else{
            holder.rlPartLayout.setVisibility(View.GONE);
            holder.llSurchargeLayout.setVisibility(View.VISIBLE);
            holder.tvSurchargeName.setText(datainfo.getPartAliase());
            holder.tvSuchargePrice.setText(MoneyFormatter.twoDecimalFormat.format(datainfo.getAverageCostPrice()));
            // For a surcharge row, the shown amount is the multiplier itself.
            holder.tvSuchargeAmount.setText(String.valueOf(needBeiNum));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assembe_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * One holder serves both row kinds; ButterKnife.bind fills all of its fields in the
     * constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_surcharge_name)
        TextView tvSurchargeName;
        @BindView(R.id.tv_sucharge_price)
        TextView tvSuchargePrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_surcharge_layout)
        LinearLayout llSurchargeLayout;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spe)
        TextView tvPartSpe;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.tv_use_amount)
        TextView tvUseAmount;
        @BindView(R.id.tv_can_use_amount)
        TextView tvCanUseAmount;
        @BindView(R.id.tv_out_amount)
        TextView tvOutAmount;
        @BindView(R.id.tv_cose_price)
        TextView tvCosePrice;
        @BindView(R.id.ll_price_info)
        LinearLayout llPriceInfo;
        @BindView(R.id.tv_bei_amount)
        TextView tvBeiAmount;
        @BindView(R.id.tv_bei_jindu)
        TextView tvBeiJindu;
        @BindView(R.id.tv_beihuo_un)
        TextView tvBeihuoUn;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.rl_part_layout)
        RelativeLayout rlPartLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_sucharge_amount)
        TextView tvSuchargeAmount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
