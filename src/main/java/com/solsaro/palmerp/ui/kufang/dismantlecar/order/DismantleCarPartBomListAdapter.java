/*
 * Shows the dismantled-car parts in a RecyclerView, one card row per
 * DismantleCarPartBomListVO.ContentBean. onCreateViewHolder inflates the item layout, and
 * MyViewHolder binds its views. onBindViewHolder then fills the texts, the status icon and two
 * click handlers. Clicks are not acted on here: both report the row position to the
 * ItemClickListener given at construction, with 0 for a tap on the row body and 1 for the delete
 * button, so the owner decides what happens.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class DismantleCarPartBomListAdapter extends RecyclerView.Adapter<DismantleCarPartBomListAdapter.MyViewHolder> {

    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * The list is kept by reference, and getItemCount reads its size directly. The owner therefore
     * changes it in place and has to notify this adapter afterwards.
     */
    List<DismantleCarPartBomListVO.ContentBean> data;

    public DismantleCarPartBomListAdapter(Context context, List<DismantleCarPartBomListVO.ContentBean> data,ItemClickListener kufangCheckItemCallBack
    ) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckItemCallBack;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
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
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_part_bom_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DismantleCarPartBomListVO.ContentBean temp = data.get(position);

        // A null part number shows as empty brackets followed by the alias, rather than the word
        // null that string concatenation would produce.
        String partNumStr="";
        if(temp.getPartNumber()!=null){
            partNumStr = temp.getPartNumber();
        }

        holder.tvPartNumber.setText("【"+partNumStr+"】"+temp.getPartAliase());
        holder.tvPartGroupName.setText(temp.getPartAliaseEx());
        holder.tvPartOe.setText(temp.getOeNumber());
        // The 4S sale price is shown through MoneyFormatter's two-decimal format.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(temp.getSalePrice4s()));
        holder.tvPartRemark.setText(temp.getRemark());

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the position captured at bind time. After items are
                // removed, the owner must rebind, for example with notifyDataSetChanged, for these
                // indexes to match data again.
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });

        // Each of the three status codes selects its own drawable. TextUtils.equals is
        // null-tolerant, so a null status simply matches none of them.
        if(TextUtils.equals("D194001",temp.getDismantledStatus())){
            holder.ivStatus.setImageResource(R.drawable.pic_weichaijie);
        }else if(TextUtils.equals("D194005",temp.getDismantledStatus())){
            holder.ivStatus.setImageResource(R.drawable.pic_chaijiezhong);
        }else if(TextUtils.equals("D194009",temp.getDismantledStatus())){
            holder.ivStatus.setImageResource(R.drawable.pic_yichaijie);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
}
