/*
 * Renders part search results, one SiloPartSearchListVO.ContentBean per row, and routes two kinds
 * of taps back through a single listener. onBindViewHolder copies the name, number, OE code,
 * brand, spec, warehouse, position and two amounts into the row, then toggles icons and sections
 * from the bean's flags. A tap on the row calls onitemclick(position, 0), and a tap on the select
 * icon calls onitemclick(position, 1), so the caller tells them apart by the second argument. The
 * adapter only reads the beans. A caller that changes a bean's select flag must rebind the row to
 * redraw the icon.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;

import java.util.List;

import callback.ItemClickListener;

public class SiloPartAdapter extends RecyclerView.Adapter<SiloPartAdapter.MyViewHolder> {

    /**
     * Shared by reference with the caller. Its size sets the row count, and its order sets the
     * positions reported to the listener.
     */
    List<SiloPartSearchListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public SiloPartAdapter(Context context, List<SiloPartSearchListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SiloPartSearchListVO.ContentBean itemBean = data.get(position);

        holder.tvPartName.setText(itemBean.getPartAliase());
        holder.tvPartNumber.setText(itemBean.getPartNumber());
        // TextUtils.isEmpty treats null and "" alike, so an OE number that is absent or blank
        // hides the view.
        if (TextUtils.isEmpty(itemBean.getOENumber())) {
            holder.tvOeCode.setVisibility(View.GONE);
        } else {
            holder.tvOeCode.setVisibility(View.VISIBLE);
            holder.tvOeCode.setText(itemBean.getOENumber());
        }

        // Merged brands are appended in brackets. For example, brand "A" with merged "B,C" shows
        // "A[B,C]"; with no merged names, only the brand shows.
        if (TextUtils.isEmpty(itemBean.getMergeBrandNames())) {
            holder.tvPartBrand.setText(itemBean.getBrandName());
        } else {
            holder.tvPartBrand.setText(itemBean.getBrandName() + "[" + itemBean.getMergeBrandNames() + "]");
        }

        if (itemBean.isAssociated()) {
            // setCompoundDrawables draws at the drawable's current bounds, so the bounds are first
            // set to its minimum size. With bounds left at zero, the icon would not be drawn.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null,null,drawable,null);
        }else {
            // Clearing the drawable matters because a recycled holder may still carry the icon
            // from an associated part.
            holder.tvPartNumber.setCompoundDrawables(null,null,null,null);
        }

        holder.tvSpecName.setText(itemBean.getSpec());

        // The OE/spec section is hidden only when both the spec and the OE number are empty.
        // Either value on its own keeps the section visible.
        if (TextUtils.isEmpty(itemBean.getSpec())
                && TextUtils.isEmpty(itemBean.getOENumber())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }


        // The position is stored in the tag and read back on click, so a recycled row reports the
        // index from its latest bind.
        holder.llRootView.setTag(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick((int) view.getTag(), 0);
            }
        });

        // The badge shows only for same-part items. isSubPart then chooses icon_zi; otherwise
        // icon_zhu is used.
        if (itemBean.isSamePart()) {
            holder.ivIsHost.setVisibility(View.VISIBLE);
            if (itemBean.isSubPart()) {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
            } else {
                holder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            holder.ivIsHost.setVisibility(View.GONE);
        }

        holder.tvPosition.setText(itemBean.getPositionName());
        holder.tvWarehouse.setText(itemBean.getWarehouseName());

        // String.valueOf hands setText text to show. An int passed straight in would pick
        // setText(int), which reads the number as a string resource id.
        holder.tvZamount.setText(String.valueOf(itemBean.getAmount()));
        holder.tvCamount.setText(String.valueOf(itemBean.getDefectiveAmount()));

        // Both branches set an image, so a recycled row never keeps the previous item's selection
        // icon.
        if(itemBean.isSelect()){
            holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        }else{
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at this bind rather than the tag. The second
                // argument, 1, marks a selection tap.
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so RecyclerView decides when the row
        // joins the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_silo_part_search, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.tv_oe_code)
        TextView tvOeCode;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_zamount)
        TextView tvZamount;
        @BindView(R.id.tv_camount)
        TextView tvCamount;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        public MyViewHolder(View item) {
            super(item);
            // Fills the @BindView fields through the matching binding class. onBindViewHolder
            // relies on them being set.
            ButterKnife.bind(this, item);
        }
    }

}
