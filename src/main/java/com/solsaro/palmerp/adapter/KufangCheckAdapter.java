/*
 * Shows stock-count entries in a RecyclerView, one item_kufang_check row for each ContentBean in
 * the list given to the constructor. onBindViewHolder fills each recycled holder from its bean: it
 * formats the date, counts and brand text, picks the result icon by comparing counted totals with
 * recorded totals, and sets visibility for optional rows. Button taps in a row are passed to the
 * shared ItemClickListener as the bind-time position plus a fixed action code. The expand header
 * is the exception: it flips the bean's expand flag and redraws every row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.os.Build;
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
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class KufangCheckAdapter extends RecyclerView.Adapter<KufangCheckAdapter.MyViewHolder> {
    /**
     * Stored by reference, not copied. getItemCount and onBindViewHolder read this same list, so
     * after the caller changes it the adapter has to be notified before rows update.
     */
    List<KufangCheckListVO.ContentBean> data;
    private Context context;
    /**
     * Decides for every row whether the action button shows the edit label with the yellow
     * background or the count label with the default one. It is assigned only in the constructor.
     */
    private boolean isChecked;
    /**
     * HTML template that puts the first argument in a colored font span, then a slash and the
     * plain second argument. For example, 3 and 5 give a colored 3 followed by /5.
     */
    private String formatStr = "<font color='#00b0ff'>%1$s</font>/%2$s" ;
    private ItemClickListener kufangCheckCallBack;
    /**
     * Controls only whether the day-sale row is visible, and is assigned only in the constructor.
     */
    private boolean showDatSale;
    public KufangCheckAdapter(Context context, boolean showDatSale1, List<KufangCheckListVO.ContentBean> data,
                              boolean isChecked, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.isChecked = isChecked;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.showDatSale = showDatSale1;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The parent is
     * still passed so the layout's params are resolved against it.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kufang_check, parent, false);
        return new MyViewHolder(v);
    }


    /**
     * Each view whose text, image or visibility depends on the bean is set on both branches.
     * Holders are reused, so a view skipped on one branch would keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final KufangCheckListVO.ContentBean contentBean = data.get(position);
        holder.tvWareHouseName.setText(contentBean.getWarehouseName());
        holder.tvPositionName.setText(contentBean.getPositionName());
        // createTime is parsed with one pattern and shown with another. A null or unparsable value
        // blanks the date instead of leaving the recycled text.
        if(contentBean.getCreateTime() != null) {
            try {
                Date d = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvDate.setText(LabelPrintHelper.dateFormat.format(d));
            } catch (Exception e) {
                holder.tvDate.setText("");
            }
        }else{
            holder.tvDate.setText("");
        }

        // Shows counted over recorded amounts through formatStr: good stock on this line and
        // defective stock on the next. Html.fromHtml turns the font span into styled text.
        holder.tvStockAmount.setText(Html.fromHtml(String.format(formatStr,contentBean.getCheckedAmount(),contentBean.getInventoryAmount())));
        holder.tvCheckAmount.setText(Html.fromHtml(String.format(formatStr,contentBean.getDefectiveCheckedAmount(),contentBean.getInventoryDefAmount())));
        holder.tvStockAmountLock.setText(String.valueOf(contentBean.getInventoryAmountLock()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getInventoryDefAmountLock()));
        // The part number, after stripCurrency, goes inside 【】 brackets, followed directly by the
        // alias.
        holder.tvPartNum.setText("【"+ PartNumberFormatter.stripCurrency(contentBean.getPartNumber())+"】"+contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvStockAmountStart.setText(String.valueOf(contentBean.getStockAmount()));
        holder.tvCheckAmountStart.setText(String.valueOf(contentBean.getDefectiveStockAmount()));
        // Compares the counted total (good plus defective) with the recorded total: equal picks
        // pic_panping, more picks pic_panying, fewer picks pic_pankui. For example, counted 4+1=5
        // against recorded 4+2=6 takes the third branch.
        if(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() == contentBean.getInventoryAmount() + contentBean.getInventoryDefAmount()) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panping);
        } else if(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()  > contentBean.getInventoryAmount() + contentBean.getInventoryDefAmount()) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_panying);
        } else if(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() < contentBean.getInventoryAmount() + contentBean.getInventoryDefAmount()) {
            holder.ivCheckResult.setImageResource(R.mipmap.pic_pankui);
        }
        // Runs after the icon choice. A counted total of 0 hides the icon whatever was picked, so
        // an uncounted entry with recorded stock 6 gets pic_pankui set but not shown.
        if(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() == 0) {
            holder.ivCheckResult.setVisibility(View.GONE);
        } else {
            holder.ivCheckResult.setVisibility(View.VISIBLE);
        }

        holder.tvSpcName.setText(contentBean.getSpec());
        holder.tvDaySale.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDaySaleAmount()));
        // Builds the brand text as brand, then merged brands in square brackets if any, then a
        // slash, then quality. Brand A, merged B and quality Q give A[B]/Q. No brand gives just Q,
        // no quality leaves A/ with its trailing slash, and all empty gives an empty string.
        String tvPartBrandStr = "";
        if(!TextUtils.isEmpty(contentBean.getBrandName())) {
            if(TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                tvPartBrandStr = contentBean.getBrandName() + "/";
            } else {
                tvPartBrandStr = contentBean.getBrandName() + "["+contentBean.getMergeBrandNames()+"]" + "/";
            }
        }

        if(!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            tvPartBrandStr = tvPartBrandStr + contentBean.getPartQualityName();
        }
        holder.tvPartBrand.setText(tvPartBrandStr);

        // INVISIBLE rather than GONE keeps the day-sale row's space, so the layout does not shift
        // when the row is hidden.
        if(showDatSale) {
            holder.llDaySale.setVisibility(View.VISIBLE);
        } else {
            holder.llDaySale.setVisibility(View.INVISIBLE);
        }

        // Hides the OE row only when both numbers are empty. If either is present, both text views
        // are still filled, and one may be blank.
        if(TextUtils.isEmpty(contentBean.getOENumber())&&TextUtils.isEmpty(contentBean.getManufacturerNumber())){
            holder.llyOe.setVisibility(View.GONE);
        }else{
            holder.llyOe.setVisibility(View.VISIBLE);
        }
        holder.tvOeNumber.setText(contentBean.getOENumber());
        holder.tvFacNumber.setText(contentBean.getManufacturerNumber());

        // The expand flag lives on the bean, not the holder, so it survives recycling.
        // notifyDataSetChanged rebinds every row, not just this one.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });

        // Label and background are chosen together from the adapter-wide flag.
        if(isChecked) {
            holder.tvEdit.setText("修改");
            holder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_yellow_btn);
        } else {
            holder.tvEdit.setText("盘点");
            holder.tvEdit.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn);
        }

        if(contentBean.isIsSecondCheck()) {
            holder.isChuOrFu.setImageResource(R.drawable.icon_fupan);
        } else {
            holder.isChuOrFu.setImageResource(R.drawable.icon_chupan);
        }
        // Each listener captures the position this bind received and sends it with an action code:
        // 0 for the row body, 1 stock info, 2 stop part, 3 transfer in, 4 transfer out, 5 store
        // info and 6 lock info. The listener tells actions apart only by these codes, so a new
        // action needs a code not used here.
        holder.rllyItemPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        holder.tvShowStockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });
        // The stop-part button is shown only when PermissionChecker.hasPermission10010502 passes
        // for this context. Its listener is attached either way.
        if(PermissionChecker.hasPermission10010502(context)) {
            holder.tvStopPart.setVisibility(View.VISIBLE);
        } else {
            holder.tvStopPart.setVisibility(View.GONE);
        }
        holder.tvStopPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,2);
            }

        });
        holder.tvTransferIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,3);
            }

        });
        holder.tvTransferOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,4);
            }

        });
        holder.tvStoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,5);
            }

        });
        holder.tvLockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,6);
            }

        });

        // The selection image and amount are read from the bean on each bind. This adapter changes
        // neither, so the row shows new values only after the bean changes and the adapter is
        // notified.
        if(contentBean.isSelectPrint()){
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        }else{
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }
        holder.tvCount.setText(String.valueOf(contentBean.getPrintSelectAmount()));
        // Print controls send code 15 for the select toggle, 16 for the amount text, 17 for minus
        // and 18 for plus.
        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,15);
            }
        });
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,16);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,17);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,18);
            }
        });
    }

    /**
     * Returns the size of the list stored by the constructor, which performs no check, so a null
     * list would throw here.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     * ButterKnife.bind in the constructor fills every one and throws if any id is missing from the
     * inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.is_chu_or_fu)
        ImageView isChuOrFu;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_click)
        LinearLayout llClick;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spc_name)
        TextView tvSpcName;
        @BindView(R.id.iv_check_result)
        ImageView ivCheckResult;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_oe_number)
        TextView tvOeNumber;
        @BindView(R.id.tv_fac_number)
        TextView tvFacNumber;
        @BindView(R.id.lly_oe)
        LinearLayout llyOe;
        @BindView(R.id.tv_stock_amount_start)
        TextView tvStockAmountStart;
        @BindView(R.id.tv_check_amount_start)
        TextView tvCheckAmountStart;
        @BindView(R.id.tv_day_sale)
        TextView tvDaySale;
        @BindView(R.id.ll_day_sale)
        LinearLayout llDaySale;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.tv_show_stock_info)
        TextView tvShowStockInfo;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.view_line_two)
        View viewLineTwo;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.rlly_item_pandian)
        RelativeLayout rllyItemPandian;
        @BindView(R.id.tv_stop_part)
        TextView tvStopPart;
        @BindView(R.id.tv_transfer_in)
        TextView tvTransferIn;
        @BindView(R.id.tv_transfer_out)
        TextView tvTransferOut;
        @BindView(R.id.tv_store_info)
        TextView tvStoreInfo;
        @BindView(R.id.tv_lock_info)
        TextView tvLockInfo;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
