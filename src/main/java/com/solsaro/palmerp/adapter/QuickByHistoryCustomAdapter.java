/*
 * Shows history groups in a RecyclerView, one card per group, and each card can expand into a list
 * of send records drawn as plain child views inside it. onCreateViewHolder inflates the group
 * card, and onBindViewHolder fills it from the group bean. When the bean reports itself expanded,
 * every send-list entry gets a fresh child row plus a throwaway holder that sets its texts and
 * click listeners. Clicks are not handled here; they are forwarded to the callback as group
 * position, child index and action code. Toggling expand state and refreshing the list are left to
 * the caller, and the adapter reads the caller's own list, not a copy.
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
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsHistoryCustomListVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class QuickByHistoryCustomAdapter extends RecyclerView.Adapter<QuickByHistoryCustomAdapter.MyGroupViewHolder> {

    /**
     * The caller's list itself. Item count and binding both read it directly, so any change to it
     * needs a notify call before the next layout.
     */
    List<QuickByLogisticsHistoryCustomListVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives every click from group and child rows. It must be non-null, since the listeners
     * call it without a check.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public QuickByHistoryCustomAdapter(Context context, List<QuickByLogisticsHistoryCustomListVO.ContentBean> data, KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // Created once from the constructor's context and reused to inflate each child row during
        // binding.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MyGroupViewHolder holder1, final int position) {
        // position is also captured by the click listeners below, so each listener reports the
        // index this row had when it was bound.
        final QuickByLogisticsHistoryCustomListVO.ContentBean bean = data.get(position);
        // The selection marker in the row layout is hidden on every bind, so this adapter never
        // shows it.
        holder1.selectCheckBox.setVisibility(View.GONE);

        // Both branches set list visibility, arrow icon and card colour, so a recycled holder
        // carries none of these over from the group it showed before.
        if (bean.isExpand()) {
            holder1.llOrderList.setVisibility(View.VISIBLE);
            holder1.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder1.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder1.llOrderList.setVisibility(View.GONE);
            holder1.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder1.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        holder1.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 3 with child index 0 means the group card itself was tapped.
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

        holder1.tvGarageName.setText(bean.getAssCompanyName());

        // The text colour is changed for the two listed statuses; any other status gets the
        // layout's original colour back.
        holder1.tvStatus.setText(bean.getDeliveryStatus());
        // TextUtils.equals treats a null status as unequal to each literal, so a missing status
        // falls through to the default colour.
        if(TextUtils.equals(bean.getDeliveryStatus(), "已点")) {
            holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.colorselect));
        } else if(TextUtils.equals(bean.getDeliveryStatus(), "部分点")) {
            holder1.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        } else {
            holder1.tvStatus.setTextColor(holder1.defaultStatusColors);
        }

        // A recycled holder still holds the child rows of whatever group it showed before. Those
        // rows are dropped before new ones are added; without this, rows would pile up on every
        // rebind.
        holder1.llOrderList.removeAllViews();
        if (bean.isExpand()) {
            // An expanded group with a null or empty send list has its child area hidden in the
            // else branch below.
            if (bean.getSendList() != null && bean.getSendList().size() != 0) {
                for (int i = 0; i < bean.getSendList().size(); i++) {
                    // Child rows are inflated anew on every bind. For a send list of 3 entries, 3
                    // views and 3 holders are built and added in list order.
                    final View view = inflater.inflate(R.layout.item_quick_by_history, null);
                    final QuickByHistoryListVO.ContentBean childBean = bean.getSendList().get(i);
                    // This holder only gives named access to the row's views. It is never handed
                    // to RecyclerView, and the row stays alive only through llOrderList.
                    MyViewHolder holder = new MyViewHolder(view);
                    holder.tvBussinessId.setText(childBean.getContractNo());
                    holder.tvBussinessDate.setText(childBean.getCreateTime());
                    holder.tvCustomerName.setText(childBean.getAssCompanyName());
                    if(childBean.isHasUrgent()) {
                        holder.ivIsUrgent.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivIsUrgent.setVisibility(View.GONE);
                    }
                    // Listed settlement codes map to fixed labels. A code not listed matches no
                    // case and leaves the freshly inflated view's own text.
                    if(!TextUtils.isEmpty(childBean.getSettlementType())) {
                        switch (childBean.getSettlementType()) {
                            case "D019001":
                                holder.tvSettlementType.setText("挂账");
                                break;
                            case "D019005":
                                holder.tvSettlementType.setText("平台托收");
                                break;
                            case "D019002":
                                holder.tvSettlementType.setText("财务现款");
                                break;
                            case "D019004":
                                holder.tvSettlementType.setText("送货取款");
                                break;
                            case "D019006":
                                holder.tvSettlementType.setText("业务代收");
                                break;
                            case "D019003":
                                holder.tvSettlementType.setText("物流托收");
                                break;
                        }
                    } else {
                        holder.tvSettlementType.setText("");
                    }
                    holder.tvCreateUser.setText(childBean.getCreateUserName());
                    // The distribution code picks the label, its colour and which action links
                    // show. The edit link appears only for the second code, while the voucher link
                    // appears for all three. An unlisted code keeps the layout's defaults for all
                    // of these.
                    if (TextUtils.equals("D009001", childBean.getDistributionType())) {
                        holder.tvSendType.setText("自提");
                        holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
                        holder.tvEditLogics.setVisibility(View.GONE);
                        holder.tvVoucherLogics.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("D009002", childBean.getDistributionType())) {
                        holder.tvSendType.setText("物流");
                        holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.tvEditLogics.setVisibility(View.VISIBLE);
                        holder.tvVoucherLogics.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("D009003", childBean.getDistributionType())) {
                        holder.tvSendType.setText("送货");
                        holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
                        holder.tvEditLogics.setVisibility(View.GONE);
                        holder.tvVoucherLogics.setVisibility(View.VISIBLE);
                    }

                    holder.tvSendPackage.setText(childBean.getPackagePointName());
                    // The logistics name view is hidden whenever the name is null or empty, and it
                    // receives the text in either case.
                    if(TextUtils.isEmpty(childBean.getLogisticsName())) {
                        holder.tvLogisticName.setVisibility(View.GONE);
                    } else {
                        holder.tvLogisticName.setVisibility(View.VISIBLE);
                    }
                    holder.tvLogisticName.setText(childBean.getLogisticsName());
                    holder.tvCreateUser.setText(childBean.getCreateUserName());
                    holder.tvNum.setText(String.valueOf(childBean.getPartAmount()));
                    holder.tvSendDate.setText(childBean.getSendTime());
                    holder.tvSendUser.setText(childBean.getSendUserName());
                    // Copied into a final local so that each listener below keeps its own entry's
                    // index, since the loop variable cannot be captured.
                    final int index = i;
                    // Child-row action codes are 0 for the edit link, 1 for the voucher link and 4
                    // for the row card. Each call carries the group position and this entry's
                    // index.
                    holder.tvEditLogics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, index, 0);
                        }
                    });

                    holder.tvVoucherLogics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, index, 1);
                        }
                    });

                    holder.cvRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, index, 4);
                        }
                    });

                    holder1.llOrderList.addView(view);
                }

                holder1.llOrderList.setVisibility(View.VISIBLE);

            } else {
                holder1.llOrderList.setVisibility(View.GONE);
            }
        } else {
            holder1.llOrderList.setVisibility(View.GONE);
        }
    }

    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Inflating against the parent, without attaching, keeps the row layout's root params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_logistics_custom_list, parent, false);
        return new MyGroupViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // data must be non-null, since its size is read without a check.
        return data.size();
    }

    /**
     * Holder for one group card. Its fields are package-private so the binding class can assign
     * them.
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
         * Captured right after binding, before any bind recolours tvStatus, so it holds the
         * layout's own colours for restoring on statuses that are not listed.
         */
        final ColorStateList defaultStatusColors;

        public MyGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultStatusColors = tvStatus.getTextColors();
        }
    }

    /**
     * Holder for one child send-record row. It is built by onBindViewHolder for each entry, not by
     * RecyclerView.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_send_user)
        TextView tvSendUser;
        @BindView(R.id.tv_edit_logics)
        TextView tvEditLogics;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_voucher_logics)
        TextView tvVoucherLogics;
        @BindView(R.id.tv_send_package)
        TextView tvSendPackage;

        public MyViewHolder(View view) {
            super(view);
            // Fills the fields through the matching binding class; any id missing from the child
            // layout fails here.
            ButterKnife.bind(this, view);
        }
    }
}
