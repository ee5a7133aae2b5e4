/*
 * Shows a list of order rows in a RecyclerView. Each row is inflated from one layout, its views
 * are bound into a holder, and onBindViewHolder fills texts, colours and visibility from the
 * matching list item. Taps on the card and on the shelf number go back to the callback with the
 * row position and a code of 1 or 3. The list passed to the constructor is kept as is and its size
 * is the item count. setWarehouseId changes the shared warehouse id that row colours are compared
 * against, then redraws every row.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.LabelPrintHelper;

public class LowerShelfEdNewListVTwoAdapter extends RecyclerView.Adapter<LowerShelfEdNewListVTwoAdapter.MyViewHolder> {

    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * The caller's list itself, not a copy. It must not be null, and after the caller changes it
     * the adapter has to be notified before rows reflect the change.
     */
    List<OffShelfDaibeihuoListNewVO.ContentBean> data;
    /**
     * Stays 0 until setWarehouseId is called. With 0, onBindViewHolder skips comparing package
     * point and warehouse ids, so both names keep the normal colour.
     */
    private int warehouseId;


    public LowerShelfEdNewListVTwoAdapter(Context context, List<OffShelfDaibeihuoListNewVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
        // Every visible row is rebound, since each row's colours depend on this id.
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_order_position)
        TextView tvOrderPosition;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_renling)
        ImageView ivRenling;
        @BindView(R.id.schedule_view)
        ScheduleView scheduleView;
        @BindView(R.id.ml_jindu)
        MyRoundLayout mlJindu;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_business_remark)
        TextView tvBusinessRemark;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.rl_content_view)
        LinearLayout rlContentView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehosueName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through the matching view-binding class, so
            // they are all set before any bind call.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public LowerShelfEdNewListVTwoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false uses the parent for layout parameters without attaching the view, since
        // the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_lower_shelf_ed_new_v2, parent, false);
        return new LowerShelfEdNewListVTwoAdapter.MyViewHolder(v);

    }

    /**
     * Rows are recycled, so a view property set in only some branches keeps whatever the
     * previously bound item left there. The if/else pairs below set both states for that reason.
     */
    @Override
    public void onBindViewHolder(final LowerShelfEdNewListVTwoAdapter.MyViewHolder holder, final int position) {
        final OffShelfDaibeihuoListNewVO.ContentBean bean = data.get(position);
        holder.tvBussinessId.setText(bean.getBusinessNo());
        holder.tvOrderPosition.setText(bean.getBusinessTag());
        holder.scheduleView.intoData(bean.getPrepareProgressRate(), "", R.color.color_54d06b);
        //color_type为0，黄色高亮显示
        if(TextUtils.equals("0", bean.getColorType())){
            holder.rlContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvAssName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else  if(TextUtils.equals("1", bean.getColorType()) || bean.getColorType() == null){
            holder.rlContentView.setBackgroundResource(0);
            holder.tvOrderPosition.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvAssName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        // Claimed items, or any with progress, show the progress layout. For example, isClaim
        // false with rate 0 hides it and shows the claim icon and arrival text instead.
        if (bean.isClaim() || bean.getPrepareProgressRate() != 0) {
            holder.mlJindu.setVisibility(View.VISIBLE);
            holder.ivRenling.setVisibility(View.GONE);
            holder.tvComeDate.setVisibility(View.GONE);
        } else {
            holder.mlJindu.setVisibility(View.GONE);
            holder.ivRenling.setVisibility(View.VISIBLE);
            holder.tvComeDate.setVisibility(View.VISIBLE);
        }

        // A shelf id of 0 is shown as "-"; any other value, such as 12, is shown as its digits.
        if (bean.getDeliveryShelfId() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(bean.getDeliveryShelfId()));
        }
        // The underline flag is added to the paint's existing flags, so anti-aliasing is kept.
        holder.tvFu.getPaint().setFlags(holder.tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAssName.setText("[" + bean.getAssCompanyName() + "]");

        // The create time is parsed with one shared format and shown again in a shorter one. A
        // null time or any parse failure leaves the date empty instead of failing the bind.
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
        holder.tvCustomerName.setText(bean.getSalesmanName());

        //备注
        String remainStr = "";
        // Sale and inner remarks are joined with "|": "A" and "B" give "A|B", only "A" gives "A|",
        // and only "B" gives "B". Neither gives an empty line that is hidden below.
        if(!TextUtils.isEmpty(bean.getSaleRemark())){
            remainStr += bean.getSaleRemark();
        }
        if(!TextUtils.isEmpty(remainStr)){
            remainStr += "|";
        }
        if(!TextUtils.isEmpty(bean.getInnerRemark())){
            remainStr += bean.getInnerRemark();
        }
        holder.tvBusinessRemark.setText(remainStr);

        if(!TextUtils.isEmpty(remainStr)){
            holder.tvBusinessRemark.setVisibility(View.VISIBLE);
        }else{
            holder.tvBusinessRemark.setVisibility(View.GONE);
        }


        //申请完成度，备货人，备货状态显示
        int jindu = bean.getPrepareProgressRate();
        holder.tvBeihuo.setText(bean.getClaimUserName());//备货人
        if(!TextUtils.isEmpty(bean.getClaimUserName())){
            holder.tvBeihuo.setVisibility(View.VISIBLE);
        }else{
            holder.tvBeihuo.setVisibility(View.GONE);
        }

        holder.tvDianhuo.setVisibility(View.VISIBLE);
        holder.tvDianhuo.setText(bean.getPackagePointName());
        holder.tvWarehosueName.setText(bean.getWarehouseName());
        // Both ids are compared as strings, so warehouseId 5 matches a package point id 5 and
        // keeps the normal colour, while any other id uses color61.
        if(warehouseId != 0){
            if(TextUtils.equals(String.valueOf(warehouseId), String.valueOf(bean.getPackagePointId()))){
                holder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
            }else{
                holder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color61));
            }

            if(TextUtils.equals(String.valueOf(warehouseId), String.valueOf(bean.getWarehouseId()))){
                holder.tvWarehosueName.setTextColor(context.getResources().getColor(R.color.color333));
            }else{
                holder.tvWarehosueName.setTextColor(context.getResources().getColor(R.color.color61));
            }
        }else{
            holder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvWarehosueName.setTextColor(context.getResources().getColor(R.color.color333));
        }


        // Only this distribution level shows the urgent icon and a deadline built from the
        // distribution time plus a fixed suffix. Other levels hide the icon with INVISIBLE, which
        // keeps its space, and clear the deadline. Whether the deadline text is visible at all was
        // set earlier from the claim state.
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

        // The listener is replaced on each bind and reports the position captured here with codes
        // 0 and 1.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });

        // The lock overlay shows when the item has changed or its change is not yet handled, and
        // tapping it only shows a toast. Otherwise the listener is cleared so a recycled row does
        // not keep it.
        if (bean.isHasChanged() || !bean.isIsHandledChanged()) {//如果有变更
            holder.llSuo.setVisibility(View.VISIBLE);
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        }else{
            holder.llSuo.setVisibility(View.GONE);
            holder.llSuo.setOnClickListener(null);
        }
        // Same callback as the card, with code 3 instead of 1.
        holder.tvFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        holder.tvMchName.setText(bean.getMerchantName());
        
        // Each known distribution type sets its own label and colour. Any other value empties the
        // label but leaves the colour from the last bind.
        if(TextUtils.equals("D009001", bean.getDistributionType())){
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            holder.tvSendType.setText("自提");
        }else if(TextUtils.equals("D009002", bean.getDistributionType())){
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvSendType.setText("物流");
        }else if(TextUtils.equals("D009003", bean.getDistributionType())){
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
            holder.tvSendType.setText("送货");
        }else{
            holder.tvSendType.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // Reads the shared list's size on every call, so it tracks the caller's list directly.
        return data.size();
    }
}
