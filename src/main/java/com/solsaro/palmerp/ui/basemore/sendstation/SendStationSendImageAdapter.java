/*
 * Shows a grid of picked image Uris followed by an "add" tile, up to a cap chosen by tagsize.
 * Picture tiles load through Glide and each has a delete control. The add tile calls the
 * OnAddMediaListener, so addMediaPic must be called before that tile can be tapped. getItemCount
 * and getItemViewType together decide whether the trailing add tile exists: it is the item at
 * index list.size() and disappears once the list size equals the cap. Deleting a picture updates
 * the list in place and sends fine-grained change notifications, including bringing back the add
 * tile when the list was full.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SendStationSendImageAdapter extends RecyclerView.Adapter<SendStationSendImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Selects the cap: 1→3, 2→6, 3→9, 4→20 pictures. Any other value makes getItemCount return 0,
     * so nothing is shown.
     */
    private int tagsize;

    private List<Uri> list = new ArrayList<>();
    // 适配器自定义回调的监听器
    private OnAddMediaListener mOnAddMediaListener;
    private OnItemClickListener mItemClickListener;
    private static final int TYPE_ADD = 1;
    /**
     * Evaluates to 2; any position that is not the add tile uses this type.
     */
    private static final int TYPE_MEDIA = TYPE_ADD + 1;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)        ImageView ivPicture;
        @BindView(R.id.llDelete)
        RelativeLayout llDelete;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the current list and refreshes everything; a null argument is ignored.
     */
    public void addList(List<Uri> mList) {
        if (mList != null) {
            list.addAll(mList);
            this.notifyDataSetChanged();
        }
    }

    /**
     * The count is the number of pictures plus one add tile, unless the size equals the cap
     * exactly. For example, tagsize 2 with 4 pictures gives 5 items, and with 6 pictures gives 6.
     */
    @Override
    public int getItemCount() {
        if(tagsize == 1){
            if (list.size() == 3){
                return list.size();
            }
            return list.size() + 1;
        }else if(tagsize == 2){
            if (list.size() == 6){
                return list.size();
            }
            return list.size() + 1;
        }else if(tagsize == 3){
            if (list.size() == 9){
                return list.size();
            }
            return list.size() + 1;
        }else if(tagsize == 4){
            if (list.size() == 20){
                return list.size();
            }
            return list.size() + 1;
        }
        return 0;
    }

    /**
     * Copies the given items into this adapter's own list, so later changes to the argument do not
     * affect it.
     */
    public void setList(List<Uri> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public SendStationSendImageAdapter(Context context, int tagsize) {
        this.context = context;
        this.tagsize = tagsize;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The add tile hides the delete control with INVISIBLE, keeping the same layout size as
        // picture tiles.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPicture.setImageResource(R.mipmap.pic_shangchuan);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddMediaListener.onaddMedia();
                }
            });
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            // For picture tiles, position is always below list.size(), so this get is in range.
            Glide.with(context).load(list.get(position)).into(holder.ivPicture);
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position rather than the captured one, since
                    // earlier deletions may have shifted this tile.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        int countBefore = getItemCount();
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Example: tagsize 1 with 3 pictures gives a count of 3. After a removal
                        // there are 2 pictures plus the add tile, still 3, so the add tile is
                        // reported inserted at index 2. With only 2 pictures before, the count
                        // drops from 3 to 2 and no insert is sent.
                        if (getItemCount() == countBefore) {
                            // The list was at the cap, so the add tile comes back at the end.
                            notifyItemInserted(list.size());
                        }
                        // Rebinds the tiles from the removed index onward so their click listeners
                        // capture updated positions.
                        notifyItemRangeChanged(adapterPosition, list.size());
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time; the range rebind after a deletion
                    // keeps it current.
                    mItemClickListener.onItemClick(position, view);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false keeps the tile's layout params without
        // adding it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_media_send_station_image, parent, false);
        return new ViewHolder(view);
    }

    public void addMediaPic(OnAddMediaListener mOnAddMediaListener) {
        this.mOnAddMediaListener = mOnAddMediaListener;
    }

    public interface OnAddMediaListener {
        void onaddMedia();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the item just past the last picture. An empty list also makes position 0
        // the add tile.
        if (position == list.size() || list.size() == 0) {
            return TYPE_ADD;
        }
        return TYPE_MEDIA;
    }

    // 适配器的自定义回调监听
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Returns the adapter's internal list itself. Changes made through it trigger no
     * notifications.
     */
    public List<Uri> getList() {
        return list;
    }


}
