/*
 * Shows a list of settlement records as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout and lets the ViewHolder bind its views through Butterknife. onBindViewHolder then
 * copies one record's fields into those views, picking labels and icons from the settlement mode
 * and status codes and formatting money with two decimals. A tap on a card's inner layout is
 * reported to the callback with the item position. The list passed to the constructor is held by
 * reference, so the caller's changes show after a notify call.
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
import com.solsaro.palmerp.vo.FinanceQuickHistoryDateListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

public class FinanceQuickHistoryDateAdapter extends RecyclerView.Adapter<FinanceQuickHistoryDateAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with its list argument; getItemCount calls size on it, so it
     * must not be null.
     */
    private List<FinanceQuickHistoryDateListVO.ContentBean> list = new ArrayList<>();
    private KufangCheckCallBack kufangCheckCallBack;
    LayoutInflater inflater;

    public FinanceQuickHistoryDateAdapter(Context context, List<FinanceQuickHistoryDateListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are reused across positions, so a view keeps the previous record's content on
        // any path that does not write it.
        final FinanceQuickHistoryDateListVO.ContentBean bean = list.get(position);
        holder.tvCheckAss.setText(bean.getSettleObjectName());
        if (!TextUtils.isEmpty(bean.getSettleTime())) {
            // Keeps only the text before the first space, e.g. "X Y" shows as "X"; a value without
            // a space is shown whole.
            holder.tvCheckDate.setText(bean.getSettleTime().split(" ")[0]);
        } else {
            holder.tvCheckDate.setText("");
        }

        holder.tvBusinessNo.setText(bean.getSettleNo());

        // The settlement mode decides the labels and the discount/waiver icon
        if (TextUtils.equals(bean.getSettleMode(), "D143001")) {
            holder.tvSettlementType.setText("应收结算");
            holder.tvSettleType.setText("应收：");
            holder.tvAclPay.setText("");

            if (bean.getReceivableMoney() > 0) {
                holder.ivHui.setImageResource(R.mipmap.icon_hui);
            } else {
                holder.ivHui.setImageResource(R.mipmap.icon_mian);
            }
        } else if (TextUtils.equals(bean.getSettleMode(), "D143002")) {
            holder.tvSettlementType.setText("应付结算");
            holder.tvSettleType.setText("应付：");
            holder.tvAclPay.setText("");
            // This mode inverts the test of the branch above: a positive payable amount gives
            // icon_mian, and zero or negative gives icon_hui.
            if (bean.getPayableMoney() > 0) {
                holder.ivHui.setImageResource(R.mipmap.icon_mian);
            } else {
                holder.ivHui.setImageResource(R.mipmap.icon_hui);
            }

        } else if (TextUtils.equals(bean.getSettleMode(), "D143003")) {

            holder.tvSettlementType.setText("对冲结算");
            holder.tvSettleType.setText("结算：");

            holder.tvAclPay.setText("");

            if (bean.getDiscountMoney() > 0) {
                holder.ivHui.setImageResource(R.mipmap.icon_hui);
            } else if (bean.getDiscountMoney() < 0) {
                holder.ivHui.setImageResource(R.mipmap.icon_mian);
            } else if (bean.getDiscountMoney() == 0) {

                if (bean.getCashMoney() + bean.getCardMoney() >= 0) {
                    holder.ivHui.setImageResource(R.mipmap.icon_hui);
                } else {
                    holder.ivHui.setImageResource(R.mipmap.icon_mian);
                }

            }
        } else if (TextUtils.equals(bean.getSettleMode(), "D143004")){
            holder.tvSettlementType.setText("在线结算");
            holder.tvSettleType.setText("结算：");
            holder.tvAclPay.setText("");
            holder.ivHui.setImageResource(R.mipmap.icon_hui);
        }

        // The total, the apply amount and the amounts below all go through the shared two-decimal
        // formatter.
        holder.tvPriceZong.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSettleMoney()));

        holder.tvAmount.setText(String.valueOf(bean.getBillCount()));

        // Zero is written as the literal 0.00 rather than formatted.
        if (bean.getHedgeMoney()!=0) {
            holder.tvPriceChong.setText(MoneyFormatter.twoDecimalFormat.format(bean.getHedgeMoney()));
        }else {
            holder.tvPriceChong.setText("0.00");
        }

        if (bean.getDiscountMoney()!=0) {

            // Only in the D143002 mode is the discount shown with its sign flipped, e.g. a stored
            // 5 is formatted as -5.
            if (TextUtils.equals(bean.getSettleMode(), "D143002")) {
                holder.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(-bean.getDiscountMoney()));
            }else {
                holder.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(bean.getDiscountMoney()));
            }

        }else {
            holder.tvPriceHui.setText("0.00");
        }
        holder.tvBankName.setText(bean.getCashBankCardName());//现金银行卡
        // An empty or null card name clears the view, so a recycled holder shows no old name.
        if (!TextUtils.isEmpty(bean.getBankCardName())) {
            holder.tvBankNameCard.setText(bean.getBankCardName());//银行卡
        } else {
            holder.tvBankNameCard.setText("");
        }
        if (bean.getOffsetBalance()!=0) {
            holder.tvPriceYu.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOffsetBalance()));
        }else {
            holder.tvPriceYu.setText("0.00");
        }
        holder.tvBusinessMan.setText(bean.getSettleUserName());

        // The listener captures position as it was at bind time and always reports it with two
        // zero arguments.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0, 0);
            }
        });
        holder.tvPriceApplyMoney.setText(MoneyFormatter.twoDecimalFormat.format(bean.getApplyMoney()));


        // Each known status code picks one label image; any other code, including null, clears the
        // image with resource 0.
        if (TextUtils.equals(bean.getSettleStatus(), "D210001")) {
            holder.ivStatus.setImageResource(R.mipmap.label_daijiesuan);
        }else if (TextUtils.equals(bean.getSettleStatus(), "D210002")) {
            holder.ivStatus.setImageResource(R.mipmap.label_daishenhe);
        }else if (TextUtils.equals(bean.getSettleStatus(), "D210003")) {
            holder.ivStatus.setImageResource(R.mipmap.label_shenhezhong);
        }else if (TextUtils.equals(bean.getSettleStatus(), "D210004")) {
            holder.ivStatus.setImageResource(R.mipmap.label_daifukuan);
        }else if (TextUtils.equals(bean.getSettleStatus(), "D210010")) {
            holder.ivStatus.setImageResource(R.mipmap.label_yijiesuan);
        }else if (TextUtils.equals(bean.getSettleStatus(), "D210011")) {
            holder.ivStatus.setImageResource(R.mipmap.label_jushen);
        }else if (TextUtils.equals(bean.getSettleStatus(), "D210015")) {
            holder.ivStatus.setImageResource(R.mipmap.label_yiquxiao);
        }else {
            holder.ivStatus.setImageResource(0);
        }

    }

    @Override
    public FinanceQuickHistoryDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item itself; parent is passed so the
        // layout's params are resolved.
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_history_date, parent, false);

        return new ViewHolder(view1);
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the card's views; the generated ViewHolder_ViewBinding fills the fields when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_ass)
        TextView tvCheckAss;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_business_price)
        TextView tvBusinessPrice;
        @BindView(R.id.tv_business_price_end)
        TextView tvBusinessPriceEnd;
        @BindView(R.id.tv_price_chong)
        TextView tvPriceChong;
        @BindView(R.id.tv_price_hui)
        TextView tvPriceHui;
        @BindView(R.id.tv_business_man)
        TextView tvBusinessMan;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_bank_name_card)
        TextView tvBankNameCard;
        @BindView(R.id.iv_hui)
        ImageView ivHui;
        @BindView(R.id.tv_price_yu)
        TextView tvPriceYu;
        @BindView(R.id.tv_price_apply_money)
        TextView tvPriceApplyMoney;
        @BindView(R.id.tv_settle_type)
        TextView tvSettleType;
        @BindView(R.id.tv_price_zong)
        TextView tvPriceZong;
        @BindView(R.id.tv_acl_pay)
        TextView tvAclPay;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
