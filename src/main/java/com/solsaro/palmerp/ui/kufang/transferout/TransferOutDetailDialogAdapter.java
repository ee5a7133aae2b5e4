/*
 * Shows a caller-owned list of position entries as rows, each with a position name, an available
 * quantity, a quantity counter and a selection image. The adapter holds the caller's list by
 * reference and writes user changes straight into its entries. A counter change sets the entry's
 * in-amount, and a tap on the image flips the entry's selected flag. After either change it calls
 * the supplied OnItemClickListener so the owner can react, and a tap also rebinds every row.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.List;

import callback.CountChangeCallback;
import callback.OnItemClickListener;

public class TransferOutDetailDialogAdapter extends RecyclerView.Adapter<TransferOutDetailDialogAdapter.ViewHolder> {

    /**
     * Entries are edited in place, so the owner sees counter and selection changes through its own
     * list.
     */
    private List<MorePositionInfoVO.ContentBean> list;

    private Context context;

    OnItemClickListener kufangCheckCallBack;

    public TransferOutDetailDialogAdapter(Context context, List<MorePositionInfoVO.ContentBean> list, OnItemClickListener callBack) {
        this.context = context;
        this.list = list;
        kufangCheckCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        if (list != null) return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MorePositionInfoVO.ContentBean contentBean = list.get(position);
        // The supplier block is hidden on every row, so its two labels are never shown.
        holder.llySupplier.setVisibility(View.GONE);


        holder.tvWarehouse.setText(contentBean.getPositionName());
        // Available quantity is amount minus locked amount. For amount 10 and amountLock 3 the row
        // shows 7, and the same 7 is given to the counter as its maximum below.
        holder.tvAmount.setText(String.valueOf(contentBean.getAmount() - contentBean.getAmountLock()));
        holder.cclJian.setMinValue(0);
        holder.cclJian.setCountValue(contentBean.getInAmount());
        holder.cclJian.setMaxValue(contentBean.getAmount() - contentBean.getAmountLock());
        // A new callback is attached on every bind, so a recycled row writes into the entry it
        // currently shows. It passes the counter's own second value to the listener, not the
        // adapter position.
        holder.cclJian.setCallback(new CountChangeCallback() {
            @Override
            public void change(int number, int itemNum) {
                contentBean.setInAmount(number);
                kufangCheckCallBack.onitemclick(itemNum);
            }
        });

        // The image is chosen from the entry's flag on each bind, so the tap handler only has to
        // flip the flag and rebind.
        if (contentBean.isSelect()) {
            holder.cboxJianhuo.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.cboxJianhuo.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.cboxJianhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setSelect(!contentBean.isSelect());
                kufangCheckCallBack.onitemclick(position);
                // Rebinding all rows redraws this row's image from the flipped flag.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_out_detail_dialog, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Row views are looked up by ButterKnife.bind from the inflated item layout. The matching
     * binding class fills these fields and clears them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_jianhuo)
        ImageView cboxJianhuo;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.ccl_jian)
        CarCountLayout cclJian;
        @BindView(R.id.tv_jian_supplier)
        TextView tvJianSupplier;
        @BindView(R.id.tv_jian_time)
        TextView tvJianTime;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
