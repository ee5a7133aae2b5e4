/*
 * Shows VinCondPartListBean.ContentBean items in a RecyclerView, and each row can expand into a
 * column of sub-part rows built at bind time. Data comes in through addList, which appends, or
 * refreshList, which replaces; both ignore null and redraw the whole list. onBindViewHolder fills
 * the header row and, when the item's unfold flag is set, inflates one PartViewHolder-bound view
 * per entry of getPartList into llyBottom. Taps are forwarded to the OnItemClick listener given to
 * setOnItemClick, which has to be set before the first tap.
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
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class OrderVinCondAdapter extends RecyclerView.Adapter<OrderVinCondAdapter.ViewHolder> {
    /**
     * Backing list, created once and only changed in place, so getList hands out this same
     * instance.
     */
    private List<VinCondPartListBean.ContentBean> list = new ArrayList<>();

    /**
     * Used to inflate the row layouts and to look up colors and drawables.
     */
    private Context context;
    private String facId;
    private int assCompanyId;
    private String executivePriceType;

    public OrderVinCondAdapter(Context context, String facId, int assCompanyId, String executivePriceType) {
        this.context = context;
        this.facId = facId;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * Appends to the current items. A null argument is ignored with no redraw, while an empty list
     * still triggers notifyDataSetChanged.
     */
    public void addList(List<VinCondPartListBean.ContentBean> mlist) {
        if (mlist != null) {
            list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public List<VinCondPartListBean.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces all items. Null leaves the current contents and display unchanged, while an empty
     * list clears the screen.
     */
    public void refreshList(List<VinCondPartListBean.ContentBean> mlist) {
        if (mlist != null) {
            list.clear();
            list.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    /**
     * Holders are recycled between positions, so each visibility, image and listener set here
     * overwrites what an earlier item left on the same views.
     */
    @Override
    public void onBindViewHolder(final OrderVinCondAdapter.ViewHolder holder, final int position) {
        final VinCondPartListBean.ContentBean contentBean = list.get(position);

        holder.tvPartName.setText(contentBean.getPart_name_cn());
        holder.tvPartNum.setText(contentBean.getPart_number());
        holder.tvPartBrand.setText(contentBean.getBrand_name());
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getSale_price()));
        // The (4S) suffix is fixed text, the same for every row.
        holder.tv4s.setText("(4S)");


        // Visibility and text are decided separately: the stock label is always written, but shown
        // only when isShowAmount is true. INVISIBLE keeps the label's space, so the row layout
        // does not shift.
        if (contentBean.isShowAmount()) {
            holder.tvPartAmount.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartAmount.setVisibility(View.INVISIBLE);
        }

        // Exactly zero gets one fixed label; any other amount, including a negative one, gets the
        // other.
        if (contentBean.getAmount() == 0) {
            holder.tvPartAmount.setText("无货");
        } else {
            holder.tvPartAmount.setText("有货");
        }
        // The listeners capture the position from this bind call. A header tap passes the item and
        // that position to the listener, which is called without a null check and so must already
        // be set.
        holder.relEpcBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(contentBean, position);
            }
        });

        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.loodkImage(contentBean, position);
            }
        });

        // The image area is hidden when the image name is null or empty, so the image tap above
        // can only occur when a name exists.
        if (TextUtils.isEmpty(contentBean.getImage_name())) {
            holder.relImage.setVisibility(View.GONE);
        } else {
            holder.relImage.setVisibility(View.VISIBLE);
        }

        // Unfolded state: the header turns white and the arrow icon changes. If there are
        // sub-parts, the bottom area is then rebuilt from scratch.
        if (contentBean.isUnfold()) {
            holder.relEpcBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            if (contentBean.getPartList().size() > 0) {
                //动态添加布局
                holder.llyBottom.setVisibility(View.VISIBLE);
                // Clearing first matters because this holder may have shown another item's
                // sub-parts; without it, rows would pile up on each rebind.
                holder.llyBottom.removeAllViews();
                for (int i = 0; i < contentBean.getPartList().size(); i++) {
                    // Each sub-part gets a fresh view and PartViewHolder; nothing is reused
                    // between binds.
                    final View view = LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list_order, null);
                    final PartViewHolder partViewHolder = new PartViewHolder(view);

                    final VinImageGroupPartListBean.ContentBean partBean = contentBean.getPartList().get(i);

                    partViewHolder.tvEdit.setVisibility(View.GONE);
                    // Both branches show the thumbnail, and only the drawable depends on
                    // isHasImage. The tap listener below is attached either way.
                    if (partBean.isHasImage()) {
                        partViewHolder.ivPartImgShow.setVisibility(View.VISIBLE);
                        partViewHolder.ivPartImgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    } else {
                        partViewHolder.ivPartImgShow.setVisibility(View.VISIBLE);
                        partViewHolder.ivPartImgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }
                    if (!TextUtils.isEmpty(partBean.getPartAliase())) {
                        // Aliases longer than 15 chars are cut: a 20-char alias shows its first 15
                        // chars plus "...", 18 chars in all. An alias of exactly 15 stays whole,
                        // and a null or empty alias clears the text.
                        if (partBean.getPartAliase().length() > 15) {
                            partViewHolder.tvPartName.setText(partBean.getPartAliase().substring(0, 15) + "...");
                        } else {
                            partViewHolder.tvPartName.setText(partBean.getPartAliase());
                        }
                    } else {
                        partViewHolder.tvPartName.setText("");
                    }
                    partViewHolder.tvPartNum.setText(partBean.getPartNumber());
                    // The brand line is the display name, then merged names in brackets if any,
                    // then the quality after a slash. Display A, merged B,C and quality Q give
                    // A[B,C]/Q; without merged names the result is A/Q.
                    if (TextUtils.isEmpty(partBean.getMergeBrandNames())) {
                        partViewHolder.tvBrand.setText(partBean.getDisplayBrandName() + "/" + partBean.getPartQualityName());
                    } else {
                        partViewHolder.tvBrand.setText(partBean.getDisplayBrandName() + "[" + partBean.getMergeBrandNames() + "]/" + partBean.getPartQualityName());
                    }
                    partViewHolder.tvSpec.setText(partBean.getSpec());
                    partViewHolder.tvWareHouseName.setText(partBean.getMerchantName());
                    // Real stock shows the exact count. Otherwise only a label is shown, and zero
                    // is the sole case that gets the no-stock text.
                    if (partBean.isRealStock()) {
                        partViewHolder.tvBenAmount.setText(String.valueOf(partBean.getStockAmount()));
                    } else {
                        if (partBean.getStockAmount() != 0) {
                            partViewHolder.tvBenAmount.setText("有货");
                        } else {
                            partViewHolder.tvBenAmount.setText("无货");
                        }
                    }
                    // The sale price goes into the view named tvLastTime, with the dot and the two
                    // chars after it set to 9dp (the true flag means dip units). For 12.50 the dot
                    // is at index 2, so the span covers 2 to 5. The range relies on the text
                    // having a dot followed by two chars.
                    SpannableString sp = new SpannableString(InputUtil.formatTwoDecimals(partBean.getSalePrice()));
                    sp.setSpan(new AbsoluteSizeSpan(9, true), sp.toString().indexOf("."), sp.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    partViewHolder.tvLastTime.setText(sp);
                    partViewHolder.tvLatelyPurchasePrice.setVisibility(View.GONE);

                    // A thumbnail tap passes the sub-part with the outer row position, not the
                    // index of the sub-row.
                    partViewHolder.ivPartImgShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookPartImage(partBean, position);
                        }
                    });
                    //主配件 or 子配件 标识
                    if (partBean.isSamePart()) {
                        // Only parts flagged as the same part get a badge, and isSubPart then
                        // picks which of the two badge icons is shown.
                        partViewHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if (partBean.isSubPart()) {
                            partViewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        } else {
                            partViewHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    } else {
                        partViewHolder.ivIsHost.setVisibility(View.GONE);
                    }

                    // Tapping a sub-row calls addpart with the sub-part and the outer row
                    // position.
                    partViewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addpart(partBean, position);
                        }
                    });
                    // The view was inflated with no parent, so it is attached here in list order.
                    holder.llyBottom.addView(view);
                }
                // With at least one sub-part, the no-stock hint is hidden.
                holder.tvStockNoneShow.setVisibility(View.GONE);

            } else {
                // An unfolded item with no sub-parts clears rows left from an earlier bind and
                // shows the hint instead.
                holder.llyBottom.removeAllViews();
                holder.tvStockNoneShow.setVisibility(View.VISIBLE);
            }
        } else {
            // Folded state hides both the sub-part area and the hint, restores the divider
            // background and sets the header text colors.
            holder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            holder.llyBottom.setVisibility(View.GONE);
            holder.tvStockNoneShow.setVisibility(View.GONE);
            holder.relEpcBg.setBackgroundColor(context.getResources().getColor(R.color.colordivision));

            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color999));
            holder.tvPartAmount.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            holder.tv4s.setTextColor(context.getResources().getColor(R.color.color999));
        }


    }

    @Override
    public OrderVinCondAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches rows itself;
        // the field binding happens in the ViewHolder constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_cond_order, parent, false);
        return new OrderVinCondAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Row count equals the item count; sub-parts are views inside a row, not separate
        // positions.
        return list.size();
    }

    /**
     * Holder for the header row; ButterKnife fills the annotated fields from the inflated item
     * view.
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
        @BindView(R.id.rel_epc_bg)
        RelativeLayout relEpcBg;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.rel_image)
        RelativeLayout relImage;
        @BindView(R.id.tv_stock_none_show)
        TextView tvStockNoneShow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain holder for one sub-part view, not a RecyclerView holder. It exists so onBindViewHolder
     * can reach that view's children by field name while filling them.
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
        @BindView(R.id.iv_part_img_show)
        ImageView ivPartImgShow;

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * One listener serves every row, and setOnItemClick replaces it rather than adding another.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for taps on header rows, which carry a VinCondPartListBean.ContentBean, and on
     * sub-part rows, which carry a VinImageGroupPartListBean.ContentBean. Each callback also gets
     * the outer row position.
     */
    public interface OnItemClick {
        void onItemClick(VinCondPartListBean.ContentBean contentBean, int position);

        void loodkImage(VinCondPartListBean.ContentBean contentBean, int position);

        void onItemPartClick(VinImageGroupPartListBean.ContentBean contentBean, int position);

        void lookPartImage(VinImageGroupPartListBean.ContentBean contentBean, int position);

        void addpart(VinImageGroupPartListBean.ContentBean contentBean, int position);
    }
}
