/*
 * A BaseAdapter that lists warehouses with selection state and a has-task marker. It mirrors the
 * package-point list but uses MchAndWarehouseListBean entries. Rows are inflated once and reused
 * through a ViewHolder kept as the view's tag, and each getView refills name, selection and
 * marker. The constructor's IsWarehouseShared flag sets the selection style. In shared mode a
 * selected or unselected image is shown. Otherwise the image is hidden and selected rows get a
 * highlighted background.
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
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import java.util.List;

public class MchForWarehouseLowerAdapter extends BaseAdapter {
    private Context context;
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list;
    /**
     * This stays false when the two-argument constructor is used, so selection is shown by
     * background.
     */
    private boolean IsWarehouseShared = false;

    public MchForWarehouseLowerAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
        this.context = context;
        this.list = list;
    }

    public MchForWarehouseLowerAdapter(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list, boolean IsWarehouseShared){
        this.context = context;
        this.list = list;
        this.IsWarehouseShared = IsWarehouseShared;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list's lookups are never reached.
        if(list==null) return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView leads to inflation and findViewById calls. Recycled rows
        // reuse the cached holder.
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

        MchAndWarehouseListBean.ContentBean.WarehouseListBean ware = list.get(position);
        holder.tvName.setText(ware.getWarehouseName());
        // The image is chosen from isSelect whether or not it will be visible.
        if(ware.isSelect()){
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // In shared mode only the image changes. The row background is not touched here.
        if (IsWarehouseShared) {//是共享仓库成员
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {//不是共享仓库成员
            holder.ivSelect.setVisibility(View.GONE);
            // Without the shared flag, both branches set a background colour. A recycled row
            // therefore always matches its current entry's selection.
            if (ware.isSelect()) {
                holder.relly.setBackgroundColor(context.getResources().getColor(R.color.color_e5f7ff));
            } else {
                holder.relly.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }
        }
        //添加图片
        if(ware.isHasTask()){
            // Set on each bind, so the has-task marker follows the entry now shown, not the row's
            // previous one.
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
