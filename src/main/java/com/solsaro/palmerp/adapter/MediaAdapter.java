/*
 * Shows picked image Uris in a RecyclerView grid, followed by one add tile that drops out once the
 * list reaches the cap chosen by tagsize. getItemCount and getItemViewType both read the shared
 * list, so the tile sits at the slot after the last image. onBindViewHolder uses that split to
 * show either the placeholder with the add callback, or a Glide-loaded image with delete and tap
 * handlers. Deleting edits the list in place and sends fine-grained notifications, while addList
 * and setList refresh the whole grid.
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

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    /**
     * getList hands out this same instance, so changes made through it skip the adapter's
     * notifications.
     */
    private List<Uri> list = new ArrayList<>();
    private Context context;
    //类型，添加，媒体
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;
    private OnAddMediaListener mOnAddMediaListener;
    private OnItemClickListener mItemClickListener;
    /**
     * Sets the cap: tagsize 1, 2, 3 and 4 allow 3, 6, 9 and 20 images, and any other value leaves
     * the grid empty.
     */
    private int tagsize;

    public MediaAdapter(Context context, int tagsize) {
        this.context = context;
        this.tagsize = tagsize;
    }

    //添加数据
    public void addList(List<Uri> list) {
        // A null argument is ignored here, whereas setList passes its argument straight to addAll
        // and so needs a non-null list.
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    //返回RecyclerView有多少子项
    @Override
    public int getItemCount() {
        // Example: tagsize 1 with 2 images gives 3 items, the tile included; with 3 images it
        // gives 3, because the tile is dropped.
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
        if (tagsize == 3) {
            if (list.size() == 9) {
                return list.size();
            }
            return list.size() + 1;
        }
        if (tagsize == 4) {
            if (list.size() == 20) {
                return list.size();
            }
            return list.size() + 1;
        }
        return 0;
    }

    public void setList(List<Uri> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    //绑定视图操作
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == TYPE_ADD) {
            //增加一个有box的item
            holder.ivPicture.setImageResource(R.drawable.pic_shangchuan);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used without a null check, so addMediaPic must be called
                    // before the tile can be tapped.
                    mOnAddMediaListener.onaddMedia();
                }
            });

            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(context).load(list.get(position)).into(holder.ivPicture);
            holder.llDelete.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live position is read at click time because earlier deletions shift
                    // items after this bind; NO_POSITION means the holder is leaving the list.
                    int layoutPosition = holder.getAdapterPosition();
                    if (layoutPosition != RecyclerView.NO_POSITION) {
                        int countBefore = getItemCount();
                        list.remove(layoutPosition);
                        notifyItemRemoved(layoutPosition);
                        // Example: tagsize 1 with 3 images counts 3 items; after removal, 2 images
                        // plus the tile again count 3.
                        if (getItemCount() == countBefore) {
                            // The list was at the cap, so the add tile comes back at the end.
                            notifyItemInserted(list.size());
                        }
                        // Rebinding from the removed slot onward refreshes the positions captured
                        // by the tap listeners of the shifted items.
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

        // Both view types share one layout, and onBindViewHolder sets the delete overlay's
        // visibility on every bind, because holders are reused across types.
        View view = LayoutInflater.from(context).inflate(R.layout.item_media, parent, false);
        return new ViewHolder(view);
    }

    public void addMediaPic(OnAddMediaListener listener) {
        this.mOnAddMediaListener = listener;
    }
    //获取动态视图类型
    @Override
    public int getItemViewType(int position) {
        // The add tile is the slot at list.size(), or slot 0 when the list is empty.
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
            // ButterKnife fills the @BindView fields from itemView, so they can be used right
            // after construction.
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
