/*
 * Shows the items of a sales contract in a RecyclerView, one swipeable row each. Rows come in
 * through addList or refreshList. onBindViewHolder lays out each row in one of two shapes, chosen
 * by the item type code: a part row with number, brand, warehouse, price and totals, or a short
 * row with only a name and an amount. The contract status, check status and contract type, given
 * through setters, decide whether delete, image upload and swiping are offered. Every tap is
 * passed to the OnItemClick listener, so setOnItemClick must be called before the user can touch a
 * row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.os.Build;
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.permission.PartNumberFormatter;
import app.permission.InputUtil;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class SpeedSaleDeatilsAdapter extends RecyclerView.Adapter<SpeedSaleDeatilsAdapter.ViewHolder> {

    /**
     * Receives every row action. It stays null until setOnItemClick is called, and the click
     * handlers call it directly.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick)
    {
        this.onItemClick = onItemClick;
    }

    /**
     * Created once and only changed in place. getList hands out this same instance, so changes
     * made through it reach the rows only after the next notify.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();
    /**
     * These three codes are compared against fixed values in onBindViewHolder. The empty defaults
     * match none of them: delete stays hidden, swiping stays on, and upload depends only on the
     * permission check. The setters do not refresh the list, so they must be called before rows
     * are bound.
     */
    private String contractStatus = "";
    private String checkStatus = "";
    private String ContractType = "";

    public void setContractType(String contractType) {
        ContractType = contractType;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }
    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    private Context context;

    public SpeedSaleDeatilsAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Appends to the current rows and redraws the whole list. A null argument is ignored.
     */
    public void addList(List<SpeedySalePartListBean.ContentBean> list)
    {
        if (list != null)
        {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }
    public List<SpeedySalePartListBean.ContentBean> getList()
    {
        return list == null ? new ArrayList<SpeedySalePartListBean.ContentBean>() : list;
    }

    /**
     * Replaces all rows with the given ones. A null argument leaves the current rows in place
     * rather than emptying the list.
     */
    public void refreshList(List<SpeedySalePartListBean.ContentBean> list)
    {
        if (list != null)
        {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Holders are reused, so the visibility of each optional section is set on both the part path
     * and the other path. Otherwise a row would keep what the previous row showed.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SpeedySalePartListBean.ContentBean contentBean = list.get(position);
        // Only items of type "D069001" get the full part layout; any other type gets the short
        // name-and-amount layout.
        if (contentBean.getContractItemType().equals("D069001"))
        {
            if (contentBean.isDefective())//残件
            {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            }
            else {
                holder.ivIsDefective.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            }
            holder.tvUnit.setText(contentBean.getUnitName());
            // The stripped part number sits inside 【】 and is followed by the alias.
            holder.tvPartNum.setText("【"+ PartNumberFormatter.stripCurrency(contentBean.getPartNumber())+"】"+contentBean.getPartAliase());
            // setBreakStrategy exists only from API level 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            // A null brand becomes empty, so the text reads "/quality" instead of starting with
            // "null".
            String brandName = contentBean.getPrintBrandName() !=null ?contentBean.getPrintBrandName():"";
            holder.tvBrand.setText(brandName+"/"+contentBean.getPartQualityName());
            holder.tvSpec.setText(contentBean.getPrintSpec());
            // The span shrinks the decimal point and the two digits after it to 9sp. If the
            // formatted text is "12.50", indexOf gives 2, so the span covers indices 2 to 5, the
            // ".50" part.
            SpannableString priceText = new SpannableString(InputUtil.formatTwoDecimals(contentBean.getOrgContractPrice()));
            AbsoluteSizeSpan priceSizeSpan = new AbsoluteSizeSpan(9, true);//设置字体大小 true表示单位是sp
            priceText.setSpan(priceSizeSpan, priceText.toString().indexOf(".") , priceText.toString().indexOf(".")+3 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvPrice.setText(priceText);//价格
            holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));//数量
            // The line total is quantity times original price. For example, 3 × 12.5 = 37.5, shown
            // with the same small-decimals span.
            SpannableString totalText = new SpannableString(InputUtil.formatTwoDecimals(contentBean.getContractAmount() * contentBean.getOrgContractPrice()));
            AbsoluteSizeSpan totalSizeSpan = new AbsoluteSizeSpan(9, true);//设置字体大小 true表示单位是sp
            totalText.setSpan(totalSizeSpan, totalText.toString().indexOf(".") , totalText.toString().indexOf(".")+3 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvTotlalMoney.setText(totalText);//总价
            holder.tvOe.setText(contentBean.getOENumber());
            // Both branches fill the warehouse text the same way, as warehouse, or
            // warehouse/position when a position name is present. Only the urgent icon differs.
            if (contentBean.isHasUrgent())
            {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentBean.getPositionName()))
                {
                    holder.tvWearhouse.setText(contentBean.getWarehouseName()+"/"+contentBean.getPositionName());
                }
                else
                {
                    holder.tvWearhouse.setText(contentBean.getWarehouseName());
                }
            }
            else {
                holder.ivIsUrgent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentBean.getPositionName()))
                {
                    holder.tvWearhouse.setText(contentBean.getWarehouseName()+"/"+contentBean.getPositionName());
                }
                else {
                    holder.tvWearhouse.setText(contentBean.getWarehouseName());
                }
            }
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.VISIBLE);
            // A selected part row gets the red background. Every other bind resets it to white, so
            // the color does not carry over to reused holders.
            if (contentBean.isSelect())
            {
                holder.itemRlly.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
            }
            else {
                holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }
            holder.tvEdit.setVisibility(View.VISIBLE);
            // Under contract status "D057100" upload is always hidden. Otherwise it shows only
            // when the permission check passes.
            if (TextUtils.equals(contractStatus,"D057100"))
            {
                holder.tvUploadImg.setVisibility(View.GONE);
            }
            else
            {
                if (PermissionChecker.hasPermission10010802(context))
                {
                    holder.tvUploadImg.setVisibility(View.VISIBLE);
                }
                else {
                    holder.tvUploadImg.setVisibility(View.GONE);
                }
            }
            holder.ivPartImage.setVisibility(View.VISIBLE);
            // The gray thumbnail marks a part with no image. The image click handler below
            // forwards only when an image exists.
            if (contentBean.isHasImage())
            {
                holder.ivPartImage.setImageResource(R.drawable.pic_suoluetu);
            }
            else {
                holder.ivPartImage.setImageResource(R.drawable.pic_suoluetu_hui);
            }
        }
        else {
            // The short layout hides all part-only views and shows the llyPartMu section with the
            // item name and amount.
            holder.ivSelect.setVisibility(View.GONE);
            holder.ivPartImage.setVisibility(View.GONE);
            holder.tvUploadImg.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            SpannableString priceText = new SpannableString(InputUtil.formatTwoDecimals(contentBean.getOrgContractPrice()));
            AbsoluteSizeSpan priceSizeSpan = new AbsoluteSizeSpan(9, true);//设置字体大小 true表示单位是sp
            priceText.setSpan(priceSizeSpan, priceText.toString().indexOf(".") , priceText.toString().indexOf(".")+3 , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvMuMoney.setText(priceText);//价格
            holder.tvMuName.setText(contentBean.getContractItemName());
            holder.itemRlly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }

        // The print-selection icon is set for both row kinds, though the icon is hidden on short
        // rows.
        if (contentBean.isSelectPrint())
        {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        }
        else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // Listeners are created again on every bind and capture this row's bean and the position
        // at bind time.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onSelectClick(contentBean,position);
            }
        });
        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean.isHasImage())
                {
                    onItemClick.onClickImage(contentBean,position);
                }
            }
        });
        // Delete is offered when the contract status is "D057001" or the check status is "D027010"
        // or "D027015".
        if(contractStatus.equals("D057001") || checkStatus.equals("D027010") || checkStatus.equals("D027015") )
        {
            holder.tvDel.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvDel.setVisibility(View.GONE);
        }
        // Swiping is turned off for type D096020 and turned back on for every other type, so a
        // recycled holder does not keep the previous row's setting.
        if (TextUtils.equals(ContractType,"D096020"))
        {
            holder.swipmenulayout.setSwipeEnable(false);
        }
        else {
            holder.swipmenulayout.setSwipeEnable(true);
        }
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除合同子项
                onItemClick.delItem(contentBean.getId(),position);
                // The swipe menu is closed after delete and edit so the reused row does not stay
                // open.
                holder.swipmenulayout.smoothClose();
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.editPart(contentBean,position);
                holder.swipmenulayout.smoothClose();
            }
        });
        holder.tvUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onUploadImg(contentBean,position);
            }
        });
        holder.itemRlly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean,position);
            }
        });
        // The expanded flag lives on the bean, not the holder, so it survives scrolling and reuse.
        if (contentBean.isExpand())
        {
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llExpand.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llExpand.setVisibility(View.GONE);
        }
        // Discount per unit is price × discount / 100. For example, 80 × 15 / 100 = 12. The line
        // discount also multiplies by quantity: with 2 items that gives 24.
        double DiscountJia = contentBean.getOrgContractPrice() * contentBean.getDiscount()/100.0;
        holder.tvDiscountJia.setText(MoneyFormatter.formatAmountSpan(DiscountJia));
        double DiscountE = contentBean.getContractAmount() * contentBean.getOrgContractPrice() * contentBean.getDiscount()/100.0;
        holder.tvDiscountE.setText(MoneyFormatter.formatAmountSpan(DiscountE));
        // The final price and fee come straight from the bean and are not recomputed from the
        // discount.
        holder.tvFinalJia.setText(MoneyFormatter.formatAmountSpan(contentBean.getReimbursementPrice()));
        holder.tvFinalE.setText(MoneyFormatter.formatAmountSpan(contentBean.getReimbursementFee()));
        holder.tvRemark.setText(contentBean.getRemark());
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and redraws the whole list, which runs the arrow and section
                // logic above again for this row.
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });
        // The not-yet-prepared mark shows only on urgent items whose urgent quantity is larger
        // than the prepared quantity. For example, 5 against 3 shows it, while 3 against 3 hides
        // it.
        if (contentBean.isHasUrgent())
        {
            if (contentBean.getUrgentAmount() > contentBean.getUrgentPreparedAmount())
                holder.ivUrgentUnCheck.setVisibility(View.VISIBLE);
            else
                holder.ivUrgentUnCheck.setVisibility(View.GONE);
        }
        else
        {
            holder.ivUrgentUnCheck.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speed_sale_details,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills each annotated field from the row view by its id. The fields are
     * package-private so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_defective)
        ImageView ivIsDefective;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_wearhouse)
        TextView tvWearhouse;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_discount_jia)
        TextView tvDiscountJia;
        @BindView(R.id.tv_discount_e)
        TextView tvDiscountE;
        @BindView(R.id.tv_final_jia)
        TextView tvFinalJia;
        @BindView(R.id.tv_final_e)
        TextView tvFinalE;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_expand)
        LinearLayout llExpand;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_urgent_un_check)
        ImageView ivUrgentUnCheck;
        @BindView(R.id.tv_upload_img)
        TextView tvUploadImg;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row actions forwarded by the adapter. delItem gets the item id, while all other actions get
     * the whole bean; each one also gets the bind-time position.
     */
    public interface OnItemClick{
        void onClickImage(SpeedySalePartListBean.ContentBean contentBean,int positon);
        void onItemClick(SpeedySalePartListBean.ContentBean contentBean,int positon);
        void delItem(long contractItemID,int positon);
        void editPart(SpeedySalePartListBean.ContentBean contentBean,int positon);
        void onUploadImg(SpeedySalePartListBean.ContentBean contentBean,int positon);
        void onSelectClick(SpeedySalePartListBean.ContentBean contentBean,int positon);
    }
}
