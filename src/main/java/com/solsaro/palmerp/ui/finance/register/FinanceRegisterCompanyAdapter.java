/*
 * Feeds a RecyclerView with one card per account object, showing its receive and pay totals, and
 * fills that card's inner LinearLayout with one row per register record of the object. Every bind
 * rebuilds those rows from scratch by inflating item_finance_register and binding a
 * ViewHolderChild to it, then sets the record's status label, remark, settlement amounts and
 * examine and delete buttons. Expand state for cards and rows lives on the data beans, and each
 * toggle calls notifyDataSetChanged so everything is rebound. User actions leave through
 * KufangCheckCallBack.onitemclick(cardPosition, rowIndex, action): action 1 is a card with no
 * rows, 2 is examine and 3 is delete. Two merchant config flags, read once in the constructor,
 * help decide whether examine is shown.
 */
package com.solsaro.palmerp.ui.finance.register;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceRegisterCompanyVO;
import com.solsaro.palmerp.vo.FinanceRegisterListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.BillDictionary;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class FinanceRegisterCompanyAdapter extends RecyclerView.Adapter<FinanceRegisterCompanyAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the caller's list by reference, so later changes the
     * caller makes to that list show after a notify call.
     */
    private List<FinanceRegisterCompanyVO.ContentBean> list = new ArrayList<>();
    LayoutInflater inflater;

    /**
     * True only when merchant config D080121 is exactly "1". It is read once, so a config change
     * needs a new adapter.
     */
    private boolean CONFIG_D080121 = false;
    /**
     * True when merchant config D080297 parses to a positive int with bit value 2 set.
     */
    private boolean CONFIG_D080297 = false;

    /**
     * Receives every card and row action. It must be non-null, since the click listeners call it
     * without a check.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public FinanceRegisterCompanyAdapter(Context context, List<FinanceRegisterCompanyVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080121"))) {
            CONFIG_D080121 = true;
        } else {
            CONFIG_D080121 = false;
        }
        // A null or non-numeric value makes parseInt throw, and the empty catch leaves configFlags
        // at 0, so the flag stays false. Example: "6" gives 6 & 2 = 2, so the flag is true; "5"
        // gives 5 & 2 = 0, so it stays false.
        String configText = LoginUtil.getMchConfig("D080297");
        int configFlags = 0;
        try {
            configFlags = Integer.parseInt(configText);
        } catch (Exception e) {
        }
        // Non-positive values are skipped, so "-2" leaves the flag false even though its bit 2 is
        // set.
        if (configFlags > 0) {
            if (existate(configFlags, 2)) {
                CONFIG_D080297 = true;
            }
        }
    }

    /**
     * Inflates against parent without attaching, so the card keeps its layout params; RecyclerView
     * attaches it itself.
     */
    @Override
    public FinanceRegisterCompanyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_register_company, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebinds the card for position and then rebuilds all of its child rows, so the cost grows
     * with that card's record count.
     */
    @Override
    public void onBindViewHolder(FinanceRegisterCompanyAdapter.ViewHolder holder, int position) {
        final FinanceRegisterCompanyVO.ContentBean contentBean = list.get(position);
        // 数据赋值
        holder.tvGarageName.setText(contentBean.getAccountObjectName());
        holder.tvCollectPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getReceiveFee()));
        holder.tvPayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getPayFee()));
        // Expanded cards show the row list on a white background; collapsed ones hide it and use
        // colore4.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        // The position is captured at bind time. This holds because every toggle calls
        // notifyDataSetChanged, which rebinds and recaptures it.
        final int finalPosition = position;
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no child records the tap is passed on as action 1 with row index 0 instead
                // of expanding. With records it flips the bean's expand flag and redraws.
                if (contentBean.getContentBeans() == null || contentBean.getContentBeans().size() <= 0) {
                    kufangCheckCallBack.onitemclick(finalPosition, 0, 1);
                } else {
                    contentBean.setExpand(!contentBean.isExpand());
                    notifyDataSetChanged();
                }
            }
        });
        // Recycled holders still hold the previous card's rows, so those are removed first. A null
        // child list then returns with the list left empty.
        holder.llOrderList.removeAllViews();
        if (contentBean.getContentBeans() == null) return;

        for (int index = 0; index < contentBean.getContentBeans().size(); index++) {
            final FinanceRegisterListVO.ContentBean contentBeanChild = contentBean.getContentBeans().get(index);
            // Inflated with a null parent, so layout_* attributes on the row's root are ignored. A
            // fresh ViewHolderChild is bound for each row on each bind.
            View view = inflater.inflate(R.layout.item_finance_register, null);
            final ViewHolderChild holderChild = new ViewHolderChild(view);

            if (contentBeanChild.isIsReceivable()) {
                holderChild.ivRegisterType.setImageResource(R.mipmap.cw_icon_shou);
            } else {
                holderChild.ivRegisterType.setImageResource(R.mipmap.cw_icon_fu);
            }
            // Shows the card's account object name, not the record's, cut to 10 characters plus
            // "..." when longer; a 12-character name shows its first 10 characters then "...".
            if (null != contentBean.getAccountObjectName() &&
                    contentBean.getAccountObjectName().length() > 10) {
                holderChild.tvComponyName.setText(contentBean.getAccountObjectName().substring(0,10) + "...");
            } else {
                holderChild.tvComponyName.setText(contentBean.getAccountObjectName());
            }
            holderChild.tvCompanyType.setText(contentBeanChild.getAccountObjectTypeName());
            holderChild.tvPayType.setText(BillDictionary.getBillTypeName(contentBeanChild.getBillFeeType()));
            holderChild.tvPayAccount.setText(contentBeanChild.getBankCardName());
            holderChild.tvPayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getBillFee()));

            // Keeps only the text before the first space, so "A B" shows "A"; an empty or null
            // value shows nothing.
            if (!TextUtils.isEmpty(contentBeanChild.getBankVoucherDate())) {
                holderChild.tvPayDate.setText(contentBeanChild.getBankVoucherDate().split(" ")[0]);
            } else {
                holderChild.tvPayDate.setText("");
            }
            holderChild.tvRegisterNo.setText(contentBeanChild.getRegisterRecordNo());
            // A nonzero checkUser switches the user and date fields from the register values to
            // the check values.
            if (contentBeanChild.getCheckUser() != 0L) {
                holderChild.tvRegisterUser.setText(contentBeanChild.getCheckUserName());
                holderChild.tvRegisterDate.setText(contentBeanChild.getCheckTime());
            } else {
                holderChild.tvRegisterUser.setText(contentBeanChild.getRegisterUserName());
                holderChild.tvRegisterDate.setText(contentBeanChild.getRegisterTime());
            }

            // Remark priority: settleRemark, unless it is empty or exactly "(ios)" or "(android)".
            // Next comes checkRemark, if non-empty and free of "自动审核", with the "(ios)" and
            // "(android)" markers removed; if that strips it to nothing, registerRemark is used.
            // Then registerRemark, and finally an empty string. Example: checkRemark "(ios)"
            // becomes "", so registerRemark is shown.
            if (!TextUtils.isEmpty(contentBeanChild.getSettleRemark()) &&
                    !TextUtils.equals("(ios)", contentBeanChild.getSettleRemark()) &&
                    !TextUtils.equals("(android)", contentBeanChild.getSettleRemark())) {
                holderChild.tvRegisterRemark.setText(contentBeanChild.getSettleRemark());
            } else if (!TextUtils.isEmpty(contentBeanChild.getCheckRemark()) &&
                    !contentBeanChild.getCheckRemark().contains("自动审核")) {
                String remark = contentBeanChild.getCheckRemark().replaceAll("\\(ios\\)", "").replaceAll("\\(android\\)", "").replaceAll("自动审核", "");
                if (!TextUtils.isEmpty(remark)) {
                    holderChild.tvRegisterRemark.setText(remark);
                } else {
                    holderChild.tvRegisterRemark.setText(contentBeanChild.getRegisterRemark());
                }
            } else if (!TextUtils.isEmpty(contentBeanChild.getRegisterRemark())) {
                holderChild.tvRegisterRemark.setText(contentBeanChild.getRegisterRemark());
            } else {
                holderChild.tvRegisterRemark.setText("");
            }
            holderChild.tvCorrespondingNo.setText(contentBeanChild.getSettleNo());
            // Row expansion shows or hides the claim section. The flag is on the child bean, so it
            // survives the rebuilds.
            if (contentBeanChild.isExpand()) {
                holderChild.llClaimLayout.setVisibility(View.VISIBLE);
                holderChild.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            } else {
                holderChild.llClaimLayout.setVisibility(View.GONE);
                holderChild.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            }

            // Toggling a row rebinds the whole adapter, which rebuilds every card's rows with the
            // new flag.
            holderChild.ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBeanChild.setExpand(!contentBeanChild.isExpand());
                    notifyDataSetChanged();
                }
            });

            // Each status code picks a label image and decides tvExamine. Only D245001, D245005
            // and D245030 can show it, and each also needs hasFunction50010202; every other
            // status, including unknown ones, hides it.
            if (TextUtils.equals("D245001",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_daishenhe);
                // && binds tighter than ||, so this reads (receivable and fee > 0) or (payable and
                // fee < 0). A payable record of -50 qualifies, and a fee of 0 never does. The
                // D245005 branch tests the opposite pairs and uses CONFIG_D080297 instead.
                if (contentBeanChild.isIsReceivable() && contentBeanChild.getBillFee() > 0
                        || (!contentBeanChild.isIsReceivable() && contentBeanChild.getBillFee() < 0)) {
                    if (PermissionChecker.hasFunction50010202(context) && CONFIG_D080121) {
                        holderChild.tvExamine.setVisibility(View.VISIBLE);
                    } else {
                        holderChild.tvExamine.setVisibility(View.GONE);
                    }
                } else {
                    holderChild.tvExamine.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals("D245005",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_shenhezhong);
                if ((!contentBeanChild.isIsReceivable() && contentBeanChild.getBillFee() > 0)
                        || (contentBeanChild.isIsReceivable() && contentBeanChild.getBillFee() < 0)) {
                    if (PermissionChecker.hasFunction50010202(context) && CONFIG_D080297) {
                        holderChild.tvExamine.setVisibility(View.VISIBLE);
                    } else {
                        holderChild.tvExamine.setVisibility(View.GONE);
                    }
                } else {
                    holderChild.tvExamine.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals("D245010",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_daifukuan);
                holderChild.tvExamine.setVisibility(View.GONE);
            } else if (TextUtils.equals("D245015",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_yifukuan);
                holderChild.tvExamine.setVisibility(View.GONE);
            } else if (TextUtils.equals("D245020",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_yishoukuan);
                holderChild.tvExamine.setVisibility(View.GONE);
            } else if (TextUtils.equals("D245025",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_yishanchu);
                holderChild.tvExamine.setVisibility(View.GONE);
            } else if (TextUtils.equals("D245030",contentBeanChild.getNewCheckStatus())) {
                holderChild.ivStatus.setImageResource(R.mipmap.label_jushen);
                // The amount is not checked here; businessApprovalStatus must be 0 or 1.
                if (PermissionChecker.hasFunction50010202(context) &&
                        (contentBeanChild.getBusinessApprovalStatus() == 1 || contentBeanChild.getBusinessApprovalStatus() == 0)) {
                    holderChild.tvExamine.setVisibility(View.VISIBLE);
                } else {
                    holderChild.tvExamine.setVisibility(View.GONE);
                }
            } else {
                // Resource 0 leaves the status image empty for unrecognised codes.
                holderChild.ivStatus.setImageResource(0);
                holderChild.tvExamine.setVisibility(View.GONE);
            }
            // The row index travels in the view tag and is read back on click, which reports
            // action 2 with this card's position.
            holderChild.tvExamine.setTag(index);
            holderChild.tvExamine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    kufangCheckCallBack.onitemclick(finalPosition, index, 2);
                }
            });
            // Delete is hidden for records whose isDelete is "1" or that are settled.
            if (TextUtils.equals(contentBeanChild.getIsDelete(),"1") || contentBeanChild.isIsSettle()) {
                holderChild.tvDelete.setVisibility(View.GONE);
            } else {
                holderChild.tvDelete.setVisibility(View.VISIBLE);
            }
            // Uses the same tag scheme as examine, reported as action 3.
            holderChild.tvDelete.setTag(index);
            holderChild.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    kufangCheckCallBack.onitemclick(finalPosition, index, 3);
                }
            });
            // Settled records show used and unused amounts. The settle image is pic_bufenxz while
            // the unused amount is above 0, and pic_yixiaozhang otherwise, including a negative
            // remainder.
            if (contentBeanChild.isIsSettle()) {
                holderChild.ivSettle.setVisibility(View.VISIBLE);
                holderChild.llSettleLayout.setVisibility(View.VISIBLE);
                holderChild.tvSettle.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getUsedBillFee()));
                holderChild.llUnSettleLayout.setVisibility(View.VISIBLE);
                holderChild.tvUnPayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBeanChild.getUnUsedBillFee()));
                if (contentBeanChild.getUnUsedBillFee() > 0) {
                    holderChild.ivSettle.setImageResource(R.mipmap.pic_bufenxz);
                } else {
                    holderChild.ivSettle.setImageResource(R.mipmap.pic_yixiaozhang);
                }
            } else {
                holderChild.ivSettle.setVisibility(View.GONE);
                holderChild.llSettleLayout.setVisibility(View.GONE);
                holderChild.llUnSettleLayout.setVisibility(View.GONE);
            }
            // Every branch here writes tvCorrespondingNo, so registerType decides the text it
            // shows. D208002 and D208004 get a fixed label plus businessNo when present; all other
            // types get an empty string.
            if (TextUtils.equals("D208002",contentBeanChild.getRegisterType())) {
                if (!TextUtils.isEmpty(contentBeanChild.getBusinessNo())) {
                    holderChild.tvCorrespondingNo.setText("专款预收 关联单号:" + contentBeanChild.getBusinessNo());
                } else {
                    holderChild.tvCorrespondingNo.setText("专款预收");
                }
            } else if (TextUtils.equals("D208004",contentBeanChild.getRegisterType())) {
                if (!TextUtils.isEmpty(contentBeanChild.getBusinessNo())) {
                    holderChild.tvCorrespondingNo.setText("专款预付 关联单号:" + contentBeanChild.getBusinessNo());
                } else {
                    holderChild.tvCorrespondingNo.setText("专款预付");
                }
            } else {
                holderChild.tvCorrespondingNo.setText("");
            }
            // The loop runs even for collapsed cards, whose list is simply hidden.
            holder.llOrderList.addView(view);
        }
    }

    /**
     * Bit test that is true when every bit of flag is set in value. Example: existate(6, 2) is 6 &
     * 2 = 2, so true; existate(4, 2) is 0, so false.
     */
    private boolean existate(int value, int flag) {
        return (value & flag) == flag;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the card layout; ButterKnife.bind in the constructor fills its fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_collect_price)
        TextView tvCollectPrice;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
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
     * Not a RecyclerView holder. One is created for each inflated child row during
     * onBindViewHolder and is used only while that row is set up.
     */
    static class ViewHolderChild {
        @BindView(R.id.iv_register_type)
        ImageView ivRegisterType;
        @BindView(R.id.tv_compony_name)
        TextView tvComponyName;
        @BindView(R.id.tv_company_type)
        TextView tvCompanyType;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_pay_account)
        TextView tvPayAccount;
        @BindView(R.id.tv_un_pay_price)
        TextView tvUnPayPrice;
        @BindView(R.id.ll_un_settle_layout)
        LinearLayout llUnSettleLayout;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_pay_date)
        TextView tvPayDate;
        @BindView(R.id.tv_settle)
        TextView tvSettle;
        @BindView(R.id.ll_settle_layout)
        LinearLayout llSettleLayout;
        @BindView(R.id.iv_settle)
        ImageView ivSettle;
        @BindView(R.id.tv_examine)
        TextView tvExamine;
        @BindView(R.id.tv_register_no)
        TextView tvRegisterNo;
        @BindView(R.id.tv_register_user)
        TextView tvRegisterUser;
        @BindView(R.id.tv_register_date)
        TextView tvRegisterDate;
        @BindView(R.id.tv_register_remark)
        TextView tvRegisterRemark;
        @BindView(R.id.tv_corresponding_no)
        TextView tvCorrespondingNo;
        @BindView(R.id.ll_claim_layout)
        LinearLayout llClaimLayout;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        /**
         * The Unbinder returned by bind is not kept, so these bindings are never cleared.
         */
        public ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
