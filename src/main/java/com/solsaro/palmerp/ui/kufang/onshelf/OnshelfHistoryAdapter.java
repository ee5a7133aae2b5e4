/*
 * Shows a list of on-shelf history records in a RecyclerView, one card per record, and reports
 * taps back to a single callback. onCreateViewHolder inflates the row layout and the holder binds
 * its views. onBindViewHolder then copies the record at the position into those views, choosing
 * icons, colors and visibility from the record's flags, and attaches listeners that pass the
 * position plus an action code to the callback. The record list is shared with the caller and read
 * directly on every bind and count, so the adapter shows whatever the list holds at that moment.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.content.Context;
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
import com.solsaro.palmerp.vo.OnShelfListVO;

import java.util.List;

import app.config.AppConstants;
import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class OnshelfHistoryAdapter extends RecyclerView.Adapter<OnshelfHistoryAdapter.MyViewHolder> {

    /**
     * The caller's list, kept by reference with no copy. getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    List<OnShelfListVO.ContentBean> data;
    /**
     * Used only to look up colors and drawables while binding.
     */
    private Context context;
    /**
     * Receives every tap as (position, code): 1 image, 2 expand arrow, 3 count text, 4 minus, 5
     * plus, 6 print selector. It must be non-null before any row is tapped.
     */
    private ItemClickListener kufangCheckCallBack;

    public OnshelfHistoryAdapter(Context context, List<OnShelfListVO.ContentBean> data, ItemClickListener itemClickListener) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = itemClickListener;
    }

    @Override
    public OnshelfHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // while leaving the attach to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_on_shelf_history, parent, false);
        return new OnshelfHistoryAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OnshelfHistoryAdapter.MyViewHolder holder, final int position) {
        // Views are recycled, so each branch below must set a property both ways. Wherever a case
        // leaves a view untouched, that view keeps the value from the record last shown in it.
        final OnShelfListVO.ContentBean bean = data.get(position);
        holder.tvPositionName.setText(bean.getPositionName());
        holder.tvDate.setText(bean.getCreateTime());
        holder.tvCreateUser.setText(bean.getCreateUser());
        holder.tvStockAmount.setText(String.valueOf(bean.getPutonAmount()));
        holder.tvCheckAmount.setText(String.valueOf(bean.getPutonDefectiveAmount()));
        // Builds 【number】alias, with the part number passed through
        // PartNumberFormatter.stripCurrency first. The alias also appears on its own in
        // tvPartName.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        // setBreakStrategy exists only from API 23, hence the check; older devices keep their
        // default wrapping.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvCarName.setText(bean.getSpec());
        if (bean.isHasImage()) {
            holder.ivImageList.setImageResource(R.drawable.pic_suoluetu);
        }else{
            holder.ivImageList.setImageResource(R.drawable.pic_suoluetu_hui);
        }
        // The brand text is empty when there is no brand name, and the name alone when there are
        // no merged names. Otherwise it is the name followed by the merged names in square
        // brackets, e.g. brand A with merged B,C shows A[B,C]. Merged names are ignored when the
        // brand name is empty.
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                holder.tvPartBrand.setText(bean.getBrandName());
            }else{
                holder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }
        holder.tvPartQuality.setText(bean.getSupplierName());
        // The image tap is wired only when the record has an image. Clearing the listener
        // otherwise stops a recycled row from reporting an image tap. The listener captures the
        // position of this bind call.
        if (bean.isHasImage()) {
            holder.ivImageList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            });
        }else{
            holder.ivImageList.setOnClickListener(null);
        }
        // getColorType must not be null here, since equals is called on it. Type 0 uses white and
        // type 1 uses colorf0, each swapped for a rounded blue drawable when selected. Any other
        // value sets no background, so the recycled one stays.
        if (bean.getColorType().equals("0")) {
            if (bean.isSelect()) {
                holder.relView.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_10dp));
            } else {
                holder.relView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            }
        } else if (bean.getColorType().equals("1")) {
            if (bean.isSelect()) {
                holder.relView.setBackground(context.getResources().getDrawable(R.drawable.bg_f0_blue_radius_5dp));
            } else {
                holder.relView.setBackgroundColor(context.getResources().getColor(R.color.colorf0));
            }
        }
        // TextUtils.equals accepts null, so a missing source simply matches nothing. A source with
        // no entry in this chain leaves ivType's previous image.
        if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_PURCHASE)) {
            holder.ivType.setImageResource(R.mipmap.pic_cgrk);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_SALE_RETURN)) {
            holder.ivType.setImageResource(R.mipmap.pic_xsth);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_URGENT_SPARE)) {
            holder.ivType.setImageResource(R.mipmap.pic_jjdb);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_STOCK_SPARE)) {
            holder.ivType.setImageResource(R.mipmap.pic_kcdb);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_TRANSFER)) {
            holder.ivType.setImageResource(R.mipmap.pic_dbrk);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_ASSEMBLY)) {
            holder.ivType.setImageResource(R.mipmap.pic_zuzhuangruku);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_DISASSEMBLY)) {
            holder.ivType.setImageResource(R.mipmap.pic_chaizhuangruku);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_PART_SPLIT)) {
            holder.ivType.setImageResource(R.mipmap.pic_chaijianrruku);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE)) {
            holder.ivType.setImageResource(R.mipmap.pic_stcgrk);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_TRANSFER_REJECT)) {
            holder.ivType.setImageResource(R.mipmap.pic_tbjh);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE)) {
            holder.ivType.setImageResource(R.mipmap.pic_tiaocang);
        }
        // Prepare records show 备货 in colorloginyellow; all others show 上架 in colorPrimary.
        if (bean.isPrepare()) {
            holder.tvDayNum.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
            holder.tvDayNum.setText("备货");
        } else {
            holder.tvDayNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvDayNum.setText("上架");
        }
        // Expanded records show the divider and the order info block, and the arrow icon switches
        // with the state. Tapping the arrow sends code 2.
        if (bean.isExpandArrow()) {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llOrderInfo.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
        } else {
            holder.viewLine.setVisibility(View.GONE);
            holder.llOrderInfo.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
        }
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        holder.tvBussinessSn.setText(bean.getBusinessNo());
        if (bean.getIsTakeOver() == 1) {
            holder.ivIsTakeover.setVisibility(View.GONE);
            holder.ivIsTakeover.setImageResource(R.mipmap.icon_jieguan);
        } else {
            holder.ivIsTakeover.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the print mark's space, so the row layout does not
        // shift between printed and unprinted records.
        if (bean.getPrintCount() > 0) {
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }
        // The shown count comes from getPrintCountShow, separate from the getPrintCount used for
        // the mark above. Codes 3, 4 and 5 report taps on the count and its minus and plus icons;
        // the adapter itself changes no number.
        holder.tvCount.setText(String.valueOf(bean.getPrintCountShow()));
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        // The print selector icon follows isSelectPrint; a tap sends code 6.
        if (bean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        }else{
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        // The OE row is hidden only when both the OE number and the standard are empty. One value
        // is enough to show it, with the other text left blank.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
            holder.llyPartOe.setVisibility(View.GONE);
        }else{
            holder.llyPartOe.setVisibility(View.VISIBLE);
        }
        holder.tvPartManu.setText(bean.getManufacturerNumber());
        // The same rule applies to the vehicle row, using spec (which tvCarName shows) and the
        // manufacturer number.
        if (TextUtils.isEmpty(bean.getSpec()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llyCarType.setVisibility(View.GONE);
        }else{
            holder.llyCarType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return data.size();
    }

    /**
     * Holds the row views. The fields are package-private because the binding class assigns them
     * directly, and ButterKnife cannot bind private fields.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image_list)
        ImageView ivImageList;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.ll_click)
        LinearLayout llClick;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_day_num)
        TextView tvDayNum;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.lly_car_type)
        LinearLayout llyCarType;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.lly_part_oe)
        LinearLayout llyPartOe;
        @BindView(R.id.iv_is_takeover)
        ImageView ivIsTakeover;
        @BindView(R.id.view_line_two)
        View viewLineTwo;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_bussiness_sn)
        TextView tvBussinessSn;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @BindView(R.id.rel_view)
        RelativeLayout relView;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // bind locates the matching _ViewBinding class and fills every annotated field. A
            // missing or mistyped view fails here, when the row is created.
            ButterKnife.bind(this, view);
        }
    }
}
