/*
 * RecyclerView adapter that turns each ContentBean in data into a card row. onCreateViewHolder
 * inflates the row layout, and the holder binds its views with ButterKnife. onBindViewHolder then
 * fills the text, hides the progress area, shows the remark only when one exists, and makes a tap
 * on the card report its position to the callback. The list is used as given, so whoever owns it
 * must notify the adapter after changing it.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DismantleListVO;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarListAdapter extends RecyclerView.Adapter<DismantleCarListAdapter.MyViewHolder> {

    /**
     * Stored as given, not copied. getItemCount and onBindViewHolder read it directly.
     */
    List<DismantleListVO.ContentBean> data;
    private Context context;
    /**
     * Receives row taps as onitemclick(position, 0).
     */
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarListAdapter(Context context,
                                   List<DismantleListVO.ContentBean> data,
                                   ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DismantleListVO.ContentBean model = data.get(position);
        // Captured at bind time. If items are inserted or removed without a rebind, a tap reports
        // the old index.
        final int itemPosition = position;
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is always 0.
                kufangCheckCallBack.onitemclick(itemPosition, 0);
            }
        });
        /**
         * 隐藏进度显示
         */
        holder.llProgress.setVisibility(View.GONE);

        /**
         * 填充数据显示
         */
        holder.tvNo.setText(model.getContractNo());
        holder.tvDate.setText(model.getCreateTime());
        holder.tvPartName.setText(model.getPartAliase());
        holder.tvPartNumber.setText(model.getPartNumber());
        holder.tvPartBrand.setText(model.getBrandName());
        // String.valueOf turns the amount into text. If the amount were an int passed straight to
        // setText, it would be read as a string resource id.
        holder.tvPartQuantity.setText(String.valueOf(model.getPartAmount()));
        holder.tvPartWarehouse.setText(model.getWarehouseName());
        holder.tvPartPosition.setText(model.getPositionName());
        holder.tvCreateMan.setText(model.getCreateUserName());
        // TextUtils.isEmpty is true for both null and "", so both hide the remark.
        if(!TextUtils.isEmpty(model.getRemark())){
            holder.tvOrderRemark.setVisibility(View.VISIBLE);
        }else {
            holder.tvOrderRemark.setVisibility(View.GONE);
        }
        // The text is set even when the remark is hidden, so a recycled row never keeps the
        // previous item's remark.
        holder.tvOrderRemark.setText(model.getRemark());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dismantle_car_check_list, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Fields are package-visible so MyViewHolder_ViewBinding can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quantity)
        TextView tvPartQuantity;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_progress)
        LinearLayout llProgress;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields from the row view. Every id must exist in the row layout,
            // or the bind throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
