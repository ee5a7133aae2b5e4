/*
 * Shows one card per inventory check record in a RecyclerView and turns taps on the card into
 * numbered actions for a listener. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills it from the record at that index. It sets warehouse, position and date,
 * checked versus stock amounts, change and lock counts, part, brand and OE data, a result icon
 * chosen from the profit totals, and print selection state. Only the expand toggle is handled in
 * this class. Every other tap goes to the ItemClickListener as (position, action code), so the
 * caller maps codes 0, 1, 3 to 6 and 15 to 18 to behaviour. The record list is shared with the
 * caller, and the adapter also writes to it through the expand flag.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class KufangCheckEdAdapter extends RecyclerView.Adapter<KufangCheckEdAdapter.MyViewHolder> {
    /**
     * Two-part label: %1$s wrapped in a blue font tag, then a slash and %2$s. Passed through
     * Html.fromHtml, arguments 8 and 10 render as a blue 8 followed by /10.
     */
    private String formatStr = "<font color='#00b0ff'>%1$s</font>/%2$s";

    /**
     * Stored by reference as given. getItemCount and onBindViewHolder read it live, so a caller
     * that changes the list must notify the adapter. A null list fails at the first size call.
     */
    List<KufangCheckListVO.ContentBean> data;
    private boolean isChecked;
    private Context context;
    /**
     * Receives every row action except expand. Each click listener below calls it without a null
     * check.
     */
    private ItemClickListener kufangCheckCallBack;
    private boolean showDatSale;

    public KufangCheckEdAdapter(Context context, boolean showDatSale, List<KufangCheckListVO.ContentBean> data,boolean isChecked,ItemClickListener kufangCheckCallBack) {
        this.data=data;
        this.context = context;
        this.isChecked = isChecked;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.showDatSale = showDatSale;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The holder
     * binds all of its subviews during construction.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_ed, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture this exact record object, so the expand toggle changes this
        // element of the shared list.
        final KufangCheckListVO.ContentBean contentBean = data.get(position);
        holder.tvWareHouseName.setText(contentBean.getWarehouseName());
        holder.tvPositionName.setText(contentBean.getPositionName());
        // Every branch sets tvDate, including the failure path. Holders are recycled, and a
        // skipped set would leave the previous row's date showing.
        if (contentBean.getCreateTime() != null) {
            try {
                // Parses the full timestamp with one shared format and re-renders it with a
                // date-only format. A string that does not match, or any other exception, leaves
                // the text empty.
                Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvDate.setText(LabelPrintHelper.dateFormat.format(date));
            } catch (Exception e) {
                holder.tvDate.setText("");
            }
        } else {
            holder.tvDate.setText("");
        }
        // Checked over stock. For example, 8 checked of 10 in stock shows a blue 8 followed by
        // /10.
        holder.tvStockAmount.setText(Html.fromHtml(String.format(formatStr,contentBean.getCheckedAmount(),contentBean.getStockAmount())));
        // Same two-part layout, applied to the defective checked and defective stock counts.
        holder.tvCheckAmount.setText(Html.fromHtml(String.format(formatStr,contentBean.getDefectiveCheckedAmount(),contentBean.getDefectiveStockAmount())));
        holder.tvStockAmountChange.setText(String.valueOf(contentBean.getStockChangedAmount()));
        holder.tvCheckAmountChange.setText(String.valueOf(contentBean.getDefectiveStockChangedAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(contentBean.getInventoryAmountLock()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getInventoryDefAmountLock()));
        // The part number, run through PartNumberFormatter.stripCurrency, sits inside corner
        // brackets and is followed directly by the alias.
        holder.tvPartNum.setText("【"+ PartNumberFormatter.stripCurrency(contentBean.getPartNumber())+"】"+contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23. The value 0 is TextView's simple break
        // strategy, replacing its default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(0);
        }
        // The result icon depends on the sum of normal and defective profit. Zero, positive and
        // negative each pick one of three images, so one is always set. Example: profit 3 and
        // defective profit -5 sum to -2, which selects pic_pankui.
        if ((contentBean.getProfitAmount()+contentBean.getDefectiveProfitAmount()) == 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panping);
        }else if ((contentBean.getProfitAmount()+contentBean.getDefectiveProfitAmount()) > 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panying);
        }else if ((contentBean.getProfitAmount()+contentBean.getDefectiveProfitAmount()) < 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_pankui);
        }

        holder.tvSpcName.setText(contentBean.getSpec());
        // Joins brand, merged brands and quality into one line. Brand A with merged B and quality
        // Q gives A[B]/Q. With no brand it gives just Q. A brand with no quality leaves a trailing
        // slash, as in A/.
        String brandInfo = "";
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())){
                brandInfo = contentBean.getBrandName() + "/";
            } else {
                brandInfo = contentBean.getBrandName() + "["+contentBean.getMergeBrandNames()+"]/";
            }
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            brandInfo += contentBean.getPartQualityName();
        }
        holder.tvPartBrand.setText(brandInfo);

        // The OE row is hidden only when both numbers are empty. The texts are set either way, so
        // a recycled holder never shows stale numbers.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            holder.llyOe.setVisibility(View.GONE);
        } else {
            holder.llyOe.setVisibility(View.VISIBLE);
        }
        holder.tvOeNumber.setText(contentBean.getOENumber());
        holder.tvFacNumber.setText(contentBean.getManufacturerNumber());

        // Flips the record's expand flag and rebinds every row with notifyDataSetChanged, rather
        // than refreshing only this item.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });

        /**
         * 是否显示审核按钮
         */
        if (PermissionChecker.hasFunctionCode10010503(context)) {
            // Shown only when the PermissionChecker call with this adapter's context passes.
            // Otherwise GONE removes it from the layout.
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }
        // Label and background are reset on every bind, whatever the visibility chosen above.
        holder.tvEdit.setText("审核");
        holder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_yellow_btn);

        // isIsSecondCheck chooses between the two isChuOrFu icons. Both branches set the image, so
        // recycled rows stay correct.
        if (contentBean.isIsSecondCheck()) {
            holder.isChuOrFu.setImageResource(R.drawable.icon_fupan);
        } else {
            holder.isChuOrFu.setImageResource(R.drawable.icon_chupan);
        }
        /**
         * 盘点
         *
         */
        holder.rllyItemPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        /**
         * 显示库存信息
         */
        holder.tvShowStockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });
        /**
         * 转入
         */
        holder.tvTransferIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,3);
            }
        });
        /**
         * 转出
         */
        holder.tvTransferOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,4);
            }
        });
        /**
         * 存货信息
         */
        holder.tvStoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,5);
            }
        });
        /**
         * 锁货信息
         */
        holder.tvLockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,6);
            }
        });

        // The print icon and count are read from the record only. Taps send codes 15 to 18
        // (select, count, minus, add) and change nothing here, so any update to selection or count
        // has to happen on the listener side, followed by a refresh.
        if (contentBean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        holder.tvCount.setText(String.valueOf(contentBean.getPrintSelectAmount()));

        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 15);
            }
        });

        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 16);
            }
        });

        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 17);
            }
        });

        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 18);
            }
        });

    }

    /**
     * The count follows the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Row holder whose annotated fields ButterKnife fills in the constructor. Every id must exist
     * in item_kufang_check_ed, or binding throws.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.is_chu_or_fu)
        ImageView isChuOrFu;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_click)
        LinearLayout llClick;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spc_name)
        TextView tvSpcName;
        @BindView(R.id.iv_check_result)
        ImageView ivCheckResult;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_oe_number)
        TextView tvOeNumber;
        @BindView(R.id.tv_fac_number)
        TextView tvFacNumber;
        @BindView(R.id.lly_oe)
        LinearLayout llyOe;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.tv_stock_amount_change)
        TextView tvStockAmountChange;
        @BindView(R.id.tv_check_amount_change)
        TextView tvCheckAmountChange;
        @BindView(R.id.tv_show_stock_info)
        TextView tvShowStockInfo;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.view_line_two)
        View viewLineTwo;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.rlly_item_pandian)
        RelativeLayout rllyItemPandian;
        @BindView(R.id.tv_transfer_in)
        TextView tvTransferIn;
        @BindView(R.id.tv_transfer_out)
        TextView tvTransferOut;
        @BindView(R.id.tv_store_info)
        TextView tvStoreInfo;
        @BindView(R.id.tv_lock_info)
        TextView tvLockInfo;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds once per holder. The returned Unbinder is discarded, so the fields stay set
            // for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
