/*
 * Feeds a RecyclerView with one card per lower-shelf part detail record, turning each ContentBean
 * of the supplied list into texts, icons and visibility states. The constructor keeps the list
 * together with the context and a click callback, and reads once whether the price may be shown.
 * onCreateViewHolder inflates the item layout and has Butter Knife fill the holder's fields,
 * onBindViewHolder writes every field from the record at that position, and getItemCount reports
 * the list size. Clicks on the arrow icon and the part image go back through the callback with the
 * row position and a code, while the order link opens TradeScheduleDetailActivity directly.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.vo.LowerShelfUnPositionPartDetailVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class LowerShelfUnPositionPartDetailAdapter extends RecyclerView.Adapter<LowerShelfUnPositionPartDetailAdapter.MyViewHolder> {

    /**
     * Assigned as given, not copied, so the adapter reads whatever the caller's list holds at the
     * next bind or size query.
     */
    List<LowerShelfUnPositionPartDetailVO.ContentBean> data;
    /**
     * Receives arrow clicks with code 0 and image clicks with code 3.
     */
    private ItemClickListener kufangCheckCallBack;
    private Context context;
    private boolean isFromPostion = false;
    /**
     * Fixed at construction from the permission check, so a permission granted or revoked
     * afterwards does not change the rows of this adapter.
     */
    private boolean hasShowPrice = false;

    /**
     * RecyclerView reuses holders across rows, so every bind below sets each state explicitly. A
     * value left over from an earlier record would otherwise remain on screen.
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


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills all annotated fields from itemView through Butter Knife's binding for this
            // holder, which throws if the layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public LowerShelfUnPositionPartDetailAdapter(Context context, List<LowerShelfUnPositionPartDetailVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
        hasShowPrice = PermissionChecker.hasPermissionCode10010106(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView does the attaching, while parent still supplies
        // layout params for the item root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lowershelf_position_part_detail_un_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final LowerShelfUnPositionPartDetailVO.ContentBean contentBean = data.get(position);
        holder.tvBussinessId.setText(contentBean.getBusinessNo());
        // The creation time text is parsed with one LabelPrintHelper format and shown in a shorter
        // one. A null or unparsable value blanks the date instead of keeping a recycled row's
        // text.
        if (contentBean.getCreateTime() != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }

        } else {
            holder.tvBussinessDate.setText("");
        }

        // 加急配送时显示到货时间
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
                try {
                    Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getDistributionTime());
                    holder.tvBussinessDateEnd.setText(LabelPrintHelper.timeFormat.format(date) + "前到货");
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

        // With a position name the text is the warehouse and position joined by a dash, so A and 3
        // give A-3. Without a position name only the warehouse name is shown.
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            holder.tvPositionName.setText(contentBean.getWarehouseName() + "-" + contentBean.getPositionName());  //货位
        } else {
            holder.tvPositionName.setText(contentBean.getWarehouseName());
        }

        // A delivery shelf id of 0 is shown as a dash rather than as the digit.
        if (contentBean.getDeliveryShelfId() == 0) {
            holder.tvFu.setText("-");
        } else {
            holder.tvFu.setText(String.valueOf(contentBean.getDeliveryShelfId()));
        }
        holder.tvAssName.setText("[" + contentBean.getAssCompanyName() + "]");
        // Without the price permission, the price label is followed by a dash instead of the
        // contract price.
        if (hasShowPrice) {
            holder.tvPartPrice.setText(MoneyFormatter.formatPrefixedAmount(context.getResources().getString(R.string.price_str), contentBean.getContractPrice()));
        } else {
            holder.tvPartPrice.setText(context.getResources().getString(R.string.price_str) + "-");
        }

        holder.tvCarName.setText(contentBean.getSpec());
        holder.tvPartFactoryNum.setText(contentBean.getManufacturerNumber());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        // setCompoundDrawables draws at the drawable's own bounds, so the bounds are set from its
        // minimum size first or the icon has no area. The else branch clears an icon left by a
        // recycled row.
        if (contentBean.isIsDefective()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        // The part number passes through stripCurrency and sits in brackets, followed by the
        // alias.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartOe.setText(contentBean.getOENumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        // The OE and standard row is hidden only when both values are empty.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        // The assigned amount is shown after a slash, following the prepared count set further
        // down.
        holder.tvDate1.setText("/" + String.valueOf(contentBean.getAssignedAmount()));  //分配数
        // Checks run in order, so prepared at or above assigned wins first. Assigned 0 with
        // prepared 0 therefore gets the first label and a visible arrow, not the zero branch.
        // Assigned 5 with prepared 2 falls to the last branch.
        if (contentBean.getPreparedAmount() >= contentBean.getAssignedAmount()) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
            holder.ivRight.setVisibility(View.VISIBLE);
        } else if (contentBean.getPreparedAmount() == 0) {  //未下架
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
            holder.ivRight.setVisibility(View.GONE);
        } else {  //部分下架
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
            holder.ivRight.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind and reports the position captured at bind time
        // with code 0.
        holder.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });



        //实际出库数量,是已下架数量
        holder.tvPreparedNum.setText(String.valueOf(contentBean.getPreparedAmount()));
        // The color is chosen separately from the label. Prepared 0 uses colore5 even when
        // assigned is also 0, and an exact match uses color333. Any other count, above or below
        // assigned, uses colorPrimary.
        if (contentBean.getPreparedAmount() == 0) {
            holder.tvPreparedNum.setTextColor(context.getResources().getColor(R.color.colore5));
        } else {
            if (contentBean.getAssignedAmount() == contentBean.getPreparedAmount()) {
                holder.tvPreparedNum.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                holder.tvPreparedNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
        holder.tvPartSaleMan.setText(contentBean.getSalesman());

        // Only contract types D096015 and D096020 show the order link, each with its own caption.
        // Other types hide it, though the click listener below is still attached.
        if (TextUtils.equals(contentBean.getContractType(), "D096015") || TextUtils.equals(contentBean.getContractType(), "D096020")) {
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
            if(TextUtils.equals(contentBean.getContractType(), "D096015")){
                holder.tvTradeOrderName.setText("查看外贸订单详情");
            }else if(TextUtils.equals(contentBean.getContractType(), "D096020")){
                holder.tvTradeOrderName.setText("查看销售订单详情");
            }
        } else {
            holder.rlTradeOrder.setVisibility(View.GONE);
        }
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The business id goes in as ContractId and the parent merchant id is cast to int.
                // The title extra is added only for the same two types, which are read again from
                // the record at click time.
                Intent intent = new Intent(context, TradeScheduleDetailActivity.class);
                intent.putExtra("ContractId", contentBean.getBusinessId());
                intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
                if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                    intent.putExtra("title", "外贸订单发货详情");
                } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                    intent.putExtra("title", "销售订单发货详情");
                }
                context.startActivity(intent);
            }
        });
        // hasImage only toggles visibility. The click below reports code 3 and is skipped when no
        // callback was given.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }
        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 3);
                }
            }
        });
        holder.tvPartRemark.setText(contentBean.getSaleItemRemark());

        // The sale remark and inner remark are joined by a pipe that is appended whenever the sale
        // remark is present. A and B give A|B, A alone gives A|, and B alone gives B. An all-empty
        // result hides the view.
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
        holder.tvPartSaleRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text from the view at click time and shows the toast only when it is
                // non-empty.
                if (holder.tvPartSaleRemark.length() != 0) {
                    CustomToast.showCustomToast(context, holder.tvPartSaleRemark.getText().toString(), true);
                }

            }
        });
        holder.tvMchName.setText(contentBean.getMerchantName());
    }

    @Override
    public int getItemCount() {
        // Counts the held list each time it is called, so additions made by the caller appear once
        // RecyclerView asks again.
        return data.size();
    }
}
