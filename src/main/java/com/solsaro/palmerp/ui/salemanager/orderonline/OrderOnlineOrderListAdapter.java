/*
 * Renders a list of online order entries as cards in a RecyclerView. onCreateViewHolder inflates
 * the row layout, and MyViewHolder gets its views through ButterKnife. onBindViewHolder then fills
 * every view from the entry at the given position, turning coded fields (invoice, settlement,
 * distribution, contract status, shipping status, source and contract type) into labels, colors,
 * icons and visibility. Because holders are reused for other rows, most branches set a view's
 * state in both outcomes so nothing carries over from an earlier row. Card clicks go to the
 * listener passed in, together with the row position.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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
import com.solsaro.palmerp.vo.OrderOnlineOrderListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.InputUtil;

public class OrderOnlineOrderListAdapter extends RecyclerView.Adapter<OrderOnlineOrderListAdapter.MyViewHolder> {

    /**
     * The caller's list is stored by reference, so getItemCount and binding read whatever that
     * list holds at the time they run.
     */
    List<OrderOnlineOrderListVO.Content> data;
    /**
     * Receives card clicks as (position, 0) from onBindViewHolder.
     */
    private ItemClickListener kufangCheckCallMoreBack;
    private Context context;

    public OrderOnlineOrderListAdapter(Context context, List<OrderOnlineOrderListVO.Content> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the layout params of the row root are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_online_order_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        OrderOnlineOrderListVO.Content content = data.get(position);

        // A new listener replaces the one left from the holder's previous row; it reports the
        // position captured at bind time and a fixed second argument of 0.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        holder.tvSaleNum.setText(content.getContractNo());
        holder.tvSupplierName.setText(content.getAssociatecompanyName());
        // The amount is formatted by InputUtil.formatTwoDecimals and shown after the currency
        // sign.
        holder.tvMoney.setText("￥" + InputUtil.formatTwoDecimals(content.getContractFee()));

        // The invoice code only yields a suffix for the settlement label; an unknown code gives an
        // empty suffix, so settlement D019001 with invoice D021002 shows "挂账/专票", while with an
        // unknown invoice code it shows "挂账/".
        String prefixString = "";
        switch (content.getInvoiceType()) {
            case "D021001":
                prefixString = "普票";
                break;
            case "D021002":
                prefixString = "专票";
                break;
            case "D021003":
                prefixString = "无票";
                break;
            default:
                prefixString = "";
                break;
        }
        // The settlement code picks the leading label, and the invoice suffix follows the slash.
        switch (content.getSettlementType()) {
            case "D019001":
                holder.tvGuazhang.setText("挂账/" + prefixString);
                break;
            case "D019002":
                holder.tvGuazhang.setText("财务现款/" + prefixString);
                break;
            case "D019003":
                holder.tvGuazhang.setText("物流托收/" + prefixString);
                break;
            case "D019004":
                holder.tvGuazhang.setText("送货取款/" + prefixString);
                break;
            case "D019005":
                holder.tvGuazhang.setText("平台托收/" + prefixString);
                break;
            case "D019006":
                holder.tvGuazhang.setText("业务代收/" + prefixString);
                break;
            // An empty or unknown settlement code clears the text.
            case "":
                holder.tvGuazhang.setText("");
                break;
            default:
                holder.tvGuazhang.setText("");
                break;
        }

        holder.tvDeliveryLocation.setText(content.getPackagePointName());
        // Each known distribution code sets both the text and its color.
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
            // An empty or unknown distribution code clears the text; the color is left as is,
            // since no text is shown with it.
            case "":
                holder.tvThirdLogistics.setText("");
                break;
            default:
                holder.tvThirdLogistics.setText("");
                break;
        }
        // The logistics company is shown as its name, followed by the transport name in brackets
        // when there is one. For example, logistics "A" with transport "B" gives "A[B]". The
        // transport name is dropped when the logistics name is empty, which leaves the text blank.
        String logisticsC = "";
        if (!TextUtils.isEmpty(content.getLogisticsName())) {
            logisticsC = logisticsC + content.getLogisticsName();
            if (!TextUtils.isEmpty(content.getTransportName())) {
                logisticsC = logisticsC + "[" + content.getTransportName() + "]";
            }
        }
        holder.tvLogisticsCompany.setText(logisticsC);
        holder.tvCreatMan.setText(content.getCreateUserName());

        // The epoch timestamp is treated as no date and shows empty text. Any other value keeps
        // only the part before the first space, with dashes changed to dots, so the form
        // yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd.
        if (!TextUtils.equals(content.getContractTime(), "1970-01-01 00:00:00")) {
            holder.tvOutDate.setText(content.getContractTime().split(" ")[0].replace("-", "."));
        } else {
            holder.tvOutDate.setText("");
        }
        // The icon is made visible before each bind; only the empty status hides it, and an
        // unknown status shows no image.
        holder.ivOrderStatus.setVisibility(View.VISIBLE);
        switch (content.getContractStatus()) {
            case "D057000":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_weiwancheng));
                break;
            case "D057001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_xinjian));
                break;
            case "D057003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_shenhezhong));
                // Within status D057003 the first image is replaced when the check status is
                // D027010 or D027015; any other check status keeps it.
                if (content.getCheckStatus().equals("D027010") || content.getCheckStatus().equals("D027015")) {
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_shenhe));
                }
                break;
            case "D057005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_diaoduzhong));
                break;
            case "D057006":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_beihuozhong));
                break;
            case "D057007":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_zijianzhong));
                break;
            case "D057008":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenfahuo));
                break;
            case "D057010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_zhuangxiangzhong));
                break;
            case "D057011":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_fahuozhong));
                break;
            case "D057015":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_wancheng_grey));
                break;
            case "D057100":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_chexiao));
                break;
            case "":
                holder.ivOrderStatus.setVisibility(View.GONE);
                break;
            default:
                holder.ivOrderStatus.setImageDrawable(null);
                break;
        }

        // A nonzero tracking order id shows the tracking block with number and status name; zero
        // hides both the block and the info text, so the tracking number and status text from a
        // previous row stay set but unseen.
        if (content.getLogisticsTrackingOrderId() != 0) {
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(content.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(content.getShippingStatusName());
            holder.tvLogisticOnlineInfo.setVisibility(View.VISIBLE);
            // Shipping status D187001 uses the colorimgframe color and every other status uses
            // colorPrimary; both branches set a color so a reused row never keeps the previous
            // row's color.
            if (TextUtils.equals(content.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.tvLogisticOnlineInfo.setVisibility(View.GONE);
            holder.llBackOrder.setVisibility(View.GONE);
        }

        // The drop-shipping label is shown or hidden on every bind to follow the flag.
        if (content.isDropShipping()) {
            holder.tvDrapShipping.setVisibility(View.VISIBLE);
        } else {
            holder.tvDrapShipping.setVisibility(View.GONE);
        }

        // A print count of 0 hides the print layout. The count text is still updated on every
        // bind, so a count of 3 shows "3次".
        if (content.getPrintCount() == 0) {
            holder.llPrintLayout.setVisibility(View.GONE);
        } else {
            holder.llPrintLayout.setVisibility(View.VISIBLE);
        }
        holder.tvPrintNum.setText(String.valueOf(content.getPrintCount()) + "次");

        // The source type is checked before the contract type, so a row matching both shows
        // icon_dinghuo; a row matching neither hides the icon.
        if (TextUtils.equals(content.getSourceType(), "D085006")) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.icon_dinghuo);
        } else if (TextUtils.equals(content.getContractType(), "D096020")) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.icon_dingdan);
        } else {
            holder.ivOrderType.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so the list must be changed together
        // with a notify call for the view to stay consistent.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_drap_shipping)
        TextView tvDrapShipping;
        @BindView(R.id.tv_third_logistics)
        TextView tvThirdLogistics;
        @BindView(R.id.tv_delivery_location)
        TextView tvDeliveryLocation;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.tv_print_num)
        TextView tvPrintNum;
        @BindView(R.id.ll_print_layout)
        LinearLayout llPrintLayout;
        @BindView(R.id.tv_logistics_company)
        TextView tvLogisticsCompany;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_out_date)
        TextView tvOutDate;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.iv_order_type)
        ImageView ivOrderType;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills all annotated fields from the row view right away, so they are set before the
            // adapter's first bind of this holder.
            ButterKnife.bind(this, view);
        }
    }
}
