/*
 * Shows a list of LowerShelfUnDetailFuAmountVO values, one row each. Each row puts the getFu value
 * in one text view and the amount prefixed by "x" in the other. The list is held by reference, so
 * the caller refreshes rows by changing it and notifying the adapter.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.LowerShelfUnDetailFuAmountVO;

import java.util.List;

import callback.ItemClickListener;

public class LowerShelfUnDetailNewDeliveryDialogAdapter extends RecyclerView.Adapter<LowerShelfUnDetailNewDeliveryDialogAdapter.ViewHolder> {

    private List<LowerShelfUnDetailFuAmountVO> list;
    private Context context;
    private String warehouseName;
    private ItemClickListener kufangCheckCallMoreBack;

    public LowerShelfUnDetailNewDeliveryDialogAdapter(Context context, List<LowerShelfUnDetailFuAmountVO> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list!=null?list.size():0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LowerShelfUnDetailFuAmountVO vo = list.get(position);
        // A zero value is shown as "-" instead of a number: fu 0 with amount 3 shows "-" and "x3",
        // while fu 2 with amount 5 shows "2" and "x5".
        if (vo.getFu() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(vo.getFu()));
        }
        holder.tvFuBei.setText("x" + String.valueOf(vo.getAmount()));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent for its layout params but not attached,
        // leaving that to the RecyclerView.
        View view =  LayoutInflater.from(context).inflate(R.layout.item_lower_shelf_un_detail_new_delivery_dialog, parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_fu_bei)
        TextView tvFuBei;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
