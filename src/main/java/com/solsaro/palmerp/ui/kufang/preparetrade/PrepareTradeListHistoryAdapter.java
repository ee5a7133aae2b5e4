/*
 * Shows prepare-trade history entries in a RecyclerView. Each row is inflated from one layout, its
 * views are bound through ButterKnife in the holder, and it is filled from the Content item at its
 * position. Binding reformats the creation time, picks the background and text colours from the
 * colour type, and shows the shelf number or a dash. It also wires two clicks: one on the remark
 * shows its full text as a toast, and one on the card reports the row to the callback. The list
 * given to the constructor is kept as is, so the owner must notify the adapter after changing it.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

public class PrepareTradeListHistoryAdapter extends RecyclerView.Adapter<PrepareTradeListHistoryAdapter.MyViewHolder> {
    /**
     * Shared list reference; getItemCount reads its size, so it must not be null.
     */
    List<PrepareTradeListWaitVO.Content> data;// 数据
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;
    private int warehouseId;

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
        notifyDataSetChanged();
    }

    /**
     * The callback must be non-null, because a card tap calls it without a check.
     */
    public PrepareTradeListHistoryAdapter (Context context, List<PrepareTradeListWaitVO.Content> data, KufangCheckCallBack kufangCheckCallBack){
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prepare_trade_list_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder,final int position) {
        PrepareTradeListWaitVO.Content content =  data.get(position);
        viewHolder.tvBussinessId.setText(content.getContractNo());
        // The time is parsed with the full date-time format and shown in the short one. Both a
        // null time and any parse failure give an empty date, so a recycled row never keeps the
        // previous row's date.
        try {
            if (content.getCreateTime() != null) {
                Date date = LabelPrintHelper.dateTimeFormat.parse(content.getCreateTime());
                viewHolder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            }else{
                viewHolder.tvBussinessDate.setText("");
            }
        }catch (Exception e){
            viewHolder.tvBussinessDate.setText("");
        }

        // Colour type "0" gives the highlighted background and the primary colour for the company
        // name. "1" or null removes the background. Any other value leaves the background and both
        // colours as the recycled row had them.
        if(TextUtils.equals("0",content.getColorType())){
            viewHolder.rlContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else if(TextUtils.equals("1",content.getColorType()) || content.getColorType() == null){
            viewHolder.rlContentView.setBackgroundResource(0);
            viewHolder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            viewHolder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // The progress layout and the claim icon are hidden on every bind.
        viewHolder.mlJindu.setVisibility(View.GONE);
        viewHolder.ivRenling.setVisibility(View.GONE);

        // A shelf number of 0 shows as "-", while 3 shows as "3".
        if (content.getShelfNumber()==0){
            viewHolder.tvFu.setText("-");
        }else{
            viewHolder.tvFu.setText(String.valueOf(content.getShelfNumber()));
        }
        // The underline flag is added to the paint's existing flags, so anti-aliasing is kept.
        viewHolder.tvFu.getPaint().setFlags(viewHolder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        viewHolder.tvAssName.setText(content.getAssociatecompanyName());
        viewHolder.tvSaleMan.setText(content.getSalesManName());
        // A null or empty remark becomes "", so the remark text is always replaced.
        String remarkText = "";
        if (!TextUtils.isEmpty(content.getRemark())){
            remarkText += content.getRemark();
        }
        viewHolder.tvBusinessRemark.setText(remarkText);
        // The listener reads the text at click time, so an empty remark shows no toast.
        viewHolder.tvBusinessRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.tvBusinessRemark.length() != 0){
                    CustomToast.showCustomToast(context, viewHolder.tvBusinessRemark.getText().toString(), true);
                }
            }
        });
        //店货区
        viewHolder.tvDianhuo.setVisibility(View.VISIBLE);
        viewHolder.tvDianhuo.setText(content.getPackagePointName());
        viewHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
        // The position captured is the one from when the row was bound. It is passed with the
        // fixed arguments 0 and 1.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The generated binding class fills these fields when bind runs in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_order_position)
        TextView tvOrderPosition;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_renling)
        ImageView ivRenling;
        @BindView(R.id.schedule_view)
        ScheduleView scheduleView;
        @BindView(R.id.ml_jindu)
        MyRoundLayout mlJindu;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_business_remark)
        TextView tvBusinessRemark;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.rl_content_view)
        LinearLayout rlContentView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
