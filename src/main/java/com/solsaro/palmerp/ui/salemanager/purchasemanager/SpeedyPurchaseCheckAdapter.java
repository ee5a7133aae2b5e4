/*
 * Shows a purchase check list in a RecyclerView, one row per ContentBean held in the adapter's own
 * list. Data comes in through addList, which appends, or refreshList, which replaces. Each call
 * redraws everything. onBindViewHolder picks the row's sections by item type. Rows whose type
 * equals "D069001" show part number, brand, quantities, warehouse and barcode print controls,
 * while every other type shows only a name and a price. Row taps, image taps and print toggles are
 * passed to the OnItemClick listener given to setOnItemClick, while print count changes are
 * written straight back into the shown bean.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.ArrayList;
import java.util.List;

import callback.CountChangeCallback;

import app.permission.InputUtil;

public class SpeedyPurchaseCheckAdapter extends RecyclerView.Adapter<SpeedyPurchaseCheckAdapter.ViewHolder> {
    /**
     * Starts empty and is never reassigned; addAll copies element references, so the beans are
     * shared with the caller and edits made here show up there.
     */
    private List<PurchasePartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Used to inflate rows and to fetch drawables and colours during binding.
     */
    private Context context;

    public SpeedyPurchaseCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored; otherwise the items are appended after the current ones and the
     * whole list is redrawn.
     */
    public void addList(List<PurchasePartListBean.ContentBean> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it must notify the adapter itself.
     */
    public List<PurchasePartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<PurchasePartListBean.ContentBean>() : list;
    }

    /**
     * A null argument keeps the current rows, while an empty list clears them all.
     */
    public void refreshList(List<PurchasePartListBean.ContentBean> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bean must have a non-null item type, because equals is called on it to choose
        // between the part layout and the other layout.
        final PurchasePartListBean.ContentBean contentBean = list.get(position);
        //配件
        if (contentBean.getContractItemType().equals("D069001")) {
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            // With brand "A" and merged names "B,C" the text becomes "A[B,C]"; a null or empty
            // merged value shows "A" alone.
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }

            holder.tvPartQuality.setText(contentBean.getSpec());
            holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            // Shows the contract amount less the urgent offset, e.g. 10 ordered with 3 offset
            // shows 7; the offset itself is shown further down.
            holder.tvNum.setText(String.valueOf(contentBean.getContractAmount() - contentBean.getUrgentOffsetAmount()));
            holder.tvCanNum.setText(String.valueOf(contentBean.getDefectiveAmount()));
            holder.tvNumCheck.setText(String.valueOf(contentBean.getCheckAmount()));
            holder.tvCanNumCheck.setText(String.valueOf(contentBean.getDefectiveCheckAmount()));
            holder.tvTotlalMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
            // String concatenation turns a null warehouse or position into the text "null".
            holder.tvWearhouse.setText(contentBean.getWarehouseName() + " " + contentBean.getPositionName());

            if (contentBean.isHasUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }

            // Holders are recycled between both row kinds, so every section's visibility is set in
            // each branch; skipping one would leave the state of the row shown there before.
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyPartPrice.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);

            // Only part rows show selection; the other branch always resets the background to
            // white.
            if (contentBean.isSelect()) {
                holder.itemRlly.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
            } else {
                holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }

            // The icon appears only for same-part rows and then marks the row as a sub part or a
            // main part.
            if (contentBean.isSamePart()) {
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if (contentBean.isSubPart()) {
                    //子件
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                } else {
                    //主件
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                }
            } else {
                holder.ivIsHost.setVisibility(View.GONE);
            }

            holder.llPrintBarcode.setVisibility(View.VISIBLE);

        } else {
            //目录
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyPartPrice.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.ivIsHost.setVisibility(View.GONE);
            // Only the name-and-price section stays visible for non-part rows.
            holder.llyPartMu.setVisibility(View.VISIBLE);

            // Non-part rows reuse the contract price field as their amount.
            holder.tvMuMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvMuName.setText(contentBean.getContractItemName());
            holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.llPrintBarcode.setVisibility(View.GONE);
        }

        // The image handling applies to both row kinds; when there is no image the listener is
        // cleared so a recycled row does not keep the previous bean's tap handler.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
            holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before the user taps, since the field is read here
                    // at tap time.
                    onItemClick.imageClick(contentBean);
                }
            });
        } else {
            holder.ivPartImage.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
            holder.ivPartImage.setOnClickListener(null);
        }
        // A new listener is attached on every bind so each tap reports the bean currently shown in
        // this row.
        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });


//要打印
        if (contentBean.isSelectPrint()) {
            // The adapter never changes isSelectPrint itself; the icon only changes when the row
            // is bound again.
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        // The lower limit is set before the count so the counter applies it to the bean's value.
        holder.cclPrinterNum.setMinValue(1);
        holder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());

        // The callback is replaced on each bind and writes the new count into the bean without
        // redrawing; the type argument is ignored.
        holder.cclPrinterNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int value, int type) {
                contentBean.setPrintAmount(value);
            }
        });
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.printPartSelect(contentBean);
            }
        });


       // Shown for both row kinds, so non-part rows also display their offset value.
       holder.tvUrgentAmount.setText(String.valueOf(contentBean.getUrgentOffsetAmount()));



        // A print count of 0 hides the printed marker and any positive count such as 2 shows it.
        if (contentBean.getBarcodePrintCount()>0){
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        }else {
            holder.ivHasPrint.setVisibility(View.GONE);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speedy_purchase_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-visible because the generated binding class assigns them directly rather
     * than through setters.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        @BindView(R.id.tv_urgent_amount)
        TextView tvUrgentAmount;

        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_part_price)
        LinearLayout llyPartPrice;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.tv_num_check)
        TextView tvNumCheck;
        @BindView(R.id.tv_can_num_check)
        TextView tvCanNumCheck;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.ccl_printer_num)
        CarCountLayout cclPrinterNum;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.ll_print_barcode)
        LinearLayout llPrintBarcode;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding resolves every required id at creation, so a layout missing one fails here
            // rather than in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives user actions from rows; every method gets the bean of the row involved, except
     * delItem, which gets an id.
     */
    public interface OnItemClick {
        void imageClick(PurchasePartListBean.ContentBean contentBean);

        void onItemClick(PurchasePartListBean.ContentBean contentBean);

        void gotoInfo(PurchasePartListBean.ContentBean contentBean);

        void printPart(PurchasePartListBean.ContentBean contentBean);

        void updatePart(PurchasePartListBean.ContentBean contentBean);

        void delItem(long id);

        void printPartSelect(PurchasePartListBean.ContentBean contentBean);

    }


    /**
     * Null until setOnItemClick is called.
     */
    OnItemClick onItemClick;

    /**
     * Replacing the listener also affects rows already shown, because their click handlers read
     * this field only when tapped.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
