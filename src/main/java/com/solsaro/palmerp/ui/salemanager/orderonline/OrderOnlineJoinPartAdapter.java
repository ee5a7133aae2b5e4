/*
 * Shows parts from a search result as rows with name, brand, stock, prices and storage location,
 * and styles selected rows differently. onCreateViewHolder inflates a row, and MyViewHolder binds
 * its views once. onBindViewHolder then fills every view from the ContentBean at that position and
 * sets both branches of each state, because rows are reused. Row, edit, image and select taps go
 * to the ItemClickListener as a position plus an action code. The cart button hands the whole item
 * to the OnItemClick set through setOnItemClick. The list is kept by reference, so item flags
 * changed elsewhere show after the adapter is notified.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class OrderOnlineJoinPartAdapter extends RecyclerView.Adapter<OrderOnlineJoinPartAdapter.MyViewHolder> {
    /**
     * Shared with the caller, not copied; its order gives the positions that the listeners
     * receive.
     */
    private List<PartSearchListVO.ContentBean> list;
    private Context context;
    /**
     * Receives a position and an action code: 0 for a row tap, 1 for edit, 2 for the image, 3 for
     * the select icon.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Used only by the cart button and null until setOnItemClick is called, so it has to be set
     * before rows can be tapped.
     */
    private OnItemClick onItemClick;
    private boolean isShowBuyPrice;
    /**
     * When a flag is false, its price views show "***" instead of an amount; isShowSalePrice
     * controls both the retail and the wholesale price.
     */
    private boolean isShowSalePrice;

    /**
     * The sale-price flag comes before the buy-price flag here, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public OrderOnlineJoinPartAdapter(Context context, ItemClickListener kufangCheckCallBack, List<PartSearchListVO.ContentBean> list, boolean isShowSalePrice, boolean isShowBuyPrice) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.list = list;
        this.isShowSalePrice = isShowSalePrice;
        this.isShowBuyPrice = isShowBuyPrice;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the row gets the parent's layout params while
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_online_join_part, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes the list directly, so the list must not change size without the adapter
        // being notified.
        final PartSearchListVO.ContentBean contentBean = list.get(position);
        // The title is the part number after PartNumberFormatter.stripCurrency inside 【】 brackets,
        // followed by the alias.
        holder.tvPartName.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartName.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvSpec.setText(contentBean.getSpec());
        // Available stock is stock minus locked stock. Each amount is cast to int before the
        // subtraction, so any fractions drop separately: 10.7 and 3.2 give 10 − 3 = 7. The next
        // line does the same for defective stock.
        holder.tvZamount.setText(String.valueOf((int) contentBean.getStockAmount() - (int) contentBean.getStockAmountLock()));
        holder.tvCamount.setText(String.valueOf((int) contentBean.getDefectiveAmount() - (int) contentBean.getDefectiveAmountLock()));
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
        holder.llOeCode.setVisibility(View.GONE);
        holder.tvOeCode.setText(contentBean.getOENumber());
        holder.tvManu.setText(contentBean.getManufacturerNumber());
        holder.tvPartStanded.setText(contentBean.getPartQualityName());
        // Associated parts get an icon at the end of the title. setBounds is needed because
        // setCompoundDrawables draws with the drawable's own bounds, and the else branch removes
        // an icon that a reused row may still carry.
        if (contentBean.isAssociated()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartName.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartName.setCompoundDrawables(null, null, null, null);
        }
        // Reset to hidden on every bind; only the selected branch below can show it again.
        holder.ivIsHost.setVisibility(View.GONE);
        // The brand shows as "Brand[Merged]" when merged names exist, so brand A with merged "B,C"
        // gives "A[B,C]"; an empty brand gives empty text even when merged names exist.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 0 reports a tap on the whole row.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.ivAddPcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean itself rather than its position.
                onItemClick.addPurchaseCar(contentBean);
            }
        });

        // Warehouse and position names are joined with no separator: W1 and P2 give "W1P2", and P2
        // alone gives "P2".
        String warehouseAndPosition = "";
        if (!TextUtils.isEmpty(contentBean.getWarehouseName())){
            warehouseAndPosition = contentBean.getWarehouseName();
        }
        if (!TextUtils.isEmpty(contentBean.getPositionName())){
            warehouseAndPosition += contentBean.getPositionName();
        }
        holder.tvPartWarehouse.setText(warehouseAndPosition);
        // INVISIBLE rather than GONE keeps the label's space, so rows without a location keep the
        // same layout.
        if (!TextUtils.isEmpty(warehouseAndPosition)){
            holder.tvPartWarehouse.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartWarehouse.setVisibility(View.INVISIBLE);
        }
        holder.tvDaySale.setText(MoneyFormatter.formatAmountSpan(contentBean.getDaySaleAmount()));
        // Selected rows get the primary-color background, white text and white icon variants, and
        // the else branch restores the normal colors. Both branches set the same views, which
        // keeps a recycled row from keeping colors from its other state.
        if (contentBean.isSelect()) {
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
            // Only selected rows mark same-part items: sub parts get one white icon, other same
            // parts the other.
            if (contentBean.isSamePart()){
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if (contentBean.isSubPart()){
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
        // Combo parts show the ivZu marker; others hide it so reused rows don't keep it.
        if (contentBean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }
        // Both views are hidden on every bind whatever the item holds.
        holder.ivSaleHot.setVisibility(View.GONE);
        holder.ivImage1.setVisibility(View.GONE);
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 2 is sent only when the part has an image; otherwise the tap does
                // nothing.
                if (contentBean.isHasImage()) {
                    kufangCheckCallBack.onitemclick(position, 2);
                }

            }
        });
        // Of the three attribute codes listed, the second and third show ivChai; the first and any
        // other value hide it.
        if (TextUtils.equals(contentBean.getPartAttribute(), "D167001")) {
            holder.ivChai.setVisibility(View.GONE);
        } else if (TextUtils.equals(contentBean.getPartAttribute(), "D167002")) {
            holder.ivChai.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(contentBean.getPartAttribute(), "D167003")) {
            holder.ivChai.setVisibility(View.VISIBLE);
        } else {
            holder.ivChai.setVisibility(View.GONE);
        }
        // Checked rows show a checked image, with a separate variant for the selected row's
        // background; unchecked rows show the empty image.
        if (contentBean.isCheck()) {
            if (contentBean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_fuxuankuang_baidi);
            } else {
                holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
            }
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }
        // Hidden but still taking space; the image and the action-3 listener are set anyway.
        holder.ivSelect.setVisibility(View.INVISIBLE);
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        // Four sale-season codes map to the characters 春, 夏, 秋 and 冬; any other value clears the
        // label and hides it.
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
        } else {
            holder.tvSeason.setText("");
            holder.tvSeason.setVisibility(View.GONE);
        }
        // The wholesale price follows the sale-price flag and has no flag of its own.
        if (isShowSalePrice){
            holder.tvPricePi.setText(MoneyFormatter.formatAmountSpan(contentBean.getDefaultWholesalePrice()));
        } else {
            holder.tvPricePi.setText("***");
        }
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 reports a tap on the edit label.
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so it reflects changes made by the caller.
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the holder's binding class,
     * so every ID must exist in the row layout inflated in onCreateViewHolder.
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
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; it should be set before rows are shown so cart taps have a
     * receiver.
     */
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the item whose cart button was tapped.
     */
    public interface OnItemClick{
        void addPurchaseCar(PartSearchListVO.ContentBean contentBean);
    }

}
