/*
 * Shows a list of images as selectable rows. Each row loads the item's image URL with Glide and
 * shows one of two marks depending on the item's select flag. Tapping a row flips that flag on the
 * list item itself, redraws all rows, and then calls the listener given to the constructor with
 * the row's position and code 0. The list is kept by reference, not copied, so the caller can read
 * the selection flags from its own list.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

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
import com.solsaro.palmerp.vo.PartImageListBean;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarOrderDetailPartImageInheritAdapter extends RecyclerView.Adapter<DismantleCarOrderDetailPartImageInheritAdapter.MyViewHolder> {
    List<PartImageListBean.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarOrderDetailPartImageInheritAdapter(Context context, List<PartImageListBean.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartImageListBean.ContentBean contentBean = data.get(position);
        // A recycled row gets the new item's image loaded into the same ImageView, replacing the
        // earlier one.
        Glide.with(context)
                .load(contentBean.getImageUrl())
                .into(holder.ivPicture);

        // Both branches set an image, so a recycled row never shows the mark of the item it held
        // before.
        if (contentBean.isSelect()){
            holder.ivSelect.setImageResource(R.drawable.kj_xuanzhong);
        }else{
            holder.ivSelect.setImageResource(R.drawable.kj_weixuan);
        }

        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: an item with select true becomes false, and the redraw that follows
                // shows kj_weixuan for it. notifyDataSetChanged rebinds every visible row, not
                // only this one.
                contentBean.setSelect(!contentBean.isSelect());
                notifyDataSetChanged();
                // The position reported is the one captured when this row was last bound, and it
                // is reported after the flag has already changed.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_order_detail_part_image_inherit, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_select)
        RelativeLayout rlSelect;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
