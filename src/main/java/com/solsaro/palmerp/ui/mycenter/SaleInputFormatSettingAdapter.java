/*
 * Shows a list of SaleInputFormatSettingVO rows, each with a name, a selection image and the two
 * images ivXia and ivShang, and reports taps to an ItemClickListener as a position plus an action
 * code. Tapping the selection image flips the item's select flag in the shared list, notifies the
 * listener and then redraws every row. Taps on ivXia and ivShang only notify the listener, so any
 * change to the list order must come from its owner.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SaleInputFormatSettingVO;

import java.util.List;

import callback.ItemClickListener;

public class SaleInputFormatSettingAdapter extends RecyclerView.Adapter<SaleInputFormatSettingAdapter.ViewHolder> {

    /**
     * Receives onitemclick(position, code): code 0 after a select toggle, 1 for a tap on ivXia and
     * 2 for a tap on ivShang.
     */
    ItemClickListener kufangCheckCallBack;
    private Context context;
    /**
     * Kept by reference, so the toggle below changes the caller's own objects; a null list shows
     * no rows.
     */
    private List<SaleInputFormatSettingVO> list;

    public SaleInputFormatSettingAdapter(Context context,  List<SaleInputFormatSettingVO> list, ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(final SaleInputFormatSettingAdapter.ViewHolder holder, final int position) {
        // The listeners below capture this position and item when the row is bound; a toggle
        // rebinds every visible row, which installs new listeners with current values.
        final SaleInputFormatSettingVO contentBean = list.get(position);
        holder.tvName.setText(contentBean.getName());
        if(contentBean.isSelect()){
            holder.ivCheck.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.ivCheck.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the callback, so the listener already sees the new
                // state; notifyDataSetChanged then rebinds the rows so the image matches it.
                contentBean.setSelect(!contentBean.isSelect());
                kufangCheckCallBack.onitemclick(position, 0);
                notifyDataSetChanged();
            }
        });
        holder.ivXia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        holder.ivShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        //首个
        if(position == 0){
            // ivShang is hidden on the first row. INVISIBLE keeps its space, so the rows stay
            // aligned.
            holder.ivShang.setVisibility(View.INVISIBLE);
        }else {
            holder.ivShang.setVisibility(View.VISIBLE);
        }
        //末尾
        if(position ==list.size()-1){
            // ivXia is hidden on the last row. With three items, row 0 hides ivShang and row 2
            // hides ivXia; a one-item list hides both.
            holder.ivXia.setVisibility(View.INVISIBLE);
        }else {
            holder.ivXia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SaleInputFormatSettingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the RecyclerView to add it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_input_format_setting, parent, false);
        return new SaleInputFormatSettingAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_xia)
        ImageView ivXia;
        @BindView(R.id.iv_shang)
        ImageView ivShang;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView by their ids; this must run before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
