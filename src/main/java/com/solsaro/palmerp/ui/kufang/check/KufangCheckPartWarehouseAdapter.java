/*
 * Adapter that lists a part's storage positions, one row each, with the position name and the
 * normal and defective stock amounts, total and locked. It reads from the list passed in, kept by
 * reference, so the owning screen appends position data and then calls notifyDataSetChanged. Rows
 * come from one layout and are filled through ButterKnife-bound holder fields.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CangWeiPositionVO;

import java.util.List;

import callback.ItemClickListener;

public class KufangCheckPartWarehouseAdapter extends RecyclerView.Adapter<KufangCheckPartWarehouseAdapter.ViewHolder> {
    private Context context;
    private List<CangWeiPositionVO.ContentBean.PositionListBean> list;
    private String warehouseName;

    private ItemClickListener kufangCheckCallMoreBack;

    public KufangCheckPartWarehouseAdapter(Context context, List<CangWeiPositionVO.ContentBean.PositionListBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        // The same list object the caller holds is stored, so its later additions show after a
        // notify call.
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (list==null)return 0;
        return list.size();
    }


    @Override
    public KufangCheckPartWarehouseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the row while the
        // row still gets its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_part_warehouse, parent, false);
        return new KufangCheckPartWarehouseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KufangCheckPartWarehouseAdapter.ViewHolder holder, final int position) {
        CangWeiPositionVO.ContentBean.PositionListBean data = list.get(position);
        holder.tvPositionName.setText(data.getPositionName());
        // String.valueOf turns each amount into digits for display rather than letting it be read
        // as a resource id.
        holder.tvStockAmount.setText(String.valueOf(data.getStockAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(data.getStockAmountLock()));
        holder.tvStockDefectiveAmount.setText(String.valueOf(data.getDefectiveAmount()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(data.getDefectiveAmountLock()));
    }

    /**
     * One row's views, found once when the holder is built so binding a position only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_stock_defective_amount)
        TextView tvStockDefectiveAmount;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
