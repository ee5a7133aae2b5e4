/*
 * Shows sale-cancel records in a RecyclerView, one card per SaleCancelListVO.ContentBean, and
 * reports taps on a card to the caller through OnItemClick. onCreateViewHolder inflates the item
 * layout, the ViewHolder binds its views with ButterKnife, and onBindViewHolder copies one bean's
 * fields into those views, mapping settlement-type and check-status codes to a label text and a
 * status image. The adapter reads the list passed to its constructor directly, so after changing
 * that list the caller has to use RecyclerView's notify methods for the cards to update.
 */
package com.solsaro.palmerp.ui.check.salecancel;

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
import com.solsaro.palmerp.vo.SaleCancelListVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckSaleCancelListAdapter extends RecyclerView.Adapter<CheckSaleCancelListAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list, held by reference; its current size is the item count.
     */
    private List<SaleCancelListVO.ContentBean> list;
    private OnItemClick onItemClick;

    public CheckSaleCancelListAdapter(Context context, List<SaleCancelListVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_sale_cancel_list_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        SaleCancelListVO.ContentBean contentBean = list.get(position);
        holder.tvSaleNum.setText(contentBean.getContractNo());
        // Only the text before the first space of the creation time is shown, e.g. "a b" gives
        // "a"; a value with no space is shown whole, and a null or empty value sets empty text so
        // a recycled row keeps no old date.
        if (!TextUtils.isEmpty(contentBean.getSaleCreateTime())){
            String[] dfs = contentBean.getSaleCreateTime().split(" ");
            holder.tvOrderDate.setText(dfs[0]);
        }else{
            holder.tvOrderDate.setText("");
        }
        // Each known settlement-type code picks one fixed label and any other code shows empty
        // text; a null code throws here, since a switch on a null String throws
        // NullPointerException.
        switch (contentBean.getSettlementType()){
            case "D019001":
                holder.tvOrderType.setText("挂账");
                break;
            case "D019002":
                holder.tvOrderType.setText("财务现款");
                break;
            case "D019003":
                holder.tvOrderType.setText("物流托收");
                break;
            case "D019004":
                holder.tvOrderType.setText("送货取款");
                break;
            case "D019005":
                holder.tvOrderType.setText("平台托收");
                break;
            case "D019006":
                holder.tvOrderType.setText("业务代收");
                break;
            default:
                holder.tvOrderType.setText("");
        }
        holder.tvOrderSupplier.setText(contentBean.getAssCompanyName());
        holder.tvGuazhang.setText(contentBean.getSalesManName());
        holder.tvGuazhang.setText(contentBean.getSalesManName());
        // The fee goes through MoneyFormatter.twoDecimalFormat instead of being shown as a raw
        // number.
        holder.tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractfee()));
        holder.tvMan.setText(contentBean.getCreateUserName());
        holder.tvReason.setText(contentBean.getReturnSaleTypeName());
        // The application time gets a fixed prefix; a null value would appear as the text null
        // after it, because string concatenation turns null into "null".
        holder.tvCreateDate.setText("申请:"+contentBean.getCreateTime());

        String checkStatus = contentBean.getCheckStatus();
        // An unknown status clears the image, so a recycled holder does not keep the previous
        // row's image. A null status throws here.
        switch (checkStatus) {
            case "D118001"://待审核
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            case "D118002"://已审核
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            case "D118003"://已驳回
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
            case "D118004"://部分审核
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }

        // A new listener is set on every bind, replacing the one left from the row's earlier use;
        // it reports the position this bind call was given.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the backing list's size at the moment RecyclerView asks.
        return this.list.size();
    }

    /**
     * Holds the views of one card; ButterKnife.bind fills the annotated fields in the constructor,
     * so each id must exist in item_sale_cancel_list_check.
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
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Callback for a tap on a card, receiving the adapter position of the tapped row.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
