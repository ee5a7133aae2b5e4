/*
 * Shows a list of logistics order entries as cards in a RecyclerView and reports taps back through
 * one ItemClickListener. onCreateViewHolder inflates the row layout, and the holder binds its
 * views when it is constructed. onBindViewHolder then reads the ContentBean at that position from
 * the shared data list and sets the text, colours and visibility of each view, consulting
 * PermissionChecker and LoginUtil for the action buttons. Every clickable view calls onitemclick
 * with the row position and an action number, and the listener decides what to do with it. The
 * list is held by reference, and getItemCount reads its current size.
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.ContactPhoneUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class QuickByLogisticsAdapter extends RecyclerView.Adapter<QuickByLogisticsAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference and never copied here. Changes the caller makes to the list show up on the
     * next count or bind once the adapter is notified.
     */
    List<QuickByLogisticsListVO.ContentBean> data;
    /**
     * Receives every tap as a position plus an action number: 0 is send, 1 is tvDengji, 2 is the
     * select box or the id text, 3 is the card, 6 is call, 7 is claim and 8 is cancel claim.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Set once in the constructor, so the price column keeps the permission state from
     * construction time for the life of this adapter.
     */
    private boolean hasShowPrice = false;

    public QuickByLogisticsAdapter(Context context, List<QuickByLogisticsListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.hasShowPrice = PermissionChecker.hasCode10011208(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the root layout params of the
        // item layout against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_by_logistics, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The click listeners below capture this position value, so they report the index the row
        // had when it was last bound.
        final QuickByLogisticsListVO.ContentBean bean = data.get(position);

        // Selection is shown only by swapping the image from the bean's select flag. The adapter
        // itself never changes that flag.
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // The id text reports the same action 2 as the select box, so a tap on either one is
        // handled alike.
        holder.tvBussinessId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // Each setOnClickListener call replaces the listener left by the previous bind of this
        // recycled view.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvBussinessId.setText(bean.getContractNo());
        holder.tvBussinessMch.setText(bean.getMerchantName());

        // A create time is parsed with dateTimeFormat and shown again in shortDateTimeFormat. Any
        // exception from parsing leaves the date blank rather than failing the bind, and an empty
        // time also gives a blank date.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSettlementType())) {
            // An unknown code matches no case and clears the text, since recycled views are not
            // otherwise cleared here.
            switch (bean.getSettlementType()) {
                // Each known code maps to a fixed label. D019002 and D019003 are checked again
                // further down, for tvWeishoukuan and for the ivTuo icon.
                case "D019001":
                    holder.tvSettlementType.setText("挂账");
                    break;
                case "D019002":
                    holder.tvSettlementType.setText("财务现款");
                    break;
                case "D019003":
                    holder.tvSettlementType.setText("物流托收");
                    break;
                case "D019004":
                    holder.tvSettlementType.setText("送货取款");
                    break;
                case "D019005":
                    holder.tvSettlementType.setText("平台托收");
                    break;
                case "D019006":
                    holder.tvSettlementType.setText("业务代收");
                    break;
                default:
                    holder.tvSettlementType.setText("");
                    break;
            }

        } else {
            holder.tvSettlementType.setText("");
        }
        // The transport name is added in brackets only when a logistics name exists. For example,
        // "A" with "B" gives "A[B]", while a transport name on its own gives an empty string.
        String logisticName = "";
        if (!TextUtils.isEmpty(bean.getLogisticsName())) {
            logisticName += bean.getLogisticsName();
            if (!TextUtils.isEmpty(bean.getTransportName())) {
                logisticName += "[" + bean.getTransportName() + "]";
            }
        }
        holder.tvLogisticName.setText(logisticName);
        holder.tvCreateUser.setText(bean.getCreateUserName());
        // Shown as checked amount over assigned amount, so 3 and 5 give "3/5". The values are
        // joined exactly as the bean returns them.
        holder.tvNum.setText(bean.getCheckAmount() + "/" + bean.getAssignedAmount());
        // Without the price permission a dash is written, so a recycled row never keeps a fee from
        // an earlier bind.
        if (hasShowPrice) {
            holder.tvTuoPrice.setText(MoneyFormatter.formatAmountSpan(bean.getTotalFee()));
        } else {
            holder.tvTuoPrice.setText("-");
        }

        // TextUtils.equals accepts null, so a missing distribution level just hides the icon.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        // The icon shows only for online orders that have a source type. D085001 hides it again,
        // and D085002 and D085006 each set a drawable. Any other code leaves it visible without
        // setting a drawable.
        if (TextUtils.isEmpty(bean.getSourceType())) {
            holder.ivIsErp.setVisibility(View.GONE);
        } else {
            if (!bean.isOnlineOrder()) {
                holder.ivIsErp.setVisibility(View.GONE);
            } else {
                holder.ivIsErp.setVisibility(View.VISIBLE);
                switch (bean.getSourceType()) {
                    case "D085001":
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    case "D085002":
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                        break;
                    case "D085006":
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                        break;
                }
            }
        }
        // The urgent-prepare flag hides tvWeidaohuo, and its absence shows it. Both branches are
        // set, so no state carries over between recycled rows.
        if (bean.isIsUrgentPrepare()) {
            holder.tvWeidaohuo.setVisibility(View.GONE);
        } else {
            holder.tvWeidaohuo.setVisibility(View.VISIBLE);
        }

        // The registration flag switches three views together. A registered row shows only
        // tvDengjiHas, and an unregistered row shows tvWeidengji and the tvDengji button.
        if (bean.isIsRegister()) {
            holder.tvWeidengji.setVisibility(View.GONE);
            holder.tvDengjiHas.setVisibility(View.VISIBLE);
            holder.tvDengji.setVisibility(View.GONE);
        } else {
            holder.tvWeidengji.setVisibility(View.VISIBLE);
            holder.tvDengjiHas.setVisibility(View.GONE);
            holder.tvDengji.setVisibility(View.VISIBLE);
        }

        // tvWeishoukuan appears only when all three conditions hold: the row is not cash-send, its
        // settlement type is D019002, and it is not settled. Every other combination hides it.
        if (bean.isIsCashSend()) {
            holder.tvWeishoukuan.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(bean.getSettlementType(), "D019002")) {
                if (bean.isIsSettled()) {
                    holder.tvWeishoukuan.setVisibility(View.GONE);
                } else {
                    holder.tvWeishoukuan.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvWeishoukuan.setVisibility(View.GONE);
            }
        }

        if (TextUtils.equals("D019003", bean.getSettlementType())) {
            holder.ivTuo.setVisibility(View.VISIBLE);
        } else {
            holder.ivTuo.setVisibility(View.GONE);
        }

        // A sendable row shows tvSend only with the send permission and always hides tvSendCannot.
        // An unsendable row always shows tvSendCannot, whatever the permission.
        if (bean.isCanSend()) {
            if (PermissionChecker.hasFunction10011204(context)) {
                holder.tvSend.setVisibility(View.VISIBLE);
            } else {
                holder.tvSend.setVisibility(View.GONE);
            }
            holder.tvSendCannot.setVisibility(View.GONE);
        } else {
            holder.tvSend.setVisibility(View.GONE);
            holder.tvSendCannot.setVisibility(View.VISIBLE);
        }
        // Made visible on every bind, so no earlier state of a recycled view can keep it hidden.
        holder.selectCheckBox.setVisibility(View.VISIBLE);

        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.tvDengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // Both branches set text and colour, so a recycled row never keeps the other state's
        // colour.
        if(bean.isTagPrint()){
            holder.tvPrintShow.setText("已打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
        }else{
            holder.tvPrintShow.setText("未打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }

        // A tracking order id of 0 hides the tracking block. Otherwise the number and status name
        // are shown, with one colour for status D187001 and another for every other status.
        if(bean.getLogisticsTrackingOrderId() != 0){
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(bean.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(bean.getShippingStatusName());
            if(TextUtils.equals(bean.getShippingStatus(),"D187001")){
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            }else{
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }

        }else{
            holder.llBackOrder.setVisibility(View.GONE);
        }
        // When a phone exists it is appended after a space and the call button appears; a null
        // company name then prints as empty.
        String customerPhone = ContactPhoneUtil.getLogisticsContact(bean);
        String customerName = bean.getAssCompanyName() == null ? "" : bean.getAssCompanyName();
        if (!TextUtils.isEmpty(customerPhone)) {
            holder.ivCallBtn.setVisibility(View.VISIBLE);
            customerName += " " + customerPhone;
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
        }
        holder.tvCustomerName.setText(customerName);
        // The listener is attached even when the button is hidden; a hidden button receives no
        // taps.
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.tvPackagePoint.setText(bean.getPackagePointName());

        // Visibility follows whether a claim user name exists, and the text is set either way.
        if (!TextUtils.isEmpty(bean.getClaimUserName())) {
            holder.tvClaimUser.setVisibility(View.VISIBLE);
        } else {
            holder.tvClaimUser.setVisibility(View.GONE);
        }
        holder.tvClaimUser.setText(bean.getClaimUserName());
        // A claim user of 0 means the row is unclaimed: tvClaim shows only with its permission,
        // and cancel stays hidden. A claimed row hides tvClaim and shows cancel only when the
        // claim user equals the logged-in user id and that user holds the cancel permission.
        if (bean.getClaimUser() == 0) {
            if (PermissionChecker.hasFunction10011205(context)) {
                holder.tvClaim.setVisibility(View.VISIBLE);
            } else {
                holder.tvClaim.setVisibility(View.GONE);
            }
            holder.tvClaimCancel.setVisibility(View.GONE);
        } else {
            holder.tvClaim.setVisibility(View.GONE);
            if (bean.getClaimUser() == LoginUtil.getUserId(context)) {
                if (PermissionChecker.hasPermission10011206(context)) {
                    holder.tvClaimCancel.setVisibility(View.VISIBLE);
                } else {
                    holder.tvClaimCancel.setVisibility(View.GONE);
                }
            } else {
                holder.tvClaimCancel.setVisibility(View.GONE);
            }
        }
        holder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });
        holder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 8);
            }
        });
        // Joins the remark and the inner remark with "|" only when both are present. For example,
        // "a" and "b" give "a|b", an inner "b" alone gives "b", and if both are empty the view is
        // hidden.
        String remark = "";
        if (!TextUtils.isEmpty(bean.getRemark())) {
            remark += bean.getRemark();
        }
        if (!TextUtils.isEmpty(remark) && !TextUtils.isEmpty(bean.getInnerRemark())) {
            remark += "|";
        }
        if (!TextUtils.isEmpty(bean.getInnerRemark())) {
            remark += bean.getInnerRemark();
        }
        holder.tvRemark.setText(remark);
        if (!TextUtils.isEmpty(remark)) {
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
        // Visibility follows whether a schedule name exists, and the text is set regardless, as
        // with the claim user above.
        if (!TextUtils.isEmpty(bean.getLogisticsScheduleName())) {
            holder.tvLogisticNameSchedule.setVisibility(View.VISIBLE);
        } else {
            holder.tvLogisticNameSchedule.setVisibility(View.GONE);
        }
        holder.tvLogisticNameSchedule.setText(bean.getLogisticsScheduleName());

    }


    @Override
    public int getItemCount() {
        // Reads the live list size on every call, so it stays in step with the shared list.
        return data.size();
    }


    /**
     * Holds the row's views. Its constructor binds every annotated field at once, so the fields
     * are ready before the first onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.ll_is_erp)
        LinearLayout llIsErp;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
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
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_weidengji)
        TextView tvWeidengji;
        @BindView(R.id.tv_weidaohuo)
        TextView tvWeidaohuo;
        @BindView(R.id.tv_weishoukuan)
        TextView tvWeishoukuan;
        @BindView(R.id.tv_dengji_has)
        TextView tvDengjiHas;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_tuo)
        ImageView ivTuo;
        @BindView(R.id.tv_send_cannot)
        TextView tvSendCannot;
        @BindView(R.id.tv_print_show)
        TextView tvPrintShow;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_claim_user)
        TextView tvClaimUser;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_logistic_name_schedule)
        TextView tvLogisticNameSchedule;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, means the views are looked up when a row is created
            // and not again on each rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
