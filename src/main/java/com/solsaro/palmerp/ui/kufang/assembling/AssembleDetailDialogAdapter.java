/*
 * Shows one row per stock location in the list it shares with AssembleDetailDialogActivity: the
 * warehouse and position names, the stock on hand, a counter limited to 0 through that stock, and
 * a selection icon. The adapter itself changes only selectAmount; selection is left to the
 * ItemClickListener, which gets type 0 after a counter change and type 1 after an icon tap, and
 * the activity's listener then notifies the adapter to redraw.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.List;

import callback.CountChangeCallback;
import callback.ItemClickListener;

public class AssembleDetailDialogAdapter extends RecyclerView.Adapter<AssembleDetailDialogAdapter.ViewHolder> {

    private List<AssembleDetailStockListVO.ContentBean> list;
    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;

    public AssembleDetailDialogAdapter(Context context, List<AssembleDetailStockListVO.ContentBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public AssembleDetailDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_assemble_detail_dialog, parent, false);
        return new AssembleDetailDialogAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(final AssembleDetailDialogAdapter.ViewHolder holder, final int position) {
        final AssembleDetailStockListVO.ContentBean bean = list.get(position);
        // The supplier line is not used on this screen, so it is hidden on every bind.
        holder.llySupplier.setVisibility(View.GONE);
        holder.tvWarehouse.setText(bean.getWarehouseName() + "/" + bean.getPositionName());
        holder.tvAmount.setText(String.valueOf(bean.getStockAmount()));
        // The counter is reset on every bind because holders are reused across rows.
        holder.cclJian.setMinValue(0);
        holder.cclJian.setCountValue(bean.getSelectAmount());
        holder.cclJian.setMaxValue(bean.getStockAmount());
        holder.cclJian.setCallback(new CountChangeCallback() {
            @Override
            public void change(int update, int num) {
                // The new value is stored in the bean before the listener runs, so the total it
                // computes already includes it.
                bean.setSelectAmount(update);
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        // The icon follows isSelect at bind time; a tap does not change it here but through the
        // listener's toggle and the refresh that follows.
        if (bean.isSelect()) {
            holder.cboxJianhuo.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.cboxJianhuo.setImageResource(R.drawable.pic_weixuan);
        }
        holder.cboxJianhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });
    }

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
