/*
 * Shows a list of parts as cards, one card per list element, and reports taps on the tvZuzhuang
 * and tvChaizhuang buttons to a callback. The adapter reads directly from the list it is given, so
 * the caller owns that list and must notify the adapter after changing it. Each bind fills the
 * text fields from the element and switches between the active and inactive tvZuzhuang views
 * depending on isComboPart. It also reattaches both click listeners.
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
import com.solsaro.palmerp.vo.PartSearchListVO;

import java.util.List;

import callback.ItemClickListener;

public class AssemblingListAdapter extends RecyclerView.Adapter<AssemblingListAdapter.MyViewHolder> {

    /**
     * The backing list, held by reference. getItemCount and onBindViewHolder read it on every
     * call.
     */
    List<PartSearchListVO.ContentBean> data;
    private Context context;
    /**
     * Receives the row position and an action code from the row buttons: 0 for tvZuzhuang, 1 for
     * tvChaizhuang.
     */
    private ItemClickListener kufangCheckCallBack;

    public AssemblingListAdapter(Context context, List<PartSearchListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public AssemblingListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot set to false lets the row use the
        // parent's layout params, while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assembling_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Throws if the list shrank without the adapter being notified, since position comes from
        // the last known count.
        PartSearchListVO.ContentBean contentBean = data.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvPartSpe.setText(contentBean.getSpec());

        // Both branches set all three views because holders are recycled; a non-combo row reused
        // from a combo row would otherwise keep ivZu and the active button. For example, a combo
        // part shows ivZu and tvZuzhuang and hides tvZuzhuangUnclick, while any other part shows
        // only tvZuzhuangUnclick.
        if (contentBean.isComboPart()) {
            holder.ivZu.setVisibility(View.VISIBLE);
            holder.tvZuzhuang.setVisibility(View.VISIBLE);
            holder.tvZuzhuangUnclick.setVisibility(View.GONE);
        } else {
            holder.ivZu.setVisibility(View.GONE);
            holder.tvZuzhuang.setVisibility(View.GONE);
            holder.tvZuzhuangUnclick.setVisibility(View.VISIBLE);
        }
        // The listeners are replaced on each bind, so a recycled holder reports the row it was
        // last bound to. tvZuzhuangUnclick gets no listener, so a tap on it reports nothing.
        holder.tvZuzhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvChaizhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvChaizhuang gets its listener whether or not the part is a combo part.
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are package-private so the generated binding class can assign them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_zu)
        ImageView ivZu;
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
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_zuzhuang_unclick)
        TextView tvZuzhuangUnclick;
        @BindView(R.id.tv_zuzhuang)
        TextView tvZuzhuang;
        @BindView(R.id.tv_chaizhuang)
        TextView tvChaizhuang;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding. The returned unbinder is
            // not kept, so these fields are never cleared from here.
            ButterKnife.bind(this, view);
        }
    }
}
