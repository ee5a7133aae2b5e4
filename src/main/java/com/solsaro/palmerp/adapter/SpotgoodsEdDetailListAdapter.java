/*
 * Shows one row per content item of a spot goods detail list in a RecyclerView, filling each
 * recycled holder from the item at its position. onCreateViewHolder inflates the row layout, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder then sets text, colors, icons
 * and visibility for the row and attaches its click listeners. Row and image taps go back to the
 * ItemClickListener given at construction, with a position and a type number. Taps on the
 * trade-order strip open TradeScheduleDetailActivity directly. The price permission is read once
 * at construction and shared by all rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class SpotgoodsEdDetailListAdapter extends RecyclerView.Adapter<SpotgoodsEdDetailListAdapter.MyViewHolder> {

    /**
     * The caller's list is kept as given, not copied. getItemCount and onBindViewHolder read it
     * directly, so changes to it show once the adapter is notified.
     */
    List<SpotgoodsUnDetailListVO.ContentBean> data;
    private Context context;
    /**
     * Receives (position, 0) for a row tap and (position, 3) for an image tap.
     */
    private ItemClickListener kufangCheckCallBack;

    /**
     * Fixed at construction, so a permission change afterwards shows only in a newly built
     * adapter.
     */
    private boolean hasShowPrice = false;//是否有显示价格权限

    public SpotgoodsEdDetailListAdapter(Context context, List<SpotgoodsUnDetailListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        hasShowPrice = PermissionChecker.hasPermissionCode100103007(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false takes the row's layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spotgoods_detail_ed_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each visibility and listener below is set in both branches on every bind because holders
        // are reused. A branch left unset would keep the previous row's state.
        final SpotgoodsUnDetailListVO.ContentBean contentBean = data.get(position);
        // The OE block stays shown if either the part standard or the OE number is present, and is
        // hidden only when both are empty.
        if (TextUtils.isEmpty(contentBean.getPartStandard()) && TextUtils.isEmpty(contentBean.getOENumber())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }
        holder.tvPartStandard.setText(contentBean.getPartStandard());//替代品规
        holder.tvPartOeNum.setText(contentBean.getOENumber());//OE码
        if (TextUtils.isEmpty(contentBean.getSpec())) {
            holder.tvCarName.setVisibility(View.GONE);
        } else {
            holder.tvCarName.setVisibility(View.VISIBLE);
        }
        holder.tvCarName.setText(contentBean.getSpec());//车型
        holder.tvPartAssNum.setText("x" + contentBean.getAssignedAmount());//委托数量
        // Despite the name, this holds the brand text. Brand "A" with merged brands "B,C" gives
        // "A[B,C]". An empty brand gives "" even when merged names exist.
        String wareHouseNameStr = "";
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                wareHouseNameStr = contentBean.getBrandName();
            } else {
                wareHouseNameStr = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
            }
        }

        holder.tvPartBrand.setText(wareHouseNameStr);
        // Without the permission, the price label is followed by "-" and no amount is shown.
        if (hasShowPrice) {
            holder.tvPartPrice.setText(MoneyFormatter.formatPrefixedAmount(context.getResources().getString(R.string.price_str), contentBean.getContractPrice()));
        } else {
            holder.tvPartPrice.setText(context.getResources().getString(R.string.price_str) + "-");
        }
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());//零件号 零件别名
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());//厂家编号
        // setBreakStrategy exists only from API 23, hence the guard. Older devices keep their
        // default line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        //残的显示右侧图标
        if (contentBean.isIsDefective()) {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without them the icon would have zero size.
            Drawable defectiveIcon = context.getResources().getDrawable(R.mipmap.icon_can);
            defectiveIcon.setBounds(0, 0, defectiveIcon.getMinimumWidth(), defectiveIcon.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, defectiveIcon, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }

        //先判断是否是加急单，加急单仓库名显示供应商名称，其他单子显示地点加仓库
        if (contentBean.isIsUrgent()) {
            if (!TextUtils.isEmpty(contentBean.getUrgentSupplierName())) {
                holder.tvWareHouseName.setText(contentBean.getUrgentSupplierName());//供应商
            } else {
                holder.tvWareHouseName.setText("");
            }
        } else {
            // Warehouse and position are joined with two spaces: "W1" and "P3" give "W1  P3". A
            // position alone gives "P3", and neither gives "".
            String warehouseName = "";
            if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
                warehouseName = contentBean.getWarehouseName() + "  ";
            }
            if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                warehouseName = warehouseName + contentBean.getPositionName();
            }
            holder.tvWareHouseName.setText(warehouseName);//仓库
        }

        // Tapping the warehouse text shows, in a toast, whatever text the branches above put
        // there, either the supplier or the warehouse and position.
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showCustomToast(context, holder.tvWareHouseName.getText().toString(), true);
            }
        });

        // Remaining amount. Urgent rows subtract checked from assigned: assigned 10, checked 4
        // gives "x6". Other rows subtract checked from prepared: prepared 8, checked 3 gives "x5".
        // A checked amount above the base gives a negative number.
        if (contentBean.isIsUrgent()) {
            holder.tvKeNum.setText("x" + String.valueOf(contentBean.getAssignedAmount() - contentBean.getCheckedAmount()));
        } else {
            holder.tvKeNum.setText("x" + String.valueOf(contentBean.getPreparedAmount() - contentBean.getCheckedAmount()));
        }
        holder.tvYiNum.setText(String.valueOf(contentBean.getCheckedAmount()));
        // The color checks zero first, while the status icon below checks equality first. So with
        // assigned 0 and checked 0, the count is colore5 but the icon is pic_bq_yijian.
        if (contentBean.getCheckedAmount() == 0) {
            holder.tvYiNum.setTextColor(context.getResources().getColor(R.color.colore5));
        } else {
            if (contentBean.getAssignedAmount() == contentBean.getCheckedAmount()) {
                holder.tvYiNum.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                holder.tvYiNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
        if (contentBean.getCheckedAmount() == contentBean.getAssignedAmount()) {
            holder.ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_yijian);
        } else {
            if (contentBean.getCheckedAmount() == 0) {
                holder.ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_weijian);
            } else {
                holder.ivDeliveryStatus.setImageResource(R.mipmap.pic_bq_bufen);
            }
        }
        // The ivRenling marker shows only while the item has changed and that change is not yet
        // handled.
        if (contentBean.isHasChanged() && !contentBean.isIsHandledChanged()) {
            holder.ivRenling.setVisibility(View.VISIBLE);
        } else {
            holder.ivRenling.setVisibility(View.GONE);
        }

        if (contentBean.isIsUrgent()) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }

        // Shown for urgent rows whose prepared amount is below the assigned amount. INVISIBLE
        // rather than GONE keeps its space, so the row layout does not shift.
        if (contentBean.isIsUrgent() && (contentBean.getPreparedAmount() < contentBean.getAssignedAmount())) {
            holder.ivUrgentCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivUrgentCheck.setVisibility(View.INVISIBLE);
        }

        // position is the value captured at this bind and is passed with type 0.
        holder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        //根据是否外贸订单还是销售订单显示隐藏view
        if (TextUtils.equals(contentBean.getContractType(), "D096015") || TextUtils.equals(contentBean.getContractType(), "D096020")) {
            // Only the two contract type codes show this strip. The first gets the foreign-trade
            // order label and the second the sales order label. Any other type hides the strip.
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
            if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                holder.tvTradeOrderName.setText("查看外贸订单详情");
            } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                holder.tvTradeOrderName.setText("查看销售订单详情");
            }
        } else {
            holder.rlTradeOrder.setVisibility(View.GONE);
        }

        // Attached on every bind, but only a visible strip can be tapped. It passes the item's
        // business id as ContractId and its parent merchant id, and sets a title only for the two
        // known types.
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TradeScheduleDetailActivity.class);
                intent.putExtra("ContractId", contentBean.getBusinessId());
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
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
        // Sends type 3 with the captured position. Nothing happens when no listener was given.
        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 3);
                }
            }
        });

        // The remark is shown only when non-empty, so the row collapses without it.
        holder.tvPartRemark.setText(contentBean.getSaleItemRemark());
        if (!TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
            holder.tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartRemark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list size on each call.
        return data.size();
    }

    /**
     * Holder whose annotated fields are filled by
     * SpotgoodsEdDetailListAdapter$MyViewHolder_ViewBinding. It is static, so it holds no
     * reference to the adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_ass_num)
        TextView tvPartAssNum;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_part_oe_num)
        TextView tvPartOeNum;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.iv_renling)
        ImageView ivRenling;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_yi_num)
        TextView tvYiNum;
        @BindView(R.id.iv_delivery_status)
        ImageView ivDeliveryStatus;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_trade_order_name)
        TextView tvTradeOrderName;
        @BindView(R.id.rl_trade_order)
        RelativeLayout rlTradeOrder;

        public MyViewHolder(final View view) {
            super(view);
            // Runs once per inflated row. Afterwards every @BindView field is set, or this throws
            // if the layout lacks one of the views.
            ButterKnife.bind(this, view);

        }
    }
}
