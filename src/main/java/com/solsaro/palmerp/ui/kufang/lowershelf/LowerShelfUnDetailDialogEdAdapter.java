/*
 * Adapts the list of preparation records to rows that show each record's position name and
 * prepared amount. The activity passes in the list it later refills, and the adapter keeps that
 * same list rather than its own copy. It relies on the activity calling notifyDataSetChanged after
 * changes. A row tap is forwarded to the supplied ItemClickListener with the row position and a
 * fixed value of 0.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;

import java.util.List;

import callback.ItemClickListener;

public class LowerShelfUnDetailDialogEdAdapter extends RecyclerView.Adapter<LowerShelfUnDetailDialogEdAdapter.ViewHolder> {

    private List<LowerShelfPrepareItemInfoVO.ContentBean> list;
    private Context context;
    private String warehouseName;
    private ItemClickListener kufangCheckCallMoreBack;

    public LowerShelfUnDetailDialogEdAdapter(Context context, List<LowerShelfPrepareItemInfoVO.ContentBean> list, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return list!=null?list.size():0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LowerShelfPrepareItemInfoVO.ContentBean contentBean = list.get(position);
        holder.tvWarehouse.setText(contentBean.getPositionName());
        holder.tvKe.setText(String.valueOf(contentBean.getPrepareAmount()));

        // The listener captures the position given at bind time and passes it with 0 as the second
        // argument.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position,0);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view =  LayoutInflater.from(context).inflate(R.layout.item_lower_shelf_un_detail_dialog_ed, parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_ke)
        TextView tvKe;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means each inflated row gets its fields set once, before
            // any onBindViewHolder call.
            ButterKnife.bind(this,view);
        }
    }

}
