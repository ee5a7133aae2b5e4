/*
 * Shows SpeedySaleCheckListBean.ContentBean records as cards and forwards a card tap to a
 * listener. onBindViewHolder turns each bean into a row with a badge from the check status code, a
 * settlement and invoice label, formatted amounts, and two optional flag lines. Each flag line
 * gets an icon chosen from a pair of R and S flags. The adapter reads the list the caller passed
 * in, so the caller owns it and must notify the adapter after changing it. setOnItemClick must be
 * called before the first tap.
 */
package com.solsaro.palmerp.adapter;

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

public class SaleCheckAdapter extends RecyclerView.Adapter<SaleCheckAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    /**
     * The caller's list, held by reference and never copied. A null list makes getItemCount throw
     * NullPointerException.
     */
    private List<SpeedySaleCheckListBean.ContentBean> list;


    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills its fields through SaleCheckAdapter$ViewHolder_ViewBinding.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SaleCheckAdapter(Context context, List<SpeedySaleCheckListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpeedySaleCheckListBean.ContentBean bean = list.get(position);
        holder.tvSaleNum.setText(bean.getBusinessNo());
        holder.tvSupplierName.setText(bean.getAssCompanyName());
        holder.tvCreatMan.setText(bean.getCreateUserName());

        //状态 已审：D027010  未审：D027001 驳回：D027015  部分核对：D027005
        switch (bean.getCheckStatus()) {
            // Codes outside these four match no case and leave the badge of the recycled row. A
            // null status throws NullPointerException, since a String switch calls hashCode.
            case "D027001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                break;
            case "D027005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                break;
            case "D027010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                break;
            case "D027015":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                break;
        }

        String invoceType ="";

        // Builds the text after "/" in the settlement label. An empty or unknown code leaves
        // invoceType empty, so the label then ends in "/".
        switch (bean.getInvoiceType()) {
            case "D021001":
                invoceType = "普票";
                break;
            case "D021002":
                invoceType = "专票";
                break;
            case "D021003":
                invoceType = "无票";
                break;
            case "":
                break;

        }

        // Each known settlement code gives a fixed label plus "/" and the invoice text; for
        // example, "D019002" with "D021003" gives "财务现款/无票". "D019001" adds "(临挂)" when
        // isTempHangup is true, and "D019006" puts getAccountObjectName() in brackets. An unknown
        // code sets no text, so the recycled row's label stays.
        switch (bean.getSettlementType()){
            case "":
                holder.tvGuazhang.setText("");
                break;
            case "D019001":
                if(bean.isTempHangup()){
                    holder.tvGuazhang.setText("挂账(临挂)" + "/" +invoceType);
                }else {
                    holder.tvGuazhang.setText("挂账" + "/" +invoceType);
                }
                break;
            case "D019002":
                holder.tvGuazhang.setText("财务现款" + "/" +invoceType);
                break;
            case "D019003":
                holder.tvGuazhang.setText("物流托收" + "/" +invoceType);
                break;
            case "D019004":
                holder.tvGuazhang.setText("送货取款" + "/" +invoceType);
                break;
            case "D019005":
                holder.tvGuazhang.setText("平台托收" + "/" +invoceType);
                break;
            case "D019006":
                holder.tvGuazhang.setText("业务代收" + "("+bean.getAccountObjectName()+")" + "/" +invoceType);
                break;
        }

        holder.tvMoney.setText(MoneyFormatter.formatAmountSpan(bean.getTotalFee()));

        // The business line is shown only when isLowPrice is true. Its text is set only in that
        // branch, which is enough because the line is hidden otherwise.
        if (bean.isLowPrice()){
            holder.tvBusinessLayout.setText("业务: 低价");
            holder.llBusinessLayout.setVisibility(View.VISIBLE);
        }else {
            holder.llBusinessLayout.setVisibility(View.GONE);
        }
        // With neither R nor S set, the icon is hidden and the text uses corff7200. S alone shows
        // icon_lvgou and R alone shows icon_hongcha, both with color333. When both flags are true
        // no branch runs, so the recycled row's icon and color remain.
        if (!bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()){
            holder.ivBusinessLayout.setVisibility(View.GONE);
            holder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.corff7200));
        }else if (!bean.isBusinessCheckStatusR() && bean.isBusinessCheckStatusS()){
            holder.ivBusinessLayout.setVisibility(View.VISIBLE);
            holder.ivBusinessLayout.setImageResource(R.mipmap.icon_lvgou);
            holder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.color333));
        }else if (bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()){
            holder.ivBusinessLayout.setVisibility(View.VISIBLE);
            holder.ivBusinessLayout.setImageResource(R.mipmap.icon_hongcha);
            holder.tvBusinessLayout.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // Collects one label per set flag, in a fixed order, each ending in " | ".
        String strFinance = "";
        if (bean.isSettlement()){
            strFinance = strFinance +"结算方式 | ";
        }
        if (bean.isCredit()){
            strFinance = strFinance +"挂账超额 | ";
        }
        if (bean.isCreditTmp()){
            strFinance = strFinance +"临挂超额 | ";
        }
        if (bean.isOverdue()){
            strFinance = strFinance +"逾期 | ";
        }
        if (bean.isCollectionTmp()){
            strFinance = strFinance +"代收超额 | ";
        }
        if (!TextUtils.isEmpty(strFinance)){
            // substring drops the last two characters, the trailing "| ". For example, the
            // settlement and overdue flags build "结算方式 | 逾期 | ", which is shown as "财务: 结算方式 | 逾期
            // " with one trailing space.
            holder.tvFinanceLayout.setText("财务: "+strFinance.substring(0,strFinance.length()-2));
            holder.llFinanceLayout.setVisibility(View.VISIBLE);
        }else {
            holder.llFinanceLayout.setVisibility(View.GONE);
        }
        // Same flag-to-icon rules as the business line, using the finance R and S flags instead.
        if (!bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()){
            holder.ivFinanceLayout.setVisibility(View.GONE);
            holder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.corff7200));
        }else if (!bean.isFinanceCheckStatusR() && bean.isFinanceCheckStatusS()){
            holder.ivFinanceLayout.setVisibility(View.VISIBLE);
            holder.ivFinanceLayout.setImageResource(R.mipmap.icon_lvgou);
            holder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.color333));
        }else if (bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()){
            holder.ivFinanceLayout.setVisibility(View.VISIBLE);
            holder.ivFinanceLayout.setImageResource(R.mipmap.icon_hongcha);
            holder.tvFinanceLayout.setTextColor(context.getResources().getColor(R.color.color333));
        }



        // The listener captures this position's bean. A tap before setOnItemClick throws
        // NullPointerException, because onItemClick is still null.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(bean);
            }
        });

        // The contract fee, cost fee, gross profit and gross profit rate all go through the same
        // formatter as the total, including the rate.
        holder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        holder.tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractCostFee()));
        holder.tvGross.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfit()));
        holder.tvGrossLv.setText(MoneyFormatter.formatAmountSpan(bean.getGrossProfitRate()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_sale_check without attaching it, because RecyclerView adds the row itself.
        // The parent is passed so its layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_check, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call, so the current size is always used.
        return list.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(SpeedySaleCheckListBean.ContentBean item);
    }


}
