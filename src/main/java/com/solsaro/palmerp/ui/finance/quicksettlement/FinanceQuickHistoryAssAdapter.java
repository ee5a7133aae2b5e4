/*
 * Shows a RecyclerView list of settlement-object cards, each of which can expand to show its
 * settlement records as rows added inside the card. onBindViewHolder fills the card header from
 * one list entry, then rebuilds every record row from that entry's content beans, choosing labels
 * and icons from the settle mode and status codes. A tap on a card either flips the entry's expand
 * flag and redraws the whole list or, when the entry has no records, reports the tap to the
 * callback. A tap on a record row also reports to the callback, with the row index. The expand
 * state lives on the list entries themselves, so it survives holder recycling.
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
import com.solsaro.palmerp.vo.FinanceQuickHistoryAssListVO;
import com.solsaro.palmerp.vo.FinanceQuickHistoryDateListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

public class FinanceQuickHistoryAssAdapter extends RecyclerView.Adapter<FinanceQuickHistoryAssAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference as passed in, not copied, so changes the caller makes to this list show up
     * on the next bind.
     */
    private List<FinanceQuickHistoryAssListVO.ContentBean> list;
    /**
     * Receives taps as (card position, record index, kind): kind 1 with index 0 for a card without
     * records, kind 4 for a record row.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Created once from the context and reused for every record row inflated during binds.
     */
    LayoutInflater inflater;
    public FinanceQuickHistoryAssAdapter(Context context, List<FinanceQuickHistoryAssListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        new ArrayList<>();
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FinanceQuickHistoryAssAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so the layout's root parameters apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_history_ass, viewGroup, false);
        return new FinanceQuickHistoryAssAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FinanceQuickHistoryAssAdapter.ViewHolder viewHolder, final int position) {
        // position is final because both click listeners capture it. It is the position at bind
        // time, and since a card toggle calls notifyDataSetChanged, every visible card is rebound
        // with fresh values.
        final FinanceQuickHistoryAssListVO.ContentBean contentBean = list.get(position);
        viewHolder.tvGarageName.setText(contentBean.getSettleObjectName());
        viewHolder.tvSettlementCount.setText(String.valueOf(contentBean.getSettleCount()));
        viewHolder.tvType.setText(contentBean.getSettleObjectTypeName());
        // Expanded cards show the record list, the icon_pandian_zhankai image and a colorwhite
        // background. Collapsed ones hide the list with GONE so it takes no space, and use
        // icon_pandian_shouqi and colore4.
        if (contentBean.isExpand()){
            viewHolder.llOrderList.setVisibility(View.VISIBLE);
            viewHolder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            viewHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }else {
            viewHolder.llOrderList.setVisibility(View.GONE);
            viewHolder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            viewHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries with at least one record toggle. A null or empty record list sends
                // kind 1 to the callback instead, so such a card never expands.
                if (contentBean.getContentBeans()!=null&&contentBean.getContentBeans().size() > 0){
                    contentBean.setExpand(!contentBean.isExpand());
                    notifyDataSetChanged();
                }else {
                    kufangCheckCallBack.onitemclick(position, 0, 1);
                }
            }
        });
        // The holder may be recycled, so old record rows must be removed first; without this, rows
        // from earlier binds would pile up under the new ones.
        viewHolder.llOrderList.removeAllViews();
        if (contentBean.getContentBeans()!=null){
            for (int j = 0; j < contentBean.getContentBeans().size(); j++) {
                final FinanceQuickHistoryDateListVO.ContentBean bean = contentBean.getContentBeans().get(j);
                // Inflated with no parent, so the row root's layout attributes are not turned into
                // LayoutParams, and addView later gives it the LinearLayout's defaults.
                final View view = inflater.inflate(R.layout.item_finance_quick_history_date, null);
                // A fresh child holder and row are made for every record on every bind; nothing is
                // reused between binds.
                FinanceQuickHistoryAssAdapter.ViewHolderChild viewHolderChild = new FinanceQuickHistoryAssAdapter.ViewHolderChild(view);
                viewHolderChild.tvCheckAss.setText(bean.getSettleObjectName());
                if (!TextUtils.isEmpty(bean.getSettleTime())){
                    // Only the text before the first space is shown, so a value like "A B"
                    // displays "A". A value with no space shows whole, and a null or empty value
                    // shows an empty string.
                    viewHolderChild.tvCheckDate.setText(bean.getSettleTime().split(" ") [0]);
                }else {
                    viewHolderChild.tvCheckDate.setText("");
                }
                viewHolderChild.tvBusinessNo.setText(bean.getSettleNo());
                // The settle mode picks the type label, the amount prefix and the ivHui icon for
                // four codes. Any other code leaves those views as the freshly inflated layout
                // defines them, because nothing else sets them.
                if (TextUtils.equals(bean.getSettleMode(), "D143001")){
                    viewHolderChild.tvSettlementType.setText("应收结算");
                    viewHolderChild.tvSettleType.setText("应收：");
                    viewHolderChild.tvAclPay.setText("");
                    // For D143001, a positive receivable shows icon_hui and a zero or negative one
                    // shows icon_mian; the D143002 branch below uses the opposite mapping.
                    if (bean.getReceivableMoney()>0){
                        viewHolderChild.ivHui.setImageResource(R.mipmap.icon_hui);
                    }else {
                        viewHolderChild.ivHui.setImageResource(R.mipmap.icon_mian);
                    }
                }else if (TextUtils.equals(bean.getSettleMode(), "D143002")){
                    viewHolderChild.tvSettlementType.setText("应付结算");
                    viewHolderChild.tvSettleType.setText("应付：");
                    viewHolderChild.tvAclPay.setText("");
                    if (bean.getPayableMoney()>0){
                        viewHolderChild.ivHui.setImageResource(R.mipmap.icon_mian);
                    }else {
                        viewHolderChild.ivHui.setImageResource(R.mipmap.icon_hui);
                    }
                }else if (TextUtils.equals(bean.getSettleMode(), "D143003")){
                    viewHolderChild.tvSettlementType.setText("对冲结算");
                    viewHolderChild.tvSettleType.setText("结算：");
                    // tvAclPay shows the cash plus card sum after the prefix. A sum of exactly
                    // zero, such as cash 30 and card -30, uses the literal 0.00 instead of the
                    // formatter.
                    if (bean.getCashMoney() + bean.getCardMoney() != 0.0){
                        viewHolderChild.tvAclPay.setText("实收：" +
                                MoneyFormatter.twoDecimalFormat.format(bean.getCashMoney() + bean.getCardMoney()));
                    }else {
                        viewHolderChild.tvAclPay.setText("实收：" +
                                "0.00");
                    }

                    // The discount sign decides the icon. With a zero discount the cash plus card
                    // sum decides instead, so discount 0, cash -5, card 0 gives icon_mian, while
                    // cash 0, card 0 gives icon_hui.
                    if (bean.getDiscountMoney() > 0) {
                        viewHolderChild.ivHui.setImageResource(R.mipmap.icon_hui);
                    } else if (bean.getDiscountMoney() <0){
                        viewHolderChild.ivHui.setImageResource(R.mipmap.icon_mian);
                    }else if (bean.getDiscountMoney() == 0){
                        if (bean.getCashMoney() + bean.getCardMoney() >=0){
                            viewHolderChild.ivHui.setImageResource(R.mipmap.icon_hui);
                        }else {
                            viewHolderChild.ivHui.setImageResource(R.mipmap.icon_mian);
                        }
                    }

                }else if (TextUtils.equals(bean.getSettleMode(), "D143004")){
                    viewHolderChild.tvSettlementType.setText("在线结算");
                    viewHolderChild.tvSettleType.setText("结算：");
                    viewHolderChild.tvAclPay.setText("");
                    viewHolderChild.ivHui.setImageResource(R.mipmap.icon_hui);
                }
                // These amounts are set for every mode, unlike the mode-specific labels above.
                viewHolderChild.tvPriceZong.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSettleMoney()));
                viewHolderChild.tvAmount.setText(String.valueOf(bean.getBillCount()));
                viewHolderChild.tvBankName.setText(bean.getCashBankCardName());
                if (!TextUtils.isEmpty(bean.getBankCardName())){
                    viewHolderChild.tvBankNameCard.setText(bean.getBankCardName());
                }else {
                    viewHolderChild.tvBankNameCard.setText("");
                }
                // The same cash plus card sum as in the D143003 branch, but shown for all modes in
                // tvBusinessPriceEnd.
                if (bean.getCashMoney() + bean.getCardMoney() != 0.0){
                    viewHolderChild.tvBusinessPriceEnd.setText(MoneyFormatter.twoDecimalFormat.format(bean.getCashMoney() + bean.getCardMoney()));
                }else {
                    viewHolderChild.tvBusinessPriceEnd.setText("0.00");
                }
                if (bean.getHedgeMoney() != 0.0){
                    viewHolderChild.tvPriceChong.setText(MoneyFormatter.twoDecimalFormat.format(bean.getHedgeMoney()));
                }else {
                    viewHolderChild.tvPriceChong.setText("0.00");
                }

                // In D143002 mode the discount is shown negated, so a stored -12.5 is formatted
                // from 12.5. Other modes format it as stored, and zero uses the literal 0.00.
                if (bean.getDiscountMoney() != 0.0){
                    if (TextUtils.equals(bean.getSettleMode(), "D143002")){
                        viewHolderChild.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(-bean.getDiscountMoney()));
                    }else {
                        viewHolderChild.tvPriceHui.setText(MoneyFormatter.twoDecimalFormat.format(bean.getDiscountMoney()));
                    }
                }else {
                    viewHolderChild.tvPriceHui.setText("0.00");
                }

                if (!TextUtils.isEmpty(bean.getBankCardName())){
                    viewHolderChild.tvBankNameCard.setText(bean.getBankCardName());
                }else {
                    viewHolderChild.tvBankNameCard.setText("");
                }
                if (bean.getOffsetBalance()!=0.0){
                    viewHolderChild.tvPriceYu.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOffsetBalance()));
                }else {
                    viewHolderChild.tvPriceYu.setText("0.00");
                }

                viewHolderChild.tvBusinessMan.setText(bean.getSettleUserName());
                // The record index is stored as the row's tag so the listener reads it from the
                // tapped view; the loop variable changes, so the listener cannot capture it.
                viewHolderChild.llRootView.setTag(j);
                viewHolderChild.llRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(), 4);
                    }
                });
                viewHolderChild.tvPriceApplyMoney.setText(MoneyFormatter.twoDecimalFormat.format(bean.getApplyMoney()));
                // Each listed status code maps to one label image. An unknown or null status sets
                // resource 0, which leaves the ImageView with no image.
                if (TextUtils.equals(bean.getSettleStatus(), "D210001")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_daijiesuan);
                }else if (TextUtils.equals(bean.getSettleStatus(), "D210002")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_daishenhe);
                }else if (TextUtils.equals(bean.getSettleStatus(), "D210003")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_shenhezhong);
                }else if (TextUtils.equals(bean.getSettleStatus(), "D210004")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_daifukuan);
                }else if (TextUtils.equals(bean.getSettleStatus(), "D210010")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_yijiesuan);
                }else if (TextUtils.equals(bean.getSettleStatus(), "D210011")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_jushen);
                }else if (TextUtils.equals(bean.getSettleStatus(), "D210015")){
                    viewHolderChild.ivStatus.setImageResource(R.mipmap.label_yiquxiao);
                }else {
                    viewHolderChild.ivStatus.setImageResource(0);
                }
                // Rows are appended in record order, so the tag index matches the position in the
                // content bean list.
                viewHolder.llOrderList.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts cards only; record rows live inside each card and are not separate RecyclerView
        // items.
        return list.size();
    }

    /**
     * Card-level holder for one list entry; its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_settlement_count)
        TextView tvSettlementCount;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain field holder for one record row, not a RecyclerView.ViewHolder, so it is never
     * recycled and lives only for the bind that creates it.
     */
    static class ViewHolderChild{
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
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_price_apply_money)
        TextView tvPriceApplyMoney;
        @BindView(R.id.tv_settle_type)
        TextView tvSettleType;
        @BindView(R.id.tv_price_zong)
        TextView tvPriceZong;
        @BindView(R.id.tv_acl_pay)
        TextView tvAclPay;


        /**
         * Binding fails with an exception if the record row layout lacks any of the ids above.
         */
        public ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
