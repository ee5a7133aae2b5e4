/*
 * Binds each VinBaseInfoVO of a shared list to one row view, showing its key name and key value.
 * The list view sizes itself from getCount and calls getView for each visible position, and
 * recycled rows keep their ViewHolder in the view tag.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinBaseInfoVO;

import java.util.List;

/**
 * Rows of the VIN base information tables: the item name on the left and its value on the right.
 * The list is held by reference; the fragments filter it in place and notify.
 */
public class VinBaseInfoAdapter extends BaseAdapter {

    private Context context;
    private List<VinBaseInfoVO> data;

    public VinBaseInfoAdapter(Context context, List<VinBaseInfoVO> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view never asks for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public VinBaseInfoVO getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params apply while the list view adds
            // the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_base_info, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvKeyName = convertView.findViewById(R.id.tv_key_name);
            viewHolder.tvKeyValue = convertView.findViewById(R.id.tv_key_value);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VinBaseInfoVO vo = data.get(position);
        viewHolder.tvKeyName.setText(vo.getKeyname());
        viewHolder.tvKeyValue.setText(vo.getKeyvalue());
        return convertView;
    }

    static class ViewHolder {
        TextView tvKeyName;
        TextView tvKeyValue;
    }
}
