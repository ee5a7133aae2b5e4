/*
 * Shows a RecyclerView list with one row per KufangCheckListVO.ContentBean in the list passed to
 * the constructor. onCreateViewHolder inflates the row layout and MyViewHolder binds its views.
 * onBindViewHolder then copies the bean's amounts, part label and brand text into those views,
 * picks icons from the bean's flags and counts, and shows or hides controls based on a
 * PermissionChecker result and a config bit. The adapter changes no bean itself: every tappable
 * view reports through ItemClickListener.onitemclick(position, code), with a code from 1 to 18,
 * and the caller acts on it. The list is read by reference, so the caller's edits appear on the
 * next bind.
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

public class KufangCheckPositionAdapter extends RecyclerView.Adapter<KufangCheckPositionAdapter.MyViewHolder> {

    /**
     * Used for the permission check and to load the count background drawable.
     */
    private Context context;
    /**
     * Receives every row tap as (position, code). It must be non-null by the time a row is tapped,
     * because each listener calls it directly.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * The same list object the caller passed in, not a copy. getItemCount and onBindViewHolder
     * both read it, so it must be non-null, and the caller must notify the adapter when it
     * changes.
     */
    List<KufangCheckListVO.ContentBean> data;

    public KufangCheckPositionAdapter(Context context, List<KufangCheckListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data=data;
        this.context=context;
        this.kufangCheckCallBack=kufangCheckCallBack;
    }
    /**
     * Row views, assigned by the binding class when ButterKnife.bind runs in the constructor.
     * Until then every field is null.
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
         * bind must run after super(view) and must succeed before onBindViewHolder touches any
         * field. A missing id in item_kufang_check_position therefore fails here, when the holder
         * is created.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself. Passing parent
        // still gives the root view layout params from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_position, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is the adapter index and maps one-to-one onto data.
        final KufangCheckListVO.ContentBean bean = data.get(position);
        // Inventory amounts go to tvStockAmount and tvCheckAmount, while the Start views get the
        // stock amounts. The inventory pair is also the target that the check-result icon compares
        // against below.
        holder.tvStockAmount.setText(String.valueOf(bean.getInventoryAmount()));
        holder.tvCheckAmount.setText(String.valueOf(bean.getInventoryDefAmount()));
        holder.tvStockAmountStart.setText(String.valueOf(bean.getStockAmount()));
        holder.tvCheckAmountStart.setText(String.valueOf(bean.getDefectiveStockAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(bean.getInventoryAmountLock())); //现存量锁定
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(bean.getInventoryDefAmountLock())); //坏件锁定

        // Shows the part number, after PartNumberFormatter.stripCurrency, inside 【】 brackets,
        // followed by the alias. For example, a stripped number ABC-1 and the alias Bolt give
        // 【ABC-1】Bolt.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices skip it and keep their
        // default line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvSpcName.setText(bean.getSpec());

        // The brand text is rebuilt on every bind, and tvPartBrand is always set, even to an empty
        // string, so a recycled row never keeps the previous part's brand. Brand X with merged
        // names Y,Z and quality Q gives X[Y,Z]/Q. Brand X with no merged names and no quality
        // gives X/. No brand with quality Q gives just Q.
        String brand = "";
        String partBrand = "";

        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                brand = bean.getBrandName() + "/";
            } else {
                brand = bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/";
            }
        }

        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            partBrand = brand + bean.getPartQualityName();
        } else {
            partBrand = brand;
        }

        holder.tvPartBrand.setText(partBrand);

        // Each listener below captures the position passed to this bind and sends a fixed code: 1
        // llPartInfo, 2 tvStopPart, 3 tvTransferIn, 4 tvTransferOut, 5 tvStoreInfo, 6 tvLockInfo,
        // 7 tvClearCheck, 8 to 10 ivCountMinusZ, tvCountZ and ivCountAddZ, 11 to 13 ivCountMinus,
        // tvCount and ivCountAdd, and 14 tvEdit.
        holder.llPartInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });

        // Visibility is set in both branches, so a recycled row cannot carry over the other state.
        if (PermissionChecker.hasPermission10010502(context)) {
            holder.tvStopPart.setVisibility(View.VISIBLE);
        } else {
            holder.tvStopPart.setVisibility(View.GONE);
        }

        holder.tvStopPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,2);
            }
        });

        holder.tvTransferIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,3);
            }
        });

        holder.tvTransferOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,4);
            }
        });

        holder.tvStoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,5);
            }
        });

        holder.tvLockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,6);
            }
        });

        holder.tvClearCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,7);
            }
        });

        holder.ivCountMinusZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,8);
            }
        });

        holder.tvCountZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,9);
            }
        });

        holder.ivCountAddZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,10);
            }
        });

        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,11);

            }
        });

        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,12);
            }
        });

        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,13);
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,14);
            }
        });

        //修改数量
        if ((bean.getWarehouseFlowConfigValue() & 8) == 8) {
            // Reached when the bit with value 8 is set in getWarehouseFlowConfigValue. For
            // example, 12 (8+4) gives 12 & 8 = 8, which shows the plus and minus buttons with a
            // count background, while 4 gives 0 and takes the else branch.
            holder.ivCountMinusZ.setVisibility(View.VISIBLE);
            holder.ivCountAddZ.setVisibility(View.VISIBLE);
            holder.tvCountZ.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));
            holder.ivCountMinus.setVisibility(View.VISIBLE);
            holder.ivCountAdd.setVisibility(View.VISIBLE);
            holder.tvCount.setBackground(context.getResources().getDrawable(R.mipmap.shuliang_bj));
            holder.ivCanShow.setVisibility(View.VISIBLE);
            // tvClearCheck is hidden here and shown only in the else branch.
            holder.tvClearCheck.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the buttons' space, so the count text stays in
            // place. The background is cleared, so the count shows with no background.
            holder.ivCountMinusZ.setVisibility(View.INVISIBLE);
            holder.ivCountAddZ.setVisibility(View.INVISIBLE);
            holder.tvCountZ.setBackground(null);
            holder.ivCountMinus.setVisibility(View.INVISIBLE);
            holder.ivCountAdd.setVisibility(View.INVISIBLE);
            holder.tvCount.setBackground(null);
            // ivCanShow ends up visible in both branches.
            holder.ivCanShow.setVisibility(View.VISIBLE);
            holder.tvClearCheck.setVisibility(View.VISIBLE);
        }

        // Paint.setFlags replaces all paint flags, including anti-aliasing, so setAntiAlias must
        // come after it to turn anti-aliasing back on. Swapping the two lines loses it.
        holder.tvClearCheck.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvClearCheck.getPaint().setAntiAlias(true);

        // The image follows isExpand. Both branches set it, so recycled rows reset.
        if (bean.isExpand()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }

        // tvCountZ shows getCheckedAmount and tvCount shows getDefectiveCheckedAmount.
        holder.tvCountZ.setText(String.valueOf(bean.getCheckedAmount()));
        holder.tvCount.setText(String.valueOf(bean.getDefectiveCheckedAmount()));


        // Compares the total counted (checked plus defective checked) with the total inventory
        // (inventory plus defective inventory). For example, counts 3 and 1 against inventory 5
        // and 0 give 4 < 5, which shows pic_pankui. Equal totals show pic_panping, and a larger
        // count shows pic_panying.
        if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) == (bean.getInventoryAmount() + bean.getInventoryDefAmount())) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panping);
        } else if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) > (bean.getInventoryAmount() + bean.getInventoryDefAmount())) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panying);
        } else if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) < (bean.getInventoryAmount() + bean.getInventoryDefAmount())) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_pankui);
        }

        // A zero count total hides the icon, whatever image was set above. For example, counts 0
        // and 0 against inventory 0 match as equal but show no icon.
        if ((bean.getCheckedAmount() + bean.getDefectiveCheckedAmount()) == 0) {
            holder.ivCheckResult.setVisibility(View.GONE);
        } else {
            holder.ivCheckResult.setVisibility(View.VISIBLE);
        }

        // The print-select image follows isSelectPrint. Both branches set it, so a recycled row
        // cannot keep the last one.
        if(bean.isSelectPrint()){
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        }else{
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        // getPrintSelectAmount is only displayed here. Changing it is left to the callback through
        // codes 16 to 18.
        holder.tvCountPrint.setText(String.valueOf(bean.getPrintSelectAmount()));

        // Codes 15 to 18 go to ivPrintBarcode, tvCountPrint, ivCountMinusPrint and
        // ivCountAddPrint, in that order.
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,15);
            }
        });

        holder.tvCountPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,16);

            }
        });

        holder.ivCountMinusPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,17);
            }
        });

        holder.ivCountAddPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,18);
            }
        });

    }

    /**
     * Reads the live list size, so the row count tracks whatever the caller has put in data.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

}
