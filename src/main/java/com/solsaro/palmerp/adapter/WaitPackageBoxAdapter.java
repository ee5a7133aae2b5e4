/*
 * Shows package rows, each with a package number, logistics name, part counts and fees, that
 * expand to reveal their boxes as inflated child views inside the row. onBindViewHolder fills a
 * row from a BoxSecondVO.ContentBean, renders labelled values through Html.fromHtml templates, and
 * rebuilds the box views from getThirdContent each time. A row tap flips the expand flag and makes
 * that row the only selected one; if no boxes are held yet, it also calls kufangCheckCallMoreBack
 * with the row position. Box taps go to kufangCheckCallMoreVtwoBack. All state lives in the beans
 * of the shared list, and each change ends in notifyDataSetChanged so that views are redrawn from
 * it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;

import java.util.List;

import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import app.permission.InputUtil;

public class WaitPackageBoxAdapter extends RecyclerView.Adapter<WaitPackageBoxAdapter.ViewHolder> {

    private Context context;

    /**
     * Kept by reference, not copied: the click handlers mutate its beans, so the caller and the
     * adapter see the same objects.
     */
    private List<BoxSecondVO.ContentBean> list;

    /**
     * Label templates with one %1$s slot. Html.fromHtml turns the font tag into colored text; for
     * example, partKindStr given 3 yields the label followed by a dark grey 3. The money templates
     * use a reddish color instead.
     */
    private String partKindStr = "配件项: <font color='#333333'>%1$s</font>";
    private String partNumStr = "配件数: <font color='#333333'>%1$s</font>";
    private String partStr = "配件: <font color='#333333'>%1$s</font>";
    private String daBaoStr = "打包: <font color='#e5390b'>%1$s</font>";
    private String tuoShouStr = "托收: <font color='#e5390b'>%1$s</font>";
    private String bancCiStr = "班次路线: <font color='#333333'>%1$s</font>";
    private String jinEStr = "金额: <font color='#e5390b'>%1$s</font>";

    private ItemClickListener kufangCheckCallMoreBack;
    private KufangCheckCallBack kufangCheckCallMoreVtwoBack;
    /**
     * Currency prefix, read once from resources and put in front of each formatted amount.
     */
    private String priceStr;

    public WaitPackageBoxAdapter(Context context, List<BoxSecondVO.ContentBean> list, ItemClickListener kufangCheckCallMoreBack,
                                 KufangCheckCallBack kufangCheckCallMoreVtwoBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.kufangCheckCallMoreVtwoBack = kufangCheckCallMoreVtwoBack;
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public WaitPackageBoxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waitpackage_box, parent, false);
        return new WaitPackageBoxAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaitPackageBoxAdapter.ViewHolder holder, final int position) {
        // The listeners below capture position. It stays correct because every change ends in
        // notifyDataSetChanged, which rebinds rows with fresh positions.
        final BoxSecondVO.ContentBean secondBean = list.get(position);
        holder.tvPackageNum.setText(secondBean.getPackageNo());
        holder.tvWuliuCompany.setText(secondBean.getLogisticsName());
        holder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, secondBean.getPartKinds())));
        holder.tvPartNum.setText(Html.fromHtml(String.format(partStr, secondBean.getPartAmount())));
        // Each amount goes through InputUtil.formatTwoDecimals and then gets the price prefix, so
        // the slot receives prefix and number as one string.
        holder.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, priceStr +  InputUtil.formatTwoDecimals(secondBean.getPackageTotalFee()))));
        holder.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, priceStr +  InputUtil.formatTwoDecimals(secondBean.getConfirmCollectionFee()))));
        holder.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, secondBean.getLogisticsScheduleName())));
        // Only level D056005 shows the urgent icon and the arrival date; the date keeps the part
        // of getPackageTime before its first space, and a value without a space is kept whole.
        // Every other level hides the icon and blanks the date. Recycled holders need that reset,
        // or a former urgent row's values would linger.
        if (secondBean.getDistributionLevel().equals("D056005")) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
            holder.tvComeDate.setText("到货日期: " + secondBean.getPackageTime().split(" ")[0]);
        } else if(secondBean.getDistributionLevel().equals("D056001")){
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.tvComeDate.setText("");
        }else {
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.tvComeDate.setText("");
        }
        // Both branches set the visibility and the icon, so a reused holder never keeps another
        // row's expand state.
        if (secondBean.isExpand()) {
            holder.llyWaitChildChild.setVisibility(View.VISIBLE);
            holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        } else {
            holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.llyWaitChildChild.setVisibility(View.GONE);
        }
        holder.ivExpandChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The selected row gets the bg_blue_radius_5dp drawable, and the others are reset to
        // colorwhite, again because holders are reused.
        if (secondBean.isSelect()) {
            holder.itemRll.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_5dp));
        } else {
            holder.itemRll.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }

        holder.itemRll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled first, so one tap on a collapsed row with no boxes both
                // expands it and sends the request. The row stays empty until getThirdContent is
                // filled and the list is rebound.
                secondBean.setExpand(!secondBean.isExpand());
                // children not loaded yet: ask the caller to load them
                if (secondBean.getThirdContent().size() <= 0) {
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                }
                // Single selection across rows: this row becomes selected and every other row is
                // cleared. For example, tapping row 2 of 4 leaves only row 2 selected.
                secondBean.setSelect(true);
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        list.get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Box views from an earlier bind are removed before rebuilding; otherwise a reused holder
        // would show duplicates or another package's boxes.
        holder.llyWaitChildChild.removeAllViews();

        for (int i = 0; i < secondBean.getThirdContent().size(); i++) {
            final BoxThirdVO.ContentBean contentBean = secondBean.getThirdContent().get(i);
            // Each box gets a fresh view and ChildViewHolder on every bind, even while the row is
            // collapsed.
            View view = LayoutInflater.from(context).inflate(R.layout.item_wait_package_box_second, null);
            final ChildViewHolder holder1 = new ChildViewHolder(view);
            holder1.tvBoxNum.setText(String.valueOf(contentBean.getBoxNumber()));
            holder1.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, contentBean.getPartKinds())));
            holder1.tvPartNum.setText(Html.fromHtml(String.format(partNumStr, contentBean.getPackingQuantity())));
            holder1.tvMoney.setText(Html.fromHtml(String.format(jinEStr, priceStr + InputUtil.formatTwoDecimals(contentBean.getContractFee()))));

            // A one-element array lets the anonymous listener write a row index. It starts at 0
            // for each bound box.
            final int[] index = new int[1];
            holder1.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Selecting a box keeps checked boxes to this package row only. The loop sets
                    // index[0] to each row j that holds boxes and clears every box in rows other
                    // than position. Trace with boxes in rows 0, 1 and 2 and a tap that selects a
                    // box in row 1: rows 0 and 2 are cleared, and row 1 stays as it was. When the
                    // tap deselects, index[0] is not updated, so every row other than the one it
                    // holds is cleared.
                    contentBean.setSelect(!contentBean.isSelect());
                    for (int j = 0; j < list.size(); j++) {
                        for (int k = 0; k < list.get(j).getThirdContent().size(); k++) {
                            if (contentBean.isSelect()) {
                                index[0] = j;
                                if (position != j) {
                                    // Clears each box of every other package row.
                                    list.get(j).getThirdContent().get(k).setSelect(false);
                                }
                            }
                        }
                        if (index[0] != j) {
                            for (int k = 0; k < list.get(j).getThirdContent().size(); k++) {
                                list.get(j).getThirdContent().get(k).setSelect(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            // i is copied because the anonymous class can only capture effectively final locals.
            // The copy tells the callback which box of the row was tapped, with position as the
            // row.
            final int finalI = i;
            holder1.llyWaitPackageBoxSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreVtwoBack.onitemclick(position, finalI, 0);
                }
            });
            // This is set after the listener is attached; setChecked does not fire an
            // OnClickListener, so it only mirrors the bean's flag.
            holder1.cboxWaitPackageChild.setChecked(contentBean.isSelect());
            holder.llyWaitChildChild.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.lly_box_second_left)
        LinearLayout llyBoxSecondLeft;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_tuoshou_money)
        TextView tvTuoshouMoney;
        @BindView(R.id.lly_box_second_right)
        LinearLayout llyBoxSecondRight;
        @BindView(R.id.lly_second)
        LinearLayout llySecond;
        @BindView(R.id.tv_banci)
        TextView tvBanci;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.item_rll)
        RelativeLayout itemRll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.lly_wait_package_box_second)
        LinearLayout llyWaitPackageBoxSecond;
        @BindView(R.id.lly_left_select)
        LinearLayout llyLeftSelect;

        /**
         * ChildViewHolder is not a RecyclerView holder. ButterKnife.bind fills its fields from the
         * box view, and the returned Unbinder is not kept.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
