/*
 * Shows a list of silo part search results and reports the tapped row to the caller. Each row
 * displays the part number and alias, with a radio button that mirrors the item's checked flag.
 * init inflates the layout, attaches the inner VinListShowAdapter, which reads the shared
 * modelList field, and wires the close icon to dismiss. A row tap first dismisses the dialog and
 * then passes the position and the matching item to the OnItemClickListener given at construction.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;

import java.util.List;

public class SiloPartSelectDialog extends Dialog {
    private Context mContext;
    /**
     * Holds the flag from the four-argument constructor; the three-argument constructor leaves it
     * true.
     */
    private boolean mCancelable = true;
    /**
     * Shared with the adapter: getCount, getItem and getView all read this list, so it must be
     * non-null once the ListView lays out.
     */
    private List<SiloPartSearchListVO.ContentBean> modelList;
    private OnItemClickListener onItemClickListener;

    public SiloPartSelectDialog(Context context, List<SiloPartSearchListVO.ContentBean> modelList, OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.onItemClickListener = onItemClickListener;
        init(context, modelList);
    }

    public SiloPartSelectDialog(Context context, List<SiloPartSearchListVO.ContentBean> modelList, boolean cancelable, OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.mCancelable = cancelable;
        this.onItemClickListener = onItemClickListener;
        // With false, the back key and outside touches no longer dismiss the dialog; the close
        // icon and row taps still call dismiss directly.
        setCancelable(cancelable);
        init(context, modelList);
    }

    private void init(Context context, List<SiloPartSearchListVO.ContentBean> modelList) {
        this.mContext = context;
        this.modelList = modelList;
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_silo_out_part_show, null);
        // The list and close icon are found with plain findViewById on the inflated view, with no
        // holder class.
        ListView listView = dialogView.findViewById(R.id.lv_name);
        VinListShowAdapter vinListShowAdapter = new VinListShowAdapter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the callback runs. The ListView position is used
                // as the index into modelList, which holds because the adapter maps rows one to
                // one onto that list.
                dismiss();
                onItemClickListener.onItemClick(position, modelList.get(position));
            }
        });
        listView.setAdapter(vinListShowAdapter);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(dialogView);
    }

    class VinListShowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return modelList.size();
        }

        @Override
        public SiloPartSearchListVO.ContentBean getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so an id names a different item once the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled convertView already carries its ViewHolder in its tag, so inflation and
            // binding happen only for new row views.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_silo_out_part_show, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final SiloPartSearchListVO.ContentBean model = modelList.get(position);
            // Part number and alias are joined by six spaces; number A1 with alias Bolt shows as
            // "A1      Bolt". A null alias appears as the text null through string concatenation.
            viewHolder.tvName.setText(model.getPartNumber() + "      " + model.getPartAliase());
            // The check state is set on every bind, so a recycled row never keeps the previous
            // item's mark.
            viewHolder.rbCheckBox.setChecked(model.isChecked());
            return convertView;
        }

        /**
         * Inner holder for one row view, created once per inflated row and kept in that row's tag.
         */
        class ViewHolder {
            @BindView(R.id.rb_check_box)
            RadioButton rbCheckBox;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.ll_root_view)
            LinearLayout llRootView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Receives the tapped row's position and the item at that index in modelList.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, SiloPartSearchListVO.ContentBean model);
    }
}
