/*
 * Fills the rows of a RecyclerView from a caller-owned list of
 * OffShelfDaibeihuoListEdVO.ContentBean items, one row per bean. The constructor checks a
 * permission once to decide whether prices are shown. onBindViewHolder copies a bean's text into
 * the holder's views, picks the count colour and label from prepared versus assigned amounts, and
 * shows or hides optional sections. Taps on the row and on the image go back to the caller's
 * ItemClickListener with action codes 0 and 3. A tap on the trade-order row starts
 * TradeScheduleDetailActivity directly. MyViewHolder gets its views through ButterKnife.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.solsaro.palmerp.ui.kufang.tradeschedule.TradeScheduleDetailActivity;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;

public class LowerShelfEdDetailListAdapter extends RecyclerView.Adapter<LowerShelfEdDetailListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Format string with two positional arguments. The second argument is wrapped in a fixed dark
     * font colour, which takes effect only when the result is parsed as HTML.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    /**
     * The caller's list is held by reference, and getItemCount and onBindViewHolder read it
     * directly. Callers must therefore notify the adapter after changing it.
     */
    List<OffShelfDaibeihuoListEdVO.ContentBean> data;

    /**
     * Read once in the constructor, so a permission change takes effect only in a newly built
     * adapter.
     */
    private boolean hasShowPrice;

    /**
     * May be null; every click handler checks it before calling.
     */
    private ItemClickListener kufangCheckCallBack;

    public LowerShelfEdDetailListAdapter(List<OffShelfDaibeihuoListEdVO.ContentBean> data, ItemClickListener kufangCheckCallBack, Context context) {
        this.data = data;
        hasShowPrice = false;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
        // This permission decides whether rows show the contract price or only the price label
        // followed by a dash.
        hasShowPrice = PermissionChecker.hasPermissionCode10010106(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lowershelf_detail_ed_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Holders are reused, so each branch below sets both the shown and hidden state, or both
        // drawables, to clear whatever the previous bean left.
        final OffShelfDaibeihuoListEdVO.ContentBean contentBean = data.get(position);

        if(!TextUtils.isEmpty(contentBean.getSpec())) {
            holder.tvCarName.setText(contentBean.getSpec());
            holder.tvCarName.setVisibility(View.VISIBLE);
        }else{
            holder.tvCarName.setVisibility(View.GONE);
        }
        holder.tvCarName.setText(contentBean.getSpec());
        holder.tvPartFactoryNum.setText(contentBean.getManufacturerNumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        // The factory block is hidden only when both the OE number and the standard are empty; a
        // factory number alone does not keep it visible.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llPartFactoryLayout.setVisibility(View.GONE);
        } else {
            holder.llPartFactoryLayout.setVisibility(View.VISIBLE);
        }
        holder.tvPartOeNum.setText(contentBean.getOENumber());
        // Example: brand A with merged names B,C gives A[B,C]. An empty brand yields an empty
        // string even when merged names exist.
        String logoInfo = "";
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                logoInfo = contentBean.getBrandName();
            } else {
                logoInfo = contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]";
            }
        }
        holder.tvPartBrand.setText(logoInfo);
        // With permission, MoneyFormatter.formatPrefixedAmount joins the price label and the
        // contract price; without it, the row shows the label and a dash instead of an amount.
        if (hasShowPrice) {
            holder.tvPartQuality.setText(MoneyFormatter.formatPrefixedAmount(this.context.getResources().getString(R.string.price_str), contentBean.getContractPrice()));
        } else {
            holder.tvPartQuality.setText(new StringBuilder().append(context.getResources().getString(R.string.price_str)).append("-").toString());
        }

        // Defective items get an icon at the end of the part-number text. The else branch removes
        // it for reused holders.
        if (contentBean.isIsDefective()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }

        // The part number is passed through PartNumberFormatter.stripCurrency, put in full-width
        // brackets and followed by the part alias.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);//只有在6.0及以上系统设置Android自带的换行规则才生效
        }
        holder.tvDate1.setText(String.valueOf(contentBean.getPreparedAmount()));
        holder.tvDate2.setText("/" + String.valueOf(contentBean.getAssignedAmount()));
        // Colour, traced: prepared 5 of assigned 5 takes the first colour, 0 of 5 takes the
        // second, and 3 of 5 takes the primary colour. Equality is tested first, so 0 of 0 counts
        // as equal.
        if (contentBean.getPreparedAmount() == contentBean.getAssignedAmount()) {
            // 备货数等于下架数
            holder.tvDate1.setTextColor(context.getResources().getColor(R.color.color666));
        } else if (contentBean.getPreparedAmount() == 0) {
            // 备货数是0
            holder.tvDate1.setTextColor(context.getResources().getColor(R.color.colore5));
        } else {
            // 备货数不为0且不等于下架数
            holder.tvDate1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // The label test uses >= where the colour test uses ==. So prepared 7 of assigned 5 gets
        // the first label while its count shows in the primary colour, and 0 of 0 also gets the
        // first label.
        if (contentBean.getPreparedAmount() >= contentBean.getAssignedAmount()) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_yixiajia);
        } else if (contentBean.getPreparedAmount() == 0) {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_weixiajia);
        } else {
            holder.ivIsBeihuo.setImageResource(R.mipmap.label_bufenxiajia);
        }


        // The listener is replaced on every bind and captures this bind's position. Action code 0
        // marks a tap on the row.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 0);
                }
            }
        });

        //外贸订单和销售订单显示订单详情入口
        if (TextUtils.equals(contentBean.getContractType(), "D096015") || TextUtils.equals(contentBean.getContractType(), "D096020")) {
            // Each of the two contract types sets its own link text; any other type hides the row.
            holder.rlTradeOrder.setVisibility(View.VISIBLE);
            if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                holder.tvTradeOrderName.setText("查看外贸订单详情");
            } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                holder.tvTradeOrderName.setText("查看销售订单详情");
            }
        } else {
            holder.rlTradeOrder.setVisibility(View.GONE);
        }
        // The handler reads the contract type again to choose the screen title. Another type would
        // leave the title extra unset.
        holder.rlTradeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TradeScheduleDetailActivity.class);
                // The business id is passed under the ContractId key, together with the parent
                // merchant id.
                intent.putExtra("ContractId", contentBean.getBusinessId());
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                if (TextUtils.equals(contentBean.getContractType(), "D096015")) {
                    intent.putExtra("title", "外贸订单发货详情");
                } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
                    intent.putExtra("title", "销售订单发货详情");
                }
                context.startActivity(intent);
            }
        });

        // The image view appears only when the bean reports an image. The tap handler below is set
        // either way.
        if (contentBean.isHasImage()) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartImage.setVisibility(View.GONE);
        }

        holder.ivPartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kufangCheckCallBack != null) {
                    // Action code 3 marks a tap on the part image.
                    kufangCheckCallBack.onitemclick(position, 3);
                }
            }
        });

        // The remark text is set before the check, so a hidden remark never keeps the previous
        // row's text.
        holder.tvPartRemark.setText(contentBean.getSaleItemRemark());
        if (!TextUtils.isEmpty(contentBean.getSaleItemRemark())) {
            holder.tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are package-private so that the binding class can assign them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_oe_num)
        TextView tvPartOeNum;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.tv_date2)
        TextView tvDate2;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_factory_layout)
        LinearLayout llPartFactoryLayout;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.tv_trade_order_name)
        TextView tvTradeOrderName;
        @BindView(R.id.rl_trade_order)
        RelativeLayout rlTradeOrder;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds through the $MyViewHolder_ViewBinding class. The returned Unbinder is not
            // kept, so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
