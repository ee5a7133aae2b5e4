/*
 * Shows a list of purchase contracts in a RecyclerView, one card per
 * SpeedySaleQuickSaleListBean.ContentBean. Callers fill it with refreshList to replace the rows or
 * addList to append a page, and both notify the whole data set. onBindViewHolder turns each bean's
 * type and status codes into label text, colours and a status image. A tap on the card is routed
 * to the OnItemClick listener, which must be set before any card is tapped, since it is called
 * directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

public class SpeedyPurchaseAdapter extends RecyclerView.Adapter<SpeedyPurchaseAdapter.ViewHolder> {

    /**
     * Backing rows owned by the adapter. Incoming lists are copied in with addAll, so the caller's
     * list object is never kept.
     */
    private List<SpeedySaleQuickSaleListBean.ContentBean> list = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClick;

    /**
     * Callback for a tap anywhere on a card. It receives the bean currently bound to that card.
     */
    public interface OnItemClick {
        void onItemClick(SpeedySaleQuickSaleListBean.ContentBean bean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SpeedyPurchaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing, for paging. A null list is ignored and triggers no refresh.
     */
    public void addList(List<SpeedySaleQuickSaleListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. A null list leaves the current rows in place, unlike
     * SpeedyPurchaseAddPartAdapter.refreshList, which empties the list on null.
     */
    public void refreshList(List<SpeedySaleQuickSaleListBean.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpeedySaleQuickSaleListBean.ContentBean contentBean = list.get(position);
        holder.tvBuyNum.setText(contentBean.getContractNo());
        // If highlightCurrency returns a non-empty string, it is parsed as HTML so its markup
        // styles the name. Otherwise the plain company name is set unchanged.
        String htmlCompanyName = PartNumberFormatter.highlightCurrency(contentBean.getAssCompanyName());
        if (!TextUtils.isEmpty(htmlCompanyName)) {
            holder.tvSupplierName.setText(Html.fromHtml(htmlCompanyName));
        } else {
            holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        }
        // Total fee is shown as a ￥ prefix followed by the text from InputUtil.formatTwoDecimals.
        holder.tvMoney.setText("￥" + InputUtil.formatTwoDecimals(contentBean.getTotalFee()));

        // Maps four settlement codes to fixed labels. A code outside these four cases sets no text
        // in tvGuazhang here.
        switch (contentBean.getSettlementType()) {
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

        // Builds the invoice type name followed by the cost rate in brackets, ending with a
        // percent sign. The rate is formatted by MoneyFormatter.twoDecimalFormat.
        holder.tvPiao.setText(contentBean.getInvoiceTypeName() + "(加价率" + MoneyFormatter.twoDecimalFormat.format(contentBean.getInvoiceCostRate()) + "%)");

        // Each distribution code sets three things: the label, its colour, and the second text
        // line. The second line is empty for D009001, the logistics company name for D009002, and
        // the consignee user name for D009003.
        switch (contentBean.getDistributionType()) {
            case "D009001":
                holder.tvThirdLogistics.setText("自提");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_87d068));
                holder.tvLogisticsCompany.setText("");
                break;
            case "D009002":
                // Starts from the base label. For one of the four fee payment codes, two spaces
                // and a payer text are appended. An empty or any other payment code keeps the base
                // label alone.
                String  thirdLogistics="物流";
                if (!TextUtils.isEmpty(contentBean.getLogisticsFeePaymentType())) {
                    if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144001")){
                        thirdLogistics=thirdLogistics +
                                "  " +
                                "我方付";
                    } else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144002")){
                        thirdLogistics=thirdLogistics+
                                "  "+
                                "对方付";
                    }else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144003")){
                        thirdLogistics=thirdLogistics +
                                "  " +
                                "我方垫付";
                    }else if (TextUtils.equals(contentBean.getLogisticsFeePaymentType(),"D144005")){
                        thirdLogistics=thirdLogistics +
                                "  " +
                                "对方垫付";
                    }
                }

                holder.tvThirdLogistics.setText(thirdLogistics);
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvLogisticsCompany.setText(contentBean.getLogisticsName());
                break;
            case "D009003":
                holder.tvThirdLogistics.setText("送货");
                holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                holder.tvLogisticsCompany.setText(contentBean.getConsigneeUserName());
                break;
        }

        // Unknown status codes clear the status image, so a recycled holder shows none.
        switch (contentBean.getContractStatus()) {
            case "D025001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D025005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_zaitu));
                break;
            case "D025015":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D025020":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_chexiao));
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }
        holder.tvBuyMan.setText(contentBean.getSalesManName());
        // Keeps only the text before the first space of the contract time; for example "A B" shows
        // "A". A value with no space is shown whole.
        holder.tvBuyDate.setText(contentBean.getContractTime().split(" ")[0]);
        // A fresh listener is attached on every bind. A recycled card therefore reports the bean
        // it shows now, not the one it held before.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the returned row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speedy_purchase, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one card's views. Each annotated id must exist in item_speedy_purchase, since
     * ButterKnife.bind fills these fields in the constructor through the matching ViewBinding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_piao)
        TextView tvPiao;
        @BindView(R.id.tv_third_logistics)
        TextView tvThirdLogistics;
        @BindView(R.id.tv_logistics_company)
        TextView tvLogisticsCompany;
        @BindView(R.id.tv_buy_man)
        TextView tvBuyMan;
        @BindView(R.id.tv_buy_date)
        TextView tvBuyDate;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
