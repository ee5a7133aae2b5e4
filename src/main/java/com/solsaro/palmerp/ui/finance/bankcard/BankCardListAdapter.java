/*
 * RecyclerView adapter that draws one row per account: selection icon, status icon, name, balance
 * with currency symbol, type label, bank, account number and remark. It holds the caller's list by
 * reference and never changes it. A row tap reports the position with type 0; the caller flips the
 * flag and calls notifyDataSetChanged, which rebinds the selection icon here.
 */
package com.solsaro.palmerp.ui.finance.bankcard;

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
import com.solsaro.palmerp.vo.BankCardListVO;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

import app.config.AppConstants;

import app.permission.MoneyFormatter;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this initial list with the caller's.
     */
    private List<BankCardListVO.ContentBean> list = new ArrayList<>();
    private ItemClickListener kufangCheckCallBack;


    public BankCardListAdapter(Context context, List<BankCardListVO.ContentBean> list, ItemClickListener itemClickListener) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = itemClickListener;
    }

    /**
     * Row view holder; its constructor binds the annotated fields to views inside the row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check_type)
        ImageView ivCheckType;
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;
        @BindView(R.id.tv_account_type)
        TextView tvAccountType;
        @BindView(R.id.tv_account_money)
        TextView tvAccountMoney;
        @BindView(R.id.tv_open_bank)
        TextView tvOpenBank;
        @BindView(R.id.tv_bank_card)
        TextView tvBankCard;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_bank_card_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BankCardListVO.ContentBean contentBean = list.get(position);
        // The icon only mirrors the select flag; toggling it is left to the callback.
        if (contentBean.isSelect()) {
            holder.ivCheckType.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivCheckType.setImageResource(R.mipmap.pic_weixuan);
        }
        // The status icon shows when isIsUsed is false and is hidden when it is true.
        holder.ivStatus.setVisibility(contentBean.isIsUsed() ? View.GONE : View.VISIBLE);
        holder.tvAccountName.setText(contentBean.getBankCardName());
        // Balance is prefixed with the currency symbol of this row's own currency type and
        // formatted to two decimals.
        holder.tvAccountMoney.setText(MoneyFormatter.getCurrencySymbol(contentBean.getCurrencyType()) + MoneyFormatter.twoDecimalFormat.format(contentBean.getBalance()));

        // An unmatched card type clears the text, so a recycled holder does not keep the previous
        // row's type label.
        if (TextUtils.equals(contentBean.getBankCardType(), AppConstants.bankCardTypeCash)) {
            holder.tvAccountType.setText("现金");
        } else if (TextUtils.equals(contentBean.getBankCardType(), AppConstants.bankCardTypeBank)) {
            holder.tvAccountType.setText("银行卡");
        } else if (TextUtils.equals(contentBean.getBankCardType(), AppConstants.bankCardTypeAlipay)) {
            holder.tvAccountType.setText("支付宝");
        } else if (TextUtils.equals(contentBean.getBankCardType(), AppConstants.bankCardTypeWechat)) {
            holder.tvAccountType.setText("微信支付");
        } else if (TextUtils.equals(contentBean.getBankCardType(), AppConstants.bankCardTypeThirdParty)) {
            holder.tvAccountType.setText("第三方支付");
        } else {
            holder.tvAccountType.setText("");
        }
        holder.tvOpenBank.setText(contentBean.getBankName());
        holder.tvBankCard.setText(contentBean.getBankAccount());
        holder.tvRemark.setText(contentBean.getRemark());


        // The listener captures the position at bind time; in the shown caller every list change
        // is followed by notifyDataSetChanged, which rebinds rows with fresh positions.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
