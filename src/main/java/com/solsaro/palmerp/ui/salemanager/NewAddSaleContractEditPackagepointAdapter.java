/*
 * Shows the lines of a sale contract in a RecyclerView, rendering each line either as a part row
 * or as a fee row depending on its contract item type code. onBindViewHolder reads one ContentBean
 * from the list the caller supplied and fills the ButterKnife-bound ViewHolder. Because holders
 * are recycled, it sets the visibility of every section on each bind. Taps are not handled here:
 * the row and the package-point texts forward the bound position to the caller's OnItemClick, so
 * the caller changes the beans and refreshes the adapter.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.solsaro.palmerp.vo.SpeedySalePartListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;
import app.permission.PartNumberFormatter;

public class NewAddSaleContractEditPackagepointAdapter extends RecyclerView.Adapter<NewAddSaleContractEditPackagepointAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * later changes show after a notify call.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();
    private OnItemClick onItemClick;
    private String contractStatus = "";//合同状态
    private String checkStatus = "";//审核状态
    private String ContractType = "";//合同类型

    /**
     * The list and callback are stored as given; onItemClick is used in every click listener, so
     * it has to be non-null before rows are tapped.
     */
    public NewAddSaleContractEditPackagepointAdapter(Context context, List<SpeedySalePartListBean.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public NewAddSaleContractEditPackagepointAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_add_contract_edit_package, parent, false);
        return new NewAddSaleContractEditPackagepointAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SpeedySalePartListBean.ContentBean sumListBean = list.get(position);
        // Only the "D069001" type is drawn as a part row; every other code takes the fee-row
        // branch below.
        if (sumListBean.getContractItemType().equals("D069001")) {
            if (sumListBean.isDefective()) {
                // The defective flag picks between two badge images for the part.
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            } else {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            }
            holder.tvUnit.setText(sumListBean.getUnitName());
            //获取配件名称
            StringBuffer otherNamebuffer = new StringBuffer();
            // This builds the part label as "【number】alias", with the number passed through
            // PartNumberFormatter.stripCurrency first.
            otherNamebuffer.append("【");
            otherNamebuffer.append(PartNumberFormatter.stripCurrency(sumListBean.getPartNumber()));
            otherNamebuffer.append("】");
            otherNamebuffer.append(sumListBean.getPartAliase());
            holder.tvPartNum.setText(otherNamebuffer.toString());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Simple line breaking is only available from API 23, so older devices keep the
                // default strategy.
                holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            StringBuffer buffer = new StringBuffer();
            // A null brand name becomes empty, so the text then starts with "/" followed by the
            // quality name.
            if (sumListBean.getPrintBrandName() != null) {
                buffer.append(sumListBean.getPrintBrandName());
            } else {
                buffer.append("");
            }
            buffer.append("/");
            buffer.append(sumListBean.getPartQualityName());

            holder.tvBrand.setText(buffer.toString());

            SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(sumListBean.getOrgContractPrice()));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(9, true);
            // The span covers the decimal point and two digits, so for "12.50" the ".50" part is
            // drawn at 9dp (true means the size is in dp) while "12" keeps the normal size.
            spannableString.setSpan(sizeSpan, spannableString.toString().indexOf("."),
                    spannableString.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvPrice.setText(spannableString);

            holder.tvNum.setText(String.valueOf(sumListBean.getContractAmount()));

            // The line total is amount times price, for example 3 × 12.50 giving "37.50",
            // formatted and spanned the same way as the price.
            SpannableString spannableStringHeji = new SpannableString(InputUtil.formatTwoDecimals(sumListBean.getContractAmount() *
                    sumListBean.getOrgContractPrice()));
            AbsoluteSizeSpan sizeSpanHeji = new AbsoluteSizeSpan(9, true);
            spannableStringHeji.setSpan(sizeSpanHeji, spannableStringHeji.toString().indexOf("."),
                    spannableStringHeji.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Both branches write the same warehouse text, either "warehouse/position" or the
            // warehouse name alone when there is no position, so only the urgent icon differs.
            if (sumListBean.isHasUrgent()) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(sumListBean.getPositionName())) {
                    holder.tvWearhouse.setText(sumListBean.getWarehouseName() + "/" + sumListBean.getPositionName());
                } else {
                    holder.tvWearhouse.setText(sumListBean.getWarehouseName());
                }
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sumListBean.getPositionName())) {
                    holder.tvWearhouse.setText(sumListBean.getWarehouseName() + "/" + sumListBean.getPositionName());
                } else {
                    holder.tvWearhouse.setText(sumListBean.getWarehouseName());
                }
            }
            // Part rows show the part, brand and warehouse sections and hide the fee section; a
            // recycled fee row would otherwise keep its own layout.
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            // The selection state lives in the bean, and the image just mirrors it on every bind.
            if (sumListBean.isSelect()) {
                holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
            } else {
                holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
            }
        } else {
            // Fee rows invert the visibility set in the part branch and also hide the urgent icon.
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            // These fee codes map to labels for packaging fee, logistics fee, other fee and
            // whole-order discount.
            if (TextUtils.equals("D069002", sumListBean.getContractItemType())) {
                holder.tvMuName.setText("包装费");
            } else if (TextUtils.equals("D069003", sumListBean.getContractItemType())) {
                holder.tvMuName.setText("物流费");
            } else if (TextUtils.equals("D069100", sumListBean.getContractItemType())) {
                holder.tvMuName.setText("其他费");
            } else if (TextUtils.equals("D069010", sumListBean.getContractItemType())) {
                holder.tvMuName.setText("整单减免");
            }
            // Fee rows show their selection through selectCheckBoxMu and not selectCheckBox.
            if (sumListBean.isSelect()) {
                holder.selectCheckBoxMu.setImageResource(R.drawable.pic_yixuan);
            } else {
                holder.selectCheckBoxMu.setImageResource(R.drawable.pic_weixuan);
            }
        }

        // Both package-point texts get the same name, so whichever section is visible shows it.
        holder.tvWarehouse.setText(sumListBean.getFixedPackagePointName());
        holder.tvWarehouseFu.setText(sumListBean.getFixedPackagePointName());

        // New listeners are set on every bind, and each captures the position this row was bound
        // at.
        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClickCheck(position);
            }
        });
        holder.tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped TextView is passed along with the position, so the callback knows
                // which of the two package-point views was used.
                onItemClick.onItemClickSelect(holder.tvWarehouse, position);
            }
        });

        holder.tvWarehouseFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClickSelect(holder.tvWarehouseFu, position);
            }
        });

        // The not-ready marker shows only for urgent lines whose urgent amount exceeds the
        // prepared amount: 5 against 3 shows it, while 3 against 3 hides it.
        if (sumListBean.isHasUrgent()) {
            if (sumListBean.getUrgentAmount() > sumListBean.getUrgentPreparedAmount()) {
                holder.ivUrgentUnCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivUrgentUnCheck.setVisibility(View.GONE);
            }
        } else {
            holder.ivUrgentUnCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it changes as soon as the caller edits
        // that list.
        return list.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from the row view when
     * the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.iv_is_defective)
        ImageView ivIsDefective;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.iv_urgent_un_check)
        ImageView ivUrgentUnCheck;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.selectCheckBox_mu)
        ImageView selectCheckBoxMu;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_warehouse_fu)
        TextView tvWarehouseFu;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback the adapter uses for taps: onItemClickCheck for the whole row, and
     * onItemClickSelect for a package-point text together with that view.
     */
    public interface OnItemClick {
        void onItemClickCheck(int position);

        void onItemClickSelect(TextView tv, int position);
    }
}
