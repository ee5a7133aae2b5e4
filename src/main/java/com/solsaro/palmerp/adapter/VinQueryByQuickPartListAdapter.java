/*
 * Shows quick-search part results in a RecyclerView, one row per result, and each row can unfold a
 * nested list of stock parts taken from the result's getPartList. Callers fill the data with
 * refreshList or addList and set a listener with setOnItemClick; every data change rebinds all
 * rows through notifyDataSetChanged. onBindViewHolder fills the row text and wires taps to the
 * listener. When the result is flagged unfolded, it also inflates one sub-row per stock part into
 * llyBottom and picks the shown price from executivePriceType. The adapter reads the unfolded flag
 * but never sets it, so whatever toggles the flag must also trigger a rebind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class VinQueryByQuickPartListAdapter extends RecyclerView.Adapter<VinQueryByQuickPartListAdapter.ViewHolder> {
    /**
     * Backing data; it is never reassigned, so getList returns this same object.
     */
    private List<VinQuickSearchPartListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    /**
     * Must be set through setOnItemClick before any row is tapped, because every click listener
     * below calls it without a null check.
     */
    private OnItemClick onItemClick;
    private int assCompanyId;
    /**
     * Fixed at construction; null or empty selects the retail price when sub-rows are bound.
     */
    private String executivePriceType;

    public VinQueryByQuickPartListAdapter(Context context, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }


    /**
     * Appends to the current results, for example a further page; a null argument is ignored and
     * triggers no rebind.
     */
    public void addList(List<VinQuickSearchPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that edits it changes what the rows
     * show and must notify the adapter itself.
     */
    public List<VinQuickSearchPartListBean.ContentBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Replaces all results. An empty list clears the rows, while null leaves the old rows in
     * place.
     */
    public void refreshList(List<VinQuickSearchPartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Binds result i. The click listeners capture i and bean at this point, which stays correct
     * because every data change here goes through notifyDataSetChanged and rebinds all rows.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        final VinQuickSearchPartListBean.ContentBean bean = list.get(i);
        holder.tvPartName.setText(bean.getPart_name());
        holder.tvPartNum.setText(bean.getPart_number());
        holder.tvPartBrand.setText(bean.getFac_name());
        // The row price is always getPrice_4s, labelled by the fixed text set on the next line.
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(bean.getPrice_4s()));
        holder.tv4s.setText("(4S)");
        holder.tvPartAmount.setText(String.valueOf(bean.getAmount()));
        // INVISIBLE rather than GONE keeps the space of the amount and its icon, so the row layout
        // does not shift between results that show and hide the amount.
        if (bean.isShowAmount()) {
            holder.tvPartAmount.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartAmount.setVisibility(View.INVISIBLE);
            holder.image1.setVisibility(View.INVISIBLE);
        }
        // Three areas report taps to the listener: the left block, the image and the add area,
        // each passing the result and its row position.
        holder.llyItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean, i);
            }
        });
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.lookImage(bean, i);
            }
        });
        holder.relAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.creatPart(bean, i);
            }
        });
        // Both branches set the arrow icon and the visibility of the add area and llyBottom, since
        // a recycled holder may still carry the state of another result.
        if (bean.isUnfold()) {
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            holder.relAddPart.setVisibility(View.VISIBLE);
            // getPartList must not be null when an item is unfolded; an empty list hides
            // llyBottom and clears the views left from the recycled row.
            if (bean.getPartList().size() > 0) {
                holder.llyBottom.setVisibility(View.VISIBLE);
                // Clearing first matters because the holder may be recycled from an unfolded row;
                // without it, the sub-rows of both results would pile up.
                holder.llyBottom.removeAllViews();
                for (int j = 0; j < bean.getPartList().size(); j++) {
                    final VinImageGroupPartListBean.ContentBean partBean = bean.getPartList().get(j);
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    // Each bind inflates fresh sub-rows and binds a new PartViewHolder to each, so
                    // sub-row views are not reused between binds.
                    final View view = layoutInflater.inflate(R.layout.item_add_part_part_list, null);
                    final PartViewHolder partHolder = new PartViewHolder(view);
                    partHolder.tvEdit.setVisibility(View.GONE);
                    partHolder.tvPartNum.setText(partBean.getPartNumber());
                    partHolder.tvPartName.setText(partBean.getPartAliase());
                    // Brand text example: brand A, merged names B,C and quality Q give A[B,C]/Q;
                    // with no merged names the text is A/Q.
                    if (TextUtils.isEmpty(partBean.getMergeBrandNames())) {
                        partHolder.tvBrand.setText(partBean.getBrandName() + "/" + partBean.getPartQualityName());
                    } else {
                        partHolder.tvBrand.setText(partBean.getBrandName() + "[" + partBean.getMergeBrandNames() + "]" + "/" + partBean.getPartQualityName());
                    }
                    partHolder.tvSpec.setText(partBean.getSpec());
                    partHolder.tvWareHouseName.setText(partBean.getWarehouseName());
                    // A positive defective count in the warehouse switches the tag icon and both
                    // counts to the defective figures. Zero or a negative count shows the regular
                    // in-warehouse and total amounts instead.
                    if (partBean.getDefectiveAmountInWarehouse() > 0) {
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
                        partHolder.tvBenAmount.setText(String.valueOf(partBean.getDefectiveAmountInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(partBean.getDefectiveAmount()));
                    } else {
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
                        partHolder.tvBenAmount.setText(String.valueOf(partBean.getAmountInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(partBean.getAmount()));
                    }
                    SpannableString retailPriceStr = null;
                    // The empty check also guards the switch below, which would throw on a null
                    // string.
                    if (TextUtils.isEmpty(executivePriceType)) {
                        retailPriceStr = new SpannableString(InputUtil.formatTwoDecimals(partBean.getDefaultRetailPrice()));
                    } else {
                        switch (executivePriceType) {
                            case "D022001":
                                retailPriceStr = new SpannableString(InputUtil.formatTwoDecimals(partBean.getDefaultRetailPrice()));
                                break;
                            case "D022005":
                                retailPriceStr = new SpannableString(InputUtil.formatTwoDecimals(partBean.getDefaultWholesalePrice()));
                                break;
                            case "D022010":
                                retailPriceStr = new SpannableString(InputUtil.formatTwoDecimals(partBean.getDefaultSalePrice1()));
                                break;
                            case "D022015":
                                retailPriceStr = new SpannableString(InputUtil.formatTwoDecimals(partBean.getDefaultAllocationPrice()));
                                break;
                            default:
                                retailPriceStr = new SpannableString(InputUtil.formatTwoDecimals(partBean.getDefaultRetailPrice()));
                                break;
                        }
                    }
                    // The span covers the dot and the two digits after it, assuming the formatted
                    // price holds a dot; with no dot indexOf gives -1 and the range becomes -1..2,
                    // which setSpan rejects. A non-empty executivePriceType that matches no case
                    // falls back to the retail price.
                    retailPriceStr.setSpan(new AbsoluteSizeSpan(9, true), retailPriceStr.toString().indexOf(".")
                            , retailPriceStr.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partHolder.tvLastTime.setText(retailPriceStr);

                    // The parentheses shift the dot by one. If the formatted price is 12.50, the
                    // text is (12.50), the dot is at index 3, and the 9dp span covers .50 at
                    // indices 3 to 5, leaving the closing parenthesis at normal size.
                    SpannableString lastSalePriceStr = new SpannableString("(" + InputUtil.formatTwoDecimals(partBean.getLastSalePrice()) + ")");
                    lastSalePriceStr.setSpan(new AbsoluteSizeSpan(9, true), lastSalePriceStr.toString().indexOf(".")
                            , lastSalePriceStr.toString().indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    partHolder.tvLatelyPurchasePrice.setText(lastSalePriceStr);
                    // The rounded image is hidden and ivImage1 is always shown. Only its drawable
                    // tells whether the part has an image, and it stays tappable either way.
                    partHolder.ivPartImg.setVisibility(View.GONE);
                    partHolder.ivImage1.setVisibility(View.VISIBLE);
                    if (partBean.isHasImage()) {
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    } else {
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }
                    partHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImagePart(partBean);
                        }
                    });
                    // addPartToPurchaseCar reports the outer row position i. addPart below reports
                    // finalJ, the part's index inside getPartList, so listeners must not treat the
                    // two numbers alike.
                    partHolder.ivAddPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPartToPurchaseCar(partBean, i);
                        }
                    });
                    // ivIsHost shows only when isSamePart is true; isSubPart then picks which of
                    // the two icons it shows.
                    if (partBean.isSamePart()) {
                        partHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (partBean.isSubPart()) {
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partHolder.ivIsHost.setVisibility(View.GONE);
                    }
                    // A copy of j is needed because the anonymous listener can capture only
                    // effectively final locals, and j changes on each pass.
                    final int finalJ = j;
                    partHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPart(partBean, finalJ);
                        }
                    });
                    holder.llyBottom.addView(view);
                }
            } else {
                holder.llyBottom.removeAllViews();
                holder.llyBottom.setVisibility(View.GONE);
            }
        } else {
            // Folding hides llyBottom but keeps its children; they are cleared on the next
            // unfolded bind of this holder.
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            holder.relAddPart.setVisibility(View.GONE);
            holder.llyBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one nested stock part row. It is built per sub-row in onBindViewHolder and not
     * kept after binding, so its views live on only inside llyBottom.
     */
    class PartViewHolder {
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
        @BindView(R.id.iv_image1)
        ImageView ivImage1;

        PartViewHolder(View view) {
            // Binding is scoped to the given sub-row view, so ids shared with the outer row layout
            // resolve to the sub-row's own views.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_quick_part_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts only top-level results; unfolded sub-rows live inside their row's llyBottom and
        // are not separate items.
        return list.size();
    }

    /**
     * Holder for one top-level result row; it is static, so it holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.rel_add_part)
        RelativeLayout relAddPart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Tap callbacks. The first three receive a top-level result with its row position, the next
     * two receive a nested part with a number, and lookImagePart receives the nested part alone.
     */
    public interface OnItemClick {
        void onItemClick(VinQuickSearchPartListBean.ContentBean bean, int which);

        void lookImage(VinQuickSearchPartListBean.ContentBean bean, int which);

        void creatPart(VinQuickSearchPartListBean.ContentBean bean, int which);

        void addPartToPurchaseCar(VinImageGroupPartListBean.ContentBean bean, int which);

        void addPart(VinImageGroupPartListBean.ContentBean bean, int which);

        void lookImagePart(VinImageGroupPartListBean.ContentBean bean);
    }


    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
