/*
 * Shows one card per part of a trade order in a RecyclerView, with the part's identity fields and
 * five progress bars. onCreateViewHolder inflates the row layout and its holder binds the views
 * through ButterKnife. onBindViewHolder then fills those views from the list entry at the given
 * position. The adapter reads the caller's list directly and never changes it, so a caller that
 * edits the list must tell the adapter before the rows update.
 */
package com.solsaro.palmerp.ui.kufang.tradeschedule;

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
import com.solsaro.palmerp.vo.TradeScheduleDetailPartListVO;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleTradeView;

import callback.KufangCheckCallBack;

import java.util.List;

public class TradeScheduleDetailAdapter extends RecyclerView.Adapter<TradeScheduleDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * The same list object the caller passed in. Its size is the row count and its entries are
     * read on each bind.
     */
    List<TradeScheduleDetailPartListVO.Content> data;
    private KufangCheckCallBack kufangCheckCallBack;

    /**
     * Row holder whose annotated fields are filled by the matching binding class when the
     * constructor calls ButterKnife.bind. The field names must keep matching that class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.schedule_view_bei)
        ScheduleTradeView scheduleViewBei;
        @BindView(R.id.ml_jindu_bei)
        MyRoundLayout mlJinduBei;
        @BindView(R.id.schedule_view_zhi)
        ScheduleTradeView scheduleViewZhi;
        @BindView(R.id.ml_jindu_zhi)
        MyRoundLayout mlJinduZhi;
        @BindView(R.id.schedule_view_zhuang)
        ScheduleTradeView scheduleViewZhuang;
        @BindView(R.id.ml_jindu_zhuang)
        MyRoundLayout mlJinduZhuang;
        @BindView(R.id.schedule_view_fa)
        ScheduleTradeView scheduleViewFa;
        @BindView(R.id.ml_jindu_fa)
        MyRoundLayout mlJinduFa;
        @BindView(R.id.schedule_view_yu)
        ScheduleTradeView scheduleViewYu;
        @BindView(R.id.ml_jindu_yu)
        MyRoundLayout mlJinduYu;
        @BindView(R.id.ll_yu)
        LinearLayout llYu;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Binding here means every view field is ready before onBindViewHolder first touches
            // the holder.
            ButterKnife.bind(this, view);
        }
    }

    public TradeScheduleDetailAdapter(Context mContext, List<TradeScheduleDetailPartListVO.Content> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = mContext;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Rows are recycled, so every view whose content depends on the entry is set again here,
        // including the visibility of llYu.
        TradeScheduleDetailPartListVO.Content rowsBean = data.get(position);
        holder.tvPartName.setText(rowsBean.getPartAliase());
        holder.tvPartNumber.setText(rowsBean.getPartNumber());
        holder.tvPartSpec.setText(rowsBean.getSpec());
        holder.tvPartBrand.setText(rowsBean.getBrandName());
        // String.valueOf is needed because a number passed straight to setText would be taken as a
        // string resource id.
        holder.tvPartNum.setText(String.valueOf(rowsBean.getContractAmount()));
        // The contract amount is the divisor for the first four bars. A zero contract takes the
        // else branch, so those bars never divide by zero.
        if (rowsBean.getContractAmount()!=0) {
            // Percent = round(done × 100 / contract), with the label "done/contract". Example: 3
            // prepared of 8 contracted gives 300 / 8 = 37.5, which rounds to 38, shown as "3/8".
            // The cast to double makes the division keep its fraction before rounding.
            holder.scheduleViewBei.intoData((int) Math.round((double) (rowsBean.getPreparedAmount() * 100) / rowsBean.getContractAmount()), rowsBean.getPreparedAmount()+"/"+rowsBean.getContractAmount(), "备", R.color.color_54d06b);
            holder.scheduleViewZhi.intoData((int) Math.round((double) (rowsBean.getDeliveryAmount() * 100) / rowsBean.getContractAmount()),rowsBean.getDeliveryAmount()+"/"+rowsBean.getContractAmount() , "质", R.color.color_54d06b);
            holder.scheduleViewZhuang.intoData((int) Math.round((double) (rowsBean.getPackageAmount() * 100) / rowsBean.getContractAmount()), rowsBean.getPackageAmount()+"/"+rowsBean.getContractAmount(),"装", R.color.color_54d06b);
            holder.scheduleViewFa.intoData((int) Math.round((double) (rowsBean.getSendAmount() * 100) / rowsBean.getContractAmount()), rowsBean.getSendAmount()+"/"+rowsBean.getContractAmount(),"发", R.color.color_54d06b);
            // The reserve bar uses the applied-for reserve amount as its total, not the contract
            // amount.
            holder.scheduleViewYu.intoData((int) Math.round((double) (rowsBean.getReserveAmount() * 100) / rowsBean.getApplyReserveAmount()), rowsBean.getReserveAmount()+"/"+rowsBean.getApplyReserveAmount(),"预", R.color.color_54d06b);

        }else{
            // With no contract amount, all five bars show 0 percent and "0/0", whatever the stage
            // amounts are.
            holder.scheduleViewBei.intoData(0,  "0/0", "备", R.color.color_54d06b);
            holder.scheduleViewZhi.intoData(0, "0/0", "质", R.color.color_54d06b);
            holder.scheduleViewZhuang.intoData(0,  "0/0", "装", R.color.color_54d06b);
            holder.scheduleViewFa.intoData(0,  "0/0", "发", R.color.color_54d06b);
            holder.scheduleViewYu.intoData(0, "0/0", "预", R.color.color_54d06b);
        }
        // Visibility of the reserve section depends only on the applied reserve amount, and is set
        // on every bind so a recycled row does not keep the last entry's state.
        if (rowsBean.getApplyReserveAmount()==0){
            holder.llYu.setVisibility(View.GONE);
        }else{
            holder.llYu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it gives the row the parent's layout
        // params. RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_schedule_detail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
