/*
 * Shows a RecyclerView list of groups, each a card for one company with a delivery status, a
 * select icon and an expandable list of its send orders. onBindViewHolder reads the group bean's
 * expand and select flags. For an expanded group it inflates one child row per entry of
 * getSendList into llOrderList and fills that row from the child bean and the user's permissions.
 * The adapter never changes the beans itself: every click listener only passes the group position,
 * a child index and an action code to the KufangCheckCallBack. The data list is held by reference,
 * so getItemCount follows its current size.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.solsaro.palmerp.vo.QuickByLogisticsCustomListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.Date;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.ContactPhoneUtil;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;

public class QuickBySendCustomAdapter extends RecyclerView.Adapter<QuickBySendCustomAdapter.MyGroupViewHolder> {

    /**
     * These are the group beans in display order, and each adapter position indexes this list
     * directly. The caller's list is kept as is, not copied.
     */
    List<QuickByLogisticsCustomListVO.ContentBean> data;
    /**
     * Built from the constructor's context. It inflates the child order rows while groups are
     * bound.
     */
    private LayoutInflater inflater;
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;
    private boolean hasShowPrice = false;

    public QuickBySendCustomAdapter(Context context, List<QuickByLogisticsCustomListVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
        // The permission is checked once, at construction, so a later permission change is not
        // seen by this adapter instance.
        hasShowPrice = PermissionChecker.hasCode10011208(context);
    }

    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the root layout params from the XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_logistics_custom_list, parent, false);
        // The MyGroupViewHolder constructor binds the fields and records the status text's default
        // colors before any bind changes them.
        return new MyGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuickBySendCustomAdapter.MyGroupViewHolder holder, final int position) {
        // The whole group row is rebuilt from its bean on every bind. Holders are reused, so each
        // property touched here is set in both branches, and nothing from a previously bound group
        // carries over.
        final QuickByLogisticsCustomListVO.ContentBean bean = data.get(position);
        // An expanded group gets the white card and the expanded icon, and a collapsed group gets
        // the other background and icon. The order list visibility set here is set again at the
        // end, once the child rows have been built.
        if (bean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card tap reports action 3 with child index 0. The other codes used below
                // are: 2 for group select, 5 for child select, 4 for child card, 0 for send, 1 for
                // tvDengji, 6 for call, 7 for claim and 8 for claim cancel.
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });


        // The select icon shows bean.isSelect. Tapping it reports action 2 for this group, and any
        // change to isSelect has to come from the callback side.
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });


        holder.tvGarageName.setText(bean.getAssCompanyName());

        holder.tvStatus.setText(bean.getDeliveryStatus());
        // Only these three status strings change the color. Any other value gets the layout's
        // default color.
        if (TextUtils.equals(bean.getDeliveryStatus(), "已点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorselect));
        } else if (TextUtils.equals(bean.getDeliveryStatus(), "部分点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        } else if (TextUtils.equals(bean.getDeliveryStatus(), "未点")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        } else {
            // This restores the colors captured when the holder was created. Without it, a reused
            // holder would keep the color of a status it showed earlier.
            holder.tvStatus.setTextColor(holder.statusDefaultColors);
        }

        // Child rows from the previous bind are removed first. Otherwise a recycled holder would
        // append new rows after the old ones.
        holder.llOrderList.removeAllViews();

        //判断该商户是否是展开状态
        if (bean.isExpand()) {
            // A null or empty send list hides the order area, even for an expanded group.
            if (bean.getSendList() != null && bean.getSendList().size() != 0) {
                for (int i = 0; i < bean.getSendList().size(); i++) {
                    // Each child row is inflated fresh with no parent, and a MyViewHolder is used
                    // only for the ButterKnife lookups. These rows are not recycled, so binding an
                    // expanded group with n orders inflates n views every time.
                    View sizeView = inflater.inflate(R.layout.item_quick_by_send, null);
                    final QuickByLogisticsListVO.ContentBean sizeBean = bean.getSendList().get(i);
                    final QuickBySendCustomAdapter.MyViewHolder childViewHolder = new QuickBySendCustomAdapter.MyViewHolder(sizeView);

                    childViewHolder.tvPackagePoint.setText(sizeBean.getPackagePointName());
                    if (sizeBean.isSelect()) {
                        childViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        childViewHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                    }
                    // The loop index is copied into a final variable so the listeners below can
                    // report which child was tapped; i itself cannot be captured because it
                    // changes.
                    final int sizePosition = i;
                    childViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, sizePosition, 5);
                        }
                    });

                    childViewHolder.tvBussinessId.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position,0,2);
                        }
                    });

                    childViewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, sizePosition, 4);
                        }
                    });

                    childViewHolder.tvBussinessId.setText(sizeBean.getContractNo());
                    childViewHolder.tvBussinessMch.setText(sizeBean.getMerchantName());
                    // Reformats the creation time from LabelPrintHelper's full date-time format to
                    // its short one. An empty value, or one that fails to parse, shows an empty
                    // date rather than the raw text.
                    if (!TextUtils.isEmpty(sizeBean.getCreateTime())) {
                        Date date = null;
                        try {
                            date = LabelPrintHelper.dateTimeFormat.parse(sizeBean.getCreateTime());
                            childViewHolder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
                        } catch (Exception e) {
                            childViewHolder.tvBussinessDate.setText("");
                        }
                    } else {
                        childViewHolder.tvBussinessDate.setText("");
                    }

                    // Maps the settlement code to its display label. A code not listed here leaves
                    // the text of the freshly inflated layout unchanged.
                    if (!TextUtils.isEmpty(sizeBean.getSettlementType())) {
                        switch (sizeBean.getSettlementType()) {
                            case "D019001":
                                childViewHolder.tvSettlementType.setText("挂账");
                                break;
                            case "D019002":
                                childViewHolder.tvSettlementType.setText("财务现款");
                                break;
                            case "D019003":
                                childViewHolder.tvSettlementType.setText("物流托收");
                                break;
                            case "D019004":
                                childViewHolder.tvSettlementType.setText("送货取款");
                                break;
                            case "D019005":
                                childViewHolder.tvSettlementType.setText("平台托收");
                                break;
                            case "D019006":
                                childViewHolder.tvSettlementType.setText("业务代收");
                                break;
                        }
                    } else {
                        childViewHolder.tvSettlementType.setText("");
                    }

                    childViewHolder.tvCreateUser.setText(sizeBean.getCreateUserName());
                    // Shows the checked amount over the assigned amount, so 3 and 5 give "3/5".
                    childViewHolder.tvNum.setText(sizeBean.getCheckAmount() + "/" +
                            sizeBean.getAssignedAmount());
                    //是否是急送
                    if (TextUtils.equals("D056005", sizeBean.getDistributionLevel())) {
                        childViewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                    }
                    //erp在线订单
                    if (TextUtils.isEmpty(sizeBean.getSourceType())) {
                        childViewHolder.ivIsErp.setVisibility(View.GONE);
                    } else {
                        if (!sizeBean.isOnlineOrder()) {
                            childViewHolder.ivIsErp.setVisibility(View.GONE);
                        } else {
                            childViewHolder.ivIsErp.setVisibility(View.VISIBLE);
                            switch (sizeBean.getSourceType()) {
                                case "D085001":
                                    childViewHolder.ivIsErp.setVisibility(View.GONE);
                                    break;
                                case "D085002":
                                    childViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                                    break;
                                case "D085006":
                                    childViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                                    break;
                                case "D085011":
                                    childViewHolder.ivIsErp.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                    // tvWeidaohuo is hidden only for orders flagged isIsUrgentPrepare.
                    if (sizeBean.isIsUrgentPrepare()) {
                        childViewHolder.tvWeidaohuo.setVisibility(View.GONE);
                    } else {
                        childViewHolder.tvWeidaohuo.setVisibility(View.VISIBLE);
                    }
                    // These three registration labels are hidden for every row, whatever the bean
                    // holds.
                    childViewHolder.tvDengji.setVisibility(View.GONE);
                    childViewHolder.tvWeidengji.setVisibility(View.GONE);
                    childViewHolder.tvDengjiHas.setVisibility(View.GONE);
                    if (sizeBean.isIsCashSend()) {
                        childViewHolder.tvWeishoukuan.setVisibility(View.GONE);//无需收款
                    } else {
                        // The unpaid label shows only for settlement code D019002 orders that are
                        // not settled and not flagged isIsCashSend.
                        if (TextUtils.equals(sizeBean.getSettlementType(), "D019002") && !sizeBean.isIsSettled()) {
                            childViewHolder.tvWeishoukuan.setVisibility(View.VISIBLE);
                        } else {
                            childViewHolder.tvWeishoukuan.setVisibility(View.GONE);//无需收款
                        }
                    }
                    childViewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    // A sendable order shows the send button only with function 10011204, and
                    // never shows the cannot-send label. A non-sendable order shows the
                    // cannot-send label instead, whatever its permissions.
                    if (sizeBean.isCanSend()) {
                        if (PermissionChecker.hasFunction10011204(context)) {
                            childViewHolder.tvSend.setVisibility(View.VISIBLE);
                        } else {
                            childViewHolder.tvSend.setVisibility(View.GONE);
                        }
                        childViewHolder.tvSendCannot.setVisibility(View.GONE);
                    } else {
                        childViewHolder.tvSend.setVisibility(View.GONE);
                        childViewHolder.tvSendCannot.setVisibility(View.VISIBLE);
                    }

                    // The send tap reports action 0 with this child's index, and the tvDengji tap
                    // below reports action 1.
                    childViewHolder.tvSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, sizePosition, 0);
                        }
                    });

                    childViewHolder.tvDengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, sizePosition, 1);
                        }
                    });
                    //是否打印贴
                    if (sizeBean.isTagPrint()) {
                        childViewHolder.tvPrintShow.setText("已打贴");
                        childViewHolder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
                    } else {
                        childViewHolder.tvPrintShow.setText("未打贴");
                        childViewHolder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
                    }
                    childViewHolder.tvPrintShow.setVisibility(View.GONE);
                    // When ContactPhoneUtil returns a number, it is appended to the company name
                    // after a space and the call button is shown. For example, name "A" and number
                    // "123" display as "A 123"; with no number the name stands alone.
                    String phoneMobile = ContactPhoneUtil.getLogisticsContact(sizeBean);
                    String customName = sizeBean.getAssCompanyName();

                    if (!TextUtils.isEmpty(phoneMobile)) {
                        childViewHolder.ivCallBtn.setVisibility(View.VISIBLE);
                        customName += " " + phoneMobile;
                    } else {
                        childViewHolder.ivCallBtn.setVisibility(View.GONE);
                    }
                    childViewHolder.tvCustomerName.setText(customName);

                    childViewHolder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The call tap reports action 6. The row itself does not dial the
                            // number.
                            kufangCheckCallBack.onitemclick(position, sizePosition, 6);
                        }
                    });
                    // The claimant label is shown whenever a claimant name is present,
                    // independently of the claim buttons below.
                    if (!TextUtils.isEmpty(sizeBean.getClaimUserName())) {
                        childViewHolder.tvClaimUser.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.tvClaimUser.setVisibility(View.GONE);
                    }
                    childViewHolder.tvClaimUser.setText(sizeBean.getClaimUserName());
                    // A claim user of 0 shows the claim button only with function 10011205. For a
                    // claimed order, the cancel button appears only when the claimant is the
                    // logged-in user and permission 10011206 is granted; otherwise both buttons
                    // stay hidden.
                    if (sizeBean.getClaimUser() == 0) {//未认领
                        if (PermissionChecker.hasFunction10011205(context)) {
                            childViewHolder.tvClaim.setVisibility(View.VISIBLE);
                        } else {
                            childViewHolder.tvClaim.setVisibility(View.GONE);
                        }
                        childViewHolder.tvClaimCancel.setVisibility(View.GONE);
                    } else {
                        childViewHolder.tvClaim.setVisibility(View.GONE);
                        if (sizeBean.getClaimUser() == LoginUtil.getUserId(context)) {
                            if (PermissionChecker.hasPermission10011206(context)) {
                                childViewHolder.tvClaimCancel.setVisibility(View.VISIBLE);
                            } else {
                                childViewHolder.tvClaimCancel.setVisibility(View.GONE);
                            }
                        } else {
                            childViewHolder.tvClaimCancel.setVisibility(View.GONE);
                        }
                    }
                    childViewHolder.tvClaim.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The claim tap reports action 7, and the cancel tap below reports
                            // action 8, both with this child's index.
                            kufangCheckCallBack.onitemclick(position, sizePosition, 7);
                        }
                    });
                    childViewHolder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, sizePosition, 8);
                        }
                    });

                    // Joins the customer remark and the inner remark with "|" only when both are
                    // non-empty. So "a" and "b" give "a|b", and only "b" gives "b". An empty
                    // result hides the remark view.
                    String remars = "";
                    if (!TextUtils.isEmpty(sizeBean.getRemark())) {
                        remars += sizeBean.getRemark();
                    }
                    if (!TextUtils.isEmpty(remars) && !TextUtils.isEmpty(sizeBean.getInnerRemark())) {
                        remars += "|";
                    }
                    if (!TextUtils.isEmpty(sizeBean.getInnerRemark())) {
                        remars += sizeBean.getInnerRemark();
                    }

                    childViewHolder.tvRemark.setText(remars);
                    if (!TextUtils.isEmpty(remars)) {
                        childViewHolder.tvRemark.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.tvRemark.setVisibility(View.GONE);
                    }

                    // The row is added only after all of its views are set, and rows keep the
                    // order of getSendList.
                    holder.llOrderList.addView(sizeView);
                }
                // Set again after the loop so the list is visible only when rows were actually
                // added.
                holder.llOrderList.setVisibility(View.VISIBLE);
            } else {
                holder.llOrderList.setVisibility(View.GONE);
            }
        } else {
            holder.llOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the held list's size at call time. A null list passed to the constructor would
        // throw here.
        return data.size();
    }

    /**
     * Holder for one group card. Its fields are filled by the generated binding class when
     * ButterKnife.bind runs in the constructor.
     */
    static class MyGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        /**
         * Holds tvStatus's text colors as inflated. onBindViewHolder reverts to them for any
         * status outside the three recognised strings.
         */
        final ColorStateList statusDefaultColors;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This has to follow bind, because tvStatus is null until ButterKnife fills it.
            statusDefaultColors = tvStatus.getTextColors();
        }
    }

    /**
     * Holder for one child order row. It is created directly in onBindViewHolder and never handed
     * to the RecyclerView, so it only gives access to the row's bound views.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_weidaohuo)
        TextView tvWeidaohuo;
        @BindView(R.id.tv_weidengji)
        TextView tvWeidengji;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_weishoukuan)
        TextView tvWeishoukuan;
        @BindView(R.id.tv_print_show)
        TextView tvPrintShow;
        @BindView(R.id.ll_is_erp)
        LinearLayout llIsErp;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_claim_user)
        TextView tvClaimUser;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        /**
         * The child row has its own cv_root_view and selectCheckBox, looked up inside the child's
         * view and separate from the group card's views with the same ids.
         */
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_dengji_has)
        TextView tvDengjiHas;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.tv_send_cannot)
        TextView tvSendCannot;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Every @BindView field here must exist in the child layout, because required bindings
            // throw when an id is missing.
            ButterKnife.bind(this, itemView);
        }


    }
}
