/*
 * Shows a dialog with one toggle that flips a stored save-photo flag and switches its icon to
 * match. init inflates the layout and binds views, then wires two ways to close the dialog and the
 * toggle, and finally sets the content view. The isSavePhoto field mirrors the value read through
 * LoginUtil when the dialog is built. Every tap writes the new value back through LoginUtil.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;

import app.network.Logger;

public class WareHouseMyPhoneSettingDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;
    /**
     * The toggle keeps this in step with the stored flag. It is read only in init, so a change
     * made elsewhere while this instance exists does not show here.
     */
    boolean isSavePhoto;

    public WareHouseMyPhoneSettingDialog(Context context) {
        super(context, R.style.VinResultDialogStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View mRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_warehouse_my_phone_setting_dialog, null);
        viewHolder = new ViewHolder(mRootView);

        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping the outer root area closes the dialog, just as the scan icon does.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Setting a listener, even a null one, makes these views clickable. Taps on the title and
        // content are then consumed there instead of reaching llRootView and closing the dialog.
        viewHolder.rllyTitile.setOnClickListener(null);
        viewHolder.llContentView.setOnClickListener(null);

        isSavePhoto = LoginUtil.getIsSavePhoto();
        Logger.info("isSavePhoto----" + isSavePhoto);
        // Icon mapping: true uses shezhi_no and false uses shezhi_off. The toggle below keeps the
        // same mapping.
        viewHolder.ivSetting.setImageResource(isSavePhoto ? R.drawable.shezhi_no : R.drawable.shezhi_off);

        viewHolder.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the field, stores the new value, then swaps the icon. For
                // example, true becomes false and the icon changes to shezhi_off.
                if (isSavePhoto) {
                    isSavePhoto = false;
                    LoginUtil.isSavePhoto(false);
                    viewHolder.ivSetting.setImageResource(R.drawable.shezhi_off);
                    Logger.info("isSavePhoto----" + isSavePhoto);
                } else {
                    isSavePhoto = true;
                    LoginUtil.isSavePhoto(true);
                    viewHolder.ivSetting.setImageResource(R.drawable.shezhi_no);
                    Logger.info("isSavePhoto----" + isSavePhoto);
                }
            }
        });

        setContentView(mRootView);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.iv_setting)
        ImageView ivSetting;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
