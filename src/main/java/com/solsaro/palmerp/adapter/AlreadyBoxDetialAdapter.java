/*
 * Shows packed part lines in a RecyclerView, one row per item of a list that setList replaces.
 * onBindViewHolder chooses between two layouts of the same row by contract item type. "D069001"
 * items get part number, brand, quality, spec, arrival date and status icons; every other type
 * hides those blocks and shows its contract item name instead. Both layouts show the business
 * number, the creator and the packing quantity, and tapping a "D069001" row flips the item's
 * expand flag and rebinds every row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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

public class AlreadyBoxDetialAdapter extends RecyclerView.Adapter<AlreadyBoxDetialAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list for all rows. setList copies elements into it, so the adapter never shares the
     * caller's list.
     */
    private List<BoxPartDataVO.ContentBean> list = new ArrayList<>();

    /**
     * Format for the packing quantity, passed through Html.fromHtml: %1$s takes the quantity, so 6
     * shows the label in the default color followed by 6 in #333333.
     */
    private String takeInGoodStr = "装箱:<font color='#333333'>%1$s</font>";

    public AlreadyBoxDetialAdapter(Context context) {
        this.context = context;
    }

    /**
     * Always clears first, so a null argument leaves zero rows rather than keeping the old ones,
     * and the display is notified in both cases.
     */
    public void setList(List<BoxPartDataVO.ContentBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Binds one row. Each branch resets the views the other branch changes, so a recycled row does
     * not keep the state of a different item type.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BoxPartDataVO.ContentBean item = list.get(position);
        // The edit text is made invisible on every bind in both branches, so no row shows it.
        holder.tvEdit.setVisibility(View.INVISIBLE);
        // equals is called on the item's value, so an item with a null contract item type throws
        // NullPointerException here.
        if (item.getContractItemType().equals("D069001")) {
            holder.tvSupplierName.setText(item.getBusinessNo());
            holder.tvPartNum.setText(item.getPartNumber());
            holder.tvPartName.setText(item.getPartAliase());
            if (TextUtils.isEmpty(item.getMergeBrandNames())) {
                holder.tvPartBrand.setText(item.getBrandName());
            } else {
                // With merged brand names, brand A and merged names B,C show "A[B,C]"; quality
                // goes to its own view below.
                holder.tvPartBrand.setText(item.getBrandName() + "[" + item.getMergeBrandNames() + "]");
            }
            holder.tvPartQuality.setText(item.getPartQualityName());
            holder.tvCarName.setText(item.getSpec());
            holder.tvSendAddress.setText(item.getCreateUser());
            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(item.getPackingQuantity()))));

            // Only level "D056005" shows ivIsUrgent; "D056001" and every other value, including
            // null, hide it.
            if ("D056005".equals(item.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            } else if ("D056001".equals(item.getDistributionLevel())) {
                holder.ivIsUrgent.setVisibility(View.GONE);
            } else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }

            // ivPartStatus follows the item's urgent flag, which is separate from the distribution
            // level above.
            if (item.isIsUrgent()) {
                holder.ivPartStatus.setVisibility(View.VISIBLE);
            } else {
                holder.ivPartStatus.setVisibility(View.GONE);
            }

            holder.tvSupplierName.setText(item.getBusinessNo());
            // Only the text before the first space is shown, so "A B" shows "A", and a value
            // without spaces shows in full. An empty or null time clears the view, so a recycled
            // row does not keep an old date.
            if (!TextUtils.isEmpty(item.getDistributionTime())) {
                holder.tvCustomerName.setText("到货日期:" + item.getDistributionTime().split(" ")[0]);
            } else {
                holder.tvCustomerName.setText("");
            }
            if (item.isIsDefective()) {
                // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set
                // to the drawable's minimum size first; without them the icon would have no size.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
            }
            // Removes any compound drawable from the business number view in this layout.
            holder.tvSupplierName.setCompoundDrawables(null, null, null, null);
            // Flips the expand flag on the item object itself, so the flag survives recycling.
            // notifyDataSetChanged then rebinds every row, not just this one.
            holder.rllyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setExpand(!item.isExpand());
                    notifyDataSetChanged();
                }
            });
            // This row may have been hidden before as a non-"D069001" row, so it is shown again
            // here, together with llDate and llBrand.
            holder.llCarName.setVisibility(View.VISIBLE);
            holder.llDate.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);
        } else {
            // Removes the toggle listener a recycled "D069001" row may still carry, so tapping a
            // row of another type does nothing.
            holder.rllyItem.setOnClickListener(null);
            holder.tvPartNum.setText("");
            holder.tvPartName.setText("");
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
            holder.llDate.setVisibility(View.GONE);
            holder.llBrand.setVisibility(View.GONE);
            holder.ivPartStatus.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.llCarName.setVisibility(View.GONE);
            // The contract item name shown in tvCustomerName below is drawn in color333.
            holder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartPrice.setText(Html.fromHtml(String.format(takeInGoodStr, String.valueOf(item.getPackingQuantity()))));
            holder.tvSendAddress.setText(item.getCreateUser());
            holder.tvSupplierName.setText(item.getBusinessNo());
            holder.tvCustomerName.setText(item.getContractItemName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, so the RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Widget fields for one row, filled once by ButterKnife and updated by onBindViewHolder on
     * every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.rlly_item)
        RelativeLayout rllyItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView and fails at once if an id is missing. The
            // returned Unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
