/*
 * Shows a read-only list of strings in a dialog whose title depends on the isReplace flag. init
 * inflates the layout and binds the views. It then builds a CommonAdapter that writes each string
 * into a row's text view, attaches that adapter to the list, and wires dismissal. Tapping the
 * title, the close icon, the root layout or any list row dismisses the dialog, and no selection is
 * reported back.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;

import java.util.List;

public class WareHousePartShowSpecDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    CommonAdapter commonAdapterWarehouse;

    public WareHousePartShowSpecDialog(Context context, List<String> cmplist, boolean isReplace) {
        super(context, R.style.VinResultDialogStyle);
        init(context, cmplist, isReplace);
    }

    private void init(Context context, List<String> cmplist, boolean isReplace) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_part_show_spec_dialog, null);
        viewHolder = new ViewHolder(view);
        // true picks one fixed title and false the other; the flag changes nothing else in the
        // dialog.
        if (isReplace) {
            viewHolder.tvTitle.setText("替换码");
        } else {
            viewHolder.tvTitle.setText("更多车型");
        }
        // The adapter gets cmplist as its data and item_part_show_spec as its row layout, and
        // convert puts a row's string into that row's tv_part_info view.
        commonAdapterWarehouse = new CommonAdapter<String>(mContext, cmplist, R.layout.item_part_show_spec) {
            @Override
            public void convert(Viewholder holder, String o) {
                holder.setText(R.id.tv_part_info, o);
            }
        };
        viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);
        // The clicked position and id are ignored, so a row tap only closes the dialog.
        viewHolder.lvBoxNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps handled by the root layout itself, rather than by a child that consumes them, also
        // dismiss the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {ButterKnife.bind(this, view);}
    }

    /**
     * Declares a callback that receives a list of integers; this class neither takes nor invokes
     * one.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<Integer> integerList);
    }
}
