/*
 * Shows a list of DiapatchWaitWarehousChildVO.ContentBean orders in a RecyclerView, one card per
 * order, and reports taps through a KufangCheckCallBack. onCreateViewHolder inflates the row
 * layout and MyViewHolder binds its views. onBindViewHolder then fills the views from the bean at
 * that position, choosing colours, icons and visibility from the bean's code strings and from
 * LoginUtil flags. Taps change nothing here: each listener passes the position and a fixed action
 * number to the callback. setCanSendShop redraws all rows.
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

public class SpotgoodsEdOrderListAdapter extends RecyclerView.Adapter<SpotgoodsEdOrderListAdapter.MyViewHolder> {

    /**
     * Backing list, read by position on each bind and sized by getItemCount. The adapter keeps the
     * caller's list reference, so changes made to it show after a notify call. It must not be
     * null, since getItemCount reads it directly.
     */
    List<DiapatchWaitWarehousChildVO.ContentBean> data;
    private Context context;
    /**
     * Receives every tap as onitemclick(position, 0, action): action 1 is the card, 2 is tvFu, 3
     * is the select box and 4 is the online collection icon.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    private LayoutInflater inflater;

    public SpotgoodsEdOrderListAdapter(Context context, List<DiapatchWaitWarehousChildVO.ContentBean> data,
                                       KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SpotgoodsEdOrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToRoot false, so the RecyclerView attaches
        // the row itself while the layout params still come from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spotgoods_ed_item_order, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Rows are recycled, so each visibility set below is written on both branches of its check,
     * not only when the view is shown.
     */
    @Override
    public void onBindViewHolder(final SpotgoodsEdOrderListAdapter.MyViewHolder holder, final int position) {
        final DiapatchWaitWarehousChildVO.ContentBean bean = data.get(position);

        holder.tvBussinessId.setText(bean.getBusinessNo());
        // colorType "0" gives the row a drawable background and a primary-coloured company name.
        // "1" or null clears the background with resource 0 and uses the plain colour.
        if(TextUtils.equals("0",bean.getColorType())) {
            holder.llContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("1",bean.getColorType()) || bean.getColorType() == null) {
            holder.llContentView.setBackgroundResource(0);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // A shelf id of 0 is shown as "-". Any other id is shown as its number, e.g. 12 becomes
        // "12".
        if (bean.getDeliveryShelfId() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(bean.getDeliveryShelfId()));
        }
        // Underline is added to the paint flags already set rather than replacing them.
        holder.tvFu.getPaint().setFlags(holder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAssName.setText("[" + bean.getAssCompanyName() + "]");
        // createTime is parsed with LabelPrintHelper.dateTimeFormat and shown in the shorter
        // format. A parse failure or a null time shows an empty date instead of throwing during
        // bind.
        if (bean.getCreateTime() != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }
        // Only distribution level D056005 shows the urgent icon and a due time, formatted with
        // timeFormat and followed by a fixed suffix. Other levels hide the icon with INVISIBLE,
        // which keeps its space in the row, and clear the time.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDistributionTime())) {
                try {
                    Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getDistributionTime());
                    holder.tvComeDate.setText(LabelPrintHelper.timeFormat.format(date) + "前到货");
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

        holder.tvSaleName.setText(bean.getSalesman());
        // Each progress view gets its rate, a fixed label and a colour resource through
        // ScheduleView.intoData.
        holder.scheduleViewBei.intoData(bean.getPrepareProgressRate(), "备货：", R.color.color_54d06b);
        holder.scheduleViewZhi.intoData(bean.getDeliveryProgressRate(), "质检：", R.color.color_02c69a);
        // Listeners are replaced on each bind, so a recycled row reports the position from its
        // latest bind.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
        holder.tvFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });
        if (bean.isHasChanged()) {
            holder.ivRenling.setVisibility(View.VISIBLE);
        } else {
            holder.ivRenling.setVisibility(View.GONE);
        }
        holder.tvOrderPosition.setText(bean.getBusinessTag());
        holder.tvMchName.setText(bean.getMerchantName());
        holder.tvDistributionType.setText(bean.getDistributionTypeName());

        // Each of the three listed distribution types gets its own text colour.
        if (TextUtils.equals(bean.getDistributionType(), "D009002")){
            holder.tvDistributionType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(bean.getDistributionType(), "D009001")){
            holder.tvDistributionType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        }else if(TextUtils.equals(bean.getDistributionType(),"D009003")){
            holder.tvDistributionType.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }

        // Builds businessRemark, then a bar, then businessInnerRemark. The bar is added only when
        // the first part is non-empty, so "A" and "B" give "A|B", "A" alone gives "A|", and only
        // "B" gives "B". The view is hidden when the result is empty.
        String strPartRemark = "";
        if (!TextUtils.isEmpty(bean.getBusinessRemark())){
            strPartRemark += bean.getBusinessRemark();
        }

        if (!TextUtils.isEmpty(strPartRemark)){
            strPartRemark += "|";
        }
        if (!TextUtils.isEmpty(bean.getBusinessInnerRemark())) {
            strPartRemark += bean.getBusinessInnerRemark();
        }

        holder.tvPartRemark.setText(strPartRemark);
        if (!TextUtils.isEmpty(strPartRemark)) {
            holder.tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartRemark.setVisibility(View.GONE);
        }

        // The icon reflects bean.isSelect(). Tapping it sends action 3 to the callback; the flag
        // is not toggled here.
        if (bean.isSelect()) {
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

        // The select box is offered only when all of these hold: the order is unsettled, has no
        // online payment id, has order source type AppConstants.ONLINE_ORDER_SOURCE_TYPE, source
        // D085006 and settlement D019005, its contract type is not D096015, and the user may take
        // online payment. If any condition fails, the box is INVISIBLE (space kept) when online
        // payment is allowed, else GONE. When all hold, it is still GONE if the warehouse is
        // shared.
        if (bean.isSettled() || bean.getOnlinePaymentId() != 0 ||
                !TextUtils.equals(bean.getOrderSourceType(), AppConstants.ONLINE_ORDER_SOURCE_TYPE) ||
                !TextUtils.equals(bean.getSourceType(), "D085006") ||
                !TextUtils.equals(bean.getSettlementType(), "D019005") ||
                TextUtils.equals(bean.getContractType(), "D096015") || !LoginUtil.getIsCanOnlinePayment()){
            if (LoginUtil.getIsCanOnlinePayment()){
                holder.selectCheckBox.setVisibility(View.INVISIBLE);
            } else {
                holder.selectCheckBox.setVisibility(View.GONE);
            }

        } else {
            if (LoginUtil.getIsWarehouseShared()){
                holder.selectCheckBox.setVisibility(View.GONE);
            } else {
                holder.selectCheckBox.setVisibility(View.VISIBLE);
            }
        }

        // Maps settlement codes D019001 to D019006 to fixed labels. A null or unlisted code leaves
        // the text empty, since status starts empty and no case matches.
        String status = "";
        if (bean.getSettlementType() != null){
            switch (bean.getSettlementType()){
                case "D019001":
                    status = "挂账";
                    break;
                case "D019002":
                    status = "财务现款";
                    break;
                case "D019003":
                    status = "物流托收";
                    break;
                case "D019004":
                    status = "送货取款";
                    break;
                case "D019005":
                    status = "平台托收";
                    break;
                case "D019006":
                    status = "业务代收";
                    break;
            }
        }
        holder.tvSettlementType.setText(status);

        // "unPaid" and "paid" each show their own icon. Any other status, null included, hides the
        // icon.
        if (TextUtils.equals("unPaid", bean.getOnlinePaymentStatus())){
            holder.ivOnlineCollectionType.setVisibility(View.VISIBLE);
            holder.ivOnlineCollectionType.setImageResource(R.mipmap.icon_daizhifu_x);
        } else if (TextUtils.equals("paid", bean.getOnlinePaymentStatus())){
            holder.ivOnlineCollectionType.setVisibility(View.VISIBLE);
            holder.ivOnlineCollectionType.setImageResource(R.mipmap.icon_yizhifu_x);
        } else {
            holder.ivOnlineCollectionType.setVisibility(View.GONE);
        }

        holder.ivOnlineCollectionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });

        // The transport name is added in brackets after the logistics name; a null logistics name
        // is treated as empty.
        String logisticsName = bean.getLogisticsName() == null ? "" : bean.getLogisticsName();

        // E.g. logistics "X" with transport "Y" shows "X[Y]". With no transport the text stays
        // "X", and with neither it is empty.
        if (!TextUtils.isEmpty(bean.getTransportName())){
            logisticsName += "[" + bean.getTransportName() + "]";
        }

        holder.tvLogisticsName.setText(logisticsName);
        holder.tvLogisticsNameSchedule.setText(bean.getLogisticsScheduleName());
        // The logistics block shows when either the raw logistics name or the schedule name is
        // non-empty. A transport name alone does not show it.
        if (!TextUtils.isEmpty(bean.getLogisticsName()) ||
                !TextUtils.isEmpty(bean.getLogisticsScheduleName())){
            holder.llLogisticsNameLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llLogisticsNameLayout.setVisibility(View.GONE);
        }

        // The count is always written with its suffix, e.g. 3 gives "3次", but the text and the
        // printed icon appear only for a count above 0.
        holder.tvPrintNum.setText(bean.getBusinessPrintCount() + "次");
        if(bean.getBusinessPrintCount() > 0){
            holder.tvPrintNum.setVisibility(View.VISIBLE);
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrintNum.setVisibility(View.GONE);
            holder.ivHasPrint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Rebinds every row, rerunning onBindViewHolder against the current data.
     */
    public void setCanSendShop(boolean b) {
        notifyDataSetChanged();
    }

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
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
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
        @BindView(R.id.tv_distribution_type)
        TextView tvDistributionType;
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
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
