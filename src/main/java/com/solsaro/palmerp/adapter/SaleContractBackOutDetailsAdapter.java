/*
 * Shows the lines of a sale-contract back-out in a RecyclerView and routes taps on each row to a
 * caller-supplied OnItemClick listener. The caller fills the list with refreshList or addList and
 * sets the listener and the contract status; onBindViewHolder then lays out each row from its
 * ContentBean. Rows whose item type is D069001 get quantities, prices and either stock or
 * direct-supplier details, while all other rows show only a name and an amount. The item list, the
 * contract status that controls the delete action and the speed flag fixed at construction are the
 * state every bind reads.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.DeliveryTypeMapper;

public class SaleContractBackOutDetailsAdapter extends RecyclerView.Adapter<SaleContractBackOutDetailsAdapter.ViewHolder> {
    /**
     * Backing list. It is never reassigned, so getList always returns this same live instance, and
     * edits made through it appear only after the caller triggers a redraw.
     */
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Starts empty so the equals check in onBindViewHolder hides the delete action until a status
     * is set.
     */
    private String contractStatus = "";
    /**
     * Each annotated field is filled when ButterKnife.bind runs in the constructor, using the ids
     * of the item_sale_contract_backout_details layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_in_type)
        ImageView ivInType;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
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
        @BindView(R.id.tv_zheng)
        TextView tvZheng;
        @BindView(R.id.tv_can)
        TextView tvCan;
        @BindView(R.id.tv_fei)
        TextView tvFei;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_part_price)
        LinearLayout llyPartPrice;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.tv_backout_price)
        TextView tvBackoutPrice;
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
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_in_type_speedy)
        ImageView ivInTypeSpeedy;
        @BindView(R.id.lly_logistics_info)
        LinearLayout llyLogisticsInfo;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.lly_part_spec)
        LinearLayout llyPartSpec;
        @BindView(R.id.lly_part_num_show)
        LinearLayout llyPartNumShow;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Replaces the contents: null leaves the current rows untouched, while an empty list clears
     * them. The elements are copied into the adapter's own list, so later changes to datas itself
     * do not reach the adapter.
     */
    public void refreshList(List<SaleBackOutPartListBean.ContentBean> datas) {
        if (datas != null) {
            this.list.clear();
            this.list.addAll(datas);
            this.notifyDataSetChanged();
        }
    }
    /**
     * Format for a pair of counts, where %1$s takes the first count and %2$s the second; the
     * result goes through Html.fromHtml.
     */
    private String strNormal = "申%1$s/入%2$s";
    /**
     * Same text with the second count wrapped in a font colour tag; it is used when the two counts
     * differ so the mismatch stands out.
     */
    private String strAs = "申%1$s/<font color='#ff1200'>入%2$s</font>";
    /**
     * Appends after the existing rows and redraws the whole list; null is ignored.
     */
    public void addList(List<SaleBackOutPartListBean.ContentBean> datas) {
        if (datas != null) {
            this.list.addAll(datas);
            this.notifyDataSetChanged();
        }
    }
    public List<SaleBackOutPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }
    /**
     * Fixed for the adapter's lifetime; it decides whether the in-type icon goes in ivInType or
     * ivInTypeSpeedy and whether logistics info can appear.
     */
    private boolean isSpeedBackOut;
    public SaleContractBackOutDetailsAdapter(Context context, boolean isSpeedBackOut) {
        this.context = context;
        this.isSpeedBackOut = isSpeedBackOut;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_contract_backout_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled, so each branch below sets the visibility of the views it uses; a
        // view left unset would keep the state of whatever row the holder showed before.
        final SaleBackOutPartListBean.ContentBean contentBean = list.get(position);
        if (contentBean.getContractItemType().equals("D069001")) {
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName());
            } else {
                // With brand A and merged names B,C the text reads A[B,C].
                holder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
            // Shows the discount as a percent, then the contract price, each with its own
            // formatter.
            holder.tvDiscount.setText(MoneyFormatter.twoDigitFormat.format(contentBean.getDiscount()) + "%/" + MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
            holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getOrgContractPrice()));
            // The line total uses the original contract price, not the contract price shown in
            // tvDiscount.
            holder.tvTotlalMoney.setText(InputUtil.formatTwoDecimals(contentBean.getOrgContractPrice() * contentBean.getContractAmount()));
            // Scrap cancels out, so the test is really contract minus defective equals arrived.
            // For example, with contract 10, defective 2 and scrap 1 the first count is 7; an
            // arrived count of 8 gives 8−1 = 7, which is equal, so plain text is used, while an
            // arrived count of 6 gives 5, so the second count is coloured.
            if (contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount() == contentBean.getZpArriveAmount() - contentBean.getScrapAmount()) {
                // The arrived figure shown has scrap subtracted, and the check above uses the same
                // figure, so the colour matches the numbers shown.
                holder.tvZheng.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount()), String.valueOf(contentBean.getZpArriveAmount() - contentBean.getScrapAmount() ))));
            } else {
                holder.tvZheng.setText(Html.fromHtml(String.format(strAs, String.valueOf(contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount()), String.valueOf(contentBean.getZpArriveAmount() - contentBean.getScrapAmount()))));
            }
            // Defective counts are compared directly with the defective arrivals, with no scrap
            // adjustment.
            if (contentBean.getDefectiveAmount() == contentBean.getCcArriveAmount()) {
                holder.tvCan.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getDefectiveAmount()), String.valueOf(contentBean.getCcArriveAmount()))));
            } else {
                holder.tvCan.setText(Html.fromHtml(String.format(strAs, String.valueOf(contentBean.getDefectiveAmount()), String.valueOf(contentBean.getCcArriveAmount()))));
            }
            // Scrap shows the same value twice in the plain format, so it is never flagged.
            holder.tvFei.setText(Html.fromHtml(String.format(strNormal, String.valueOf(contentBean.getScrapAmount()), String.valueOf(contentBean.getScrapAmount()))));
            // Direct-supplier rows show the supplier and its price in place of a storage location.
            // The else branch hides and clears the price so a recycled row does not show a stale
            // one.
            if (contentBean.isIsDirectSupplier()) {
                holder.tvWearhouse.setText(contentBean.getDirectSupplierName());
                holder.tvBackoutPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDirectSupplierPrice()));
                holder.tvBackoutPrice.setVisibility(View.VISIBLE);
                holder.ivInType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhitui));
                holder.tvSendType.setText(DeliveryTypeMapper.getDeliveryTypeName(contentBean.getDirectDistributionType()));
                holder.tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(contentBean.getDirectSettlementType()));
                // The text under logistics depends on the distribution type: the logistics name
                // for D009002, the sender user for D009003, and blank for any other value, so no
                // earlier text survives.
                if (TextUtils.equals("D009002", contentBean.getDirectDistributionType())) {
                    holder.tvLogisticsName.setText(contentBean.getDirectLogisticsName());
                } else if (TextUtils.equals("D009003", contentBean.getDirectDistributionType())) {
                    holder.tvLogisticsName.setText(contentBean.getDirectSendUserName());
                } else {
                    holder.tvLogisticsName.setText("");
                }
                if (TextUtils.equals("D009001", contentBean.getDirectDistributionType())) {
                    holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
                } else if (TextUtils.equals("D009002", contentBean.getDirectDistributionType())) {
                    holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else if (TextUtils.equals("D009003", contentBean.getDirectDistributionType())) {
                    holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
                }
            } else {
                // Joins warehouse and position with a space: A and B give "A B", A alone gives "A
                // " with a trailing space, and neither gives an empty string.
                String wearhouse = "";
                if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
                    wearhouse += contentBean.getWarehouseName() + " ";
                }
                if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                    wearhouse += contentBean.getPositionName();
                }
                holder.tvWearhouse.setText(wearhouse);
                holder.tvBackoutPrice.setVisibility(View.GONE);
                holder.tvBackoutPrice.setText("");
                holder.ivInType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ruku));
            }
            holder.tvBackoutCause.setText(contentBean.getReturnReasonName());
            // A sale contract id of 0 hides the contract-number block. The spec text is set the
            // same way in both branches and is shown only when it is non-empty.
            if (contentBean.getSaleContractId() == 0) {
                holder.llySaleContractNum.setVisibility(View.GONE);
                holder.tvSpec.setText(contentBean.getPrintSpec());
                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                    holder.tvSpec.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSpec.setVisibility(View.GONE);
                }
            } else {
                holder.llySaleContractNum.setVisibility(View.VISIBLE);
                holder.tvSaleContractNum.setText(contentBean.getSaleContractNo());
                holder.tvSaleMan.setText(contentBean.getSaleSalesManName());
                holder.tvSpec.setText(contentBean.getPrintSpec());
                if (!TextUtils.isEmpty(contentBean.getPrintSpec())) {
                    holder.tvSpec.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSpec.setVisibility(View.GONE);
                }
            }
            if (contentBean.isHasUrgent()) {
                holder.ivUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.ivUrgent.setVisibility(View.GONE);
            }
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.llyPartNumShow.setVisibility(View.VISIBLE);
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyPartSpec.setVisibility(View.VISIBLE);
            holder.llyPartPrice.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            holder.ivInType.setVisibility(View.VISIBLE);
            // Edit is hidden whenever LoginUtil reports the warehouse as shared; this is checked
            // again on every bind.
            if (LoginUtil.getIsWarehouseShared()) {
                holder.tvEdit.setVisibility(View.GONE);
            } else {
                holder.tvEdit.setVisibility(View.VISIBLE);
            }
            // A new listener is attached on each bind so that it captures this row's bean rather
            // than the bean the holder showed earlier.
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.gotoInfo(contentBean);
                }
            });

            // In speed mode ivInTypeSpeedy replaces ivInType, overriding the visibility set just
            // above, and takes the same direct-supplier or stock icon. Logistics info appears only
            // for direct-supplier rows in this mode.
            if (isSpeedBackOut) {
                holder.ivInType.setVisibility(View.GONE);
                holder.ivInTypeSpeedy.setVisibility(View.VISIBLE);
                holder.ivUrgent.setImageResource(R.mipmap.icon_pic_jijian);
                if (contentBean.isIsDirectSupplier()) {
                    holder.llyLogisticsInfo.setVisibility(View.VISIBLE);
                    holder.ivInTypeSpeedy.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhitui));
                } else {
                    holder.llyLogisticsInfo.setVisibility(View.GONE);
                    holder.ivInTypeSpeedy.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ruku));
                }
            } else {
                holder.llyLogisticsInfo.setVisibility(View.GONE);
                holder.ivInType.setVisibility(View.VISIBLE);
                holder.ivInTypeSpeedy.setVisibility(View.GONE);
                holder.ivUrgent.setImageResource(R.mipmap.icon_pic_jijian);
            }
        } else { // non-part line items only show their name and amount
            // Hides the select box so these rows offer no selection, and takes the amount from
            // contractPrice rather than the original price.
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.llyPartNumShow.setVisibility(View.GONE);
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyPartSpec.setVisibility(View.GONE);
            holder.llyPartPrice.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.llySaleContractNum.setVisibility(View.GONE);
            holder.ivUrgent.setVisibility(View.GONE);
            holder.ivInType.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            holder.tvMuMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvMuName.setText(contentBean.getContractItemName());
            holder.llyLogisticsInfo.setVisibility(View.GONE);
            holder.ivInTypeSpeedy.setVisibility(View.GONE);
        }
        // Selection state is read from the bean. onSelect only reports the tap, so the icon
        // changes only when the caller updates the bean and the row is bound again.
        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onSelect(contentBean);
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion passes only the item id, so the listener has to locate the row in its
                // own data.
                onItemClick.delItem(contentBean.getId());
            }
        });
        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean);
            }
        });
        // Delete is offered only while the status equals D062001.
        if (contractStatus.equals("D062001")) {
            holder.tvDel.setVisibility(View.VISIBLE);
        } else {
            holder.tvDel.setVisibility(View.GONE);
        }
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image slot's space, so rows line up whether or
            // not they have an image.
            holder.ivPartImage.setVisibility(View.INVISIBLE);
        }
        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.showImage(contentBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callbacks for row actions. The adapter invokes them but never changes its own list in
     * response, so the caller must update the data and refresh afterwards.
     */
    public interface OnItemClick {

        void gotoInfo(SaleBackOutPartListBean.ContentBean contentBean);

        void showImage(SaleBackOutPartListBean.ContentBean contentBean);

        void onSelect(SaleBackOutPartListBean.ContentBean contentBean);

        void onItemClick(SaleBackOutPartListBean.ContentBean contentBean);

        void delItem(long id);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Does not trigger a redraw; set it before supplying data, or refresh afterwards so bound rows
     * pick up the new delete visibility.
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }
}
