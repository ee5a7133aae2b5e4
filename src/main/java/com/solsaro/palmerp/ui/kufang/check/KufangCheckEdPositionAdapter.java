/*
 * Displays one RecyclerView row per stock-check entry, filling stock, defective, locked and
 * changed quantities, counted amounts, a part label and a brand/quality line from each
 * ContentBean. Every tappable control in a row reports to the single ItemClickListener as
 * (position, code), with a distinct code from 1 to 18 per control, so the caller decides what each
 * tap does. Which counting controls appear depends on the bit with value 8 in the bean's warehouse
 * flow config, and the edit control depends on a permission check. The list is held by reference
 * and read directly by getItemCount and onBindViewHolder, so after changing it the caller must
 * notify the adapter.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

import app.permission.PermissionChecker;

public class KufangCheckEdPositionAdapter extends RecyclerView.Adapter<KufangCheckEdPositionAdapter.MyViewHolder> {

    /**
     * Used to load the count background drawable and to run the permission check during binding.
     */
    private Context context;
    /**
     * The caller's own list, not a copy; it must be non-null, since getItemCount calls size on it.
     */
    List<KufangCheckListVO.ContentBean> data;
    /**
     * Receiver of every tap in every row; the click handlers call it with no null check, so a null
     * listener fails on the first tap.
     */
    private ItemClickListener kufangCheckCallBack;

    public KufangCheckEdPositionAdapter(Context context, List<KufangCheckListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // view still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_ed_position, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reads the list at bind time, so a list that shrank without notifying the adapter can
        // make this get throw.
        KufangCheckListVO.ContentBean bean = data.get(position);
        holder.tvStockAmount.setText(String.valueOf(bean.getStockAmount()));
        // The view named for the check amount shows the defective stock amount, and
        // tvCheckAmountChange below shows the defective changed amount.
        holder.tvCheckAmount.setText(String.valueOf(bean.getDefectiveStockAmount()));
        holder.tvStockAmountChange.setText(String.valueOf(bean.getStockChangedAmount()));
        holder.tvCheckAmountChange.setText(String.valueOf(bean.getDefectiveStockChangedAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(bean.getInventoryAmountLock()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(bean.getInventoryDefAmountLock()));
        // Builds the label as the stripped part number in 【】 brackets followed by the alias; for
        // example, if stripCurrency returns "A100" and the alias is "Filter", the text is
        // "【A100】Filter".
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23 (Build.VERSION_CODES.M), so older devices skip
        // it and keep the default line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvSpcName.setText(bean.getSpec());

        // Brand line: the brand plus "/", with merged brand names in square brackets when present,
        // then the quality name. For example, brand "X", merged "Y,Z" and quality "OE" give
        // "X[Y,Z]/OE"; brand "X" with no quality gives "X/"; no brand gives just the quality; and
        // neither gives "".
        String partBrand = "";
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                partBrand = bean.getBrandName() + "/";
            } else {
                partBrand = bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]" + "/";
            }
        }
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            partBrand = partBrand + bean.getPartQualityName();
        }

        holder.tvPartBrand.setText(partBrand);

        // Listeners are reassigned on every bind, replacing those of the row this recycled holder
        // showed before; each one captures the position value passed to this bind.
        holder.llPartInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // The stop-part control is hidden on every bind, whatever the bean holds.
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

        // Codes 8 to 10 belong to the minus, count and plus controls for checkedAmount (tvCountZ),
        // and codes 11 to 13 to those for defectiveCheckedAmount (tvCount).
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

        // The test checks only the bit with value 8: a config of 12 (8+4) takes the else branch
        // and shows the steppers, while 7 takes this branch. Here the plus and minus icons become
        // INVISIBLE, so they keep their space and the row does not shift, the count backgrounds
        // are removed, and the clear-check link is shown. Both branches set every affected view,
        // so a recycled holder never keeps the previous row's state.
        if ((bean.getWarehouseFlowConfigValue() & 8) != 8){
            holder.ivCountMinusZ.setVisibility(View.INVISIBLE);
            holder.ivCountAddZ.setVisibility(View.INVISIBLE);
            holder.tvCountZ.setBackground(null);

            holder.ivCountMinus.setVisibility(View.INVISIBLE);
            holder.ivCountAdd.setVisibility(View.INVISIBLE);
            holder.tvCount.setBackground(null);

            holder.ivCanShow.setVisibility(View.VISIBLE);
            holder.tvClearCheck.setVisibility(View.VISIBLE);
        }else {
            holder.ivCountMinusZ.setVisibility(View.VISIBLE);
            holder.ivCountAddZ.setVisibility(View.VISIBLE);
            holder.tvCountZ.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));

            holder.ivCountMinus.setVisibility(View.VISIBLE);
            holder.ivCountAdd.setVisibility(View.VISIBLE);
            holder.tvCount.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));

            holder.ivCanShow.setVisibility(View.VISIBLE);
            holder.tvClearCheck.setVisibility(View.GONE);
        }

        // Visibility is decided on every bind, but the click handler below is attached whether or
        // not the permission is held.
        if (PermissionChecker.hasFunctionCode10010503(context)){
            holder.tvEdit.setVisibility(View.VISIBLE);
        }else {
            holder.tvEdit.setVisibility(View.GONE);
        }

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 14);
            }
        });

        // setFlags replaces all of the paint's flags with underline alone, so anti-aliasing has to
        // be switched on again afterwards; reversing these two calls would lose anti-aliasing.
        holder.tvClearCheck.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvClearCheck.getPaint().setAntiAlias(true);

        // The bean's expand flag picks the selected or unselected image for the row's select icon.
        if (bean.isExpand()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.tvCountZ.setText(String.valueOf(bean.getCheckedAmount()));

        holder.tvCount.setText(String.valueOf(bean.getDefectiveCheckedAmount()));

        // The result icon depends on the sum of the normal and defective profit amounts: for
        // example, 3 and -5 sum to -2 and pick pic_pankui, 4 and 0 pick pic_panying, and 2 and -2
        // pick pic_panping. The three comparisons cover every sum, so one icon is always set.
        if ((bean.getProfitAmount() + bean.getDefectiveProfitAmount()) == 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panping);
        } else if ((bean.getProfitAmount() + bean.getDefectiveProfitAmount()) > 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panying);
        } else if ((bean.getProfitAmount() + bean.getDefectiveProfitAmount()) < 0) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_pankui);
        }

        if (bean.isSelectPrint()){
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        }else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        // The amount chosen for printing is shown as plain text; codes 15 to 18 below report the
        // print-select icon, this text and its minus and plus controls.
        holder.tvCountPrint.setText(String.valueOf(bean.getPrintSelectAmount()));

        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 15);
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
        // One row per list element; an empty list shows no rows.
        return data.size();
    }

    /**
     * Fields are package-private and not final so that the binding class can assign and later null
     * them directly; a field renamed here must be renamed there as well.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_check_result)
        ImageView ivCheckResult;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spc_name)
        TextView tvSpcName;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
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


        /**
         * ButterKnife.bind fills every annotated field during construction, so the fields are
         * ready before onBindViewHolder first uses this holder.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
