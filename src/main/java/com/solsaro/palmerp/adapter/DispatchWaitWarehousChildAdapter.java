/*
 * Shows one card per DispatchListVO.ContentBean from the list passed in. onCreateViewHolder
 * inflates item_dispatch_child_list, and MyViewHolder fills its fields through ButterKnife.
 * onBindViewHolder sets the texts from the bean and chooses visibility, colors and labels from the
 * bean's expand, select, color-type and change flags and from the adapter's type string. Expand
 * and select state live on the beans themselves, so arrow and checkbox clicks change the shared
 * list entries. Expanding a row rebinds every row, and a click on the edit label hands the row
 * position to the listener given at construction.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import callback.OnItemClickListener;
import app.permission.MoneyFormatter;

public class DispatchWaitWarehousChildAdapter extends RecyclerView.Adapter<DispatchWaitWarehousChildAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference and read live by getItemCount and onBindViewHolder,
     * so changes to it need a notify call before the next layout.
     */
    List<DispatchListVO.ContentBean> data;
    private Context context;
    /**
     * Resolved once in the constructor and placed before every formatted contract price.
     */
    private String priceStr;
    /**
     * Each template puts its %1$s argument inside a font tag, and Html.fromHtml turns that tag
     * into colored text.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    /**
     * May be null; the edit click checks it before calling.
     */
    private OnItemClickListener kufangCheckCallBack;
    /**
     * Compared with "in", "out" and the empty string. A null type matches none of the label
     * branches but still counts as non-empty for the lock check.
     */
    private String type;

    public DispatchWaitWarehousChildAdapter(List<DispatchListVO.ContentBean> data,
                                            Context context, OnItemClickListener kufangCheckCallBack,
                                            String type) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.type = type;
        // Needs a non-null context at construction, since the price prefix is read from its
        // resources here.
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params from the item's root
        // are applied inside the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_child_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both the bean and this position are captured by the click listeners created below.
        final DispatchListVO.ContentBean contentBean = data.get(position);
        holder.tvSupplierName.setText(contentBean.getSupplierName());
        holder.tvCustomerName.setText(contentBean.getClientName());
        holder.tvDate.setText(contentBean.getSaleContractNo());
        holder.tvSalesName.setText(contentBean.getSalesman());
        holder.tvPartNum.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvSendAddress.setText(contentBean.getPackagePointName());

        // The price prefix and the formatted contract price are joined first, then placed in the
        // red span of priceProductStr.
        holder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr, priceStr +
                MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()))));


        holder.tvCarName.setText(contentBean.getSpec());
        String extraStatus = contentBean.getExtraStatus();
        // TextUtils.isEmpty treats null and "" alike, so either value hides the status label.
        if (!TextUtils.isEmpty(extraStatus)) {
            holder.tvBeihuoStatus.setVisibility(View.VISIBLE);
            if ("多备".equals(extraStatus)) {
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                // Shows the surplus as getUrgentOffsetAmount() minus getUrgentAmount(); offset 5
                // and urgent 3 show "多备: 2". Other statuses show the status text itself.
                holder.tvBeihuoStatus.setText("多备: " + String.valueOf(contentBean.getUrgentOffsetAmount() - contentBean.getUrgentAmount()));
            } else {
                // Any other non-empty status is shown as it is, in the normal dark text color.
                holder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
                holder.tvBeihuoStatus.setText(extraStatus);
            }
        } else {
            holder.tvBeihuoStatus.setVisibility(View.GONE);
        }
        // The empty branches set "" explicitly, so a recycled holder does not keep the previous
        // row's brand, quality or standard.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            holder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            holder.tvPartBrand.setText("");
        }
        if (!TextUtils.isEmpty(contentBean.getPartQualityName())) {
            holder.tvPartQuality.setText(contentBean.getPartQualityName());
        } else {
            holder.tvPartQuality.setText("");
        }
        if (!TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.tvPartGuige.setText(contentBean.getPartStandard());
        } else {
            holder.tvPartGuige.setText("");
        }
        // Expanded rows show the date, brand and customer lines and use dark part text. Collapsed
        // rows hide them with GONE and gray the part text. The divider only becomes INVISIBLE, so
        // it keeps its space.
        if (contentBean.isExpand()) {
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.llDate.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.llBrand.setVisibility(View.VISIBLE);
            holder.tvCustomerName.setVisibility(View.VISIBLE);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));
        } else {
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.llDate.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.INVISIBLE);
            holder.llBrand.setVisibility(View.GONE);
            holder.tvCustomerName.setVisibility(View.GONE);
            holder.tvPartNum.setTextColor(context.getResources().getColor(R.color.color999));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color999));
        }

        // A new listener is attached on each bind so that it toggles the bean currently shown in
        // this holder.
        holder.llArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                // Rebinds every row rather than just this one, which also refreshes the arrow icon
                // and detail visibility.
                notifyDataSetChanged();
            }
        });

        // For "in" the count reads taken over contracted; a take amount of 2 and a contract amount
        // of 5 show "取货:2/5".
        if (TextUtils.equals(type, "in")) {
            holder.tvEdit.setText("取货");
            holder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr,
                    contentBean.getTakeAmount() + "/" + contentBean.getContractAmount())));
        } else if (TextUtils.equals(type, "out")) {
            holder.tvEdit.setText("入库");
            holder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr,
                    contentBean.getContractAmount())));
        } else if (TextUtils.equals(type, "")) {
            // Only the empty type hides the edit label; the other branches change just its text.
            holder.tvEdit.setVisibility(View.INVISIBLE);
            holder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr,
                    contentBean.getContractAmount())));
        }

        // Reports the position captured at bind time, not the holder's current adapter position.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null)
                    kufangCheckCallBack.onitemclick(position);
            }
        });

        // 按 colorType 设置卡片背景色
        if (TextUtils.equals("0", contentBean.getColorType())) {
            // A colorType other than "0" or "1", including null, sets no color, so the card keeps
            // the background it was last given.
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", contentBean.getColorType())) {
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }

        // type 非空时，有变更或变更未处理则显示锁
        if (!TextUtils.equals(type, "")) {
            // The lock is hidden only when hasChanged is false and handledChanged is true. For
            // example, hasChanged false with handledChanged false still shows it.
            if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {
                holder.llSuo.setVisibility(View.GONE);
                // The listener is cleared together with hiding, so a recycled holder cannot show
                // the toast for a row without a lock.
                holder.llSuo.setOnClickListener(null);
            } else {
                holder.llSuo.setVisibility(View.VISIBLE);
                // The visible lock takes clicks and shows a toast instead of letting the action go
                // through.
                holder.llSuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                    }
                });
            }
        }

        // The box shows the bean's selection; selection changes come from the click listener
        // below, and no checked-change listener is used.
        holder.itemChildCheckbox.setChecked(contentBean.isSelect());
        holder.itemChildCheckbox.setOnCheckedChangeListener(null);
        holder.itemChildCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox flips its own checked state on click, and this flips the bean flag
                // at the same time, so both stay in step without a rebind.
                contentBean.setSelect(!contentBean.isSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty list shows no rows.
        return data.size();
    }

    /**
     * The fields are not private, so that the binding class can assign them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_guige)
        TextView tvPartGuige;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.item_child_checkbox)
        CheckBox itemChildCheckbox;

        public MyViewHolder(View view) {
            super(view);
            // Looks up the binding class for this holder and fills every annotated field; this
            // must finish before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
