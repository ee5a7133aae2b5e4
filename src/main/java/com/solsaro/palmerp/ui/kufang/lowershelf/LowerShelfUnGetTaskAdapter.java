/*
 * Shows groups of lower-shelf task items in a RecyclerView, one card per warehouse and position,
 * each with an expandable body holding one freshly inflated row per item. Taps never change
 * selection here; they pass (group position, child index, code) to KufangCheckCallBack, and
 * binding only reads the select and checked flags. Expand and remark toggles flip flags on the
 * data beans and call notifyDataSetChanged, so every visible row is rebuilt from the beans. The
 * list is held by reference, so the caller's changes appear once the adapter is notified.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class LowerShelfUnGetTaskAdapter extends RecyclerView.Adapter<LowerShelfUnGetTaskAdapter.ViewHolder> {

    /**
     * Created once in the constructor and reused to inflate every child row.
     */
    LayoutInflater inflater;
    /**
     * The default empty list is replaced by the constructor argument. That argument must not be
     * null, because getItemCount and onBindViewHolder use it directly.
     */
    private List<LowerShelfUnTaskWarehouseListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    /**
     * Receives every tap that is not a local toggle: code 3 for a card without children, 4 for the
     * group select icon, and 1 for a child select icon.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public LowerShelfUnGetTaskAdapter(Context context, List<LowerShelfUnTaskWarehouseListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Fills the group card, wires its taps, then rebuilds all child rows from
     * bean.getContentBeans(). position is captured final, so the listeners report the position at
     * bind time.
     */
    @Override
    public void onBindViewHolder(final LowerShelfUnGetTaskAdapter.ViewHolder holder, final int position) {
        final LowerShelfUnTaskWarehouseListVO.ContentBean bean = list.get(position);
        // A null warehouse or position name becomes empty, but the dash always stays. For example,
        // warehouse "W" with a null position gives "W-".
        String positionName = bean.getWarehouseName() != null ? bean.getWarehouseName() : "";
        positionName += "-" + (bean.getPositionName() != null ? bean.getPositionName() : "");
        holder.tvWarehouseName.setText(positionName);
        holder.tvTypeNum.setText(String.valueOf(bean.getPartCount()));
        holder.tvNeedNum.setText(String.valueOf(bean.getAssignedAmount()));
        // The expanded state shows the child list on a white card. The collapsed state hides it
        // with GONE, so it takes no space, and uses the other card color.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card with at least one child only toggles its own expansion. A card with null
                // or empty children hands the tap to the callback with code 3.
                if (bean.getContentBeans() != null && bean.getContentBeans().size() > 0) {
                    bean.setExpand(!bean.isExpand());
                    notifyDataSetChanged();
                } else {
                    kufangCheckCallBack.onitemclick(position, 0, 3);
                }
            }
        });
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
        // Holders are recycled, so child rows left from an earlier bind must be removed before new
        // ones are added.
        holder.llOrderList.removeAllViews();
        if (bean.getContentBeans() != null) {
            for (int i = 0; i < bean.getContentBeans().size(); i++) {
                final OffShelfDaibeihuoListVO.ContentBean resbean = bean.getContentBeans().get(i);
                // Inflated without a parent, then added to llOrderList at the end of the loop.
                final View view = inflater.inflate(R.layout.item_lower_shelf_un_list, null);
                ViewHolderChild holderChild = new ViewHolderChild(view);

                holderChild.tvCarName.setText(resbean.getSpec());
                // The part number is shown in 【】 brackets followed by the alias.
                holderChild.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(resbean.getPartNumber()) + "】"+resbean.getPartAliase());
                // setBreakStrategy exists only from API 23, so older devices keep the default line
                // breaking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holderChild.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                }
                // A null remark becomes an empty string. The result goes through Html.fromHtml, so
                // any markup inside a remark is rendered, not shown as text.
                holderChild.tvBusinessRemark.setText(Html.fromHtml(String.format(saleRemark, resbean.getSaleRemark() == null ? "" : resbean.getSaleRemark())));
                holderChild.tvInnerRemark.setText(Html.fromHtml(String.format(innerRemark, resbean.getInnerRemark() == null ? "" : resbean.getInnerRemark())));
                if (resbean.isIsDefective()) {//是残
                    Drawable icCan = context.getResources().getDrawable(R.mipmap.icon_can);
                    // setCompoundDrawables draws with the drawable's current bounds, so bounds are
                    // set to its minimum size first. Without them the icon would have zero size.
                    icCan.setBounds(0, 0, icCan.getMinimumWidth(), icCan.getMinimumHeight());
                    holderChild.tvPartNum.setCompoundDrawables(null, null, icCan, null);
                } else {//是正
                    Drawable icZheng = context.getResources().getDrawable(R.mipmap.icon_zheng);
                    icZheng.setBounds(0, 0, icZheng.getMinimumWidth(), icZheng.getMinimumHeight());
                    holderChild.tvPartNum.setCompoundDrawables(null, null, icZheng, null);
                }
                // The alias is written to tvPartName even though the view is hidden, since
                // tvPartNum already shows it.
                holderChild.tvPartName.setVisibility(View.GONE);
                holderChild.tvPartName.setText(resbean.getPartAliase());
                // tvSendAddress shows the salesman, with a placeholder when the value is null or
                // empty.
                if (!TextUtils.isEmpty(resbean.getSalesman())) {
                    holderChild.tvSendAddress.setText(resbean.getSalesman());
                } else {
                    holderChild.tvSendAddress.setText("无");
                }
                // A zero shelf id is shown as "-", not "0".
                if (resbean.getDeliveryShelfId() != 0) {
                    holderChild.tvShelfName.setText(String.valueOf(resbean.getDeliveryShelfId()));
                } else {
                    holderChild.tvShelfName.setText("-");
                }
                // Built as brand, then "[merged]" if merged names exist, then "/quality". For
                // example, "A", "B" and "Q" give "A[B]/Q". With no brand it is just "Q", and with
                // neither it is an empty string.
                String brandBuilder = "";
                if (!TextUtils.isEmpty(resbean.getBrandName())) {
                    if (TextUtils.isEmpty(resbean.getMergeBrandNames())) {
                        brandBuilder = resbean.getBrandName();
                    } else {
                        brandBuilder = resbean.getBrandName() + "[" + resbean.getMergeBrandNames() + "]";
                    }
                }
                if (!TextUtils.isEmpty(resbean.getPartQualityName())) {
                    if (!TextUtils.isEmpty(brandBuilder)) {
                        brandBuilder += "/" + resbean.getPartQualityName();
                    } else {
                        brandBuilder += resbean.getPartQualityName();
                    }
                }
                holderChild.tvPartBrand.setText(brandBuilder);
                holderChild.tvCustomerName.setText(resbean.getAssCompanyName());
                // tvPartQuality shows the contract price through MoneyFormatter.twoDecimalFormat,
                // not a quality value.
                holderChild.tvPartQuality.setText(MoneyFormatter.twoDecimalFormat.format(resbean.getContractPrice()));
                // Visibility and colors are set on every bind, so each row is in a known state.
                holderChild.llDate.setVisibility(View.VISIBLE);
                holderChild.llBrand.setVisibility(View.VISIBLE);
                holderChild.llCarName.setVisibility(View.VISIBLE);
                holderChild.tvPartNum.setTextColor(context.getResources().getColor(R.color.color333));
                holderChild.tvPartName.setTextColor(context.getResources().getColor(R.color.color333));

                holderChild.llBottom.setVisibility(View.VISIBLE);
                holderChild.tvPositionName.setText(resbean.getBusinessNo());
                holderChild.tvKebei.setText(resbean.getDispatchTime());
                // The first number is the smaller of assigned and stock amounts. For example,
                // assigned 5 and stock 3 render 3 and 5, while assigned 2 and stock 3 render 2 and
                // 2.
                holderChild.tvBeihuo.setText(Html.fromHtml(String.format(kebeiStr, resbean.getAssignedAmount() > resbean.getStockAmount() ? resbean.getStockAmount() : resbean.getAssignedAmount(), resbean.getAssignedAmount())));
                // Matches one fixed distribution-level code. INVISIBLE keeps the icon's space, so
                // other rows' layout does not shift.
                if (TextUtils.equals("D056005", resbean.getDistributionLevel())) {
                    holderChild.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    holderChild.ivIsUrgent.setVisibility(View.INVISIBLE);
                }
                if (resbean.isChecked()) {
                    holderChild.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    holderChild.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                }
                // The child index is stored as a tag so the listener reads it back and reports
                // (group position, child index, 1).
                holderChild.selectCheckBox.setTag(i);
                holderChild.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (int) v.getTag(), 1);
                    }
                });
                holderChild.tvDate.setText(TextUtils.isEmpty(resbean.getPositionName()) ? "无" : resbean.getPositionName());
                if (!TextUtils.isEmpty(resbean.getDistributionTime())) {
                    holderChild.tvSalesName.setText("到货日期:" + resbean.getDistributionTime());
                } else {
                    holderChild.tvSalesName.setText("");
                }
                // Flips the child bean's expand flag and rebinds the whole list.
                holderChild.llArrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resbean.setExpand(!resbean.isExpand());
                        notifyDataSetChanged();
                    }
                });
                // The edit and llSuo views are always hidden here, and llSuo's listener is
                // cleared.
                holderChild.tvEdit.setVisibility(View.GONE);
                holderChild.llSuo.setVisibility(View.GONE);
                holderChild.llSuo.setOnClickListener(null);
                if (resbean.isInclude()) {
                    holderChild.ivIsTakeover.setVisibility(View.VISIBLE);
                    holderChild.ivIsTakeover.setImageResource(R.mipmap.icon_yibaohan);
                } else {
                    holderChild.ivIsTakeover.setVisibility(View.GONE);
                }
                // The remark section follows the bean's showRemark flag, which the ivExpand
                // listener below toggles before a full rebind.
                if (resbean.isShowRemark()) {
                    holderChild.llRemark.setVisibility(View.VISIBLE);
                    holderChild.ivExpand.setImageResource(R.mipmap.icon_zhankai_blue);
                } else {
                    holderChild.llRemark.setVisibility(View.GONE);
                    holderChild.ivExpand.setImageResource(R.mipmap.icon_shouqi_blue);
                }
                holderChild.ivExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resbean.setShowRemark(!resbean.isShowRemark());
                        notifyDataSetChanged();
                    }
                });
                holder.llOrderList.addView(view);

            }
        }
    }

    /**
     * Formatting templates for the remark and amount lines. As instance field initializers they
     * are set at construction, before any bind, even though they are declared after
     * onBindViewHolder.
     */
    private String saleRemark = "营业备注:%1$s";
    /**
     * The two %s slots receive the amounts computed in onBindViewHolder. The font tags only take
     * effect because the result is passed through Html.fromHtml.
     */
    private String kebeiStr = "可备: <font color='#333333'>%1$s</font>    应备: <font color='#333333'>%2$s</font>";
    private String innerRemark = "内部备注:%1$s";

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets proper layout params. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lowershelf_unget_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the group card's views, filled by ButterKnife.bind through
     * LowerShelfUnGetTaskAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_type_num)
        TextView tvTypeNum;
        @BindView(R.id.tv_need_num)
        TextView tvNeedNum;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Not a RecyclerView holder. It is a short-lived helper made for each inflated child row, used
     * only to reach that row's views during one bind.
     */
    static class ViewHolderChild {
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

        public ViewHolderChild(View view) {
            // Binding fails with an exception if the child layout lacks any annotated id.
            ButterKnife.bind(this, view);
        }
    }
}
