/*
 * Shows a list of sale contract records in a RecyclerView, one card per record, with a second
 * display mode chosen at construction. Callers feed rows through addList, which appends, or
 * refreshList, which replaces, and each triggers a full redraw. onBindViewHolder then copies one
 * ContentBean into a recycled ViewHolder, turning status, settlement, invoice, delivery and
 * return-type codes into labels, colours and drawables. The mode flag and LoginUtil's
 * warehouse-sharing setting decide which parts of the row are visible. Taps on a card go to the
 * listener set through setOnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SaleContractBackOutListAdapter extends RecyclerView.Adapter<SaleContractBackOutListAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter's own row store. Incoming lists are copied in with addAll, so later changes to a
     * caller's list do not reach it.
     */
    private List<SaleContractBackOutListBean.ContentBean> list = new ArrayList<>();
    /**
     * Must be set through setOnItemClick before any card is tapped, because the click handler
     * calls it without a null check.
     */
    private OnItemClick onItemClick;
    /**
     * Fixed for the adapter's lifetime. When true, every row shows the speedy block with the item
     * count and hides the normal amount.
     */
    private boolean isSpeedBackOut;

    public SaleContractBackOutListAdapter(Context context, boolean isSpeedBackOut) {
        this.context = context;
        this.isSpeedBackOut = isSpeedBackOut;
    }

    /**
     * Appends rows, e.g. for the next page. A null list is ignored and no redraw happens.
     */
    public void addList(List<SaleContractBackOutListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. A null argument leaves the current rows in place rather than emptying the
     * list.
     */
    public void refreshList(List<SaleContractBackOutListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets the row's views again, because holders are recycled and can still show
        // another row's state.
        final SaleContractBackOutListBean.ContentBean contentBean = list.get(position);
        holder.tvSaleNum.setText(contentBean.getContractNo());
        holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        holder.tvMoney.setText("￥" + InputUtil.formatTwoDecimals(contentBean.getTotalFee()));
        // The code fields switched on here and below must be non-null, because a switch on a null
        // String throws NullPointerException.
        switch (contentBean.getSettlementType()) {
            case "D019002":
                holder.tvGuazhang.setText("财务现款");
                break;
            case "D019001":
                holder.tvGuazhang.setText("挂账");
                break;
            case "D019003":
                holder.tvGuazhang.setText("物流托收");
                break;
            case "D019004":
                holder.tvGuazhang.setText("送货取款");
                break;
            case "D019005":
                holder.tvGuazhang.setText("平台托收");
                break;
            case "D019006":
                holder.tvGuazhang.setText("业务代收");
                break;
        }
        switch (contentBean.getInvoiceType()) {
            case "D021002":
                holder.tvPiao.setText("专票");
                break;
            case "D021001":
                holder.tvPiao.setText("普票");
                break;
            case "D021003":
                holder.tvPiao.setText("无票");
                break;
        }
        holder.tvDeliveryLocation.setText(contentBean.getPackagePointName());
        // Delivery type sets both the label and its text colour, so the colour always matches the
        // label chosen here.
        switch (contentBean.getDistributionType()) {
            case "D009001":
                holder.tvThirdLogistics.setText("自提");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                holder.tvThirdLogistics.setText("物流");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case "D009003":
                holder.tvThirdLogistics.setText("送货");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                break;
        }
        holder.tvLogisticsCompany.setText(contentBean.getLogisticsName());
        holder.tvSaleMan.setText(contentBean.getSalesManName());
        // Keeps only the text before the first space, so a "day time" value shows just the day
        // part. A value with no space is shown whole.
        String createTime = contentBean.getCreateTime().split(" ")[0];
        holder.tvOutDate.setText(createTime);
        // Unmatched status codes clear the label image the recycled row held before.
        switch (contentBean.getContractStatus()) {
            case "D062001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D062006":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zaitu));
                break;
            case "D062005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                break;
            case "D062010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));//完成
                break;
            case "D062100":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_chexiao));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        String returnType = contentBean.getReturnType(); //单据类型 D043001有单 D043005无单
        // Reset to visible first, because a recycled row may have been hidden by the last branch
        // below.
        holder.ivHasOrder.setVisibility(View.VISIBLE);
        // returnType must be non-null, since equals is called on it.
        if (returnType.equals("D043001")) {
            holder.ivHasOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_youdan));
        } else if (returnType.equals("D043005")) {
            holder.ivHasOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_wudan));
        } else {
            holder.ivHasOrder.setVisibility(View.GONE);
        }
        // A new listener is made on every bind and captures this row's bean. A tap therefore
        // reports the contract currently shown, not one bound to this holder earlier.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
        // In speedy mode the normal amount is made INVISIBLE, so it keeps its space in the layout.
        // The same total plus the part count then appear in the speedy block.
        if (isSpeedBackOut) {
            holder.llSpeedyShowLayout.setVisibility(View.VISIBLE);
            holder.tvMoney.setVisibility(View.INVISIBLE);
            holder.tvMoneySpeedy.setText("￥" + InputUtil.formatTwoDecimals(contentBean.getTotalFee()));
            holder.tvNum.setText(contentBean.getPartAmount() + "个");
        } else {
            holder.llSpeedyShowLayout.setVisibility(View.GONE);
            holder.tvMoney.setVisibility(View.VISIBLE);
        }
        // The shop name appears only when LoginUtil reports a shared warehouse and the adapter is
        // not in speedy mode. Its text is set either way.
        if (LoginUtil.getIsWarehouseShared() && (!isSpeedBackOut)) {
            holder.tvShopName.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopName.setVisibility(View.GONE);
        }
        holder.tvShopName.setText(contentBean.getMerchantName());

        // TextUtils.equals treats null as not equal to "1", so a missing flag hides the icon.
        if (TextUtils.equals("1", contentBean.getIsAbnormalArrival())) {
            holder.ivAbnormal.setVisibility(View.VISIBLE);
        } else {
            holder.ivAbnormal.setVisibility(View.GONE);
        }

        // The print block shows only when the count is non-zero. A count of 3 displays as "3"
        // followed by the unit suffix.
        if (contentBean.getPrintCount() == 0) {
            holder.llPrintLayout.setVisibility(View.GONE);
        } else {
            holder.llPrintLayout.setVisibility(View.VISIBLE);
        }
        holder.tvPrintNum.setText(String.valueOf(contentBean.getPrintCount()) + "次");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but not attached,
        // because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_contract_backout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Receives the bean of the tapped card.
     */
    public interface OnItemClick {
        void onItemClick(SaleContractBackOutListBean.ContentBean contentBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.iv_has_order)
        ImageView ivHasOrder;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_abnormal)
        ImageView ivAbnormal;
        @BindView(R.id.tv_money_speedy)
        TextView tvMoneySpeedy;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_speedy_show_layout)
        LinearLayout llSpeedyShowLayout;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_piao)
        TextView tvPiao;
        @BindView(R.id.tv_delivery_location)
        TextView tvDeliveryLocation;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.tv_print_num)
        TextView tvPrintNum;
        @BindView(R.id.ll_print_layout)
        LinearLayout llPrintLayout;
        @BindView(R.id.tv_third_logistics)
        TextView tvThirdLogistics;
        @BindView(R.id.tv_logistics_company)
        TextView tvLogisticsCompany;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
