/*
 * Feeds a RecyclerView with one row per KufangCheckListVO.ContentBean of a stock-check list,
 * inflating item_kufang_check_other for each row. onBindViewHolder reads the bean at the row's
 * position and writes its amounts, part text, brand and quality line, date and status icons. It
 * also switches the counting controls between editable and view-only from the bit with value 8 in
 * the bean's warehouse flow config value. The adapter never changes a bean: each tappable view
 * only passes the row position and a fixed action number to the ItemClickListener. What a row
 * shows therefore changes only when it is bound again from the beans. Holders are reused, so each
 * visual property set in one branch is reset in the other.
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
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;

public class KufangCheckOtherAdapter extends RecyclerView.Adapter<KufangCheckOtherAdapter.MyViewHolder> {
    /**
     * This is the caller's list itself, not a copy, and getItemCount and onBindViewHolder read it
     * live. Changes the caller makes to it need a RecyclerView notify call before the rows match.
     */
    List<KufangCheckListVO.ContentBean> data;
    /**
     * Receives (position, action) pairs from every listener set in onBindViewHolder, with actions
     * numbered 1 to 19. The listeners call it without a null check, so it must be non-null.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Used for the stop-part permission check and to load the count-box background drawable.
     */
    private Context context;

    public KufangCheckOtherAdapter(Context context, List<KufangCheckListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public KufangCheckOtherAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates using the parent's layout params with attachToRoot false, because RecyclerView
        // adds the view itself. viewType is ignored, so every row uses this one layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kufang_check_other, parent, false);
        return new KufangCheckOtherAdapter.MyViewHolder(view);
    }

    /**
     * Field names and types here must match the generated binding class, which assigns them from
     * the row view.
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
        @BindView(R.id.tv_stock_amount_start)
        TextView tvStockAmountStart;
        @BindView(R.id.tv_check_amount_start)
        TextView tvCheckAmountStart;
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
            // Runs the generated binding. It fills every @BindView field, or throws if the row
            // layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final KufangCheckOtherAdapter.MyViewHolder holder, final int position) {
        // position is the index given for this bind. Every listener below captures it, so a tap
        // reports the index the row had when it was last bound.
        final KufangCheckListVO.ContentBean bean = data.get(position);
        // The first two fields hold the current inventory amounts, the *Start fields the stock and
        // defective stock amounts, and the *Lock fields the locked amounts. Each number is shown
        // as text via String.valueOf.
        holder.tvStockAmount.setText(String.valueOf(bean.getInventoryAmount()));
        holder.tvCheckAmount.setText(String.valueOf(bean.getInventoryDefAmount()));
        holder.tvStockAmountStart.setText(String.valueOf(bean.getStockAmount()));
        holder.tvCheckAmountStart.setText(String.valueOf(bean.getDefectiveStockAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(bean.getInventoryAmountLock()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(bean.getInventoryDefAmountLock()));
        // Produces text of the form 【part number】alias, where the part number first passes through
        // PartNumberFormatter.stripCurrency.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置换行模式
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvSpcName.setText(bean.getSpec());
        //品牌
        String tvBrandStr = "";
        // Examples: brand "A", merged names "B" and quality "Q" give "A[B]/Q". Without merged
        // names this gives "A/Q", and without a brand only "Q". A brand with no quality leaves a
        // trailing "/", and with neither value the text is empty.
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                tvBrandStr = bean.getBrandName() + "/";
            } else {
                tvBrandStr = bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/";
            }
        }
        //质量
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            tvBrandStr += bean.getPartQualityName();
        }
        holder.tvPartBrand.setText(tvBrandStr);
        // ivSelect sends action 1 and the part-info block sends 15. These numbers are the only
        // link between a view and what the listener does, so they must stay in step with the
        // listener's handling.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.llPartInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 15);
            }
        });
        // Only the stop-part button's visibility depends on the permission. Its listener (action
        // 2) is attached either way.
        if (PermissionChecker.hasPermission10010502(context)) {
            holder.tvStopPart.setVisibility(View.VISIBLE);
        } else {
            holder.tvStopPart.setVisibility(View.GONE);
        }
        holder.tvStopPart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.tvTransferIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvTransferOut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        holder.tvStoreInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        holder.tvLockInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        //清零
        holder.tvClearCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });
        holder.ivCountMinusZ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 8);
            }
        });
        holder.tvCountZ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9);
            }
        });
        holder.ivCountAddZ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 10);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 11);
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 12);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 13);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 14);
            }
        });

        // Example: a config value of 12 has the 8 bit set and takes the editable branch, while 5
        // does not and takes the view-only branch. Both branches set the same views, so a recycled
        // row never keeps the other mode's controls.
        if ((bean.getWarehouseFlowConfigValue() & 8) != 8) {
            //不是盘点模式 进入仅查看模式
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
            // The two count boxes get the shuliang_bj background only in the editable branch. The
            // view-only branch clears it with null, and it also shows tvClearCheck, which the
            // editable branch hides.
            holder.tvCountZ.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));
            holder.ivCountMinus.setVisibility(View.VISIBLE);
            holder.ivCountAdd.setVisibility(View.VISIBLE);
            holder.tvCount.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));
            holder.ivCanShow.setVisibility(View.VISIBLE);
            holder.tvClearCheck.setVisibility(View.GONE);
        }

        // setFlags replaces all paint flags with the underline flag alone, which drops
        // anti-aliasing. setAntiAlias must therefore come after it to turn anti-aliasing back on.
        holder.tvClearCheck.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvClearCheck.getPaint().setAntiAlias(true);


        // isExpand, not isSelect, decides ivSelect's icon. isSelect is used further down for the
        // row background.
        if (bean.isExpand()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }

        // tvCountZ shows the checked amount and tvCount the defective checked amount, matching the
        // two minus/plus sets wired to actions 8 to 10 and 11 to 13.
        holder.tvCountZ.setText(String.valueOf(bean.getCheckedAmount()));
        holder.tvCount.setText(String.valueOf(bean.getDefectiveCheckedAmount()));

        //显示盘平、亏、盈
        if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) == (bean.getInventoryAmount() + bean.getInventoryDefAmount())) {
            // The counted total (checked plus defective checked) is compared with the stock total
            // (inventory plus inventory defective). Example: 3 + 1 = 4 against 5 + 0 = 5 is lower
            // and shows pic_pankui, 6 against 5 shows pic_panying, and equal totals show
            // pic_panping.
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panping);
        } else if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) > (bean.getInventoryAmount() + bean.getInventoryDefAmount())) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panying);
        } else if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) < (bean.getInventoryAmount() + bean.getInventoryDefAmount())) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_pankui);
        }

        // A counted total of 0 hides the result icon whatever the comparison chose. An uncounted
        // row with zero stock therefore shows no pic_panping.
        if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) == 0) {
            holder.ivCheckResult.setVisibility(View.GONE);
        } else {
            holder.ivCheckResult.setVisibility(View.VISIBLE);
        }
        //OE信息
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llyOe.setVisibility(View.GONE);
        } else {
            holder.llyOe.setVisibility(View.VISIBLE);
        }
        holder.tvOeNumber.setText(bean.getOENumber());
        holder.tvFacNumber.setText(bean.getManufacturerNumber());
        holder.tvPositionName.setText(bean.getPositionName());
        // The stored time is parsed with LabelPrintHelper.dateTimeFormat and shown with
        // dateFormat. A null or unparsable value leaves the field blank rather than keeping a
        // previous row's date.
        if (bean.getCreateTime() != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvDate.setText(LabelPrintHelper.dateFormat.format(date));
            } catch (Exception ignored) {
                holder.tvDate.setText("");
            }
        } else {
            holder.tvDate.setText("");
        }
        //title 选中状态
        if (bean.isSelect()) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_yellow_round_0_5);
        } else {
            // Resource 0 removes the background, so a recycled row loses the bg_yellow_round_0_5
            // highlight.
            holder.llContentView.setBackgroundResource(0);
        }
        // isSelectPrint picks the print checkbox icon, here taken from drawable rather than the
        // mipmap icons used for ivSelect.
        if (bean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        // The print count shows getPrintSelectAmount. Its controls send actions 19 (checkbox), 16
        // (count), 17 (minus) and 18 (plus).
        holder.tvCountPrint.setText(String.valueOf(bean.getPrintSelectAmount()));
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


    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so the row count follows the list as it
        // stands whenever RecyclerView asks.
        return data.size();
    }
}
