/*
 * Shows a list of AssembingTaskInfoDesVO.ContentBean rows in a RecyclerView, drawing each bean
 * either as a part row or as a surcharge row. onCreateViewHolder inflates one layout for both
 * kinds, and onBindViewHolder switches between the two parts of it by visibility. Row clicks go to
 * the ItemClickListener given to the constructor, with the bound position.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.AssembingTaskInfoDesVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class AssembingTaskDetailAdapter extends RecyclerView.Adapter<AssembingTaskDetailAdapter.MyViewHolder> {

    /**
     * Picks the icon_zi or icon_zu drawable for every row.
     */
    private boolean isAss;

    private Context context;

    /**
     * Stored by setNeedBeiNum.
     */
    private int needBeiNum;

    /**
     * Called on each card click. It must be non-null, because the click handler calls it directly.
     */
    private ItemClickListener kufangCheckCallBack;

    /**
     * The caller's list is stored as given, not copied. Changes to it appear only after a notify
     * call, and it must be non-null, since getItemCount calls size on it.
     */
    List<AssembingTaskInfoDesVO.ContentBean> data;

    public AssembingTaskDetailAdapter(Context context, List<AssembingTaskInfoDesVO.ContentBean> data, boolean isAss, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.isAss = isAss;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Stores the value, then rebinds every visible row.
     */
    public void setNeedBeiNum(int needBeiNum) {
        this.needBeiNum = needBeiNum;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click reports the position captured at bind time, with 0 as the second argument. A
        // row's reported position changes only when that row is rebound.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        AssembingTaskInfoDesVO.ContentBean bean = data.get(position);

        // Both branches set the visibility of both layouts. This is needed because a recycled
        // holder may last have shown the other row kind.
        if (!bean.isOtherCombo()) {
            holder.rlPartLayout.setVisibility(View.VISIBLE);
            holder.llSurchargeLayout.setVisibility(View.GONE);
            holder.tvPartName.setText(bean.getPartAliase());
            holder.tvPartNumber.setText(bean.getPartNumber());
            holder.tvPartBrand.setText(bean.getBrandName());
            holder.tvPartSpe.setText(bean.getSpec());
            holder.tvFenAmount.setText(String.valueOf(bean.getAssignAmount()));
            // Shows checked count over assigned amount; for example, 3 checked of 5 assigned reads
            // "3/5".
            holder.tvDianAmount.setText(bean.getHasCheckNum() + "/" + bean.getAssignAmount());
            holder.tvWarehouseName.setText(bean.getWarehouseName());
            holder.tvPositionName.setText(bean.getPositionName());
        } else {
            holder.rlPartLayout.setVisibility(View.GONE);
            holder.llSurchargeLayout.setVisibility(View.VISIBLE);
            holder.tvSurchargeName.setText(bean.getPartAliase());
            // The combo cost price is passed through MoneyFormatter.twoDecimalFormat before
            // display, while the amount is shown as a plain integer string.
            holder.tvSuchargePrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getComboCostPrice()));
            holder.tvSuchargeAmount.setText(String.valueOf(bean.getAssignAmount()));
        }

        // This choice applies to both row kinds and to every row, since isAss is fixed per
        // adapter.
        if (isAss) {
            holder.ivZi.setImageResource(R.drawable.icon_zi);
        } else {
            holder.ivZi.setImageResource(R.drawable.icon_zu);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_assembing_task_detail. Inflating with a null
        // root skips the parent's layout params for the item root, and RecyclerView supplies
        // default ones.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assembing_task_detail, null);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them
     * directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_surcharge_name)
        TextView tvSurchargeName;
        @BindView(R.id.tv_sucharge_amount)
        TextView tvSuchargeAmount;
        @BindView(R.id.tv_sucharge_price)
        TextView tvSuchargePrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_surcharge_layout)
        LinearLayout llSurchargeLayout;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_zi)
        ImageView ivZi;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spe)
        TextView tvPartSpe;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_fen_amount)
        TextView tvFenAmount;
        @BindView(R.id.tv_dian_amount)
        TextView tvDianAmount;
        @BindView(R.id.ll_price_info)
        LinearLayout llPriceInfo;
        @BindView(R.id.rl_part_layout)
        RelativeLayout rlPartLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the fields once, when the holder is created. The returned Unbinder is not
            // kept, so these fields are never cleared.
            ButterKnife.bind(this, view);
        }
    }
}
