/*
 * Shows the parts that can be added as rows of a RecyclerView, binding one
 * ContractCanAddPartListBean.ContentBean to each swipeable row and passing taps to an OnItemClick
 * listener. Callers supply data through refreshList, which replaces the rows, or addList, which
 * appends to them; both methods copy into the adapter's own list and then ask the view to rebind
 * every row. onBindViewHolder fills each row's text, stock figures, price and badges from its
 * bean, using the company id, price type and display flags fixed in the constructor.
 * setOnItemClick has to be called before any row is tapped, because the click handlers call the
 * listener directly.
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
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;
import app.permission.PartNumberFormatter;

public class AddPartPartListAdapter extends RecyclerView.Adapter<AddPartPartListAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to load drawables and colours during binding.
     */
    private Context context;
    /**
     * Owned by the adapter and never reassigned; the elements of incoming lists are copied in, so
     * later changes to a caller's list do not show until it is passed again.
     */
    private List<ContractCanAddPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Zero greys the last-sale price; any other value colours it with the primary colour on rows
     * whose last client id is equal to this one.
     */
    private int assCompanyId;
    /**
     * Chooses which of the bean's default prices is shown; null or empty selects the retail price.
     */
    private String executivePriceType;
    /**
     * When isShowSalePrice is false, both price texts are replaced by asterisks.
     */
    private boolean isShowSalePrice, isShowBuyPrice;

    public AddPartPartListAdapter(Context context, int assCompanyId, String executivePriceType, boolean isShowSalePrice, boolean isShowBuyPrice) {
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
        this.isShowSalePrice = isShowSalePrice;
        this.isShowBuyPrice = isShowBuyPrice;
    }

    /**
     * Appends to the current rows. A null list adds nothing and still triggers a rebind.
     */
    public void addList(List<ContractCanAddPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's live list rather than a copy, so changes made through it need a notify
     * call before they appear.
     */
    public List<ContractCanAddPartListBean.ContentBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Replaces all rows. A null list empties the adapter.
     */
    public void refreshList(List<ContractCanAddPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            this.list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ContractCanAddPartListBean.ContentBean bean = list.get(position);
        // Shows the part number result in corner brackets followed by the alias; if stripCurrency
        // returns "A12" and the alias is "Filter", the text is "【A12】Filter".
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23; the simple strategy wraps lines greedily
        // instead of rebalancing them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // Brand "Bosch", merged "NGK", quality "OE" gives "Bosch[NGK]/OE"; with no merged names it
        // gives "Bosch/OE".
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            holder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        } else {
            holder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]" + "/" + bean.getPartQualityName());
        }
        holder.tvSpec.setText(bean.getSpec());
        holder.tvWareHouseName.setText(bean.getWarehouseName());
        // A positive default amount in the warehouse shows the icon_can tag with the default
        // in-warehouse and total amounts; otherwise the icon_zheng tag is shown with the plain
        // totals. Both amount fields are set in either case.
        if (bean.getTotalDefAmountInWarehouse() > 0) {
            holder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
            holder.tvBenAmount.setText(String.valueOf(bean.getTotalDefAmountInWarehouse()));
            holder.tvZongAmount.setText(String.valueOf(bean.getTotalDefAmount()));
        } else {
            holder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
            holder.tvBenAmount.setText(String.valueOf(bean.getTotalAmountInWarehouse()));
            holder.tvZongAmount.setText(String.valueOf(bean.getTotalAmount()));
        }

        if (assCompanyId == 0) {
            holder.tvLatelyPurchasePrice.setTextColor(context.getResources().getColor(R.color.color666));
        } else {
            if (assCompanyId == bean.getLastClientId()) {
                holder.tvLatelyPurchasePrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        // Stays null when executivePriceType is non-empty but matches none of the four codes
        // below; TextUtils.isEmpty treats null as empty, so the price field is then cleared.
        SpannableString priceText = null;
        if(TextUtils.isEmpty(executivePriceType)){
            priceText = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
        }else{
            switch (executivePriceType) {
                case "D022001":
                    priceText = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    break;
                case "D022005":
                    priceText = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultWholesalePrice()));
                    break;
                case "D022010":
                    priceText = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultSalePrice1()));
                    break;
                case "D022015":
                    priceText = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultAllocationPrice()));
                    break;
            }
        }
        if(isShowSalePrice) {
            if (!TextUtils.isEmpty(priceText)) {
                // Shrinks the decimal point and the two digits after it to 9dp; for "12.50" the
                // dot is at index 2, so the span covers indexes 2 to 5, which is ".50".
                priceText.setSpan(new AbsoluteSizeSpan(9, true), priceText.toString().indexOf("."), priceText.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tvLastTime.setText(priceText);
            } else {
                holder.tvLastTime.setText("");
            }
        } else {
            // Prices are hidden from this user, so asterisks are shown instead.
            holder.tvLastTime.setText("***");
        }
        if(isShowSalePrice) {
            // For a last sale price of 8, the text "(上8.00)" has its dot at index 3, so the span
            // covers ".00" and the closing bracket keeps normal size.
            String uprice = "(上" + InputUtil.formatTwoDecimals(bean.getLastSalePrice()) + ")";
            final SpannableString lastPriceText = new SpannableString(uprice);
            lastPriceText.setSpan(new AbsoluteSizeSpan(9, true), lastPriceText.toString().indexOf("."), lastPriceText.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvLatelyPurchasePrice.setText(lastPriceText);
        } else {
            holder.tvLatelyPurchasePrice.setText("(上***)");
        }

        // The rounded image view is always hidden and the plain thumbnail is always shown; only
        // the thumbnail's picture changes, using the grey variant when the part has no image.
        holder.ivPartImg.setVisibility(View.GONE);
        holder.ivImage1.setVisibility(View.VISIBLE);
        if (bean.isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        // Tapping the row body forwards to addpart with this row's bean and position.
        holder.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.addpart(bean, position);
            }
        });

        // Taps on the thumbnail are forwarded only when the part has an image.
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isHasImage()) {
                    onItemClick.lookImg(bean);
                }
            }
        });

        // INVISIBLE keeps the badge's space in the layout, so the row's alignment is the same with
        // or without it; sub parts get icon_zi and the others get icon_zhu.
        if(bean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if(bean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.INVISIBLE);
        }
        holder.ivAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.addPurchaseCar(bean, position);
            }
        });
        // Edit sits in the swipe menu; the menu is closed after forwarding so the row does not
        // stay open when it is reused.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean, position);
                holder.swipmenulayout.smoothClose();
            }
        });

        if (bean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }
        // Only the attributes D167002 and D167003 show this icon; D167001, any other value and
        // null hide it.
        if(TextUtils.equals(bean.getPartAttribute(), "D167001")) {
            holder.ivChai.setVisibility(View.GONE);
        }
        else if(TextUtils.equals(bean.getPartAttribute(), "D167002")) {
            holder.ivChai.setVisibility(View.VISIBLE);
        }
        else if(TextUtils.equals(bean.getPartAttribute(), "D167003")) {
            holder.ivChai.setVisibility(View.VISIBLE);
        }else{
            holder.ivChai.setVisibility(View.GONE);
        }

        if (bean.isHasBomItem()) {
            holder.ivBom.setVisibility(View.VISIBLE);
        } else {
            holder.ivBom.setVisibility(View.GONE);
        }
        // The text is still set when empty, so a recycled row never keeps an older manufacturer
        // number.
        if (TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.tvPartMan.setVisibility(View.GONE);
        }else{
            holder.tvPartMan.setVisibility(View.VISIBLE);
        }
        holder.tvPartMan.setText(bean.getManufacturerNumber());
        holder.tvPartStatndard.setText(bean.getPartStandard());
        holder.tvPartRemark.setText(bean.getRemark());
        // The remark block is hidden only when both the standard and the remark are empty.
        if(TextUtils.isEmpty(bean.getPartStandard()) && TextUtils.isEmpty(bean.getRemark())){
            holder.llRemarkLayout.setVisibility(View.GONE);
        }else{
            holder.llRemarkLayout.setVisibility(View.VISIBLE);
        }
        if(bean.isLimitPrice()) {
            holder.ivXian.setVisibility(View.VISIBLE);
        } else {
            holder.ivXian.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row correct layout params, and false leaves attaching it to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are package-private so that the binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_add_part)
        ImageView ivAddPart;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_part_tag)
        ImageView ivPartTag;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
        @BindView(R.id.tv_zong_amount)
        TextView tvZongAmount;
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_lately_purchase_price)
        TextView tvLatelyPurchasePrice;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.iv_chai)
        ImageView ivChai;
        @BindView(R.id.iv_bom)
        ImageView ivBom;
        @BindView(R.id.tv_part_man)
        TextView tvPartMan;
        @BindView(R.id.tv_partstandard)
        TextView tvPartStatndard;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_remark_layout)
        LinearLayout llRemarkLayout;
        @BindView(R.id.iv_xian)
        ImageView ivXian;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnItemClick is called.
     */
    private AddPartPartListAdapter.OnItemClick onItemClick;

    public void setOnItemClick(AddPartPartListAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for the four tap targets: onItemClick comes from the Edit action, lookImg from a
     * thumbnail that has an image, addpart from the row body, and addPurchaseCar from the add
     * icon.
     */
    public interface OnItemClick {
        void onItemClick(ContractCanAddPartListBean.ContentBean bean, int position);

        void lookImg(ContractCanAddPartListBean.ContentBean bean);

        void addpart(ContractCanAddPartListBean.ContentBean bean, int position);

        void addPurchaseCar(ContractCanAddPartListBean.ContentBean bean, int position);
    }
}
