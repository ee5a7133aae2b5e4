/*
 * Shows the boxes of a package operation as a RecyclerView list. Each row reads one ContentBean
 * and is labelled either as the unboxed group or as a numbered box, with its part amount. Rows are
 * coloured by their select and modify flags, and taps go back through OnItemClick. The adapter
 * keeps the caller's list by reference, so changes to that list show only after the adapter is
 * notified.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;

import java.util.List;

public class PackageBoxOperateBoxListAdapter extends RecyclerView.Adapter<PackageBoxOperateBoxListAdapter.ViewHolder> {

    private Context context;
    private List<PackageOperateBoxListVO.ContentBean> list;
    private OnItemClick kufangCheckCallMoreBack;

    public PackageBoxOperateBoxListAdapter(Context context, List<PackageOperateBoxListVO.ContentBean> list, OnItemClick kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public PackageBoxOperateBoxListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_operate_box_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The listener reports the position captured when the row was bound, and always passes
        // type 0.
        final int position = i;
        PackageOperateBoxListVO.ContentBean contentBean = this.list.get(position);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onItemClick(position,0);
            }
        });

        String name = "";
        // boxIndex 0 marks the group not yet in a box. Any other index gives a numbered label:
        // boxIndex 3 with partAmount 5 gives "#3箱[5]".
        if(contentBean.getBoxIndex() == 0) {
            name = "未装箱" + "[" + contentBean.getPartAmount() + "]";
        }else {
            name =  "#" + contentBean.getBoxIndex() + "箱" + "[" + contentBean.getPartAmount() + "]";
        }
        viewHolder.tvName.setText(name);

        // The divider is hidden only under the last row. It is set back to visible otherwise,
        // because a recycled holder may come from the last row.
        if(position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        }else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

        // Selection picks the background, while isModifyBox sets the green text colour in both
        // branches. Each branch sets both the background and the colour, so a recycled holder
        // never keeps the previous row's look.
        if(contentBean.isSelect()) {
            viewHolder.tvName.setBackgroundResource(R.drawable.shape_draw_custom_dialog_circle_e6f7ff);
            if(contentBean.isModifyBox()) {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_54d06b));
            }else {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }else {
            // Resource 0 removes the background.
            viewHolder.tvName.setBackgroundResource(0);
            if(contentBean.isModifyBox()) {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_54d06b));
            }else {
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color999));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position, int type);
    }
}
