/*
 * Lists the parts found by an order part search. addList appends a page of results and refreshList
 * replaces them, while onBindViewHolder fills each row with the part number, a shortened alias,
 * brand and standard, spec, merchant, stock, sale and particular prices, remark and warehouse
 * names. Taps go to one OnItemClick listener: the row body calls addpart with the bean and
 * position, and the thumbnail icon calls lookImg. Every bind resets any state a recycled row may
 * carry, such as an open swipe menu, hidden views and leftover text.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.ArrayList;
import java.util.List;

import app.permission.MoneyFormatter;

public class OrderSearchPartListAdapter extends RecyclerView.Adapter<OrderSearchPartListAdapter.ViewHolder> {
    private List<OrderSearchPartListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;

    public OrderSearchPartListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so repeated calls grow the list; a null page is ignored.
     */
    public void addList(List<OrderSearchPartListBean.ContentBean> addList) {
        if (addList != null) {
            list.addAll(addList);
            notifyDataSetChanged();
        }
    }

    public List<OrderSearchPartListBean.ContentBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Clears and refills the adapter's own list; a null argument keeps the old rows.
     */
    public void refreshList(List<OrderSearchPartListBean.ContentBean> addList) {
        if (addList != null) {
            list.clear();
            list.addAll(addList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(OrderSearchPartListAdapter.ViewHolder holder, final int position) {
        final OrderSearchPartListBean.ContentBean bean = list.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // An alias longer than 15 characters is cut to its first 15 followed by an ellipsis, so a
        // 20-character alias shows as 15 characters plus three dots. An empty or null alias shows
        // as blank.
        if (!TextUtils.isEmpty(bean.getPartAliase())) {
            if (bean.getPartAliase().length() > 15) {
                holder.tvPartName.setText(bean.getPartAliase().substring(0, 15) + "...");
            } else {
                holder.tvPartName.setText(bean.getPartAliase());
            }
        } else {
            holder.tvPartName.setText("");
        }
        // Rows are recycled, so the edit label is hidden and the swipe menu closed on each bind;
        // otherwise a row reused after being swiped open would appear open for a different part.
        holder.tvEdit.setVisibility(View.GONE);
        holder.swipmenulayout.smoothClose();
        // The thumbnail icon is visible for every part and stays tappable either way; only its
        // drawable shows whether the part has an image.
        if (bean.isHasImage()) {
            holder.ivPartImgShow.setVisibility(View.VISIBLE);
            holder.ivPartImgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivPartImgShow.setVisibility(View.VISIBLE);
            holder.ivPartImgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        // An empty or null standard is replaced by a fixed placeholder after the slash.
        if (TextUtils.isEmpty(bean.getPartStandard())) {
            holder.tvBrand.setText(bean.getDisplayBrandName() + "/无");
        } else {
            holder.tvBrand.setText(bean.getDisplayBrandName() + "/" + bean.getPartStandard());
        }

        holder.tvSpec.setText(bean.getSpec());
        holder.tvWareHouseName.setText(bean.getMerchantName());
        // Real-stock parts show the exact count. Otherwise one of two fixed labels appears: the
        // first for any nonzero amount, a negative one included, and the second for zero, so a
        // stock of 7 shows the first label.
        if (bean.isRealStock()) {
            holder.tvBenAmount.setText(String.valueOf(bean.getStockAmount()));
        } else {
            if (bean.getStockAmount() != 0) {
                holder.tvBenAmount.setText("有货");
            } else {
                holder.tvBenAmount.setText("无货");
            }
        }
        holder.tvLatelyPurchasePrice.setText(MoneyFormatter.formatAmountSpan(bean.getSalePrice()));
        holder.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.addpart(bean, position);
            }
        });
        holder.ivPartImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.lookImg(bean);
            }
        });
        // A particular price of exactly zero is shown as a dash instead of a formatted amount.
        if (bean.getParticularPrice() == 0) {
            holder.tvLatelyPurchasePriceParticular.setText("-");
        } else {
            holder.tvLatelyPurchasePriceParticular.setText(MoneyFormatter.formatAmountSpan(bean.getParticularPrice()));
        }
        holder.tvRemark.setText(bean.getRemark());
        // Visibility is set in both branches so that a recycled row never keeps the visibility
        // left by a previous part's remark.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
        // Outside warehouse mode the text is cleared rather than left alone, so a reused row does
        // not keep another part's warehouse names.
        if (bean.isWarehouseMode()) {
            holder.tvWarehouse.setText(bean.getWarehouseNames());
        } else {
            holder.tvWarehouse.setText("");
        }
    }

    @Override
    public OrderSearchPartListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_search_part_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void lookImg(OrderSearchPartListBean.ContentBean bean);

        void addpart(OrderSearchPartListBean.ContentBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_part_img_show)
        ImageView ivPartImgShow;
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
        @BindView(R.id.tv_lately_purchase_price_particular)
        TextView tvLatelyPurchasePriceParticular;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
