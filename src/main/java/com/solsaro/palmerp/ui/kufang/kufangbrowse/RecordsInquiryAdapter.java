/*
 * Renders a part's quotation records in a RecyclerView. Each row shows the date, associate
 * company, brand, remark, current quote price, the previous price when there is one, and a
 * preferred marker. The list passed to the constructor is stored by reference and read on every
 * bind. isShowPrice, fixed at construction, decides whether prices are formatted or masked as ***.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartRecordsInquiry;

import java.util.List;

import app.permission.MoneyFormatter;

public class RecordsInquiryAdapter extends RecyclerView.Adapter<RecordsInquiryAdapter.MyViewHolder> {

    private Context context;
    private List<PartRecordsInquiry.Content> content;
    private boolean isShowPrice;

    public RecordsInquiryAdapter(Context context, List<PartRecordsInquiry.Content> content, boolean isShowPrice) {
        this.context = context;
        this.content = content;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartRecordsInquiry.Content mContent = content.get(position);

        // Keeps the text before the first space and turns dashes into dots; for example, "a-b-c x"
        // becomes "a.b.c". A null create time would throw here.
        String createTime = mContent.getCreateTime().split(" ")[0];
        holder.tvDate.setText(createTime.replace("-", "."));
        holder.tvAssName.setText(mContent.getAssociateCompanyName());
        if (isShowPrice) {
            holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(mContent.getQuotePrice()));
        } else {
            holder.tvPrice.setText("***");
        }

        // A last price of exactly 0 counts as none. The text is cleared and both the old price and
        // its line view are hidden, so a recycled row never shows a stale value.
        if (mContent.getLastQuotePrice() != 0) {
            holder.tvPriceLast.setVisibility(View.VISIBLE);
            holder.tvPriceLine.setVisibility(View.VISIBLE);
            if (isShowPrice) {
                holder.tvPriceLast.setText(MoneyFormatter.formatAmountSpan(mContent.getLastQuotePrice()));
            } else {
                holder.tvPriceLast.setText("***");
            }
        } else {
            holder.tvPriceLast.setText("");
            holder.tvPriceLast.setVisibility(View.GONE);
            holder.tvPriceLine.setVisibility(View.GONE);
        }

        holder.tvDesc.setText(mContent.getRemark());
        holder.tvBrandName.setText(mContent.getBrandName());
        // Visibility is set in both branches because recycled holders keep their previous row's
        // state.
        if (mContent.isPreferred()) {
            holder.ivYou.setVisibility(View.VISIBLE);
        } else {
            holder.ivYou.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_records_inquiry, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return content.size();
    }

    /**
     * Holds one row's views, which ButterKnife binds by id when the row is inflated.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_you)
        ImageView ivYou;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_price_last)
        TextView tvPriceLast;
        @BindView(R.id.tv_price_line)
        TextView tvPriceLine;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
