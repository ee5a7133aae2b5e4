/*
 * Turns a list of merchant entries into rows that show each merchant's name and mark the entries
 * whose select flag is set. The list is kept by reference, so selection changes made by the caller
 * appear after it notifies the adapter. Rows are recycled through a holder kept in the view's tag.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.List;

/**
 * Single-line shop picker (the shop column beside MchForWarehouseDeliveryAdapter's warehouse
 * column). The selected shop has the primary-colour background and white text.
 */
public class MchAdapter extends BaseAdapter {
    private Context context;
    private List<MchAndWarehouseListBean.ContentBean> list;

    public MchAdapter(Context context, List<MchAndWarehouseListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view does not ask getItem for a row in that
        // case.
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids follow positions when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent leaves the row's root without layout parameters from
            // the list. The holder set as the tag lets recycled rows skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mac_name, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.relativeLayout = convertView.findViewById(R.id.relly);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MchAndWarehouseListBean.ContentBean mch = list.get(position);
        holder.name.setText(mch.getMerchantName());
        // Both branches set the background and the text colour, because a recycled row may still
        // carry the colours of a previously selected merchant.
        if (mch.isSelect()) {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.name.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.name.setTextColor(context.getResources().getColor(R.color.color333));
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
        RelativeLayout relativeLayout;
    }
}
