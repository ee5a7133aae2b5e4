/*
 * Shows a confirmation dialog with a title, tappable-link content, a cancel button, and a confirm
 * button beside a print checkbox that starts from the stored print preference in LoginUtil. Cancel
 * dismisses and reports (0, 0) to the DialogCallBack. When printing is checked, confirm first
 * needs at least one selected stored printer; if there is none, it opens the Bluetooth device list
 * and leaves the dialog open. In every other case confirm dismisses and passes the checkbox state
 * to the CallMoreBack.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OrderPrinterListBean;

import java.util.ArrayList;
import java.util.List;

public class WareHouseSpotgoodsDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public interface DialogCallBack {
        /**
         * The cancel button calls this with type 0 and status 0.
         */
        void onitemclick(int type, int status);
    }

    public interface CallMoreBack {
        /**
         * Receives whether the print checkbox was checked at the moment confirm was tapped.
         */
        void onitemclick(boolean isCheck);
    }

    public WareHouseSpotgoodsDialog(Context context, SpannableStringBuilder content, String title, String confire, String cancel, boolean ishowTv, CallMoreBack confire_callBack, final DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, content, confire_callBack, title, confire, cancel, ishowTv, dialogCallBack);
    }

    /**
     * The last parameter is the cancel handler. Views are bound through ViewHolder before any
     * listener or text is set, and setContentView runs last, after every view is filled.
     */
    private void init(Context context, SpannableStringBuilder content, final CallMoreBack confire_callBack, String title, String confire, String cancel, boolean ishowTv, final DialogCallBack cancel_callBack) {
        mContext = context;
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_spotgoods_dialog, null);
        viewHolder = new ViewHolder(itemView);

        viewHolder.cbPrint.setChecked(LoginUtil.getSpotgoodsPrint());

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (cancel_callBack != null) {
                    cancel_callBack.onitemclick(0, 0);
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The printer check applies only when printing is wanted; an unchecked box goes
                // straight to dismiss.
                if(viewHolder.cbPrint.isChecked()) {
                    // Collects the ids of stored printers marked as selected; a null stored list
                    // counts as having no printers.
                    List<Integer> printerListBeanList = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerBeanList = LoginUtil.getOrderPrinter(mContext);
                    if (printerBeanList != null) {
                        for (int i = 0; i < printerBeanList.size(); i++) {
                            if (printerBeanList.get(i).isSelect()) {
                                printerListBeanList.add(printerBeanList.get(i).getId());
                            }
                        }
                    }
                    if (printerListBeanList.size() == 0) { // 你没有打印机
                        // With no selected printer the dialog stays open and no callback runs, so
                        // the user can choose a device and tap confirm again.
                        Intent intent = new Intent(mContext, BluetoothDeviceList.class);
                        mContext.startActivity(intent);
                        return;
                    }
                }
                dismiss();
                confire_callBack.onitemclick(viewHolder.cbPrint.isChecked());
            }
        });
        viewHolder.tvContent.setText(content);
        // LinkMovementMethod makes clickable spans in the content respond to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvTitle.setText(title);
        viewHolder.tvConfire.setText(confire);
        viewHolder.tvConfire.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        viewHolder.tvCancel.setText(cancel);
        setContentView(itemView);
    }

    @Override
    public void show() {
        super.show();

    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.cb_print)
        CheckBox cbPrint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
