/*
 * Shows picked media Uris as picture tiles plus one trailing add tile until a cap set by tagsize
 * is reached. onBindViewHolder gives the add tile a fixed drawable whose tap goes to
 * OnAddMediaListener, loads each Uri with Glide, and lets the delete area remove that Uri in
 * place. Taps on a picture go to OnItemClickListener. getList returns the backing list itself.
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

public class MediaUrlAdapter extends RecyclerView.Adapter<MediaUrlAdapter.ViewHolder> {

  private List<Uri> list = new ArrayList<>();

  private Context context;
  private OnAddMediaListener mOnAddMediaListener;
  private OnItemClickListener mItemClickListener;
  private static final int TYPE_ADD = 1;
  private static final int TYPE_MEDIA = 2;
  /**
   * Maps to the picture cap in getItemCount: 1 gives 3, 2 gives 6, 3 gives 9, 4 gives 20; any
   * other value yields zero items.
   */
  private int tagsize;

  public interface OnAddMediaListener {
//    点击添加照片
    void onaddMedia();
  }
//  设置添加接口
  public void addMediaPic(OnAddMediaListener mOnAddMediaListener){
    this.mOnAddMediaListener =mOnAddMediaListener;
  }

  public MediaUrlAdapter(Context context, int tagsize) {
    this.context = context;
    this.tagsize = tagsize;
  }
//数据绑定
  public void addList(List<Uri> list) {
    // Appends to the existing items; a null list is ignored with no refresh.
    if (list != null) {
      this.list.addAll(list);
      this.notifyDataSetChanged();
    }
  }
//获取条目数，图片上限由tagsize决定，未满时多出一个添加按钮
  @Override
  public int getItemCount() {
     // With tagsize 2, five Uris give 6 items (five pictures plus the add tile), while six Uris
     // give 6 pictures and no add tile.
     if(tagsize == 1) {
      if (list.size() == 3) {
        return list.size();
      } else {
        return list.size() + 1;
      }
    }
     if(tagsize == 2) {
       if (list.size() == 6) {
         return list.size();
       } else {
         return list.size() + 1;
       }
     }
    if(tagsize == 3) {
      if (list.size() == 9) {
        return list.size();
      } else {
        return list.size() + 1;
      }
    }
     if(tagsize == 4) {
       if (list.size() == 20) {
         return list.size();
       } else {
         return list.size() + 1;
       }
     }
    return 0;
  }
//  绑定数据
  public void setList(List<Uri> list) {
    this.list.clear();
    this.list.addAll(list);
    this.notifyDataSetChanged();
  }

  public List<Uri> getList() {
    return list;
  }
// 绘制图片
  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    if (getItemViewType(position) == TYPE_ADD) {
      holder.ivPicture.setImageResource(R.drawable.pic_shangchuan);
      holder.ivPicture.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Called without a null check, so addMediaPic must run before the add tile can be
          // tapped.
          mOnAddMediaListener.onaddMedia();
        }
      });
      holder.llDelete.setVisibility(View.INVISIBLE);
    } else {
      Glide.with(this.context).load(list.get(position))
          .into(holder.ivPicture);
      holder.llDelete.setVisibility(View.VISIBLE);
      holder.llDelete.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Read at tap time because earlier removals shift items and the bound position may be
          // stale; NO_POSITION means the holder is being removed.
          int position = holder.getAdapterPosition();
          if (position != RecyclerView.NO_POSITION) {
            // With tagsize 1 and three Uris, the count is 3 before removal and still 3 after: two
            // pictures plus the returning add tile.
            int countBefore = getItemCount();
            list.remove(position);
            notifyItemRemoved(position);
            if (getItemCount() == countBefore) {
              // The list was at the cap, so the add tile comes back at the end.
              notifyItemInserted(list.size());
            }
            // Rebinds the shifted items so their captured positions and view types match the list
            // again.
            notifyItemRangeChanged(position, list.size());
          }
        }
      });
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Uses the position captured at bind time; mItemClickListener must be set through
          // setOnItemClickListener first.
          mItemClickListener.onItemClick(position, v);
        }
      });
    }
  }
/**
 *监听每一张照片被点击事件，调用时候需要添加
 */
  public interface OnItemClickListener{
    void onItemClick(int position, View view);
  }

  public void setOnItemClickListener(OnItemClickListener listener){
    mItemClickListener = listener;
  }
//创建ViewHolder
  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.llDelete)
    RelativeLayout llDelete;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  @Override
  public MediaUrlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater layoutInflater = LayoutInflater.from(this.context);
    View view = layoutInflater.inflate(R.layout.item_media, parent, false);
    return new ViewHolder(view);
  }
// 获取条目类型：最后一项或列表为空时为添加按钮
  @Override
  public int getItemViewType(int position) {
    return (position == list.size() || list.size() == 0) ? 1 : 2;
  }
}
