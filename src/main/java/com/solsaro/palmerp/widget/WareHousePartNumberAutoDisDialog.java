/*
 * Shows a dialog in which the user edits a part-number prefix, prefilled from the caller. init
 * inflates the layout, binds its views through ViewHolder, attaches listeners and then sets the
 * content view. On confirm, a non-empty prefix is stored through LoginUtil. The current text,
 * empty or not, then goes to the callback before the dialog closes. A clear icon is visible only
 * while the field holds text.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;

import callback.CheckDialogCallBack;

public class WareHousePartNumberAutoDisDialog extends Dialog {

    private Activity mContext;
    private ViewHolder viewHolder;

    public WareHousePartNumberAutoDisDialog(Activity context, CheckDialogCallBack callBack, String autoPartPrefix) {
        super(context, R.style.VinResultDialogStyle);
        init(context, callBack, autoPartPrefix);
    }

    private void init(Activity context, final CheckDialogCallBack callBack, String autoPartPrefix) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_part_number_auto_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field skips saving, so any stored prefix is kept, yet the callback
                // below still receives the empty string.
                if (viewHolder.tvPrefix.length() != 0) {
                    LoginUtil.savePartPrefix(viewHolder.tvPrefix.getText().toString());
                }
                // Only the fourth argument carries the entered text; the others are the fixed
                // values 0, 0, 0L and null.
                callBack.onBtnConfire(0, 0, 0L, viewHolder.tvPrefix.getText().toString(), null);
                dismiss();
            }
        });
        viewHolder.tvPrefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Visibility follows the field's length after every edit: one or more characters shows
            // the icon, and zero hides it with GONE so it takes no space.
            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.tvPrefix.length() > 0) {
                    viewHolder.ivDelNewCode.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivDelNewCode.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.ivDelNewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which hides this icon.
                viewHolder.tvPrefix.setText("");
                viewHolder.tvPrefix.setEnabled(true);
            }
        });
        // Set only after the watcher is attached, so a prefilled prefix passes through
        // afterTextChanged and the clear icon is visible as soon as the dialog opens.
        viewHolder.tvPrefix.setText(autoPartPrefix);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the dialog's views; its constructor fills each annotated field through ButterKnife by
     * matching the annotation's id in the inflated view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_prefix)
        EditText tvPrefix;
        @BindView(R.id.iv_del_new_code)
        ImageView ivDelNewCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
