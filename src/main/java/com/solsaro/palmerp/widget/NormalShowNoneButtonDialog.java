/*
 * Shows a modal dialog from layout_normal_show_none_buttondialog with a fixed title and the given
 * styled text. Only two views are bound, and no click handlers are installed. Closing is therefore
 * left to Dialog's default cancel handling or to a caller's dismiss().
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

public class NormalShowNoneButtonDialog extends Dialog {
    private Context mContext;
    private ViewHolder viewHolder;

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public NormalShowNoneButtonDialog(Context context, SpannableStringBuilder info) {
        super(context, R.style.VinResultDialogStyle);
        init(context, info);
    }

    private void init(final Context context, final SpannableStringBuilder info) {
        this.mContext = context;
        View viewDialog = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_show_none_buttondialog, null);
        viewHolder = new ViewHolder(viewDialog);
        viewHolder.tvContent.setText(info);
        // LinkMovementMethod makes clickable spans inside info respond to taps.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The title is always this fixed text; no constructor accepts one.
        viewHolder.tvTitle.setText("提示");
        setContentView(viewDialog);
    }

    @Override
    public void show() {
        super.show();
    }
}
