/*
 * Shows stock-check line items in a RecyclerView, one row per ContentBean in the list passed in.
 * onCreateViewHolder inflates the row layout, and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder copies the bean's amounts, part text, dates and flags into those
 * views. It also hooks every tappable control to the single ItemClickListener, which receives the
 * row position and a numeric action code from 1 to 19. Visibility and background are set on both
 * branches of each test, so a recycled row never keeps the state left by a previous bean.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.LabelPrintHelper;

public class KufangCheckEdOtherAdapter extends RecyclerView.Adapter<KufangCheckEdOtherAdapter.MyViewHolder> {
    /**
     * This is the same list object the caller passed in, not a copy. Positions and the item count
     * are read from it on each bind, so the caller's edits show up once the adapter is notified.
     */
    List<KufangCheckListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every tap in a row as onitemclick(position, code). The code tells which control was
     * pressed.
     */
    private ItemClickListener kufangCheckCallBack;

    public KufangCheckEdOtherAdapter(Context context, List<KufangCheckListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Passing parent with attachToRoot false lets the row take layout params from the RecyclerView
     * without being added to it, since the RecyclerView attaches rows itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_ed_other, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        KufangCheckListVO.ContentBean bean = data.get(position);
        // String.valueOf turns each amount into text, because TextView.setText with a bare int
        // would look up a string resource instead.
        holder.tvStockAmount.setText(String.valueOf(bean.getStockAmount()));
        holder.tvCheckAmount.setText(String.valueOf(bean.getDefectiveStockAmount()));
        holder.tvStockAmountChange.setText(String.valueOf(bean.getStockChangedAmount()));
        holder.tvCheckAmountChange.setText(String.valueOf(bean.getDefectiveStockChangedAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(bean.getInventoryAmountLock()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(bean.getInventoryDefAmountLock()));
        // The part line reads 【number】alias. The number passes through
        // PartNumberFormatter.stripCurrency first.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices skip it rather than fail
        // on a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvSpcName.setText(bean.getSpec());
        // The brand text is built as brand[merged]/quality. For example, brand "A", merged "B,C"
        // and quality "Q" give "A[B,C]/Q". An empty brand with quality "Q" gives "Q". Brand "A"
        // with no quality gives "A/".
        String brandNameStr = "";
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                brandNameStr = bean.getBrandName() + "/";
            } else {
                brandNameStr = bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]" + "/";
            }
        }
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            brandNameStr = brandNameStr + bean.getPartQualityName();
        }
        holder.tvPartBrand.setText(brandNameStr);
        // Action codes: 1 select, 15 part info, 2 stop part, 3 transfer in, 4 transfer out, 5
        // store info, 6 lock info, 7 clear check. Codes 8–10 drive the checked-amount minus, value
        // and plus controls, and 11–13 drive the defective-amount ones.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.llPartInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 15);
            }
        });
        // This view is hidden on every bind, although its code-2 listener is still attached.
        holder.tvStopPart.setVisibility(View.GONE);
        holder.tvStopPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.tvTransferIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvTransferOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        holder.tvStoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        holder.tvLockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.tvClearCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });
        holder.ivCountMinusZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 8);
            }
        });
        holder.tvCountZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9);
            }
        });
        holder.ivCountAddZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 10);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 11);
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 12);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 13);
            }
        });
        // Bit 8 of the config value decides whether the count steppers show. For example, 12 & 8 =
        // 8 shows the plus and minus icons with a framed count. 5 & 8 = 0 hides the icons, drops
        // the frame and shows the clear-check link instead.
        if ((bean.getWarehouseFlowConfigValue() & 8) != 8) {
            holder.ivCountMinusZ.setVisibility(View.INVISIBLE);
            holder.ivCountAddZ.setVisibility(View.INVISIBLE);
            holder.tvCountZ.setBackground(null);

            holder.ivCountMinus.setVisibility(View.INVISIBLE);
            holder.ivCountAdd.setVisibility(View.INVISIBLE);
            holder.tvCount.setBackground(null);

            holder.ivCanShow.setVisibility(View.VISIBLE);
            holder.tvClearCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCountMinusZ.setVisibility(View.VISIBLE);
            holder.ivCountAddZ.setVisibility(View.VISIBLE);
            holder.tvCountZ.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));

            holder.ivCountMinus.setVisibility(View.VISIBLE);
            holder.ivCountAdd.setVisibility(View.VISIBLE);
            holder.tvCount.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));

            holder.ivCanShow.setVisibility(View.VISIBLE);
            holder.tvClearCheck.setVisibility(View.GONE);
        }
        // The edit link appears only when PermissionChecker.hasFunctionCode10010503 returns true
        // for this context.
        if (PermissionChecker.hasFunctionCode10010503(context)) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 14);
            }
        });
        // setFlags replaces all paint flags with the underline flag alone, which would drop
        // anti-aliasing. That is why anti-aliasing is turned back on right after.
        holder.tvClearCheck.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvClearCheck.getPaint().setAntiAlias(true);
        // The select icon follows isExpand, not isSelect, while isSelect drives the row background
        // further down.
        if (bean.isExpand()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // tvCountZ shows the checked amount and tvCount the defective checked amount, matching the
        // 8–10 and 11–13 control groups.
        holder.tvCountZ.setText(String.valueOf(bean.getCheckedAmount()));
        holder.tvCount.setText(String.valueOf(bean.getDefectiveCheckedAmount()));
        // The result icon follows the sign of profit plus defective profit. For example, 3 + (-5)
        // = -2 picks pic_pankui, 0 picks pic_panping, and a positive sum picks pic_panying.
        if (bean.getProfitAmount() + bean.getDefectiveProfitAmount() == 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panping);
        } else if (bean.getProfitAmount() + bean.getDefectiveProfitAmount() > 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panying);
        } else if (bean.getProfitAmount() + bean.getDefectiveProfitAmount() < 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_pankui);
        }
        // The icon is chosen above but shown only once something is counted. Checked 0 and
        // defective checked 0 hide it whatever the profit is.
        if (bean.getCheckedAmount() + bean.getDefectiveCheckedAmount() == 0) {
            holder.ivCheckResult.setVisibility(View.GONE);
        } else {
            holder.ivCheckResult.setVisibility(View.VISIBLE);
        }
        // The OE row is hidden only when both the OE number and the manufacturer number are empty.
        // Both texts are set either way.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llyOe.setVisibility(View.GONE);
        } else {
            holder.llyOe.setVisibility(View.VISIBLE);
        }
        holder.tvOeNumber.setText(bean.getOENumber());
        holder.tvFacNumber.setText(bean.getManufacturerNumber());
        holder.tvPositionName.setText(bean.getPositionName());
        // The create time is parsed with LabelPrintHelper.dateTimeFormat and redisplayed with
        // dateFormat. A null value or any parse exception leaves the date blank.
        if (bean.getCreateTime() != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvDate.setText(LabelPrintHelper.dateFormat.format(date));
            } catch (Exception e) {
                holder.tvDate.setText("");
            }
        } else {
            holder.tvDate.setText("");
        }
        // Selected rows get the yellow rounded background. A resource id of 0 removes the
        // background, so a recycled row does not keep it.
        if (bean.isSelect()) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_yellow_round_0_5);
        } else {
            holder.llContentView.setBackgroundResource(0);
        }

        // The print check icon follows isSelectPrint, and the amount next to it is the print
        // select amount.
        if (bean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        holder.tvCountPrint.setText(String.valueOf(bean.getPrintSelectAmount()));
        // Print codes: 19 toggles the print check, 16 taps the amount, 17 is minus and 18 is plus.
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 19);
            }
        });
        holder.tvCountPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 16);
            }
        });
        holder.ivCountMinusPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 17);
            }
        });
        holder.ivCountAddPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 18);
            }
        });
    }

    /**
     * The count is the live size of the shared list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views. Several bound fields are never touched in onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.is_chu_or_fu)
        ImageView isChuOrFu;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_click)
        LinearLayout llClick;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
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
        @BindView(R.id.ll_day_sale)
        LinearLayout llDaySale;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.tv_stock_amount_change)
        TextView tvStockAmountChange;
        @BindView(R.id.tv_check_amount_change)
        TextView tvCheckAmountChange;
        @BindView(R.id.iv_count_minus_z)
        ImageView ivCountMinusZ;
        @BindView(R.id.tv_count_z)
        TextView tvCountZ;
        @BindView(R.id.iv_count_add_z)
        ImageView ivCountAddZ;
        @BindView(R.id.tv_clear_check)
        TextView tvClearCheck;
        @BindView(R.id.iv_can_show)
        ImageView ivCanShow;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.view_line_two)
        View viewLineTwo;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.iv_count_minus_print)
        ImageView ivCountMinusPrint;
        @BindView(R.id.tv_count_print)
        TextView tvCountPrint;
        @BindView(R.id.iv_count_add_print)
        ImageView ivCountAddPrint;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.ll_content_view)
        RelativeLayout llContentView;
        @BindView(R.id.tv_stop_part)
        TextView tvStopPart;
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
            ButterKnife.bind(this, itemView);
        }
    }
}
