/*
 * Shows transfer-in applications as group cards in a RecyclerView, each with a selectable header
 * and a list of part rows that can be expanded. Rows read the expand and select flags of
 * TransferInListVO.ContentBean items but never set them. Every click goes to
 * KufangCheckCallBack.onitemclick(group, child, action), so the caller changes the shared list and
 * refreshes. Action codes: 0 card, 1 group select, 2 child select, 3 child delete, 4 child row.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class TransferInListApplyAdapter extends RecyclerView.Adapter<TransferInListApplyAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller by reference, so the caller's changes show after a refresh.
     */
    private List<TransferInListVO.ContentBean> list;

    /**
     * Receives every click; listeners call it without a null check, so it must be set.
     */
    KufangCheckCallBack kufangCheckCallBack;
    private LayoutInflater inflater;

    public TransferInListApplyAdapter(Context context, List<TransferInListVO.ContentBean> list, KufangCheckCallBack callBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = callBack;
        // Kept for inflating child rows on each bind.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (null != list) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInListVO.ContentBean dataItem = list.get(position);
        // An expanded group shows its child container on a white card; a collapsed one hides it
        // and uses colore4.
        if (dataItem.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        holder.ivSelect.setImageResource(dataItem.isSelect()? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        holder.tvMchName.setText(dataItem.getOutMerchantName());
        holder.tvWarehouseName.setText(dataItem.getOutWarehouseName());
        // The count is followed by the 种 suffix; partKinds 3 shows 3种.
        holder.tvItemNum.setText(dataItem.getPartKinds() + "种");
        // The listener keeps the position this row had when it was bound.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,0,0);
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,0,1);
            }
        });
        // Child rows are rebuilt on each bind, so old ones are removed first; a recycled holder
        // would otherwise show rows twice.
        holder.llOrderList.removeAllViews();
        // getItemList must not be null. Rows are built even for a collapsed group, because only
        // the container's visibility changes.
        for (int i = 0; i < dataItem.getItemList().size(); i++) {
            final TransferInListVO.ContentBean.ItemListBean item = dataItem.getItemList().get(i);
            // With a null parent, the layout_ attributes of the row's root are not applied.
            View childView = inflater.inflate(R.layout.layout_transfer_in_list_apply_child, null);
            // A new holder is made for every child row; child rows are not recycled.
            final ViewHolderChild viewHolderChild = new ViewHolderChild(childView);
            // The part number passes through PartNumberFormatter.stripCurrency, goes inside 【】
            // brackets, and is followed by the alias.
            viewHolderChild.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(item.getPartNumber()) + "】" + item.getPartAliase());
            // setBreakStrategy exists only from API 23 (M); older devices keep their default line
            // breaking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolderChild.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            viewHolderChild.tvPartManu.setText(item.getManufacturerNumber());
            viewHolderChild.tvPartStandard.setText(item.getPartStandard());
            viewHolderChild.tvPartOe.setText(item.getOENumber());
            // The manufacturer line shows only when the number has text.
            if (!TextUtils.isEmpty(item.getManufacturerNumber())) {
                viewHolderChild.llPartManu.setVisibility(View.VISIBLE);
            } else {
                viewHolderChild.llPartManu.setVisibility(View.GONE);
            }
            // The OE and standard line hides only when both are empty; text in either one keeps it
            // shown.
            if (TextUtils.isEmpty(item.getOENumber()) && TextUtils.isEmpty(item.getPartStandard())) {
                viewHolderChild.llPartOe.setVisibility(View.GONE);
            } else {
                viewHolderChild.llPartOe.setVisibility(View.VISIBLE);
            }
            viewHolderChild.tvBrandName.setText(item.getBrandName());
            viewHolderChild.tvSpecName.setText(item.getSpec());
            // Shows the amount, then "*", then the unit price formatted by
            // MoneyFormatter.twoDecimalFormat.
            viewHolderChild.tvShenNum.setText(item.getContractAmount() + "*" + MoneyFormatter.twoDecimalFormat.format(item.getContractPrice()));
            // The total is amount times price before formatting; amount 2 and price 3.5 give 7.0.
            viewHolderChild.tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(item.getContractAmount() * item.getContractPrice()));
            viewHolderChild.ivSelect.setImageResource(item.isSelect()? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            // A final copy is needed because the loop variable i cannot be captured by the
            // anonymous listeners.
            final int childPosition = i;
            viewHolderChild.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,childPosition,2);
                }
            });
            viewHolderChild.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,childPosition,3);
                }
            });
            viewHolderChild.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,childPosition,4);
                }
            });
            // Rows are added in item order, so childPosition equals the row's index in
            // llOrderList.
            holder.llOrderList.addView(childView);
        }
    }

    @Override
    public TransferInListApplyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with false applies the card's layout params without attaching it;
        // RecyclerView attaches it.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_transfer_in_list_apply_group, viewGroup, false);
        return new TransferInListApplyAdapter.ViewHolder(view);
    }
    /**
     * Static holder for a group card; ButterKnife fills its fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;

        @BindView(R.id.tv_mch_name)
        TextView tvMchName;

        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;

        @BindView(R.id.tv_item_num)
        TextView tvItemNum;

        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain field holder for one inflated child row, not a RecyclerView.ViewHolder; it lives only
     * as long as its listeners do.
     */
    class ViewHolderChild {

        @BindView(R.id.iv_select)
        ImageView ivSelect;

        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;

        @BindView(R.id.tv_part_name)
        TextView tvPartName;

        @BindView(R.id.iv_select_1)
        ImageView ivSelect1;

        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;

        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;

        @BindView(R.id.ll_part_manu)
        LinearLayout llPartManu;

        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;

        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;

        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;

        @BindView(R.id.iv_select_2)
        ImageView ivSelect2;

        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;

        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        ViewHolderChild(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
