/*
 * Shows one card per offset entry in a RecyclerView, filling each card's customer, supplier,
 * contract date, contract number and amount fields from a ContentBean in the list. The adapter
 * keeps the caller's list reference, so changes to that list appear once the caller notifies the
 * adapter. Tapping a card reports its position to the KufangCheckCallBack, and the owner decides
 * what to do.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SpeedyPurchaseOffsetListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class SpeedyPurchaseOffsetAdapter extends RecyclerView.Adapter<SpeedyPurchaseOffsetAdapter.ViewHolder> {
    private Context context;
    LayoutInflater inflater;
    /**
     * Overwritten by the constructor with the caller's list, so getItemCount and onBindViewHolder
     * read the caller's data directly.
     */
    private List<SpeedyPurchaseOffsetListVO.ContentBean> list = new ArrayList<>();
    private KufangCheckCallBack kufangCheckCallBack;

    public SpeedyPurchaseOffsetAdapter(Context context, List<SpeedyPurchaseOffsetListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SpeedyPurchaseOffsetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row, while the parent's layout params still apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_speedy_purchase_offset, parent, false);
        return new SpeedyPurchaseOffsetAdapter.ViewHolder(v);
    }



    @Override
    public void onBindViewHolder(final SpeedyPurchaseOffsetAdapter.ViewHolder holder, final int position) {
        SpeedyPurchaseOffsetListVO.ContentBean orderListBean = list.get(position);
        holder.tvCustomer.setText(orderListBean.getAssociatecompanyName());
        holder.tvSupplier.setText(orderListBean.getUrgentSupplierName());
        // Keeps only the text before the first space of the contract time, so a value holding a
        // date and a time shows just the date; a value with no space is shown whole.
        holder.tvSaleDate.setText(orderListBean.getContractTime().split(" ")[0]);
        holder.tvSaleSpec.setText(orderListBean.getContractNo());
        holder.tvPartShen.setText(String.valueOf(orderListBean.getUrgentAmount()));
        holder.tvPartHasOffset.setText(String.valueOf(orderListBean.getUrgentHandledAmount()));
        // The remaining amount is derived, not stored: an urgent amount of 10 with 4 already
        // handled shows 6.
        holder.tvPartUnOffset.setText(String.valueOf(orderListBean.getUrgentAmount() - orderListBean.getUrgentHandledAmount()));

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, plus two zeros.
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_shen)
        TextView tvPartShen;
        @BindView(R.id.tv_part_has_offset)
        TextView tvPartHasOffset;
        @BindView(R.id.tv_part_un_offset)
        TextView tvPartUnOffset;
        @BindView(R.id.tv_sale_date)
        TextView tvSaleDate;
        @BindView(R.id.tv_sale_spec)
        TextView tvSaleSpec;
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
