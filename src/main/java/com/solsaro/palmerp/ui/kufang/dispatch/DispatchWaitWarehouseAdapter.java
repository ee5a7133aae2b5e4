/*
 * Feeds a RecyclerView with rows built from a list of DispatchListVO.ContentBean items, one row
 * per list entry. onCreateViewHolder inflates the row layout, and MyViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills the row's views from the bean at that position,
 * picks colours and visibilities, and attaches click listeners. Clicks are not handled here: each
 * one forwards the row position and a numeric action code (2 to 6) to the ItemClickListener passed
 * in. The list is kept as given and read on every count and bind.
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

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

public class DispatchWaitWarehouseAdapter extends RecyclerView.Adapter<DispatchWaitWarehouseAdapter.MyViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null and hold an
     * element for every position that gets bound.
     */
    List<DispatchListVO.ContentBean> data;
    private Context context;
    /**
     * Receives (position, action code) for clicks in a row. The stock-voucher listener skips the
     * call when this is null, but the other listeners call it directly, so it must be non-null if
     * those views can be clicked.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    /**
     * Takes two positional arguments, the sale remark and then the purchase remark, joined by a
     * slash wrapped in a font tag so that Html.fromHtml colours only the separator.
     */
    private String remarkStr = "%1$s<font color='#e5390b'>/</font>%2$s";

    public DispatchWaitWarehouseAdapter(Context context, List<DispatchListVO.ContentBean> data, ItemClickListener kufangCheckCallMoreBack) {
        super();
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the parent only supplies layout params, and RecyclerView
        // adds the row itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dispatch_wait_warehouse_list, viewGroup, false));
    }

    /**
     * Holders are recycled, so most conditions here set a view on both branches. This stops a
     * reused row from keeping the previous item's text, colour or visibility.
     */
    @Override
    public void onBindViewHolder(final DispatchWaitWarehouseAdapter.MyViewHolder holder, final int position) {
        DispatchListVO.ContentBean bean = data.get(position);
        // colorType "0" highlights the row with a background and a primary-coloured supplier name.
        // "1" or null clears the background (resource 0) and uses the normal text colour. Any
        // other value leaves both as they were.
        if (TextUtils.equals("0", bean.getColorType())) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvSupplierName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1", bean.getColorType())
                || bean.getColorType() == null) {
            holder.llContentView.setBackgroundResource(0);
            holder.tvSupplierName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        holder.tvSupplierName.setText(bean.getSupplierName());
        holder.tvDate.setText(bean.getSaleContractNo());
        holder.tvSalesName.setText(bean.getSalesman());
        // Example: part number P and alias A give 【P'】A, where P' is the result of
        // PartNumberFormatter.stripCurrency on P.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older versions keep their default
        // wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartManu.setText(bean.getManufacturerNumber());
        // The OE/manufacturer line is hidden only when both numbers are empty. If either one is
        // present the line shows, and the other text view may be blank.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvJine.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        // A shelf id of 0 shows as "-". Any other id shows as its number, for example 37 becomes
        // "37".
        if (bean.getDeliveryShelfId() == 0) {
            holder.tvShelfName.setText("-");
        } else {
            holder.tvShelfName.setText((String.valueOf(bean.getDeliveryShelfId())));
        }
        holder.tvWarehouseShou.setText(bean.getWarehouseName());
        holder.tvWarehouseFa.setText(bean.getPackagePointName());
        holder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
        holder.tvCarName.setText(bean.getSpec());
        // With no brand name the text is cleared. Otherwise the brand shows alone, or with merged
        // names in brackets: brand "A" with merged "B,C" gives "A[B,C]".
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(bean.getBrandName());
            } else {
                holder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        // The allot icon shows only for process type D041002. equals is called on getProcessType,
        // so that value must be non-null here.
        if (bean.getProcessType().equals("D041002")) {
            holder.ivAllot.setVisibility(View.VISIBLE);
        } else {
            holder.ivAllot.setVisibility(View.GONE);
        }

        // The amount gets an x prefix, so 3 becomes "x3".
        holder.tvNumber.setText("x" + String.valueOf(bean.getContractAmount()));
        holder.tvStockVoucher.setVisibility(View.VISIBLE);
        // Sends action code 2. The listener captures position at bind time.
        holder.tvStockVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kufangCheckCallMoreBack != null)
                    kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });
        if (bean.isSupplierSend()) {
            holder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            holder.ivSupplierSend.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between printed and unprinted items.
        if (bean.getBarcodePrintCount() > 0) {
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }
        // The count text and the minus/add icons send codes 3, 4 and 5. The adapter never changes
        // the count itself, so the shown value changes only when the bean changes and the row is
        // bound again.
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
        // The checked or unchecked image comes from the bean's select flag. Tapping the image or
        // the supplier name both send code 6, giving two tap targets for the same action.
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
        holder.tvSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 6);
            }
        });
        // The tag text is the same fixed value for every row.
        holder.tvSalesTag.setText("1-1");
        holder.tvCustomerName.setText("[" + bean.getClientName() + "]");
        // Distribution codes D009001, D009002 and D009003 each get their own label and colour. Any
        // other value, including null, clears the label but keeps the previous text colour.
        if (TextUtils.equals("D009001", bean.getSaleDistributionType())) {//自提
            holder.tvSendType.setText("自提");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", bean.getSaleDistributionType())) {//物流
            holder.tvSendType.setText("物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", bean.getSaleDistributionType())) {//送货
            holder.tvSendType.setText("送货");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
        } else {
            holder.tvSendType.setText("");
        }

        // The remark line shows when at least one of the purchase and sale remarks is non-empty.
        if (TextUtils.isEmpty(bean.getPurchaseRemark()) && TextUtils.isEmpty(bean.getSaleRemark())) {
            holder.llPurchaseRemark.setVisibility(View.GONE);
        } else {
            holder.llPurchaseRemark.setVisibility(View.VISIBLE);
        }
        // With only one remark present, that remark is shown as is. With both empty no text is
        // set, but the line was hidden above.
        if (TextUtils.isEmpty(bean.getPurchaseRemark()) || TextUtils.isEmpty(bean.getSaleRemark())) {
            if (!TextUtils.isEmpty(bean.getPurchaseRemark()))
                holder.tvPurchaseRemark.setText(bean.getPurchaseRemark());
            if (!TextUtils.isEmpty(bean.getSaleRemark()))
                holder.tvPurchaseRemark.setText(bean.getSaleRemark());
        } else {
            // With both remarks present, a sale remark longer than 12 characters is cut to its
            // first 12 plus "...". A 15-character remark keeps 12 characters, and the result reads
            // "<12 chars>.../<purchase remark>" with the slash coloured.
            String remarkStrTmp;
            if (bean.getSaleRemark().length() > 12) {
                remarkStrTmp = bean.getSaleRemark().substring(0, 12) + "...";
            } else {
                remarkStrTmp = bean.getSaleRemark();
            }
            holder.tvPurchaseRemark.setText(Html.fromHtml(String.format(remarkStr, remarkStrTmp, bean.getPurchaseRemark())));

        }


    }

    /**
     * Reads the list size on each call, so the count follows the list as it currently stands.
     */
    @Override
    public int getItemCount() {
        return data.size();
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
            ButterKnife.bind(this, view);
        }
    }
}
