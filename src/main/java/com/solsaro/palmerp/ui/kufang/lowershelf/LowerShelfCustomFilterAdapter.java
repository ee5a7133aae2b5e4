/*
 * Shows LowerShelfCustomerGroupVO.Content rows in a RecyclerView, each with a name and a selected
 * or unselected icon, and reports taps to the supplied ItemClickListener. The adapter reads the
 * caller's list directly. The caller changes selection in that list and must notify the adapter
 * before the icons redraw. The first row keeps its space, but its name and icon are hidden.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.vo.LowerShelfCustomerGroupVO;

import java.util.List;

public class LowerShelfCustomFilterAdapter extends RecyclerView.Adapter<LowerShelfCustomFilterAdapter.MyViewHolder> {

    List<LowerShelfCustomerGroupVO.Content> data;

    private Context context;

    private ItemClickListener kufangCheckCallMoreBack;

    /**
     * contents is stored as given, and getItemCount and onBindViewHolder read it on every call.
     */
    public LowerShelfCustomFilterAdapter(Context context, List<LowerShelfCustomerGroupVO.Content> contents, ItemClickListener kufangCheckCallMoreBack) {
        this.data = contents;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lower_shelf_customer_filter_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        LowerShelfCustomerGroupVO.Content content = data.get(position);
        myViewHolder.tvClientName.setText(content.getName());

        // The icon is set on both branches, so a recycled holder never shows a previous row's
        // state.
        if (content.isSelect()) {
            myViewHolder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            myViewHolder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }

        // INVISIBLE keeps row 0's height while hiding its text and icon. It still gets the click
        // listener below, so a tap on it reports position 0.
        if (position == 0) {
            myViewHolder.tvClientName.setVisibility(View.INVISIBLE);
            myViewHolder.ivSelect.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.tvClientName.setVisibility(View.VISIBLE);
            myViewHolder.ivSelect.setVisibility(View.VISIBLE);
        }

        myViewHolder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, with 0 always as the second argument.
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder views are looked up once when the holder is created and reused on every later bind.
     */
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
