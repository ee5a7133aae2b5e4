/*
 * Shows dispatch rows as cards in a RecyclerView and forwards taps on them to a single
 * ItemClickListener as a position plus an action code. The caller's list is held directly, so
 * getItemCount and onBindViewHolder read its current contents, and the caller must notify the
 * adapter after changing it. onCreateViewHolder inflates a row whose views MyViewHolder binds by
 * id. onBindViewHolder then fills the row from the ContentBean at that position, toggling
 * visibility, colors and click handlers. Quantities and remarks are formatted with two HTML
 * templates rendered through Html.fromHtml.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;
import app.permission.LabelPrintHelper;

public class DispatchWaitTakeAdapter extends RecyclerView.Adapter<DispatchWaitTakeAdapter.MyViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied: adding or removing items elsewhere changes what this
     * adapter shows.
     */
    List<DispatchListVO.ContentBean> data;
    /**
     * Receives (position, code) for row actions: 2 from the voucher text, 3 from the in-store
     * text, and 6 from either the barcode image or the supplier name.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    /**
     * Take amount in red, then a slash, then the contract amount in dark grey. For a take amount
     * of 3 against a contract amount of 10 it renders as 3/10, with the 3 highlighted.
     */
    private String takeGoodStr = "<font color='#e5390b'>%1$s</font>/<font color='#333333'>%2$s</font>";
    /**
     * Joins the sale remark and the purchase remark with a red slash. It is used only when both
     * remarks are present.
     */
    private String remarkStr = "%1$s<font color='#e5390b'>/</font>%2$s";

    public DispatchWaitTakeAdapter(Context context, List<DispatchListVO.ContentBean> list, ItemClickListener callBack) {
        this.data = list;
        this.context = context;
        kufangCheckCallMoreBack = callBack;
    }

    @Override
    public DispatchWaitTakeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_take_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DispatchWaitTakeAdapter.MyViewHolder holder, final int position) {
        // Throws if position is outside the list, so the list's size must match what the adapter
        // was last notified of.
        DispatchListVO.ContentBean bean = data.get(position);

        // Color type "0" gets a highlighted background and a primary-colored supplier name. Type
        // "1" or null resets both, and background resource 0 removes the drawable.
        if (TextUtils.equals("0", bean.getColorType())) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvSupplierName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1", bean.getColorType()) || bean.getColorType() == null) {
            holder.llContentView.setBackgroundResource(0);
            holder.tvSupplierName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        holder.tvSupplierName.setText(bean.getSupplierName());//供应商名称
        holder.tvDate.setText(bean.getSaleContractNo());
        holder.tvSalesName.setText(bean.getSalesman());
        // Wraps the formatted part number in 【】 brackets and appends the alias, so number X with
        // alias Y shows as 【X】Y.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartManu.setText(bean.getManufacturerNumber());
        // The OE/manufacturer row is hidden only when both numbers are empty; either value alone
        // is enough to show it.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvJine.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        // A shelf id of 0 is shown as a dash; any other id, such as 42, is shown as its number.
        if (bean.getDeliveryShelfId() == 0) {
            holder.tvShelfName.setText("-");
        } else {
            holder.tvShelfName.setText(String.valueOf(bean.getDeliveryShelfId()));
        }
        holder.tvWarehouseShou.setText(bean.getWarehouseName());
        holder.tvWarehouseFa.setText(bean.getPackagePointName());
        holder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
        holder.tvCarName.setText(bean.getSpec());
        // When merged brands exist, they follow the brand in square brackets, so A with "B,C"
        // shows A[B,C]. An empty brand name clears the text even if merged names exist.
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(bean.getBrandName());
            } else {
                holder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        // Process type D041002 shows the allot icon and hides the in-store action. Every other
        // type shows the in-store action and hides the icon.
        if (bean.getProcessType().equals("D041002")) {
            holder.ivAllot.setVisibility(View.VISIBLE);
            holder.tvInstore.setVisibility(View.GONE);
        } else {
            holder.ivAllot.setVisibility(View.GONE);
            holder.tvInstore.setVisibility(View.VISIBLE);
        }
        holder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr, String.valueOf(bean.getTakeAmount()), String.valueOf(bean.getContractAmount()))));
        holder.tvStockVoucher.setVisibility(View.VISIBLE);
        // Listeners are reassigned on every bind because holders are recycled. Each one captures
        // the position passed to this bind.
        holder.tvStockVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 2);
                }
            }
        });
        holder.tvInstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 3);
                }
            }
        });
        if (bean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }
        // The image only reflects the bean's select flag. Changing the flag is left to the
        // listener, which receives code 6.
        if (bean.isSelect()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        // Unlike the code 2 and 3 handlers, this handler and the next call the listener without a
        // null check, so they need a non-null listener from the constructor.
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 6);
            }
        });

        holder.tvSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 6);
            }
        });

        // The lock layout shows when the bean has changes or its changes are not yet handled.
        // Tapping it only shows a toast saying the outbound order has changed and cannot be
        // operated on.
        if (bean.isHasChanged() || !bean.isHandledChanged()) {
            holder.llSuo.setVisibility(View.VISIBLE);
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        } else {
            holder.llSuo.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from carrying over the previous row's
            // toast handler.
            holder.llSuo.setOnClickListener(null);
        }

        // createTime is parsed with the full date-time format and shown again in the short one. An
        // empty value or any parse failure leaves the date blank.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvSalesDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvSalesDate.setText("");
            }
        } else {
            holder.tvSalesDate.setText("");
        }

        holder.tvSalesTag.setText("1-1");
        holder.tvCustomerName.setText("[" + bean.getClientName() + "]");

        // Distribution codes D009001, D009002 and D009003 each get their own label and color. Any
        // other value, null included, clears the label.
        if (TextUtils.equals("D009001", bean.getSaleDistributionType())) {
            holder.tvSendType.setText("自提");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", bean.getSaleDistributionType())) {
            holder.tvSendType.setText("物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", bean.getSaleDistributionType())) {
            holder.tvSendType.setText("送货");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
        } else {
            holder.tvSendType.setText("");
        }

        // The remark row is hidden only when both remarks are empty.
        if (TextUtils.isEmpty(bean.getPurchaseRemark()) && TextUtils.isEmpty(bean.getSaleRemark())) {
            holder.llPurchaseRemark.setVisibility(View.GONE);
        } else {
            holder.llPurchaseRemark.setVisibility(View.VISIBLE);
        }

        // When both remarks exist, the sale remark is cut to 12 characters plus "..." before
        // joining, so a 15-character sale remark keeps only its first 12. The purchase remark is
        // never cut.
        if (!TextUtils.isEmpty(bean.getPurchaseRemark()) && !TextUtils.isEmpty(bean.getSaleRemark())) {
            String saleRemark = bean.getSaleRemark();
            if (saleRemark.length() > 12) {
                saleRemark = saleRemark.substring(0, 12) + "...";
            }
            holder.tvPurchaseRemark.setText(Html.fromHtml(String.format(remarkStr, saleRemark, bean.getPurchaseRemark())));
        } else {
            // When only one remark exists, it is shown as plain text. When neither exists, no text
            // is set here, and only the hidden row covers the old text.
            if (!TextUtils.isEmpty(bean.getPurchaseRemark())) {
                holder.tvPurchaseRemark.setText(bean.getPurchaseRemark());
            }
            if (!TextUtils.isEmpty(bean.getSaleRemark())) {
                holder.tvPurchaseRemark.setText(bean.getSaleRemark());
            }
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size at call time.
        return data.size();
    }


    /**
     * Holds references to the row's views; ButterKnife.bind fills the annotated fields from
     * itemView using the listed ids.
     */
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
        @BindView(R.id.rl_brand_layout)
        LinearLayout rlBrandLayout;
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
        @BindView(R.id.ll_part_name_layout)
        LinearLayout llPartNameLayout;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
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
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes every annotated field ready before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
