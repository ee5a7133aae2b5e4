/*
 * Shows each stock entry of a caller-owned list as a row with its position name and amount. It
 * only reads entries and attaches no input handlers to the rows. The list is held by reference, so
 * the owner appends to it and then notifies the adapter to show the new rows.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.WarehousePositionStoreVO;

import java.util.List;

import callback.OnItemClickListener;

public class TransferOutDetailShowDialogAdapter extends RecyclerView.Adapter<TransferOutDetailShowDialogAdapter.ViewHolder> {

    private List<WarehousePositionStoreVO.ContentBean> list;

    private Context context;

    OnItemClickListener kufangCheckCallBack;

    public TransferOutDetailShowDialogAdapter(Context context, List<WarehousePositionStoreVO.ContentBean> list, OnItemClickListener callBack) {
        this.context = context;
        this.list = list;
        kufangCheckCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        if (list != null) return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WarehousePositionStoreVO.ContentBean contentBean = list.get(position);

        holder.tvWarehouse.setText(contentBean.getPositionName());
        // The full amount is shown here. Unlike the editable transfer dialog rows, no locked
        // amount is subtracted.
        holder.tvAmount.setText(String.valueOf(contentBean.getAmount()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_out_detail_show_dialog, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the two row text views, which ButterKnife.bind fills from the inflated item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
