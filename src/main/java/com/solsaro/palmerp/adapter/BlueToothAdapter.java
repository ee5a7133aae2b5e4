/*
 * Backs a list-style AdapterView with Bluetooth device entries. Each row shows the entry's name
 * and a marker that is visible only when the entry is selected. getCount reports zero for a null
 * list, and getItem and getItemId both return the position rather than the bean.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BluetoothBean;

import java.util.List;

public class BlueToothAdapter extends BaseAdapter {
    private List<BluetoothBean> list;
    private Context context;

    public BlueToothAdapter(List<BluetoothBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row without consulting convertView. The holder stored as the
        // tag is filled and used within this call.
        View v = LayoutInflater.from(context).inflate(R.layout.item_bluetooth, null);
        ViewHolder holder = new ViewHolder();
        holder.bluetoothName = v.findViewById(R.id.tv_bluetooth_name);
        holder.select = v.findViewById(R.id.iv_select);
        v.setTag(holder);
        holder.bluetoothName.setText(list.get(position).getName());
        // isSelect chooses between VISIBLE and GONE, and GONE also removes the marker's space from
        // the row.
        if (list.get(position).isSelect()) {
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.select.setVisibility(View.GONE);
        }

        return v;
    }

    static class ViewHolder {
        TextView bluetoothName;
        ImageView select;
    }
}
