/*
 * A BaseAdapter that lists warehouses by name for delivery selection. Rows are built once and
 * reused through a ViewHolder kept in the view's tag. getView shows selection by row background
 * and text colour. isShowEmpty decides whether entries with an empty name get a visible row.
 * setIsShowEmpty changes that flag and redraws the list.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.List;

public class MchForWarehouseDeliveryAdapter extends BaseAdapter {
    private Context context;
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list;

    public MchForWarehouseDeliveryAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no positions are requested.
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id.
        return position;
    }

    /**
     * The default is false, which hides rows whose warehouse name is empty.
     */
    private boolean isShowEmpty = false;
    public void setIsShowEmpty(boolean isShowEmpty){
        this.isShowEmpty = isShowEmpty;
        // notifyDataSetChanged makes the list call getView again, so the new flag takes effect at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the child views only when there is no recycled row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mac_name, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.relativeLayout = convertView.findViewById(R.id.relly);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MchAndWarehouseListBean.ContentBean.WarehouseListBean ware = list.get(position);
        holder.name.setText(ware.getWarehouseName());
        // When the flag is on, every row's layout is shown.
        if (isShowEmpty) {
            holder.relativeLayout.setVisibility(View.VISIBLE);
        } else {
            // TextUtils.isEmpty is true for both null and "", so either name hides the inner
            // layout. The entry is still counted in getCount.
            if (!TextUtils.isEmpty(ware.getWarehouseName())) {
                holder.relativeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.relativeLayout.setVisibility(View.GONE);
            }
        }
        // Both branches set the background and the text colour, so a reused row is fully reset.
        // Selected rows get the primary background with white text, and other rows get a white
        // background with dark text.
        if (ware.isSelect()) {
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
