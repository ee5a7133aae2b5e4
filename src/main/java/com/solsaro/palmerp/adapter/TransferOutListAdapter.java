/*
 * Shows transfer-out documents as cards in a RecyclerView, one card per entry of the shared data
 * list. onBindViewHolder fills each card from a ContentBean, picks a status label image and a
 * delivery description from code strings, and shows the tracking block only when the bean has a
 * tracking order id. Taps on the card, the selection box and the tracking link all go to one
 * callback with the row position and an action code of 0, 1 or 5, and the caller tells them apart
 * by that code. Selection state lives in the bean's select flag, which the caller updates before
 * refreshing.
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
import com.solsaro.palmerp.vo.TransferOutListVO;

import java.util.List;

import callback.ItemClickListener;

public class TransferOutListAdapter extends RecyclerView.Adapter<TransferOutListAdapter.MyViewHolder> {

    /**
     * Held by reference. The caller notifies the adapter after editing it, and getItemCount reads
     * its size directly.
     */
    List<TransferOutListVO.ContentBean> data;

    private Context context;

    private ItemClickListener kufangCheckCallBack;

    public TransferOutListAdapter(Context context, List<TransferOutListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TransferOutListVO.ContentBean contentBean = data.get(position);

        // View ids do not match the data shown. The business id and date views get the in-merchant
        // name and contract number, the customer and settlement views get the creator name and
        // creation time, and the create-user view gets the out-merchant name.
        holder.tvBussinessId.setText(contentBean.getInMerchantName());
        holder.tvBussinessDate.setText(contentBean.getContractNo());
        holder.tvCustomerName.setText(contentBean.getCreateUserName());
        holder.tvSettlementType.setText(contentBean.getCreateTime());
        holder.tvCreateUser.setText(contentBean.getOutMerchantName());
        holder.tvOutWarehouse.setText(contentBean.getOutWarehouseName());
        // Action code 0 tells the callback the card itself was tapped, at the position captured
        // during this bind.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // Maps the contract status code to a label image. An unmatched code clears the image.
        if (TextUtils.equals("D045002",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_daiqueren);
        } else if (TextUtils.equals("D045003",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_yiqueren);
        } else if (TextUtils.equals("D045009",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_yifahuo_blue);
        } else if (TextUtils.equals("D045010",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_yiruku);
        } else if (TextUtils.equals("D045100",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_yichexiao);
        }else if (TextUtils.equals("D045015",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_daishenhe);
        }
        else if (TextUtils.equals("D045020",contentBean.getContractStatus())) {
            holder.ivIsUrgent.setImageResource(R.drawable.label_yijujue);
        } else {
            holder.ivIsUrgent.setImageDrawable(null);
        }

        // The selection box appears only for status D045003 when the quick-sale flag is off.
        // INVISIBLE keeps its space, so cards with and without the box keep the same layout.
        if (TextUtils.equals("D045003",contentBean.getContractStatus()) && !contentBean.isQuicksaleManage()) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }

        // The image follows isSelect even while the box is hidden, so it is already correct if a
        // later bind makes the box visible.
        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // Attached on every bind regardless of visibility. Action code 1 reports a tap on the
        // selection box.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // An empty distribution type hides the whole delivery section and leaves the send-type
        // text untouched.
        if(TextUtils.isEmpty(contentBean.getDistributionType())) {
            holder.llSendInfo.setVisibility(View.GONE);
        } else {
            holder.llSendInfo.setVisibility(View.VISIBLE);
            // Code D009002 gets the 物流 label in the primary color. Any other non-empty code gets
            // the 自提 label in the other color.
            if (TextUtils.equals(contentBean.getDistributionType(), "D009002")) {
                // Starts empty, so an unmatched or null fee payment type leaves the bare 物流
                // prefix. For example, D144002 gives 物流(对方付).
                String logisticsFeePaymentType = "";
                if(TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144001")) {
                    logisticsFeePaymentType = "(我方付)";
                } else if(TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144002")) {
                    logisticsFeePaymentType = "(对方付)";
                } else if(TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144003")) {
                    logisticsFeePaymentType = "(我方垫付)";
                } else if(TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144004")) {
                    logisticsFeePaymentType = "(平台付)";
                } else if(TextUtils.equals(contentBean.getLogisticsFeePaymentType(), "D144005")) {
                    logisticsFeePaymentType = "(对方垫付)";
                }
                holder.tvSendType.setText("物流" + logisticsFeePaymentType);
                holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tvSendType.setText("自提");
                holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_44d507));
            }
        }
        // Set for every card, including cards whose delivery section is hidden.
        holder.tvLogisticName.setText(contentBean.getLogisticsName());
        // Here the shortage icon relies on the bean's own flag, combined with a check of the
        // bean's status against the same code the detail adapter uses.
        if (contentBean.isNotEnoughStock()&& TextUtils.equals("D045002",contentBean.getContractStatus())) {
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartNotEnough.setVisibility(View.GONE);
        }

        // Attached even when the tracking link is hidden below. Action code 5 reports a tap on the
        // link.
        holder.tvLogisticOnlineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        // A nonzero tracking order id shows the tracking number, shipping status name and link.
        // Zero hides both the block and the link, which also resets recycled cards.
        if(contentBean.getLogisticsTrackingOrderId() != 0) {
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(contentBean.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(contentBean.getShippingStatusName());
            holder.tvLogisticOnlineInfo.setVisibility(View.VISIBLE);
            // Status D187001 gets the frame color, and every other shipping status gets the
            // primary color.
            if(TextUtils.equals(contentBean.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.tvLogisticOnlineInfo.setVisibility(View.GONE);
            holder.llBackOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the item root's layout params from the XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_out_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the caller must notify the adapter after changing
        // it.
        return data.size();
    }

    /**
     * Holds one card's views. ButterKnife.bind in the constructor fills the annotated fields by id
     * through the matching binding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_out_warehouse)
        TextView tvOutWarehouse;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.ll_send_info)
        LinearLayout llSendInfo;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
