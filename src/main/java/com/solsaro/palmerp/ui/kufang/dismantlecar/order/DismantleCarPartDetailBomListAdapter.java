/*
 * Renders BOM detail rows, one DismantleCarPartBomListVO.ContentBean per card. onCreateViewHolder
 * inflates the row layout and MyViewHolder binds its views through ButterKnife. onBindViewHolder
 * writes the bean's number and alias, extra alias, OE number, price and remark into the row. It
 * then picks a status icon from the dismantled status and draws the selection icon from isSelect.
 * Tapping the card reports the position with action 0 to the ItemClickListener passed at
 * construction. Selection state is read from the beans and is never stored in the adapter.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

/**
 * 拆车bom明细
 */

public class DismantleCarPartDetailBomListAdapter extends RecyclerView.Adapter<DismantleCarPartDetailBomListAdapter.MyViewHolder> {

    List<DismantleCarPartBomListVO.ContentBean> data;

    private Context context;

    private ItemClickListener kufangCheckCallBack;

    public DismantleCarPartDetailBomListAdapter(Context context, List<DismantleCarPartBomListVO.ContentBean> data,
                                                ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DismantleCarPartBomListVO.ContentBean bean = data.get(position);
        // A null part number becomes an empty string. For alias "Door" the title then reads 【】Door
        // instead of the 【null】Door that plain string concatenation would produce.
        String partNumber = "";
        if (bean.getPartNumber() != null)
            partNumber = bean.getPartNumber();
        holder.tvPartNumber.setText("【" + partNumber + "】" + bean.getPartAliase());

        holder.tvPartGroupName.setText(bean.getPartAliaseEx());
        // TextUtils.isEmpty is true for both null and "", so a missing extra alias hides the line
        // entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(bean.getPartAliaseEx())) {
            holder.tvPartGroupName.setVisibility(View.GONE);
        } else {
            holder.tvPartGroupName.setVisibility(View.VISIBLE);
        }

        holder.tvPartOe.setText(bean.getOeNumber());
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSalePrice4s()));
        holder.tvPartRemark.setText(bean.getRemark());
        // The listener sits on rlRootView, so only taps that land in that layout reach the
        // callback.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // Only the first status code lets the row show its select icon. The other two set
        // INVISIBLE rather than GONE, so the icon's space is kept and the row layout does not
        // shift between statuses.
        if (TextUtils.equals("D194001", bean.getDismantledStatus())) {
            holder.ivStatus.setImageResource(R.drawable.pic_weichaijie);
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D194005", bean.getDismantledStatus())) {
            holder.ivStatus.setImageResource(R.drawable.pic_chaijiezhong);
            holder.ivSelect.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals("D194009", bean.getDismantledStatus())) {
            holder.ivStatus.setImageResource(R.drawable.pic_yichaijie);
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }

        // The select image is updated even when the icon was just hidden, so the icon already
        // shows the bean's state if a later bind makes it visible.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_part_detail_bom_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_group_name)
        TextView tvPartGroupName;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
