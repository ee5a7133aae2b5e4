/*
 * Shows finance register records as swipeable cards in a RecyclerView, one row per element of the
 * caller's list. The constructor reads two merchant settings once into boolean flags.
 * onBindViewHolder combines those flags with each record's status, direction, fee sign and a
 * permission check to decide whether the examine action appears. Taps on examine and delete go to
 * the supplied ItemClickListener with the row position and an action code. The expand arrow flips
 * a flag on the record itself and redraws the list. Because holders are reused, most conditions
 * set their view in every branch, so no state carries over from an earlier record.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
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
import com.solsaro.palmerp.vo.FinanceRegisterListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;
import app.permission.BillDictionary;

public class FinanceRegisterAdapter extends RecyclerView.Adapter<FinanceRegisterAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list, not a copy, so later changes the caller
     * makes to that list show up after a notify call.
     */
    private List<FinanceRegisterListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    /**
     * Receives examine clicks (code 0) and delete clicks (code 3). It must be non-null once those
     * buttons can be tapped.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Both flags are read only at construction, so a changed setting takes effect only in a new
     * adapter.
     */
    private boolean CONFIG_D080121 = false;
    private boolean CONFIG_D080297 = false;

    public FinanceRegisterAdapter(Context context, List<FinanceRegisterListVO.ContentBean> list, ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // TextUtils.equals treats a null setting as unequal, so a missing D080121 leaves the flag
        // false. Only the exact string "1" enables it.
        if(TextUtils.equals("1",LoginUtil.getMchConfig("D080121"))){
            CONFIG_D080121 = true;
        }else{
            CONFIG_D080121 = false;
        }
        String D080297 = LoginUtil.getMchConfig("D080297");
        int D080297int = 0;
        try{
            // A null or non-numeric setting makes parseInt throw. The empty catch leaves the value
            // at 0, which keeps CONFIG_D080297 false.
            D080297int = Integer.parseInt(D080297);
        }catch (Exception e){
        }
        // D080297 is a bit mask; bit 2 enables the examine button for in-progress records
        if(D080297int > 0 && existate(D080297int,2)){
            CONFIG_D080297 = true;
        }
    }

    // true when every bit of flag is set in mchConfig
    private boolean existate(int mchConfig, int flag) {
        // With flag 2, mchConfig 6 (binary 110) gives 6 & 2 = 2, which is true. mchConfig 5
        // (binary 101) gives 0, which is false.
        return (mchConfig & flag) == flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_register, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FinanceRegisterListVO.ContentBean contentBean = list.get(position);


        // Receivable records get one icon and payable records the other.
        if(contentBean.isIsReceivable()){
            holder.ivRegisterType.setImageResource(R.mipmap.cw_icon_shou);
        }else{
            holder.ivRegisterType.setImageResource(R.mipmap.cw_icon_fu);
        }
        // Names longer than 10 characters are cut: a 14-character name shows its first 10
        // characters followed by "...". A name of exactly 10 characters shows whole, and a null
        // name is passed to setText unchanged.
        if(contentBean.getAccountObjectName() != null && contentBean.getAccountObjectName().length() > 10){
            holder.tvComponyName.setText(contentBean.getAccountObjectName().substring(0,10) + "...");
        }else{
            holder.tvComponyName.setText(contentBean.getAccountObjectName());
        }
        holder.tvCompanyType.setText(contentBean.getAccountObjectTypeName());
        holder.tvPayType.setText(BillDictionary.getBillTypeName(contentBean.getBillFeeType()));
        holder.tvPayAccount.setText(contentBean.getBankCardName());
        holder.tvPayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getBillFee()));
        if(!TextUtils.isEmpty(contentBean.getBankVoucherDate()))
            holder.tvPayDate.setText(contentBean.getBankVoucherDate().split(" ")[0]);
        else{
            holder.tvPayDate.setText("");
        }
        holder.tvRegisterNo.setText(contentBean.getRegisterRecordNo());
        // A nonzero checker wins over the registering user. When both are 0, both views are
        // cleared.
        if (contentBean.getCheckUser() != 0) {
            holder.tvRegisterUser.setText(contentBean.getCheckUserName());
            holder.tvRegisterDate.setText(contentBean.getCheckTime());
        } else if (contentBean.getRegisterUser() !=0) {
            holder.tvRegisterUser.setText(contentBean.getRegisterUserName());
            holder.tvRegisterDate.setText(contentBean.getRegisterTime());
        } else {
            holder.tvRegisterUser.setText("");
            holder.tvRegisterDate.setText("");
        }
        // The settle remark wins unless it is empty or exactly "(ios)" or "(android)". In those
        // cases the check remark is tried first, then the register remark.
        if (TextUtils.isEmpty(contentBean.getSettleRemark()) || TextUtils.equals("(ios)", contentBean.getSettleRemark())||TextUtils.equals("(android)", contentBean.getSettleRemark())) {
            // A check remark containing 自动审核 is skipped, and the register remark is used instead.
            if(!TextUtils.isEmpty(contentBean.getCheckRemark()) && !contentBean.getCheckRemark().contains("自动审核")){
                // The platform tags are stripped. A check remark of just "(android)" becomes
                // empty, so the register remark is shown instead.
                String  tvregister_remark = contentBean.getCheckRemark().replaceAll("\\(ios\\)", "").replaceAll("\\(android\\)", "").replaceAll("自动审核", "");
                if(!TextUtils.isEmpty(tvregister_remark)){
                    holder.tvRegisterRemark.setText(tvregister_remark);
                }else{
                    holder.tvRegisterRemark.setText(contentBean.getRegisterRemark());
                }
            }else if(!TextUtils.isEmpty(contentBean.getRegisterRemark())){
                holder.tvRegisterRemark.setText(contentBean.getRegisterRemark());
            }else{
                holder.tvRegisterRemark.setText("");
            }
        } else {
            holder.tvRegisterRemark.setText(contentBean.getSettleRemark());
        }

        // Expansion state lives on the record, not the holder, so it survives recycling and
        // scrolling.
        if (!contentBean.isExpand()) {
            holder.llClaimLayout.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);

        } else {
            holder.llClaimLayout.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
        }
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the record bound in this pass. notifyDataSetChanged then rebinds every
                // visible row, which redraws this one with the new state.
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });

        // The status code selects the label image. Only D245001, D245005 and D245030 can show the
        // examine button.
        if (TextUtils.equals("D245001", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_daishenhe);
            holder.tvExamine.setVisibility(View.GONE);
            // Here the button needs a positive fee on a receivable record or a negative fee on a
            // payable one; a zero fee matches neither. Example: a receivable record with fee 100
            // shows the button when both the permission and D080121 are set, while fee -100 hides
            // it.
            if((contentBean.isIsReceivable() && contentBean.getBillFee()>0) ||
                    (!contentBean.isIsReceivable() && contentBean.getBillFee() <0)){
                if(PermissionChecker.hasFunction50010202(context) && CONFIG_D080121){
                    holder.tvExamine.setVisibility(View.VISIBLE);
                }else{
                    holder.tvExamine.setVisibility(View.GONE);
                }
            }else{
                holder.tvExamine.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("D245005", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_shenhezhong);
            // The sign rule is the reverse of D245001: a payable record with a positive fee or a
            // receivable one with a negative fee. The D080297 flag replaces D080121.
            if((!contentBean.isIsReceivable() && contentBean.getBillFee()>0) ||
                    (contentBean.isIsReceivable() && contentBean.getBillFee() <0)){
                if(PermissionChecker.hasFunction50010202(context) && CONFIG_D080297){
                    holder.tvExamine.setVisibility(View.VISIBLE);
                }else{
                    holder.tvExamine.setVisibility(View.GONE);
                }
            }else{
                holder.tvExamine.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("D245010", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_daifukuan);
            holder.tvExamine.setVisibility(View.GONE);
        } else if (TextUtils.equals("D245015", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_yifukuan);
            holder.tvExamine.setVisibility(View.GONE);
        } else if (TextUtils.equals("D245020", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_yishoukuan);
            holder.tvExamine.setVisibility(View.GONE);
        } else if (TextUtils.equals("D245025", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_yishanchu);
            holder.tvExamine.setVisibility(View.GONE);
        } else if (TextUtils.equals("D245030", contentBean.getNewCheckStatus())) {
            holder.ivStatus.setImageResource(R.mipmap.label_jushen);
            // No merchant setting is consulted here. The permission plus a business approval
            // status of 0 or 1 is enough.
            if(PermissionChecker.hasFunction50010202(context) && (contentBean.getBusinessApprovalStatus() == 1 
                    || contentBean.getBusinessApprovalStatus() == 0)){
                holder.tvExamine.setVisibility(View.VISIBLE);
            }else{
                holder.tvExamine.setVisibility(View.GONE);
            }
        } else {
            // Resource 0 clears any label left from an earlier record in a reused holder.
            holder.ivStatus.setImageResource(0);
            holder.tvExamine.setVisibility(View.GONE);
        }

        // Deletion is offered only for records that are not already flagged deleted and are not
        // settled.
        if (TextUtils.equals(contentBean.getIsDelete(), "1") || contentBean.isIsSettle()) {
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            holder.tvDelete.setVisibility(View.VISIBLE);
        }

        holder.tvExamine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind with action code 0. The delete button
                // below uses code 3.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        // Settled records show both the used and unused amounts. Unsettled records hide all three
        // settle views.
        if (contentBean.isIsSettle()) {
            holder.ivSettle.setVisibility(View.VISIBLE);
            holder.llSettleLayout.setVisibility(View.VISIBLE);
            holder.tvSettle.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUsedBillFee()));
            holder.llUnSettleLayout.setVisibility(View.VISIBLE);
            holder.tvUnPayPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnUsedBillFee()));
            // An unused fee above 0 selects the partial image. Zero or less selects the other
            // image.
            if (contentBean.getUnUsedBillFee()>0) {
                holder.ivSettle.setImageResource(R.mipmap.pic_bufenxz);
            } else {
                holder.ivSettle.setImageResource(R.mipmap.pic_yixiaozhang);
            }
        } else {
            holder.ivSettle.setVisibility(View.GONE);
            holder.llSettleLayout.setVisibility(View.GONE);
            holder.llUnSettleLayout.setVisibility(View.GONE);
        }
        SpannableString spannableString;
        // Register types D208002 and D208004 get a fixed label, with the business number appended
        // when present. Any other type gets empty text.
        if (TextUtils.equals("D208002", contentBean.getRegisterType())) {
            if(!TextUtils.isEmpty(contentBean.getBusinessNo())){
                spannableString = new SpannableString("专款预收 关联单号:" + contentBean.getBusinessNo()); 
            }else{
                spannableString = new SpannableString("专款预收");
            }
            
        } else if (TextUtils.equals("D208004", contentBean.getRegisterType())) {
            if(!TextUtils.isEmpty(contentBean.getBusinessNo())){
                spannableString = new SpannableString("专款预付 关联单号:" + contentBean.getBusinessNo());
            }else{
                spannableString = new SpannableString("专款预付");
            }
            
        } else {
            spannableString = new SpannableString("");
        }
        // The span covers the whole text. For the empty string it spans 0 to 0.
        spannableString.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvCorrespondingNo.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count follows changes the caller makes to it.
        return list.size();
    }

    /**
     * Holds one row's views, looked up once per holder so that each bind does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so all fields are set before
            // onBindViewHolder first uses this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
