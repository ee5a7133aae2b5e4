/*
 * Shows a list of purchase-return records in a RecyclerView, one card per record, and reports a
 * tap on a card to the caller through OnItemClick with that card's position. onCreateViewHolder
 * inflates the row layout, and the ViewHolder constructor binds its fields through ButterKnife.
 * onBindViewHolder fills the fields from the record, turning settlement and check-status codes
 * into fixed text and badge images. The list is kept by reference and not copied, so when the
 * caller changes it, the caller must notify the adapter before the rows change.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckPurchaseReturnListVO;

import java.util.List;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

public class CheckPurchaseReturnListAdapter extends RecyclerView.Adapter<CheckPurchaseReturnListAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller, and both the item count and every bind read it directly.
     */
    private List<CheckPurchaseReturnListVO.ContentBean> list;
    /**
     * Called on every card tap, so the caller must pass a non-null listener.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public CheckPurchaseReturnListAdapter(Context context, List<CheckPurchaseReturnListVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and passing parent still
        // lets the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_purchase_return_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CheckPurchaseReturnListVO.ContentBean bean = list.get(position);
        holder.tvSaleNum.setText(bean.getContractNo());
        // Only the part before the first space is shown, so "X 10:30" becomes "X"; a value with no
        // space shows whole.
        if (!TextUtils.isEmpty(bean.getContractTime())) {
            holder.tvOrderDate.setText(bean.getContractTime().split(" ")[0]);
        } else {
            // Clearing the text explicitly stops a recycled holder from showing the previous row's
            // date.
            holder.tvOrderDate.setText("");
        }
        // A switch on a String throws on null, and a code that matches no case leaves the text
        // empty.
        switch (bean.getSettlementType()) {
            case "D020001":
                holder.tvOrderType.setText("挂账");
                break;
            case "D020002":
                holder.tvOrderType.setText("财务现款");
                break;
            case "D020003":
                holder.tvOrderType.setText("物流托收");
                break;
            case "D020004":
                holder.tvOrderType.setText("取货付款");
                break;
            default:
                holder.tvOrderType.setText("");
                break;
        }
        // The highlighted result is rendered as HTML, and when it comes back empty or null the
        // plain name is shown instead.
        String supplier = PartNumberFormatter.highlightCurrency(bean.getAssociateName());
        if (!TextUtils.isEmpty(supplier)) {
            holder.tvOrderSupplier.setText(Html.fromHtml(supplier));
        } else {
            holder.tvOrderSupplier.setText(bean.getAssociateName());
        }
        holder.tvGuazhang.setText(bean.getSalesManName());
        // The fee is formatted with the shared two-decimal formatter from MoneyFormatter.
        holder.tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractFee()));
        holder.tvMan.setText(bean.getCreateUserName());
        holder.tvCreateDate.setText("制单:" + bean.getCreateTime());
        // Unmatched non-null status codes clear the image, so a recycled holder does not keep the
        // previous row's status label; a null code throws.
        switch (bean.getCheckStatus()) {
            case "D027005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;
            case "D118001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            case "D118002":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            case "D118003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        // TextUtils.equals accepts null, so a missing return type falls through to the pic_wudan
        // image.
        if (TextUtils.equals("D043001", bean.getReturnType())) {
            holder.ivOrderReturnStatus.setImageResource(R.drawable.pic_youdan);
        } else {
            holder.ivOrderReturnStatus.setImageResource(R.drawable.pic_wudan);
        }
        // A new listener is set on each bind and replaces the one a recycled holder carried
        // before.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView once, when the holder is created, so binds
            // only update content.
            ButterKnife.bind(this, itemView);
        }
    }

}
