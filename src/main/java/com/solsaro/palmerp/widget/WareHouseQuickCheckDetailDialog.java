/*
 * Shows a dialog for counting one part during a quick warehouse check, filled from a DetailsBean
 * and reporting through KufangCheckNewDialogCallBack. The constructor inflates the layout, binds
 * views through ViewHolder, fills in the part's text and icons, and caps the counter at the
 * assigned amount minus the checked amount. The count changes through the counter widget, the
 * clear button or addPart, which the owner calls from outside; when addPart reaches the remaining
 * amount, it confirms automatically. The confirm button, onClose and addPart all report through
 * onBtnConfire, while the scan icon only forwards to onScan, and isSamePart lets the owner test
 * whether a part belongs to this dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.QuickCheckPartListVO;

import app.config.AppConstants;

import app.permission.LabelPrintHelper;

public class WareHouseQuickCheckDetailDialog extends Dialog {
    private Context mContext;
    private QuickCheckPartListVO.ContentBean.DetailsBean contentBean;
    private ViewHolder viewHolder;
    private String priceStr;
    /**
     * Receives the confirmed count, success tips and scan requests; the listeners below
     * dereference it without a null check.
     */
    private KufangCheckNewDialogCallBack kufangCheckDialogCallBack;//处理接口回调
    public WareHouseQuickCheckDetailDialog(final Context mContext, boolean inPut, final QuickCheckPartListVO.ContentBean.DetailsBean contentBean, KufangCheckNewDialogCallBack kufangCheckDialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        priceStr = mContext.getResources().getString(R.string.price_str);
        init(mContext, inPut, contentBean, kufangCheckDialogCallBack);
    }

    private void init(final Context mContext, boolean b, final QuickCheckPartListVO.ContentBean.DetailsBean contentBean, final KufangCheckNewDialogCallBack kufangCheckDialogCallBack) {//b = true:初始点货数量为1
        this.mContext = mContext;
        this.contentBean = contentBean;
        this.kufangCheckDialogCallBack = kufangCheckDialogCallBack;
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_quick_check_part_dialog, null);
        viewHolder = new ViewHolder(rootView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 is refused with a toast and the dialog stays open; any other count
                // dismisses and is reported with flag 0, id 0 and two empty strings.
                if (viewHolder.cclNum.getCountValue() == 0){
                    CustomToast.showCustomToast(mContext,"点货数量必须大于0",false);
                }else {
                    dismiss();
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(), 0,0,"","");
                }
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        // Urgent parts get no icon on the part number; others show one icon when defective and
        // another when not.
        if (!contentBean.isIsUrgent()){
            if (contentBean.isIsDefective()){
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_can);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first, or it would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
            }else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zheng);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
            }
        }
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvPartSpec.setText(contentBean.getSpec());
        viewHolder.tvShouhuo.setText("应点："+contentBean.getAssignedAmount());
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckDialogCallBack.onScan();
            }
        });
        viewHolder.tvScan.setText(String.valueOf(contentBean.getCheckedAmount()));
        if (b){
            viewHolder.cclNum.setCountValue(1);
        }else {
            viewHolder.cclNum.setCountValue(0);
        }
        // Which flag decides whether the count display is hidden and the clear button is shown
        // depends on urgency: stateCodeH for non-urgent parts, stateCodeI for urgent ones, each
        // only when equal to 1.
        if (!contentBean.isIsUrgent()){
            if (AppConstants.stateCodeH == 1){
                viewHolder.cclNum.setNoneVisibleCount();
                viewHolder.tvClear.setVisibility(View.VISIBLE);
            }
        }else {
            if (AppConstants.stateCodeI == 1){
                viewHolder.cclNum.setNoneVisibleCount();
                viewHolder.tvClear.setVisibility(View.VISIBLE);
            }
        }

        // Example: assigned 10 and checked 4 give a cap of 6.
        viewHolder.cclNum.setMaxValue(contentBean.getAssignedAmount() - contentBean.getCheckedAmount());//最大点货度数是应收与已收的差
        viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.cclNum.setCountValue(0);
            }
        });
        // TextUtils.isEmpty is true for null as well as "", so a missing position name hides the
        // row.
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            viewHolder.tvPartPosition.setVisibility(View.VISIBLE);
            viewHolder.tvPartPosition.setText(contentBean.getPositionName());
        } else {
            viewHolder.tvPartPosition.setVisibility(View.GONE);
        }

        // The amount in position is still set as text below, but it is only visible for non-urgent
        // parts.
        if (contentBean.isIsUrgent()){
            viewHolder.tvPartNum.setVisibility(View.GONE);
        }else {
            viewHolder.tvPartNum.setVisibility(View.VISIBLE);
        }

        viewHolder.tvPartNum.setText(String.valueOf(contentBean.getAmountInPosition()));
        this.setContentView(rootView);
    }

    //点货数量加一，达到剩余应点数量时自动确认
    public void addPart() {
        // The success sound plays on every call, even when the new count changes nothing.
        LabelPrintHelper.playCheckSuccess(mContext);
        // The new count is compared with the remaining amount, assigned minus checked. Example:
        // assigned 10 and checked 4 leave 6; counts 1 to 5 show a tip and update the counter, and
        // 6 confirms with 6 and dismisses. A count past 6 matches neither branch, so the counter
        // and dialog stay as they are.
        int count = viewHolder.cclNum.getCountValue() + 1;
        if (count <contentBean.getAssignedAmount() - contentBean.getCheckedAmount()){
            kufangCheckDialogCallBack.onTipShow("点货成功");
            viewHolder.cclNum.setCountValue(count);
        } else if (count == contentBean.getAssignedAmount() - contentBean.getCheckedAmount()){
            kufangCheckDialogCallBack.onBtnConfire(count, 0,0,"","");
            dismiss();
        }
    }

    /**
     * Reports whatever count the counter holds, including 0, then dismisses; unlike the confirm
     * button, it does not reject a zero count.
     */
    public void onClose(){
        kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclNum.getCountValue(), 0,0,"","");
        dismiss();
    }

    /**
     * Implemented by the dialog's owner. This dialog always passes 0 for flag and
     * purchaseReturnDetailId and empty strings for the last two arguments.
     */
    public interface KufangCheckNewDialogCallBack {
        void onBtnConfire(int count, int flag, long purchaseReturnDetailId,String storehousePossitionId,String position);
        void onTipShow(String msg);
        void onScan();
    }

    /**
     * Both ids must match the bound part; a matching part id with a different brand gives false.
     */
    public boolean isSamePart(long partId,long brandId){
        if (contentBean.getPartId() == partId && contentBean.getBrandId() == brandId){
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_shouhuo)
        TextView tvShouhuo;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.ccl_num)
        CarCountLayout cclNum;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        /**
         * ButterKnife.bind fills the annotated fields through
         * WareHouseQuickCheckDetailDialog$ViewHolder_ViewBinding, and throws if a required id is
         * absent.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
