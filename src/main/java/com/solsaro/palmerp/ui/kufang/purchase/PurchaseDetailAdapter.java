/*
 * Fills the rows of a RecyclerView list of purchase-detail items, one PurchaseDetailVO.ContentBean
 * per row. Taps are reported to a single ItemClickListener as the row position plus an integer
 * action code. onCreateViewHolder inflates the row layout and MyViewHolder binds its views.
 * onBindViewHolder then sets each view's text, visibility and listener from the bean, and writes
 * the select flag and print amount back into the bean. Two adapter fields, set by editCountId and
 * editWarehouseId, change how rows are drawn; since those setters do not refresh the list, the
 * change appears on the next bind.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.CountChangeCallback;
import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class PurchaseDetailAdapter extends RecyclerView.Adapter<PurchaseDetailAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference. Size and per-position items are read from it directly,
     * so changes to it show once the adapter is notified.
     */
    List<PurchaseDetailVO.ContentBean> data;

    /**
     * Receives taps as (position, code): 0 row, 1 select toggle, 2 tvEditCode, 3 tvPrintBarcode, 4
     * llPrintBtn, 5 tvEditFac, 6 part image, 7 upload text.
     */
    private ItemClickListener kufangCheckCallBack;

    private Context context;

    /**
     * Zero is the default until editCountId is called, and while it is zero the swipe menu is
     * turned off on every row.
     */
    private long countingId;

    /**
     * Compared with each item's warehouse id; only matching items show their warehouse and
     * position.
     */
    private int warehouseId;

    public PurchaseDetailAdapter(Context context, List<PurchaseDetailVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * The view type is ignored, so every row uses the same layout. Inflating with attachToRoot
     * false leaves adding the row to the RecyclerView.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_purchase_detail_normal, viewGroup, false);
        return new MyViewHolder(convertView);
    }

    /**
     * Most conditional views are set in both branches (visible or gone, one image or the other).
     * Holders are reused, so a view left unset would keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // The position is captured at bind time, and the click lambdas below pass this captured
        // value.
        final int position = i;
        final PurchaseDetailVO.ContentBean contentBean = data.get(i);
        if (contentBean.isSelectBgShow()) {
            myViewHolder.rlRootView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
        } else {
            myViewHolder.rlRootView.setBackgroundResource(0);
        }

        // For item type D069001 the bracketed text is the part number, followed by the alias. For
        // any other type only the alias is shown, in brackets. Both values pass through
        // PartNumberFormatter.stripCurrency first.
        if (TextUtils.equals("D069001", contentBean.getContractItemType())) {
            myViewHolder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        } else {
            myViewHolder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartAliase()) + "】");
        }

        // setBreakStrategy exists only from API 23 (M), so older devices keep the default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myViewHolder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        // The brand line is hidden only when both names are null. Otherwise a null side becomes
        // empty, so brand X with no quality shows "X/". Empty strings are not treated as missing
        // here.
        if (contentBean.getBrandName() == null && contentBean.getPartQualityName() == null) {
            myViewHolder.tvPartBrand.setVisibility(View.GONE);
        } else {
            myViewHolder.tvPartBrand.setVisibility(View.VISIBLE);

            String brandName = "";
            String qualityName = "";

            if (contentBean.getBrandName() != null) {
                brandName = contentBean.getBrandName();
            }
            if (contentBean.getPartQualityName() != null) {
                qualityName = contentBean.getPartQualityName();
            }
            myViewHolder.tvPartBrand.setText(brandName + "/" + qualityName);
        }

        // The spec row is hidden only when both the spec and the manufacturer number are empty or
        // null. The two texts are set either way.
        if (TextUtils.isEmpty(contentBean.getSpec()) && TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            myViewHolder.llSpec.setVisibility(View.GONE);
        } else {
            myViewHolder.llSpec.setVisibility(View.VISIBLE);
        }
        myViewHolder.tvPartSpec.setText(contentBean.getSpec());
        myViewHolder.tvPartManu.setText(contentBean.getManufacturerNumber());
        myViewHolder.tvCaiNum.setText(String.valueOf(contentBean.getPurchaseAmount()));
        myViewHolder.tvDaiNum.setText(String.valueOf(contentBean.getTobeAmount()));
        myViewHolder.tvShouNum.setText(String.valueOf(contentBean.getArriveAmount()));
        myViewHolder.tvCanNum.setText(String.valueOf(contentBean.getDefectiverCheckAmount()));
        myViewHolder.tvFeiNum.setText(String.valueOf(contentBean.getScrapCheckAmount()));

        // The checks run in order. Tobe amount equal to arrive amount shows ivYidianhuo; arrive
        // above zero and different shows ivBufendianhuo; arrive zero shows ivWeidianhuo. With tobe
        // 0 and arrive 0 the first branch wins; with tobe 5 and arrive 2 the second does.
        int arrivenum = contentBean.getArriveAmount();
        if (contentBean.getTobeAmount() == arrivenum) {
            myViewHolder.ivWeidianhuo.setVisibility(View.GONE);
            myViewHolder.ivBufendianhuo.setVisibility(View.GONE);
            myViewHolder.ivYidianhuo.setVisibility(View.VISIBLE);
            myViewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else if (arrivenum > 0 && contentBean.getTobeAmount() != arrivenum) {
            myViewHolder.ivWeidianhuo.setVisibility(View.GONE);
            myViewHolder.ivBufendianhuo.setVisibility(View.VISIBLE);
            myViewHolder.ivYidianhuo.setVisibility(View.GONE);
            myViewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else if (arrivenum == 0) {
            myViewHolder.ivWeidianhuo.setVisibility(View.VISIBLE);
            myViewHolder.ivBufendianhuo.setVisibility(View.GONE);
            myViewHolder.ivYidianhuo.setVisibility(View.GONE);
            myViewHolder.ivSelect.setVisibility(View.VISIBLE);
        }
        // tvDianhuo is hidden on every row regardless of the item.
        myViewHolder.tvDianhuo.setVisibility(View.GONE);

        if (contentBean.isSelect()) {
            myViewHolder.ivSelect.setImageResource(R.drawable.pic_yixuan);
        } else {
            myViewHolder.ivSelect.setImageResource(R.drawable.pic_weixuan);
        }
        // Flips the bean's select flag and redraws all rows so the icon changes. It then reports
        // code 1 after the flag has changed.
        myViewHolder.ivSelect.setOnClickListener(v -> {
            contentBean.setSelect(!contentBean.isSelect());
            notifyDataSetChanged();
            kufangCheckCallBack.onitemclick(position, 1);
        });
        myViewHolder.rlRootView.setOnClickListener(v -> kufangCheckCallBack.onitemclick(position, 0));

        // Starts empty on each bind, so a row whose warehouse id differs from the adapter's shows
        // no text. For matching ids, name "A" and position "B" give "A  B" with two spaces; a
        // missing name leaves only "B".
        String warehousePositionStr = "";
        if (warehouseId == contentBean.getWarehouseId()) {
            if (!TextUtils.isEmpty(contentBean.getWarehouseName())) {
                warehousePositionStr = contentBean.getWarehouseName() + "  ";
            }
            if (!TextUtils.isEmpty(contentBean.getPositionName())) {
                warehousePositionStr = warehousePositionStr + contentBean.getPositionName();
            }
        }
        myViewHolder.tvPartWarehouse.setText(warehousePositionStr);

        // Both swipe-menu actions report their code first and then close the menu with animation.
        myViewHolder.tvEditCode.setOnClickListener(v -> {
            kufangCheckCallBack.onitemclick(position, 2);
            myViewHolder.swipmenulayout.smoothClose();
        });

        myViewHolder.tvEditFac.setOnClickListener(v -> {
            kufangCheckCallBack.onitemclick(position, 5);
            myViewHolder.swipmenulayout.smoothClose();
        });

        // Removes any earlier listener from the recycled view; this view gets none here.
        myViewHolder.llPrintBarcode.setOnClickListener(null);

        if (TextUtils.equals("D069001", contentBean.getContractItemType())) {
            myViewHolder.llPrintBarcode.setVisibility(View.VISIBLE);
            myViewHolder.tvPrintBarcode.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.llPrintBarcode.setVisibility(View.GONE);
            myViewHolder.tvPrintBarcode.setVisibility(View.GONE);
        }

        // The printed mark uses INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (contentBean.getBarcodePrintCount() > 0) {
            myViewHolder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivHasPrint.setVisibility(View.INVISIBLE);
        }

        if (contentBean.isSelectPrint()) {
            myViewHolder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            myViewHolder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        // The minimum of 1 is set before the count from the bean. The callback stores its first
        // argument back into the bean, so the value survives when the row is rebound.
        myViewHolder.cclPrinterNum.setMinValue(1);
        myViewHolder.cclPrinterNum.setCountValue(contentBean.getPrintAmount());
        myViewHolder.cclPrinterNum.setCallback((CountChangeCallback) (cancelCount, addCount) -> contentBean.setPrintAmount(cancelCount));

        myViewHolder.tvPrintBarcode.setOnClickListener(v -> kufangCheckCallBack.onitemclick(position, 3));
        myViewHolder.llPrintBtn.setOnClickListener(v -> kufangCheckCallBack.onitemclick(position, 4));

        if (TextUtils.equals(contentBean.getContractItemType(), "D069001")) {
            myViewHolder.tvEditCode.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tvEditCode.setVisibility(View.GONE);
        }

        // Swipe is enabled only when countingId is nonzero.
        if (countingId == 0) {
            myViewHolder.swipmenulayout.setSwipeEnable(false);
        } else {
            myViewHolder.swipmenulayout.setSwipeEnable(true);
        }

        if (contentBean.isHasImage()) {
            myViewHolder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivPartImage.setVisibility(View.GONE);
        }

        myViewHolder.ivPartImage.setOnClickListener(v -> kufangCheckCallBack.onitemclick(position, 6));

        // The upload action appears only for type D069001 and when
        // PermissionChecker.hasFunction10020002 returns true for this context.
        if (TextUtils.equals("D069001", contentBean.getContractItemType())
                && PermissionChecker.hasFunction10020002(context)) {
            myViewHolder.tvUploadImg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tvUploadImg.setVisibility(View.GONE);
        }

        myViewHolder.tvUploadImg.setOnClickListener(v -> kufangCheckCallBack.onitemclick(position, 7));

        myViewHolder.tvPartOe.setText(contentBean.getOENumber());
        myViewHolder.tvPartStandard.setText(contentBean.getPartStandard());

        // The OE row is hidden only when both the OE number and the standard are empty. Both texts
        // are set before this check in either case.
        if (TextUtils.isEmpty(contentBean.getOENumber())
                && TextUtils.isEmpty(contentBean.getPartStandard())) {
            myViewHolder.llOeNumber.setVisibility(View.GONE);
        } else {
            myViewHolder.llOeNumber.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets countingId. Nothing is redrawn until the caller notifies the adapter.
     */
    public void editCountId(long id) {
        this.countingId = id;
    }

    /**
     * Sets the warehouse id compared in onBindViewHolder. Like editCountId, it does not refresh
     * rows.
     */
    public void editWarehouseId(int id) {
        this.warehouseId = id;
    }

    /**
     * Reads the size of the shared list on each call.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills its fields from the ids in the
     * annotations, and they stay set while the holder is reused.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.ll_spec)
        LinearLayout llSpec;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_oe_number)
        LinearLayout llOeNumber;
        @BindView(R.id.tv_cai_num)
        TextView tvCaiNum;
        @BindView(R.id.tv_dai_num)
        TextView tvDaiNum;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.tv_fei_num)
        TextView tvFeiNum;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.ccl_printer_num)
        CarCountLayout cclPrinterNum;
        @BindView(R.id.ll_print_barcode)
        LinearLayout llPrintBarcode;
        @BindView(R.id.iv_weidianhuo)
        ImageView ivWeidianhuo;
        @BindView(R.id.iv_bufendianhuo)
        ImageView ivBufendianhuo;
        @BindView(R.id.iv_yidianhuo)
        ImageView ivYidianhuo;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.tv_upload_img)
        TextView tvUploadImg;
        @BindView(R.id.tv_edit_code)
        TextView tvEditCode;
        @BindView(R.id.tv_edit_fac)
        TextView tvEditFac;
        @BindView(R.id.tv_print_barcode)
        TextView tvPrintBarcode;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Binding here happens once per inflated row, so onBindViewHolder can use the fields
            // without any further lookups.
            ButterKnife.bind(this, view);
        }
    }
}
