/*
 * Shows part search results in a RecyclerView, one row per PartSearchListVO.ContentBean from the
 * list given at construction. onCreateViewHolder inflates the row layout and MyViewHolder binds
 * its views. onBindViewHolder then fills text, icons, visibility and colors from the bean and from
 * the two price flags. User actions leave through two channels. ItemClickListener.onitemclick
 * receives the row position with an action code: 0 row tap, 1 stop-part swipe button, 2 image, 3
 * select icon, 4 upload image. The cart icon instead calls the OnItemClick listener set through
 * setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

import app.config.AppConstants;
import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class PartSearchResultAdapter extends RecyclerView.Adapter<PartSearchResultAdapter.MyViewHolder> {
    /**
     * Used only to load colors and drawables from resources while binding.
     */
    private Context context;
    /**
     * Receives the bean whose cart icon was tapped; stays null until setOnItemClick is called.
     */
    private OnItemClick onItemClick;
    /**
     * Receives the position-and-code callbacks from the row, stop-part, image, select and
     * upload-image taps.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private List<PartSearchListVO.ContentBean> list;
    /**
     * When false, both the retail and the wholesale price show *** instead of an amount.
     */
    private boolean isShowSalePrice;//显示售价
    /**
     * When false, the average cost shows ***.
     */
    private boolean isShowBuyPrice;// 显示进货价
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
     * parent still lets the layout's root parameters apply.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_search, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The cart-icon listener is not taken here; it arrives through setOnItemClick.
     */
    public PartSearchResultAdapter(Context context, ItemClickListener kufangCheckCallBack, List<PartSearchListVO.ContentBean> list, boolean isShowSalePrice, boolean isShowBuyPrice) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.list = list;
        this.isShowSalePrice = isShowSalePrice;
        this.isShowBuyPrice = isShowBuyPrice;
    }

    /**
     * RecyclerView reuses holders, so each visual state set here is set in both branches of its
     * condition; otherwise a recycled row would keep an earlier bean's icon, color or visibility.
     * The click listeners capture position as it was at bind time rather than reading the holder's
     * current position.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartSearchListVO.ContentBean contentBean = list.get(position);
        // Builds the title as 【number】alias, with the number first passed through
        // PartNumberFormatter.stripCurrency; for example, a number 123 and alias Filter give
        // 【123】Filter if the formatter leaves the number unchanged.
        holder.tvPartName.setText("【"+ PartNumberFormatter.stripCurrency(contentBean .getPartNumber())+"】"+ contentBean .getPartAliase());
        // setBreakStrategy exists only from API 23 (M), hence the version check; older devices
        // keep their default breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartName.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        //规格
        holder.tvSpec.setText(contentBean.getSpec());
        // The cast drops any fraction toward zero, so a stock amount of 3.7 shows as 3; the
        // defective amount on the next line is treated the same way.
        holder.tvZamount.setText(String.valueOf((int) contentBean.getStockAmount()));
        holder.tvCamount.setText(String.valueOf((int) contentBean.getDefectiveAmount()));

        // An allowed price goes through MoneyFormatter.formatAmountSpan and a hidden one shows the
        // fixed mask ***; the wholesale price further down follows this same sale-price flag.
        if (isShowSalePrice) {
            holder.tvSalePrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getDefaultRetailPrice()));
        } else {
            holder.tvSalePrice.setText("***");
        }
        if (isShowBuyPrice) {
            holder.tvAvgPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getAverageCostPrice()));
        } else {
            holder.tvAvgPrice.setText("***");
        }
        //OE码
        if (TextUtils.isEmpty(contentBean .getOENumber()) && TextUtils.isEmpty(contentBean .getManufacturerNumber())) {
            // The OE/manufacturer row is hidden only when both numbers are empty; with either one
            // present the row shows, and the other text may be blank.
            holder.llOeCode.setVisibility(View.GONE);
        } else {
            holder.llOeCode.setVisibility(View.VISIBLE);
        }
        holder.tvOeCode.setText(contentBean .getOENumber());
        holder.tvManu.setText(contentBean .getManufacturerNumber());
       //规格标准
        holder.tvPartStanded.setText(contentBean .getPartStandard());
        // Associated parts get a marker on the right of the title. setCompoundDrawables draws
        // nothing without bounds, so the bounds come from the drawable's minimum size. The else
        // branch removes a marker a recycled row may still carry.
        if (contentBean .isAssociated()) {
            Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            holder.tvPartName.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            holder.tvPartName.setCompoundDrawables(null, null, null, null);
        }
        //主件、子件标识
        if (contentBean .isSamePart()) {
            // Same-part rows show a sub-part or main-part icon; for a selected row the branch
            // further down replaces these with other variants.
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (contentBean .isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }

        // The brand text is the brand name alone, or the name followed by the merged names in
        // brackets; for example, A with B,C gives A[B,C]. With no brand name the text is cleared,
        // even when merged names exist.
        if (!TextUtils.isEmpty(contentBean .getBrandName())) {
            if (TextUtils.isEmpty(contentBean .getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean .getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean .getBrandName() + "[" + contentBean .getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 0: a tap on the row body.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.ivAddPcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dereferences onItemClick, so setOnItemClick must have been called before a user
                // can tap this icon.
                onItemClick.addPurchaseCar(contentBean );
            }
        });

        // Warehouse and position names are joined with no separator, so W1 and A-03 give W1A-03.
        // Either name alone is shown alone, and when both are empty the view is hidden.
        String warehouseAndPosition = "";

        if (!TextUtils.isEmpty(contentBean .getWarehouseName())) {
            warehouseAndPosition = contentBean .getWarehouseName();
        }
        if (!TextUtils.isEmpty(contentBean .getPositionName())) {
            warehouseAndPosition += contentBean .getPositionName();
        }
        holder.tvPartWarehouse.setText(warehouseAndPosition);


        if (!TextUtils.isEmpty(warehouseAndPosition)) {
            holder.tvPartWarehouse.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartWarehouse.setVisibility(View.GONE);
        }

        // Daily sales use the same money formatter as prices but are never masked.
        holder.tvDaySale.setText(MoneyFormatter.formatAmountSpan(contentBean .getDaySaleAmount()));

        // Selection recolors the whole row: primary background, white text and white icons, and
        // the bottom line takes the background color so it no longer stands out. The else branch
        // restores the normal palette, in which tv1, tv2 and the average cost use the primary
        // color.
        if (contentBean .isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvDaySale.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvZamount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvCamount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvSalePrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvAvgPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvOeCode.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartStanded.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tv1.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartWarehouse.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivAddPcar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_bai));
            holder.viewBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            //主件、子件标识
            if (contentBean .isSamePart()) {
                // Repeats the same-part decision so that a selected row ends with the alternative
                // icon variants instead of those set above.
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if (contentBean .isSubPart()) {
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi_bai));
                } else {
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu_bai));
                }
            } else {
                holder.ivIsHost.setVisibility(View.GONE);
            }

        } else {
            holder.ivAddPcar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_blue));
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvDaySale.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color666));
            holder.viewBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colordivision));


            holder.tvZamount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvCamount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvSalePrice.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvAvgPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            holder.tvOeCode.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartStanded.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartWarehouse.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tv1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }
        //套装进行标识
        if (contentBean .isComboPart()) {
            // The combo marker is shown only for combo parts.
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }

        // Action code 1 comes from the stop-part button in the swipe menu. The menu is closed
        // after reporting, so the row slides back to its normal position.
        holder.tvStopPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
                holder.swipmenulayout.smoothClose();
            }
        });
        // An empty sale-heat value hides the icon, and each of the seven AppConstants values
        // selects its own image. A non-empty value that matches none of them leaves the icon
        // visible with whatever image the view already had.
        if (!TextUtils.isEmpty(contentBean .getSaleHot())) {
            holder.ivSaleHot.setVisibility(View.VISIBLE);

            if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_BEST_SELLING)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_changxiaojian);
            } else if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_FAST_SELLING)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_kuaixiaojian);
            } else if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_NORMAL)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_zhengchangjian);
            } else if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_SLOW_SELLING)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_manxiaojian);
            } else if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_STAGNANT)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_daizhijian);
            } else if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_NEW)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_xinrujian);
            } else if (TextUtils.equals(contentBean .getSaleHot(), AppConstants.SALE_HOT_OTHER)) {
                holder.ivSaleHot.setImageResource(R.mipmap.icon_qitajian);
            }
        } else {
            holder.ivSaleHot.setVisibility(View.GONE);
        }
        // The thumbnail is always visible; isHasImage only chooses between two drawables. The
        // click listener below reports action code 2 only when an image exists.
        if (contentBean .isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }

        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(contentBean.isHasImage())
                    kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        // Attribute D167002 or D167003 shows the ivChai marker; D167001, and any other value
        // including null, hides it.
        if (TextUtils.equals(contentBean .getPartAttribute(), "D167001")) {
            holder.ivChai.setVisibility(View.GONE);
        } else if (TextUtils.equals(contentBean .getPartAttribute(), "D167002")) {
            holder.ivChai.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(contentBean .getPartAttribute(), "D167003")) {
            holder.ivChai.setVisibility(View.VISIBLE);
        } else {
            holder.ivChai.setVisibility(View.GONE);
        }

        // The select icon has three states: unchecked, checked, and checked on a selected row,
        // which uses a separate image. A tap reports action code 3, and the icon changes only when
        // the row is bound again.
        if (contentBean .isCheck()) {
            if (contentBean .isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_fuxuankuang_baidi);
            } else {
                holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
            }
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        // Each of the four season codes sets its own one-character label and shows it; any other
        // value, including null, clears and hides the label.
        if (TextUtils.equals(contentBean.getSaleHotSeason(), "D219001")) {
            holder.tvSeason.setText("春");
            holder.tvSeason.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(contentBean.getSaleHotSeason(), "D219002")) {
            holder.tvSeason.setText("夏");
            holder.tvSeason.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(contentBean.getSaleHotSeason(), "D219003")) {
            holder.tvSeason.setText("秋");
            holder.tvSeason.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(contentBean.getSaleHotSeason(), "D219004")) {
            holder.tvSeason.setText("冬");
            holder.tvSeason.setVisibility(View.VISIBLE);
        } else  {
            holder.tvSeason.setText("");
            holder.tvSeason.setVisibility(View.GONE);
        }

        // The wholesale price is masked by the sale-price flag, not by the buy-price flag.
        if (isShowSalePrice) {
            holder.tvPricePi.setText(MoneyFormatter.formatAmountSpan(contentBean.getDefaultWholesalePrice()));
        } else {
            holder.tvPricePi.setText("***");
        }

        // Action code 4: the upload-image text.
        holder.tvUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the caller's list.
        return list.size();
    }

    /**
     * A separate listener used only for the cart icon; it receives the whole bean rather than a
     * position.
     */
    public interface OnItemClick {
        void addPurchaseCar(PartSearchListVO.ContentBean contentBean);
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Holds the views of one row. The fields stay package-private so the generated binding class
     * in this package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_day_sale)
        TextView tvDaySale;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_zamount)
        TextView tvZamount;
        @BindView(R.id.tv_camount)
        TextView tvCamount;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_avg_price)
        TextView tvAvgPrice;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.iv_add_pcar)
        ImageView ivAddPcar;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.tv_oe_code)
        TextView tvOeCode;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_stop_part)
        TextView tvStopPart;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_sale_hot)
        ImageView ivSaleHot;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.tv_part_standed)
        TextView tvPartStanded;
        @BindView(R.id.iv_chai)
        ImageView ivChai;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_manu)
        TextView tvManu;
        @BindView(R.id.ll_oe_code)
        LinearLayout llOeCode;
        @BindView(R.id.tv_season)
        TextView tvSeason;
        @BindView(R.id.tv_price_pi)
        TextView tvPricePi;
        @BindView(R.id.tv_upload_img)
        TextView tvUploadImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field before the holder returns to onCreateViewHolder; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }



}
