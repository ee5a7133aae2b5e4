/*
 * Shows a list of registered car part records in a RecyclerView, one row per ContentBean. Callers
 * fill the backing list with addList (append) or refreshList (replace), and both redraw every row.
 * onCreateViewHolder inflates the row layout and ButterKnife fills the holder's views.
 * onBindViewHolder copies supplier, creator, VIN, time, amount, price, type, remark and reason
 * onto those views.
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
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.MoneyFormatter;

public class PurchaseCarPartDetailsAdapter extends RecyclerView.Adapter<PurchaseCarPartDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list for the rows. It is created here and never replaced, only cleared or appended
     * to.
     */
    private List<PurchaseCarDetailsPartBean.ContentBean> list = new ArrayList<>();

    public PurchaseCarPartDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored. Otherwise the items go after the current rows, and the whole
     * list is redrawn rather than only the new range.
     */
    public void addList(List<PurchaseCarDetailsPartBean.ContentBean> contentBeanList) {
        if (contentBeanList != null) {
            list.addAll(contentBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it show up only
     * after the next notify.
     */
    public List<PurchaseCarDetailsPartBean.ContentBean> getList() {
        return list == null ? new ArrayList<PurchaseCarDetailsPartBean.ContentBean>() : list;
    }

    /**
     * Replaces every row with the given items. A null argument keeps the current rows instead of
     * emptying the list.
     */
    public void refreshList(List<PurchaseCarDetailsPartBean.ContentBean> contentBeanList) {
        if (contentBeanList != null) {
            list.clear();
            list.addAll(contentBeanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public PurchaseCarPartDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout, because there is only one kind of row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_car_part_details, null);
        return new PurchaseCarPartDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseCarPartDetailsAdapter.ViewHolder holder, int position) {
        // The position comes from RecyclerView and is always below getItemCount(), so get() stays
        // within the list.
        PurchaseCarDetailsPartBean.ContentBean contentBean = list.get(position);

        holder.tvSupplierName.setText(contentBean.getRegisterSuppierName());
        holder.tvCreateMan.setText(contentBean.getCreateUserName());
        holder.tvVinCode.setText(contentBean.getCarVinNo());
        holder.tvCreateTime.setText(contentBean.getCreateTime());

        // The amount is turned into a String first so that setText does not take the number as a
        // string resource id.
        holder.tvAmount.setText(String.valueOf(contentBean.getRegisterAmount()));

        // The price goes through MoneyFormatter, and the styled text it returns is shown as is.
        holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getRegisterPrice()));

        holder.tvSource.setText(contentBean.getRegisterTypeName());
        holder.tvCreateReason.setText(contentBean.getRemark());

        holder.tvReason.setText(contentBean.getRegisterReasonName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder's fields are filled by ButterKnife.bind in its constructor, using the ids in the
     * annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;

        @BindView(R.id.tv_source)
        TextView tvSource;

        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;

        @BindView(R.id.tv_vin_code)
        TextView tvVinCode;

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.tv_price)
        TextView tvPrice;


        @BindView(R.id.tv_create_reason)
        TextView tvCreateReason;

        @BindView(R.id.tv_reasopn)
        TextView tvReason;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
