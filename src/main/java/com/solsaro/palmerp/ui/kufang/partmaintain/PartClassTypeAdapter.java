/*
 * Shows a list of part classes in a RecyclerView, one row per top-level entry, with a selection
 * highlight and an expand toggle per row. Each entry carries its own select and expand flags.
 * Click handlers flip these in place and redraw the whole list with notifyDataSetChanged. Before a
 * row is selected, selection is cleared through up to three levels of nested child lists, so
 * within those levels only the clicked entry can stay selected.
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartClassTypeVO;

import java.util.List;

import callback.ItemClickListener;

public class PartClassTypeAdapter extends RecyclerView.Adapter<PartClassTypeAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list the caller passed in is kept by reference, and the select and expand flags are
     * written straight into its entries, so the caller sees every change.
     */
    List<PartClassTypeVO.ContentBean> data;
    private ItemClickListener kufangCheckCallBack;

    public PartClassTypeAdapter(Context context, List<PartClassTypeVO.ContentBean> data,ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater=LayoutInflater.from(context);
    }

    // Clears the selection on every level of the tree
    private void initData(){
        // Walks three levels: top entries, their children and their grandchildren. A null child
        // list is skipped, and an empty one simply runs no iterations.
        for (int i = 0; i <data.size() ; i++) {
            if (data.get(i).getChildLevelList()!=null){
                for (int j = 0; j < data.get(i).getChildLevelList().size(); j++) {
                    if (data.get(i).getChildLevelList().get(j).getChildLevelList()!=null){
                        for (int k = 0; k <data.get(i).getChildLevelList().get(j).getChildLevelList().size() ; k++) {
                            if (data.get(i).getChildLevelList().get(j).getChildLevelList().get(k).isSelect()){
                                data.get(i).getChildLevelList().get(j).getChildLevelList().get(k).setSelect(false);
                            }
                        }
                    }
                    // A child is cleared after its own children and before its parent. The order
                    // does not matter, since every flag only ever goes to false here.
                    if (data.get(i).getChildLevelList().get(j).isSelect()){
                        data.get(i).getChildLevelList().get(j).setSelect(false);
                    }
                }
            }
            if (data.get(i).isSelect()){
                data.get(i).setSelect(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position indexes the top-level list directly, matching the count returned by
        // getItemCount.
        final PartClassTypeVO.ContentBean contentBean = data.get(position);
        holder.tvCarName.setText(contentBean.getDisplayName());
        // When collapsed, GONE hides the child container and frees its space, and the icon
        // switches to show the state.
        if (contentBean.isExpand()) {
            holder.llChild.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
        } else {
            holder.llChild.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui);
        }

        // Both branches set background and text colour, because holders are recycled; otherwise a
        // reused row would keep the previous entry's colours.
        if (contentBean.isSelect()) {
            holder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // The listener is replaced on every bind and closes over this row's entry, so a recycled
        // holder never acts on an older entry.
        holder.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old state is read before initData clears it. Clicking a selected row: select
                // is true, initData sets it false, then setSelect(!true) leaves it deselected.
                // Clicking an unselected row leaves it as the only one selected.
                boolean select = contentBean.isSelect();
                initData();
                contentBean.setSelect(!select);
                // A full refresh is needed because initData may have removed the highlight from
                // other rows too.
                notifyDataSetChanged();
            }
        });
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this entry's flag flips; other rows keep their expanded state.
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });

        // Empties the child container on each bind, so views left from a recycled row's previous
        // entry do not stay.
        holder.llChild.removeAllViews();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_car_series, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Counts only top-level entries; nested children get no rows of their own.
        return data.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the inflated row, so they are usable as
     * soon as the constructor returns.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        @BindView(R.id.ll_child)
        LinearLayout llChild;

        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Holds the same four view fields as MyViewHolder but is not a RecyclerView.ViewHolder, so it
     * can wrap any view that contains these ids.
     */
    static class MyViewHolderChild1 {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        @BindView(R.id.ll_child)
        LinearLayout llChild;

        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;

        public MyViewHolderChild1(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Has the same fields and binding as MyViewHolderChild1. The view passed in must contain all
     * four ids, or bind throws.
     */
    static class MyViewHolderChild2 {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        @BindView(R.id.ll_child)
        LinearLayout llChild;

        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;

        public MyViewHolderChild2(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
