/*
 * Shows a list of ChangyongyuModel entries, one row per item, and sends taps on each row's delete
 * and edit views to one listener supplied by the caller. getView inflates a row or reuses one,
 * caches its views in a ViewHolder stored as the row's tag, fills in the content text, and tags
 * the delete and edit views with the row position. ChangyongyuClickListener reads that tag back.
 * The position a callback receives is therefore the one written during the most recent getView for
 * that row.
 */
package com.solsaro.palmerp.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.model.ChangyongyuModel;

import java.util.List;

public class ChangyongyuListAdapter extends BaseAdapter {

    /**
     * The caller's own list is stored, not a copy, so later edits to it show up once the list
     * redraws.
     */
    private List<ChangyongyuModel> data;
    private Context context;
    private ChangyongyuClickListener changyongyuClickListener;

    public ChangyongyuListAdapter(Context context, List<ChangyongyuModel> data, ChangyongyuClickListener changyongyuClickListener) {
        this.context = context;
        this.data = data;
        this.changyongyuClickListener = changyongyuClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_changyongyu_list, parent, false);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.tvSetTop = convertView.findViewById(R.id.tv_set_top);
            holder.tvHasSetTop = convertView.findViewById(R.id.tv_has_set_top);
            holder.tvDelete = convertView.findViewById(R.id.tv_delete);
            holder.tvEdit = convertView.findViewById(R.id.tv_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChangyongyuModel model = data.get(position);
        holder.tvContent.setText(model.getContent());

        // The position goes into the view's tag because the single shared listener has no other
        // way to tell which row was tapped. Rewriting the tag on every bind keeps recycled rows
        // pointing at their current item.
        holder.tvDelete.setTag(position);
        holder.tvDelete.setOnClickListener(changyongyuClickListener);

        holder.tvEdit.setTag(position);
        holder.tvEdit.setOnClickListener(changyongyuClickListener);

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one is created for each newly
     * inflated row.
     */
    static class ViewHolder {
        TextView tvContent;
        TextView tvSetTop;
        TextView tvHasSetTop;
        TextView tvDelete;
        TextView tvEdit;
    }

    @Override
    public ChangyongyuModel getItem(int i) {
        return data.get(i);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return i;
    }

    public abstract static class ChangyongyuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The tag must be the Integer set in getView; a view without one makes this cast fail.
            int position = (int) view.getTag();

            myOnClick(position, view);
        }

        public abstract void myOnClick(int position, View v);
    }
}
