/*
 * Shows a dialog for choosing the storage position of a warehouse transfer and reports the chosen
 * position id to the caller. The constructor builds the content view through init, which binds the
 * ViewHolder and wires the buttons. The position picker is launched with startActivityForResult on
 * the owning Activity, and setPosition is the entry point for writing a picked position back into
 * the dialog. Confirm hands selectPositionId to CallMoreBack and closes the dialog, while cancel
 * and close only dismiss it.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;

public class WareHouseTransferInSetWarehouseDialog extends Dialog {

    private Activity mContext;
    private ViewHolder viewHolder;
    /**
     * Currently chosen position id. A value of 0 counts as no selection and blocks confirm.
     */
    private long selectPositionId;

    /**
     * An Activity is required, not just a Context, because the picker is started for a result on
     * it.
     */
    public WareHouseTransferInSetWarehouseDialog(Activity context, long ParentMerchantId, final long merchantId, final long wareHouseId, long positionId, String warehouseName, String positionName, CallMoreBack callMoreback) {
        super(context, R.style.VinResultDialogStyle);
        init(context, ParentMerchantId, merchantId,wareHouseId,positionId, warehouseName, positionName,callMoreback);
    }

    /**
     * Single-method callback that receives the confirmed position id. It is invoked only with a
     * non-zero id.
     */
    public interface CallMoreBack {
        public void onitemclick(long id);
    }

    private void init(final Activity context, final long ParentMerchantId, final long merchantId,final long wareHouseId,long p,String warehouseName, String positionName, CallMoreBack callMoreback) {
        mContext = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_warehouse_transfer_in_set_warehouse_dialog, null);
        viewHolder = new ViewHolder(view);
        final CallMoreBack call=callMoreback;
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Seeds the selection from the passed positionId, so a caller that opens the dialog with
        // an existing position can confirm at once. Passing 0 forces a pick first.
        selectPositionId=p;
        // A null or empty name leaves the layout's default text in place.
        if (!TextUtils.isEmpty(warehouseName)) {
            viewHolder.tvNewWarehouse.setText(warehouseName);
        }
        if (!TextUtils.isEmpty(positionName)) {
            viewHolder.tvNewPosition.setText(positionName);
        }
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, if the dialog opens with positionId 0 and is never updated, confirm
                // only shows the toast and the dialog stays open. After setPosition(12, name),
                // confirm calls onitemclick(12) and then dismisses.
                if (selectPositionId==0){
                    CustomToast.showCustomToast(mContext, "请选择仓位", false);
                }else {
                    call.onitemclick(selectPositionId);
                    dismiss();
                }
            }
        });
        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CangWeiListActivity.class);
                // Three ids are narrowed to int before being put as extras, while merchantId stays
                // a long, so the receiving screen must read each key with that type. Values
                // outside the int range are truncated by the cast.
                intent.putExtra("ParentMerchantId", (int) ParentMerchantId);
                intent.putExtra("merchantId", merchantId);
                intent.putExtra("wareHouseId", (int) wareHouseId);
                // Passes the current selection so the picker can start from it.
                intent.putExtra("positionId", (int) selectPositionId);
                // The result for request code 150 is delivered to the Activity's onActivityResult,
                // not to this dialog.
                mContext.startActivityForResult(intent, 150);
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
    }

    /**
     * Updates both the shown position name and the id that confirm will report. The id is stored
     * as given, so passing 0 makes confirm show the toast again.
     */
    public void setPosition(int id, String positionName) {
        viewHolder.tvNewPosition.setText(positionName);
        selectPositionId=id;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them. ButterKnife.bind in the constructor fills them from view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_new_warehouse)
        TextView tvNewWarehouse;
        @BindView(R.id.tv_new_position)
        TextView tvNewPosition;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
