/*
 * Shows a list of order entries as cards in a RecyclerView, one card per ContentBean.
 * onCreateViewHolder inflates the row layout, MyViewHolder binds its views, and onBindViewHolder
 * then fills every view from the bean at that position, choosing colours, icons and visibility
 * from code strings on the bean and from LoginUtil flags. Clicks are not handled here: each
 * clickable view passes its position, 0 and an action number (1 card, 2 shelf number, 3 select
 * box, 4 payment icon or lock area) to KufangCheckCallBack. The list is kept by reference, so
 * changes made by the caller show up once the adapter is notified.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.config.AppConstants;

import app.permission.LabelPrintHelper;

public class SpotgoodsUnOrderListAdapter extends RecyclerView.Adapter<SpotgoodsUnOrderListAdapter.MyViewHolder> {
    /**
     * Same list object the caller passed in, not a copy; positions sent to the callback index into
     * it, and it must be non-null for getItemCount.
     */
    List<DiapatchWaitWarehousChildVO.ContentBean> data;
    private KufangCheckCallBack kufangCheckCallBack;
    private LayoutInflater inflater;
    private Context context;
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#3dc550'>%2$s</font>";

    /**
     * The context is kept because onBindViewHolder resolves colour resources through it on every
     * bind.
     */
    public SpotgoodsUnOrderListAdapter(Context context, List<DiapatchWaitWarehousChildVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.data = list;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row root's layout params take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spotgoods_un_item_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Declared final so the click listeners created below can capture this bean.
        final DiapatchWaitWarehousChildVO.ContentBean deliveryHeaderListBean = data.get(position);
        holder.tvBussinessId.setText(deliveryHeaderListBean.getBusinessNo());

        // Colour type "0" gives the highlighted background and primary-coloured company name; "1"
        // or null clears the background; any other value leaves these three views as they are.
        if (TextUtils.equals("0",deliveryHeaderListBean.getColorType())) {
            //黄色背景
            holder.llContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1",deliveryHeaderListBean.getColorType()) || deliveryHeaderListBean.getColorType() == null) {
            //白色背景
            holder.llContentView.setBackgroundResource(0);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // A shelf id of 0 shows "-" instead of the number.
        if (deliveryHeaderListBean.getDeliveryShelfId() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(deliveryHeaderListBean.getDeliveryShelfId()));
        }

        // The underline flag is added to the existing paint flags, so antialiasing is kept.
        holder.tvFu.getPaint().setFlags(holder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        holder.tvAssName.setText("["+deliveryHeaderListBean.getAssCompanyName()+"]");

        // The create time is parsed with dateTimeFormat and shown in shortDateTimeFormat; a null
        // value or any parse exception leaves the date empty.
        if (deliveryHeaderListBean.getCreateTime() != null) {
            try {
                Date dataReceiptDate = LabelPrintHelper.dateTimeFormat.parse(deliveryHeaderListBean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(dataReceiptDate));
            }catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }

        } else {
            holder.tvBussinessDate.setText("");
        }

        // Only this one distribution level shows the urgent icon and a due time; for others the
        // icon is INVISIBLE, so it still takes up space, and the time is cleared.
        if (TextUtils.equals("D056005", deliveryHeaderListBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
            //紧急
            if (!TextUtils.isEmpty(deliveryHeaderListBean.getDistributionTime())) {
                //时间不为空
                try {
                    Date dataReceiptDate = LabelPrintHelper.dateTimeFormat.parse(deliveryHeaderListBean.getDistributionTime());
                    // Only the time part of the parsed date is shown, followed by a fixed suffix.
                    holder.tvComeDate.setText(LabelPrintHelper.timeFormat.format(dataReceiptDate)+ "前到货");
                } catch (Exception e) {
                    holder.tvComeDate.setText("");
                }
            } else {
                holder.tvComeDate.setText("");
            }


        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
            holder.tvComeDate.setText("");
        }

        holder.tvSaleName.setText(deliveryHeaderListBean.getSalesman());

        // Each progress view gets its rate, a fixed label and its own colour resource.
        holder.scheduleViewBei.intoData(deliveryHeaderListBean.getPrepareProgressRate(), "备货：", R.color.color_54d06b);
        holder.scheduleViewZhi.intoData(deliveryHeaderListBean.getDeliveryProgressRate(), "质检：", R.color.color_02c69a);

        // The listener captures the position as it was at bind time, and a rebind replaces the
        // listener.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0,1);

            }
        });

        holder.tvFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0,2);
            }
        });

        // The icon is hidden only when the entry has not changed and its change has been handled;
        // either a change or an unhandled change shows it.
        if (deliveryHeaderListBean.isHasChanged() || !deliveryHeaderListBean.isIsHandledChanged()) {
            holder.ivRenling.setVisibility(View.VISIBLE);
        } else {
            holder.ivRenling.setVisibility(View.GONE);
        }

        holder.tvOrderPosition.setText(deliveryHeaderListBean.getBusinessTag());

        // The lock row is visible only for cash-locked entries; its click listener is replaced
        // further down in this method.
        if (deliveryHeaderListBean.isCashLock()) {
            holder.llSuoCash.setVisibility(View.VISIBLE);
            holder.llSuoCash.setOnClickListener(null);
        } else {
            holder.llSuoCash.setVisibility(View.GONE);
            holder.llSuoCash.setOnClickListener(null);
        }

        // The two remarks are joined with "|": remark "A" and inner remark "B" give "A|B", only
        // "A" gives "A|", only "B" gives "B", and neither gives an empty, hidden view.
        String partRemarkStr = "";
        if (!TextUtils.isEmpty(deliveryHeaderListBean.getBusinessRemark())) {
            partRemarkStr = partRemarkStr + deliveryHeaderListBean.getBusinessRemark();
        }
        if (!TextUtils.isEmpty(partRemarkStr)) {
            partRemarkStr = partRemarkStr +"|";
        }
        if (!TextUtils.isEmpty(deliveryHeaderListBean.getBusinessInnerRemark())) {
            partRemarkStr = partRemarkStr + deliveryHeaderListBean.getBusinessInnerRemark();
        }
        holder.tvPartRemark.setText(partRemarkStr);

        if (!TextUtils.isEmpty(partRemarkStr)) {
            holder.tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartRemark.setVisibility(View.GONE);
        }

        holder.tvMchName.setText(deliveryHeaderListBean.getMerchantName());
        holder.tvSendType.setText(deliveryHeaderListBean.getDistributionTypeName());
        // Three distribution types get their own text colour; any other type blanks the type name
        // that was just set.
        if (TextUtils.equals("D009001", deliveryHeaderListBean.getDistributionType())) {
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", deliveryHeaderListBean.getDistributionType())) {

            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", deliveryHeaderListBean.getDistributionType())) {

            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
        } else {

            holder.tvSendType.setText("");
        }


        // The icon only mirrors isSelect; a tap on it reports action 3 and never flips the flag
        // here, so the new state shows only after the data changes and the row is rebound.
        if (deliveryHeaderListBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan_bai);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });
        // The select box can show only if the entry is unsettled, has no online payment id, and is
        // not of the excluded contract type. The three source and settlement checks exclude it
        // only when all three match. Online payment must also be allowed for the login; with a
        // shared warehouse the box is still hidden.
        if (!deliveryHeaderListBean.isSettled() && deliveryHeaderListBean.getOnlinePaymentId() == 0
                && (!TextUtils.equals(deliveryHeaderListBean.getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE)
                || !TextUtils.equals(deliveryHeaderListBean.getSourceType(), "D085006")
                || !TextUtils.equals(deliveryHeaderListBean.getSettlementType(), "D019005"))
                && !TextUtils.equals(deliveryHeaderListBean.getContractType(), "D096015")
                && LoginUtil.getIsCanOnlinePayment()) {
            //未结算且可在线支付

            if (LoginUtil.getIsWarehouseShared()) {
                holder.selectCheckBox.setVisibility(View.GONE);
                holder.selectCheckBoxT.setVisibility(View.INVISIBLE);
            } else {
                holder.selectCheckBox.setVisibility(View.VISIBLE);
                holder.selectCheckBoxT.setVisibility(View.INVISIBLE);
            }

        } else if (LoginUtil.getIsCanOnlinePayment()) {
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.selectCheckBoxT.setVisibility(View.INVISIBLE);
        } else {
            holder.selectCheckBox.setVisibility(View.GONE);
            holder.selectCheckBoxT.setVisibility(View.GONE);
        }

        // Each known settlement code maps to a fixed label; an unknown code or null shows empty
        // text.
        if (deliveryHeaderListBean.getSettlementType() != null) {
            String settlement;
            switch (deliveryHeaderListBean.getSettlementType()) {
                case "D019001":
                    settlement = "挂账";
                    break;
                case "D019002":
                    settlement = "财务现款";
                    break;
                case "D019003":
                    settlement = "物流托收";
                    break;
                case "D019004":
                    settlement = "送货取款";
                    break;
                case "D019005":
                    settlement = "平台托收";
                    break;
                case "D019006":
                    settlement = "业务代收";
                    break;
                default:
                    settlement = "";
                    break;
            }
            holder.tvSettlementType.setText(settlement);
        } else {
            holder.tvSettlementType.setText("");
        }

        // Only "unPaid" and "paid" show a payment icon, each with its own image; any other status,
        // including null, hides it.
        if (TextUtils.equals("unPaid", deliveryHeaderListBean.getOnlinePaymentStatus())) {
            holder.ivOnlineCollectionType.setVisibility(View.VISIBLE);
            holder.ivOnlineCollectionType.setImageResource(R.mipmap.icon_daizhifu_x);
        } else if (TextUtils.equals("paid", deliveryHeaderListBean.getOnlinePaymentStatus())) {
            holder.ivOnlineCollectionType.setVisibility(View.VISIBLE);
            holder.ivOnlineCollectionType.setImageResource(R.mipmap.icon_yizhifu_x);
        } else {
            holder.ivOnlineCollectionType.setVisibility(View.GONE);
        }

        // The payment icon reports action 4 whatever the status; it can only be tapped while it is
        // visible.
        holder.ivOnlineCollectionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0,4);
            }
        });

        // The lock area reports action 4 only while the payment status is "unPaid"; otherwise a
        // tap does nothing.
        holder.llSuoCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("unPaid", deliveryHeaderListBean.getOnlinePaymentStatus())) {
                    kufangCheckCallBack.onitemclick(position, 0,4);
                }
            }
        });

        // A null logisticsName is treated as empty, so a set transportName alone shows as "[...]".
        String logisticsName = deliveryHeaderListBean.getLogisticsName() == null ? "" : deliveryHeaderListBean.getLogisticsName();
        //显示的东西
        if (!TextUtils.isEmpty(deliveryHeaderListBean.getTransportName())) {
            // For example, logistics "X" with transport "Y" shows "X[Y]".
            logisticsName = logisticsName + "[" + deliveryHeaderListBean.getTransportName() + "]";
        }
        holder.tvLogisticsName.setText(logisticsName);
        holder.tvLogisticsNameSchedule.setText(deliveryHeaderListBean.getLogisticsScheduleName());

        // Visibility is decided from the raw logistics and schedule names only, so a transport
        // name alone leaves the whole block hidden.
        if (TextUtils.isEmpty(deliveryHeaderListBean.getLogisticsName()) && TextUtils.isEmpty(deliveryHeaderListBean.getLogisticsScheduleName())) {
            holder.llLogisticsNameLayout.setVisibility(View.GONE);
        } else {
            holder.llLogisticsNameLayout.setVisibility(View.VISIBLE);
        }

        // The count is always formatted, but the count and the print icon are shown only when at
        // least one print has been recorded.
        holder.tvPrintNum.setText(deliveryHeaderListBean.getBusinessPrintCount()+"次");
        if (deliveryHeaderListBean.getBusinessPrintCount() > 0) {
            holder.tvPrintNum.setVisibility(View.VISIBLE);
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrintNum.setVisibility(View.GONE);
            holder.ivHasPrint.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the caller must notify the adapter
        // after changing its size.
        return data.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them; all of them
     * are filled when the constructor runs.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.iv_online_collection_type)
        ImageView ivOnlineCollectionType;
        @BindView(R.id.tv_order_position)
        TextView tvOrderPosition;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_renling)
        ImageView ivRenling;
        @BindView(R.id.selectCheckBoxT)
        ImageView selectCheckBoxT;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_sale_name)
        TextView tvSaleName;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.tv_print_num)
        TextView tvPrintNum;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.schedule_view_bei)
        ScheduleView scheduleViewBei;
        @BindView(R.id.ml_jindu_bei)
        MyRoundLayout mlJinduBei;
        @BindView(R.id.schedule_view_zhi)
        ScheduleView scheduleViewZhi;
        @BindView(R.id.ml_jindu_zhi)
        MyRoundLayout mlJinduZhi;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_logistics_name_schedule)
        TextView tvLogisticsNameSchedule;
        @BindView(R.id.ll_logistics_name_layout)
        LinearLayout llLogisticsNameLayout;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates the matching binding for this holder and fills every
            // annotated field from the row, throwing if a required id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
