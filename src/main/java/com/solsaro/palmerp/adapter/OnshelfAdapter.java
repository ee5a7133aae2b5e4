/*
 * Shows shelving tasks in a RecyclerView, one card per OnShelfListVO.ContentBean, and forwards
 * every tap to one ItemClickListener as a position plus an action code. onCreateViewHolder
 * inflates the row and MyViewHolder wires its views; onBindViewHolder then fills every view from
 * the bean at that position. Because rows are recycled, each bind resets both branches of a visual
 * state (text cleared, listener nulled, visibility set) so data from an earlier row does not leak
 * through. The adapter only reads the beans; all selection, expansion and print-count changes
 * happen in the listener, which must update the list and notify the adapter.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OnShelfListVO;

import java.util.List;

import callback.ItemClickListener;

import app.config.AppConstants;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

/**
 * Row layout is fixed to item_on_shelf; there is a single view type.
 */
public class OnshelfAdapter extends RecyclerView.Adapter<OnshelfAdapter.MyViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so edits made by the owner show up after a
     * notify call.
     */
    List<OnShelfListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;
    
    /**
     * Computed once in the constructor, so a change to the merchant config afterwards only takes
     * effect when a new adapter is built.
     */
    boolean isUrgentCanOnshelf;

    public OnshelfAdapter(Context context, List<OnShelfListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // True unless the config value is exactly "1"; TextUtils.equals is null-safe, so a missing
        // value also gives true.
        isUrgentCanOnshelf = !TextUtils.equals(LoginUtil.getMchConfig("D080348"),"1");
    }

    @Override
    public int getItemCount() {
        // A null list here throws, so the constructor must receive a list, possibly empty.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final OnShelfListVO.ContentBean bean = data.get(position);
        holder.tvPositionName.setText(bean.getPositionName());
        holder.tvDate.setText(bean.getCreateTime());
        holder.tvCreateUser.setText(bean.getCreateUser());
        // Shows shelved versus required counts, for example putonAmount 3 and needPutonAmount 5
        // become "3 / 5"; the next line does the same for defective stock.
        holder.tvStockAmount.setText(String.valueOf(bean.getPutonAmount())+" / "+String.valueOf(bean.getNeedPutonAmount()));
        holder.tvCheckAmount.setText(String.valueOf(bean.getPutonDefectiveAmount())+" / "+String.valueOf(bean.getNeedPutonDefectiveAmount()));
        // Wraps the result of PartNumberFormatter.stripCurrency in 【】 and appends the alias, so
        // the alias appears both here and in tvPartName.
        holder.tvPartNum.setText("【"+ PartNumberFormatter.stripCurrency(bean.getPartNumber())+"】"+bean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep the default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvCarName.setText(bean.getSpec());


        // The thumbnail is only an indicator: a coloured icon when the bean has images and a grey
        // one otherwise.
        if (bean.isHasImage()){
            holder.ivImageList.setImageResource(R.drawable.pic_suoluetu);
        }else {
            holder.ivImageList.setImageResource(R.drawable.pic_suoluetu_hui);
        }


        // Merged brands show only alongside a main brand; brand "A" with merged "B,C" gives
        // "A[B,C]", while an empty brand clears the text even if merged names exist.
        if (!TextUtils.isEmpty(bean.getBrandName())){
            if (TextUtils.isEmpty(bean.getMergeBrandNames())){
                holder.tvPartBrand.setText(bean.getBrandName());
            }else {
                holder.tvPartBrand.setText(bean.getBrandName()+"["+bean.getMergeBrandNames()+"]");
            }
        } else {
            holder.tvPartBrand.setText("");
        }

        holder.tvPartQuality.setText(bean.getSupplierName());

        // Action code 0 means the card was tapped; the tap is ignored unless the permission check
        // passes at click time.
        holder.relView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionChecker.hasAuthFunction10010003(context)){
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });

        // Code 1 opens images only when some exist; otherwise the listener is set to null so a
        // recycled row cannot keep the previous row's listener.
        if (bean.isHasImage()) {
            holder.ivImageList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            });
        } else {
            holder.ivImageList.setOnClickListener(null);
        }


        // Type "0" uses white with a blue rounded selection drawable, type "1" uses the f0 colour
        // with a smaller-radius one; any other value sets nothing, leaving the recycled view's
        // background.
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


        // Picks the source badge by comparing the task source with each AppConstants value in
        // turn; TextUtils.equals tolerates a null source, and a source matching none keeps the
        // icon already on the view.
        if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_PURCHASE)){
            holder.ivType.setImageResource(R.mipmap.pic_cgrk);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_SALE_RETURN)){
            holder.ivType.setImageResource(R.mipmap.pic_xsth);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_URGENT_SPARE)){
            holder.ivType.setImageResource(R.mipmap.pic_jjdb);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_STOCK_SPARE)){
            holder.ivType.setImageResource(R.mipmap.pic_kcdb);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_TRANSFER)){
            holder.ivType.setImageResource(R.mipmap.pic_dbrk);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_ASSEMBLY)){
            holder.ivType.setImageResource(R.mipmap.pic_zuzhuangruku);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_DISASSEMBLY)){
            holder.ivType.setImageResource(R.mipmap.pic_chaizhuangruku);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_PART_SPLIT)){
            holder.ivType.setImageResource(R.mipmap.pic_chaijianrruku);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_ENTRUSTED_PURCHASE)){
            holder.ivType.setImageResource(R.mipmap.pic_stcgrk);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_TRANSFER_REJECT)){
            holder.ivType.setImageResource(R.mipmap.pic_tbjh);
        } else if (TextUtils.equals(bean.getPutonTaskSource(), AppConstants.PUTON_SOURCE_WAREHOUSE_MOVE)){
            holder.ivType.setImageResource(R.mipmap.pic_tiaocang);
        }

        // Daily sales use the shared MoneyFormatter.twoDecimalFormat instance.
        holder.tvDayNum.setText(MoneyFormatter.twoDecimalFormat.format(bean.getDaySaleAmount()));

        // GONE removes the order-info block and its divider from layout when collapsed; the arrow
        // icon switches to match the state.
        if (bean.isExpandArrow()){
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llOrderInfo.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
        } else {
            holder.viewLine.setVisibility(View.GONE);
            holder.llOrderInfo.setVisibility(View.GONE);
            holder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
        }


        // Code 2 asks the listener to toggle expansion; the adapter only reflects isExpandArrow on
        // the next bind.
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                kufangCheckCallBack.onitemclick(position, 2);
            }
        });


        // Without business info the four fields are cleared so a recycled row does not show
        // another task's order.
        if (bean.getOnshelfBusinessInfosVO() != null){
            holder.tvBussinessSn.setText(bean.getOnshelfBusinessInfosVO().getContent().getBusinessNo());
            holder.tvSupplierName.setText(bean.getOnshelfBusinessInfosVO().getContent().getAssCompanyName());
            holder.tvCreateMan.setText(bean.getOnshelfBusinessInfosVO().getContent().getCreateUserName());
            holder.tvCreateDate.setText(bean.getOnshelfBusinessInfosVO().getContent().getCreateTime());
        } else {
            holder.tvBussinessSn.setText("");
            holder.tvSupplierName.setText("");
            holder.tvCreateMan.setText("");
            holder.tvCreateDate.setText("");
        }


        // Only a value of exactly 1 shows the takeover badge.
        if (bean.getIsTakeOver()==1){
            holder.ivIsTakeover.setVisibility(View.VISIBLE);
            holder.ivIsTakeover.setImageResource(R.mipmap.icon_jieguan);
        } else {
            holder.ivIsTakeover.setVisibility(View.GONE);
        }


        // Without the permission the edit button is GONE; with it the button is always visible,
        // and only its background varies.
        if (PermissionChecker.hasAuthFunction10010003(context)){
            holder.tvEdit.setVisibility(View.VISIBLE);
            // the edit button is greyed out for this task source when the merchant config disables it
            if (TextUtils.equals(AppConstants.PUTON_SOURCE_URGENT_SPARE, bean.getPutonTaskSource())){
                // Grey is a look only: visibility and listeners are not changed here.
                if (isUrgentCanOnshelf){
                    holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                } else {
                    holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                }
            } else {
                holder.tvEdit.setBackground(context.getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            }
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }


        // INVISIBLE keeps the badge's space so the print controls stay in place whether or not the
        // item was printed.
        if (bean.getPrintCount()>0){
            holder.ivHasPrint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHasPrint.setVisibility(View.INVISIBLE);
        }
        // Shows getPrintCountShow, which is separate from getPrintCount used for the badge above.
        holder.tvCount.setText(String.valueOf(bean.getPrintCountShow()));

        // Codes 3, 4 and 5 are the count text, minus and plus; the adapter does not change the
        // count itself.
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        // The print checkbox image follows isSelectPrint, and a tap sends code 6 so the listener
        // can flip it.
        if (bean.isSelectPrint()) {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
        }

        holder.ivPrintBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                kufangCheckCallBack.onitemclick(position, 6);
            }
        });


        holder.tvPartOe.setText(bean.getOENumber());
        holder.tvPartStandard.setText(bean.getPartStandard());
        // Both texts are set before this check, so hiding the container only skips layout when OE
        // number and standard are both empty.
        if (TextUtils.isEmpty(bean.getOENumber())&&TextUtils.isEmpty(bean.getPartStandard())){
            holder.llyPartOe.setVisibility(View.GONE);
        } else {
            holder.llyPartOe.setVisibility(View.VISIBLE);
        }

        //厂家编码
        holder.tvPartManu.setText(bean.getManufacturerNumber());


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row proper layout params
        // while letting RecyclerView attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_on_shelf, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Each field is filled by the generated OnshelfAdapter$MyViewHolder_ViewBinding, which is why
     * they are package-visible.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_type)
        ImageView ivType;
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
        @BindView(R.id.iv_is_takeover)
        ImageView ivIsTakeover;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_day_num)
        TextView tvDayNum;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.lly_car_type)
        LinearLayout llyCarType;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.lly_part_oe)
        LinearLayout llyPartOe;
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
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Binds immediately, so every field is set before onBindViewHolder first runs; a
            // layout missing any id fails here.
            ButterKnife.bind(this, view);
        }
    }

}
