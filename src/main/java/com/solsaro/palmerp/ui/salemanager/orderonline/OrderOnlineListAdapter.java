/*
 * Shows a list of online orders in a RecyclerView, one row per entry of the caller's list.
 * onCreateViewHolder inflates the row layout, and the holder binds its views by id.
 * onBindViewHolder then fills those views from the order at that position, building the payment
 * and invoice text, three money amounts and a status label, and routes row taps to the supplied
 * listener. The adapter keeps the list reference it was given, so the caller must notify the
 * adapter after changing that list.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderOnlineListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

/**
 * 列表adpater
 */
public class OrderOnlineListAdapter extends RecyclerView.Adapter<OrderOnlineListAdapter.MyViewHolder> {

    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it directly, so its size and
     * order define the rows.
     */
    List<OrderOnlineListVO.Content> data;
    private Context context;
    /**
     * Receives row taps as (position, 0).
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public OrderOnlineListAdapter(Context context, List<OrderOnlineListVO.Content> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        OrderOnlineListVO.Content content = data.get(position);
        // A tap anywhere on the row frame reports the position this row was bound at, with 0 as
        // the second argument.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        holder.tvOrderSn.setText(content.getOrderNumber());
        holder.tvOrderCustomer.setText(content.getAssociatecompanyName());
        // Payment type name followed by the invoice label: a payment type "A" with invoice code
        // "D021001" shows "A/普票", while an empty or unlisted invoice code leaves the payment type
        // as it is.
        String orderType = content.getPaymentTypeName();
        if(!TextUtils.isEmpty(content.getInvoiceType())){
            switch (content.getInvoiceType()){
                case "D021003":// 无票
                    orderType += "/无票";
                    break;
                case "D021001":// 普票
                    orderType += "/普票";
                    break;
                case "D021002":// 专票
                    orderType += "/专票";
                    break;
            }
        }
        holder.tvOrderSendType.setText(orderType);
        holder.tvOrderMan.setText(content.getOrderUserName());
        holder.tvOrderDate.setText(content.getOrderTime());
        // The actual amount is the order's total fee as stored, with no further arithmetic.
        holder.tvPriceActual.setText(MoneyFormatter.formatAmountSpan(content.getTotalFee()));
        // The list price is rebuilt by adding all four discount fees back onto the total fee: a
        // total fee of 80 with online 10, coupon 5, integral 3 and ERP 2 gives 100.
        holder.tvPriceTotal.setText((MoneyFormatter.formatAmountSpan(content.getTotalFee() + content.getOnlineDiscountFee() + content.getCouponDiscountFee() + content.getIntegralFee() + content.getErpDiscountFee())));
        // The same four discounts summed, so with the numbers above this shows 20, and the total
        // minus the discount equals the actual amount.
        holder.tvPriceDiscount.setText(MoneyFormatter.formatAmountSpan(content.getErpDiscountFee() + content.getOnlineDiscountFee() + content.getCouponDiscountFee() + content.getIntegralFee()));
        // order status code -> status label; an empty or unknown code shows none, so a recycled
        // row does not keep the previous order's label.
        holder.ivStatus.setImageDrawable(null);
        if (!TextUtils.isEmpty(content.getOrderStatus())) {
            switch (content.getOrderStatus()){
                case "D086001":
                    holder.ivStatus.setImageResource(R.mipmap.label_daishouli);
                    break;
                case "D086002":
                    holder.ivStatus.setImageResource(R.mipmap.label_daizhifu);
                    break;
                case "D086003":
                    holder.ivStatus.setImageResource(R.mipmap.label_bufensl);
                    break;
                case "D086010":
                    holder.ivStatus.setImageResource(R.mipmap.label_daifahuo);
                    break;
                case "D086012":
                    holder.ivStatus.setImageResource(R.mipmap.label_bufenfahuo);

                    break;
                case "D086015":
                    holder.ivStatus.setImageResource(R.mipmap.label_yifahuo);
                    break;
                case "D086020":
                    holder.ivStatus.setImageResource(R.mipmap.label_yiquxiao);
                    break;
            }
        }

    }

    @Override
    public OrderOnlineListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_online_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; the list must not be null.
        return data.size();
    }

    /**
     * Holds one row's views; the constructor fills each annotated field from the view with its id,
     * so lookups happen once per row view and not on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_order_customer)
        TextView tvOrderCustomer;
        @BindView(R.id.tv_order_send_type)
        TextView tvOrderSendType;
        @BindView(R.id.tv_price_actual)
        TextView tvPriceActual;
        @BindView(R.id.tv_price_total)
        TextView tvPriceTotal;
        @BindView(R.id.tv_price_discount)
        TextView tvPriceDiscount;
        @BindView(R.id.tv_order_man)
        TextView tvOrderMan;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching binding class; a missing view throws
            // here.
            ButterKnife.bind(this, view);
        }
    }
}
