/*
 * Draws register records as cards from a list the caller owns and shares. Each bind fills in the
 * text fields, picks which remark to show, sets the tick and arrow icons from the entry's isCheck
 * and isExpand flags, and sets the status label. It also routes taps on the tick and arrow icons
 * to the callback with action 3 or 4. The adapter only reads the flags: the callback's owner
 * changes them and calls notifyDataSetChanged, which runs the bind again with the new values.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.FinanceQuickSettlementRegisterListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

public class FinanceQuickSettlementRegisterAdapter extends RecyclerView.Adapter<FinanceQuickSettlementRegisterAdapter.ViewHolder> {
    /**
     * The empty list set here is replaced in the constructor by the caller's list, which is the
     * list actually drawn.
     */
    private List<FinanceQuickSettlementRegisterListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;
    LayoutInflater inflater;

    public FinanceQuickSettlementRegisterAdapter(Context context, List<FinanceQuickSettlementRegisterListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        // The reference is kept rather than copied, so changes the caller makes to the list show
        // up on the next notify.
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FinanceQuickSettlementRegisterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_check_selement_register, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinanceQuickSettlementRegisterAdapter.ViewHolder holder, final int position) {
        FinanceQuickSettlementRegisterListVO.ContentBean contentBean = list.get(position);
        inflater.inflate(R.layout.item_finance_quick_check_selement, null);
        holder.tvCheckOutNo.setText(contentBean.getRegisterRecordNo());
        if (!TextUtils.isEmpty(contentBean.getBankVoucherDate())) {
            // Only the text before the first space is shown. For example, "A B" shows "A", and a
            // value with no space is shown whole.
            holder.tvBankDate.setText(contentBean.getBankVoucherDate().split(" ")[0]);
        } else {
            holder.tvBankDate.setText("");
        }
        holder.tvBankName.setText(contentBean.getBankCardName());
        holder.tvBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getBillFee()));
        holder.tvRegisterRemark.setText(contentBean.getSummary());
        holder.tvBusinessMan.setText(contentBean.getCashierUserName());
        //审核人和审核时间
        if (contentBean.getCheckUser() != 0) {
            holder.tvCheckMan.setText(contentBean.getCheckUserName());
            holder.tvCheckDate.setText(contentBean.getCheckTime());
        } else if (contentBean.getRegisterUser() != 0){
            holder.tvCheckMan.setText(contentBean.getRegisterUserName());
            holder.tvCheckDate.setText(contentBean.getRegisterTime());
        }
        //审核备注
        if (!TextUtils.isEmpty(contentBean.getSettleRemark()) && !TextUtils.equals("(ios)", contentBean.getSettleRemark()) && !TextUtils.equals("(android)", contentBean.getSettleRemark())) {
            holder.tvCheckRemark.setText(contentBean.getSettleRemark());
        } else {
            if (!TextUtils.isEmpty(contentBean.getCheckRemark())) {
                // The platform tags and the auto-check marker are removed from the check remark.
                // For example, a remark of just "(ios)" becomes empty, and the register remark is
                // shown instead.
                String checkRemark = contentBean.getCheckRemark()
                        .replaceAll("\\(ios\\)", "")
                        .replaceAll("\\(android\\)", "")
                        .replaceAll("自动审核","");
                if (!TextUtils.isEmpty(checkRemark)) {
                    holder.tvCheckRemark.setText(checkRemark);
                } else {
                    // The register remark may be empty here as well, and then the field shows
                    // nothing.
                    holder.tvCheckRemark.setText(contentBean.getRegisterRemark());
                }
            } else if(!TextUtils.isEmpty(contentBean.getRegisterRemark())){
                holder.tvCheckRemark.setText(contentBean.getRegisterRemark());
            } else {
                holder.tvCheckRemark.setText("");
            }
        }
        // The tick icon reflects isCheck. The activity sums exactly these flagged entries when its
        // button is pressed.
        if (contentBean.isCheck()) {
            holder.ivCheckType.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivCheckType.setImageResource(R.mipmap.pic_weixuan);
        }
        // isExpand switches both the arrow image and whether the hidden section is visible.
        if (contentBean.isExpand()) {
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llHiddenView.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llHiddenView.setVisibility(View.GONE);
        }
        // Pending rows (D027001) hide the selection icon so they cannot be picked; other statuses
        // clear the label and show the selection icon.
        if (TextUtils.equals(contentBean.getCheckStatus(), "D027001")) {
            holder.ivStatus.setImageResource(R.drawable.label_daishenhe);
            holder.ivCheckType.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(contentBean.getCheckStatus(), "D027010")) {
            holder.ivStatus.setImageResource(R.drawable.label_yishenhe);
            holder.ivCheckType.setVisibility(View.VISIBLE);
        } else {
            // For any other status, the label image is removed, so a recycled holder does not keep
            // a label from an earlier row.
            holder.ivStatus.setImageDrawable(null);
            holder.ivCheckType.setVisibility(View.VISIBLE);
        }
        // The position captured at bind time is sent as itemIndex, and childItemIndex is always 0.
        // Action 3 asks for the tick to be toggled.
        holder.ivCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 4 asks the callback to toggle the expanded details for this row.
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes as soon as the caller clears the list
        // or adds to it.
        return list.size();
    }

    /**
     * Holds the views of one card. The constructor binds them through ButterKnife as soon as the
     * item view is inflated, so the fields are ready before the first onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check_type)
        ImageView ivCheckType;
        @BindView(R.id.tv_check_out_no)
        TextView tvCheckOutNo;
        @BindView(R.id.tv_bank_date)
        TextView tvBankDate;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_business_price)
        TextView tvBusinessPrice;
        @BindView(R.id.tv_business_man)
        TextView tvBusinessMan;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_register_remark)
        TextView tvRegisterRemark;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_check_remark)
        TextView tvCheckRemark;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_hidden_view)
        LinearLayout llHiddenView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
