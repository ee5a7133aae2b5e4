/*
 * Displays a list of QuickByHistoryListVO.ContentBean records as cards in a RecyclerView.
 * onCreateViewHolder inflates the item layout, and MyViewHolder fills its view fields through
 * ButterKnife when it is constructed. onBindViewHolder then copies one bean's values into those
 * views, mapping code strings to labels, colours and visibilities. It also installs click
 * listeners that report the row position and an action number to the ItemClickListener passed in.
 * The adapter keeps the caller's list and reads it directly on every call instead of copying it.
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
import com.solsaro.palmerp.vo.QuickByHistoryListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.ContactPhoneUtil;

public class QuickByHistoryAdapter extends RecyclerView.Adapter<QuickByHistoryAdapter.MyViewHolder> {
    /**
     * The caller's list, held by reference; getItemCount and onBindViewHolder read it live, so it
     * must be non-null, and the caller changes it and then notifies the adapter.
     */
    List<QuickByHistoryListVO.ContentBean> data;
    /**
     * Receives (position, action) from every clickable view: 0 for edit logistics, 1 for either
     * voucher view, 4 for the card, 5 for online logistics info, 6 for select or contract number,
     * and 7 for call; it must be non-null by the time any view is tapped.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Used only to resolve colour resources for the send-type and shipping-status text.
     */
    private Context context;

    public QuickByHistoryAdapter(Context context,
                                 List<QuickByHistoryListVO.ContentBean> data,
                                 ItemClickListener kufangCheckCallBack) {
        super();
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every view below is set on every bind, including the cleared or hidden cases, because
        // recycled holders still show the previous row's values.
        QuickByHistoryListVO.ContentBean bean = data.get(position);

        holder.tvBussinessId.setText(bean.getContractNo());
        holder.tvBussinessMch.setText(bean.getMerchantName());
        // The creation time is parsed with one LabelPrintHelper format and re-shown in its shorter
        // format; an empty value or a parse failure leaves the date blank instead of showing the
        // raw string.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            try {
                Date bussinessDate = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(bussinessDate));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }
        holder.tvCustomerName.setText(bean.getAssCompanyName());
        // TextUtils.equals accepts null, so a missing distribution level simply hides the urgent
        // icon.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        // The emptiness check also keeps a null code away from the switch, which would throw a
        // NullPointerException on a null String.
        if (!TextUtils.isEmpty(bean.getSettlementType())) {
            // An unmatched non-empty code clears the text, so a recycled row does not keep the
            // previous row's settlement label.
            switch (bean.getSettlementType()) {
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
        holder.tvCreateUser.setText(bean.getCreateUserName());
        // Any other distribution type clears the text and hides the edit-logistics button.
        if (TextUtils.equals("D009001", bean.getDistributionType())) {
//            自提
            holder.tvSendType.setText("自提");
            // Each known distribution type sets its own text colour; only D009002 makes the
            // edit-logistics button visible.
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            holder.tvEditLogics.setVisibility(View.GONE);
        } else if (TextUtils.equals("D009002", bean.getDistributionType())) {
//            物流
            holder.tvSendType.setText("物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvEditLogics.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D009003", bean.getDistributionType())) {
//            送货
            holder.tvSendType.setText("送货");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvEditLogics.setVisibility(View.GONE);
        } else {
            holder.tvSendType.setText("");
            holder.tvEditLogics.setVisibility(View.GONE);
        }
        // Exactly one of the two voucher views is visible, chosen by hasImage; both report action
        // 1, so the listener cannot tell them apart by action.
        if (bean.isHasImage()) {
            holder.tvVoucherLogicsHas.setVisibility(View.VISIBLE);
            holder.tvVoucherLogics.setVisibility(View.GONE);
        } else {
            holder.tvVoucherLogicsHas.setVisibility(View.GONE);
            holder.tvVoucherLogics.setVisibility(View.VISIBLE);
        }
        holder.tvSendPackage.setText(bean.getPackagePointName());
        // The logistics row is hidden only when both the logistics name and the schedule name are
        // empty; either one alone keeps it visible.
        if (TextUtils.isEmpty(bean.getLogisticsName()) && TextUtils.isEmpty(bean.getLogisticsScheduleName())) {
            holder.llLogisticLayout.setVisibility(View.GONE);
        } else {
            holder.llLogisticLayout.setVisibility(View.VISIBLE);
        }
        // Builds the name plus a bracketed transport name, e.g. logistics "A" with transport "B"
        // gives "A[B]"; a transport name without a logistics name gives an empty string.
        String tvLogisticNameStrTemp = "";
        if (!TextUtils.isEmpty(bean.getLogisticsName())) {
            tvLogisticNameStrTemp = tvLogisticNameStrTemp + bean.getLogisticsName();
            if (!TextUtils.isEmpty(bean.getTransportName())) {
                tvLogisticNameStrTemp = tvLogisticNameStrTemp + "[" + bean.getTransportName() + "]";
            }
        }
        holder.tvLogisticName.setText(tvLogisticNameStrTemp);
        holder.tvLogisticNameSchedule.setText(bean.getLogisticsScheduleName());
        holder.tvCreateUser.setText(bean.getCreateUserName());
        // The amount is turned into text with String.valueOf before it is shown.
        holder.tvNum.setText(String.valueOf(bean.getPartAmount()));
        holder.tvSendDate.setText(bean.getSendTime());
        holder.tvSendUser.setText(bean.getSendUserName());

        // New listeners are attached on every bind, so a recycled view reports the position of its
        // latest bind rather than the one it was created for.
        holder.tvEditLogics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvVoucherLogics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.tvVoucherLogicsHas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        holder.tvLogisticOnlineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        // A tracking order id of 0 means there is no tracking record, so the tracking block and
        // info button are hidden; any other id shows the tracking number and status.
        if (bean.getLogisticsTrackingOrderId() != 0L) {
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(bean.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(bean.getShippingStatusName());
            holder.tvLogisticOnlineInfo.setVisibility(View.VISIBLE);
            // Status D187001 gets its own colour, and every other status uses colorPrimary.
            if (TextUtils.equals(bean.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.tvLogisticOnlineInfo.setVisibility(View.GONE);
            holder.llBackOrder.setVisibility(View.GONE);
        }
        // The icon only reflects bean.isSelect; tapping it sends action 6, and the caller must
        // flip the bean and refresh the row for the icon to change.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.tvBussinessId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });

        // The call button appears only when ContactPhoneUtil finds a non-empty contact for this
        // bean.
        if (!TextUtils.isEmpty(ContactPhoneUtil.getHistoryContact(bean))) {
            holder.ivCallBtn.setVisibility(View.VISIBLE);
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
        }

        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating against the parent without attaching keeps the layout root's layout params
        // from the XML.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_by_history, parent, false);
        // Constructing the holder binds all of its view fields immediately, so they are ready
        // before the first onBindViewHolder.
        return new QuickByHistoryAdapter.MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it changes as soon as the caller changes the
        // list.
        return data.size();
    }

    /**
     * The annotated fields are package-private so that
     * QuickByHistoryAdapter$MyViewHolder_ViewBinding can assign them directly; each id must exist
     * in item_quick_by_history with the declared view type.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_send_user)
        TextView tvSendUser;
        @BindView(R.id.tv_edit_logics)
        TextView tvEditLogics;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_voucher_logics)
        TextView tvVoucherLogics;
        @BindView(R.id.tv_send_package)
        TextView tvSendPackage;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.tv_voucher_logics_has)
        TextView tvVoucherLogicsHas;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_logistic_name_schedule)
        TextView tvLogisticNameSchedule;
        @BindView(R.id.ll_logistic_layout)
        LinearLayout llLogisticLayout;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field from this row's view; the Unbinder it returns is not
            // kept here.
            ButterKnife.bind(this, view);
        }
    }
}
