/*
 * A BaseAdapter that lists package-point warehouses in an AdapterView. Each row shows a warehouse
 * name, a selection state and a has-task marker. getView inflates a row once, caches its child
 * views in a ViewHolder stored as the view's tag, and refills them for every position. The
 * IsWarehouseShared flag, fixed at construction, sets how selection is shown. When it is true, a
 * selected or unselected image is shown. When it is false, the image is hidden and the row
 * background is highlighted instead.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.WarehouseListPackagePointVO;

import java.util.List;

public class MchForPackagePointAdapter extends BaseAdapter {
    private Context context;
    private List<WarehouseListPackagePointVO.Content> list;
    /**
     * The two-argument constructor leaves this false, so selection is then shown by background
     * colour.
     */
    private boolean IsWarehouseShared = false;

    public MchForPackagePointAdapter(Context context, List<WarehouseListPackagePointVO.Content> list) {
        this.context = context;
        this.list = list;
    }

    public MchForPackagePointAdapter(Context context, List<WarehouseListPackagePointVO.Content> list, boolean IsWarehouseShared) {
        this.context = context;
        this.list = list;
        this.IsWarehouseShared = IsWarehouseShared;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows. getItem and getView are then never asked for a position.
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. The child views are looked up
        // once and kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mac_name_more_select, null);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.relly = convertView.findViewById(R.id.relly);
            holder.ivHasTask=convertView.findViewById(R.id.iv_has_task);
            holder.ivSelect=convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WarehouseListPackagePointVO.Content ware = list.get(position);
        holder.tvName.setText(ware.getWarehouseName());
        // The selection image is set in both modes, even though it is visible only in shared mode.
        if(ware.isSelect()){
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        if (IsWarehouseShared) {//是共享仓库成员
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {//不是共享仓库成员
            // In non-shared mode the background is set in both branches. A recycled row therefore
            // never keeps an earlier row's highlight.
            holder.ivSelect.setVisibility(View.GONE);
            if (ware.isSelect()) {
                holder.relly.setBackgroundColor(context.getResources().getColor(R.color.color_e5f7ff));
            } else {
                holder.relly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }
        }
        //添加图片
        if(ware.isHasTask()){
            // The has-task marker is set on every bind, so a recycled row does not carry it over.
            holder.ivHasTask.setVisibility(View.VISIBLE);
        }else {
            holder.ivHasTask.setVisibility(View.GONE);
        }

        return convertView;

    }

    class ViewHolder {
        TextView tvName;
        LinearLayout relly;
        ImageView ivHasTask;
        ImageView ivSelect;
    }
}
