/*
 * Shows the part lines of a purchase order: image, name, number, brand, spec, price, quantity and
 * total. Callers append items with addList or replace them with refreshList, and each redraws the
 * list. Binding loads the first part image or a default picture and builds the brand text from the
 * brand and merged brand names. Tapping the image passes that row's bean to the OnItemClick
 * listener.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseDetailsPartListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.ImageLoader;
import app.permission.InputUtil;

public class PurchaseDetailsAdapter extends RecyclerView.Adapter<PurchaseDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list, created once and then cleared or appended to only.
     */
    private List<PurchaseDetailsPartListVO.ContentBean> contents = new ArrayList<>();
    /**
     * Must be set through setOnItemClick before an image is tapped, because the click handler
     * calls it without checking it.
     */
    private OnItemClick onItemClick;

    public PurchaseDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored. Non-null items are appended and every row is redrawn.
     */
    public void addList(List<PurchaseDetailsPartListVO.ContentBean> contentList) {
        if (contentList != null) {
            contents.addAll(contentList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's list itself, so a caller's changes show only after a notify.
     */
    public List<PurchaseDetailsPartListVO.ContentBean> getContents() {
        return contents == null ? new ArrayList<PurchaseDetailsPartListVO.ContentBean>() : contents;
    }

    /**
     * Replaces all rows. A null list keeps the current ones.
     */
    public void refreshList(List<PurchaseDetailsPartListVO.ContentBean> contentList) {
        if (contentList != null) {
            contents.clear();
            contents.addAll(contentList);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the image click listener below can capture this row's bean.
        final PurchaseDetailsPartListVO.ContentBean contentBean = contents.get(position);

        // Every bean must have a non-null image list, because size() is called on it with no
        // check.
        List<PurchaseDetailsPartListVO.ContentBean.BrandPartImageListBean> brandPartImageList = contentBean.getBrandPartImageList();

        // Only the first image is loaded. With no images the default picture is set, so a recycled
        // view never keeps an older row's image.
        if (brandPartImageList.size() > 0) {
            ImageLoader.loadPartImage(context, brandPartImageList.get(0).getImageUrl(), holder.ivPartImg, false);
        } else {
            holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
        }

        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNum.setText(contentBean.getPartNumber());

        String mergeBrandNames = contentBean.getMergeBrandNames();
        // With merged names the brand reads like A[B,C], for brand A and merged names B,C.
        // Otherwise only the brand name is shown.
        if (!TextUtils.isEmpty(mergeBrandNames)) {
            holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + mergeBrandNames + "]");
        }else{
            holder.tvPartBrand.setText(contentBean.getBrandName());
        }
        holder.tvSpec.setText(contentBean.getSpec());

        // The contract price and the fee are both shown with two decimals.
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
        holder.tvTotlalMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));

        // The quantity is turned into a String so setText does not read it as a resource id.
        holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));

        // Only the image is clickable, not the card. The listener is set again on each bind so it
        // reports the current row.
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. Its fields are filled by
     * ButterKnife.bind using the annotated ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;

        @BindView(R.id.tv_part_name)
        TextView tvPartName;

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;

        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;

        @BindView(R.id.tv_spec)
        TextView tvSpec;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_num)
        TextView tvNum;

        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;

        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. It is read only when an image is tapped.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(PurchaseDetailsPartListVO.ContentBean contentBean);
    }
}
