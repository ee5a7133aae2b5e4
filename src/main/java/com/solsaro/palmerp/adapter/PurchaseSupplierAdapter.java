/*
 * Shows supplier contract records in a RecyclerView, one card per record, and passes a tapped
 * card's record to a listener. Callers fill the backing list with addList to append pages or
 * refreshList to replace it; both ignore null input and then redraw every row. onBindViewHolder
 * maps the record's contract type and status codes to icons and a label, passes the money fields
 * through InputUtil.formatTwoDecimals, and cuts the creation time at its first space.
 * setOnItemClick must be called before any card is tapped, because the click handler calls the
 * listener without a null check.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class PurchaseSupplierAdapter extends RecyclerView.Adapter<PurchaseSupplierAdapter.ViewHolder> {
    /**
     * Set at declaration and only ever cleared or appended to, so it is never null; getContents
     * therefore always returns this same live list, and changes a caller makes to it show up in
     * the adapter.
     */
    private List<PurchaseSupplierListVO.ContentBean> contents = new ArrayList<>();
    private OnItemClick onItemClick;

    private Context context;

    public PurchaseSupplierAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the existing rows, so 10 rows plus a page of 10 gives 20. A null page leaves
     * both the data and the display unchanged.
     */
    public void addList(List<PurchaseSupplierListVO.ContentBean> data) {
        if (data != null) {
            contents.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<PurchaseSupplierListVO.ContentBean> getContents() {
        if (contents == null) {
            return new ArrayList<>();
        }
        return contents;
    }

    /**
     * Replaces every row. A null argument is ignored and the old rows stay, while an empty list
     * clears the display.
     */
    public void refreshList(List<PurchaseSupplierListVO.ContentBean> data) {
        if (data != null) {
            contents.clear();
            contents.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_perchase_supplier, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PurchaseSupplierListVO.ContentBean contentBean = contents.get(position);

        String contractType = contentBean.getContractType();
        // A null contract type throws NullPointerException here. Codes other than these two set
        // neither icon nor label, so a recycled holder keeps the values from the row it showed
        // before.
        if (contractType.equals("D039001")) {//入库
            holder.ivStatusLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_cai_form));
            holder.tvInOrOut.setText("入库");
        } else if (contractType.equals("D039005")) {//出库
            holder.ivStatusLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tui_form));
            holder.tvInOrOut.setText("出库");
        }


        holder.tvPurchaseNum.setText(contentBean.getContractNo());
        // Keeps only the text before the first space, so a value of the form "day time" shows
        // "day". A value with no space is shown whole.
        holder.tvPurchaseDate.setText(contentBean.getCreateTime().split(" ")[0]);
        holder.tvXiangshu.setText(String.valueOf(contentBean.getItemCount()));
        holder.tvInNum.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvPurchaseMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
        holder.tvPurchaseName.setText(contentBean.getSalesman());
        holder.tvIn.setText(InputUtil.formatTwoDecimals(contentBean.getInStorageMoney()));
        holder.tvYijieMoney.setText(InputUtil.formatTwoDecimals(contentBean.getSettlementMoney()));

        // Paired case labels fall through, so both codes in each pair share one drawable. A null
        // status throws, and an unlisted status sets no badge, so a recycled holder keeps its
        // earlier one.
        switch (contentBean.getContractStatus()) {
            case "D025001":  //D025001	新建
            case "D044001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D025005":  //D025005	在途中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zaitu));
                break;
            case "D025010":  //D025010	已点货
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_dianhuo));
                break;
            case "D025015":  //D025015	已完成
            case "D044005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D044003"://D044003 发货中
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_fahuozhong));
                break;
        }


        // The listener field is read at tap time, not bind time. contentBean is final, so each
        // card's handler captures its own record.
        holder.itemRll.setOnClickListener(new View.OnClickListener() {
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
     * ButterKnife.bind in the constructor fills every annotated field from itemView, so the fields
     * are ready before onBindViewHolder first uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.iv_status_left)
        ImageView ivStatusLeft;
        @BindView(R.id.tv_purchase_num)
        TextView tvPurchaseNum;
        @BindView(R.id.tv_purchase_date)
        TextView tvPurchaseDate;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_in_num)
        TextView tvInNum;
        @BindView(R.id.tv_purchase_money)
        TextView tvPurchaseMoney;
        @BindView(R.id.tv_purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_in)
        TextView tvIn;
        @BindView(R.id.tv_yijie_money)
        TextView tvYijieMoney;
        @BindView(R.id.item_rll)
        RelativeLayout itemRll;
        @BindView(R.id.tv_in_or_out)
        TextView tvInOrOut;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the record behind the tapped card.
     */
    public interface OnItemClick {
        void onItemClick(PurchaseSupplierListVO.ContentBean item);
    }
}
