/*
 * Feeds a RecyclerView with binning items, each showing a header area and a block of child rows
 * that is rebuilt on every bind. onCreateViewHolder inflates item_binning and lets the ViewHolder
 * bind its views through ButterKnife. onBindViewHolder resets every text field, fills the labelled
 * fields from HTML templates with an empty value, and then replaces the child rows. The item count
 * is the size of list, which starts empty.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;

import java.util.ArrayList;
import java.util.List;

public class BinningAdapter extends RecyclerView.Adapter<BinningAdapter.ViewHolder> {

    private Context context;
    /**
     * Only its size is read, as the item count.
     */
    private List list = new ArrayList();
    private String priceStr;
    /**
     * Each label template wraps its %1$s argument in a font tag so that Html.fromHtml colours the
     * value. The three money labels share one colour and the four others share another. For
     * example, String.format(daBaoStr, "12") yields the label followed by 12 inside the coloured
     * tag.
     */
    private String daBaoStr = "打包:<font color='#e5390b'>%1$s</font>";
    private String tuoShouStr = "托收:<font color='#e5390b'>%1$s</font>";
    private String moneyStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String banCiStr = "班次路线:<font color='#333333'>%1$s</font>";
    private String partXStr = "配件项:<font color='#333333'>%1$s</font>";
    private String partNumStr = "配件:<font color='#333333'>%1$s</font>";
    private String childPartNumStr = "配件数:<font color='#333333'>%1$s</font>";

    public BinningAdapter(Context context) {
        this.context = context;
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item take its layout params from the
        // RecyclerView while the RecyclerView still handles attaching it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_binning, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so every field is reset on each bind. Without this, a reused
        // holder would keep the text of the item it last showed.
        holder.tvBinnDanhao.setText("");
        holder.tvWuliuCompany.setText("");
        holder.tvBinnStatus.setText("");
        holder.tvBussinessName.setText("");
        holder.tvFuhuoWei.setText("");
        // Formatting with an empty value leaves the font tag empty, so only the label text is
        // displayed.
        holder.tvPartXiang.setText(Html.fromHtml(String.format(partXStr, "")));
        holder.tvPartNum.setText(Html.fromHtml(String.format(partNumStr, "")));
        holder.tvComeDate.setText("");
        holder.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, "")));
        holder.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, "")));
        holder.tvBanci.setText(Html.fromHtml(String.format(banCiStr, "")));
        // The holder may be recycled, so the old child rows are removed first. Otherwise each bind
        // would add five more rows to the ones already there.
        holder.itemBottomList.removeAllViews();
        // Five child rows are built on every bind, whatever the position. Each is inflated without
        // a parent, so the layout_ attributes on its root are dropped and addView applies the
        // LinearLayout's default params.
        for (int i = 0; i < 5; i++) {
            View lineView = LayoutInflater.from(context).inflate(R.layout.item_binning_child, null);
            // The ChildViewHolder is not stored anywhere; it exists only to reach this row's views
            // while the row is set up.
            ChildViewHolder viewHolder = new ChildViewHolder(lineView);
            viewHolder.cboxBinningChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            viewHolder.cboxBinningChild.setChecked(false);
            viewHolder.tvBinnCode.setText("");
            viewHolder.tvBinnChildPartxiang.setText(Html.fromHtml(String.format(partXStr, "")));
            viewHolder.tvBinnChildPartNum.setText(Html.fromHtml(String.format(childPartNumStr, "")));
            viewHolder.tvMoney.setText(Html.fromHtml(String.format(moneyStr, "")));
            holder.itemBottomList.addView(lineView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_binn_danhao)
        TextView tvBinnDanhao;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_binn_status)
        TextView tvBinnStatus;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.lly_top)
        LinearLayout llyTop;
        @BindView(R.id.tv_bussiness_name)
        TextView tvBussinessName;
        @BindView(R.id.tv_fuhuo_wei)
        TextView tvFuhuoWei;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.tv_tuoshou_money)
        TextView tvTuoshouMoney;
        @BindView(R.id.tv_banci)
        TextView tvBanci;
        @BindView(R.id.item_bottom_list)
        LinearLayout itemBottomList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A plain holder rather than a RecyclerView.ViewHolder, for a single child row. It is bound
     * the same way, through BinningAdapter$ChildViewHolder_ViewBinding.
     */
    static class ChildViewHolder {
        @BindView(R.id.cbox_binning_child)
        CheckBox cboxBinningChild;
        @BindView(R.id.tv_binn_code)
        TextView tvBinnCode;
        @BindView(R.id.tv_binn_child_partxiang)
        TextView tvBinnChildPartxiang;
        @BindView(R.id.tv_binn_child_part_num)
        TextView tvBinnChildPartNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
