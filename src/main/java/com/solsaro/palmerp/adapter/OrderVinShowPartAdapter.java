/*
 * Shows a list of VinPartModel rows through a BaseAdapter. Each row carries a position number,
 * name, part number, quantity, price and stock label, with colors chosen by the model's flag and a
 * highlight when the model is checked. The adapter never changes a model itself. Every tap is
 * forwarded to the OnItemClick set through setOnItemClick, and rows change only when getView runs
 * again, for example after addAllData calls notifyDataSetChanged. When a model is unfolded,
 * getView builds one nested order row per entry of its part list inside the row's bottom area,
 * using an OrderViewHolder whose views ButterKnife binds.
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

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;

public class OrderVinShowPartAdapter extends BaseAdapter {

    /**
     * Backing list received from the constructor. addAllData clears and refills this same list
     * object rather than replacing it, so any other holder of the reference sees the new contents.
     */
    private List<VinPartModel> data;
    private Context context;
    private int assCompanyId;
    private String executivePriceType;
    private boolean isShowCar=true;
    private String partmodel;
    private String facNum;

    /**
     * Must be called before any row is tapped, because every click listener in getView calls
     * onItemClick without a null check.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;

    public OrderVinShowPartAdapter(List<VinPartModel> data, Context context, int assCompanyId, String executivePriceType) {
        this.data = data;
        this.context = context;
        this.assCompanyId = assCompanyId;
        this.executivePriceType = executivePriceType;
    }

    /**
     * Replaces the contents in place and then redraws all rows. An empty listdata leaves the
     * adapter with zero rows.
     */
    public void addAllData(List<VinPartModel> listdata) {
        data.clear();
        data.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list rather than a copy, so edits made through it appear on the
     * next redraw. The new empty list is returned only when data is null.
     */
    public List<VinPartModel> getAllData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public VinPartModel getItem(int i) {
        // Reads data directly, so i must lie in 0 to getCount() - 1.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not a particular part, and
        // changes meaning after addAllData.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view;
        final ViewHolder viewHolder;
        // First use of this row view: inflate the layout and keep the holder as the view's tag, so
        // later recycles skip the id lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vin_show_part_order, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final VinPartModel vinPartModel = data.get(position);
        // The flag selects the mark image and base text colors. Flags 1 and 2 show the
        // icon_pic_green_gou or icon_pic_yellow_gou mark with the same colors. Flag 3 keeps the
        // mark visible but empty. Flag 0 hides the mark and sets colorccc on the first six texts.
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
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));

        } else if (vinPartModel.getFlag() == 3) {
            if (viewHolder.ivPartFlag.getVisibility() == View.GONE) {
                viewHolder.ivPartFlag.setVisibility(View.VISIBLE);
            }
            //清空标记图片
            viewHolder.ivPartFlag.setImageResource(0);
            viewHolder.tvPartNum.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartGroupName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartSnName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPartUseName.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sPrice.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvWarehouseAmount.setTextColor(context.getResources().getColor(R.color.colorvingroup));
            viewHolder.tvPart4sTips.setTextColor(context.getResources().getColor(R.color.color999));

        }
        // This block must run after the flag block. For a checked row it overwrites all eight text
        // colors with white on a colorPrimary background, so flag colors show only on unchecked
        // rows. Unchecked rows keep their flag colors but get a white background. Within each
        // branch, isUnfold picks which of that branch's two expand icons is shown.
        if (vinPartModel.isCheck()) {
            //若该行被选中了  那么重新设置背景颜色和文字字体颜色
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
            if (vinPartModel.isUnfold()) {
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zhankai_baise));
            } else {
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiala_baise));
            }
        } else {
            viewHolder.ivAddPurchaseCar.setImageDrawable(context.getResources().getDrawable(R.drawable.button_che_blue));
            viewHolder.rlRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            if (vinPartModel.isUnfold()) {
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_zhankai));
            } else {
                viewHolder.ivOpen.setImageDrawable(context.getResources().getDrawable(R.drawable.epc_icon_liebiao_jiantou));
            }
        }
        // As bound here the cart icon is always hidden, although its drawable and listener are
        // still set on each bind.
        viewHolder.ivAddPurchaseCar.setVisibility(View.GONE);
        viewHolder.ivAddPurchaseCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the outer row position, not an index into the model's part list.
                onItemClick.creatPartAddPurchaseCar(vinPartModel,position);
            }
        });
        //设置折叠展开
        if (vinPartModel.isUnfold()) {
            // The bottom area is emptied before being rebuilt, because a recycled row's llyBottom
            // still holds the previous model's nested rows, and without removeAllViews they would
            // pile up. Every bind inflates fresh nested rows, one per part, so the work grows with
            // the part count. getPartList must return a list whenever the model is unfolded.
            if(vinPartModel.getPartList().size()>0){
                viewHolder.llyBottom.setVisibility(View.VISIBLE);
                viewHolder.llyBottom.removeAllViews();
                for (int i = 0; i < vinPartModel.getPartList().size(); i++) {
                    final VinImageGroupPartListBean.ContentBean part=vinPartModel.getPartList().get(i);
                    View viewdata = LayoutInflater.from(context).inflate(R.layout.item_order_search_part_list, null);
                    // Each nested row gets a new OrderViewHolder, whose constructor binds every
                    // field or fails if the nested layout lacks one of the ids.
                    OrderVinShowPartAdapter.OrderViewHolder orderViewHolder = new OrderVinShowPartAdapter.OrderViewHolder(viewdata);
                    // The edit entry is hidden and the swipe menu closed, so every nested row
                    // starts closed with no edit action.
                    orderViewHolder.tvEdit.setVisibility(View.GONE);
                    orderViewHolder.swipmenulayout.smoothClose();
                    // The thumbnail button is shown in both cases, and only its drawable tells
                    // whether the part has an image. Tapping it calls lookImg either way.
                    if(part.isHasImage()){
                        orderViewHolder.ivPartImgShow.setVisibility(View.VISIBLE);
                        orderViewHolder.ivPartImgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu));
                    }else {
                        orderViewHolder.ivPartImgShow.setVisibility(View.VISIBLE);
                        orderViewHolder.ivPartImgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                    }
                    if(!TextUtils.isEmpty(part.getPartAliase())){
                        // Aliases longer than 15 characters are cut. A 20-character alias shows
                        // its first 15 characters plus "...", 18 characters in all, while 15 or
                        // fewer show unchanged.
                        if(part.getPartAliase().length()>15){
                            orderViewHolder.tvPartName.setText(part.getPartAliase().substring(0, 15) + "...");
                        }else{
                            orderViewHolder.tvPartName.setText(part.getPartAliase());
                        }
                    }else {
                        orderViewHolder.tvPartName.setText("");
                    }
                    orderViewHolder.tvPartNum.setText(part.getPartNumber());
                    // The brand line is the display brand alone, or brand and quality joined by
                    // "/" when a quality name exists. For example, brand X with quality Y shows as
                    // "X/Y".
                    if(TextUtils.isEmpty(part.getPartQualityName())){
                        orderViewHolder.tvBrand.setText(part.getDisplayBrandName());
                    }else {
                        orderViewHolder.tvBrand.setText(part.getDisplayBrandName()+"/"+part.getPartQualityName());
                    }
                    orderViewHolder.tvSpec.setText(part.getSpec());
                    orderViewHolder.tvWareHouseName.setText(part.getMerchantName());
                    // With real stock the exact count is shown. Otherwise one of two fixed labels
                    // is shown, chosen by whether the count is zero, so a count of 5 shows as "5"
                    // in the first case and as the non-zero label in the second.
                    if(part.isRealStock()){
                        orderViewHolder.tvBenAmount.setText(String.valueOf(part.getStockAmount()));
                    }else {
                        if(part.getStockAmount()!=0){
                            orderViewHolder.tvBenAmount.setText("有货");
                        }else {
                            orderViewHolder.tvBenAmount.setText("无货");
                        }
                    }
                    orderViewHolder.tvLatelyPurchasePrice.setText(MoneyFormatter.formatAmountSpan(part.getSalePrice()));
                    // Taps pass the part together with the outer row's position, so the host
                    // learns which model the part belongs to but not the part's index i.
                    orderViewHolder.relItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.addpart(part,position);
                        }
                    });
                    orderViewHolder.ivPartImgShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick.lookImg(part);
                        }
                    });
                    orderViewHolder.tvLatelyPurchasePriceParticular.setText(MoneyFormatter.formatAmountSpan(part.getParticularPrice()));
                    orderViewHolder.tvRemark.setText(part.getRemark());
                    // The remark text is always set but shown only when non-empty, so an empty
                    // remark takes no space.
                    if(!TextUtils.isEmpty(part.getRemark())){
                        orderViewHolder.tvRemark.setVisibility(View.VISIBLE);
                    }else {
                        orderViewHolder.tvRemark.setVisibility(View.GONE);
                    }
                    // Nested rows are appended in part-list order.
                    viewHolder.llyBottom.addView(viewdata);
                }
                viewHolder.tvStockNoneShow.setVisibility(View.GONE);
            }else {
                // Unfolded with an empty part list: the nested area is hidden and tvStockNoneShow
                // is shown in its place.
                viewHolder.llyBottom.setVisibility(View.GONE);
                viewHolder.tvStockNoneShow.setVisibility(View.VISIBLE);
            }
        } else {
            // Folded: both the nested area and the empty-list notice are hidden, whatever the
            // recycled row showed before.
            viewHolder.tvStockNoneShow.setVisibility(View.GONE);
            viewHolder.llyBottom.setVisibility(View.GONE);
        }
        //是打开还是折叠
        viewHolder.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.unfold(vinPartModel,position);
            }
        });
        //设置是否标粗
        if (TextUtils.equals(vinPartModel.getPart_flag(), "1")) {
            // Only Part_flag equal to "1" makes the number and name bold. Any other value, null
            // included, resets both to normal, so a recycled row does not stay bold.
            viewHolder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.tvPartNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.tvPartName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // pots_number is appended as given, so a null value shows as "#null".
        viewHolder.tvPartNum.setText("#" + vinPartModel.getPots_number());
        if (!TextUtils.isEmpty(vinPartModel.getPart_name_cn())) {
            viewHolder.tvPartName.setText(vinPartModel.getPart_name_cn());
        } else {
            viewHolder.tvPartName.setText("");
        }
        if (!TextUtils.isEmpty(vinPartModel.getDisp_number())) {
            // The part number shown prefers disp_number and falls back to part_number. The copy
            // button appears only when one of them is present, since it copies this exact text.
            viewHolder.tvPartSnName.setText(vinPartModel.getDisp_number());
            viewHolder.ivCopy.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(vinPartModel.getPart_number())) {
                viewHolder.tvPartSnName.setText(vinPartModel.getPart_number());
                viewHolder.ivCopy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPartSnName.setText("");
                viewHolder.ivCopy.setVisibility(View.GONE);
            }
        }
        // The quantity prefix is always written, and the value is appended only when present.
        if (!TextUtils.isEmpty(vinPartModel.getPart_qty())) {
            viewHolder.tvPartUseName.setText("用量：" + vinPartModel.getPart_qty());
        } else {
            viewHolder.tvPartUseName.setText("用量：");
        }
        if (!TextUtils.isEmpty(vinPartModel.getSale_price())) {
            // sale_price must parse as a double, or parseDouble throws NumberFormatException while
            // the row is binding. The 9dp size span starts at the first '.' and covers three
            // characters: for formatted text "12.50", indexOf gives 2 and the span covers 2 to 5,
            // which is ".50". The span needs a '.' followed by at least two characters, or setSpan
            // fails.
            SpannableString priceText = new SpannableString(InputUtil.formatTwoDecimals(Double.parseDouble(vinPartModel.getSale_price())));
            //增加一个字体大小的style并赋给对象priceText
            priceText.setSpan(new AbsoluteSizeSpan(9, true), priceText.toString().indexOf("."), priceText.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //将给textview加上Style
            viewHolder.tvPart4sPrice.setText(priceText);
        } else {
            // A missing sale_price is shown as the formatted zero, with the same smaller decimals.
            SpannableString priceText = new SpannableString(InputUtil.formatTwoDecimals(0.00));
            priceText.setSpan(new AbsoluteSizeSpan(9, true), priceText.toString().indexOf("."), priceText.toString().indexOf(".") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.tvPart4sPrice.setText(priceText);
        }

        // INVISIBLE rather than GONE keeps the stock label's space, so the row layout does not
        // shift between items.
        if (vinPartModel.isShowAmount()) {
            viewHolder.tvWarehouseAmount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvWarehouseAmount.setVisibility(View.INVISIBLE);
        }
        // The label depends only on whether amount is zero, so a negative amount gets the non-zero
        // label.
        if (vinPartModel.getAmount() == 0) {
            viewHolder.tvWarehouseAmount.setText("无货");
        } else {
            viewHolder.tvWarehouseAmount.setText("有货");
        }
        viewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever tvPartSnName currently shows, which is disp_number or
                // part_number as chosen above, and then confirms with a short toast.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(viewHolder.tvPartSnName.getText().toString());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    /**
     * Holder for one nested order row inside an unfolded row. As an inner, non-static class, each
     * instance keeps a reference to the adapter. Its fields are filled by the matching
     * _ViewBinding class when the constructor calls ButterKnife.bind.
     */
    class OrderViewHolder {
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
        @BindView(R.id.lly_part_details)
        LinearLayout llyPartDetails;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_part_img_show)
        ImageView ivPartImgShow;
        @BindView(R.id.tv_lately_purchase_price_particular)
        TextView tvLatelyPurchasePriceParticular;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public OrderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a top-level row, stored as the row view's tag and reused whenever that view is
     * recycled. Its fields are filled once, in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.iv_part_flag)
        ImageView ivPartFlag;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_group_name)
        TextView tvPartGroupName;
        @BindView(R.id.tv_part_sn_name)
        TextView tvPartSnName;
        @BindView(R.id.tv_part_use_name)
        TextView tvPartUseName;
        @BindView(R.id.tv_part_4s_tips)
        TextView tvPart4sTips;
        @BindView(R.id.tv_part_4s_price)
        TextView tvPart4sPrice;
        @BindView(R.id.tv_warehouse_amount)
        TextView tvWarehouseAmount;
        @BindView(R.id.tv_stock_none_show)
        TextView tvStockNoneShow;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.iv_add_purchase_car)
        ImageView ivAddPurchaseCar;
        @BindView(R.id.iv_open)
        ImageView ivOpen;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Fake bold is set on the paint only once, at creation, so it stays on every model
            // later bound to this row, alongside the per-bind typeface.
            tvPartNum.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Callbacks the host implements. Every position this adapter passes is the outer row's index
     * in data.
     */
    public interface OnItemClick {
        void unfold(VinPartModel vinmodel,int position);

        void addpart(VinImageGroupPartListBean.ContentBean contentBean,int position);

        void addPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position);

        void lookImg(VinImageGroupPartListBean.ContentBean contentBean);

        void creatPartAddPurchaseCar(VinPartModel bean,int position);

    }
}
