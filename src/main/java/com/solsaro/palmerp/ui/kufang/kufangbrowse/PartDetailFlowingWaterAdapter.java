/*
 * Renders a part's stock change records as rows of item_part_detail_flowing_water. The adapter
 * keeps the caller's list, and onCreateViewHolder inflates a row whose MyViewHolder binds its
 * views through ButterKnife. onBindViewHolder fills each row from its record: warehouse and
 * position, reformatted date, signed change amount, a text color picked by the change type code,
 * and the cost or a mask. The expanded state lives on each record and is flipped by tapping the
 * row's top area, which then redraws the whole list.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartDetailFlowingWaterVO;

import java.util.Date;
import java.util.List;

import app.permission.MoneyFormatter;
import app.permission.LabelPrintHelper;

/**
 * 配件详情-流水adapter
 *
 */
public class PartDetailFlowingWaterAdapter extends RecyclerView.Adapter<PartDetailFlowingWaterAdapter.MyViewHolder> {

    private Context context;
    private List<PartDetailFlowingWaterVO.Content> content;
    /**
     * When false, the cost cell shows "***" instead of the formatted average cost.
     */
    private boolean isShowPrice;

    public PartDetailFlowingWaterAdapter(Context context, List<PartDetailFlowingWaterVO.Content> content, boolean isShowPrice) {
        this.context = context;
        this.content = content;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below acts on this row's record and not on whatever the
        // holder shows later.
        final PartDetailFlowingWaterVO.Content contentBean = this.content.get(position);

        holder.tvEditType.setText(contentBean.getChangedTypeName());
        String warehouseName = contentBean.getWarehouseName();
        // The position name is added after a single space only when it is non-empty: warehouse "A"
        // and position "3" show as "A 3".
        if (!TextUtils.isEmpty(contentBean.getPositionName())){
            warehouseName = warehouseName + " " + contentBean.getPositionName();
        }
        holder.tvWarehouseName.setText(warehouseName);
        holder.tvEditReason.setText(contentBean.getChangedReasonName());
        holder.tvOrderSn.setText(contentBean.getContractNo());
        holder.tvOrderMan.setText(contentBean.getCreateUserName());
        holder.tvRemark.setText(contentBean.getBusinessRemark());
        // Both the empty case and the parse failure set a blank text, because a reused holder
        // would otherwise keep the previous record's date.
        if (!TextUtils.isEmpty(contentBean.getCreateTime())){
            try {
                // The stored timestamp is parsed with dateTimeFormat and shown again with
                // yearShortDateTimeFormat; if it fails to parse, the date is blank.
                Date parse = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvOrderDate.setText(LabelPrintHelper.yearShortDateTimeFormat.format(parse));
            } catch (Exception e) {
                holder.tvOrderDate.setText("");
            }
        } else {
            holder.tvOrderDate.setText("");
        }

        // Reattached on every bind so the listener matches the current record. The expanded flag
        // is kept on the record, so it survives holder reuse, and notifyDataSetChanged rebinds
        // every row.
        holder.llTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });

        // An expanded row shows the dotted line and the remark, and a collapsed row hides both
        // with GONE so they take no space.
        if (contentBean.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.viewDottedLine.setVisibility(View.VISIBLE);
            holder.tvRemark.setVisibility(View.VISIBLE);
        }else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.viewDottedLine.setVisibility(View.GONE);
            holder.tvRemark.setVisibility(View.GONE);
        }
        holder.tvZong.setText(String.valueOf(contentBean.getTotalAmount()));
        // Defective rows show the defective change amount and the defective icon, and the other
        // rows use the plain change amount. Nonzero values get a sign: 5 shows "+5" and -3 shows
        // "-3". Zero shows "0", except for change type "D122004", which shows "-".
        if (contentBean.isDefective()) {
            holder.ivDefective.setVisibility(View.VISIBLE);
            if (contentBean.getChangedDefectiveAmount()==0) {
                if (TextUtils.equals(contentBean.getChangedType(),"D122004")){
                    holder.tvEditNum.setText("-");
                } else {
                    holder.tvEditNum.setText("0");
                }
            } else {
                if (contentBean.getChangedDefectiveAmount() > 0) {
                    holder.tvEditNum.setText("+"+String.valueOf(contentBean.getChangedDefectiveAmount()));
                } else {
                    holder.tvEditNum.setText(String.valueOf(contentBean.getChangedDefectiveAmount()));
                }
            }
        } else {
            holder.ivDefective.setVisibility(View.GONE);
            if (contentBean.getChangedAmount()==0) {
                if (TextUtils.equals(contentBean.getChangedType(),"D122004")){
                    holder.tvEditNum.setText("-");
                } else {
                    holder.tvEditNum.setText("0");
                }
            } else {
                if (contentBean.getChangedAmount() > 0) {
                    holder.tvEditNum.setText("+"+String.valueOf(contentBean.getChangedAmount()));
                } else {
                    holder.tvEditNum.setText(String.valueOf(contentBean.getChangedAmount()));
                }
            }
        }
        // The text color is chosen by change type code, and any code other than the three listed
        // falls back to colore5.
        if (TextUtils.equals(contentBean.getChangedType(), "D122001")){
            holder.tvEditType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getChangedType(), "D122002")) {
            holder.tvEditType.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        } else if (TextUtils.equals(contentBean.getChangedType(), "D122004")) {
            holder.tvEditType.setTextColor(context.getResources().getColor(R.color.colord568fb));
        } else {
            holder.tvEditType.setTextColor(context.getResources().getColor(R.color.colore5));
        }
        // The cost text is set on both branches, so a reused holder never keeps a cost from a row
        // shown with price visible.
        if (isShowPrice) {
            holder.tvCost.setText(MoneyFormatter.formatAmountSpan(contentBean.getAverageCostPrice()));
        }else {
            holder.tvCost.setText("***");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_part_detail_flowing_water, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so that list must not be null.
        return this.content.size();
    }


    /**
     * A static holder that keeps no reference to the adapter; its fields are filled by the
     * generated binding class.
     */
    static  class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_edit_type)
        TextView tvEditType;
        @BindView(R.id.tv_edit_num)
        TextView tvEditNum;
        @BindView(R.id.tv_zong)
        TextView tvZong;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_edit_reason)
        TextView tvEditReason;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_order_man)
        TextView tvOrderMan;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_top_view)
        LinearLayout llTopView;
        @BindView(R.id.iv_defective)
        ImageView ivDefective;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills every annotated field from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
