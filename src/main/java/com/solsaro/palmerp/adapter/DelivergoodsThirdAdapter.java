/*
 * Shows a list of package records as RecyclerView rows, turning each ContentBean's fields into
 * text, badges, visibility and colors, and reporting every tap back through one ItemClickListener
 * as a row position plus an action code. Beyond the shared list and the listener, the only state
 * the adapter keeps is a price permission flag read once at construction. Selection, expansion,
 * print counts and claims are all read from the bean on each bind, so a caller changes a row by
 * updating its bean and then notifying the adapter. onCreateViewHolder inflates the row layout,
 * MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ContactPhoneUtil;
import app.permission.MoneyFormatter;

public class DelivergoodsThirdAdapter extends RecyclerView.Adapter<DelivergoodsThirdAdapter.MyViewHolder> {

    private Context context;
    /**
     * Stored by reference, not copied, so items the caller adds, removes or edits appear here
     * after it notifies the adapter.
     */
    List<DelivergoodsThirdListVO.ContentBean> data;
    /**
     * Receives every tap as onitemclick(position, code); the adapter never acts on a tap itself.
     */
    private ItemClickListener kufangCheckCallBack;
    private boolean hasShowPrice = false;

    public DelivergoodsThirdAdapter(Context context, List<DelivergoodsThirdListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // Read only here, so a permission change after construction does not alter how totals are
        // shown until a new adapter is built.
        hasShowPrice = PermissionChecker.hasPermissionCode10010409(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_goods_third, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DelivergoodsThirdListVO.ContentBean item = data.get(position);
        holder.tvBussinessId.setText(item.getPackageNo());
        if (item.isFrist()) {
            holder.ivIsFrist.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsFrist.setVisibility(View.GONE);
        }
        // The time is parsed with dateTimeFormat and shown with shortDateTimeFormat. An empty
        // value, or one that fails to parse, leaves the date blank instead of showing the raw
        // text.
        if (!TextUtils.isEmpty(item.getPackageTime())) {
            try {
                Date parseDate = LabelPrintHelper.dateTimeFormat.parse(item.getPackageTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(parseDate));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }
        } else {
            holder.tvBussinessDate.setText("");
        }
        holder.tvBussinessMch.setText(item.getMerchantName());
        holder.tvCustomerName.setText(item.getAssCompanyName());

        //设置到货
        if (!TextUtils.isEmpty(item.getDistributionTime())) {
            // Only the part before the first space is shown, so a value "A B" displays as 到货:A; a
            // value with no space is shown whole.
            holder.tvComeDate.setText("到货:" + item.getDistributionTime().split(" ")[0]);
        } else {
            holder.tvComeDate.setText("");
        }
        String physicDistribute = "";
        // The transport name is added in brackets only when a logistics name exists. Logistics A
        // with transport B gives A[B], while an empty logistics name yields an empty string even
        // if a transport name is set.
        if (!TextUtils.isEmpty(item.getLogisticsName())) {
            physicDistribute = physicDistribute + item.getLogisticsName();
            if (!TextUtils.isEmpty(item.getTransportName())) {
                physicDistribute += "[" + item.getTransportName() + "]";
            }
        }
        holder.tvBeihuo.setText(physicDistribute);
        // Shows claimed over packaged, e.g. a claim amount of 2 and a package amount of 5 give
        // 2/5.
        holder.tvDianhuo.setText(String.valueOf(item.getClaimAmount() + "/" + item.getPackageAmount()));

        // Only the exact code D056005 shows the urgent badge; any other value, including null,
        // hides it.
        if (TextUtils.equals("D056005", item.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }

        // An empty source type hides the badge before the switch is reached, which also keeps null
        // out of the string switch.
        if (TextUtils.isEmpty(item.getSourceType())) {
            holder.ivIsErp.setVisibility(View.GONE);
        } else {
            if (!item.isOnlineOrder()) {
                holder.ivIsErp.setVisibility(View.GONE);
            } else {
                holder.ivIsErp.setVisibility(View.VISIBLE);
                // Only when the source type is set and the order is online does the badge become
                // visible before this switch. Codes other than these four hide it.
                switch (item.getSourceType()) {
                    case "D085001": {
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    }
                    case "D085002": {
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                        break;
                    }
                    case "D085006": {
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                        break;
                    }
                    case "D085011": {
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    }
                    default: {
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }

        if (item.isChecked()) {
            holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
        }
        // The adapter does not toggle selection itself; the check image changes only when this row
        // is bound again with the updated isChecked.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 10);
            }
        });
        holder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 10);
            }
        });

        //条目背景颜色
        if (TextUtils.equals("0", item.getColorType())) {
            // Color type "0" gets the highlighted background and primary text color. Any other
            // value, including null, clears the background with resource 0 and restores the
            // default text color.
            holder.rlContentView.setBackgroundResource(R.drawable.bg_ffaa00_radius_10dp);
            holder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.rlContentView.setBackgroundResource(0);
            holder.tvCustomerName.setTextColor(context.getResources().getColor(R.color.color333));
        }
        // 编辑
        if (PermissionChecker.hasFunction10010406(context)) {
            // Visibility follows a permission that is checked on every bind. The listener is
            // attached either way, but a GONE view receives no taps.
            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
        }
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        //领取人
        holder.tvClaimMan.setText(item.getClaimUserName());
        //包装点
        holder.tvPackagePoint.setText(item.getPackagePointName());

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // The icon and the claim detail section both follow isExpand, which this adapter never
        // changes; code 1 only reports the tap.
        if (item.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llClaimLayout.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llClaimLayout.setVisibility(View.GONE);
        }

        // A missing nested bean blanks all three claim fields, so a recycled row shows none of a
        // previous item's values.
        if (item.getContentBean() != null) {
            holder.tvClaimBox.setText(item.getContentBean().getClaimBox());
            holder.tvUnClaimBox.setText(item.getContentBean().getUnClaimBox());
            holder.tvClaimDate.setText(item.getContentBean().getClaimTime());
        } else {
            holder.tvClaimBox.setText("");
            holder.tvUnClaimBox.setText("");
            holder.tvClaimDate.setText("");
        }

        // Claiming needs the row to be unclaimed (claim user 0) or claimed by the logged-in user,
        // fewer claimed than packaged, and the permission. For example, claim user 0 with 3 of 5
        // claimed shows the button if the permission is held; 5 of 5 hides it for any user.
        if ((item.getClaimUser() == 0 || item.getClaimUser() == LoginUtil.getUserId(context))
                && item.getClaimAmount() < item.getPackageAmount()) {
            if (PermissionChecker.hasFunction10010402(context)) {
                holder.tvClaim.setVisibility(View.VISIBLE);
            } else {
                holder.tvClaim.setVisibility(View.GONE);
            }
        } else {
            holder.tvClaim.setVisibility(View.GONE);
        }

        // Canceling needs at least one claimed unit, the bean's isCancelClaim flag and the same
        // permission check used for claiming.
        if (item.getClaimAmount() != 0 && item.isCancelClaim()) {
            if (PermissionChecker.hasFunction10010402(context)) {
                holder.tvClaimCancel.setVisibility(View.VISIBLE);
            } else {
                holder.tvClaimCancel.setVisibility(View.GONE);
            }
        } else {
            holder.tvClaimCancel.setVisibility(View.GONE);
        }

        holder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        holder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        // INVISIBLE rather than GONE keeps the toggle's space, so the row's layout stays the same.
        // The claim section still follows isExpand on its own, so it can be shown while the toggle
        // is hidden.
        if (item.getClaimAmount() == 0) {
            holder.ivExpand.setVisibility(View.INVISIBLE);
        } else {
            holder.ivExpand.setVisibility(View.VISIBLE);
        }

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });

        //物流单号
        if (item.getLogisticsTrackingOrderId() != 0) {
            // A non-zero tracking order ID shows the tracking row with its number and status name.
            // Status D187001 uses colorimgframe, and every other status uses colorPrimary.
            holder.llBackOrder.setVisibility(View.VISIBLE);
            holder.tvLogisticBackNum.setText(item.getTrackingNumber());
            holder.tvLogisticOnlineStatus.setText(item.getShippingStatusName());
            if (TextUtils.equals(item.getShippingStatus(), "D187001")) {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
            } else {
                holder.tvLogisticOnlineStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.llBackOrder.setVisibility(View.GONE);
        }

        //电话
        if (!TextUtils.isEmpty(ContactPhoneUtil.getDeliveryContact(item))) {
            // The contact from getDeliveryContact decides both whether the call icon and number
            // appear and which number is shown; an empty contact hides both.
            holder.ivCallBtn.setVisibility(View.VISIBLE);
            holder.tvPhoneShow.setText(ContactPhoneUtil.getDeliveryContact(item));
            holder.tvPhoneShow.setVisibility(View.VISIBLE);
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
            holder.tvPhoneShow.setVisibility(View.GONE);
        }
        //总金额

        if (hasShowPrice) {
            // Without the price permission, the price prefix is followed by a dash in place of the
            // total.
            holder.tvYing.setText(MoneyFormatter.formatPrefixedAmount(context.getString(R.string.price_str), item.getPackageTotalFee()));
        } else {
            holder.tvYing.setText(context.getString(R.string.price_str) + "-");
        }

        if (item.getConfirmCollectionFee() > 0) {
            // The block shows only when the confirmed fee is positive. Zero or a negative value
            // hides the whole block, including the other fee.
            holder.llCollectTuo.setVisibility(View.VISIBLE);
            holder.llTuoPrice.setText(MoneyFormatter.formatPrefixedAmount(context.getString(R.string.price_str), item.getConfirmCollectionFee()));
            holder.llTuoOtherPrice.setText(MoneyFormatter.formatAmountSpan(item.getOtherCollectionFee()));
        } else {
            holder.llCollectTuo.setVisibility(View.GONE);
        }

        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        // Shows getPrintAmount as stored. Codes 6, 7 and 8 change nothing here, so a new count
        // appears only after the bean is updated and the row is rebound.
        holder.tvCount.setText(String.valueOf(item.getPrintAmount()));
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });
        holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });
        holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 8);
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 9);
            }
        });
        //箱重
        if (item.getPackageWeight() == 0 && item.getPackageVolume() == 0) {
            // The dash appears only when both volume and weight are zero. If either is non-zero,
            // both are printed with sixDecimalFormat, volume first, so a zero volume still prints
            // as a formatted number.
            holder.tvBoxWeight.setText("-");
        } else {
            holder.tvBoxWeight.setText(MoneyFormatter.sixDecimalFormat.format(item.getPackageVolume()) + "m³/" + MoneyFormatter.sixDecimalFormat.format(item.getPackageWeight()) + "kg");
        }
        if (item.isCashLock()) {
            // Both branches clear the click listener, so a recycled lock view carries no earlier
            // handler.
            holder.llSuoCash.setVisibility(View.VISIBLE);
            holder.llSuoCash.setOnClickListener(null);
        } else {
            holder.llSuoCash.setVisibility(View.GONE);
            holder.llSuoCash.setOnClickListener(null);
        }
        holder.tvLogisticsSchedule.setText(item.getLogisticsScheduleName());
        holder.tvSaleUser.setText(item.getSalesManName());
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so a null list passed to the constructor fails here.
        return data.size();
    }

    /**
     * Fields are package-private because ButterKnife assigns them from a binding class in the same
     * package; it cannot bind private fields.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_frist)
        ImageView ivIsFrist;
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
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.tv_claim_man)
        TextView tvClaimMan;
        @BindView(R.id.tv_phone_show)
        TextView tvPhoneShow;
        @BindView(R.id.tv_ying)
        TextView tvYing;
        /**
         * Despite the ll prefix, this field and the next are TextViews that receive the confirmed
         * and the other collection fee text.
         */
        @BindView(R.id.ll_tuo_price)
        TextView llTuoPrice;
        @BindView(R.id.ll_tuo_other_price)
        TextView llTuoOtherPrice;
        @BindView(R.id.ll_collect_tuo)
        LinearLayout llCollectTuo;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_logistics_schedule)
        TextView tvLogisticsSchedule;//物流日程
        @BindView(R.id.tv_box_weight)
        TextView tvBoxWeight;
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;//锁收/付款
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_claim_box)
        TextView tvClaimBox;
        @BindView(R.id.tv_un_claim_box)
        TextView tvUnClaimBox;
        @BindView(R.id.tv_claim_date)
        TextView tvClaimDate;
        @BindView(R.id.ll_claim_layout)
        LinearLayout llClaimLayout;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;
        @BindView(R.id.tv_sale_user)
        TextView tvSaleUser;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds all annotated fields from itemView as soon as the holder is built, before
            // onBindViewHolder reads them. The returned Unbinder is not kept, so the views stay
            // attached to the holder for its whole life.
            ButterKnife.bind(this, itemView);
        }
    }

}
