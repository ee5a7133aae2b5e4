/*
 * Lists part group names as selectable rows. Each row shows one ContentBean's group name, takes
 * its background colour from the bean's isSelect flag, and reports clicks as a row position
 * through the OnItemClickListener given at construction. Selection state lives in the beans and
 * not in this adapter, so changing the highlight means changing a bean's flag and rebinding its
 * row.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.vo.VinPartGroupNameBean;

import java.util.List;

import callback.OnItemClickListener;

public class VinPartGroupNameAdapter extends RecyclerView.Adapter<VinPartGroupNameAdapter.MyViewHolder> {
    private Context context;
    private OnItemClickListener kufangCheckCallBack;
    //定义一个存储数据列表
    private List<VinPartGroupNameBean.ContentBean> list;

    public VinPartGroupNameAdapter(Context context,
                                   OnItemClickListener kufangCheckCallBack,
                                   List<VinPartGroupNameBean.ContentBean> list) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        VinPartGroupNameBean.ContentBean bean = list.get(position);
        holder.tvPartName.setText(bean.getPartgroup_name());
        // The position goes into the view's tag and the listener reads it back at click time. A
        // recycled row therefore reports the position from its latest bind rather than one
        // captured earlier.
        holder.llRootView.setTag(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be non-null; clicking the row bound at position 3 calls
                // onitemclick(3).
                kufangCheckCallBack.onitemclick((Integer) view.getTag());
            }
        });
        // Both branches set a colour, so a recycled row never keeps the highlight of the bean it
        // showed before.
        if (bean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_edit_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
