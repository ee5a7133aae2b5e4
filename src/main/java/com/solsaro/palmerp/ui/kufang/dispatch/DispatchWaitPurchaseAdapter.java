/*
 * Shows one card row per entry of a caller-supplied list and forwards taps on two row buttons to a
 * single listener. onCreateViewHolder inflates item_dispatch_wait_purchase_list, and the holder
 * binds its views through ButterKnife. onBindViewHolder then resets the row's content background
 * and sets click handlers that call the listener's onitemclick with the row position and an action
 * code: 0 for tvOffset and 1 for tvEditSupplier. The row count is read live from the list.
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

public class DispatchWaitPurchaseAdapter extends RecyclerView.Adapter<DispatchWaitPurchaseAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount; the caller must notify the adapter after changing it.
     */
    List<DispatchListVO.ContentBean> data;
    /**
     * Receives onitemclick(position, code) for both row buttons; it must be non-null before any
     * button is tapped.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public DispatchWaitPurchaseAdapter(Context context, List<DispatchListVO.ContentBean> data,
                                       ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Resource id 0 removes any background from the content area, so a recycled row starts
        // with no leftover background.
        holder.llContentView.setBackgroundResource(0);
        holder.tvOffset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 0 tells the listener the tap came from tvOffset, at the position
                // this row was bound for.
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        //修改往来单位
        holder.tvEditSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 marks a tvEditSupplier tap, letting the listener tell the two
                // buttons apart by code alone.
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_purchase_list, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return this.data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales_tag)
        TextView tvSalesTag;
        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;
        @BindView(R.id.tv_sales_date)
        TextView tvSalesDate;
        @BindView(R.id.iv_allot)
        ImageView ivAllot;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.rl_brand_layout)
        LinearLayout rlBrandLayout;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.ll_part_name_layout)
        LinearLayout llPartNameLayout;
        @BindView(R.id.tv_purchase_remark)
        TextView tvPurchaseRemark;
        @BindView(R.id.ll_purchase_remark)
        LinearLayout llPurchaseRemark;
        @BindView(R.id.tv_shelf_name)
        TextView tvShelfName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_stock_voucher)
        TextView tvStockVoucher;
        @BindView(R.id.ll_send_type_layout)
        LinearLayout llSendTypeLayout;
        @BindView(R.id.tv_instore)
        TextView tvInstore;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.tv_edit_supplier)
        TextView tvEditSupplier;
        @BindView(R.id.tv_offset)
        TextView tvOffset;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field below from view, failing here if the layout lacks one of
            // the ids or has the wrong view class at it.
            ButterKnife.bind(this, view);
        }
    }

}
