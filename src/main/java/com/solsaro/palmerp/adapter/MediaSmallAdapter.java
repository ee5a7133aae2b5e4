/*
 * Shows picked image Uris as small tiles with a trailing add tile, allowing only tagsize 1 or 2.
 * getItemCount and getItemViewType share the list, so the add tile sits at the slot after the last
 * image, or at slot 0 when there are none. onBindViewHolder shows either the placeholder with the
 * add callback, or a Glide-loaded image with delete and tap handlers. Deletion adjusts the list in
 * place with targeted notifications, while addList and setList refresh everything.
 */
package com.solsaro.palmerp.adapter;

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

public class MediaSmallAdapter extends RecyclerView.Adapter<MediaSmallAdapter.ViewHolder> {

    /**
     * getList returns this same instance, so edits made through it bypass notifications.
     */
    private List<Uri> list = new ArrayList<>();
    private Context context;
    //类型，添加，媒体
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private OnAddMediaListener mOnAddMediaListener;
    private OnItemClickListener mItemClickListener;
    /**
     * tagsize 1 caps the grid at 3 images and 2 caps it at 6; any other value yields an empty
     * grid.
     */
    private int tagsize;

    public MediaSmallAdapter(Context context, int tagsize) {
        this.context = context;
        this.tagsize = tagsize;
    }

    //添加数据
    public void addList(List<Uri> list) {
        // Null is ignored here, but setList needs a non-null argument because addAll rejects null.
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    //返回RecyclerView有多少子项
    @Override
    public int getItemCount() {
        // Example: tagsize 2 with 5 images gives 6 items, the tile included; with 6 images it
        // gives 6 items and no tile.
        if (tagsize == 1) {
            if (list.size() == 3) {
                return list.size();
            }
            return list.size() + 1;
        }
        if (tagsize == 2) {
            if (list.size() == 6) {
                return list.size();
            }
            return list.size() + 1;
        }
        // Any tagsize other than 1 or 2 shows nothing, not even the add tile.
        return 0;
    }

    public void setList(List<Uri> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //绑定视图操作
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        if (viewType == TYPE_ADD) {
            //增加一个有box的item
            holder.ivPicture.setImageResource(R.mipmap.pic_shangchuan_x);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check, so addMediaPic must be called before the tile can be tapped.
                    mOnAddMediaListener.onaddMedia();
                }
            });

            // INVISIBLE keeps the overlay's space while hiding it on the tile.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(context).load(list.get(position)).into(holder.ivPicture);
            holder.llDelete.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live position is read at click time, since earlier deletions shift
                    // items; NO_POSITION means the holder is leaving the list.
                    int layoutPosition = holder.getAdapterPosition();
                    if (layoutPosition != RecyclerView.NO_POSITION) {
                        int countBefore = getItemCount();
                        list.remove(layoutPosition);
                        notifyItemRemoved(layoutPosition);
                        // Example: tagsize 1 with 3 images counts 3; after removal, 2 images plus
                        // the tile again count 3.
                        if (getItemCount() == countBefore) {
                            // The list was at the cap, so the add tile comes back at the end.
                            notifyItemInserted(list.size());
                        }
                        // Rebinding the shifted slots refreshes the positions their tap listeners
                        // captured.
                        notifyItemRangeChanged(layoutPosition, list.size());
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position, v);
                }
            });
        }
    }

    //创造一个绑定对象
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both types use one layout, and the delete overlay's visibility is reset on each bind
        // because holders are reused across types.
        View view = LayoutInflater.from(context).inflate(R.layout.item_media_small, parent, false);
        return new ViewHolder(view);
    }

    public void addMediaPic(OnAddMediaListener listener) {
        this.mOnAddMediaListener = listener;
    }

    //获取动态视图类型
    @Override
    public int getItemViewType(int position) {
        // The tile is the slot at list.size(), or slot 0 for an empty list.
        if (position != list.size() && list.size() != 0) {
            return TYPE_MEDIA;
        }
        return TYPE_ADD;
    }

    public List<Uri> getList() {
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llDelete)
        RelativeLayout llDelete;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //添加图片的接口
    public interface OnAddMediaListener {
        void onaddMedia();
    }

    //设置item的点击接口
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    //接口设置
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
