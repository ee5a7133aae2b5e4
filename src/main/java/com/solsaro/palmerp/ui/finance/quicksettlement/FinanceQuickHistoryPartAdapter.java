/*
 * Shows part-level settlement lines in a RecyclerView, one row per ContentBean, using the
 * item_finance_quick_history_part layout. onCreateViewHolder inflates a row and the ViewHolder
 * binds its fields through ButterKnife. onBindViewHolder writes the record's company, part and
 * brand text, a quantity label, the business-type name and two amounts formatted to two decimals.
 * The list passed to the constructor is held by reference and sizes the adapter.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickHistoryPartDetailVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.BillTypeCatalog;
import app.permission.MoneyFormatter;

public class FinanceQuickHistoryPartAdapter extends RecyclerView.Adapter<FinanceQuickHistoryPartAdapter.ViewHolder> {
   private Context context;
   private List<FinanceQuickHistoryPartDetailVO.ContentBean> list = new ArrayList<>();
   private KufangCheckCallBack kufangCheckCallBack;
   LayoutInflater inflater;

   public FinanceQuickHistoryPartAdapter(Context context, List<FinanceQuickHistoryPartDetailVO.ContentBean> list,
                                         KufangCheckCallBack kufangCheckCallBack) {
      this.context = context;
      this.list = list;
      this.kufangCheckCallBack = kufangCheckCallBack;
      this.inflater = LayoutInflater.from(context);
   }
   @Override
   public void onBindViewHolder(ViewHolder holder, final int position) {
      FinanceQuickHistoryPartDetailVO.ContentBean orderSalesPrice = list.get(position);
      holder.tvAssName.setText(orderSalesPrice.getAssociatecompanyName());
      holder.tvPartNumber.setText(orderSalesPrice.getPartNumber());
      holder.tvPartName.setText(orderSalesPrice.getPartAliase());
      holder.tvPartBrand.setText(orderSalesPrice.getBrandName());
      // The quantity is appended to a fixed label prefix by string concatenation, so a null amount
      // would appear as the text "null".
      holder.tvPartNum.setText("件数："+ orderSalesPrice.getContractAmount());
      // The numeric business type is shown as the name BillTypeCatalog maps it to, not as the raw
      // code.
      holder.tvPartType.setText(BillTypeCatalog.billTypeName(orderSalesPrice.getBusinessType()));
      // The left column shows the settled contract fee and the right column shows the not-settled
      // one, both with two decimals.
      holder.tvPriceLeft.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getBillItemSettledContractFee()));
      holder.tvPriceRight.setText(MoneyFormatter.twoDecimalFormat.format(orderSalesPrice.getBillItemNotSettledContractFee()));
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated without attaching, as RecyclerView requires for item views.
      View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_history_part, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return list.size();
   }


   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_part_number)
      TextView tvPartNumber;
      @BindView(R.id.tv_part_brand)
      TextView tvPartBrand;
      @BindView(R.id.tv_part_name)
      TextView tvPartName;
      @BindView(R.id.tv_part_num)
      TextView tvPartNum;
      @BindView(R.id.tv_price_left)
      TextView tvPriceLeft;
      @BindView(R.id.tv_price_right)
      TextView tvPriceRight;
      @BindView(R.id.tv_part_type)
      TextView tvPartType;
      @BindView(R.id.ll_root_view)
      LinearLayout llRootView;
      @BindView(R.id.tv_ass_name)
      TextView tvAssName;

      public ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this,itemView);
      }
   }

}
