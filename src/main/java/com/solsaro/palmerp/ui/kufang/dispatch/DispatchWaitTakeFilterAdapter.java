/*
 * Lists group entries as tappable rows with a checkmark on the selected ones, and reports each tap
 * to an ItemClickListener. The caller's list is held directly and read on every bind and count.
 * Selection state lives in each ContentBean's select flag, which the adapter only draws. For the
 * checkmark to move, the listener has to change that flag and refresh the adapter.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;

import java.util.List;

import callback.ItemClickListener;

public class DispatchWaitTakeFilterAdapter extends RecyclerView.Adapter<DispatchWaitTakeFilterAdapter.MyViewHolder> {

    private Context context;
    List<DispatchWaitTakeGroupVO.ContentBean> data;
    private ItemClickListener kufangCheckCallMoreBack;

    public DispatchWaitTakeFilterAdapter(Context context, List<DispatchWaitTakeGroupVO.ContentBean> list, ItemClickListener callBack) {
        this.data = list;
        this.context = context;
        kufangCheckCallMoreBack = callBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_take_filter_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        DispatchWaitTakeGroupVO.ContentBean bean = data.get(position);

        holder.tvClientName.setText(bean.getGroupName());

        // INVISIBLE rather than GONE keeps the space the checkmark takes up in the row's layout.
        if (bean.isSelect()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
        // Set again on each bind because holders are recycled. It reports the bound position with
        // code 0 and does nothing if no listener was given.
        holder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallMoreBack != null) {
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the shared list at call time.
        return data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
