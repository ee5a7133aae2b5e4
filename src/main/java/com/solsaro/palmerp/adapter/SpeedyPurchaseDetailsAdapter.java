/*
 * Feeds a RecyclerView with rows of PurchasePartListBean.ContentBean, all drawn from one layout
 * whose sections are shown or hidden per row. The caller fills the list through addList or
 * refreshList and sets contractStatus and the OnItemClick listener. onBindViewHolder then reads
 * each item's type and the status to decide which fields, swipe-menu actions and print controls
 * appear. Taps are forwarded to the listener with the row's bean. The print-count widget writes
 * its value straight back into that bean, so the list and the screen share the same objects.
 * contractStatus is read only at bind time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import callback.CountChangeCallback;

import app.permission.InputUtil;

public class SpeedyPurchaseDetailsAdapter extends RecyclerView.Adapter<SpeedyPurchaseDetailsAdapter.ViewHolder> {

    /**
     * Used for inflating rows and for loading drawables and colors.
     */
    private Context context;
    /**
     * Created once and never replaced, only cleared and refilled, so getItemCount always has a
     * list to size.
     */
    private List<PurchasePartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Status code compared in onBindViewHolder; it is set through setContractStatus and read on
     * every bind.
     */
    private String contractStatus = "";
    /**
     * Passed to every row's swipe menu; nothing here changes it from true.
     */
    private boolean isSwip = true;

    public SpeedyPurchaseDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current rows and redraws the whole list. A null argument is ignored, leaving
     * both the list and the screen unchanged.
     */
    public void addList(List<PurchasePartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list itself, not a copy. A caller that edits it must notify the
     * adapter for the screen to follow.
     */
    public List<PurchasePartListBean.ContentBean> getList() {
        if (this.list == null) {
            return new ArrayList<>();
        } else {
            return this.list;
        }
    }

    /**
     * Replaces all rows with the given ones. A null argument is ignored so the old rows stay,
     * while an empty list clears the screen.
     */
    public void refreshList(List<PurchasePartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public SpeedyPurchaseDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_speedy_purchase_datails, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Listener for row actions. Every click handler below calls it without a check, so it must be
     * set before the user can tap a row.
     */
    OnItemClick onItemClick;

    @Override
    public void onBindViewHolder(final SpeedyPurchaseDetailsAdapter.ViewHolder holder, int position) {
        final PurchasePartListBean.ContentBean contentBean = list.get(position);
        String contractItemType = contentBean.getContractItemType();
        // Rows of type D069001 show the full detail sections. Any other type shows only the name
        // and price in the llyPartMu section.
        if (contractItemType.equals("D069001")) {
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName());
            } else {
                // Merged brand names are appended in brackets; for example, brand A with merged
                // names B,C shows as A[B,C].
                holder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
            holder.tvPartQuality.setText(contentBean.getSpec());
            holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            // The shown quantity excludes the urgent offset. A contract amount of 10 with an
            // urgent offset of 3 displays 7, while tvUrgentAmount further down shows the 3.
            holder.tvNum.setText(String.valueOf(contentBean.getContractAmount() - contentBean.getUrgentOffsetAmount()));
            holder.tvCanNum.setText(String.valueOf(contentBean.getDefectiveAmount()));
            holder.tvNumCheck.setText(String.valueOf(contentBean.getCheckAmount()));
            holder.tvCanNumCheck.setText(String.valueOf(contentBean.getDefectiveCheckAmount()));
            holder.tvTotlalMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
            holder.tvWearhouse.setText(contentBean.getWarehouseName() + " " + contentBean.getPositionName());
            if (contentBean.isHasUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }
            holder.tvPrintBarcode.setVisibility(View.VISIBLE);
            holder.tvInfo.setVisibility(View.VISIBLE);
            holder.tvUpdate.setVisibility(View.VISIBLE);
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyPartPrice.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            // Selected rows get the red drawable background. Others are reset to white so a
            // recycled holder does not keep an earlier selection.
            if (contentBean.isSelect()) {
                holder.itemRlly.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
            } else {
                holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }
            // ivIsHost appears only for items flagged isSamePart, with one icon when isSubPart is
            // true and another when it is false.
            if (contentBean.isSamePart()) {
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if (contentBean.isSubPart()) {
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                } else {
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                }
            } else {
                holder.ivIsHost.setVisibility(View.GONE);
            }
            holder.llPrintBarcode.setVisibility(View.VISIBLE);
            holder.ivPrintBarcode.setVisibility(View.VISIBLE);
            // The status test that follows sets the final visibility of the check section. Only
            // D025005, D025010, D025015 and D025020 keep it shown.
            holder.llCheckLayout.setVisibility(View.VISIBLE);
            if (contractStatus.equals("D025005") || contractStatus.equals("D025010") || contractStatus.equals("D025015") || contractStatus.equals("D025020")) {
                holder.llCheckLayout.setVisibility(View.VISIBLE);
            } else {
                holder.llCheckLayout.setVisibility(View.GONE);
            }
        } else {
            // Other item types hide every D069001-specific section and action, including both
            // print controls and the check section, and always get a white background.
            holder.tvInfo.setVisibility(View.GONE);
            holder.tvUpdate.setVisibility(View.GONE);
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyPartPrice.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.ivIsHost.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            holder.tvMuMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvMuName.setText(contentBean.getContractItemName());
            holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));

            holder.llPrintBarcode.setVisibility(View.GONE);
            holder.tvPrintBarcode.setVisibility(View.GONE);
            holder.ivPrintBarcode.setVisibility(View.GONE);
            holder.llCheckLayout.setVisibility(View.GONE);
        }

        // Overrides the update visibility set above. The update action stays only for D069001 rows
        // while the status is D025001 or D025005; any other status hides it even on those rows.
        if (contractStatus.equals("D025001") || contractStatus.equals("D025005")) {
            if (contractItemType.equals("D069001")) {
                holder.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                holder.tvUpdate.setVisibility(View.GONE);
            }
        } else {
            holder.tvUpdate.setVisibility(View.GONE);
        }

        // Delete is offered under those same two statuses, whatever the item type.
        if (contractStatus.equals("D025001") || contractStatus.equals("D025005")) {
            holder.tvDel.setVisibility(View.VISIBLE);
        } else {
            holder.tvDel.setVisibility(View.GONE);
        }

        // Rows with an image get the normal thumbnail and a tap handler. Without one, the grey
        // thumbnail shows and the listener is removed, since a recycled holder would otherwise
        // keep a handler bound to another row's bean.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
            holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.imageClick(contentBean);
                }
            });
        } else {
            holder.ivPartImage.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
            holder.ivPartImage.setOnClickListener(null);
        }

        // Each handler captures this row's contentBean, so handlers are re-created on every bind
        // to match the bean the recycled holder now shows.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.gotoInfo(contentBean);
            }
        });

        holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.updatePart(contentBean);
                // The swipe menu is closed after the update, delete and print actions so the row
                // slides back to its normal position.
                holder.swipmenulayout.smoothClose();
            }
        });

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is passed, and the adapter leaves its own list untouched here, so
                // the listener must remove the row and refresh the list itself.
                onItemClick.delItem(contentBean.getId());
                holder.swipmenulayout.smoothClose();
            }
        });

        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });

        // The icon mirrors the bean's print-selection flag. The adapter never changes that flag,
        // so the icon changes only when the row is bound again.
        if (contentBean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        // The print-copies counter has a lower bound of 1. Its callback writes each new value into
        // the bean, so the count survives recycling and travels with the bean passed to printPart.
        holder.cclPrinterNum.setMinValue(1);
        holder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());
        holder.cclPrinterNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newValue, int oldValue) {
                contentBean.setPrintAmount(newValue);
            }
        });

        holder.tvPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.printPart(contentBean);
                holder.swipmenulayout.smoothClose();
            }
        });

        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.printPartSelect(contentBean);
            }
        });

        // Set outside the type branch, so it is refreshed for every row type.
        holder.tvUrgentAmount.setText(String.valueOf(contentBean.getUrgentOffsetAmount()));

        // The already-printed marker shows once the barcode print count is at least 1; a count of
        // 0 hides it.
        if (contentBean.getBarcodePrintCount() > 0) {
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.GONE);
        }

        // Applied on every bind so that each recycled row follows the current isSwip value.
        holder.swipmenulayout.setSwipeEnable(isSwip);
    }

    /**
     * Does not redraw anything. Visible rows reflect a new status only after they are bound again.
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for row actions. Each one receives the tapped row's bean, except delItem, which
     * gets only its id.
     */
    public interface OnItemClick {
        void onItemClick(PurchasePartListBean.ContentBean contentBean);

        void imageClick(PurchasePartListBean.ContentBean contentBean);

        void gotoInfo(PurchasePartListBean.ContentBean contentBean);

        void updatePart(PurchasePartListBean.ContentBean contentBean);

        void delItem(long id);

        void printPart(PurchasePartListBean.ContentBean contentBean);

        void printPartSelect(PurchasePartListBean.ContentBean contentBean);
    }

    /**
     * The fields are not private so that the binding class in this package can assign them.
     * ButterKnife.bind in the constructor fills all of them from the row view.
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
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.tv_urgent_amount)
        TextView tvUrgentAmount;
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
        @BindView(R.id.ll_check_layout)
        LinearLayout llCheckLayout;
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
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarcode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding throws if the layout lacks any annotated id, so the layout and these fields
            // must be changed together.
            ButterKnife.bind(this, itemView);
        }
    }
}
