/*
 * Feeds a RecyclerView with the lines of a purchase history detail, one row per ContentBean in the
 * list passed to the constructor. onCreateViewHolder inflates item_purchase_history_detail, and
 * MyViewHolder binds its views through ButterKnife; onBindViewHolder then fills them from the bean
 * at that position. Rows whose contract item type is D069001 get a part label, a brand line and
 * the barcode print controls. All other rows get a bracketed label and hide the print area. Clicks
 * are not handled here: they are reported to the ItemClickListener as the row position plus a
 * numeric code, while the print count widget writes its value straight back into the bean.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseHistoryDetailVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import callback.CountChangeCallback;
import callback.ItemClickListener;

public class PurchaseHistoryDetailAdapter extends RecyclerView.Adapter<PurchaseHistoryDetailAdapter.MyViewHolder> {

    /**
     * Kept by reference, so the caller's list and this adapter share the same beans, including the
     * print amounts written back during binding.
     */
    List<PurchaseHistoryDetailVO.ContentBean> data;
    private Context context;
    /**
     * Receives clicks from a row as a position and a code: 3 from the print barcode text, 4 from
     * the print selection icon, and 5 from the part image.
     */
    private ItemClickListener kufangCheckCallBack;

    public PurchaseHistoryDetailAdapter(final Context context, List<PurchaseHistoryDetailVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Visibility is set in both directions for views such as tvPartManu, ivPartImage and
     * llOeNumber, because holders are recycled and would otherwise keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final PurchaseHistoryDetailVO.ContentBean contentBean = data.get(position);

        holder.tvRuNum.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractFee()));


        // Warehouse and position are joined with two spaces, so "A" and "B" give "A  B". With only
        // a position the text is "  B", and with neither value it stays empty.
        String warehouseShow = "";
        if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
            warehouseShow = contentBean.getWarehouseName();
        }
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            warehouseShow += "  " + contentBean.getPositionName();
        }
        holder.tvPartWarehouse.setText(warehouseShow);

        if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
            // The part number passes through PartNumberFormatter.stripCurrency and sits inside 【】
            // brackets, followed by the alias unchanged.
            holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
            // setBreakStrategy exists only from API 23 (M) onward, so older devices keep their
            // default line breaking.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            // Brand and quality are joined as "brand/quality". A brand alone leaves a trailing
            // slash ("X/"), and a quality alone shows just the quality.
            String brandShow = "";
            if (!TextUtils.isEmpty(contentBean.getBrandName())) {
                brandShow = contentBean.getBrandName() + "/";
            }
            if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
                brandShow += contentBean.getPartQualityName();
            }
            holder.tvPartBrand.setText(brandShow);

            holder.llPrintBarcode.setVisibility(View.VISIBLE);
            // A print count above zero shows the already-printed mark. INVISIBLE rather than GONE
            // keeps the mark's space, so the row layout does not shift between the two cases.
            if (contentBean.getBarcodePrintCount() > 0) {
                holder.ivHasPrint.setVisibility(View.VISIBLE);
            } else {
                holder.ivHasPrint.setVisibility(View.INVISIBLE);
            }
            // The icon only mirrors the bean's selection flag; changing the flag is left to the
            // listener, which receives code 4.
            if (contentBean.isSelectPrint()) {
                holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
            } else {
                holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
            }
            // The count widget is given a minimum of 1 and starts from the bean's print amount.
            // Its callback stores each change back into that same bean, so the chosen amount
            // survives scrolling and rebinding.
            holder.cclPrinterNum.setMinValue(1);
            holder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());
            holder.cclPrinterNum.setCallback(new CountChangeCallback() {
                @Override
                public void change(int amount, int oldAmount) {
                    contentBean.setPrintAmount(amount);
                }
            });

            holder.tvPrintBarcode.setVisibility(View.VISIBLE);
            holder.tvPrintBarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 3);
                }
            });
            holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 4);
                }
            });
        } else {
            // An alias takes precedence over the fee-type label; an unknown type with no alias
            // shows an empty label.
            if (!TextUtils.isEmpty(contentBean.getPartAliase())) {
                holder.tvPartNumber.setText("【" + contentBean.getPartAliase() + "】");
            } else {
                if (TextUtils.equals(contentBean.getContractItemType(), "D069002")) {
                    holder.tvPartNumber.setText("【包装费】");
                } else if (TextUtils.equals(contentBean.getContractItemType(), "D069003")) {
                    holder.tvPartNumber.setText("【物流费】");
                } else if (TextUtils.equals(contentBean.getContractItemType(), "D069100")) {
                    holder.tvPartNumber.setText("【其它费】");
                } else {
                    holder.tvPartNumber.setText("");
                }
            }
            // Clearing the brand and hiding the whole print area removes whatever a recycled
            // D069001 row left in this holder.
            holder.tvPartBrand.setText("");
            holder.llPrintBarcode.setVisibility(View.GONE);
        }

        holder.tvPartSpec.setText(contentBean.getSpec());
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());
        // The manufacturer number is hidden when empty, so it takes no space in the row.
        if (!TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            holder.tvPartManu.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartManu.setVisibility(View.GONE);
        }

        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }
        // The listener is attached even when the image is hidden; a GONE view receives no clicks,
        // so the handler only fires when the image is shown.
        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        holder.tvPartOe.setText(contentBean.getOENumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());

        // The OE/standard block is hidden only when both values are empty; one non-empty value
        // keeps it visible.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llOeNumber.setVisibility(View.GONE);
        } else {
            holder.llOeNumber.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public PurchaseHistoryDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false gives the view the parent's layout params without adding it,
        // since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_purchase_history_detail, parent, false);
        return new PurchaseHistoryDetailAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are not private because the generated binding class in this package assigns them
     * directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_oe_number)
        LinearLayout llOeNumber;

        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_ru_num)
        TextView tvRuNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.ccl_printer_num)
        CarCountLayout cclPrinterNum;

        @BindView(R.id.ll_print_barcode)
        LinearLayout llPrintBarcode;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarcode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; they can be used only after this call.
            ButterKnife.bind(this, view);
        }
    }

}
