/*
 * Shows one card per part from a list of wait VOs. Each card displays part fields and a status
 * label. The label comes from comparing the sum of requested amounts with the sum of reserved
 * amounts over the part's position list. Each card also gets a list of warehouse rows inflated by
 * hand inside it. A card's click is passed to the KufangCheckCallBack only when its arrow is
 * visible, which means something has been reserved. The adapter keeps the caller's own list
 * object, so edits to that list appear after the caller notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Context;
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
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class PrepareTradeListHistoryDetailAdapter extends RecyclerView.Adapter<PrepareTradeListHistoryDetailAdapter.MyViewHolder> {
    /**
     * This is the same list object the caller passed in. getItemCount and onBindViewHolder read it
     * directly, with no copy.
     */
    List<PrepareTradeListItemWaitVO.Content> data;
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;
    private LayoutInflater inflater;

    public PrepareTradeListHistoryDetailAdapter(Context context, List<PrepareTradeListItemWaitVO.Content> res, KufangCheckCallBack kufangCheckCallBack) {
        data = res;
        this.context = context;
        this.kufangCheckCallBack=kufangCheckCallBack;
        // The inflater is kept so that onBindViewHolder can build the warehouse rows without
        // looking it up again on every bind.
        inflater = LayoutInflater.from(context);
    }

    /**
     * 创建一个ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prepare_trade_list_history_detail, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_part_number_layout)
        LinearLayout llPartNumberLayout;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.ll_warehosue_list)
        LinearLayout llWarehosueList;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
    }

    /**
     * This holder never goes through RecyclerView recycling. It only binds a warehouse row that
     * onBindViewHolder inflates and adds to a card.
     */
    static class MyChildViewHolder extends RecyclerView.ViewHolder {
        public MyChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.iv_right)
        ImageView ivRight;
    }

    /**
     * 设置RecyclerView中每个对象的显示效果
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PrepareTradeListItemWaitVO.Content content=data.get(position);

        holder.tvPartNum.setText(content.getPartNumber());
        holder.tvPartName.setText(content.getPartAliase());
        holder.tvPartBrand.setText(content.getBrandName());
        holder.tvCarName.setText(content.getSpec());
        // A recycled card still holds the previous part's warehouse rows. They are removed first,
        // otherwise the rows would pile up.
        holder.llWarehosueList.removeAllViews();
        int count=0;
        int beihuoCount=0;
        // If the position list is null, both totals stay 0. The status check below then takes the
        // first branch with the arrow hidden.
        if(content.getPositionList()!=null) {
            for (int i = 0; i < content.getPositionList().size(); i++) {
                count = count + content.getPositionList().get(i).getApplyReserveAmount();
                beihuoCount = beihuoCount + content.getPositionList().get(i).getReserveAmount();
            }
        }
        // Example: requested 5 and reserved 5 gives label_yixiajia with the arrow shown. Reserved
        // 2 gives label_bufenxiajia with the arrow shown. Reserved 0 gives label_weixiajia with
        // the arrow hidden. Reserving more than requested also counts as the first case.
        if (beihuoCount >= count) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
            holder.ivRight.setVisibility(beihuoCount > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            if (beihuoCount == 0) {
                holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
                holder.ivRight.setVisibility(View.INVISIBLE);
            } else {
                holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
                holder.ivRight.setVisibility(View.VISIBLE);
            }
        }
        // The card shows the requested total, while each warehouse row below shows its reserved
        // amount.
        holder.tvPartFactoryNum.setText("x" + count);
        if (content.getPositionList() != null) {
            for (int i = 0; i < content.getPositionList().size(); i++) {
                // Inflated with a null parent, so the row root's layout_* attributes are ignored.
                // addView then gives the row default LinearLayout parameters.
                View v = inflater.inflate(R.layout.item_prepare_trade_list_history_detail_position, null);
                MyChildViewHolder itemHolder = new MyChildViewHolder(v);
                PrepareTradeListItemWaitVO.Content.PositionList positionList=content.getPositionList().get(i);
                    itemHolder.tvWarehouseName.setText(positionList.getWarehouseName());
                    itemHolder.tvPartFactoryNum.setText(String.valueOf(positionList.getReserveAmount()));
                holder.llWarehosueList.addView(v);
            }
        }
        // The listener decision reads the visibility set above, so this step must come after the
        // label logic. The else branch removes any listener left on a recycled card.
        if(holder.ivRight.getVisibility()==View.VISIBLE) {
            holder.rlContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position from the time of binding, together with the fixed
                    // values 0 and 4 that the callback receives.
                    kufangCheckCallBack.onitemclick(position,0,4);
                }
            });
        }else{
            holder.rlContentView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the adapter was built with a null list.
        return data.size();
    }
}
