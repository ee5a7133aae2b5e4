/*
 * Shows a numbered list of relation codes, one row per entry in the list passed to the
 * constructor, and reports edit and remove taps back through an item-click callback. Rows are
 * inflated from item_part_maintain_relation_code and held by MyViewHolder, whose fields
 * ButterKnife binds. Each bind sets the text, attaches both click listeners, and then picks which
 * icons and labels are visible from the entry's relation code type. The constructor stores the
 * caller's list itself, so whoever changes that list must also call the adapter's notify methods.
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
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;

import java.util.List;

import callback.ItemClickListener;

public class PartMaintainRelationCodeAdapter extends RecyclerView.Adapter<PartMaintainRelationCodeAdapter.MyViewHolder> {

    /**
     * The same list object the caller passed in, read by index on every bind and sized in
     * getItemCount.
     */
    List<PartAddRelationCodeListVO.ContentBean> data;
    private Context context;

    public PartMaintainRelationCodeAdapter(Context context, List<PartAddRelationCodeListVO.ContentBean> data, ItemClickListener callBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callBack;
    }

    /**
     * Receives (position, action) from row taps; it is set once in the constructor and not
     * null-checked before use.
     */
    private ItemClickListener kufangCheckCallBack;


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PartAddRelationCodeListVO.ContentBean contentBean = data.get(position);
        // One-based index for display: position 0 shows "1".
        holder.tvIndex.setText(position + 1 + "");
        holder.tvRelationCode.setText(contentBean.getRelationCode());

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 0 means the edit icon was tapped; the position passed is the one captured
                // when the row was bound.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 1 means the remove icon was tapped.
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // Every branch sets all five views, because recycled rows keep whatever visibility a
        // previous entry left. Three type codes each reveal exactly one of the three labels and
        // hide edit. The third of them also hides the remove icon with INVISIBLE, which keeps its
        // space in the row.
        if (TextUtils.equals("D154002", contentBean.getRelationCodeType())) {
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvSuCodeShow.setVisibility(View.VISIBLE);
            holder.tvShiCodeShow.setVisibility(View.GONE);
            holder.tvFacCodeShow.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D154003", contentBean.getRelationCodeType())) {
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvSuCodeShow.setVisibility(View.GONE);
            holder.tvShiCodeShow.setVisibility(View.VISIBLE);
            holder.tvFacCodeShow.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D154004", contentBean.getRelationCodeType())) {
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvSuCodeShow.setVisibility(View.GONE);
            holder.tvShiCodeShow.setVisibility(View.GONE);
            holder.tvFacCodeShow.setVisibility(View.VISIBLE);
            holder.ivClose.setVisibility(View.INVISIBLE);
        } else {
            // Any other type, including a null type, shows edit and remove with no label.
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.tvSuCodeShow.setVisibility(View.GONE);
            holder.tvShiCodeShow.setVisibility(View.GONE);
            holder.tvFacCodeShow.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_relation_code, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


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

        /**
         * ButterKnife.bind fills the annotated fields from the row view, so they are usable as
         * soon as the holder exists.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
