/*
 * Feeds a grid of image groups. Each cell shows a thumbnail, the group's display code, a frame
 * when the group is checked, and an overlay when its flag is 0. getView reuses cell views through
 * a holder stored as the view's tag. It builds each thumbnail URL from the model's abbreviation
 * and the factory pinyin in the shared AppConstants.carSearchE. The list passed to a constructor
 * is kept, not copied, and addAllData rewrites it in place, so the caller and the adapter see the
 * same contents.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.widget.HEquesWView;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;

import app.permission.ImageLoader;

public class VinQueryImgGroupGridAdapter extends BaseAdapter {
    private List<VinImageGroupModel> data;
    private Context context;
    private String pinyin;

    public VinQueryImgGroupGridAdapter(Context context, List<VinImageGroupModel> data) {
        this.data = data;
        this.context = context;
    }

    public VinQueryImgGroupGridAdapter(Context context, List<VinImageGroupModel> data, String pinyin) {
        this.data = data;
        this.context = context;
        this.pinyin = pinyin;
    }

    /**
     * Clears and refills the constructor's list in place and then redraws. Passing the adapter's
     * own list (for example the result of getData) empties it first, so the grid ends up empty.
     */
    public void addAllData(List<VinImageGroupModel> vinImageGroupModelList) {
        data.clear();
        data.addAll(vinImageGroupModelList);
        notifyDataSetChanged();
    }

    public List<VinImageGroupModel> getData() {
        // A null list yields a fresh empty list on each call, so anything added to it does not
        // reach the adapter.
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
        // The row position serves as the id, so an id names a different group after the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only new cells inflate the layout and look up views. Recycled cells take the holder from
        // their tag, which is why the tag must always be set right after inflating.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_query_img_group_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VinImageGroupModel model = data.get(position);
        viewHolder.tvItemName.setText(model.getImage_dispcode());
        // The thumbnail is requested only when a car search is set. Without one, the ImageView
        // keeps whatever image the recycled cell last showed.
        if (null != AppConstants.carSearchE) {
            ImageLoader.loadPartImage(context, ImageLoader.getSnapShotUrl(model.getImage_abbr(), AppConstants.carSearchE.getFacPinyin()), viewHolder.ivItemImg, false);
        }
        // Both visibility states are set explicitly, because a recycled cell still carries the
        // previous item's state.
        if (model.isCheck()) {
            viewHolder.viewImgFrame.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewImgFrame.setVisibility(View.GONE);
        }
        // Flag 0 shows the overlay and puts colorc6 behind the name. Any other value hides the
        // overlay and uses colorddd.
        if (model.getFlag() == 0) {
            viewHolder.viewImgCannot.setVisibility(View.VISIBLE);
            viewHolder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.colorc6));
        } else {
            viewHolder.viewImgCannot.setVisibility(View.GONE);
            viewHolder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.colorddd));
        }
        return convertView;
    }

    /**
     * Caches a cell's child views so that scrolling does not repeat the id lookups.
     */
    static
    class ViewHolder {
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.view_img_cannot)
        View viewImgCannot;
        @BindView(R.id.hw_item_img)
        HEquesWView hwItemImg;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.view_img_frame)
        View viewImgFrame;

        /**
         * Fills the annotated fields from the inflated cell; a missing or mistyped view throws
         * here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
