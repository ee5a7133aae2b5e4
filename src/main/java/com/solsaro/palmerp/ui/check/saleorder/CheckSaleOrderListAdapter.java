/*
 * Shows sale orders in a RecyclerView, one card per SpeedySaleCheckListBean.ContentBean.
 * onCreateViewHolder inflates the item_sale_check row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder maps the bean's coded strings and bit flags onto a status label,
 * settlement text, business and finance review rows and formatted amounts. A tap on a card goes to
 * the OnItemClick listener, which the caller must set with setOnItemClick before any card can be
 * tapped.
 */
package com.solsaro.palmerp.ui.check.saleorder;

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
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckSaleOrderListAdapter extends RecyclerView.Adapter<CheckSaleOrderListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored as given, not copied, so the caller's changes to the list appear once it notifies the
     * adapter.
     */
    private List<SpeedySaleCheckListBean.ContentBean> list;
    /**
     * Read when a card is tapped, not when it is bound, so it may be set after binding but must be
     * non-null by the first tap.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public CheckSaleOrderListAdapter(Context context, List<SpeedySaleCheckListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CheckSaleOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_check, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The click listener below captures this bean, so each card reports the bean that was
        // bound to it.
        SpeedySaleCheckListBean.ContentBean bean = list.get(i);
        viewHolder.tvSaleNum.setText(bean.getBusinessNo());
        viewHolder.tvSupplierName.setText(bean.getAssociatecompanyName());
        viewHolder.tvCreatMan.setText(bean.getCreateUserName());

        // A switch on a null String throws NullPointerException, so checkStatus, invoiceType and
        // settlementType must be non-null. Codes other than these four leave the status image as
        // it was.
        switch (bean.getCheckStatus()) {
            case "D027001":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            case "D027005":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;
            case "D027010":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            case "D027015":
                viewHolder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
        }

        // An unknown invoice code leaves this empty, and the settlement text then ends in a bare
        // slash, as in "挂账/".
        String InvoiceTypeText = "";
        switch (bean.getInvoiceType()) {
            case "D021001":
                InvoiceTypeText = "普票";
                break;
            case "D021002":
                InvoiceTypeText = "专票";
                break;
            case "D021003":
                InvoiceTypeText = "无票";
                break;
        }
        // An empty code clears the text, while an unlisted code leaves the text as it was.
        // Example: D019006 with account object name A and invoice D021001 gives "业务代收(A)/普票".
        switch (bean.getSettlementType()) {
            case "":
                viewHolder.tvGuazhang.setText("");
                break;
            case "D019001":
                if (bean.isTempHangup()) {
                    viewHolder.tvGuazhang.setText("挂账(临挂)/" + InvoiceTypeText);
                } else {
                    viewHolder.tvGuazhang.setText("挂账/" + InvoiceTypeText);
                }
                break;
            case "D019003":
                viewHolder.tvGuazhang.setText("物流托收/" + InvoiceTypeText);
                break;
            case "D019002":
                viewHolder.tvGuazhang.setText("财务现款/" + InvoiceTypeText);
                break;
            case "D019006":
                viewHolder.tvGuazhang.setText("业务代收(" + bean.getAccountObjectName() + ")/" + InvoiceTypeText);
                break;
            case "D019004":
                viewHolder.tvGuazhang.setText("送货取款/" + InvoiceTypeText);
                break;
            case "D019005":
                viewHolder.tvGuazhang.setText("平台托收/" + InvoiceTypeText);
                break;
        }
        viewHolder.tvMoney.setText(MoneyFormatter.formatAmountSpan(bean.getTotalFee()));
        // Bit 0x1 of checkFlg marks a low-price order; only then is the business review row shown.
        boolean isLowPrice = (bean.getCheckFlg() & 1) == 1;
        if (isLowPrice) {
            viewHolder.tvBusinessLayout.setText("业务: 低价");
            viewHolder.llBusinessLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llBusinessLayout.setVisibility(View.GONE);
        }
        // checkState bits 1/2 hold the business review result, bits 4/8 the finance review result
        int businessLayoutState = 0;
        int finaneLayoutState = 0;
        // These are two separate else-if chains, so at most one bit of each pair is honoured. The
        // finance state (4 or 8) is read whatever the business bits are. For example, checkState 5
        // gives business 1 and finance 4.
        if ((bean.getCheckState() & 1) == 1) {
            businessLayoutState = 1;
        } else if ((bean.getCheckState() & 2) == 2) {
            businessLayoutState = 2;
        }
        if ((bean.getCheckState() & 4) == 4) {
            finaneLayoutState = 4;
        } else if ((bean.getCheckState() & 8) == 8) {
            finaneLayoutState = 8;
        }
        // Without the low-price bit the business row is already hidden; setting -1 hides its icon
        // as well.
        if ((bean.getCheckFlg() & 1) != 1) {
            businessLayoutState = -1;
        }
        // checkFlg of exactly 1 means low price and no finance flag, so the finance icon is
        // hidden. checkFlg 3 keeps the finance state taken from checkState.
        if (bean.getCheckFlg() == 1) {
            finaneLayoutState = -1;
        }
        // -1 and 0 look the same: no icon and the corff7200 text colour. 1 shows icon_lvgou and 2
        // shows icon_hongcha, both with color333.
        switch (businessLayoutState) {
            case -1:
            case 0:
                viewHolder.ivBusinessLayout.setVisibility(View.GONE);
                viewHolder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.corff7200));
                break;
            case 1:
                viewHolder.ivBusinessLayout.setVisibility(View.VISIBLE);
                viewHolder.ivBusinessLayout.setImageResource(R.mipmap.icon_lvgou);
                viewHolder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.color333));
                break;
            case 2:
                viewHolder.ivBusinessLayout.setVisibility(View.VISIBLE);
                viewHolder.ivBusinessLayout.setImageResource(R.mipmap.icon_hongcha);
                viewHolder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.color333));
                break;
        }
        boolean isSettlementMethod = (bean.getCheckFlg() & 2) == 2;
        boolean isHangingExcess = (bean.getCheckFlg() & 4) == 4;
        boolean isTemporaryExcess = (bean.getCheckFlg() & 8) == 8;
        boolean isAgentExcess = (bean.getCheckFlg() & 0x10) == 0x10;
        // Setting any of bits 0x40, 0x80, 0x100 or 0x200 counts as overdue.
        boolean isOverdue = ((bean.getCheckFlg() & 0x100) == 0x100)
                || ((bean.getCheckFlg() & 0x40) == 0x40)
                || ((bean.getCheckFlg() & 0x200) == 0x200)
                || ((bean.getCheckFlg() & 0x80) == 0x80);
        // Each set flag appends its label followed by " | ".
        String financeText = "";
        if (isSettlementMethod) {
            financeText = financeText + "结算方式 | ";
        }
        if (isHangingExcess) {
            financeText = financeText + "挂账超额 | ";
        }
        if (isTemporaryExcess) {
            financeText = financeText + "临挂超额 | ";
        }
        if (isAgentExcess) {
            financeText = financeText + "代收超额 | ";
        }
        if (isOverdue) {
            financeText = financeText + "逾期 | ";
        }
        if (!TextUtils.isEmpty(financeText)) {
            // Dropping the last two characters removes the final "| " but keeps the space before
            // it. Example: checkFlg 6 builds "结算方式 | 挂账超额 | ", which becomes "结算方式 | 挂账超额 " before
            // the "财务: " prefix is added.
            financeText = financeText.substring(0, financeText.length() - 2);
            viewHolder.tvFinanceLayout.setText("财务: " + financeText);
            viewHolder.llFinanceLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llFinanceLayout.setVisibility(View.GONE);
        }
        // Uses the same mapping as the business switch, with 4 for icon_lvgou and 8 for
        // icon_hongcha. The icon and colour are set even when the finance row is hidden.
        switch (finaneLayoutState) {
            case -1:
            case 0:
                viewHolder.ivFinanceLayout.setVisibility(View.GONE);
                viewHolder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.corff7200));
                break;
            case 4:
                viewHolder.ivFinanceLayout.setVisibility(View.VISIBLE);
                viewHolder.ivFinanceLayout.setImageResource(R.mipmap.icon_lvgou);
                viewHolder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.color333));
                break;
            case 8:
                viewHolder.ivFinanceLayout.setVisibility(View.VISIBLE);
                viewHolder.ivFinanceLayout.setImageResource(R.mipmap.icon_hongcha);
                viewHolder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.color333));
                break;
        }
        // Each bind replaces the previous listener, so a recycled card never reports the bean from
        // its earlier position.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(bean);
            }
        });
        // All four amounts, the gross profit rate included, go through
        // MoneyFormatter.formatAmountSpan.
        viewHolder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        viewHolder.tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractCostFee()));
        viewHolder.tvGross.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfit()));
        viewHolder.tvGrossLv.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfitRate()));
    }


    @Override
    public int getItemCount() {
        // Reads the list as it is now, so its size must agree with what the adapter was last
        // notified of.
        return list.size();
    }


    /**
     * ButterKnife needs these fields non-private because
     * CheckSaleOrderListAdapter$ViewHolder_ViewBinding assigns them directly, and their ids and
     * types must match that class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_gross)
        TextView tvGross;
        @BindView(R.id.tv_gross_lv)
        TextView tvGrossLv;
        @BindView(R.id.tv_gua_money)
        TextView tvGuaMoney;
        @BindView(R.id.tv_delivery_location)
        TextView tvDeliveryLocation;
        @BindView(R.id.tv_lingua_money)
        TextView tvLinguaMoney;
        @BindView(R.id.iv_business_layout)
        ImageView ivBusinessLayout;
        @BindView(R.id.tv_business_layout)
        TextView tvBusinessLayout;
        @BindView(R.id.ll_business_layout)
        LinearLayout llBusinessLayout;
        @BindView(R.id.iv_finance_layout)
        ImageView ivFinanceLayout;
        @BindView(R.id.tv_finance_layout)
        TextView tvFinanceLayout;
        @BindView(R.id.ll_finance_layout)
        LinearLayout llFinanceLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field before onCreateViewHolder returns the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bean of the tapped card, the same object that is held in the adapter's list.
     */
    public interface OnItemClick {
        void onItemClick(SpeedySaleCheckListBean.ContentBean bean);
    }
}
