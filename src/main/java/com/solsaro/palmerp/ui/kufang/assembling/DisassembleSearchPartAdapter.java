/*
 * Shows a list of part records in a RecyclerView as one card per entry, filling in the part
 * number, alias, brand and spec. A tap on a row's add icon goes to the listener with the row
 * position. The adapter keeps a reference to the caller's list and reads it on every bind and
 * count, so later changes to that list change what it shows.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.AssembleListVO;

import java.util.List;

import callback.ItemClickListener;

public class DisassembleSearchPartAdapter extends RecyclerView.Adapter<DisassembleSearchPartAdapter.MyViewHolder> {
    /**
     * Package-private and shared with the caller. getItemCount reads its size with no check, so it
     * must not be null.
     */
    List<AssembleListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public DisassembleSearchPartAdapter(Context context, List<AssembleListVO.ContentBean> datas, ItemClickListener kufangCheckCallBack) {
        this.data = datas;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes the list directly, so it must be in the range 0 to size minus 1.
        final AssembleListVO.ContentBean contentBean = data.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        //品牌
        holder.tvPartBrand.setText(contentBean.getBrandName());
        //规格
        holder.tvPartSpe.setText(contentBean.getSpec());
        // The click handler captures the position given at bind time. The listener therefore gets
        // the index as of the row's last bind.
        holder.ivAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so it must be non-null. The second
                // argument is always 0.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the row's layout params be built from it.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disassemble_search_part, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // With an empty list this returns 0, and onBindViewHolder is never reached.
        return data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spe)
        TextView tvPartSpe;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_add_part)
        ImageView ivAddPart;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. The Unbinder it returns is discarded, so
            // the fields stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
