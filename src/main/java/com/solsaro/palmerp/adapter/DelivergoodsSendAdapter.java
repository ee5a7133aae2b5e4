/*
 * Shows delivery packages awaiting dispatch in a RecyclerView, one row per bean of a list stored
 * by reference from the caller. Each row shows number, customer, merchant, package point, a
 * shortened package time, contact phone and total fee, plus markers for urgent, platform and
 * cash-locked packages. Every tap goes to one ItemClickListener with the row position and an
 * action code: 6 for the selection box and the customer name, 0 for edit, 1 for the card, 5 for
 * the call button. The adapter only draws the bean's checked flag and never changes it.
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
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ContactPhoneUtil;
import app.permission.MoneyFormatter;

public class DelivergoodsSendAdapter extends RecyclerView.Adapter<DelivergoodsSendAdapter.MyViewHolder> {
    List<DelivergoodsThirdListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * Decides whether fees are shown; it is read only once, in the constructor, so a permission
     * change later is not reflected by this adapter.
     */
    private boolean hasShowPrice = false;

    public DelivergoodsSendAdapter(Context context, List<DelivergoodsThirdListVO.ContentBean> data,
                                   ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;

        hasShowPrice = PermissionChecker.hasPermissionCode10010409(context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DelivergoodsThirdListVO.ContentBean bean = data.get(position);
        holder.tvBussinessId.setText(bean.getPackageNo());
        holder.tvCustomerName.setText(bean.getAssCompanyName());
        if (!TextUtils.isEmpty(bean.getPackageTime())) {
            try {
                // The stored time is parsed with the full date-time format and shown in the
                // shorter one; an empty time or a parse failure both leave the date blank.
                Date date = LabelPrintHelper.dateTimeFormat.parse(bean.getPackageTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }
        holder.tvBussinessMch.setText(bean.getMerchantName());

        // Only an exact match of the distribution level to this code shows the urgent marker;
        // INVISIBLE keeps its space so the row layout does not shift between urgent and normal
        // rows.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.INVISIBLE);

        }
        if (bean.isOnlineOrder()) {
            //    是否平台单
            holder.ivIsErp.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsErp.setVisibility(View.GONE);

        }
        // 已选配送单
        if (bean.isChecked()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // The selection box and the customer name both send code 6, so tapping the name acts the
        // same as tapping the box.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复选框
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复选框
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });

        // Unlike the price permission, the edit permission is checked again on every bind.
        if (PermissionChecker.hasFunction10010406(context)) {
            // 修改
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }
        // The listener is attached even when the edit view is gone; a GONE view receives no taps.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });


        holder.tvPackagePoint.setText(bean.getPackagePointName());
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }

        });

        // The contact is looked up here and again for the text; an empty result hides both the
        // call button and the phone text.
        if (!TextUtils.isEmpty(ContactPhoneUtil
                .getDeliveryContact(bean))) {
            holder.ivCallBtn.setVisibility(View.VISIBLE);
            holder.tvPhoneShow.setText(ContactPhoneUtil.getDeliveryContact(bean));
            holder.tvPhoneShow.setVisibility(View.VISIBLE);
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
            holder.tvPhoneShow.setVisibility(View.GONE);
        }
        // With permission, the fee is shown with two decimals after the price label; without it,
        // the label is followed by a dash.
        if (hasShowPrice) {
            holder.tvYing.setText(context.getString(R.string.price_str) + MoneyFormatter.twoDecimalFormat.format(bean.getPackageTotalFee()));
        } else {
            holder.tvYing.setText(context.getString(R.string.price_str) + "-");
        }
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打电话
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });
        // The lock marker is visible only for cash-locked packages, and in both cases it has no
        // tap listener.
        if (bean.isCashLock()) {
            holder.llSuoCash.setVisibility(View.VISIBLE);

            holder.llSuoCash.setOnClickListener(null);
        } else {
            holder.llSuoCash.setVisibility(View.GONE);

            holder.llSuoCash.setOnClickListener(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, like ClientListAdapter's rows.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_goods_send, null);
        MyViewHolder viewHolder = new MyViewHolder(v);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so a null list given to the constructor makes this
        // throw.
        return data.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_phone_show)
        TextView tvPhoneShow;
        @BindView(R.id.tv_ying)
        TextView tvYing;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
