/*
 * Lists parts that can be added to a purchase, one row per PurchasePartListBean.ContentBean. The
 * list is filled through addList or refreshList, each followed by a full notifyDataSetChanged, and
 * getList hands out the live backing list. onBindViewHolder writes stock counts, prices and part
 * flags into the row. It sends taps to three OnItemClick callbacks: one for the whole row, one for
 * the thumbnail image and one for the info text. A listener must be set before the first tap,
 * since every callback is invoked directly.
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
import com.solsaro.palmerp.vo.PurchasePartListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SpeedyPurchaseAddPartAdapter extends RecyclerView.Adapter<SpeedyPurchaseAddPartAdapter.ViewHolder> {

    /**
     * Backing rows. getList returns this same list, so outside changes appear only after the next
     * notify call.
     */
    private List<PurchasePartListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;

    /**
     * lookImg fires only for beans whose isHasImage is true. gotoInfo and onItemClick also receive
     * the position the row was bound at.
     */
    public interface OnItemClick {
        void lookImg(PurchasePartListBean.ContentBean bean);

        void gotoInfo(PurchasePartListBean.ContentBean bean, int position);

        void onItemClick(PurchasePartListBean.ContentBean bean, int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SpeedyPurchaseAddPartAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a page. A null list is ignored and causes no refresh.
     */
    public void addList(List<PurchasePartListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. A null list empties the adapter, unlike
     * SpeedyPurchaseAdapter.refreshList, which keeps its rows on null.
     */
    public void refreshList(List<PurchasePartListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            this.list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PurchasePartListBean.ContentBean bean = list.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // Shows the brand alone when the quality name is empty, otherwise brand and quality joined
        // by a slash; for example, brand X with quality Y shows "X/Y".
        if (TextUtils.isEmpty(bean.getPartQualityName())) {
            holder.tvBrand.setText(bean.getBrandName());
        } else {
            holder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        }
        // Stock counts go through String.valueOf, so they appear as raw numbers without the
        // two-decimal formatting used for prices.
        holder.tvZongZheng.setText(String.valueOf(bean.getTotalAmount()));
        holder.tvZongCan.setText(String.valueOf(bean.getTotalDefAmount()));
        holder.tvOnline.setText(String.valueOf(bean.getTransitAmount()));
        // Retail price, minimum sale price and last purchase price all pass through
        // InputUtil.formatTwoDecimals.
        holder.tvSalePrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
        holder.tvMinSalePrice.setText(InputUtil.formatTwoDecimals(bean.getMinSalePrice()));
        holder.tvLastTime.setText(InputUtil.formatTwoDecimals(bean.getLastPurchasePrice()));
        // ivPartImg is hidden on every bind, and ivImage1 is always visible. Only the drawable
        // differs: pic_suoluetu when the bean has an image, pic_suoluetu_hui when it does not.
        holder.ivPartImg.setVisibility(View.GONE);
        holder.ivImage1.setVisibility(View.VISIBLE);
        if (bean.isHasImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
        } else {
            holder.ivImage1.setVisibility(View.VISIBLE);
            holder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
        }
        // The listener is attached on every row, but lookImg runs only when the bean has an image,
        // so tapping the thumbnail of an imageless part does nothing.
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isHasImage()) {
                    onItemClick.lookImg(bean);
                }
            }
        });
        // A tap on the whole row reports the bean and its bind-time position to onItemClick.
        holder.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(bean, position);
            }
        });
        // ivIsHost is visible only when isSamePart is true. In that case isSubPart chooses
        // icon_zi, and otherwise icon_zhu is shown.
        if (bean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (bean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }
        // ivZu visibility is set on both branches on every bind, so a recycled row never keeps the
        // previous bean's state.
        if (bean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
        }

        // The urgent block appears for any non-zero urgent amount, including negative values, and
        // zero hides it.
        if (bean.getUrgentAmount() != 0) {
            holder.llUrgent.setVisibility(View.VISIBLE);
            holder.tvUrgent.setText(String.valueOf(bean.getUrgentAmount()));
        } else {
            holder.llUrgent.setVisibility(View.GONE);
        }

        // llSpec is hidden only when both the part standard and the manufacturer number are empty.
        // A spec value alone does not make it visible, although tvPartSpec is still filled below.
        if (TextUtils.isEmpty(bean.getPartStandard()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llSpec.setVisibility(View.GONE);
        } else {
            holder.llSpec.setVisibility(View.VISIBLE);
        }

        holder.tvPartSpec.setText(bean.getSpec());
        holder.tvPartManu.setText(bean.getManufacturerNumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        // A tap on the info text passes the bean and bind-time position to gotoInfo.
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.gotoInfo(bean, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_purchase_add_part without attaching it; the RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_add_part, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. Each annotated id must exist in item_purchase_add_part, because
     * ButterKnife.bind in the constructor fills the fields through the matching ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_min_sale_price)
        TextView tvMinSalePrice;
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.tv_zong_zheng)
        TextView tvZongZheng;
        @BindView(R.id.tv_zong_can)
        TextView tvZongCan;
        @BindView(R.id.tv_online)
        TextView tvOnline;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.lly_4)
        LinearLayout lly4;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.ll_urgent)
        LinearLayout llUrgent;
        @BindView(R.id.tv_urgent)
        TextView tvUrgent;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.ll_spec)
        LinearLayout llSpec;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live backing list, not a copy. Changing it without a notify call leaves the
     * RecyclerView showing stale rows.
     */
    public List<PurchasePartListBean.ContentBean> getList() {
        return list;
    }
}
