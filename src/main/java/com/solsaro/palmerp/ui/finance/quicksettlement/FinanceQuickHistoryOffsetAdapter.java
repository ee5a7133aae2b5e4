/*
 * Shows a list of settlement-statement records in a RecyclerView, one row per ContentBean, using
 * the item_finance_quick_history_offset layout. onCreateViewHolder inflates a row, and the
 * ViewHolder fills its view fields through ButterKnife. onBindViewHolder copies the record's text
 * into the row and formats every amount with MoneyFormatter.twoDecimalFormat. The list is held by
 * the reference passed in, so what the caller puts in it is what the adapter shows once it is
 * notified.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickHistoryOffsetDetailVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

public class FinanceQuickHistoryOffsetAdapter extends RecyclerView.Adapter<FinanceQuickHistoryOffsetAdapter.ViewHolder> {
   private Context context;
   /**
    * The empty list is always replaced by the constructor argument. getItemCount and
    * onBindViewHolder read whatever list was passed.
    */
   private List<FinanceQuickHistoryOffsetDetailVO.ContentBean> list = new ArrayList<>();
   private KufangCheckCallBack kufangCheckCallBack;
   LayoutInflater inflater;

   public FinanceQuickHistoryOffsetAdapter(Context context, List<FinanceQuickHistoryOffsetDetailVO.ContentBean> list,
                                           KufangCheckCallBack kufangCheckCallBack) {
      this.context = context;
      this.list = list;
      this.kufangCheckCallBack = kufangCheckCallBack;
      this.inflater = LayoutInflater.from(context);
   }
   @Override
   public void onBindViewHolder(ViewHolder holder, final int position) {
      FinanceQuickHistoryOffsetDetailVO.ContentBean orderSalesPrice = list.get(position);
      holder.tvBusinessNo.setText(orderSalesPrice.getStatementNo());
      holder.tvSettlementDate.setText(orderSalesPrice.getCreateTime());
      holder.tvPriceDai.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getUnsettledFee()));
      // Receivable-settled minus pay-settled. For example, 500 and 120 display as 380.00.
      holder.tvPriceShi.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getReceibaleSettledFee()-orderSalesPrice.getPaySettledFee()));
      holder.tvPriceChong.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getDiscountMoney()));
      // Which amount is shown depends on two flags. A receivable, non-mixed row shows discount
      // plus online discount (10 + 2.5 gives 12.50). A payable, non-mixed row shows the discount
      // negated (10 gives -10.00). A mixed row shows AR discount minus AP discount, whatever
      // isIsReceivable says.
      if(orderSalesPrice.isIsReceivable() && !orderSalesPrice.isMixed())
          holder.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getDiscountMoney() + orderSalesPrice.getDiscountOnlineMoney()));
      else if(!orderSalesPrice.isIsReceivable() && !orderSalesPrice.isMixed())
          holder.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(-orderSalesPrice.getDiscountMoney()));
      else
          holder.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getDiscountArMoney() -
                  orderSalesPrice.getDiscountApMoney()));

      // The sign of the unsettled fee decides first, and the receivable flag matters only when
      // that fee is exactly zero. For example, unsettled -30 gets icon_mian even on a receivable
      // row, while unsettled 0 on a receivable row gets icon_hui.
      if (orderSalesPrice.getUnsettledFee() > 0) {
         holder.ivHui.setImageResource(R.mipmap.icon_hui);
      } else if (orderSalesPrice.getUnsettledFee() < 0) {
         holder.ivHui.setImageResource(R.mipmap.icon_mian);
      } else if (orderSalesPrice.isIsReceivable()) {
         holder.ivHui.setImageResource(R.mipmap.icon_hui);
      } else {
         holder.ivHui.setImageResource(R.mipmap.icon_mian);
      }
      holder.tvBusinessType.setText(orderSalesPrice.getStatementTypeName());
      holder.tvBusinessMan.setText(orderSalesPrice.getConfirmUserName());
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
      // supplies its layout params.
      View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_history_offset, parent, false);
      return new FinanceQuickHistoryOffsetAdapter.ViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return list.size();
   }


   /**
    * Static, so a holder carries no reference to the adapter.
    */
   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_business_no)
      TextView tvBusinessNo;
      @BindView(R.id.tv_settlement_date)
      TextView tvSettlementDate;
      @BindView(R.id.tv_price_dai)
      TextView tvPriceDai;
      @BindView(R.id.tv_price_shi)
      TextView tvPriceShi;
      @BindView(R.id.tv_price_chong)
      TextView tvPriceChong;
      @BindView(R.id.iv_hui)
      ImageView ivHui;
      @BindView(R.id.tv_price_hui)
      TextView tvPriceHui;
      @BindView(R.id.tv_business_type)
      TextView tvBusinessType;
      @BindView(R.id.tv_business_man)
      TextView tvBusinessMan;
      @BindView(R.id.ll_root_view)
      LinearLayout llRootView;

      public ViewHolder(View itemView) {
         super(itemView);
         // Fills the annotated fields, which onBindViewHolder relies on being non-null.
         ButterKnife.bind(this,itemView);
      }
   }

}
