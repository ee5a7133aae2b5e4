/*
 * Shows one part at one position during a shelf pick. It displays part number, name, brand,
 * required amount, stock and position name, plus a counter that starts at hasCheck and is capped
 * at the smaller of required amount and stock. Every user action goes to the single
 * ItemClickListener, whose second argument tells the caller what happened: 0 for create check and
 * 2 for scan (both with positionId), 1 for a confirmed count, and 3 when the running count reaches
 * the required amount. The caller invokes addPart to add one unit; it checks the new total against
 * the required amount and may close the dialog. getPartId and getBrandId let the caller tell which
 * part an open dialog belongs to.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import callback.CountChangeCallback;
import callback.ItemClickListener;

import app.config.AppConstants;

import app.permission.LabelPrintHelper;

public class WareHouseLowerShelfCheckDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    private ItemClickListener kufangCheckCallMoreBack;
    /**
     * Required amount for this part; addPart never lets the counted total exceed it.
     */
    private int assignedAmount;
    private long PartId;
    private long BrandId;
    /**
     * Count already recorded for this position when the dialog opened; addPart swaps it out of
     * totalYidianNum for the new counter value.
     */
    private int hasCheck;
    /**
     * Running total counted for the part; it includes hasCheck, since addPart subtracts hasCheck
     * from it.
     */
    private int totalYidianNum;

    public WareHouseLowerShelfCheckDialog(Context context, String partNumber, String partName,
                                          String partBrand, String spec, int assignedAmount, int inventoryQuantity,
                                          int hasCheck, int yidianNum, int positionId, String positionName,
                                          final ItemClickListener kufangCheckCallMoreBack,
                                          long PartId, long BrandId, int totalYidianNum, String code, boolean belCarID) {
        super(context, R.style.VinResultDialogStyle);
        this.mContext = context;
        this.PartId = PartId;
        this.BrandId = BrandId;
        this.hasCheck = hasCheck;
        this.totalYidianNum = totalYidianNum;
        this.assignedAmount = assignedAmount;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_check_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener is told, and it reports the counter's
                // current value with code 1.
                dismiss();
                kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), 1);
            }
        });
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int maxCountValue) {
            }
        });
        // belCarID only chooses which icon appears to the right of the part number.
        if (belCarID) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            // setCompoundDrawables draws nothing without bounds, so the intrinsic minimum size is
            // set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        }
        viewHolder.tvPartNumber.setText(partNumber);
        viewHolder.tvPartName.setText(partName);
        viewHolder.tvPartBrand.setText(partBrand);
        viewHolder.tvShouldBei.setText(String.valueOf(assignedAmount));
        viewHolder.tvKeNum.setText(String.valueOf(inventoryQuantity));
        viewHolder.tvPositionName.setText(positionName);
        viewHolder.cclEditNum.setCountValue(hasCheck);
        // Cap is min(assignedAmount, inventoryQuantity); for example, 5 required with 3 in stock
        // caps the counter at 3.
        viewHolder.cclEditNum.setMaxValue(assignedAmount > inventoryQuantity ? inventoryQuantity : assignedAmount);
        viewHolder.tvCreateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(positionId, 0);
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(positionId, 2);
            }
        });
        // For these two codes the button is hidden but INVISIBLE keeps its space in the layout.
        if (TextUtils.equals(code, "D060005") || TextUtils.equals(code, "D060006")) {
            viewHolder.tvCreateCheck.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvCreateCheck.setVisibility(View.VISIBLE);
        }
        // When stateCodeD is 1, setNoneVisibleCount is applied and the clear button shows; when 0
        // it is hidden; other values leave the layout's defaults.
        if (AppConstants.stateCodeD == 1) {
            viewHolder.cclEditNum.setNoneVisibleCount();
            viewHolder.tvClear.setVisibility(View.VISIBLE);
        } else if (AppConstants.stateCodeD == 0) {
            viewHolder.tvClear.setVisibility(View.GONE);
        }
        viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing only resets the counter and does not notify the listener.
                viewHolder.cclEditNum.setCountValue(0);
            }
        });
        setContentView(contentView);
    }

    /**
     * Example: required 4, total 3, hasCheck 1, counter 1 gives addOne 2 and 3 + 2 - 1 = 4, so
     * code 3 is sent with 2 and the dialog closes. With required 5, stock 3, total 1, hasCheck 1
     * and counter 2, addOne 3 gives 3 < 5 and hits the cap 3, so code 1 is sent and the dialog
     * closes.
     */
    public void addPart() {
        int addOne = viewHolder.cclEditNum.getCountValue() + 1;
        // A counter already at the required amount can never take another unit.
        if (viewHolder.cclEditNum.getCountValue() != assignedAmount) {
            // Replacing hasCheck with addOne in the running total gives the total this addition
            // would produce.
            if (totalYidianNum + addOne - hasCheck < assignedAmount) {
                CustomToast.showCustomToast(mContext, "点货成功", true);
                LabelPrintHelper.playCheckSuccess(mContext);
                // Reaching the counter cap closes the dialog; the code is 3 only if the cap equals
                // the required amount, otherwise 1 (stock ran out first).
                if (addOne == viewHolder.cclEditNum.getMaxValue()) {
                    viewHolder.cclEditNum.setCountValue(addOne);
                    if (assignedAmount == addOne) {
                        kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), 3);
                    } else {
                        kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), 1);
                    }
                    dismiss();
                } else {
                    viewHolder.cclEditNum.setCountValue(addOne);
                }
            } else {
                // Here the counter itself is not updated; the listener gets addOne directly.
                if (totalYidianNum + addOne - hasCheck == assignedAmount) {
                    LabelPrintHelper.playCheckSuccess(mContext);
                    CustomToast.showCustomToast(mContext, "点货成功", true);
                    kufangCheckCallMoreBack.onitemclick(addOne, 3);
                    dismiss();
                } else {
                    LabelPrintHelper.playVoiceCheckFail(mContext);
                    CustomToast.showCustomToast(mContext, "点货失败，点货数量不可超过应备数", false);
                }
            }
        } else {
            LabelPrintHelper.playVoiceCheckFail(mContext);
            CustomToast.showCustomToast(mContext, "点货失败，点货数量不可超过应备数", false);
        }
    }

    /**
     * Identifies the part's brand for callers matching a scan to this open dialog.
     */
    public long getBrandId() {
        return BrandId;
    }

    public long getPartId() {
        return PartId;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views; the ButterKnife.bind call in the constructor fills every field
     * from the inflated layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_should_bei)
        TextView tvShouldBei;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.lly_spec)
        LinearLayout llySpec;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_create_check)
        TextView tvCreateCheck;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_clear)
        TextView tvClear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
