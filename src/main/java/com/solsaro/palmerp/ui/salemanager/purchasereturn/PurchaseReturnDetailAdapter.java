/*
 * Shows the part lines of a purchase return in a RecyclerView and sends taps back to one
 * ItemClickListener. onBindViewHolder picks one of two layouts per row from the item's contract
 * item type: a detailed part card, or a compact name-and-amount line shown through the llyPartMu
 * section. Which action controls appear also depends on the contract and check status codes set
 * through setStatus and on the shared-warehouse flag read from LoginUtil. The list is the caller's
 * own object, so changes to it show up only after the caller notifies the adapter.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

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

import callback.ItemClickListener;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

public class PurchaseReturnDetailAdapter extends RecyclerView.Adapter<PurchaseReturnDetailAdapter.ViewHolder> {
    /**
     * Receives every tap from a row as (position, action), with the action number telling which
     * control was hit.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<PurchaseReturnDetailPartListVO.Content> list;
    /**
     * Both status codes start as empty strings, so until setStatus is called no status code
     * matches. Delete then stays hidden, and on detailed rows the info control follows only the
     * shared-warehouse flag.
     */
    private String contractStatus = "";
    private String checkStatus = "";
    private String strNormal = "申%1$s/入%2$s";
    private String strAs = "申%1$s/<font color='#ff1200'>入%2$s</font>";

    public PurchaseReturnDetailAdapter(Context context, List<PurchaseReturnDetailPartListVO.Content> list,
                                       ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    /**
     * Stores both codes and rebinds every row at once, since the delete and info controls of all
     * rows depend on them.
     */
    public void setStatus(String contractStatus, String checkStatus) {
        this.contractStatus = contractStatus;
        this.checkStatus = checkStatus;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params from the row XML take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_return_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are reused, so every section container's visibility is set on both branches
        // below. Leaving one out would let a recycled row show the previous item's section.
        PurchaseReturnDetailPartListVO.Content content = list.get(position);
        // Codes are compared as plain strings. getContractItemType must not return null here,
        // since equals is called on its result.
        if (content.getContractItemType().equals("D069001")) {
            // The number is wrapped in corner brackets before the alias. For example, a formatted
            // number 1234 and the alias Filter give 【1234】Filter.
            holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(content.getPartNumber()) + "】" + content.getPartAliase());
            // setBreakStrategy exists only from API 23, so older devices keep the default line
            // breaking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }

            holder.tvPartOe.setText(content.getOENumber());
            holder.tvPartStandard.setText(content.getPartStandard());
            // The OE row is hidden only when both the OE number and the standard are empty; either
            // one is enough to show it.
            if (TextUtils.isEmpty(content.getOENumber()) && TextUtils.isEmpty(content.getPartStandard())) {
                holder.llPartOe.setVisibility(View.GONE);
            } else {
                holder.llPartOe.setVisibility(View.VISIBLE);
            }
            // The quality name is appended after a space, so brand X with quality Y shows X Y.
            // With no quality only the brand is shown.
            if (TextUtils.isEmpty(content.getPartQualityName())) {
                holder.tvBrand.setText(content.getBrandName());
            } else {
                holder.tvBrand.setText(content.getBrandName() + " " + content.getPartQualityName());
            }
            holder.tvPrice.setText(MoneyFormatter.formatPrefixedAmount("￥", content.getContractPrice()));
            holder.tvTotlalMoney.setText(MoneyFormatter.formatPrefixedAmount("￥", content.getContractFee()));
            holder.tvZheng.setText(String.valueOf(content.getContractAmount()));
            // The icon next to the quantity switches on the defective flag; the number itself is
            // shown as is.
            if (content.isDefective()) {
                holder.ivZheng.setImageResource(R.drawable.icon_can);
            } else {
                holder.ivZheng.setImageResource(R.drawable.icon_zheng);
            }
            // Builds warehouse then position. A and B give A B, only A gives A with a trailing
            // space, and neither gives an empty string.
            String wearhouseText = "";
            if (!TextUtils.isEmpty(content.getWarehouseName())) {
                wearhouseText = wearhouseText + content.getWarehouseName() + " ";
            }
            if (!TextUtils.isEmpty(content.getPositionName())) {
                wearhouseText = wearhouseText + content.getPositionName();
            }
            holder.tvWearhouse.setText(wearhouseText);
            holder.tvBackoutCause.setText(content.getReturnReasonName());
            holder.tvSpec.setText(content.getSpec());

            holder.tvSaleContractNum.setText(content.getBuyContractNo());
            holder.tvSaleMan.setText(content.getBuySalesManName());
            if (TextUtils.isEmpty(content.getBuyContractNo()) && TextUtils.isEmpty(content.getBuySalesManName())) {
                holder.rlSaleContractNum.setVisibility(View.GONE);
            } else {
                holder.rlSaleContractNum.setVisibility(View.VISIBLE);
            }

            if (content.isUrgent()) {
                holder.ivUrgent.setVisibility(View.GONE);
            } else {
                holder.ivUrgent.setVisibility(View.GONE);
            }

            // These four sections are always shown for detailed rows, and the compact llyPartMu
            // section is hidden so the two layouts never overlap.
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyPartPrice.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);

            // Info shows only when the contract status is neither D044005 nor D044100 and the
            // warehouse is not shared. For example, status D044001 with a non-shared warehouse
            // shows it.
            if (!TextUtils.equals("D044005", contractStatus) && !TextUtils.equals("D044100", contractStatus)) {
                if (LoginUtil.getIsWarehouseShared()) {
                    holder.tvInfo.setVisibility(View.GONE);
                } else {
                    holder.tvInfo.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvInfo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(content.getManufacturerNumber())) {
                holder.llyPartManufacturer.setVisibility(View.VISIBLE);
            } else {
                holder.llyPartManufacturer.setVisibility(View.GONE);
            }
            holder.tvManufacturer.setText(content.getManufacturerNumber());
            if (!TextUtils.isEmpty(content.getRemark())) {
                holder.llyRemark.setVisibility(View.VISIBLE);
            } else {
                holder.llyRemark.setVisibility(View.GONE);
            }
            holder.tvRemark.setText(content.getRemark());

        } else {
            // Compact rows hide every detailed section and the info control, and show only the
            // alias and the amount formatted from getContractPrice.
            holder.llyRemark.setVisibility(View.GONE);
            holder.rlSaleContractNum.setVisibility(View.GONE);
            holder.llPartOe.setVisibility(View.GONE);
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyPartManufacturer.setVisibility(View.GONE);
            holder.llyPartPrice.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivUrgent.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            holder.tvInfo.setVisibility(View.GONE);
            holder.tvMuMoney.setText(MoneyFormatter.formatAmountSpan(content.getContractPrice()));
            holder.tvMuName.setText(content.getPartAliase());
            holder.ivInTypeSpeedy.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind so a recycled holder reports this bind's position.
        // The action codes are 2 for info, 0 for delete, 1 for the row body and 3 for the image.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });

        // Delete appears only when the contract status is D044001 or D044003, the check status is
        // not D027001 and the warehouse is not shared; any other combination hides it. This runs
        // for both row types.
        if (TextUtils.equals("D044001", contractStatus)
                || TextUtils.equals(contractStatus, "D044003")) {
            if (TextUtils.equals("D027001", checkStatus)) {
                holder.tvDel.setVisibility(View.GONE);
            } else {
                if (!LoginUtil.getIsWarehouseShared()) {
                    holder.tvDel.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDel.setVisibility(View.GONE);
                }
            }

        } else {
            holder.tvDel.setVisibility(View.GONE);
        }

        // Image visibility comes from the item's flag. The listener below is attached either way,
        // but a hidden view takes no taps.
        if (content.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }

        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看配件图
                kufangCheckCallMoreBack.onitemclick(position, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now; the caller must notify the adapter after changing it.
        return list.size();
    }

    /**
     * Fields are package-visible so the binding class in this package can assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_manufacturer)
        TextView tvManufacturer;
        @BindView(R.id.lly_part_manufacturer)
        LinearLayout llyPartManufacturer;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.iv_zheng)
        ImageView ivZheng;
        @BindView(R.id.tv_zheng)
        TextView tvZheng;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_part_price)
        LinearLayout llyPartPrice;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.tv_backout_cause)
        TextView tvBackoutCause;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_sale_contract_num)
        TextView tvSaleContractNum;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.lly_sale_contract_num)
        LinearLayout llySaleContractNum;
        @BindView(R.id.iv_in_type_speedy)
        ImageView ivInTypeSpeedy;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.lly_remark)
        LinearLayout llyRemark;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.rl_sale_contract_num)
        RelativeLayout rlSaleContractNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
