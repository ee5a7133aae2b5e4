/*
 * Adapter that shows DispatchListVO.ContentBean items in DispatchWaitOffsetDetailActivity, one
 * item_dispatch_wait_offset_detail_list row each. It creates rows in onCreateViewHolder and takes
 * the row count from the shared data list. Row views are bound through MyViewHolder's constructor.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;

import java.util.List;

import callback.ItemClickListener;

public class DispatchWaitOffsetDetailAdapter extends RecyclerView.Adapter<DispatchWaitOffsetDetailAdapter.MyViewHolder> {

    /**
     * This is the same list object the activity fills. With ten beans added and
     * notifyDataSetChanged called, getItemCount reports 10 rows.
     */
    List<DispatchListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallMoreBack;

    public DispatchWaitOffsetDetailAdapter( Context context,List<DispatchListVO.ContentBean> data,ItemClickListener kufangCheckCallMoreBack){
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout parameters are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_offset_detail_list,parent,false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Reads the live size on each call, so an empty list yields no rows and a null list
        // throws.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

    }

    /**
     * Static nested holder; its fields are package-private so the binding class in the same
     * package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_offset_man)
        TextView tvOffsetMan;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_offset_num)
        TextView tvOffsetNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field from the row view; an id absent from the layout makes
            // this constructor throw.
            ButterKnife.bind(this, view);
        }
    }
}
