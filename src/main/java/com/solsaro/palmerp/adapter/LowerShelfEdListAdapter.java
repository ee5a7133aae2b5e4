/*
 * Feeds a RecyclerView with one card per off-shelf item from a list of
 * OffShelfDaibeihuoListVO.ContentBean. onCreateViewHolder inflates item_lower_shelf_ed_list, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder then fills each card from the
 * bean at that position: business number and dates, an urgent marker, location, a price gated by a
 * permission check made once in the constructor, part details, prepared versus assigned amounts
 * with a matching label, remarks, and a link to an order detail screen for two contract types.
 * Taps on ivRight and on the part image reach the ItemClickListener as the position plus a code, 0
 * or 3.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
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
import com.solsaro.palmerp.ui.kufang.tradeschedule.TradeScheduleDetailActivity;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class LowerShelfEdListAdapter extends RecyclerView.Adapter<LowerShelfEdListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held as passed in, not copied. If the caller changes the list, it must notify the adapter
     * before the next layout, since getItemCount and onBindViewHolder read it directly.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> data;
    private String type;
    private String priceStr;
    /**
     * Receives row taps as (position, code): code 0 comes from ivRight and code 3 from
     * ivPartImage.
     */
    private ItemClickListener kufangCheckCallBack;
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    private String kebeiStr = "备货: <font color='#333333'>%1$s</font>    退仓: <font color='#333333'>%2$s</font>";
    private String kebeiStrShouqi = "备货: <font color='#333333'>%1$s</font>";
    /**
     * Decides whether rows show the contract price. It is fixed at construction, so a later
     * permission change only takes effect in a new adapter.
     */
    private boolean hasShowPrice = false;

    public LowerShelfEdListAdapter(Context context, String type, List<OffShelfDaibeihuoListVO.ContentBean> data,ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.type = type;
        priceStr = context.getResources().getString(R.string.price_str);
        hasShowPrice = PermissionChecker.hasPermissionCode10010106(context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every branch below sets both the shown and the hidden state of a view. Holders are
        // recycled and would otherwise keep the previous row's state.
        OffShelfDaibeihuoListVO.ContentBean contentBean = data.get(position);
        holder.tvBussinessId.setText(contentBean.getBusinessNo());
        // createTime is parsed with dateTimeFormat and shown with shortDateTimeFormat. A null or
        // unparsable value leaves the field empty instead of keeping a recycled row's text.
        if (contentBean.getCreateTime() != null) {
            Date dateTime = null;
            try {
                dateTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(dateTime));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }
        // Only rows whose distribution level is exactly D056005 show the urgent marker, plus a
        // deadline: distributionTime in timeFormat followed by a fixed suffix. Other rows get an
        // INVISIBLE marker, which keeps its space, and empty deadline text.
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
                Date dateTime = null;
                try {
                    dateTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getDistributionTime());
                    holder.tvBussinessDateEnd.setText(LabelPrintHelper.timeFormat.format(dateTime) + "前到货");
                } catch (Exception e) {
                    holder.tvBussinessDateEnd.setText("");
                }
            } else {
                holder.tvBussinessDateEnd.setText("");
            }
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
            holder.tvBussinessDateEnd.setText("");
        }
        holder.tvPositionName.setText(contentBean.getWarehouseName() + "-" + contentBean.getPositionName());
        // A delivery shelf id of 0 is shown as "-"; any other value is shown as its number, e.g.
        // 12 shows 12.
        if (contentBean.getDeliveryShelfId() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(contentBean.getDeliveryShelfId()));
        }
        holder.tvAssName.setText(contentBean.getAssCompanyName());
        // With the permission, MoneyFormatter builds the text from the price label and
        // contractPrice. Without it, the same label is followed by "-".
        if (hasShowPrice){
            holder.tvPartPrice.setText(MoneyFormatter.formatPrefixedAmount(context.getResources().getString(R.string.price_str), contentBean.getContractPrice()));
        } else {
            holder.tvPartPrice.setText(context.getResources().getString(R.string.price_str) + "-");
        }
        holder.tvCarName.setText(contentBean.getSpec());
        holder.tvPartFactoryNum.setText(contentBean.getManufacturerNumber());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        if (contentBean.isIsDefective()) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without bounds the icon would be drawn at zero size. The icon sits right
            // of the part number only for defective parts.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        // The part number passes through PartNumberFormatter.stripCurrency, is wrapped in 【】
        // brackets, and is followed by the alias.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), hence the version check; older devices
        // keep their default wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartOe.setText(contentBean.getOENumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        // The OE/standard row is hidden only when both values are empty; one non-empty value keeps
        // it visible.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())){
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        // tvDate1 shows "/" plus the assigned amount, so next to tvPreparedNum a row reads e.g. 2
        // /5.
        holder.tvDate1.setText("/" + contentBean.getAssignedAmount());
        // The label follows prepared against assigned: 5 of 5 (or more) takes label_yixiajia, 0 of
        // 5 takes label_weixiajia, and 2 of 5 takes label_bufenxiajia. The >= test runs first, so
        // 0 of 0 falls into the first case and shows ivRight. ivRight is hidden only when nothing
        // is prepared out of a positive assigned amount.
        if (contentBean.getPreparedAmount() >= contentBean.getAssignedAmount()){
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
            holder.ivRight.setVisibility(View.VISIBLE);
        } else if(contentBean.getPreparedAmount() == 0) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
            holder.ivRight.setVisibility(View.GONE);
        } else {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
            holder.ivRight.setVisibility(View.VISIBLE);
        }
        // Each bind replaces the previous listener. The new one captures this bind's position and
        // sends it with code 0.
        holder.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvPreparedNum.setText(String.valueOf(contentBean.getPreparedAmount()));
        // Text colour: 0 prepared uses colore5, exactly the assigned amount uses color333, and
        // anything else uses colorPrimary. For example, 7 prepared of 5 assigned gets colorPrimary
        // even though its label is label_yixiajia.
        if (contentBean.getPreparedAmount() == 0) {
            holder.tvPreparedNum.setTextColor(context.getResources().getColor(R.color.colore5));
        } else {
            if (contentBean.getAssignedAmount() == contentBean.getPreparedAmount()) {
                holder.tvPreparedNum.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                holder.tvPreparedNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
        // Joins the sale remark and the inner remark with "|", e.g. "A" and "B" give "A|B". When
        // both are empty the text is empty and the view is hidden.
        String remark = "";
        if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
            remark += contentBean.getSaleRemark();
        }
        if (!TextUtils.isEmpty(remark)) {
            remark += "|";
        }
        if (!TextUtils.isEmpty(contentBean.getInnerRemark())) {
            remark += contentBean.getInnerRemark();
        }
        if (!TextUtils.isEmpty(remark)) {
            holder.tvPartSaleRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartSaleRemark.setVisibility(View.GONE);
        }
        holder.tvPartSaleRemark.setText(remark);
        holder.tvPartSaleMan.setText(contentBean.getSalesman());
        // Only contract types D096015 and D096020 show the order link, each with its own caption;
        // any other type hides it.
        if (TextUtils.equals(contentBean.getContractType(), "D096015")
                || TextUtils.equals(contentBean.getContractType(), "D096020")) {
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
            if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                holder.tvTradeOrderName.setText("查看外贸订单详情");
            } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                holder.tvTradeOrderName.setText("查看销售订单详情");
            }
        } else {
            holder.rlTradeOrder.setVisibility(View.GONE);
        }

        // Set on every row, but a GONE rlTradeOrder receives no taps, so it acts only for the two
        // contract types above. It opens TradeScheduleDetailActivity with the business id as
        // ContractId, the parent merchant id, and a title chosen by contract type.
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TradeScheduleDetailActivity.class);
                intent.putExtra("ContractId", contentBean.getBusinessId());
                intent.putExtra("ParentMerchantId",contentBean.getParentMerchantId());
                if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                    intent.putExtra("title", "外贸订单发货详情");
                } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                    intent.putExtra("title", "销售订单发货详情");
                }
                context.startActivity(intent);
            }
        });
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }
        // The image view is visible only when the bean reports an image. A tap sends code 3, and
        // is skipped when no listener was given.
        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 3);
                }
            }
        });
        holder.tvPartRemark.setText(contentBean.getSaleItemRemark());
        holder.tvMchName.setText(contentBean.getMerchantName());
    }

    /**
     * With attachToRoot false, RecyclerView adds the row itself while parent still supplies the
     * layout params.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lower_shelf_ed_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each field's name and type match the binding class, which writes these package-private
     * fields directly. Every id must exist in item_lower_shelf_ed_list.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_bussiness_date_end)
        TextView tvBussinessDateEnd;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_fu)
        TextView tvFu;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_prepared_num)
        TextView tvPreparedNum;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.tv_part_sale_man)
        TextView tvPartSaleMan;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_part_sale_remark)
        TextView tvPartSaleRemark;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_trade_order_name)
        TextView tvTradeOrderName;
        @BindView(R.id.rl_trade_order)
        RelativeLayout rlTradeOrder;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills every BindView field before onCreateViewHolder returns the holder, so a
            // missing id throws here rather than during a bind.
            ButterKnife.bind(this, view);
        }
    }
}
