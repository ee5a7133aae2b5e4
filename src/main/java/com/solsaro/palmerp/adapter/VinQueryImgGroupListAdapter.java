/*
 * Feeds a single-choice style list of image groups. Each row shows a name joined from the group's
 * non-empty code, description and remark. A checked row is highlighted with a tick, and an
 * unchecked row whose flag is 0 is greyed. Like the grid adapter, it keeps and mutates the
 * caller's list instead of copying it. Rows are recycled through a holder kept in the view tag.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinImageGroupModel;

import java.util.ArrayList;
import java.util.List;

public class VinQueryImgGroupListAdapter extends BaseAdapter {

    private Context context;

    private List<VinImageGroupModel> data;

    public VinQueryImgGroupListAdapter(Context context, List<VinImageGroupModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Rewrites the shared list in place; passing this adapter's own list clears it before the
     * copy, leaving it empty.
     */
    public void addAllData(List<VinImageGroupModel> vinImageGroupModelList) {
        data.clear();
        data.addAll(vinImageGroupModelList);
        notifyDataSetChanged();
    }

    /**
     * Returns a new empty list when data is null; getCount and getItem read data directly.
     */
    public List<VinImageGroupModel> getData() {
        if (null == data) {
            return new ArrayList<>();
        }
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VinImageGroupModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows inflate the layout and store their holder as the tag; recycled rows read that
        // holder back.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_query_by_group_parent, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VinImageGroupModel model = data.get(position);
        // Only non-empty parts are appended. For example, code "A1", description "Engine" and an
        // empty remark give "A1-Engine  ". A missing code also drops the dash.
        String name = "";
        if (!TextUtils.isEmpty(model.getImage_dispcode())) {
            name = name + model.getImage_dispcode() + "-";
        }
        if (!TextUtils.isEmpty(model.getImage_description())) {
            name = name + model.getImage_description() + "  ";
        }
        if (!TextUtils.isEmpty(model.getImage_remark())) {
            name = name + model.getImage_remark() + "  ";
        }
        viewHolder.tvGroupName.setText(name);

        // A checked row gets the primary background, white text and a visible tick whatever its
        // flag. Every branch sets all three properties, because recycled rows keep the previous
        // item's look.
        if (model.isCheck()) {
            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.ivSelected.setVisibility(View.GONE);
            // For unchecked rows, flag 0 greys the name with colorccc; any other value keeps
            // colorvingroup.
            if (model.getFlag() == 0) {
                viewHolder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorccc));
            } else {
                viewHolder.tvGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            }
        }
        return convertView;
    }


    /**
     * Caches a row's child views to avoid repeated id lookups while scrolling.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        /**
         * Fills the annotated fields from the row view; a missing or wrongly typed view throws
         * here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
