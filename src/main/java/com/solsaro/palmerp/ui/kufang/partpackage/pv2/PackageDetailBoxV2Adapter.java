/*
 * Shows the parts packed in a package box as a RecyclerView list, one card per
 * PackageBoxPartListVO. onCreateViewHolder inflates the item layout, and the ViewHolder
 * constructor fills its view fields through Butter Knife. onBindViewHolder then copies one VO into
 * those views, choosing the remark text, part-type badge, order-type image and box-number badge
 * from flags and code strings on the VO. The list is held by reference, so the caller's changes
 * appear after a notify call such as the one setBoxNumber makes.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.PackageBoxPartListVO;

import java.util.List;

import app.permission.PartNumberFormatter;

public class PackageDetailBoxV2Adapter extends RecyclerView.Adapter<PackageDetailBoxV2Adapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is not reached with a null
     * list.
     */
    private List<PackageBoxPartListVO> list;
    private OnItemClick kufangCheckCallMoreBack;
    private Context context;
    /**
     * HTML pattern for "remark / innerRemark" with a grey slash; arguments are HTML-escaped before
     * insertion, so a remark containing markup is shown as plain text by Html.fromHtml.
     */
    private String remarkStr = "%1$s<font color='#999999'>/</font>%2$s";
    private int boxNumber;

    /**
     * The context is used only to get the LayoutInflater in onCreateViewHolder.
     */
    public PackageDetailBoxV2Adapter(Context context, List<PackageBoxPartListVO> list, OnItemClick kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Stores the value and calls notifyDataSetChanged, so every visible row is bound again through
     * onBindViewHolder.
     */
    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackageBoxPartListVO packageBoxPartListVO = list.get(position);
        // When both remarks are present, the remark is cut to 12 characters plus an ellipsis: a
        // 15-character remark shows its first 12 characters and "...", then the grey slash and the
        // full inner remark.
        if (!TextUtils.isEmpty(packageBoxPartListVO.getRemark()) && !TextUtils.isEmpty(packageBoxPartListVO.getInnerRemark())) {
            String remark = packageBoxPartListVO.getRemark();
            if (remark.length() > 12) {
                remark = remark.substring(0, 12) + "...";
            }
            holder.tvPartRemark.setText(Html.fromHtml(String.format(remarkStr,
                    TextUtils.htmlEncode(remark),
                    TextUtils.htmlEncode(packageBoxPartListVO.getInnerRemark()))));
        } else if (!TextUtils.isEmpty(packageBoxPartListVO.getRemark())) {
            // When only one remark is present, it is shown as plain text, whole and not truncated.
            holder.tvPartRemark.setText(packageBoxPartListVO.getRemark());
        } else if (!TextUtils.isEmpty(packageBoxPartListVO.getInnerRemark())) {
            holder.tvPartRemark.setText(packageBoxPartListVO.getInnerRemark());
        } else {
            // Cleared so a reused row does not keep an old remark.
            holder.tvPartRemark.setText("");
        }
        // 配件详情
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setBreakStrategy exists only from API 23 (Android M), hence the version check; the
            // simple strategy breaks lines greedily instead of balancing their lengths.
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // 厂家
        holder.tvPartManu.setText(packageBoxPartListVO.getManufacturerNumber());
        // 品质
        holder.tvPartStandard.setText(packageBoxPartListVO.getPartStandard());
        // oe
        if (TextUtils.isEmpty(packageBoxPartListVO.getOENumber()) && TextUtils.isEmpty(packageBoxPartListVO.getPartStandard())) {
            // The OE row is hidden only when both the OE number and the part standard are empty;
            // if either has text, the row is shown.
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvPartOe.setText(packageBoxPartListVO.getOENumber());
        // 品牌
        holder.tvPartBrand.setText(packageBoxPartListVO.getBrandName());
        // 型号
        holder.tvPartSpec.setText(packageBoxPartListVO.getSpec());
        // 业务单号
        holder.tvOrderSn.setText(packageBoxPartListVO.getBusinessNo());

        if (packageBoxPartListVO.isIsUrgent()) {
            // The icon is made INVISIBLE rather than GONE, so its space stays in the layout; the
            // supplier name is shown only for urgent items and cleared otherwise.
            holder.ivUrgent.setVisibility(View.VISIBLE);
            holder.tvPartSupplier.setText(packageBoxPartListVO.getUrgentSupplierName());
        } else {
            holder.ivUrgent.setVisibility(View.INVISIBLE);
            holder.tvPartSupplier.setText("");
        }

        // The quantity gets an x prefix, so a packing quantity of 3 is shown as x3.
        holder.tvPartNum.setText("x" + String.valueOf(packageBoxPartListVO.getPackingQuantity()));

        // Items with this contract item type show the part number, alias and warehouse; any other
        // type shows the contract item name and an empty warehouse.
        if (TextUtils.equals(packageBoxPartListVO.getContractItemType(), "D069001")) {
            // Only defective items show the part-type badge; for the others an image is set but
            // the view stays hidden.
            if (packageBoxPartListVO.isIsDefective()) {
                // 残
                holder.ivPartType.setImageResource(R.mipmap.icon_can);
                holder.ivPartType.setVisibility(View.VISIBLE);
            } else {
                // 正
                holder.ivPartType.setImageResource(R.mipmap.icon_zheng);
                holder.ivPartType.setVisibility(View.GONE);
            }
            // The part number is passed through PartNumberFormatter.stripCurrency and wrapped in
            // 【】 ahead of the alias.
            holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(packageBoxPartListVO.getPartNumber()) + "】" + packageBoxPartListVO.getPartAliase());
            holder.tvPartWarehouse.setText(packageBoxPartListVO.getWarehouseName());
        } else {
            holder.ivPartType.setVisibility(View.GONE);
            holder.tvPartNumber.setText(packageBoxPartListVO.getContractItemName());
            holder.tvPartWarehouse.setText("");
        }

        // The source type code is checked before the drop-shipping flag, so an item matching both
        // shows pic_kaisi.
        if (TextUtils.equals(packageBoxPartListVO.getSourceType(), "D085011")) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.pic_kaisi);
        } else if (packageBoxPartListVO.isDropShipping()) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.pic_daifa);
        } else {
            holder.ivOrderType.setVisibility(View.GONE);
        }

        // All three cases show the box number from getBoxIndexEx and differ only in the badge:
        // icon_zhu_blue for a main box, icon_zi_cheng when a main box id above zero is set, and
        // none otherwise.
        if (packageBoxPartListVO.isMainBox()) {
            holder.llBoxNumber.setVisibility(View.VISIBLE);
            holder.tvBoxNumber.setText(String.valueOf(packageBoxPartListVO.getBoxIndexEx()));
            holder.ivBoxNumberType.setImageResource(R.mipmap.icon_zhu_blue);
            holder.ivBoxNumberType.setVisibility(View.VISIBLE);
        } else {
            // A main box id of zero or below is treated as having no main box.
            if (packageBoxPartListVO.getMainBoxId() > 0) {
                holder.llBoxNumber.setVisibility(View.VISIBLE);
                holder.tvBoxNumber.setText(String.valueOf(packageBoxPartListVO.getBoxIndexEx()));
                holder.ivBoxNumberType.setImageResource(R.mipmap.icon_zi_cheng);
                holder.ivBoxNumberType.setVisibility(View.VISIBLE);
            } else {
                holder.llBoxNumber.setVisibility(View.VISIBLE);
                holder.tvBoxNumber.setText(String.valueOf(packageBoxPartListVO.getBoxIndexEx()));
                holder.ivBoxNumberType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the item takes its layout params from parent, and RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_detail_box_part_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.iv_order_type)
        ImageView ivOrderType;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.iv_urgent)
        ImageView ivUrgent;
        @BindView(R.id.rl_img)
        LinearLayout rlImg;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.iv_part_type)
        ImageView ivPartType;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.iv_select_2)
        ImageView ivSelect2;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_supplier)
        TextView tvPartSupplier;
        @BindView(R.id.tv_box_number)
        TextView tvBoxNumber;
        @BindView(R.id.iv_box_number_type)
        ImageView ivBoxNumberType;
        @BindView(R.id.ll_box_number)
        LinearLayout llBoxNumber;
        @BindView(R.id.rl_edit_layout)
        LinearLayout rlEditLayout;
        @BindView(R.id.rl_part_name)
        LinearLayout rlPartName;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public ViewHolder(View items) {
            super(items);
            // Fills the @BindView fields through PackageDetailBoxV2Adapter$ViewHolder_ViewBinding;
            // a missing or mistyped view throws here, when the holder is created.
            ButterKnife.bind(this, items);
        }
    }

    /**
     * Callback taking a row position and an int type; the adapter stores the one passed to its
     * constructor.
     */
    public interface OnItemClick {
        void onItemClick(int position, int type);
    }
}
