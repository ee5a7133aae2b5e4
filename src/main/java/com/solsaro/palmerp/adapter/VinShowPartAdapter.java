/*
 * Renders a list of VinPartModel rows through a BaseAdapter. Each row shows a pots number, name,
 * part number with a copy button, usage, sale price and stock count, coloured by the model's flag
 * and highlighted when the model is checked. getView binds a recycled ViewHolder. When a row is
 * unfolded, getView rebuilds the row's bottom container with one inflated child view per
 * ContentBean in the model's part list, showing brand, spec, warehouse, stock left after locks and
 * a price chosen by executivePriceType. Every tap is forwarded, with the row position, to the
 * OnItemClick given to setOnItemClick; the adapter never changes isCheck or isUnfold itself.
 */
package com.solsaro.palmerp.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.List;

import app.permission.InputUtil;

public class VinShowPartAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list passed to the constructor is kept by reference, so addAllData clears and refills
     * the caller's own list object.
     */
    private List<VinPartModel> data;

    /**
     * Dereferenced inside click listeners with no null check, so setOnItemClick must run before
     * the user can tap any row.
     */
    private VinShowPartAdapter.OnItemClick onItemClick;

    private String facNum;
    private boolean isShowCar=true;
    private String partmodel;

    /**
     * When false, each child part's last sale price is replaced by a masked placeholder instead of
     * a number.
     */
    private boolean isShowPrice;
    /**
     * Chooses which default price of a child part is shown; null or empty falls back to the retail
     * price, and the second constructor always leaves it null.
     */
    private String executivePriceType;
    private int assCompanyId;


    /**
     * With this constructor facNum and partmodel stay null and isShowCar keeps its initial true.
     */
    public VinShowPartAdapter(List<VinPartModel> data, Context context, int assCompanyId,String executivePriceType,boolean isShowPrice) {
        this.data = data;
        this.context = context;
        this.assCompanyId=assCompanyId;
        this.executivePriceType=executivePriceType;
        this.isShowPrice = isShowPrice;
    }
    /**
     * executivePriceType stays null here, so child prices always come from getDefaultRetailPrice,
     * and assCompanyId stays 0.
     */
    public VinShowPartAdapter(Context context, List<VinPartModel> data, String facNum, boolean isShowCar, String partmodel, boolean isShowPrice) {
        this.data = data;
        this.context = context;
        this.facNum = facNum;
        this.isShowCar = isShowCar;
        this.partmodel = partmodel;
        this.isShowPrice = isShowPrice;
    }

    /**
     * Returns the live list rather than a copy, so edits to it appear after the next
     * notifyDataSetChanged.
     */
    public List<VinPartModel> getAllData() {
        return data;
    }

    /**
     * Refills the existing list object instead of swapping the reference, so earlier results of
     * getAllData keep pointing at the current data.
     */
    public void addAllData(List<VinPartModel> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VinPartModel getItem(int position) {
        return data.get(position);
    }

    /**
     * The id is just the position, so an id changes whenever rows are replaced or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Inflating with a null parent drops the root's layout params. A recycled view reuses the
        // ViewHolder stored in its tag, so each field below must be set on every call or it keeps
        // the previous row's state.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vin_show_part, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the anonymous listeners can capture it; each bind replaces those listeners, so
        // they always refer to the model last bound to this view.
        final VinPartModel vinPartModel = data.get(position);

        // The flag picks the tick icon and base text colours: 1 uses icon_pic_green_gou, 2 uses
        // icon_pic_yellow_gou, 3 keeps the flag view visible with no image, and 0 hides the flag
        // and turns every text colorccc.
        if (vinPartModel.getFlag() == 1) {
            if (viewHolder.ivPartFlag.getVisibility() == View.GONE) {
                viewHolder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            viewHolder.ivPartFlag.setImageResource(R.drawable.icon_pic_green_gou);
            viewHolder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));
        } else if (vinPartModel.getFlag() == 2) {
            if (viewHolder.ivPartFlag.getVisibility() == View.GONE) {
                viewHolder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            viewHolder.ivPartFlag.setImageResource(R.drawable.icon_pic_yellow_gou);
            viewHolder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));
        } else if (vinPartModel.getFlag() == 0) {
            if (viewHolder.ivPartFlag.getVisibility() == View.VISIBLE) {
                viewHolder.ivPartFlag.setVisibility(View.GONE);
            }
            viewHolder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorccc));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.colorccc));
        }else if(vinPartModel.getFlag() == 3){
            if (viewHolder.ivPartFlag.getVisibility() == View.GONE) {
                viewHolder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            // setImageResource(0) clears the drawable but leaves the view VISIBLE, so it still
            // takes layout space.
            viewHolder.ivPartFlag.setImageResource(0);
            viewHolder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));
        }
        // Runs after the flag branch so a checked row's white text overrides the flag colours; an
        // unchecked row keeps the flag colours and only resets background and icons.
        if (vinPartModel.isCheck()) {
            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorwhite));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.colorwhite));

            viewHolder.ivAddPurchaseCar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_bai));

            // The arrow depends on both states: the white variants sit on the colorPrimary
            // background of a checked row, and the epc_ variants are used otherwise.
            if(vinPartModel.isUnfold()){
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhankai_baise));
            }else{
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiala_baise));
            }
        } else {

            viewHolder.ivAddPurchaseCar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_blue));

            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));

            if(vinPartModel.isUnfold()){
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            }else{
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            }
        }

        // INVISIBLE rather than GONE keeps the count's space, so rows line up whether or not the
        // amount is shown.
        if(vinPartModel.isShowAmount()){
            viewHolder.tvWarehouseAmount.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvWarehouseAmount.setVisibility(View.INVISIBLE);
        }

        // The purchase-car icon is shown on every row and forwards the whole model through
        // creatPartAddPurchaseCar.
        viewHolder.ivAddPurchaseCar.setVisibility(View.VISIBLE);
        viewHolder.ivAddPurchaseCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.creatPartAddPurchaseCar(vinPartModel, position);
                }
        });




        // Unfolding shows relAddPart and the child list. Collapsing hides both, and any children
        // already in llyBottom stay there until the next unfolded bind removes them.
        if(vinPartModel.isUnfold()){

            viewHolder.relAddPart.setVisibility(View.VISIBLE);

            // getPartList() is dereferenced here, so an unfolded model must carry a non-null list.
            // An empty list hides llyBottom so a recycled row does not show stale parts.
            if(vinPartModel.getPartList().size()>0){

                viewHolder.llyBottom.setVisibility(View.VISIBLE);
                // Children are rebuilt from scratch on every bind because a recycled row may hold
                // another model's children; each child gets a fresh PartViewHolder and none is
                // cached.
                viewHolder.llyBottom.removeAllViews();

                for(int i=0;i<vinPartModel.getPartList().size();i++){
                    View partView=LayoutInflater.from(context).inflate(R.layout.item_add_part_part_list,null);
                    PartViewHolder partHolder=new VinShowPartAdapter.PartViewHolder(partView);

                    final VinImageGroupPartListBean.ContentBean bean=vinPartModel.getPartList().get(i);

                    // tvEdit, which exists in the shared child layout, is hidden in this list.
                    partHolder.tvEdit.setVisibility(View.GONE);

                    partHolder.tvPartNum.setText(bean.getPartNumber());
                    partHolder.tvPartName.setText(bean.getPartAliase());



                    // Example: brand A, merged names B,C and quality Q give A[B,C]/Q; with no
                    // merged names the text is A/Q.
                    if(TextUtils.isEmpty(bean.getMergeBrandNames())){
                        partHolder.tvBrand.setText(bean.getBrandName()+"/"+bean.getPartQualityName());
                    }else{
                        partHolder.tvBrand.setText(bean.getBrandName()+"["+bean.getMergeBrandNames()+"]"+"/"+bean.getPartQualityName());
                    }
                    partHolder.tvSpec.setText(bean.getSpec());
                    partHolder.tvWareHouseName.setText(bean.getWarehouseName());

                    partHolder.tvLatelyPurchasePrice .setVisibility(View.VISIBLE);



                    // Any defective stock in this warehouse switches the child to the icon_can tag
                    // and defective counts; otherwise icon_zheng and normal counts are used. Each
                    // figure is stock minus locked: amountInWarehouse 10 with lock 3 shows 7 in
                    // tvBenAmount, and the overall figure goes to tvZongAmount.
                    if(bean.getDefectiveAmountInWarehouse()>0){
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_can));
                        partHolder.tvBenAmount.setText(String.valueOf(bean.getDefectiveAmountInWarehouse()-bean.getDefectiveAmountLockInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(bean.getDefectiveAmount()-bean.getDefectiveAmountLock()));
                    }else{
                        partHolder.ivPartTag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zheng));
                        partHolder.tvBenAmount.setText(String.valueOf(bean.getAmountInWarehouse()-bean.getAmountLockInWarehouse()));
                        partHolder.tvZongAmount.setText(String.valueOf(bean.getAmount()-bean.getAmountLock()));
                    }

                    SpannableString spannableString1=null;

                    // the price shown depends on the configured executive price type
                    if(TextUtils.isEmpty(executivePriceType)){
                        spannableString1 = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                    }else{
                        // Each known code maps to exactly one default price getter; an
                        // unrecognised code leaves spannableString1 null, and the price text is
                        // then cleared.
                        switch (executivePriceType){
                            case "D022001":
                                spannableString1 = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                break;
                            case "D022005":
                                spannableString1 = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultWholesalePrice()));
                                break;
                            case "D022010":
                                spannableString1 = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultSalePrice1()));
                                break;
                            case "D022015":
                                spannableString1 = new SpannableString(InputUtil.formatTwoDecimals(bean.getDefaultAllocationPrice()));
                                break;
                            default:
                                break;
                        }
                    }

                    // Shrinks the dot and two decimals to 9dp. For 12.50 the dot is at index 2, so
                    // the span covers indexes 2 to 5, i.e. ".50". This needs formatTwoDecimals to
                    // return a dot followed by two digits; with no dot, indexOf gives -1 and
                    // setSpan throws.
                    if(spannableString1!=null){
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
                        spannableString1.setSpan(absoluteSizeSpan, spannableString1.toString().indexOf("."), spannableString1.toString().indexOf(".")+3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        partHolder.tvLastTime.setText(spannableString1);
                    }else{
                        partHolder.tvLastTime.setText("");
                    }

                    if (isShowPrice) {
                        // The prefix holds no dot, so indexOf still finds the decimal point. For
                        // 8.00 the text is (上8.00), the dot sits at index 3, and the span covers
                        // ".00" before the closing bracket.
                        SpannableString spannableString = new SpannableString("(上" + InputUtil.formatTwoDecimals(bean.getLastSalePrice()) + ")");
                        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(9, true);
                        spannableString.setSpan(absoluteSizeSpan1, spannableString.toString().indexOf("."), spannableString.toString().indexOf(".")+3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        partHolder.tvLatelyPurchasePrice.setText(spannableString);
                    } else {
                        partHolder.tvLatelyPurchasePrice.setText("(***)");
                    }


                    // ivPartImg is always hidden and ivImage1 always shown. Only the drawable
                    // tells whether the part has an image, and a tap calls lookImg either way.
                    partHolder.ivPartImg.setVisibility(View.GONE);
                    partHolder.ivImage1.setVisibility(View.VISIBLE);

                    if(bean.isHasImage()){
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    }else{
                        partHolder.ivImage1.setVisibility(View.VISIBLE);
                        partHolder.ivImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }


                    partHolder.ivImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImg(bean);
                        }
                    });

                    // Only same-part entries get a marker: icon_zi when the entry is a sub-part,
                    // icon_zhu otherwise.
                    if(bean.isSamePart()){
                        partHolder.ivIsHost.setVisibility(View.VISIBLE);
                        if(bean.isSubPart()){
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zi));
                        }else{
                            partHolder.ivIsHost.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhu));
                        }
                    }else{
                        partHolder.ivIsHost.setVisibility(View.GONE);
                    }

                    // Both child taps pass the outer row position, not the child index, together
                    // with the child's own ContentBean.
                    partHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addpart(bean, position);
                        }
                    });

                    partHolder.ivAddPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addPurchaseCar(bean, position);
                        }
                    });


                    // Children are added in list order, so they appear in the same order as
                    // getPartList.
                    viewHolder.llyBottom.addView(partView);
                }

            }else{
                viewHolder.llyBottom.setVisibility(View.GONE);
            }

        }else{
            viewHolder.relAddPart.setVisibility(View.GONE);
            viewHolder.llyBottom.setVisibility(View.GONE);
        }




        // Set whether or not the row is unfolded; while relAddPart is GONE it cannot receive taps.
        viewHolder.relAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.crearPart(vinPartModel, position);
            }
        });


        // Rows without a pots number cannot be unfolded. Clearing the listener stops a recycled
        // view from keeping one bound to an earlier row's model.
        if(!TextUtils.isEmpty(vinPartModel.getPots_number())){
            viewHolder.ivOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.unfold(vinPartModel, position);
                }
            });
        }else{
            viewHolder.ivOpen.setOnClickListener(null);
        }



        // TextUtils.equals accepts null, so a missing part_flag simply gives normal weight.
        if (TextUtils.equals(vinPartModel.getPart_flag(), "1")) {
            viewHolder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        // An empty pots number still shows a lone "#".
        if (!TextUtils.isEmpty(vinPartModel.getPots_number())) {
            viewHolder.tvPartNum.setText("#" + vinPartModel.getPots_number());
        } else {
            viewHolder.tvPartNum.setText("#");
        }


        if (!TextUtils.isEmpty(vinPartModel.getPart_name_cn())) {
            viewHolder.tvPartName.setText(vinPartModel.getPart_name_cn());
        } else {
            viewHolder.tvPartName.setText("");
        }


        // The shown number prefers disp_number, then part_number. The copy icon appears only when
        // one of them is non-empty, and INVISIBLE keeps its space otherwise.
        if (!TextUtils.isEmpty(vinPartModel.getDisp_number())) {
            viewHolder.tvPartSnName.setText(vinPartModel.getDisp_number());
            viewHolder.ivCopy.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(vinPartModel.getPart_number())){
            viewHolder.tvPartSnName.setText(vinPartModel.getPart_number());
            viewHolder.ivCopy.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvPartSnName.setText("");
            viewHolder.ivCopy.setVisibility(View.INVISIBLE);
        }


        if (!TextUtils.isEmpty(vinPartModel.getPart_qty())) {
            viewHolder.tvPartUseName.setText("用量：" + vinPartModel.getPart_qty());
        } else {
            viewHolder.tvPartUseName.setText("用量：");
        }


        // sale_price is a string parsed with Double.parseDouble, so a non-numeric value throws
        // NumberFormatException. An empty value shows 0 formatted and sized the same way.
        if (!TextUtils.isEmpty(vinPartModel.getSale_price())) {
            SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(Double.parseDouble(vinPartModel.getSale_price())));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
            spannableString.setSpan(absoluteSizeSpan, spannableString.toString().indexOf("."), spannableString.toString().indexOf(".")+3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.tvPart4sPrice.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(InputUtil.formatTwoDecimals(0.0));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
            spannableString.setSpan(absoluteSizeSpan, spannableString.toString().indexOf("."), spannableString.toString().indexOf(".")+3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.tvPart4sPrice.setText(spannableString);
        }

        // The count is written even while the view is INVISIBLE, so a recycled row never keeps
        // another model's number.
        viewHolder.tvWarehouseAmount.setText(String.valueOf(vinPartModel.getAmount()));

        // Reads the TextView at tap time, so it copies whatever number the view currently shows,
        // then confirms with a short toast.
        viewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(viewHolder.tvPartSnName.getText().toString());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });




        return view;
    }

    /**
     * Holds the row's views bound by ButterKnife; one is created per inflated row and stored as
     * its tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_group_name)
        TextView tvPartGroupName;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        @BindView(R.id.tv_part_sn_name)
        TextView tvPartSnName;
        @BindView(R.id.tv_part_use_name)
        TextView tvPartUseName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_part_4s_price)
        TextView tvPart4sPrice;
        @BindView(R.id.tv_part_4s_tips)
        TextView tvPart4sTips;
        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.tv_warehouse_amount)
        TextView tvWarehouseAmount;
        @BindView(R.id.iv_part_flag)
        ImageView ivPartFlag;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.iv_add_purchase_car)
        ImageView ivAddPurchaseCar;
        @BindView(R.id.rel_add_part)
        RelativeLayout relAddPart;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Fake bold is applied to this paint once per holder, before getView sets any typeface
            // from part_flag.
            tvPartNum.getPaint().setFakeBoldText(true);
        }
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for every tap in a row. The adapter only forwards models and positions, so any
     * visible change depends on the implementation updating the models and refreshing the list.
     */
    public interface OnItemClick {

        /**
         * Called from relAddPart, which can only be tapped on an unfolded row, with that row's
         * model.
         */
        void crearPart(VinPartModel vinPartModel, int position);

        /**
         * Called from the purchase-car icon present on every row.
         */
        void creatPartAddPurchaseCar(VinPartModel orderBean, int position);

        /**
         * Called when a child part's row area is tapped.
         */
        void addpart(VinImageGroupPartListBean.ContentBean bean, int position);

        /**
         * Called from a child part's ivAddPart icon.
         */
        void addPurchaseCar(VinImageGroupPartListBean.ContentBean bean, int position);

        /**
         * Called from a child's thumbnail whether or not the part has an image.
         */
        void lookImg(VinImageGroupPartListBean.ContentBean bean);

        /**
         * Called from ivOpen, which only has a listener on rows with a non-empty pots number.
         */
        void unfold(VinPartModel vinPartModel, int position);
    }

    /**
     * Binds one inflated item_add_part_part_list child view. Being an inner rather than static
     * class, each instance also holds a reference to the adapter.
     */
    class PartViewHolder {
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.iv_is_host)
        ImageView ivIsHost;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_part_tag)
        ImageView ivPartTag;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
        @BindView(R.id.tv_zong_amount)
        TextView tvZongAmount;
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_lately_purchase_price)
        TextView tvLatelyPurchasePrice;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.iv_add_part)
        ImageView ivAddPart;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        PartViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the same view ids as PartViewHolder except iv_is_host, iv_image1, tv_zong_amount,
     * tv_last_time and iv_add_part.
     */
    class OrderViewHolder {
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_part_tag)
        ImageView ivPartTag;
        @BindView(R.id.tv_ben_amount)
        TextView tvBenAmount;
        @BindView(R.id.lly_ben)
        LinearLayout llyBen;
        @BindView(R.id.tv_lately_purchase_price)
        TextView tvLatelyPurchasePrice;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;

        OrderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
