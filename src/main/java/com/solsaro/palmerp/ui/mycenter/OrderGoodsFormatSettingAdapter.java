/*
 * Feeds a RecyclerView with one row per goods format setting, showing its name, a checked or
 * unchecked icon, and up and down arrows. Row clicks are reported to the ItemClickListener as a
 * position and an action code: 0 after the check flag has been flipped, 1 for the down arrow and 2
 * for the up arrow. The list is the caller's own instance, so changes made by either side show on
 * the next refresh.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderGoodsFormatSettingVO;

import java.util.List;

import callback.ItemClickListener;

public class OrderGoodsFormatSettingAdapter extends RecyclerView.Adapter<OrderGoodsFormatSettingAdapter.ViewHolder> {
    private Context context;
    private List<OrderGoodsFormatSettingVO> list;
    /**
     * Receives every row action; the adapter itself never reorders the list.
     */
    ItemClickListener kufangCheckCallBack;

    public OrderGoodsFormatSettingAdapter(Context context, List<OrderGoodsFormatSettingVO> list, ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty RecyclerView instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The captured position stays valid because every change here and in the activity's
        // callback calls notifyDataSetChanged, which rebinds all rows with fresh positions.
        final OrderGoodsFormatSettingVO contentBean = list.get(position);
        holder.tvName.setText(contentBean.getName());
        if (contentBean.isSelect()) {
            holder.ivCheck.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared element itself, so the caller sees the new state
                // without copying it back.
                contentBean.setSelect(!contentBean.isSelect());
                kufangCheckCallBack.onitemclick(position, 0);
                notifyDataSetChanged();
            }
        });
        holder.ivXia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.ivShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // INVISIBLE keeps the arrow's space so rows stay aligned; hiding the up arrow on row 0 and
        // the down arrow on the last row stops the caller from swapping past either end, and with
        // a single row both are hidden.
        if (position==0){
            holder.ivShang.setVisibility(View.INVISIBLE);
        }else{
            holder.ivShang.setVisibility(View.VISIBLE);
        }
        if(position==list.size()-1){
            holder.ivXia.setVisibility(View.INVISIBLE);
        }else{
            holder.ivXia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_input_format_setting, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_xia)
        ImageView ivXia;
        @BindView(R.id.iv_shang)
        ImageView ivShang;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
