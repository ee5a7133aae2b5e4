/*
 * Shows each VinGroupMainModel's name from getCusName, reusing inflated rows through a holder
 * stored as the view's tag. Whether a row looks selected depends only on that model's check flag,
 * which callers set before notifying.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinGroupMainModel;

import java.util.List;

/**
 * List adapter for the VIN main groups and sub-groups: each row shows the group name and
 * highlights the checked row. The list is held by reference; callers change it and notify.
 */
public class VinQueryByGroupListAdapter extends BaseAdapter {

    private Context context;
    private List<VinGroupMainModel> data;

    public VinQueryByGroupListAdapter(Context context, List<VinGroupMainModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows. getItem is typed to return the model, so callers need no
        // cast.
        return data == null ? 0 : data.size();
    }

    @Override
    public VinGroupMainModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not model identities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            // Rows are inflated without a parent, so the layout parameters of the row's root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_query_by_group_parent, null);
            viewHolder = new ViewHolder();
            viewHolder.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            viewHolder.ivSelected = convertView.findViewById(R.id.iv_selected);
            viewHolder.rlRootView = convertView.findViewById(R.id.rl_root_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VinGroupMainModel model = data.get(position);
        viewHolder.tvGroupName.setText(model.getCusName());
        // A checked row gets the primary background, a white name and the visible icon. Otherwise
        // it gets a white background and the group colour, and the icon is set to GONE so it takes
        // no space.
        if (model.isCheck()) {
            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            // Every branch resets all three views, because recycled rows may carry a previous
            // row's state.
            viewHolder.ivSelected.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvGroupName;
        ImageView ivSelected;
        RelativeLayout rlRootView;
    }
}
