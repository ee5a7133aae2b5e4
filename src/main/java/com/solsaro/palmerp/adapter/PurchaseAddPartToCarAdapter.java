/*
 * Shows part search results as RecyclerView rows that a user can add to a purchase cart. The
 * adapter keeps its own list of PartSearchListVO.ContentBean; addList appends to it and
 * refreshList replaces its contents, and each then redraws the whole view. onCreateViewHolder
 * inflates a row, and onBindViewHolder writes one bean's fields, badges and colors into it.
 * Tapping a row's cart icon calls the OnItemClick given to setOnItemClick. The bean's select flag
 * switches the row between a highlighted color scheme and a plain one.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.MoneyFormatter;

public class PurchaseAddPartToCarAdapter extends RecyclerView.Adapter<PurchaseAddPartToCarAdapter.ViewHolder> {
    private Context context;
    /**
     * The backing rows. The list is created empty in the constructor and only changed in place, so
     * this reference is never null.
     */
    private List<PartSearchListVO.ContentBean> list;
    /**
     * Receives cart-icon taps. It stays null until setOnItemClick is called.
     */
    private OnItemClick onItemClick;

    public PurchaseAddPartToCarAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
    }

    /**
     * Appends a page of results. A null argument is ignored, and the full-data notify redraws
     * every row, not only the new ones.
     */
    public void addList(List<PartSearchListVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that edits it must also
     * notify the adapter before the rows change.
     */
    public List<PartSearchListVO.ContentBean> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }

    /**
     * Clears and refills the same list object. A null argument leaves the current rows as they
     * are, while an empty list removes them all.
     */
    public void refreshList(List<PartSearchListVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are reused across rows, so each view touched below is set on every path. This
        // keeps a row from showing another row's leftover text, icon or color.
        final PartSearchListVO.ContentBean contentBean = list.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvSpec.setText(contentBean.getSpec());
        // The int cast drops any fraction before display, so an amount of 3.7 shows as 3.
        holder.tvZamount.setText(String.valueOf((int) contentBean.getStockAmount()));
        holder.tvCamount.setText(String.valueOf((int) contentBean.getDefectiveAmount()));
        holder.tvSalePrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getDefaultRetailPrice()));
        holder.tvAvgPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getAverageCostPrice()));
        // The OE code view collapses when the code is null or empty, so it takes no space in the
        // row.
        if (TextUtils.isEmpty(contentBean.getOENumber())) {
            holder.tvOeCode.setVisibility(View.GONE);
        } else {
            holder.tvOeCode.setVisibility(View.VISIBLE);
            holder.tvOeCode.setText(contentBean.getOENumber());
        }

        // Associated parts get an icon at the right end of the part number text. The else branch
        // removes the icon so a recycled holder does not keep it.
        if (contentBean.isAssociated()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws each drawable with its current bounds as given, which is
            // why the bounds are first set to the drawable's minimum size.
            holder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }

        //设置主子件图标
        if (contentBean.isSamePart()) {
            // Beans flagged isSamePart show a badge, and isSubPart picks the sub-part or main-part
            // icon; other beans hide the badge. The selected branch below repeats this choice with
            // the white icon variants.
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if(contentBean.isSubPart()){
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            }else{
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        }else{
            holder.ivIsHost.setVisibility(View.GONE);
        }

        // Merged brand names appear in brackets after the main brand, so brand X with merged names
        // Y,Z reads X[Y,Z]. When there is no main brand the field is blanked, even if merged names
        // exist.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if(TextUtils.isEmpty(contentBean.getMergeBrandNames())){
                holder.tvPartBrand.setText(contentBean.getBrandName());
            }else{
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.ivAddPcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's bean and the position it was bound at. setOnItemClick must
                // have been called before this tap, because the field is used directly.
                onItemClick.addPurchaseCar(contentBean, position);

            }
        });

        // Selected rows get a primary-color background with white text and white icons, and the
        // divider is recolored so it blends in. Unselected rows restore a white background, grey
        // and dark text, a primary-colored average price and tv1/tv2 labels, and the blue cart
        // icon.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvZamount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvCamount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvSalePrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvAvgPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvOeCode.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tv1.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivAddPcar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_bai));
            holder.viewBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

            //设置主子件图标
            if (contentBean.isSamePart()) {
                // This is the same badge choice as above, switched to the white variants so the
                // badge shows on the primary background. The unselected branch keeps the icons
                // that were chosen earlier.
                holder.ivIsHost.setVisibility(View.VISIBLE);
                if(contentBean.isSubPart()){
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi_bai));
                }else{
                    holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu_bai));
                }
            }else{
                holder.ivIsHost.setVisibility(View.GONE);
            }
        } else {
            holder.ivAddPcar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_blue));
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color666));
            holder.viewBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colordivision));
            holder.tvZamount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvCamount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvSalePrice.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvAvgPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvOeCode.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tv1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // parameters and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_add_part_to_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the inflated layout
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_oe_code)
        TextView tvOeCode;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks to the hosting screen. addPurchaseCar receives the bean and its bound position
     * when a row's cart icon is tapped.
     */
    public interface OnItemClick {
        void onItemClick(ContractCanAddPartListBean.ContentBean contentBean, int position);

        void addPurchaseCar(PartSearchListVO.ContentBean contentBean, int position);
    }
}
