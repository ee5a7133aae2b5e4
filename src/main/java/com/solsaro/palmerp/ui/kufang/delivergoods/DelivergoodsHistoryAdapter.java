/*
 * Displays a list of delivery package records in a RecyclerView, one card per
 * DelivergoodsThirdListVO.ContentBean. onCreateViewHolder inflates the row layout, and the
 * ViewHolder constructor fills its view fields through ButterKnife. onBindViewHolder then copies
 * one bean's values into those views and shows or hides sections by distribution type, voucher
 * image, tracking order, contact and permission. Clicks are not handled here: each clickable view
 * forwards the row position and an action code from 0 to 6 to the ItemClickListener passed in, and
 * the caller decides what each code does.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.ContactPhoneUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.LabelPrintHelper;

public class DelivergoodsHistoryAdapter extends RecyclerView.Adapter<DelivergoodsHistoryAdapter
        .ViewHolder> {

    private Context context;
    /**
     * Receives every click in a row as a position and an action code. It is called without a null
     * check, so it must be non-null.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * The caller's list itself is stored, not a copy. getItemCount and onBindViewHolder read it on
     * every call, so it must be non-null, and changes to it show up once the adapter is notified.
     */
    private List<DelivergoodsThirdListVO.ContentBean> data;

    public DelivergoodsHistoryAdapter(Context context,
                                      ItemClickListener kufangCheckCallBack,
                                      List<DelivergoodsThirdListVO.ContentBean> data) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deliver_goods_history,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position comes from the RecyclerView and must be within the current size of data.
        DelivergoodsThirdListVO.ContentBean bean=data.get(position);
        holder.tvBussinessId.setText(bean.getPackageNo());
        holder.tvCustomerName.setText(bean.getAssCompanyName());
        // Only this one distribution level shows the urgent icon; any other value, including null,
        // hides it. Both states are set because holders are recycled and would otherwise keep the
        // previous row's icon.
        if(TextUtils.equals("D056005",bean.getDistributionLevel())){
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        }else{
            holder.ivIsUrgent.setVisibility(View.GONE);
        }

        holder.tvBussinessMch.setText(bean.getMerchantName());
        // Each of the four branches sets the same five views explicitly, so a recycled holder
        // never keeps a previous row's layout. Only the second distribution type shows the
        // logistics info, the barcode print button and the box counts, and only that type can show
        // the edit button, subject to the permission check. Other types and unknown values hide
        // these views, using INVISIBLE for the edit button so that its space stays reserved.
        if(TextUtils.equals("D009001",bean.getDistributionType())){
            holder.tvSendType.setText("自提");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            holder.tvEditLogics.setVisibility(View.INVISIBLE);
            holder.llLogisticsInfo.setVisibility(View.GONE);
            holder.tvPrintBarCode.setVisibility(View.GONE);
            holder.tvNumBox.setVisibility(View.GONE);
            holder.tvNumBoxShow.setVisibility(View.GONE);
        }else if(TextUtils.equals("D009002",bean.getDistributionType())){
            holder.tvSendType.setText("物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            if(PermissionChecker.hasFunction10010407(context)){
                holder.tvEditLogics.setVisibility(View.VISIBLE);
            }else{
                holder.tvEditLogics.setVisibility(View.INVISIBLE);
            }

            holder.llLogisticsInfo.setVisibility(View.VISIBLE);
            holder.tvPrintBarCode.setVisibility(View.VISIBLE);
            holder.tvNumBox.setVisibility(View.VISIBLE);
            holder.tvNumBoxShow.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals("D009003",bean.getDistributionType())){
            holder.tvSendType.setText("送货");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvEditLogics.setVisibility(View.INVISIBLE);
            holder.llLogisticsInfo.setVisibility(View.GONE);
            holder.tvPrintBarCode.setVisibility(View.GONE);
            holder.tvNumBox.setVisibility(View.GONE);
            holder.tvNumBoxShow.setVisibility(View.GONE);

        }else{
            holder.tvSendType.setText("");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvEditLogics.setVisibility(View.INVISIBLE);
            holder.llLogisticsInfo.setVisibility(View.GONE);
            holder.tvPrintBarCode.setVisibility(View.GONE);
            holder.tvNumBox.setVisibility(View.GONE);
            holder.tvNumBoxShow.setVisibility(View.GONE);
        }
        // At most one of the two voucher buttons appears: the existing-image button when hasImage
        // is true, the other one otherwise. Either appears only when the same permission check
        // used for the edit button passes; without it both are gone. Both report action 1, so the
        // listener must inspect the bean to tell them apart.
        if(bean.isHasImage()){
            if(PermissionChecker.hasFunction10010407(context)){
                holder.tvVoucherLogicsHas.setVisibility(View.VISIBLE);
            }else{
                holder.tvVoucherLogicsHas.setVisibility(View.GONE);
            }
            holder.tvVoucherLogics.setVisibility(View.GONE);
        }else{
            holder.tvVoucherLogicsHas.setVisibility(View.GONE);
            if(PermissionChecker.hasFunction10010407(context)){
                holder.tvVoucherLogics.setVisibility(View.VISIBLE);
            }else{
                holder.tvVoucherLogics.setVisibility(View.GONE);
            }
        }
        holder.tvSendPackage.setText(bean.getPackagePointName());
        // Builds the logistics label. Name "A" with transport "B" gives "A[B]", and name alone
        // gives "A". An empty name gives an empty label even when a transport name exists.
        String str = "";
        if (!TextUtils.isEmpty(bean.getLogisticsName())) {
            str += bean.getLogisticsName();
            if (!TextUtils.isEmpty(bean.getTransportName())) {
                str +=  "[" + bean.getTransportName() + "]";
            }
        }
        holder.tvLogisticName.setText(str);
        // Counts get an x prefix, so a part amount of 3 reads "x3".
        holder.tvNum.setText("x" + String.valueOf(bean.getPartAmount()));
        holder.tvNumBox.setText("x" + String.valueOf(bean.getPackageAmount()));
        // The send time is parsed with the full date-time format and shown again in the short one.
        // An empty value, or one that fails to parse, leaves the date blank instead of breaking
        // the bind.
        if (!TextUtils.isEmpty(bean.getSendTime())) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getSendTime());
                holder.tvSendDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception ex) {
                holder.tvSendDate.setText("");
            }
        } else {
            holder.tvSendDate.setText("");
        }
        holder.tvSendUser.setText(bean.getSendUserName());

        // Listeners are replaced on every bind and capture this bind's position, so a click
        // reports the index the row had when it was last bound. Action codes: 0 edit logistics, 1
        // voucher, 2 print barcode, 3 whole row, 4 online tracking info, 5 select icon or customer
        // name, 6 call.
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
        holder.tvPrintBarCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.tvLogisticOnlineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        // A nonzero tracking order id shows the tracking number, the status name and the online
        // info button; zero hides them. Only one shipping status value gets the colorimgframe
        // color, and every other status gets colorPrimary.
        if (bean.getLogisticsTrackingOrderId() != 0) {
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(bean.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(bean.getShippingStatusName());
            holder.tvLogisticOnlineInfo.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.tvLogisticOnlineInfo.setVisibility(View.GONE);
            holder.llBackOrder.setVisibility(View.GONE);
        }
        // The icon only mirrors the bean's isSelect flag and changes only when the row is bound
        // again.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        // Tapping the customer name sends the same action 5 as the selection icon.
        holder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        // The call button is shown only when ContactPhoneUtil returns a non-empty contact for this
        // bean.
        if(!TextUtils.isEmpty(ContactPhoneUtil.getDeliveryContact(bean))){
            holder.ivCallBtn.setVisibility(View.VISIBLE);
        }else{
            holder.ivCallBtn.setVisibility(View.GONE);
        }
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        // Shows a dash only when both weight and volume are zero. If just one of them is nonzero,
        // both are printed: volume first in m³, then weight in kg, each through sixDecimalFormat.
        if (bean.getPackageWeight() == 0 && bean.getPackageVolume() == 0) {
            holder.tvBoxWeight.setText("-");
        } else {
            holder.tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(bean.getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(bean.getPackageWeight()) + "kg");
        }
       // The schedule text is set even when its row is hidden, so the hidden view still holds the
       // current bean's value.
       if(!TextUtils.isEmpty(bean.getLogisticsScheduleName())){
           holder.llLogisticsSchedule.setVisibility(View.VISIBLE);
       }else{
           holder.llLogisticsSchedule.setVisibility(View.GONE);
       }
       holder.tvLogisticsSchedule.setText(bean.getLogisticsScheduleName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the thirty view references for one row. ButterKnife fills them in the constructor, and
     * onBindViewHolder reads them on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.tv_num_box)
        TextView tvNumBox;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_voucher_logics)
        TextView tvVoucherLogics;
        @BindView(R.id.tv_edit_logics)
        TextView tvEditLogics;
        @BindView(R.id.ll_btn_layout)
        LinearLayout llBtnLayout;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.tv_send_user)
        TextView tvSendUser;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_logistics_info)
        LinearLayout llLogisticsInfo;
        @BindView(R.id.tv_send_package)
        TextView tvSendPackage;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarCode;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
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
        @BindView(R.id.tv_num_box_show)
        TextView tvNumBoxShow;
        @BindView(R.id.tv_box_weight)
        TextView tvBoxWeight;
        @BindView(R.id.ll_logistics_schedule)
        LinearLayout llLogisticsSchedule;
        @BindView(R.id.tv_logistics_schedule)
        TextView tvLogisticsSchedule;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field above and throws if the row layout
            // lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
