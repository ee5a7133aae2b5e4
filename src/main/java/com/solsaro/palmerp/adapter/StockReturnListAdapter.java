/*
 * Shows StockReturnListVO.ContentBean rows in a RecyclerView and forwards taps on each row's edit
 * button to an ItemClickListener. onCreateViewHolder inflates the row layout and MyViewHolder
 * binds its views. onBindViewHolder fills in the part number with a defect icon, the part name and
 * spec, the brand and quality, the business number, the dispatch time, the position name and the
 * amount still to return. The list is kept by reference, so the caller must keep it non-null and
 * notify the adapter after changing it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.StockReturnListVO;

import java.util.List;

import callback.ItemClickListener;

public class StockReturnListAdapter extends RecyclerView.Adapter<StockReturnListAdapter.MyViewHolder> {
    /**
     * Backing list, indexed by adapter position; getItemCount calls size on it, so it must not be
     * null.
     */
    List<StockReturnListVO.ContentBean> data;

    private Context context;

    /**
     * One placeholder, filled with the bean's need-return amount and then parsed as HTML so the
     * inline font color applies.
     */
    private String tuicangStr = "退仓: <font color='#333333'>%1$s</font>";
    /**
     * May be null; the click handler checks it before calling.
     */
    private ItemClickListener kufangCheckCallBack;

    public StockReturnListAdapter(Context context, List<StockReturnListVO.ContentBean> data,
                                  ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StockReturnListVO.ContentBean bean = data.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvCarName.setText(bean.getSpec());

        // The defective flag chooses which icon sits right of the part number. setBounds is needed
        // because setCompoundDrawables draws with the drawable's existing bounds, which are taken
        // here from its minimum size.
        if (bean.isDefective()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null,null,drawable,null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null,null,drawable,null);
        }
        // The brand name is shown alone, or followed by the merged names in brackets: "A" with
        // "B,C" shows "A[B,C]". An empty or null brand name shows nothing, even if merged names
        // exist.
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(bean.getBrandName());
            } else {
                holder.tvPartBrand.setText(bean.getBrandName()+"["+bean.getMergeBrandNames()+"]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        // An empty or null quality name sets empty text, so a recycled row never keeps the
        // previous bean's value.
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            holder.tvPartQuality.setText(bean.getPartQualityName());
        } else {
            holder.tvPartQuality.setText("");
        }

        // The view names do not match what they display: tvPositionName shows the business number,
        // tvKebei the dispatch time and tvDate the position name.
        holder.tvPositionName.setText(bean.getBusinessNo());
        holder.tvKebei.setText(bean.getDispatchTime());

        holder.tvDate.setText(bean.getPositionName());
        holder.tvEdit.setText("退仓");
        // Only the edit button reports clicks, always with 0 as the second argument and the
        // position captured at this bind.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });
        // String.format fills in the amount first; Html.fromHtml then turns the font tag into a
        // colored span.
        holder.tvTuicang.setText(Html.fromHtml(String.format(tuicangStr, bean.getNeedReturnAmount())));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context without attaching, because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_return_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife.bind fills each annotated field from the row view by its id.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_kebei)
        TextView tvKebei;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_tuicang)
        TextView tvTuicang;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
