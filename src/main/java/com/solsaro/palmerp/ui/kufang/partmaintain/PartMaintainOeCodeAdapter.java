/*
 * RecyclerView adapter that lists part-number entries from a list passed in by its creator. Each
 * row shows a 1-based index, the part number and an optional remark, plus edit, close and select
 * controls whose visibility depends on the entry's type code and custom flag. Taps are passed to
 * the ItemClickListener as (position, action), with 0 for edit, 1 for close and 2 for the select
 * icon. The adapter never changes the data itself; the listener's owner must change the list and
 * notify the adapter.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;

import java.util.List;

import callback.ItemClickListener;

public class PartMaintainOeCodeAdapter extends RecyclerView.Adapter<PartMaintainOeCodeAdapter.MyViewHolder> {
    /**
     * Read directly on every bind and count, so any change to the list must be followed by a
     * notify call.
     */
    List<PartMaintainNumberListVO.ContentBean> data;
    private ItemClickListener kufangCheckCallBack;
    private Context context;

    public PartMaintainOeCodeAdapter(Context context, List<PartMaintainNumberListVO.ContentBean> data, ItemClickListener callback) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callback;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each click listener keeps the position from bind time and reports that index.
        final PartMaintainNumberListVO.ContentBean contentBean = data.get(position);

        // Shows a count that starts at 1: the row at position 0 displays "1".
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvRelationCode.setText(contentBean.getPartNumber());
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        // Edit and close appear for entries with type D147002, and for D147003 entries only when
        // isIsCustom is true. INVISIBLE keeps their layout space, where GONE would collapse it.
        if (TextUtils.equals("D147002", contentBean.getPartNumberType())
                || (TextUtils.equals("D147003", contentBean.getPartNumberType()) && contentBean.isIsCustom())) {
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.ivClose.setVisibility(View.VISIBLE);
        } else {
            holder.ivEdit.setVisibility(View.INVISIBLE);
            holder.ivClose.setVisibility(View.INVISIBLE);
        }
        // The three code labels are hidden on every bind, whatever the entry holds.
        holder.tvSuCodeShow.setVisibility(View.GONE);
        holder.tvShiCodeShow.setVisibility(View.GONE);
        holder.tvFacCodeShow.setVisibility(View.GONE);

        // The select icon uses the opposite D147003 case: a non-custom D147003 entry shows the
        // select icon but not edit and close, a custom one shows the reverse, and D147002 never
        // shows the select icon.
        if (!contentBean.isIsCustom() && TextUtils.equals("D147003", contentBean.getPartNumberType())) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
        // The image follows isReplace even while the icon is invisible, so a recycled row never
        // keeps the previous entry's state.
        if (contentBean.isReplace()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // TextUtils.isEmpty treats both null and "" as empty, so the remark line is removed in
        // either case.
        if (!TextUtils.isEmpty(contentBean.getRemark())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
        holder.tvRemark.setText(contentBean.getRemark());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_relation_code, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife.bind(this, view) fills the annotated fields through
     * PartMaintainOeCodeAdapter$MyViewHolder_ViewBinding as soon as the row is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_relation_code)
        TextView tvRelationCode;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_su_code_show)
        TextView tvSuCodeShow;
        @BindView(R.id.tv_shi_code_show)
        TextView tvShiCodeShow;
        @BindView(R.id.tv_fac_code_show)
        TextView tvFacCodeShow;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
