/*
 * Shows one row per part in a purchase-return part search, filling it from the matching list
 * entry. onCreateViewHolder inflates the row layout, ViewHolder binds its widgets through
 * ButterKnife, and onBindViewHolder writes part number, brand and quality, manufacturer number, OE
 * number and standard, urgent flag and spec. returnType then picks one of two figure sets:
 * contract number, salesman, contract price, amount, returned and still-returnable quantities, or
 * contract price with average cost. Taps go to the ItemClickListener as a position plus a code, 0
 * for the row and 1 for the image. The caller's list is stored as given, and item count is read
 * from it on every call.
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

import app.permission.MoneyFormatter;

public class PurchaseReturnSearchPartAdapter extends RecyclerView.Adapter<PurchaseReturnSearchPartAdapter.ViewHolder> {
    /**
     * Backing list; a row's position is its index here. The empty list set at declaration is
     * replaced in the constructor.
     */
    private List<PurchaseReturnSearchPartListVO.Content> list = new ArrayList<>();
    private Context context;
    /**
     * Chooses which figures a row shows. Only "D043001" and "D043005" have branches below; any
     * other value leaves those views as the layout or an earlier binding left them.
     */
    private String returnType;
    /**
     * Gets (position, 0) when a row is tapped and (position, 1) when the image is tapped on an
     * entry that has an image.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public PurchaseReturnSearchPartAdapter(Context context, String returnType, List<PurchaseReturnSearchPartListVO.Content> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.returnType = returnType;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PurchaseReturnSearchPartListVO.Content bean = list.get(position);

        // Wraps the ellipsized part number in full-width brackets and puts the alias after it,
        // e.g. "【" + number + "】" + alias.
        holder.tvPartNum.setText("【" + PartNumberFormatter.ellipsize(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy only exists from API 23 (M), hence the version check; the simple
        // strategy breaks lines greedily rather than balancing the paragraph.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        String brandName = bean.getBrandName();
        // Quality is appended after a slash only when present: brand "A" with quality "B" shows
        // "A/B", and with no quality just "A".
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            brandName = brandName + "/" + bean.getPartQualityName();
        }
        holder.tvBrand.setText(brandName);
        holder.ivImage1.setVisibility(View.VISIBLE);
        // The thumbnail drawable follows hasImage, but the image itself leaves this method GONE
        // because of the later visibility call.
        if (bean.isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        holder.ivImage1.setVisibility(View.GONE);
        holder.tvManufacturerNum.setText(bean.getManufacturerNumber());
        // TextUtils.isEmpty treats null and "" alike, so the manufacturer block hides for both.
        if (!TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llyManufacturerNum.setVisibility(View.VISIBLE);
        } else {
            holder.llyManufacturerNum.setVisibility(View.GONE);
        }

        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        // The OE block hides only when both the OE number and the standard are empty; one of them
        // is enough to show it.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
            holder.llyPartOe.setVisibility(View.GONE);
        } else {
            holder.llyPartOe.setVisibility(View.VISIBLE);
        }
        // Each branch sets visibility explicitly because holders are reused, and a hidden icon
        // from an earlier row would otherwise carry over.
        if (bean.isIsUrgent()) {
            holder.ivUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivUrgent.setVisibility(View.GONE);
        }
        switch (returnType) {
            case "D043001":
                holder.tvSaleNum.setText(bean.getContractNo());
                holder.tvCreatMan.setText(bean.getSalesManName());
                holder.tvSalePrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
                holder.tvSaleAmount.setText(String.valueOf(bean.getContractAmount()));
                // Returned quantity is the sum of the two return check amounts.
                holder.tvBackoutAmount.setText(String.valueOf(bean.getReturnCheckAmount() + bean.getReturnDefectiveCheckAmount()));
                // Still-returnable quantity is contract minus both returned amounts, floored at
                // zero: contract 10, check 3, defective 2 gives 5, while contract 4 with 6
                // returned shows 0.
                if (bean.getContractAmount() - bean.getReturnCheckAmount() - bean.getReturnDefectiveCheckAmount() > 0) {
                    holder.tvCanBackoutAmount.setText(String.valueOf(bean.getContractAmount() - bean.getReturnCheckAmount() - bean.getReturnDefectiveCheckAmount()));
                } else {
                    holder.tvCanBackoutAmount.setText(String.valueOf(0));
                }

                // This type shows the price block and hides the cost block; the other branch does
                // the reverse.
                holder.llCostPrice.setVisibility(View.GONE);
                holder.llPriceLayout.setVisibility(View.VISIBLE);
                break;
            case "D043005":
                //隐藏可退金额 退货金额
                holder.llySaleNum.setVisibility(View.GONE);
                holder.llySaleAmount.setVisibility(View.GONE);
                holder.llyBackoutAmount.setVisibility(View.GONE);
                holder.llyCanBackoutAmount.setVisibility(View.GONE);
                holder.tvSalePrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
                holder.llCostPrice.setVisibility(View.VISIBLE);
                holder.llPriceLayout.setVisibility(View.GONE);
                // Cost column shows the average cost price, formatted the same way as the contract
                // price.
                holder.tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getAverageCostPrice()));
                break;
        }
        // A new listener replaces the previous one each time the holder is bound, and it reports
        // the position captured at that bind.
        holder.rllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image taps reach the listener only for entries marked as having an image.
                if (bean.isHasImage()) {
                    kufangCheckCallMoreBack.onitemclick(position, 1);
                }
            }
        });

        // The unchecked-urgent icon is hidden on every bind, whatever the entry holds.
        holder.ivUrgentUnCheck.setVisibility(View.GONE);
        holder.tvSpec.setText(bean.getSpec());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_return_search_part, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the backing list.
        return list.size();
    }

    /**
     * Holds the row widgets so binding does not look views up again on each scroll.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;

        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.ll_cost_price)
        LinearLayout llCostPrice;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.tv_manufacturer_num)
        TextView tvManufacturerNum;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.lly_manufacturer_num)
        LinearLayout llyManufacturerNum;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.lly_part_oe)
        LinearLayout llyPartOe;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.iv_urgent_un_check)
        ImageView ivUrgentUnCheck;
        @BindView(R.id.lly_sale_num)
        LinearLayout llySaleNum;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_sale_amount)
        TextView tvSaleAmount;
        @BindView(R.id.lly_sale_amount)
        LinearLayout llySaleAmount;
        @BindView(R.id.tv_backout_amount)
        TextView tvBackoutAmount;
        @BindView(R.id.lly_backout_amount)
        LinearLayout llyBackoutAmount;
        @BindView(R.id.tv_can_backout_amount)
        TextView tvCanBackoutAmount;
        @BindView(R.id.lly_can_backout_amount)
        LinearLayout llyCanBackoutAmount;
        @BindView(R.id.ll_price_layout)
        LinearLayout llPriceLayout;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills every field above by its id, so the row layout has to contain each
            // one.
            ButterKnife.bind(this, itemView);
        }
    }

}
