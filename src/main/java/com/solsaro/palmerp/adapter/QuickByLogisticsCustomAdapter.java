/*
 * Shows a list of group cards and builds each card's nested child rows by hand when that group's
 * model is expanded. onBindViewHolder styles the group header from its model, clears the child
 * container, and inflates one row per entry of the model's send list. Each row is filled through a
 * MyViewHolder, and several of its parts depend on permission checks. No click changes any state
 * here: every listener reports the group position, child index and an action code to the
 * KufangCheckCallBack. A change therefore shows only after the models are updated and the item is
 * bound again.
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

import callback.KufangCheckCallBack;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.Date;
import java.util.List;

import app.permission.ContactPhoneUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.LabelPrintHelper;

public class QuickByLogisticsCustomAdapter extends RecyclerView.Adapter<QuickByLogisticsCustomAdapter.MyGroupViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and not copied, so the caller's edits to this list appear on the next bind
     * and in getItemCount.
     */
    List<QuickByLogisticsCustomListVO.ContentBean> data;
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Read only once, in the constructor, so a permission change after the adapter is created does
     * not change whether child rows show a price.
     */
    private boolean hasShowPrice = false;

    /**
     * context is kept for resources and permission checks during binds, and the inflater built
     * from it is used for every child row.
     */
    public QuickByLogisticsCustomAdapter(Context context, List<QuickByLogisticsCustomListVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(context);
        hasShowPrice = PermissionChecker.hasCode10011208(context);
    }

    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the item root's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_logistics_custom_list, parent, false);
        return new MyGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyGroupViewHolder holder, final int position) {
        final QuickByLogisticsCustomListVO.ContentBean model = data.get(position);
        // An expanded group shows the child container, the open icon and a white card. A collapsed
        // one hides the container and uses the other icon and background.
        if (model.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        // Listeners capture the bound position. A tap on the group card sends child index 0 and
        // action 3, and a tap on the group check icon sends action 2.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        // The icon only mirrors model.isSelect(). Tapping it changes nothing until the callback
        // updates the model and the item is rebound.
        if (model.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });

        holder.tvGarageName.setText(model.getAssCompanyName());

        holder.tvStatus.setText(model.getDeliveryStatus());
        // Only these three exact status strings set a color. Any other value keeps whatever color
        // the TextView already had.
        if (TextUtils.equals(model.getDeliveryStatus(), "已点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorselect));
        } else if (TextUtils.equals(model.getDeliveryStatus(), "部分点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        } else if (TextUtils.equals(model.getDeliveryStatus(), "未点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }


        // Child rows are never reused. Every bind removes the previous rows and inflates fresh
        // ones, so each row's look comes only from its model.
        holder.llOrderList.removeAllViews();
        if (model.isExpand()) {
            if (model.getSendList() != null && model.getSendList().size() != 0) {
                for (int i = 0; i < model.getSendList().size(); i++) {
                    // Inflated with no parent, so the row root's XML layout params are dropped.
                    // addView later gives it the LinearLayout's default params.
                    View viewOrderList = inflater.inflate(R.layout.item_quick_by_logistics, null);
                    final QuickByLogisticsListVO.ContentBean modelOrderList = model.getSendList().get(i);
                    // MyViewHolder is used here only to bind the row's views. It is never handed
                    // to a RecyclerView.
                    MyViewHolder holderOrderList = new MyViewHolder(viewOrderList);
                    holderOrderList.tvPackagePoint.setText(modelOrderList.getPackagePointName());

                    if (modelOrderList.isSelect()) {
                        holderOrderList.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        holderOrderList.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                    }
                    // The loop index is copied into a final local so the anonymous listeners can
                    // capture it. Action 5 comes from both the check icon and the id text, and
                    // action 4 from the row card.
                    final int finali = i;
                    holderOrderList.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finali, 5);
                        }
                    });
                    holderOrderList.tvBussinessId.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finali, 5);
                        }
                    });

                    holderOrderList.cvRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finali, 4);
                        }
                    });

                    holderOrderList.tvBussinessId.setText(modelOrderList.getContractNo());
                    holderOrderList.tvBussinessMch.setText(modelOrderList.getMerchantName());
                    // An empty creation time and an unparsable one both leave the date blank. A
                    // parse failure is caught so it cannot abort the rest of the bind.
                    if (TextUtils.isEmpty(modelOrderList.getCreateTime())) {
                        holderOrderList.tvBussinessDate.setText("");
                    } else {
                        try {
                            Date refData = LabelPrintHelper.dateTimeFormat.parse(modelOrderList.getCreateTime());
                            holderOrderList.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(refData));
                        } catch (Exception e) {
                            holderOrderList.tvBussinessDate.setText("");
                        }
                    }
                    if (TextUtils.isEmpty(modelOrderList.getSettlementType())) {
                        holderOrderList.tvSettlementType.setText("");
                    } else {
                        // Six settlement codes map to fixed labels. An unlisted code leaves the
                        // label as it was inflated from the layout.
                        switch (modelOrderList.getSettlementType()) {
                            case "D019001":
                                holderOrderList.tvSettlementType.setText("挂账");
                                break;
                            case "D019002":
                                holderOrderList.tvSettlementType.setText("财务现款");
                                break;
                            case "D019003":
                                holderOrderList.tvSettlementType.setText("物流托收");
                                break;
                            case "D019004":
                                holderOrderList.tvSettlementType.setText("送货取款");
                                break;
                            case "D019005":
                                holderOrderList.tvSettlementType.setText("平台托收");
                                break;
                            case "D019006":
                                holderOrderList.tvSettlementType.setText("业务代收");
                                break;
                            default:
                                break;
                        }
                    }

                    // For example, logistics "A" with transport "B" gives "A[B]". A transport name
                    // without a logistics name gives an empty string.
                    String logisticsName = "";
                    if (!TextUtils.isEmpty(modelOrderList.getLogisticsName())) {
                        logisticsName = logisticsName + modelOrderList.getLogisticsName();
                        if (!TextUtils.isEmpty(modelOrderList.getTransportName())) {
                            logisticsName = logisticsName + "[" + modelOrderList.getTransportName() + "]";
                        }
                    }
                    holderOrderList.tvLogisticName.setText(logisticsName);
                    holderOrderList.tvCreateUser.setText(modelOrderList.getCreateUserName());
                    // Shows the checked amount over the assigned amount, so 3 checked of 5
                    // assigned reads "3/5".
                    holderOrderList.tvNum.setText(modelOrderList.getCheckAmount() + "/" + modelOrderList.getAssignedAmount());
                    // Without the price permission read in the constructor, the fee is replaced by
                    // a dash.
                    if (hasShowPrice) {
                        holderOrderList.tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(modelOrderList.getTotalFee()));
                    } else {
                        holderOrderList.tvTuoPrice.setText("-");
                    }
                    // The urgent icon shows only when the distribution level equals "D056005"
                    // exactly. A null level hides it.
                    if (TextUtils.equals("D056005", modelOrderList.getDistributionLevel()))
                    {
                        holderOrderList.ivIsUrgent.setVisibility(View.VISIBLE);
                    } else {
                        holderOrderList.ivIsUrgent.setVisibility(View.GONE);
                    }

                    // The source icon shows only for online orders with a non-empty source type.
                    // Once shown, code D085001 hides it again and two other codes swap in their
                    // own icons, while any other code keeps the layout's image.
                    if (TextUtils.isEmpty(modelOrderList.getSourceType())) {
                        holderOrderList.ivIsErp.setVisibility(View.GONE);
                    } else if (!modelOrderList.isOnlineOrder()) {
                        holderOrderList.ivIsErp.setVisibility(View.GONE);
                    } else {
                        holderOrderList.ivIsErp.setVisibility(View.VISIBLE);
                        switch (modelOrderList.getSourceType()) {
                            case "D085001":
                                holderOrderList.ivIsErp.setVisibility(View.GONE);
                                break;
                            case "D085002":
                                holderOrderList.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                                break;
                            case "D085006":
                                holderOrderList.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                                break;
                            default:
                                break;
                        }
                    }

                    // The not-arrived tag is the inverse of the urgent-prepare flag.
                    if (modelOrderList.isIsUrgentPrepare()) {
                        holderOrderList.tvWeidaohuo.setVisibility(View.GONE);
                    } else {
                        holderOrderList.tvWeidaohuo.setVisibility(View.VISIBLE);
                    }

                    // A registered row shows only the registered text. An unregistered row shows
                    // the not-registered text plus the register button.
                    if (modelOrderList.isIsRegister()) {
                        holderOrderList.tvWeidengji.setVisibility(View.GONE);
                        holderOrderList.tvDengjiHas.setVisibility(View.VISIBLE);
                        holderOrderList.tvDengji.setVisibility(View.GONE);
                    } else {
                        holderOrderList.tvWeidengji.setVisibility(View.VISIBLE);
                        holderOrderList.tvDengjiHas.setVisibility(View.GONE);
                        holderOrderList.tvDengji.setVisibility(View.VISIBLE);
                    }

                    // The unpaid tag shows only when the order is not cash-sent, its settlement
                    // type is D019002, and it is not settled.
                    if (modelOrderList.isIsCashSend()) {
                        holderOrderList.tvWeishoukuan.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.equals(modelOrderList.getSettlementType(), "D019002") && !modelOrderList.isIsSettled()) {
                            holderOrderList.tvWeishoukuan.setVisibility(View.VISIBLE);
                        } else {
                            holderOrderList.tvWeishoukuan.setVisibility(View.GONE);
                        }
                    }

                    // The collection icon follows settlement type D019003, which also has its own
                    // label in the switch above.
                    if (TextUtils.equals("D019003", modelOrderList.getSettlementType())) {
                        holderOrderList.ivTuo.setVisibility(View.VISIBLE);
                    } else {
                        holderOrderList.ivTuo.setVisibility(View.GONE);
                    }

                    // If the row can be sent but the user lacks the send permission, neither send
                    // text shows.
                    if (modelOrderList.isCanSend()) {
                        if (PermissionChecker.hasFunction10011204(context)) {
                            holderOrderList.tvSend.setVisibility(View.VISIBLE);
                        } else {
                            holderOrderList.tvSend.setVisibility(View.GONE);
                        }
                        holderOrderList.tvSendCannot.setVisibility(View.GONE);
                    } else {
                        holderOrderList.tvSend.setVisibility(View.GONE);
                        holderOrderList.tvSendCannot.setVisibility(View.VISIBLE);
                    }

                    // The row check icon is always made visible, whatever the row's state.
                    holderOrderList.selectCheckBox.setVisibility(View.VISIBLE);

                    // The send text reports action 0 and the register button reports action 1.
                    // Both listeners are set even when those views are hidden.
                    final int finali1 = i;
                    holderOrderList.tvSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finali1, 0);
                        }
                    });

                    holderOrderList.tvDengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finali1, 1);
                        }
                    });

                    // The print label text and its color both come from the tag-print flag.
                    if (modelOrderList.isTagPrint()) {
                        holderOrderList.tvPrintShow.setText("已打贴");
                        holderOrderList.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
                    } else {
                        holderOrderList.tvPrintShow.setText("未打贴");
                        holderOrderList.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
                    }
                    // A nonzero tracking order id shows the tracking block. Shipping status
                    // D187001 gets one color and every other status the primary color.
                    if (modelOrderList.getLogisticsTrackingOrderId() != 0) {
                        holderOrderList.llBackOrder.setVisibility(View.VISIBLE);
                        holderOrderList.tvLogisticBackNum.setText(modelOrderList.getTrackingNumber());
                        holderOrderList.tvLogisticOnlineStatus.setText(modelOrderList.getShippingStatusName());
                        if (TextUtils.equals(modelOrderList.getShippingStatus(), "D187001")) {
                            holderOrderList.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
                        } else {
                            holderOrderList.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        }
                    } else {
                        holderOrderList.llBackOrder.setVisibility(View.GONE);
                    }
                    // For example, company "X" with contact "Y" reads "X Y". Without a contact the
                    // name is just the company, with null becoming empty, and the call button
                    // hides.
                    String customCompany = modelOrderList.getAssCompanyName() == null ? "" : modelOrderList.getAssCompanyName();
                    String customName = "";
                    String contact = ContactPhoneUtil.getLogisticsContact(modelOrderList);
                    if (!TextUtils.isEmpty(contact)) {
                        holderOrderList.ivCallBtn.setVisibility(View.VISIBLE);
                        customName = customCompany + " " + contact;
                    } else {
                        customName = customCompany;
                        holderOrderList.ivCallBtn.setVisibility(View.GONE);
                    }
                    holderOrderList.tvCustomerName.setText(customName);

                    final int finali2 = i;
                    // The call button reports action 6. The callback, not this adapter, decides
                    // what to dial.
                    holderOrderList.ivCallBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finali2, 6);
                        }
                    });

                    // The claimant name is hidden when empty but is still set as text on the next
                    // line.
                    if (!TextUtils.isEmpty(modelOrderList.getClaimUserName())) {
                        holderOrderList.tvClaimUser.setVisibility(View.VISIBLE);
                    } else {
                        holderOrderList.tvClaimUser.setVisibility(View.GONE);
                    }

                    holderOrderList.tvClaimUser.setText(modelOrderList.getClaimUserName());

                    // Claim and cancel are never shown together. A claim user of 0 shows the claim
                    // button only with its permission. Otherwise cancel appears only when the
                    // logged-in user's id matches the claimant and the cancel permission is held.
                    if (modelOrderList.getClaimUser() == 0) {
                        //该单号未被认领
                        if (PermissionChecker.hasFunction10011205(context)) {
                            holderOrderList.tvClaim.setVisibility(View.VISIBLE);
                        } else {
                            holderOrderList.tvClaim.setVisibility(View.GONE);
                        }
                        holderOrderList.tvClaimCancel.setVisibility(View.GONE);
                    } else {
                        //该单号已被认领
                        holderOrderList.tvClaim.setVisibility(View.GONE);
                        if (modelOrderList.getClaimUser() == LoginUtil.getUserId(context)) {
                            //被登录人认领
                            if (PermissionChecker.hasPermission10011206(context)) {
                                holderOrderList.tvClaimCancel.setVisibility(View.VISIBLE);
                            } else {
                                holderOrderList.tvClaimCancel.setVisibility(View.GONE);
                            }
                        } else {
                            holderOrderList.tvClaimCancel.setVisibility(View.GONE);
                        }
                    }

                    final int finali3 = i;
                    // The claim button reports action 7 and the cancel button reports action 8,
                    // whether or not either is visible.
                    holderOrderList.tvClaim.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, finali3, 7);
                        }
                    });

                    holderOrderList.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallBack.onitemclick(position, finali3, 8);
                        }
                    });

                    // The remark and inner remark are joined with "|" only when both are
                    // non-empty. "a" and "b" give "a|b", only "b" gives "b", and an empty result
                    // hides the view.
                    String remarkContent = "";
                    if (!TextUtils.isEmpty(modelOrderList.getRemark())) {
                        remarkContent = remarkContent + modelOrderList.getRemark();
                    }
                    if (!TextUtils.isEmpty(remarkContent) && !TextUtils.isEmpty(modelOrderList.getInnerRemark())) {
                        remarkContent = remarkContent + "|";
                    }
                    if (!TextUtils.isEmpty(modelOrderList.getInnerRemark())) {
                        remarkContent = remarkContent + modelOrderList.getInnerRemark();
                    }
                    holderOrderList.tvRemark.setText(remarkContent);

                    if (!TextUtils.isEmpty(remarkContent)) {
                        holderOrderList.tvRemark.setVisibility(View.VISIBLE);
                    } else {
                        holderOrderList.tvRemark.setVisibility(View.GONE);
                    }

                    // The row is added only after it has been fully filled, so a row whose binding
                    // throws partway is never added.
                    holder.llOrderList.addView(viewOrderList);
                }
                // An expanded group with a null or empty send list hides the container, even
                // though the header keeps the expanded icon and background.
                holder.llOrderList.setVisibility(View.VISIBLE);
            } else {
                holder.llOrderList.setVisibility(View.GONE);
            }
        } else {
            holder.llOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // data must not be null. The count covers groups only, because child rows are views inside
        // a card and not adapter items.
        return data.size();
    }

    /**
     * Holds one group card's views. ButterKnife's generated binding fills these package-private
     * fields and fails if any id is missing.
     */
    static class MyGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        public MyGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one child row. Every id must exist in the row layout, because each
     * binding is required.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_tuo_price)
        TextView tvTuoPrice;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_weidaohuo)
        TextView tvWeidaohuo;
        @BindView(R.id.tv_weidengji)
        TextView tvWeidengji;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_weishoukuan)
        TextView tvWeishoukuan;
        @BindView(R.id.iv_tuo)
        ImageView ivTuo;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.tv_send_cannot)
        TextView tvSendCannot;
        @BindView(R.id.tv_print_show)
        TextView tvPrintShow;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        /**
         * cv_root_view and selectCheckBox reuse ids from the group layout. They are looked up only
         * inside the freshly inflated row, so they resolve to the row's own views.
         */
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_dengji_has)
        TextView tvDengjiHas;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.ll_is_erp)
        LinearLayout llIsErp;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_claim_user)
        TextView tvClaimUser;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;

        /**
         * Binding happens before the row is added to the group, so lookups search only this row's
         * view tree.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
