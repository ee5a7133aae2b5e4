/*
 * Shows a history list of SalesHistory.ContentBean entries, one row per entry with a running
 * number, date, amount, company name and price. The list passed to the constructor is kept by
 * reference and not copied, so its size drives getItemCount. Changes to that list appear only
 * after the caller notifies the adapter. The isShowPrice flag is fixed at construction and decides
 * whether prices are shown or masked.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SalesHistory;

import java.util.List;

import app.permission.InputUtil;

public class BuyHistoryAdapter extends RecyclerView.Adapter<BuyHistoryAdapter.MyViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private List<SalesHistory.ContentBean> content;
    private boolean isShowPrice;

    public BuyHistoryAdapter(Context context, List<SalesHistory.ContentBean> content, boolean isShowPrice) {
        this.context = context;
        this.content = content;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SalesHistory.ContentBean bean = content.get(position);
        String contractTime = bean.getContractTime();
        // Rows are numbered from 1, so position 0 shows "1".
        holder.itemBuyhisXuhao.setText(String.valueOf(position+1));
        holder.itemBuyhisNum.setText(String.valueOf(bean.getAmount()));
        // Keeps only the text before the first space, e.g. "2020-01-05 10:30" gives "2020-01-05".
        // A time with no space is shown whole.
        holder.itemBuyhisDate.setText(contractTime.indexOf(" ") < 0 ? contractTime : contractTime.substring(0, contractTime.indexOf(" ")));
        holder.itemBuyhisName.setText(bean.getAssCompanyName());
        // With isShowPrice false, every row shows "***" in place of the price; with true, the
        // price goes through InputUtil.formatTwoDecimals.
        if (isShowPrice) {
            holder.itemBuyhisPrice.setText(InputUtil.formatTwoDecimals(bean.getPrice()));
        } else {
            holder.itemBuyhisPrice.setText("***");
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, so the context field is
        // not needed to build rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buyhistory, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_buyhis_xuhao)
        TextView itemBuyhisXuhao;
        @BindView(R.id.item_buyhis_date)
        TextView itemBuyhisDate;
        @BindView(R.id.item_buyhis_num)
        TextView itemBuyhisNum;
        @BindView(R.id.item_buyhis_price)
        TextView itemBuyhisPrice;
        @BindView(R.id.item_buyhis_name)
        TextView itemBuyhisName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
