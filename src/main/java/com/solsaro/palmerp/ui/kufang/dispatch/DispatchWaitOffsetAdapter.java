/*
 * Adapter that feeds a list of DispatchListVO.ContentBean items to a RecyclerView. It inflates
 * item_dispatch_wait_offset_list for each row and wraps it in MyViewHolder, whose constructor
 * binds the row's views. The row count follows the list passed in, which the adapter holds by
 * reference.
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

import java.util.List;

import callback.ItemClickListener;

public class DispatchWaitOffsetAdapter extends RecyclerView.Adapter<DispatchWaitOffsetAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes show up after it calls a notify
     * method. getItemCount reads the size directly, so a null list would throw on the first layout
     * pass.
     */
    List<DispatchListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;

    public DispatchWaitOffsetAdapter( Context context,List<DispatchListVO.ContentBean> data,ItemClickListener kufangCheckCallMoreBack){
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets matching layout params, but attachToRoot is false
        // because the RecyclerView attaches the row itself. Adding a view that already has a
        // parent would throw.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_offset_list,parent,false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

    }
    /**
     * Static, so it holds no reference to the adapter; its package-private annotated fields are
     * written by the matching _ViewBinding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_purchase_type)
        TextView tvPurchaseType;
        @BindView(R.id.tv_purchase_date)
        TextView tvPurchaseDate;
        @BindView(R.id.ll_sn_layout)
        LinearLayout llSnLayout;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        public MyViewHolder(View view) {
            super(view);
            // Binds right after super so every annotated field is set before the adapter hands the
            // holder to onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
