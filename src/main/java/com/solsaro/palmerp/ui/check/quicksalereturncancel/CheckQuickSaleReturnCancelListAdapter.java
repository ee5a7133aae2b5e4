/*
 * Shows a list of content beans as cards in a RecyclerView and reports taps by adapter position.
 * onCreateViewHolder inflates the row layout, and the ViewHolder fills its fields through
 * ButterKnife. onBindViewHolder then copies the bean at a position into those views, turning the
 * settlement and check-status codes into a label and a badge, and hooks the card's click to the
 * OnItemClick callback. The constructor stores the caller's list by reference rather than copying
 * it.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckQuickSaleReturnCancelListVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckQuickSaleReturnCancelListAdapter extends RecyclerView.Adapter<CheckQuickSaleReturnCancelListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing rows, read by both onBindViewHolder and getItemCount; it must not be null, or
     * getItemCount throws.
     */
    private List<CheckQuickSaleReturnCancelListVO.ContentBean> list;
    private OnItemClick onItemClick;

    public CheckQuickSaleReturnCancelListAdapter(Context context, List<CheckQuickSaleReturnCancelListVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(CheckQuickSaleReturnCancelListAdapter.ViewHolder holder, final int position) {
        CheckQuickSaleReturnCancelListVO.ContentBean contentBean = list.get(position);
        holder.tvSaleNum.setText(contentBean.getContractNo());
        // Keeps the text before the first space, so "x y" becomes "x", and a value with no space
        // shows whole; an empty or null time clears the text instead of leaving a recycled row's
        // date.
        if (!TextUtils.isEmpty(contentBean.getContractTime())) {
            holder.tvOrderDate.setText(contentBean.getContractTime().split(" ")[0]);
        } else {
            holder.tvOrderDate.setText("");
        }
        // Starts empty, so a code outside the six cases gives a blank label; getSettlementType
        // must not return null, since a switch on a null String throws NullPointerException.
        String settlementTypeStr = "";
        switch (contentBean.getSettlementType()) {
            case "D019001":
                settlementTypeStr = "挂账";
                break;
            case "D019002":
                settlementTypeStr = "财务现款";
                break;
            case "D019003":
                settlementTypeStr = "物流托收";
                break;
            case "D019004":
                settlementTypeStr = "送货取款";
                break;
            case "D019005":
                settlementTypeStr = "平台托收";
                break;
            case "D019006":
                settlementTypeStr = "业务代收";
                break;
        }
        holder.tvOrderType.setText(settlementTypeStr);
        holder.tvOrderSupplier.setText(contentBean.getAssociateName());
        holder.tvGuazhang.setText(contentBean.getSalesManName());
        holder.tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
        holder.tvMan.setText(contentBean.getApplyUserName());
        // The apply time is shown whole, with no split at the first space as is done for the
        // contract time above.
        holder.tvCreateDate.setText("申请:" + contentBean.getApplyTime());
        // Codes that are not listed show no status badge, so a recycled holder does not keep the
        // badge of whatever row it showed before.
        holder.ivOrderStatus.setImageDrawable(null);
        switch (contentBean.getCheckStatus()) {
            case "D118001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            case "D118002":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            case "D118003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
            case "D027005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;
        }
        // TextUtils.equals accepts null, so a null return type takes the else branch; both
        // branches set an image, so a recycled row never keeps an old one.
        if (TextUtils.equals("D043001", contentBean.getReturnType())) {
            holder.ivOrderReturnStatus.setImageResource(R.drawable.pic_youdan);
        } else {
            holder.ivOrderReturnStatus.setImageResource(R.drawable.pic_wudan);
        }

        // A new listener is set on each bind and replaces the one a recycled holder had; it
        // reports the position captured when this bind ran.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public CheckQuickSaleReturnCancelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_quick_sale_return_cancel_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list's size, so an empty list shows no cards.
        return list.size();
    }

    public interface OnItemClick {

        void onItemClick(int postion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_supplier)
        TextView tvOrderSupplier;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_man)
        TextView tvMan;
        @BindView(R.id.iv_order_return_status)
        ImageView ivOrderReturnStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
