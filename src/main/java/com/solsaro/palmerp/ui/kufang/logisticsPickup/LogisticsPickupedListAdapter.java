/*
 * Shows logistics pickup records in a RecyclerView, one card per LogisticsPickupListVO.Content
 * item. onCreateViewHolder inflates the row layout, and MyViewHolder binds its fields through
 * ButterKnife. onBindViewHolder then fills those fields from the item at the position, formats
 * dates and the fee, and wires the row's click handlers. The adapter works on the caller's list by
 * reference and toggles each item's selection flag directly. Image and cancel taps go back through
 * ItemClickListener with the row position and an action code: 0 for the image, 1 for cancel.
 * Dialling and selection are handled inside the adapter.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.LogisticsPickupListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.WarehouseFilter;

public class LogisticsPickupedListAdapter extends RecyclerView.Adapter<LogisticsPickupedListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Assigned by reference in the constructor, so the caller's later changes show after a notify
     * call. getItemCount reads its size, so it must not be null.
     */
    List<LogisticsPickupListVO.Content> data;
    /**
     * Receives image taps as action 0 and cancel taps as action 1, each with the bound row
     * position.
     */
    private ItemClickListener kufangCheckCallBack;

    public LogisticsPickupedListAdapter(Context context, List<LogisticsPickupListVO.Content> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LogisticsPickupListVO.Content contentBean = data.get(position);

        holder.tvBussinessId.setText(contentBean.getContractNo());
        holder.tvOrderNum.setText(String.valueOf(contentBean.getPackageAmount()));
        // The creation time is parsed with dateTimeFormat and re-shown with shortDateTimeFormat.
        // An empty value or a parse failure leaves the field blank rather than showing raw text.
        // Every branch sets the text, so a recycled row never keeps the previous item's date.
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }

        // The call button appears only when a phone number exists. The click handler checks again,
        // so a tap never dials an empty number.
        if (!TextUtils.isEmpty(contentBean.getLogisticsPhone())) {
            holder.ivCallBtn.setVisibility(View.VISIBLE);
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
        }
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(contentBean.getLogisticsPhone())) {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contentBean.getLogisticsPhone()));
                    context.startActivity(intent);
                }
            }
        });

        // The logistics name is wrapped in the same full-width brackets used for the fee below.
        holder.tvLogisticsName.setText("【" + contentBean.getLogisticsName() + "】");
        holder.tvLogisticsSn.setText(contentBean.getLogisticsNo());
        holder.tvBeihuo.setText(contentBean.getLogisticsAddress());
        // The stored payment type code is turned into a display name by WarehouseFilter.
        holder.tvLogisticsPayType.setText(WarehouseFilter.getPaymentMethodName(contentBean.getLogisticsFeePaymentType()));
        // The fee is formatted with MoneyFormatter.twoDecimalFormat before it is bracketed.
        holder.tvLogisticsPayFee.setText("【" + MoneyFormatter.twoDecimalFormat.format(contentBean.getLogisticsFee()) + "】");
        holder.tvBusinessAss.setText(contentBean.getAssociatecompanyName());
        holder.tvLogisticsRemark.setText(contentBean.getCreateRemark());

        holder.tvTakeUser.setText(contentBean.getPickUserName());
        // The pick time follows the same parse-and-reformat path as the creation time, falling
        // back to blank.
        if (!TextUtils.isEmpty(contentBean.getPickTime())) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getPickTime());
                holder.tvTakeDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvTakeDate.setText("");
            }
        } else {
            holder.tvTakeDate.setText("");
        }

        holder.tvTakeRemark.setText(contentBean.getPickRemark());
        if (TextUtils.isEmpty(contentBean.getPickRemark())) {

        }
        // The image icon shows only when the record has a pick image. Its tap forwards the
        // position with code 0 and leaves any further handling to the caller.
        if (contentBean.isHasPickImage()) {
            holder.ivImage1.setVisibility(View.VISIBLE);
        } else {
            holder.ivImage1.setVisibility(View.GONE);
        }
        holder.ivImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // Cancel is offered only when the logged-in user is the record's pick user and the
        // contract status is "D259002". That same status value selects the pic_daichuli_c icon
        // below.
        if (contentBean.getPickUser() == LoginUtil.getUserId(context) && contentBean.getContractStatus().equals("D259002")) {
            holder.tvCancel.setVisibility(View.VISIBLE);
        } else {
            holder.tvCancel.setVisibility(View.GONE);
        }
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 1 tells the listener this tap came from cancel rather than from the
                // image.
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // The selection flag lives on the data item, not the holder, so it survives view
        // recycling. The icon is reset on every bind from that flag.
        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the item's flag, then notifyDataSetChanged rebinds all rows, which redraws
                // this icon from the new value. Callers can collect selections by scanning
                // isSelect over the list.
                contentBean.setSelect(!contentBean.isSelect());
                notifyDataSetChanged();
            }
        });
        // The status icon uses the same status test as the cancel button: one drawable for
        // "D259002", another for every other status.
        if (contentBean.getContractStatus().equals("D259002")) {
            holder.ivIsClaim.setImageResource(R.mipmap.pic_daichuli_c);
        } else {
            holder.ivIsClaim.setImageResource(R.mipmap.pic_yichuli_hui);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root's layout params from the
        // item XML, so the item's width and height attributes are applied as written.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_pickuped_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per list item.
        return data.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Its fields are package-private so the
     * binding class in this package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_is_claim)
        ImageView ivIsClaim;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_logistics_name)
        TextView tvLogisticsName;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_logistics_sn)
        TextView tvLogisticsSn;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_logistics_pay_type)
        TextView tvLogisticsPayType;
        @BindView(R.id.tv_logistics_pay_fee)
        TextView tvLogisticsPayFee;
        @BindView(R.id.tv_business_ass)
        TextView tvBusinessAss;
        @BindView(R.id.tv_logistics_remark)
        TextView tvLogisticsRemark;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_take_user)
        TextView tvTakeUser;
        @BindView(R.id.tv_take_date)
        TextView tvTakeDate;
        @BindView(R.id.iv_image1)
        ImageView ivImage1;
        @BindView(R.id.tv_take_remark)
        TextView tvTakeRemark;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind locates MyViewHolder's binding class and fills every field from
            // this row view before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
