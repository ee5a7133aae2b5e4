/*
 * Renders the part rows of a packing screen in a RecyclerView, in one of two modes chosen by the
 * box number. Zero is a selection mode, with select icons and the unpackaged count; any other
 * value is a box mode, with the packing quantity and a delete control. onCreateViewHolder inflates
 * one row layout whose views ButterKnife binds into ViewHolder, and onBindViewHolder fills those
 * views from the ContentBean at that position on each bind. Apart from the trade order link, which
 * starts an activity here, the row listeners pass the position and a fixed type code to the single
 * OnItemClick callback. setBoxNumber switches the mode and rebinds all rows.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import app.permission.PartNumberFormatter;

/**
 * Most visibility and text choices set a value in both branches because RecyclerView reuses
 * holders, and a view left untouched would keep what an earlier row showed.
 */
public class PackageBoxOperatePartListAdapter extends RecyclerView.Adapter<PackageBoxOperatePartListAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given rather than copied, so changes the caller makes to this list reach the
     * screen only after the adapter is notified.
     */
    private List<PackageUnInputPartVO.ContentBean> list;
    /**
     * Receives every row tap except the trade order link, as a position and a type code.
     */
    private OnItemClick kufangCheckCallMoreBack;
    /**
     * Starts at 0, so a new adapter is in selection mode until setBoxNumber is called.
     */
    private int boxNumber;

    /**
     * HTML format for the combined remark: argument 1 is the customer remark and argument 2 the
     * inner remark. Because the result is parsed as HTML, both arguments are escaped before they
     * are inserted.
     */
    private String remarkStr = "%1$s<font color='#999999'>/</font>%2$s";

    public PackageBoxOperatePartListAdapter(Context context,
                                            List<PackageUnInputPartVO.ContentBean> list,
                                            OnItemClick kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows and never calls
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Calls notifyDataSetChanged because the mode changes the count, the icons, the delete text
     * and the click handling of every row, not just some of them.
     */
    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the bean by index, so the list must still hold this position when RecyclerView
        // binds it.
        final PackageUnInputPartVO.ContentBean contentBean = list.get(position);

        // Each listener captures the position at bind time, so the callback receives the index
        // this row had when it was last bound. Type 0 comes from the right-hand arrow in both
        // modes.
        holder.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 0);
            }
        });

        // Type 1 is sent only in selection mode; in box mode the listener stays attached but does
        // nothing.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boxNumber == 0) {
                    kufangCheckCallMoreBack.onItemClick(position, 1);
                }
            }
        });

        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvPartSpec.setText(contentBean.getSpec());
        holder.tvOrderSn.setText(contentBean.getContractNo());
        holder.tvOrderSn.setBackground(context.getResources().getDrawable(R.mipmap.pic_danju_bj_b));

        // The supplier name shows only for urgent rows and is cleared otherwise, so a reused
        // holder never keeps another row's supplier.
        if (contentBean.isIsUrgent()) {
            holder.ivUrgent.setVisibility(View.VISIBLE);
            holder.tvPartSupplier.setText(contentBean.getUrgentSupplierName());
        } else {
            holder.ivUrgent.setVisibility(View.GONE);
            holder.tvPartSupplier.setText("");
        }

        holder.tvPartNum.setText("x" + String.valueOf(contentBean.getUnPackageCnt()));
        // Selection mode shows the unpackaged count and the first select icon, whose checked or
        // unchecked image comes from isSelect. Box mode shows the packing quantity instead. Icons
        // 2 to 6 are INVISIBLE in selection mode, so they keep their layout space, but GONE in box
        // mode, where they take none.
        if (boxNumber == 0) {
            holder.tvPartNum.setText("x" + String.valueOf(contentBean.getUnPackageCnt()));
            holder.etCount.setText(String.valueOf(contentBean.getUnPackageCnt()));
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivSelect2.setVisibility(View.INVISIBLE);
            holder.ivSelect3.setVisibility(View.INVISIBLE);
            holder.ivSelect4.setVisibility(View.INVISIBLE);
            holder.ivSelect5.setVisibility(View.INVISIBLE);
            holder.ivSelect6.setVisibility(View.INVISIBLE);

            if (contentBean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }

            holder.tvEditDelete.setVisibility(View.GONE);
        } else {
            holder.tvPartNum.setText("x" + String.valueOf(contentBean.getPackingQuantity()));
            holder.etCount.setText(String.valueOf(contentBean.getPackingQuantity()));
            holder.ivSelect.setVisibility(View.GONE);
            holder.ivSelect2.setVisibility(View.GONE);
            holder.ivSelect3.setVisibility(View.GONE);
            holder.ivSelect4.setVisibility(View.GONE);
            holder.ivSelect5.setVisibility(View.GONE);
            holder.ivSelect6.setVisibility(View.GONE);

            holder.tvEditDelete.setVisibility(View.VISIBLE);
        }
        // setBreakStrategy exists only from API 23, hence the version check; the value 0 selects
        // the simple strategy for the part number text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(0);
        }

        holder.tvPartManu.setText(contentBean.getManufacturerNumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        // The OE row hides only when both the OE number and the standard are empty. For example,
        // an empty OE number with a standard present still shows the row.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvPartOe.setText(contentBean.getOENumber());

        // Rows with this item type code show the part number in brackets, passed through
        // PartNumberFormatter.stripCurrency and followed by the alias, plus the warehouse name.
        // Any other type shows the item name in the same view and clears the warehouse.
        if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
            if (contentBean.isIsDefective()) {
                holder.ivPartType.setVisibility(View.VISIBLE);
                holder.ivPartType.setImageResource(R.mipmap.icon_can);
            } else {
                holder.ivPartType.setVisibility(View.GONE);
                holder.ivPartType.setImageResource(R.mipmap.icon_zheng);
            }
            holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】"
                    + contentBean.getPartAliase());
            holder.tvPartWarehouse.setText(contentBean.getWarehouseName());
        } else {
            holder.ivPartType.setVisibility(View.GONE);
            holder.tvPartNumber.setText(contentBean.getContractItemName());
            holder.tvPartWarehouse.setText("");
        }

        // Type 2 comes from the delete text, which is visible only in box mode.
        holder.tvEditDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 2);
            }
        });

        // The edit-area listener is only attached in box mode. Because holders are recycled, it is
        // cleared in mode 0 so a holder bound earlier in box mode does not keep its old listener,
        // and the area is made unclickable so its taps reach the row as a selection.
        if (boxNumber != 0) {
            holder.rlEditLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallMoreBack.onItemClick(position, 3);
                }
            });
        } else {
            holder.rlEditLayout.setOnClickListener(null);
            holder.rlEditLayout.setClickable(false);
        }

        // The edit flag swaps the quantity text for the edit controls, so the two are never shown
        // together.
        if (contentBean.isEdit()) {
            holder.llEditLayout.setVisibility(View.VISIBLE);
            holder.tvPartNum.setVisibility(View.GONE);
        } else {
            holder.llEditLayout.setVisibility(View.GONE);
            holder.tvPartNum.setVisibility(View.VISIBLE);
        }

        // Types 4, 5, 6 and 7 come from the minus button, the plus button, the delete box text and
        // the count field. These listeners are attached in both modes.
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 4);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 5);
            }
        });
        holder.tvDeleteBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 6);
            }
        });
        holder.etCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 7);
            }
        });
        // Each of three distribution type codes maps to a fixed label and colour; any other value
        // clears the label.
        if (TextUtils.equals("D009001", contentBean.getDistributionType())) {
            holder.tvSendType.setText("自提");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
            holder.tvSendType.setText("物流");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals("D009003", contentBean.getDistributionType())) {
            holder.tvSendType.setText("送货");
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
        } else {
            holder.tvSendType.setText("");
        }
        // The source type code is tested first, so a row that has both that code and the drop
        // shipping flag shows only the first icon.
        if (TextUtils.equals(contentBean.getSourceType(), "D085011")) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.pic_kaisi);
        } else if (contentBean.isIsDropShipping()) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.pic_daifa);
        } else {
            holder.ivOrderType.setVisibility(View.GONE);
        }

        // The trade order link shows for two contract type codes, each with its own label, and is
        // hidden for any other type.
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

        // The listener is attached on every bind but can fire only while the link is visible.
        // Because the link is visible only for those two contract types, the intent always
        // receives a title from one of the two branches.
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TradeScheduleDetailActivity.class);
                intent.putExtra("ContractId", contentBean.getBusinessId());
                // The parent merchant id is cast to int, so the receiving activity reads it as an
                // int extra.
                intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
                if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                    intent.putExtra("title", "外贸订单发货详情");
                } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                    intent.putExtra("title", "销售订单发货详情");
                }
                context.startActivity(intent);
            }
        });

        // Builds the logistics label with the transport name nested inside it. Logistics "A" with
        // transport "B" gives "[A[B]]", and logistics alone gives "[A]". With no logistics name
        // the label is empty, even when a transport name exists.
        String logisticsName = "";
        if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
            logisticsName = "[" + contentBean.getLogisticsName();
            if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                logisticsName = logisticsName + "[" + contentBean.getTransportName() + "]";
            }
            logisticsName = logisticsName + "]";
        }
        holder.tvLogisticsName.setText(logisticsName);

        // The thumbnail is shown only when the row reports an image; tapping it sends type 8.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }

        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onItemClick(position, 8);
            }
        });

        // The remark container stays visible in all cases; with no remark, only the text is
        // cleared.
        holder.llPartRemark.setVisibility(View.VISIBLE);
        // When both remarks are present, the customer remark is cut to 12 characters plus "..."
        // and joined to the inner remark with a grey slash, e.g. a 20-character remark shows 12
        // characters. The strings are HTML-escaped before insertion, so markup in a remark is shown
        // as plain text.
        if (!TextUtils.isEmpty(contentBean.getRemark()) && !TextUtils.isEmpty(contentBean.getInnerRemark())) {
            String remark = contentBean.getRemark();
            if (remark.length() > 12) {
                remark = remark.substring(0, 12) + "...";
            }
            holder.tvPartRemark.setText(Html.fromHtml(String.format(remarkStr, TextUtils.htmlEncode(remark), TextUtils.htmlEncode(contentBean.getInnerRemark()))));
        } else if (!TextUtils.isEmpty(contentBean.getRemark())) {
            // A single remark is set as plain text, not through Html, so it needs no escaping and
            // is never cut to 12 characters.
            holder.tvPartRemark.setText(contentBean.getRemark());
        } else if (!TextUtils.isEmpty(contentBean.getInnerRemark())) {
            holder.tvPartRemark.setText(contentBean.getInnerRemark());
        } else {
            holder.tvPartRemark.setText("");
        }

        // A box index of 0 hides the badge. Otherwise the badge shows getBoxIndexEx, not
        // getBoxIndex, with one icon for a main box, another icon when the row has a positive main
        // box id, and no icon when it has neither.
        if (contentBean.getBoxIndex() == 0) {
            holder.llBoxNumber.setVisibility(View.GONE);
        } else {
            if (contentBean.isMainBox()) {
                holder.llBoxNumber.setVisibility(View.VISIBLE);
                holder.tvBoxNumber.setText(String.valueOf(contentBean.getBoxIndexEx()));
                holder.ivBoxNumberType.setImageResource(R.mipmap.icon_zhu_blue);
                holder.ivBoxNumberType.setVisibility(View.VISIBLE);
            } else {
                if (contentBean.getMainBoxId() > 0) {
                    holder.llBoxNumber.setVisibility(View.VISIBLE);
                    holder.tvBoxNumber.setText(String.valueOf(contentBean.getBoxIndexEx()));
                    holder.ivBoxNumberType.setImageResource(R.mipmap.icon_zi_cheng);
                    holder.ivBoxNumberType.setVisibility(View.VISIBLE);
                } else {
                    holder.llBoxNumber.setVisibility(View.VISIBLE);
                    holder.tvBoxNumber.setText(String.valueOf(contentBean.getBoxIndexEx()));
                    holder.ivBoxNumberType.setVisibility(View.GONE);
                }
            }
        }
        // 物流进度
        holder.tvLogisticsSchedule.setText(contentBean.getLogisticsScheduleName());
        // The text is set before the visibility check, so a hidden schedule row is also cleared;
        // the row shows only when the name is non-empty.
        if(!TextUtils.isEmpty(contentBean.getLogisticsScheduleName())){
            holder.llLogisticsSchedule.setVisibility(View.VISIBLE);
        }else {
            holder.llLogisticsSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates against the parent so the row gets that parent's layout params, with attachToRoot
     * false because RecyclerView adds the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_operate_part_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row views, looked up once per holder so that each bind can set them without
     * searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_part_supplier)
        TextView tvPartSupplier;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.rl_part_brand)
        LinearLayout rlPartBrand;
        @BindView(R.id.rl_part_name)
        LinearLayout rlPartName;
        @BindView(R.id.rl_part_number)
        LinearLayout rlPartNumber;
        @BindView(R.id.rl_img)
        LinearLayout rlImg;
        @BindView(R.id.et_count)
        TextView etCount;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.rl_edit_layout)
        RelativeLayout rlEditLayout;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.ll_part_remark)
        LinearLayout llPartRemark;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.tv_edit_delete)
        TextView tvEditDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_select_2)
        ImageView ivSelect2;
        @BindView(R.id.iv_select_3)
        ImageView ivSelect3;
        @BindView(R.id.iv_select_4)
        ImageView ivSelect4;
        @BindView(R.id.iv_select_5)
        ImageView ivSelect5;
        @BindView(R.id.iv_select_6)
        ImageView ivSelect6;
        @BindView(R.id.ll_edit_layout)
        LinearLayout llEditLayout;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        @BindView(R.id.tv_delete_box)
        TextView tvDeleteBox;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.iv_part_type)
        ImageView ivPartType;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.iv_order_type)
        ImageView ivOrderType;
        @BindView(R.id.rl_trade_order)
        RelativeLayout rlTradeOrder;
        @BindView(R.id.tv_trade_order_name)
        TextView tvTradeOrderName;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.tv_box_number)
        TextView tvBoxNumber;
        @BindView(R.id.iv_box_number_type)
        ImageView ivBoxNumberType;
        @BindView(R.id.ll_box_number)
        LinearLayout llBoxNumber;
        @BindView(R.id.tv_logistics_schedule)
        TextView tvLogisticsSchedule;
        @BindView(R.id.ll_logistics_schedule)
        LinearLayout llLogisticsSchedule;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every annotated field from itemView, and it fails at creation
            // if a required id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Type codes sent by this adapter are 0 arrow, 1 row selection, 2 delete text, 3 edit area, 4
     * minus, 5 plus, 6 delete box, 7 count field and 8 part image. The position is the row index
     * at bind time.
     */
    public interface OnItemClick {
        void onItemClick(int position, int type);
    }
}
