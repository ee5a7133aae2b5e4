/*
 * Lists supplier purchase summaries, one row per ContentBean. Rows are appended with addList or
 * replaced with refreshList, and each change redraws the list. Binding writes the company name,
 * the money figures with two decimals and the counts as plain text. A tap on a row passes that
 * row's bean to the OnItemClick set by the caller.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.PartNumberFormatter;
import app.permission.InputUtil;

public class PurchaseChildAdapter extends RecyclerView.Adapter<PurchaseChildAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be set through setOnItemClick before any row is tapped, because the click handler calls
     * it without checking it.
     */
    private OnItemClick onItemClick;

    /**
     * Row data. It is created here and never reassigned; refreshList clears it and addList appends
     * to it.
     */
    private List<PurchaseAmountListVO.ContentBean> contents = new ArrayList<>();

    public PurchaseChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored. Otherwise the items are appended and every row is redrawn.
     */
    public void addList(List<PurchaseAmountListVO.ContentBean> contentBeanList) {
        if (contentBeanList != null) {
            contents.addAll(contentBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Gives back the live list, not a copy.
     */
    public List<PurchaseAmountListVO.ContentBean> getContents() {
        return contents == null ? new ArrayList<PurchaseAmountListVO.ContentBean>() : contents;
    }

    /**
     * Null leaves the current rows in place; any other list, even an empty one, replaces them all.
     */
    public void refreshList(List<PurchaseAmountListVO.ContentBean> contentBeanList) {
        if (contentBeanList != null) {
            contents.clear();
            contents.addAll(contentBeanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public PurchaseChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's layout params come from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseChildAdapter.ViewHolder holder, int position) {
        final PurchaseAmountListVO.ContentBean contentBean = contents.get(position);

        // HTML form of the company name; empty means plain text is shown
        String s = PartNumberFormatter.highlightCurrency(contentBean.getAssCompanyName());
        // When the highlighter gives back a non-empty string, it is parsed as HTML. Otherwise the
        // raw company name is shown.
        if (!TextUtils.isEmpty(s)) {
            holder.tvSupplierName.setText(Html.fromHtml(s));
        } else {
            holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        }
        // Money values are shown with two decimals by InputUtil.
        holder.tvOrderMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractMoney()));
        // The counts are turned into Strings so that setText does not read them as resource ids.
        holder.tvOrderNum.setText(String.valueOf(contentBean.getOrderCount()));
        holder.tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));
        holder.tvPartAmount.setText(String.valueOf(contentBean.getContractAmount()));

        //入库金额
        holder.tvInMoney.setText(InputUtil.formatTwoDecimals(contentBean.getInStorageMoney()));
        //结算金额
        holder.tvJiesuanMoney.setText(InputUtil.formatTwoDecimals(contentBean.getSettlementMoney()));

        // A new listener is set on every bind, replacing the one from the row's earlier data, so a
        // recycled view reports the bean it shows now. contentBean is final so that the listener
        // can capture it.
        holder.itemPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * A static nested class, so a holder does not keep a reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;

        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;

        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;

        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;

        @BindView(R.id.tv_in_money)
        TextView tvInMoney;

        @BindView(R.id.tv_jiesuan_money)
        TextView tvJiesuanMoney;

        @BindView(R.id.item_purchase)
        LinearLayout itemPurchase;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Call this before the list can be tapped; it replaces any earlier listener.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the bean of the row whose root layout was clicked.
     */
    public interface OnItemClick {
        void onItemClick(PurchaseAmountListVO.ContentBean contentBean);
    }
}
