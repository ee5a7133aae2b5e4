/*
 * Feeds a RecyclerView with quick-sale order rows, each drawn from one
 * SpeedySaleQuickSaleListBean.ContentBean. Callers fill the backing list with addList or
 * refreshList, and both trigger a full notifyDataSetChanged. onCreateViewHolder inflates
 * item_speedy_sale, and onBindViewHolder maps one bean's codes and values onto the holder's views.
 * Taps on the card, the logistics info text, the select box and the online payment icon all go to
 * the single OnItemClick listener, which must be set before any row is tapped. Holders are
 * recycled, so whatever one bind writes to a view stays there until a later bind for that holder
 * overwrites it.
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
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SpeedySaleAdapter extends RecyclerView.Adapter<SpeedySaleAdapter.ViewHolder> {
    /**
     * Backing rows in display order. It is created once and only changed in place by addList and
     * refreshList, so getList hands out this same instance.
     */
    private List<SpeedySaleQuickSaleListBean.ContentBean> list = new ArrayList<>();
    /**
     * Receiver of all four click routes. Either setOnItemClick or onItemClickLogistic assigns it,
     * and the later call replaces the earlier one.
     */
    private OnItemClick onItemClick;
    /**
     * Used to inflate rows and to load colors and drawables while binding.
     */
    private Context context;

    public SpeedySaleAdapter(Context mContext){
        this.context = mContext;
    }

    /**
     * Appends to the end of the current rows. A null argument leaves the rows unchanged and sends
     * no notification. Example: two rows plus a list of three gives five rows.
     */
    public void addList(List<SpeedySaleQuickSaleListBean.ContentBean> list){
        if (list != null){
            this.list.addAll(list);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live backing list rather than a copy, so a caller that edits it must notify the
     * adapter itself.
     */
    public List<SpeedySaleQuickSaleListBean.ContentBean> getList(){
        return list == null ? new ArrayList<>():list;
    }

    /**
     * Replaces every row with the given ones. Null is ignored, as in addList, so refreshList(null)
     * does not empty the adapter.
     */
    public void refreshList(List<SpeedySaleQuickSaleListBean.ContentBean> list){
        if (list != null){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_speedy_sale,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each switch below writes only for the codes it lists, so a code not listed keeps
        // whatever the recycled holder showed before. The switched getters are expected to return
        // empty strings, since a switch on a null String throws NullPointerException.
        SpeedySaleQuickSaleListBean.ContentBean contentBean = list.get(position);
        holder.tvSaleNum.setText(contentBean.getContractNo());
        holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        holder.tvMoney.setText("￥" + InputUtil.formatTwoDecimals(contentBean.getTotalFee()));

        // The invoice label is worked out first because the settlement text below appends it after
        // a slash. An empty invoice code leaves the label empty, so settlement code D019001 then
        // shows 挂账/.
        String invoiceTypeName = "";
        switch (contentBean.getInvoiceType()) {
            case "":
                break;
            case "D021001":
                //普票--D021001 专票--D021002 无票--D021003
                invoiceTypeName = "普票";
                break;
            case "D021002":
                invoiceTypeName = "专票";
                break;
            case "D021003":
                invoiceTypeName = "无票";
                break;
        }

        switch (contentBean.getSettlementType()) {
            case "":
                holder.tvGuazhang.setText("");
                break;
            case "D019001":
                holder.tvGuazhang.setText("挂账" + "/" + invoiceTypeName);
                break;
            case "D019002":
                holder.tvGuazhang.setText("财务现款" + "/" + invoiceTypeName);
                break;
            case "D019003":
                holder.tvGuazhang.setText("物流托收" + "/" + invoiceTypeName);
                break;
            case "D019004":
                holder.tvGuazhang.setText("送货取款" + "/" + invoiceTypeName);
                break;
            case "D019005":
                holder.tvGuazhang.setText("平台托收" + "/" + invoiceTypeName);
                break;
            case "D019006":
                holder.tvGuazhang.setText("业务代收" + "/" + invoiceTypeName);
                break;
        }


        // The multiple package point names take precedence. The single package point name is used
        // only when the multi field is null or empty.
        if (!TextUtils.isEmpty(contentBean.getMulPackagePointNames())) {
            holder.tvDeliveryLocation.setText(contentBean.getMulPackagePointNames());
        } else {
            holder.tvDeliveryLocation.setText(contentBean.getPackagePointName());
        }

        // Each known distribution code sets both the text and its color. The empty code clears the
        // text but leaves the color from the holder's previous bind.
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
            case "":
                holder.tvThirdLogistics.setText("");
                break;
        }

        // Builds the logistics line as the name plus the transport in brackets. Name A with
        // transport B gives A[B], name only gives A, and a transport without a name gives an empty
        // line.
        String logisticK3 = "";

        if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
            logisticK3 = logisticK3 + contentBean.getLogisticsName();
            if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                logisticK3 = logisticK3 + "[" + contentBean.getTransportName() + "]";
            }
        }
        holder.tvLogisticsCompany.setText(logisticK3);

        holder.tvCreatMan.setText(contentBean.getCreateUserName());
        // Either of the two fixed timestamps blanks the date. Otherwise the part before the first
        // space is kept and its hyphens become dots, so a yyyy-MM-dd HH:mm:ss value shows as
        // yyyy.MM.dd.
        if (!TextUtils.equals(contentBean.getContractTime(), "1970-01-01 00:00:00") && !TextUtils.equals(contentBean.getContractTime(), "0001-01-01 " +
                "00:00:00")) {
            holder.tvOutDate.setText(contentBean.getContractTime().split(" ")[0].replace("-", "."));
        } else {
            holder.tvOutDate.setText("");
        }

        // Made visible up front because a recycled holder may have had it hidden by an empty
        // status. Only the empty code below hides it again.
        holder.ivOrderStatus.setVisibility(View.VISIBLE);
        switch (contentBean.getContractStatus()) {
            case "":
                holder.ivOrderStatus.setVisibility(View.GONE);
                break;
            case "D057000":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_weiwancheng));
                break;
            case "D057100":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_chexiao));
                break;
            case "D057001":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_xinjian));
                break;
            case "D057006":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_beihuozhong));
                break;
            case "D057005":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_diaoduzhong));
                break;
            case "D057003":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_shenhezhong));
                // Within status D057003, a check status of D027010 or D027015 replaces the label
                // just set with a different one.
                if(contentBean.getCheckStatus().equals("D027010")||contentBean.getCheckStatus().equals("D027015")){
                    holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                            .label_shenhe));
                }
                break;
            case "D057007":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_zijianzhong));
                break;
            case "D057010":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_zhuangxiangzhong));
                break;
            case "D057011":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_fahuozhong));
                break;
            case "D057008":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_bufenfahuo));
                break;
            case "D057015":
                holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.mipmap
                        .label_wancheng_grey));
                break;
        }

        // Listeners are created again on every bind and capture this bind's bean, so a tap reports
        // the row the holder shows at that moment.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });

        holder.tvLogisticOnlineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClickLogistic(contentBean);
            }
        });

        // A nonzero tracking order id shows the tracking block and the info link. The status text
        // is colored by whether the shipping status equals D187001. An id of zero hides both
        // views.
        if (contentBean.getLogisticsTrackingOrderId() != 0) {
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(contentBean.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(contentBean.getShippingStatusName());
            holder.tvLogisticOnlineInfo.setVisibility(View.VISIBLE);
            if (TextUtils.equals(contentBean.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }

        } else {
            holder.tvLogisticOnlineInfo.setVisibility(View.GONE);
            holder.llBackOrder.setVisibility(View.GONE);
        }

        if (contentBean.isDropShipping()) {
            holder.tvDrapShipping.setVisibility(View.VISIBLE);
        } else {
            holder.tvDrapShipping.setVisibility(View.GONE);
        }


        // A print count of zero hides the print block, but the count text is still written. For
        // example, 3 becomes 3次, and 0 becomes 0次 inside the hidden layout.
        if (contentBean.getPrintCount() == 0) {
            holder.llPrintLayout.setVisibility(View.GONE);
        } else {
            holder.llPrintLayout.setVisibility(View.VISIBLE);
        }
        holder.tvPrintNum.setText(String.valueOf(contentBean.getPrintCount()) + "次");


        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        // The select box and the payment icon both report through onSelect, and the second
        // argument tells them apart.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onSelect(contentBean,0);
            }
        });

        // TextUtils.equals lets a null payment status fall to the last branch, which hides the
        // icon.
        if (TextUtils.equals("unPaid", contentBean.getOnlinePaymentStatus())) {
            // 未支付
            holder.ivOnlineCollectionType.setVisibility(View.VISIBLE);
            holder.ivOnlineCollectionType.setImageResource(R.mipmap.icon_daizhifu_x);
        } else if (TextUtils.equals("paid", contentBean.getOnlinePaymentStatus())) {
            // 已支付
            holder.ivOnlineCollectionType.setVisibility(View.VISIBLE);
            holder.ivOnlineCollectionType.setImageResource(R.mipmap.icon_yizhifu_x);
        } else {
            holder.ivOnlineCollectionType.setVisibility(View.GONE);
        }

        holder.ivOnlineCollectionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onSelect(contentBean,1);
            }
        });

        // There are three outcomes. If both the row and the login allow online payment, the box is
        // shown. If the login allows it but the row does not, the box is INVISIBLE, so its space
        // is kept. If the login does not allow it, the box is GONE.
        if (contentBean.isCanOnlinePayment() && LoginUtil.getIsCanOnlinePayment()) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            if (LoginUtil.getIsCanOnlinePayment()){
                holder.selectCheckBox.setVisibility(View.INVISIBLE);
            }else {
                holder.selectCheckBox.setVisibility(View.GONE);
            }
        }

        // Source type D085006 is checked first, so it wins over contract type D096020 when both
        // match. If neither matches, the icon is hidden.
        if (TextUtils.equals(contentBean.getSourceType(), "D085006")) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.icon_dinghuo);
        } else if (TextUtils.equals(contentBean.getContractType(), "D096020")) {
            holder.ivOrderType.setVisibility(View.VISIBLE);
            holder.ivOrderType.setImageResource(R.mipmap.icon_dingdan);
        } else {
            holder.ivOrderType.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the listener in the same field that setOnItemClick writes, so whichever of the two
     * runs last handles every tap.
     */
    public void onItemClickLogistic(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through
     * SpeedySaleAdapter$ViewHolder_ViewBinding. Each annotation's id must exist in
     * item_speedy_sale with the declared view type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.iv_online_collection_type)
        ImageView ivOnlineCollectionType;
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
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_order_type)
        ImageView ivOrderType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks raised from row taps. Each one receives the bean that was bound to the tapped row
     * when its listener was set.
     */
    public interface OnItemClick {
        void onItemClick(SpeedySaleQuickSaleListBean.ContentBean contentBean);

        void onItemClickLogistic(SpeedySaleQuickSaleListBean.ContentBean contentBean);

        //onSelectStatus 0选中 1 在线收款
        void onSelect(SpeedySaleQuickSaleListBean.ContentBean contentBean,int onSelectStatus);
    }


}
