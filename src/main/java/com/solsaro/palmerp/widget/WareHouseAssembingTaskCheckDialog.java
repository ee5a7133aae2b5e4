/*
 * Shows one task item's part details in a dialog and lets the user count it up to a maximum. The
 * constructor fills the part's number, name and brand, seeds the counter from the already-checked
 * count and caps it at combo amount times primary amount. Results go back through one
 * ItemClickListener. Code 1 carries the counted quantity on confirm, or when addPart reaches the
 * cap. Code 2 with quantity 0 asks for a scan. getPartId and getBrandId expose the combo part and
 * brand ids taken from the task row.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.AssembingTaskInfoVO;

import callback.CountChangeCallback;
import callback.ItemClickListener;

import app.permission.LabelPrintHelper;

public class WareHouseAssembingTaskCheckDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Receives every result of this dialog. addPart calls it through this field, while the
     * constructor's listeners call the same object through the callMoreBack parameter.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private long PartId;
    private long BrandId;
    private int totalYidianNum;
    private int assignedAmount;
    public WareHouseAssembingTaskCheckDialog(Context context, AssembingTaskInfoVO.ContentBean resultsBeanX, ItemClickListener callMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        mContext = context;
        PartId = resultsBeanX.getComboPartId();
        BrandId = resultsBeanX.getComboBrandId();
        this.totalYidianNum = totalYidianNum;
        this.assignedAmount = assignedAmount;
        kufangCheckCallMoreBack = callMoreBack;
        // Inflated without a parent; setContentView at the end of the constructor attaches it to
        // the dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_assembing_task_check_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses first, then reports the counter's current value with code 1.
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(), 1);
            }
        });
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldVlue, int newValue) {

            }
        });
        // Code 2 with a quantity of 0 only signals a scan request; the dialog stays open.
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callMoreBack.onitemclick(0, 2);
            }
        });
        viewHolder.tvPartNumber.setText(resultsBeanX.getPartNumber());
        viewHolder.tvPartName.setText(resultsBeanX.getPartAliase());
        viewHolder.tvPartBrand.setText(resultsBeanX.getBrandName());
        // The target quantity is the product of the two amounts, e.g. combo 3 and primary 4 show
        // 12. The same product becomes the counter's maximum below.
        viewHolder.tvShouldBei.setText(String.valueOf(resultsBeanX.getComboAmount() * resultsBeanX.getPrimaryAmount()));
        viewHolder.cclEditNum.setCountValue(resultsBeanX.getHasCheckNum());
        viewHolder.cclEditNum.setMaxValue(resultsBeanX.getComboAmount() * resultsBeanX.getPrimaryAmount());
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Adds one to the counter per call and compares the result with the maximum. With a max of 12:
     * at 10 the count becomes 11 and success is played. At 11 the new count of 12 equals the max,
     * so success is played, the listener gets 12 with code 1, and the dialog closes without
     * writing 12 into the counter. At 12 the would-be 13 exceeds the max, so a failure sound and
     * message play and the count stays 12.
     */
    public void addPart() {
        int mCurrentCounter = viewHolder.cclEditNum.getCountValue() + 1;
        if (mCurrentCounter == viewHolder.cclEditNum.getMaxValue()) {
            LabelPrintHelper.playCheckSuccess(mContext);
            CustomToast.showCustomToast(mContext, "点货成功", true);
            this.kufangCheckCallMoreBack.onitemclick(mCurrentCounter, 1);
            dismiss();
        } else if (mCurrentCounter > viewHolder.cclEditNum.getMaxValue()) {
            LabelPrintHelper.playVoiceCheckFail(mContext);
            CustomToast.showCustomToast(mContext, "点货失败，点货数量不可超过分配数", false);
        } else {
            LabelPrintHelper.playCheckSuccess(mContext);
            CustomToast.showCustomToast(mContext, "点货成功", true);
            viewHolder.cclEditNum.setCountValue(mCurrentCounter);
        }
    }

    public long getPartId() {
        return PartId;
    }

    public long getBrandId() {
        return BrandId;
    }

    /**
     * Holds the dialog's views. ButterKnife.bind fills every annotated field through the matching
     * ViewBinding class, which throws if any id is missing from the layout.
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
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.ccl_edit_num)
        CarCountLayout cclEditNum;
        @BindView(R.id.tv_scan_num)
        TextView tvScanNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
