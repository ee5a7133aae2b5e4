package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solsaro.palmerp.R;

/**
 * Changes the sender of the selected delivery packages. Shows how many packages are selected;
 * tapping the sender field asks the caller to open the user picker, whose choice comes back
 * through setSendUserName. Confirm hands the chosen sender id to the caller.
 */
public class DelivergoodsHistoryEditSendDialog extends Dialog {

    private TextView tvSendUser;
    private long sendUserId;
    private boolean hasSendUser;

    public interface DialogCallBack {
        void onitemclick(long sendUserId);

        void onSearchSendUser();
    }

    public DelivergoodsHistoryEditSendDialog(final Context context, int selectedCount, final DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_delivergoods_history_edit_send_dialog, null);
        ((TextView) view.findViewById(R.id.tv_select_count)).setText("已选择" + selectedCount + "个发货单");
        tvSendUser = view.findViewById(R.id.tv_send_user);
        tvSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCallBack.onSearchSendUser();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confire).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasSendUser) {
                    CustomToast.showCustomToast(context, "请选择发货人", false);
                    return;
                }
                dismiss();
                dialogCallBack.onitemclick(sendUserId);
            }
        });
        setContentView(view);
    }

    public void setSendUserName(String name, long id) {
        this.sendUserId = id;
        this.hasSendUser = true;
        tvSendUser.setText(name);
    }
}
