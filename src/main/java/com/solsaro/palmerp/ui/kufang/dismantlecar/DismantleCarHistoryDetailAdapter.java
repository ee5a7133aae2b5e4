/*
 * Shows the detail lines of one dismantle record in a RecyclerView, one card per ContentBean in
 * the shared data list. Each bind copies the bean's texts into the row and picks icons and
 * visibility from its select, expand, image and print flags. Taps do not change the bean here.
 * Each tap calls the ItemClickListener with the row position and a code from 2 to 7, and the owner
 * updates the beans and notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarHistoryDetailAdapter extends RecyclerView.Adapter<DismantleCarHistoryDetailAdapter.MyViewHolder> {
    private Context context;
    /**
     * The list is read directly at bind time and is not copied, so whoever changes it must call a
     * notify method before the next layout.
     */
    List<DismantleCheckDetailVO.ContentBean> data;
    /**
     * Receives (position, code) for every tap. The codes are 2 print, 3 select, 4 expand, 5 image,
     * 6 minus and 7 plus.
     */
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarHistoryDetailAdapter(Context context, List<DismantleCheckDetailVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_history_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DismantleCheckDetailVO.ContentBean bean = data.get(position);
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartBrand.setText(bean.getBrandName());
        // String.valueOf turns the number into text, because a plain int passed to setText would
        // be taken as a string resource id.
        holder.tvInstoreNum.setText(String.valueOf(bean.getContractAmount()));
        holder.tvWarehouseName.setText(bean.getWarehouseName());
        // The position name is always blanked here and never filled from the bean.
        holder.tvPositionName.setText("");
        holder.tvDismantleMan.setText(bean.getDismantleUserName());
        holder.tvDismantleDate.setText(bean.getDismantleTime());
        holder.tvDismantleRemark.setText(bean.getBrandPartRemark());
        // TextUtils.isEmpty is true for both null and "", so the remark line takes no space when
        // there is no remark.
        if (!TextUtils.isEmpty(bean.getBrandPartRemark())) {
            holder.tvDismantleRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvDismantleRemark.setVisibility(View.GONE);
        }
        holder.tvCheckMan.setText(bean.getInstoreCheckUserName());
        holder.tvCheckDate.setText(bean.getInstoreCheckTime());

        // Both branches of each flag set the view explicitly. Holders are recycled, so a row that
        // skipped a branch would keep the icon or visibility of the bean shown before.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // When the bean is expanded, the extra operation block (warehouse, people, dates) is shown
        // along with the matching arrow.
        if (bean.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llOperationInfo.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llOperationInfo.setVisibility(View.GONE);
        }

        if (bean.isHasImage()) {
            holder.ivHasImg.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasImg.setVisibility(View.GONE);
        }
        // The print count is shown as text by the same String.valueOf conversion.
        holder.tvCount.setText(String.valueOf(bean.getPrintAmount()));
        // INVISIBLE keeps the icon's space, so the row layout does not shift between printed and
        // unprinted parts.
        if (bean.getBarCodePrintCount() > 0) {
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }
        // New listeners are attached on every bind, replacing those of the previous bean. Each one
        // reports the position passed to this bind.
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        holder.ivHasImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The data list must be non-null, because its size is read on every layout pass.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.iv_has_img)
        ImageView ivHasImg;
        @BindView(R.id.tv_instore_num)
        TextView tvInstoreNum;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_dismantle_man)
        TextView tvDismantleMan;
        @BindView(R.id.tv_dismantle_date)
        TextView tvDismantleDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_dismantle_remark)
        TextView tvDismantleRemark;
        @BindView(R.id.ll_operation_info)
        LinearLayout llOperationInfo;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding throws if the inflated row lacks any of the ids listed above.
            ButterKnife.bind(this, itemView);
        }
    }
}
