/*
 * Shows car series as a three-level tree in a RecyclerView: each top-level row is a recycled
 * MyViewHolder, while its level-two and level-three rows are inflated afresh into nested
 * LinearLayouts on every bind. Expanded and selected state live in the ContentBean objects, not in
 * the views, so every click flips a flag on a bean and calls notifyDataSetChanged to redraw all
 * rows from data. Selection is single across the whole tree: a selection click first clears every
 * level through initData, then sets the clicked bean.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CarSeriesListVO;

import java.util.List;

public class PartCarSeriesListAdapter extends RecyclerView.Adapter<PartCarSeriesListAdapter.MyViewHolder> {
    /**
     * Top-level beans; the list is kept by reference as passed, and getItemCount and
     * onBindViewHolder read it directly.
     */
    List<CarSeriesListVO.ContentBean> data;
    private Context context;
    /**
     * Built from the constructor's context and used only for the nested rows; top-level rows are
     * inflated from the parent's context instead.
     */
    private LayoutInflater inflater;
    private ItemClickListener kufangCheckCallBack;

    public PartCarSeriesListAdapter(Context context, List<CarSeriesListVO.ContentBean> data, ItemClickListener callback) {
        this.data = data;
        this.context = context;
        kufangCheckCallBack = callback;
        inflater = LayoutInflater.from(context);
    }

    // Clears the selection on all three levels.
    private void initData() {
        // Depth is fixed at three: beans below level three are not visited, and a null
        // childLevelList at level one or two just skips that branch. Expanded flags are left
        // alone, so a selection click never collapses anything.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChildLevelList()!=null) {
                for (int i1 = 0; i1 < data.get(i).getChildLevelList().size(); i1++) {
                    if (data.get(i).getChildLevelList().get(i1).getChildLevelList()!=null) {
                        for (int i2 = 0; i2 < data.get(i).getChildLevelList().get(i1).getChildLevelList().size(); i2++) {
                            if (data.get(i).getChildLevelList().get(i1).getChildLevelList().get(i2).isSelect()) {
                                data.get(i).getChildLevelList().get(i1).getChildLevelList().get(i2).setSelect(false);
                            }
                        }
                    }
                    if (data.get(i).getChildLevelList().get(i1).isSelect()) {
                        data.get(i).getChildLevelList().get(i1).setSelect(false);
                    }
                }
            }
            if (data.get(i).isSelect()) {
                data.get(i).setSelect(false);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_car_series, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CarSeriesListVO.ContentBean contentBean = data.get(position);
        holder.tvCarName.setText(contentBean.getSeriesName());
        // Only the nested container's visibility and the arrow icon follow isExpand; the child
        // rows below are rebuilt whatever the state.
        if (contentBean.isExpand()) {
            holder.llChild.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
        } else {
            holder.llChild.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui);
        }
        // Selected rows get the primary colour background with white text, others a white
        // background with the 333 text colour; the same two styles repeat at each level.
        if (contentBean.isSelect()) {
            holder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        holder.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old value is read before initData so the toggle comes from this bean's own
                // state. Example: A selected, click B: initData clears A, B becomes true; click B
                // again: B was true, so it ends false and nothing is selected.
                boolean select = contentBean.isSelect();
                select = !select;
                initData();
                contentBean.setSelect(select);
                // A full redraw is needed because initData may have cleared a bean shown in a
                // different row.
                notifyDataSetChanged();
            }
        });
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding toggles only this bean and, unlike selection, leaves every other
                // bean's expanded flag as it is.
                boolean isExpand  = contentBean.isExpand();
                isExpand = !isExpand;
                contentBean.setExpand(isExpand);
                notifyDataSetChanged();
            }
        });
        // A recycled holder still holds the child rows of its previous item, so they are removed
        // before rebuilding; otherwise rows would pile up on each bind.
        holder.llChild.removeAllViews();
        if (contentBean.getChildLevelList() != null) {
            // The arrow shows only when childLevelList is non-null, so an empty but non-null list
            // still shows it.
            holder.ivExpand.setVisibility(View.VISIBLE);
            for (int i = 0; i < contentBean.getChildLevelList().size(); i++) {
                final CarSeriesListVO.ContentBean childBean = contentBean.getChildLevelList().get(i);
                // Inflated with a null parent, so the view gets its layout params from the
                // LinearLayout it is added to, not from the row layout's root.
                View view = inflater.inflate(R.layout.item_part_car_series_level2,null);
                // A new holder and view are built for each child on every bind; nothing is reused
                // between binds.
                MyViewHolderChild1 viewHolderChild1 = new MyViewHolderChild1(view);
                viewHolderChild1.tvCarName.setText(childBean.getSeriesName());
                if (childBean.isExpand()) {
                    viewHolderChild1.llChild.setVisibility(View.VISIBLE);
                    viewHolderChild1.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
                } else {
                    viewHolderChild1.llChild.setVisibility(View.GONE);
                    viewHolderChild1.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui);
                }
                if (childBean.isSelect()) {
                    viewHolderChild1.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    viewHolderChild1.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
                } else {
                    viewHolderChild1.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    viewHolderChild1.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
                }
                // childBean is final so each listener keeps the bean of its own loop pass.
                viewHolderChild1.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean select = childBean.isSelect();
                        select = !select;
                        initData();
                        childBean.setSelect(select);
                        notifyDataSetChanged();
                    }
                });
                viewHolderChild1.ivExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isExpand  = childBean.isExpand();
                        isExpand = !isExpand;
                        childBean.setExpand(isExpand);
                        notifyDataSetChanged();
                    }
                });
                // Level-three rows are built only here, so any deeper childLevelList is never
                // drawn.
                if (childBean.getChildLevelList() != null) {
                    viewHolderChild1.ivExpand.setVisibility(View.VISIBLE);
                    for (int j = 0; j < childBean.getChildLevelList().size(); j++) {
                        final CarSeriesListVO.ContentBean grandChildBean = childBean.getChildLevelList().get(j);
                        View grandChildView = inflater.inflate(R.layout.item_part_car_series_level3,null);
                        // Level-three rows reuse MyViewHolderChild1 with the level-three layout,
                        // so that layout must also hold all four bound ids.
                        MyViewHolderChild1 grandChildViewHolder = new MyViewHolderChild1(grandChildView);
                        grandChildViewHolder.tvCarName.setText(grandChildBean.getSeriesName());
                        // Added before styling; the holder keeps references to the views, so
                        // styling after adding still applies.
                        viewHolderChild1.llChild.addView(grandChildView);
                        if (grandChildBean.isSelect()) {
                            grandChildViewHolder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            grandChildViewHolder.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
                        } else {
                            grandChildViewHolder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                            grandChildViewHolder.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
                        }
                        grandChildViewHolder.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean select = grandChildBean.isSelect();
                                select = !select;
                                initData();
                                grandChildBean.setSelect(select);
                                notifyDataSetChanged();
                            }
                        });
                        // No rows are ever built below level three, so toggling this flag changes
                        // no drawn children.
                        grandChildViewHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean isExpand  = grandChildBean.isExpand();
                                isExpand = !isExpand;
                                grandChildBean.setExpand(isExpand);
                                notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    // INVISIBLE hides the arrow but keeps its space in the row.
                    viewHolderChild1.ivExpand.setVisibility(View.INVISIBLE);
                }
                // The level-two row is attached after its own level-three rows are built into it.
                holder.llChild.addView(view);
            }
        } else {
            holder.ivExpand.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only top-level beans; nested rows live inside each item, not as separate adapter
        // positions.
        return data.size();
    }

    /**
     * Holder for level-two and level-three rows; a plain object rather than a
     * RecyclerView.ViewHolder, since the RecyclerView never recycles these nested rows.
     */
    static class MyViewHolderChild1 {
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        public MyViewHolderChild1(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has the same four bound fields as MyViewHolderChild1.
     */
    static class MyViewHolderChild2 {
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        public MyViewHolderChild2(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for top-level rows, the only views the RecyclerView recycles; its llChild is emptied
     * and refilled on each bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Throws if the item view lacks any of the four ids or one has another widget class.
            ButterKnife.bind(this, itemView);
        }
    }
}
