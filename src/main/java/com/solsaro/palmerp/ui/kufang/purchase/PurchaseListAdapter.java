/*
 * Feeds a RecyclerView with rows of pending purchase entries, one row per
 * PurchaseListWaitVO.ContentBean in the supplied list. onCreateViewHolder inflates the row layout,
 * and the holder fills its view fields through ButterKnife. onBindViewHolder then copies the
 * bean's supplier, date, salesperson, counts and contract data into those views. It also wires a
 * click on the card to the callback, passing the row position. The list and callback come from the
 * caller and are used as given.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;

import java.util.List;

import callback.OnItemClickListener;

import app.permission.PartNumberFormatter;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Stored by reference, not copied, so the caller's later changes appear once the adapter is
     * notified. It must be non-null because getItemCount reads its size.
     */
    List<PurchaseListWaitVO.ContentBean> data;
    private OnItemClickListener kufangCheckCallBack;

    public PurchaseListAdapter(Context context, List<PurchaseListWaitVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PurchaseListWaitVO.ContentBean contentBean = data.get(position);

        // The helper's result is used only when it is non-empty, and is then parsed as HTML.
        // Otherwise the raw supplier name is shown unchanged.
        String s = PartNumberFormatter.highlightCurrency(contentBean.getSupplierName());
        if (!TextUtils.isEmpty(s)) {
            holder.tvSupplierName.setText(Html.fromHtml(s));
        } else {
            holder.tvSupplierName.setText(contentBean.getSupplierName());
        }
        holder.tvDate.setText(contentBean.getCreateTime());
        holder.tvPurchaseName.setText(contentBean.getSalesManName());
        // String.valueOf keeps these calls on the CharSequence overload of setText; an int passed
        // directly would be taken as a string resource id.
        holder.tvPurchaseTypeNumber.setText(String.valueOf(contentBean.getPartKinds()));


        holder.tvCaiNum.setText(String.valueOf(contentBean.getPurchaseAmount()));
        holder.tvDaiNum.setText(String.valueOf(contentBean.getTobeAmount()));

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the callback decides what
                // a tap on the row means.
                kufangCheckCallBack.onitemclick(position);
            }
        });
        // Both branches are needed because holders are recycled. A row with amount 0 that reuses a
        // holder which showed 5 would otherwise keep the icon visible. INVISIBLE, unlike GONE,
        // keeps the space, so the row layout does not shift.
        if (contentBean.getContractAmount() > 0) {
            holder.ivDian.setVisibility(View.VISIBLE);
            holder.tvDianNum.setVisibility(View.VISIBLE);
        } else {
            holder.ivDian.setVisibility(View.INVISIBLE);
            holder.tvDianNum.setVisibility(View.INVISIBLE);
        }
        // The count is written in both cases; when it is 0 it is simply not shown.
        holder.tvDianNum.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvBussinessId.setText(contentBean.getContractNo());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Fields are package-private so the binding class in this package can assign them. Each
     * annotation names the layout id that binding class looks up.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_purchase_type_number)
        TextView tvPurchaseTypeNumber;
        @BindView(R.id.ll_type)
        LinearLayout llType;
        @BindView(R.id.tv_purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_cai_num)
        TextView tvCaiNum;
        @BindView(R.id.tv_dai_num)
        TextView tvDaiNum;
        @BindView(R.id.iv_dian)
        ImageView ivDian;
        @BindView(R.id.tv_dian_num)
        TextView tvDianNum;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
