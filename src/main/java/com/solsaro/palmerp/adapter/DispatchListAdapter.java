/*
 * Feeds a RecyclerView one card per dispatch entry. It inflates item_dispatch_history_list for
 * each new holder and refills every view from the ContentBean at that position on each bind. The
 * type string fixed at construction controls how the quantity, stock voucher button and lock
 * overlay behave. Taps on the voucher, count, minus, plus and print-select controls go to the
 * single ItemClickListener as (position, code) with codes 2 to 6; the adapter changes no bean
 * itself. The list is kept as passed rather than copied, so the caller changes it and must notify
 * the adapter.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

public class DispatchListAdapter extends RecyclerView.Adapter<DispatchListAdapter.MyViewHolder> {

    /**
     * HTML label templates that colour the value inserted into their %1$s slot.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    /**
     * Expected to be "in", "out" or "" in onBindViewHolder; any other value skips the quantity
     * block and the lock block.
     */
    private String type;

    /**
     * Indexed directly by adapter position; it must be non-null, because getItemCount reads its
     * size.
     */
    List<DispatchListVO.ContentBean> data;
    private Context context;
    /**
     * Receives taps as onitemclick(position, code); the code says which control was pressed.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private String priceStr;

    /**
     * Stores the arguments as given; nothing is inflated or bound until RecyclerView asks.
     */
    public DispatchListAdapter(Context context, String type, List<DispatchListVO.ContentBean> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.type = type;
    }

    /**
     * ButterKnife fills these fields through DispatchListAdapter$MyViewHolder_ViewBinding when the
     * constructor runs.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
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
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.tv_shelf_name)
        TextView tvShelfName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.tv_stock_voucher)
        TextView tvStockVoucher;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Must follow super(view); after this every annotated field refers to a view inside
            // this row.
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_history_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DispatchListVO.ContentBean bean = data.get(position);
        // colorType "0" highlights the row and tints the supplier name. "1" or null clears the
        // highlight. Any other value keeps whatever styling the recycled view had.
        if (TextUtils.equals("0", bean.getColorType())) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvSupplierName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1", bean.getColorType()) || bean.getColorType() == null) {
            holder.llContentView.setBackgroundResource(0);
            holder.tvSupplierName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        holder.tvSupplierName.setText(bean.getSupplierName());
        holder.tvDate.setText(bean.getSaleContractNo());
        holder.tvSalesName.setText(bean.getSalesman());
        // The part number, after PartNumberFormatter.stripCurrency, is shown in 【】 brackets with
        // the alias after it.
        holder.tvPartNum.setText("【"+PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices keep the default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartManu.setText(bean.getManufacturerNumber());
        // TextUtils.isEmpty counts null as empty, so the OE row is hidden only when both numbers
        // are null or blank.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvJine.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        // A shelf id of 0 means no shelf and shows "-". Another id, such as 15, shows as "15".
        if (bean.getDeliveryShelfId() == 0) {
            holder.tvShelfName.setText("-");
        } else {
            holder.tvShelfName.setText(String.valueOf(bean.getDeliveryShelfId()));
        }
        holder.tvWarehouseShou.setText(bean.getWarehouseName());
        holder.tvWarehouseFa.setText(bean.getPackagePointName());
        holder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
        holder.tvCarName.setText(bean.getSpec());

        bean.getExtraStatus();
        // For brand "A" with merged names "B,C" the label reads "A[B,C]". An empty brand clears
        // the label even if merged names exist.
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(bean.getBrandName());
            } else {
                holder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }

        /*调拨*/
        if (TextUtils.equals(bean.getProcessType(), "D041002")) {
            holder.ivAllot.setVisibility(View.VISIBLE);
        } else {
            holder.ivAllot.setVisibility(View.GONE);
        }

        if (bean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }

        // For "in", take and contract amounts show as for example "3/5". For "out" and "", only
        // the contract amount shows, as "x5". Only "" shows the voucher button.
        if (TextUtils.equals(type, "in")) {
            holder.tvNumber.setText(bean.getTakeAmount() + "/" + bean.getContractAmount());
            holder.tvStockVoucher.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "out")) {
            holder.tvNumber.setText("x" + String.valueOf(bean.getContractAmount()));
            holder.tvStockVoucher.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "")) {
            holder.tvStockVoucher.setVisibility(View.VISIBLE);
            holder.tvNumber.setText("x" + String.valueOf(bean.getContractAmount()));
        }

        // Rebound on every bind so the listener reports this row's position at bind time, with
        // action code 2.
        holder.tvStockVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 2);
                }
            }
        });

        // The lock overlay is evaluated only for a non-empty type. It is hidden when the entry is
        // unchanged and already handled. Otherwise it covers the row, and a tap shows a toast
        // instead of reaching the controls.
        if (!TextUtils.equals(type, "")) {
            if (!bean.isHasChanged() && bean.isHandledChanged()) {
                holder.llSuo.setVisibility(View.GONE);
                holder.llSuo.setOnClickListener(null);
            } else {
                holder.llSuo.setVisibility(View.VISIBLE);
                holder.llSuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                    }
                });
            }
        }

        if (bean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // printed and unprinted rows.
        if (bean.getBarcodePrintCount() > 0) {
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }
        // The count label reports code 3, minus reports 4 and plus reports 5. The listener decides
        // what changes, and the new count appears only after a rebind.
        holder.tvCount.setText(String.valueOf(bean.getPrintCountShow()));
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 3);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 4);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 5);
            }
        });
        // The select icon mirrors bean.isSelect; a tap reports code 6, and the icon changes only
        // when the row is rebound.
        if (bean.isSelect()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 6);
            }
        });

        // String concatenation turns a null client name into "[null]".
        holder.tvCustomerName.setText("["+bean.getClientName()+"]");

        // The three distribution codes map to the labels 自提, 物流 and 送货, each with its own colour.
        // Any other code blanks the text but keeps the last colour set on the recycled view.
        if (TextUtils.equals("D009001", bean.getSaleDistributionType())) {
            holder.tvSendType.setText("自提");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", bean.getSaleDistributionType())) {
            holder.tvSendType.setText("物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", bean.getSaleDistributionType())) {
            holder.tvSendType.setText("送货");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
        }else{
            holder.tvSendType.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
}
