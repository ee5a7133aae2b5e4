/*
 * Shows the parts of a disassembly task as RecyclerView rows and forwards every row tap to a
 * PartItemActionListener as a row position plus a numeric action code. onBindViewHolder copies one
 * ContentBean into a row: names, amounts, money values, warehouse and position, the selection icon
 * and the print count. It also decides whether the add-position and print controls appear. The
 * adapter keeps no per-row state of its own, so a change to a bean only shows once the adapter is
 * notified and the row is rebound.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.AssembingTaskInfoVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.PartItemActionListener;

import app.permission.MoneyFormatter;

public class DisassembleTaskDetailPartAdapter extends RecyclerView.Adapter<DisassembleTaskDetailPartAdapter.MyViewHolder> {


    /**
     * The backing list is kept by reference, not copied. Its size is the row count, and every
     * position sent to the listener indexes into it.
     */
    List<AssembingTaskInfoVO.ContentBean> data;
    private Context context;
    private PartItemActionListener kufangCheckCallBack;
    private int needBeiNum;


    public DisassembleTaskDetailPartAdapter(Context context, List<AssembingTaskInfoVO.ContentBean> data, PartItemActionListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Stores the value and then rebinds every visible row.
     */
    public void setNeedBeiNum(int needBeiNum) {
        this.needBeiNum = needBeiNum;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the part row without a parent, and the holder's constructor then binds its
        // views.
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disassemble_task_detail_part, null));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is final so that each click listener below reports the row index it was bound
        // with. The listeners are replaced on every bind, so a recycled holder reports its new
        // row.
        final AssembingTaskInfoVO.ContentBean bean = data.get(position);
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartBrand.setText(bean.getBrandName());
        // Both the tvMoNum and tvChaiNum fields show getComboAmount.
        holder.tvMoNum.setText(String.valueOf(bean.getComboAmount()));
        holder.tvChaiNum.setText(String.valueOf(bean.getComboAmount()));
        // Cost price and cost fee both pass through the shared MoneyFormatter.twoDecimalFormat.
        holder.tvCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getComboCostPrice()));
        holder.tvChengben.setText(MoneyFormatter.twoDecimalFormat.format(bean.getComboCostFee()));
        // Warehouse taps (code 2) and position taps (code 3) are the only actions that hand the
        // tapped view, cast to TextView, to the listener. The other actions pass null.
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2, (TextView) v);
            }
        });
        holder.tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3, (TextView) v);
            }
        });
        holder.tvWareHouseName.setText(bean.getComboWarehouseName());
        holder.tvPositionName.setText(bean.getComboPositionName());
        // The add-position icon shows only when a position list exists and holds fewer entries
        // than getMaxPosition. With a maximum of 3, two entries show the icon and three hide it,
        // and a null list hides it too. INVISIBLE keeps the icon's space in the row.
        if (null != bean.getPositionList()) {
            if (bean.getPositionList().size() >= bean.getMaxPosition()) {
                holder.ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                holder.ivSelectPosition.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivSelectPosition.setVisibility(View.INVISIBLE);
        }

        // Tapping the add-position icon sends code 4.
        holder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4, null);
            }
        });
        // The barcode icon reflects the bean's select flag, and tapping it sends code 10 below.
        if (bean.isSelect()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        // Minus and plus send codes 7 and 8. The count itself is redrawn from getPrintAmount only
        // when the row rebinds.
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7, null);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 8, null);
            }
        });
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 10, null);
            }
        });
        // Tapping the print text sends code 9.
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9, null);
            }
        });

        // Print is hidden when either the warehouse id or the position id is 0. For example,
        // warehouse 5 with position 0 hides it. GONE also removes the control's space from the
        // row, unlike the INVISIBLE used above.
        if (0 == bean.getComboWarehouseId() || 0 == bean.getComboPositionId()) {
            holder.tvPrint.setVisibility(View.GONE);
        } else {
            holder.tvPrint.setVisibility(View.VISIBLE);
        }

        // Shows the bean's print amount, the value the minus and plus actions are shown beside.
        holder.tvCount.setText(String.valueOf(bean.getPrintAmount()));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A static nested class, so rows hold no reference to the adapter. Field names and types must
     * match the ids looked up in the binding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_mo_num)
        TextView tvMoNum;
        @BindView(R.id.tv_chai_num)
        TextView tvChaiNum;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_chengben)
        TextView tvChengben;
        @BindView(R.id.tv_warehouse_tips)
        TextView tvWarehouseTips;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_position_tips)
        TextView tvPositionTips;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView through the generated binding class. The
            // returned Unbinder is not kept here.
            ButterKnife.bind(this, itemView);
        }


    }
}
