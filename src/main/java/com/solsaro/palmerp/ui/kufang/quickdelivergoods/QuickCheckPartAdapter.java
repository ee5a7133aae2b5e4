/*
 * Shows a list of detail lines in a RecyclerView, one item_quick_check_part row each, and reports
 * taps back through an ItemClickListener. onBindViewHolder picks one of two row forms from the
 * item's contract item type. One is a full part row with selection, stock, check progress and
 * flags; the other is a compact row with only a name and a fixed count. Taps report the bound
 * position plus an action code: 0 for the select icon and check area, 1 for the row body, 3 for
 * the part image. The constructor keeps the caller's list itself, so the caller changes it and
 * notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class QuickCheckPartAdapter extends RecyclerView.Adapter<QuickCheckPartAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * The caller's list, stored as passed. If it is null, getItemCount reports no rows, so
     * onBindViewHolder is never reached.
     */
    private List<QuickCheckPartListVO.ContentBean.DetailsBean> list;

    public QuickCheckPartAdapter(Context context, List<QuickCheckPartListVO.ContentBean.DetailsBean> list, ItemClickListener callback) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack=callback;
    }
    /**
     * Receives every tap from part rows. It is assigned only in the constructor and called without
     * a null check, so it must be non-null whenever a part row can be tapped.
     */
    ItemClickListener kufangCheckCallBack;
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so each branch below sets the visibility of every view it relies
        // on instead of trusting the layout defaults.
        final QuickCheckPartListVO.ContentBean.DetailsBean bean = list.get(position);
        // Only this contract item type gets the full part row, and any other value gets the
        // compact row in the else branch. getContractItemType must not return null here.
        if (bean.getContractItemType().equals("D069001")) {//配件信息
            // The selection icon follows the bean's isCheck flag. A tap on it only calls the
            // callback, so the icon changes on the next bind after the caller updates the bean.
            holder.ivCheck.setImageResource(bean.isCheck() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            //配件编码
            holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
            // setBreakStrategy exists only from API 23 (M), so older devices skip the call and
            // keep their default line breaking.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            //配件名称
            holder.tvPartName.setText(bean.getPartAliase());
            // The alias already follows the bracketed code in tvPartNumber, so this separate name
            // view is filled but kept hidden.
            holder.tvPartName.setVisibility(View.GONE);
            //配件品牌
            holder.tvPartBrand.setText(bean.getBrandName());
            //规格
            holder.tvPartSpec.setText(bean.getSpec());
            //仓库
            holder.tvPartWarehouse.setText(bean.getWarehouseName());
            //货位
            if (!TextUtils.isEmpty(bean.getPositionName())) {
                holder.tvPartPosition.setVisibility(View.VISIBLE);
                holder.tvPartPosition.setText(bean.getPositionName());
            } else {
                holder.tvPartPosition.setVisibility(View.GONE);
            }
            //是否加急
            if (bean.isIsUrgent()) {
                holder.tvPartNum.setVisibility(View.GONE);
            } else {
                holder.tvPartNum.setVisibility(View.VISIBLE);
            }
            //库存
            holder.tvPartNum.setText(bean.getAmountInWarehouse() + "/" + bean.getAmountInPosition());
            //点货
            holder.tvPartCheck.setText("点货:" + bean.getCheckedAmount() + "/" + bean.getAssignedAmount());
            // Check status compares checked with assigned. 0 of 5 shows pic_weidian; 3 of 5 shows
            // pic_bufendian; 5 or more of 5 shows pic_yidian, and the check area becomes
            // invisible, so it takes no taps but keeps its space. With 0 checked of 0 assigned,
            // the first branch wins.
            if (bean.getCheckedAmount() == 0) {
                holder.ivCheckStatus.setImageResource(R.mipmap.pic_weidian);
                holder.llCheckClickLayout.setVisibility(View.VISIBLE);
            } else if (bean.getCheckedAmount() < bean.getAssignedAmount()) {
                holder.ivCheckStatus.setImageResource(R.mipmap.pic_bufendian);
                holder.llCheckClickLayout.setVisibility(View.VISIBLE);
            } else if (bean.getCheckedAmount() >= bean.getAssignedAmount()) {
                holder.ivCheckStatus.setImageResource(R.mipmap.pic_yidian);
                holder.llCheckClickLayout.setVisibility(View.INVISIBLE);
            }
            // Restores the icon that the compact branch makes INVISIBLE on a recycled holder.
            holder.ivCheck.setVisibility(View.VISIBLE);
            //点货人
            holder.tvCheckMan.setText(bean.getCheckUserName());
            //点货时间
            holder.tvCheckDate.setText(bean.getCheckTime());
            //正残
            holder.ivPartStatus.setImageResource(bean.isIsDefective() ? R.mipmap.icon_can : R.mipmap.icon_zheng);
            // Each bind replaces the listener, so a recycled holder reports the position from its
            // latest bind. That position is captured when the row is bound, not read again on tap.
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,0);
                }
            });
            // Uses the same code 0 as the icon, so the icon and the check area lead to the same
            // action.
            holder.llCheckClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,0);
                }
            });
            // Code 1 is for taps anywhere on the row body.
            holder.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,1);
                }
            });
            if (bean.isIsUrgent()) {
                holder.ivUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivUrgent.setVisibility(View.GONE);
            }
            // Shows the part layout and hides the compact one, because a recycled holder may last
            // have shown the compact row.
            holder.llRootView.setVisibility(View.VISIBLE);
            holder.llFuView.setVisibility(View.GONE);
            if (bean.isSupplierSend()) {
                holder.ivSupplierSend.setVisibility(View.VISIBLE);
            } else {
                holder.ivSupplierSend.setVisibility(View.GONE);
            }
            holder.tvPartOe.setText(bean.getOENumber());
            holder.tvPartManu.setText(bean.getManufacturerNumber());
            if (TextUtils.isEmpty(bean.getManufacturerNumber())) {
                holder.tvPartManu.setVisibility(View.GONE);
            } else {
                holder.tvPartManu.setVisibility(View.VISIBLE);
            }
            holder.tvPartStandard.setText(bean.getPartStandard());
            // The OE layout hides only when both the OE number and the part standard are empty;
            // either one alone keeps it visible.
            if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
                holder.llOeLayout.setVisibility(View.GONE);
            } else {
                holder.llOeLayout.setVisibility(View.VISIBLE);
            }
            if (bean.isHasImage()) {
                holder.ivPartImage.setVisibility(View.VISIBLE);
            } else {
                holder.ivPartImage.setVisibility(View.GONE);
            }
            // Code 3 is for the image. The listener is set even when the image is GONE, where it
            // cannot be tapped.
            holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position,3);
                }
            });
        } else {
            // Compact row: there is no urgent mark, and the select icon is INVISIBLE rather than
            // GONE, so it still takes its space in the layout. No listeners are set in this
            // branch.
            holder.ivUrgent.setVisibility(View.GONE);
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.llRootView.setVisibility(View.GONE);
            holder.llFuView.setVisibility(View.VISIBLE);
            // The count text is fixed at 1 for every non-part item and is not read from the bean.
            holder.tvMuMoney.setText("数量：1");
            holder.tvMuName.setText(bean.getContractItemName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself. viewType is not used, since one layout serves both row forms.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_check_part, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.iv_check_status)
        ImageView ivCheckStatus;
        @BindView(R.id.tv_part_check)
        TextView tvPartCheck;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.ll_check_layout)
        RelativeLayout llCheckLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.ll_fu_view)
        RelativeLayout llFuView;
        @BindView(R.id.ll_check_click_layout)
        LinearLayout llCheckClickLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. Every id must exist in
            // item_quick_check_part with a matching type, or constructing the holder throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
