/*
 * Lists the supplier groups of an order under confirmation, one item_order_affirm card per group,
 * from a list the caller passes in and the adapter does not copy. onBindViewHolder maps the
 * group's payment and invoice codes to display labels. It shows an overdue notice only for account
 * payment with overdue credit, and for online payment it shows the discount and a price reduced by
 * it through subDouble. Tapping a card passes the group to the OnItemClick listener, which must be
 * set through setOnItemClick first.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;

import java.math.BigDecimal;
import java.util.List;

import app.permission.MoneyFormatter;

public class OrderAffirmAdapter extends RecyclerView.Adapter<OrderAffirmAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored as given and may be null; getItemCount then reports no rows.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> list;
    private OnItemClick onItemClick;


    /**
     * Goes through Double.toString so BigDecimal works on the short decimal text, e.g. 0.3 minus
     * 0.1 gives 0.2 instead of the 0.19999999999999998 that plain double subtraction gives.
     */
    public static double subDouble(double minuend, double subtrahend) {
        BigDecimal b1 = new BigDecimal(Double.toString(minuend));
        BigDecimal b2 = new BigDecimal(Double.toString(subtrahend));
        return b1.subtract(b2).doubleValue();
    }

    public OrderAffirmAdapter(Context context, List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_affirm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderOrderDetailsAffirmBean.DataBean.GroupListBean groupListBean = list.get(position);
        holder.tvSupplier.setText(groupListBean.getSupplierName());
        // The count is followed by the piece unit, e.g. 3 becomes "3件".
        holder.tvAmount.setText(groupListBean.getNum() + "件");
        // Both branches of the payment check below set tvPrice again, so the text shown is the one
        // set there.
        holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(groupListBean.getTotalPrice()));
        // Switching on a String throws NullPointerException if the payment method is null; an
        // unknown code leaves the label as it was.
        switch (groupListBean.getPaymentMethod()) {
            case "OnlinePay":
                holder.tvJiesuan.setText("在线支付");
                break;
            case "CashOnDelivery":
                holder.tvJiesuan.setText("物流代收");
                break;
            case "HangupAccount":
                holder.tvJiesuan.setText("挂账支付");
                break;
            default:
                break;
        }
        // Same mapping for the invoice type: a null value throws, and an unknown code leaves the
        // text unchanged.
        switch (groupListBean.getInvoiceType()) {
            case "particular":
                holder.tvInvoice.setText("专票");
                break;
            case "simple":
                holder.tvInvoice.setText("普通发票");
                break;
            case "none":
                holder.tvInvoice.setText("不要发票");
                break;
            default:
                break;
        }

        // The overdue notice shows only when both conditions hold; every other case hides it,
        // which also clears it on reused rows.
        if (TextUtils.equals("HangupAccount", groupListBean.getPaymentMethod())) {
            if (groupListBean.getOverdueCredit() > 0) {
                holder.tvOverDue.setVisibility(View.VISIBLE);
            } else {
                holder.tvOverDue.setVisibility(View.GONE);
            }
        } else {
            holder.tvOverDue.setVisibility(View.GONE);
        }
        // For online payment the row shows the total and the discount and then the net price, e.g.
        // total 100.0 and discount 5.5 give 94.5.
        if (TextUtils.equals("OnlinePay", groupListBean.getPaymentMethod())) {
            holder.llDiscountPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(groupListBean.getOnlinePayDiscount()));
            holder.tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(groupListBean.getTotalPrice()));
            holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(subDouble(groupListBean.getTotalPrice(), groupListBean.getOnlinePayDiscount())));
        } else {
            // Hiding the discount block keeps a reused online-payment row from showing an old
            // discount.
            holder.llDiscountPrice.setVisibility(View.GONE);
            holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(groupListBean.getTotalPrice()));
        }
        // The listener captures this row's group; onItemClick is called with no null check.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.OnItemClick(groupListBean);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_jiesuan)
        TextView tvJiesuan;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.ll_discount_price)
        LinearLayout llDiscountPrice;
        @BindView(R.id.tv_over_due)
        TextView tvOverDue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void OnItemClick(OrderOrderDetailsAffirmBean.DataBean.GroupListBean groupListBean);
    }
}
