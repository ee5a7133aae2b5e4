/*
 * Renders a list of LogisticsPickupListVO.Content records as cards in a RecyclerView and reports
 * row actions to the ItemClickListener passed in. Each bind writes every text field and sets the
 * visibility of the call, claim, cancel-claim and edit controls from the record, the logged-in
 * user id and PermissionChecker results. Selecting, claiming, cancelling a claim and editing are
 * not handled here: they call onitemclick with the row position and an action code of 0, 1, 2 or
 * 3. The call icon is the exception and opens the dialer itself. The list is read live on each
 * bind, so the caller must notify the adapter after changing it.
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
import app.permission.PermissionChecker;
import app.permission.WarehouseFilter;
import app.permission.MoneyFormatter;

public class LogisticsPickupListAdapter extends RecyclerView.Adapter<LogisticsPickupListAdapter.MyViewHolder> {

    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder read it
     * directly.
     */
    List<LogisticsPickupListVO.Content> data;
    private Context context;
    /**
     * Receives every row action as onitemclick(position, code): 0 select, 1 claim, 2 cancel claim,
     * 3 edit.
     */
    private ItemClickListener kufangCheckCallBack;

    public LogisticsPickupListAdapter(Context context, List<LogisticsPickupListVO.Content> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LogisticsPickupListVO.Content contentBean = data.get(position);
        holder.tvBussinessId.setText(contentBean.getContractNo());
        holder.tvOrderNum.setText(String.valueOf(contentBean.getPackageAmount()));

        // An empty or unparsable createTime clears the date, so a recycled row never keeps the
        // date of an earlier record.
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            try {
                // Converts createTime from LabelPrintHelper.dateTimeFormat into its
                // shortDateTimeFormat; any exception from parse or format falls into the catch.
                Date d = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(d));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }

        holder.tvLogisticsName.setText("【" + contentBean.getLogisticsName() + "】");
        holder.tvLogisticsSn.setText(contentBean.getLogisticsNo());
        holder.tvBeihuo.setText(contentBean.getLogisticsAddress());
        holder.tvLogisticsPayType.setText(WarehouseFilter.getPaymentMethodName(contentBean.getLogisticsFeePaymentType()));
        // The fee is formatted with MoneyFormatter.twoDecimalFormat and wrapped in the same
        // brackets as the logistics name.
        holder.tvLogisticsPayFee.setText("【" + MoneyFormatter.twoDecimalFormat.format(contentBean.getLogisticsFee()) + "】");
        holder.tvBusinessAss.setText(contentBean.getAssociatecompanyName());
        holder.tvLogisticsRemark.setText(contentBean.getCreateRemark());

        // Both branches set visibility because holders are recycled; without the else, a call icon
        // from a previous row would stay visible.
        if (!TextUtils.isEmpty(contentBean.getLogisticsPhone())) {
            holder.ivCallBtn.setVisibility(View.VISIBLE);
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
        }

        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked again at click time. The DIAL action only opens the dialer
                // with the number filled in and does not place the call.
                if (!TextUtils.isEmpty(contentBean.getLogisticsPhone())) {
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + contentBean.getLogisticsPhone()));
                    context.startActivity(phoneIntent);
                }

            }
        });

        if (!TextUtils.isEmpty(contentBean.getClaimUserName())) {
            holder.tvClaimName.setVisibility(View.VISIBLE);
        } else {
            holder.tvClaimName.setVisibility(View.GONE);
        }
        holder.tvClaimName.setText(contentBean.getClaimUserName());


        // The image reflects isSelect only at bind time. Clicking reports code 0 but does not
        // change the image itself, so it updates only when the row is bound again.
        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at this bind. If items are inserted or removed
                // without a rebind, the callback receives that older index.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        // 已被认领
        if (contentBean.getClaimUser() != 0) {
            // A claimUser of 0 is treated as no claimant; any other value is compared with the
            // logged-in user id below.
            holder.ivIsClaim.setImageResource(R.mipmap.pic_daichuli_c);
            holder.tvClaim.setVisibility(View.GONE);

            // 自己认领且有权限时，展示取消认领
            if (contentBean.getClaimUser() == LoginUtil.getUserId(context) && PermissionChecker.hasCode10012302(context)) {
                holder.tvClaimCancel.setVisibility(View.VISIBLE);
            } else {
                holder.tvClaimCancel.setVisibility(View.GONE);
            }
        } else {
            holder.ivIsClaim.setImageResource(R.mipmap.pic_weirenling_red);
            // Unclaimed rows never show cancel. Claim appears only when the same PermissionChecker
            // check that gates cancel passes.
            if (PermissionChecker.hasCode10012302(context)) {
                holder.tvClaim.setVisibility(View.VISIBLE);
            } else {
                holder.tvClaim.setVisibility(View.GONE);
            }
            holder.tvClaimCancel.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so each one captures this row's position;
        // visibility alone decides whether they can be clicked.
        holder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        holder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        // Edit is gated by a different PermissionChecker method from claim and cancel.
        if (PermissionChecker.hasPermissionCode10012303(context)) {
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout params from the item
        // root, so its width and height are applied as written.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_pickup_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // data must be non-null, since its size is read with no check.
        return data.size();
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are looked up once per inflated
     * row and reused across binds.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_claim_name)
        TextView tvClaimName;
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

        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Binds against the row view, so ids resolve inside this item only.
            ButterKnife.bind(this, view);
        }
    }

}
