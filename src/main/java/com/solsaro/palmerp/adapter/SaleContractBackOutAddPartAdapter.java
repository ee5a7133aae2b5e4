/*
 * Shows part records in a RecyclerView, one row per record, and passes taps on a row to a
 * listener. Callers fill the backing list with addList or refreshList, and both ask the view to
 * redraw. onCreateViewHolder inflates item_back_out_add_part, the ViewHolder binds its views
 * through ButterKnife, and onBindViewHolder copies one record's fields into those views. The
 * returnType given to the constructor chooses which sale fields every row shows. OnItemClick
 * receives taps on the row, on its thumbnail and on its info text.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SaleContractBackOutAddPartAdapter extends RecyclerView.Adapter<SaleContractBackOutAddPartAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing data owned by the adapter; the lists passed in are copied element by element into it
     * and are not kept themselves.
     */
    private List<SaleContractBackOutAddPartPartBean.ContentBean> list = new ArrayList<>();
    /**
     * Set once at construction; it decides which branch of the switch in onBindViewHolder fills
     * each row.
     */
    private String returnType;
    private boolean isSpeedBackOut;
    /**
     * Appends after the existing rows, so 10 rows plus a page of 5 gives 15. A null page is
     * ignored and causes no redraw.
     */
    public void addList(List<SaleContractBackOutAddPartPartBean.ContentBean> data){
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every row. Null is handled like an empty list, so the view is cleared rather than
     * left showing the old rows.
     */
    public void refreshList(List<SaleContractBackOutAddPartPartBean.ContentBean> data){
        if(data != null){
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }else{
            list.clear();
            notifyDataSetChanged();
        }
    }
    public SaleContractBackOutAddPartAdapter(Context context, String returnType, boolean isSpeedBackOut) {
        this.context = context;
        this.returnType = returnType;
        this.isSpeedBackOut = isSpeedBackOut;
    }
    /**
     * The row is inflated with the parent for layout parameters but not attached, which leaves
     * attaching to the RecyclerView. The view type argument is ignored because there is only one
     * layout.
     */
    @Override
    public SaleContractBackOutAddPartAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_back_out_add_part, viewGroup, false);
        return new SaleContractBackOutAddPartAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receiver for every tap. It is set through setOnItemClick and read when a tap happens, not
     * when the row is bound.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.onItemClick = mOnItemClick;
    }

    /**
     * Holders are reused across positions, so a view set in only one branch below keeps that state
     * until a later bind sets it again.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final SaleContractBackOutAddPartPartBean.ContentBean bean = list.get(position);

        viewHolder.tvPartNum.setText(bean.getPartNumber());
        viewHolder.tvPartName.setText(bean.getPartAliase());
        // Merged brand names are appended in brackets: brand "A" with merged "B,C" shows "A[B,C]".
        if(TextUtils.isEmpty(bean.getMergeBrandNames())){
            viewHolder.tvBrand.setText(bean.getBrandName());
        }else{
            viewHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
        }
        viewHolder.tvPartQuality.setText(bean.getPartQualityName());
        if(bean.isHasUrgent()){
            viewHolder.ivUrgent.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivUrgent.setVisibility(View.GONE);
        }
        // The part image view stays hidden and ivImage1 is always shown; only its drawable shows
        // whether the record has an image.
        viewHolder.ivPartImg.setVisibility(View.GONE);
        viewHolder.ivImage1.setVisibility(View.VISIBLE);
        if(bean.isHasImage()){
            viewHolder.ivImage1.setVisibility(View.VISIBLE);
            viewHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        }else{
            viewHolder.ivImage1.setVisibility(View.VISIBLE);
            viewHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        viewHolder.tvManufacturerNum.setText(bean.getManufacturerNumber());
        viewHolder.tvPartstandard.setText(bean.getPartStandard());
        // The manufacturer line is hidden only when both its texts are empty; either one alone
        // keeps it visible.
        if(TextUtils.isEmpty(bean.getManufacturerNumber()) && TextUtils.isEmpty(bean.getPartStandard())){
            viewHolder.llyManufacturerNum.setVisibility(View.GONE);
        }else{
            viewHolder.llyManufacturerNum.setVisibility(View.VISIBLE);
        }
        viewHolder.ivUrgent.setImageResource(R.mipmap.icon_pic_jijian);
        // The two codes fill different sale fields. Any other value matches no case, so these
        // views keep whatever the layout or an earlier bind left in them.
        switch (returnType) {
            case "D043001":
                viewHolder.tvSaleNum.setText(bean.getContractNo());
                viewHolder.tvCreatMan.setText(bean.getSalesmanName());
                viewHolder.tvSalePrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
                // Only the price goes through formatTwoDecimals; the amounts are shown exactly as
                // String.valueOf renders them.
                viewHolder.tvSaleAmount.setText(String.valueOf(bean.getContractAmount()));
                viewHolder.tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
                viewHolder.tvCanBackoutAmount.setText(String.valueOf(bean.getCanReturnAmount()));
                if (bean.isDefective()) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
                    // setCompoundDrawables draws nothing useful unless bounds are set first, so
                    // the bounds are set to the drawable's minimum size. The icon goes to the
                    // right of the part number.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tvPartNum.setCompoundDrawables(null,null,drawable,null);
                } else {
                    // Cleared explicitly so that a reused row does not keep the icon from a
                    // defective record.
                    viewHolder.tvPartNum.setCompoundDrawables(null,null,null,null);
                }
                viewHolder.ivIsHost.setVisibility(View.GONE);
                viewHolder.tvReplaceAmount.setText(String.valueOf(bean.getAgencyBuyAmount()));
                // The replace line is shown only for a positive agency-buy amount. Zero or less
                // hides it, although its text has already been set.
                if (bean.getAgencyBuyAmount() > 0) {
                    viewHolder.llyReplaceAmount.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.llyReplaceAmount.setVisibility(View.GONE);
                }
                break;
            case "D043005":

                // This code hides the sale number line and every amount line, so only the price
                // remains of the sale fields.
                viewHolder.llySaleNum.setVisibility(View.GONE);

                viewHolder.llySaleAmount.setVisibility(View.GONE);
                viewHolder.llyBackoutAmount.setVisibility(View.GONE);
                viewHolder.llyCanBackoutAmount.setVisibility(View.GONE);
                viewHolder.llyReplaceAmount.setVisibility(View.GONE);
                viewHolder.tvSalePrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));//用零售价替代
                // The ivIsHost badge appears only for same-part records: icon_zi when isSubPart is
                // true, icon_zhu otherwise.
                if(bean.isSamePart()){
                    viewHolder.ivIsHost.setVisibility(View.VISIBLE);
                    if(bean.isSubPart()){
                        viewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                    }else{
                        viewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                    }
                }else{
                    viewHolder.ivIsHost.setVisibility(View.GONE);
                }
                break;
        }
        // Each listener captures this bind's bean and position and is replaced on every bind, so a
        // reused holder reports its current record. setOnItemClick must have been called before
        // any tap reaches these listeners.
        viewHolder.rllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean, position);
            }
        });
        viewHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A thumbnail tap is passed on only when the record has an image. With the grey
                // drawable the tap does nothing.
                if(bean.isHasImage()){
                    onItemClick.lookImg(bean);
                }
            }
        });

        // ivChai is shown for D167002 and D167003. D167001, null and any other attribute hide it,
        // because TextUtils.equals treats null as unequal to these codes.
        if(TextUtils.equals(bean.getPartAttribute(),"D167001")){
            viewHolder.ivChai.setVisibility(View.GONE);
        }else if(TextUtils.equals(bean.getPartAttribute(),"D167002")){
            viewHolder.ivChai.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(bean.getPartAttribute(),"D167003")){
            viewHolder.ivChai.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivChai.setVisibility(View.GONE);
        }

        if(bean.isHasUrgent()){
            // The marker is shown only for urgent records whose urgent amount exceeds the prepared
            // amount. For example, 5 against 3 shows it, and 3 against 3 hides it.
            if(bean.getUrgentAmount() > bean.getUrgentPreparedAmount()){
                viewHolder.ivUrgentUnCheck.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivUrgentUnCheck.setVisibility(View.GONE);
            }
        }else{
            viewHolder.ivUrgentUnCheck.setVisibility(View.GONE);
        }

        // Keeps the text before the first space, so "2020-01-01 10:00" becomes "2020-01-01". When
        // the time is empty the text is cleared.
        if (!TextUtils.isEmpty(bean.getContractTime())) {
            viewHolder.tvSaleDate.setText(bean.getContractTime().split(" ")[0]);
        } else {
            viewHolder.tvSaleDate.setText("");
        }
        viewHolder.tvSpec.setText(bean.getSpec());
        // The spec line is hidden only when both the spec and the contract time are empty.
        if (TextUtils.isEmpty(bean.getSpec()) && TextUtils.isEmpty(bean.getContractTime())) {
            viewHolder.llSpec.setVisibility(View.GONE);
        } else {
            viewHolder.llSpec.setVisibility(View.VISIBLE);
        }

        viewHolder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.gotoInfo(bean,position);
            }
        });
    }

    /**
     * Callbacks for the three tappable parts of a row. The position passed is the adapter position
     * captured when the row was bound.
     */
    public interface OnItemClick {
        void onItemClick(SaleContractBackOutAddPartPartBean.ContentBean bean,int position);

        void lookImg(SaleContractBackOutAddPartPartBean.ContentBean bean);

        void gotoInfo(SaleContractBackOutAddPartPartBean.ContentBean bean,int position);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, matched by the ids in the
     * annotations. The inflated row must contain every one of these ids, or binding fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_chai)
        ImageView ivChai;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_sale_date)
        TextView tvSaleDate;
        @BindView(R.id.ll_spec)
        LinearLayout llSpec;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.iv_urgent_un_check)
        ImageView ivUrgentUnCheck;
        @BindView(R.id.lly_sale_num)
        LinearLayout llySaleNum;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_sale_amount)
        TextView tvSaleAmount;
        @BindView(R.id.lly_sale_amount)
        LinearLayout llySaleAmount;
        @BindView(R.id.tv_backout_amount)
        TextView tvBackoutAmount;
        @BindView(R.id.lly_backout_amount)
        LinearLayout llyBackoutAmount;
        @BindView(R.id.tv_can_backout_amount)
        TextView tvCanBackoutAmount;
        @BindView(R.id.lly_can_backout_amount)
        LinearLayout llyCanBackoutAmount;
        @BindView(R.id.tv_replace_amount)
        TextView tvReplaceAmount;
        @BindView(R.id.lly_replace_amount)
        LinearLayout llyReplaceAmount;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.tv_manufacturer_num)
        TextView tvManufacturerNum;
        @BindView(R.id.lly_manufacturer_num)
        LinearLayout llyManufacturerNum;
        @BindView(R.id.tv_partstandard)
        TextView tvPartstandard;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
