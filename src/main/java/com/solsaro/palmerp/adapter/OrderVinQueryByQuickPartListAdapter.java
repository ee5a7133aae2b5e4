/*
 * Shows VIN quick-search part results as RecyclerView rows that can expand into lists of stock
 * parts. Callers supply rows through addList or refreshList and must call setOnItemClick before
 * any tap, since every listener calls the callback without a null check. onBindViewHolder only
 * reads each row's isUnfold flag. A folded row hides its bottom area, while an unfolded row
 * rebuilds one inflated sub-row per getPartList entry on every bind. Taps on a row, its image, a
 * sub-row or a sub-row image reach the four OnItemClick callbacks with the bean and an index.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.ImageLoader;
import app.permission.InputUtil;

/**
 * VIN指定订单快速查询适配器
 */
public class OrderVinQueryByQuickPartListAdapter extends RecyclerView.Adapter<OrderVinQueryByQuickPartListAdapter.ViewHolder> {

    /**
     * The backing rows, created once and changed in place, so the reference handed out by getList
     * stays the live data.
     */
    private List<VinQuickSearchPartListBean.ContentBean> list = new ArrayList<>();
    private String executivePriceType;
    private int assCompanyId;
    private Context context;

    /**
     * Receives every tap. It stays null until setOnItemClick is called.
     */
    private OnItemClick onItemClick;


    public OrderVinQueryByQuickPartListAdapter(Context context,int assCompanyId,String executivePriceType) {
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }


    /**
     * Appends to the current rows and redraws. A null argument is ignored and triggers no refresh.
     */
    public void addList(List<VinQuickSearchPartListBean.ContentBean> mList) {
        if (mList != null) {
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller's changes alter what later
     * binds read without notifying the view.
     */
    public List<VinQuickSearchPartListBean.ContentBean> getList(){
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * Replaces all rows with mList. A null argument keeps the current rows instead of emptying
     * them.
     */
    public void refreshList(List<VinQuickSearchPartListBean.ContentBean> mList) {
        if (mList != null) {
            list.clear();
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }

    @Override
    public OrderVinQueryByQuickPartListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_quick_part_list_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listeners below capture contentBean and position, so a tap reports the position this
        // holder had when it was last bound.
        VinQuickSearchPartListBean.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPart_name());
        holder.tvPartNum.setText(contentBean.getPart_number());
        holder.tvPartBrand.setText(contentBean.getFac_name());
        // Shows the 4S price formatted by InputUtil.formatTwoDecimals, with a fixed "(4S)" label
        // beside it.
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getPrice_4s()));
        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(contentBean.getAmount()));
        // The left area and the ivOpen arrow both fire onItemClick, so either one acts as the
        // row's main tap target.
        holder.llyItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean,position);
            }
        });
        holder.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean,position);
            }
        });

        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.lookImage(contentBean,position);
            }
        });

        // Unfolded rows get a white background and the expanded icon. Folded rows get the divider
        // color and the arrow icon in the else branch.
        if (contentBean.isUnfold()){
            holder.relParent.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            // getPartList must be non-null when unfolded. An empty list shows no sub-rows and
            // hides llyBottom.
            if (contentBean.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                // The holder may be recycled from another row, so old sub-rows are removed first.
                // Without this, sub-rows would pile up on rebinding.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < contentBean.getPartList().size(); i++) {
                    // Inflated with a null parent, so the XML root's layout_ attributes are not
                    // applied. Each sub-row gets a fresh PartViewHolder that is never recycled.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list_order, null);
                    PartViewHolder partviewHolder = new PartViewHolder(view);

                    // Every entry in getPartList is expected to be a
                    // VinImageGroupPartListBean.ContentBean; any other type throws
                    // ClassCastException.
                    VinImageGroupPartListBean.ContentBean bean = contentBean.getPartList().get(i);

                    // The sub-row layout's edit action is hidden in this list.
                    partviewHolder.tvEdit.setVisibility(View.GONE);

                    partviewHolder.tvPartNum.setText(bean.getPartNumber());
                    partviewHolder.tvPartName.setText(bean.getPartAliase());
                    // Brand text is brand/quality, for example "X/Y". With merged brand names
                    // "M1,M2" it becomes "X[M1,M2]/Y".
                    if(TextUtils.isEmpty(bean.getMergeBrandNames())){
                        partviewHolder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
                    }else {
                        partviewHolder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
                    }
                    partviewHolder.tvSpec.setText(bean.getSpec());
                    partviewHolder.tvWareHouseName.setText(bean.getMerchantName());

                    if (bean.isRealStock()) { //显示实时库存
                        partviewHolder.tvBenAmount.setText(String.valueOf(bean.getStockAmount()));
                    } else {
                        if (bean.getStockAmount() != 0) {
                            partviewHolder.tvBenAmount.setText("有货");
                        } else {
                            partviewHolder.tvBenAmount.setText("无货");
                        }
                    }

                    SpannableString salePrice = new SpannableString(InputUtil.formatTwoDecimals(bean.getSalePrice()));// 价格字符串
                    // For a formatted "12.50" the dot is at index 2, so the span covers indices 2
                    // to 5, ".50", drawn at 9sp. The string must have a dot followed by two
                    // characters, or setSpan rejects the range.
                    salePrice.setSpan(new AbsoluteSizeSpan(9, true), salePrice.toString().indexOf("."), salePrice.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置成9sp


                    partviewHolder.tvLastTime.setText(salePrice);

                    // getBrandPartImages holds comma-separated entries and only the first is
                    // loaded, so "a.jpg,b.jpg" loads "a.jpg". A null or empty value shows the
                    // default placeholder.
                    if (!TextUtils.isEmpty(bean.getBrandPartImages())) {
                        ImageLoader.loadPartImage(context, bean.getBrandPartImages().split(",")[0], partviewHolder.ivPartImg, false);
                    } else {
                        partviewHolder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
                    }

                    partviewHolder.ivPartImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImagePart(bean);
                        }
                    });

                    // The marker appears only for parts flagged isSamePart: one drawable when
                    // isSubPart is true, another otherwise. GONE removes it from the layout for
                    // all other parts.
                    if (bean.isSamePart()) {
                        partviewHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (bean.isSubPart()) {
                            partviewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partviewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partviewHolder.ivIsHost.setVisibility(View.GONE);
                    }


                    // A copy of i for the anonymous listener, which can only capture effectively
                    // final locals. addPart receives the index within getPartList, not the adapter
                    // position.
                    final int finalJ = i;
                    partviewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPart(bean,finalJ);
                        }
                    });

                    holder.llyBottom.addView(view);
                }

            } else {
                // An unfolded row whose part list is empty shows no bottom area at all.
                holder.llyBottom.setVisibility(View.GONE);
            }
        }else {
            holder.relParent.setBackgroundColor(context.getResources().getColor(R.color.colordivision));
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            // Hiding llyBottom is enough when folding. Its old sub-rows stay attached until the
            // next unfolded bind removes them.
            holder.llyBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Must be called before the first tap. Because listeners read this field when clicked,
     * replacing it also affects rows that are already bound.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * onItemClick is fired by the row's left area or arrow, lookImage by the row image,
     * lookImagePart by a sub-row image, and addPart by a tap on a sub-row together with its index
     * in getPartList.
     */
    public interface OnItemClick {
        void onItemClick(VinQuickSearchPartListBean.ContentBean contentBean,int position);
        void lookImage(VinQuickSearchPartListBean.ContentBean contentBean,int pos);
        void lookImagePart(VinImageGroupPartListBean.ContentBean bean);
        void addPart(VinImageGroupPartListBean.ContentBean bean,int pos);
    }

    /**
     * Holder for a top-level row. ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class, so field names and types must agree with it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_4s)
        TextView tv4s;
        @BindView(R.id.lly_item_left)
        LinearLayout llyItemLeft;
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_parent)
        RelativeLayout relParent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A plain holder, not a RecyclerView.ViewHolder, created for each sub-row on every bind. It is
     * kept alive only by the listeners set on its views.
     */
    class PartViewHolder {
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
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

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
