/*
 * Lists the part lines of one sale contract form in a RecyclerView, one card per part. Rows come
 * in through addList or refreshList, and getList exposes the same backing list. onBindViewHolder
 * fills a recycled holder with the part's image, names, brand, spec, price, amount and total.
 * Tapping the part image passes that line's bean to the listener given to setOnItemClick, which
 * must be set first.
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
import com.solsaro.palmerp.vo.SaleFormDetailsVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.ImageLoader;
import app.permission.InputUtil;

public class SaleDetailsAdapter extends RecyclerView.Adapter<SaleDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Never null, because it is initialized here and is only cleared or appended to afterwards.
     */
    private List<SaleFormDetailsVO.ContentBean> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public SaleDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rows. A null argument is ignored and causes no redraw.
     */
    public void addList(List<SaleFormDetailsVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's live list, not a copy. Changes made through it alter the rows, and the
     * screen does not redraw until the adapter is notified.
     */
    public List<SaleFormDetailsVO.ContentBean> getList() {
        return list == null ? new ArrayList<SaleFormDetailsVO.ContentBean>() : list;
    }

    /**
     * Replaces all rows. A null argument keeps the current rows.
     */
    public void refreshList(List<SaleFormDetailsVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SaleFormDetailsVO.ContentBean contentBean = list.get(position);
        List<SaleFormDetailsVO.ContentBean.BrandPartImageListBean> brandPartImageList = contentBean.getBrandPartImageList();
        // The image list must be non-null. An empty list falls back to the default picture, which
        // also replaces any image a recycled row still showed.
        if (brandPartImageList.size() > 0) {
            // Only the first image in the list is shown.
            ImageLoader.loadPartImage(context, brandPartImageList.get(0).getImageUrl(), holder.ivPartImg, false);//配件图片
        } else {
            holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));//默认加载图片
        }
        holder.tvPartName.setText(contentBean.getPartAliase());//配件名称
        holder.tvPartNum.setText(contentBean.getPartNumber());//配件编码
        String mergeBrandNames = contentBean.getMergeBrandNames();//配件品牌
        // With merged names, the brand reads as brand[merged], so "A" and "B,C" give "A[B,C]". An
        // empty or null merge string shows the brand alone.
        if (!TextUtils.isEmpty(mergeBrandNames)) {
            holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + mergeBrandNames + "]");//配件品牌
        } else {
            holder.tvPartBrand.setText(contentBean.getBrandName());//配件品牌
        }
        holder.tvSpec.setText(contentBean.getSpec());//配件规格
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));//价格
        holder.tvTotlalMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));//总金额
        holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));//销售数量
        // Only the image reacts to taps. The captured bean belongs to this bind, so a recycled
        // holder reports the row it currently shows.
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because the RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_details, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClick {
        void onItemClick(SaleFormDetailsVO.ContentBean contentBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
