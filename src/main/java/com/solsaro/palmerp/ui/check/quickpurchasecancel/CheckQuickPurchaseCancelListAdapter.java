/*
 * Shows a list of quick-purchase cancellation entries as card rows and reports taps back to the
 * caller by position. onCreateViewHolder inflates a row layout, the holder's constructor binds its
 * views through ButterKnife, and onBindViewHolder fills them from the entry at that index, mapping
 * settlement, invoice and check-status codes to labels or badge images. The caller's list and
 * click callback are kept by reference for the adapter's lifetime, and the item count always
 * equals the list's size.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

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
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelListVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckQuickPurchaseCancelListAdapter extends RecyclerView.Adapter<CheckQuickPurchaseCancelListAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter keeps the same list object it was given and reads it on every count and bind, so
     * what a row shows is whatever that list holds when the row is next bound.
     */
    private List<CheckQuickPurchaseCancelListVO.ContentBean> list;
    /**
     * Invoked from each row's card click with no null check, so it has to be supplied.
     */
    private OnItemClick onItemClick;

    public CheckQuickPurchaseCancelListAdapter(Context context, List<CheckQuickPurchaseCancelListVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the adapter index that was bound into the tapped row.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout parameters from the
        // RecyclerView while leaving the actual attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_quick_purchase_cancel_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CheckQuickPurchaseCancelListVO.ContentBean contentBean = list.get(position);
        holder.tvSaleNum.setText(contentBean.getContractNo());
        // Keeps only the text before the first space, so a value of the form "day time" shows just
        // the day part; an empty or null time sets blank text instead of leaving a recycled row's
        // old date.
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            holder.tvOrderDate.setText(contentBean.getCreateTime().split(" ")[0]);
        } else {
            holder.tvOrderDate.setText("");
        }
        // Starts empty so a settlement code outside the four known ones sets blank text rather
        // than a stale label from an earlier item.
        String settlementString = "";
        switch (contentBean.getSettlementType()) {
            case "D020001":
                settlementString = "挂账";
                break;
            case "D020002":
                settlementString = "财务现款";
                break;
            case "D020003":
                settlementString = "物流托收";
                break;
            case "D020004":
                settlementString = "取货付款";
                break;
            default:
                break;
        }
        holder.tvOrderType.setText(settlementString);
        holder.tvOrderSupplier.setText(contentBean.getAssociateName());
        // tvGuazhang receives the creating user's name here, not a settlement value.
        holder.tvGuazhang.setText(contentBean.getCreateUserName());

        // The purchase fee is formatted through the shared two-decimal formatter from
        // MoneyFormatter before display.
        holder.tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getPurchaseFee()));
        holder.tvMan.setText(contentBean.getApplyUserName());

        // Unknown, unmatched or missing invoice codes clear the text, so a recycled row shows no
        // stale value.
        switch (String.valueOf(contentBean.getInvoiceType())){
            case "D021001":
                holder.tvInvoiceType.setText("普票");
                break;
            case "D021002":
                holder.tvInvoiceType.setText("专票");
                break;
            case "D021003":
                holder.tvInvoiceType.setText("无票");
                break;
            default:
                holder.tvInvoiceType.setText("");
                break;
        }

        // Wraps the invoice cost rate as a parenthesised percentage; a rate of 13 shows as
        // (加价率13%).
        holder.tvReason.setText("(加价率" + contentBean.getInvoiceCostRate() + "%)");
        // The application time is shown unparsed after the 申请: prefix, unlike the order date
        // above, which is cut to its first token.
        holder.tvCreateDate.setText("申请:" + contentBean.getApplyTime());

        //审批状态     D118001    未审核，D118002    已审核，D118003    已拒绝
        switch (String.valueOf(contentBean.getCheckStatus())) {
            //未审核
            case "D118001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            //已审核
            case "D118002":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            //已拒绝
            case "D118003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
            // This status code comes from a different code family than the three above, and its
            // badge is a mipmap rather than a drawable resource.
            case "D027005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;
            // Unknown or missing statuses clear the image, so a recycled row keeps no previous
            // badge.
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        // A new listener replaces the one from the row's previous item on every bind; it captures
        // the position passed to this bind, so the callback reports the index the row had when it
        // was last bound.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Matching the list size means every index from zero to size minus one is valid for
        // list.get in onBindViewHolder.
        return list.size();
    }

    /**
     * Inner holder whose package-private fields are written by the generated binding class in this
     * package.
     */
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
        @BindView(R.id.tv_invoice_type)
        TextView tvInvoiceType;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;


        public ViewHolder(View view) {
            super(view);
            // Binding has to happen here, before the adapter reads any field; a missing or
            // mistyped view id throws during row creation.
            ButterKnife.bind(this, view);
        }
    }

}
