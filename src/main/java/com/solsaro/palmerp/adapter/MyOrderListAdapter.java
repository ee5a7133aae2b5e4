/*
 * Shows order records as cards in a RecyclerView, using a list the adapter owns that callers
 * append to with addList or replace with refreshList, each of which asks the view to rebind every
 * row. onBindViewHolder maps one order onto its card. It turns the payment code and status flag
 * into a label and an image, formats the creation time and fills the money fields through
 * MoneyFormatter. The tag set through setTag decides whether the selection checkbox is shown. Each
 * checkbox writes its state straight into its order object, so selection lives in the data and
 * survives scrolling. Card taps go to the listener given to setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderGoodsListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.permission.MoneyFormatter;

public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty rather than null, and only addList and refreshList change it. getList hands out
     * this same object, so changes a caller makes to it appear at the next bind.
     */
    private List<OrderGoodsListBean.DataBean.OrderListBean> list = new ArrayList<>();
    private OnItemClick onItemClick;
    /**
     * Row layout mode: 3 hides the checkbox and indents the text block by 30 pixels. Any other
     * value, including the default 0, shows the checkbox with no indent.
     */
    private int tag;

    public MyOrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a page of orders after the current rows. A null page is ignored and nothing is
     * redrawn.
     */
    public void addList(List<OrderGoodsListBean.DataBean.OrderListBean> mList) {
        if (mList != null) {
            this.list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    public List<OrderGoodsListBean.DataBean.OrderListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Replaces all rows while keeping the same list object. A null argument leaves the current
     * rows as they are, while an empty list clears them.
     */
    public void refreshList(List<OrderGoodsListBean.DataBean.OrderListBean> mList) {
        if (mList != null) {
            list.clear();
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(MyOrderListAdapter.ViewHolder holder, int position) {
        final OrderGoodsListBean.DataBean.OrderListBean orderListBean = list.get(position);
        holder.tvSaleNum.setText(orderListBean.getSn());
        holder.tvSupplierName.setText(orderListBean.getSupplierName());
        holder.tvInvoice.setText(orderListBean.getInvoiceTitle());
        String paymentMethod = orderListBean.getPaymentMethod();
        // Maps the payment code to its display label. A code outside these five sets no text, so
        // the recycled row keeps whatever label it showed last.
        switch (paymentMethod) {
            case "CashOnDelivery":
                holder.tvGuazhang.setText("物流代收");
                break;
            case "HangupAccount":
                holder.tvGuazhang.setText("挂账支付");
                break;
            case "OnlinePay":
                holder.tvGuazhang.setText("在线支付");
                break;
            case "Weixinpay":
                holder.tvGuazhang.setText("微信支付");
                break;
            case "Alipay":
                holder.tvGuazhang.setText("支付宝支付");
                break;
        }
        holder.tvOrderMan.setText(orderListBean.getOrderUser());
        // The creation time is read as milliseconds since the epoch and shown in the device's
        // default time zone. For example, 0 shows as 1970.01.01 08:00:00 on a UTC+8 device.
        long create_date = orderListBean.getCreateDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Date date = new Date(create_date);
        holder.tvOrderDate.setText(sdf.format(date));
        // Both branches set the checkbox visibility and the margin because rows are recycled. A
        // row last bound in one mode must not keep the other mode's layout.
        if (tag==3) {
            holder.cboxSelect.setVisibility(View.GONE);
            LinearLayout.LayoutParams LayoutParams= (LinearLayout.LayoutParams) holder.llyTextContent.getLayoutParams();
            LayoutParams.setMargins(30,0,0,0);
            holder.llyTextContent.setLayoutParams(LayoutParams);
        }else{
            holder.cboxSelect.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams LayoutParams= (LinearLayout.LayoutParams) holder.llyTextContent.getLayoutParams();
            LayoutParams.setMargins(0,0,0,0);
            holder.llyTextContent.setLayoutParams(LayoutParams);
        }
        // The checkbox mirrors the order's select flag, and the listener writes each change back
        // to that same order, so the state is rebuilt from the data whenever the row is rebound.
        holder.cboxSelect.setOnCheckedChangeListener(null);
        holder.cboxSelect.setChecked(orderListBean.isSelect());
        holder.cboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                orderListBean.setSelect(b);
            }
        });
        // Made visible first because the default branch hides the image and a recycled row may
        // still be hidden. Any status flag not listed below shows no image.
        holder.ivOrderStatus.setVisibility(View.VISIBLE);
        switch (orderListBean.getStatusFlag()) {
            case "unconfirmed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_daishouli_order));
                break;
            case "confirmed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_daifahuo));
                break;
            case "partConfirmed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufensl));
                break;
            case "partDeliveried":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_bufenfahuo));
                break;
            case "deliveried":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_yifahuo));
                break;
            case "completed":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_finish_order));
                break;
            case "cancelled":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yiquxiao));
                break;
            case "returning":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_tuihuozhong));
                break;
            case "returned":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_yituihuo));
                break;
            case "waitPay":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_waitpay_order));
                break;
            default:
                holder.ivOrderStatus.setVisibility(View.GONE);
                break;
        }
        // Tapping anywhere on the card passes this row's order, not its position, to the
        // item-click listener.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.OnItemClick(orderListBean);
            }
        });
        // Whether or not the payment is online, the discount row is shown and the discount, the
        // total and the amount actually paid are each formatted by MoneyFormatter.
        if("OnlinePay".equals(orderListBean.getPaymentMethod())||"Alipay".equals(orderListBean.getPaymentMethod())||"Weixinpay".equals(orderListBean.getPaymentMethod())){
            holder.llDiscountPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(orderListBean.getOnlinePayDiscount()));
            holder.tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(orderListBean.getTotalPrice()));
            holder.tvMoney.setText(MoneyFormatter.formatAmountSpan(orderListBean.getActualPayAmount()));
        }else {
            holder.llDiscountPrice.setVisibility(View.VISIBLE);
            holder.tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(orderListBean.getOnlinePayDiscount()));
            holder.tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(orderListBean.getTotalPrice()));
            holder.tvMoney.setText(MoneyFormatter.formatAmountSpan(orderListBean.getActualPayAmount()));

        }
    }

    @Override
    public MyOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the item's XML layout parameters apply
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter. ButterKnife fills the annotated
     * widget fields from the item view when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.cbox_select)
        CheckBox cboxSelect;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_order_man)
        TextView tvOrderMan;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.ll_discount_price)
        LinearLayout llDiscountPrice;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.lly_text_content)
        LinearLayout llyTextContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be set before any card is tapped, since the click handler calls this listener directly.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void OnItemClick(OrderGoodsListBean.DataBean.OrderListBean orderListBean);
    }

    /**
     * Takes effect only at the next bind, so visible rows change after the adapter is notified or
     * the rows are rebound by scrolling.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }
}
