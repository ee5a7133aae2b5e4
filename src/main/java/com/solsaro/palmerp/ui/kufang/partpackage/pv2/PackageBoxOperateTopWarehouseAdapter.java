/*
 * Supplies warehouse rows to an AdapterView, showing each warehouse name with a selected or
 * unselected icon. The list is kept by reference, not copied. Callers therefore change selection
 * on the shared WarehouseBeanTop objects and then call notifyDataSetChanged (setIsShowEmpty also
 * does this), and getView redraws the icons from those objects. Row views are recycled, with their
 * child views cached in a ViewHolder kept as the view's tag.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;

import java.util.List;

public class PackageBoxOperateTopWarehouseAdapter extends BaseAdapter {

    private Context context;
    private List<PackageBoxOperateActivity.WarehouseBeanTop> list;
    private boolean isShowEmpty = false;

    public void setIsShowEmpty(boolean isShowEmpty) {
        this.isShowEmpty = isShowEmpty;
        notifyDataSetChanged();
    }

    public PackageBoxOperateTopWarehouseAdapter(Context context, List<PackageBoxOperateActivity.WarehouseBeanTop> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the view shows nothing instead of failing.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder myHolder = null;
        // A new row is inflated only when no recycled view is offered. Its child views are looked
        // up once and cached in the tag for later calls.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the inflater does not apply the layout parameters
            // declared on the item layout's root.
            view = inflater.inflate(R.layout.item_mac_name_more_select, null);
            myHolder = new ViewHolder();
            myHolder.name = view.findViewById(R.id.tv_name);
            myHolder.relativeLayout = view.findViewById(R.id.relly);
            myHolder.ivSelect = view.findViewById(R.id.iv_select);
            myHolder.ivHasTask = view.findViewById(R.id.iv_has_task);
            view.setTag(myHolder);
        } else {
            myHolder = (ViewHolder) view.getTag();
        }
        PackageBoxOperateActivity.WarehouseBeanTop bean = list.get(i);
        myHolder.name.setText(bean.getWarehouseName());
        // The icon is set in both branches because a recycled row may still show the state of the
        // item it displayed before.
        if (bean.isSelect()) {
            myHolder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            myHolder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        return view;
    }

    class ViewHolder {
        TextView name;
        LinearLayout relativeLayout;
        ImageView ivSelect;
        ImageView ivHasTask;
    }
}
