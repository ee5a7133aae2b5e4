/*
 * Shows image records in a grid with a trailing add tile up to a cap chosen by tagsize, and lets
 * the user reorder them by dragging. Counting, type choice and deletion follow the same rules as
 * MediaAdapter. Here each record supplies its own image URL and share flag, position 0 carries a
 * badge, and a tap on the share overlay goes to the listener. onItemMove edits the shared list
 * during a drag, and onFinish rebinds everything afterwards so that badges and captured positions
 * catch up.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartImageOperationVO;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.network.Logger;

import callback.ItemTouchCallback;

import android.support.v7.widget.helper.ItemTouchHelper;

public class MediaMoveAdapter extends RecyclerView.Adapter<MediaMoveAdapter.ViewHolder> implements ItemTouchCallback {

    private List<PartImageOperationVO> list = new ArrayList<>();
    private Context context;
    //类型，添加，媒体
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private OnAddMediaListener mOnAddMediaListener;
    private OnItemClickListener mItemClickListener;
    /**
     * tagsize 1, 2, 3 and 4 allow 3, 6, 9 and 20 records; any other value shows nothing.
     */
    private int tagsize;
    private ItemTouchHelper mItemTouchHelper;

    public MediaMoveAdapter(Context context, ItemTouchHelper mItemTouchHelper, int tagsize) {
        this.context = context;
        this.tagsize = tagsize;
        this.mItemTouchHelper = mItemTouchHelper;
    }

    //添加数据
    public void addList(List<PartImageOperationVO> list) {
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    //返回RecyclerView有多少子项
    @Override
    public int getItemCount() {
        // Example: tagsize 2 with 4 records gives 5 items, the tile included; with 6 records it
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

    public void setList(List<PartImageOperationVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //绑定视图操作
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        if (viewType == TYPE_ADD) {
            //增加一个有box的item
            holder.ivPicture.setImageResource(R.drawable.pic_shangchuan);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used without a null check, so addMediaPic must be called
                    // first.
                    mOnAddMediaListener.onaddMedia();
                }
            });

            holder.llDelete.setVisibility(View.INVISIBLE);
            // GONE hides the badge and share overlay on the tile, because a recycled holder may
            // have shown them for a record.
            holder.ivFristImg.setVisibility(View.GONE);
            holder.rlShareLayout.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(list.get(position).getImageUrl()).into(holder.ivPicture);
            holder.llDelete.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live position is read on click, because deletions and drags move items
                    // after this bind.
                    int layoutPosition = holder.getAdapterPosition();
                    if (layoutPosition != RecyclerView.NO_POSITION) {
                        int countBefore = getItemCount();
                        list.remove(layoutPosition);
                        notifyItemRemoved(layoutPosition);
                        // Example: tagsize 1 with 3 records counts 3 items; deleting one leaves 2
                        // records plus the tile, still 3.
                        if (getItemCount() == countBefore) {
                            // The list was at the cap, so the add tile comes back at the end.
                            notifyItemInserted(list.size());
                        }
                        // Rebinding from the removed slot onward refreshes the captured positions
                        // and moves the badge when the first record was deleted.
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

            // The badge marks whatever record is at position 0, so after a drag it moves only once
            // onFinish rebinds.
            if (position == 0) {
                holder.ivFristImg.setVisibility(View.VISIBLE);
            } else {
                holder.ivFristImg.setVisibility(View.GONE);
            }

            holder.rlShareLayout.setVisibility(View.VISIBLE);

            // Shared records get one overlay color plus the share icon; the others get another
            // color and no icon.
            if (list.get(position).isShare()) {
                holder.rlShareLayout.setBackgroundColor(context.getResources().getColor(R.color.color4000b0ff));
                holder.ivShare.setVisibility(View.VISIBLE);
            } else {
                holder.rlShareLayout.setBackgroundColor(context.getResources().getColor(R.color.colortransparent30));
                holder.ivShare.setVisibility(View.GONE);
            }

            holder.rlShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClickListener must be called first; this reports the position from
                    // this bind, like the tap handler.
                    mItemClickListener.onItemShareClick(position, v);
                }
            });
        }
    }

    //创造一个绑定对象
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves both types, and onBindViewHolder sets every overlay's visibility on
        // each bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_media_move, parent, false);
        return new ViewHolder(view);
    }

    public void addMediaPic(OnAddMediaListener listener) {
        this.mOnAddMediaListener = listener;
    }

    //获取动态视图类型
    @Override
    public int getItemViewType(int position) {
        if (position != list.size() && list.size() != 0) {
            return TYPE_MEDIA;
        }
        return TYPE_ADD;
    }

    public List<PartImageOperationVO> getList() {
        return list;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Refuses any target past the last record, so nothing can be dropped onto the add tile's
        // slot.
        if (toPosition > list.size() - 1) {
            return;
        }
        // Remove, then insert at toPosition; for example, moving 0 to 2 in [A, B, C] gives [B, C,
        // A].
        PartImageOperationVO mitem = list.get(fromPosition);
        list.remove(fromPosition);
        list.add(toPosition, mitem);
        notifyItemMoved(fromPosition, toPosition);
        Logger.info("fromPosition---" + fromPosition + "------toPosition" + toPosition);
    }

    @Override
    public void onFinish() {
        // A full refresh after the drag updates the badge and the positions held by the click
        // listeners.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llDelete)
        RelativeLayout llDelete;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_frist_img)
        ImageView ivFristImg;
        @BindView(R.id.rl_share_layout)
        RelativeLayout rlShareLayout;
        @BindView(R.id.iv_share)
        ImageView ivShare;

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

        void onItemShareClick(int position, View view);
    }

    //接口设置
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
