/*
 * Adapts a list of DispatchListVO.ContentBean entries to a RecyclerView, one card row per entry.
 * onCreateViewHolder inflates the row layout and wraps it in MyViewHolder, whose constructor fills
 * its annotated fields through ButterKnife. The row count comes straight from the list. The list
 * is the caller's own object, so a caller changes it in place and then notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

public class DispatchWaitAddTransferAdapter extends RecyclerView.Adapter<DispatchWaitAddTransferAdapter.MyViewHolder> {
    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;

    /**
     * Kept by reference rather than copied; getItemCount dereferences it, so it must not be null.
     */
    List<DispatchListVO.ContentBean> data;

    public DispatchWaitAddTransferAdapter(Context context, List<DispatchListVO.ContentBean> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public DispatchWaitAddTransferAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving it to RecyclerView to add the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dispatch_wait_add_transfer_list, parent, false);
        return new DispatchWaitAddTransferAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(DispatchWaitAddTransferAdapter.MyViewHolder holder, int position) {

    }

    /**
     * Static, so a holder keeps no reference to the adapter instance.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_wait_num)
        TextView tvWaitNum;
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.ll_num_layout)
        LinearLayout llNumLayout;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Must run in the constructor before any field is used; until then every annotated
            // field is null.
            ButterKnife.bind(this, view);
        }
    }
}
