/*
 * Shows finance quick-check entries in a RecyclerView, one card per entry, and reports taps to a
 * KufangCheckCallBack. onCreateViewHolder inflates the item layout, and the ViewHolder fills its
 * fields through ButterKnife. onBindViewHolder then sets text, colours and icons from the entry at
 * that position, picking labels from the entry's flags and codes. The adapter reads the caller's
 * list in place, so changes to it appear only after the caller notifies the adapter. Selection
 * lives in each entry's isCheck flag, and this adapter only displays it.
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

import callback.KufangCheckCallBack;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.BillTypeCatalog;
import app.permission.MoneyFormatter;

public class FinanceQuickSettlementDateAdapter extends RecyclerView.Adapter<FinanceQuickSettlementDateAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list object without copying it, so
     * getItemCount and onBindViewHolder follow whatever the caller puts into that list.
     */
    private List<FinanceQuickCheckListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    LayoutInflater inflater;

    /**
     * Receives every tap from the rows. Listeners call it without a null check, so it has to be
     * set.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    /**
     * mList must not be null, because getItemCount calls size() on it.
     */
    public FinanceQuickSettlementDateAdapter(Context context, List<FinanceQuickCheckListVO.ContentBean> mList, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = mList;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so the lookup stays inside
        // the list.
        FinanceQuickCheckListVO.ContentBean item = list.get(position);
        View view = inflater.inflate(R.layout.item_finance_quick_check_selement, null);

        // TextUtils.isEmpty treats null and "" alike, so the contract number is shown whenever the
        // batch is missing or blank.
        if (!TextUtils.isEmpty(item.getOutWarehouseBatch())) {
            holder.tvCheckOutNo.setText(item.getOutWarehouseBatch());
        } else {
            holder.tvCheckOutNo.setText(item.getBusinessContractNo());
        }

        // Keeps only the text before the first space. For example "A B" shows "A", a value with no
        // space shows whole, and a null or empty value shows blank.
        if (!TextUtils.isEmpty(item.getBusinessContractTime())) {
            holder.tvCheckDate.setText(item.getBusinessContractTime().split(" ")[0]);
        } else {
            holder.tvCheckDate.setText("");
        }
        holder.tvCheckAss.setText(item.getAssociatecompanyName());
        holder.tvBusinessType.setText(BillTypeCatalog.billTypeName(item.getBusinessType()));
        // Receivable fees are shown as stored and others are negated, so 12.5 shows as 12.5 or
        // -12.5. A zero fee is kept as 0.0, because negating it gives -0.0, which carries a minus
        // sign.
        holder.tvBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(item.isIsReceivable()
                ? item.getBillFee()
                : item.getBillFee() == 0.0 ? 0.0 : -item.getBillFee()));
        // The unsettled fee is shown as stored, with no sign change for non-receivable entries.
        holder.tvReBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(item.getUnSettledContractFee()));
        holder.tvBusinessMan.setText(item.getBusinessCreateUserName());
        holder.tvInvoiceType.setText(BillTypeCatalog.invoiceTypeName(item.getInvoiceType()));
        holder.tvSettlementMan.setText(item.getAccountObjectName());
        // Each known settlement code gets a fixed label and text colour, and some D019 and D020
        // codes share one. D019001 and D020001 both get the same label in color61, and D019003 and
        // D020003 the same label in color_87d068. TextUtils.equals accepts null, so a null code
        // matches no branch and falls through to the last branch.
        if (TextUtils.equals(item.getBusinessSettlementType(), "D019001")) {
            holder.tvSettlementType.setText("挂账");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color61));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D020001")) {
            holder.tvSettlementType.setText("挂账");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color61));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D019002")) {//现金
            holder.tvSettlementType.setText("财务现款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D020002")) {
            holder.tvSettlementType.setText("财务现款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D019004")) {//送货抽款
            holder.tvSettlementType.setText("送货取款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D019003")) {//物流
            holder.tvSettlementType.setText("物流托收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D020003")) {//物流
            holder.tvSettlementType.setText("物流托收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D019005")) {//平台
            holder.tvSettlementType.setText("平台托收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D019006")) {
            holder.tvSettlementType.setText("业务代收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(item.getBusinessSettlementType(), "D020004")) {//付款现金
            holder.tvSettlementType.setText("取货付款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            // An unrecognised code is shown as its raw text in color333, so new codes remain
            // visible instead of being hidden.
            holder.tvSettlementType.setText(item.getBusinessSettlementType());
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // This adapter never changes isCheck. The icon updates only after the entry's flag changes
        // and the row is bound again.
        if (item.isCheck()) {
            holder.ivCheckType.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivCheckType.setImageResource(R.mipmap.pic_weixuan);
        }

        // The receivable flag also decides the sign of the fee shown above, so the icon and the
        // sign always agree.
        if (item.isIsReceivable()){
            holder.ivFinanceType.setImageResource(R.mipmap.cw_icon_shou);
        } else {
            holder.ivFinanceType.setImageResource(R.mipmap.cw_icon_fu);
        }

        // The condition is negated: an entry that is not bill-checked gets label_weihedui, and a
        // checked one gets label_yihedui.
        if (!item.isBillChecked()){
            holder.ivStatus.setImageResource(R.drawable.label_weihedui);
        } else {
            holder.ivStatus.setImageResource(R.drawable.label_yihedui);
        }

        //选择
        holder.ivCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the check icon and on the number both send 3 as the third argument,
                // while a tap on the row sends 0, so the callback can tell them apart.
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        holder.tvCheckOutNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row listener is on llRootView, not on the card view.
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout parameters
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_check_selement, parent, false);
        return new ViewHolder(view);
    }

    /**
     * These fields stay null until ButterKnife.bind runs in the constructor, which fills them
     * through FinanceQuickSettlementDateAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check_type)
        ImageView ivCheckType;
        @BindView(R.id.tv_check_out_no)
        TextView tvCheckOutNo;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_check_ass)
        TextView tvCheckAss;
        @BindView(R.id.tv_business_type)
        TextView tvBusinessType;
        @BindView(R.id.tv_business_price)
        TextView tvBusinessPrice;
        @BindView(R.id.tv_business_man)
        TextView tvBusinessMan;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_invoice_type)
        TextView tvInvoiceType;
        @BindView(R.id.tv_settlement_man)
        TextView tvSettlementMan;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_finance_type)
        ImageView ivFinanceType;
        @BindView(R.id.tv_re_business_price)
        TextView tvReBusinessPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fails if the item layout lacks any bound id, so every holder created by
            // onCreateViewHolder has all 15 fields set.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // Read on each call, so items added to the caller's list are counted once the adapter is
        // notified.
        return list.size();
    }
}
