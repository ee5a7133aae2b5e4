/*
 * Fills a RecyclerView of list cards from a list of QuickByLogisticsListVO.ContentBean and reports
 * taps through one ItemClickListener. onCreateViewHolder inflates item_quick_by_send and
 * MyViewHolder binds its widgets. onBindViewHolder then turns each bean's fields into text and
 * visibility states, using permission checks and the logged-in user's id. Each tap calls
 * onitemclick with the row position and an action code: 0 send, 1 tvDengji, 4 card, 5 select box
 * or business id, 6 call, 7 claim, 8 cancel claim. The listener does the actual work. The adapter
 * reads the shared list but never changes it.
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
import com.solsaro.palmerp.vo.QuickByLogisticsListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ContactPhoneUtil;

public class QuickBySendAdapter extends RecyclerView.Adapter<QuickBySendAdapter.MyViewHolder> {
    /**
     * Keeps the caller's list reference without copying it. getItemCount and onBindViewHolder read
     * it live, so the caller must call a notify method after changing the list.
     */
    List<QuickByLogisticsListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every tap as (position, action code). It must be non-null, because each click
     * handler calls it without a check.
     */
    private ItemClickListener kufangCheckCallBack;

    public QuickBySendAdapter(Context context, List<QuickByLogisticsListVO.ContentBean> list, ItemClickListener kufangCheckCallBack) {
        this.data = list;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Holders are recycled, so most views get a text or visibility value on both sides of each
        // branch. A branch that left a view untouched would show the previous row's state.
        final QuickByLogisticsListVO.ContentBean bean = data.get(position);
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }

        // Each listener captures the position from this bind, so a tap reports the index the row
        // had when it was last bound. Tapping the box and tapping the business id both send code
        // 5, and the listener decides what selection means.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        holder.tvBussinessId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 5);
            }
        });

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });

        holder.tvBussinessId.setText(bean.getContractNo());
        holder.tvBussinessMch.setText(bean.getMerchantName());
        // The create time is parsed with one LabelPrintHelper format and shown in its shorter
        // format. An empty value, or one the parser rejects, leaves the date blank instead of
        // stale.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {

            Date now_time = null;
            try {
                now_time = LabelPrintHelper.dateTimeFormat.parse(bean.getCreateTime());
                holder.tvBussinessDate.setText(LabelPrintHelper.shortDateTimeFormat.format(now_time));
            } catch (Exception e) {
                holder.tvBussinessDate.setText("");
            }

        } else {
            holder.tvBussinessDate.setText("");
        }

        // Six settlement codes map to fixed labels. An empty or unknown code clears the text, so a
        // recycled row never keeps an old label.
        if (!TextUtils.isEmpty(bean.getSettlementType())) {
            switch (bean.getSettlementType()) {
                case "D019001":// 挂账
                    holder.tvSettlementType.setText("挂账");
                    break;
                case "D019002":
                    holder.tvSettlementType.setText("财务现款");
                    break;
                case "D019003":
                    holder.tvSettlementType.setText("物流托收");
                    break;
                case "D019004":
                    holder.tvSettlementType.setText("送货取款");
                    break;
                case "D019005":
                    holder.tvSettlementType.setText("平台托收");
                    break;
                case "D019006":
                    holder.tvSettlementType.setText("业务代收");
                    break;
                default:
                    holder.tvSettlementType.setText("");
                    break;
            }
        } else {
            holder.tvSettlementType.setText("");
        }
        holder.tvCreateUser.setText(bean.getCreateUserName());

        // Shows the two amounts joined by a slash. For example, a check amount of 3 and an
        // assigned amount of 5 display as "3/5".
        holder.tvNum.setText(bean.getCheckAmount() + "/" + bean.getAssignedAmount());

        // The urgent icon appears only for this exact distribution level. TextUtils.equals treats
        // a null level as no match, so the icon is hidden.
        if (TextUtils.equals("D056005", bean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }

        // The ERP icon is hidden when the source type is empty or the order is not online. For
        // online orders, two source codes pick specific drawables and two others hide the icon
        // again.
        if (TextUtils.isEmpty(bean.getSourceType())) {
            holder.ivIsErp.setVisibility(View.GONE);
        } else {
            if (bean.isOnlineOrder()) {
                holder.ivIsErp.setVisibility(View.VISIBLE);
                switch (bean.getSourceType()) {
                    case "D085002":
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                        break;
                    case "D085006":
                        holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                        break;
                    case "D085001":
                    case "D085011":
                        holder.ivIsErp.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else {
                holder.ivIsErp.setVisibility(View.GONE);
            }
        }

        //隐藏按钮
        if (bean.isIsUrgentPrepare()) {
            // tvWeidaohuo is hidden for urgent-prepare orders and shown for all others.
            holder.tvWeidaohuo.setVisibility(View.GONE);
        } else {
            holder.tvWeidaohuo.setVisibility(View.VISIBLE);
        }

        // These three views are hidden on every row, whatever the bean holds.
        holder.tvDengji.setVisibility(View.GONE);
        holder.tvWeidengji.setVisibility(View.GONE);
        holder.tvDengjiHas.setVisibility(View.GONE);

        // The unpaid marker appears only when isIsCashSend is false, the settlement code is
        // D019002 and isIsSettled is false. Every other combination hides it.
        if (bean.isIsCashSend()) {
            holder.tvWeishoukuan.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(bean.getSettlementType(), "D019002") && !bean.isIsSettled()) {
                //未收款  是财务现款
                holder.tvWeishoukuan.setVisibility(View.VISIBLE);
            } else {
                holder.tvWeishoukuan.setVisibility(View.GONE);
            }
        }

        holder.selectCheckBox.setVisibility(View.VISIBLE);
        // A row that cannot be sent shows tvSendCannot. A sendable row hides it and shows the send
        // button only if hasFunction10011204 passes, so with no permission neither view is
        // visible.
        if (!bean.isCanSend()) {
            holder.tvSend.setVisibility(View.GONE);
            holder.tvSendCannot.setVisibility(View.VISIBLE);
        } else {
            if (PermissionChecker.hasFunction10011204(context)) {
                holder.tvSend.setVisibility(View.VISIBLE);
            } else {
                holder.tvSend.setVisibility(View.GONE);
            }
            holder.tvSendCannot.setVisibility(View.GONE);
        }


        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.tvDengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        //显示打印状态
        if (bean.isTagPrint()) {
            // Text and colour follow isTagPrint, but the line after this branch hides the view on
            // every row.
            holder.tvPrintShow.setText("已打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.color999));
        } else {
            holder.tvPrintShow.setText("未打贴");
            holder.tvPrintShow.setTextColor(context.getResources().getColor(R.color.colorimgframe));
        }
        holder.tvPrintShow.setVisibility(View.GONE);//不显示该功能

        // The company name, or "" when it is null, is followed by the phone when one exists. For
        // example, company "A" and phone "123" give "A 123", and no company with that phone gives
        // " 123". The call button shows only when a phone exists.
        String phone = ContactPhoneUtil.getLogisticsContact(bean);
        String content = bean.getAssCompanyName() == null ? "" : bean.getAssCompanyName();
        if (!TextUtils.isEmpty(phone)) {
            holder.ivCallBtn.setVisibility(View.VISIBLE);
            content = content + " " + phone;
        } else {
            holder.ivCallBtn.setVisibility(View.GONE);
        }
        holder.tvCustomerName.setText(content);

        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 6);
            }
        });

        holder.tvPackagePoint.setText(bean.getPackagePointName());

        // The claimant's name is written even when empty, and the view is hidden in that case.
        if (!TextUtils.isEmpty(bean.getClaimUserName())) {
            holder.tvClaimUser.setVisibility(View.VISIBLE);
        } else {
            holder.tvClaimUser.setVisibility(View.GONE);
        }
        holder.tvClaimUser.setText(bean.getClaimUserName());

        // A claim user of 0 means the row is unclaimed here. Only then can the claim button
        // appear, subject to hasFunction10011205. A claimed row hides it and offers cancel only to
        // the user whose id matches the logged-in id and who passes hasPermission10011206.
        if (bean.getClaimUser() == 0) {
            if (PermissionChecker.hasFunction10011205(context)) {
                holder.tvClaim.setVisibility(View.VISIBLE);
            } else {
                holder.tvClaim.setVisibility(View.GONE);
            }
            holder.tvClaimCancel.setVisibility(View.GONE);
        } else {
            holder.tvClaim.setVisibility(View.GONE);
            if (bean.getClaimUser() == LoginUtil.getUserId(context)) {
                if (PermissionChecker.hasPermission10011206(context)) {
                    holder.tvClaimCancel.setVisibility(View.VISIBLE);
                } else {
                    holder.tvClaimCancel.setVisibility(View.GONE);
                }
            } else {
                holder.tvClaimCancel.setVisibility(View.GONE);
            }
        }

        holder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 7);
            }
        });

        holder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 8);
            }
        });

        // The remark and the inner remark are joined with "|" only when both are non-empty. For
        // example, "A" and "B" give "A|B", only "B" gives "B", and none hides the view.
        String remarkStr = "";

        if (!TextUtils.isEmpty(bean.getRemark())) {
            remarkStr = remarkStr + bean.getRemark();
        }
        if (!TextUtils.isEmpty(remarkStr) && !TextUtils.isEmpty(bean.getInnerRemark())) {
            remarkStr = remarkStr + "|";
        }
        if (!TextUtils.isEmpty(bean.getInnerRemark())) {
            remarkStr = remarkStr + bean.getInnerRemark();
        }
        holder.tvRemark.setText(remarkStr);
        if (!TextUtils.isEmpty(remarkStr)) {
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout against the parent, so the root's layout params from the XML are
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_by_send, parent, false);
        // The holder binds its views in its own constructor, so this method only inflates the row
        // and wraps it.
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so a null list passed to the constructor throws
        // here.
        return data.size();
    }

    /**
     * Holds the widgets of one row. The fields are package-visible so that
     * QuickBySendAdapter$MyViewHolder_ViewBinding can assign and clear them directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        //以下为其他视图

        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_dengji_has)
        TextView tvDengjiHas;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_print_show)
        TextView tvPrintShow;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_weidaohuo)
        TextView tvWeidaohuo;
        @BindView(R.id.tv_weidengji)
        TextView tvWeidengji;
        @BindView(R.id.ll_is_erp)
        LinearLayout llIsErp;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_logistic_back_num)
        TextView tvLogisticBackNum;
        @BindView(R.id.tv_logistic_online_info)
        TextView tvLogisticOnlineInfo;
        @BindView(R.id.tv_logistic_online_status)
        TextView tvLogisticOnlineStatus;
        @BindView(R.id.ll_back_order)
        LinearLayout llBackOrder;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_weishoukuan)
        TextView tvWeishoukuan;
        @BindView(R.id.tv_send_cannot)
        TextView tvSendCannot;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_claim_user)
        TextView tvClaimUser;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_bussiness_mch)
        TextView tvBussinessMch;

        public MyViewHolder(View itemView) {
            // super must run first so that itemView is set. ButterKnife.bind then creates the
            // matching _ViewBinding object, which fills every @BindView field or throws if an id
            // is missing from the row layout.
            super(itemView);
            //绑定控件
            ButterKnife.bind(this, itemView);
        }
    }
}
