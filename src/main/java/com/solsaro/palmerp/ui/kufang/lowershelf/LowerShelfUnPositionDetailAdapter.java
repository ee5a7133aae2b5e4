/*
 * Shows the parts of one lower-shelf detail list, one row per ContentBean. Taps are reported
 * through a single ItemClickListener with a code for where the row was hit: 0 for the row itself,
 * 1 for the selection icon, 2 for the part-info link. Each bean's assigned and prepared amounts
 * decide the status label, whether the selection icon shows and which colour the prepared amount
 * takes. The adapter keeps the caller's list rather than a copy, and the selection toggle writes
 * straight to the bean, so the caller sees the checked state in its own list.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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

import callback.ItemClickListener;
import app.permission.PermissionChecker;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.LowerShelfUnPositionDetailListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

public class LowerShelfUnPositionDetailAdapter extends RecyclerView.Adapter<LowerShelfUnPositionDetailAdapter.MyViewHolder> {

    /**
     * Used for resources, for the permission check and for the toast.
     */
    private Context context;
    /**
     * May be null. Every click handler checks it before calling.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * The caller's list, shared and read directly by both onBindViewHolder and getItemCount.
     */
    List<LowerShelfUnPositionDetailListVO.ContentBean> data;

    private boolean isFromPostion = false;

    public LowerShelfUnPositionDetailAdapter(Context context, List<LowerShelfUnPositionDetailListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row its layout params from the
        // parent. RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lowershelf_position_detail_un_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click listeners below capture this bean and position, so each tap acts on the row as
        // it was when last bound.
        final LowerShelfUnPositionDetailListVO.ContentBean contentBean = data.get(position);

        holder.tvCarName.setText(contentBean.getSpec());//规格
        holder.tvPartFactoryNum.setText(contentBean.getManufacturerNumber());//厂家号
        holder.tvPartBrand.setText(contentBean.getBrandName());//品牌名
        // Both branches set the drawables because holders are recycled. Without the else, a row
        // reused from a defective part would keep the icon.
        if (contentBean.isIsDefective()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        holder.tvPartNum.setText(contentBean.getPartNumber());//配件号
        holder.tvPartName.setText(contentBean.getPartAliase());//配件名称
        // setBreakStrategy exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//文字换行
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        // Shows the assigned amount with an "x" prefix, for example 5 becomes "x5".
        holder.tvDate1.setText("x" + String.valueOf(contentBean.getAssignedAmount()));//数量

        // Both images are set explicitly so a recycled holder never keeps the previous row's
        // selected state.
        if (contentBean.isChecked()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is toggled first, then every row is redrawn so this icon picks up the
                // new state. Only after that is the listener told, with code 1.
                contentBean.setChecked(!contentBean.isChecked());
                notifyDataSetChanged();
                if (null != kufangCheckCallBack) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });

        // Picks the row state from prepared versus assigned. With 5 assigned, 5 prepared hides the
        // icon and shows label_yixiajia, 0 prepared shows label_weixiajia, and 2 prepared shows
        // label_bufenxiajia. Zero assigned with zero prepared falls into the first branch.
        // INVISIBLE keeps the icon's space, so the row layout does not shift.
        boolean showCheckBox = true;
        if (contentBean.getPreparedAmount() >= contentBean.getAssignedAmount()) {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
            showCheckBox = false;
        } else if (contentBean.getPreparedAmount() == 0) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        }

        // Only rows that still show the selection icon show tvBei or tvEdit. A non-empty claim
        // user name shows tvBei. Without one, tvEdit shows only when the permission check passes.
        // Every branch sets both views, because holders are recycled.
        if (showCheckBox) {
            if (!TextUtils.isEmpty(contentBean.getClaimUserName())) {
                holder.tvEdit.setVisibility(View.GONE);
                holder.tvBei.setVisibility(View.VISIBLE);
            } else {
                holder.tvBei.setVisibility(View.GONE);
                if (PermissionChecker.hasFunction10010103(context)) {
                    holder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvEdit.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvBei.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
        }

        // A tap on the row body reports code 0.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != kufangCheckCallBack) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });

        // tvKeNum shows the can-prepare amount. tvDaiNum shows assigned minus prepared, so 5 and 2
        // give "x3". tvPreNum shows the prepared count with no prefix.
        holder.tvKeNum.setText("x" + String.valueOf(contentBean.getCanPrepareAmount()));//可准备数量
        holder.tvDaiNum.setText("x" + String.valueOf(contentBean.getAssignedAmount() - contentBean.getPreparedAmount()));//待准备数量
        holder.tvPreNum.setText(String.valueOf(contentBean.getPreparedAmount()));//已准备数量

        // Colours the prepared count: 0 gives colore5, equal to assigned gives color333, and
        // anything else gives colorPrimary. For example, 2 of 5 is colorPrimary, and 5 of 5 is
        // color333.
        if (contentBean.getPreparedAmount() == 0) {
            holder.tvPreNum.setTextColor(context.getResources().getColor(R.color.colore5));
        } else if (contentBean.getAssignedAmount() == contentBean.getPreparedAmount()) {
            holder.tvPreNum.setTextColor(context.getResources().getColor(R.color.color333));
        } else {
            holder.tvPreNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // The underline flag is added to the paint's existing flags, so anti-aliasing is kept.
        holder.tvPartInfo.getPaint().setFlags(holder.tvPartInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        // A tap on the underlined part-info text reports code 2.
        holder.tvPartInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != kufangCheckCallBack) {
                    kufangCheckCallBack.onitemclick(position, 2);
                }
            }
        });

        // A tap on the factory number shows its full text in a toast, but only when the text is
        // non-empty. Unlike the other handlers, it does not go through the listener.
        holder.tvPartFactoryNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tvPartFactoryNum.length() != 0) {
                    CustomToast.showCustomToast(context, holder.tvPartFactoryNum.getText().toString(), true);
                }
            }
        });
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so every field is set before
     * onBindViewHolder uses it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.tv_part_info)
        TextView tvPartInfo;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_dai_num)
        TextView tvDaiNum;
        @BindView(R.id.tv_pre_num)
        TextView tvPreNum;
        @BindView(R.id.tv_bei)
        TextView tvBei;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so the caller must call a notify
        // method after changing that list.
        return this.data.size();
    }
}
