/*
 * Shows a list of vehicle model names in a styled dialog and reports which row the user tapped.
 * Both constructors store the listener and then call init, which inflates the layout, attaches an
 * inner BaseAdapter that reads straight from the stored list, and wires the row and close-icon
 * taps. Each row's text comes from a ViewHolder that binds its TextView through ButterKnife and is
 * cached on the row view as its tag. A row tap dismisses the dialog first and then passes the
 * tapped position, which indexes the list given to the constructor.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.List;

public class VinListShowDialog extends Dialog {

    private Context mContext;
    private List<String> modelList;
    private OnItemClickListener onItemClickListener;

    /**
     * Stays true unless the four-argument constructor is used, because only that constructor calls
     * setCancelable.
     */
    private boolean mCancelable = true;

    public VinListShowDialog(Context context, List<String> modelList, OnItemClickListener listener) {
        super(context, R.style.VinResultDialogStyle);
        this.onItemClickListener = listener;
        init(context, modelList);
    }

    private void init(Context context, List<String> modelList) {
        this.mContext = context;
        // The list is kept as given, not copied, so the adapter reads whatever the caller's list
        // holds when rows are drawn; a null list fails as soon as the adapter asks for its size.
        this.modelList = modelList;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_progress_vin_list_show_dialog, null);

        ListView listView = inflate.findViewById(R.id.lv_vehicle_name);

        VinListShowAdapter adapter = new VinListShowAdapter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing before the callback means the listener runs with the dialog already
                // closing; the listener must be non-null, and the position it gets is a list
                // index.
                dismiss();
                onItemClickListener.onItemClick(position);
            }
        });
        listView.setAdapter(adapter);

        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses; the item listener is not told, so callers cannot
                // tell a close from a back press.
                dismiss();
            }
        });

        setContentView(inflate);
    }

    public VinListShowDialog(Context context, List<String> modelList, boolean cancelable, OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.mCancelable = cancelable;
        this.onItemClickListener = onItemClickListener;
        // Cancelable is set before init, so it is already in force when the content view is
        // attached.
        setCancelable(mCancelable);
        init(context, modelList);
    }


    class VinListShowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return modelList.size();
        }

        @Override
        public String getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they do not stay with an item if the list is
            // reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A fresh row is inflated and given a holder only when ListView has no recycled view;
            // a recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_vin_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Text is set on every call, new or recycled, so a reused row never keeps the previous
            // item's name.
            viewHolder.tvCarModelName.setText(modelList.get(position));
            return convertView;
        }


        class ViewHolder {
            @BindView(R.id.tv_car_model_name) TextView tvCarModelName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
