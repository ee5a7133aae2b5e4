/*
 * Fills each card of a purchase-return list from one entry of a caller-owned list of return
 * records, turning coded fields into labels, icons, colours and visibility. The caller supplies
 * the context, the entry list and one click callback. The adapter keeps the list reference and
 * reads it on every bind and count, so the caller's edits appear once the caller notifies the
 * adapter. onCreateViewHolder inflates a row whose views the holder binds once, and
 * onBindViewHolder then rewrites them for the entry at that position. Taps on the card, the
 * logistics-info text and the selection box all reach the same callback with the row position and
 * an action code of 0, 1 or 2.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solsaro.palmerp.vo.PurchaseReturnListVO;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

import java.util.List;

public class PurchaseReturnListAdapter extends RecyclerView.Adapter<PurchaseReturnListAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is kept by reference, not copied. Positions passed to onBindViewHolder index
     * straight into it.
     */
    private List<PurchaseReturnListVO.Content> contentBeans;

    /**
     * The single receiver for all three tap actions in a row. The second argument it gets tells
     * which view was tapped.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public PurchaseReturnListAdapter(Context context, List<PurchaseReturnListVO.Content> contentBeans, ItemClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @NonNull
    @Override
    public PurchaseReturnListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // parent still lets the row's layout parameters be read against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_return_list, parent, false);
        return new ViewHolder(view);
    }

    @Override

    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every view below is set again on each bind, because a recycled holder still shows the
        // values of the entry it displayed before.
        final PurchaseReturnListVO.Content content = contentBeans.get(position);

        holder.tvSaleNum.setText(content.getContractNo());

        // The formatted name is rendered as HTML when it is non-empty. Otherwise the raw company
        // name is shown unchanged.
        String htmlName = PartNumberFormatter.stripCurrency(content.getAssociatecompanyName());
        if (!TextUtils.isEmpty(htmlName)) {
            holder.tvSupplierName.setText(Html.fromHtml(htmlName));
        } else {
            holder.tvSupplierName.setText(content.getAssociatecompanyName());
        }

        holder.tvMoney.setText(MoneyFormatter.formatPrefixedAmount("￥", content.getTotalFee()));

        // The settlement, invoice and distribution codes are each mapped to a fixed label. A code
        // outside the listed cases sets nothing, so the view keeps whatever text it already had.
        switch (content.getSettlementType()) {
            case "D020001":
                holder.tvGuazhang.setText("挂账");
                break;
            case "D020002":
                holder.tvGuazhang.setText("财务现款");
                break;
            case "D020003":
                holder.tvGuazhang.setText("物流托收");
                break;
            case "D020004":
                holder.tvGuazhang.setText("取货付款");
                break;
        }

        switch (content.getInvoiceType()) {
            case "D021001":
                holder.tvPiao.setText("普票");
                break;
            case "D021002":
                holder.tvPiao.setText("专票");
                break;
            case "D021003":
                holder.tvPiao.setText("无票");
                break;
        }

        holder.tvDeliveryLocation.setText(content.getPackagePointName());

        // An empty distribution type clears the label instead of entering the switch. For a listed
        // code, the text colour is set together with the text.
        if (!TextUtils.isEmpty(content.getDistributionType())) {
            switch (content.getDistributionType()) {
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
        } else {
            holder.tvThirdLogistics.setText("");
        }

        holder.tvLogisticsCompany.setText(content.getLogisticsName());

        holder.tvSaleMan.setText(content.getSalesManName());

        // Keeps only the text before the first space. For a value shaped "<day> <time>", only
        // "<day>" is shown, and a value with no space is shown whole.
        if (!TextUtils.isEmpty(content.getCreateTime())) {
            holder.tvOutDate.setText(content.getCreateTime().split(" ")[0]);
        } else {
            holder.tvOutDate.setText("");
        }

        // An unlisted status clears whatever image the recycled view held before.
        switch (content.getContractStatus()) {
            case "D044001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_xinjian));
                break;
            case "D044005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_wancheng_grey));
                break;
            case "D044003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_fahuozhong));
                break;
            case "D044100":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_chexiao));
                break;
            case "D062005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }

        // Runs after the status switch so it can override it. Unless the contract is in status
        // D044100, a check status of D027001 replaces the status icon with the review label.
        if (!TextUtils.equals("D044100", content.getContractStatus())) {
            if (TextUtils.equals(content.getCheckStatus(), "D027001")) {
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));
            }
        }

        String hasOrder = content.getReturnType();
        // Made visible first so that a recycled row hidden earlier reappears. Only return types
        // D043001 and D043005 have an icon, and any other value hides it.
        holder.ivHasOrder.setVisibility(View.VISIBLE);
        if (TextUtils.equals("D043001", hasOrder)) {
            holder.ivHasOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_youdan));
        } else if (TextUtils.equals("D043005", hasOrder)) {
            holder.ivHasOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_wudan));
        } else {
            holder.ivHasOrder.setVisibility(View.GONE);
        }

        // The shop name is shown only when LoginUtil reports a shared warehouse. The text is set
        // in both cases, so toggling visibility later needs no rebind.
        if (LoginUtil.getIsWarehouseShared()) {
            holder.tvShopName.setVisibility(View.VISIBLE);
        } else {
            holder.tvShopName.setVisibility(View.GONE);
        }
        holder.tvShopName.setText(content.getMerchantName());

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when this row was bound, and 0 marks a
                // tap on the whole card.
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        // The part count is shown with an "x" prefix, so a part amount of 3 reads "x3".
        holder.tvOrderPartNumber.setText("x" + content.getPartAmount());

        // A non-zero tracking order id shows the tracking block and the info link. A zero id hides
        // both.
        if (content.getLogisticsTrackingOrderId() != 0) {
            holder.llBackOrder.setVisibility(View.VISIBLE);

            holder.tvLogisticBackNum.setText(content.getTrackingNumber());

            holder.tvLogisticOnlineStatus.setText(content.getShippingStatusName());

            holder.tvLogisticOnlineInfo.setVisibility(View.VISIBLE);

            // Shipping status D187001 gets its own colour, and every other status uses the primary
            // colour.
            if (TextUtils.equals(content.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.tvLogisticOnlineInfo.setVisibility(View.GONE);

            holder.llBackOrder.setVisibility(View.GONE);
        }

        holder.tvLogisticOnlineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 1 marks a tap on the logistics-info text. The listener is attached
                // even when that text is hidden.
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });

        // The selection image mirrors the entry's isSelect flag.
        if (content.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        // The selection box is visible only for contract status D044005. Code 2 in the listener
        // below reports taps on it.
        if (TextUtils.equals(content.getContractStatus(), "D044005")) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.selectCheckBox.setVisibility(View.GONE);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the entries in the caller's list.
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_order_part_number)
        TextView tvOrderPartNumber;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_piao)
        TextView tvPiao;
        @BindView(R.id.tv_delivery_location)
        TextView tvDeliveryLocation;
        @BindView(R.id.tv_third_logistics)
        TextView tvThirdLogistics;
        @BindView(R.id.tv_logistics_company)
        TextView tvLogisticsCompany;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.iv_has_order)
        ImageView ivHasOrder;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds all annotated fields once, at creation. The Unbinder returned by bind is not
            // kept here.
            ButterKnife.bind(this, itemView);
        }
    }
}
