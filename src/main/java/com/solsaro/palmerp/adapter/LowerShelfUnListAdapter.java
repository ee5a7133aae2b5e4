/*
 * Shows a list of stock items as cards in a RecyclerView, one card per ContentBean from the
 * caller's list. Each card shows the part number and defect icon, a brand and quality line, the
 * contract price, available and required counts, remarks, and status icons. The checked, expand
 * and show-remark toggles are stored on the beans themselves, so they survive view recycling.
 * After each toggle the whole list is refreshed with notifyDataSetChanged. Taps are reported
 * through the ItemClickListener with the row position and a code: 1 for the select box and 0 for
 * the edit button. The type given to the constructor decides the edit button's label or hides it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;

public class LowerShelfUnListAdapter extends RecyclerView.Adapter<LowerShelfUnListAdapter.MyViewHolder> {

    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    /**
     * The two remark prefixes are also passed through Html.fromHtml, so any markup inside remark
     * text is interpreted rather than shown literally.
     */
    private String saleRemark = "营业备注:%1$s";
    private String innerRemark = "内部备注:%1$s";
    /**
     * Takes two positional arguments; onBindViewHolder fills the first with the count capped by
     * stock and the second with the assigned amount.
     */
    private String kebeiStr = "可备: <font color='#333333'>%1$s</font>    应备: <font color='#333333'>%2$s</font>";
    /**
     * This is the caller's list itself, not a copy; the click listeners change flags on its beans
     * in place.
     */
    List<OffShelfDaibeihuoListVO.ContentBean> data;
    private Context context;
    private String priceStr;
    /**
     * Compared against "in", "out" and "" when setting the edit button; any other value leaves the
     * layout's own label.
     */
    private String type;
    /**
     * May be null; each call site checks it before use.
     */
    private ItemClickListener kufangCheckCallBack;

    public LowerShelfUnListAdapter(Context context, String type,
                                   List<OffShelfDaibeihuoListVO.ContentBean> data,
                                   ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.type = type;
        // Reads a resource string once, so the context must be non-null at construction.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public LowerShelfUnListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lower_shelf_un_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Final so that the click listeners below can toggle this same bean's flags.
        final OffShelfDaibeihuoListVO.ContentBean contentBean = data.get(position);
        holder.tvCarName.setText(contentBean.getSpec());
        // Example: a part number that comes back from stripCurrency as "A1" with alias "X" shows
        // as "【A1】X".
        holder.tvPartNum.setText("【" + (PartNumberFormatter.stripCurrency(contentBean.getPartNumber())) + "】" + contentBean.getPartAliase());

        // setBreakStrategy exists only from API 23, and the guard keeps older devices from calling
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        // A null remark becomes "" so the formatted text shows just the prefix rather than "null".
        holder.tvBusinessRemark.setText(Html.fromHtml(String.format(saleRemark, contentBean.getSaleItemRemark() == null ? "" : contentBean.getSaleItemRemark())));
        holder.tvInnerRemark.setText(Html.fromHtml(String.format(innerRemark, contentBean.getInnerRemark() == null ? "" : contentBean.getInnerRemark())));
        //是否是残次品
        if (contentBean.isIsDefective()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is applied first; the icon goes to the right of the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        }

        holder.tvPartName.setText(contentBean.getPartAliase());
        // The alias is already part of tvPartNum's text, so this separate view stays hidden.
        holder.tvPartName.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(contentBean.getSalesman())) {
            // The salesman is shown in tvSendAddress; a null or empty value shows "无" instead.
            holder.tvSendAddress.setText(contentBean.getSalesman());
        } else {

            holder.tvSendAddress.setText("无");
        }


        // A shelf id of 0 counts as none and shows "-"; any other id is printed as its number.
        if (contentBean.getDeliveryShelfId() != 0) {
            holder.tvShelfName.setText(String.valueOf(contentBean.getDeliveryShelfId()));
        }else {
            holder.tvShelfName.setText("-");
        }


            // Example: brand "B", merged names "M1,M2" and quality "Q" give "B[M1,M2]/Q". Quality
            // alone gives "Q", and neither gives "". Merged names are dropped when the brand is
            // empty.
            String brandName = "";
            if (!TextUtils.isEmpty(contentBean.getBrandName())) {
                if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                    brandName = contentBean.getBrandName();
                } else {
                    brandName = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
                }

            }

            if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
                if (!TextUtils.isEmpty(brandName)) {
                    brandName = brandName + "/" + contentBean.getPartQualityName();
                } else {
                    brandName = brandName + contentBean.getPartQualityName();
                }

            }
            holder.tvPartBrand.setText(brandName);


            holder.tvCustomerName.setText(contentBean.getAssCompanyName());
            // The contract price goes into tvPartQuality using MoneyFormatter.twoDecimalFormat.
            holder.tvPartQuality.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));

            // Visibility and colours are set on every bind because a recycled holder may carry
            // state from another row.
            holder.llDate.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);
            holder.llCarName.setVisibility(View.VISIBLE);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));

        holder.llBottom.setVisibility(View.VISIBLE);

        // The business number and dispatch time fill views whose ids name other fields.
        holder.tvPositionName.setText(contentBean.getBusinessNo());
        holder.tvKebei.setText(contentBean.getDispatchTime());

        // Example: assigned 5 with stock 3 shows 3 and 5, while assigned 2 with stock 3 shows 2
        // and 2.
        int assignedAmount = (contentBean.getAssignedAmount() > contentBean.getStockAmount()) ? contentBean.getStockAmount() : contentBean.getAssignedAmount();
        holder.tvBeihuo.setText(Html.fromHtml(String.format(kebeiStr, assignedAmount, contentBean.getAssignedAmount())));

        //是否是急单
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }

        // The select image reflects the bean's flag on every bind, which is what keeps selection
        // correct after recycling.
        if (contentBean.isChecked()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's flag is flipped first so that the refresh and the callback, which
                // gets this bind's position and code 1, both see the new state.
                contentBean.setChecked(!contentBean.isChecked());
                LowerShelfUnListAdapter.this.notifyDataSetChanged();
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 1);
                }
            }
        });

        // An empty position name shows "无"; the arrival date gets a label prefix or the view is
        // cleared so an old row's text does not remain.
        holder.tvDate.setText(TextUtils.isEmpty(contentBean.getPositionName()) ? "无" : contentBean.getPositionName());
        if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
            holder.tvSalesName.setText("到货日期:" + contentBean.getDistributionTime());
        } else {
            holder.tvSalesName.setText("");
        }


        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bean flag changes; the full refresh then rebinds every visible row.
                contentBean.setExpand(!contentBean.isExpand());
                LowerShelfUnListAdapter.this.notifyDataSetChanged();
            }
        });

        // The permission check sets visibility first, and the type checks below can still change
        // it. With type "" the button becomes INVISIBLE even when permitted.
        if (PermissionChecker.hasFunction10010103(context)) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }

        if (TextUtils.equals(this.type, "in")) {
            holder.tvEdit.setText("下架");
        } else if (TextUtils.equals(this.type, "out")) {
            holder.tvEdit.setText("入库");
        } else if (TextUtils.equals(this.type, "")) {
            holder.tvEdit.setVisibility(View.INVISIBLE);
        }

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑功能（下架或者入库）
                if (kufangCheckCallBack != null) {
                    // Code 0 marks the edit tap, while code 1 marks the select box.
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });
        // Colour type "0" gives a white card and "1" gives colorf0. Any other value keeps whatever
        // background the card view already had.
        if (TextUtils.equals("0", contentBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", contentBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }

        // The lock layer is shown when the item has changed or the change is not yet handled, and
        // tapping it shows a toast instead of allowing the action.
        if (contentBean.isHasChanged() || !contentBean.isIsHandledChanged()) {
            holder.llSuo.setVisibility(View.VISIBLE);
            holder.llSuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                }
            });
        } else {
            holder.llSuo.setVisibility(View.GONE);
            // The listener is removed as well, so a recycled view stops showing the toast once its
            // row is no longer locked.
            holder.llSuo.setOnClickListener(null);
        }

        if (contentBean.isTakeOver()) {
            holder.ivIsTakeover.setVisibility(View.VISIBLE);
            holder.ivIsTakeover.setImageResource(R.mipmap.icon_jieguan);
        } else {
            holder.ivIsTakeover.setVisibility(View.GONE);
        }

        // The show-remark flag drives both the remark section and the icon, so the two stay
        // consistent on every bind.
        if(contentBean.isShowRemark()){
            holder.llRemark.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
        }else{
            holder.llRemark.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
        }

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled on the bean and the list is refreshed; the branch above then
                // picks the matching visibility and icon.
                contentBean.setShowRemark(!contentBean.isShowRemark());
                LowerShelfUnListAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so callers that change it must notify the adapter.
        return data.size();
    }

    /**
     * The annotated fields are filled when ButterKnife.bind runs in the constructor; each id must
     * exist in item_lower_shelf_un_list with the declared view type.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;

        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        @BindView(R.id.tv_position_name)
        TextView tvPositionName;

        @BindView(R.id.tv_kebei)
        TextView tvKebei;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;

        @BindView(R.id.ll_date)
        LinearLayout llDate;

        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;

        @BindView(R.id.tv_part_num)
        TextView tvPartNum;

        @BindView(R.id.tv_part_name)
        TextView tvPartName;

        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;

        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;

        @BindView(R.id.ll_brand)
        LinearLayout llBrand;

        @BindView(R.id.tv_car_name)
        TextView tvCarName;

        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;

        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;

        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;

        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        @BindView(R.id.tv_edit)
        TextView tvEdit;

        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        @BindView(R.id.tv_business_remark)
        TextView tvBusinessRemark;

        @BindView(R.id.tv_shelf_name)
        TextView tvShelfName;

        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;

        @BindView(R.id.iv_is_takeover)
        ImageView ivIsTakeover;

        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.ll_remark)
        LinearLayout llRemark;

        @BindView(R.id.tv_inner_remark)
        TextView tvInnerRemark;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
