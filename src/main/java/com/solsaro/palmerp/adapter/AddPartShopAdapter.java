/*
 * Feeds a RecyclerView with part lines from one list, which addList appends to and refreshList
 * replaces. Each change calls notifyDataSetChanged so every visible row is bound again.
 * onBindViewHolder fills a row from the item at its position and adds a supplier and offer block
 * for urgent items. It also sets the delete icon to pass that position to the OnItemClick
 * listener, so setOnItemClick is expected to run before any delete icon is tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

/**
 * Lists part lines and shows their price, amount and line total. Only items whose contract item
 * type is "D069001" get their views filled; other items have their views cleared, so a recycled row
 * does not keep the values of whatever it showed before.
 */
public class AddPartShopAdapter extends RecyclerView.Adapter<AddPartShopAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list for all rows. addList and refreshList copy elements into it instead of keeping
     * the caller's list, so later changes to the caller's list reach the adapter only when it is
     * passed in again.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Stays null until setOnItemClick is called; the delete click handler calls it directly.
     */
    private OnItemClick onItemClick;

    public AddPartShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the current rows, so 3 rows plus a list of 2 gives 5 rows. A null argument
     * returns early and leaves both the data and the display untouched.
     */
    public void addList(List<ContractCanAddPartListBean.ContentBean> shopList) {
        if (shopList == null) {
            return;
        }
        this.shopList.addAll(shopList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so a caller that changes it must notify the
     * adapter before the rows reflect the change.
     */
    public List<ContractCanAddPartListBean.ContentBean> getShopList() {
        if (shopList == null) {
            return new ArrayList<>();
        }
        return shopList;
    }

    /**
     * Replaces all rows with the given ones. A null argument keeps the old rows, while an empty
     * list clears every row.
     */
    public void refreshList(List<ContractCanAddPartListBean.ContentBean> shopList) {
        if (shopList == null) {
            return;
        }
        this.shopList.clear();
        this.shopList.addAll(shopList);
        notifyDataSetChanged();
    }

    /**
     * Binds one row. Every view the "D069001" branch touches is set again, either with a value or
     * by clearing or hiding it, because a recycled row keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContractCanAddPartListBean.ContentBean item = shopList.get(position);
        // equals is called on the item's value, so an item with a null contract item type throws
        // NullPointerException here.
        if (item.getContractItemType().equals("D069001")) {
            holder.tvPartNum.setText(item.getPartNumber());
            holder.tvPartName.setText(item.getPartAliase());
            // Brand text is brand/quality, or brand[merged]/quality when merged brand names exist.
            // For example, brand A and quality Q give "A/Q", and adding merged names B,C gives
            // "A[B,C]/Q".
            if (TextUtils.isEmpty(item.getMergeBrandNames())) {
                holder.tvBrand.setText(item.getBrandName() + "/" + item.getPartQualityName());
            } else {
                holder.tvBrand.setText(item.getBrandName() + "[" + item.getMergeBrandNames() + "]/" + item.getPartQualityName());
            }
            holder.tvPartPrice.setText(InputUtil.formatTwoDecimals(item.getSalePrice()));
            holder.tvPartAmount.setText("x" + item.getSaleAmount());
            // The line total is the sale price times the sale amount, computed before formatting.
            // For example, 12.5 × 4 = 50.0 is passed to formatTwoDecimals.
            holder.tvPartMoney.setText(InputUtil.formatTwoDecimals(item.getSalePrice() * item.getSaleAmount()));
            // Location is built only for non-urgent items: warehouse W1 and position P3 give
            // "W1/P3", W1 alone gives "W1/", and P3 alone gives "P3". An urgent item always shows
            // an empty location.
            String address = "";
            if (!TextUtils.isEmpty(item.getWarehouseName()) && !item.isUrgent()) {
                address = item.getWarehouseName() + "/";
            }
            if (!TextUtils.isEmpty(item.getPositionName()) && !item.isUrgent()) {
                address = address + item.getPositionName();
            }
            holder.tvWareHouseName.setText(address);
            // The defective icon appears only for a non-urgent defective item; urgent items always
            // get the other icon, whatever their defective flag.
            if (item.isDefective() && !item.isUrgent()) {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            } else {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            }

            // Urgent items show the supplier block and price it with the offer instead of the sale
            // price. For example, an offer of 8 × an amount of 3 shows 24 in tvUrgentMoney, next
            // to the regular sale-price total.
            if (item.isUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
                holder.llySupplier.setVisibility(View.VISIBLE);
                holder.llyUrgentAmount.setVisibility(View.VISIBLE);
                holder.tvPartSupplier.setText(item.getSupplierName());
                holder.tvReceivePosition.setText(item.getReceiverWarehouseName());
                holder.tvUrgentPartAmount.setText("x" + item.getSaleAmount());
                holder.tvUrgentPartPrice.setText(InputUtil.formatTwoDecimals(item.getOffer()));
                holder.tvUrgentMoney.setText(InputUtil.formatTwoDecimals(item.getOffer() * item.getSaleAmount()));
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
                holder.llySupplier.setVisibility(View.GONE);
                holder.llyUrgentAmount.setVisibility(View.GONE);
            }

        } else {
            // For other item types the row is blanked and the urgent blocks are hidden, so a
            // recycled row does not show the previous item's values.
            holder.tvPartNum.setText("");
            holder.tvPartName.setText("");
            holder.tvBrand.setText("");
            holder.tvPartPrice.setText("");
            holder.tvPartAmount.setText("");
            holder.tvPartMoney.setText("");
            holder.tvWareHouseName.setText("");
            holder.ivIsDefective.setImageDrawable(null);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llySupplier.setVisibility(View.GONE);
            holder.llyUrgentAmount.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so the icon reports the position this row was last
        // bound for. The owner decides what delete does with that index.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.delete(position);
            }
        });
    }

    @Override
    public AddPartShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving it to the RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_shop, parent, false);
        return new AddPartShopAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Widget fields for one row, filled by ButterKnife when the holder is built and read by
     * onBindViewHolder on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_is_defective)
        ImageView ivIsDefective;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_money)
        TextView tvPartMoney;
        @BindView(R.id.tv_part_supplier)
        TextView tvPartSupplier;
        @BindView(R.id.tv_receive_position)
        TextView tvReceivePosition;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.tv_urgent_part_amount)
        TextView tvUrgentPartAmount;
        @BindView(R.id.tv_urgent_part_price)
        TextView tvUrgentPartPrice;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.tv_urgent_money)
        TextView tvUrgentMoney;
        @BindView(R.id.lly_urgent_amount)
        LinearLayout llyUrgentAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. A missing id or a wrong widget type fails
            // here, and the returned Unbinder is not kept, so the fields stay set for the holder's
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the delete icon; it receives the adapter position the row was bound for.
     */
    public interface OnItemClick {
        void delete(int position);
    }

    /**
     * Keeps one listener at a time; a later call replaces the earlier one for all rows, including
     * rows that are already bound.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
