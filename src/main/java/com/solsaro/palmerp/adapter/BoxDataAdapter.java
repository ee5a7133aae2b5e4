/*
 * Shows box-packing part records in a RecyclerView, one row per BoxPartDataVO.ContentBean. setList
 * replaces the adapter's own list and redraws. onCreateViewHolder inflates item_box_data and binds
 * its views through the holder. onBindViewHolder picks one of two layouts per item by its contract
 * item type. The edit view in every row carries its position as a tag and reports clicks to the
 * listener supplied at construction. Tapping the item area of a full row flips that item's expand
 * flag and redraws the list.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.BoxPartDataVO;

import java.util.ArrayList;
import java.util.List;

public class BoxDataAdapter extends RecyclerView.Adapter<BoxDataAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this list; setList copies entries in, so later changes to the caller's list
     * do not reach it.
     */
    private List<BoxPartDataVO.ContentBean> list = new ArrayList<>();
    private View.OnClickListener listener;
    /**
     * Formatted with the packing quantity and rendered as HTML. A quantity of 5 gives the label
     * followed by <font color='#333333'>5</font>, so only the number takes the dark grey colour.
     */
    private String takeInGoodStr = "装箱:<font color='#333333'>%1$s</font>";

    public BoxDataAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null argument empties the list, and a full redraw follows either way.
     */
    public void setList(List<BoxPartDataVO.ContentBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BoxPartDataVO.ContentBean contentBean = list.get(position);
        // Only rows whose type is exactly D069001 get the full part layout. Every other type gets
        // the condensed layout in the else branch, showing just the quantity, creator, business
        // number and contract item name.
        if(contentBean.getContractItemType().equals("D069001")){
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
            holder.tvCarName.setText(contentBean.getSpec());
            holder.tvSendAddress.setText(contentBean.getCreateUser());
            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(contentBean.getPackingQuantity()))));

            // The urgent icon shows only for distribution level D056005; D056001 and any other
            // value hide it.
            if("D056005".equals(contentBean.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if("D056001".equals(contentBean.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }

            // The status icon follows the item's urgent flag, independently of the
            // distribution-level check above.
            if(contentBean.isIsUrgent()){
                holder.ivPartStatus.setVisibility(View.VISIBLE);
            }else{
                holder.ivPartStatus.setVisibility(View.GONE);
            }

            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            if(!TextUtils.isEmpty(contentBean.getDistributionTime())){
                // Only the text before the first space is shown; a value with no space is shown
                // whole, and an empty or null time clears the text.
                holder.tvCustomerName.setText("到货日期:"+contentBean.getDistributionTime().split(" ")[0]);
            }else{
                holder.tvCustomerName.setText("");
            }
            if (contentBean.isIsDefective()) {
                Drawable packageImage = context.getResources().getDrawable(R.mipmap.icon_can);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first; with unset bounds the icon would not appear.
                packageImage.setBounds(0, 0, packageImage.getMinimumWidth(), packageImage.getMinimumHeight());
                holder.tvPartNum.setCompoundDrawables(null, null, packageImage, null);
            } else {
                Drawable packageImage = context.getResources().getDrawable(R.mipmap.icon_zheng);
                packageImage.setBounds(0, 0, packageImage.getMinimumWidth(), packageImage.getMinimumHeight());
                holder.tvPartNum.setCompoundDrawables(null, null, packageImage, null);
            }
            // Clears any drawables on this view, since recycled rows may still carry them.
            holder.tvSupplierName.setCompoundDrawables(null, null, null, null);
            // The click flips the captured item's expand flag and rebinds every row; the item is
            // captured per bind, so each recycled view toggles the item it currently shows.
            holder.rllyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBean.setExpand(!contentBean.isExpand());
                    notifyDataSetChanged();
                }
            });

            holder.llCarName.setVisibility(View.VISIBLE);
            holder.llDate.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);
            // Restores the colour the layout gave this view, because the else branch overwrites it
            // with color333 on recycled rows.
            holder.tvCustomerName.setTextColor(holder.customerNameColors);
        }else{
            // Views hidden here and the text colour set here are restored in the branch above,
            // since the row view is recycled.
            holder.llDate.setVisibility(View.GONE);
            holder.llBrand.setVisibility(View.GONE);
            holder.ivPartStatus.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llCarName.setVisibility(View.GONE);
            holder.tvCustomerName.setTextColor(this.context.getResources().getColor(R.color.color333));

            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(contentBean.getPackingQuantity()))));
            holder.tvSendAddress.setText(contentBean.getCreateUser());
            holder.tvSupplierName.setText(contentBean.getBusinessNo());
            holder.tvCustomerName.setText(contentBean.getContractItemName());

        }
        // The position stored at bind time is what the shared listener reads from the clicked view
        // to find its item; each rebind refreshes it.
        holder.tvEdit.setTag(position);
        holder.tvEdit.setOnClickListener(listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, as RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.rlly_item)
        RelativeLayout rllyItem;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        /**
         * Original text colours of tvCustomerName, taken from the layout before any bind changes
         * them.
         */
        ColorStateList customerNameColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, since tvCustomerName is null until the binding
            // fills it.
            customerNameColors = tvCustomerName.getTextColors();
        }
    }
}
