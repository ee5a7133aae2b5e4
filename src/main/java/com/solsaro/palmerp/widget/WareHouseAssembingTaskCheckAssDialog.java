/*
 * Lets a user count one part against its assigned amount, either by editing a count control or
 * through repeated addPart calls, then reports the result to a caller callback. The constructor
 * takes part and brand ids from the content bean, fills the text views, and sets the counter to
 * the already-checked number with the assigned amount as its maximum. The callback's second
 * argument tells the events apart: 1 carries a final count, 2 asks for a scan. addPart plays a
 * sound and shows a toast for each attempt and closes the dialog once the count reaches the
 * maximum.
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
import com.solsaro.palmerp.vo.AssembingTaskInfoDesVO;

import callback.CountChangeCallback;
import callback.ItemClickListener;

import app.permission.LabelPrintHelper;

public class WareHouseAssembingTaskCheckAssDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * Captured once at construction and only read back through getPartId.
     */
    private long PartId;
    private long BrandId;
    private int totalYidianNum;
    private int assignedAmount;
    /**
     * Shared by the confirm, scan and addPart paths, so every result reaches the same caller.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    public WareHouseAssembingTaskCheckAssDialog(Context mContext, AssembingTaskInfoDesVO.ContentBean contentBean, ItemClickListener kufangCheckCallMoreBack) {
        super(mContext, R.style.VinResultDialogStyle);
        this.mContext = mContext;
        this.PartId = contentBean.getComboPartId();
        this.BrandId = contentBean.getComboBrandId();
        this.totalYidianNum = totalYidianNum;
        this.assignedAmount = assignedAmount;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.layout_warehouse_assembing_task_check_dialog, null);
        viewHolder = new WareHouseAssembingTaskCheckAssDialog.ViewHolder(inflate);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without calling back, so the caller gets no count.
                WareHouseAssembingTaskCheckAssDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WareHouseAssembingTaskCheckAssDialog.this.dismiss();
                // Reads the counter after dismiss; the value is whatever the count control holds,
                // even if it is below the maximum.
                kufangCheckCallMoreBack.onitemclick(viewHolder.cclEditNum.getCountValue(),1);
            }
        });
        // The change callback is empty, so manual edits are only picked up when confirm is tapped.
        viewHolder.cclEditNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int type, int countValue) {
            }
        });

        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan reports (0, 2) and leaves the dialog open, so a later addPart call can
                // update the same counter.
                kufangCheckCallMoreBack.onitemclick(0,2);
            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvShouldBei.setText(String.valueOf(contentBean.getAssignAmount()));
        // The count is set before the maximum, and both come from the bean, so an already-checked
        // count starts where the last check stopped.
        viewHolder.cclEditNum.setCountValue(contentBean.getHasCheckNum());
        viewHolder.cclEditNum.setMaxValue(contentBean.getAssignAmount());
        this.setContentView(inflate);
    }

    /**
     * Counts one more unit against the maximum. With a maximum of 5: count 3 gives 4, which is
     * below 5, so it plays success and shows 4; count 4 gives 5, equal to the maximum, so it plays
     * success, reports (5, 1) and dismisses without updating the counter; count 5 gives 6, above
     * the maximum, so it plays the failure sound and leaves the count unchanged.
     */
    public void addPart(){
        int countValue = viewHolder.cclEditNum.getCountValue();
        int i = countValue + 1;
        // The equal case is checked first, because reaching the maximum exactly ends the check
        // instead of just raising the count.
        if(i != viewHolder.cclEditNum.getMaxValue()){
            if(i > viewHolder.cclEditNum.getMaxValue()){
                LabelPrintHelper.playVoiceCheckFail(mContext);
                // The false flag picks the failure style of toast; the count stays as it was.
                CustomToast.showCustomToast(mContext, "点货失败，点货数量不可超过分配数", false);
            }else{
                LabelPrintHelper.playCheckSuccess(mContext);
                CustomToast.showCustomToast(mContext, "点货成功", true);
                viewHolder.cclEditNum.setCountValue(i);
            }
        }else{
            LabelPrintHelper.playCheckSuccess(mContext);
            CustomToast.showCustomToast(mContext, "点货成功", true);
            // The new count goes to the caller before dismiss, and the counter view is never set
            // to it.
            kufangCheckCallMoreBack.onitemclick(i,1);
            this.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Returns the combo brand id read from the content bean at construction.
     */
    public long getBrandId() {
        return BrandId;
    }

    public long getPartId() {
        return PartId;
    }

    /**
     * Holds the bound views; the ButterKnife binding class fills each field by its id.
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
